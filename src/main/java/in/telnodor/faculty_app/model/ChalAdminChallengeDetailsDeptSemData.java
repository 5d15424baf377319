/*
 * Gson-mapped entry that pairs one department's ID and name with its list of semester numbers, as
 * found under a challenge's department_sem_data. Each field is bound to a JSON key by
 * @SerializedName, so the Java names can change while the annotation strings must keep the
 * server's spelling.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChalAdminChallengeDetailsDeptSemData {

    @SerializedName("college_university_degree_department_id")
    private int collegeUniversityDegreeDepartmentId;

    @SerializedName("dept_name")
    private String deptName;

    /**
     * Null when the JSON omits the key, because Gson does not supply an empty list.
     */
    @SerializedName("semesters")
    private List<Integer> semesters;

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

    @Override
    public String toString() {
        // Labelled DepartmentSemDataItem and printed with JSON key names; this is the text shown
        // for each entry when ChalAdminChallengeDetailsModel prints its departmentSemData list.
        return
                "DepartmentSemDataItem{" +
                        "college_university_degree_department_id = '" + collegeUniversityDegreeDepartmentId + '\'' +
                        ",dept_name = '" + deptName + '\'' +
                        ",semesters = '" + semesters + '\'' +
                        "}";
    }
}
