/*
 * Holds the root of a subject's tree as Gson binds it from JSON, with the subject's id and name
 * and its top-level IsParentOfItem nodes. Each of those nodes nests its own children, so the whole
 * hierarchy comes from one parse.
 */
package in.telnodor.faculty_app.model.subjecttreeResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectTree {

	@SerializedName("subject_id")
	private int subjectId;

	/**
	 * Null when the JSON lacks is_parent_of, so callers walking the tree check for that first.
	 */
	@SerializedName("is_parent_of")
	private List<IsParentOfItem> isParentOf;

	@SerializedName("subject_name")
	private String subjectName;

	public void setSubjectId(int subjectId){
		this.subjectId = subjectId;
	}

	public int getSubjectId(){
		return subjectId;
	}

	public void setIsParentOf(List<IsParentOfItem> isParentOf){
		this.isParentOf = isParentOf;
	}

	public List<IsParentOfItem> getIsParentOf(){
		return isParentOf;
	}

	public void setSubjectName(String subjectName){
		this.subjectName = subjectName;
	}

	public String getSubjectName(){
		return subjectName;
	}

	/**
	 * Prints the whole tree, since each child node's toString recurses into its own children.
	 */
	@Override
 	public String toString(){
		return 
			"SubjectTree{" + 
			"subject_id = '" + subjectId + '\'' + 
			",is_parent_of = '" + isParentOf + '\'' + 
			",subject_name = '" + subjectName + '\'' + 
			"}";
		}
}
