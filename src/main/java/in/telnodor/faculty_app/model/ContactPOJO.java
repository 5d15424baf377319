/*
 * Contact entry with read-only getters whose values are set only by fromJSON, which parses a JSON
 * string into this same instance.
 */
package in.telnodor.faculty_app.model;

import org.json.JSONObject;

public class ContactPOJO {
    private String name,mobile,email,role,image;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getRole() {
        return role;
    }

    public String getImage() {
        return image;
    }

    /**
     * Every key is required: getString throws when one is missing, so the method returns null, yet
     * fields assigned before the failing key stay set; e.g. JSON lacking role leaves email, name
     * and image filled.
     */
    public ContactPOJO fromJSON(String str){
        try{
            JSONObject json = new JSONObject(str);

            email = json.getString("email");
            name = json.getString("name");
            image = json.getString("image");
            role = json.getString("role");
            mobile = json.getString("mobile");

            return this;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
