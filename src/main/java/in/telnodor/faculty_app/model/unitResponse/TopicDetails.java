package in.telnodor.faculty_app.model.unitResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The topic a content item belongs to. Parcelable because it travels inside ContentItem's parcel
 * and as an Intent extra.
 */
public class TopicDetails implements Parcelable {

	public static final Creator<TopicDetails> CREATOR = new Creator<TopicDetails>() {
		@Override
		public TopicDetails createFromParcel(Parcel in) {
			return new TopicDetails(in);
		}

		@Override
		public TopicDetails[] newArray(int size) {
			return new TopicDetails[size];
		}
	};

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	public TopicDetails() {
	}

	protected TopicDetails(Parcel in) {
		id = in.readInt();
		name = in.readString();
	}

	public int getId() {
		return id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(name);
	}
}
