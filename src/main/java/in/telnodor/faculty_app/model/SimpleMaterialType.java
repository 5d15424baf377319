/*
 * Plain id and name pair with public fields, set in the constructor. The name is the display text.
 */
package in.telnodor.faculty_app.model;

public class SimpleMaterialType {
    public int id;
    public String name;

    public SimpleMaterialType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Spinner adapters show the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
