/*
 * Robolectric tests for the DatabaseHelper singleton over the app's SQLite file named "Qafla".
 * They cover the reference data the file ships with (qafla, countries, cities), the upgrade of a
 * version-1 file, and the insert-or-update rules for users, professions, saved Friday intentions
 * and intentions. setUp gets the helper through getInstance. The upgrade test writes its old file
 * only afterwards, so it relies on the file being opened at the helper's first query.
 */
package com.telnero.madani.qafla.niyat.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.databases.beans.ProfessionBeans;
import com.telnero.madani.qafla.niyat.serverbeans.IntensionModel;
import com.telnero.madani.qafla.niyat.serverbeans.Qafla;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private DatabaseHelper helper;

    @Before
    public void setUp() {
        Fixture.start();
        helper = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void opensTheShippedDatabase() {
        // These values come from the database file the app ships, not from rows a test inserts, so
        // they change when that file changes.
        List<Qafla> qafla = helper.getQafla();
        assertEquals(4, qafla.size());
        assertEquals("3 Days", qafla.get(0).getTitle());
        assertEquals(365, qafla.get(3).getNiyat());
        assertEquals(Arrays.asList("Pakistan", "India", "Bangladesh", "United Kingdom"), helper.getCountryName());
        // Cities of every country (country_id 0) come before the country's own.
        assertEquals(Arrays.asList("Other", "Karachi", "Lahore"), helper.getCity("1"));
    }

    /** A database still at version 1 gets the version 2 step (professions, user columns) as well as saved_jumma. */
    @Test
    public void upgradesAVersionOneDatabaseThroughEveryStep() {
        // A version-1 file is made by hand: users without the fields that addUser now also takes,
        // and daily_record; setVersion(1) makes the helper treat it as old and run its upgrade
        // steps on open.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("Qafla");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE users (id INTEGER PRIMARY KEY, phone TEXT, name TEXT, country TEXT, city TEXT, address TEXT)");
        old.execSQL("CREATE TABLE daily_record (intension_id INTEGER PRIMARY KEY)");
        old.setVersion(1);
        // Closed so that the helper opens the file itself.
        old.close();

        // Each call from here on needs something only the upgrade creates: the extra user fields,
        // the profession table and saved_jumma, so a skipped step fails the test.
        assertEquals(1, helper.addUser("0300111", "Ali", "1", "2", "Street 1", "Imam", 2));
        helper.addProfession(new ProfessionBeans(2, "Teacher"));
        assertEquals("Teacher", helper.getProfession().get(0).getProfession());
        assertEquals(0, helper.getSavedJummaIntension("0300111").size());
    }

    @Test
    public void keepsOneSavedFridayPerPhoneAndType() {
        IntensionModel friday = new IntensionModel();
        friday.setPhone_number("03001234567");
        friday.setName("Ali");
        friday.setJumma_type(1);
        friday.setJumma_name("First Friday");
        friday.setCountry("Pakistan");
        friday.setCity("Karachi");
        friday.setAddress("Street 1");
        // The first save returns 1, and saving the same phone and Friday type again returns 0,
        // leaving one row whose fields read back as saved.
        assertEquals(1, helper.saveJummaIntention(friday));
        assertEquals(0, helper.saveJummaIntention(friday));

        List<IntensionModel> saved = helper.getSavedJummaIntension("03001234567");
        assertEquals(1, saved.size());
        assertEquals("First Friday", saved.get(0).getJumma_name());
        assertEquals(1, saved.get(0).getJumma_type());
        assertEquals("Karachi", saved.get(0).getCity());
    }

    /**
     * Only the start date, name and days vary; the phone "0300111" and the other fields stay
     * fixed, so date, days and phone decide whether addIntension finds an existing row.
     */
    private static IntensionModel intention(String start, String name, String days) {
        return new IntensionModel(start, "20/3/2026", 0, name, "0300111", "1", "2", "Street 1", days, "self", "false", 0);
    }

    @Test
    public void anIntentionIsUpdatedByItsRowKeyOnceItsDateDaysAndPhoneRepeat() {
        assertEquals(1, helper.addIntension(intention("5/3/2026", "Ali", "3"), 0));
        // The same date, days and phone find the row; without its row key nothing changes.
        assertEquals(0, helper.addIntension(intention("5/3/2026", "Ali Raza", "3"), 1));
        // The refused update leaves the row in the "sync" list; after the keyed update below,
        // "sync" is empty and only "all" still lists it.
        IntensionModel stored = helper.getIntentions("sync").get(0);
        assertEquals("Ali", stored.getName());

        IntensionModel again = intention("5/3/2026", "Ali Raza", "3");
        // Copying the stored row key is what lets the update through, so addIntension returns 1.
        again.setIntention_id(stored.getIntention_id());
        assertEquals(1, helper.addIntension(again, 1));
        assertEquals(0, helper.getIntentions("sync").size());
        assertEquals("Ali Raza", helper.getIntentions("all").get(0).getName());
        // Other days make another intention.
        assertEquals(2, helper.addIntension(intention("5/3/2026", "Ali", "12"), 0));
    }

    @Test
    public void aUserIsUpdatedByPhoneAndAProfessionByItsId() {
        // Users match on phone: the second call with the same phone changes name and city in place
        // and returns 1, a new phone adds a row and returns 2, and getUser then gives Bilal.
        assertEquals(1, helper.addUser("0300111", "Ali", "1", "2", "Street 1", "Imam", 0));
        assertEquals(1, helper.addUser("0300111", "Ali Raza", "1", "3", "Street 2", "Imam", 2));
        assertEquals("Ali Raza", helper.getUser().getName());
        assertEquals("3", helper.getUser().getCity());
        assertEquals(2, helper.addUser("0321222", "Bilal", "2", "4", "Street 3", "Naib", 1));
        assertEquals("Bilal", helper.getUser().getName());

        // Id 2 a second time renames Teacher to Lecturer and returns 1; the four calls leave three
        // rows, with Lecturer first.
        helper.addProfession(new ProfessionBeans(2, "Teacher"));
        assertEquals(1, helper.addProfession(new ProfessionBeans(2, "Lecturer")));
        helper.addProfession(new ProfessionBeans(0, "Other"));
        helper.addProfession(new ProfessionBeans(0, "Other"));
        List<ProfessionBeans> professions = helper.getProfession();
        assertEquals(3, professions.size());
        assertEquals("Lecturer", professions.get(0).getProfession());
    }

    @Test
    public void aZeroDatePartListsEveryIntentionWithItsQaflaTitle() {
        helper.addIntension(intention("5/3/2026", "Ali", "3"), 0);
        helper.addIntension(intention("9/3/2026", "Bilal", "365"), 0);
        helper.addIntension(intention("9/4/2026", "Zain", "7"), 0);

        // Padded parts "09" and "03" still find the row stored as "9/3/2026", and its days 365
        // come back as the qafla title "12 Months", the title of the qafla whose niyat is 365.
        List<IntensionModel> onDay = helper.getIntentions("09", "03", "2026");
        assertEquals(1, onDay.size());
        assertEquals("12 Months", onDay.get(0).getDays());
        // Month "0" lists all three. Zain comes first and Ali last. Zain's 7 days match no qafla
        // title, so days is null here, while getIntentions("all") returns the raw "7".
        List<IntensionModel> all = helper.getIntentions("9", "0", "2026");
        assertEquals(3, all.size());
        assertEquals("Zain", all.get(0).getName());
        assertNull(all.get(0).getDays());
        assertEquals("3 Days", all.get(2).getDays());
        assertEquals("7", helper.getIntentions("all").get(2).getDays());
    }
}
