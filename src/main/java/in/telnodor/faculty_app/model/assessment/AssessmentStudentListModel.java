/*
 * Mutable row set through its setters and copied field by field through a Parcel. writeToParcel
 * and the Parcel constructor share one order: id, name, roll number, picture, answer status,
 * answer. id and status are ints, and the rest are strings.
 */
package in.telnodor.faculty_app.model.assessment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A student taking a live assessment and the answer state shown for them. Parcelable so the list
 * can go into a dialog fragment's arguments.
 */
public class AssessmentStudentListModel implements Parcelable {

	/**
	 * Parcel and Bundle look up this static CREATOR to rebuild instances and arrays of them.
	 */
	public static final Creator<AssessmentStudentListModel> CREATOR = new Creator<AssessmentStudentListModel>() {
		@Override
		public AssessmentStudentListModel createFromParcel(Parcel in) {
			return new AssessmentStudentListModel(in);
		}

		@Override
		public AssessmentStudentListModel[] newArray(int size) {
			return new AssessmentStudentListModel[size];
		}
	};

	private int id;
	private String studentName;
	private String roleNo;
	private String profilePic;
	private int studentAnsStat;
	private String studentAnswer;

	/**
	 * For building rows with setters. It leaves both ints at 0 and all strings null until they are
	 * set.
	 */
	public AssessmentStudentListModel() {
	}

	/**
	 * Reads in exactly the write order. Because ints and strings are interleaved, a reordered or
	 * missing read would shift every later field onto the wrong data.
	 */
	protected AssessmentStudentListModel(Parcel in) {
		id = in.readInt();
		studentName = in.readString();
		roleNo = in.readString();
		profilePic = in.readString();
		studentAnsStat = in.readInt();
		studentAnswer = in.readString();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getRoleNo() {
		return roleNo;
	}

	public void setRoleNo(String roleNo) {
		this.roleNo = roleNo;
	}

	public String getProfilePic() {
		return profilePic;
	}

	public void setProfilePic(String profilePic) {
		this.profilePic = profilePic;
	}

	public int getStudentAnsStat() {
		return studentAnsStat;
	}

	public void setStudentAnsStat(int studentAnsStat) {
		this.studentAnsStat = studentAnsStat;
	}

	public String getStudentAnswer() {
		return studentAnswer;
	}

	public void setStudentAnswer(String studentAnswer) {
		this.studentAnswer = studentAnswer;
	}

	/**
	 * 0 means the parcel holds no file descriptors or other special objects.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(studentName);
		dest.writeString(roleNo);
		dest.writeString(profilePic);
		dest.writeInt(studentAnsStat);
		dest.writeString(studentAnswer);
	}
}
