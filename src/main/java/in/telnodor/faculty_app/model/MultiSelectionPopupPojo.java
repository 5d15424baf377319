package in.telnodor.faculty_app.model;

import java.util.List;

/**
 * One row of a multi-selection popup: id, name, a second id and the selected flag. A department
 * row also carries its semesters.
 */
public class MultiSelectionPopupPojo {

    private String id;
    private String name;
    private String extraId;
    private boolean selected;
    private List<ChalAdminCreateSemestersItem> semesterIds;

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

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<ChalAdminCreateSemestersItem> getSemesterIds() {
        return semesterIds;
    }

    public void setSemesterIds(List<ChalAdminCreateSemestersItem> semesterIds) {
        this.semesterIds = semesterIds;
    }
}
