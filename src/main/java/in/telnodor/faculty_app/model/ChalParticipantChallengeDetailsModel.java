/*
 * Holds the full detail of one challenge as a participant sees it, filled by Gson in a single
 * pass. It carries the challenge setup (title, description, participation and enrollment types,
 * question count, random-question flag, time per question, start date), the caller's role flags
 * (participant, captain, viewer, coordinator), two channel ids, several int timers, and lists of
 * ChalTopicModel and ChalQuestionModel. Fields and accessors are interleaved out of order, which
 * has no effect on Gson. It does no computing: every method stores or returns a field, apart from
 * toString.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChalParticipantChallengeDetailsModel{

	public void setParticipationChannelId(String participationChannelId){
		this.participationChannelId = participationChannelId;
	}

	public String getParticipationChannelId(){
		return participationChannelId;
	}

	public void setIsParticipant(int isParticipant){
		this.isParticipant = isParticipant;
	}

	public int getIsParticipant(){
		return isParticipant;
	}

	public void setCaptainConmfirmationTimer(int captainConmfirmationTimer){
		this.captainConmfirmationTimer = captainConmfirmationTimer;
	}

	public int getCaptainConmfirmationTimer(){
		return captainConmfirmationTimer;
	}

	public void setLeaderBoardTimer(int leaderBoardTimer){
		this.leaderBoardTimer = leaderBoardTimer;
	}

	public int getLeaderBoardTimer(){
		return leaderBoardTimer;
	}

	/**
	 * Like the other role flags (isParticipant, isCaptain, isViewer), this is an int, not a
	 * boolean. Each stays 0 when its key is absent.
	 */
	public void setIsCoordinator(int isCoordinator){
		this.isCoordinator = isCoordinator;
	}

	public int getIsCoordinator(){
		return isCoordinator;
	}

	public void setQuestions(List<ChalQuestionModel> questions){
		this.questions = questions;
	}

	public List<ChalQuestionModel> getQuestions(){
		return questions;
	}

	/**
	 * Null, not empty, when the JSON has no "topics" key. The same applies to getQuestions.
	 */
	public List<ChalTopicModel> getTopics() {
		return topics;
	}

	public void setTopics(List<ChalTopicModel> topics) {
		this.topics = topics;
	}

	@SerializedName("description")
	private String description;

	@SerializedName("enrollment_type")
	private int enrollmentType;

	@SerializedName("team_id")
	private String teamId;

	@SerializedName("title")
	private String title;

	@SerializedName("team_name")
	private String teamName;

	/**
	 * An int flag read as sent, with no interpretation in this class.
	 */
	@SerializedName("random_questions")
	private int randomQuestions;

	@SerializedName("participation_type")
	private int participationType;

	@SerializedName("is_captain")
	private int isCaptain;

	@SerializedName("id")
	private int id;

	/**
	 * Kept separate from participationChannelId; both are Strings and null when absent.
	 */
	@SerializedName("viewer_channel_id")
	private String viewerChannelId;

	@SerializedName("is_viewer")
	private int isViewer;

	/**
	 * Unlike the int timers, this arrives as a String, so any timing arithmetic must parse it
	 * first.
	 */
	@SerializedName("time_per_question")
	private String timePerQuestion;

	/**
	 * A missing "no_of_questions" key leaves 0. It is not derived from the size of the questions
	 * list, so the two can differ.
	 */
	@SerializedName("no_of_questions")
	private int noOfQuestions;

	@SerializedName("start_button_timer")
	private int startButtonTimer;
	/**
	 * Its accessors sit right after it rather than with the other setters; it maps from
	 * "is_completed".
	 */
	@SerializedName("is_completed")
	private int isCompleted;

	public int getIsCompleted() {
		return isCompleted;
	}

	public void setIsCompleted(int isCompleted) {
		this.isCompleted = isCompleted;
	}

	/**
	 * Kept as a String; no date parsing happens here.
	 */
	@SerializedName("start_date")
	private String startDate;



	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setEnrollmentType(int enrollmentType){
		this.enrollmentType = enrollmentType;
	}

	public int getEnrollmentType(){
		return enrollmentType;
	}

	public void setTeamId(String teamId){
		this.teamId = teamId;
	}

	public String getTeamId(){
		return teamId;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setTeamName(String teamName){
		this.teamName = teamName;
	}

	public String getTeamName(){
		return teamName;
	}

	public void setRandomQuestions(int randomQuestions){
		this.randomQuestions = randomQuestions;
	}

	public int getRandomQuestions(){
		return randomQuestions;
	}

	public void setParticipationType(int participationType){
		this.participationType = participationType;
	}

	public int getParticipationType(){
		return participationType;
	}

	public void setIsCaptain(int isCaptain){
		this.isCaptain = isCaptain;
	}

	public int getIsCaptain(){
		return isCaptain;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setViewerChannelId(String viewerChannelId){
		this.viewerChannelId = viewerChannelId;
	}

	public String getViewerChannelId(){
		return viewerChannelId;
	}

	public void setIsViewer(int isViewer){
		this.isViewer = isViewer;
	}

	public int getIsViewer(){
		return isViewer;
	}

	public void setTimePerQuestion(String timePerQuestion){
		this.timePerQuestion = timePerQuestion;
	}

	public String getTimePerQuestion(){
		return timePerQuestion;
	}

	public void setNoOfQuestions(int noOfQuestions){
		this.noOfQuestions = noOfQuestions;
	}

	public int getNoOfQuestions(){
		return noOfQuestions;
	}

	public void setStartButtonTimer(int startButtonTimer){
		this.startButtonTimer = startButtonTimer;
	}

	public int getStartButtonTimer(){
		return startButtonTimer;
	}

	public void setStartDate(String startDate){
		this.startDate = startDate;
	}

	public String getStartDate(){
		return startDate;
	}

	@SerializedName("topics")
	private List<ChalTopicModel> topics;

	@SerializedName("questions")
	private List<ChalQuestionModel> questions;

	@SerializedName("is_participant")
	private int isParticipant;

	@SerializedName("participation_channel_id")
	private String participationChannelId;

	/**
	 * Gson matches keys case-sensitively, so this must stay spelled exactly as the server sends
	 * it.
	 */
	@SerializedName("captain_conmfirmation_timer")
	private int captainConmfirmationTimer;

	/**
	 * The key mixes case ("leaderBoard_timer"). A key of "leaderboard_timer" would not match and
	 * would leave 0.
	 */
	@SerializedName("leaderBoard_timer")
	private int leaderBoardTimer;

	@SerializedName("is_coordinator")
	private int isCoordinator;

	/**
	 * Prints every mapped field, including both lists through their elements' own toString
	 * methods.
	 */
	@Override
	public String toString() {
		return "ChalParticipantChallengeDetailsModel{" +
				"participation_channel_id = '" + participationChannelId + '\'' +
				",is_participant = '" + isParticipant + '\'' +
				",captain_conmfirmation_timer = '" + captainConmfirmationTimer + '\'' +
				",leaderBoard_timer = '" + leaderBoardTimer + '\'' +
				",is_coordinator = '" + isCoordinator + '\'' +
				",questions = '" + questions + '\'' +
				",topics = '" + topics + '\'' +
				",description = '" + description + '\'' +
				",enrollment_type = '" + enrollmentType + '\'' +
				",team_id = '" + teamId + '\'' +
				",title = '" + title + '\'' +
				",team_name = '" + teamName + '\'' +
				",random_questions = '" + randomQuestions + '\'' +
				",participation_type = '" + participationType + '\'' +
				",is_captain = '" + isCaptain + '\'' +
				",id = '" + id + '\'' +
				",viewer_channel_id = '" + viewerChannelId + '\'' +
				",is_viewer = '" + isViewer + '\'' +
				",time_per_question = '" + timePerQuestion + '\'' +
				",no_of_questions = '" + noOfQuestions + '\'' +
				",start_button_timer = '" + startButtonTimer + '\'' +
				",is_completed = '" + isCompleted + '\'' +
				",start_date = '" + startDate + '\'' +
				"}";
	}
}
