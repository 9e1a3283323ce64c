/*
 * Pages through a list of AboutBean, creating one AboutFragment per entry. Each fragment gets its
 * bean in its arguments under "about_fragment_argument", and the bean's name is used as the page
 * title.
 */
package com.telnero.madani.qafla.niyat.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telnero.madani.qafla.niyat.databases.beans.AboutBean;
import com.telnero.madani.qafla.niyat.fragments.AboutFragment;

import java.util.List;

public class AboutPagerAdapter extends FragmentPagerAdapter {
    private List<AboutBean> list;

    public AboutPagerAdapter(FragmentManager fm, List<AboutBean> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {

        AboutFragment fragment = new AboutFragment();
        // The pager asks only for positions 0 to getCount()-1. Replacing or shrinking the list
        // without notifying the adapter would make this get go out of range.
        AboutBean bean = list.get(position);
        Bundle args = new Bundle();
        args.putSerializable("about_fragment_argument", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        AboutBean bean = list.get(position);
        return bean.getName();
    }

}
