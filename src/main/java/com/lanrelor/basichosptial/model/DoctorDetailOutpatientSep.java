/*
 * Holds one doctor's schedule entry read from a JSON object; ListItemDoctorDetailOutpatientModel
 * fills its list_items with these from its list array through ParseUtil.parseList.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 医生详细信息门诊的list_item
 */
public class DoctorDetailOutpatientSep
{
    /**
     * Every field is a String, so counts and costs stay as text and need parsing before any
     * arithmetic.
     */
    public String am_sche_id;
    public String pm_sche_id;
    public String doctor_name;
    public String doctor_code;
    public String dept_code;
    public String dept_name;
    public String doctor_level;
    public String visit_cost;
    public String am_count;
    public String pm_count;
    public String sum_count;
    public String used_count;
    public String leave_count;
    public String doctor_other_level;
    public String visit_cost_pm;

    /**
     * Each field reads the key of the same name; optString yields an empty string for a missing
     * key, so no field ends up null.
     */
    public DoctorDetailOutpatientSep(JSONObject obj)
    {
        am_sche_id = obj.optString("am_sche_id");
        pm_sche_id=obj.optString("pm_sche_id");
        doctor_name = obj.optString("doctor_name");
        doctor_code = obj.optString("doctor_code");
        dept_code = obj.optString("dept_code");
        dept_name = obj.optString("dept_name");
        doctor_level = obj.optString("doctor_level");
        visit_cost = obj.optString("visit_cost");
        am_count = obj.optString("am_count");
        pm_count = obj.optString("pm_count");
        sum_count = obj.optString("sum_count");
        used_count = obj.optString("used_count");
        leave_count = obj.optString("leave_count");
        doctor_other_level = obj.optString("doctor_other_level");
        visit_cost_pm = obj.optString("visit_cost_pm");
    }
}
