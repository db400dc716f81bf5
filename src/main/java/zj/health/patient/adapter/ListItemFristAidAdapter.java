/*
 * Lists first-aid entries as single-key rows on the shared list_item_singel_key layout, each row
 * showing the entry's getKey text.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemFristAid;

public class ListItemFristAidAdapter extends FactoryAdapter<ListItemFristAid> {
    public ListItemFristAidAdapter(Context context) {
        super(context);
    }

    public ListItemFristAidAdapter(Context context, List<ListItemFristAid> items) {
        super(context, items);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override protected ViewHolderFactory<ListItemFristAid> createFactory(View view) {
        return new ViewHolder<ListItemFristAid>(view);
    }

    /**
     * Generic over AdapterSingleKeyListener, so init relies only on getKey. createFactory binds it
     * to ListItemFristAid, which must therefore implement that interface. The shared layout
     * supplies the one text view that key binds to.
     */
    @SuppressWarnings({"unchecked", "rawtypes"}) static class ViewHolder<E extends AdapterSingleKeyListener>
            extends ViewHolderFactoryAdapter<E> {
        @InjectView(R.id.list_item_single_key_text) TextView key;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override public void init(E e) {
            key.setText(e.getKey());
        }
    }
}
