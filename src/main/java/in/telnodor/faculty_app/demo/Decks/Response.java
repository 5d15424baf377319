package in.telnodor.faculty_app.demo.Decks;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The items of one flash-card deck or previous question paper.
 */
public class Response {

	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData() {
		return data;
	}
}
