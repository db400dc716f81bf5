/*
 * Department entry parsed from the deptCode and deptName JSON keys; isSelected starts false and is
 * never set from JSON.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class ListItemCallDepartModel {
    public String deptCode;
    public String deptName;
    public boolean isSelected;

    public ListItemCallDepartModel(JSONObject jsonObject) {
        this.deptCode = jsonObject.optString("deptCode");
        this.deptName = jsonObject.optString("deptName");
    }
}
