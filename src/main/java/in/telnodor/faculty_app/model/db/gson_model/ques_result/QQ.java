/*
 * Holds a record that Gson fills from the JSON keys name, qq_options and id, with the options
 * bound as a nested list of QqOptionsItem. Getters and setters read and replace the fields as they
 * are, and toString prints all three.
 */
package in.telnodor.faculty_app.model.db.gson_model.ques_result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QQ {

	@SerializedName("name")
	private String name;

	/**
	 * Stays null when the JSON has no qq_options key; the setter stores the caller's list
	 * reference as given.
	 */
	@SerializedName("qq_options")
	private List<QqOptionsItem> qqOptions;

	@SerializedName("id")
	private int id;

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setQqOptions(List<QqOptionsItem> qqOptions){
		this.qqOptions = qqOptions;
	}

	public List<QqOptionsItem> getQqOptions(){
		return qqOptions;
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
			"QQ{" + 
			"name = '" + name + '\'' + 
			",qq_options = '" + qqOptions + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
