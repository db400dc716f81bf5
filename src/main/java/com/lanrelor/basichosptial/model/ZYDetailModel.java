/*
 * Turns one JSON response into an inpatient fee summary. The constructor copies three totals and
 * an id from the top-level object, then fills list with ZYDetail rows built from its "result"
 * array. Every value except id stays as the raw string from the JSON, so amounts and dates are
 * never parsed or reformatted here.
 */
package com.lanrelor.basichosptial.model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

public class ZYDetailModel {
    public String advanced_fund;
    public String sum_fee;
    public String deposit;
    public int id;
    public ArrayList<ZYDetail> list;

    /**
     * Missing keys do not throw: optString yields an empty string and optInt yields 0.
     */
    public ZYDetailModel(JSONObject object) {
        advanced_fund = object.optString("advanced_fund");
        sum_fee = object.optString("sum_fee");
        deposit = object.optString("deposit");
        id = object.optInt("id");

        // list is created before parsing, so it is non-null even when "result" is absent and
        // optJSONArray returns null.
        list = new ArrayList<>();
        ParseUtil.parseList(list, object.optJSONArray("result"), ZYDetail.class);
    }

    public static class ZYDetail {

        public String item_type;
        public String item_id;
        public String item_name;
        public String size;
        public String unit_price;
        public String num;
        public String unit;
        public String fee;
        public String self_pay;
        public String self_percent;
        public String pay_date;
        public String collector;
        public String dept_name;
        public String exec_dept_name;

        public ZYDetail(JSONObject object) {
            item_type = object.optString("item_type");
            item_id = object.optString("item_id");
            item_name= object.optString("item_name");
            size = object.optString("size");
            unit_price = object.optString("unit_price");
            num = object.optString("num");
            unit = object.optString("unit");
            fee = object.optString("fee");
            self_pay = object.optString("self_pay");
            self_percent = object.optString("self_percent");
            pay_date = object.optString("pay_date");
            collector = object.optString("collector");
            dept_name = object.optString("dept_name");
            exec_dept_name = object.optString("exec_dept_name");

        }
    }

}
