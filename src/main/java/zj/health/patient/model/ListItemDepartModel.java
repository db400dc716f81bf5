/*
 * Reads a faculty's id and name from a JSON object; a missing id becomes 0 and a missing name "".
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class ListItemDepartModel {
    public long id;
    public String name;

    public ListItemDepartModel(JSONObject obj) {
        id = obj.optLong("id");
        name = obj.optString("name");
    }
}
