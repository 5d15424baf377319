package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One topic of a unit, read from data[0].topic[].
 */
public class UnitTopicPOJO {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;
}
