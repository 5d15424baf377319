/*
 * Gson model for one subject-semester record. The annotations map the snake_case JSON keys onto
 * the fields, and the nested "subject_master" object is parsed into its own SubjectMaster.
 */
package in.telnodor.faculty_app.New;

import com.google.gson.annotations.SerializedName;

public class SubjectSemester{

	/**
	 * The int ids keep Java's default of 0 when their key is missing, so 0 cannot be told apart
	 * from an absent id.
	 */
	@SerializedName("subject_master_id")
	private int subjectMasterId;

	@SerializedName("subject_master")
	private SubjectMaster subjectMaster;

	@SerializedName("id")
	private int id;

	@SerializedName("university_degree_department_id")
	private int universityDegreeDepartmentId;

	public void setSubjectMasterId(int subjectMasterId){
		this.subjectMasterId = subjectMasterId;
	}

	public int getSubjectMasterId(){
		return subjectMasterId;
	}

	public void setSubjectMaster(SubjectMaster subjectMaster){
		this.subjectMaster = subjectMaster;
	}

	public SubjectMaster getSubjectMaster(){
		return subjectMaster;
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

}
