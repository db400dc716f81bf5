/*
 * Shows a lab report in two lists. The first holds two information rows built at once from
 * rep_name and check_time. The second holds items that come from JYDetailTask. onCreate sets the
 * layout, binds the views, fills infoItem, then starts the task with rep_code and card_day.
 * onLoadFinish receives an ArrayList<JYItemModel>, the base class's type parameter, and shows it
 * in listItem.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.adapter.ListJYItemAdapter;
import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.task.JYDetailTask;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportJYDetailActivity extends BaseLoadViewActivity<ArrayList<JYItemModel>> {

    @InjectView(R.id.report_report_jy_list_item)
    LinearListView listItem;

    @InjectView(R.id.report_report_jy_info)
    LinearListView infoItem;


    @InjectExtra("rep_code")
    String rep_code;
    @InjectExtra("rep_name")
    String rep_name;
    @InjectExtra("check_time")
    String check_time;
    @InjectExtra("send_time")
    String send_time;
    @InjectExtra("card_day")
    String card_day;
    @InjectExtra("status")
    String status;
    @InjectExtra("rep_cate_name")
    String rep_cate_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_report_detail_jy);
        // Must follow setContentView, since binding throws IllegalStateException when listItem or
        // infoItem is absent from the current layout.
        ButterKnife.inject(this);

        new HeaderView(this).setTitle(R.string.report_jyd_detail);

        initinfo();

        // Started after initinfo, so the information rows are already filled when the item request
        // goes out. rep_code and card_day are handed to setClass before requestIndex is called.
        new JYDetailTask(this, this).setClass(rep_code, card_day).requestIndex();
    }

    /**
     * Only rep_name and check_time are shown here, labelled by the sample-item and check-time
     * strings.
     */
    private void initinfo() {
        ArrayList<KeyValueModel> list = new ArrayList<KeyValueModel>();
        KeyValueModel sampleItem = new KeyValueModel();
        sampleItem.key(R.string.report_jy_sampleitem);
        sampleItem.value = rep_name;
        list.add(sampleItem);

        KeyValueModel checktime = new KeyValueModel();
        checktime.key(R.string.report_jy_check_time);
        checktime.value = check_time;
        list.add(checktime);

        infoItem.setAdapter(new DetailKeyValueAdapter(this, list));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }


    @Override
    protected int loadResId() {
        return R.id.report_jy_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.report_jy_content;
    }

    @Override
    public void onLoadFinish(ArrayList<JYItemModel> result) {
        listItem.setAdapter(new ListJYItemAdapter(this, result));
    }
}
