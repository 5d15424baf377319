package in.telnodor.faculty_app.model.AcademicProfPojo;

import com.google.gson.annotations.SerializedName;

/**
 * A unit of a subject. It also travels as JSON between screens, written and read by Gson.
 */
public class UnitsItem {

	@SerializedName("unit_id")
	private int unitId;

	@SerializedName("unit_name")
	private String unitName;

	public int getUnitId() {
		return unitId;
	}

	public String getUnitName() {
		return unitName;
	}
}
