/*
 * Holds a paper's subject name and year, both as text, and copies them through a Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order: name, then year.
 */
package in.telnodor.faculty_app.demo.Decks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Subject and year of a previous question paper. Parcelable because it travels inside DataItem.
 */
public class YearItem implements Parcelable {

	public static final Creator<YearItem> CREATOR = new Creator<YearItem>() {
		@Override
		public YearItem createFromParcel(Parcel in) {
			return new YearItem(in);
		}

		@Override
		public YearItem[] newArray(int size) {
			return new YearItem[size];
		}
	};

	@SerializedName("name")
	private String name;

	@SerializedName("year")
	private String year;

	/**
	 * Reads in the order writeToParcel wrote. Both fields are strings, so swapping these two calls
	 * would swap name and year without any error.
	 */
	protected YearItem(Parcel in) {
		name = in.readString();
		year = in.readString();
	}

	public String getName() {
		return name;
	}

	public String getYear() {
		return year;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(year);
	}
}
