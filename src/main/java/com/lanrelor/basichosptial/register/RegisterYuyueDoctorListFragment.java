/*
 * Lists the doctors for one department on one date in the shared paged list fragment. newInstance
 * stores both values as arguments, onCreate copies them to fields, and createLoader passes them to
 * ListRegisterYuyueDoctorTask. Items are shown with ListItemYuyueDoctorAdapter, and no tap handler
 * is added here.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lanrelor.basichosptial.adapter.ListItemYuyueDoctorAdapter;
import com.lanrelor.basichosptial.model.ListItemYuyueOutpatientModel;
import com.lanrelor.basichosptial.register.task.ListRegisterYuyueDoctorTask;
import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 预约挂号 某科室某日的医生列表
 */
public class RegisterYuyueDoctorListFragment extends PagedItemFragment<ListItemYuyueOutpatientModel> {

    String dept_code;
    /**
     * The date string is passed to the task as given; no format is checked here.
     */
    String date;

    public static Fragment newInstance(String dept_code, String date) {
        RegisterYuyueDoctorListFragment f = new RegisterYuyueDoctorListFragment();
        Bundle b = new Bundle();
        b.putString("dept_code", dept_code);
        b.putString("date", date);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dept_code = getArguments().getString("dept_code");
        date = getArguments().getString("date");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the same empty-list message as the same-day registration list.
        setEmptyText(R.string.list_no_data_register);
    }

    @Override
    protected List<ListItemYuyueOutpatientModel> createListData() {
        return new ArrayList<ListItemYuyueOutpatientModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Both fields are read when the loader is made, so onCreate must have run first.
        return new ListRegisterYuyueDoctorTask(getActivity(), this).setParams(dept_code, date);
    }

    @Override
    protected FactoryAdapter<ListItemYuyueOutpatientModel> createAdapter(List<ListItemYuyueOutpatientModel> items) {
        return new ListItemYuyueDoctorAdapter(getActivity(), items);
    }
}
