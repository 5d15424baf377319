/*
 * Per-student leaderboard row: Gson fills the annotated fields from snake_case JSON keys with
 * identity, section, semester and department details plus tests received and attempted, attempt
 * percentages, average and weighted scores and overall figures for MCQ, subjective and coding
 * work. Three unannotated fields, the participation-view flag, the selection flag and rank, hold
 * screen state set afterwards through their setters. Every value is stored as given; no method
 * derives one figure from another, so a caller that changes a count must update the matching
 * percentage itself.
 */
package com.bravafen.analytics.ui.models.remote.assesment;

import com.google.gson.annotations.SerializedName;

public class LeaderboardModel {

	/**
	 * Each annotation binds a field to the JSON key written beside it, so the Java name can change
	 * freely but the key string must match the incoming JSON exactly; a key absent from the JSON
	 * leaves the field at Java's default of 0, 0.0 or null.
	 */
	@SerializedName("subjective_tests_received")
	private int subjectiveTestsReceived;

	@SerializedName("mcq_tests_attempted")
	private int mcqTestsAttempted;

	@SerializedName("section_name")
	private String sectionName;

	/**
	 * Percentages arrive as doubles in their own keys rather than being computed from the counts:
	 * mcqTestsAttempted 3 and mcqTestsReceived 4 do not make this 75 here; it keeps whatever value
	 * the JSON carried.
	 */
	@SerializedName("mcq_attempt_percentage")
	private double mcqAttemptPercentage;

	@SerializedName("student_roll_number")
	private String studentRollNumber;

	@SerializedName("department_name")
	private String departmentName;

	@SerializedName("mcq_tests_received")
	private int mcqTestsReceived;

	@SerializedName("subjective_attempt_percentage")
	private double subjectiveAttemptPercentage;

	/**
	 * studentId, semesterId and sectionId are ints, so a missing key reads back as 0, which cannot
	 * be told apart from a real id of 0.
	 */
	@SerializedName("student_id")
	private int studentId;

	@SerializedName("coding_tests_received")
	private int codingTestsReceived;

	@SerializedName("subjective_tests_attempted")
	private int subjectiveTestsAttempted;

	/**
	 * The overall counts are separate keys and are not summed from the MCQ, subjective and coding
	 * counts here, so they may differ from that sum.
	 */
	@SerializedName("overall_tests_attempted")
	private int overallTestsAttempted;

	@SerializedName("overall_participation")
	private double overallParticipation;

	@SerializedName("student_name")
	private String studentName;

	@SerializedName("semester_id")
	private int semesterId;

	@SerializedName("coding_tests_attempted")
	private int codingTestsAttempted;

	@SerializedName("section_id")
	private int sectionId;

	@SerializedName("coding_attempt_percentage")
	private double codingAttemptPercentage;

	@SerializedName("overall_tests_received")
	private int overallTestsReceived;

	/**
	 * Only MCQ has a weighted score key; subjective and coding carry an average only.
	 */
	@SerializedName("mcq_avg_percentage_scored")
	private double mcqAvgPercentageScored;

	@SerializedName("mcq_weighted_percentage_scored")
	private double mcqWeightedPercentageScored;

	@SerializedName("subjective_avg_percentage_scored")
	private double subjectiveAvgPercentageScored;

	@SerializedName("coding_avg_percentage_scored")
	private double codingAvgPercentageScored;

	@SerializedName("overall_performance")
	private double overallPerformance;

	boolean isParticipationView;

	boolean isSelected;

	/**
	 * Starts at 0; no method here computes it from the performance fields, so ordering and
	 * numbering rows is left to the caller of setRank.
	 */
	int rank;

	public void setSubjectiveTestsReceived(int subjectiveTestsReceived){
		this.subjectiveTestsReceived = subjectiveTestsReceived;
	}

	public int getSubjectiveTestsReceived(){
		return subjectiveTestsReceived;
	}

	public void setMcqTestsAttempted(int mcqTestsAttempted){
		this.mcqTestsAttempted = mcqTestsAttempted;
	}

	public int getMcqTestsAttempted(){
		return mcqTestsAttempted;
	}

	public void setSectionName(String sectionName){
		this.sectionName = sectionName;
	}

	public String getSectionName(){
		return sectionName;
	}

	public void setMcqAttemptPercentage(double mcqAttemptPercentage){
		this.mcqAttemptPercentage = mcqAttemptPercentage;
	}

	public double getMcqAttemptPercentage(){
		return mcqAttemptPercentage;
	}

	public void setStudentRollNumber(String studentRollNumber){
		this.studentRollNumber = studentRollNumber;
	}

	public String getStudentRollNumber(){
		return studentRollNumber;
	}

	public void setDepartmentName(String departmentName){
		this.departmentName = departmentName;
	}

	public String getDepartmentName(){
		return departmentName;
	}

	public void setMcqTestsReceived(int mcqTestsReceived){
		this.mcqTestsReceived = mcqTestsReceived;
	}

	public int getMcqTestsReceived(){
		return mcqTestsReceived;
	}

	public void setSubjectiveAttemptPercentage(double subjectiveAttemptPercentage){
		this.subjectiveAttemptPercentage = subjectiveAttemptPercentage;
	}

	public double getSubjectiveAttemptPercentage(){
		return subjectiveAttemptPercentage;
	}

	public void setStudentId(int studentId){
		this.studentId = studentId;
	}

	public int getStudentId(){
		return studentId;
	}

