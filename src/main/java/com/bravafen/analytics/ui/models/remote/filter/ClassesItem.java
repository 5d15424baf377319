package com.bravafen.analytics.ui.models.remote.filter;

import com.google.gson.annotations.SerializedName;

/**
 * A class (section) that takes a subject.
 */
public class ClassesItem {

	@SerializedName("section_id")
	private int sectionId;

	@SerializedName("section_name")
	private String sectionName;

	@SerializedName("department_name")
	private String departmentName;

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
