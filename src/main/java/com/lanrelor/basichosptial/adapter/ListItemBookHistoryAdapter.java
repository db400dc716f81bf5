/*
 * Renders history rows from ListItemRegisterBookHistoryModel, showing the department, the doctor
 * name, the clinic date with its time range, and a status label. The label's text and colour
 * depend on the record's type and order_status: type 0 uses a six-way mapping and any other type a
 * two-way one. The colours are read from resources once in each holder's constructor.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemBookHistoryAdapter extends
		FactoryAdapter<ListItemRegisterBookHistoryModel> {

	public ListItemBookHistoryAdapter(Context act,
			List<ListItemRegisterBookHistoryModel> datas) {
		super(act, datas);

	}

	static class ViewHolder implements
			ViewHolderFactory<ListItemRegisterBookHistoryModel> {

		@InjectView(R.id.dept)
		TextView dept;

		@InjectView(R.id.status)
		TextView status;

		@InjectView(R.id.date)
		TextView date;

		@InjectView(R.id.name)
		TextView name;
		
		// 正常
		int color_type_1;
		// 取消
		int color_type_2;
		// 过期
		int color_type_3;
		// 停诊
		int color_type_4;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			color_type_1 = view.getResources().getColor(R.color.checkbox_check);
			color_type_2 = view.getResources().getColor(R.color.checkbox_uncheck);
			color_type_3 = view.getResources().getColor(R.color.red);
		}

		public void init(ListItemRegisterBookHistoryModel t, int position,
				FactoryAdapter<ListItemRegisterBookHistoryModel> dataAdapter) {
			dept.setText(t.dept_name);
			name.setText(t.doctor_name);
			date.setText(t.clinic_date + " " + t.time_range);
			if (t.type == 0) {
				// order_status is a string parsed with Integer.valueOf, so a null or non-numeric
				// value throws NumberFormatException while the row is bound. For type 0, codes 0
				// to 4 pick register_yuyue_status_1 to _5 and any other code falls through to _6;
				// for example "2" gives _3, shown in color_type_3.
				switch (Integer.valueOf(t.order_status)) {
				// Codes 0 and 3 share color_type_2, codes 1 and 4 share color_type_1, and code 2
				// shares color_type_3 with the default case.
				case 0:
					status.setTextColor(color_type_2);
					status.setText(AppContext.getAppContext().getString(
							R.string.register_yuyue_status_1));
					break;
				case 1:
					status.setTextColor(color_type_1);
					status.setText(AppContext.getAppContext().getString(
							R.string.register_yuyue_status_2));
					break;
				case 2:
					status.setTextColor(color_type_3);
					status.setText(AppContext.getAppContext().getString(
							R.string.register_yuyue_status_3));
					break;
				case 3:
					status.setTextColor(color_type_2);
					status.setText(AppContext.getAppContext().getString(
							R.string.register_yuyue_status_4));
					break;
				case 4:
					status.setTextColor(color_type_1);
					status.setText(AppContext.getAppContext().getString(
							R.string.register_yuyue_status_5));
					break;
				default:
					status.setTextColor(color_type_3);
					status.setText(AppContext.getAppContext().getString(
							R.string.register_yuyue_status_6));
					break;
				}
			} else {
				// For any non-zero type, only code 1 maps to register_guahao_status_1 in
				// color_type_1; every other code, including 0, shows register_guahao_status_2 in
				// color_type_3.
				switch (Integer.valueOf(t.order_status)) {
				case 1:
					status.setTextColor(color_type_1);
					status.setText(AppContext.getAppContext().getString(
							R.string.register_guahao_status_1));
					break;
				default:
					status.setTextColor(color_type_3);
					status.setText(AppContext.getAppContext().getString(
							R.string.register_guahao_status_2));
					break;
				}
			}
		}

	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_register_book;
	}

	@Override
	protected ViewHolderFactory<ListItemRegisterBookHistoryModel> createFactory(
			View view) {
		return new ViewHolder(view);
	}

}
