/*
 * Exercises the main menu screen, MediaCategory: its eight list rows, the startup note dialog, the
 * intents each row and popup entry start, and the sync of stored intentions to the server. Each
 * test runs after Fixture.start(). start() builds the activity and lays its RecyclerView out on a
 * tall area so every row exists as a child. row() and menu() click a row or a popup entry, and
 * assertOpens checks the target class, manifest resolution and the intentionRole extra. Sync tests
 * seed the DatabaseHelper singleton before start() and read what StandInServer recorded.
 */
package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.serverbeans.IntensionModel;
import com.telnero.madani.qafla.niyat.utilities.DatabaseHelper;
import com.telnero.madani.qafla.niyat.utilities.Preferences;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubs.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MediaCategoryTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private MediaCategory activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        Fixture.start();
    }

    private void start() {
        activity = Robolectric.buildActivity(MediaCategory.class).setup().get();
        list = activity.findViewById(R.id.category_list);
        // Without an explicit measure and layout the RecyclerView has no children in this test;
        // 5000 pixels of height fits all eight rows, so getChildAt(i) is adapter position i.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
    }

    /** Clicks a main-menu row and returns the intent it started. */
    private Intent row(int position) {
        // Relies on start() having laid out every row; the position is a child index, which equals
        // the adapter position only because the list never scrolls.
        list.getChildAt(position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the popup menu through its toolbar icon and clicks one of its entries. */
    private void menu(int entry) {
        activity.findViewById(R.id.menu).performClick();
        // The popup is fetched as the application's latest popup window, so it exists only after
        // the icon click just above.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    }

    /** The intent names the screen, which the manifest declares, with the given role. */
    private void assertOpens(Intent intent, Class<?> screen, String role) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A non-null resolveActivity shows the target is declared in the manifest, which the
        // class-name check alone would not catch.
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        // A null role means the intent carries no intentionRole extra at all.
        assertEquals(role, intent.getStringExtra("intentionRole"));
    }

    @Test
    public void showsTheEightEntries() {
        start();
        assertEquals(8, list.getChildCount());
        List<String> titles = Arrays.asList("My Intention", "Friday Intentions", "Other's Intention", "Other Friday Intentions",
                "Intention List", "Calendar", "Dua", "Books");
        for (int i = 0; i < 8; i++)
            assertEquals(titles.get(i), ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        // The toolbar's own title is laid out beside the header's row.
        androidx.appcompat.widget.Toolbar bar = activity.findViewById(R.id.toolbar);
        TextView title = null;
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof TextView)
                title = (TextView) bar.getChildAt(i);
        assertEquals("QAFILA INTENTION", title.getText().toString());
        // A positive width shows the toolbar title was actually laid out, not just given text.
        assertTrue(title.getWidth() > 0);
    }

    @Test
    public void startupNoteShowsOnceAStartUntilTicked() {
        start();
        Dialog note = ShadowDialog.getLatestDialog();
        assertTrue(note.isShowing());
        // Building the activity a second time in the same run shows no new note: the latest dialog
        // is still the first one.
        start();
        assertSame(note, ShadowDialog.getLatestDialog());

        // Ticking the box before closing is what stores the "note" preference checked below.
        note.findViewById(R.id.radioIsChceck).performClick();
        note.findViewById(R.id.imgClose).performClick();
        assertFalse(note.isShowing());
        assertTrue(Preferences.checkPreference(app, "note"));
        // A new start of the app: the ticked note stays closed.
        RuntimeEnvironment.getApplication().onCreate();
        start();
        // Still the first dialog after the restart, because the stored preference outlives it and
        // no new note is shown.
        assertSame(note, ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        start();
        assertOpens(row(0), Intension.class, "self");
        assertOpens(row(1), JummaIntension.class, "self");
        assertOpens(row(2), LoginPage.class, "other");
        assertOpens(row(3), LoginPage.class, "otherjumma");
        Intent performance = row(4);
        assertOpens(performance, Performance.class, null);
        // The Intention List row passes day, month and year as the string "0", the same values
        // PerformanceTest uses to open that screen.
        assertEquals(Arrays.asList("0", "0", "0"), Arrays.asList(performance.getStringExtra("day"),
                performance.getStringExtra("month"), performance.getStringExtra("year")));
        assertOpens(row(5), Calendar.class, null);
        assertOpens(row(6), ImageCategory.class, null);
        Intent books = row(7);
        assertOpens(books, ActivityBookList.class, null);
        assertEquals("Books", books.getStringExtra("cat"));
        assertEquals(111, books.getIntExtra("id", 0));

        // With the login flag set, the two rows for others skip LoginPage and open Intension
        // directly with the same role.
        SharedPreferencesFunctions.setisLogin(app, true);
        assertOpens(row(2), Intension.class, "other");
        assertOpens(row(3), Intension.class, "otherjumma");
    }

    @Test
    public void syncSendsTheUnsyncedAndMarksThemSynced() {
        DatabaseHelper helper = DatabaseHelper.getInstance(app);
        // The last addIntension argument sets the sync state: the entry added with 0 is the only
        // one sent, while the one added with 1 already counts as synced.
        helper.addIntension(new IntensionModel("5/3/2026", "7/3/2026", 0, "Ali", "0300111", "1", "2", "Street 1", "3", "self", "false", 3), 0);
        helper.addIntension(new IntensionModel("9/3/2026", "20/3/2026", 0, "Bilal", "0321222", "1", "3", "Street 2", "12", "other", "false", 0), 1);
        start();
        menu(R.id.sync_performance);
        // Sync runs asynchronously; the helper reporting no unsynced entries shows the post was
        // accepted and the entry marked.
        Fixture.await(() -> helper.getIntentions("sync").isEmpty());
        List<Map<String, Object>> sent = StandInServer.intentions();
        assertEquals(1, sent.size());
        assertEquals("Ali", sent.get(0).get("name"));
        // The day count goes out as the string "3", taken from the ninth constructor argument.
        assertEquals("3", sent.get(0).get("qaflaDays"));
        assertEquals("Sync intention Successfully...", ShadowToast.getTextOfLatestToast());

        // With nothing left unsynced, a second sync only shows a toast and sends nothing, so the
        // server still holds one entry.
        menu(R.id.sync_performance);
        assertEquals("All intention submitted...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, StandInServer.intentions().size());
        // The synced row keeps its Friday, so deleting that Friday still removes it.
        helper.deleteJummaDate(3, "0300111");
        // The entry left is the one whose final constructor argument was 0, so deleteJummaDate(3,
        // ...) matched the synced entry by its stored value of 3.
        List<IntensionModel> left = helper.getIntentions("all");
        assertEquals(1, left.size());
        assertEquals("Bilal", left.get(0).getName());
    }

    @Test
    public void aRefusedSyncIsSentOnceAndItsEntryStaysUnsynced() {
        DatabaseHelper helper = DatabaseHelper.getInstance(app);
        helper.addIntension(new IntensionModel("5/3/2026", "7/3/2026", 0, "Ali", "0300111", "1", "2", "Street 1", "3", "self", "false", 3), 0);
        // A refusal goes through the request's retry policy as a timeout does.
        StandInServer.fail(403);
        start();
        menu(R.id.sync_performance);
        // The error listener logs the failure.
        Fixture.await(() -> ShadowLog.getLogsForTag("HSN").stream().anyMatch(log -> log.msg.startsWith("Project Error")));
        // Exactly one POST is recorded, so the refused request was not repeated, and the entry is
        // still listed as unsynced.
        assertEquals(Arrays.asList("POST /madaniqafla/qaflaintentions"), StandInServer.requests());
        assertEquals(1, helper.getIntentions("sync").size());
    }

    @Test
    public void menuOpensProfileAndLogsOut() {
        SharedPreferencesFunctions.setisLogin(app, true);
        start();
        menu(R.id.profile);
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertOpens(profile, Profile.class, null);
        // The profile entry opens Profile with type "edit", the same extra ProfileTest uses.
        assertEquals("edit", profile.getStringExtra("type"));

        menu(R.id.logout);
        // Logging out clears the flag, so the row for others goes back to LoginPage.
        assertFalse(SharedPreferencesFunctions.isLogin(app));
        assertOpens(row(2), LoginPage.class, "other");
    }
}
