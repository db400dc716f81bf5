/*
 * Holds a category row built either from resource arrays with an icon or from a JSON object
 * without one, and gives its text as the adapter key.
 */
package zj.health.patient.model;

import android.graphics.drawable.Drawable;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A category row: its id, its text and its icon (null when it has none); from the arrays of a menu,
 * or from the server's {id, name} for an encyclopedia's categories.
 */
public class ListItemIcoCategoryModel implements FactoryAdapter.AdapterSingleKeyListener {
    public int id;
    public String text;
    public Drawable ico;

    public ListItemIcoCategoryModel(int id, String text, Drawable ico) {
        this.id = id;
        this.text = text;
        this.ico = ico;
    }

    /**
     * A missing id becomes 0 and a missing name "", and the icon from this constructor is always
     * null.
     */
    public ListItemIcoCategoryModel(JSONObject obj) {
        this(obj.optInt("id"), obj.optString("name"), null);
    }

    @Override
    public String getKey() {
        return text;
    }
}
