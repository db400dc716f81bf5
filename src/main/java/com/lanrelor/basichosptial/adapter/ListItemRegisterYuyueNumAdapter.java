/*
 * Lists appointment time slots, each labelled with a morning or afternoon string followed by the
 * slot in parentheses. The label comes from the static isAm flag, which every instance shares and
 * setAmFlag sets. Set it before rows bind; rows already drawn keep their text until they are
 * rebound.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemYuyueNumArrModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterYuyueNumAdapter extends FactoryAdapter<ListItemYuyueNumArrModel> {

    /**
     * 默认显示上午
     */
    static boolean isAm = true;

    public ListItemRegisterYuyueNumAdapter(Context context, List<ListItemYuyueNumArrModel> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_center_key;
    }

    @Override
    protected ViewHolderFactory<ListItemYuyueNumArrModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    /**
     * Changes the label for all instances at once and notifies no adapter, so notifyDataSetChanged
     * is needed to relabel visible rows.
     */
    public static void setAmFlag(boolean isAm) {
        ListItemRegisterYuyueNumAdapter.isAm = isAm;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemYuyueNumArrModel> {

        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        /**
         * Kept so init can reach resources for the am/pm strings.
         */
        View view;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
            this.view = view;
        }

        @Override
        public void init(ListItemYuyueNumArrModel m, int position, FactoryAdapter<ListItemYuyueNumArrModel> adapter) {

            String time = null;
            if (isAm) {
                time = view.getResources().getString(R.string.register_yuyue_am);
            } else {
                time = view.getResources().getString(R.string.register_yuyue_pm);
            }
            // With isAm true and time_slot '08:00-09:00', the text is the register_yuyue_am string
            // followed directly by '(08:00-09:00)'.
            key.setText(time + "(" + m.time_slot + ")");
        }
    }
}
