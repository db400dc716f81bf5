/*
 * Lists ListItemPayReocrdModel payment records with layout list_item_pay_record. Each ViewHolder
 * reads two colors once. Its init writes department, a type label colored by whether type is "03",
 * the pay time through note_pay_time, and the fee through fee_1. Nothing in this adapter reacts to
 * taps.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemPayReocrdModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 缴费记录
 */
public class ListItemPayRecordAdapter extends FactoryAdapter<ListItemPayReocrdModel> {

    public ListItemPayRecordAdapter(Context context, List<ListItemPayReocrdModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemPayReocrdModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemPayReocrdModel> {
        @InjectView(R.id.status)
        TextView status;
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.fee)
        TextView fee;
        @InjectView(R.id.value)
        TextView value;
        View view;
        int COLOR_RED;
        int COLOR_NORMAL;

        /**
         * this.view is set before inject here, the reverse of the other holders. Neither step
         * reads what the other writes, so the order does not matter.
         */
        public ViewHolder(View view) {
            this.view = view;
            ButterKnife.inject(this, view);
            this.COLOR_RED = view.getResources().getColor(R.color.red);
            // COLOR_NORMAL comes from R.color.article_sub_text here, not R.color.black as in
            // ListItemOnlineMZAdapter, so the same field name holds a different color in each
            // holder.
            this.COLOR_NORMAL = view.getResources().getColor(R.color.article_sub_text);
        }

        @Override
        public void init(ListItemPayReocrdModel item) {
            key.setText(item.deptName);
            // Only the exact string "03" takes the first branch. Any other type, null included,
            // gets the red second branch.
            if ("03".equals(item.type)) {//自主缴费为灰色
                value.setTextColor(COLOR_NORMAL);
                value.setText(view.getResources().getString(R.string.online_pay_zj_type));
            } else {//预缴费为红色
                value.setTextColor(COLOR_RED);
                value.setText(view.getResources().getString(R.string.online_pay_yj_type));
            }

            status.setText(view.getResources().getString(R.string.note_pay_time, item.payTimes));
            fee.setText(view.getResources().getString(R.string.fee_1, item.fee));
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_pay_record;
    }
}
