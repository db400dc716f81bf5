/*
 * Shows report entries as key/value rows from list_item_key_value. The key combines study_part
 * with modality in parentheses, and the value is report_date. FactoryAdapter inflates each row and
 * binds it through the nested ViewHolder.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportJCAdapter extends FactoryAdapter<ListItemJCModel> {

    public ListItemReportJCAdapter(Context context, List<ListItemJCModel> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value;
    }

    @Override
    protected ViewHolderFactory<ListItemJCModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder implements ViewHolderFactory<ListItemJCModel> {

        @InjectView(R.id.key)
        TextView key;

        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemJCModel m, int position, FactoryAdapter<ListItemJCModel> adapter) {
            // study_part 'Chest' with modality 'CT' gives 'Chest(CT)', with no space before the
            // parenthesis.
            key.setText(m.study_part + "(" + m.modality + ")");
            value.setText(m.report_date);
        }
    }
}
