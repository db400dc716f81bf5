/*
 * Holds one entry of the day's outpatient schedule, built either from a JSON object or from a
 * Parcel so it can travel between Android components.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 当日门诊的list_item
 */
public class ListItemCurOutpatientModel implements Parcelable
{
    /** 提取字段 */
    public String sche_id;
    public String doctor_desc;
    public String session_type;
    public String sum_fee;
    public String dept_code;
    public String addr;
    public String time_range;
    public String doctor_name;
    public String sche_time;
    public String has_number;
    public String remark;

    /**
     * Copies each key of the same name with optString, so missing keys become empty strings.
     */
    public ListItemCurOutpatientModel(JSONObject obj)
    {
        sche_id = obj.optString("sche_id");
        doctor_desc = obj.optString("doctor_desc");
        session_type = obj.optString("session_type");
        sum_fee = obj.optString("sum_fee");
        dept_code = obj.optString("dept_code");
        addr = obj.optString("addr");
        time_range = obj.optString("time_range");
        doctor_name = obj.optString("doctor_name");
        sche_time = obj.optString("sche_time");
        has_number = obj.optString("has_number");
        remark = obj.optString("remark");
    }


    /**
     * Reads the eleven strings in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field means changing both methods together, or values land in the wrong fields.
     */
    protected ListItemCurOutpatientModel(Parcel in)
    {
        sche_id = in.readString();
        doctor_desc = in.readString();
        session_type = in.readString();
        sum_fee = in.readString();
        dept_code = in.readString();
        addr = in.readString();
        time_range = in.readString();
        doctor_name = in.readString();
        sche_time = in.readString();
        has_number = in.readString();
        remark = in.readString();
    }

    /**
     * Zero, because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(sche_id);
        dest.writeString(doctor_desc);
        dest.writeString(session_type);
        dest.writeString(sum_fee);
        dest.writeString(dept_code);
        dest.writeString(addr);
        dest.writeString(time_range);
        dest.writeString(doctor_name);
        dest.writeString(sche_time);
        dest.writeString(has_number);
        dest.writeString(remark);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; createFromParcel delegates to the
     * Parcel constructor and newArray allocates an empty typed array.
     */
    public static final Parcelable.Creator<ListItemCurOutpatientModel> CREATOR = new Parcelable.Creator<ListItemCurOutpatientModel>()
    {
        @Override
        public ListItemCurOutpatientModel createFromParcel(Parcel source)
        {
            return new ListItemCurOutpatientModel(source);
        }

        @Override
        public ListItemCurOutpatientModel[] newArray(int size)
        {
            return new ListItemCurOutpatientModel[size];
        }
    };
}
