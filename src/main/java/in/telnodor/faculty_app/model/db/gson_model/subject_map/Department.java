/*
 * A department in the subject map; Gson fills id and name, but only name has a getter.
 */
package in.telnodor.faculty_app.model.db.gson_model.subject_map;

import com.google.gson.annotations.SerializedName;

public class Department {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	public String getName() {
		return name;
	}
}
