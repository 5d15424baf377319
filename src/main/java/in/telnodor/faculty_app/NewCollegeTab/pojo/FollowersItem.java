/*
 * Follower record that is filled by Gson from JSON and can also travel between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel handle the same five fields in the
 * same order: role name, faculty name, role id, profile picture, id.
 */
package in.telnodor.faculty_app.NewCollegeTab.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FollowersItem implements Parcelable{

	/**
	 * Android uses this static CREATOR to rebuild instances and arrays from a Parcel; without it,
	 * unparceling this type fails.
	 */
	public static final Parcelable.Creator<FollowersItem> CREATOR = new Parcelable.Creator<FollowersItem>() {
		@Override
		public FollowersItem createFromParcel(Parcel parcel) {
			return new FollowersItem(parcel);
		}

		@Override
		public FollowersItem[] newArray(int size) {
			return new FollowersItem[size];
		}
	};

	@SerializedName("role_name")
	private String roleName;

	@SerializedName("faculty_name")
	private String facultyName;

	@SerializedName("role_id")
	private int roleId;

	@SerializedName("profile_pic")
	private String profilePic;

	@SerializedName("id")
	private int id;

	/**
	 * Kept explicit because the Parcel constructor below would otherwise remove the default
	 * no-argument constructor.
	 */
	public FollowersItem(){
	}

	/**
	 * The read order must exactly mirror writeToParcel; swapping two reads of the same kind, such
	 * as two strings, mixes up values silently.
	 */
	protected FollowersItem(Parcel parcel){
		roleName = parcel.readString();
		facultyName = parcel.readString();
		roleId = parcel.readInt();
		profilePic = parcel.readString();
		id = parcel.readInt();
	}

	public void setRoleName(String roleName){
		this.roleName = roleName;
	}

	public String getRoleName(){
		return roleName;
	}

	public void setFacultyName(String facultyName){
		this.facultyName = facultyName;
	}

	public String getFacultyName(){
		return facultyName;
	}

	public void setRoleId(int roleId){
		this.roleId = roleId;
	}

	public int getRoleId(){
		return roleId;
	}

	public void setProfilePic(String profilePic){
		this.profilePic = profilePic;
	}

	public String getProfilePic(){
		return profilePic;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(roleName);
		parcel.writeString(facultyName);
		parcel.writeInt(roleId);
		parcel.writeString(profilePic);
		parcel.writeInt(id);
	}
}
