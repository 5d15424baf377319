/*
 * One test record filled by Gson from JSON keys: subject, faculty, title, timing strings, counts
 * of questions, sends, submissions and correct answers, a score string and a status code. Each
 * setter stores its value as given and each getter returns it, so nothing here parses the times or
 * checks that the counts agree with each other.
 */
package com.bravafen.analytics.ui.models.remote.assesment;

import com.google.gson.annotations.SerializedName;

public class TestItem {
    @SerializedName("subject_name")
    private String subjectName;

    @SerializedName("subject_id")
    private int subjectId;

    /**
     * Start, end and creation times stay raw strings; no format is parsed or validated here, so
     * comparing or sorting by time needs parsing by the caller.
     */
    @SerializedName("end_time")
    private String endTime;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("faculty_name")
    private String facultyName;

    /**
     * Counts are separate keys and independent here: submissionsCount 12 with sentCount 10 is
     * stored as is, and no percentage is derived from them.
     */
    @SerializedName("sent_count")
    private int sentCount;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("questions_count")
    private int questionsCount;

    /**
     * An absent id key leaves 0, like every int field here, since Gson sets only keys that are
     * present.
     */
    @SerializedName("id")
    private int id;

    /**
     * understandingLevel is a plain String; no set of allowed values is checked here.
     */
    @SerializedName("understanding_level")
    private String understandingLevel;

    @SerializedName("title")
    private String title;

    @SerializedName("submissions_count")
    private int submissionsCount;

    @SerializedName("correct_answers")
    private int correctAnswers;

    /**
     * Unlike the counts this score is a String, so it may hold null or text that needs parsing
     * before arithmetic.
     */
    @SerializedName("percentage_scored")
    private String percentageScored;

    /**
     * Stored as the raw int from the JSON; this class attaches no meaning to its values.
     */
    @SerializedName("submission_status")
    private int submissionStatus;

    public void setSubjectId(int subjectId){
        this.subjectId = subjectId;
    }

    public int getSubjectId(){
        return subjectId;
    }

    public void setStartTime(String startTime){
        this.startTime = startTime;
    }

    public String getStartTime(){
        return startTime;
    }

    public void setEndTime(String endTime){
        this.endTime = endTime;
    }

    public String getEndTime(){
        return endTime;
    }

    public void setSubjectName(String subjectName){
        this.subjectName = subjectName;
    }

    public String getSubjectName(){
        return subjectName;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public void setFacultyName(String facultyName) {
        this.facultyName = facultyName;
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

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setUnderstandingLevel(String understandingLevel){
        this.understandingLevel = understandingLevel;
    }

    public String getUnderstandingLevel(){
        return understandingLevel;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public String getTitle(){
        return title;
    }

    public void setSubmissionsCount(int submissionsCount){
        this.submissionsCount = submissionsCount;
    }

    public int getSubmissionsCount(){
        return submissionsCount;
    }

    public void setSentCount(int sentCount){
        this.sentCount = sentCount;
    }

    public int getSentCount(){
        return sentCount;
    }

    public int getCorrectAnswers() {
        return correctAnswers;
    }

    public void setCorrectAnswers(int correctAnswers) {
        this.correctAnswers = correctAnswers;
    }

    public String getPercentageScored() {
        return percentageScored;
    }

    public void setPercentageScored(String percentageScored) {
        this.percentageScored = percentageScored;
    }

    public int getSubmissionStatus() {
        return submissionStatus;
    }

    public void setSubmissionStatus(int submissionStatus) {
        this.submissionStatus = submissionStatus;
    }
}
