// Stands in for what the device does before the app's code runs: the content providers that the
// libraries' manifests declare, and the network on the app's server URLs (StubUrls).
package stubs;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

/** Prepares Robolectric, the app's host here, as a device would be when the app starts. */
public final class AppHost {

    private AppHost() {
    }

    /** Call once per test, after Robolectric made the application. */
    public static void start() {
        StubUrls.install();
        // Robolectric creates no declared content provider; Picasso.get() needs its own.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.telnero.madani.qafla.niyat.com.squareup.picasso");
    }
}
