/*
 * Feeds a sticky-header list of doctor schedules. FactoryAdapter inflates
 * list_item_register_schedules for each row and binds it through the nested ViewHolder.
 * StickyListHeadersAdapter asks for headers that show the order date and weekday, grouping
 * adjacent rows that share the same getHeaderId value under one header. Rows whose queues list is
 * empty are shown but disabled.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterScheduleAdapter extends FactoryAdapter<ListItemSchedulesModel> implements StickyListHeadersAdapter {

    public ListItemRegisterScheduleAdapter(Context context, List<ListItemSchedulesModel> datas) {
        super(context, datas);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder h;// header的viewholder
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            h = new HeaderViewHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (HeaderViewHolder) convertView.getTag();
        }
        // header shows the date and weekday
        h.init(getItem(position));

        return convertView;
    }

    static class HeaderViewHolder {

        @InjectView(R.id.sticky_header)
        TextView text;

        public HeaderViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * Joins order_date and showWeek with two spaces.
         */
        public void init(ListItemSchedulesModel m) {
            text.setText(m.order_date + "  " + m.showWeek);
        }
    }

    @Override
    public long getHeaderId(int position) {
        // The model's id is the header id, so rows meant to sit under one header must be adjacent
        // and carry the same id.
        return getItem(position).id;
    }

    @Override
    protected ViewHolderFactory<ListItemSchedulesModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_register_schedules;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemSchedulesModel> {

        @InjectView(R.id.register_schedule_doctor_name)
        TextView name;

        @InjectView(R.id.register_schedule_type)
        TextView type;

        @InjectView(R.id.register_schedule_number)
        TextView number;

        @InjectView(R.id.register_schedule_dept)
        TextView dept;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemSchedulesModel m, int position, FactoryAdapter<ListItemSchedulesModel> adapter) {
            name.setText(m.doctor_name);
            dept.setText(m.dept_name);
            type.setText(m.doctor_title);
            // Shows how many entries queues holds, the same count isEnabled tests.
            number.setText(String.valueOf(m.queues.size()));
        }

    }

    @Override
    public boolean isEnabled(int position) {
        ListItemSchedulesModel m = getItem(position);
        // A schedule with no queue entries can't be selected, matching the 0 shown in its number
        // column.
        return m.queues.size() > 0;
    }
}
