/*
 * Holds a question's text and image string, its list of ChalAdminQuestionsItemsOptions, and two
 * answer fields. answeredOptionId is a String even though option ids are ints in
 * ChalAdminQuestionsItemsOptions, so matching the two needs a conversion.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChalAdminQuestionsItemsQuestionData{

	public void setQuestion(String question){
		this.question = question;
	}

	public String getQuestion(){
		return question;
	}

	public void setQuestionImg(String questionImg){
		this.questionImg = questionImg;
	}

	public String getQuestionImg(){
		return questionImg;
	}

	public void setOptions(List<ChalAdminQuestionsItemsOptions> options){
		this.options = options;
	}

	public List<ChalAdminQuestionsItemsOptions> getOptions(){
		return options;
	}

	public void setAnsweredOptionId(String answeredOptionId){
		this.answeredOptionId = answeredOptionId;
	}

	public String getAnsweredOptionId(){
		return answeredOptionId;
	}

	public void setFieldType(int fieldType){
		this.fieldType = fieldType;
	}

	public int getFieldType(){
		return fieldType;
	}

	public void setAnsweredAnswer(String answeredAnswer){
		this.answeredAnswer = answeredAnswer;
	}

	public String getAnsweredAnswer(){
		return answeredAnswer;
	}

	@SerializedName("question")
	private String question;

	@SerializedName("question_img")
	private String questionImg;

	/**
	 * Null when the JSON has no "options" key. Each element is parsed independently through that
	 * class's annotations.
	 */
	@SerializedName("options")
	private List<ChalAdminQuestionsItemsOptions> options;

	/**
	 * The Java name ends in "Id" but the JSON key is "answered_option". Only this annotation ties
	 * them together, so it must follow the server key, not the field name.
	 */
	@SerializedName("answered_option")
	private String answeredOptionId;

	/**
	 * An int whose values are not interpreted anywhere in this class. It stays 0 when the key is
	 * absent.
	 */
	@SerializedName("field_type")
	private int fieldType;

	@SerializedName("answered_answer")
	private String answeredAnswer;

	/**
	 * Labels the answered option as "answered_option_id", which is neither the field name nor the
	 * JSON key.
	 */
	@Override
 	public String toString(){
		return 
			"QuestionData{" + 
			"question = '" + question + '\'' + 
			",question_img = '" + questionImg + '\'' + 
			",options = '" + options + '\'' + 
			",answered_option_id = '" + answeredOptionId + '\'' + 
			",field_type = '" + fieldType + '\'' + 
			",answered_answer = '" + answeredAnswer + '\'' + 
			"}";
		}
}
