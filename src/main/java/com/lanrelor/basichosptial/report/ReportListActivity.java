/*
 * Hosts one report list fragment chosen by an integer type: 0 shows the JC list and 1 the JY list,
 * each created for patientId. On a first launch, type (default 0) and patientId come from the
 * intent. After recreation, the saved bundle goes to Icepick's Bundles instead. init() then sets
 * the header title and swaps the fragment into list_container.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportListActivity extends BaseFragmentActivity {

    String patientId;
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);

        // Order matters: type and patientId must be settled before init() chooses the title and
        // fragment.
        init(savedInstanceState);
        init();
    }


    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", type);
            patientId = getIntent().getStringExtra("patientId");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void init() {
        // A type other than 0 or 1 matches no case, leaving no title set and nothing placed in the
        // container.
        switch (type) {
            case 0:
                new HeaderView(this).setTitle(R.string.report_jcd_list);
                replace(ReportJCFragment.newInstance(patientId));
                break;
            case 1:
                new HeaderView(this).setTitle(R.string.report_jyd_list);
                replace(ReportJYFragment.newInstance(patientId));
                break;
        }

    }


    /**
     * Called on every onCreate, recreation included, so a new fragment instance takes the place of
     * whatever list_container held.
     */
    private void replace(Fragment mFragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, mFragment).commit();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

}
