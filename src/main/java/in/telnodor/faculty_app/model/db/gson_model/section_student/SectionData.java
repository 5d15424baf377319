/*
 * Gson builds one IdName for each of the department, section and subject keys; name alone has a
 * setter.
 */
package in.telnodor.faculty_app.model.db.gson_model.section_student;

import com.google.gson.annotations.SerializedName;

/**
 * A section the faculty teaches, with its department and subject. name is set locally to
 * "department - section".
 */
public class SectionData {

	@SerializedName("department")
	private IdName department;

	@SerializedName("section")
	private IdName section;

	@SerializedName("subject")
	private IdName subject;

	/**
	 * It has no annotation, so Gson still maps a JSON key called name here; otherwise it stays
	 * null until setName.
	 */
	private String name;

	public IdName getDepartment() {
		return department;
	}

	public IdName getSection() {
		return section;
	}

	public IdName getSubject() {
		return subject;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * All three parts share this class, so each parses the same id-and-name shape.
	 */
	public static class IdName {

		@SerializedName("id")
		private int id;

		@SerializedName("name")
		private String name;

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}
	}
}
