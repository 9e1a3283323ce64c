/*
 * Tests JummaIntension, where a pick of the first to fifth Friday saves a Jumma intention for the
 * stored user and stores a three-day entry for each month from now to December, starting on that
 * Friday. Online, each entry is also sent to StandInServer, stored as its answer arrives and given
 * alarm reminders. With two Fridays saved, a third pick asks which one to replace, and picking a
 * saved Friday asks whether to delete it. The helpers work out the expected Fridays from today's
 * date with java.time. They compare expected and stored entries as sorted "d/M/yyyy-d/M/yyyy"
 * strings.
 */
package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.Receiver.AlarmReceiver;
import com.telnero.madani.qafla.niyat.enums.UserType;
import com.telnero.madani.qafla.niyat.serverbeans.IntensionModel;
import com.telnero.madani.qafla.niyat.utilities.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import stubs.StandInServer;

/** The screen takes "today" from Calendar.getInstance(), so what a pick covers is worked out from the real date. */
@RunWith(RobolectricTestRunner.class)
public class JummaIntensionTest {

    private static final String PHONE = "03001234567";
    /** The entries' day, month and year are stored as numbers. */
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("d/M/yyyy");

    private final Context app = RuntimeEnvironment.getApplication();
    private DatabaseHelper helper;
    /**
     * The store's id string for Karachi; stored entries and sent bodies are expected to carry it.
     */
    private String cityId;

    @Before
    public void setUp() {
        Fixture.start();
        helper = DatabaseHelper.getInstance(app);
        // Stored as the Profile screen stores it: country and city by their ids.
        cityId = String.valueOf(helper.getCityId("Karachi"));
        helper.addUser(PHONE, "Ali", String.valueOf(helper.getCountryId("Pakistan")), cityId, "Street 1", "Nazim", 0);
    }

    @Test
    public void pickingAFridaySavesItAndAnEntryForEachMonthLeftInTheYear() {
        JummaIntension activity = open(false);
        // open(false) cleared the network, so the pick is stored locally only and the screen
        // reports that there is no connection.
        activity.findViewById(R.id.second).performClick();

        List<IntensionModel> saved = helper.getSavedJummaIntension(PHONE);
        assertEquals(1, saved.size());
        assertEquals("Second Friday", saved.get(0).getJumma_name());
        assertEquals(cityId, saved.get(0).getCity());
        // One entry per remaining month; every month has a second Friday, but the expected list is
        // built the same way for any n.
        assertEquals(entries(fridays(2)), stored());
        IntensionModel entry = helper.getIntentions("all").get(0);
        // Every stored entry has days "3", role self, istravel "false" and the user's city id.
        assertEquals(Arrays.asList("3", "self", "false", cityId),
                Arrays.asList(entry.getDays(), entry.getIntention_role(), entry.getIstravel(), entry.getCity()));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // A saved Friday's label turns white, while unsaved ones stay colorPrimary, as the later
        // tests check.
        assertEquals(color(R.color.white), textColor(activity, R.id.second_jumma));
    }

    @Test
    public void aThirdPickAsksWhichFridayItReplaces() {
        JummaIntension activity = open(false);
        activity.findViewById(R.id.first).performClick();
        activity.findViewById(R.id.second).performClick();
        activity.findViewById(R.id.third).performClick();

        // With two Fridays saved, the third pick stores nothing yet and shows a choice of the two
        // saved ones.
        Dialog choice = ShadowDialog.getLatestDialog();
        TextView one = choice.findViewById(R.id.jumma_one);
        assertEquals("First Friday", one.getText().toString());
        assertEquals("Second Friday", ((TextView) choice.findViewById(R.id.jumma_two)).getText().toString());
        assertEquals(2, helper.getSavedJummaIntension(PHONE).size());
        // Choosing First Friday replaces it with the third: its saved row and its month entries
        // go, and the third's are added.
        one.performClick();

        assertFalse(choice.isShowing());
        assertEquals(Arrays.asList(2, 3), helper.getSavedJummaIntension(PHONE).stream()
                .map(IntensionModel::getJumma_type).sorted().collect(Collectors.toList()));
        List<LocalDate> kept = new ArrayList<>(fridays(2));
        kept.addAll(fridays(3));
        // The store holds exactly the second and third Friday entries, so the replaced Friday's
        // entries were deleted.
        assertEquals(entries(kept), stored());
        // Opened again, the screen marks the saved Fridays only.
        JummaIntension again = open(false);
        // A new activity reads the saved Fridays from the store, so the replaced first Friday is
        // back to colorPrimary.
        assertEquals(color(R.color.colorPrimary), textColor(again, R.id.first_juma));
        assertEquals(color(R.color.white), textColor(again, R.id.second_jumma));
        assertEquals(color(R.color.white), textColor(again, R.id.third_jumma));
    }

