/*
 * Holds one question of a survey result as decoded by Gson, including answer tallies and the
 * student's answer, plus a raw JSONObject the caller can attach. The Gson-mapped fields have
 * getters only, so outside this class they can be filled only through Gson's reflective field
 * mapping, while fullJSONObject is the one field with a setter.
 */
package in.telnodor.faculty_app.model.assessment;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class LiveSurveyResultQuesModel {

	@SerializedName("math_type")
	private int mathType;

	@SerializedName("multiple_answers")
	private int multipleAnswers;

	@SerializedName("question_type")
	private String questionType;

	/**
	 * The three answer tallies are typed Object, so under Gson's default handling a JSON number
	 * arrives as a Double, for example 5 becomes 5.0, and a caller must cast or convert before
	 * doing arithmetic.
	 */
	@SerializedName("wrong_answered")
	private Object wrongAnswered;

	@SerializedName("total_answered")
	private Object totalAnswered;

	@SerializedName("student_answer")
	private String studentAnswer;

	@SerializedName("right_answered")
	private Object rightAnswered;

	@SerializedName("option_selected")
	private int optionSelected;

	@SerializedName("media")
	private int media;

	@SerializedName("results_layout")
	private int resultsLayout;

	/**
	 * Unlike AssessmentQuesModel, presentation notes are an Object here and the question image is
	 * a String, so the two models decode these keys into different types.
	 */
	@SerializedName("presentation_notes")
	private Object presentationNotes;

	@SerializedName("show_results_in_percentage")
	private int showResultsInPercentage;

	@SerializedName("timelimit")
	private Object timelimit;

	@SerializedName("name")
	private String name;

	@SerializedName("question_image")
	private String questionImage;

	@SerializedName("id")
	private int id;

	@SerializedName("field_type")
	private String fieldType;

	@SerializedName("show_correct_answer")
	private int showCorrectAnswer;

	private JSONObject fullJSONObject;

	public int getMathType() {
		return mathType;
	}

	public int getMultipleAnswers() {
		return multipleAnswers;
	}

	public String getQuestionType() {
		return questionType;
	}

	public Object getWrongAnswered() {
		return wrongAnswered;
	}

	public Object getTotalAnswered() {
		return totalAnswered;
	}

	public String getStudentAnswer() {
		return studentAnswer;
	}

	public Object getRightAnswered() {
		return rightAnswered;
	}

	public int getOptionSelected() {
		return optionSelected;
	}

	public int getMedia() {
		return media;
	}

	public int getResultsLayout() {
		return resultsLayout;
	}

	public Object getPresentationNotes() {
		return presentationNotes;
	}

	public int getShowResultsInPercentage() {
		return showResultsInPercentage;
	}

	public Object getTimelimit() {
		return timelimit;
	}

	public String getName() {
		return name;
	}

	public String getQuestionImage() {
		return questionImage;
	}

	public int getId() {
		return id;
	}

	public String getFieldType() {
		return fieldType;
	}

	public int getShowCorrectAnswer() {
		return showCorrectAnswer;
	}

	public JSONObject getFullJSONObject() {
		return fullJSONObject;
	}

	public void setFullJSONObject(JSONObject fullJSONObject) {
		this.fullJSONObject = fullJSONObject;
	}
}
