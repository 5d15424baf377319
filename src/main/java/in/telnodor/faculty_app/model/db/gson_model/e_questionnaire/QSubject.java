/*
 * Gson model of a subject entry in a questionnaire, holding its id, the raw subject_id value and
 * two nested Subject objects read from subject_semester and subject_master. The accessors store
 * and return fields as given.
 */
package in.telnodor.faculty_app.model.db.gson_model.e_questionnaire;

import com.google.gson.annotations.SerializedName;

import in.telnodor.faculty_app.model.db.gson_model.subject_map.Subject;

public class QSubject {

    @SerializedName("subject_semester")
    private Subject subject_semester;

    @SerializedName("subject_master")
    private Subject subject_master;

    /**
     * Named name but bound to subject_id and typed String, so getName returns that id as text;
     * this field is left out of toString.
     */
    @SerializedName("subject_id")
    private String name;

    @SerializedName("id")
    private int id;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Subject getSubject_semester() {
        return subject_semester;
    }

    public void setSubject_semester(Subject subject_semester) {
        this.subject_semester = subject_semester;
    }

    public Subject getSubject_master() {
        return subject_master;
    }

    public void setSubject_master(Subject subject_master) {
        this.subject_master = subject_master;
    }

    public int getId() {
        return id;
    }

    /**
     * Prints only the two Subject objects and the id, so two entries with different subject_id
     * values can print the same.
     */
    @Override
    public String toString() {
        return "QSubject{" +
                "subject_semester='" + subject_semester + '\'' +
                ", subject_master=" + subject_master +
                ", id=" + id +
                '}';
    }
}
