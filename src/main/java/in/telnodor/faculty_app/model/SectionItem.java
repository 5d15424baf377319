/*
 * Gson model of a section with its numeric id and name. A missing section_id leaves sectionId at
 * 0.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

public class SectionItem {

    @SerializedName("section_id")
    private int sectionId;

    @SerializedName("section_name")
    private String sectionName;

    public int getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }
}
