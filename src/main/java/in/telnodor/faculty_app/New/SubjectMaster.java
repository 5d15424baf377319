/*
 * Gson-mapped subject record holding an id and a name, but exposing only the name.
 */
package in.telnodor.faculty_app.New;

import com.google.gson.annotations.SerializedName;

public class SubjectMaster {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	public String getName() {
		return name;
	}
}
