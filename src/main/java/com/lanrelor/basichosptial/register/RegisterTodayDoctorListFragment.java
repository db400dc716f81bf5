/*
 * Shows one department's list in the shared paged list fragment and lets a tapped item go on to
 * RegisterCurSubmitActivity. The department name and code arrive as arguments and are copied to
 * fields in onCreate. Both values feed the loader, and the name is also forwarded to the next
 * screen.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemCurRegisterAdapter;
import com.lanrelor.basichosptial.model.ListItemCurOutpatientModel;
import com.lanrelor.basichosptial.register.task.ListCurRegisterDoctorTask;
import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 当日挂号 某科室今天的出诊列表
 */
public class RegisterTodayDoctorListFragment extends PagedItemFragment<ListItemCurOutpatientModel> {

    String dept_name;
    String dept_code;

    /**
     * Returns the base Fragment type, so callers that need this class must cast.
     */
    public static Fragment newInstance(String dept_name, String dept_code) {
        RegisterTodayDoctorListFragment f = new RegisterTodayDoctorListFragment();
        Bundle b = new Bundle();
        b.putString("dept_name", dept_name);
        b.putString("dept_code", dept_code);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dept_name = getArguments().getString("dept_name");
        // Relies on the arguments set by newInstance; a missing key just gives null.
        dept_code = getArguments().getString("dept_code");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.list_no_data_register);
    }

    @Override
    protected List<ListItemCurOutpatientModel> createListData() {
        return new ArrayList<ListItemCurOutpatientModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Parameter order here is code then name, the reverse of newInstance.
        return new ListCurRegisterDoctorTask(getActivity(), this).setParams(dept_code, dept_name);
    }

    @Override
    protected FactoryAdapter<ListItemCurOutpatientModel> createAdapter(List<ListItemCurOutpatientModel> items) {
        return new ListItemCurRegisterAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The base handler runs first, and the next screen opens only when isUsable() is true.
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            Intent intent = new Intent(getActivity(), RegisterCurSubmitActivity.class);
            // The cast means the list must hold only ListItemCurOutpatientModel items. putExtra
            // accepts the model only because its type is Serializable or Parcelable.
            intent.putExtra("model", (ListItemCurOutpatientModel) l.getItemAtPosition(position));
            // The department name is sent as a separate extra beside the model.
            intent.putExtra("dept_name", dept_name);
            startActivity(intent);
        }
    }
}
