/*
 * Holds one objective test as Gson reads it from JSON, each field bound to the snake_case key in
 * its @SerializedName annotation, with a plain getter and setter per field and no logic between
 * them. Fields missing from the JSON keep Java defaults: 0 for the int fields and null for the
 * String and List fields. Times such as start_time, created_at and results_release_time stay as
 * the raw strings received, and nothing here parses or checks them. toString prints every field
 * under its JSON key, so logged output lines up with the server payload.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObjectiveTestModel{

	public void setSubjectId(int subjectId){
		this.subjectId = subjectId;
	}

	public int getSubjectId(){
		return subjectId;
	}

	/**
	 * Gson matches on the annotation value, not the field name, so a Java field can be renamed
	 * without changing parsing, while editing the string stops that key from being read.
	 */
	@SerializedName("subject_id")
	private int subjectId;

	public void setCollegeAccountId(int collegeAccountId){
		this.collegeAccountId = collegeAccountId;
	}

	public int getCollegeAccountId(){
		return collegeAccountId;
	}

	@SerializedName("college_account_id")
	private int collegeAccountId;

	public void setResultsReleaseTime(String resultsReleaseTime){
		this.resultsReleaseTime = resultsReleaseTime;
	}

	public String getResultsReleaseTime(){
		return resultsReleaseTime;
	}

	/**
	 * Kept as the text the server sends; code that compares or displays it must parse it itself.
	 */
	@SerializedName("results_release_time")
	private String resultsReleaseTime;

	public void setStudentsCount(int studentsCount){
		this.studentsCount = studentsCount;
	}

	public int getStudentsCount(){
		return studentsCount;
	}

	@SerializedName("students_count")
	private int studentsCount;

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	@SerializedName("description")
	private String description;

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	@SerializedName("created_at")
	private String createdAt;

	public void setQuestionsCount(int questionsCount){
		this.questionsCount = questionsCount;
	}

	public int getQuestionsCount(){
		return questionsCount;
	}

	@SerializedName("questions_count")
	private int questionsCount;

	public void setUnits(List<Object> units){
		this.units = units;
	}

	public List<Object> getUnits(){
		return units;
	}

	/**
	 * Declared as List<Object>, so Gson fills it with its generic types: JSON objects become
	 * LinkedTreeMap instances and numbers become Double, so an element value of 3 reads back as
	 * 3.0.
	 */
	@SerializedName("units")
	private List<Object> units;

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	@SerializedName("type")
	private String type;

	public void setNba(int nba){
		this.nba = nba;
	}

	public int getNba(){
		return nba;
	}

	@SerializedName("nba")
	private int nba;

	public void setStudentIds(List<Integer> studentIds){
		this.studentIds = studentIds;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show up in this model.
	 */
	public List<Integer> getStudentIds(){
		return studentIds;
	}

	@SerializedName("student_ids")
	private List<Integer> studentIds;

	public void setSent(int sent){
		this.sent = sent;
	}

	public int getSent(){
		return sent;
	}

	/**
	 * sent, collect_feedback and test_completed are ints, not booleans: any integer in the JSON is
	 * kept as given, and a JSON true or false fails to parse into them.
	 */
	@SerializedName("sent")
	private int sent;

	public void setTimelimit(int timelimit){
		this.timelimit = timelimit;
	}

	public int getTimelimit(){
		return timelimit;
	}

	/**
	 * Gson reads this as an exact int, so a JSON value of 30.0 is accepted as 30 while 30.5 fails
	 * parsing.
	 */
	@SerializedName("timelimit")
	private int timelimit;

	public void setStartTime(String startTime){
		this.startTime = startTime;
	}

	public String getStartTime(){
		return startTime;
	}

	@SerializedName("start_time")
	private String startTime;

	public void setCollectFeedback(int collectFeedback){
		this.collectFeedback = collectFeedback;
	}

	public int getCollectFeedback(){
		return collectFeedback;
	}

	@SerializedName("collect_feedback")
	private int collectFeedback;

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	@SerializedName("name")
	private String name;

	public void setSubjectName(String subjectName){
		this.subjectName = subjectName;
	}

	public String getSubjectName(){
		return subjectName;
	}

	@SerializedName("subject_name")
	private String subjectName;

	public void setSubjectSemesterId(int subjectSemesterId){
		this.subjectSemesterId = subjectSemesterId;
	}

	public int getSubjectSemesterId(){
		return subjectSemesterId;
	}

	@SerializedName("subject_semester_id")
	private int subjectSemesterId;

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	@SerializedName("id")
	private int id;

	public void setUniversityDegreeDepartmentId(int universityDegreeDepartmentId){
		this.universityDegreeDepartmentId = universityDegreeDepartmentId;
	}

	public int getUniversityDegreeDepartmentId(){
		return universityDegreeDepartmentId;
	}

	@SerializedName("university_degree_department_id")
	private int universityDegreeDepartmentId;

	public void setDoe(String doe){
		this.doe = doe;
	}

	public String getDoe(){
		return doe;
	}

	@SerializedName("doe")
	private String doe;

	public void setStudentsSubmittedCount(int studentsSubmittedCount){
		this.studentsSubmittedCount = studentsSubmittedCount;
	}

	public int getStudentsSubmittedCount(){
		return studentsSubmittedCount;
	}

	/**
	 * Nothing here ties this to students_count; a payload carrying 30 submitted against 24
	 * students stores both numbers as given.
	 */
	@SerializedName("students_submitted_count")
	private int studentsSubmittedCount;

	public void setTestImg(String testImg){
		this.testImg = testImg;
	}

	public String getTestImg(){
		return testImg;
	}

	@SerializedName("test_img")
	private String testImg;

	public void setTestCompleted(int testCompleted){
		this.testCompleted = testCompleted;
	}

	public int getTestCompleted(){
		return testCompleted;
	}

	@SerializedName("test_completed")
	private int testCompleted;

	@Override
 	public String toString(){
		// String fields that are null print as the word null inside quotes, e.g. description =
		// 'null', so a logged null looks like the text null.
		return 
			"ObjectiveTestModel{" + 
			"subject_id = '" + subjectId + '\'' + 
			",college_account_id = '" + collegeAccountId + '\'' + 
			",results_release_time = '" + resultsReleaseTime + '\'' + 
			",students_count = '" + studentsCount + '\'' + 
			",description = '" + description + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",questions_count = '" + questionsCount + '\'' + 
			",units = '" + units + '\'' + 
			",type = '" + type + '\'' + 
			",nba = '" + nba + '\'' + 
			",student_ids = '" + studentIds + '\'' + 
			",sent = '" + sent + '\'' + 
			",timelimit = '" + timelimit + '\'' + 
			",start_time = '" + startTime + '\'' + 
			",collect_feedback = '" + collectFeedback + '\'' + 
			",name = '" + name + '\'' + 
			",subject_name = '" + subjectName + '\'' + 
			",subject_semester_id = '" + subjectSemesterId + '\'' + 
			",id = '" + id + '\'' + 
			",university_degree_department_id = '" + universityDegreeDepartmentId + '\'' + 
			",doe = '" + doe + '\'' + 
			",students_submitted_count = '" + studentsSubmittedCount + '\'' + 
			",test_img = '" + testImg + '\'' + 
			",test_completed = '" + testCompleted + '\'' + 
			"}";
		}
}
