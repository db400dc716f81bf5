/*
 * Maps one booking-history record from a JSON object onto public fields. Each text field is read
 * with optString, so a missing key becomes an empty string rather than an exception. The
 * identifier comes from one of two keys, so the same model can read records that carry either an
 * order id or a clinic id.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemRegisterBookHistoryModel {
    public int order_id;
    public String dept_name;
    public String doctor_name;
    public String clinic_date;
    public String order_status;
    public String pay_status;
    public String patient_name;
    public String fee;
    public String password;
    public String time_range;
    public String time_slot;
    public String clinic_no;
    public String create_time;
    /**
     * The constructor never sets this, so it stays 0 until a caller assigns it.
     */
    public int type;

    public ListItemRegisterBookHistoryModel(JSONObject optObj) {
        // The test uses has(), not the value. A present order_id always wins, and if it is not
        // numeric optInt gives 0. Only when the key is absent does clinic_id fill in:
        // {"clinic_id":42} gives order_id 42.
        if(optObj.has("order_id")){
            this.order_id = optObj.optInt("order_id");
        }else{
            this.order_id = optObj.optInt("clinic_id");
        }

        this.dept_name = optObj.optString("dept_name");
        this.doctor_name = optObj.optString("doctor_name");
        this.clinic_date = optObj.optString("clinic_date");
        this.order_status = optObj.optString("order_status");
        this.pay_status = optObj.optString("pay_status");
        this.patient_name = optObj.optString("patient_name");
        this.fee = optObj.optString("fee");
        this.password = optObj.optString("password");
        this.time_range = optObj.optString("time_range");
        this.time_slot = optObj.optString("time_slot");
        this.create_time = optObj.optString("create_time");
        this.clinic_no = optObj.optString("clinic_no");
    }
}
