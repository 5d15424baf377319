/*
 * Holds the record Gson decodes from a college_university_degree_department JSON object, as nested
 * in CollegeAccount. Its College object sits beside a separate numeric collegeId, and toString
 * expands that nested College inline together with the flat fields.
 */
package in.telnodor.faculty_app.model.db;

import com.google.gson.annotations.SerializedName;

public class CollegeUniversityDegreeDepartment {

	/**
	 * Nested College for this record. It is declared apart from the other fields, which makes no
	 * difference to Gson because it matches JSON keys by name, not by position.
	 */
	@SerializedName("college")
	private College college;

	public void setCollege(College college) {
		this.college = college;
	}

	public College getCollege() {
		return college;
	}

	/**
	 * Kept as an int, so the JSON value must be a number; a true/false literal here makes Gson
	 * throw while decoding.
	 */
	@SerializedName("active_status")
	private int activeStatus;

	@SerializedName("college_id")
	private int collegeId;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Typed as Object, as is departmentId below, so Gson picks the Java type from the JSON value:
	 * null stays null, a number becomes a Double (7 turns into 7.0) and text becomes a String.
	 * Callers must check the type before casting.
	 */
	@SerializedName("department")
	private Object department;

	@SerializedName("department_id")
	private Object departmentId;

	@SerializedName("id")
	private int id;

	@SerializedName("university_degree_department_id")
	private int universityDegreeDepartmentId;

	@SerializedName("modified_at")
	private String modifiedAt;

	public void setActiveStatus(int activeStatus){
		this.activeStatus = activeStatus;
	}

	public int getActiveStatus(){
		return activeStatus;
	}

	public void setCollegeId(int collegeId){
		this.collegeId = collegeId;
	}

	public int getCollegeId(){
		return collegeId;
	}

	public void setDepartmentId(Object departmentId){
		this.departmentId = departmentId;
	}

	public Object getDepartmentId(){
		return departmentId;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setUniversityDegreeDepartmentId(int universityDegreeDepartmentId){
		this.universityDegreeDepartmentId = universityDegreeDepartmentId;
	}

	public int getUniversityDegreeDepartmentId(){
		return universityDegreeDepartmentId;
	}

	public void setModifiedAt(String modifiedAt){
		this.modifiedAt = modifiedAt;
	}

	public String getModifiedAt(){
		return modifiedAt;
	}

	public void setDepartment(Object department){
		this.department = department;
	}

	public Object getDepartment(){
		return department;
	}

	/**
	 * Prints the nested College first, then the flat fields; the two Object fields print in Double
	 * form when numeric, such as '4.0'.
	 */
	@Override
 	public String toString(){
		return 
			"CollegeUniversityDegreeDepartment{" + 
			"college = '" + college + '\'' + 
			",active_status = '" + activeStatus + '\'' + 
			",college_id = '" + collegeId + '\'' + 
			",department_id = '" + departmentId + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",id = '" + id + '\'' + 
			",university_degree_department_id = '" + universityDegreeDepartmentId + '\'' + 
			",modified_at = '" + modifiedAt + '\'' + 
			",department = '" + department + '\'' + 
			"}";
		}
}
