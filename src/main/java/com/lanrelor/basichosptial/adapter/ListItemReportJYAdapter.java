/*
 * Shows ListItemJYModel report entries as rows built from the list_item_jy layout. createFactory
 * wraps each row view in a ViewHolder whose constructor binds the three @InjectView fields through
 * ButterKnife, which runs the matching ViewInjector's inject; init then writes one item's strings
 * into those fields.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportJYAdapter
    extends FactoryAdapter<ListItemJYModel> {

    public ListItemReportJYAdapter(Context context, List<ListItemJYModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemJYModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_jy;
    }

    static class ViewHolder
        implements ViewHolderFactory<ListItemJYModel> {

        @InjectView(R.id.list_jy_specimen)
        TextView specimen;
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.list_jy_time)
        TextView time;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * Position and adapter are not used; the row shows rep_name in key, rep_cate_name in
         * specimen and check_time in time.
         */
        @Override
        public void init(ListItemJYModel data, int position,
                FactoryAdapter<ListItemJYModel> adapter) {
            key.setText(data.rep_name);
            specimen.setText(data.rep_cate_name);
            time.setText(data.check_time);
        }
    }

}
