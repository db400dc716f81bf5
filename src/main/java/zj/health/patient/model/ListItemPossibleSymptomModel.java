/*
 * Reads a possible symptom's id and its text, stored under "symptom", from a JSON object.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class ListItemPossibleSymptomModel {
    public long id;
    public String symptom;

    public ListItemPossibleSymptomModel(JSONObject obj) {
        this.id = obj.optLong("id");
        this.symptom = obj.optString("symptom");
    }
}
