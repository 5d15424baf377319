/*
 * An id and name pair that Gson fills from same-named JSON keys.
 */
package in.telnodor.faculty_app.model.db;

import com.google.gson.annotations.SerializedName;

public class Roles {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;
}
