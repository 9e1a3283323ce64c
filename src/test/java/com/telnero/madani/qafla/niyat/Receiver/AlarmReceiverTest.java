/*
 * Checks that AlarmReceiver turns a broadcast carrying message and tittle extras into a
 * notification and a toast. The test sends the broadcast, drains the main looper so the receiver
 * runs, and then reads what the shadow notification manager and the toast shadow hold.
 */
package com.telnero.madani.qafla.niyat.Receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.activities.MediaCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Before
    public void setUp() {
        Fixture.start();
    }

    @Test
    public void theReminderBroadcastPostsItsNotification() {
        Context app = RuntimeEnvironment.getApplication();
        // The broadcast that JummaIntension's reminder alarm sends, here with two texts told apart.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra("message", "Reminder Qafila").putExtra("tittle", "Friday"));
        // Robolectric delivers broadcasts on the main looper, so until it is idled the receiver
        // has not run and nothing has been posted.
        shadowOf(Looper.getMainLooper()).idle();

        // The receiver posts under id 0. The title comes from the tittle extra and the text from
        // message, which is why the two texts differ.
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Friday", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Reminder Qafila", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Reminder Qafila", ShadowToast.getTextOfLatestToast());
        // getSavedIntent unwraps the PendingIntent, showing which activity a tap on the
        // notification opens and the extra it carries.
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MediaCategory.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isnotificaion", false));
    }
}
