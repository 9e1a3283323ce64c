/*
 * Starts ActivityAboutDetails with a position extra and checks three things: the tabs of its
 * SlidingTabLayout, the page its pager shows and the first page's text. It does so first in the
 * default Urdu and then after English is stored as the app language.
 */
package com.telnero.madani.qafla.niyat.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telnero.madani.qafla.niyat.Fixture;
import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityAboutDetailsTest {

    @Before
    public void setUp() {
        Fixture.start();
    }

    /** One tab per about row of the app's language (Urdu unless another is stored), opened on the asked page; a tab opens its page. */
    @Test
    public void showsATabPerAboutRowOfTheLanguage() {
        ActivityAboutDetails urdu = start(1);
        // SlidingTabLayout's only child is its tab strip, so the strip's children are the tabs,
        // one TextView per page title.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) urdu.findViewById(R.id.sliding_tabs)).getChildAt(0);
        assertEquals(2, tabs.getChildCount());
        assertEquals("تعارف", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("طریقہ", ((TextView) tabs.getChildAt(1)).getText().toString());
        ViewPager pager = urdu.findViewById(R.id.viewPagerViewPager);
        // The position extra 1 opens the pager on its second page.
        assertEquals(1, pager.getCurrentItem());
        // Each tab's click handler calls setCurrentItem with that tab's own index, so tapping tab
        // 0 moves the pager back to page 0.
        tabs.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // which finds page 0's fragment without going through the adapter.
        View first = urdu.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPagerViewPager + ":0").getView();
        assertEquals("یہ ایپ مدنی قافلے اور جمعہ کی نیتیں محفوظ کرتی ہے۔", ((TextView) first.findViewById(R.id.tvAboutText)).getText().toString());

        // A new activity is started after the language is stored. Its tabs show the English titles
        // of the same two rows, in the same order.
        SharedPreferencesFunctions.setApplicationLanguage(RuntimeEnvironment.getApplication(), "en");
        ViewGroup english = (ViewGroup) ((ViewGroup) start(0).findViewById(R.id.sliding_tabs)).getChildAt(0);
        assertEquals("Introduction", ((TextView) english.getChildAt(0)).getText().toString());
        assertEquals("How to use", ((TextView) english.getChildAt(1)).getText().toString());
    }

    private static ActivityAboutDetails start(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityAboutDetails.class).putExtra("position", position);
        return Robolectric.buildActivity(ActivityAboutDetails.class, intent).setup().get();
    }
}
