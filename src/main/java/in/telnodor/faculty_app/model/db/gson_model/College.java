/*
 * Gson fills the two fields of College from the JSON keys college_name and id, via
 * @SerializedName, so the Java field names can differ from the wire keys. The setters and getters
 * only store and return the values, and toString prints them under their JSON key names.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

public class College {

    @SerializedName("college_name")
    private String collegeName;

    @SerializedName("id")
    private int id;

    public void setCollegeName(String collegeName){
        this.collegeName = collegeName;
    }

    public String getCollegeName(){
        return collegeName;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    @Override
    public String toString(){
        return
                "College{" +
                        "college_name = '" + collegeName + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }
}
