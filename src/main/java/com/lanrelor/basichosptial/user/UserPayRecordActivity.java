/*
 * Shows a pay-record list for one card: it sets the header title, then puts a
 * UserPayRecordFragment built from card into list_container. Both name and card arrive as required
 * extras, and the saved Bundle goes to BI.restoreInstanceState before the layout is set.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class UserPayRecordActivity extends BaseFragmentActivity {
    @InjectExtra("name")
    String name;
    @InjectExtra("card")
    String card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        new HeaderView(this).setTitle(R.string.user_pay_record);
        // The fragment is built from card alone.
        replace(UserPayRecordFragment.newInstance(card));
    }

    private void replace(Fragment f) {
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, f).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
}
