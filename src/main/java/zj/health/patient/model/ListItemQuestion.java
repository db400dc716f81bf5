/*
 * Question model with an id, a title, an ordering number seq and a list of ListItemQuestionItem
 * entries, built either from JSON or from a Parcel. The JSON constructor takes the entries from
 * the "list1" array through ParseUtil. compareTo orders questions by seq alone, so sorting a list
 * puts lower seq values first.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

public class ListItemQuestion implements Parcelable,Comparable<ListItemQuestion> {
    public long id;
    public String title;
    public ArrayList<ListItemQuestionItem> items;
    public int seq;

    /**
     * With this constructor seq stays 0 and items stays null.
     */
    public ListItemQuestion(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public ListItemQuestion(JSONObject obj) {
        this.id=obj.optLong("id");
        this.title=obj.optString("title");
        this.seq=obj.optInt("seq");
        items= ParseUtil.parseList(items, obj.optJSONArray("list1"),ListItemQuestionItem.class);

    }

    protected ListItemQuestion(Parcel in) {
        id = in.readLong();
        title = in.readString();
        seq=in.readInt();
        // readList adds into an existing list, so an empty one is created first.
        items=new ArrayList<>();
        in.readList(items,ListItemQuestionItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeInt(seq);
        // Written after seq, matching the read order in the parcel constructor.
        dest.writeList(items);
    }


    public static final Creator<ListItemQuestion> CREATOR = new Creator<ListItemQuestion>() {
        @Override
        public ListItemQuestion createFromParcel(Parcel in) {
            return new ListItemQuestion(in);
        }

        @Override
        public ListItemQuestion[] newArray(int size) {
            return new ListItemQuestion[size];
        }
    };

    @Override
    public int compareTo(ListItemQuestion another) {
        if(another==null){
            return 1;
        }else{
            // Ascending by seq: for this.seq 2 and another.seq 5 the result is -1, for 5 against 2
            // it is 1, and equal values give 0. A null argument returns 1, so null sorts before
            // this.
            return another.seq==seq? 0:another.seq>=seq?-1:1;
        }
    }
}
