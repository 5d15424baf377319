/*
 * Holds one questionnaire question as Gson reads it from JSON: its option list, name, id, field
 * type and a topic id. Each @SerializedName ties a field to its snake_case key, the setters and
 * getters only store and return fields, and toString labels each value with that key. A key
 * missing from the JSON leaves an int at 0 and a reference at null.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionnaireQuestions {

    @SerializedName("questionnaire_question_options")
    private List<QuestionnaireQuestionOptionsItem> questionnaireQuestionOptions;

    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: a JSON number such as 7 comes
     * back as the Double 7.0, a string as a String, and null as null. Callers must check the type
     * before casting.
     */
    @SerializedName("topics_id")
    private Object topicsId;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    @SerializedName("field_type")
    private int fieldType;

    public void setQuestionnaireQuestionOptions(List<QuestionnaireQuestionOptionsItem> questionnaireQuestionOptions) {
        this.questionnaireQuestionOptions = questionnaireQuestionOptions;
    }

    public List<QuestionnaireQuestionOptionsItem> getQuestionnaireQuestionOptions() {
        return questionnaireQuestionOptions;
    }

    public void setTopicsId(Object topicsId) {
        this.topicsId = topicsId;
    }

    public Object getTopicsId() {
        return topicsId;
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

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public int getFieldType() {
        return fieldType;
    }

    @Override
    public String toString() {
        return
                "QuestionnaireQuestions{" +
                        "questionnaire_question_options = '" + questionnaireQuestionOptions + '\'' +
                        ",topics_id = '" + topicsId + '\'' +
                        ",name = '" + name + '\'' +
                        ",id = '" + id + '\'' +
                        ",field_type = '" + fieldType + '\'' +
                        "}";
    }
}
