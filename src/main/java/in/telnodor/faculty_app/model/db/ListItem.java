/*
 * Holds one entry of a JSON list decoded by Gson, combining an account, a start and end time, text
 * fields, counters and a list of follower items. The nesting runs downward from here:
 * collegeAccount holds a CollegeUniversityDegreeDepartment, which holds a College. Timestamps stay
 * as the raw JSON strings, and nothing here parses or compares them.
 */
package in.telnodor.faculty_app.model.db;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListItem {

	/**
	 * Full nested account, decoded independently of the flat collegeAccountId below, so either one
	 * can be present when the other is missing from the JSON.
	 */
	@SerializedName("college_account")
	private CollegeAccount collegeAccount;

	@SerializedName("college_account_id")
	private int collegeAccountId;

	/**
	 * Start and end times are plain strings; ordering checks or formatting are left to the caller
	 * after parsing.
	 */
	@SerializedName("end_time")
	private String endTime;

	@SerializedName("sent_to")
	private int sentTo;

	@SerializedName("description")
	private String description;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("title")
	private String title;

	/**
	 * Stored as an int rather than a boolean, so code compares it as a number, and a JSON
	 * true/false value here fails to decode.
	 */
	@SerializedName("is_comment_anonymous")
	private int isCommentAnonymous;

	/**
	 * Taken from the JSON as given; it is not derived from any list this object holds.
	 */
	@SerializedName("comment_counts")
	private int commentCounts;

	@SerializedName("start_time")
	private String startTime;

	/**
	 * Null when the key is missing from the JSON and an empty list when it is []. The getter
	 * returns this same list object, so changes made through it show up in this instance.
	 */
	@SerializedName("video_conference_has_followers")
	private List<VideoConferenceHasFollowersItem> videoConferenceHasFollowers;

	@SerializedName("college_department_section")
	private String collegeDepartmentSection;

	@SerializedName("id")
	private int id;

	public void setCollegeAccount(CollegeAccount collegeAccount){
		this.collegeAccount = collegeAccount;
	}

	public CollegeAccount getCollegeAccount(){
		return collegeAccount;
	}

	public void setCollegeAccountId(int collegeAccountId){
		this.collegeAccountId = collegeAccountId;
	}

	public int getCollegeAccountId(){
		return collegeAccountId;
	}

	public void setEndTime(String endTime){
		this.endTime = endTime;
	}

	public String getEndTime(){
		return endTime;
	}

	public void setSentTo(int sentTo){
		this.sentTo = sentTo;
	}

	public int getSentTo(){
		return sentTo;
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

	public void setCommentCounts(int commentCounts){
		this.commentCounts = commentCounts;
	}

	public int getCommentCounts(){
		return commentCounts;
	}

	public void setStartTime(String startTime){
		this.startTime = startTime;
	}

	public String getStartTime(){
		return startTime;
	}

	public void setVideoConferenceHasFollowers(List<VideoConferenceHasFollowersItem> videoConferenceHasFollowers){
		this.videoConferenceHasFollowers = videoConferenceHasFollowers;
	}

	public List<VideoConferenceHasFollowersItem> getVideoConferenceHasFollowers(){
		return videoConferenceHasFollowers;
	}

	public void setCollegeDepartmentSection(String collegeDepartmentSection){
		this.collegeDepartmentSection = collegeDepartmentSection;
	}

	public String getCollegeDepartmentSection(){
		return collegeDepartmentSection;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	/**
	 * Prints every field in single quotes. The follower list expands through List.toString, which
	 * calls each item's toString, so a long list produces one long line.
	 */
	@Override
 	public String toString(){
		return 
			"ListItem{" + 
			"college_account = '" + collegeAccount + '\'' + 
			",college_account_id = '" + collegeAccountId + '\'' + 
			",end_time = '" + endTime + '\'' + 
			",sent_to = '" + sentTo + '\'' + 
			",description = '" + description + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",title = '" + title + '\'' + 
			",is_comment_anonymous = '" + isCommentAnonymous + '\'' + 
			",comment_counts = '" + commentCounts + '\'' + 
			",start_time = '" + startTime + '\'' + 
			",video_conference_has_followers = '" + videoConferenceHasFollowers + '\'' + 
			",college_department_section = '" + collegeDepartmentSection + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
