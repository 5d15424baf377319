/*
 * An option's name and its count from a result reply; a missing value key reads as 0.
 */
package in.telnodor.faculty_app.model.db.gson_model.survey_result;

import com.google.gson.annotations.SerializedName;

public class SqOptionsItem {

	@SerializedName("name")
	private String name;

	@SerializedName("value")
	private int value;

	public String getName() {
		return name;
	}

	public int getValue() {
		return value;
	}
}
