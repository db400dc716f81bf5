/*
 * Lists a doctor's outpatient schedule with one row per day, built from
 * ListItemDoctorDetailOutpatientModel with layout list_item_yuyue_outpatient. Each row shows the
 * date, the weekday and the fee. It also shows the morning and afternoon counts of the day's first
 * session and colours each half-day status by whether its count is at least one. Tapping a
 * half-day whose count is one or more posts a DoctorDetailYuyueEvent on the shared bus. The event
 * carries a morning-or-afternoon flag, that half-day's schedule id, the doctor and cost details,
 * and the row's date and weekday.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.DoctorDetailOutpatientSep;
import com.lanrelor.basichosptial.model.ListItemDoctorDetailOutpatientModel;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.utils.ViewUtils;

import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.event.DoctorDetailYuyueEvent;

/**
 * 医生预约门诊
 */
public class ListItemDoctorDetailOutPatientAdapter extends
        FactoryAdapter<ListItemDoctorDetailOutpatientModel> {

    public ListItemDoctorDetailOutPatientAdapter(Context context,
                                                 List<ListItemDoctorDetailOutpatientModel> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemDoctorDetailOutpatientModel> createFactory(
            View root) {
        return new ViewHolder(root);
    }

    static class ViewHolder extends
            ViewHolderFactoryAdapter<ListItemDoctorDetailOutpatientModel> {

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }


        /**
         * Only the first entry of list_items is used. With a null or empty list, lay_patient is
         * hidden and no click listener is set; a day with sessions shows it again.
         */
        @Override
        public void init(final ListItemDoctorDetailOutpatientModel item) {
            // The views named doctor_name and doctor_position receive the day's date and weekday,
            // not doctor data.
            doctor_name.setText(item.date);
            doctor_position.setText(item.week);
            if (item.list_items != null && item.list_items.size() >= 1) {
                // item and outModel are final so that the click listeners below can capture them.
                // Each listener reads the model from the init call that created it.
                final DoctorDetailOutpatientSep outModel = item.list_items.get(0);
                ViewUtils.setGone(lay_patient, false);
                // The fee and both counts are formatted through string resources, with visit_cost,
                // am_count or pm_count passed as the format argument.
                fee.setText(AppContext.getAppContext().getString(
                        R.string.register_yuyue_fee, outModel.visit_cost));
                am_num.setText(AppContext.getAppContext().getString(
                        R.string.register_yuyue_num, outModel.am_count));
                // Counts are strings parsed with Integer.valueOf. A count below 1, for example
                // "0", greys the status with color_type_btn_unable, while "3" uses
                // color_type_left_select. The afternoon repeats the same check, and so does each
                // click listener.
                if (Integer.valueOf(outModel.am_count) < 1) {
                    am_status.setBackgroundColor(AppContext.getAppContext().getResources().getColor(R.color.color_type_btn_unable));
                } else {
                    am_status.setBackgroundColor(AppContext.getAppContext().getResources().getColor(R.color.color_type_left_select));
                }
                pm_num.setText(AppContext.getAppContext().getString(
                        R.string.register_yuyue_num, outModel.pm_count));
                if (Integer.valueOf(outModel.pm_count) < 1) {
                    pm_status.setBackgroundColor(AppContext.getAppContext().getResources().getColor(R.color.color_type_btn_unable));
                } else {
                    pm_status.setBackgroundColor(AppContext.getAppContext().getResources().getColor(R.color.color_type_left_select));
                }
                // Every init sets a new listener that replaces the previous one, so a recycled row
                // does not post for an item it showed earlier.
                yuyue_am.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The click is ignored when the morning count is below 1, which matches
                        // the greyed status. true marks the morning, and am_sche_id identifies its
                        // schedule.
                        if (Integer.valueOf(outModel.am_count) >= 1) {
                            BusProvider.getInstance().post(new DoctorDetailYuyueEvent(true, outModel.am_sche_id, outModel.dept_name, outModel.doctor_name, outModel.doctor_level, outModel.visit_cost, item.date, item.week));
                        }
                    }
                });
                yuyue_pm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (Integer.valueOf(outModel.pm_count) >= 1) {

                            // false marks the afternoon and pm_sche_id is sent. All other event
                            // fields match the morning case.
                            BusProvider.getInstance().post(new DoctorDetailYuyueEvent(false, outModel.pm_sche_id, outModel.dept_name, outModel.doctor_name, outModel.doctor_level, outModel.visit_cost, item.date, item.week));
                        }
                    }
                });
            } else {
                ViewUtils.setGone(lay_patient, true);
            }
        }

        @InjectView(R.id.doctor_name)
        TextView doctor_name;

        @InjectView(R.id.doctor_position)
        TextView doctor_position;

        @InjectView(R.id.register_yuyue_am_num)
        TextView am_num;

        @InjectView(R.id.register_yuyue_am_status)
        TextView am_status;

        @InjectView(R.id.register_yuyue_pm_num)
        TextView pm_num;

        @InjectView(R.id.register_yuyue_pm_status)
        TextView pm_status;

        @InjectView(R.id.register_yuyue_fee)
        TextView fee;

        @InjectView(R.id.register_yuyue_am)
        View yuyue_am;

        @InjectView(R.id.register_yuyue_pm)
        View yuyue_pm;

        @InjectView(R.id.list_item_jy_layout)
        View lay_patient;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_yuyue_outpatient;
    }

}
