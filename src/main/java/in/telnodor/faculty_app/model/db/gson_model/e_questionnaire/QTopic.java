/*
 * A read-only id and name parsed by Gson; a missing id key leaves id at 0.
 */
package in.telnodor.faculty_app.model.db.gson_model.e_questionnaire;

import com.google.gson.annotations.SerializedName;

public class QTopic {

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
