/*
 * Holds a college record that Gson fills from JSON by matching each @SerializedName key to a
 * field; CollegeUniversityDegreeDepartment nests one under its college key.
 */
package in.telnodor.faculty_app.model.db;

import com.google.gson.annotations.SerializedName;

public class College {

	@SerializedName("college_name")
	private String collegeName;

	@SerializedName("id")
	private int id;

	public void setCollegeName(String collegeName){
		this.collegeName = collegeName;
	}

	public String getCollegeName(){
		return collegeName;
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
			"College{" + 
			"college_name = '" + collegeName + '\'' + 
			",id = '" + id + '\'' +
			"}";
		}
}
