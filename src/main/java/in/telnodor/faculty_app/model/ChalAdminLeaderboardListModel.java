/*
 * Holds one leaderboard row as Gson builds it from JSON: each annotated field takes the value of
 * its snake_case key, and questions nests one ChalAdminLeaderboardListQuestionsItem per answered
 * question. The rank and isYourDetails fields have no @SerializedName, so Gson can fill them only
 * from keys spelled exactly "rank" and "isYourDetails". Otherwise they keep 0 and false until
 * their setters are called. The object does no computing of its own: every method either stores or
 * returns a field, apart from toString.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChalAdminLeaderboardListModel{

	public void setStudentName(String studentName){
		this.studentName = studentName;
	}

	public String getStudentName(){
		return studentName;
	}

	public void setFacultyName(String facultyName){
		this.facultyName = facultyName;
	}

	public String getFacultyName(){
		return facultyName;
	}

	public void setCollegeAccountId(String collegeAccountId){
		this.collegeAccountId = collegeAccountId;
	}

	public String getCollegeAccountId(){
		return collegeAccountId;
	}

	public void setStudentRollNumber(String studentRollNumber){
		this.studentRollNumber = studentRollNumber;
	}

	public String getStudentRollNumber(){
		return studentRollNumber;
	}

	public void setQuestions(List<ChalAdminLeaderboardListQuestionsItem> questions){
		this.questions = questions;
	}

	public List<ChalAdminLeaderboardListQuestionsItem> getQuestions(){
		return questions;
	}

	public void setStudentId(String studentId){
		this.studentId = studentId;
	}

	public String getStudentId(){
		return studentId;
	}

	public void setTeamId(String teamId){
		this.teamId = teamId;
	}

	public String getTeamId(){
		return teamId;
	}

	public void setTotalTimeTaken(int totalTimeTaken){
		this.totalTimeTaken = totalTimeTaken;
	}

	public int getTotalTimeTaken(){
		return totalTimeTaken;
	}

	public void setTeamName(String teamName){
		this.teamName = teamName;
	}

	public String getTeamName(){
		return teamName;
	}

	public void setTotalCorrectAnswers(int totalCorrectAnswers){
		this.totalCorrectAnswers = totalCorrectAnswers;
	}

	public int getTotalCorrectAnswers(){
		return totalCorrectAnswers;
	}

	int rank;

	/**
	 * Defaults to false. Gson fills it only from a key spelled exactly "isYourDetails".
	 */
	boolean isYourDetails;

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	/**
	 * The getter shares the field's name. Frameworks that derive a property name from "is" getters
	 * would see "yourDetails", to match setYourDetails.
	 */
	public boolean isYourDetails() {
		return isYourDetails;
	}

	/**
	 * No "this." is needed here, because the parameter name (yourDetails) differs from the field
	 * name.
	 */
	public void setYourDetails(boolean yourDetails) {
		isYourDetails = yourDetails;
	}

	@SerializedName("student_name")
	private String studentName;

	@SerializedName("faculty_name")
	private String facultyName;

	@SerializedName("college_account_id")
	private String collegeAccountId;

	@SerializedName("student_roll_number")
	private String studentRollNumber;

	@SerializedName("questions")
	private List<ChalAdminLeaderboardListQuestionsItem> questions;

	@SerializedName("student_id")
	private String studentId;

	@SerializedName("team_id")
	private String teamId;

	/**
	 * A missing JSON key leaves this at 0, which reads the same as a genuine zero time. The same
	 * holds for totalCorrectAnswers.
	 */
	@SerializedName("total_time_taken")
	private int totalTimeTaken;

	@SerializedName("team_name")
	private String teamName;

	@SerializedName("total_correct_answers")
	private int totalCorrectAnswers;

	/**
	 * Prints every Gson-mapped field and omits rank and isYourDetails. Questions render through
	 * each item's own toString, and a null list prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ChalAdminLeaderboardListModel{" + 
			"student_name = '" + studentName + '\'' + 
			",faculty_name = '" + facultyName + '\'' + 
			",college_account_id = '" + collegeAccountId + '\'' + 
			",student_roll_number = '" + studentRollNumber + '\'' + 
			",questions = '" + questions + '\'' + 
			",student_id = '" + studentId + '\'' + 
			",team_id = '" + teamId + '\'' + 
			",total_time_taken = '" + totalTimeTaken + '\'' + 
			",team_name = '" + teamName + '\'' + 
			",total_correct_answers = '" + totalCorrectAnswers + '\'' + 
			"}";
		}
}
