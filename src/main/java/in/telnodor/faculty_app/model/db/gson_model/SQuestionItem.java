/*
 * Gson model of one question with a name, an id and its list of SqOptionItem options read from the
 * sq_option key; the accessors only store and return fields, and toString labels each value with
 * its JSON key.
 */
package in.telnodor.faculty_app.model.db.gson_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SQuestionItem {

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    /**
     * Stays null, not empty, when sq_option is absent, so callers that iterate it must check for
     * null first.
     */
    @SerializedName("sq_option")
    private List<SqOptionItem> sqOption;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setSqOption(List<SqOptionItem> sqOption) {
        this.sqOption = sqOption;
    }

    public List<SqOptionItem> getSqOption() {
        return sqOption;
    }

    @Override
    public String toString() {
        return
                "SQuestionItem{" +
                        "name = '" + name + '\'' +
                        ",id = '" + id + '\'' +
                        ",sq_option = '" + sqOption + '\'' +
                        "}";
    }
}
