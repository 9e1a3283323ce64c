/*
 * Edits a stored user on the Profile screen in edit mode and saves it. The change is then checked
 * twice: in the local DatabaseHelper user, and in the profile StandInServer received under the
 * stored profile id.
 */
package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.serverbeans.ModelProfile;
import com.telnero.madani.qafla.niyat.utilities.DatabaseHelper;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubs.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Fixture.start();
    }

    @Test
    public void anEditedProfileIsStoredAndSent() {
        DatabaseHelper helper = DatabaseHelper.getInstance(app);
        helper.addUser("0300111", "Ali", "1", "3", "Street 1", "Teacher", 0);
        Profile activity = Robolectric.buildActivity(Profile.class, new Intent(app, Profile.class).putExtra("type", "edit")).setup().get();
        Spinner profession = activity.findViewById(R.id.sp_profession);
        // The profession spinner fills asynchronously; waiting for its five entries makes
        // setSelection(1) land on a loaded list.
        Fixture.await(() -> profession.getCount() == 5);
        // The stored city id "3" preselects Lahore, so the screen maps stored ids to spinner
        // entries.
        assertEquals("Lahore", ((Spinner) activity.findViewById(R.id.sp_city)).getSelectedItem());

        ((EditText) activity.findViewById(R.id.et_name)).setText("Ali Raza");
        // Spinner position 1 is stored and sent as profession id 2, one more than the position.
        profession.setSelection(1);
        activity.findViewById(R.id.btn_save).performClick();
        // Saving is asynchronous; this toast marks that the server answered, so the stored and
        // sent values can be read.
        Fixture.await(() -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));

        ModelProfile user = helper.getUser();
        assertEquals("Ali Raza", user.getName());
        assertEquals(2, user.getProfessionid());
        int id = SharedPreferencesFunctions.getProfleId(app);
        Map<String, Object> sent = StandInServer.profiles().get(id);
        assertEquals("Ali Raza", sent.get("name"));
        // City is sent as a string id, while profession is sent as a number.
        assertEquals("3", sent.get("city"));
        assertEquals(2, ((Number) sent.get("profession")).intValue());
    }
}
