package in.telnodor.faculty_app.model;

/**
 * Generic id and name item for selection lists. additionalID carries a second id (for example the
 * department of a section), isSelected is 1 for a selected item and 0 otherwise.
 */
public class StringWithIntID {
    private int id;
    private String name;
    private int additionalID;
    private int isSelected;
    private int semester;

    public StringWithIntID(int id, String name, int additionalID) {
        this.id = id;
        this.name = name;
        this.additionalID = additionalID;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getAdditionalID() {
        return additionalID;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getSemester() {
        return semester;
    }

    public void setSemester(int semester) {
        this.semester = semester;
    }

    @Override
    public String toString() {
        return name;
    }
}
