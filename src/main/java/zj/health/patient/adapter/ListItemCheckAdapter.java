/*
 * Shows question choices as checkable rows and toggles them on request. update flips the item's
 * isCheck flag and posts a CheckEvent with the item id and new state on the Otto bus. It then
 * rebinds the given row view in place.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.fonts.CheckableFontTextView;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.model.ListItemQuestionItem;

public class ListItemCheckAdapter extends FactoryAdapter<ListItemQuestionItem> {

    public ListItemCheckAdapter(Context context, List<ListItemQuestionItem> datas) {
        super(context, datas);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.list_item_check;
    }

    @Override protected ViewHolderFactory<ListItemQuestionItem> createFactory(View view) {
        return new ViewHolder(view);
    }

    /**
     * position and view must belong to the same row; binding a fresh holder to view shows the new
     * state at once, without a full notifyDataSetChanged.
     */
    public void update(int position, View view) {
        ListItemQuestionItem item = getItem(position);
        item.isCheck = !item.isCheck;
        BusProvider.getInstance().post(new CheckEvent(item.id, item.isCheck));
        new ViewHolder(view).init(item);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemQuestionItem> {

        @InjectView(R.id.list_item_check) CheckableFontTextView check;
        @InjectView(R.id.list_item_check_text) TextView text;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override public void init(ListItemQuestionItem e) {
            text.setText(e.content);
            // isCheck is mirrored in the check view's enabled flag: checked disables it, unchecked
            // enables it.
            if (e.isCheck) {
                check.setEnabled(false);
            } else {
                check.setEnabled(true);
            }
        }
    }

}
