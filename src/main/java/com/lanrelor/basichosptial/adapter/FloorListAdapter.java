/*
 * Feeds ListItemFloorModel items to a sticky-header list. Each row shows the item's name, and the
 * header built for a position shows that item's floor. Items are grouped under one header by the
 * id that getHeaderId returns.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemFloorModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.adapter.FactoryAdapter;

public class FloorListAdapter extends FactoryAdapter<ListItemFloorModel>
		implements StickyListHeadersAdapter {

	public FloorListAdapter(Context act, List<ListItemFloorModel> datas) {
		super(act, datas);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemFloorModel> {

		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemFloorModel e) {
			key.setText(e.name);
			// Removes all four compound drawables, so the row shows text only.
			key.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}

	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	protected ViewHolderFactory<ListItemFloorModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	static class HeaderViewHolder {

		@InjectView(R.id.sticky_header)
		TextView text;

		public HeaderViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		public void init(ListItemFloorModel e) {
			text.setText(e.floor);
		}
	}

	@Override
	public boolean isEnabled(int position) {
		// Every position is disabled, so no row responds as clickable.
		return false;
	}

	@Override
	public View getHeaderView(int position, View view, ViewGroup parent) {
		// Header views are recycled: a holder is created and stored as the tag only when a view is
		// first inflated, and later calls reuse it from the tag.
		if(view == null) {
			view = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
			HeaderViewHolder viewHolder = new HeaderViewHolder(view);
			view.setTag(viewHolder);
		}

		HeaderViewHolder viewHolder = (HeaderViewHolder) view.getTag();
		viewHolder.init(getItem(position));
		return view;
	}

	@Override
	public long getHeaderId(int position) {
		// The header id is the item's id field, not its floor text, so two items share a header
		// only when their ids are equal.
		return getItem(position).id;
	}
}
