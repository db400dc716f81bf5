/*
 * Shows one department's same-day doctor list by hosting a RegisterTodayDoctorListFragment built
 * from the dept_name and dept_code fields. While resumed it listens on the shared event bus. Each
 * CurRegisterSuccessOutPatientEvent writes its time range and count into the header message, which
 * starts empty.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.utils.ViewUtils;

import zj.health.patient.BI;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 当日科室排班
 */
public class RegisterTodayDoctorListActivity extends BaseFragmentActivity {
    @InjectExtra("dept_name")
    @Optional
    String dept_name;
    @InjectExtra("dept_code")
    @Optional
    String dept_code;
    @InjectView(R.id.header_msg)
    TextView header_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring runs before init, so after recreation the department values are back in place
        // before the fragment is built from them.
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        ViewUtils.setGone(header_msg, false);
        new HeaderView(this).setTitle(R.string.home_item_5_text);
        header_msg.setText("");
        // Each onCreate, including one after recreation, replaces the container's content with a
        // new fragment instance.
        replace(RegisterTodayDoctorListFragment.newInstance(dept_name, dept_code));
    }

    private void replace(Fragment f) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, f)
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity stays registered only from onResume to onPause, so events posted while it
        // is paused are not delivered here.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }


    @Subscribe
    public void onItemClick(Events.CurRegisterSuccessOutPatientEvent event) {
        header_msg.setText(getString(R.string.today_register_title_msg, event.time_range, event.count));
    }
}
