/*
 * Gson model of one questionnaire question with its options, topic id, name, id and field type,
 * plus a selected flag kept on the object itself. The JSON-backed fields map through
 * @SerializedName, while the flag is changed with setSelected and read with isSelected. The
 * options are e_questionnaire QuestionnaireQuestionOptionsItem objects, which can turn themselves
 * into JSON for sending.
 */
package in.telnodor.faculty_app.model.db.gson_model.e_questionnaire;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EQuestionaireQuestion {

    @SerializedName("questionnaire_question_options")
    private List<QuestionnaireQuestionOptionsItem> questionnaireQuestionOptions;

    /**
     * Typed int here, so a numeric topics_id is read directly, and a missing or null key leaves it
     * at 0.
     */
    @SerializedName("topics_id")
    private int topicsId;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    @SerializedName("field_type")
    private int fieldType;

    private boolean isSelected;

    public void setQuestionnaireQuestionOptions(List<QuestionnaireQuestionOptionsItem> questionnaireQuestionOptions) {
        this.questionnaireQuestionOptions = questionnaireQuestionOptions;
    }

    public List<QuestionnaireQuestionOptionsItem> getQuestionnaireQuestionOptions() {
        return questionnaireQuestionOptions;
    }

    public void setTopicsId(int topicsId) {
        this.topicsId = topicsId;
    }

    public int getTopicsId() {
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public String toString() {
        return
                "EQuestionaireQuestion{" +
                        "questionnaire_question_options = '" + questionnaireQuestionOptions + '\'' +
                        ",topics_id = '" + topicsId + '\'' +
                        ",name = '" + name + '\'' +
                        ",id = '" + id + '\'' +
                        ",field_type = '" + fieldType + '\'' +
                        "}";
    }


}
