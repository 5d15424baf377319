/*
 * Gson model of one section taught in a subject, holding only its name.
 */
package in.telnodor.faculty_app.model.AcademicProfPojo;

import com.google.gson.annotations.SerializedName;

public class SectionsItem {

	@SerializedName("section_name")
	private String sectionName;

	public String getSectionName() {
		return sectionName;
	}
}
