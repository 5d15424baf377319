/*
 * Holds one Videoconference value that Gson reads from and writes to the JSON key
 * "videoconference"; toString embeds that value's own toString in quotes.
 */
package in.telnodor.faculty_app.model.db;

import com.google.gson.annotations.SerializedName;

public class TGenericVideo {

    @SerializedName("videoconference")
    private Videoconference videoconference;

    public void setVideoconference(Videoconference value) {
        this.videoconference = value;
    }

    public Videoconference getVideoconference() {
        return videoconference;
    }

    @Override
    public String toString() {
        return
                "TGenericVideo{" +
                        "videoconference = '" + videoconference + '\'' +
                        "}";
    }
}
