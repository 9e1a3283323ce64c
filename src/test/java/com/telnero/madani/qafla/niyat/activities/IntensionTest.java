/*
 * Tests the Intension form, which sends an intention to StandInServer and stores it through
 * DatabaseHelper, or only stores it for a later sync when there is no network. Each test gets the
 * DatabaseHelper singleton after Fixture.start and opens the form with a role through open. It
 * submits through pickDateAndSubmit, which sets the start date with the form's own
 * DatePickerDialog. The tests then check what the server received, what the store holds and which
 * toast was shown.
 */
package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.serverbeans.IntensionModel;
import com.telnero.madani.qafla.niyat.utilities.DatabaseHelper;
import com.telnero.madani.qafla.niyat.utilities.Utilities;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IntensionTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private DatabaseHelper helper;
    private Intension activity;

    @Before
    public void setUp() {
        Fixture.start();
        helper = DatabaseHelper.getInstance(app);
    }

    private void open(String role) {
        // The intentionRole extra sets the role that is sent and stored; with "self" the first
        // test gets the person's details from the stored user.
        activity = Robolectric.buildActivity(Intension.class, new Intent(app, Intension.class).putExtra("intentionRole", role)).setup().get();
    }

    /** Picks 5 March 2026 in the form's date picker and submits. */
    private void pickDateAndSubmit() {
        activity.findViewById(R.id.tv_start_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based: month 2 is March.
        picker.updateDate(2026, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs any work posted by the dialog's button before submit reads the form.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void myIntentionFromTheProfileIsSentAndStoredSynced() {
        // The name, phone, country and city sent below all come from this stored user, because
        // none of the form's fields are filled.
        helper.addUser("0300111", "Ali", "1", "3", "Street 1", "Teacher", 2);
        open("self");
        pickDateAndSubmit();
        // The form finishes once the send is done, so waiting for isFinishing waits for the
        // request.
        Fixture.await(() -> activity.isFinishing());

        List<Map<String, Object>> sent = StandInServer.intentions();
        assertEquals(1, sent.size());
        assertEquals("Ali", sent.get(0).get("name"));
        assertEquals("0300111", sent.get(0).get("mobileNo"));
        assertEquals("1", sent.get(0).get("country"));
        assertEquals("3", sent.get(0).get("city"));
        assertEquals("self", sent.get(0).get("intentionRole"));
        // The end is two days after the start (start day 5 gives "07/03/2026"), sent as the millis
        // that Utilities.getDateFormDateLong gives for that text.
        assertEquals(Utilities.getDateFormDateLong("07/03/2026"), ((Number) sent.get(0).get("endDate")).longValue());

        // The day, month and year strings select the entries that start on that day.
        List<IntensionModel> stored = helper.getIntentions("5", "3", "2026");
        assertEquals(1, stored.size());
        // This path stores the days as the label "3 Days" and the end day as 7, with issnc 1 once
        // the server has taken the entry.
        assertEquals("3 Days", stored.get(0).getDays());
        assertEquals("7", stored.get(0).getEnd_day());
        assertEquals(1, stored.get(0).getIssnc());
        assertEquals("success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyFieldOrARepeatIsRefused() {
        open("other");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("0321222");
        ((EditText) activity.findViewById(R.id.et_address)).setText("Street 2");
        pickDateAndSubmit();
        // The name field is left empty, so submit is refused before anything is sent.
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());

        // An entry with the same phone and start date is stored first, so the next submit is
        // refused as a repeat.
        helper.addIntension(new IntensionModel("05/03/2026", "16/03/2026", 0, "Bilal", "0321222", "1", "2", "Street 2", "12", "other", "false", 0), 0);
        ((EditText) activity.findViewById(R.id.et_name)).setText("Bilal");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("An intention for this number and start date already exists", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the server, and the store holds only the entry the test added.
        assertTrue(StandInServer.intentions().isEmpty());
        assertEquals(1, helper.getIntentions("all").size());
    }

    @Test
    public void offlineTheIntentionWaitsForSync() {
        // With no active network the submit takes the offline path.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open("other");
        ((EditText) activity.findViewById(R.id.et_name)).setText("Bilal");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("0321222");
        ((EditText) activity.findViewById(R.id.et_address)).setText("Street 2");
        ((Spinner) activity.findViewById(R.id.sp_qafla)).setSelection(1);
        pickDateAndSubmit();

        // getIntentions("sync") returns the entries still waiting to be sent.
        List<IntensionModel> waiting = helper.getIntentions("sync");
        assertEquals(1, waiting.size());
        assertEquals("12", waiting.get(0).getDays());
        assertEquals("other", waiting.get(0).getIntention_role());
        assertTrue(StandInServer.intentions().isEmpty());
        // Offline, the form finishes right away without a server answer.
        assertTrue(activity.isFinishing());
    }
}
