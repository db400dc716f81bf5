/*
 * Lists medicines in single-key rows. The generic ViewHolder accepts any AdapterSingleKeyListener
 * and shows whatever getKey returns, here for ListItemMedicineModel items.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemMedicineModel;

public class MedicineListAdapter extends FactoryAdapter<ListItemMedicineModel> {

	public MedicineListAdapter(Context context) {
		super(context);
	}

	public MedicineListAdapter(Context context, List<ListItemMedicineModel> datas) {
		super(context, datas);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	protected ViewHolderFactory<ListItemMedicineModel> createFactory(View view) {
		return new ViewHolder<ListItemMedicineModel>(view);
	}

	/**
	 * init relies only on this type bound, so the holder works for any model that implements
	 * AdapterSingleKeyListener.
	 */
	static class ViewHolder<E extends AdapterSingleKeyListener> extends
			ViewHolderFactoryAdapter<E> {

		@InjectView(R.id.list_item_single_key_text)
		TextView key;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(E item) {
			key.setText(item.getKey());
		}
	}
}
