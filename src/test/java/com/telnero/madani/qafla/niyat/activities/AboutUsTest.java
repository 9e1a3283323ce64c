/*
 * Opens AboutUs once per page type and checks the HTML it hands its WebView. The page helper
 * starts the activity with the type and cat extras, checks the header and the base URL, and
 * returns the loaded markup for the test to inspect.
 */
package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Before
    public void setUp() {
        Fixture.start();
    }

    /** "appinfo" shows the app's page, any other type the introduction, each in the page shell under the "cat" title. */
    @Test
    public void showsThePageOfEachType() {
        String appInfo = page("appinfo", "App");
        String intro = page("about", "About");
        for (String shown : new String[]{appInfo, intro})
            assertTrue(shown.startsWith("<html>") && shown.contains("direction: rtl;") && shown.endsWith("</html>"));
        assertTrue(appInfo.contains("<h2 align=center dir=RTL"));
        // The introduction has no heading at all, which separates it from the app page with its
        // centred right-to-left h2.
        assertFalse(intro.contains("<h2"));
        assertTrue(intro.contains("font-family:Aslam'>\u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc</span>"));
    }

    private static String page(String type, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutUs.class).putExtra("type", type).putExtra("cat", title);
        // setup takes the activity through create, start, resume and visible, so the WebView has
        // already been given its page when this returns.
        AboutUs activity = Robolectric.buildActivity(AboutUs.class, intent).setup().get();
        assertEquals(title, ((TextView) activity.findViewById(R.id.header_text)).getText().toString());
        // The page's CSS names its fonts under file:///android_asset/, which only a page of that origin may load.
        assertEquals("file:///android_asset/", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().baseUrl);
        // The shadow keeps only the last loadDataWithBaseURL call, so this is the page the WebView
        // holds at the end of setup.
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }
}
