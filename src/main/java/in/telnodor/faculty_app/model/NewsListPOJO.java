/*
 * Holds one news article, an int id plus seven text fields, filled either through setters or by
 * fromJSON from a JSON string. fromJSON writes into the instance it is called on, so one object
 * can be reused, and it hands that same object back.
 */
package in.telnodor.faculty_app.model;

import org.json.JSONObject;

public class NewsListPOJO {
    private int id;
    /**
     * The date and image fields are stored exactly as the feed sends them, with no parsing.
     */
    private String title, description, author, created_on, featured_image, category, url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public String getFeatured_image() {
        return featured_image;
    }

    public void setFeatured_image(String featured_image) {
        this.featured_image = featured_image;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Fills this instance from one feed article and returns it, or null when the text is not a
     * JSON object.
     */
    public NewsListPOJO fromJSON(String str) {
        // Only the JSONObject constructor can throw here. On failure no field is touched, and on
        // success every field is overwritten.
        try {
            JSONObject json = new JSONObject(str);
            // For a missing or non-numeric "id", optInt yields 0 instead of throwing, so an id of
            // 0 can mean the key was absent.
            id = json.optInt("id");
            title = json.optString("title");
            description = json.optString("description");
            author = json.optString("author");
            created_on = json.optString("created_on");
            featured_image = json.optString("featured_image");
            category = json.optString("category");
            url = json.optString("url");
            // Returning this lets callers write new NewsListPOJO().fromJSON(text) as one
            // expression.
            return this;
        } catch (Exception e) {
            // Any parse failure is printed and swallowed, so callers must check the result for
            // null.
            e.printStackTrace();
            return null;
        }
    }
}
