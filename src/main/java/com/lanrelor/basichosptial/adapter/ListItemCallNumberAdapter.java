/*
 * Displays each ListItemCallNumberModel in the list_item_call_number layout, putting srvgroup_name
 * into one text and show_no into the other. Every row is disabled, so the list is display-only.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemCallNumberAdapter extends FactoryAdapter<ListItemCallNumberModel> {

	public ListItemCallNumberAdapter(Context act,
			List<ListItemCallNumberModel> datas) {
		super(act, datas);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_call_number;
	}
	
	@Override
	protected ViewHolderFactory<ListItemCallNumberModel> createFactory(View view) {
		return new ViewHolder(view);
	}
	
	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCallNumberModel>{

		@InjectView(R.id.call_number_depart)
		TextView depart;

		@InjectView(R.id.call_number_text)
		TextView number;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		/**
		 * This init receives only the model, since the row's content does not depend on its
		 * position or on the adapter.
		 */
		public void init(ListItemCallNumberModel e) {

			depart.setText(e.srvgroup_name);
			number.setText(e.show_no);

		}
	}
	
	@Override
	public boolean isEnabled(int position) {
		return false;
	}
	
}
