/*
 * Carries a schedule's time and queue number from a JSON reply to other screens. The JSON
 * constructor fills both fields, and the Parcelable methods write and read them so the object can
 * travel in an Intent or Bundle.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One numbered time of a schedule.
 */
public class ListItemScheduleQueues implements Parcelable {
    /** 时间段 */
    public String time;
    /** 号码 */
    public String queue_no;

    public ListItemScheduleQueues(JSONObject obj) {
        time = obj.optString("time");
        // Missing keys become empty strings rather than exceptions.
        queue_no = obj.optString("queue_no");
    }

    /**
     * Reads the fields in the order writeToParcel writes them, time then queue_no. Changing one
     * order without the other would swap the two values.
     */
    protected ListItemScheduleQueues(Parcel in) {
        time = in.readString();
        queue_no = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(queue_no);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a parcel, so it must
     * stay public static final.
     */
    public static final Parcelable.Creator<ListItemScheduleQueues> CREATOR = new Parcelable.Creator<ListItemScheduleQueues>() {
        @Override
        public ListItemScheduleQueues createFromParcel(Parcel source) {
            return new ListItemScheduleQueues(source);
        }

        @Override
        public ListItemScheduleQueues[] newArray(int size) {
            return new ListItemScheduleQueues[size];
        }
    };
}
