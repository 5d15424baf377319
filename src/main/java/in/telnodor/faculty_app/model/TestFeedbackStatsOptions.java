/*
 * Holds one question option's feedback data as read by Gson: its name, image, id and the
 * answered_by value for that option, with a missing key leaving the int fields at 0 and the
 * strings null.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

public class TestFeedbackStatsOptions {

    @SerializedName("answered_by")
    private int answeredBy;
    @SerializedName("option_name")
    private String optionName;
    @SerializedName("id")
    private int id;
    @SerializedName("option_img")
    private String optionImg;

    public void setAnsweredBy(int answeredBy) {
        this.answeredBy = answeredBy;
    }

    public int getAnsweredBy() {
        return answeredBy;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setOptionImg(String optionImg) {
        this.optionImg = optionImg;
    }

    public String getOptionImg() {
        return optionImg;
    }

    /**
     * Labels its output QuestionOptionsItem rather than with this class's name, so searches
     * through logged output need that prefix.
     */
    @Override
    public String toString() {
        return
                "QuestionOptionsItem{" +
                        "answered_by = '" + answeredBy + '\'' +
                        ",option_name = '" + optionName + '\'' +
                        ",id = '" + id + '\'' +
                        ",option_img = '" + optionImg + '\'' +
                        "}";
    }
}
