/*
 * Gson maps four snake_case keys onto these fields, and the getters only read them back; no field
 * can change after parsing.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

/**
 * The author account nested in content, survey and comment replies.
 */
public class CollegeAccount {

	/**
	 * A missing id key leaves 0, and missing string keys stay null.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("first_name")
	private String firstName;

	@SerializedName("last_name")
	private String lastName;

	@SerializedName("profile_pic")
	private String profilePic;

	public int getId() {
		return id;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getProfilePic() {
		return profilePic;
	}
}
