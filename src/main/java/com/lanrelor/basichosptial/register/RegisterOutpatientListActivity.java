/*
 * Lists a department's doctor schedules and opens RegisterSubmitActivity for the one tapped.
 * onCreate reads the department code and name from the intent on a first start, or from
 * BI-restored state after recreation. It then starts ListRegisterSchedulesTask with this activity
 * as its callback. onLoadFinish fills the sticky-header list with the returned schedules, and
 * loadResId and contentResId name the loading and list views for BaseLoadViewActivity.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zj.health.patient.BI;
import com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter;
import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.ListRegisterSchedulesTask;
import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterOutpatientListActivity extends BaseLoadViewActivity<ArrayList<ListItemSchedulesModel>> implements AdapterView.OnItemClickListener
{
    private static final String DEPT_CODE = "dept_code";
    private static final String DEPT_NAME = "dept_name";

    @InjectView(R.id.list_view)
    StickyListHeadersListView tree;

    @InjectView(R.id.emptyview)
    TextView empty;
    String id;
    String dept_code;
    String dept_name;
    RegisterInfoModel model;
    private ListItemRegisterScheduleAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor);
        ButterKnife.inject(this);
        // init must come before the header title and the task, since both read dept_name and
        // dept_code, which init fills.
        init(savedInstanceState);
        new HeaderView(this).setTitle(dept_name);
        // The task takes the name first and the code second.
        new ListRegisterSchedulesTask(this, this).setParams(dept_name, dept_code).requestIndex();
    }

    private void init(Bundle savedInstanceState)
    {
        if (savedInstanceState == null)
        {
            dept_code = getIntent().getStringExtra(DEPT_CODE);
            dept_name = getIntent().getStringExtra(DEPT_NAME);
        }
        else
        {
            BI.restoreInstanceState(this, savedInstanceState);
        }

        empty.setText(R.string.register_no_data_1);
        // The label is the list's empty view, so it appears when the adapter holds no schedules.
        tree.setEmptyView(empty);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void show()
    {
        super.show();
        // Hidden while loading so that the no-data text does not appear before results arrive;
        // dismiss makes it visible again.
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg)
    {
        super.dismiss(msg);
        ViewUtils.setGone(empty, false);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected int loadResId()
    {
        return R.id.register_doctor_loading;
    }

    @Override
    protected int contentResId()
    {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemSchedulesModel> t)
    {
        // A new adapter is built for each result, replacing any earlier one. The click listener is
        // attached only once data exists.
        adapter = new ListItemRegisterScheduleAdapter(this, t);
        tree.setAdapter(adapter);
        tree.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        ListItemSchedulesModel item = (ListItemSchedulesModel) tree.getItemAtPosition(position);
        // Copies the tapped schedule into a fresh RegisterInfoModel. order_date becomes
        // admit_date, and dept_code goes into deprt_code.
        RegisterInfoModel registerInfo = new RegisterInfoModel();
        registerInfo.schedult_id = item.schedult_id;
        registerInfo.admit_date = item.order_date;
        registerInfo.deprt_code = item.dept_code;
        registerInfo.dept_name = item.dept_name;
        registerInfo.doctor_name = item.doctor_name;
        registerInfo.doctor_id = item.doctor_id;
        registerInfo.doctor_title = item.doctor_title;
        registerInfo.fee = item.fee;
        registerInfo.queues = item.queues;
        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        // The model travels as a single extra under the key model, so putExtra needs
        // RegisterInfoModel to be Serializable or Parcelable.
        intent.putExtra("model", registerInfo);
        startActivity(intent);
    }
}
