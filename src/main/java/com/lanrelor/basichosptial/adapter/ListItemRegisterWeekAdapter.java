/*
 * Renders each day of a registration date strip: the weekday text, the day taken from the model's
 * date string, and a background that shows whether the day is selected. FactoryAdapter inflates
 * rows from list_item_register_week and binds them through the nested ViewHolder.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisterDateModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterWeekAdapter extends FactoryAdapter<ListItemRegisterDateModel> {

    public ListItemRegisterWeekAdapter(Context context, List<ListItemRegisterDateModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterDateModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_register_week;
    }

    /**
     * Overrides the single-argument init, receiving only the model for the row.
     */
    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemRegisterDateModel> {

        @InjectView(R.id.week)
        TextView week;

        @InjectView(R.id.week_num)
        TextView number;

        @InjectView(R.id.lay_date)
        View background;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemRegisterDateModel m) {
            week.setText(m.week);

            // date is split on '-' and its third part is shown, so a value like 'A-B-C' displays
            // 'C'. A date with fewer than three parts throws ArrayIndexOutOfBoundsException.
            String[] dateArr = m.date.split("-");
            number.setText(dateArr[2]);
            // Only 0 counts as unselected and gets btn_button_unselect. Any other value gets
            // bg_report_detal_header.
            if (m.isSelected == 0) {
                background.setBackgroundResource(R.drawable.btn_button_unselect);
            } else {
                background.setBackgroundResource(R.drawable.bg_report_detal_header);
            }
        }
    }
}
