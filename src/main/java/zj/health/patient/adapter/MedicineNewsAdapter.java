/*
 * Lists medicine news articles as one-line rows in the single-key layout. Each row shows the text
 * that ListItemActicleModel.getKey returns.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemActicleModel;

public class MedicineNewsAdapter extends FactoryAdapter<ListItemActicleModel> {

	public MedicineNewsAdapter(Context context, List<ListItemActicleModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemActicleModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemActicleModel> {

		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemActicleModel item) {
			key.setText(item.getKey());
		}
	}
}
