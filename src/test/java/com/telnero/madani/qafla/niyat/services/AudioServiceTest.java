/*
 * Robolectric tests for AudioService, each starting from a service that setUp created and set
 * playing the one-second track at URL. The two callbacks passed to playAudio record completion and
 * icon reset in the flag arrays. Robolectric's ShadowMediaPlayer plays registered sources on
 * simulated time, so the tests move the main looper forward with idle and idleFor to let
 * preparation and the track's end happen. The player is reached through the static
 * AudioService.player. The radio test also starts NotificationService, whose own static player
 * must never play alongside this one.
 */
package com.telnero.madani.qafla.niyat.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.SeekBar;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.utilities.NotificationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AudioServiceTest {

    /**
     * Registered in setUp with a 1,000 ms duration, so the 2-second idleFor calls below always run
     * it past its end.
     */
    private static final String URL = "https://media.example/medialibraryservice/files/audio_103.wav";

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * completed turns true when the first callback given to playAudio runs; iconReset turns true
     * when the second runs, which the radio test expects once the radio pauses the track.
     */
    private final boolean[] completed = new boolean[1];
    private final boolean[] iconReset = new boolean[1];
    private AudioService service;

    @Before
    public void setUp() {
        Fixture.start();
        // MediaInfo takes the duration and then the preparation delay, both in ms: the track
        // prepares at once and lasts one second, while the channel used by the radio test lasts a
        // minute and keeps playing throughout.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(1_000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://channels.example/live/urdu.wav"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        service = Robolectric.buildService(AudioService.class).create().get();
        service.playAudio(Uri.parse(URL), () -> completed[0] = true, () -> iconReset[0] = true);
        // Runs what preparing the track posted to the main looper, so each test begins after the
        // setUp track was prepared.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Losing audio focus pauses and regaining it resumes; an error is no completion, the end of the track is; unbinding drops the player. */
    @Test
    public void followsAudioFocusReportsOnlyARealCompletionAndStopsOnUnbind() {
        // The service asked for audio focus when it started the track; its listener is taken from
        // the shadow AudioManager so the test can send focus changes by hand.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE))
                .getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(service.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(service.isPlaying());

        // Android calls the completion listener after an error unless the error listener returns
        // true, so this checks that an error is not reported as the track's end.
        shadowOf(AudioService.player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertFalse(completed[0]);
        // The track is started again and run past its 1,000 ms length, which must fire the
        // completion callback.
        service.playAudio(Uri.parse(URL), () -> completed[0] = true, () -> iconReset[0] = true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(completed[0]);

        service.onUnbind(new Intent(app, AudioService.class));
        assertNull(AudioService.player);
    }

    /** After a track ends, or a source fails to load, play loads the track it is given and reports that track's end. */
    @Test
    public void playAfterAnEndOrAFailedLoadLoadsTheGivenTrack() {
        // Runs the setUp track to its end first, so playPlayer below starts from a finished
        // player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        boolean[] ended = new boolean[1];
        service.playPlayer(URL, () -> ended[0] = true, () -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ended[0]);

        String missing = "https://media.example/medialibraryservice/files/missing.wav";
        // The shadow throws this IOException when the missing source is set, giving a failed load;
        // playing URL right after must still load and play it.
        ShadowMediaPlayer.addException(DataSource.toDataSource(missing), new IOException("unreachable"));
        service.playPlayer(missing, () -> { }, () -> { });
        service.playPlayer(URL, () -> { }, () -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.isPlaying());
    }

    /** A replaced track's player is released, and so are the player and the seek bar's ticker when the service goes. */
    @Test
    public void releasesReplacedPlayersAndTheTickerOnDestroy() {
        // Kept to check that it was released once playAudio swapped in a new player; State.END is
        // the shadow's state after release().
        MediaPlayer first = AudioService.player;
        // The seek bar is what puts the ticker, service.thread, to use, so onDestroy has an
        // executor to shut down.
        service.setSeekBar(new SeekBar(app));
        service.playAudio(Uri.parse(URL), () -> { }, () -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        MediaPlayer second = AudioService.player;
        service.onDestroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
        assertTrue(service.thread.isShutdown());
    }

    /** The radio pauses the track (and resets its play icon) when it starts, and a resumed track pauses the radio. */
    @Test
    public void neverPlaysTogetherWithTheRadio() {
        // Play makes the radio fetch and start its channel asynchronously, so Fixture.await waits
        // until its player is playing.
        Robolectric.buildService(NotificationService.class).create()
                .withIntent(new Intent(app, NotificationService.class).setAction("Play")).startCommand(0, 1);
        Fixture.await(() -> NotificationService.player.isPlaying());
        assertFalse(service.isPlaying());
        assertTrue(iconReset[0]);

        // Resuming the track needs no looper idling to pause the radio.
        service.playPlayer(URL, () -> { }, () -> { });
        assertTrue(service.isPlaying());
        assertFalse(NotificationService.player.isPlaying());
    }
}
