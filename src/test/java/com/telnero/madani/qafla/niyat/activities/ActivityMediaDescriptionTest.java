/*
 * Drives the media description screen with one audio item and one video item passed as the intent
 * extra. It covers playing through AudioService, downloading through the host's DownloadManager,
 * sharing, deleting, related items and the refusal messages. setUp lets Robolectric create the
 * app's real service when the screen binds it, sets up the download manager wrapper, and gives the
 * shadow media player a duration for the audio URL. A download has no real transfer here;
 * complete() plays the part of the system by writing, or not writing, the requested file and then
 * broadcasting the finish. tearDown clears the binding property, because a system property is
 * shared by the whole JVM.
 */
package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.databases.DatabaseAdapter;
import com.telnero.madani.qafla.niyat.serverbeans.Media;
import com.telnero.madani.qafla.niyat.services.AudioService;
import com.telnero.madani.qafla.niyat.utilities.MediaDownloadManager;
import com.telnero.madani.qafla.niyat.volley.Thumbnail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@RunWith(RobolectricTestRunner.class)
public class ActivityMediaDescriptionTest {

    private static final String FILES = "https://media.example/medialibraryservice/files/";
    private static final String AUDIO_URL = FILES + "audio_101.wav";
    /**
     * The audio item's video URL field holds the four-character text "null", not a null reference,
     * and its audio URL is AUDIO_URL.
     */
    private static final Media AUDIO = new Media(101, "قافلے کی برکتیں", FILES + "thumb_101.png", "Bayan", "00:42:10",
            "audio", "null", AUDIO_URL, "A talk on the blessings of travelling with a qafla.", "9.6 MB");
    /**
     * The video item has both a video and an audio URL, which lets it be shared as a link and
     * played in a video viewer.
     */
    private static final Media VIDEO = new Media(102, "نیت کی اہمیت", FILES + "thumb_102.png", "Bayan", "00:35:00",
            "video", FILES + "video_102.mp4", FILES + "audio_102.wav", "Why every deed starts with an intention.", "48 MB");

    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityMediaDescription activity;

    @Before
    public void setUp() {
        Fixture.start();
        // The host creates the app's own service when the screen binds it, as a device does.
        System.setProperty("robolectric.bindRealServices", "true");
        MediaDownloadManager.initDownloadManager(app);
        // Registers a 60 000 ms duration with no preparation delay for the audio URL, so the
        // shadow player can prepare this source without waiting.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO_URL), new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @After
    public void tearDown() {
        // Without this, later tests in the same JVM would keep binding real services.
        System.clearProperty("robolectric.bindRealServices");
    }

    /** An audio item plays its URL through AudioService; the toggle pauses and resumes it; back stops it. */
    @Test
    public void playsAudioThroughTheServiceAndPausesIt() {
        start(AUDIO);
        activity.findViewById(R.id.videoThumbPlay).performClick();
        // Polls, because playing starts only after the screen has reached the bound service.
        Fixture.await(() -> activity.isPlaying());
        // AudioService.player is a static field, so the test reads the service's player directly
        // and checks the source it was given.
        assertEquals(DataSource.toDataSource(AUDIO_URL), shadowOf(AudioService.player).getDataSource());

        activity.findViewById(R.id.ibPlayPause).performClick();
        assertFalse(activity.isPlaying());
        // The toggle pauses both sides: the screen's own flag and the shadow player's state.
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(AudioService.player).getState());
        activity.findViewById(R.id.ibPlayPause).performClick();
        assertTrue(activity.isPlaying());

        activity.onBackPressed();
        // Back on this screen stops playback and leaves the static player field null.
        assertNull(AudioService.player);
    }

