/*
 * Lists vaccines in key-value rows, showing each vaccine's name and its date when one is set.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.uitls.ViewUtils;

public class ListItemVaccineAdapter extends
		FactoryAdapter<ListItemVaccineModel> {

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_key_value;
	}

	public ListItemVaccineAdapter(Context context,
			List<ListItemVaccineModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemVaccineModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemVaccineModel> {

		@InjectView(R.id.key)
		TextView key;
		@InjectView(R.id.value)
		TextView value;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemVaccineModel item) {
			key.setText(item.name);
			// TextUtils.isEmpty treats null and "" alike, so an undated vaccine calls setGone with
			// true. The else branch calls it with false before setting the text, which resets a
			// reused row after it showed an undated item.
			if (TextUtils.isEmpty(item.date)) {
				ViewUtils.setGone(value, true);
			} else {
				ViewUtils.setGone(value, false);
				value.setText(item.date);
			}
		}
	}
}
