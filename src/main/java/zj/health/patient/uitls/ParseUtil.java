/*
 * Turns a JSON array into model objects by calling each class's public constructor that takes a
 * JSONObject, as the list tasks do with the "list" of their reply.
 */
package zj.health.patient.uitls;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public final class ParseUtil {

    private ParseUtil() {
    }

    /**
     * Appends one cls(JSONObject) per object of the array to list (a new list when null) and
     * returns it.
     */
    public static <T> ArrayList<T> parseList(ArrayList<T> list, JSONArray array, Class<T> cls) {
        if (list == null) {
            list = new ArrayList<T>();
        }
        if (array == null) {
            return list;
        }
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                // Entries that are not objects are skipped, so [{...}, 5] yields one item.
                if (object != null) {
                    list.add(cls.getConstructor(JSONObject.class).newInstance(object));
                }
            }
        } catch (Exception e) {
            // Any reflection failure, including a missing constructor, ends the loop; items added
            // before the failure stay in the list.
            throw new IllegalArgumentException(cls.getName() + " can not be made from JSON", e);
        }
        return list;
    }
}
