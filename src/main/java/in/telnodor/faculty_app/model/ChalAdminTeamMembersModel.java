/*
 * Represents one team member for the admin view: a student name and id, a faculty name and id, and
 * two int flags, isCaptain and activeStatus, all filled by Gson from snake_case keys.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

public class ChalAdminTeamMembersModel{

	public void setFacultyName(String facultyName){
		this.facultyName = facultyName;
	}

	public String getFacultyName(){
		return facultyName;
	}

	public void setStudentName(String studentName){
		this.studentName = studentName;
	}

	public String getStudentName(){
		return studentName;
	}

	public void setFacultyId(String facultyId){
		this.facultyId = facultyId;
	}

	public String getFacultyId(){
		return facultyId;
	}

	public void setIsCaptain(int isCaptain){
		this.isCaptain = isCaptain;
	}

	public int getIsCaptain(){
		return isCaptain;
	}

	public void setActiveStatus(int activeStatus){
		this.activeStatus = activeStatus;
	}

	public int getActiveStatus(){
		return activeStatus;
	}

	public void setStudentId(String studentId){
		this.studentId = studentId;
	}

	public String getStudentId(){
		return studentId;
	}

	@SerializedName("faculty_name")
	private String facultyName;

	@SerializedName("student_name")
	private String studentName;

	/**
	 * Ids here are Strings, unlike the int id fields on the team and question models, so
	 * comparisons across them need a conversion.
	 */
	@SerializedName("faculty_id")
	private String facultyId;

	/**
	 * A number, not a boolean; callers test it against an int value. A missing key leaves 0.
	 */
	@SerializedName("is_captain")
	private int isCaptain;

	/**
	 * Also an int flag; its values are not interpreted in this class.
	 */
	@SerializedName("active_status")
	private int activeStatus;

	@SerializedName("student_id")
	private String studentId;

	/**
	 * Uses the prefix "MembersItem{" and quotes every value, so nulls print as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"MembersItem{" + 
			"faculty_name = '" + facultyName + '\'' + 
			",student_name = '" + studentName + '\'' + 
			",faculty_id = '" + facultyId + '\'' + 
			",is_captain = '" + isCaptain + '\'' + 
			",active_status = '" + activeStatus + '\'' + 
			",student_id = '" + studentId + '\'' + 
			"}";
		}
}
