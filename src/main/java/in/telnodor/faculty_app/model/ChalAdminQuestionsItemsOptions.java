/*
 * Holds one answer option of a question as Gson reads it: option text, an optional image string,
 * an id and a correctness value stored as text.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

public class ChalAdminQuestionsItemsOptions{

	public void setOptionName(String optionName){
		this.optionName = optionName;
	}

	public String getOptionName(){
		return optionName;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setOptionImg(String optionImg){
		this.optionImg = optionImg;
	}

	public String getOptionImg(){
		return optionImg;
	}

	public void setIsCorrect(String isCorrect){
		this.isCorrect = isCorrect;
	}

	public String getIsCorrect(){
		return isCorrect;
	}

	@SerializedName("option_name")
	private String optionName;

	@SerializedName("id")
	private int id;

	@SerializedName("option_img")
	private String optionImg;

	/**
	 * Stored as a String, not a boolean. A missing key leaves it null, so comparisons should guard
	 * for that.
	 */
	@SerializedName("is_correct")
	private String isCorrect;

	/**
	 * Uses the prefix "OptionsItem{" and prints each field in quotes.
	 */
	@Override
 	public String toString(){
		return 
			"OptionsItem{" + 
			"option_name = '" + optionName + '\'' + 
			",id = '" + id + '\'' + 
			",option_img = '" + optionImg + '\'' + 
			",is_correct = '" + isCorrect + '\'' + 
			"}";
		}
}
