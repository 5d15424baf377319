/*
 * Event record built from JSON by one of two parsers that fill the same fields and lists. fromJSON
 * reads a layout with social links nested under social_forum_link and files given as plain URL
 * strings. fromJSONFromGSON reads keys equal to this class's own field names, with links flat and
 * files as id/name objects. In both, the scalar keys are required and a missing one makes the
 * parser return null, while each list section sits in its own try, so a bad section only leaves
 * that list empty or partial.
 */
package in.telnodor.faculty_app.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventPOJO {
    /**
     * All text fields, ids and dates included, are kept as the raw strings from the JSON; nothing
     * here parses dates or times.
     */
    private String id,event_invite_id,college_id,event_type,created_by_user_name,created_by_college_name,title,caption,desc,start_date,end_date,start_time,end_time,website,address_line_1,address_line_2,city,blog_link,fb,twitter,instagram,linkedin,youtube;
    private double event_lat,event_long;
    /**
     * The lists start empty and the parsers only append, so calling a parser twice on one instance
     * doubles every list; use a fresh EventPOJO per parse.
     */
    private ArrayList<SpecialPeoplePOJO> lstPeople = new ArrayList<SpecialPeoplePOJO>();
    private ArrayList<ContactPOJO> lstContact = new ArrayList<ContactPOJO>();
    private ArrayList<String> lstImages = new ArrayList<String>();
    private ArrayList<StringWithID> lstFiles = new ArrayList<StringWithID>();

    private ArrayList<String> lstHighlights = new ArrayList<String>();

    private ArrayList<String> lstTags = new ArrayList<String>();

    private int interest_status;

    public String getId() {
        return id;
    }

    public String getCollege_id() {
        return college_id;
    }

    public String getEvent_type() {
        return event_type;
    }

    public String getCreated_by_user_name() {
        return created_by_user_name;
    }

    public String getCreated_by_college_name() {
        return created_by_college_name;
    }

    public String getTitle() {
        return title;
    }

    public String getCaption() {
        return caption;
    }

    public String getDesc() {
        return desc;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getWebsite() {
        return website;
    }

    public String getBlog_link() {
        return blog_link;
    }

    public String getFb() {
        return fb;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public String getYoutube() {
        return youtube;
    }

    public String getAddress_line_1() {
        return address_line_1;
    }

    public String getAddress_line_2() {
        return address_line_2;
    }

    public String getCity() {
        return city;
    }

    public double getEvent_lat() {
        return event_lat;
    }

    public double getEvent_long() {
        return event_long;
    }

    /**
     * Returns the field itself, not a copy, so changes a caller makes to the list show up in this
     * object.
     */
    public ArrayList<SpecialPeoplePOJO> getLstPeople() {
        return lstPeople;
    }

    public ArrayList<ContactPOJO> getLstContact() {
        return lstContact;
    }

    public ArrayList<String> getLstImages() {
        return lstImages;
    }

    public ArrayList<StringWithID> getLstFiles() {
        return lstFiles;
    }

    public ArrayList<String> getLstHighlights() {
        return lstHighlights;
    }

    public ArrayList<String> getLstTags() {
        return lstTags;
    }

    public int getInterest_status() {
        return interest_status;
    }

    public String getEvent_invite_id() {
        return event_invite_id;
    }

    /**
     * The only setter, letting the interest value change after parsing without re-reading the
     * JSON.
     */
    public void setInterest_status(int status){
        interest_status = status;
    }

    /**
     * Parses into this instance and returns this, or null when the outer JSON is invalid or a
     * required scalar key is missing; scalar fields assigned before that failure remain set.
     */
    public EventPOJO fromJSON(String str){
        try{
            JSONObject json = new JSONObject(str);

            id = json.getString("id");
            event_invite_id = json.getString("event_invite_id");
            interest_status = json.getInt("interest_status");
            college_id = json.getString("college_id");
            event_type = json.getString("event_type");
            created_by_user_name = json.getString("created_by_user_name");
            created_by_college_name = json.getString("created_by_college_name");
            title = json.getString("title");
            caption = json.getString("caption");
            desc = json.getString("desc");
            start_date = json.getString("start_date");
            end_date = json.getString("end_date");
            start_time = json.getString("start_time");
            end_time = json.getString("end_time");
            website = json.getString("website");
            address_line_1 = json.getString("address_line_1");
            address_line_2 = json.getString("address_line_2");
            city = json.getString("city");
            // getDouble also accepts a numeric string such as "12.5", but a non-numeric value
            // throws and ends the whole parse with null.
            event_lat = json.getDouble("event_lat");
            event_long = json.getDouble("event_long");
            try {
                // If social_forum_link or any one of its six keys is missing, the catch resets all
                // six links to empty strings, discarding any already read, so the links are either
                // all present or all blank.
                JSONObject obj = json.getJSONObject("social_forum_link");
                blog_link = obj.getString("blog_link");
                fb = obj.getString("fb");
                twitter = obj.getString("twitter");
                instagram = obj.getString("instagram");
                linkedin = obj.getString("linkedin");
                youtube = obj.getString("youtube");
            }catch (Exception e){
                e.printStackTrace();
                blog_link = "";
                fb = "";
                twitter = "";
                instagram = "";
                linkedin = "";
                youtube = "";
            }

            //Special People
            try {
                // Entries whose fromJSON returns null are skipped rather than added; a missing
                // special_people key or a non-object element stops this loop, keeping only the
                // people added so far.
                JSONArray arr = json.getJSONArray("special_people");
                for(int i=0;i<arr.length();i++){
                    SpecialPeoplePOJO obj = new SpecialPeoplePOJO().fromJSON(arr.getJSONObject(i).toString());
                    if(obj!=null) {
                        lstPeople.add(obj);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            //Contact people
            try {
                // Same rule as the people list: null results from ContactPOJO.fromJSON, which
                // occur when a contact lacks any of its five keys, are dropped.
                JSONArray arr = json.getJSONArray("contact");
                for(int i=0;i<arr.length();i++){
                    ContactPOJO obj = new ContactPOJO().fromJSON(arr.getJSONObject(i).toString());
                    if(obj!=null) {
                        lstContact.add(obj);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            //Files for downloading
            try {
                JSONArray arr = json.getJSONArray("files");
                for(int i=0;i<arr.length();i++){
                    String str1 = arr.getString(i);
                    // The display name is the text after the last '/', e.g.
                    // uploads/docs/brochure.final.pdf gives brochure.final.pdf and then
                    // brochure.final below; a string with no '/' gives lastIndexOf -1, so
                    // substring starts at 0 and keeps it whole.
                    String name = str1.substring(str1.lastIndexOf('/')+1,str1.length());
                    // A name with no '.' is kept whole, with nothing stripped.
                    name = name.lastIndexOf('.')>=0 ? name.substring(0,name.lastIndexOf('.')) : name;
                    // The full URL goes in the first position, which fromJSONFromGSON fills from
                    // the id key, and the derived name goes in the second.
                    lstFiles.add(new StringWithID(str1,name));
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            //Images for preview
            try {
                JSONArray arr = json.getJSONArray("images");
                // An empty images array is replaced by one fixed default image URL, so the list is
                // not left empty in that case; a missing images key, however, leaves the list
                // empty.
                if(arr.length()>0) {
                    for (int i = 0; i < arr.length(); i++) {
                        String str1 = arr.getString(i);
                        lstImages.add(str1);
                    }
                }else {
                    lstImages.add("https://api.eventhub.example/uploads/rect_def.png");
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            //Highlights
            try {
                // Highlights and tags are copied as strings in array order, with no default for an
                // empty array.
                JSONArray arr = json.getJSONArray("highlights");
                for (int i = 0; i < arr.length(); i++) {
                    String str1 = arr.getString(i);
                    lstHighlights.add(str1);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            //Tags
            try {
                JSONArray arr = json.getJSONArray("tags");
                for (int i = 0; i < arr.length(); i++) {
                    String str1 = arr.getString(i);
                    lstTags.add(str1);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // Reached even when optional sections failed, so a non-null result only guarantees the
            // scalar fields.
            return this;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Mirrors fromJSON but for JSON whose keys are this class's field names: the social links are
     * read straight from the top level and the list keys carry the lst prefix.
     */
    public EventPOJO fromJSONFromGSON(String str){
        try{
            JSONObject json = new JSONObject(str);

            id = json.getString("id");
            event_invite_id = json.getString("event_invite_id");
            interest_status = json.getInt("interest_status");
            college_id = json.getString("college_id");
            event_type = json.getString("event_type");
            created_by_user_name = json.getString("created_by_user_name");
            created_by_college_name = json.getString("created_by_college_name");
            title = json.getString("title");
            caption = json.getString("caption");
            desc = json.getString("desc");
            start_date = json.getString("start_date");
            end_date = json.getString("end_date");
            start_time = json.getString("start_time");
            end_time = json.getString("end_time");
            website = json.getString("website");
            address_line_1 = json.getString("address_line_1");
            address_line_2 = json.getString("address_line_2");
            city = json.getString("city");
            event_lat = json.getDouble("event_lat");
            event_long = json.getDouble("event_long");
            // Same all-or-nothing rule for the six links: all are reset to empty strings when any
            // one is missing.
            try {
                blog_link = json.getString("blog_link");
                fb = json.getString("fb");
                twitter = json.getString("twitter");
                instagram = json.getString("instagram");
                linkedin = json.getString("linkedin");
                youtube = json.getString("youtube");
            }catch (Exception e){
                e.printStackTrace();
                blog_link = "";
                fb = "";
                twitter = "";
                instagram = "";
                linkedin = "";
                youtube = "";
            }

            //Special People
            try {
                // Each person and contact object is re-parsed by its own fromJSON, so the entries
                // must be in the shape those methods accept; entries giving null are skipped as in
                // fromJSON.
                JSONArray arr = json.getJSONArray("lstPeople");
                for(int i=0;i<arr.length();i++){
                    SpecialPeoplePOJO obj = new SpecialPeoplePOJO().fromJSON(arr.getJSONObject(i).toString());
                    if(obj!=null) {
                        lstPeople.add(obj);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            //Contact people
            try {
                JSONArray arr = json.getJSONArray("lstContact");
                for(int i=0;i<arr.length();i++){
                    ContactPOJO obj = new ContactPOJO().fromJSON(arr.getJSONObject(i).toString());
                    if(obj!=null) {
                        lstContact.add(obj);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            //Files for downloading
            try {
                // Files here are objects whose id and name keys are taken as they are, with no
                // name derived from a URL; one object missing either key ends the loop, keeping
                // the earlier files.
                JSONArray arr = json.getJSONArray("lstFiles");
                for(int i=0;i<arr.length();i++){
                    JSONObject obj = arr.getJSONObject(i);
                    lstFiles.add(new StringWithID(obj.getString("id"),obj.getString("name")));
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            //Images for preview
            try {
                JSONArray arr = json.getJSONArray("lstImages");
                if(arr.length()>0) {
                    for (int i = 0; i < arr.length(); i++) {
                        String str1 = arr.getString(i);
                        lstImages.add(str1);
                    }
                }else {
                    // Same default as in fromJSON: an empty lstImages array yields a single
                    // default image URL.
                    lstImages.add("https://api.eventhub.example/uploads/rect_def.png");
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            //Highlights
            try {
                JSONArray arr = json.getJSONArray("lstHighlights");
                for (int i = 0; i < arr.length(); i++) {
                    String str1 = arr.getString(i);
                    lstHighlights.add(str1);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            //Tags
            try {
                JSONArray arr = json.getJSONArray("lstTags");
                for (int i = 0; i < arr.length(); i++) {
                    String str1 = arr.getString(i);
                    lstTags.add(str1);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // As in fromJSON, the list sections never cause a null result; only invalid JSON or a
            // missing required scalar key does.
            return this;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
