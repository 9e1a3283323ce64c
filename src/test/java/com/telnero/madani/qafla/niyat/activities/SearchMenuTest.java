/*
 * Drives the SearchMenu screen against the StandInServer search. It covers keyword searches, the
 * category filter dialog, opening an item's description, the refusal of blank keywords, and paging
 * at the end of the list. search() focuses the field, sets the text and clicks the search button;
 * title() lays the list out before reading a row. Every result count is awaited, since each search
 * answers asynchronously.
 */
package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.serverbeans.Media;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import stubs.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SearchMenuTest {

    private SearchMenu activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        Fixture.start();
        activity = Robolectric.buildActivity(SearchMenu.class).setup().get();
        list = activity.findViewById(R.id.dataList);
    }

    /** A keyword lists the matching media; a category picked in the filter narrows the next search; an item opens its description. */
    @Test
    public void searchesFiltersAndOpensTheDescription() {
        search("qafle ki");
        Fixture.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("قافلے کی برکتیں", title(0));
        search("qafla");
        Fixture.await(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("قافلے کی برکتیں", title(0));
        assertEquals("سوال و جواب", title(2));

        // The filter dialog lists categories that load asynchronously, so the test waits for the
        // activity's categories field before opening it.
        Fixture.await(() -> activity.categories != null);
        activity.findViewById(R.id.seach_button_header).performClick();
        AlertDialog filter = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, filter.getListView().getCount());
        // Picks the third category; after OK the next search returns 3 of the earlier 5 results,
        // led by the item that was third before.
        filter.getListView().performItemClick(null, 2, 2);
        filter.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        search("qafla");
        Fixture.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("سوال و جواب", title(0));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityMediaDescription.class.getName(), next.getComponent().getClassName());
        // The clicked item is passed whole as a serializable Media, here with id 104, together
        // with an id extra of 0.
        assertEquals(104, ((Media) next.getSerializableExtra("media_description_argument")).getId());
        assertEquals(0, next.getIntExtra("id", -1));
    }

    /** An empty keyword is refused; a keyword nothing matches shows the empty note. */
    @Test
    public void refusesAnEmptyKeywordAndShowsWhenNothingMatches() {
        // A keyword of spaces alone is refused like an empty one.
        search("  ");
        assertEquals("Invalid Keyword", ShadowToast.getTextOfLatestToast());
        search("nothing-like-this");
        View empty = activity.findViewById(R.id.emptyListTextView);
        Fixture.await(() -> empty.getVisibility() == View.VISIBLE);
        // With nothing found the adapter still reports one item while the empty note is visible.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Before the user has touched the field no view has focus: the filter button still opens the categories and the search button still searches. */
    @Test
    public void filtersAndSearchesWithNoViewFocused() {
        // Unlike search(), nothing sets the current focus here, so both buttons must work with no
        // focused view.
        Fixture.await(() -> activity.categories != null);
        activity.findViewById(R.id.seach_button_header).performClick();
        assertEquals(3, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
        ((EditText) activity.findViewById(R.id.etSearch)).setText("qafla");
        activity.findViewById(R.id.ibSearch).performClick();
        Fixture.await(() -> list.getAdapter().getItemCount() == 5);
    }

    /** A next page that comes back empty or fails (no connection) does not stop the next end of the list from asking again. */
    @Test
    public void asksAFailedPageAgainAtTheNextEndOfTheList() throws Exception {
        search("qafla");
        Fixture.await(() -> list.getAdapter().getItemCount() == 5);
        String port = System.getProperty("stubs.port");
        // Binding port 0 takes a free port and closing it at once leaves nothing listening, so the
        // next page request fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("stubs.port", String.valueOf(closed.getLocalPort()));
        }
        try {
            scrollToTheEnd();
            // A dialog appearing is the sign that the failed page was reported.
            Fixture.await(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            // The port is restored in finally so later requests reach the server again even if the
            // wait fails.
            System.setProperty("stubs.port", port);
        }
        int asked = StandInServer.requests().size();
        // After the failure, reaching the end again must send a fresh request, so the request
        // count has to grow.
        scrollToTheEnd();
        Fixture.await(() -> StandInServer.requests().size() > asked);
    }

    /**
     * Shrinking the list to one pixel and growing it back lays the rows out again, down to the
     * last one.
     */
    private void scrollToTheEnd() {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1);
        list.layout(0, 0, 1080, 5000);
    }

    private void search(String keyword) {
        EditText field = activity.findViewById(R.id.etSearch);
        // The user's tap focuses the field (the host's activity reports focus only when told).
        shadowOf(activity).setCurrentFocus(field);
        field.setText(keyword);
        activity.findViewById(R.id.ibSearch).performClick();
    }

    private String title(int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvTitle)).getText().toString();
    }
}
