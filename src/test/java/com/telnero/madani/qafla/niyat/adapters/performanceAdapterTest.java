/*
 * Tests performanceAdapter directly, outside any activity: its share tick boxes on recycled cards
 * and its filter by name or phone. The list is laid out by hand so cards exist. filter() rewrites
 * the list the adapter was given, so the tests read that same list to see what is shown.
 */
package com.telnero.madani.qafla.niyat.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.serverbeans.IntensionModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class performanceAdapterTest {

    @Before
    public void setUp() {
        Fixture.start();
    }

    private static IntensionModel intention(String name, String phone) {
        IntensionModel model = new IntensionModel();
        model.setName(name);
        model.setPhone_number(phone);
        return model;
    }

    private static List<String> names(List<IntensionModel> list) {
        List<String> names = new ArrayList<>();
        for (IntensionModel model : list)
            names.add(model.getName());
        return names;
    }

    /** A card reused for another row shows that row's tick; unticking one row keeps the others' ticks. */
    @Test
    public void shareTicksFollowTheirRows() {
        List<IntensionModel> shown = new ArrayList<>();
        for (String name : new String[]{"Ali", "Bilal", "Babar"}) {
            IntensionModel model = intention(name, "0300");
            // Each row gets a distinct intention id, 1 to 3, with role "other" and travel off.
            model.setIntention_id(shown.size() + 1);
            model.setIntention_role("other");
            model.setIstravel("false");
            shown.add(model);
        }
        // The cards are inflated with the app's theme applied.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The listener does nothing; the test only reads the boxes.
        performanceAdapter adapter = new performanceAdapter(shown, context, null, (position, ticked, isCall) -> { });
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        layout(list);
        // Ticks the first row before the filter drops it, so that tick must not carry over to the
        // card reused for another row.
        box(list, 0).performClick();
        // Only Bilal and Babar are listed now, on reused cards.
        adapter.filter("b", "text");
        layout(list);
        assertEquals(2, list.getChildCount());
        assertFalse(box(list, 0).isChecked());
        assertFalse(box(list, 1).isChecked());

        // Ticking the second shown row twice leaves it clear. After the filter is cleared, the
        // first row keeps its earlier tick, the second keeps the tick just given, and the third
        // stays clear.
        box(list, 0).performClick();
        box(list, 1).performClick();
        box(list, 1).performClick();
        adapter.filter("", "text");
        layout(list);
        assertTrue(box(list, 0).isChecked());
        assertTrue(box(list, 1).isChecked());
        assertFalse(box(list, 2).isChecked());
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
    }

    private static CheckBox box(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.sharecheck);
    }

    @Test
    public void filterSearchesNamesOrPhonesOfAllEntries() {
        List<IntensionModel> shown = new ArrayList<>(Arrays.asList(intention("Ali Raza", "0300111"),
                intention("Khalid", "0321222"), intention("Zain Ali", "0300333")));
        // This adapter has no listener and is never attached, so results are read from the passed
        // list and getItemCount.
        performanceAdapter adapter = new performanceAdapter(shown, RuntimeEnvironment.getApplication(), null, null);

        // ALI matches all three names, one only in its middle, so the match ignores case and is
        // not anchored to the start.
        adapter.filter("ALI", "text");
        assertEquals(Arrays.asList("Ali Raza", "Khalid", "Zain Ali"), names(shown));
        adapter.filter("raz", "text");
        assertEquals(Arrays.asList("Ali Raza"), names(shown));
        // Each query searches every entry again, not the last result.
        adapter.filter("0300", "phone");
        assertEquals(Arrays.asList("Ali Raza", "Zain Ali"), names(shown));
        // In phone mode names are not searched, so a name query finds nothing.
        adapter.filter("Khalid", "phone");
        assertEquals(0, adapter.getItemCount());
        // An empty query brings all three entries back.
        adapter.filter("", "text");
        assertEquals(3, adapter.getItemCount());
    }
}
