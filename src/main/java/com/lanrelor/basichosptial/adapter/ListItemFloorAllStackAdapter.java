/*
 * Lists departments from ListItemStackFloorModel rows. Each row shows faculty_name under a sticky
 * header that shows the item's floor, and the list can be filtered by a case-insensitive substring
 * of faculty_name. The first filter run copies the current items into mOriginalValues, and each
 * later run filters from that copy. publishResults then swaps the adapter's items for the result.
 * Header views reuse convertView together with the HeaderViewHolder stored in its tag.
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

import com.lanrelor.basichosptial.model.ListItemStackFloorModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 按楼层分组显示的科室列表，可按科室名过滤
 */
public class ListItemFloorAllStackAdapter extends
		FactoryAdapter<ListItemStackFloorModel> implements
		StickyListHeadersAdapter, Filterable {
	public ListItemFloorAllStackAdapter(Context context,
			List<ListItemStackFloorModel> items) {
		super(context, items);
	}

	public ListItemFloorAllStackAdapter(Context context) {
		super(context);
	}

	/**
	 * Set once, on the first filter run, and not reassigned anywhere else in this class, so every
	 * later filter starts from that snapshot.
	 */
	private ArrayList<ListItemStackFloorModel> mOriginalValues;

	/**
	 * Guards the copies of mOriginalValues made on the filter's worker thread.
	 */
	private final Object mLock = new Object();

	private RegisterDepartFilter mFilter;

	@SuppressLint("DefaultLocale")
	private class RegisterDepartFilter extends Filter {

		@SuppressWarnings("unchecked")
		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();
			if (mOriginalValues == null) {
				synchronized (mLock) {
					mOriginalValues = new ArrayList<ListItemStackFloorModel>(
							items);
				}
			}
			// A null or empty query returns a full copy of the snapshot, which restores the
			// unfiltered list.
			if (null == prefix || prefix.length() == 0) {
				ArrayList<ListItemStackFloorModel> list;
				synchronized (mLock) {
					list = new ArrayList<ListItemStackFloorModel>(
							mOriginalValues);
				}
				results.values = list;
				results.count = list.size();
			} else {
				// Matching is a substring test, not a prefix test. Both sides are lower-cased
				// before contains, so the query "ward" keeps "Surgical Ward".
				String prefixString = prefix.toString().toLowerCase();
				ArrayList<ListItemStackFloorModel> values;
				synchronized (mLock) {
					values = new ArrayList<ListItemStackFloorModel>(
							mOriginalValues);
				}

				final int count = values.size();
				final ArrayList<ListItemStackFloorModel> newValues = new ArrayList<ListItemStackFloorModel>();

				for (int i = 0; i < count; i++) {
					final ListItemStackFloorModel value = values.get(i);
					final String valueText = value.faculty_name.toLowerCase();

					if (valueText.contains(prefixString)) {
						newValues.add(value);
					}
				}
				results.values = newValues;
				results.count = newValues.size();
			}

			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {

			// Runs on the UI thread and replaces items with the filtered list. A result count of 0
			// invalidates the data set instead of only reporting a change.
			items = (List<ListItemStackFloorModel>) results.values;
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}

	@Override
	protected ViewHolderFactory<ListItemStackFloorModel> createFactory(View root) {
		return new ViewHolder(root);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_detail_key_value_nop;
	}

	static class ViewHolder extends
			ViewHolderFactoryAdapter<ListItemStackFloorModel> {

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemStackFloorModel item) {
			key.setText(item.faculty_name);

		}

		@InjectView(R.id.key)
		TextView key;
	}

	static class HeaderViewHolder {
		public HeaderViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@InjectView(R.id.sticky_header)
		TextView text;

		public void init(ListItemStackFloorModel item) {

			text.setText(item.floor);
		}
	}

	@Override
	public long getHeaderId(int position) {
		// Rows are grouped by _id: consecutive rows with the same _id share one header, and that
		// header's text comes from the floor of the row at this position.
		return getItem(position)._id;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {

		HeaderViewHolder holder;

		// The header layout is inflated only when there is no view to recycle. Its holder is
		// stored in the tag, so later calls only rebind the text.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_sticky_header,
					parent, false);
			holder = new HeaderViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}

		holder.init(getItem(position));

		return convertView;
	}

	@Override
	public Filter getFilter() {

		// Created on first use and then reused, so repeated getFilter calls return the same
		// instance.
		if (mFilter == null) {
			mFilter = new RegisterDepartFilter();
		}
		return mFilter;
	}

}
