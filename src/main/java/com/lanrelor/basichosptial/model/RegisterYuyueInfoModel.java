/*
 * Holds booking details read from JSON and passed between Android components as a Parcelable. All
 * nineteen fields are strings, including id, so numeric JSON values arrive as text through
 * optString and an absent key gives an empty string. The JSON constructor reads by key, while the
 * Parcel constructor and writeToParcel move fields by position in declaration order, from id to
 * avoid_cost.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class RegisterYuyueInfoModel implements Parcelable {
    public String id;
    public String name;
    public String dept_name;
    public String doctor_name;
    public String create_time;
    public String clinic_date;
    public String time_slot;
    public String time_range;
    public String address;
    public String id_card;
    public String card;
    public String phone;
    public String rese_id;
    public String his_id;
    public String pass_word;
    public String balance;
    public String visit_cost;
    public String own_cost;
    public String avoid_cost;

    /**
     * Keys match field names one to one, and there is no fallback key: a response without "id"
     * leaves id as an empty string.
     */
    public RegisterYuyueInfoModel(JSONObject optObj) {
        this.id = optObj.optString("id");
        this.name = optObj.optString("name");
        this.dept_name = optObj.optString("dept_name");
        this.doctor_name = optObj.optString("doctor_name");
        this.create_time = optObj.optString("create_time");
        this.clinic_date = optObj.optString("clinic_date");
        this.time_slot = optObj.optString("time_slot");
        this.time_range = optObj.optString("time_range");
        this.address = optObj.optString("address");
        this.id_card = optObj.optString("id_card");
        this.card = optObj.optString("card");
        this.phone = optObj.optString("phone");
        this.rese_id = optObj.optString("rese_id");
        this.his_id = optObj.optString("his_id");
        this.pass_word = optObj.optString("pass_word");
        // Balance and the three cost fields stay strings as received, so sums or comparisons need
        // parsing by the caller.
        this.balance = optObj.optString("balance");
        this.visit_cost = optObj.optString("visit_cost");
        this.own_cost = optObj.optString("own_cost");
        this.avoid_cost = optObj.optString("avoid_cost");
    }

    /**
     * Reads in declaration order. This sequence and the one in writeToParcel must stay identical,
     * or every value after the first mismatch lands in the wrong field.
     */
    protected RegisterYuyueInfoModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        dept_name = in.readString();
        doctor_name = in.readString();
        create_time = in.readString();
        clinic_date = in.readString();
        time_slot = in.readString();
        time_range = in.readString();
        address = in.readString();
        id_card = in.readString();
        card = in.readString();
        phone = in.readString();
        rese_id = in.readString();
        his_id = in.readString();
        pass_word = in.readString();
        balance = in.readString();
        visit_cost = in.readString();
        own_cost = in.readString();
        avoid_cost = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor and allocate
     * typed arrays of them.
     */
    public static final Creator<RegisterYuyueInfoModel> CREATOR = new Creator<RegisterYuyueInfoModel>() {
        @Override
        public RegisterYuyueInfoModel createFromParcel(Parcel in) {
            return new RegisterYuyueInfoModel(in);
        }

        @Override
        public RegisterYuyueInfoModel[] newArray(int size) {
            return new RegisterYuyueInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in declaration order, null ones included; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(dept_name);
        dest.writeString(doctor_name);
        dest.writeString(create_time);
        dest.writeString(clinic_date);
        dest.writeString(time_slot);
        dest.writeString(time_range);
        dest.writeString(address);
        dest.writeString(id_card);
        dest.writeString(card);
        dest.writeString(phone);
        dest.writeString(rese_id);
        dest.writeString(his_id);
        dest.writeString(pass_word);
        dest.writeString(balance);
        dest.writeString(visit_cost);
        dest.writeString(own_cost);
        dest.writeString(avoid_cost);
    }
}
