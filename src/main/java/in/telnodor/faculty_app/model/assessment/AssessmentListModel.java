/*
 * Holds one assessment entry as decoded by Gson, with each private field bound to a snake_case
 * JSON key through @SerializedName and exposed through a plain getter and setter pair. No method
 * checks or converts anything, so values reach callers exactly as the JSON supplied them, and
 * toString prints them back under their JSON key names.
 */
package in.telnodor.faculty_app.model.assessment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson can build this class through its implicit no-argument constructor, so an int field whose
 * key is absent keeps the default 0 and a String or List field stays null; callers cannot tell a
 * missing key from a real zero.
 */
public class AssessmentListModel {

	/**
	 * Kept as a String while the other ids here are ints, so a numeric subject id in the JSON
	 * arrives as text, for example 12 becomes "12".
	 */
	@SerializedName("subject_id")
	private String subjectId;

	@SerializedName("code")
	private int code;

	@SerializedName("college_account_id")
	private int collegeAccountId;

	/**
	 * All time values are kept as the raw strings from the JSON with no parsing, so any formatting
	 * or comparison of them is left to the caller.
	 */
	@SerializedName("test_completed_time")
	private String testCompletedTime;

	@SerializedName("end_time")
	private String endTime;

	@SerializedName("students_count")
	private int studentsCount;

	@SerializedName("description")
	private String description;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("questions_count")
	private int questionsCount;

	/**
	 * Each element is decoded by Gson as an AssessmentListUnitsItem; the list is null when the key
	 * is missing and empty when the JSON holds [].
	 */
	@SerializedName("units")
	private List<AssessmentListUnitsItem> units;

	@SerializedName("type")
	private String type;

	@SerializedName("nba")
	private int nba;

	/**
	 * Uses Integer elements because a generic List cannot hold primitives, so a JSON null inside
	 * the array becomes a null element rather than 0.
	 */
	@SerializedName("student_ids")
	private List<Integer> studentIds;

	@SerializedName("sent")
	private int sent;

	@SerializedName("start_time")
	private String startTime;

	@SerializedName("name")
	private String name;

	@SerializedName("subject_name")
	private String subjectName;

	@SerializedName("subject_semester_id")
	private int subjectSemesterId;

	@SerializedName("id")
	private int id;

	@SerializedName("university_degree_department_id")
	private int universityDegreeDepartmentId;

	/**
	 * Stored as the int the JSON sends rather than a boolean, so any number given is kept
	 * unchanged; surveyCompleted below is handled the same way.
	 */
	@SerializedName("test_completed")
	private int testCompleted;

	@SerializedName("survey_completed")
	private int surveyCompleted;

	@SerializedName("students_attempted_count")
	private int studentsAttemptedCount;

	public void setSubjectId(String subjectId){
		this.subjectId = subjectId;
	}

	public String getSubjectId(){
		return subjectId;
	}

	public void setCode(int code){
		this.code = code;
	}

	public int getCode(){
		return code;
	}

	public void setCollegeAccountId(int collegeAccountId){
		this.collegeAccountId = collegeAccountId;
	}

	public int getCollegeAccountId(){
		return collegeAccountId;
	}

	public void setTestCompletedTime(String testCompletedTime){
		this.testCompletedTime = testCompletedTime;
	}

	public String getTestCompletedTime(){
		return testCompletedTime;
	}

	public void setEndTime(String endTime){
		this.endTime = endTime;
	}

	public String getEndTime(){
		return endTime;
	}

	public void setStudentsCount(int studentsCount){
		this.studentsCount = studentsCount;
	}

	public int getStudentsCount(){
		return studentsCount;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setQuestionsCount(int questionsCount){
		this.questionsCount = questionsCount;
	}

	public int getQuestionsCount(){
		return questionsCount;
	}

	/**
	 * The setter stores the caller's list reference itself and the getter hands out that same
	 * reference, so a change made to the list elsewhere shows through this object; setStudentIds
	 * behaves the same.
	 */
	public void setUnits(List<AssessmentListUnitsItem> units){
		this.units = units;
	}

	public List<AssessmentListUnitsItem> getUnits(){
		return units;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setNba(int nba){
		this.nba = nba;
	}

	public int getNba(){
		return nba;
	}

	public void setStudentIds(List<Integer> studentIds){
		this.studentIds = studentIds;
	}

	public List<Integer> getStudentIds(){
		return studentIds;
	}

	public void setSent(int sent){
		this.sent = sent;
	}

	public int getSent(){
		return sent;
	}

	public void setStartTime(String startTime){
		this.startTime = startTime;
	}

	public String getStartTime(){
		return startTime;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setSubjectName(String subjectName){
		this.subjectName = subjectName;
	}

	public String getSubjectName(){
		return subjectName;
	}

	public void setSubjectSemesterId(int subjectSemesterId){
		this.subjectSemesterId = subjectSemesterId;
	}

	public int getSubjectSemesterId(){
		return subjectSemesterId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setUniversityDegreeDepartmentId(int universityDegreeDepartmentId){
		this.universityDegreeDepartmentId = universityDegreeDepartmentId;
	}

	public int getUniversityDegreeDepartmentId(){
		return universityDegreeDepartmentId;
	}

	public void setTestCompleted(int testCompleted){
		this.testCompleted = testCompleted;
	}

	public int getTestCompleted(){
		return testCompleted;
	}

	public int getSurveyCompleted() {
		return surveyCompleted;
	}

	public void setSurveyCompleted(int surveyCompleted) {
		this.surveyCompleted = surveyCompleted;
	}

	public void setStudentsAttemptedCount(int studentsAttemptedCount){
		this.studentsAttemptedCount = studentsAttemptedCount;
	}

	public int getStudentsAttemptedCount(){
		return studentsAttemptedCount;
	}

	/**
	 * Builds a one-line dump in which every value is wrapped in single quotes, so a null field
	 * prints as 'null' and each list prints through its own toString.
	 */
	@Override
 	public String toString(){
		return 
			"Response{" + 
			"subject_id = '" + subjectId + '\'' + 
			",code = '" + code + '\'' + 
			",college_account_id = '" + collegeAccountId + '\'' + 
			",test_completed_time = '" + testCompletedTime + '\'' + 
			",end_time = '" + endTime + '\'' + 
			",students_count = '" + studentsCount + '\'' + 
			",description = '" + description + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",questions_count = '" + questionsCount + '\'' + 
			",units = '" + units + '\'' + 
			",type = '" + type + '\'' + 
			",nba = '" + nba + '\'' + 
			",student_ids = '" + studentIds + '\'' + 
			",sent = '" + sent + '\'' + 
			",start_time = '" + startTime + '\'' + 
			",name = '" + name + '\'' + 
			",subject_name = '" + subjectName + '\'' + 
			",subject_semester_id = '" + subjectSemesterId + '\'' + 
			",id = '" + id + '\'' + 
			",university_degree_department_id = '" + universityDegreeDepartmentId + '\'' + 
			",test_completed = '" + testCompleted + '\'' + 
			",students_attempted_count = '" + studentsAttemptedCount + '\'' + 
			"}";
		}
}
