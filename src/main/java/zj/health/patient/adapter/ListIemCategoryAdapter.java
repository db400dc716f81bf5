/*
 * Binds rows that show an icon and a label: getChildViewIds lists the two child views by index,
 * and update fills index 0 with the model's drawable and index 1 with its text.
 */
package zj.health.patient.adapter;

import android.app.Activity;

import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.activitys.utils.SingleTypeAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;

public class ListIemCategoryAdapter extends SingleTypeAdapter<ListItemIcoCategoryModel> {

    public ListIemCategoryAdapter(Activity context, int layoutResourceId) {
        super(context, layoutResourceId);
    }

    @Override protected int[] getChildViewIds() {
        // Order matters, because update addresses these views as index 0 and index 1.
        return new int[] { R.id.list_item_image_category_ico, R.id.list_item_image_category_text };
    }

    @Override protected void update(int position, ListItemIcoCategoryModel item) {
        imageView(0).setImageDrawable(item.ico);
        setText(1, item.text);
    }
}
