/*
 * Drives the image gallery screens through Robolectric against StandInServer: ImageCategory lists
 * categories, ImageGrid pages a category's images, and ViewImage downloads one image and starts a
 * share chooser. Results arrive asynchronously, so the tests poll with Fixture.await before
 * asserting. They lay lists out by hand with layout so RecyclerView creates row views. One test
 * points the app at a closed port to force a connection failure. Another drives scroll callbacks
 * directly and reads ImageGrid's static listLoaderStarted flag to check that each page is
 * requested once and in order.
 */
package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.adapters.ImagesCatList;

import java.io.File;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stubs.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ImageCategoryTest {

    @Before
    public void setUp() {
        Fixture.start();
    }

    /** Categories -> a page of a category's images (the next page asked on scroll) -> the image screen shares it. */
    @Test
    public void galleryShowsCategoriesPagesAndSharesAnImage() {
        ImageCategory categories = Robolectric.buildActivity(ImageCategory.class).setup().get();
        RecyclerView list = categories.findViewById(R.id.category_list);
        // The adapter may not exist until the categories arrive, so the null check comes first;
        // two categories are expected.
        Fixture.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layout(list);
        assertEquals("Morning Duas", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // A row click starts ImageGrid; the started intent is taken from the activity's shadow and
        // used to build the next screen with whatever extras the row set.
        list.getChildAt(0).performClick();
        Intent grid = shadowOf(categories).getNextStartedActivity();
        assertEquals(ImageGrid.class.getName(), grid.getComponent().getClassName());

        ImageGrid gridActivity = Robolectric.buildActivity(ImageGrid.class, grid).setup().get();
        RecyclerView images = gridActivity.findViewById(R.id.category_list);
        Fixture.await(() -> images.getAdapter().getItemCount() == 3);
        layout(images);
        // The end of the list is in view, so the next page is asked for; an empty page keeps the first.
        Fixture.await(() -> StandInServer.requests().stream().anyMatch(r -> r.endsWith("/category/1/images_pg?ps=20&pn=1")));
        assertEquals(3, images.getAdapter().getItemCount());
        assertEquals("Leaving home", ((TextView) images.getChildAt(1).findViewById(R.id.name)).getText().toString());
        images.getChildAt(1).findViewById(R.id.share).performClick();
        // The share button starts ViewImage through the application context, so the intent is read
        // from the application's shadow rather than the activity's.
        Intent view = shadowOf(gridActivity.getApplication()).getNextStartedActivity();
        assertEquals(ViewImage.class.getName(), view.getComponent().getClassName());
        assertEquals("http://gallery.example/wsimagegallery/files/dua_12.png", view.getStringExtra("Url"));

        // The image screen downloads the image, then offers it to share as a file.
        ViewImage image = Robolectric.buildActivity(ViewImage.class, view).setup().get();
        // peek leaves the intent queued so the next line can take it; the chooser appears only
        // after the download finishes, hence the wait.
        Fixture.await(() -> shadowOf(image).peekNextStartedActivity() != null);
        // The started intent is a chooser that wraps the share intent in EXTRA_INTENT.
        Intent share = shadowOf(image).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared file name is the URL's file name with a thumb_ prefix, so dua_12.png is
        // shared as thumb_dua_12.png.
        assertTrue(stream.toString(), stream.toString().endsWith("thumb_dua_12.png"));
        image.findViewById(R.id.share).performClick();
        // A tap on the share button starts the chooser again.
        assertNotNull(shadowOf(image).getNextStartedActivity());

        // Thumbnails loaded later on another screen don't share the image again.
        ActivityBookList books = Robolectric.buildActivity(ActivityBookList.class).setup().get();
        ((TextView) books.findViewById(R.id.etSearch)).setText("adab");
        // A book search makes the book list save thumbnails under mediathumbs; waiting for this
        // file to exist shows that the other screen's download has finished.
        books.findViewById(R.id.ibSearch).performClick();
        Fixture.await(new File(books.getExternalFilesDir(null), "mediathumbs/thumb_book_15_ur.png")::exists);
        assertNull(shadowOf(image).getNextStartedActivity());
    }

    /** The categories can't be had: the spinner stops and the user is told; a list given as names and ids shows and opens them. */
    @Test
    public void categoriesFailingOrGivenAsNames() throws Exception {
        // Saves the port property so the finally block can restore it; without that, every later
        // test in the same JVM would be pointed at the closed port.
        String standIn = System.getProperty("stubs.port");
        // Binding port 0 gets a free port from the OS; closing the socket at once leaves a port
        // with no listener, so connections to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("stubs.port", String.valueOf(closed.getLocalPort()));
        }
        ImageCategory categories;
        try {
            categories = Robolectric.buildActivity(ImageCategory.class).setup().get();
            // The port is restored only after the dialog appears, so the request has already
            // failed against the closed port.
            Fixture.await(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            System.setProperty("stubs.port", standIn);
        }
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) error.findViewById(R.id.txtViewMessageMessage)).getText().toString().startsWith("Could not connect to server."));
        // The activity's progressBar field must be hidden once the failure is shown.
        assertEquals(View.GONE, categories.progressBar.getVisibility());

        RecyclerView list = categories.findViewById(R.id.category_list);
        int[] opened = new int[1];
        // Builds the adapter from parallel name and id arrays, where position 1 maps to id 9; the
        // listener records the id in a one-element array because a lambda cannot assign a local
        // variable.
        list.setAdapter(new ImagesCatList(categories, (v, position, id, type) -> opened[0] = id,
                new String[]{"Morning Duas", "Travel"}, new int[]{7, 9}, "image_gal_cat"));
        layout(list);
        assertEquals("Travel", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(9, opened[0]);
    }

    /** Scroll callbacks while a page is loading ask for no other page, so each page is asked once, in order. */
    @Test
    public void gridAsksEachPageOnceInOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageGrid.class).putExtra("id", 1);
        // The grid is opened directly with id 1, which matches the /category/1/ path in the
        // requests.
        RecyclerView images = Robolectric.buildActivity(ImageGrid.class, intent).setup().get().findViewById(R.id.category_list);
        // The three images fit, so laying them out asks for page 1.
        Fixture.await(() -> images.getAdapter().getItemCount() == 3 && pages().size() == 2 && !loading());
        // dispatchOnScrolled is package-private in RecyclerView, so it is called by reflection;
        // each call fires onScrolled with dy 10, as a small downward scroll would.
        for (int i = 0; i < 2; i++)
            ReflectionHelpers.callInstanceMethod(RecyclerView.class, images, "dispatchOnScrolled",
                    ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 10));
        Fixture.await(() -> pages().size() >= 3 && !loading());
        // Exactly three requests, in order: the two scroll callbacks together caused only one more
        // page request.
        assertEquals(Arrays.asList("pn=0", "pn=1", "pn=2"), pages());
    }

    private static List<String> pages() {
        // Keeps only this category's page requests and cuts each down to its pn= suffix, so a
        // request ending in images_pg?ps=20&pn=1 gives "pn=1".
        return StandInServer.requests().stream().filter(r -> r.contains("/category/1/images_pg"))
                .map(r -> r.substring(r.indexOf("pn="))).collect(Collectors.toList());
    }

    private static boolean loading() {
        // Reads ImageGrid's static listLoaderStarted flag by reflection; the tests take true to
        // mean that a page load is under way.
        return ReflectionHelpers.getStaticField(ImageGrid.class, "listLoaderStarted");
    }

    static void layout(RecyclerView list) {
        // RecyclerView creates child views only on layout; zero measure specs and a 1080x5000 box
        // let the rows that fit become children, so getChildAt can reach them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
    }
}
