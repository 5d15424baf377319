/*
 * Selectable filter entry with a public mutable name, id and selection flag, serialisable through
 * java.io.
 */
package in.telnodor.faculty_app.model;

import java.io.Serializable;

public class Filter_Object  implements Serializable {
    public String mName,id;
    public boolean mIsSelected;
}
