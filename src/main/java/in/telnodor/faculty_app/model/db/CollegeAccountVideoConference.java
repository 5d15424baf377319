package in.telnodor.faculty_app.model.db;

import com.google.gson.annotations.SerializedName;

/**
 * The meeting link of a college account.
 */
public class CollegeAccountVideoConference {

	@SerializedName("url")
	private String url;

	public String getUrl() {
		return url;
	}
}
