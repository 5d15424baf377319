/*
 * Holds one answer option of a question as decoded by Gson, mapping each field to its JSON key and
 * exposing it through getters and setters that do no checking.
 */
package in.telnodor.faculty_app.model.assessment;

import com.google.gson.annotations.SerializedName;

public class AssessmentQuesOptionsItem {

	/**
	 * Kept as the raw int from the JSON rather than a boolean, so whatever number arrives is
	 * stored as is.
	 */
	@SerializedName("is_answer")
	private int isAnswer;

	@SerializedName("answered_count")
	private int answeredCount;

	/**
	 * Declared as Object so any JSON value is accepted; Gson's default handling yields a String
	 * for text, a Double for a number and null when the key is absent.
	 */
	@SerializedName("option_image")
	private Object optionImage;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private int id;

	@SerializedName("media")
	private int media;

	public void setIsAnswer(int isAnswer){
		this.isAnswer = isAnswer;
	}

	public int getIsAnswer(){
		return isAnswer;
	}

	public void setOptionImage(Object optionImage){
		this.optionImage = optionImage;
	}

	public Object getOptionImage() {
		return optionImage;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public int getAnsweredCount() {
		return answeredCount;
	}

	public void setAnsweredCount(int answeredCount) {
		this.answeredCount = answeredCount;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setMedia(int media){
		this.media = media;
	}

	public int getMedia(){
		return media;
	}

	@Override
	public String toString(){
		return
			"OptionsItem{" +
			"is_answer = '" + isAnswer + '\'' +
					",answered_count = '" + answeredCount + '\'' +
					",option_image = '" + optionImage + '\'' +
			",name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",media = '" + media + '\'' + 
			"}";
		}
}
