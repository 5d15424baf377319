package in.telnodor.faculty_app.model.AcademicProfPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One subject of the academic profile with the sections taught and the subject's units.
 */
public class DataItem {

	@SerializedName("subject_id")
	private int subjectId;

	@SerializedName("subject_name")
	private String subjectName;

	@SerializedName("sections")
	private List<SectionsItem> sections;

	@SerializedName("units")
	private List<UnitsItem> units;

	public int getSubjectId() {
		return subjectId;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public List<SectionsItem> getSections() {
		return sections;
	}

	public List<UnitsItem> getUnits() {
		return units;
	}
}
