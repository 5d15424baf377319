/*
 * Holds one subject card as Gson binds it from JSON, with the name, the faculty, display styling,
 * content counts, an understanding level and two ids. Missing numeric keys stay 0 and missing
 * strings stay null.
 */
package in.telnodor.faculty_app.model.subjectsResponse;

import com.google.gson.annotations.SerializedName;

public class SubjectsItem {

	@SerializedName("faculty_name")
	private String facultyName;

	/**
	 * Stored as received; nothing here parses or checks the colour format.
	 */
	@SerializedName("colour_code")
	private String colourCode;

	@SerializedName("name")
	private String name;

	@SerializedName("icon")
	private String icon;

	@SerializedName("videos_count")
	private int videosCount;

	/**
	 * Comes from the "id" key and is separate from mSubSemesterId, which comes from
	 * "subject_semester_id".
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("docs_count")
	private int docsCount;

	@SerializedName("understanding_level")
	private int understandingLevel;

	@SerializedName("presentations_count")
	private int presentationsCount;

	/**
	 * Bound from "subject_semester_id"; toString does not print this field.
	 */
	@SerializedName("subject_semester_id")
	private int mSubSemesterId;

	/**
	 * The accessor names keep the m prefix, so callers use getmSubSemesterId and
	 * setmSubSemesterId.
	 */
	public int getmSubSemesterId() {
		return mSubSemesterId;
	}

	public void setmSubSemesterId(int mSubSemesterId) {
		this.mSubSemesterId = mSubSemesterId;
	}

	public void setFacultyName(String facultyName){
		this.facultyName = facultyName;
	}

	public String getFacultyName(){
		return facultyName;
	}

	public void setColourCode(String colourCode){
		this.colourCode = colourCode;
	}

	public String getColourCode(){
		return colourCode;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setIcon(String icon){
		this.icon = icon;
	}

	public String getIcon(){
		return icon;
	}

	public void setVideosCount(int videosCount){
		this.videosCount = videosCount;
	}

	public int getVideosCount(){
		return videosCount;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setDocsCount(int docsCount){
		this.docsCount = docsCount;
	}

	public int getDocsCount(){
		return docsCount;
	}

	public void setUnderstandingLevel(int understandingLevel){
		this.understandingLevel = understandingLevel;
	}

	public int getUnderstandingLevel(){
		return understandingLevel;
	}

	public void setPresentationsCount(int presentationsCount){
		this.presentationsCount = presentationsCount;
	}

	public int getPresentationsCount(){
		return presentationsCount;
	}

	@Override
 	public String toString(){
		return 
			"SubjectsItem{" + 
			"faculty_name = '" + facultyName + '\'' + 
			",colour_code = '" + colourCode + '\'' + 
			",name = '" + name + '\'' + 
			",icon = '" + icon + '\'' + 
			",videos_count = '" + videosCount + '\'' + 
			",id = '" + id + '\'' + 
			",docs_count = '" + docsCount + '\'' + 
			",understanding_level = '" + understandingLevel + '\'' + 
			",presentations_count = '" + presentationsCount + '\'' + 
			"}";
		}
}
