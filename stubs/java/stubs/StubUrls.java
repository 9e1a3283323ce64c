// Stands in for the internet on the app's server URLs: routes http(s)://<host>.example/... to the StandInServer on 127.0.0.1.
package stubs;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Locale;

/**
 * Installs, once per JVM, a URLStreamHandlerFactory for http and https. A URL whose host ends in
 * ".example" opens http://127.0.0.1:&lt;port&gt; with the same path and query (the port of the
 * latest StandInServer, from the system property stubs.port); any other URL opens with the JDK's
 * own handler, reached through URLs made before the factory was set: a URL built on such a context
 * URL of the same protocol inherits its handler without asking the factory.
 */
public final class StubUrls {

    static final String PORT_PROPERTY = "stubs.port";
    private static final String INSTALLED_PROPERTY = "stubs.routing";

    private static URL httpContext;
    private static URL httpsContext;

    private StubUrls() {
    }

    /** Starts the StandInServer, routes the app's hosts to it and returns its port. Safe to call again. */
    public static synchronized int install() {
        int port = StandInServer.start().port();
        // The property, unlike a static field, is seen by copies of this class in other class
        // loaders (Robolectric's), whose factory would otherwise fail as a second one.
        if (System.getProperty(INSTALLED_PROPERTY) == null) {
            try {
                httpContext = new URL("http://localhost");
                httpsContext = new URL("https://localhost");
            } catch (MalformedURLException e) {
                throw new IllegalStateException(e);
            }
            URL.setURLStreamHandlerFactory(protocol -> protocol.equals("http") || protocol.equals("https")
                    ? new Handler(protocol.equals("http") ? httpContext : httpsContext) : null);
            System.setProperty(INSTALLED_PROPERTY, "true");
        }
        return port;
    }

    /** Whether the URL goes to the stand-in: its host ends in ".example". */
    public static boolean routed(URL url) {
        return url.getHost().toLowerCase(Locale.ROOT).endsWith(".example");
    }

    private static final class Handler extends URLStreamHandler {

        private final URL context;

        Handler(URL context) {
            this.context = context;
        }

        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            return routed(url) ? standIn(url).openConnection(Proxy.NO_PROXY) : new URL(context, url.toExternalForm()).openConnection();
        }

        @Override
        protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
            return routed(url) ? standIn(url).openConnection(Proxy.NO_PROXY) : new URL(context, url.toExternalForm()).openConnection(proxy);
        }

        @Override
        protected int getDefaultPort() {
            return context.getDefaultPort();
        }

        /** No name look-up for the stand-in's hosts (URL.equals and hashCode ask for one). */
        @Override
        protected synchronized InetAddress getHostAddress(URL url) {
            return routed(url) ? null : super.getHostAddress(url);
        }

        private static URL standIn(URL url) throws IOException {
            String port = System.getProperty(PORT_PROPERTY);
            if (port == null)
                throw new IOException("The stand-in server is not running: " + url);
            return new URL(httpContext, "http://127.0.0.1:" + port + url.getFile());
        }
    }
}
