package in.telnodor.faculty_app.model.db.gson_model;

/**
 * A staff member as listed among followers and in staff selection. isSelected is local state:
 * 1 when picked in the list.
 */
public class SimpleCollegeAccount {

	private int id;
	private String first_name;
	private String last_name;
	private String profile_pic;
	private int role_id;
	private String role_name;
	private String department_title;
	private int isSelected;

	public int getId() {
		return id;
	}

	public String getFirst_name() {
		return first_name;
	}

	public String getLast_name() {
		return last_name;
	}

	public String getProfile_pic() {
		return profile_pic;
	}

	public int getRole_id() {
		return role_id;
	}

	public String getRole_name() {
		return role_name;
	}

	public String getDepartment_title() {
		return department_title;
	}

	public int getIsSelected() {
		return isSelected;
	}

	public void setIsSelected(int isSelected) {
		this.isSelected = isSelected;
	}
}
