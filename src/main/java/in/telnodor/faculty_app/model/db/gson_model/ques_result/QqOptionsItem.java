package in.telnodor.faculty_app.model.db.gson_model.ques_result;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a questionnaire question result: how many chose it and whether it is the answer.
 */
public class QqOptionsItem {

	@SerializedName("name")
	private String name;

	@SerializedName("value")
	private int value;

	@SerializedName("is_answer")
	private int isAnswer;

	public String getName() {
		return name;
	}

	public int getValue() {
		return value;
	}

	public int getIsAnswer() {
		return isAnswer;
	}
}
