/*
 * Holds one answer option of an assessment question as read by Gson, with question_id carrying the
 * id of the question it belongs to and is_answer kept as an int exactly as sent.
 */
package in.telnodor.faculty_app.model.assessment;

import com.google.gson.annotations.SerializedName;

public class AssessmentChooseQuesOptionsItem {

	/**
	 * Missing keys leave the int fields at 0 and the strings null, since Gson assigns only the
	 * keys it finds.
	 */
	@SerializedName("is_answer")
	private int isAnswer;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private int id;

	@SerializedName("media")
	private int media;

	@SerializedName("option_img")
	private String optionImg;

	@SerializedName("question_id")
	private int questionId;

	public void setIsAnswer(int isAnswer){
		this.isAnswer = isAnswer;
	}

	public int getIsAnswer(){
		return isAnswer;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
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

	public void setOptionImg(String optionImg){
		this.optionImg = optionImg;
	}

	public String getOptionImg(){
		return optionImg;
	}

	public void setQuestionId(int questionId){
		this.questionId = questionId;
	}

	public int getQuestionId(){
		return questionId;
	}

	/**
	 * Labels its output QuestionsOptionsItem, which is also how each option appears inside the
	 * questions_options part of AssessmentChooseQuesModel.toString.
	 */
	@Override
 	public String toString(){
		return 
			"QuestionsOptionsItem{" + 
			"is_answer = '" + isAnswer + '\'' + 
			",name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",media = '" + media + '\'' + 
			",option_img = '" + optionImg + '\'' + 
			",question_id = '" + questionId + '\'' + 
			"}";
		}
}
