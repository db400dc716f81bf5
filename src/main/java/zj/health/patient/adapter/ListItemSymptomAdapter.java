/*
 * Lists chosen symptoms in rows that each have a delete button. init shows the symptom and
 * remembers the item. Pressing the button posts that ListItemPossibleSymptomModel on the bus from
 * BusProvider, so a subscriber for that model type can react to it.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class ListItemSymptomAdapter extends
		FactoryAdapter<ListItemPossibleSymptomModel> {

	public ListItemSymptomAdapter(Context context,
			List<ListItemPossibleSymptomModel> datas) {
		super(context, datas);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_delete;
	}

	@Override
	protected ViewHolderFactory<ListItemPossibleSymptomModel> createFactory(
			View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder extends
			ViewHolderFactoryAdapter<ListItemPossibleSymptomModel> implements
			android.view.View.OnClickListener {

		@InjectView(R.id.list_item_delete)
		Button delete;
		@InjectView(R.id.list_item_delete_text)
		TextView text;

		/**
		 * Holds the item last bound by init. onClick posts this, so a reused row posts its current
		 * item, not the first one it showed.
		 */
		private ListItemPossibleSymptomModel item;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemPossibleSymptomModel e) {
			text.setText(e.symptom);
			item = e;
			// The holder itself is the listener, so setting it again on each bind just replaces
			// the same listener.
			delete.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			BusProvider.getInstance().post(item);
		}
	}
}
