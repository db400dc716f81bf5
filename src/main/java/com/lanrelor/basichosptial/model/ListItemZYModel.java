/*
 * Holds an inpatient record read from JSON and carried between Android components as a Parcelable.
 * The JSON constructor, the Parcel constructor and writeToParcel each handle the same fifteen
 * string fields. The two Parcel methods must list them in identical order, because a Parcel is
 * read back by position: one shifted field pushes every later value into the wrong member.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ListItemZYModel implements Parcelable {

    /**
     * This field is static, so one value is shared by every instance. It is not parceled, so
     * sending an item neither saves nor restores it.
     */
    public static int flag = 0;

    public String bed_no;
    public String patient_name;
    public String card;
    public String admission_no;
    public String age;
    public String sex;
    public String balance_type;
    public String his_type;
    public String dept_name;
    public String admission_date;
    public String collector_name;
    public String advanced_fund;
    public String sum_fee,deposit;
    public String patient_id;

    public ListItemZYModel(JSONObject optObj){
        bed_no = optObj.optString("bed_no");
        patient_name=optObj.optString("patient_name");
        // card is filled from the "unit" key, not from a "card" key.
        card=optObj.optString("unit");
        admission_no=optObj.optString("admission_no");
        age=optObj.optString("age");
        sex=optObj.optString("sex");
        balance_type=optObj.optString("balance_type");
        his_type=optObj.optString("his_type");
        dept_name=optObj.optString("dept_name");
        admission_date=optObj.optString("admission_date");
        collector_name=optObj.optString("collector_name");
        advanced_fund=optObj.optString("advanced_fund");
        sum_fee=optObj.optString("sum_fee");
        deposit=optObj.optString("deposit");
        patient_id=optObj.optString("patient_id");
    }

    /**
     * Reads in the order writeToParcel writes, from bed_no to patient_id. A new field must go at
     * the same position in both methods.
     */
    protected ListItemZYModel(Parcel in) {
        bed_no = in.readString();
        patient_name = in.readString();
        card = in.readString();
        admission_no = in.readString();
        age = in.readString();
        sex = in.readString();
        balance_type = in.readString();
        his_type = in.readString();
        dept_name = in.readString();
        admission_date = in.readString();
        collector_name = in.readString();
        advanced_fund = in.readString();
        sum_fee = in.readString();
        deposit = in.readString();
        patient_id=in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor and
     * to allocate typed arrays.
     */
    public static final Creator<ListItemZYModel> CREATOR = new Creator<ListItemZYModel>() {
        @Override
        public ListItemZYModel createFromParcel(Parcel in) {
            return new ListItemZYModel(in);
        }

        @Override
        public ListItemZYModel[] newArray(int size) {
            return new ListItemZYModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted. Each field goes out as a string, and a null field comes back as null
     * from readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bed_no);
        dest.writeString(patient_name);
        dest.writeString(card);
        dest.writeString(admission_no);
        dest.writeString(age);
        dest.writeString(sex);
        dest.writeString(balance_type);
        dest.writeString(his_type);
        dest.writeString(dept_name);
        dest.writeString(admission_date);
        dest.writeString(collector_name);
        dest.writeString(advanced_fund);
        dest.writeString(sum_fee);
        dest.writeString(deposit);
        dest.writeString(patient_id);
    }
}
