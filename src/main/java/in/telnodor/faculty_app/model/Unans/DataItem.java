/*
 * Maps one student record from JSON through Gson: name, an int student_id, and mobile_number and
 * roll_number kept as strings, so leading zeros and any non-digit characters come through
 * unchanged.
 */
package in.telnodor.faculty_app.model.Unans;

import com.google.gson.annotations.SerializedName;

public class DataItem {
    @SerializedName("name")
    private String name;

    /**
     * An int; a missing key leaves 0, which a caller cannot tell apart from a real id of 0.
     */
    @SerializedName("student_id")
    private int studentId;

    @SerializedName("mobile_number")
    private String mobileNumber;

    @SerializedName("roll_number")
    private String rollNumber;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setRollNumber(String rollNumber) {
        this.rollNumber = rollNumber;
    }

    public String getRollNumber() {
        return rollNumber;
    }

    /**
     * Includes the mobile number along with the other fields whenever the object is logged or
     * concatenated.
     */
    @Override
    public String toString() {
        return
                "DataItem{" +
                        "name = '" + name + '\'' +
                        ",student_id = '" + studentId + '\'' +
                        ",mobile_number = '" + mobileNumber + '\'' +
                        ",roll_number = '" + rollNumber + '\'' +
                        "}";
    }
}
