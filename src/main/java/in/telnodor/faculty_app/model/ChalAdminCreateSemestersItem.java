/*
 * Gson model of a semester reference. The boxed id stays null when absent.
 */
package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

public class ChalAdminCreateSemestersItem {

    @SerializedName("id")
    private Integer id;

    public Integer getId() {
        return id;
    }
}
