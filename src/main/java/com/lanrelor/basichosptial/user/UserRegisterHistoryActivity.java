/*
 * Opens the outpatient record list. After restoring state, it sets the header title to name and
 * puts a UserBookHistoryFragment built from card and type into list_container.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 门诊记录
 */

public class UserRegisterHistoryActivity extends BaseFragmentActivity {

    @InjectExtra("type")
    @Optional
    int type; // 0-门诊
    @InjectExtra("card")
    @Optional
    String card;
    @InjectExtra("id")
    @Optional
    String id;
    @InjectExtra("name")
    @Optional
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init();
    }

    private void init() {
        // Only type 0 is handled. For any other type the title is not set and no fragment is
        // added, so list_container stays empty. Because type defaults to 0 when the extra is
        // missing, a launch without extras takes the type 0 path.
        switch (type) {
            case 0: // 门诊
                new HeaderView(this).setTitle(name);
                replace(UserBookHistoryFragment.newInstance(card, type));
                break;
        }
    }

    private void replace(Fragment f) {
        // Each onCreate, including one after the activity is recreated, commits a new fragment and
        // replaces whatever list_container holds.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, f).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

}
