/*
 * Holds an answer option read from JSON and carries it, with the user's choice, between screens
 * through a Parcel.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One answer option of a question; isCheck is the user's choice.
 */
public class ListItemQuestionItem implements Parcelable {
    public long id;
    public String content;
    public boolean isCheck;

    /**
     * isCheck is not in the JSON, so every option starts unchosen.
     */
    public ListItemQuestionItem(JSONObject obj) {
        this.id = obj.optLong("id");
        this.content = obj.optString("content");
    }

    /**
     * Fields are read in the order writeToParcel writes them; changing one order without the other
     * mixes up the values.
     */
    protected ListItemQuestionItem(Parcel in) {
        id = in.readLong();
        content = in.readString();
        isCheck = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(content);
        // The boolean is written as an int, 1 or 0, and is read back as true only for 1.
        dest.writeInt(isCheck ? 1 : 0);
    }

    public static final Creator<ListItemQuestionItem> CREATOR = new Creator<ListItemQuestionItem>() {
        @Override
        public ListItemQuestionItem createFromParcel(Parcel in) {
            return new ListItemQuestionItem(in);
        }

        @Override
        public ListItemQuestionItem[] newArray(int size) {
            return new ListItemQuestionItem[size];
        }
    };
}
