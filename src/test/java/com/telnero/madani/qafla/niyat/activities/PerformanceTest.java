/*
 * Opens the Performance list over two stored intentions and checks, in one pass, the rows it
 * shows, the travel toggle that writes back to the database, and the text and phone search. Both
 * entries are added as synced, so flipping the toggle is what puts one back in the unsynced list.
 */
package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.serverbeans.IntensionModel;
import com.telnero.madani.qafla.niyat.utilities.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PerformanceTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Fixture.start();
    }

    @Test
    public void listsSwitchesAndSearchesTheStoredIntentions() {
        DatabaseHelper helper = DatabaseHelper.getInstance(app);
        helper.addIntension(new IntensionModel("5/3/2026", "7/3/2026", 0, "Ali", "0300111", "1", "2", "Street 1", "3", "self", "false", 0), 1);
        helper.addIntension(new IntensionModel("9/3/2026", "20/3/2026", 0, "Bilal", "0321222", "1", "3", "Street 2", "12", "other", "false", 0), 1);
        // Day, month and year of "0" are the extras the main menu's list row sends.
        Intent intent = new Intent(app, Performance.class).putExtra("day", "0").putExtra("month", "0").putExtra("year", "0");
        Performance activity = Robolectric.buildActivity(Performance.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_performance);
        list.measure(0, 0);
        // A manual measure and layout makes the rows exist as children; it is repeated after the
        // phone search because filtering rebuilds them.
        list.layout(0, 0, 1080, 5000);

        assertEquals(2, list.getChildCount());
        // The entry added second is shown first, so child 1 is the entry added first. Names carry
        // two leading spaces and days are shown as "<n> Days".
        assertEquals("  Bilal", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("12 Days", ((TextView) list.getChildAt(0).findViewById(R.id.qafla_number)).getText().toString());
        // The start date is shown with its slashes turned into dashes.
        assertEquals("5-3-2026", ((TextView) list.getChildAt(1).findViewById(R.id.start_date)).getText().toString());

        // Toggling travel on that row sets istravel to "true" and returns its entry to the
        // unsynced list, which was empty before.
        list.getChildAt(1).findViewById(R.id.togle).performClick();
        List<IntensionModel> unsynced = helper.getIntentions("sync");
        assertEquals(1, unsynced.size());
        assertEquals("Ali", unsynced.get(0).getName());
        assertEquals("true", unsynced.get(0).getIstravel());

        ((EditText) activity.findViewById(R.id.et_search)).setText("ali");
        // A lowercase query matches the capitalised name, and the adapter count changes at once,
        // without a relayout.
        assertEquals(1, list.getAdapter().getItemCount());
        // The phone button switches the search to phone numbers, so the prefix 0321 now selects
        // the other entry.
        activity.findViewById(R.id.rb_phone).performClick();
        ((EditText) activity.findViewById(R.id.et_search)).setText("0321");
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        assertEquals(1, list.getChildCount());
        assertEquals("  Bilal", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }
}
