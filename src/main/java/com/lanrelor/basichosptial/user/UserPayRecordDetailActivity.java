/*
 * Shows one payment record's details. The record passed in as the "model" extra fills the header
 * with department, time and fee. A UserPayDetailTask then requests the itemised lines using that
 * record's id and type, and onLoadFinish hands them to the list through ListItemPayDetailAdapter.
 * loadResId and contentResId give the base class the ids of the progress bar and the list it works
 * with.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.lanrelor.basichosptial.adapter.ListItemPayDetailAdapter;
import com.lanrelor.basichosptial.model.ListItemPayReocrdModel;
import com.lanrelor.basichosptial.model.UserPayDetailModel;
import com.lanrelor.basichosptial.user.task.UserPayDetailTask;
import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

/**
 * 缴费记录详情
 */
public class UserPayRecordDetailActivity extends BaseLoadViewActivity<ArrayList<UserPayDetailModel>> {

    @InjectView(R.id.fee)
    TextView fee;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.list_header)
    View listHeader;
    @InjectView(android.R.id.list)
    ListView listView;
    @InjectView(R.id.layout_fee_last)
    View layout_fee_last;
    @InjectView(R.id.pb_loading)
    ProgressBar pb_loading;
    @InjectView(R.id.time)
    TextView time;
    @InjectView(R.id.fee_img)
    TextView pay_type;
    @InjectExtra("model") @Optional
    ListItemPayReocrdModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        // The layout must be set before ButterKnife.inject, which finds the annotated fields'
        // views in it.
        setContentView(R.layout.layout_pay_detail);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.user_pay_history_detail);
        init();

        // The request reads id and type from the same model that init used for the header. Because
        // it runs on every onCreate, the list is fetched again after each recreation.
        new UserPayDetailTask(this, this).setParams(model.id, model.type).requestIndex();
    }

    private void init() {
        ViewUtils.setGone(layout_fee_last, true);
        ViewUtils.setGone(listHeader, false);
        ViewUtils.setGone(pay_type, true);
        // These header texts come straight from the record passed in, not from the loaded detail
        // list.
        name.setText(model.deptName);
        time.setText(model.payTimes);
        fee.setText(model.fee);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);

    }

    @Override
    protected int loadResId() {
        // Tells the base class which view is the loading indicator. This is the same id that fills
        // pb_loading.
        return R.id.pb_loading;
    }

    @Override
    protected int contentResId() {
        // Tells the base class which view holds the content. This is the same list the adapter is
        // set on.
        return android.R.id.list;
    }

    @Override
    public void onLoadFinish(ArrayList<UserPayDetailModel> result) {
        // Each finished load builds a new adapter over the result rather than updating an existing
        // one.
        listView.setAdapter(new ListItemPayDetailAdapter(this, result));
    }
}
