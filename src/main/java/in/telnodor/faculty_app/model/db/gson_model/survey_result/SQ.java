package in.telnodor.faculty_app.model.db.gson_model.survey_result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One survey question's result with the count for each option.
 */
public class SQ {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("sq_options")
	private List<SqOptionsItem> sqOptions;

	public String getName() {
		return name;
	}

	public List<SqOptionsItem> getSqOptions() {
		return sqOptions;
	}
}
