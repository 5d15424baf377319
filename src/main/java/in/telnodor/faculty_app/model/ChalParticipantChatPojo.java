/*
 * Holds a message's id, sender name, text and timestamp, all as strings. Setters fill it, and the
 * Parcel pair copies it. The Parcel constructor reads the four strings in exactly the order
 * writeToParcel writes them.
 */
package in.telnodor.faculty_app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One team chat message. Parcelable so a list of them can go into a fragment's arguments.
 */
public class ChalParticipantChatPojo implements Parcelable {

    /**
     * Parcel and Bundle use this static CREATOR to rebuild single instances and arrays of them.
     */
    public static final Creator<ChalParticipantChatPojo> CREATOR = new Creator<ChalParticipantChatPojo>() {
        @Override
        public ChalParticipantChatPojo createFromParcel(Parcel in) {
            return new ChalParticipantChatPojo(in);
        }

        @Override
        public ChalParticipantChatPojo[] newArray(int size) {
            return new ChalParticipantChatPojo[size];
        }
    };

    private String id;
    private String name;
    private String msg;
    /**
     * The timestamp is kept as raw text, and nothing here parses or checks it.
     */
    private String ts;

    public ChalParticipantChatPojo() {
    }

    /**
     * Must mirror writeToParcel: id, name, msg, ts. A new field has to go at the same position in
     * both methods, or every later field is read into the wrong place.
     */
    protected ChalParticipantChatPojo(Parcel in) {
        id = in.readString();
        name = in.readString();
        msg = in.readString();
        ts = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(msg);
        dest.writeString(ts);
    }
}
