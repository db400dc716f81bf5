/*
 * Lists ZYDetailModel.ZYDetail entries, one per row, in layout list_item_online_pay_detail, which
 * ListItemPayDetailAdapter also uses. createFactory wraps each row view in a ViewHolder. The
 * holder's init writes the item name, a price-times-count line, the fee, a self-pay line and the
 * pay date.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ZYDetailModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemOnlineZYDetailAdapter extends FactoryAdapter<ZYDetailModel.ZYDetail> {

    public ListItemOnlineZYDetailAdapter(Context context,
                                         List<ZYDetailModel.ZYDetail> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ZYDetailModel.ZYDetail> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ZYDetailModel.ZYDetail> {

        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.date)
        TextView date;
        @InjectView(R.id.self_pay)
        TextView self_pay;
        @InjectView(R.id.fee)
        TextView fee;
        @InjectView(R.id.unit_price)
        TextView unit_price;
        View view;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
            this.view = view;
        }

        @Override
        public void init(ZYDetailModel.ZYDetail item) {
            name.setText(item.item_name);
            // Builds the fee_1 string formatted with unit_price, then "*", then num. With num 3,
            // for example, the text ends in "*3".
            unit_price.setText(new StringBuilder().append(view.getResources().getString(R.string.fee_1, item.unit_price)).append("*").append(item.num).toString());
            fee.setText(item.fee);
            // Here self_pay holds note_self_pay formatted with item.self_pay.
            // ListItemPayDetailAdapter puts a different text into the same view.
            self_pay.setText(view.getResources().getString(R.string.note_self_pay, item.self_pay));
            date.setText(item.pay_date);
        }

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_online_pay_detail;
    }
}
