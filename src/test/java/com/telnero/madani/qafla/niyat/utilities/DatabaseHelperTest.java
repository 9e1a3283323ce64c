package com.telnero.madani.qafla.niyat.utilities;

import static org.junit.Assert.assertEquals;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.serverbeans.IntensionModel;
import com.telnero.madani.qafla.niyat.serverbeans.Qafla;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        List<Qafla> qafla = helper.getQafla();
        assertEquals(4, qafla.size());
        assertEquals("3 Days", qafla.get(0).getTitle());
        assertEquals(365, qafla.get(3).getNiyat());
        assertEquals(Arrays.asList("Pakistan", "India", "Bangladesh", "United Kingdom"), helper.getCountryName());
        // Cities of every country (country_id 0) come before the country's own.
        assertEquals(Arrays.asList("Other", "Karachi", "Lahore"), helper.getCity("1"));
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
        assertEquals(1, helper.saveJummaIntention(friday));
        assertEquals(0, helper.saveJummaIntention(friday));

        List<IntensionModel> saved = helper.getSavedJummaIntension("03001234567");
        assertEquals(1, saved.size());
        assertEquals("First Friday", saved.get(0).getJumma_name());
        assertEquals(1, saved.get(0).getJumma_type());
        assertEquals("Karachi", saved.get(0).getCity());
    }
}