    /** Download goes to the host's DownloadManager; once it has written the file the button offers delete, share sends the file, delete removes it. */
    @Test
    public void downloadsSharesAndDeletesTheFile() throws Exception {
        start(AUDIO);
        TextView download = activity.findViewById(R.id.tvDownload);
        assertEquals("Download", download.getText().toString());
        // Once a download is queued the same button reads "Cancel" until it finishes or is
        // cancelled.
        download.performClick();
        assertEquals("Cancel", download.getText().toString());
        // Finishes the queued download with the file written; the button changes to "Delete", the
        // file is found and row 101 is flagged as holding audio.
        complete(AUDIO_URL, true);
        assertEquals("Delete", download.getText().toString());
        assertTrue(Thumbnail.getAudioFileAvailable(AUDIO_URL));
        assertTrue(DatabaseAdapter.getMediaBeanFromNo(101).getAudioBoolean());

        activity.findViewById(R.id.tvShareVideo).performClick();
        // The started activity is a chooser; the actual share intent sits in its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", share.getType());
        // The downloaded file is shared through a content URI, not a file path.
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        // The button now reads "Delete", so this click asks for confirmation and OK removes the
        // file and clears the row's audio flag.
        download.performClick();
        okOnLatestDialog();
        assertEquals("Download", download.getText().toString());
        assertFalse(new File(Thumbnail.getAudioPath(AUDIO_URL)).exists());
        assertFalse(DatabaseAdapter.getMediaBeanFromNo(101).getAudioBoolean());

        // The window's action bar shows the menu, whose Downloads opens the Downloads screen.
        Menu menu = ((androidx.appcompat.widget.Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        assertTrue(menu.findItem(R.id.download).isVisible());
        // Firing the Downloads item must start ActivityDownloads, checked through the next started
        // activity.
        menu.performIdentifierAction(R.id.download, 0);
        assertEquals(ActivityDownloads.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A video item opens its URL in a video viewer, shares its link, and lists the others as related; a related item takes the screen. */
    @Test
    public void playsVideoSharesTheLinkAndOpensRelatedItems() {
        start(VIDEO);
        activity.findViewById(R.id.videoThumbPlay).performClick();
        // A video item is not played on this screen; play hands its video URL to another app as an
        // ACTION_VIEW intent with type video/mp4.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(FILES + "video_102.mp4"), view.getData());
        assertEquals("video/mp4", view.getType());

        activity.findViewById(R.id.tvShareLink).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared link text is the title, a blank line, then the video URL.
        assertEquals("نیت کی اہمیت\n\n" + FILES + "video_102.mp4", link.getStringExtra(Intent.EXTRA_TEXT));

        RecyclerView related = activity.findViewById(R.id.related_list);
        // The related list fills in later, so the test waits for an adapter holding three items
        // before laying it out.
        Fixture.await(() -> related.getAdapter() != null && related.getAdapter().getItemCount() == 3);
        // measure(0, 0) passes unspecified size specs; the layout that follows gives the list room
        // so its first rows exist as children.
        related.measure(0, 0);
        related.layout(0, 0, 1080, 500);
        assertEquals("قافلے کی برکتیں", ((TextView) related.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        related.getChildAt(0).performClick();
        // Opening a related item reuses this activity: the title view now shows the audio item.
        assertEquals("قافلے کی برکتیں", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // The related list reloads for the new item; once it is laid out again, the video item
        // that was shown before is its first row.
        Fixture.await(() -> related.getAdapter().getItemCount() == 3);
        related.layout(0, 0, 1080, 500);
        assertEquals("نیت کی اہمیت", ((TextView) related.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
    }

    /** Nothing to share before a download; no play while downloading; a cancelled or failed download offers download again; offline no play. */
    @Test
    public void refusesWhatIsNotDownloadedAndUndoesCancelledOrFailedDownloads() throws Exception {
        start(AUDIO);
        activity.findViewById(R.id.tvShareVideo).performClick();
        // Share before any download only shows a message dialog, read through latestMessage.
        assertEquals("Please download this Media first.", latestMessage());

        TextView download = activity.findViewById(R.id.tvDownload);
        download.performClick();
        activity.findViewById(R.id.videoThumbPlay).performClick();
        // Play is refused while this item's download is queued.
        assertEquals("Media Download in progress.", latestMessage());
        // The button reads "Cancel" here, and OK on its dialog cancels; afterwards the URL maps to
        // -1, meaning no download is held for it.
        download.performClick();
        okOnLatestDialog();
        assertEquals("Download", download.getText().toString());
        assertEquals(-1, MediaDownloadManager.getDownloadManager().getDownloadRefrenceFromUrl(AUDIO_URL));

        download.performClick();
        // Finishing without writing the file counts as a failed download: a message appears, the
        // button goes back to "Download" and the audio flag stays false.
        complete(AUDIO_URL, false);
        assertEquals("Media Could not be downloaded", latestMessage());
        assertEquals("Download", download.getText().toString());
        assertFalse(DatabaseAdapter.getMediaBeanFromNo(101).getAudioBoolean());

        // With no active network, play shows a toast instead of a dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.videoThumbPlay).performClick();
        assertEquals("No Internet Available.", ShadowToast.getTextOfLatestToast());
    }

    /** A download that ends after a related item took the screen sets its own item's row, not the shown item's button or row. */
    @Test
    public void aDownloadEndingAfterARelatedItemOpensKeepsToItsOwnItem() throws Exception {
        start(AUDIO);
        TextView download = activity.findViewById(R.id.tvDownload);
        // Queues a download for item 101, which then stays in flight while another item takes the
        // screen.
        download.performClick();
        openRelated(1); // 103, an audio item
        // Item 101's download finishes while 103 is shown: 103's button and row are left alone,
        // and 101's row is flagged.
        complete(AUDIO_URL, true);
        assertEquals("Download", download.getText().toString());
        assertNull(DatabaseAdapter.getMediaBeanFromNo(103));
        assertTrue(DatabaseAdapter.getMediaBeanFromNo(101).getAudioBoolean());

        // Starts a download for 103, the item now shown, and then 102 takes the screen before it
        // ends.
        download.performClick();
        openRelated(1); // 102, a video item
        // The failed 103 download leaves 102's button at "Download"; 103 now has a row, with its
        // audio flag false.
        complete(FILES + "audio_103.wav", false);
        assertEquals("Download", download.getText().toString());
        assertFalse(DatabaseAdapter.getMediaBeanFromNo(103).getAudioBoolean());
    }

    private void openRelated(int row) {
        RecyclerView related = activity.findViewById(R.id.related_list);
        // Same wait as in the video test: the related list must hold three items before a row can
        // be clicked.
        Fixture.await(() -> related.getAdapter() != null && related.getAdapter().getItemCount() == 3);
        related.measure(0, 0);
        related.layout(0, 0, 1080, 500);
        // Clicks by child index, which matches the row order because the list has just been laid
        // out from the top.
        related.getChildAt(row).performClick();
    }

    private void start(Media media) {
        Intent intent = new Intent(app, ActivityMediaDescription.class).putExtra("media_description_argument", media);
        activity = Robolectric.buildActivity(ActivityMediaDescription.class, intent).setup().get();
        // Runs the work posted to the main looper during setup, so views are filled before the
        // test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the host's DownloadManager does when it finishes: writes the file it was asked for (or not), then tells the app. */
    private void complete(String url, boolean written) throws Exception {
        // Gets the DownloadManager id the app's wrapper recorded for this URL; a URL with no
        // queued download would give -1, and the getRequest call would then fail.
        long id = MediaDownloadManager.getDownloadManager().getDownloadRefrenceFromUrl(url);
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(shadowOf(manager).getRequest(id));
        // Checks that the request the app queued is for this URL before acting on its destination.
        assertEquals(Uri.parse(url), request.getUri());
        if (written)
            try (InputStream in = new URL(url).openStream()) {
                // Copies the URL's content to the exact destination the app asked for, replacing
                // any file already there.
                Files.copy(in, new File(request.getDestination().getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        // Sends the broadcast with the id the app stored, then idles the looper so its receiver
        // runs before the caller asserts.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String latestMessage() {
        // Reads the message text of the most recent dialog, which is where this screen puts its
        // refusals and failures.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtViewMessageMessage)).getText().toString();
    }

    private static void okOnLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Presses OK on the most recent dialog; cancel and delete both ask this confirmation.
        dialog.findViewById(R.id.btnMessageOk).performClick();
    }
}
