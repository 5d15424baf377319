/*
 * Models one assessment question that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. JSON keys map through @SerializedName, while isSelected,
 * correctAnswerText and correctAnswerImage have no annotation and are set through their setters.
 * The Parcel constructor and writeToParcel must read and write the same fields in the same order,
 * and only the fields they list survive a trip through a Parcel. The options list and the two
 * correct-answer fields are not written, so a copy rebuilt by CREATOR has them null.
 */
package in.telnodor.faculty_app.model.assessment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssessmentChooseQuesModel implements Parcelable{

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The only constructor takes a Parcel, so Gson, finding no no-argument constructor, allocates
     * instances without running one. Reads must mirror writeToParcel step for step, since a Parcel
     * holds values with no keys: reading typeName before mathType would shift every later value.
     */
    protected AssessmentChooseQuesModel(Parcel in) {
        // The boolean comes back from the single byte written for it; any non-zero byte counts as
        // true.
        isSelected = in.readByte() != 0;
        mathType = in.readInt();
        typeName = in.readString();
        typeId = in.readInt();
        questionImg = in.readString();
        media = in.readInt();
        source = in.readString();
        conductedQuestion = in.readInt();
        type = in.readString();
        solution = in.readString();
        name = in.readString();
        id = in.readInt();
        solutionImage = in.readString();
        bloomsLevel = in.readInt();
        typeCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first as 1 or 0 because the constructor reads it first; adding a field means
        // adding its write and its read at the same position in both methods.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeInt(mathType);
        dest.writeString(typeName);
        dest.writeInt(typeId);
        dest.writeString(questionImg);
        dest.writeInt(media);
        dest.writeString(source);
        dest.writeInt(conductedQuestion);
        dest.writeString(type);
        dest.writeString(solution);
        dest.writeString(name);
        dest.writeInt(id);
        dest.writeString(solutionImage);
        dest.writeInt(bloomsLevel);
        // Ends with typeCode, matching the constructor's last read, which keeps both sides the
        // same length.
        dest.writeString(typeCode);
    }

    /**
     * Android requires a public static field named CREATOR to rebuild instances from a Parcel;
     * createFromParcel delegates to the Parcel constructor and newArray makes typed arrays.
     */
    public static final Creator<AssessmentChooseQuesModel> CREATOR = new Creator<AssessmentChooseQuesModel>() {
        @Override
        public AssessmentChooseQuesModel createFromParcel(Parcel in) {
            return new AssessmentChooseQuesModel(in);
        }

        @Override
        public AssessmentChooseQuesModel[] newArray(int size) {
            return new AssessmentChooseQuesModel[size];
        }
    };

    @SerializedName("math_type")
    private int mathType;

    @SerializedName("type_name")
    private String typeName;

    @SerializedName("type_id")
    private int typeId;

    @SerializedName("question_img")
    private String questionImg;

    @SerializedName("media")
    private int media;

    @SerializedName("source")
    private String source;

    @SerializedName("conducted_question")
    private int conductedQuestion;

    @SerializedName("type")
    private String type;

    /**
     * Gson builds each element as an AssessmentChooseQuesOptionsItem from the JSON array; a
     * missing key leaves the list null.
     */
    @SerializedName("questions_options")
    private List<AssessmentChooseQuesOptionsItem> questionsOptions;

    @SerializedName("solution")
    private String solution;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    @SerializedName("solution_image")
    private String solutionImage;

    @SerializedName("blooms_level")
    private int bloomsLevel;

    @SerializedName("type_code")
    private String typeCode;

    private boolean isSelected;

    /**
     * Filled only through setCorrectAnswerText; it is neither parcelled nor printed by toString.
     */
    private String correctAnswerText;

    private String correctAnswerImage;

    public void setMathType(int mathType) {
        this.mathType = mathType;
    }

    public int getMathType() {
        return mathType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setQuestionImg(String questionImg) {
        this.questionImg = questionImg;
    }

    public String getQuestionImg() {
        return questionImg;
    }

    public void setMedia(int media) {
        this.media = media;
    }

    public int getMedia() {
        return media;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setConductedQuestion(int conductedQuestion) {
        this.conductedQuestion = conductedQuestion;
    }

    public int getConductedQuestion() {
        return conductedQuestion;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setQuestionsOptions(List<AssessmentChooseQuesOptionsItem> questionsOptions) {
        this.questionsOptions = questionsOptions;
    }

    public List<AssessmentChooseQuesOptionsItem> getQuestionsOptions() {
        return questionsOptions;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getSolution() {
        return solution;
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

    public void setSolutionImage(String solutionImage) {
        this.solutionImage = solutionImage;
    }

    public String getSolutionImage() {
        return solutionImage;
    }

    public void setBloomsLevel(int bloomsLevel) {
        this.bloomsLevel = bloomsLevel;
    }

    public int getBloomsLevel() {
        return bloomsLevel;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCorrectAnswerText() {
        return correctAnswerText;
    }

    public void setCorrectAnswerText(String correctAnswerText) {
        this.correctAnswerText = correctAnswerText;
    }

    public String getCorrectAnswerImage() {
        return correctAnswerImage;
    }

    public void setCorrectAnswerImage(String correctAnswerImage) {
        this.correctAnswerImage = correctAnswerImage;
    }

    /**
     * Omits isSelected and the two correct-answer fields, so it shows only values that came from
     * JSON keys.
     */
    @Override
    public String toString() {
        return
                "AssessmentChooseQuesModel{" +
                        "math_type = '" + mathType + '\'' +
                        ",type_name = '" + typeName + '\'' +
                        ",type_id = '" + typeId + '\'' +
                        ",question_img = '" + questionImg + '\'' +
                        ",media = '" + media + '\'' +
                        ",source = '" + source + '\'' +
                        ",conducted_question = '" + conductedQuestion + '\'' +
                        ",type = '" + type + '\'' +
                        ",questions_options = '" + questionsOptions + '\'' +
                        ",solution = '" + solution + '\'' +
                        ",name = '" + name + '\'' +
                        ",id = '" + id + '\'' +
                        ",solution_image = '" + solutionImage + '\'' +
                        ",blooms_level = '" + bloomsLevel + '\'' +
                        ",type_code = '" + typeCode + '\'' +
                        "}";
    }
}
