/*
 * Shows any AdapterSingleKeyListener items as single-key rows, each displaying its getKey text.
 * The superclass type is fixed to AdapterSingleKeyListener whatever E is, so the list passed in
 * must be typed as a List of that interface, not of a concrete model.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.hn.renming.patient.R;

import java.util.List;


public class StringFactroyAdapter<E extends FactoryAdapter.AdapterSingleKeyListener> extends FactoryAdapter<FactoryAdapter.AdapterSingleKeyListener> {

	public StringFactroyAdapter(Context context) {
		super(context);
	}

	public StringFactroyAdapter(Context context, List<FactoryAdapter.AdapterSingleKeyListener> datas) {
		super(context, datas);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_singel_key;
	}

	@Override
	protected ViewHolderFactory<AdapterSingleKeyListener> createFactory(View view) {
		// One holder per row view; its init needs nothing from the item beyond getKey.
		return new ViewHolder<AdapterSingleKeyListener>(view);
	}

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
