package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.serverbeans.Media;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import stubs.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityMediaListTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Fixture.start();
    }

    /** The media pages list the language's media, the end of the list asks the next page, a keyword narrows it, an item opens its description. */
    @Test
    public void listsPagesSearchesAndOpensTheDescription() {
        ActivityMediaList activity = Robolectric.buildActivity(ActivityMediaList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.dataList);
        // Waits because pages arrive in the background; nine items are listed once the first page
        // is in.
        Fixture.await(() -> list.getAdapter().getItemCount() == 9);
        layout(list);
        assertEquals("قافلے کی برکتیں", title(list, 0));
        // The first page asks for page 1 of 20 items in the app language "ur", with categories 0.
        assertTrue(StandInServer.requests().contains("GET /medialibraryservice/media/app/7?pn=1&ps=20&lang=ur&categories=0"));
        // The 5000-pixel layout shows the last row, which must lead to a request for page 2.
        Fixture.await(() -> StandInServer.requests().contains("GET /medialibraryservice/media/app/7?pn=2&ps=20&lang=ur&categories=0"));

        ((TextView) activity.findViewById(R.id.etSearch)).setText("madine");
        activity.findViewById(R.id.ibSearch).performClick();
        // The keyword "madine" cuts the list down to three items, with "مدینے کی گلیاں" first.
        Fixture.await(() -> list.getAdapter().getItemCount() == 3);
        layout(list);
        assertEquals("مدینے کی گلیاں", title(list, 0));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityMediaDescription.class.getName(), next.getComponent().getClassName());
        assertEquals(103, ((Media) next.getSerializableExtra("media_description_argument")).getId());
        // Besides the media, the description intent carries an int "id" of 0, checked with -1 as
        // the fallback so a missing extra fails.
        assertEquals(0, next.getIntExtra("id", -1));
    }

    /** No media in the language shows the empty note; offline the screen sends the user to the downloads. */
    @Test
    public void showsTheEmptyNoteAndOfflineOpensTheDownloads() {
        // "ar" is a language whose page holds no media, so the empty note must become visible.
        SharedPreferencesFunctions.setApplicationLanguage(app, "ar");
        ActivityMediaList activity = Robolectric.buildActivity(ActivityMediaList.class).setup().get();
        View empty = activity.findViewById(R.id.emptyListTextView);
        Fixture.await(() -> empty.getVisibility() == View.VISIBLE);

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A screen opened with no network shows a toast and starts ActivityDownloads, passing
        // "cat" = "Download".
        ActivityMediaList offline = Robolectric.buildActivity(ActivityMediaList.class).setup().get();
        assertEquals("Internet is not connected. you can watch downlaoded media", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(offline).getNextStartedActivity();
        assertEquals(ActivityDownloads.class.getName(), next.getComponent().getClassName());
        assertEquals("Download", next.getStringExtra("cat"));
    }

    /** A next page that fails (no connection) is asked again at the next end of the list. */
    @Test
    public void asksAFailedPageAgainAtTheNextEndOfTheList() throws Exception {
        ActivityMediaList activity = Robolectric.buildActivity(ActivityMediaList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.dataList);
        Fixture.await(() -> list.getAdapter().getItemCount() == 9);
        String port = System.getProperty("stubs.port");
        // Binds a free port and releases it at once, so the next page request finds nothing
        // listening there.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("stubs.port", String.valueOf(closed.getLocalPort()));
        }
        try {
            list.layout(0, 0, 1080, 1);
            layout(list);
            // The failed page shows a dialog; waiting for it ensures the failure has been handled
            // before the port is put back.
            Fixture.await(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            System.setProperty("stubs.port", port);
        }
        // Counts the requests so far; only a new request after this point proves the failed page
        // was asked again.
        int asked = StandInServer.requests().size();
        list.layout(0, 0, 1080, 1);
        layout(list);
        Fixture.await(() -> StandInServer.requests().size() > asked);
    }

    private static void layout(RecyclerView list) {
        // Unspecified size specs, then a fixed 1080 × 5000 box, tall enough for every listed row
        // to be laid out as a child.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
    }

    private static String title(RecyclerView list, int row) {
        // Reads by child index, which matches the adapter order only right after a layout from the
        // top.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvTitle)).getText().toString();
    }
}
