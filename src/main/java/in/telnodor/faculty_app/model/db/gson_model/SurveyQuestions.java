/*
 * Gson model of one survey question: its name, id, an integer field type, the category it belongs
 * to and its list of SurveyQuestionOptionsItem options. It is reached from
 * SurveyHasSurveyQuestionsItem.getSurveyQuestions, and its accessors only store and return fields.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyQuestions {

    @SerializedName("survey_category_id")
    private int surveyCategoryId;

    /**
     * Null rather than empty when the key is missing.
     */
    @SerializedName("survey_question_options")
    private List<SurveyQuestionOptionsItem> surveyQuestionOptions;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    /**
     * An integer code whose values are not interpreted in this class; an absent field_type key
     * leaves it at 0, which callers cannot tell apart from a sent 0.
     */
    @SerializedName("field_type")
    private int fieldType;

    public void setSurveyCategoryId(int surveyCategoryId) {
        this.surveyCategoryId = surveyCategoryId;
    }

    public int getSurveyCategoryId() {
        return surveyCategoryId;
    }

    public void setSurveyQuestionOptions(List<SurveyQuestionOptionsItem> surveyQuestionOptions) {
        this.surveyQuestionOptions = surveyQuestionOptions;
    }

    public List<SurveyQuestionOptionsItem> getSurveyQuestionOptions() {
        return surveyQuestionOptions;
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
                "SurveyQuestions{" +
                        "survey_category_id = '" + surveyCategoryId + '\'' +
                        ",survey_question_options = '" + surveyQuestionOptions + '\'' +
                        ",name = '" + name + '\'' +
                        ",id = '" + id + '\'' +
                        ",field_type = '" + fieldType + '\'' +
                        "}";
    }
}
