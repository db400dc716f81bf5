/*
 * Lists assay entries as one-line rows on the shared list_item_singel_key layout; each row's
 * holder shows the entry's getKey text.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemAssayModel;

public class ListItemAssayAdapter extends FactoryAdapter<ListItemAssayModel> {
    public ListItemAssayAdapter(Context context, List<ListItemAssayModel> datas) {
        super(context, datas);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override protected ViewHolderFactory<ListItemAssayModel> createFactory(View view) {
        return new ViewHolder<ListItemAssayModel>(view);
    }

    /**
     * Generic over any AdapterSingleKeyListener, so init needs only getKey; createFactory fixes
     * the type to ListItemAssayModel, which therefore has to implement that interface.
     */
    static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {
        @InjectView(R.id.list_item_single_key_text) TextView key;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override public void init(E e) {
            key.setText(e.getKey());
        }
    }

}
