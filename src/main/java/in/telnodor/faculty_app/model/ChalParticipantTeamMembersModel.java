/*
 * Plain data holder for one team member record, filled from snake_case JSON keys through Gson's
 * @SerializedName mappings and read back through getters and setters. isCaptain and activeStatus
 * are kept as raw ints, not booleans, so callers compare them against numbers themselves.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

public class ChalParticipantTeamMembersModel{
	@SerializedName("faculty_name")
	private String facultyName;

	@SerializedName("student_name")
	private String studentName;

	@SerializedName("faculty_id")
	private String facultyId;

	@SerializedName("is_captain")
	private int isCaptain;

	@SerializedName("active_status")
	private int activeStatus;

	@SerializedName("student_id")
	private String studentId;

	private boolean isYou;

	String id,name;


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

	public boolean isYou() {
		return isYou;
	}

	public void setYou(boolean you) {
		isYou = you;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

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
