/*
 * Reads three array resources by index into a list of ListItemIcoCategoryModel rows, one row for
 * each entry of the id array.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.ArrayList;

import zj.health.patient.model.ListItemIcoCategoryModel;

/**
 * Builds category rows from parallel array resources.
 */
public final class ArrayResLoadUitls {

    private ArrayResLoadUitls() {
    }

    /**
     * Entry i of each array makes row i: id from the integer array, text from the string array and
     * the icon from the drawable array (no icons when imageArrayId is 0).
     */
    public static ArrayList<ListItemIcoCategoryModel> loadCategoryRes(Context context, int typeArrayId,
            int textArrayId, int imageArrayId) {
        Resources res = context.getResources();
        int[] ids = res.getIntArray(typeArrayId);
        String[] texts = res.getStringArray(textArrayId);
        // Zero means there is no icon array, so every row gets a null icon.
        TypedArray images = imageArrayId == 0 ? null : res.obtainTypedArray(imageArrayId);
        ArrayList<ListItemIcoCategoryModel> datas = new ArrayList<ListItemIcoCategoryModel>();
        // The id array sets the row count, so a shorter text array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ids.length; i++) {
            datas.add(new ListItemIcoCategoryModel(ids[i], texts[i], images == null ? null : images.getDrawable(i)));
        }
        if (images != null) {
            // A TypedArray must be recycled once it has been read; the drawables taken from it
            // stay usable.
            images.recycle();
        }
        return datas;
    }
}
