/*
 * Pages two OnlinePayFragment instances in a FragmentPagerAdapter, each created with its own page
 * index, and titles them from string resources. Page 1 is titled online_pay_type_2; page 0 and any
 * other index get online_pay_type_1.
 */
package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.user.UserBookHistoryFragment;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.AppContext;
import zj.health.patient.activitys.onlinepay.OnlinePayFragment;

public class OnlinePayPagerAdapter extends FragmentPagerAdapter {
    int position;
    UserBookHistoryFragment registerFragment;

    public OnlinePayPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built from the index on each call, so the page's content depends only
        // on position.
        return OnlinePayFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // The count is fixed, so the pager asks only for pages 0 and 1.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 1 ? AppContext.appContext().getString(R.string.online_pay_type_2) : AppContext.appContext().getString(R.string.online_pay_type_1);
    }
}
