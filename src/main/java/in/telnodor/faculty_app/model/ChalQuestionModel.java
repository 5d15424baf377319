/*
 * Gson-mapped question record whose options key becomes a list of ChalQuesOptionsItem objects
 * nested inside it; the category, topic and field type values are stored as plain ints with no
 * checking.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChalQuestionModel {
	@SerializedName("question")
	private String question;

	@SerializedName("category_id")
	private int categoryId;

	@SerializedName("question_img")
	private String questionImg;

	@SerializedName("options")
	private List<ChalQuesOptionsItem> options;

	@SerializedName("id")
	private int id;

	@SerializedName("topic_id")
	private int topicId;

	@SerializedName("field_type")
	private int fieldType;

	public void setQuestion(String question){
		this.question = question;
	}

	public String getQuestion(){
		return question;
	}

	public void setCategoryId(int categoryId){
		this.categoryId = categoryId;
	}

	public int getCategoryId(){
		return categoryId;
	}

	public void setQuestionImg(String questionImg){
		this.questionImg = questionImg;
	}

	public String getQuestionImg(){
		return questionImg;
	}

	public void setOptions(List<ChalQuesOptionsItem> options){
		this.options = options;
	}

	public List<ChalQuesOptionsItem> getOptions(){
		return options;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setTopicId(int topicId){
		this.topicId = topicId;
	}

	public int getTopicId(){
		return topicId;
	}

	public void setFieldType(int fieldType){
		this.fieldType = fieldType;
	}

	public int getFieldType(){
		return fieldType;
	}

	@Override
	public String toString(){
		// Options are printed through the list's own toString, which calls each item's toString,
		// so nested OptionsItem{...} entries appear inside; a null list prints as null.
		return 
			"ChalQuestionModel{" + 
			"question = '" + question + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",question_img = '" + questionImg + '\'' + 
			",options = '" + options + '\'' + 
			",id = '" + id + '\'' + 
			",topic_id = '" + topicId + '\'' + 
			",field_type = '" + fieldType + '\'' + 
			"}";
		}
}
