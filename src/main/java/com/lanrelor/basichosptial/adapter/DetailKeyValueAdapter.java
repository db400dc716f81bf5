/*
 * Renders KeyValueModel rows through a multi-type factory adapter with two layouts: view type 0
 * uses list_item_detail_key_value and every other type uses the alternate layout. Each holder sets
 * the key and value text, then picks a top, centre or bottom background from the row's position
 * and the adapter's count.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class DetailKeyValueAdapter extends MultiTypeFactoryAdapter<KeyValueModel> {

	public DetailKeyValueAdapter(Context act,
			List<KeyValueModel> keyValueModels) {
		super(act, keyValueModels);
	}

	@Override
	public int getViewTypeCount() {
		// There are two view types, matching getChildLayoutId, which maps 0 to the first layout
		// and any other value to the second.
		return 2;
	}

	@Override
	protected int getChildLayoutId(int viewType) {
		return viewType == 0 ? R.layout.list_item_detail_key_value
				: R.layout.list_item_detail_key_value_1;
	}

	static class ViewHolder implements
			MultiTypeViewHolderFactory<KeyValueModel> {

		@InjectView(R.id.key)
		TextView key;
		@InjectView(R.id.value)
		TextView value;
		@InjectView(R.id.list_item_detail_layout)
		View frame;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		/**
		 * The background depends on the row's place in the list. The first row gets the top shape,
		 * the last row (also a single row) the bottom shape and middle rows the centre shape.
		 */
		public void init(KeyValueModel e, int position,
				MultiTypeFactoryAdapter<?> dataAdapter) {
			key.setText(e.key);
			value.setText(e.value);

			if (position == 0) {
				if (dataAdapter.getCount() > 1) {
					frame.setBackgroundResource(R.drawable.bg_list_top_unselect);
				} else {
					frame.setBackgroundResource(R.drawable.bg_list_bottom_unselect);
				}
			} else if (dataAdapter.getCount() - 1 == position) {
				frame.setBackgroundResource(R.drawable.bg_list_bottom_unselect);
			} else {
				frame.setBackgroundResource(R.drawable.bg_list_center_unselect);
			}

			// Padding is zeroed after the background is set, because setting a drawable background
			// can also apply that drawable's own padding to the view.
			frame.setPadding(0, 0, 0, 0);
		}

	}

	@Override
	protected MultiTypeViewHolderFactory<KeyValueModel> createViewHolder(
			View view, int viewType) {
		return new ViewHolder(view);
	}

}
