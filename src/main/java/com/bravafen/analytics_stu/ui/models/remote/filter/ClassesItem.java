package com.bravafen.analytics_stu.ui.models.remote.filter;

import com.google.gson.annotations.SerializedName;

/**
 * A class (section) that takes a subject. optional is sent back with the section id when its
 * students are listed.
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

	public int getOptional() {
		return optional;
	}
}
