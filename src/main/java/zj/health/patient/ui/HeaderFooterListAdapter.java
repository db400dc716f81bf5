/*
 * Puts footer views after the rows of a wrapped adapter. Positions below the wrapped count go to
 * the wrapped adapter, and the rest index the footer list. An observer on the wrapped adapter
 * passes its change events on here, so the ListView redraws when the wrapped data changes.
 */
package zj.health.patient.ui;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the rows of a wrapped adapter followed by footer views, which can be added and removed at
 * any time. Changes of the wrapped adapter are passed on.
 */
public class HeaderFooterListAdapter<E extends BaseAdapter> extends BaseAdapter implements WrapperListAdapter {
    private final E wrapped;
    /**
     * Footers are kept in the order they were added, and a view is held at most once.
     */
    private final List<View> footers = new ArrayList<View>();

    public HeaderFooterListAdapter(ListView view, E adapter) {
        wrapped = adapter;
        wrapped.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    @Override
    public E getWrappedAdapter() {
        return wrapped;
    }

    public void addFooter(View view) {
        if (!footers.contains(view)) {
            footers.add(view);
            notifyDataSetChanged();
        }
    }

    public boolean removeFooter(View view) {
        boolean removed = footers.remove(view);
        if (removed) {
            notifyDataSetChanged();
        }
        return removed;
    }

    @Override
    public int getCount() {
        // Example: 3 wrapped rows and 1 footer give 4 positions, and position 3 shows
        // footers.get(0).
        return wrapped.getCount() + footers.size();
    }

    @Override
    public Object getItem(int position) {
        // Footers have no item and report the id -1.
        return position < wrapped.getCount() ? wrapped.getItem(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position < wrapped.getCount() ? wrapped.getItemId(position) : -1;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Any footer makes this false, since footers are never enabled.
        return footers.isEmpty() && wrapped.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return position < wrapped.getCount() && wrapped.isEnabled(position);
    }

    @Override
    public int getViewTypeCount() {
        // Footers add no view type because they report IGNORE_ITEM_VIEW_TYPE, so the ListView does
        // not recycle them into wrapped rows.
        return wrapped.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < wrapped.getCount() ? wrapped.getItemViewType(position) : IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int count = wrapped.getCount();
        // Footers ignore convertView and are returned as they are.
        return position < count ? wrapped.getView(position, convertView, parent) : footers.get(position - count);
    }

    @Override
    public boolean hasStableIds() {
        return wrapped.hasStableIds();
    }
}
