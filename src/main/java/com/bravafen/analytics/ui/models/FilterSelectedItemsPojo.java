package com.bravafen.analytics.ui.models;

/**
 * A filter value chosen before the filter popup opens: its id, a second id (the subject semester
 * id for subjects, else "") and its title.
 */
public class FilterSelectedItemsPojo {

    private String id;
    private String extraId;
    private String name;

    public FilterSelectedItemsPojo(String id, String extraId, String name) {
        this.id = id;
        this.extraId = extraId;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getExtraId() {
        return extraId;
    }

    public String getName() {
        return name;
    }
}
