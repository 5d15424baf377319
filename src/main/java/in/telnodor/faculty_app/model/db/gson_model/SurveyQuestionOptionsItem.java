/*
 * An option's id and name, filled by Gson from same-named JSON keys.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

public class SurveyQuestionOptionsItem {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;
}
