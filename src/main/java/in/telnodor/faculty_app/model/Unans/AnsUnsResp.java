package in.telnodor.faculty_app.model.Unans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing the students who answered or did not answer a piece of content.
 */
public class AnsUnsResp {

    @SerializedName("data")
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }
}
