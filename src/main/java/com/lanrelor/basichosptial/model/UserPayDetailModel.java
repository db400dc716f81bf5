/*
 * Holds one line of a payment detail, read from JSON into sixteen string fields. OnlineMZDetail
 * keeps a list of these as payDetailList. Prices, counts and days stay text and any absent key
 * becomes an empty string, so numbers must be parsed by the caller.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class UserPayDetailModel {
   public String receipt_no;
   public String pres_detail_no;
   public String item_name;
   public String exec_dep;
   public String price;
   public String num;
   public String frequency;
   public String usage;
   public String days;
   public String receipt_sum;
   public String status;
   public String doct_id;
   public String dept_name;
   public String cate_name;
   public String cate_id;
   public String address;

    /**
     * Each field is set from the key of the same name, so the order of these reads has no effect
     * on the result.
     */
    public UserPayDetailModel(JSONObject mJsonObject) {
        receipt_no = mJsonObject.optString("receipt_no");
        pres_detail_no=mJsonObject.optString("pres_detail_no");
        item_name=mJsonObject.optString("item_name");
        exec_dep=mJsonObject.optString("exec_dep");
        price=mJsonObject.optString("price");
        num=mJsonObject.optString("num");
        frequency=mJsonObject.optString("frequency");
        address=mJsonObject.optString("address");
        usage=mJsonObject.optString("usage");
        days=mJsonObject.optString("days");
        receipt_sum=mJsonObject.optString("receipt_sum");
        status=mJsonObject.optString("status");
        doct_id=mJsonObject.optString("doct_id");
        dept_name=mJsonObject.optString("dept_name");
        cate_name=mJsonObject.optString("cate_name");
        cate_id=mJsonObject.optString("cate_id");
    }
}
