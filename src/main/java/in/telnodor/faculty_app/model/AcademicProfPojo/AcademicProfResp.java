package in.telnodor.faculty_app.model.AcademicProfPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the academic profile call: the faculty's subjects.
 */
public class AcademicProfResp {

	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData() {
		return data;
	}
}
