/*
 * Gson builds QuestionnaireQuestionOptionsItem from one answer option of a questionnaire question.
 * The option has its own id, display name and an is_answer flag, plus the id of the question it
 * belongs to. Every accessor only stores or returns one field, and toString prints all four under
 * their JSON keys.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

public class QuestionnaireQuestionOptionsItem {

    /**
     * Kept as the raw int from is_answer. A missing key leaves 0, which looks the same as an
     * explicit 0.
     */
    @SerializedName("is_answer")
    private int isAnswer;

    /**
     * Points back to the owning question by id only; this class holds no reference to a
     * QuestionnaireQuestions object.
     */
    @SerializedName("questionnaire_questions_id")
    private int questionnaireQuestionsId;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    public void setIsAnswer(int isAnswer){
        this.isAnswer = isAnswer;
    }

    public int getIsAnswer(){
        return isAnswer;
    }

    public void setQuestionnaireQuestionsId(int questionnaireQuestionsId){
        this.questionnaireQuestionsId = questionnaireQuestionsId;
    }

    public int getQuestionnaireQuestionsId(){
        return questionnaireQuestionsId;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    @Override
    public String toString(){
        return
                "QuestionnaireQuestionOptionsItem{" +
                        "is_answer = '" + isAnswer + '\'' +
                        ",questionnaire_questions_id = '" + questionnaireQuestionsId + '\'' +
                        ",name = '" + name + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }
}
