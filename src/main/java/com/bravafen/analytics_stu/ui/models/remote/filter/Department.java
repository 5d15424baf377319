/*
 * Gson model of one department in a filter response: its ids, short and full names, the semesters
 * it offers and its subjects, each subject a SubjectsItem. Fields map to JSON keys through
 * SerializedName and are read and replaced through plain accessors with no checks.
 */
package com.bravafen.analytics_stu.ui.models.remote.filter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Department {

    /**
     * Like the two other integer ids below, this stays 0 when its key is missing from the JSON.
     */
    @SerializedName("department_id")
    private int departmentId;

    @SerializedName("college_university_degree_department_id")
    private int collegeUniversityDegreeDepartmentId;

    @SerializedName("department_name")
    private String departmentName;

    /**
     * Nested list built by Gson from the subjects array; null when the key is absent.
     */
    @SerializedName("subjects")
    private List<SubjectsItem> subjects;

    @SerializedName("university_degree_department_id")
    private int universityDegreeDepartmentId;

    /**
     * Semester numbers are boxed Integer values, so elements may be null if the JSON holds null.
     */
    @SerializedName("semesters")
    private List<Integer> semesters;

    @SerializedName("department_full_name")
    private String departmentFullName;

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setCollegeUniversityDegreeDepartmentId(int collegeUniversityDegreeDepartmentId) {
        this.collegeUniversityDegreeDepartmentId = collegeUniversityDegreeDepartmentId;
    }

    public int getCollegeUniversityDegreeDepartmentId() {
        return collegeUniversityDegreeDepartmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setSubjects(List<SubjectsItem> subjects) {
        this.subjects = subjects;
    }

    public List<SubjectsItem> getSubjects() {
        // Returns the list itself, so changes made by the caller show up in this object.
        return subjects;
    }

    public void setUniversityDegreeDepartmentId(int universityDegreeDepartmentId) {
        this.universityDegreeDepartmentId = universityDegreeDepartmentId;
    }

    public int getUniversityDegreeDepartmentId() {
        return universityDegreeDepartmentId;
    }

    public void setSemesters(List<Integer> semesters) {
        this.semesters = semesters;
    }

    public List<Integer> getSemesters() {
        return semesters;
    }

    public void setDepartmentFullName(String departmentFullName) {
        this.departmentFullName = departmentFullName;
    }

    public String getDepartmentFullName() {
        return departmentFullName;
    }
}
