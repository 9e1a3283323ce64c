/*
 * Builds the Downloads screen from a video row and two book rows stored straight in the database,
 * each with a one-byte file on disk, then checks what each tab lists and what delete removes. The
 * list helper finds a tab's fragment by its class and lays out its RecyclerView. The title and
 * delete helpers address rows by adapter position. Delete clicks the row's delete button, then OK
 * on the confirmation dialog. The database and the files on disk are both checked, so a delete
 * must remove both the file and the row.
 */
package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.databases.BeanMappers;
import com.telnero.madani.qafla.niyat.databases.DatabaseAdapter;
import com.telnero.madani.qafla.niyat.fragments.BookDownloadFrag;
import com.telnero.madani.qafla.niyat.fragments.VideoDownloadFrag;
import com.telnero.madani.qafla.niyat.serverbeans.Book;
import com.telnero.madani.qafla.niyat.serverbeans.Media;
import com.telnero.madani.qafla.niyat.utilities.Constants;
import com.telnero.madani.qafla.niyat.volley.Thumbnail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ActivityDownloadsTest {

    /** The videos and books tabs list what was downloaded, and delete removes the chosen one. */
    @Test
    public void tabsListTheDownloadsAndDeleteRemovesThem() throws Exception {
        Fixture.start();
        Application app = RuntimeEnvironment.getApplication();
        // The adapter is set up before any row is added, since the add calls below go through it.
        DatabaseAdapter.init(app);
        // Stored as the description screens store a finished download.
        String videoUrl = "https://media.example/medialibraryservice/files/video_102.mp4";
        Media video = new Media(102, "Niyat ki Ahmiyat", "t", "Bayan", "00:35:00", "video", videoUrl, "null", "d", "48 MB");
        DatabaseAdapter.addMediaData(BeanMappers.getMediaBeanFromMedia(video, app, 0, 1));
        // A one-byte file at the video's path gives delete something on disk to remove; the later
        // assertFalse on videoFile checks that it was removed.
        File videoFile = write(Thumbnail.getVideoPath(videoUrl));
        Book first = new Book(1, "Faizan e Sunnat", "فیضان سنت", "d", 1500000000000L, 3, "pdf", 12, "ur", 1);
        Book second = new Book(3, "Qafle ke Adab", "قافلے کے آداب", "d", 1510000000000L, 2, "pdf", 15, "ur", 1);
        for (Book book : new Book[] {first, second}) {
            String pdf = Constants.getPDFUrlForBook(book.getBookId(), book.getLanguage(), book.getJild(), book.getCreatedDate());
            DatabaseAdapter.addBookData(BeanMappers.getBookBeanFromBook(book, pdf));
            write(Thumbnail.getBookPath(pdf));
        }
        // Rebuilds the path of the first book's PDF from id 12, "ur", 1 and its creation time, so
        // the test can later check that deleting row 1 removed the file.
        File firstFile = new File(Thumbnail.getBookPath(Constants.getPDFUrlForBook(12, "ur", 1, 1500000000000L)));

        ActivityDownloads activity = Robolectric.buildActivity(ActivityDownloads.class).setup().get();
        RecyclerView videos = list(activity, VideoDownloadFrag.class);
        RecyclerView books = list(activity, BookDownloadFrag.class);
        assertEquals("Niyat ki Ahmiyat", title(videos, 0));
        // Newest first: the second book, then the first.
        assertEquals("فیضان سنت", title(books, 1));

        delete(videos, 0);
        assertFalse(videoFile.exists());
        // The empty-string argument is the same one the code passes everywhere; after the delete
        // the video query must return nothing.
        assertTrue(DatabaseAdapter.getMediaBeanListVideo("").isEmpty());

        delete(books, 1);
        assertFalse(firstFile.exists());
        // After deleting row 1, only one book is left, at row 0, and the database still holds that
        // book, id 15.
        assertEquals(1, books.getAdapter().getItemCount());
        assertEquals("قافلے کے آداب", title(books, 0));
        assertEquals(15, DatabaseAdapter.getBookBeanList("ur").get(0).getBookId());
    }

    private static RecyclerView list(ActivityDownloads activity, Class<? extends Fragment> tab) {
        // Only fragments the activity has attached are searched, so a tab that was never created
        // fails with the AssertionError below instead of a null list.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (tab.isInstance(fragment)) {
                RecyclerView list = fragment.getView().findViewById(R.id.dataList);
                // Rows must be laid out first, because findViewHolderForAdapterPosition returns
                // null for rows that are not laid out.
                ImageCategoryTest.layout(list);
                return list;
            }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    private static String title(RecyclerView list, int row) {
        // Looks the row up by adapter position, not child index, so row 1 is the second item in
        // adapter order whatever children are on screen.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvTitle)).getText().toString();
    }

    private static void delete(RecyclerView list, int row) {
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        item.findViewById(R.id.tvDelete).performClick();
        // Delete only happens after OK on the confirmation dialog, so the test clicks both in this
        // order.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnMessageOk).performClick();
        // Lays the list out again so that later lookups see the adapter after the removal.
        ImageCategoryTest.layout(list);
    }

    private static File write(String path) throws Exception {
        File file = new File(path);
        // One byte is enough, since only the file's existence is checked; an existing file is
        // overwritten.
        Files.write(file.toPath(), new byte[] {1});
        return file;
    }
}
