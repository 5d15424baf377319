/*
 * Gson-mapped department selection with an ID, a name, the chosen semester numbers and a canEdit
 * flag. It uses the same JSON keys as ChalAdminChallengeDetailsDeptSemData and is the element type
 * of ChalAdminCreatePOJO's departmentSemData.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChalAdminCreateDepartmentSelectedPOJO {

    @SerializedName("college_university_degree_department_id")
    private int collegeUniversityDegreeDepartmentId;

    @SerializedName("dept_name")
    private String deptName;

    @SerializedName("semesters")
    private List<Integer> semesters;

    boolean canEdit;

    public void setCollegeUniversityDegreeDepartmentId(int collegeUniversityDegreeDepartmentId) {
        this.collegeUniversityDegreeDepartmentId = collegeUniversityDegreeDepartmentId;
    }

    public int getCollegeUniversityDegreeDepartmentId() {
        return collegeUniversityDegreeDepartmentId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setSemesters(List<Integer> semesters) {
        this.semesters = semesters;
    }

    public List<Integer> getSemesters() {
        return semesters;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * Leaves out canEdit, so two entries that differ only in that flag print the same.
     */
    @Override
    public String toString() {
        return
                "ChalAdminCreateDepartmentSelectedPOJO{" +
                        "college_university_degree_department_id = '" + collegeUniversityDegreeDepartmentId + '\'' +
                        ",dept_name = '" + deptName + '\'' +
                        ",semesters = '" + semesters + '\'' +
                        "}";
    }
}
