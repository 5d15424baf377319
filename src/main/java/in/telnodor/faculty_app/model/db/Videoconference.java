/*
 * A Gson-mapped holder for a date range, given as date_gte and date_lt strings, and a list of
 * ListItem entries; the getters and setters expose each field, and toString prints all three.
 */
package in.telnodor.faculty_app.model.db;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Videoconference{

	@SerializedName("date_gte")
	private String dateGte;

	/**
	 * The JSON key is capitalized "List", so the lower-case key "list" would not be mapped to this
	 * field.
	 */
	@SerializedName("List")
	private List<ListItem> list;

	@SerializedName("date_lt")
	private String dateLt;

	public void setDateGte(String dateGte){
		this.dateGte = dateGte;
	}

	public String getDateGte(){
		return dateGte;
	}

	public void setList(List<ListItem> list){
		this.list = list;
	}

	public List<ListItem> getList(){
		return list;
	}

	public void setDateLt(String dateLt){
		this.dateLt = dateLt;
	}

	public String getDateLt(){
		return dateLt;
	}

	@Override
 	public String toString(){
		return 
			"Videoconference{" + 
			"date_gte = '" + dateGte + '\'' + 
			",list = '" + list + '\'' + 
			",date_lt = '" + dateLt + '\'' + 
			"}";
		}
}
