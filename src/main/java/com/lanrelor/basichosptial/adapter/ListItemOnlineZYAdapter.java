/*
 * Lists ListItemZYModel records with layout list_item_zy_record. Each ViewHolder fills department,
 * bed, total fee, deposit and admission date from its item. It also wires two buttons that both
 * post the same item on the BusProvider bus. The static ListItemZYModel.flag, 0 from zy_pay and 1
 * from zy_detail, is the only thing that tells a receiver which button was pressed.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemZYModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;

/**
 * 住院缴费 列表
 */
public class ListItemOnlineZYAdapter extends FactoryAdapter<ListItemZYModel> {

    public ListItemOnlineZYAdapter(Context context, List<ListItemZYModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemZYModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemZYModel> {
        @InjectView(R.id.date)
        TextView date;
        @InjectView(R.id.zy_pay)
        TextView zy_pay;
        @InjectView(R.id.dept_name)
        TextView dept_name;
        @InjectView(R.id.fee_total)
        TextView fee_total;
        @InjectView(R.id.fee_last)
        TextView fee_last;
        @InjectView(R.id.zy_detail)
        TextView zy_detail;
        @InjectView(R.id.bed_no)
        TextView bed_no;
        View view;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
            this.view = view;
        }

        @Override
        public void init(final ListItemZYModel item) {
            dept_name.setText(item.dept_name);
            bed_no.setText(view.getResources().getString(R.string.note_bed, item.bed_no));
            // sum_fee and deposit go to setText directly, while bed_no and admission_date are
            // wrapped in the note_bed and note_into_hos format strings.
            fee_total.setText(item.sum_fee);
            fee_last.setText(item.deposit);
            date.setText(view.getResources().getString(R.string.note_into_hos, item.admission_date));
            zy_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // flag is static, so every row and every item share one value. It is written
                    // before post so that whatever handles the posted item can read which button
                    // sent it, and the next tap on either button overwrites it.
                    ListItemZYModel.flag = 0;
                    BusProvider.getInstance().post(item);
                }
            });
            zy_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ListItemZYModel.flag = 1;
                    BusProvider.getInstance().post(item);
                }
            });
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_zy_record;
    }
}
