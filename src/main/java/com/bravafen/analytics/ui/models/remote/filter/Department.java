/*
 * Gson model for one department entry in the filter data. Each field is filled from the JSON key
 * in its @SerializedName, and the getters and setters only read and write those fields. A
 * department holds its semester numbers and a list of SubjectsItem objects, and each subject
 * carries its own classes, so the filter is a department → subject → class tree. Gson leaves an
 * int field at 0 when its key is absent and a list at null, so callers should check lists before
 * iterating.
 */
package com.bravafen.analytics.ui.models.remote.filter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Department{

	/**
	 * Separate from departmentId and universityDegreeDepartmentId: three distinct ids come from
	 * three distinct JSON keys and are never derived from one another.
	 */
	@SerializedName("college_university_degree_department_id")
	private int collegeUniversityDegreeDepartmentId;

	@SerializedName("department_full_name")
	private String departmentFullName;

	@SerializedName("department_id")
	private int departmentId;

	@SerializedName("department_name")
	private String departmentName;

	/**
	 * Plain integers taken from the JSON array, not SubjectsItem objects; null when the key is
	 * missing.
	 */
	@SerializedName("semesters")
	private List<Integer> semesters;

	/**
	 * Nested subject objects, each parsed as a SubjectsItem with its own classes list.
	 */
	@SerializedName("subjects")
	private List<SubjectsItem> subjects;

	@SerializedName("university_degree_department_id")
	private int universityDegreeDepartmentId;

	public void setDepartmentId(int departmentId){
		this.departmentId = departmentId;
	}

	public int getDepartmentId(){
		return departmentId;
	}

	public void setCollegeUniversityDegreeDepartmentId(int collegeUniversityDegreeDepartmentId){
		this.collegeUniversityDegreeDepartmentId = collegeUniversityDegreeDepartmentId;
	}

	public int getCollegeUniversityDegreeDepartmentId(){
		return collegeUniversityDegreeDepartmentId;
	}

	public void setDepartmentName(String departmentName){
		this.departmentName = departmentName;
	}

	public String getDepartmentName(){
		return departmentName;
	}

	public void setSubjects(List<SubjectsItem> subjects){
		this.subjects = subjects;
	}

	public List<SubjectsItem> getSubjects(){
		return subjects;
	}

	public void setUniversityDegreeDepartmentId(int universityDegreeDepartmentId){
		this.universityDegreeDepartmentId = universityDegreeDepartmentId;
	}

	public int getUniversityDegreeDepartmentId(){
		return universityDegreeDepartmentId;
	}

	public void setSemesters(List<Integer> semesters){
		this.semesters = semesters;
	}

	public List<Integer> getSemesters(){
		return semesters;
	}

	public void setDepartmentFullName(String departmentFullName){
		this.departmentFullName = departmentFullName;
	}

	public String getDepartmentFullName(){
		return departmentFullName;
	}
}
