/*
 * Gson model of one row linking a survey to a question: it holds both ids and, when the JSON nests
 * it, the full SurveyQuestions object; the accessors just store and return fields.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

public class SurveyHasSurveyQuestionsItem {

    @SerializedName("survey_id")
    private int surveyId;

    /**
     * May be null while surveyQuestionsId is still set, if the JSON carries only the id; the two
     * are not checked against each other.
     */
    @SerializedName("survey_questions")
    private SurveyQuestions surveyQuestions;

    @SerializedName("survey_questions_id")
    private int surveyQuestionsId;

    public void setSurveyId(int surveyId) {
        this.surveyId = surveyId;
    }

    public int getSurveyId() {
        return surveyId;
    }

    public void setSurveyQuestions(SurveyQuestions surveyQuestions) {
        this.surveyQuestions = surveyQuestions;
    }

    public SurveyQuestions getSurveyQuestions() {
        return surveyQuestions;
    }

    public void setSurveyQuestionsId(int surveyQuestionsId) {
        this.surveyQuestionsId = surveyQuestionsId;
    }

    public int getSurveyQuestionsId() {
        return surveyQuestionsId;
    }

    @Override
    public String toString() {
        return
                "SurveyHasSurveyQuestionsItem{" +
                        "survey_id = '" + surveyId + '\'' +
                        ",survey_questions = '" + surveyQuestions + '\'' +
                        ",survey_questions_id = '" + surveyQuestionsId + '\'' +
                        "}";
    }
}
