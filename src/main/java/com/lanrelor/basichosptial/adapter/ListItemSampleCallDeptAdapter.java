/*
 * Lists ListItemCallDepartModel departments in list_item_call_queue_dept rows, each showing the
 * department name in one key TextView. createFactory wraps a row view in a ViewHolder that binds
 * key with ButterKnife; init then sets the name and copies the item's isSelected flag onto the
 * view's selected state.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemCallDepartModel;

public class ListItemSampleCallDeptAdapter
    extends FactoryAdapter<ListItemCallDepartModel> {

    public ListItemSampleCallDeptAdapter(Context context, List<ListItemCallDepartModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemCallDepartModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_call_queue_dept;
    }

    static class ViewHolder
        extends ViewHolderFactoryAdapter<ListItemCallDepartModel> {
        @InjectView(R.id.key)
        TextView key;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(final ListItemCallDepartModel data) {
            key.setText(data.deptName);
            // Setting the state in both branches means that after init the view's selected flag
            // always equals data.isSelected, whatever it was before.
            if (data.isSelected) {
                key.setSelected(true);
            } else {
                key.setSelected(false);
            }
        }
    }
}
