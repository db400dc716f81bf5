/*
 * Backs a view pager whose page count and tab labels both come from the titles array, so the two
 * always agree.
 */
package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.call.CallNumberListFragment;

/**
 * One call-number list page per tab title.
 */
public class CallNumberPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    public CallNumberPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position gets a new CallNumberListFragment with no arguments, so all pages request
        // the same list and the position only picks the tab label.
        return new CallNumberListFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
