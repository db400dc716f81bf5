package zj.health.patient.model;

import android.graphics.drawable.Drawable;

/**
 * A category row of a menu: its id, its text and its icon (null when it has none).
 */
public class ListItemIcoCategoryModel {
    public int id;
    public String text;
    public Drawable ico;

    public ListItemIcoCategoryModel(int id, String text, Drawable ico) {
        this.id = id;
        this.text = text;
        this.ico = ico;
    }
}
