/*
 * Holds one subject offered in a given year and semester, with its own org.json conversion instead
 * of Gson annotations. toJSONObject writes the eight fields under keys equal to their field names,
 * and fromJSONObject reads the same keys back. The two methods are meant to round-trip each other.
 */
package in.telnodor.faculty_app.model.db.gson_model.subject_map;

import org.json.JSONObject;

public class YearSemSubject {

    private int subject_root_id;
    private int university_degree_department_id;
    private int year;
    private int semester;
    private int subject_code;
    private String subject_name;
    private int isSelected;
    private int optional;

    public int getSubject_root_id() {
        return subject_root_id;
    }

    public void setSubject_root_id(int subject_root_id) {
        this.subject_root_id = subject_root_id;
    }

    public int getUniversity_degree_department_id() {
        return university_degree_department_id;
    }

    public void setUniversity_degree_department_id(int university_degree_department_id) {
        this.university_degree_department_id = university_degree_department_id;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getSemester() {
        return semester;
    }

    public void setSemester(int semester) {
        this.semester = semester;
    }

    public int getSubject_code() {
        return subject_code;
    }

    public void setSubject_code(int subject_code) {
        this.subject_code = subject_code;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public int getOptional() {
        return optional;
    }

    public void setOptional(int optional) {
        this.optional = optional;
    }

    /**
     * A failing put is printed and skipped, so the partly filled object is still returned. In
     * org.json, a null subject_name removes that key instead of storing it.
     */
    public JSONObject toJSONObject(){
        JSONObject item = new JSONObject();
        try {
            item.put("subject_root_id", subject_root_id);
            item.put("university_degree_department_id", university_degree_department_id);
            item.put("year", year);
            item.put("semester", semester);
            item.put("subject_code", subject_code);
            item.put("subject_name", subject_name);
            item.put("isSelected", isSelected);
            item.put("optional", optional);
        }catch (Exception e){
            e.printStackTrace();
        }
        return item;
    }

    /**
     * Fields are assigned one by one in this order, so a missing or non-numeric key throws at that
     * step. Every field before it keeps its new value and every field after it keeps its old one.
     * For example, a JSON without subject_name leaves isSelected and optional unchanged, which
     * happens after a round trip with a null name.
     */
    public void fromJSONObject(JSONObject item){
        try {
            subject_root_id = item.getInt("subject_root_id");
            university_degree_department_id = item.getInt("university_degree_department_id");
            year = item.getInt("year");
            semester = item.getInt("semester");
            subject_code = item.getInt("subject_code");
            subject_name = item.getString("subject_name");
            isSelected = item.getInt("isSelected");
            // optInt yields 0 for an absent or unreadable key, so only this field tolerates being
            // missing.
            optional = item.optInt("optional");
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
