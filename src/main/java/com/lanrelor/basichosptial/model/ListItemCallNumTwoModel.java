/*
 * Holds one department's current queue number from JSON.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemCallNumTwoModel
{
    /** 科室code */
    public String deptCode;
    /** 科室名称 */
    public String deptName;
    /** 当前号码 */
    public String clinicNo;
    /** 姓名 */
    public String name;

    public ListItemCallNumTwoModel(JSONObject obj)
    {
        deptCode = obj.optString("deptCode");
        deptName = obj.optString("deptName");
        // queueNo wins whenever the key exists, even beside clinicNo: {queueNo 12, clinicNo 9}
        // gives 12; otherwise clinicNo is used.
        if(obj.has("queueNo"))
        {
            clinicNo = obj.optString("queueNo");
        }else
        {
            clinicNo = obj.optString("clinicNo");
        }
        name = obj.optString("name");
    }
}
