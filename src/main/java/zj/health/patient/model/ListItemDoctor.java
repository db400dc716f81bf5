/*
 * Doctor list item built from the nested "doctor" object of a JSON response and passed between
 * Android components as a Parcelable. The JSON constructor fills six fields and substitutes the
 * list_no_data string for an empty or missing especial_skill. The parcel constructor reads the
 * fields back in exactly the order writeToParcel writes them.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanrelor.hn.renming.patient.R;

import org.json.JSONObject;

import zj.health.patient.AppContext;

public class ListItemDoctor implements Parcelable {
    public long id;
    public String name;
    public String photo;
    public String position;
    public String especial_skill;
    public String doctor_id;

    public ListItemDoctor(JSONObject obj) {
        // optJSONObject returns null when "doctor" is missing or is not an object, so the lines
        // below need that key to be present.
        JSONObject doctor = obj.optJSONObject("doctor");
        id = doctor.optLong("id");
        name = doctor.optString("name");
        photo = doctor.optString("photo");
        position = doctor.optString("position");

        if ("".equals(doctor.optString("especial_skill"))) {
            especial_skill = AppContext.getAppContext().getString(R.string.list_no_data);
        } else {
            especial_skill = doctor.optString("especial_skill");
        }
        doctor_id = doctor.optString("doctor_id");
    }

    /**
     * Reads in the same order writeToParcel writes (long, then five strings); a change on one side
     * needs the same change on the other.
     */
    protected ListItemDoctor(Parcel in) {
        id = in.readLong();
        name = in.readString();
        photo = in.readString();
        position = in.readString();
        especial_skill = in.readString();
        doctor_id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(photo);
        dest.writeString(position);
        dest.writeString(especial_skill);
        dest.writeString(doctor_id);
    }

    /**
     * Android uses this to rebuild instances from a Parcel; it always produces a plain
     * ListItemDoctor, even for an object that was written as a subclass.
     */
    public static final Creator<ListItemDoctor> CREATOR = new Creator<ListItemDoctor>() {
        @Override
        public ListItemDoctor createFromParcel(Parcel in) {
            return new ListItemDoctor(in);
        }

        @Override
        public ListItemDoctor[] newArray(int size) {
            return new ListItemDoctor[size];
        }
    };
}
