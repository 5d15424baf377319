/*
 * Binds one faculty assignment from JSON, pairing a nested subject_semester, section and
 * department object with an id. getDisplayName is the one method that reaches into the nested
 * objects to build a label.
 */
package in.telnodor.faculty_app.model.db.gson_model.subject_map;

import com.google.gson.annotations.SerializedName;

public class FacultySubject {

	@SerializedName("subject_semester")
	private Subject subject_semester;

	@SerializedName("section")
	private Section section;

	@SerializedName("id")
	private int id;

	@SerializedName("department")
	private Department department;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setSubject_semester(Subject subject_semester){
		this.subject_semester = subject_semester;
	}

	public Subject getSubject_semester(){
		return subject_semester;
	}

	public void setSection(Section section){
		this.section = section;
	}

	public Section getSection(){
		return section;
	}

	public void setDepartment(Department department){
		this.department = department;
	}

	public Department getDepartment(){
		return department;
	}

	/**
	 * The id is not printed here.
	 */
	@Override
 	public String toString(){
		return 
			"FacultySubject{" + 
			"subject_semester = '" + subject_semester + '\'' + 
			",section = '" + section + '\'' + 
			",department = '" + department + '\'' + 
			"}";
		}

	/**
	 * Joins the department and section names with " - ", so "CSE" and "A" give "CSE - A". A null
	 * department or section throws inside the try, and the method then returns "".
	 */
	public String getDisplayName() {
		try {
			return department.getName()+" - "+section.getName();
		} catch (Exception e){
			e.printStackTrace();
			return "";
		}
	}
}
