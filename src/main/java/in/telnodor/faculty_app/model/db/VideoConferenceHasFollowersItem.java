package in.telnodor.faculty_app.model.db;

import com.google.gson.annotations.SerializedName;

/**
 * A follower of a video conference.
 */
public class VideoConferenceHasFollowersItem {

	@SerializedName("id")
	private int id;

	@SerializedName("college_account_id")
	private int collegeAccountId;
}
