/*
 * Lists ListItemMZModel records, one row each, with layout list_item_online_mz_record.
 * createFactory wraps a row view in a ViewHolder. Its init writes department, doctor and date,
 * picks one of two status texts and colors, and makes the detail view post the row's item on the
 * BusProvider bus when tapped.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemMZModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemOnlineMZAdapter extends FactoryAdapter<ListItemMZModel> {

    public ListItemOnlineMZAdapter(Context context, List<ListItemMZModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemMZModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemMZModel> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.date)
        TextView date;
        @InjectView(R.id.status)
        TextView status;
        @InjectView(R.id.detail)
        View detail;
        @InjectView(R.id.value)
        TextView value;
        View view;
        /**
         * Both colors are read from resources once per holder, R.color.black and R.color.red, so
         * each bind only picks between two ints.
         */
        int COLOR_NORMAL;
        int COLOR_RED;

        public ViewHolder(View view) {
            // Fills key, date, status, detail and value through the matching ViewInjector. It has
            // to run before init, which writes through all five.
            ButterKnife.inject(this, view);
            this.view = view;
            this.COLOR_NORMAL = view.getResources().getColor(R.color.black);
            this.COLOR_RED = view.getResources().getColor(R.color.red);
        }

        @Override
        public void init(final ListItemMZModel item) {
            key.setText(item.dep_name);
            value.setText(view.getResources().getString(R.string.note_doctor, item.doct_name));
            date.setText(view.getResources().getString(R.string.note_mz, item.reg_date));
            // Only the exact string "1" gets black text and online_pay_mz_status_1. Any other
            // value gets red and status_2, including null, because the literal is the receiver and
            // no exception is thrown.
            if ("1".equals(item.status)) {
                status.setTextColor(COLOR_NORMAL);
                status.setText(R.string.online_pay_mz_status_1);
            } else {
                status.setTextColor(COLOR_RED);
                status.setText(R.string.online_pay_mz_status_2);
            }
            // A fresh listener is set on every bind and replaces the earlier one, so a reused row
            // posts the item it currently shows.
            detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BusProvider.getInstance().post(item);
                }
            });
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_online_mz_record;
    }
}
