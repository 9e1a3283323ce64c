/*
 * Checks that the Calendar activity marks the days of the current month that have a stored
 * intention, and that tapping a marked day opens Performance with that day's entries. The test
 * writes two intentions through DatabaseHelper, builds the activity and lays its grid out by hand
 * so the day cells exist as children. It finds the cells by their date text with cell, then builds
 * Performance from the intent the click started.
 */
package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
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

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Fixture.start();
    }

    @Test
    public void aDayWithAnIntentionIsMarkedAndOpensItsList() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Builds the "/M/yyyy" suffix for the current month; Calendar.MONTH is zero-based, so one
        // is added (MONTH 2 gives "/3/" followed by the year).
        String monthYear = "/" + (now.get(java.util.Calendar.MONTH) + 1) + "/" + now.get(java.util.Calendar.YEAR);
        DatabaseHelper helper = DatabaseHelper.getInstance(app);
        // Only the start day is expected to be marked: 16 falls inside this entry's range, yet its
        // cell is asserted not clickable.
        helper.addIntension(new IntensionModel("15" + monthYear, "17" + monthYear, 0, "Ali", "0300111", "1", "2", "Street 1", "3", "self", "false", 0), 0);
        helper.addIntension(new IntensionModel("20" + monthYear, "22" + monthYear, 0, "Bilal", "0321222", "1", "3", "Street 2", "3", "other", "false", 0), 0);

        Calendar activity = Robolectric.buildActivity(Calendar.class).setup().get();
        GridView grid = activity.findViewById(R.id.calendar_grid);
        // A GridView creates child cells only on layout; zero measure specs and a 5000-high box
        // let the searched day cells become children.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 5000);
        View marked = cell(grid, "15");
        assertTrue(marked.isClickable());
        assertFalse(cell(grid, "16").isClickable());

        // A click on an unmarked day must start no activity.
        cell(grid, "16").performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        marked.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Performance.class.getName(), opened.getComponent().getClassName());
        // The chosen day reaches Performance as its text in the "day" extra.
        assertEquals("15", opened.getStringExtra("day"));

        Performance list = Robolectric.buildActivity(Performance.class, opened).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_performance);
        // Only one of the two stored intentions starts on the 15th, so one row is listed.
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 5000);
        // The row's name is expected with two leading spaces in front of the stored name.
        assertEquals("  Ali", ((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    /** The grid cell that shows this day of the shown month. */
    private static View cell(GridView grid, String day) {
        // Returns the first laid-out child whose calendar_date_id text equals day, and fails the
        // test when no child matches, for example when layout created no cell for that day.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i).findViewById(R.id.layout_cell);
            if (day.equals(((TextView) cell.findViewById(R.id.calendar_date_id)).getText().toString()))
                return cell;
        }
        throw new AssertionError("no cell for day " + day);
    }
}
