/*
 * Carries one assessment question, filled by Gson from snake_case JSON keys, together with a raw
 * JSONObject the caller attaches, and lets the question travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, since a Parcel is read back by position. Only the scalar fields and the JSON text are
 * parcelled, so timelimit, questionImage and options are null in a copy rebuilt from a Parcel.
 */
package in.telnodor.faculty_app.model.assessment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AssessmentQuesModel implements Parcelable{

	@SerializedName("math_type")
	private int mathType;

	@SerializedName("multiple_answers")
	private int multipleAnswers;

	@SerializedName("question_type")
	private String questionType;

	@SerializedName("media")
	private int media;

	@SerializedName("results_layout")
	private int resultsLayout;

	@SerializedName("presentation_notes")
	private String presentationNotes;

	@SerializedName("show_results_in_percentage")
	private int showResultsInPercentage;

	/**
	 * Typed as Object so Gson accepts whatever JSON shape arrives; with Gson's default handling a
	 * number becomes a Double, an object becomes a map and a JSON null stays null.
	 */
	@SerializedName("timelimit")
	private Object timelimit;

	@SerializedName("name")
	private String name;

	@SerializedName("question_image")
	private Object questionImage;

	@SerializedName("options")
	private List<AssessmentQuesOptionsItem> options;

	@SerializedName("id")
	private int id;

	@SerializedName("field_type")
	private String fieldType;

	@SerializedName("show_correct_answer")
	private int showCorrectAnswer;

	private JSONObject fullObject;

	/**
	 * Reads values in exactly the order writeToParcel writes them, with ints and strings
	 * interleaved; adding, removing or swapping a field on one side without the other shifts every
	 * later read and yields wrong values.
	 */
	protected AssessmentQuesModel(Parcel in) {
		mathType = in.readInt();
		multipleAnswers = in.readInt();
		questionType = in.readString();
		media = in.readInt();
		resultsLayout = in.readInt();
		presentationNotes = in.readString();
		showResultsInPercentage = in.readInt();
		name = in.readString();
		id = in.readInt();
		fieldType = in.readString();
		showCorrectAnswer = in.readInt();
		// The last string in the Parcel is the JSON text of fullObject; if it fails to parse, the
		// stack trace is printed and fullObject stays null instead of the constructor throwing.
		try {
			fullObject = new JSONObject(in.readString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Android's required factory: createFromParcel delegates to the protected constructor, and
	 * newArray returns a sized array of nulls for the framework to fill.
	 */
	public static final Creator<AssessmentQuesModel> CREATOR = new Creator<AssessmentQuesModel>() {
		@Override
		public AssessmentQuesModel createFromParcel(Parcel in) {
			return new AssessmentQuesModel(in);
		}

		@Override
		public AssessmentQuesModel[] newArray(int size) {
			return new AssessmentQuesModel[size];
		}
	};

	public void setMathType(int mathType){
		this.mathType = mathType;
	}

	public int getMathType(){
		return mathType;
	}

	public void setMultipleAnswers(int multipleAnswers){
		this.multipleAnswers = multipleAnswers;
	}

	public int getMultipleAnswers(){
		return multipleAnswers;
	}

	public void setQuestionType(String questionType){
		this.questionType = questionType;
	}

	public String getQuestionType(){
		return questionType;
	}

	public void setMedia(int media){
		this.media = media;
	}

	public int getMedia(){
		return media;
	}

	public void setResultsLayout(int resultsLayout){
		this.resultsLayout = resultsLayout;
	}

	public int getResultsLayout(){
		return resultsLayout;
	}

	public void setPresentationNotes(String presentationNotes){
		this.presentationNotes = presentationNotes;
	}

	public String getPresentationNotes(){
		return presentationNotes;
	}

	public void setShowResultsInPercentage(int showResultsInPercentage){
		this.showResultsInPercentage = showResultsInPercentage;
	}

	public int getShowResultsInPercentage(){
		return showResultsInPercentage;
	}

	public void setTimelimit(Object timelimit){
		this.timelimit = timelimit;
	}

	public Object getTimelimit(){
		return timelimit;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setQuestionImage(Object questionImage){
		this.questionImage = questionImage;
	}

	public Object getQuestionImage(){
		return questionImage;
	}

	public void setOptions(List<AssessmentQuesOptionsItem> options){
		this.options = options;
	}

	public List<AssessmentQuesOptionsItem> getOptions(){
		return options;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setFieldType(String fieldType){
		this.fieldType = fieldType;
	}

	public String getFieldType(){
		return fieldType;
	}

	public void setShowCorrectAnswer(int showCorrectAnswer){
		this.showCorrectAnswer = showCorrectAnswer;
	}

	public int getShowCorrectAnswer(){
		return showCorrectAnswer;
	}

	public JSONObject getFullObject() {
		return fullObject;
	}

	public void setFullObject(JSONObject fullObject) {
		this.fullObject = fullObject;
	}

	@Override
	public String toString(){
		return 
			"AssessmentQuesItem{" + 
			"math_type = '" + mathType + '\'' + 
			",multiple_answers = '" + multipleAnswers + '\'' + 
			",question_type = '" + questionType + '\'' + 
			",media = '" + media + '\'' + 
			",results_layout = '" + resultsLayout + '\'' + 
			",presentation_notes = '" + presentationNotes + '\'' + 
			",show_results_in_percentage = '" + showResultsInPercentage + '\'' + 
			",timelimit = '" + timelimit + '\'' + 
			",name = '" + name + '\'' + 
			",question_image = '" + questionImage + '\'' + 
			",options = '" + options + '\'' + 
			",id = '" + id + '\'' + 
			",field_type = '" + fieldType + '\'' + 
			",show_correct_answer = '" + showCorrectAnswer + '\'' + 
			"}";
		}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written into the Parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mathType);
		dest.writeInt(multipleAnswers);
		dest.writeString(questionType);
		dest.writeInt(media);
		dest.writeInt(resultsLayout);
		dest.writeString(presentationNotes);
		dest.writeInt(showResultsInPercentage);
		dest.writeString(name);
		dest.writeInt(id);
		dest.writeString(fieldType);
		dest.writeInt(showCorrectAnswer);
		// Goes last as JSON text, matching the final readString that the Parcel constructor parses
		// back into a JSONObject.
		dest.writeString(fullObject.toString());
	}
}
