/*
 * Shows the rows of a detail page with two row types. A title row gets the title layout, and a
 * content row gets the content layout, with its text rendered as HTML unless contentType is 1. Row
 * types come from each DetailModel's type through MultiTypeFactoryAdapter.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import zj.health.patient.model.DetailModel;

/**
 * Rows of an encyclopedia entry: type 0 a section title, type 1 its text (HTML unless
 * contentType is 1, plain text).
 */
public class ListItemDetailAdapter extends MultiTypeFactoryAdapter<DetailModel> {

    public ListItemDetailAdapter(Context context, List<DetailModel> items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        // getItemViewType returns the item's type as it is, so every item's type must be 0 or 1 to
        // stay within this count.
        return 2;
    }

    @Override
    protected int getChildLayoutId(int type) {
        // Any type other than 1 gets the title layout.
        return type == 1 ? R.layout.list_item_detail_content : R.layout.list_item_detail_title;
    }

    @Override
    protected MultiTypeViewHolderFactory<DetailModel> createViewHolder(View view, int type) {
        // The row's root view is cast to TextView, so both layouts must have a TextView as their
        // root.
        return new ViewHolder((TextView) view);
    }

    @Override
    public boolean isEnabled(int position) {
        // No row can be selected or clicked.
        return false;
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<DetailModel> {
        private final TextView text;

        ViewHolder(TextView text) {
            this.text = text;
        }

        @Override
        public void init(DetailModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
            // For example, a type 1 row with contentType 0 is parsed from HTML, while a title row
            // or a type 1 row with contentType 1 shows its text as is.
            text.setText(item.type == 1 && item.contentType != 1 ? Html.fromHtml(item.text) : item.text);
        }
    }
}
