/*
 * Holds one content entry of a unit response, filled from JSON through the SerializedName keys and
 * passable between Android components in two separate ways. The @Parcel annotation lets
 * ContentItem$$Parcelable copy every field by name, including topic_details. The class's own
 * Parcelable code (CREATOR, the Parcel constructor and writeToParcel) carries twelve fields and
 * leaves out topic_details. The two ways write fields in different orders, so a parcel written by
 * one cannot be read by the other.
 */
package in.telnodor.faculty_app.model.unitResponse;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ContentItem implements Parcelable {

    /**
     * ContentItem$$Parcelable passes Java field names, not these JSON keys, to InjectionUtil, so
     * renaming any field here must be matched by the strings in that class.
     */
    @SerializedName("material_id")
    private int materialId;

    @SerializedName("source")
    private String source;

    @SerializedName("thumb_url")
    private String thumbUrl;

    @SerializedName("topic_id")
    private String topicId;

    @SerializedName("file_url")
    private String fileUrl;

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("bookmarked")
    private int bookmarked;

    @SerializedName("display_type")
    private String display_type;

    @SerializedName("faculty_content")
    private String faculty_content;

    @SerializedName("level")
    private int level;

    @SerializedName("topic_details")
    private TopicDetails topic_details;

    @SerializedName("readtime")
    private int readtime;

    /**
     * Package-private no-argument constructor. ContentItem$$Parcelable.read calls it before
     * setting fields by name, so removing it or making it private breaks that path.
     */
    ContentItem() {
    }

    /**
     * Reads in the same order writeToParcel writes, so each readString or readInt must line up
     * with its write or later values land in the wrong fields. topic_details stays null on this
     * path.
     */
    protected ContentItem(android.os.Parcel in) {
        fileUrl = in.readString();
        thumbUrl = in.readString();
        materialId = in.readInt();
        source = in.readString();
        topicId = in.readString();
        type = in.readString();
        title = in.readString();
        faculty_content = in.readString();
        bookmarked = in.readInt();
        level = in.readInt();
        display_type = in.readString();
        readtime = in.readInt();
    }

    /**
     * Routes unparceling to the Parcel constructor above; newArray only sizes an empty array.
     */
    public static final Creator<ContentItem> CREATOR = new Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(android.os.Parcel in) {
            return new ContentItem(in);
        }

        @Override
        public ContentItem[] newArray(int size) {
            return new ContentItem[size];
        }
    };

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getReadtime() {
        return readtime;
    }

    public void setReadtime(int readtime) {
        this.readtime = readtime;
    }

    public int getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(int bookmarked) {
        this.bookmarked = bookmarked;
    }

    public String getFaculty_content() {
        return faculty_content;
    }

    public void setFaculty_content(String faculty_content) {
        this.faculty_content = faculty_content;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public int getMaterialId() {
        return this.materialId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return this.source;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicId() {
        return this.topicId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public TopicDetails getTopic_details() {
        return topic_details;
    }

    public void setTopic_details(TopicDetails topic_details) {
        this.topic_details = topic_details;
    }

    @Override
    public String toString() {
        // Lists only seven of the fields. The int material_id is quoted like the strings, and null
        // strings print as null.
        return
                "ContentItem{" +
                        "file_url = '" + fileUrl + '\'' +
                        ",thumb_url = '" + thumbUrl + '\'' +
                        ",material_id = '" + materialId + '\'' +
                        ",source = '" + source + '\'' +
                        ",topic_id = '" + topicId + '\'' +
                        ",type = '" + type + '\'' +
                        ",title = '" + title + '\'' +
                        "}";
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(fileUrl);
        dest.writeString(thumbUrl);
        dest.writeInt(materialId);
        dest.writeString(source);
        dest.writeString(topicId);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(faculty_content);
        dest.writeInt(bookmarked);
        dest.writeInt(level);
        dest.writeString(display_type);
        dest.writeInt(readtime);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
