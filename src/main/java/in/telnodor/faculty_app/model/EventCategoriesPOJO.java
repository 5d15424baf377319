/*
 * Event category record that can be filled either field by field through setters or all at once
 * from a JSON string by fromJSON.
 */
package in.telnodor.faculty_app.model;

import org.json.JSONObject;

public class EventCategoriesPOJO {
    private Integer id,active_status;
    private String event_type;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public void setActive_status(Integer active_status) {
        this.active_status = active_status;
    }

    public Integer getId() {
        return id;
    }

    public String getEvent_type() {
        return event_type;
    }

    public Integer getActive_status() {
        return active_status;
    }

    /**
     * getInt throws when a key is absent or its value is not numeric, so the method prints the
     * trace and returns null; fields set before that point are kept.
     */
    public EventCategoriesPOJO fromJSON(String str){
        try{
            JSONObject json = new JSONObject(str);
            id = json.getInt("id");
            event_type = json.getString("event_type");
            active_status = json.getInt("active_status");
            return this;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
