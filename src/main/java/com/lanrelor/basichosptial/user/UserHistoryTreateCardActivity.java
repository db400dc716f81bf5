/*
 * Hosts the history list for one record kind chosen by type. init sets the header title and tip
 * text for that kind, then puts an UserHistoryTreateCardFragment built with the same type into
 * list_container. The saved Bundle is passed to BI.restoreInstanceState before the layout is set,
 * and onSaveInstanceState hands outState to BI.saveInstanceState.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.utils.ViewUtils;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class UserHistoryTreateCardActivity extends BaseFragmentActivity {

    @InjectView(R.id.header_msg)
    TextView header_msg;

    @InjectExtra("type")
    @Optional
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        ViewUtils.setGone(header_msg,false);
        // Only 0 picks the register-record title and tip; any other value, such as the 1 sent for
        // pay history, takes the default pay-record branch.
        switch (type) {
            default:
                new HeaderView(this).setTitle(R.string.user_pay_record);
                header_msg.setText(R.string.user_pay_history_tip);
                break;
            case 0:
                new HeaderView(this).setTitle(R.string.user_register_record_2);
                header_msg.setText(R.string.user_register_history_tip);
                break;
        }
        replace(UserHistoryTreateCardFragment.newInstance(type));
    }

    private void replace(Fragment f) {
        // init runs on every creation, so after recreation a fresh fragment replaces any the
        // manager restored into the container rather than stacking on it.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, f).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
}
