/*
 * Gson fills each field from the JSON key named by its @SerializedName; a key missing from the
 * response leaves null or 0. Rows built by hand can set title, counts, percentage and submission
 * status, but facultyName and endTime have no setters and stay null there.
 */
package com.bravafen.analytics_stu.ui.models.remote.assesment;

import com.google.gson.annotations.SerializedName;

/**
 * One test the student received, as listed on a test tab. Aptitude categories are shown through
 * the same model, filled by the setters.
 */
public class TestItem {

    @SerializedName("title")
    private String title;

    @SerializedName("faculty_name")
    private String facultyName;

    @SerializedName("end_time")
    private String endTime;

    @SerializedName("questions_count")
    private int questionsCount;

    @SerializedName("correct_answers")
    private int correctAnswers;

    /**
     * Kept as the raw string the API sends, so formatting or parsing it as a number is left to the
     * caller.
     */
    @SerializedName("percentage_scored")
    private String percentageScored;

    /**
     * Plain int code from the API; an absent key also yields 0.
     */
    @SerializedName("submission_status")
    private int submissionStatus;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getQuestionsCount() {
        return questionsCount;
    }

    public void setQuestionsCount(int questionsCount) {
        this.questionsCount = questionsCount;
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
