package in.telnodor.faculty_app.model;

import org.json.JSONObject;

public class SpecialPeoplePOJO {
    private String name, image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /**
     * Fills this instance and returns it, or null when the text is not a JSON object.
     */
    public SpecialPeoplePOJO fromJSON(String str) {
        try {
            JSONObject json = new JSONObject(str);
            name = json.optString("name");
            image = json.optString("image");
            return this;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
