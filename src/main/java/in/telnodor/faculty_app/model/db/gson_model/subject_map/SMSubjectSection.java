package in.telnodor.faculty_app.model.db.gson_model.subject_map;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A subject with the sections it can be taught in.
 */
public class SMSubjectSection {

	@SerializedName("subject_id")
	private int subjectId;

	@SerializedName("name")
	private String name;

	@SerializedName("data")
	private List<DataItem> data;

	public int getSubjectId() {
		return subjectId;
	}

	public String getName() {
		return name;
	}

	public List<DataItem> getData() {
		return data;
	}
}
