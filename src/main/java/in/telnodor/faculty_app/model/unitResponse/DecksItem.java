/*
 * A plain Gson model of one deck: six fields mapped from snake_case keys, each with a getter and
 * none writable after parsing.
 */
package in.telnodor.faculty_app.model.unitResponse;

import com.google.gson.annotations.SerializedName;

/**
 * A flash-card deck of a unit. type is "decks" or "pqp" (previous question papers).
 */
public class DecksItem {

	@SerializedName("id")
	private int id;

	@SerializedName("type")
	private String type;

	@SerializedName("code")
	private String code;

	@SerializedName("name")
	private String name;

	@SerializedName("image")
	private String image;

	/**
	 * Parsed as an int, so a missing key gives 0 and a value that isn't a number makes parsing
	 * fail.
	 */
	@SerializedName("color_code")
	private int colorCode;

	public int getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}

	public int getColorCode() {
		return colorCode;
	}
}
