/*
 * Gson builds QuestionnaireHasQuestionnaireQuestionsItem from one link row between a questionnaire
 * and a question. The row holds both ids and the embedded QuestionnaireQuestions object. Lists of
 * these rows hang under the capital-Q key in QuestionnaireBase and QuestionnairePOJO.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

public class QuestionnaireHasQuestionnaireQuestionsItem {

    @SerializedName("questionnaire_id")
    private int questionnaireId;

    /**
     * This id and the nested object below are parsed separately, so they can disagree, and either
     * can be missing (0 or null) on its own.
     */
    @SerializedName("questionnaire_questions_id")
    private int questionnaireQuestionsId;

    /**
     * Null when the questionnaire_questions object is absent, so a caller walking the list must
     * check it before use.
     */
    @SerializedName("questionnaire_questions")
    private QuestionnaireQuestions questionnaireQuestions;

    public void setQuestionnaireId(int questionnaireId){
        this.questionnaireId = questionnaireId;
    }

    public int getQuestionnaireId(){
        return questionnaireId;
    }

    public void setQuestionnaireQuestionsId(int questionnaireQuestionsId){
        this.questionnaireQuestionsId = questionnaireQuestionsId;
    }

    public int getQuestionnaireQuestionsId(){
        return questionnaireQuestionsId;
    }

    public void setQuestionnaireQuestions(QuestionnaireQuestions questionnaireQuestions){
        this.questionnaireQuestions = questionnaireQuestions;
    }

    public QuestionnaireQuestions getQuestionnaireQuestions(){
        return questionnaireQuestions;
    }

    @Override
    public String toString(){
        return
                "QuestionnaireHasQuestionnaireQuestionsItem{" +
                        "questionnaire_id = '" + questionnaireId + '\'' +
                        ",questionnaire_questions_id = '" + questionnaireQuestionsId + '\'' +
                        ",questionnaire_questions = '" + questionnaireQuestions + '\'' +
                        "}";
    }
}
