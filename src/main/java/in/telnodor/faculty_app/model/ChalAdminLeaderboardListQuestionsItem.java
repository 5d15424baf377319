/*
 * Represents one question inside a leaderboard row: Gson fills its id, the nested question data
 * and two string values, isCorrect and timeTaken, exactly as the server sends them.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

public class ChalAdminLeaderboardListQuestionsItem{

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setQuestionData(ChalAdminQuestionsItemsQuestionData questionData){
		this.questionData = questionData;
	}

	public ChalAdminQuestionsItemsQuestionData getQuestionData(){
		return questionData;
	}

	public void setIsCorrect(String isCorrect){
		this.isCorrect = isCorrect;
	}

	public String getIsCorrect(){
		return isCorrect;
	}

	public void setTimeTaken(String timeTaken){
		this.timeTaken = timeTaken;
	}

	public String getTimeTaken(){
		return timeTaken;
	}

	@SerializedName("id")
	private int id;

	@SerializedName("question_data")
	private ChalAdminQuestionsItemsQuestionData questionData;

	/**
	 * Kept as a String, not a boolean, so callers must compare text. A missing key leaves it null.
	 */
	@SerializedName("is_correct")
	private String isCorrect;

	/**
	 * Also a String, so any arithmetic on time needs parsing first.
	 */
	@SerializedName("time_taken")
	private String timeTaken;

	/**
	 * Uses the prefix "AA{" and prints questionData through that object's own toString.
	 */
	@Override
 	public String toString(){
		return 
			"AA{" + 
			"id = '" + id + '\'' + 
			",question_data = '" + questionData + '\'' + 
			",is_correct = '" + isCorrect + '\'' + 
			",time_taken = '" + timeTaken + '\'' + 
			"}";
		}
}
