/*
 * Gson-mapped department holding an ID, a name and a nested list of ChalAdminCreateSemestersItem,
 * each bound to a JSON key by @SerializedName.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChalAdminCreateDepartmentModel {

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    /**
     * Gson builds each element as a ChalAdminCreateSemestersItem from the nested JSON array; the
     * list is null if the key is missing.
     */
    @SerializedName("semesters")
    private List<ChalAdminCreateSemestersItem> semesters;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setSemesters(List<ChalAdminCreateSemestersItem> semesters) {
        this.semesters = semesters;
    }

    public List<ChalAdminCreateSemestersItem> getSemesters() {
        return semesters;
    }

    /**
     * The semesters list prints through each element's own toString.
     */
    @Override
    public String toString() {
        return
                "ChalAdminCreateDepartmentModel{" +
                        "name = '" + name + '\'' +
                        ",id = '" + id + '\'' +
                        ",semesters = '" + semesters + '\'' +
                        "}";
    }
}
