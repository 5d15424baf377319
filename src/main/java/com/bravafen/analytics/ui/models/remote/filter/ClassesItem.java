package com.bravafen.analytics.ui.models.remote.filter;

import com.google.gson.annotations.SerializedName;

/**
 * A class (section) that takes a subject. optional is kept so that the departments sent on to
 * the student analytics module still mark the elective sections.
 */
public class ClassesItem {

	@SerializedName("section_id")
	private int sectionId;

	@SerializedName("section_name")
	private String sectionName;

	@SerializedName("department_name")
	private String departmentName;

	@SerializedName("optional")
	private int optional;

	public int getSectionId() {
		return sectionId;
	}

	public String getSectionName() {
		return sectionName;
	}

	public String getDepartmentName() {
		return departmentName;
	}
}
