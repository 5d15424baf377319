/*
 * Represents one entry Gson decodes from JSON that ties a questionnaire to a single question and
 * carries answer tallies for that question. The full question arrives nested in
 * questionnaireQuestions, whose options list in turn holds QuestionnaireQuestionOptionsItem
 * entries. toString expands that nested question, options included.
 */
package in.telnodor.faculty_app.model.db;

import com.google.gson.annotations.SerializedName;

public class QuestionnaireHasQuestionnaireQuestionsItem {

	@SerializedName("questionnaire_id")
	private int questionnaireId;

	/**
	 * Flat id of the question. The nested questionnaireQuestions object carries its own id, and
	 * nothing here checks that the two match.
	 */
	@SerializedName("questionnaire_questions_id")
	private int questionnaireQuestionsId;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("questionnaire_questions")
	private QuestionnaireQuestions questionnaireQuestions;

	/**
	 * The three answer counts are read from the JSON as given. Nothing here derives the total from
	 * right plus wrong, so a record with total 10, right 6 and wrong 3 is kept unchanged.
	 */
	@SerializedName("total_answered_count")
	private int totalAnsweredCount;

	@SerializedName("id")
	private int id;

	@SerializedName("right_answered_count")
	private int rightAnsweredCount;

	@SerializedName("wrong_answered_count")
	private int wrongAnsweredCount;

	@SerializedName("modified_at")
	private String modifiedAt;

	public void setQuestionnaireId(int questionnaireId){
		this.questionnaireId = questionnaireId;
	}

	public int getQuestionnaireId(){
		return questionnaireId;
	}

	public void setQuestionnaireQuestionsId(int questionnaireQuestionsId){
		this.questionnaireQuestionsId = questionnaireQuestionsId;
	}

	public int getQuestionnaireQuestionsId(){
		return questionnaireQuestionsId;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setQuestionnaireQuestions(QuestionnaireQuestions questionnaireQuestions){
		this.questionnaireQuestions = questionnaireQuestions;
	}

	public QuestionnaireQuestions getQuestionnaireQuestions(){
		return questionnaireQuestions;
	}

	public void setTotalAnsweredCount(int totalAnsweredCount){
		this.totalAnsweredCount = totalAnsweredCount;
	}

	public int getTotalAnsweredCount(){
		return totalAnsweredCount;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setRightAnsweredCount(int rightAnsweredCount){
		this.rightAnsweredCount = rightAnsweredCount;
	}

	public int getRightAnsweredCount(){
		return rightAnsweredCount;
	}

	public void setWrongAnsweredCount(int wrongAnsweredCount){
		this.wrongAnsweredCount = wrongAnsweredCount;
	}

	public int getWrongAnsweredCount(){
		return wrongAnsweredCount;
	}

	public void setModifiedAt(String modifiedAt){
		this.modifiedAt = modifiedAt;
	}

	public String getModifiedAt(){
		return modifiedAt;
	}

	/**
	 * Builds debug text with every value in single quotes, nesting the full question and its
	 * option list, so a single record can produce a very long string.
	 */
	@Override
 	public String toString(){
		return 
			"QuestionnaireHasQuestionnaireQuestionsItem{" + 
			"questionnaire_id = '" + questionnaireId + '\'' + 
			",questionnaire_questions_id = '" + questionnaireQuestionsId + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",questionnaire_questions = '" + questionnaireQuestions + '\'' + 
			",total_answered_count = '" + totalAnsweredCount + '\'' + 
			",id = '" + id + '\'' + 
			",right_answered_count = '" + rightAnsweredCount + '\'' + 
			",wrong_answered_count = '" + wrongAnsweredCount + '\'' + 
			",modified_at = '" + modifiedAt + '\'' + 
			"}";
		}
}
