/*
 * Lists OnlineMZDetail.MZDetailTotalModel totals in list_item_pay_record_name_fee rows, one
 * category name and its fee per row. createFactory wraps a row view in a ViewHolder that binds
 * name and fee through ButterKnife; init logs the pair and writes cate_name and sum_fee into the
 * two TextViews.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.OnlineMZDetail;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemSampleFeeAdapter
    extends FactoryAdapter<OnlineMZDetail.MZDetailTotalModel> {

    public ListItemSampleFeeAdapter(Context context,
            List<OnlineMZDetail.MZDetailTotalModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<OnlineMZDetail.MZDetailTotalModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_pay_record_name_fee;
    }

    static class ViewHolder
        extends ViewHolderFactoryAdapter<OnlineMZDetail.MZDetailTotalModel> {
        @InjectView(R.id.name)
        TextView name;

        @InjectView(R.id.fee)
        TextView fee;

        View view;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
            this.view = view;

        }

        @Override
        public void init(final OnlineMZDetail.MZDetailTotalModel data) {
            // Verbose log under tag teim with both values joined by a dash, e.g. X-12.50 for
            // cate_name X and sum_fee 12.50.
            Log.v("teim", data.cate_name + "-" + data.sum_fee);
            name.setText(data.cate_name);
            fee.setText(data.sum_fee);

        }
    }
}
