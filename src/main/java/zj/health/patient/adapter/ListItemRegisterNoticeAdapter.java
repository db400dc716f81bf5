/*
 * Shows registration notice titles in single-key rows and lets a query narrow them by title.
 * getFilter hands out one DoctorFilter. Its performFiltering saves the adapter's items as the full
 * list on first use, then returns either that list or the notices whose lowercased title contains
 * the lowercased query. publishResults swaps the result in as items and notifies the list. mLock
 * guards mOriginalValues because Filter runs performFiltering on a worker thread.
 */
package zj.health.patient.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisterNoticeModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;
import java.util.List;


public class ListItemRegisterNoticeAdapter extends
		FactoryAdapter<ListItemRegisterNoticeModel> implements Filterable {
	/**
	 * Created lazily by getFilter and reused, so every query goes through one filter instance.
	 */
	private DoctorFilter mFilter;
	/**
	 * Full unfiltered list, null until the first filter pass. After that pass, items may point to
	 * a filtered copy while this field still holds the full list.
	 */
	private List<ListItemRegisterNoticeModel> mOriginalValues;
	/**
	 * Guards access to mOriginalValues between the filtering worker thread and publishing.
	 */
	private final Object mLock = new Object();

	public ListItemRegisterNoticeAdapter(Context context,
			List<ListItemRegisterNoticeModel> datas) {
		super(context, datas);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	protected ViewHolderFactory<ListItemRegisterNoticeModel> createFactory(
			View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder extends
			ViewHolderFactoryAdapter<ListItemRegisterNoticeModel> {

		@InjectView(R.id.list_item_single_key_text)
		TextView title;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemRegisterNoticeModel e) {
			title.setText(e.title);
		}
	}

	@Override
	public Filter getFilter() {
		if (mFilter == null) {
			mFilter = new DoctorFilter();
		}
		return mFilter;
	}

	@SuppressLint("DefaultLocale")
	private class DoctorFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();
			// The first run keeps the items list that the loads fill, even while still empty. Every
			// later query filters this full list, so both narrowing and widening the query work.
			if (mOriginalValues == null) {
				synchronized (mLock) {
					mOriginalValues = items;
				}
			}

			// A null or empty query restores the full list itself.
			if (prefix == null || prefix.length() == 0) {
				List<ListItemRegisterNoticeModel> list;
				synchronized (mLock) {
					list = mOriginalValues;
				}
				results.values = list;
				results.count = list.size();
			} else {
				// Case-insensitive substring match anywhere in the title: the query "ab" keeps a
				// title "XAbc".
				String prefixString = prefix.toString().toLowerCase();
				ArrayList<ListItemRegisterNoticeModel> values;
				synchronized (mLock) {
					// Copies under the lock so that the loop below works on a fixed snapshot.
					values = new ArrayList<ListItemRegisterNoticeModel>(
							mOriginalValues);
				}
				final int count = values.size();
				final ArrayList<ListItemRegisterNoticeModel> newValues = new ArrayList<ListItemRegisterNoticeModel>();

				for (int i = 0; i < count; i++) {
					final ListItemRegisterNoticeModel value = values.get(i);
					// Every notice needs a non-null title, because toLowerCase is called on it
					// directly.
					final String valueText = value.title.toLowerCase();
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
			// items becomes the filtered list; after an empty query it is the very list object
			// held in mOriginalValues.
			items = (List<ListItemRegisterNoticeModel>) results.values;
			// With no matches the adapter is invalidated instead of just being told its data
			// changed.
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}
}
