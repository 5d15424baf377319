package in.telnodor.faculty_app.NewCollegeTab.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Role of the account that sent a feed item.
 */
public class Role {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;
}
