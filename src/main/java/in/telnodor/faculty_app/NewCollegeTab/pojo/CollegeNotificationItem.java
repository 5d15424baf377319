/*
 * Gson model for one item in the college feed, such as a notification, survey or test. Gson fills
 * the annotated fields by JSON key. Keys missing from the payload leave object fields null and
 * number fields 0, so callers must check before use. Nested objects become Role,
 * CollegeAccountDetails, TestResult and FollowersItem lists. Beside the parsed fields, the item
 * can keep the raw JSONObject it came from, set separately through its setter.
 */
package in.telnodor.faculty_app.NewCollegeTab.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONObject;

public class CollegeNotificationItem{

    /**
     * "comments_count" and "comments_counts" are separate keys with separate fields; a payload
     * that sends only one leaves the other at 0.
     */
    @SerializedName("comments_count")
    private int commentsCount;
    @SerializedName("end_time")
    private String end_time;
    @SerializedName("file_url")
    private String fileUrl;
    @SerializedName("comments_counts")
    private int commentsCounts;
    @SerializedName("role")
    private Role role;
    /**
     * Null when the key is absent, and an empty list when the JSON array is empty.
     */
    @SerializedName("followers")
    private List<FollowersItem> followers;
    @SerializedName("title")
    private String title;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("thumb_url")
    private String thumbUrl;
    @SerializedName("id")
    private int id;
    /**
     * Held as an int, so the JSON value must be a number; Gson fails on a JSON true or false here.
     */
    @SerializedName("is_comment_anonymous")
    private int isCommentAnonymous;
    @SerializedName("type")
    private String type;
    /**
     * "college_account_details" and the "college_account" key below map to the same type but fill
     * independent fields.
     */
    @SerializedName("college_account_details")
    private CollegeAccountDetails collegeAccountDetails;
    /**
     * The author under the key SurveyResultsActivity reads from the item passed to it as JSON.
     */
    @SerializedName("college_account")
    private CollegeAccountDetails collegeAccount;
    @SerializedName("description")
    private String description;
    @SerializedName("url")
    private String url;
    /**
     * Holds whatever integer the payload sends; this class gives the value no meaning.
     */
    @SerializedName("sent_to")
    private int sentTo;
    /**
     * Dates and times in this class stay raw strings; no parsing or time zone handling happens
     * here.
     */
    @SerializedName("doe")
    private String doe;
    @SerializedName("release_results")
    private int release_results;
    /**
     * A String although "id" is an int, so a numeric JSON value arrives as its text, for example
     * 12 becomes "12".
     */
    @SerializedName("subject_id")
    private String subject_id;
    /**
     * "starttime" and "start_time" are different keys; each fills only its own field.
     */
    @SerializedName("starttime")
    private String starttime;
    /**
     * Defaults to 0 when the key is absent.
     */
    @SerializedName("timelimit")
    private int timelimit;
    /**
     * Null when the key is missing; the Integer elements are boxed values.
     */
    @SerializedName("question_ids")
    private List<Integer> question_ids;
    /**
     * Parsed from a nested "results" object; null when the payload has none.
     */
    @SerializedName("results")
    private TestResult results;
    @SerializedName("start_time")
    private String start_time;
    @SerializedName("results_release_time")
    private String results_release_time;

    @SerializedName("evaluation_started")
    private int evaluation_started;
    @SerializedName("evaluation_started_time")
    private String evaluation_started_time;
    @SerializedName("evaluation_end_time")
    private String evaluation_end_time;

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public int getTimelimit() {
        return timelimit;
    }

    public void setTimelimit(int timelimit) {
        this.timelimit = timelimit;
    }

    public String getResults_release_time() {
        return results_release_time;
    }

    public void setResults_release_time(String results_release_time) {
        this.results_release_time = results_release_time;
    }

    public int getEvaluation_started() {
        return evaluation_started;
    }

    public void setEvaluation_started(int evaluation_started) {
        this.evaluation_started = evaluation_started;
    }

    public String getEvaluation_started_time() {
        return evaluation_started_time;
    }

    public void setEvaluation_started_time(String evaluation_started_time) {
        this.evaluation_started_time = evaluation_started_time;
    }

    public String getEvaluation_end_time() {
        return evaluation_end_time;
    }

    public void setEvaluation_end_time(String evaluation_end_time) {
        this.evaluation_end_time = evaluation_end_time;
    }

    public int getRelease_results() {
        return release_results;
    }

    public void setRelease_results(int release_results) {
        this.release_results = release_results;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDoe() {
        return doe;
    }

    public void setDoe(String doe) {
        this.doe = doe;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public List<Integer> getQuestion_ids() {
        return question_ids;
    }

    public void setQuestion_ids(List<Integer> question_ids) {
        this.question_ids = question_ids;
    }

    public TestResult getResults() {
        return results;
    }

    public void setResults(TestResult results) {
        this.results = results;
    }

    /**
     * Reads the top-level "answered" key of the item, separate from TestResult's own "answered"
     * count.
     */
    public int getAnswered() {
        return answered;
    }

    public void setAnswered(int answered) {
        this.answered = answered;
    }

    /**
     * Declared below its accessors; Gson matches the field by its annotation, so its position in
     * the class does not matter.
     */
    @SerializedName("answered")
    private int answered;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public Role getRole() {
        return role;
    }

    public void setSentTo(int sentTo) {
        this.sentTo = sentTo;
    }

    public int getSentTo() {
        return sentTo;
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

    public void setCollegeAccountDetails(CollegeAccountDetails collegeAccountDetails) {
        this.collegeAccountDetails = collegeAccountDetails;
    }

    public void setCollegeAccount(CollegeAccountDetails collegeAccount) {
        this.collegeAccount = collegeAccount;
    }

    public CollegeAccountDetails getCollegeAccountDetails() {
        return collegeAccountDetails;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setIsCommentAnonymous(int isCommentAnonymous) {
        this.isCommentAnonymous = isCommentAnonymous;
    }

    public int getIsCommentAnonymous() {
        return isCommentAnonymous;
    }

    public void setFollowers(List<FollowersItem> followers) {
        this.followers = followers;
    }

    public List<FollowersItem> getFollowers() {
        return followers;
    }

    public void setCommentsCounts(int commentsCounts) {
        this.commentsCounts = commentsCounts;
    }

    public int getCommentsCounts() {
        return commentsCounts;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    /**
     * Carries no key annotation; the shown code fills it only through setFullJsonObject, and it
     * holds the raw JSON next to the parsed fields.
     */
    private JSONObject fullJsonObject;
    public JSONObject getFullJsonObject() {
        return fullJsonObject;
    }

    public void setFullJsonObject(JSONObject fullJsonObject) {
        this.fullJsonObject = fullJsonObject;
    }
}
