package in.telnodor.faculty_app;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A table model that can be written to and filled from JSON.
 */
public interface Jsonable {

    JSONObject getJSONObject() throws JSONException;

    void fromJSON(JSONObject json);
}
