/*
 * Feeds a view pager two history pages for a single card. Both the card and the page position go
 * to UserBookHistoryFragment, so the position also serves as the list type.
 */
package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.user.UserBookHistoryFragment;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.AppContext;

/**
 * Two pages for one card: its bookings (0) and its registrations (1).
 */
public class UserRegisterPagerAdapter extends FragmentPagerAdapter {
    /**
     * Card number shared by both pages; it is set once in the constructor and passed unchanged to
     * each fragment.
     */
    String card;

    public UserRegisterPagerAdapter(FragmentManager fm, String card) {
        super(fm);
        this.card = card;
    }

    @Override
    public Fragment getItem(int position) {
        return UserBookHistoryFragment.newInstance(card, position);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 1 reads user_register_tab_2, and every other position reads
        // user_register_tab_1.
        return AppContext.appContext().getString(position == 1 ? R.string.user_register_tab_2 : R.string.user_register_tab_1);
    }
}
