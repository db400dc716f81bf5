/*
 * Lists possible symptoms as one-line rows. Every row uses the single-key layout, and the
 * ViewHolder built for a row view shows the symptom text of the model bound to it.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemPossibleSymptomModel;

public class ListItemPossibleSymptomAdapter extends
		FactoryAdapter<ListItemPossibleSymptomModel> {

	public ListItemPossibleSymptomAdapter(Context context,
			List<ListItemPossibleSymptomModel> datas) {
		super(context, datas);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	protected ViewHolderFactory<ListItemPossibleSymptomModel> createFactory(
			View view) {
		// Each call builds a new holder, which binds its views from the given row view in its
		// constructor.
		return new ViewHolder(view);
	}

	static class ViewHolder extends
			ViewHolderFactoryAdapter<ListItemPossibleSymptomModel> {

		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemPossibleSymptomModel e) {
			key.setText(e.symptom);
		}
	}
}
