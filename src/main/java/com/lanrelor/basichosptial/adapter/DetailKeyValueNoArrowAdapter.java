/*
 * Shows KeyValueModel rows in the single list_item_key_value_noback layout, setting the key and
 * value text and colouring both by the model's type. The red and black colours are resolved once
 * in each holder's constructor, so every bind only applies a cached int.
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

import zj.health.patient.adapter.FactoryAdapter;

public class DetailKeyValueNoArrowAdapter extends FactoryAdapter<KeyValueModel> {
	
	public DetailKeyValueNoArrowAdapter(Context act, List<KeyValueModel> datas) {
		super(act, datas);
	}

	static class ViewHolder implements ViewHolderFactory<KeyValueModel> {
		@InjectView(R.id.value)
		TextView value;

		@InjectView(R.id.key)
		TextView key;
		
		int COLOR_TYPE_RED;
		int COLOR_TYPE_NORMAL;
		
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			COLOR_TYPE_RED    = view.getResources().getColor(R.color.red);
			COLOR_TYPE_NORMAL = view.getResources().getColor(R.color.black);
		}

		@Override
		public void init(KeyValueModel t, int position, FactoryAdapter<KeyValueModel> dataAdapter) {
			key.setText(t.key);
			value.setText(t.value);
			// Only type 0 gets black text; every other type value, not just 1, turns both key and
			// value red.
			if(t.type == 0){
				key.setTextColor(COLOR_TYPE_NORMAL);
				value.setTextColor(COLOR_TYPE_NORMAL);
			}else {
				key.setTextColor(COLOR_TYPE_RED);
				value.setTextColor(COLOR_TYPE_RED);
			}
		}

	}
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_key_value_noback;
	}

	@Override
	protected ViewHolderFactory<KeyValueModel> createFactory(View view) {
		return new ViewHolder(view);
	}

}
