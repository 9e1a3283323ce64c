/*
 * Robolectric tests of Thumbnail's static helpers. They cover loading a thumbnail into an
 * ImageView, with an optional progress bar and callback, and the naming and presence checks for
 * downloaded audio and video under the folders in Constants.
 */
package com.telnero.madani.qafla.niyat.volley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.utilities.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailTest {

    @Before
    public void setUp() {
        Fixture.start();
    }

    /** A load asked with a progress bar and a callback keeps them when a plain load starts before it ends. */
    @Test
    public void aLoadKeepsItsOwnProgressAndCallback() {
        Context app = RuntimeEnvironment.getApplication();
        // Deleting the cached copy makes the load fetch, so the progress bar stays visible until
        // that load finishes.
        new File(Constants.MEDIA_PATH_THUMBS, "thumb_dua_21.png").delete();
        ProgressBar progress = new ProgressBar(app);
        boolean[] called = new boolean[1];
        Thumbnail.getThumbnail(app, "http://gallery.example/wsimagegallery/files/dua_21.png", new ImageView(app), null, progress, (position, b) -> called[0] = true);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // A plain load starts before the first ends; the first must still hide its own bar and
        // call its own callback, so the two loads must not share that state.
        Thumbnail.getThumbnail(app, "http://gallery.example/wsimagegallery/files/dua_22.png", new ImageView(app), null);
        Fixture.await(() -> called[0]);
        assertEquals(View.GONE, progress.getVisibility());
    }

    /** A download's file is the URL's last segment in its type's folder; it counts as there only under that exact name at the folder's top. */
    @Test
    public void namesDownloadsByTheUrlsLastSegment() throws Exception {
        // Two dots in the last segment show which dot the extension is cut at.
        String url = "https://media.example/medialibraryservice/files/talk.part1.wav";
        assertEquals(Constants.AUDIO_DATA_PATH + "/talk.part1.wav", Thumbnail.getAudioPath(url));
        assertEquals(Constants.VIDEO_DATA_PATH + "/talk.part1.wav", Thumbnail.getVideoPath(url));
        // Only the part after the last dot goes: "talk.part1.wav" gives "talk.part1", and a name
        // without a dot comes back whole.
        assertEquals("talk.part1", Thumbnail.getFilenameWithoutExtension(Thumbnail.getFilenameFromUrl(url)));
        assertEquals("talk", Thumbnail.getFilenameWithoutExtension("talk"));

        // A file of the same name in a subfolder and one with another extension must both fail to
        // count.
        new File(Constants.AUDIO_DATA_PATH + "/nested").mkdirs();
        assertTrue(new File(Constants.AUDIO_DATA_PATH + "/nested/talk.part1.wav").createNewFile());
        assertTrue(new File(Constants.AUDIO_DATA_PATH + "/talk.part1.mp3").createNewFile());
        assertFalse(Thumbnail.getAudioFileAvailable(url));
        assertTrue(new File(Thumbnail.getAudioPath(url)).createNewFile());
        assertTrue(Thumbnail.getAudioFileAvailable(url));
        // Video looks in its own folder, so the audio file does not count there.
        assertFalse(Thumbnail.getVideoFileAvailable(url));
        // Returns true for a folder that still holds a file and a subfolder, and clears it for the
        // tests that follow.
        assertTrue(Thumbnail.deleteDirs(Constants.AUDIO_DATA_PATH));
    }
}
