/*
 * Holds one payment record, built from JSON or rebuilt from a Parcel for passing between Android
 * components.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ListItemPayReocrdModel implements Parcelable
{
    /** 提取的字段 */
    public int id;
    public String patientName;
    public String deptName;
    public String fee;
    public String type;
    public String card;
    public String payTimes;


    public ListItemPayReocrdModel(JSONObject obj)
    {
        // optInt gives 0 when the key is missing or cannot be converted, so "12" becomes 12 but
        // "abc" becomes 0.
        id = obj.optInt("id");
        patientName = obj.optString("patientName");
        deptName = obj.optString("deptName");
        fee = obj.optString("fee");
        type = obj.optString("type");
        card = obj.optString("card");
        payTimes = obj.optString("payTimes");
        fee = obj.optString("fee");
    }

    protected ListItemPayReocrdModel(Parcel in)
    {
        // The int comes first and the six strings follow, matching writeToParcel's order exactly;
        // any mismatch misreads every later value.
        id = in.readInt();
        patientName = in.readString();
        deptName = in.readString();
        fee = in.readString();
        type = in.readString();
        card = in.readString();
        payTimes = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(id);
        dest.writeString(patientName);
        dest.writeString(deptName);
        dest.writeString(fee);
        dest.writeString(type);
        dest.writeString(card);
        dest.writeString(payTimes);

    }

    /**
     * Android rebuilds instances through this static CREATOR, which delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ListItemPayReocrdModel> CREATOR = new Parcelable.Creator<ListItemPayReocrdModel>()
    {
        @Override
        public ListItemPayReocrdModel createFromParcel(Parcel source)
        {
            return new ListItemPayReocrdModel(source);
        }

        @Override
        public ListItemPayReocrdModel[] newArray(int size)
        {
            return new ListItemPayReocrdModel[size];
        }
    };
}
