package in.telnodor.faculty_app.model;

import org.json.JSONObject;

/**
 * A feed category the user follows. selected is "1" for a followed one, else empty or null.
 */
public class PreferencePOJO {
    private Integer id;
    private String name, bg_image, selected;

    public Integer getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBg_image() {
        return bg_image;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    /**
     * Fills this instance from one category object and returns it, or null when the text is not a
     * JSON object.
     */
    public PreferencePOJO fromJSON(String str) {
        try {
            JSONObject json = new JSONObject(str);
            id = json.optInt("id");
            name = json.optString("name");
            bg_image = json.optString("bg_image");
            return this;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
