/*
 * Gson model of one questionnaire answer option with its id, the id of its question, its text and
 * an is_answer flag. It also has getJSONObject, which turns the option back into an org.json
 * object for sending.
 */
package in.telnodor.faculty_app.model.db.gson_model.e_questionnaire;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireQuestionOptionsItem {

    /**
     * An int flag rather than a boolean; getJSONObject copies it into the outgoing JSON as it is.
     */
    @SerializedName("is_answer")
    private int isAnswer;

    @SerializedName("questionnaire_questions_id")
    private int questionnaireQuestionsId;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    public void setIsAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
    }

    public int getIsAnswer() {
        return isAnswer;
    }

    public void setQuestionnaireQuestionsId(int questionnaireQuestionsId) {
        this.questionnaireQuestionsId = questionnaireQuestionsId;
    }

    public int getQuestionnaireQuestionsId() {
        return questionnaireQuestionsId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return
                "QuestionnaireQuestionOptionsItem{" +
                        "is_answer = '" + isAnswer + '\'' +
                        ",questionnaire_questions_id = '" + questionnaireQuestionsId + '\'' +
                        ",name = '" + name + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }

    /**
     * Writes only is_answer and name, leaving out id and questionnaire_questions_id. Any exception
     * is caught, its stack trace is printed and null is returned, so the declared JSONException
     * never escapes and callers must check for null. With org.json, a null name drops that key,
     * leaving only is_answer.
     */
    public JSONObject getJSONObject() throws JSONException {
        try {
            JSONObject object = new JSONObject();
            object.put("is_answer", isAnswer);
            object.put("name", name);
            return object;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }




}
