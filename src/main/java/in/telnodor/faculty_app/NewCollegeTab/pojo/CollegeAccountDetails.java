/*
 * Gson model for an account attached to a notification item: faculty name, profile picture string
 * and numeric id, each filled from the JSON key named in its annotation.
 */
package in.telnodor.faculty_app.NewCollegeTab.pojo;

import com.google.gson.annotations.SerializedName;

public class CollegeAccountDetails{

	@SerializedName("faculty_name")
	private String facultyName;

	@SerializedName("profile_pic")
	private String profilePic;

	/**
	 * Stays 0 when the key is absent from the JSON.
	 */
	@SerializedName("id")
	private int id;

	public void setFacultyName(String facultyName){
		this.facultyName = facultyName;
	}

	public String getFacultyName(){
		return facultyName;
	}

	public void setProfilePic(String profilePic){
		this.profilePic = profilePic;
	}

	public String getProfilePic(){
		return profilePic;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}
}
