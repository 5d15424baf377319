/*
 * Models a single question as Gson decodes it from JSON, carrying its text, numeric classification
 * codes, several loosely typed fields and its answer options.
 * QuestionnaireHasQuestionnaireQuestionsItem nests one of these, and this class in turn holds a
 * list of QuestionnaireQuestionOptionsItem. Many fields are typed Object, so their Java type
 * depends on what each JSON document sends.
 */
package in.telnodor.faculty_app.model.db;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionnaireQuestions {

	@SerializedName("math_type")
	private int mathType;

	/**
	 * Object-typed: Gson maps JSON null to null, a number to Double (2 reads as 2.0) and text to
	 * String. The same holds for every Object field in this class, so cast only after an
	 * instanceof check.
	 */
	@SerializedName("difficulty_level")
	private Object difficultyLevel;

	/**
	 * A String despite the id-like key. Gson's string reading also accepts a JSON number, so 12 is
	 * held as the text "12".
	 */
	@SerializedName("topics_id")
	private String topicsId;

	@SerializedName("question_order")
	private Object questionOrder;

	/**
	 * Object here, whereas CollegeAccount reads the same key into an int, so this field can hold a
	 * JSON null that the int field cannot.
	 */
	@SerializedName("college_university_degree_department_id")
	private Object collegeUniversityDegreeDepartmentId;

	@SerializedName("question_img")
	private Object questionImg;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Numeric codes such as active, media, field_type, blooms_level and math_type are plain ints.
	 * A missing key reads as 0, which cannot be told apart from a 0 that was actually sent.
	 */
	@SerializedName("active")
	private int active;

	@SerializedName("media")
	private int media;

	@SerializedName("source")
	private Object source;

	@SerializedName("topic_concept_summary_code")
	private Object topicConceptSummaryCode;

	@SerializedName("hint_image")
	private Object hintImage;

	/**
	 * Options of this question, null if the key is absent. The getter hands back the same list, so
	 * sorting or removing through it changes this object.
	 */
	@SerializedName("questionnaire_question_options")
	private List<QuestionnaireQuestionOptionsItem> questionnaireQuestionOptions;

	@SerializedName("solution")
	private Object solution;

	@SerializedName("hint")
	private Object hint;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private int id;

	@SerializedName("modified_at")
	private String modifiedAt;

	@SerializedName("field_type")
	private int fieldType;

	@SerializedName("solution_image")
	private Object solutionImage;

	@SerializedName("blooms_level")
	private int bloomsLevel;

	/**
	 * Setters and getters pass values straight in and out without checks; Gson does not call them,
	 * because it writes the fields directly.
	 */
	public void setMathType(int mathType){
		this.mathType = mathType;
	}

	public int getMathType(){
		return mathType;
	}

	public void setDifficultyLevel(Object difficultyLevel){
		this.difficultyLevel = difficultyLevel;
	}

	public Object getDifficultyLevel(){
		return difficultyLevel;
	}

	public void setTopicsId(String topicsId){
		this.topicsId = topicsId;
	}

	public String getTopicsId(){
		return topicsId;
	}

	public void setQuestionOrder(Object questionOrder){
		this.questionOrder = questionOrder;
	}

	public Object getQuestionOrder(){
		return questionOrder;
	}

	public void setCollegeUniversityDegreeDepartmentId(Object collegeUniversityDegreeDepartmentId){
		this.collegeUniversityDegreeDepartmentId = collegeUniversityDegreeDepartmentId;
	}

	public Object getCollegeUniversityDegreeDepartmentId(){
		return collegeUniversityDegreeDepartmentId;
	}

	public void setQuestionImg(Object questionImg){
		this.questionImg = questionImg;
	}

	public Object getQuestionImg(){
		return questionImg;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setActive(int active){
		this.active = active;
	}

	public int getActive(){
		return active;
	}

	public void setMedia(int media){
		this.media = media;
	}

	public int getMedia(){
		return media;
	}

	public void setSource(Object source){
		this.source = source;
	}

	public Object getSource(){
		return source;
	}

	public void setTopicConceptSummaryCode(Object topicConceptSummaryCode){
		this.topicConceptSummaryCode = topicConceptSummaryCode;
	}

	public Object getTopicConceptSummaryCode(){
		return topicConceptSummaryCode;
	}

	public void setHintImage(Object hintImage){
		this.hintImage = hintImage;
	}

	public Object getHintImage(){
		return hintImage;
	}

	public void setQuestionnaireQuestionOptions(List<QuestionnaireQuestionOptionsItem> questionnaireQuestionOptions){
		this.questionnaireQuestionOptions = questionnaireQuestionOptions;
	}

	public List<QuestionnaireQuestionOptionsItem> getQuestionnaireQuestionOptions(){
		return questionnaireQuestionOptions;
	}

	public void setSolution(Object solution){
		this.solution = solution;
	}

	public Object getSolution(){
		return solution;
	}

	public void setHint(Object hint){
		this.hint = hint;
	}

	public Object getHint(){
		return hint;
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

	public void setModifiedAt(String modifiedAt){
		this.modifiedAt = modifiedAt;
	}

	public String getModifiedAt(){
		return modifiedAt;
	}

	public void setFieldType(int fieldType){
		this.fieldType = fieldType;
	}

	public int getFieldType(){
		return fieldType;
	}

	public void setSolutionImage(Object solutionImage){
		this.solutionImage = solutionImage;
	}

	public Object getSolutionImage(){
		return solutionImage;
	}

	public void setBloomsLevel(int bloomsLevel){
		this.bloomsLevel = bloomsLevel;
	}

	public int getBloomsLevel(){
		return bloomsLevel;
	}

	/**
	 * Concatenates all twenty-one fields, each in single quotes. Object fields print through their
	 * own toString, so a numeric difficulty_level of 3 shows as '3.0', and the options list
	 * expands every option's full text.
	 */
	@Override
 	public String toString(){
		return 
			"QuestionnaireQuestions{" + 
			"math_type = '" + mathType + '\'' + 
			",difficulty_level = '" + difficultyLevel + '\'' + 
			",topics_id = '" + topicsId + '\'' + 
			",question_order = '" + questionOrder + '\'' + 
			",college_university_degree_department_id = '" + collegeUniversityDegreeDepartmentId + '\'' + 
			",question_img = '" + questionImg + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",active = '" + active + '\'' + 
			",media = '" + media + '\'' + 
			",source = '" + source + '\'' + 
			",topic_concept_summary_code = '" + topicConceptSummaryCode + '\'' + 
			",hint_image = '" + hintImage + '\'' + 
			",questionnaire_question_options = '" + questionnaireQuestionOptions + '\'' + 
			",solution = '" + solution + '\'' + 
			",hint = '" + hint + '\'' + 
			",name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",modified_at = '" + modifiedAt + '\'' + 
			",field_type = '" + fieldType + '\'' + 
			",solution_image = '" + solutionImage + '\'' + 
			",blooms_level = '" + bloomsLevel + '\'' + 
			"}";
		}
}
