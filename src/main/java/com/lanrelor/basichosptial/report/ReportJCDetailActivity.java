/*
 * Shows one examination report whose content arrives in String fields. The screen has a header
 * title, a five-row information list and a two-row list with the report text and conclusion, both
 * drawn by DetailKeyValueAdapter. onCreate sets the layout, binds the views, then fills both lists
 * straight from the fields. No loaded data is needed for that, and onLoadFinish does nothing.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BI;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportJCDetailActivity extends BaseLoadViewActivity<ArrayList<KeyValueModel>> {

    @InjectView(R.id.report_report_jc_list_item)
    LinearListView detailInfo;
    @InjectView(R.id.report_report_jc_info)
    LinearListView baseInfo;

    @InjectExtra("study_part")
    String study_part;
    @InjectExtra("report_date")
    String report_date;
    @InjectExtra("conclusion")
    String conclusion;
    @InjectExtra("report_name")
    String report_name;
    @InjectExtra("report")
    String report;
    @InjectExtra("modality")
    String modality;
    @InjectExtra("expert_name")
    String expert_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the lists are filled, so whatever the String fields hold at this point is
        // what initBaseInfo and initUI display.
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_report_jc_detail_1);
        // Must follow setContentView: view binding looks up detailInfo and baseInfo in the current
        // layout and throws IllegalStateException if either is missing, and both init methods
        // below dereference these fields.
        ButterKnife.inject(this);

        new HeaderView(this).setTitle(R.string.report_jcd_detail);

        initBaseInfo();
        initUI();
    }

    /**
     * Builds the information rows in display order: modality, study part, report name, expert name
     * and report date, each labelled by a string resource through key(). A null field still yields
     * a row; how it renders is left to DetailKeyValueAdapter.
     */
    private void initBaseInfo() {
        //设置检查信息
        ArrayList<KeyValueModel> list = new ArrayList<KeyValueModel>();

        KeyValueModel check_part = new KeyValueModel();
        check_part.key(R.string.report_jy_sampleitem);
        check_part.value = modality;
        list.add(check_part);

        KeyValueModel parts = new KeyValueModel();
        parts.key(R.string.report_jc_study_part_1);
        parts.value = study_part;
        list.add(parts);

        KeyValueModel checker = new KeyValueModel();
        checker.key(R.string.report_jy_people);
        checker.value = report_name;
        list.add(checker);

        KeyValueModel author = new KeyValueModel();
        author.key(R.string.report_jy_people_1);
        author.value = expert_name;
        list.add(author);

        KeyValueModel send_time = new KeyValueModel();
        send_time.key(R.string.report_jc_check_time);
        send_time.value = report_date;
        list.add(send_time);
        baseInfo.setAdapter(new DetailKeyValueAdapter(this, list));
    }

    /**
     * Puts the report text and the conclusion into detailInfo as two rows. Unlike the rows in
     * initBaseInfo, which leave type untouched, both rows here set type to 1 before being handed
     * to DetailKeyValueAdapter.
     */
    private void initUI() {
        ArrayList<KeyValueModel> list = new ArrayList<KeyValueModel>();
        KeyValueModel jc_report = new KeyValueModel();
        jc_report.key(R.string.report_jc_report);
        jc_report.value = report;
        jc_report.type = 1;
        list.add(jc_report);

        KeyValueModel conclusion_1 = new KeyValueModel();
        conclusion_1.key(R.string.report_jc_conclusion);
        conclusion_1.value = conclusion;
        conclusion_1.type = 1;
        list.add(conclusion_1);
        detailInfo.setAdapter(new DetailKeyValueAdapter(this, list));

    }
    @Override
    public void onLoadFinish(ArrayList<KeyValueModel> list) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.listview_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }
}
