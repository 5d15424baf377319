/*
 * Gson builds a NotificationPOJO from one notification entry. It has the same keys and field
 * layout as the material entry model: seen, sent and comment counts, text fields, a file_url
 * string list, an embedded CollegeAccount and integer flags. It adds an unannotated FILEURL String
 * beside the file_url list. No method derives anything: each accessor stores or returns one field,
 * so every value a caller sees is exactly what Gson or a setter put there.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NotificationPOJO {

    @SerializedName("count_seen")
    private int countSeen;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("description")
    private String description;

    /**
     * countSent is filled from the JSON key sent_to. As an int, it reads 0 when that key is
     * absent.
     */
    @SerializedName("sent_to")
    private int countSent;

    /**
     * This list comes only from the file_url JSON array, and it is separate from the single
     * FILEURL string below.
     */
    @SerializedName("file_url")
    private List<String> fileUrl;

    @SerializedName("is_comment_anonymous")
    private int isCommentAnonymous;

    /**
     * is_owner arrives as an integer flag and is kept as one; nothing here turns it into a
     * boolean.
     */
    @SerializedName("is_owner")
    private int isOwner;

    @SerializedName("modified_at")
    private String modifiedAt;

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("college_account")
    private CollegeAccount collegeAccount;

    /**
     * The wire key is comment_counts, plural, the same spelling MaterialPOJO uses.
     */
    @SerializedName("comment_counts")
    private int countComments;

    @SerializedName("id")
    private int id;

    private ArrayList<SimpleCollegeAccount> followers;
    /**
     * A String with no annotation, so Gson maps it from a JSON key spelled FILEURL in capitals.
     * Setting it does not change fileUrl, and fileUrl does not change it.
     */
    private String FILEURL;

    public String getFILEURL() {
        return FILEURL;
    }

    public void setFILEURL(String FILEURL) {
        this.FILEURL = FILEURL;
    }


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
        // Leaves out FILEURL and followers, so two instances can print the same text while those
        // fields differ.
        return
                "NotificationPOJO{" +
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
