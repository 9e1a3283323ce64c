/*
 * Robolectric tests of NotificationService, the radio service, driven by start commands whose
 * actions are Play, pause and close. The tests check its static player, its foreground
 * notification and the toast it shows for a bad channel file. The channel list is fetched over
 * HTTP from StandInServer, which records the requests it gets and whose data map the last test
 * edits. Playing starts off the main thread, so every check on the player goes through
 * Fixture.await.
 */
package com.telnero.madani.qafla.niyat.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Map;

import stubs.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    private static final String CHANNEL = "https://channels.example/live/urdu.wav";
    /**
     * Action of the notification's close button; the pause action is written out where the first
     * test uses it.
     */
    private static final String CLOSE = "com.marothiatechs.customnotification.action.stopforeground";

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Fixture.start();
        // A one-minute stream keeps playing for the whole test; the second test registers it again
        // with a 1,000 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CHANNEL), new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /** The radio's play fetches the channel list, plays its first channel and shows the radio notification; its pause and close buttons work. */
    @Test
    public void playFetchesTheChannelListPlaysItAndNotifies() {
        ServiceController<NotificationService> radio = Robolectric.buildService(NotificationService.class).create();
        radio.withIntent(action("Play")).startCommand(0, 1);
        Fixture.await(() -> NotificationService.player.isPlaying());
        // The request log shows that the channel list was fetched as part of Play.
        assertTrue(StandInServer.requests().contains("GET /MadaniChannel.json"));
        assertEquals(DataSource.toDataSource(CHANNEL), shadowOf(NotificationService.player).getDataSource());
        Notification notification = shadowOf(radio.get()).getLastForegroundNotification();
        assertEquals(101, shadowOf(radio.get()).getLastForegroundNotificationId());
        assertEquals(R.layout.status_bar_expanded, notification.contentView.getLayoutId());
        // FLAG_ONGOING_EVENT marks the notification as ongoing while the radio is in the
        // foreground.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // From API 26 startForeground takes only a notification on a channel that exists.
        assertNotNull(notification.getChannelId());
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(notification.getChannelId()));

        // Later commands reach the same service instance with growing start ids, as the system
        // would deliver them.
        radio.withIntent(action("com.marothiatechs.customnotification.action.pause")).startCommand(0, 2);
        assertFalse(NotificationService.player.isPlaying());
        radio.withIntent(action(CLOSE)).startCommand(0, 3);
        // Close must both stop the service and take it out of the foreground.
        assertTrue(shadowOf(radio.get()).isStoppedBySelf());
        assertTrue(shadowOf(radio.get()).isForegroundStopped());
    }

    /** The stream buffers off the main thread and starts once ready; Play plays again after a client left, and closing before a client leaves is no crash. */
    @Test
    public void preparesInTheBackgroundAndPlaysAgainAfterAClientLeft() {
        // The preparation delay keeps the shadow player in PREPARING long enough to be seen there
        // before it plays.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CHANNEL), new ShadowMediaPlayer.MediaInfo(60_000, 1_000));
        ServiceController<NotificationService> radio = Robolectric.buildService(NotificationService.class).create().bind();
        radio.withIntent(action("Play")).startCommand(0, 1);
        Fixture.await(() -> shadowOf(NotificationService.player).getState() == ShadowMediaPlayer.State.PREPARING);
        Fixture.await(() -> NotificationService.player.isPlaying());

        // Play must start again after the bound client left, and close must run while a client is
        // still bound without a crash, before the last unbind.
        radio.unbind();
        radio.withIntent(action("Play")).startCommand(0, 2);
        Fixture.await(() -> NotificationService.player.isPlaying());
        radio.bind();
        radio.withIntent(action(CLOSE)).startCommand(0, 3);
        radio.unbind();
    }

    /** A channel file without channels is reported like a failed fetch, not a crash. */
    @Test
    public void aChannelFileWithoutChannelsShowsTheError() {
        // The server's private data map is reached by reflection, and its channels are swapped for
        // an empty list.
        Map<String, Object> data = ReflectionHelpers.getField(StandInServer.start(), "data");
        Object channels = data.put("channels", new ArrayList<>());
        try {
            Robolectric.buildService(NotificationService.class).create().withIntent(action("Play")).startCommand(0, 1);
            Fixture.await(() -> "Something went wrong!".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restored in finally, even when the wait fails, so the empty list does not reach
            // other tests that use the same server.
            data.put("channels", channels);
        }
    }

    private Intent action(String action) {
        return new Intent(app, NotificationService.class).setAction(action);
    }
}
