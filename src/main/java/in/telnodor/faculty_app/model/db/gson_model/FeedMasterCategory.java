/*
 * Holds one FeedCategory and an ArrayList of FeedCategory entries named as its subcategories.
 * Neither field has @SerializedName or a private modifier, so same-package code can reach them
 * directly, and the getter returns the very list reference that was set.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import java.util.ArrayList;

public class FeedMasterCategory {
    FeedCategory feedCategory;
    ArrayList<FeedCategory> feedSubCategories;

    public FeedCategory getFeedCategory() {
        return feedCategory;
    }

    public void setFeedCategory(FeedCategory feedCategory) {
        this.feedCategory = feedCategory;
    }

    public ArrayList<FeedCategory> getFeedSubCategories() {
        return feedSubCategories;
    }

    public void setFeedSubCategories(ArrayList<FeedCategory> feedSubCategories) {
        this.feedSubCategories = feedSubCategories;
    }
}
