/*
 * Pairs a string id with a display name; toString and getName both return the name and throw
 * NullPointerException if it is null.
 */
package in.telnodor.faculty_app.model;

public class StringWithID {
    private String name;
    private String id;
    public String getName(){
        return this.name.toString();
    }
    public StringWithID(String id,String name){
        this.name = name;
        this.id = id;
    }

    public String getItemID(){
        return this.id;
    }
    @Override
    public String toString(){
        return this.name.toString();
    }
}
