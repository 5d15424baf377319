/*
 * Describes one node of a subject tree that Gson builds recursively from JSON. is_parent_of holds
 * child nodes of this same type, so a single bind fills the whole nested subtree. Each node
 * carries its unit, subject and display data.
 */
package in.telnodor.faculty_app.model.subjecttreeResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IsParentOfItem {

	@SerializedName("subject_id")
	private int subjectId;

	@SerializedName("unit_name")
	private String unitName;

	/**
	 * Null or empty marks a leaf node; each element is another full node with its own children.
	 */
	@SerializedName("is_parent_of")
	private List<IsParentOfItem> isParentOf;

	/**
	 * Separate from the "type" key below, and read through get_Type and set_Type rather than
	 * getType.
	 */
	@SerializedName("_type")
	private String _type;

	@SerializedName("unit_id")
	private int unitId;

	@SerializedName("image")
	private String image;

	/**
	 * A third numeric id with its own key, separate from unitId and id.
	 */
	@SerializedName("mysql_id")
	private int mysqlId;

	@SerializedName("code")
	private String code;

	@SerializedName("description_source")
	private String descriptionSource;

	@SerializedName("name")
	private String name;

	@SerializedName("description")
	private String description;

	/**
	 * Bound from "_id", not from "id".
	 */
	@SerializedName("_id")
	private int id;

	@SerializedName("type")
	private String type;

	public void setSubjectId(int subjectId){
		this.subjectId = subjectId;
	}

	public int getSubjectId(){
		return subjectId;
	}

	public void setUnitName(String unitName){
		this.unitName = unitName;
	}

	public String getUnitName(){
		return unitName;
	}

	public void setIsParentOf(List<IsParentOfItem> isParentOf){
		this.isParentOf = isParentOf;
	}

	public List<IsParentOfItem> getIsParentOf(){
		return isParentOf;
	}

	public void set_Type(String _type){
		this._type = _type;
	}

	public String get_Type(){
		return _type;
	}

	public void setUnitId(int unitId){
		this.unitId = unitId;
	}

	public int getUnitId(){
		return unitId;
	}

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public void setMysqlId(int mysqlId){
		this.mysqlId = mysqlId;
	}

	public int getMysqlId(){
		return mysqlId;
	}

	public void setCode(String code){
		this.code = code;
	}

	public String getCode(){
		return code;
	}

	public void setDescriptionSource(String descriptionSource){
		this.descriptionSource = descriptionSource;
	}

	public String getDescriptionSource(){
		return descriptionSource;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	/**
	 * Printing the child list calls each child's toString in turn, so the output spans the whole
	 * subtree and grows with its depth. The "_type" label shows the value of type.
	 */
	@Override
 	public String toString(){
		return 
			"IsParentOfItem{" + 
			"subject_id = '" + subjectId + '\'' + 
			",unit_name = '" + unitName + '\'' + 
			",is_parent_of = '" + isParentOf + '\'' + 
			",_type = '" + type + '\'' + 
			",unit_id = '" + unitId + '\'' + 
			",image = '" + image + '\'' + 
			",mysql_id = '" + mysqlId + '\'' + 
			",code = '" + code + '\'' + 
			",description_source = '" + descriptionSource + '\'' + 
			",name = '" + name + '\'' + 
			",description = '" + description + '\'' + 
			",_id = '" + id + '\'' + 
			",type = '" + type + '\'' + 
			"}";
		}
}
