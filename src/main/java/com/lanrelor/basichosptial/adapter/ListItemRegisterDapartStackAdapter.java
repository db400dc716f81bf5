/*
 * Lists second-level departments in rows, under sticky headers that name their first-level
 * department. It also lets the user filter rows by a case-insensitive substring of the
 * second-level name. Each row binds second_dept_name through ViewHolder. getHeaderView and
 * getHeaderId let the sticky-header list put rows with the same _id under one header showing
 * first_dept_name. RegisterDepartFilter copies items into mOriginalValues on its first run and
 * searches that copy under mLock. publishResults then installs the result as the new items.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisteStackDepartModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDapartStackAdapter extends FactoryAdapter<ListItemRegisteStackDepartModel> implements StickyListHeadersAdapter, Filterable {

    /**
     * Guards mOriginalValues, because filtering passes run on the Filter worker thread.
     */
    private final Object mLock = new Object();
    /**
     * A copy of items, taken on the first filtering pass. Later passes search this copy, so an
     * earlier narrow result never limits a wider search.
     */
    private ArrayList<ListItemRegisteStackDepartModel> mOriginalValues;
    private RegisterDepartFilter mFilter;

    public ListItemRegisterDapartStackAdapter(Context context) {
        super(context);
    }

    public ListItemRegisterDapartStackAdapter(Context context, List<ListItemRegisteStackDepartModel> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisteStackDepartModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new RegisterDepartFilter();
        }
        return mFilter;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder viewHolder;
        if (convertView == null) {
            // Inflates the header only when no recycled view is given. The holder is stored in the
            // tag, so a recycled header rebinds without another view lookup.
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            viewHolder = new HeaderViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HeaderViewHolder) convertView.getTag();
        }
        viewHolder.init(getItem(position));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows that return the same _id share one header, which shows first_dept_name of the row
        // at position.
        return getItem(position)._id;
    }

    static class HeaderViewHolder {
        @InjectView(R.id.sticky_header)
        TextView text;

        public HeaderViewHolder(View v) {
            ButterKnife.inject(this, v);
        }

        public void init(ListItemRegisteStackDepartModel item) {
            text.setText(item.first_dept_name);
        }
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemRegisteStackDepartModel> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }

        public void init(ListItemRegisteStackDepartModel item) {
            key.setText(item.second_dept_name);
        }
    }

    @SuppressLint("DefaultLocale")
    private class RegisterDepartFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults filterResults = new FilterResults();

            if (mOriginalValues == null) {
                synchronized (mLock) {
                    // Copies the list rather than keeping the reference, because publishResults
                    // later replaces items; the copy keeps the unfiltered rows.
                    mOriginalValues = new ArrayList<>(
                            items);
                }
            }

            if (prefix == null || prefix.length() == 0) {
                ArrayList<ListItemRegisteStackDepartModel> list;
                synchronized (mLock) {
                    // Even an empty constraint returns a fresh copy, so after publishResults items
                    // and mOriginalValues are never the same list object.
                    list = new ArrayList<ListItemRegisteStackDepartModel>(mOriginalValues);
                }
                filterResults.values = list;
                filterResults.count = list.size();
            } else {
                // Default-locale lowercasing on both sides makes the match case-insensitive:
                // "SURG" becomes "surg", which keeps "general surgery".
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<ListItemRegisteStackDepartModel> values;
                synchronized (mLock) {
                    values = new ArrayList<ListItemRegisteStackDepartModel>(mOriginalValues);
                }

                final int count = values.size();
                final ArrayList<ListItemRegisteStackDepartModel> newValues = new ArrayList<>();

                for (int i = 0; i < count; i++) {
                    final ListItemRegisteStackDepartModel value = values.get(i);
                    // Only second_dept_name is searched; the header's first_dept_name takes no
                    // part in the match.
                    final String valueText = value.second_dept_name.toLowerCase();
                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }
                }
                filterResults.values = newValues;
                filterResults.count = newValues.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Installs the result list as items, on the UI thread.
            items = (List<ListItemRegisteStackDepartModel>) results.values;
            // With no matches, the data set is reported invalid rather than changed.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
