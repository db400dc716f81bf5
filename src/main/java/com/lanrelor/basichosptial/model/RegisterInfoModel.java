package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Has no JSON constructor: callers set fields on an instance from the empty constructor. Its
 * fields are parceled as strings in a fixed order, followed by the queue list behind a presence
 * marker.
 */
public class RegisterInfoModel implements Parcelable {
    public String queue_no;
    public String name;
    public String gender;
    public String idcard;
    public String phone;
    public String address;
    public String doctor_name;
    public String dept_name;

    public String admit_date;
    public String admit_range;
    public String fee;
    public String valid;

    public ArrayList<ListItemScheduleQueues> queues;
    public String schedult_id;
    public String deprt_code;
    public String doctor_id;
    public String doctor_title;

    public RegisterInfoModel() {
    }

    /**
     * Reads strings in exactly the order writeToParcel writes them, starting with schedult_id. A
     * new field must be added at the same position in both methods.
     */
    protected RegisterInfoModel(Parcel in) {
        schedult_id = in.readString();
        queue_no = in.readString();
        name = in.readString();
        gender = in.readString();
        idcard = in.readString();
        phone = in.readString();
        address = in.readString();
        admit_date = in.readString();
        admit_range = in.readString();
        deprt_code = in.readString();
        dept_name = in.readString();
        doctor_id = in.readString();
        doctor_name = in.readString();
        fee = in.readString();
        doctor_title = in.readString();
        // A marker byte of 0x01 means a list follows. Any other value leaves queues null, matching
        // the 0x00 written for a null list.
        if (in.readByte() == 0x01) {
            queues = new ArrayList<ListItemScheduleQueues>();
            // readList needs the element class loader to recreate ListItemScheduleQueues entries,
            // and it fills the new list in place.
            in.readList(queues, ListItemScheduleQueues.class.getClassLoader());
        } else {
            queues = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schedult_id);
        dest.writeString(queue_no);
        dest.writeString(name);
        dest.writeString(gender);
        dest.writeString(idcard);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(admit_date);
        dest.writeString(admit_range);
        dest.writeString(deprt_code);
        dest.writeString(dept_name);
        dest.writeString(doctor_id);
        dest.writeString(doctor_name);
        dest.writeString(fee);
        dest.writeString(doctor_title);
        // The reader checks this marker before touching the list, so the byte must be written
        // first and the list only when it is non-null.
        if (queues == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(queues);
        }
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<RegisterInfoModel> CREATOR = new Parcelable.Creator<RegisterInfoModel>() {
        @Override
        public RegisterInfoModel createFromParcel(Parcel in) {
            return new RegisterInfoModel(in);
        }

        @Override
        public RegisterInfoModel[] newArray(int size) {
            return new RegisterInfoModel[size];
        }
    };
}
