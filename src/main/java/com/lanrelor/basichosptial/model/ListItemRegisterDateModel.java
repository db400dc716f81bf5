/*
 * Holds a date entry with its week label and a selection flag. It is built from two strings, from
 * JSON, or from a Parcel when passed between Android components. writeToParcel and the Parcel
 * constructor must keep the order date, week, isSelected, because a parcel is read back by
 * position.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ListItemRegisterDateModel implements Parcelable {
    public String date, week;
    /**
     * The selection flag is an int. Only the Parcel constructor restores a value other than 0, so
     * the other two constructors always yield 0.
     */
    public int isSelected = 0;

    public ListItemRegisterDateModel(String date, String week) {
        this.date = date;
        this.week = week;
    }

    public ListItemRegisterDateModel(Parcel in) {
        date = in.readString();
        week = in.readString();
        isSelected = in.readInt();
    }


    /**
     * Leaves isSelected at 0. A missing key gives an empty string.
     */
    public ListItemRegisterDateModel(JSONObject optObj) {
        this.date = optObj.optString("date");
        this.week = optObj.optString("week");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(week);
        dest.writeInt(isSelected);
    }

    public static final Creator<ListItemRegisterDateModel> CREATOR = new Creator<ListItemRegisterDateModel>() {
        @Override
        public ListItemRegisterDateModel createFromParcel(Parcel in) {
            return new ListItemRegisterDateModel(in);
        }

        @Override
        public ListItemRegisterDateModel[] newArray(int size) {
            return new ListItemRegisterDateModel[size];
        }
    };
}
