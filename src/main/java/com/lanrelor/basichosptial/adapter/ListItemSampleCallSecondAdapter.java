/*
 * Lists ListItemCallNumTwoModel entries in list_item_key_center rows, each showing a name and a
 * clinic number. The ViewHolder binds its TextViews with ButterKnife, keeps the row view so init
 * can reach its Resources, and fills both texts from one item in init.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemCallNumTwoModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemSampleCallSecondAdapter
    extends FactoryAdapter<ListItemCallNumTwoModel> {

    public ListItemSampleCallSecondAdapter(Context context, List<ListItemCallNumTwoModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemCallNumTwoModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_center;
    }

    static class ViewHolder
        extends ViewHolderFactoryAdapter<ListItemCallNumTwoModel> {
        @InjectView(R.id.value)
        TextView value;
        @InjectView(R.id.key)
        TextView key;
        View view;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
            this.view = view;
            // Set once per holder rather than in init; setTextSize(float) takes scaled pixels, so
            // value is drawn at 17sp.
            value.setTextSize(17f);
        }

        @Override
        public void init(final ListItemCallNumTwoModel data) {
            // A name of A shows as "A,"; a null name shows as "null," because string concatenation
            // renders null as that text.
            key.setText(data.name + ",");
            value.setText(view.getResources().getString(R.string.call_queue_num_for, data.clinicNo));
        }
    }
}
