/*
 * Drives the login screen through Robolectric and checks what a login leaves behind. Each test
 * types a mobile number and password, clicks the login button, and then checks the stored login
 * flag, the stored profile id and the next activity the screen started. The activity is built once
 * per test after Fixture.start() with the intentionRole extra "otherjumma", so a successful login
 * can be checked for passing that role on.
 */
package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginPageTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private LoginPage activity;

    @Before
    public void setUp() {
        Fixture.start();
        // The role extra set here is the value the successful-login test expects to see forwarded
        // on the Intension intent.
        activity = Robolectric.buildActivity(LoginPage.class, new Intent(app, LoginPage.class).putExtra("intentionRole", "otherjumma")).setup().get();
    }

    /**
     * Fills both fields before clicking, so the click handler reads exactly these values; passing
     * an empty string leaves that field blank, which the refusal test relies on.
     */
    private void login(String mobile, String password) {
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void aKnownAccountLogsInAndOpensTheIntention() {
        login("03001234567", "qafla123");
        // The login answer arrives asynchronously, so the stored flag, profile id and started
        // intent are read only after the activity has begun finishing.
        Fixture.await(() -> activity.isFinishing());
        assertTrue(SharedPreferencesFunctions.isLogin(app));
        assertEquals(7, SharedPreferencesFunctions.getProfleId(app));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intension.class.getName(), next.getComponent().getClassName());
        assertEquals("otherjumma", next.getStringExtra("intentionRole"));
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldIsRefused() {
        // The empty-field toast is checked without any wait, so the click must raise it
        // synchronously, before any asynchronous work.
        login("03001234567", "");
        assertEquals("Please enter mobile number and password", ShadowToast.getTextOfLatestToast());

        login("03001234567", "wrong");
        // A wrong password fails only once the asynchronous answer comes back, hence the wait on
        // the toast text; after it nothing is stored, the screen stays open and no activity was
        // started.
        Fixture.await(() -> "Invalid mobile number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SharedPreferencesFunctions.isLogin(app));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
