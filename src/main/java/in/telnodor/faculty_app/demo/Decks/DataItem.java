package in.telnodor.faculty_app.demo.Decks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One card of a deck: type "cs" (concept summary) or "pqp" pages are downloaded from url,
 * "question" cards are shown from the deck JSON itself. Parcels.wrap hands a Parcelable type to Parceler's
 * Parcelable wrapper, so no generated DataItem$$Parcelable is needed.
 */
@org.parceler.Parcel
public class DataItem implements Parcelable {

	public static final Creator<DataItem> CREATOR = new Creator<DataItem>() {
		@Override
		public DataItem createFromParcel(Parcel in) {
			return new DataItem(in);
		}

		@Override
		public DataItem[] newArray(int size) {
			return new DataItem[size];
		}
	};

	@SerializedName("type")
	private String type;

	@SerializedName("url")
	private String url;

	@SerializedName("source_link")
	private String sourceLink;

	@SerializedName("year")
	private List<YearItem> year;

	public DataItem() {
	}

	protected DataItem(Parcel in) {
		type = in.readString();
		url = in.readString();
		sourceLink = in.readString();
		year = in.createTypedArrayList(YearItem.CREATOR);
	}

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public String getSourceLink() {
		return sourceLink;
	}

	public List<YearItem> getYear() {
		return year;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(type);
		dest.writeString(url);
		dest.writeString(sourceLink);
		dest.writeTypedList(year);
	}
}
