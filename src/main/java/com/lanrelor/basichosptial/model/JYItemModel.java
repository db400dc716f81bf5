/*
 * Holds one result line of a lab report parsed from JSON.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class JYItemModel
{
    /** 检验项目 */
    public String report_item_name;
    /** 结果 */
    public String result;
    /** 单位 */
    public String units;
    /** 结果异常标识 */
    public String abnormal_indicator;
    /** 参考值 */
    public String reference;
    /** 参考值下限 */
    public String down_bound;
    /** 参考值上限 */
    public String up_bound;

    /**
     * Several keys differ from the field names: item_name fills report_item_name, unit fills
     * units, status fills abnormal_indicator and range fills reference.
     */
    public JYItemModel(JSONObject obj)
    {
        report_item_name = obj.optString("item_name");
        result = obj.optString("result");
        units = obj.optString("unit");
        abnormal_indicator = obj.optString("status");
        reference = obj.optString("range");
        down_bound = obj.optString("down_bound");
        up_bound = obj.optString("up_bound");
    }
}
