package in.telnodor.faculty_app.model.db.gson_model.subject_map;

import com.google.gson.annotations.SerializedName;

/**
 * A subject, either as taught in a semester (with its master id) or as the master itself.
 */
public class Subject {

	@SerializedName("id")
	private Integer id;

	@SerializedName("name")
	private String name;

	@SerializedName("subject_master_id")
	private Integer subject_master_id;

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Integer getSubject_master_id() {
		return subject_master_id;
	}
}
