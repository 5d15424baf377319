/*
 * Mutable row without a constructor: the strings and lists are null and selected is false until
 * the setters run, so code reading a row must expect null lists on rows that never got them.
 */
package com.bravafen.analytics_stu.ui.models;

import com.bravafen.analytics_stu.ui.models.remote.filter.ClassesItem;
import com.bravafen.analytics_stu.ui.models.remote.filter.SubjectsItem;

import java.util.List;

/**
 * One row of a filter selection list: id, name, a second id and the selected flag. A department
 * row carries its semesters and subjects, a subject row its classes.
 */
public class MultiSelectPopupPojo {

    /**
     * Ids are held as text, so the int section and semester ids of the remote items are converted
     * when a row is built.
     */
    private String id;
    private String name;
    private String extraId;
    private boolean selected;
    private List<Integer> semesterIds;
    private List<SubjectsItem> subjects;
    private List<ClassesItem> classes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtraId() {
        return extraId;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<Integer> getSemesterIds() {
        return semesterIds;
    }

    /**
     * The setters store the list reference as given and the getters return it unchanged, so edits
     * to a returned list show up in this row.
     */
    public void setSemesterIds(List<Integer> semesterIds) {
        this.semesterIds = semesterIds;
    }

    public List<SubjectsItem> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<SubjectsItem> subjects) {
        this.subjects = subjects;
    }

    public List<ClassesItem> getClasses() {
        return classes;
    }

    public void setClasses(List<ClassesItem> classes) {
        this.classes = classes;
    }
}
