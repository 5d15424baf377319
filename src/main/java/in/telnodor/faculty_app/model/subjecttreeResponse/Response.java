/*
 * Wraps the single subject_tree object of a reply; it stays null when that key is missing.
 */
package in.telnodor.faculty_app.model.subjecttreeResponse;

import com.google.gson.annotations.SerializedName;

public class Response {

	@SerializedName("subject_tree")
	private SubjectTree subjectTree;

	public SubjectTree getSubjectTree() {
		return subjectTree;
	}
}
