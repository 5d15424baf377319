/*
 * Gson turns one material entry from a JSON response into a MaterialPOJO. The entry carries seen,
 * sent and comment counts, text fields, a list of file URLs, an embedded CollegeAccount and two
 * integer flags. The Java names differ from several wire keys (countSent is read from sent_to,
 * countComments from comment_counts), so the @SerializedName strings, not the field names, decide
 * what gets filled. Every accessor only stores or returns one field; a followers list sits beside
 * the parsed data and is reached through its own get/set pair.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MaterialPOJO {

    /**
     * Primitive counters such as this one become 0 when their key is absent, so 0 cannot be told
     * apart from a missing value.
     */
    @SerializedName("count_seen")
    private int countSeen;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("description")
    private String description;

    /**
     * The JSON key sent_to is read as a count into countSent; a non-integer value there would make
     * Gson fail to parse the whole object.
     */
    @SerializedName("sent_to")
    private int countSent;

    /**
     * The file_url key must be a JSON array of strings. A lone string would not fit a List<String>
     * under Gson's default adapters.
     */
    @SerializedName("file_url")
    private List<String> fileUrl;

    /**
     * Flags such as is_comment_anonymous and is_owner stay as raw ints, so callers compare them
     * against numbers themselves.
     */
    @SerializedName("is_comment_anonymous")
    private int isCommentAnonymous;

    @SerializedName("is_owner")
    private int isOwner;

    @SerializedName("modified_at")
    private String modifiedAt;

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    /**
     * Gson builds this nested account from the college_account object, and it is null when the key
     * is missing.
     */
    @SerializedName("college_account")
    private CollegeAccount collegeAccount;

    @SerializedName("comment_counts")
    private int countComments;

    @SerializedName("id")
    private int id;

    private ArrayList<SimpleCollegeAccount> followers;


    public void setFileUrl(List<String> fileUrl){
        this.fileUrl = fileUrl;
    }

    public List<String> getFileUrl(){
        return fileUrl;
    }

    public void setCollegeAccount(CollegeAccount collegeAccount){
        this.collegeAccount = collegeAccount;
    }

    public CollegeAccount getCollegeAccount(){
        return collegeAccount;
    }

    public void setCountSent(int countSent){
        this.countSent = countSent;
    }

    public int getCountSent(){
        return countSent;
    }

    public void setIsOwner(int isOwner){
        this.isOwner = isOwner;
    }

    public int getIsOwner(){
        return isOwner;
    }

    public void setCountSeen(int countSeen){
        this.countSeen = countSeen;
    }

    public int getCountSeen(){
        return countSeen;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public String getDescription(){
        return description;
    }

    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }

    public String getCreatedAt(){
        return createdAt;
    }

    public void setCountComments(int countComments){
        this.countComments = countComments;
    }

    public int getCountComments(){
        return countComments;
    }

    public void setType(String type){
        this.type = type;
    }

    public String getType(){
        return type;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public String getTitle(){
        return title;
    }

    public void setIsCommentAnonymous(int isCommentAnonymous){
        this.isCommentAnonymous = isCommentAnonymous;
    }

    public int getIsCommentAnonymous(){
        return isCommentAnonymous;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setModifiedAt(String modifiedAt){
        this.modifiedAt = modifiedAt;
    }

    public String getModifiedAt(){
        return modifiedAt;
    }

    @Override
    public String toString(){
        // Prints fields in the order the JSON keys are listed here, labeled with wire names such
        // as sent_to and comment_counts rather than the Java names; the followers list is not
        // printed.
        return
                "MaterialPOJO{" +
                        "file_url = '" + fileUrl + '\'' +
                        ",college_account = '" + collegeAccount + '\'' +
                        ",sent_to = '" + countSent + '\'' +
                        ",is_owner = '" + isOwner + '\'' +
                        ",count_seen = '" + countSeen + '\'' +
                        ",description = '" + description + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",comment_counts = '" + countComments + '\'' +
                        ",type = '" + type + '\'' +
                        ",title = '" + title + '\'' +
                        ",is_comment_anonymous = '" + isCommentAnonymous + '\'' +
                        ",id = '" + id + '\'' +
                        ",modified_at = '" + modifiedAt + '\'' +
                        "}";
    }

    public ArrayList<SimpleCollegeAccount> getFollowers() {
        return followers;
    }

    public void setFollowers(ArrayList<SimpleCollegeAccount> followers) {
        this.followers = followers;
    }
}
