/*
 * Mutable row filled only through setters. Marks, selected option and time spent stay as strings,
 * so any arithmetic, sorting or formatting is left to the code that displays them.
 */
package in.telnodor.faculty_app.model.assessment;

/**
 * One student's row in an assessment result: answer status, marks, chosen option and the time
 * spent in seconds (as text).
 */
public class AssessmentResultStudentsModel {

	private int id;
	private String name;
	private String rollNo;
	private int ansStat;
	private String marks;
	private String selectedOption;
	/**
	 * Time spent is seconds as text, so convert it before comparing. As text, "9" sorts after
	 * "10".
	 */
	private String timeSpent;

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRollNo() {
		return rollNo;
	}

	public void setRollNo(String rollNo) {
		this.rollNo = rollNo;
	}

	public int getAnsStat() {
		return ansStat;
	}

	public void setAnsStat(int ansStat) {
		this.ansStat = ansStat;
	}

	public String getMarks() {
		return marks;
	}

	public void setMarks(String marks) {
		this.marks = marks;
	}

	public String getSelectedOption() {
		return selectedOption;
	}

	public void setSelectedOption(String selectedOption) {
		this.selectedOption = selectedOption;
	}

	public String getTimeSpent() {
		return timeSpent;
	}

	public void setTimeSpent(String timeSpent) {
		this.timeSpent = timeSpent;
	}
}
