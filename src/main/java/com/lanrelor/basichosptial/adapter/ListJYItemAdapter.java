/*
 * Lists lab-result rows from JYItemModel objects through FactoryAdapter, which takes the row
 * layout id and a ViewHolder built on each row root. The holder binds its views once in its
 * constructor. init then fills them for each model: name, result, a reference range built as
 * down_bound~up_bound, units, an arrow icon chosen from abnormal_indicator, and a background shape
 * chosen from the row's position and the adapter's count.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.adapter.FactoryAdapter;

public class ListJYItemAdapter extends FactoryAdapter<JYItemModel> {
    static class ViewHolder implements ViewHolderFactory<JYItemModel> {
        @InjectView(R.id.list_item_jy_layout)
        View frame;
        @InjectView(R.id.report_jy_item_name)
        TextView name;
        @InjectView(R.id.report_jy_item_units)
        TextView units;
        @InjectView(R.id.report_jy_item_result)
        TextView result;
        @InjectView(R.id.report_jy_item_status)
        ImageView status;
        @InjectView(R.id.report_jy_item_reference)
        TextView reference;

        /**
         * The root must come from the layout returned by getLayoutResourceId, or injection throws
         * for the first id it cannot find.
         */
        public ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }

        @Override
        public void init(JYItemModel model, int position, FactoryAdapter<JYItemModel> adapter) {
            name.setText(model.report_item_name);
            result.setText(model.result);
            // Example: down_bound "3.5" and up_bound "5.5" give "3.5~5.5" as the format argument;
            // a null bound is concatenated as the text "null".
            reference.setText(AppContext.appContext().getString(R.string.report_reference, model.down_bound + "~" + model.up_bound));
            units.setText(AppContext.appContext().getString(R.string.report_units, model.units));
            // "1" shows the high icon and "2" the low icon. Any other value, null included, clears
            // the image so that a reused row keeps no old arrow. Calling equals on the literal
            // keeps a null indicator from throwing.
            if ("1".equals(model.abnormal_indicator)) {
                status.setImageResource(R.drawable.ico_report_height);
            } else if ("2".equals(model.abnormal_indicator)) {
                status.setImageResource(R.drawable.ico_report_lower);
            } else {
                status.setImageDrawable(null);
            }

            // The background depends on the row's place in the list. The first row gets the top
            // shape, the last row (also a single row) the bottom shape and other rows the center
            // shape.
            if(position==0) {
                if(adapter.getCount()>1) frame.setBackgroundResource(R.drawable.bg_list_top_unselect);
                else frame.setBackgroundResource(R.drawable.bg_list_bottom_unselect);
            } else if(adapter.getCount()-1==position) {
                frame.setBackgroundResource(R.drawable.bg_list_bottom_unselect);
            } else frame.setBackgroundResource(R.drawable.bg_list_center_unselect);
            // setBackgroundResource can apply the drawable's own padding to the view, so padding
            // is reset to zero after every background change.
            frame.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_jy_item;
    }

    @Override
    protected ViewHolderFactory<JYItemModel> createFactory(View root) {
        return new ViewHolder(root);
    }

    public ListJYItemAdapter(Context context, List<JYItemModel> models) {
        super(context, models);
    }
}
