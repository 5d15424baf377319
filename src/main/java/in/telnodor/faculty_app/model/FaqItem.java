/*
 * Gson-mapped FAQ group pairing a topic string with a list of
 * ChalAdminLeaderboardListQuestionsItem read from the questions key; toString prints that list
 * through its own toString, or null when the key was absent.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqItem{
	@SerializedName("questions")
	private List<ChalAdminLeaderboardListQuestionsItem> questions;

	@SerializedName("topic")
	private String topic;

	public void setQuestions(List<ChalAdminLeaderboardListQuestionsItem> questions){
		this.questions = questions;
	}

	public List<ChalAdminLeaderboardListQuestionsItem> getQuestions(){
		return questions;
	}

	public void setTopic(String topic){
		this.topic = topic;
	}

	public String getTopic(){
		return topic;
	}

	@Override
	public String toString(){
		return 
			"FaqItem{" + 
			"questions = '" + questions + '\'' + 
			",topic = '" + topic + '\'' + 
			"}";
		}
}
