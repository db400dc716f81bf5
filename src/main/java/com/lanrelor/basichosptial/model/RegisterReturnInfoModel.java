/*
 * Holds the result of a registration read from one JSON object: patient, doctor, clinic, payment
 * and admission details. Only id is numeric; it is read with optInt, so a missing or non-numeric
 * value gives 0. Every other field uses optString and holds an empty string when its key is
 * absent. Field names match the JSON keys one to one, so a renamed key in the response means
 * changing the matching string here.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class RegisterReturnInfoModel {
    public int id;
    public String dept_name;
    public String doctor_name;
    public String clinic_date;
    public String time_desc;
    public String time_slot;
    public String patient_name;
    public String id_card;
    public String phone;
    public String fee;
    public String order_status;
    public String pay_status;
    public String doctor_desc;
    public String create_time;
    public String clinic_no;
    public String pass_word;
    public String addr;
    public String patient_type;
    public String receipt_no;
    public String obilling_date;
    public String admission_no;
    public String admission_date;

    /**
     * Filled from the "card" key, the same way as the fields above.
     */
    public String card;

    public RegisterReturnInfoModel(JSONObject optObj) {
        this.id = optObj.optInt("id");
        this.dept_name = optObj.optString("dept_name");
        this.doctor_name = optObj.optString("doctor_name");
        this.clinic_date = optObj.optString("clinic_date");
        this.time_desc = optObj.optString("time_desc");
        this.time_slot = optObj.optString("time_slot");

        this.patient_name = optObj.optString("patient_name");
        this.id_card = optObj.optString("id_card");
        this.phone = optObj.optString("phone");
        this.card = optObj.optString("card");
        this.fee = optObj.optString("fee");
        this.order_status = optObj.optString("order_status");
        this.pay_status = optObj.optString("pay_status");
        this.doctor_desc = optObj.optString("doctor_desc");
        this.create_time = optObj.optString("create_time");
        this.pass_word = optObj.optString("pass_word");
        this.addr = optObj.optString("addr");
        this.clinic_no = optObj.optString("clinic_no");
        this.patient_type = optObj.optString("patient_type");

        // Responses that lack the receipt and admission keys leave these four fields as empty
        // strings.
        this.receipt_no = optObj.optString("receipt_no");
        this.obilling_date = optObj.optString("obilling_date");
        this.admission_no= optObj.optString("admission_no");
        this.admission_date= optObj.optString("admission_date");
    }
}
