/*
 * Holds one survey row, made up of an autoincrement id and the title, doe, created_at and
 * modified_at text columns, plus several fields that exist only in memory. The static strings
 * create and drop the table and list the columns every query reads. getContentValues writes the
 * four text columns, and retrieveAll and retrieveSingle read them back into new instances or into
 * this object. fromJSON fills the same stored fields from JSON, but getJSONObject returns null, so
 * this type yields no JSON through that method.
 */
package in.telnodor.faculty_app.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import in.telnodor.faculty_app.Jsonable;
import in.telnodor.faculty_app.database.INTObject;

import org.json.JSONException;
import org.json.JSONObject;

public class TSurvey extends INTObject<TSurvey> implements Jsonable {

    public static String TABLENAME = "TSurvey";

    public static String DBCREATE = "CREATE TABLE " + TABLENAME + " (\n"
            + "  `id` integer PRIMARY KEY AUTOINCREMENT,\n"
            + "  `title` text,\n"
            + "  `doe` text,\n"
            + "  `created_at` text,\n"
            + "  `modified_at` text)";
    public static String DBDROP = "DROP TABLE IF EXISTS " + TABLENAME;
    public static String[] COLUMNS = {"id", "title", "doe", "created_at", "modified_at"};

    private String title;
    /**
     * desc, checked, quesCount and fullObject appear in neither COLUMNS, getContentValues nor
     * fromJSON, so objects built by a retrieve method start with them at their defaults.
     */
    private String desc;
    private String doe;
    private String created_at;
    private String modified_at;
    private boolean checked;
    /**
     * Local copy of the row key; getContentValues reads it to decide whether to write the id
     * column.
     */
    private int id;
    private int quesCount;
    private JSONObject fullObject;

    /**
     * The long is narrowed to int, so a key above 2147483647 wraps to a negative id.
     */
    public void setPrimaryID(long id) {
        this.set_id((int)id);
    }

    public int getQuesCount() {
        return quesCount;
    }

    public void setQuesCount(int quesCount) {
        this.quesCount = quesCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String s) {
        title = s;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String s) {
        desc = s;
    }

    public String getDoe() {
        return doe;
    }

    public void setDoe(String s) {
        doe = s;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String s) {
        created_at = s;
    }

    public String getModified_at() {
        return modified_at;
    }

    public void setModified_at(String s) {
        modified_at = s;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public JSONObject getFullObject() {
        return fullObject;
    }

    public void setFullObject(JSONObject fullObject) {
        this.fullObject = fullObject;
    }

    @Override
    public JSONObject getJSONObject() throws JSONException {
        // Always returns null, so callers of this method on a survey receive no object to
        // serialize.
        return null;
    }

    @Override
    public void fromJSON(JSONObject obj) {
        try {
            set_id(obj.getInt("id"));
            this.title = obj.getString("title");
            this.doe = obj.getString("doe");
            this.created_at = obj.getString("created_at");
            this.modified_at = obj.getString("modified_at");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int get_id() {
        return id;
    }

    @Override
    public void set_id(int id) {
        // Updates the superclass and this field together, so get_id and the inherited state report
        // the same key.
        super.set_id(id);
        this.id = id;
    }

    @Override
    public String getTableName() {
        return TABLENAME;
    }

    @Override
    public ContentValues getContentValues(long... param) {

        ContentValues cvs = new ContentValues();
        // A new survey with id 0 leaves the column out, so SQLite assigns the next AUTOINCREMENT
        // key on insert.
        if (id > 0)
            cvs.put("id", id);
        cvs.put("title", title);
        cvs.put("doe", doe);
        cvs.put("created_at", created_at);
        cvs.put("modified_at", modified_at);
        return cvs;
    }

    @Override
    public TSurvey[] retrieveAll(SQLiteDatabase db, long... param) {

        db.beginTransactionNonExclusive();
        String[] selectionArgs = null;
        String orders = "id ASC";
        Cursor cs = db.query(false, getTableName(), COLUMNS, null, selectionArgs, null, null, orders, null);
        cs.moveToFirst();
        // A count of 0 produces an empty array rather than null.
        int nosOfCs = cs.getCount();
        TSurvey[] temp = new TSurvey[nosOfCs];
        // Copies each row in ascending id order, mapping columns by name before advancing the
        // cursor to the next row.
        for (int i = 0; i < nosOfCs; i++) {
            temp[i] = new TSurvey();

            temp[i].set_id(cs.getInt(cs.getColumnIndex("id")));
            temp[i].id = cs.getInt(cs.getColumnIndex("id"));
            temp[i].title = cs.getString(cs.getColumnIndex("title"));
            temp[i].doe = cs.getString(cs.getColumnIndex("doe"));
            temp[i].created_at = cs.getString(cs.getColumnIndex("created_at"));
            temp[i].modified_at = cs.getString(cs.getColumnIndex("modified_at"));


            cs.moveToNext();
        }
        cs.close();
        db.endTransaction();
        return temp;
    }

    @Override
    public void retrieveSingle(SQLiteDatabase db, long reference) {

        // Fills this object from the row whose id equals reference; with no match, all fields stay
        // as they were.
        db.beginTransactionNonExclusive();
        String selection = "id = ?";
        String[] selectionArgs = {String.valueOf(reference)};
        String orders = null;
        Cursor cs = db.query(false, getTableName(), COLUMNS, selection, selectionArgs, null, null, orders, null);
        cs.moveToFirst();
        if (cs.getCount() > 0) {

            set_id(cs.getInt(cs.getColumnIndex("id")));
            this.id = cs.getInt(cs.getColumnIndex("id"));
            this.title = cs.getString(cs.getColumnIndex("title"));
            this.doe = cs.getString(cs.getColumnIndex("doe"));
            this.created_at = cs.getString(cs.getColumnIndex("created_at"));
            this.modified_at = cs.getString(cs.getColumnIndex("modified_at"));


            cs.moveToNext();
        }
        cs.close();
        db.endTransaction();
    }

}
