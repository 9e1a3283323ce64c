/*
 * Launches the video player screen with a URL in its "agument_video_url" extra and checks the
 * shadow VideoView's source and state. The prepared and error callbacks are invoked by hand, since
 * the shadow never fires them itself. A null URL and a reported playback error must each show an
 * error note whose OK finishes the activity.
 */
package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ActivityVideoPlayerTest {

    private static final String URL = "https://media.example/medialibraryservice/files/video_104.mp4";

    @Before
    public void setUp() {
        Fixture.start();
    }

    /** The player plays its URL, hides the progress once prepared, pauses with the screen and stops on back. */
    @Test
    public void playsItsUrl() {
        ActivityController<ActivityVideoPlayer> controller = start(URL);
        ShadowVideoView video = shadowOf((VideoView) controller.get().findViewById(R.id.videoView));
        View progress = controller.get().findViewById(R.id.linearLayoutVideoProgress);
        assertEquals(URL, video.getVideoURIString());
        // Right after setup the view is already in the START state, while the progress bar stays
        // visible until the prepared callback.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Calls the registered prepared listener directly, with a null MediaPlayer, to stand in
        // for preparation finishing.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, progress.getVisibility());

        controller.pause();
        // Pausing the activity must pause the video; the test resumes it before pressing back,
        // which must stop it.
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        controller.resume();
        controller.get().onBackPressed();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }

    /** No URL, or a video the player can't play, ends in an error note whose OK closes the screen. */
    @Test
    public void closesAfterTheErrorNote() {
        // A null extra must not start playback; the screen shows the video error note at once.
        ActivityVideoPlayer empty = start(null).get();
        assertEquals("This video cannot be played.", okOnErrorNote());
        assertTrue(empty.isFinishing());

        ActivityVideoPlayer broken = start(URL).get();
        // Reports MEDIA_ERROR_UNKNOWN with extra 0 through the registered error listener, which
        // must give the media error note.
        shadowOf((VideoView) broken.findViewById(R.id.videoView)).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals("This Media cannot be played.", okOnErrorNote());
        assertTrue(broken.isFinishing());
    }

    private static ActivityController<ActivityVideoPlayer> start(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVideoPlayer.class).putExtra("agument_video_url", url);
        return Robolectric.buildActivity(ActivityVideoPlayer.class, intent).setup();
    }

    private static String okOnErrorNote() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message is read before OK is pressed, because OK closes the dialog and finishes the
        // screen.
        String message = ((TextView) dialog.findViewById(R.id.txtViewMessageMessage)).getText().toString();
        dialog.findViewById(R.id.btnMessageOk).performClick();
        return message;
    }
}
