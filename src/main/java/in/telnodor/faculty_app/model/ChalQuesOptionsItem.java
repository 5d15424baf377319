/*
 * Gson-mapped answer option with an int id, an image string and option text; toString labels it
 * OptionsItem, and that text is what appears when a ChalQuestionModel prints its options list.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

public class ChalQuesOptionsItem{
	@SerializedName("id")
	private int id;

	@SerializedName("option_img")
	private String optionImg;

	@SerializedName("option")
	private String option;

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

	public void setOption(String option){
		this.option = option;
	}

	public String getOption(){
		return option;
	}

	@Override
	public String toString(){
		return 
			"OptionsItem{" + 
			"id = '" + id + '\'' + 
			",option_img = '" + optionImg + '\'' + 
			",option = '" + option + '\'' + 
			"}";
		}
}
