/*
 * Checks through Robolectric that ActivityDownloads passes DownloadManager completion broadcasts
 * to listeners registered per download id. The test starts two downloads and registers listeners
 * on both ids and on an id it never started. It then sends completion broadcasts through complete
 * and compares the list of listeners that ran, with their type argument, after each step.
 */
package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;

import com.telnero.madani.qafla.niyat.Fixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseDownloadingActivityTest {

    /** A completed download runs the first listener of its id once, with its type; other ids, none and unreferenced ids run nothing. */
    @Test
    public void aCompletedDownloadRunsOnlyItsOwnFirstListener() {
        Fixture.start();
        ActivityDownloads activity = Robolectric.buildActivity(ActivityDownloads.class).setup().get();
        String video = "https://media.example/v.mp4";
        long book = activity.startDownload(ActivityBookDescriptionTest.PDF, 2);
        long media = activity.startDownload(video, 0);
        List<String> ran = new ArrayList<>();
        activity.addOnDownloadCompleteListener(book, 2, type -> ran.add("book " + type));
        // A second listener on an id that already has one never runs: after both book completions
        // the record still holds only the first listener's entry.
        activity.addOnDownloadCompleteListener(book, 1, type -> ran.add("second book listener"));
        activity.addOnDownloadCompleteListener(media, 0, type -> ran.add("video " + type));
        // Id 99 was never returned by startDownload, so its listener must stay silent even when a
        // broadcast carries 99.
        activity.addOnDownloadCompleteListener(99, 1, type -> ran.add("not started here"));

        complete(activity, book);
        assertEquals(List.of("book 2"), ran);
        // Completion clears the downloading state of the book's URL only; the video's URL still
        // counts as downloading.
        assertFalse(activity.isMediaDownloading(ActivityBookDescriptionTest.PDF));
        assertTrue(activity.isMediaDownloading(video));
        // A repeated completion, an unknown id and a broadcast with no id extra must all leave the
        // record unchanged.
        complete(activity, book);
        complete(activity, 99);
        // This broadcast is not idled on its own; the idle in the next complete call delivers it
        // before the last assertion.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        complete(activity, media);
        assertEquals(List.of("book 2", "video 0"), ran);
    }

    private static void complete(ActivityDownloads activity, long id) {
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Idling the main looper runs the queued receiver work, so the caller can assert right
        // after complete returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
