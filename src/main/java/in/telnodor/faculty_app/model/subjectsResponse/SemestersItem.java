/*
 * Groups the subjects of one semester as Gson binds them from JSON, with the subjects bound as a
 * list of SubjectsItem.
 */
package in.telnodor.faculty_app.model.subjectsResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SemestersItem {

	@SerializedName("subjects")
	private List<SubjectsItem> subjects;

	/**
	 * Bound as text, so compare it as a String, not as a number.
	 */
	@SerializedName("semester_id")
	private String semesterId;

	public void setSemesterId(String semesterId){
		this.semesterId = semesterId;
	}

	public String getSemesterId(){
		return semesterId;
	}

	public void setSubjects(List<SubjectsItem> subjects){
		this.subjects = subjects;
	}

	public List<SubjectsItem> getSubjects(){
		return subjects;
	}

	@Override
 	public String toString(){
		return 
			"SemestersItem{" + 
			"semester_id = '" + semesterId + '\'' + 
			",subjects = '" + subjects + '\'' + 
			"}";
		}
}
