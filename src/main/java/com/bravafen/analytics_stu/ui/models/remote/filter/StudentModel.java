/*
 * Student row parsed by Gson, with id, name and roll number taken from the JSON keys named by
 * @SerializedName.
 */
package com.bravafen.analytics_stu.ui.models.remote.filter;

import com.google.gson.annotations.SerializedName;

/**
 * A student of a section. sNo (1-based list number) and selected are set locally.
 */
public class StudentModel {

	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String name;

	@SerializedName("roll_number")
	private String rollNumber;

	/**
	 * Stays 0 until setsNo is called.
	 */
	private int sNo;

	/**
	 * False after parsing until the list marks the row; selection is kept only in this object.
	 */
	private boolean selected;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getRollNumber() {
		return rollNumber;
	}

	public int getsNo() {
		return sNo;
	}

	public void setsNo(int sNo) {
		this.sNo = sNo;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
