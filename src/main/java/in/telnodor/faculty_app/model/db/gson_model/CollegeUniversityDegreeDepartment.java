/*
 * Gson fills CollegeUniversityDegreeDepartment from one JSON object that carries a college id, a
 * department id and a university_degree_department id, plus an embedded department object. The
 * class holds no logic: every setter and getter stores or returns one field unchanged, and
 * toString prints every field under its JSON key.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

public class CollegeUniversityDegreeDepartment {

    /**
     * A primitive int, so when the JSON omits active_status Gson leaves it at 0 rather than null.
     */
    @SerializedName("active_status")
    private int activeStatus;

    @SerializedName("college_id")
    private int collegeId;

    @SerializedName("department_id")
    private int departmentId;

    @SerializedName("id")
    private int id;

    @SerializedName("university_degree_department_id")
    private int universityDegreeDepartmentId;

    /**
     * Gson builds this nested Department from the department JSON object. It stays null when the
     * key is missing, so callers must check it before reading from it.
     */
    @SerializedName("department")
    private Department department;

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

    public void setDepartmentId(int departmentId){
        this.departmentId = departmentId;
    }

    public int getDepartmentId(){
        return departmentId;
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

    public void setDepartment(Department department){
        this.department = department;
    }

    public Department getDepartment(){
        return department;
    }

    @Override
    public String toString(){
        // Concatenation calls the nested department's own toString, and prints the text null when
        // no department was parsed.
        return
                "CollegeUniversityDegreeDepartment{" +
                        "active_status = '" + activeStatus + '\'' +
                        ",college_id = '" + collegeId + '\'' +
                        ",department_id = '" + departmentId + '\'' +
                        ",id = '" + id + '\'' +
                        ",university_degree_department_id = '" + universityDegreeDepartmentId + '\'' +
                        ",department = '" + department + '\'' +
                        "}";
    }
}
