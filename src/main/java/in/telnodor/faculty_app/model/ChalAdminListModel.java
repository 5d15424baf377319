/*
 * Describes one challenge row that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same ten
 * fields in the same order, because a Parcel carries no field names. The CREATOR field is what the
 * platform calls to rebuild instances. cat and is_completed have no @SerializedName, yet they
 * still travel through the parcel.
 */
package in.telnodor.faculty_app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChalAdminListModel implements Parcelable {

	public void setParticipationType(int participationType){
		this.participationType = participationType;
	}

	public int getParticipationType(){
		return participationType;
	}

	public void setEnrollmentEndTime(String enrollmentEndTime){
		this.enrollmentEndTime = enrollmentEndTime;
	}

	public String getEnrollmentEndTime(){
		return enrollmentEndTime;
	}

	public void setRecurring(int recurring){
		this.recurring = recurring;
	}

	public int getRecurring(){
		return recurring;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setEnrollmentType(int enrollmentType){
		this.enrollmentType = enrollmentType;
	}

	public int getEnrollmentType(){
		return enrollmentType;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setStartDate(String startDate){
		this.startDate = startDate;
	}

	public String getStartDate(){
		return startDate;
	}

	@SerializedName("participation_type")
	private int participationType;

	@SerializedName("enrollment_end_time")
	private String enrollmentEndTime;

	@SerializedName("recurring")
	private int recurring;

	@SerializedName("description")
	private String description;

	@SerializedName("enrollment_type")
	private int enrollmentType;

	@SerializedName("id")
	private int id;

	@SerializedName("title")
	private String title;

	@SerializedName("start_date")
	private String startDate;

	/**
	 * Neither field is annotated, so Gson fills them only from keys spelled "cat" and
	 * "is_completed". Otherwise they are set through their setters, and both still go into the
	 * parcel.
	 */
	int cat;
	int is_completed;

	/**
	 * Reads fields strictly in the order writeToParcel wrote them. If one field is added to only
	 * one side, every later read shifts; a readInt would then consume bytes written by
	 * writeString, for example.
	 */
	protected ChalAdminListModel(Parcel in) {
		participationType = in.readInt();
		enrollmentEndTime = in.readString();
		recurring = in.readInt();
		description = in.readString();
		enrollmentType = in.readInt();
		id = in.readInt();
		title = in.readString();
		startDate = in.readString();
		cat = in.readInt();
		is_completed = in.readInt();
	}

	public int getCat() {
		return cat;
	}

	public void setCat(int cat) {
		this.cat = cat;
	}

	public int getIs_completed() {
		return is_completed;
	}

	public void setIs_completed(int is_completed) {
		this.is_completed = is_completed;
	}

	/**
	 * Android's Parcelable contract looks up this public static final field, named CREATOR, to
	 * recreate objects.
	 */
	public static final Creator<ChalAdminListModel> CREATOR = new Creator<ChalAdminListModel>() {
		@Override
		public ChalAdminListModel createFromParcel(Parcel in) {
			return new ChalAdminListModel(in);
		}

		@Override
		public ChalAdminListModel[] newArray(int size) {
			// Returns an array of the requested size whose slots are all null; the platform fills
			// it.
			return new ChalAdminListModel[size];
		}
	};

	/**
	 * Omits cat and is_completed even though both are parceled.
	 */
	@Override
 	public String toString(){
		return 
			"ChalAdminListModel{" + 
			"participation_type = '" + participationType + '\'' + 
			",enrollment_end_time = '" + enrollmentEndTime + '\'' + 
			",recurring = '" + recurring + '\'' + 
			",description = '" + description + '\'' + 
			",enrollment_type = '" + enrollmentType + '\'' + 
			",id = '" + id + '\'' + 
			",title = '" + title + '\'' + 
			",start_date = '" + startDate + '\'' + 
			"}";
		}

	/**
	 * Returns 0 because none of the written fields is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The flags argument is unused. The write order here is the read order the Parcel constructor
	 * relies on.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(participationType);
		dest.writeString(enrollmentEndTime);
		dest.writeInt(recurring);
		dest.writeString(description);
		dest.writeInt(enrollmentType);
		dest.writeInt(id);
		dest.writeString(title);
		dest.writeString(startDate);
		dest.writeInt(cat);
		dest.writeInt(is_completed);
	}
}
