/*
 * Gson maps the top-level semesters key to this list; getSemesters returns the list itself, or
 * null when the key is absent.
 */
package in.telnodor.faculty_app.model.subjectsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The faculty's subjects grouped by semester.
 */
public class Response {

	@SerializedName("semesters")
	private List<SemestersItem> semesters;

	public List<SemestersItem> getSemesters() {
		return semesters;
	}
}
