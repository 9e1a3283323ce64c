package com.telnero.madani.qafla.niyat.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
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
import org.robolectric.shadows.util.DataSource;

import stubs.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    private static final String CHANNEL = "https://channels.example/live/urdu.wav";

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Fixture.start();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CHANNEL), new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /** Job 13: the radio's play fetches the channel list, plays its first channel and shows the radio notification; its pause and close buttons work. */
    @Test
    public void playFetchesTheChannelListPlaysItAndNotifies() {
        ServiceController<NotificationService> radio = Robolectric.buildService(NotificationService.class).create();
        radio.withIntent(action("Play")).startCommand(0, 1);
        Fixture.await(() -> NotificationService.player.isPlaying());
        assertTrue(StandInServer.requests().contains("GET /MadaniChannel.json"));
        assertEquals(DataSource.toDataSource(CHANNEL), shadowOf(NotificationService.player).getDataSource());
        Notification notification = shadowOf(radio.get()).getLastForegroundNotification();
        assertEquals(101, shadowOf(radio.get()).getLastForegroundNotificationId());
        assertEquals(R.layout.status_bar_expanded, notification.contentView.getLayoutId());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        radio.withIntent(action("com.marothiatechs.customnotification.action.pause")).startCommand(0, 2);
        assertFalse(NotificationService.player.isPlaying());
        radio.withIntent(action("com.marothiatechs.customnotification.action.stopforeground")).startCommand(0, 3);
        assertTrue(shadowOf(radio.get()).isStoppedBySelf());
        assertTrue(shadowOf(radio.get()).isForegroundStopped());
    }

    private Intent action(String action) {
        return new Intent(app, NotificationService.class).setAction(action);
    }
}
