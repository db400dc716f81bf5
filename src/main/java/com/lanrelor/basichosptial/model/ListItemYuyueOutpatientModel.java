/*
 * Holds an outpatient booking entry for one doctor, read from JSON into string fields. Morning and
 * afternoon each have their own schedule id and cap. Beside them are a whole-day cap, a used count
 * and a remaining count. All counts and the cost stay strings as received, and nothing here
 * converts them or checks that they add up.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemYuyueOutpatientModel {
    //上午排班编号
    public String am_sche_id;
    //下午排班编号
    public String pm_sche_id;
    //医生姓名
    public String doctor_name;
    //医生code
    public String doctor_code;
    //科室code
    public String dept_code;
    //科室名称
    public String dept_name;
    //医生等级
    public String doctor_level;
    //看病费用
    public String visit_cost;
    //备注
    public String remark;
    //上午预约人数上限
    public String am_count;
    //下午预约人数上限
    public String pm_count;
    //全天预约人数上限
    public String sum_count;
    //已经预约的人数
    public String used_count;
    //剩余人数
    public String leave_count;

    /**
     * Every field uses optString, so any absent key becomes an empty string rather than null.
     */
    public ListItemYuyueOutpatientModel(JSONObject optObj) {
        am_sche_id = optObj.optString("am_sche_id");
        pm_sche_id = optObj.optString("pm_sche_id");
        doctor_name = optObj.optString("doctor_name");
        doctor_code = optObj.optString("doctor_code");
        dept_code = optObj.optString("dept_code");
        dept_name = optObj.optString("dept_name");
        doctor_level = optObj.optString("doctor_level");
        visit_cost = optObj.optString("visit_cost");
        remark = optObj.optString("remark");
        am_count = optObj.optString("am_count");
        pm_count = optObj.optString("pm_count");
        sum_count = optObj.optString("sum_count");
        used_count = optObj.optString("used_count");
        leave_count = optObj.optString("leave_count");
    }
}
