/*
 * Carries one account record that Gson decodes from JSON, with nested department and role objects
 * kept beside their numeric ids. Gson sets the fields by reflection through the @SerializedName
 * keys, so the setters serve only code that builds or edits an instance. Keys absent from the JSON
 * leave ints at 0 and references null. ListItem holds one of these under college_account.
 */
package in.telnodor.faculty_app.model.db;

import com.google.gson.annotations.SerializedName;

public class CollegeAccount {

	/**
	 * Nested object read from the college_account_video_conference key; toString below leaves it
	 * out.
	 */
	@SerializedName("college_account_video_conference")
	private CollegeAccountVideoConference collegeAccountVideoConference;

	/**
	 * Nested department record whose id also arrives flat in collegeUniversityDegreeDepartmentId;
	 * the two are filled separately and nothing here checks that they agree.
	 */
	@SerializedName("college_university_degree_department")
	private CollegeUniversityDegreeDepartment collegeUniversityDegreeDepartment;

	@SerializedName("college_university_degree_department_id")
	private int collegeUniversityDegreeDepartmentId;

	@SerializedName("first_name")
	private String firstName;

	@SerializedName("gender")
	private String gender;

	@SerializedName("id")
	private int id;

	@SerializedName("last_name")
	private String lastName;

	@SerializedName("profile_pic")
	private String profilePic;

	/**
	 * Nested roles object, paired with rolesId in the same way, so either one may be present
	 * without the other.
	 */
	@SerializedName("roles")
	private Roles roles;

	@SerializedName("roles_id")
	private int rolesId;

	public CollegeAccountVideoConference getCollegeAccountVideoConference() {
		return collegeAccountVideoConference;
	}

	public void setCollegeAccountVideoConference(CollegeAccountVideoConference collegeAccountVideoConference) {
		this.collegeAccountVideoConference = collegeAccountVideoConference;
	}

	public void setCollegeUniversityDegreeDepartment(CollegeUniversityDegreeDepartment collegeUniversityDegreeDepartment){
		this.collegeUniversityDegreeDepartment = collegeUniversityDegreeDepartment;
	}

	public CollegeUniversityDegreeDepartment getCollegeUniversityDegreeDepartment(){
		return collegeUniversityDegreeDepartment;
	}

	public void setGender(String gender){
		this.gender = gender;
	}

	public String getGender(){
		return gender;
	}

	public void setCollegeUniversityDegreeDepartmentId(int collegeUniversityDegreeDepartmentId){
		this.collegeUniversityDegreeDepartmentId = collegeUniversityDegreeDepartmentId;
	}

	public int getCollegeUniversityDegreeDepartmentId(){
		return collegeUniversityDegreeDepartmentId;
	}

	public void setRolesId(int rolesId){
		this.rolesId = rolesId;
	}

	public int getRolesId(){
		return rolesId;
	}

	public void setRoles(Roles roles){
		this.roles = roles;
	}

	public Roles getRoles(){
		return roles;
	}

	public void setProfilePic(String profilePic){
		this.profilePic = profilePic;
	}

	public String getProfilePic(){
		return profilePic;
	}

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public String getLastName(){
		return lastName;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public String getFirstName(){
		return firstName;
	}

	/**
	 * Builds debug text in the order written here, not the order of the fields. Every value, ints
	 * included, is wrapped in single quotes, and nested objects expand through their own toString,
	 * so a missing roles prints roles = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"CollegeAccount{" + 
			"college_university_degree_department = '" + collegeUniversityDegreeDepartment + '\'' + 
			",gender = '" + gender + '\'' + 
			",college_university_degree_department_id = '" + collegeUniversityDegreeDepartmentId + '\'' +
			",roles_id = '" + rolesId + '\'' + 
			",roles = '" + roles + '\'' + 
			",profile_pic = '" + profilePic + '\'' + 
			",last_name = '" + lastName + '\'' + 
			",id = '" + id + '\'' + 
			",first_name = '" + firstName + '\'' + 
			"}";
		}
}
