package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.serverbeans.Book;
import com.telnero.madani.qafla.niyat.utilities.DatabaseHelper;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;

import stubs.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityBookListTest {

    private DatabaseHelper db;

    @Before
    public void setUp() {
        Fixture.start();
        // Static: a page left unanswered by an earlier test would stop this one's paging.
        ReflectionHelpers.setStaticField(ActivityBookList.class, "listLoaderStarted", false);
        db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Opening lists the first page, a search lists the matching books, asks the next page at the end of the list, and a book opens its description. */
    @Test
    public void searchListsBooksPagesAndOpensTheDescription() {
        ActivityBookList activity = Robolectric.buildActivity(ActivityBookList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.dataList);
        Fixture.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, db.getBooks().size());
        activity.findViewById(R.id.ibSearch).performClick();
        assertEquals("Invalid Keyword", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.etSearch)).setText(" adab ");
        activity.findViewById(R.id.ibSearch).performClick();
        Fixture.await(() -> list.getAdapter().getItemCount() == 1);
        ImageCategoryTest.layout(list);
        assertEquals("قافلے کے آداب", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        Fixture.await(() -> StandInServer.requests().contains("GET /booklibraryservice/books?pn=1&ps=20&lang=ur&keyword=adab"));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityBookDescription.class.getName(), next.getComponent().getClassName());
        Book book = (Book) next.getSerializableExtra("book_description_argument");
        assertEquals(15, book.getBookId());
        assertEquals("Qafle ke Adab", book.getTitle());
    }

    /** A page is stored only when it holds more entries than the whole list, cached books included. */
    @Test
    public void storesAPageOnlyWhenItHoldsMoreEntriesThanTheList() {
        db.addBooks(new Book(3, "Qafle ke Adab", "قافلے کے آداب", "d", 1510000000000L, 2, "pdf", 15, "ur", 1));
        // One cached book and a page of one English book: listed beside it, not stored.
        SharedPreferencesFunctions.setApplicationLanguage(RuntimeEnvironment.getApplication(), "en");
        ActivityController<ActivityBookList> controller = Robolectric.buildActivity(ActivityBookList.class).create();
        RecyclerView english = controller.get().findViewById(R.id.dataList);
        assertEquals(1, english.getAdapter().getItemCount());
        controller.start().resume().visible();
        // Settled: its first page and the next (empty) one answered.
        Fixture.await(() -> english.getAdapter().getItemCount() == 2 && StandInServer.requests().stream()
                .filter(r -> r.startsWith("GET /booklibraryservice/books?")).count() == 2 && !loading());
        assertEquals(1, db.getBooks().size());

        // The same cached book and a page of three: stored.
        SharedPreferencesFunctions.setApplicationLanguage(RuntimeEnvironment.getApplication(), "ur");
        RecyclerView urdu = Robolectric.buildActivity(ActivityBookList.class).setup().get().findViewById(R.id.dataList);
        Fixture.await(() -> urdu.getAdapter().getItemCount() == 4);
        assertEquals(3, db.getBooks().size());
    }

    /** A next page that fails (no connection) is asked again at the next end of the list. */
    @Test
    public void asksAFailedPageAgainAtTheNextEndOfTheList() throws Exception {
        RecyclerView list = Robolectric.buildActivity(ActivityBookList.class).setup().get().findViewById(R.id.dataList);
        Fixture.await(() -> list.getAdapter().getItemCount() == 3 && !loading());
        String port = System.getProperty("stubs.port");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("stubs.port", String.valueOf(closed.getLocalPort()));
        }
        try {
            list.layout(0, 0, 1080, 1);
            ImageCategoryTest.layout(list);
            Fixture.await(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            System.setProperty("stubs.port", port);
        }
        int asked = StandInServer.requests().size();
        list.layout(0, 0, 1080, 1);
        ImageCategoryTest.layout(list);
        Fixture.await(() -> StandInServer.requests().size() > asked);
    }

    /** Set while a page is asked for, and static. */
    private static boolean loading() {
        return ReflectionHelpers.getStaticField(ActivityBookList.class, "listLoaderStarted");
    }
}
