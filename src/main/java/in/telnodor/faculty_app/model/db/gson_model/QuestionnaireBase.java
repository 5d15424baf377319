/*
 * Gson builds a QuestionnaireBase from a questionnaire JSON object. The object holds both the
 * embedded CollegeAccount and its numeric college_account_id, some text fields, a sent_to count, a
 * doe string, and a list of link items that each wrap one question. The class only stores these
 * values: every getter returns its field as set, and toString prints them all, including the
 * nested account and item list through their own toString methods.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionnaireBase {

    /**
     * The nested account object and the separate college_account_id are parsed on their own, so
     * nothing here makes them agree.
     */
    @SerializedName("college_account")
    private CollegeAccount collegeAccount;

    @SerializedName("college_account_id")
    private int collegeAccountId;

    @SerializedName("name")
    private String name;

    /**
     * Here the sent_to value keeps the name sentTo, while the other models in this package call it
     * countSent.
     */
    @SerializedName("sent_to")
    private int sentTo;

    @SerializedName("description")
    private String description;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("id")
    private int id;

    /**
     * doe is held as the raw JSON string, and no date parsing happens in this class.
     */
    @SerializedName("doe")
    private String doe;

    /**
     * Gson matches keys case-sensitively, so the JSON must use this exact capital-Q spelling, or
     * the list stays null.
     */
    @SerializedName("Questionnaire_has_questionnaire_questions")
    private List<QuestionnaireHasQuestionnaireQuestionsItem> questionnaireHasQuestionnaireQuestions;

    public void setCollegeAccount(CollegeAccount collegeAccount){
        this.collegeAccount = collegeAccount;
    }

    public CollegeAccount getCollegeAccount(){
        return collegeAccount;
    }

    public void setCollegeAccountId(int collegeAccountId){
        this.collegeAccountId = collegeAccountId;
    }

    public int getCollegeAccountId(){
        return collegeAccountId;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void setSentTo(int sentTo){
        this.sentTo = sentTo;
    }

    public int getSentTo(){
        return sentTo;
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

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setDoe(String doe){
        this.doe = doe;
    }

    public String getDoe(){
        return doe;
    }

    public void setQuestionnaireHasQuestionnaireQuestions(List<QuestionnaireHasQuestionnaireQuestionsItem> questionnaireHasQuestionnaireQuestions){
        this.questionnaireHasQuestionnaireQuestions = questionnaireHasQuestionnaireQuestions;
    }

    public List<QuestionnaireHasQuestionnaireQuestionsItem> getQuestionnaireHasQuestionnaireQuestions(){
        return questionnaireHasQuestionnaireQuestions;
    }

    @Override
    public String toString(){
        // Prints the question list under a lower-case questionnaire_has_questionnaire_questions
        // label, which differs from the capitalized key Gson actually reads.
        return
                "QuestionnaireBase{" +
                        "college_account = '" + collegeAccount + '\'' +
                        ",college_account_id = '" + collegeAccountId + '\'' +
                        ",name = '" + name + '\'' +
                        ",sent_to = '" + sentTo + '\'' +
                        ",description = '" + description + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",id = '" + id + '\'' +
                        ",doe = '" + doe + '\'' +
                        ",questionnaire_has_questionnaire_questions = '" + questionnaireHasQuestionnaireQuestions + '\'' +
                        "}";
    }
}
