/*
 * Lists check reports for a patient id in the shared paged list fragment. The id is passed as an
 * argument, copied to a field in onCreate and given to ListReportJCTask. A tap copies the chosen
 * report's fields into an Intent for ReportJCDetailActivity.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemReportJCAdapter;
import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.task.ListReportJCTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Pages the check reports of one card; a tapped report opens its detail.
 */
public class ReportJCFragment extends PagedItemFragment<ListItemJCModel> {

    /**
     * Read from the arguments in onCreate, and the loader is built from it, so it must be set
     * first.
     */
    String patientId;

    public static ReportJCFragment newInstance(String patientId) {
        ReportJCFragment f = new ReportJCFragment();
        Bundle args = new Bundle();
        args.putString("patientId", patientId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        patientId = getArguments().getString("patientId");
    }

    @Override
    protected List<ListItemJCModel> createListData() {
        return new ArrayList<ListItemJCModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The value returned by the chained setClass call is what the base class uses as its
        // loader.
        return new ListReportJCTask(getActivity(), this).setClass(patientId);
    }

    @Override
    protected FactoryAdapter<ListItemJCModel> createAdapter(List<ListItemJCModel> items) {
        return new ListItemReportJCAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Nothing opens unless isUsable() holds.
        if (isUsable()) {
            ListItemJCModel model = (ListItemJCModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ReportJCDetailActivity.class);
            // Seven fields go across as separate extras, so the detail screen must read exactly
            // these key names.
            intent.putExtra("study_part", model.study_part);
            intent.putExtra("report_date", model.report_date);
            intent.putExtra("conclusion", model.conclusion);
            intent.putExtra("report_name", model.report_name);
            intent.putExtra("report", model.report);
            intent.putExtra("modality", model.modality);
            intent.putExtra("expert_name", model.expert_name);
            startActivity(intent);
        }
    }
}
