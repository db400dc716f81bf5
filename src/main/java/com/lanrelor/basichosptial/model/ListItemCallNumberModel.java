/*
 * Holds a department's queue number plus a display string formatted from it.
 */
package com.lanrelor.basichosptial.model;

import com.lanrelor.hn.renming.patient.R;

import org.json.JSONObject;

import zj.health.patient.AppContext;

public class ListItemCallNumberModel
{
    /** 科室名称 */
    public String srvgroup_name;
    /** 号码 */
    public String queue_no;
    /** 拼接后显示的号码 */
    public String show_no;

    public ListItemCallNumberModel(JSONObject obj)
    {
        srvgroup_name = obj.optString("srvgroup_name");
        queue_no = obj.optString("queue_no");
        // Formats through the tip_register_number string resource, so AppContext must be
        // available; a missing queue_no is formatted as an empty string.
        show_no = AppContext.appContext().getString(R.string.tip_register_number,queue_no);
    }
}
