package com.telnero.madani.qafla.niyat.adapters;

import static org.junit.Assert.assertEquals;

import com.telnero.madani.qafla.niyat.Fixture;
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

    @Test
    public void filterSearchesNamesOrPhonesOfAllEntries() {
        List<IntensionModel> shown = new ArrayList<>(Arrays.asList(intention("Ali Raza", "0300111"),
                intention("Khalid", "0321222"), intention("Zain Ali", "0300333")));
        performanceAdapter adapter = new performanceAdapter(shown, RuntimeEnvironment.getApplication(), null, null);

        adapter.filter("ALI", "text");
        assertEquals(Arrays.asList("Ali Raza", "Khalid", "Zain Ali"), names(shown));
        adapter.filter("raz", "text");
        assertEquals(Arrays.asList("Ali Raza"), names(shown));
        // Each query searches every entry again, not the last result.
        adapter.filter("0300", "phone");
        assertEquals(Arrays.asList("Ali Raza", "Zain Ali"), names(shown));
        adapter.filter("Khalid", "phone");
        assertEquals(0, adapter.getItemCount());
        adapter.filter("", "text");
        assertEquals(3, adapter.getItemCount());
    }
}
