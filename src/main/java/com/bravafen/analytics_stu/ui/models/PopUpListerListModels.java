/*
 * Mutable row; the two-argument constructor sets only id and name, leaving extraId null and
 * selected false.
 */
package com.bravafen.analytics_stu.ui.models;

/**
 * One row of a filter popup list: id, name, a second id and the selected flag.
 */
public class PopUpListerListModels {

    private String id;
    private String name;
    private String extraId;
    private boolean selected;

    public PopUpListerListModels() {
    }

    public PopUpListerListModels(String id, String name) {
        this.id = id;
        this.name = name;
    }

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

    /**
     * Returns this so a row can be built in one expression, e.g. new PopUpListerListModels("3",
     * "Maths").setExtraId("7").
     */
    public PopUpListerListModels setExtraId(String extraId) {
        this.extraId = extraId;
        return this;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
