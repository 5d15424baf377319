/*
 * Gson model of a survey as the JSON gives it: name, description, creation and doe strings, a
 * comment count, the owning college account both as a nested CollegeAccount and as its plain id,
 * and the list of links to its questions. Each link is a SurveyHasSurveyQuestionsItem that carries
 * a SurveyQuestions object. A survey's questions are therefore reached by calling
 * getSurveyHasSurveyQuestions and then getSurveyQuestions on each item. The accessors do no
 * checking.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyBase {

    @SerializedName("comment_counts")
    private int commentCounts;

    /**
     * The nested account and college_account_id are read from separate keys, and nothing here
     * keeps them in step; a response that sends only the id leaves this field null.
     */
    @SerializedName("college_account")
    private CollegeAccount collegeAccount;

    @SerializedName("college_account_id")
    private int collegeAccountId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * Dates stay as raw strings, both here and in doe; no parsing or format check happens in this
     * class.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * The key is matched case-sensitively with a leading capital S, so a response that uses
     * survey_has_survey_questions leaves this list null.
     */
    @SerializedName("Survey_has_survey_questions")
    private List<SurveyHasSurveyQuestionsItem> surveyHasSurveyQuestions;

    @SerializedName("id")
    private int id;

    @SerializedName("doe")
    private String doe;

    public void setCommentCounts(int commentCounts) {
        this.commentCounts = commentCounts;
    }

    public int getCommentCounts() {
        return commentCounts;
    }

    public void setCollegeAccount(CollegeAccount collegeAccount) {
        this.collegeAccount = collegeAccount;
    }

    public CollegeAccount getCollegeAccount() {
        return collegeAccount;
    }

    public void setCollegeAccountId(int collegeAccountId) {
        this.collegeAccountId = collegeAccountId;
    }

    public int getCollegeAccountId() {
        return collegeAccountId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setSurveyHasSurveyQuestions(List<SurveyHasSurveyQuestionsItem> surveyHasSurveyQuestions) {
        this.surveyHasSurveyQuestions = surveyHasSurveyQuestions;
    }

    public List<SurveyHasSurveyQuestionsItem> getSurveyHasSurveyQuestions() {
        return surveyHasSurveyQuestions;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setDoe(String doe) {
        this.doe = doe;
    }

    public String getDoe() {
        return doe;
    }

    @Override
    public String toString() {
        return
                "SurveyBase{" +
                        "comment_counts = '" + commentCounts + '\'' +
                        ",college_account = '" + collegeAccount + '\'' +
                        ",college_account_id = '" + collegeAccountId + '\'' +
                        ",name = '" + name + '\'' +
                        ",description = '" + description + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",survey_has_survey_questions = '" + surveyHasSurveyQuestions + '\'' +
                        ",id = '" + id + '\'' +
                        ",doe = '" + doe + '\'' +
                        "}";
    }
}
