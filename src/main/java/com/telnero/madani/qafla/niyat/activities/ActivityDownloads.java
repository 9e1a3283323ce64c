/*
 * Builds a two-page swipeable downloads screen, with videos on page 0 and books on page 1, tied to
 * a tab strip that shows both pages. onCreate first makes sure the shared database is set up. It
 * then fills the pager, links the tabs to it, and wires the header: a back arrow, a hidden search
 * icon and a title taken from the "cat" extra. Selecting a page updates the public type flag. Back
 * leaves normally when Connectivity reports internet, and otherwise closes the task's activities.
 * Choosing any menu item finishes this screen after the chosen branch runs.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.telnero.madani.qafla.niyat.R;
import com.telnero.madani.qafla.niyat.adapters.DownloadPagerAdapter;
import com.telnero.madani.qafla.niyat.databases.DatabaseAdapter;
import com.telnero.madani.qafla.niyat.fragments.BookDownloadFrag;
import com.telnero.madani.qafla.niyat.fragments.VideoDownloadFrag;
import com.telnero.madani.qafla.niyat.pagetransform.AccordionTransformer;
import com.telnero.madani.qafla.niyat.utilities.Connectivity;
import com.telnero.madani.qafla.niyat.utilities.Utilities;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ActivityDownloads extends BaseDownloadingActivity {


    private ViewPager viewPager;
    /**
     * True while page 0 (videos) is selected and false on any other page; in this file only the
     * page-change listener writes it.
     */
    public boolean type = true;




    TabLayout tabLayout;

    TextView header_text;
    ImageView header_name, back_button_header, seach_button_header;
    Button video_btn, audio_btn;


    LinearLayout tab_layout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_viewpager);
        // The database is set up only when it is not already available, so reopening this screen
        // does not set it up again.
        if (!DatabaseAdapter.isDatabaseAvailable()) {
            DatabaseAdapter.init(this);
        }
        initializeViews();
        initializeViewPager();
        initializeViewPager();

        back_button_header = findViewById(R.id.back_button_header);
        seach_button_header = findViewById(R.id.seach_button_header);
        back_button_header.setImageResource(R.drawable.back);

        seach_button_header.setVisibility(View.INVISIBLE);


        tabLayout = findViewById(R.id.tabs);
        // Linking to the pager replaces the tabs with one per page, so the texts and views follow it.
        tabLayout.setupWithViewPager(viewPager);
        // getTabAt returns null for an index past the tab count, so these calls rely on the
        // adapter holding the two fragments added in createViewPager.
        tabLayout.getTabAt(0).setText("Videos");
        tabLayout.getTabAt(1).setText("Books");
        tabLayout.getTabAt(0).setCustomView(R.layout.custom_tab_layout);
        tabLayout.getTabAt(1).setCustomView(R.layout.custom_tab_layout);
        back_button_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        header_text = findViewById(R.id.header_text);
        header_name = findViewById(R.id.header_name);
        header_name.setVisibility(View.GONE);


        Intent intent = getIntent();
        // If the extra is missing, the title is set to null and shows as empty.
        String category_name = intent.getStringExtra("cat");
        header_text.setText(category_name);

    }

    @Override
    public void onBackPressed() {
        if (Connectivity.isInternetOn(getApplicationContext(), true)) {
            super.onBackPressed();
        } else {
            // Without internet, this activity and those below it in the task with the same
            // affinity are closed instead of returning to the previous screen.
            finishAffinity();
        }
    }

    /**
     * The order of addFrag sets the page indexes, with Video at 0 and Book at 1; the tab texts
     * above and the type flag depend on that order.
     */
    private void createViewPager(ViewPager viewPager) {
        DownloadPagerAdapter adapter = new DownloadPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new VideoDownloadFrag(), "Video");
        adapter.addFrag(new BookDownloadFrag(), "Book");
        viewPager.setAdapter(adapter);
    }


    private void initializeViews() {
        viewPager = (ViewPager) findViewById(R.id.viewPagerViewPager);
    }

    private void initializeViewPager() {

        List<String> list = new ArrayList<>();
        list.add("Video");
        list.add("Books");

        createViewPager(viewPager);

        // Passing true makes the pager draw pages from last to first while the accordion
        // transformer animates them.
        viewPager.setPageTransformer(true, new AccordionTransformer());
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // onPageSelected fires only when the page changes, so type keeps its initial true
                // while page 0 shown by setCurrentItem(0) stays selected.
                if (position == 0) {
                    type = true;
                } else {
                    type = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.application_menu, menu);
        // Four entries are removed from the shared application menu before it is shown.
        menu.removeItem(R.id.download);
        menu.removeItem(R.id.radio);
        menu.removeItem(R.id.book);
        menu.removeItem(R.id.introduction);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        if (item.getItemId() == R.id.download) {
            startActivity(new Intent(this, ActivityDownloads.class));
        } else if (item.getItemId() == R.id.media) {
            // If the media category screen is already running, this goes back through
            // onBackPressed, which depends on connectivity, instead of starting a second copy.
            if (!Utilities.isActivityRunning(getApplicationContext(), MediaCategory.class)) {
                startActivity(new Intent(this, MediaCategory.class));
            } else {
                onBackPressed();
            }
        } else if (item.getItemId() == R.id.radio) {
            startActivity(new Intent(this, ActivityMadaniRadio.class));
        }
        // finish runs for every selected item, including ones no branch matches.
        finish();
        return super.onOptionsItemSelected(item);
    }


    /**
     * Reports true when the device has no phone radio, that is when the phone type is
     * PHONE_TYPE_NONE.
     */
    public boolean isTab() {
        TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        return tm.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE;
    }
}
