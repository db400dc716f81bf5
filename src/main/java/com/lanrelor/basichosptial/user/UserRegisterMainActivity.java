/*
 * Shows the patient's registration records as pages with a tab strip. onCreate restores state,
 * inflates the pager layout, binds the pager and tabs, sets a fixed title and passes card to
 * UserRegisterPagerAdapter.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.lanrelor.basichosptial.adapter.UserRegisterPagerAdapter;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 门诊记录
 */

public class UserRegisterMainActivity extends BaseFragmentActivity {

    @InjectExtra("name")
    @Optional
    String name;
    @InjectExtra("card")
    @Optional
    String card;

    @InjectView(R.id.pager)
    ViewPager pager;
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        // This runs after setContentView so the injector can find both views; before that call
        // they are not in the layout and the injector would throw.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.user_register_record_2);
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    private void init() {
        tabs.setShouldExpand(true);
        // The adapter is set before setViewPager, so the strip attaches to a pager that already
        // has its pages.
        pager.setAdapter(new UserRegisterPagerAdapter(getSupportFragmentManager(), card));
        tabs.setViewPager(pager);
    }
}
