/*
 * Shows department names in a list and filters them by text. getFilter hands out one lazily made
 * DepartFilter. That filter runs performFiltering off the UI thread against the first list it saw,
 * and then publishResults swaps items for the matching list on the UI thread. The ViewHolder puts
 * each department's name into the single text row.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zj.health.patient.model.ListItemDepartModel;

/**
 * Department names, narrowed by a case-insensitive substring of the name.
 */
public class DepartListAdapter extends FactoryAdapter<ListItemDepartModel> implements Filterable {

    /**
     * Guards mOriginalValues, which the filter reads on its worker thread.
     */
    private final Object mLock = new Object();
    /**
     * Set on the first filter pass to the list in items at that time and never reassigned
     * afterwards, so every later query searches that list.
     */
    private List<ListItemDepartModel> mOriginalValues;
    private DepartFilter mFilter;

    public DepartListAdapter(Context context, List<ListItemDepartModel> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemDepartModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new DepartFilter();
        }
        return mFilter;
    }

    private class DepartFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            List<ListItemDepartModel> values;
            // The first pass keeps the list that the loads fill, which may still be empty; every
            // query searches it, and an empty query shows that list itself.
            synchronized (mLock) {
                // The matching lists made later replace items, so the first list is kept here to
                // stop later queries from searching an already narrowed list.
                if (mOriginalValues == null) {
                    mOriginalValues = items;
                }
                values = mOriginalValues;
            }
            if (prefix != null && prefix.length() > 0) {
                // Case is ignored on both sides using the default locale. For example, the query
                // "DERM" becomes "derm" and matches "Dermatology" but not "Cardiology".
                String prefixString = prefix.toString().toLowerCase(Locale.getDefault());
                ArrayList<ListItemDepartModel> newValues = new ArrayList<ListItemDepartModel>();
                for (ListItemDepartModel value : values) {
                    if (value.name.toLowerCase(Locale.getDefault()).contains(prefixString)) {
                        newValues.add(value);
                    }
                }
                // Matches go into a new list, so the kept list is never changed by filtering.
                values = newValues;
            }
            FilterResults results = new FilterResults();
            results.values = values;
            results.count = values.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Items now points either at the kept list itself, for an empty query, or at a new
            // list of matches.
            items = (List<ListItemDepartModel>) results.values;
            // With no matches the list is invalidated instead of refreshed.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    /**
     * Binds only the department name to the row's single text view.
     */
    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDepartModel> {
        TextView key;

        public ViewHolder(View view) {
            key = (TextView) view.findViewById(R.id.list_item_single_key_text);
        }

        @Override
        public void init(ListItemDepartModel item) {
            key.setText(item.name);
        }
    }
}
