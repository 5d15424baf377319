/*
 * Gson model for one subject within a Department's subjects list. Each field maps to the JSON key
 * in its @SerializedName, and the accessors only read and write those fields. A subject links to a
 * semester through semesterId and subjectSemesterId and holds a list of ClassesItem entries. It
 * also repeats its department's name.
 */
package com.bravafen.analytics.ui.models.remote.filter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectsItem {

	@SerializedName("semester_id")
	private int semesterId;

	@SerializedName("classes")
	private List<ClassesItem> classes;

	@SerializedName("subject_name")
	private String subjectName;

	@SerializedName("subject_master_id")
	private int subjectMasterId;

	/**
	 * Kept apart from semesterId: both come from separate JSON keys and hold separate values;
	 * either is 0 when its key is absent.
	 */
	@SerializedName("subject_semester_id")
	private int subjectSemesterId;

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	/**
	 * Declared after its accessors, but Gson binds it by the annotation, so the field's position
	 * has no effect on parsing.
	 */
	@SerializedName("department_name")
	private String departmentName;

	public void setSemesterId(int semesterId){
		this.semesterId = semesterId;
	}

	public int getSemesterId(){
		return semesterId;
	}

	public void setClasses(List<ClassesItem> classes){
		this.classes = classes;
	}

	public List<ClassesItem> getClasses(){
		return classes;
	}

	public void setSubjectName(String subjectName){
		this.subjectName = subjectName;
	}

	public String getSubjectName(){
		return subjectName;
	}

	public void setSubjectMasterId(int subjectMasterId){
		this.subjectMasterId = subjectMasterId;
	}

	public int getSubjectMasterId(){
		return subjectMasterId;
	}

	public int getSubjectSemesterId() {
		return subjectSemesterId;
	}

	public void setSubjectSemesterId(int subjectSemesterId) {
		this.subjectSemesterId = subjectSemesterId;
	}
}
