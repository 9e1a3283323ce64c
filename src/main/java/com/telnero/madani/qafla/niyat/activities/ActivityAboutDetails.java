/*
 * Shows introduction pages as swipeable tabs, opening on the page whose index arrives in the
 * launching intent's "position" extra. onCreate sets the layout, makes sure the database is open,
 * adds the toolbar, then binds the views before building the pager, because the pager setup uses
 * both views. Page content is the about list loaded from DatabaseAdapter for the saved app
 * language. The options menu drops its radio, book and introduction entries and routes the
 * remaining taps to other screens.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.adapters.AboutPagerAdapter;
import com.telnero.madani.qafla.niyat.databases.DatabaseAdapter;
import com.telnero.madani.qafla.niyat.databases.beans.AboutBean;
import com.telnero.madani.qafla.niyat.pagetransform.AccordionTransformer;
import com.telnero.madani.qafla.niyat.reusableviews.Toolbar;
import com.telnero.madani.qafla.niyat.utilities.SharedPreferencesFunctions;
import com.telnero.madani.qafla.niyat.view.SlidingTabLayout;

import java.util.List;

public class ActivityAboutDetails extends BaseDownloadingActivity {

    private ViewPager viewPager;

    private SlidingTabLayout mSlidingTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_details);

        // Pages are read from the database in initializeViewPager, so it must be initialized
        // before that call.
        if (!DatabaseAdapter.isDatabaseAvailable()) {
            DatabaseAdapter.init(this);
        }

        Toolbar toolbar = new Toolbar("Introduction", this);
        toolbar.initializeView();

        // The launching intent must carry extras; without them getExtras returns null and this
        // line throws. A missing "position" key reads as 0.
        int position = getIntent().getExtras().getInt("position");

        initializeViews();

        initializeViewPager();

        // Runs after initializeViewPager, which resets to page 0, so the requested page wins.
        viewPager.setCurrentItem(position);
    }

    private void initializeViews() {
        viewPager = (ViewPager) findViewById(R.id.viewPagerViewPager);

        mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
    }

    private void initializeViewPager() {

        String lang = SharedPreferencesFunctions.getApplicationLanguage(this);
        // With no saved language, English content is loaded.
        if (lang == null)
            lang = "en";

        List<AboutBean> list = DatabaseAdapter.getAboutBeanList(lang);

        AboutPagerAdapter aboutPagerAdapter = new AboutPagerAdapter(getSupportFragmentManager(), list);

        viewPager.setAdapter(aboutPagerAdapter);
        // Tabs are built from the pager's adapter, so the adapter must be set first.
        mSlidingTabLayout.setViewPager(viewPager);

        // Passing true draws the pages in reverse order while the accordion transform runs.
        viewPager.setPageTransformer(true, new AccordionTransformer());
        viewPager.setCurrentItem(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.application_menu, menu);
        menu.removeItem(R.id.radio);
        menu.removeItem(R.id.book);
        menu.removeItem(R.id.introduction);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch starts its screen; control then still reaches the superclass call, whose
        // result is returned.
        if (item.getItemId() == R.id.download) {
            Intent intent = new Intent(this, ActivityDownloads.class);
            startActivity(intent);
        } else if (item.getItemId() == R.id.media) {
            Intent intent = new Intent(this, ActivityMediaList.class);
            startActivity(intent);
        } else if (item.getItemId() == R.id.radio) {
            Intent intent = new Intent(this, ActivityMadaniRadio.class);
            startActivity(intent);
        } else if (item.getItemId() == R.id.book) {
            Intent intent = new Intent(this, ActivityBookList.class);
            startActivity(intent);
        } else if (item.getItemId() == R.id.introduction) {
            Intent intent = new Intent(this, ActivityAbout.class);
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

}
