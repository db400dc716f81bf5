/*
 * Holds one outpatient registration record, built from JSON or rebuilt from a Parcel when passed
 * between Android components.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ListItemMZModel implements Parcelable
{
    /** 提取字段 */
    public String regist_no;
    public String pres_no;
    public String time_range;
    public String reg_date;
    public String doct_name;
    public String dep_name;
    public String status;

    /**
     * Every key matches its field name; missing keys become empty strings through optString.
     */
    public ListItemMZModel(JSONObject obj)
    {
        regist_no = obj.optString("regist_no");
        pres_no = obj.optString("pres_no");
        time_range = obj.optString("time_range");
        reg_date = obj.optString("reg_date");
        doct_name = obj.optString("doct_name");
        dep_name = obj.optString("dep_name");
        status = obj.optString("status");
    }

    /**
     * Reads the seven strings in the same order writeToParcel writes them; both methods must
     * change together or values shift into the wrong fields.
     */
    protected ListItemMZModel(Parcel in)
    {
        regist_no = in.readString();
        pres_no = in.readString();
        time_range = in.readString();
        reg_date = in.readString();
        doct_name = in.readString();
        dep_name = in.readString();
        status = in.readString();
    }

    /**
     * Zero, since no file descriptors are written.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(regist_no);
        dest.writeString(pres_no);
        dest.writeString(time_range);
        dest.writeString(reg_date);
        dest.writeString(doct_name);
        dest.writeString(dep_name);
        dest.writeString(status);
    }

    /**
     * Android rebuilds instances through this static CREATOR; createFromParcel calls the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ListItemMZModel> CREATOR = new Parcelable.Creator<ListItemMZModel>()
    {
        @Override
        public ListItemMZModel createFromParcel(Parcel source)
        {
            return new ListItemMZModel(source);
        }

        @Override
        public ListItemMZModel[] newArray(int size)
        {
            return new ListItemMZModel[size];
        }
    };
}
