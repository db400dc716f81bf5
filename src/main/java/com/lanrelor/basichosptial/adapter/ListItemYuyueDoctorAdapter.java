/*
 * Lists ListItemYuyueOutpatientModel doctor schedules in list_item_yuyue_outpatient rows. Each row
 * shows the doctor's name and level, a formatted visit cost and formatted am and pm counts,
 * colours each status view by whether its count is at least 1, and posts a DoctorYuyueEvent on the
 * bus from BusProvider when a tapped area's count is at least 1. The ViewHolder binds its views
 * with ButterKnife once, and init resets texts, colours and click listeners for each item.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemYuyueOutpatientModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.event.DoctorYuyueEvent;

public class ListItemYuyueDoctorAdapter
    extends FactoryAdapter<ListItemYuyueOutpatientModel> {

    public ListItemYuyueDoctorAdapter(Context context, List<ListItemYuyueOutpatientModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemYuyueOutpatientModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_yuyue_outpatient;
    }

    static class ViewHolder
        extends ViewHolderFactoryAdapter<ListItemYuyueOutpatientModel> {

        @InjectView(R.id.doctor_name)
        TextView doctor_name;
        @InjectView(R.id.doctor_position)
        TextView doctor_position;
        @InjectView(R.id.register_yuyue_fee)
        TextView fee;
        @InjectView(R.id.register_yuyue_am_num)
        TextView am_num;
        @InjectView(R.id.register_yuyue_am_status)
        TextView am_status;
        @InjectView(R.id.register_yuyue_am)
        View yuyue_am;
        @InjectView(R.id.register_yuyue_pm_num)
        TextView pm_num;
        @InjectView(R.id.register_yuyue_pm_status)
        TextView pm_status;
        @InjectView(R.id.register_yuyue_pm)
        View yuyue_pm;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * Texts and colours come from the app-wide context rather than the row's own; the counts
         * arrive as strings parsed with Integer.valueOf, so a null or non-numeric count throws
         * NumberFormatException during init.
         */
        @Override
        public void init(final ListItemYuyueOutpatientModel data) {

            doctor_name.setText(data.doctor_name);
            doctor_position.setText(data.doctor_level);

            fee.setText(AppContext
                    .getAppContext()
                    .getString(R.string.register_yuyue_fee, data.visit_cost));

            am_num.setText(AppContext
                    .getAppContext()
                    .getString(R.string.register_yuyue_num, data.am_count));

            // Example: am_count "0" gives the color_type_btn_unable background and "3" gives
            // color_type_left_select; a negative count also falls on the unable side.
            if (Integer.valueOf(data.am_count) < 1) {
                am_status
                        .setBackgroundColor(AppContext.getAppContext().getResources()
                                .getColor(R.color.color_type_btn_unable));
            } else {
                am_status
                        .setBackgroundColor(AppContext.getAppContext().getResources()
                                .getColor(R.color.color_type_left_select));
            }

            pm_num.setText(AppContext
                    .getAppContext()
                    .getString(R.string.register_yuyue_num, data.pm_count));

            if (Integer.valueOf(data.pm_count) < 1) {
                pm_status
                        .setBackgroundColor(AppContext.getAppContext().getResources()
                                .getColor(R.color.color_type_btn_unable));
            } else {
                pm_status
                        .setBackgroundColor(AppContext.getAppContext().getResources()
                                .getColor(R.color.color_type_left_select));
            }

            // setOnClickListener replaces any listener an earlier init set, so a tap always refers
            // to the current item's data, captured here through the final parameter.
            yuyue_am.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The count is parsed again at tap time from the captured data; a tap when
                    // am_count is below 1 does nothing, matching the unable colour set above.
                    if (Integer.valueOf(data.am_count) >= 1) {
                        // The first argument true marks the am slot and carries am_sche_id; the pm
                        // listener below sends false with pm_sche_id and the same department,
                        // doctor and cost fields.
                        BusProvider
                                .getInstance()
                                .post(new DoctorYuyueEvent(true, data.am_sche_id, data.dept_name,
                                data.doctor_name, data.doctor_level, data.visit_cost));
                    }
                }
            });
            yuyue_pm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Integer.valueOf(data.pm_count) >= 1) {
                        BusProvider
                                .getInstance()
                                .post(new DoctorYuyueEvent(false, data.pm_sche_id, data.dept_name,
                                data.doctor_name, data.doctor_level, data.visit_cost));
                    }
                }
            });
        }
    }
}
