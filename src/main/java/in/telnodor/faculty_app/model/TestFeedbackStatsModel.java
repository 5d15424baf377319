/*
 * Holds Gson-read feedback results for one test question: its text, image, id and answered_by
 * value, plus one TestFeedbackStatsOptions entry per option carrying that option's own answered_by
 * value.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestFeedbackStatsModel {
    @SerializedName("answered_by")
    private int answeredBy;
    @SerializedName("question_name")
    private String questionName;
    @SerializedName("question_img")
    private String questionImg;
    @SerializedName("id")
    private int id;
    @SerializedName("question_options")
    private List<TestFeedbackStatsOptions> questionOptions;
    private int sNo;

    public void setAnsweredBy(int answeredBy) {
        this.answeredBy = answeredBy;
    }

    public int getAnsweredBy() {
        return answeredBy;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionImg(String questionImg) {
        this.questionImg = questionImg;
    }

    public String getQuestionImg() {
        return questionImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setQuestionOptions(List<TestFeedbackStatsOptions> questionOptions) {
        this.questionOptions = questionOptions;
    }

    public List<TestFeedbackStatsOptions> getQuestionOptions() {
        return questionOptions;
    }

    public int getsNo() {
        return sNo;
    }

    public void setsNo(int sNo) {
        this.sNo = sNo;
    }

    /**
     * Leaves out sNo, so two entries that differ only in it print the same.
     */
    @Override
    public String toString() {
        return
                "TestFeedbackStatsModel{" +
                        "answered_by = '" + answeredBy + '\'' +
                        ",question_name = '" + questionName + '\'' +
                        ",question_img = '" + questionImg + '\'' +
                        ",id = '" + id + '\'' +
                        ",question_options = '" + questionOptions + '\'' +
                        "}";
    }
}
