/*
 * Drives ActivityBookDescription for one Urdu book through Android's DownloadManager as
 * Robolectric shadows it. The tests click the download, share and link views, then play the
 * download manager's part with complete, which fetches or fails the queued request and broadcasts
 * its end. They then check the button text, the dialogs, the started intents and the database row.
 */
package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.databases.BeanMappers;
import com.telnero.madani.qafla.niyat.databases.DatabaseAdapter;
import com.telnero.madani.qafla.niyat.serverbeans.Book;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ActivityBookDescriptionTest {

    /**
     * Equals Constants.getPDFUrlForBook(15, "ur", 1, 1510000000000L): BOOK_URL, then
     * "/pdf/1510000000000", then "/book_15_ur_1.pdf", matching the values in the book built in
     * setUp.
     */
    public static final String PDF = "https://library.example/booklibraryservice/books/pdf/1510000000000/book_15_ur_1.pdf";

    private ActivityBookDescription activity;
    private TextView download;
    private Book book;

    @Before
    public void setUp() {
        Fixture.start();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity starts, so its checks for external storage pass and a click
        // leads straight to the download.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As ActivityBookList hands a listed book on.
        book = new Book(3, "Qafle ke Adab", "قافلے کے آداب", "d", 1510000000000L, 2, "pdf", 15, "ur", 1);
        Intent intent = new Intent(app, ActivityBookDescription.class).putExtra("book_description_argument", book);
        activity = Robolectric.buildActivity(ActivityBookDescription.class, intent).setup().get();
        download = activity.findViewById(R.id.tvDownload);
    }

    /** Download through the host's DownloadManager, then read, share the file and share the link. */
    @Test
    public void downloadsThenReadsAndSharesTheFileAndTheLink() throws Exception {
        assertEquals("قافلے کے آداب", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Download", download.getText().toString());
        download.performClick();
        assertEquals("Cancel", download.getText().toString());
        // The activity keeps the DownloadManager id under the file's URL, and complete reports
        // that id as finished with the file written.
        complete(activity.getDownloadRefrenceFromUrl(PDF), true);
        assertEquals("Read", download.getText().toString());

        download.performClick();
        // getNextStartedActivity hands out started intents in order and consumes each one, so
        // every later call sees the intent of the next click.
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, read.getAction());
        // The file is handed over as a FileProvider content URI rather than a file path, so the
        // viewing app can be granted read access to it.
        assertTrue(read.getData().toString().startsWith("content://com.telnero.madani.qafla.niyat.provider/"));

        activity.findViewById(R.id.tvShareBook).performClick();
        // The share click starts a chooser, and the share intent itself sits in the chooser's
        // EXTRA_INTENT.
        Intent file = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(((Uri) file.getParcelableExtra(Intent.EXTRA_STREAM)).toString().endsWith("/book_15_ur_1.pdf"));

        activity.findViewById(R.id.tvShareLink).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(PDF, link.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Sharing before a download is refused; a running download is cancelled; one that ends without a file reverts and drops its row. */
    @Test
    public void refusesEarlySharingCancelsAndRevertsAFailedDownload() throws Exception {
        activity.findViewById(R.id.tvShareBook).performClick();
        assertEquals("Please download this Book first.", dialogText());

        download.performClick();
        download.performClick();
        assertEquals("The downloading of Book \nQafle ke Adab\n is in progress, do you want to stop it?", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnMessageOk).performClick();
        assertEquals("Download", download.getText().toString());
        // Confirming the prompt removes the request from the download manager and leaves no
        // database row for book 15.
        assertEquals(0, shadowOf(activity.getSystemService(DownloadManager.class)).getRequestCount());
        assertNull(DatabaseAdapter.getBookBeanFromNo(15));

        // A row left by an earlier download whose file is gone is found again, not added twice.
        DatabaseAdapter.addBookData(BeanMappers.getBookBeanFromBook(book, PDF));
        download.performClick();
        assertEquals(1, DatabaseAdapter.getBookBeanList("ur").size());
        // Failing the download, unlike cancelling it, shows the error dialog, and the row that was
        // added by hand is removed as well.
        complete(activity.getDownloadRefrenceFromUrl(PDF), false);
        assertEquals("Book Could not be downloaded", dialogText());
        assertEquals("Download", download.getText().toString());
        assertNull(DatabaseAdapter.getBookBeanFromNo(15));
    }

    static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtViewMessageMessage)).getText().toString();
    }

    /** What the device's download manager does: fetches the file (or fails to) and broadcasts the end. */
    static void complete(long id, boolean fetch) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The inner shadowOf reaches the shadow DownloadManager, getRequest finds the queued
        // Request by its id, and the outer shadowOf exposes that request's URI, destination and
        // status.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(app.getSystemService(DownloadManager.class)).getRequest(id));
        if (fetch)
            try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                // Files.copy with no options fails when the target already exists. Fixture.start
                // clears the book folder, so each test starts without the file.
                Files.copy(in, Paths.get(request.getDestination().getPath()));
            }
        // The status is set before the broadcast, so a query made when the broadcast arrives reads
        // the final result.
        request.setStatus(fetch ? DownloadManager.STATUS_SUCCESSFUL : DownloadManager.STATUS_FAILED);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // The broadcast is delivered on the main looper, so idling runs the activity's receiver
        // before the assertions that follow.
        shadowOf(Looper.getMainLooper()).idle();
    }

}
