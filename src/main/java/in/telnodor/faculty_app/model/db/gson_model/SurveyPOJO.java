/*
 * Gson model of a survey summary as listed to a user. It carries counts of comments, recipients,
 * answers and views, owner and anonymous-comment flags, text fields and timestamps, the owning
 * CollegeAccount and a list of followers. Most fields map through @SerializedName to a snake_case
 * key, and several Java names differ from their keys, so a search for a key must go by the
 * annotation, not the field name. Only getName alters what it returns; the other accessors pass
 * values through.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

import in.telnodor.faculty_app.utils.DataUtils;

import java.util.ArrayList;

public class SurveyPOJO {

    private ArrayList<SimpleCollegeAccount> followers;

    @SerializedName("college_account")
    private CollegeAccount collegeAccount;

    /**
     * The field is named countComments but is bound to comment_counts; in the same way, countSent
     * reads sent_to and countAnswered reads answered.
     */
    @SerializedName("comment_counts")
    private int countComments;

    @SerializedName("sent_to")
    private int countSent;

    @SerializedName("answered")
    private int countAnswered;

    /**
     * Held as an int rather than a boolean, so Gson expects a JSON number here; the same holds for
     * is_comment_anonymous.
     */
    @SerializedName("is_owner")
    private int isOwner;

    @SerializedName("count_seen")
    private int countSeen;

    @SerializedName("description")
    private String description;

    @SerializedName("name")
    private String name;

    @SerializedName("is_comment_anonymous")
    private int isCommentAnonymous;

    @SerializedName("modified_at")
    private String modifiedAt;

    @SerializedName("id")
    private int id;

    @SerializedName("doe")
    private String doe;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Kept as a free string; no set of allowed values is checked.
     */
    @SerializedName("type")
    private String type;

    public void setCollegeAccount(CollegeAccount collegeAccount) {
        this.collegeAccount = collegeAccount;
    }

    public CollegeAccount getCollegeAccount() {
        return collegeAccount;
    }

    public void setCountAnswered(int countAnswered) {
        this.countAnswered = countAnswered;
    }

    public int getCountAnswered() {
        return countAnswered;
    }

    public void setCountSent(int countSent) {
        this.countSent = countSent;
    }

    public int getCountSent() {
        return countSent;
    }

    public void setIsOwner(int isOwner) {
        this.isOwner = isOwner;
    }

    public int getIsOwner() {
        return isOwner;
    }

    public void setCountSeen(int countSeen) {
        this.countSeen = countSeen;
    }

    public int getCountSeen() {
        return countSeen;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCountComments(int countComments) {
        this.countComments = countComments;
    }

    public int getCountComments() {
        return countComments;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the literal NA whenever DataUtils.isEmptySta reports the stored name empty. toString
     * prints the raw field, so a null name shows there as null while getName gives NA.
     */
    public String getName() {
        return DataUtils.isEmptySta(name) ? "NA" : name;
    }

    public void setIsCommentAnonymous(int isCommentAnonymous) {
        this.isCommentAnonymous = isCommentAnonymous;
    }

    public int getIsCommentAnonymous() {
        return isCommentAnonymous;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setDoe(String doe) {
        this.doe = doe;
    }

    public String getDoe() {
        return doe;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    @Override
    public String toString() {
        return
                "SurveyPOJO{" +
                        "college_account = '" + collegeAccount + '\'' +
                        ",answered = '" + countAnswered + '\'' +
                        ",sent_to = '" + countSent + '\'' +
                        ",is_owner = '" + isOwner + '\'' +
                        ",count_seen = '" + countSeen + '\'' +
                        ",description = '" + description + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",comment_counts = '" + countComments + '\'' +
                        ",type = '" + type + '\'' +
                        ",name = '" + name + '\'' +
                        ",is_comment_anonymous = '" + isCommentAnonymous + '\'' +
                        ",id = '" + id + '\'' +
                        ",doe = '" + doe + '\'' +
                        ",modified_at = '" + modifiedAt + '\'' +
                        "}";
    }


    /**
     * Returns the stored list itself, so changes made through the returned reference change this
     * object.
     */
    public ArrayList<SimpleCollegeAccount> getFollowers() {
        return followers;
    }

    public void setFollowers(ArrayList<SimpleCollegeAccount> followers) {
        this.followers = followers;
    }
}
