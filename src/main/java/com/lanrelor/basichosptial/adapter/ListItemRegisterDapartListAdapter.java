/*
 * Shows department names in single-text rows and lets the user narrow them with a case-insensitive
 * substring match. FactoryAdapter inflates list_item_singel_key and binds each row through
 * ViewHolder, built in createFactory. getFilter hands out one lazily built DiseaseLetterFilter.
 * The filter computes matches on the Filter worker thread from mOriginalValues. publishResults
 * then, on the UI thread, replaces the items field it shares with FactoryAdapter and notifies the
 * list.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDapartListAdapter extends FactoryAdapter<ListItemRegisterDepartModel> implements Filterable {

    /**
     * Guards mOriginalValues, because performFiltering runs on the Filter worker thread rather
     * than the UI thread.
     */
    private final Object mLock = new Object();
    /**
     * Full list: the items list that the loads fill, kept on the first filtering pass, even while
     * still empty. Every later filter searches it rather than the items currently shown, so a
     * narrower result never hides rows from a wider search.
     */
    private List<ListItemRegisterDepartModel> mOriginalValues;
    /**
     * Created on the first getFilter call and reused afterwards.
     */
    private DiseaseLetterFilter mFilter;

    public ListItemRegisterDapartListAdapter(Context context) {
        super(context);
    }

    public ListItemRegisterDapartListAdapter(Context context, List<ListItemRegisterDepartModel> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterDepartModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new DiseaseLetterFilter();
        }
        return mFilter;
    }

    @SuppressLint("DefaultLocale")
    private class DiseaseLetterFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = items;
                }
            }

            // A null or empty constraint restores the full list itself.
            if (prefix == null || prefix.length() == 0) {
                List<ListItemRegisterDepartModel> list;
                synchronized (mLock) {
                    list = mOriginalValues;
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Both sides are lowercased with the default locale, which makes the match
                // case-insensitive; SuppressLint silences the lint warning about that locale.
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<ListItemRegisterDepartModel> values;
                synchronized (mLock) {
                    // Copies the list under the lock so the loop walks a snapshot of the full
                    // list.
                    values = new ArrayList<>(mOriginalValues);
                }

                final int count = values.size();
                final ArrayList<ListItemRegisterDepartModel> newValues = new ArrayList<>();

                for (int i = 0; i < count; i++) {
                    final ListItemRegisterDepartModel value = values.get(i);
                    final String valueText = value.dept_name.toLowerCase();
                    // The match may sit anywhere in the name, not only at its start: prefix "ER"
                    // becomes "er", which keeps "internal".
                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the shared items field with the result, either the full list or the
            // matches.
            items = (List<ListItemRegisterDepartModel>) results.values;
            // A non-empty result is reported as changed. An empty one invalidates the data set
            // instead.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
    /**
     * The row layout must contain list_item_single_key_text, or the injection in the constructor
     * throws.
     */
    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemRegisterDepartModel> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }

        /**
         * Shows dept_name, the same field the filter matches on.
         */
        public void init(ListItemRegisterDepartModel item) {
            key.setText(item.dept_name);
        }
    }
}
