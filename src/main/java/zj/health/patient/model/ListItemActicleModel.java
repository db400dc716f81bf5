/*
 * Models one article of a list and is built from a JSON object. The content is turned from HTML
 * into styled text once, at construction. The object can be parcelled, and writeToParcel and the
 * Parcel constructor must keep the same field order. getKey lets a single-key row show the title.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * An article of a list: the row shows title, summary and thumbnail; the detail screens get it as
 * the "list_item" extra.
 */
public class ListItemActicleModel extends TypeModel implements Parcelable, FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String title;
    public String date;
    public CharSequence htmlContent;
    public String smallPhoto;
    public String big_photo;

    public ListItemActicleModel(JSONObject obj) {
        // optLong gives 0 when the key is missing, and the string fields get empty strings.
        id = obj.optLong("id");
        title = obj.optString("title");
        date = obj.optString("date");
        // Parsed once here, so rows show styled text without parsing the HTML again on each bind.
        htmlContent = Html.fromHtml(obj.optString("content"));
        smallPhoto = obj.optString("small_photo");
        big_photo = obj.optString("big_photo");
    }

    protected ListItemActicleModel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        date = in.readString();
        // Read through TextUtils' CharSequence creator so that styles written by
        // TextUtils.writeToParcel come back; the type field from TypeModel is not carried in the
        // parcel.
        htmlContent = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        smallPhoto = in.readString();
        big_photo = in.readString();
    }

    @Override
    public String getKey() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(date);
        // Written with TextUtils rather than writeString so that the spans of the styled text
        // survive; it sits third, between date and smallPhoto, in both write and read.
        TextUtils.writeToParcel(htmlContent, dest, flags);
        dest.writeString(smallPhoto);
        dest.writeString(big_photo);
    }

    /**
     * Android rebuilds articles passed between screens through this field, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<ListItemActicleModel> CREATOR = new Creator<ListItemActicleModel>() {
        @Override
        public ListItemActicleModel createFromParcel(Parcel in) {
            return new ListItemActicleModel(in);
        }

        @Override
        public ListItemActicleModel[] newArray(int size) {
            return new ListItemActicleModel[size];
        }
    };
}
