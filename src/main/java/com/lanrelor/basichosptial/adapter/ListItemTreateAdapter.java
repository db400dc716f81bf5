/*
 * Lists ListItemTreateCard entries, one row per card showing name, phone, card number and id card
 * number. getLayoutResourceId picks between two row layouts by hasLine, createFactory wraps each
 * row view in a ViewHolder bound by ButterKnife, and init copies one card's four strings into it.
 * setLine changes only which layout later calls to getLayoutResourceId return.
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
import zj.health.patient.model.ListItemTreateCard;

public class ListItemTreateAdapter
    extends FactoryAdapter<ListItemTreateCard> {

    /**
     * Static, so all ListItemTreateAdapter instances share one value, and each construction
     * overwrites it with its w argument, or 0 through the two-argument constructor.
     */
    static int width = 0;
    private boolean hasLine = false;

    public static class TreatCardEvent {
        public String id;
        public String name;
        public String treate_card;
        public String id_card;
        public String phone;
        public int position;
    }

    public void setLine(boolean hasLine) {
        this.hasLine = hasLine;
    }

    public ListItemTreateAdapter(Context context, List<ListItemTreateCard> datas) {
        this(context, datas, 0);
    }

    public ListItemTreateAdapter(Context context, List<ListItemTreateCard> datas, int w) {
        super(context, datas);

        width = w;
    }

    @Override
    protected ViewHolderFactory<ListItemTreateCard> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {

        // With hasLine true the rows use list_item_treate_card1, otherwise list_item_treate_card;
        // both must hold the key, value, value_1 and value_2 ids the holder injects.
        return hasLine ? R.layout.list_item_treate_card1 : R.layout.list_item_treate_card;
    }

    static class ViewHolder
        implements ViewHolderFactory<ListItemTreateCard> {

        @InjectView(R.id.key)
        TextView key;

        @InjectView(R.id.value)
        TextView value;

        @InjectView(R.id.value_1)
        TextView value1;

        @InjectView(R.id.value_2)
        TextView value2;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);

        }

        @Override
        public void init(ListItemTreateCard data,
                final int position,
                FactoryAdapter<ListItemTreateCard> adapter) {

            key.setText(data.name);
            value.setText(data.phone);
            value1.setText(data.card);
            value2.setText(data.id_card);
        }

    }

}
