/*
 * Shows one row per ListItemCurOutpatientModel using layout list_item_register_today. Each row's
 * root view goes to a ViewHolder that binds five TextViews and fills them from the model. The two
 * overrides give the FactoryAdapter base its holder type and its layout.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemCurOutpatientModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 当日挂号
 */
public class ListItemCurRegisterAdapter extends FactoryAdapter<ListItemCurOutpatientModel> {

	public ListItemCurRegisterAdapter(Context context,
			List<ListItemCurOutpatientModel> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemCurOutpatientModel> createFactory(
			View root) {
		return new ViewHolder(root);
	}

	static class ViewHolder extends
			ViewHolderFactoryAdapter<ListItemCurOutpatientModel> {

		public ViewHolder(View view) {
			// Fills name, position, time, address and fee from the row view. A missing id throws
			// IllegalStateException here, not later in init.
			ButterKnife.inject(this, view);
		}

		/**
		 * Copies the doctor name, description, time range, address and fee of the given item into
		 * the bound views each time the holder receives an item.
		 */
		@Override
		public void init(ListItemCurOutpatientModel item) {
			name.setText(item.doctor_name);
			position.setText(item.doctor_desc);
			time.setText(item.time_range);
			address.setText(item.addr);
			fee.setText(item.sum_fee);
		}

		@InjectView(R.id.name)
		TextView name;

		@InjectView(R.id.position)
		TextView position;

		@InjectView(R.id.time)
		TextView time;

		@InjectView(R.id.address)
		TextView address;

		@InjectView(R.id.fee)
		TextView fee;
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_register_today;
	}

}
