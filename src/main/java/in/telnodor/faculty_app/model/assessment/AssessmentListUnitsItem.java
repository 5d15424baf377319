/*
 * Gson model of one unit in an assessment list, read from the JSON keys id and name.
 */
package in.telnodor.faculty_app.model.assessment;

import com.google.gson.annotations.SerializedName;

public class AssessmentListUnitsItem {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
