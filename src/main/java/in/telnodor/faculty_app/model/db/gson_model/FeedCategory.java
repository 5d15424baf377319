package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

/**
 * A news feed category. selected is local state only: whether the user follows it.
 */
public class FeedCategory {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("bg_image")
	private String bgImage;

	private boolean selected;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getBgImage() {
		return bgImage;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
