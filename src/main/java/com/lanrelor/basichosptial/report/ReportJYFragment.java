/*
 * Lists lab reports for a patient id in the shared paged list fragment and opens
 * ReportJYDetailActivity for a tapped one. Besides the patient id from the arguments, it keeps a
 * cardDay value set through setCardDay. Each tap forwards whatever cardDay holds at that moment.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemReportJYAdapter;
import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.task.ListReportJYTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Pages the lab reports of one card; a tapped report opens its items, asked for with the card_day
 * that the list reply carried.
 */
public class ReportJYFragment extends PagedItemFragment<ListItemJYModel> {

    String patientId;
    /**
     * Defaults to an empty string rather than null until setCardDay runs.
     */
    String cardDay = "";

    public static ReportJYFragment newInstance(String patientId) {
        ReportJYFragment f = new ReportJYFragment();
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

    /**
     * cardDay is kept only in this field and not in the arguments, so a recreated fragment starts
     * again from the default until this is called.
     */
    public void setCardDay(String cardDay) {
        this.cardDay = cardDay;
    }

    @Override
    protected List<ListItemJYModel> createListData() {
        return new ArrayList<ListItemJYModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Only the patient id goes to the task; cardDay plays no part in loading.
        return new ListReportJYTask(getActivity(), this).setClass(patientId);
    }

    @Override
    protected FactoryAdapter<ListItemJYModel> createAdapter(List<ListItemJYModel> items) {
        return new ListItemReportJYAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemJYModel model = (ListItemJYModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ReportJYDetailActivity.class);
            // The detail screen gets the report's code, name, times, status and category as
            // separate extras under these keys.
            intent.putExtra("rep_code", model.rep_code);
            intent.putExtra("rep_name", model.rep_name);
            intent.putExtra("check_time", model.check_time);
            intent.putExtra("send_time", model.send_time);
            intent.putExtra("status", model.status);
            intent.putExtra("rep_cate_name", model.rep_cate_name);
            // card_day comes from the fragment, not the tapped model, so every report opened gets
            // the same value.
            intent.putExtra("card_day", cardDay);
            startActivity(intent);
        }
    }
}
