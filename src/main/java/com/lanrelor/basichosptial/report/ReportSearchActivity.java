/*
 * Shows a tabbed pager whose pages depend on type. Type 0 gives the report pages under the report
 * title. Any other value gives the online payment pages under the online-pay title. onCreate sets
 * the layout, binds the views and creates the header, then init fills the pager and links the tab
 * strip to it.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.lanrelor.basichosptial.adapter.OnlinePayPagerAdapter;
import com.lanrelor.basichosptial.adapter.ReportPagerAdapter;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportSearchActivity extends BaseFragmentActivity {

    @InjectExtra("type")
    @Optional
    int type;

    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;

    @InjectView(R.id.pager)
    ViewPager pager;

    HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        ButterKnife.inject(this);

        // Kept in a field because init sets the title afterwards, once it has checked type.
        header = new HeaderView(this).setHome();

        init();
    }

    private void init() {
        tabs.setShouldExpand(true);
        // Only 0 selects the report pages; 1 or any other value falls through to online payment.
        if (type == 0) {
            header.setTitle(R.string.report_title);
            pager.setAdapter(new ReportPagerAdapter(getSupportFragmentManager()));
        } else {
            header.setTitle(R.string.online_pay_title);
            pager.setAdapter(new OnlinePayPagerAdapter(getSupportFragmentManager()));
        }
        // Linked after the adapter is set, since the tab strip builds its tabs from the pager's
        // adapter when attached; setShouldExpand is applied earlier for the same reason.
        tabs.setViewPager(pager);
    }

}
