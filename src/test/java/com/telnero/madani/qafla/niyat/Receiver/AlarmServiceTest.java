/*
 * Runs AlarmService's work once and checks the notification it posts. It is posted on a registered
 * channel, has fixed title and text, and opens ActivityMain when tapped.
 */
package com.telnero.madani.qafla.niyat.Receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.activities.ActivityMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmServiceTest {

    @Before
    public void setUp() {
        Fixture.start();
    }

    @Test
    public void itsWorkPostsTheQafilaReminder() {
        Context app = RuntimeEnvironment.getApplication();
        // handleIntent calls the service's onHandleIntent directly on the test thread, so the
        // notification is already posted when it returns and no looper needs draining.
        Robolectric.buildIntentService(AlarmService.class, new Intent(app, AlarmService.class)).create().handleIntent();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts under id 1, unlike the receiver's id 0. The intent carries no extras,
        // so the title and text checked below come from the service itself.
        Notification posted = shadowOf(manager).getNotification(1);
        // From API 26 a notification shows only on a channel that exists.
        assertNotNull(posted.getChannelId());
        assertNotNull(manager.getNotificationChannel(posted.getChannelId()));
        assertEquals("Madani Qafila", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Qafila reminder", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(ActivityMain.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
