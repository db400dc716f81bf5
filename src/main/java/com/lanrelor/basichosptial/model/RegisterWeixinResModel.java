/*
 * Holds payment request parameters read from a JSON response and passed between Android components
 * as a Parcelable. All eight values are strings. The JSON constructor reads them by key, and the
 * two Parcel methods move them by position in the order prepayid, noncestr, appid, wx_package,
 * partnerid, timestamp, sign, flowId.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class RegisterWeixinResModel implements Parcelable {
    public String prepayid;
    public String noncestr;
    public String appid;
    public String wx_package;
    public String partnerid;
    public String timestamp;
    public String sign;

    public String flowId;

    public RegisterWeixinResModel(JSONObject optJson) {
        prepayid = optJson.optString("prepayid");
        noncestr = optJson.optString("noncestr");
        appid = optJson.optString("appid");
        // package is a Java keyword and cannot name a field, so the "package" key is held in
        // wx_package.
        wx_package = optJson.optString("package");
        partnerid = optJson.optString("partnerid");
        timestamp = optJson.optString("timestamp");
        sign = optJson.optString("sign");
        flowId = optJson.optString("flowId");
    }

    /**
     * Must read in the order writeToParcel writes; a change to one needs the same change to the
     * other.
     */
    protected RegisterWeixinResModel(Parcel in) {
        prepayid = in.readString();
        noncestr = in.readString();
        appid = in.readString();
        wx_package = in.readString();
        partnerid = in.readString();
        timestamp = in.readString();
        sign = in.readString();
        flowId = in.readString();
    }

    public static final Creator<RegisterWeixinResModel> CREATOR = new Creator<RegisterWeixinResModel>() {
        @Override
        public RegisterWeixinResModel createFromParcel(Parcel in) {
            return new RegisterWeixinResModel(in);
        }

        @Override
        public RegisterWeixinResModel[] newArray(int size) {
            return new RegisterWeixinResModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int argument is the Parcelable flags value and is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(prepayid);
        parcel.writeString(noncestr);
        parcel.writeString(appid);
        parcel.writeString(wx_package);
        parcel.writeString(partnerid);
        parcel.writeString(timestamp);
        parcel.writeString(sign);
        parcel.writeString(flowId);
    }
}
