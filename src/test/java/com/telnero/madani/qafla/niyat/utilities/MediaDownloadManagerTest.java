/*
 * Robolectric tests of the MediaDownloadManager singleton against Robolectric's shadow
 * DownloadManager, kept as host. setUp initializes the manager with the application before taking
 * it. The tests read back the requests it enqueued to check their destinations, counts and status
 * labels. The manager keeps a reference from each URL to the download id it got, and the status,
 * lookup, remove and cancel calls go through that reference.
 */
package com.telnero.madani.qafla.niyat.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.activities.ActivityBookDescriptionTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class MediaDownloadManagerTest {

    static final String AUDIO = "https://media.example/a.wav";

    private MediaDownloadManager manager;
    private ShadowDownloadManager host;

    @Before
    public void setUp() {
        Fixture.start();
        MediaDownloadManager.initDownloadManager(RuntimeEnvironment.getApplication());
        manager = MediaDownloadManager.getDownloadManager();
        host = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class));
    }

    /** Each status of the host's download gets its label; an unlisted status none, an unknown id "status_empty". */
    @Test
    public void labelsTheHostsStatuses() {
        long id = manager.startDownload(AUDIO, 1);
        // Statuses and labels pair up by index; 0 is none of DownloadManager's statuses and gets
        // the empty label.
        int[] statuses = {DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING, DownloadManager.STATUS_PAUSED,
                DownloadManager.STATUS_SUCCESSFUL, DownloadManager.STATUS_FAILED, 0};
        String[] labels = {"status_pending", "status_running", "status_paused", "status_successful", "status_failed", ""};
        for (int i = 0; i < statuses.length; i++) {
            // The query the manager makes reads this status back, so each pass of the loop sees a
            // new label through the URL.
            shadowOf(host.getRequest(id)).setStatus(statuses[i]);
            assertEquals(labels[i], manager.checkStatusFromUrl(AUDIO));
        }
        // id + 1 was never enqueued.
        assertEquals("status_empty", MediaDownloadManager.checkStatus(id + 1));
    }

    /** Downloads go to the folder of their type and are referenced by URL; a new one replaces, remove and cancel forget. */
    @Test
    public void keepsOneReferencePerUrl() {
        // Type 3 is refused before anything reaches the host, which is why the count is still 0;
        // types 0, 1 and 2 are used below for video, audio and a book.
        assertThrows(IllegalArgumentException.class, () -> manager.startDownload(AUDIO, 3));
        assertEquals(0, host.getRequestCount());
        assertTrue(shadowOf(host.getRequest(manager.startDownload(AUDIO, 1))).getDestination().getPath().endsWith("/Audio/a.wav"));
        assertTrue(shadowOf(host.getRequest(manager.startDownload(ActivityBookDescriptionTest.PDF, 2))).getDestination().getPath()
                .endsWith("/Books/book_15_ur_1.pdf"));
        // Starting AUDIO again replaces its reference with the new id; removing that id makes the
        // URL lookup give -1 and the id unknown.
        long again = manager.startDownload(AUDIO, 1);
        assertEquals(again, manager.getDownloadRefrenceFromUrl(AUDIO));
        manager.removeDownloadRefrence(again);
        assertEquals(-1, manager.getDownloadRefrenceFromUrl(AUDIO));
        assertFalse(manager.checkDownloadRefrence(again));

        String video = "https://media.example/v.mp4";
        long id = manager.startDownload(video, 0);
        assertTrue(manager.checkDownloadRefrence(id));
        // Cancel returns 1 while the URL has a reference and -1 once it has none.
        assertEquals(1, manager.cancelDownload(video));
        assertFalse(manager.checkDownloadRefrence(id));
        assertEquals(-1, manager.cancelDownload(video));
        assertEquals(3, host.getRequestCount());
    }
}