	public void setCodingTestsReceived(int codingTestsReceived){
		this.codingTestsReceived = codingTestsReceived;
	}

	public int getCodingTestsReceived(){
		return codingTestsReceived;
	}

	public void setSubjectiveTestsAttempted(int subjectiveTestsAttempted){
		this.subjectiveTestsAttempted = subjectiveTestsAttempted;
	}

	public int getSubjectiveTestsAttempted(){
		return subjectiveTestsAttempted;
	}

	public void setOverallTestsAttempted(int overallTestsAttempted){
		this.overallTestsAttempted = overallTestsAttempted;
	}

	public int getOverallTestsAttempted(){
		return overallTestsAttempted;
	}

	public void setOverallParticipation(double overallParticipation){
		this.overallParticipation = overallParticipation;
	}

	public double getOverallParticipation(){
		return overallParticipation;
	}

	public void setStudentName(String studentName){
		this.studentName = studentName;
	}

	public String getStudentName(){
		return studentName;
	}

	public void setSemesterId(int semesterId){
		this.semesterId = semesterId;
	}

	public int getSemesterId(){
		return semesterId;
	}

	public void setCodingTestsAttempted(int codingTestsAttempted){
		this.codingTestsAttempted = codingTestsAttempted;
	}

	public int getCodingTestsAttempted(){
		return codingTestsAttempted;
	}

	public void setSectionId(int sectionId){
		this.sectionId = sectionId;
	}

	public int getSectionId(){
		return sectionId;
	}

	public void setCodingAttemptPercentage(double codingAttemptPercentage){
		this.codingAttemptPercentage = codingAttemptPercentage;
	}

	public double getCodingAttemptPercentage(){
		return codingAttemptPercentage;
	}

	public void setOverallTestsReceived(int overallTestsReceived){
		this.overallTestsReceived = overallTestsReceived;
	}

	public int getOverallTestsReceived(){
		return overallTestsReceived;
	}

	public double getMcqAvgPercentageScored() {
		return mcqAvgPercentageScored;
	}

	public void setMcqAvgPercentageScored(double mcqAvgPercentageScored) {
		this.mcqAvgPercentageScored = mcqAvgPercentageScored;
	}

	public double getMcqWeightedPercentageScored() {
		return mcqWeightedPercentageScored;
	}

	public void setMcqWeightedPercentageScored(double mcqWeightedPercentageScored) {
		this.mcqWeightedPercentageScored = mcqWeightedPercentageScored;
	}

	public double getSubjectiveAvgPercentageScored() {
		return subjectiveAvgPercentageScored;
	}

	public void setSubjectiveAvgPercentageScored(double subjectiveAvgPercentageScored) {
		this.subjectiveAvgPercentageScored = subjectiveAvgPercentageScored;
	}

	public double getCodingAvgPercentageScored() {
		return codingAvgPercentageScored;
	}

	public void setCodingAvgPercentageScored(double codingAvgPercentageScored) {
		this.codingAvgPercentageScored = codingAvgPercentageScored;
	}

	public void setOverallPerformance(double overallPerformance){
		this.overallPerformance = overallPerformance;
	}

	public double getOverallPerformance(){
		return overallPerformance;
	}

	/**
	 * The getter keeps the field's own name isParticipationView, while the setter drops the is
	 * prefix; the field has package access too, so same-package code may bypass both.
	 */
	public boolean isParticipationView() {
		return isParticipationView;
	}

	public void setParticipationView(boolean participationView) {
		isParticipationView = participationView;
	}

	public boolean isSelected() {
		return isSelected;
	}

	/**
	 * Assigns without this. because the parameter name selected differs from the field isSelected.
	 */
	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}



	/**
	 * Builds a debug string of twenty JSON-mapped fields under their JSON key names, each value in
	 * single quotes, e.g. ",student_id = '42'". The four average and weighted scored fields and
	 * the three screen-state fields are not included, so a new field appears here only if added to
	 * this concatenation.
	 */
	@Override
 	public String toString(){
		return 
			"LeaderBoardModel{" + 
			"subjective_tests_received = '" + subjectiveTestsReceived + '\'' + 
			",mcq_tests_attempted = '" + mcqTestsAttempted + '\'' + 
			",section_name = '" + sectionName + '\'' + 
			",mcq_attempt_percentage = '" + mcqAttemptPercentage + '\'' + 
			",student_roll_number = '" + studentRollNumber + '\'' + 
			",department_name = '" + departmentName + '\'' + 
			",mcq_tests_received = '" + mcqTestsReceived + '\'' + 
			",subjective_attempt_percentage = '" + subjectiveAttemptPercentage + '\'' + 
			",student_id = '" + studentId + '\'' + 
			",coding_tests_received = '" + codingTestsReceived + '\'' + 
			",subjective_tests_attempted = '" + subjectiveTestsAttempted + '\'' + 
			",overall_tests_attempted = '" + overallTestsAttempted + '\'' + 
			",overall_participation = '" + overallParticipation + '\'' + 
			",student_name = '" + studentName + '\'' + 
			",semester_id = '" + semesterId + '\'' + 
			",coding_tests_attempted = '" + codingTestsAttempted + '\'' + 
			",section_id = '" + sectionId + '\'' + 
			",coding_attempt_percentage = '" + codingAttemptPercentage + '\'' + 
			",overall_tests_received = '" + overallTestsReceived + '\'' + 
			",overall_performance = '" + overallPerformance + '\'' + 
			"}";
		}
}