    @Test
    public void pickingASavedFridayOffersToDeleteIt() {
        JummaIntension activity = open(false);
        View first = activity.findViewById(R.id.first);
        first.performClick();
        // The second click lands on a Friday that is already saved.
        first.performClick();

        // A saved Friday is not saved again: the pick asks to delete it.
        assertEquals(1, helper.getSavedJummaIntension(PHONE).size());
        assertEquals(entries(fridays(1)), stored());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete Jumma Intention", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The negative button keeps the saved Friday.
        press(ask, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, helper.getSavedJummaIntension(PHONE).size());

        first.performClick();
        // The positive button deletes the saved row and all its month entries, and the label
        // reverts to colorPrimary.
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(helper.getSavedJummaIntension(PHONE).isEmpty());
        assertTrue(stored().isEmpty());
        assertEquals(color(R.color.colorPrimary), textColor(activity, R.id.first_juma));
    }

    @Test
    public void onlineAPickIsSentStoredRemindedAndShowsTheDua() {
        // open(true) keeps the default network, so the pick is sent.
        JummaIntension activity = open(true);
        // forth is the fourth-Friday button, which matches fridays(4).
        activity.findViewById(R.id.forth).performClick();
        List<LocalDate> days = fridays(4);

        // Each month's entry is stored as its answer arrives.
        Fixture.await(() -> stored().size() == days.size());
        assertEquals(entries(days), stored());
        // The server took them (status 200): a sync has nothing left to send.
        assertTrue(helper.getIntentions("sync").isEmpty());
        List<Map<String, Object>> sent = StandInServer.intentions();
        // Sent startDate values are compared with local-midnight millis as sets, so the order of
        // the requests does not matter.
        assertEquals(days.stream().map(JummaIntensionTest::millis).collect(Collectors.toSet()),
                sent.stream().map(s -> ((Number) s.get("startDate")).longValue()).collect(Collectors.toSet()));
        Map<String, Object> one = sent.get(0);
        // qaflaDays is sent as the string "3" and city as the id string.
        assertEquals(Arrays.asList(PHONE, cityId, "self", "3"),
                Arrays.asList(one.get("mobileNo"), one.get("city"), one.get("intentionRole"), one.get("qaflaDays")));

        // After the sends, the latest dialog is the dua image, and imageView1 closes it.
        Dialog dua = ShadowDialog.getLatestDialog();
        assertTrue(dua.isShowing());
        assertNotNull(dua.findViewById(R.id.img));
        dua.findViewById(R.id.imageView1).performClick();
        assertFalse(dua.isShowing());

        // Each entry a day or more ahead keeps its reminder the day before, and one a week before when over a week ahead.
        long now = System.currentTimeMillis();
        List<ShadowAlarmManager.ScheduledAlarm> alarms = alarms().getScheduledAlarms();
        // Expected alarm count: for each Friday, the whole days from now to its midnight (toDays
        // truncates), with one alarm when that is at least 1 and a second when it is over 7. So a
        // Friday 10 days ahead gives 2, one 3 days ahead gives 1 and one 0 days ahead gives 0.
        assertEquals(days.stream().mapToLong(day -> TimeUnit.MILLISECONDS.toDays(millis(day) - now))
                .map(ahead -> (ahead >= 1 ? 1 : 0) + (ahead > 7 ? 1 : 0)).sum(), alarms.size());
        // Every reminder goes to AlarmReceiver with the same "message" and "tittle" extras.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            Intent reminder = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(AlarmReceiver.class.getName(), reminder.getComponent().getClassName());
            assertEquals("Reminder Qafila", reminder.getStringExtra("message"));
            assertEquals("Reminder Qafila", reminder.getStringExtra("tittle"));
        }
    }

    @Test
    public void aFifthFridayCountsOnlyInsideItsMonthAndEachEntryEndsTwoDaysLater() {
        JummaIntension activity = open(false);
        // February 2021 has four Fridays: its "fifth" is 5 March, and nothing is stored.
        assertEquals(5, activity.getFriday(2021, 1, 5));
        assertTrue(stored().isEmpty());
        // The February and December calls do have a fifth Friday, so both are stored, and the
        // December entry ends in the next year.
        assertEquals(29, activity.getFriday(2008, 1, 5));
        assertEquals(31, activity.getFriday(2021, 11, 5));
        assertEquals(Arrays.asList("29/2/2008-2/3/2008", "31/12/2021-2/1/2022"), stored());
    }

    @Test
    public void aReminderIsAWeekBeforeAFarFridayADayBeforeANearOneAndNoneForAPastOne() {
        JummaIntension activity = open(true);
        // Two to eight days ahead.
        LocalDate near = LocalDate.now().plusDays(2).with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY));
        // near minus two weeks is 6 to 12 days ago, so no alarm is set for it.
        pick(activity, near.minusWeeks(2));
        // triggers reads all scheduled alarms at that moment, so each list is cumulative; reading
        // it right after a pick shows that the alarms are set during the pick.
        List<Long> past = triggers();
        pick(activity, near);
        // near is under 8 whole days ahead but more than one day ahead, so it gets only the
        // day-before reminder.
        List<Long> nearOnes = triggers();
        // near plus a week is more than 7 whole days ahead, so it gets both its week-before
        // reminder (near) and its day-before reminder (near plus six days).
        pick(activity, near.plusWeeks(1));
        List<Long> farOnes = triggers();
        // Waits for the three entries so the sends finish before the test ends.
        Fixture.await(() -> stored().size() == 3);

        assertTrue(past.isEmpty());
        assertEquals(Arrays.asList(millis(near.minusDays(1))), nearOnes);
        // Each reminder has its own PendingIntent, so a later one replaces none.
        assertEquals(Arrays.asList(millis(near.minusDays(1)), millis(near), millis(near.plusDays(6))),
                farOnes.stream().sorted().collect(Collectors.toList()));
    }

    @Test
    public void aPickTheServerRefusesIsSentOnce() throws InterruptedException {
        // A refusal goes through the request's retry policy as a timeout does. The main looper is
        // not run: the host's Toast takes no null text, and the refusal's message is null.
        StandInServer.fail(403);
        open(true).findViewById(R.id.second).performClick();
        int months = fridays(2).size();
        // Polls up to 100 times at 50 ms for one request per month, then sleeps 500 ms more so
        // that any further request would have arrived.
        for (int i = 0; i < 100 && StandInServer.requests().size() < months; i++)
            Thread.sleep(50);
        Thread.sleep(500);
        // Exactly one request per month in total.
        assertEquals(months, StandInServer.requests().size());
    }

    @Test
    public void aPickNotSentForANetworkErrorIsStoredUnsynced() {
        // With fail(0) the sends don't succeed, yet each entry is still stored and waits for sync.
        StandInServer.fail(0);
        JummaIntension activity = open(true);
        activity.findViewById(R.id.second).performClick();
        List<LocalDate> days = fridays(2);

        Fixture.await(() -> stored().size() == days.size());
        assertEquals(entries(days), stored());
        assertEquals(days.size(), helper.getIntentions("sync").size());
        // The activity's dialog field must not be left showing after the failures.
        assertFalse(activity.dialog.isShowing());
    }

    private JummaIntension open(boolean online) {
        // Without an active network the screen only stores picks locally, as the offline tests
        // show.
        if (!online)
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent intent = new Intent(app, JummaIntension.class).putExtra("intentionRole", UserType.SELF.getValue());
        return Robolectric.buildActivity(JummaIntension.class, intent).setup().get();
    }

    private static void pick(JummaIntension activity, LocalDate friday) {
        // Converts a date into getFriday's arguments: a zero-based month and the Friday's ordinal
        // in its month, (day + 6) / 7, so day 1 gives 1, day 15 gives 3 and day 29 gives 5.
        activity.getFriday(friday.getYear(), friday.getMonthValue() - 1, (friday.getDayOfMonth() + 6) / 7);
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // The button's handler is delivered through the main looper, so idling runs it before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The n-th Friday of each month from this one to December, where the month has one. */
    private static List<LocalDate> fridays(int n) {
        List<LocalDate> days = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int month = today.getMonthValue(); month <= 12; month++) {
            // dayOfWeekInMonth rolls into the next month when there is no n-th Friday, so the
            // month check drops it: asking for a fifth Friday in a month with four adds nothing.
            LocalDate day = LocalDate.of(today.getYear(), month, 1).with(TemporalAdjusters.dayOfWeekInMonth(n, DayOfWeek.FRIDAY));
            if (day.getMonthValue() == month)
                days.add(day);
        }
        return days;
    }

    /** "start-end" of a three-day entry from each Friday, sorted. */
    private static List<String> entries(List<LocalDate> fridays) {
        // Each end is the Friday plus two days, crossing month and year ends as LocalDate does;
        // sorting makes the comparison ignore storage order.
        return fridays.stream().map(day -> DMY.format(day) + "-" + DMY.format(day.plusDays(2))).sorted().collect(Collectors.toList());
    }

    private List<String> stored() {
        // Builds the same "d/M/yyyy-d/M/yyyy" form from the stored numeric parts so that it
        // compares directly with entries.
        return helper.getIntentions("all").stream().map(m -> m.getStart_day() + "/" + m.getStart_month() + "/" + m.getStart_year()
                + "-" + m.getEnd_day() + "/" + m.getEnd_month() + "/" + m.getEnd_year()).sorted().collect(Collectors.toList());
    }

    private static long millis(LocalDate day) {
        // Local midnight in the default zone, the form in which sent startDate values and alarm
        // triggers are compared here.
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private List<Long> triggers() {
        return alarms().getScheduledAlarms().stream().map(ShadowAlarmManager.ScheduledAlarm::getTriggerAtMs).collect(Collectors.toList());
    }

    private int color(int id) {
        return ContextCompat.getColor(app, id);
    }

    private static int textColor(JummaIntension activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }
}
