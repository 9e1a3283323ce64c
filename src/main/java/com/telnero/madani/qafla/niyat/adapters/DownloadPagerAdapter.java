/*
 * Backs a ViewPager of download pages with two parallel lists, one of fragments and one of titles.
 * addFrag fills both together, and the pager reads the count, each page and each title back by the
 * same index.
 */
package com.telnero.madani.qafla.niyat.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the download pages in the order addFrag is called; each page's title is the one given with
 * it.
 */
public class DownloadPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    public DownloadPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appending to both lists in one call keeps them the same length, so any position valid for
     * getItem is also valid for getPageTitle.
     */
    public void addFrag(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The count follows the fragment list, so it grows with each addFrag.
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
