/*
 * Gson fills QuestionnairePOJO from one questionnaire entry with its response tallies: good, bad,
 * average and very-good counts, an answered count, seen/sent/comment counts and a double
 * understanding_level. It also carries the embedded CollegeAccount, text fields, a subject_id
 * string, a followers list and the question link items. Only getName computes anything: it swaps a
 * name the DataUtils helper judges empty for "NA". Every other accessor returns the stored field
 * as set.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

import in.telnodor.faculty_app.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionnairePOJO {


    /**
     * The four rating tallies (good, bad, average, very good) are separate ints, each 0 when its
     * key is missing. Nothing here checks them against countAnswered or countSent.
     */
    @SerializedName("good_count")
    private int goodCount;

    @SerializedName("college_account")
    private CollegeAccount collegeAccount;

    /**
     * The JSON key is answered, while the Java name is countAnswered.
     */
    @SerializedName("answered")
    private int countAnswered;

    @SerializedName("bad_count")
    private int badCount;

    @SerializedName("average_count")
    private int averageCount;

    @SerializedName("sent_to")
    private int countSent;

    @SerializedName("is_owner")
    private int isOwner;

    @SerializedName("count_seen")
    private int countSeen;

    @SerializedName("description")
    private String description;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("very_good_count")
    private int veryGoodCount;

    /**
     * This entry reads count_comments, while MaterialPOJO and NotificationPOJO read the same count
     * from comment_counts.
     */
    @SerializedName("count_comments")
    private int countComments;

    /**
     * A double, so fractional values such as 3.5 keep their fraction instead of being cut off as
     * in the int counters.
     */
    @SerializedName("understanding_level")
    private double understandingLevel;

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    /**
     * These accessors come before the subject_id field they use. Java allows that, since a field
     * may be declared anywhere in the class body.
     */
    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    /**
     * Kept as a String under the key subject_id, so a numeric id has to be parsed by the caller.
     */
    @SerializedName("subject_id")
    private String subject_id;

    @SerializedName("is_comment_anonymous")
    private int isCommentAnonymous;

    @SerializedName("id")
    private int id;

    @SerializedName("doe")
    private String doe;

    @SerializedName("modified_at")
    private String modifiedAt;

    private ArrayList<SimpleCollegeAccount> followers;

    /**
     * Must match the capital-Q key exactly for Gson to fill it; otherwise the list stays null.
     */
    @SerializedName("Questionnaire_has_questionnaire_questions")
    private List<QuestionnaireHasQuestionnaireQuestionsItem> questionnaire_has_questionnaire_questions;

    public void setGoodCount(int goodCount){
        this.goodCount = goodCount;
    }

    public int getGoodCount(){
        return goodCount;
    }

    public void setCollegeAccount(CollegeAccount collegeAccount){
        this.collegeAccount = collegeAccount;
    }

    public CollegeAccount getCollegeAccount(){
        return collegeAccount;
    }

    public void setCountAnswered(int countAnswered){
        this.countAnswered = countAnswered;
    }

    public int getCountAnswered(){
        return countAnswered;
    }

    public void setBadCount(int badCount){
        this.badCount = badCount;
    }

    public int getBadCount(){
        return badCount;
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

    public void setVeryGoodCount(int veryGoodCount){
        this.veryGoodCount = veryGoodCount;
    }

    public int getVeryGoodCount(){
        return veryGoodCount;
    }

    public void setCountComments(int countComments){
        this.countComments = countComments;
    }

    public int getCountComments(){
        return countComments;
    }

    public void setUnderstandingLevel(double understandingLevel){
        this.understandingLevel = understandingLevel;
    }

    public double getUnderstandingLevel(){
        return understandingLevel;
    }

    public void setType(String type){
        this.type = type;
    }

    public String getType(){
        return type;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        // Returns "NA" when DataUtils.isEmptySta reports the stored name as empty, and the stored
        // value otherwise. The field itself never changes, so toString still prints the raw name:
        // for a null name, getName gives NA but toString shows null.
        return DataUtils.isEmptySta(name) ? "NA" : name;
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

    public void setDoe(String doe){
        this.doe = doe;
    }

    public String getDoe(){
        return doe;
    }

    public void setAverageCount(int averageCount){
        this.averageCount = averageCount;
    }

    public int getAverageCount(){
        return averageCount;
    }

    public void setModifiedAt(String modifiedAt){
        this.modifiedAt = modifiedAt;
    }

    public String getModifiedAt(){
        return modifiedAt;
    }

    @Override
    public String toString(){
        // Leaves out subject_id, followers and the question list, so it reflects only the scalar
        // fields and the nested account.
        return
                "QuestionnairePOJO{" +
                        "good_count = '" + goodCount + '\'' +
                        ",college_account = '" + collegeAccount + '\'' +
                        ",answered = '" + countAnswered + '\'' +
                        ",bad_count = '" + badCount + '\'' +
                        ",sent_to = '" + countSent + '\'' +
                        ",is_owner = '" + isOwner + '\'' +
                        ",count_seen = '" + countSeen + '\'' +
                        ",description = '" + description + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",very_good_count = '" + veryGoodCount + '\'' +
                        ",count_comments = '" + countComments + '\'' +
                        ",understanding_level = '" + understandingLevel + '\'' +
                        ",type = '" + type + '\'' +
                        ",name = '" + name + '\'' +
                        ",is_comment_anonymous = '" + isCommentAnonymous + '\'' +
                        ",id = '" + id + '\'' +
                        ",doe = '" + doe + '\'' +
                        ",average_count = '" + averageCount + '\'' +
                        ",modified_at = '" + modifiedAt + '\'' +
                        "}";
    }

    public ArrayList<SimpleCollegeAccount> getFollowers() {
        return followers;
    }

    public void setFollowers(ArrayList<SimpleCollegeAccount> followers) {
        this.followers = followers;
    }

    public List<QuestionnaireHasQuestionnaireQuestionsItem> getQuestionnaire_has_questionnaire_questions() {
        return questionnaire_has_questionnaire_questions;
    }

    public void setQuestionnaire_has_questionnaire_questions(List<QuestionnaireHasQuestionnaireQuestionsItem> questionnaire_has_questionnaire_questions) {
        this.questionnaire_has_questionnaire_questions = questionnaire_has_questionnaire_questions;
    }
}
