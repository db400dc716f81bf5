/*
 * Shows a tabbed pager of call-number pages. onCreate sets the pager-and-tabs layout, binds the
 * views and sets the header title, then calls init. init loads the tab titles from a string array,
 * builds a CallNumberPagerAdapter from the support fragment manager and those titles, attaches it
 * to the pager and links the tab strip to the pager.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.adapter.CallNumberPagerAdapter;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class CallNumberListActivity extends BaseFragmentActivity {
    @InjectView(R.id.pager)
    ViewPager pager;
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;

    private CallNumberPagerAdapter adapter;
    private String[] titles;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.register_note_submit_2);
        // Runs after ButterKnife.inject so that pager and tabs are bound before use.
        init();
    }

    private void init() {
        titles = getResources().getStringArray(R.array.call_number_text);

        adapter = new CallNumberPagerAdapter(getSupportFragmentManager(), titles);
        pager.setAdapter(adapter);
        // Runs after setAdapter so the pager already holds its titled pages when the tab strip is
        // linked to it.
        tabs.setViewPager(pager);
    }
}
