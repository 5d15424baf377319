/*
 * Holds one department-and-section pairing that Gson binds from JSON, plus two extra ints for a
 * subject id and a selection flag. The display helpers return the names either joined on two lines
 * or one at a time.
 */
package in.telnodor.faculty_app.model.db.gson_model.subject_map;

import com.google.gson.annotations.SerializedName;

public class DataItem {

	@SerializedName("section_id")
	private int sectionId;

	@SerializedName("department_id")
	private int departmentId;

	@SerializedName("section")
	private String section;

	@SerializedName("department")
	private String department;

	int subject_id;

	int isSelected;



	public void setSectionId(int sectionId){
		this.sectionId = sectionId;
	}

	public int getSectionId(){
		return sectionId;
	}

	public void setDepartmentId(int departmentId){
		this.departmentId = departmentId;
	}

	public int getDepartmentId(){
		return departmentId;
	}

	public void setSection(String section){
		this.section = section;
	}

	public String getSection(){
		return section;
	}

	public void setDepartment(String department){
		this.department = department;
	}

	public String getDepartment(){
		return department;
	}

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"section_id = '" + sectionId + '\'' + 
			",department_id = '" + departmentId + '\'' + 
			",section = '" + section + '\'' + 
			",department = '" + department + '\'' + 
			"}";
		}

	/**
	 * Concatenation writes a null department or section as the text "null" rather than failing, so
	 * "CSE" and "A" give "CSE\nA".
	 */
	public String getDisplayName(){
		try {
			return department+"\n"+section;
		} catch (Exception e){
			e.printStackTrace();
			return "";
		}
	}
	/**
	 * Returns the department field unchanged, so it is null when the JSON lacked the key.
	 */
	public String getDeptName(){
		try {
			return department;
		} catch (Exception e){
			e.printStackTrace();
			return "";
		}
	}
	public String getSectionName(){
		try {
			return section;
		} catch (Exception e){
			e.printStackTrace();
			return "";
		}
	}

    /**
     * Held as an int, so an unset item reads 0.
     */
    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

	public int getSubject_id() {
		return subject_id;
	}

	public void setSubject_id(int subject_id) {
		this.subject_id = subject_id;
	}
}
