/*
 * Feeds a view pager exactly two report pages. The position is passed to
 * ReportSearchFragment.newInstance as the report type, and each tab label is read from the app's
 * string resources.
 */
package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.report.ReportSearchFragment;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.AppContext;

/**
 * Two fixed pages: check reports (0) and lab reports (1), each a ReportSearchFragment of that type.
 */
public class ReportPagerAdapter extends FragmentPagerAdapter {

    public ReportPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ReportSearchFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 1 gets the report_jcd_list label, so position 0 maps to
        // report_jcd_list and 1 to report_jyd_list, matching the type passed in getItem.
        return AppContext.appContext().getString(position == 1 ? R.string.report_jyd_list : R.string.report_jcd_list);
    }
}
