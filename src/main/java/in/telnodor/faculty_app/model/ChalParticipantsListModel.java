/*
 * Participant record that Gson fills from snake_case JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel flattens status, isFaculty and then the ten string
 * fields into a Parcel. CREATOR rebuilds an instance by handing that Parcel to the protected
 * constructor, which reads the values back in the identical order. Parcel data carries no field
 * names, so the write order and the read order are the only link between the two sides.
 */
package in.telnodor.faculty_app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChalParticipantsListModel implements Parcelable{
	@SerializedName("student_name")
	private String studentName;

	@SerializedName("college_account_id")
	private String collegeAccountId;

	@SerializedName("student_semester_id")
	private String studentSemesterId;

	@SerializedName("department_name")
	private String departmentName;

	@SerializedName("student_roll_number")
	private String studentRollNumber;

	@SerializedName("student_id")
	private String studentId;

	@SerializedName("student_section_name")
	private String studentSectionName;

	@SerializedName("faculty_last_name")
	private String facultyLastName;

	@SerializedName("department_full_name")
	private String departmentFullName;

	@SerializedName("faculty_first_name")
	private String facultyFirstName;

	int status,isFaculty;

	/**
	 * Reads must mirror writeToParcel exactly: two ints, then ten strings in the same sequence.
	 * Adding a field means adding it at the same position in both methods, otherwise every later
	 * value lands in the wrong field; e.g. swapping studentId ahead of studentRollNumber here
	 * alone would exchange the roll number and the id.
	 */
	protected ChalParticipantsListModel(Parcel in) {
		status = in.readInt();
		isFaculty = in.readInt();
		studentName = in.readString();
		collegeAccountId = in.readString();
		studentSemesterId = in.readString();
		departmentName = in.readString();
		studentRollNumber = in.readString();
		studentId = in.readString();
		studentSectionName = in.readString();
		facultyLastName = in.readString();
		departmentFullName = in.readString();
		facultyFirstName = in.readString();
	}

	/**
	 * Android looks up this static field by name to unparcel instances; newArray only allocates a
	 * sized array whose slots start as null.
	 */
	public static final Creator<ChalParticipantsListModel> CREATOR = new Creator<ChalParticipantsListModel>() {
		@Override
		public ChalParticipantsListModel createFromParcel(Parcel in) {
			return new ChalParticipantsListModel(in);
		}

		@Override
		public ChalParticipantsListModel[] newArray(int size) {
			return new ChalParticipantsListModel[size];
		}
	};

	public void setStudentName(String studentName){
		this.studentName = studentName;
	}

	public String getStudentName(){
		return studentName;
	}

	public void setCollegeAccountId(String collegeAccountId){
		this.collegeAccountId = collegeAccountId;
	}

	public String getCollegeAccountId(){
		return collegeAccountId;
	}

	public void setStudentSemesterId(String studentSemesterId){
		this.studentSemesterId = studentSemesterId;
	}

	public String getStudentSemesterId(){
		return studentSemesterId;
	}

	public void setDepartmentName(String departmentName){
		this.departmentName = departmentName;
	}

	public String getDepartmentName(){
		return departmentName;
	}

	public void setStudentRollNumber(String studentRollNumber){
		this.studentRollNumber = studentRollNumber;
	}

	public String getStudentRollNumber(){
		return studentRollNumber;
	}

	public void setStudentId(String studentId){
		this.studentId = studentId;
	}

	public String getStudentId(){
		return studentId;
	}

	public void setStudentSectionName(String studentSectionName){
		this.studentSectionName = studentSectionName;
	}

	public String getStudentSectionName(){
		return studentSectionName;
	}

	public void setFacultyLastName(String facultyLastName){
		this.facultyLastName = facultyLastName;
	}

	public String getFacultyLastName(){
		return facultyLastName;
	}

	public void setDepartmentFullName(String departmentFullName){
		this.departmentFullName = departmentFullName;
	}

	public String getDepartmentFullName(){
		return departmentFullName;
	}

	public void setFacultyFirstName(String facultyFirstName){
		this.facultyFirstName = facultyFirstName;
	}

	public String getFacultyFirstName(){
		return facultyFirstName;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getIsFaculty() {
		return isFaculty;
	}

	public void setIsFaculty(int faculty) {
		isFaculty = faculty;
	}

	@Override
	public String toString(){
		return
			"ChalAdminParticipantsListModel{" +
			"student_name = '" + studentName + '\'' + 
			",college_account_id = '" + collegeAccountId + '\'' + 
			",student_semester_id = '" + studentSemesterId + '\'' + 
			",department_name = '" + departmentName + '\'' + 
			",student_roll_number = '" + studentRollNumber + '\'' + 
			",student_id = '" + studentId + '\'' + 
			",student_section_name = '" + studentSectionName + '\'' + 
			",faculty_last_name = '" + facultyLastName + '\'' + 
			",department_full_name = '" + departmentFullName + '\'' + 
			",faculty_first_name = '" + facultyFirstName + '\'' + 
			"}";
		}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(status);
		dest.writeInt(isFaculty);
		dest.writeString(studentName);
		dest.writeString(collegeAccountId);
		dest.writeString(studentSemesterId);
		dest.writeString(departmentName);
		dest.writeString(studentRollNumber);
		dest.writeString(studentId);
		dest.writeString(studentSectionName);
		dest.writeString(facultyLastName);
		dest.writeString(departmentFullName);
		dest.writeString(facultyFirstName);
	}
}
