/*
 * Holds a student's name, id, roll number and an int selection marker, and converts to and from an
 * org.json JSONObject with the keys name, id, roll_number and isSelected, so toJSONObject output
 * reads back through fromJSONObject.
 */
package in.telnodor.faculty_app.model;

import org.json.JSONObject;

/**
* Model to store student basic details
 */
public class SimpleStudent {
    private String name;
    private int id;
    private String rollNumber;
    private int isSelected;

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public String getRollNumber() {
        return rollNumber;
    }

    /**
     * Throws NullPointerException while name is null, as after the no-argument constructor.
     */
    public String getName(){
        return this.name.toString();
    }

    public SimpleStudent(){}

    public SimpleStudent(int student_id, String student_name, String rollNumber){
        this.name = student_name;
        this.id = student_id;
        this.rollNumber = rollNumber;
        this.isSelected=this.isSelected;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString(){
        return this.name.toString();
    }

    /**
     * Any exception is printed and null is returned instead of a partial object.
     */
    public JSONObject toJSONObject(){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name",name);
            jsonObject.put("id",id);
            jsonObject.put("roll_number",rollNumber);
            jsonObject.put("isSelected",isSelected);

            return jsonObject;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads stop at the first missing or mistyped key, so a missing isSelected leaves rollNumber
     * unchanged after name and id were already replaced.
     */
    public void fromJSONObject(JSONObject jsonObject){
        try {
            this.name = jsonObject.getString("name");
            this.id = jsonObject.getInt("id");
            this.isSelected = jsonObject.getInt("isSelected");
            this.rollNumber = jsonObject.getString("roll_number");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
