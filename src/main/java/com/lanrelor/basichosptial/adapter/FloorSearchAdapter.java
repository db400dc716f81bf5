/*
 * Lists ListItemStackFloorModel results as single text rows in the list_item_detail_key_value_nop
 * layout, with every row disabled.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemStackFloorModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class FloorSearchAdapter extends FactoryAdapter<ListItemStackFloorModel> {
	
	public FloorSearchAdapter(Context act,
			List<ListItemStackFloorModel> datas) {
		super(act, datas);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemStackFloorModel> {

		@InjectView(R.id.key)
		TextView key;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemStackFloorModel e) {
			// The text joins three fields, for example build_name "A", floor "3" and faculty_name
			// "X" give "A 3-X"; a null field appears as the text "null".
			key.setText(e.build_name + " " + e.floor + "-" + e.faculty_name);
		}

	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_detail_key_value_nop;
	}

	@Override
	protected ViewHolderFactory<ListItemStackFloorModel> createFactory(View view) {
		return new ViewHolder(view);
	}
	
	@Override
	public boolean isEnabled(int position) {
		// Returning false for every position makes every row non-selectable.
		return false;
	}
	
}
