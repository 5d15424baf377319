package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

/**
 * One comment on a piece of content. It is written either by a college account or by a student.
 */
public class CommentPOJO {

	@SerializedName("id")
	private int id;

	@SerializedName("comment")
	private String comment;

	@SerializedName("college_account")
	private CollegeAccount collegeAccount;

	@SerializedName("student")
	private Student student;

	public int getId() {
		return id;
	}

	public String getComment() {
		return comment;
	}

	public CollegeAccount getCollegeAccount() {
		return collegeAccount;
	}

	public Student getStudent() {
		return student;
	}

	public static class Student {

		@SerializedName("name")
		private String name;

		@SerializedName("profile_pic")
		private String profilePic;

		public String getName() {
			return name;
		}

		public String getProfilePic() {
			return profilePic;
		}
	}
}
