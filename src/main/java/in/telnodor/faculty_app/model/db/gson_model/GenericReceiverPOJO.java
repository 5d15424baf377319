/*
 * Gson maps one receiver payload onto GenericReceiverPOJO: lists of integer ids, a single college
 * department id kept as a String, a college id and a student id list. Only plain get/set pairs act
 * on the fields, so any list set here is shared with the caller rather than copied.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenericReceiverPOJO {
    private List<Integer> collegeDepartmentIds;

    @SerializedName("college_department_section_id")
    private List<Integer> collegeDepartmentSectionIds;

    /**
     * Kept as a String, unlike the integer lists beside it, so a JSON number would need Gson to
     * coerce it and a plain string value is stored as is.
     */
    @SerializedName("college_department_id")
    private String collegeDepartmentId;

    /**
     * A primitive int, so a missing college_id leaves 0 after parsing.
     */
    @SerializedName("college_id")
    private int collegeId;

    @SerializedName("students")
    private List<Integer> students;

    public List<Integer> getCollegeDepartmentIds() {
        return collegeDepartmentIds;
    }

    public void setCollegeDepartmentIds(List<Integer> collegeDepartmentIds) {
        this.collegeDepartmentIds = collegeDepartmentIds;
    }

    public List<Integer> getCollegeDepartmentSectionIds() {
        return collegeDepartmentSectionIds;
    }

    public void setCollegeDepartmentSectionIds(List<Integer> collegeDepartmentSectionIds) {
        this.collegeDepartmentSectionIds = collegeDepartmentSectionIds;
    }

    public String getCollegeDepartmentId() {
        return collegeDepartmentId;
    }

    public void setCollegeDepartmentId(String collegeDepartmentId) {
        this.collegeDepartmentId = collegeDepartmentId;
    }

    public void setCollegeId(int collegeId){
        this.collegeId = collegeId;
    }

    public int getCollegeId(){
        return collegeId;
    }

    public void setStudents(List<Integer> students){
        this.students = students;
    }

    public List<Integer> getStudents(){
        return students;
    }

    @Override
    public String toString(){
        // Labels collegeDepartmentIds with the key college_department_id, and leaves out the
        // String collegeDepartmentId field, so the printed text does not match the JSON one to
        // one.
        return
                "GenericReceiverPOJO{" +
                        "college_department_id = '" + collegeDepartmentIds + '\'' +
                        ",college_department_section_id = '" + collegeDepartmentSectionIds + '\'' +
                        ",college_id = '" + collegeId + '\'' +
                        ",students = '" + students + '\'' +
                        "}";
    }
}
