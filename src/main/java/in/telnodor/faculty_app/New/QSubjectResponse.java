/*
 * Gson model for a response whose single "subject_semester" object becomes a SubjectSemester; it
 * stays null when the key is absent.
 */
package in.telnodor.faculty_app.New;

import com.google.gson.annotations.SerializedName;

public class QSubjectResponse{

	@SerializedName("subject_semester")
	private SubjectSemester subjectSemester;

	public void setSubjectSemester(SubjectSemester subjectSemester){
		this.subjectSemester = subjectSemester;
	}

	public SubjectSemester getSubjectSemester(){
		return subjectSemester;
	}

}
