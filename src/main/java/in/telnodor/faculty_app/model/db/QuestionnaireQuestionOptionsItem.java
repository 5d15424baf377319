/*
 * Holds one answer option of a question, decoded by Gson from JSON; QuestionnaireQuestions keeps a
 * list of these. Each option also carries its question's id in questionnaireQuestionsId.
 */
package in.telnodor.faculty_app.model.db;

import com.google.gson.annotations.SerializedName;

public class QuestionnaireQuestionOptionsItem {

	/**
	 * An int, not a boolean, so code must compare it as a number, and a JSON true/false here stops
	 * Gson with an error.
	 */
	@SerializedName("is_answer")
	private int isAnswer;

	@SerializedName("questionnaire_questions_id")
	private int questionnaireQuestionsId;

	@SerializedName("name")
	private String name;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("id")
	private int id;

	@SerializedName("media")
	private int media;

	@SerializedName("modified_at")
	private String modifiedAt;

	/**
	 * Object-typed, so Gson yields null, a String or a Double depending on the JSON value. The int
	 * media field is separate and is not checked against it.
	 */
	@SerializedName("option_img")
	private Object optionImg;

	public void setIsAnswer(int isAnswer){
		this.isAnswer = isAnswer;
	}

	public int getIsAnswer(){
		return isAnswer;
	}

	public void setQuestionnaireQuestionsId(int questionnaireQuestionsId){
		this.questionnaireQuestionsId = questionnaireQuestionsId;
	}

	public int getQuestionnaireQuestionsId(){
		return questionnaireQuestionsId;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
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

	public void setModifiedAt(String modifiedAt){
		this.modifiedAt = modifiedAt;
	}

	public String getModifiedAt(){
		return modifiedAt;
	}

	public void setOptionImg(Object optionImg){
		this.optionImg = optionImg;
	}

	public Object getOptionImg(){
		return optionImg;
	}

	@Override
 	public String toString(){
		return 
			"QuestionnaireQuestionOptionsItem{" + 
			"is_answer = '" + isAnswer + '\'' + 
			",questionnaire_questions_id = '" + questionnaireQuestionsId + '\'' + 
			",name = '" + name + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",id = '" + id + '\'' + 
			",media = '" + media + '\'' + 
			",modified_at = '" + modifiedAt + '\'' + 
			",option_img = '" + optionImg + '\'' + 
			"}";
		}
}
