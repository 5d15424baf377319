package in.telnodor.faculty_app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A challenge topic. The topic wheel reads it back as JSON by the keys "id" and "name".
 */
public class ChalTopicModel {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;
}
