/*
 * Reads a doctor entry from JSON into eight public string fields: name, title, department name and
 * code, doctor code, info, address and remark. Each comes from optString, so an absent key leaves
 * an empty string rather than null.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemRegisterDoctor {
    public String doctor_name;
    public String doctor_title;
    public String dept_code;
    public String dept_name;
    public String remark;
    public String doctor_code;
    public String doctor_info;
    public String doctor_addr;

    public ListItemRegisterDoctor(JSONObject json_obj) {
        this.doctor_name = json_obj.optString("doctor_name");
        this.doctor_title = json_obj.optString("doctor_title");
        this.dept_code = json_obj.optString("dept_code");
        this.dept_name = json_obj.optString("dept_name");
        this.doctor_code = json_obj.optString("doctor_code");
        this.doctor_info = json_obj.optString("doctor_info");
        this.doctor_addr = json_obj.optString("doctor_addr");
        this.remark = json_obj.optString("remark");
    }
}
