/*
 * Lists UserPayDetailModel entries with layout list_item_online_pay_detail, the same layout
 * ListItemOnlineZYDetailAdapter uses. The ViewHolder changes the visibility of three views once,
 * in its constructor. Its init then writes name, a price-times-count line, receipt_sum, a
 * comma-joined frequency, usage and days line, exec_dep and a formatted address. The date view is
 * never written.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.UserPayDetailModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.uitls.ViewUtils;

public class ListItemPayDetailAdapter extends FactoryAdapter<UserPayDetailModel> {

    public ListItemPayDetailAdapter(Context context, List<UserPayDetailModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<UserPayDetailModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<UserPayDetailModel> {
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.date)
        TextView date;
        @InjectView(R.id.fee)
        TextView fee;
        @InjectView(R.id.self_pay)
        TextView self_pay;
        @InjectView(R.id.unit_price)
        TextView unit_price;
        @InjectView(R.id.more_mes)
        TextView more_mes;
        @InjectView(R.id.address)
        TextView address;
        View view;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
            this.view = view;
            // These calls read the @InjectView fields, so they must stay below ButterKnife.inject(this,
            // view). date is passed true and the other two false. init never writes date, while
            // more_mes and address are filled on every row.
            ViewUtils.setGone(date, true);
            ViewUtils.setGone(more_mes, false);
            ViewUtils.setGone(address, false);
        }

        @Override
        public void init(UserPayDetailModel item) {
            name.setText(item.item_name);
            // Builds fee_1 formatted with price, then "*", then num. With num 2 the text ends in
            // "*2".
            unit_price.setText(new StringBuilder().append(view.getResources().getString(R.string.fee_1, item.price)).append("*").append(item.num).toString());
            fee.setText(item.receipt_sum);
            // Joins three parts with commas and no spaces: frequency, usage, then note_day
            // formatted with days. In this adapter the self_pay view carries that line, not a
            // note_self_pay amount.
            self_pay.setText(new StringBuilder().append(item.frequency).append(",").append(item.usage).append(",").append(view.getResources().getString(R.string.note_day, item.days)).toString());
            more_mes.setText(item.exec_dep);
            address.setText(view.getResources().getString(R.string.note_mechine_address, item.address));
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_online_pay_detail;
    }
}
