/*
 * Gson model of one subject inside a Department: semester and subject ids, the subject and
 * department names, and a list of classes as ClassesItem. Each field maps to a JSON key by
 * SerializedName and has a plain getter and setter.
 */
package com.bravafen.analytics_stu.ui.models.remote.filter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectsItem {

    @SerializedName("semester_id")
    private int semesterId;

    /**
     * Nested class list. It is null when the key is absent and empty when the JSON array is empty.
     */
    @SerializedName("classes")
    private List<ClassesItem> classes;

    @SerializedName("subject_name")
    private String subjectName;

    /**
     * The two subject ids are kept apart: subject_master_id and subject_semester_id come from
     * different keys and are never derived from each other.
     */
    @SerializedName("subject_master_id")
    private int subjectMasterId;

    @SerializedName("subject_semester_id")
    private int subjectSemesterId;

    @SerializedName("department_name")
    private String departmentName;

    public void setSemesterId(int semesterId) {
        this.semesterId = semesterId;
    }

    public int getSemesterId() {
        return semesterId;
    }

    public void setClasses(List<ClassesItem> classes) {
        this.classes = classes;
    }

    public List<ClassesItem> getClasses() {
        return classes;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectMasterId(int subjectMasterId) {
        this.subjectMasterId = subjectMasterId;
    }

    public int getSubjectMasterId() {
        return subjectMasterId;
    }

    public int getSubjectSemesterId() {
        return subjectSemesterId;
    }

    public void setSubjectSemesterId(int subjectSemesterId) {
        this.subjectSemesterId = subjectSemesterId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
