/*
 * Maps a questionnaire table, holding a title and four text fields (doe, time limit, creation and
 * modification stamps), to objects. fromJSON fills them from JSON, retrieveAll and retrieveSingle
 * fill them from rows, and getContentValues turns them back into a row. All values besides id stay
 * strings end to end, with no parsing of the stamps or the time limit. The id is held both here
 * and in the base class, kept in step by set_id. Each read runs one query inside a non-exclusive
 * transaction that is ended before returning.
 */
package in.telnodor.faculty_app.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import in.telnodor.faculty_app.Jsonable;
import in.telnodor.faculty_app.database.INTObject;

import org.json.JSONException;
import org.json.JSONObject;

public class TQuestionnaire extends INTObject<TQuestionnaire> implements Jsonable
{
    public static String TABLENAME = "TQuestionnaire";
    /**
     * Every non-key column is text, so the time limit and timestamps are stored exactly as the
     * strings given.
     */
    public static String DBCREATE = "CREATE TABLE " + TABLENAME + " (\n" +
            "  `id` integer PRIMARY KEY AUTOINCREMENT,\n" +
            "  `title` text,\n" +
            "  `doe` text,\n" +
            "  `time_limit` text,\n" +
            "  `created_at` text,\n" +
            "  `modified_at` text" +
            ")";
    public static String DBDROP = "DROP TABLE IF EXISTS " + TABLENAME;
    /**
     * Columns read back from the table.
     */
    public static String[] COLUMNS = {"id","title" ,"doe" , "time_limit", "created_at", "modified_at"};
    private int id;
    private String title;
    private String doe;
    /**
     * The field is named timelimit, but the column and JSON key are time_limit. fromJSON,
     * getContentValues and both reads translate between the two names, so renaming either side
     * means updating all of them.
     */
    private String timelimit;
    private String created_at;
    private String modified_at;

    /**
     * Narrows the long row id to int and sets it through set_id; ids above Integer.MAX_VALUE would
     * wrap.
     */
    @Override
    public void setPrimaryID(long lastinsertedID) {this.set_id((int)lastinsertedID);}

    public String getTimelimit() {
        return timelimit;
    }

    public void setTimelimit(String timelimit) {
        this.timelimit = timelimit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDoe() {
        return doe;
    }

    public void setDoe(String doe) {
        this.doe = doe;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getModified_at() { return modified_at;}

    public void setModified_at(String modified_at) { this.modified_at = modified_at;}

    /**
     * Reads keys in a fixed order and stops at the first missing one. The exception is caught and
     * printed, so fields already set stay and later ones keep their old values. For example, a
     * JSON object lacking "doe" sets only id and title.
     */
    @Override
    public void fromJSON(JSONObject obj){
        try {
            this.set_id(obj.getInt("id"));
            this.title = obj.getString("title");
            this.doe = obj.getString("doe");
            this.timelimit = obj.getString("time_limit");
            this.created_at = obj.getString("created_at");
            this.modified_at = obj.getString("modified_at");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int get_id() {
        return this.id;
    }

    /**
     * Writes the base class copy first, then the local field that get_id, getContentValues and the
     * queries use.
     */
    @Override
    public void set_id(int _id) {
        super.set_id(_id);
        this.id = _id;
    }

    @Override
    public String getTableName() {
        return TABLENAME;
    }

    /**
     * params are ignored. A new object with id 0 yields five entries, and one with id 4 yields
     * six.
     */
    @Override
    public ContentValues getContentValues(long... params) {
        ContentValues cv = new ContentValues();
        // An id of 0 or less is omitted so AUTOINCREMENT picks one.
        if(this.id > 0) {
            cv.put("id", this.id);
        }
        cv.put("title", this.title);
        cv.put("doe", this.doe);
        cv.put("time_limit", this.timelimit);
        cv.put("created_at", this.created_at);
        cv.put("modified_at", this.modified_at);

        return cv;
    }

    /**
     * Returns every questionnaire in ascending id order as new objects; params are unused. The
     * array length comes from getCount, so an empty table returns an empty array and the loop
     * never reads the cursor.
     */
    @Override
    public TQuestionnaire[] retrieveAll(SQLiteDatabase db, long... params) {
        db.beginTransactionNonExclusive();
        Cursor c = db.query(false,this.getTableName(), COLUMNS,
                null,
                null,
                null,null, "id ASC",null);
        c.moveToFirst();

        TQuestionnaire[] qus= new TQuestionnaire[c.getCount()];

        for(int i =0; i < qus.length; i++){
            qus[i] = new TQuestionnaire();
            qus[i].set_id(c.getInt(c.getColumnIndex("id")));

            qus[i].id = c.getInt(c.getColumnIndex("id"));
            qus[i].title = c.getString(c.getColumnIndex("title"));
            qus[i].doe = c.getString(c.getColumnIndex("doe"));
            qus[i].timelimit = c.getString(c.getColumnIndex("time_limit"));
            qus[i].created_at = c.getString(c.getColumnIndex("created_at"));
            qus[i].modified_at = c.getString(c.getColumnIndex("modified_at"));

            c.moveToNext();
        }
        c.close();
        db.endTransaction();
        return qus;
    }

    /**
     * Fills this object from the row keyed by _id. When no row matches, getCount is 0 and all
     * fields are left as they were.
     */
    @Override
    public void retrieveSingle(SQLiteDatabase db, long _id) {
        db.beginTransactionNonExclusive();
        Cursor c = db.query(false,this.getTableName(), COLUMNS,
                "id = ?",
                new String[] { String.valueOf(_id) },
                null,null, null,null);
        c.moveToFirst();
        int recordCount = c.getCount();
        if(recordCount > 0) {

            this.set_id(c.getInt(c.getColumnIndex("id")));
            this.id = c.getInt(c.getColumnIndex("id"));
            this.title = c.getString(c.getColumnIndex("title"));
            this.doe = c.getString(c.getColumnIndex("doe"));
            this.timelimit = c.getString(c.getColumnIndex("time_limit"));
            this.created_at = c.getString(c.getColumnIndex("created_at"));
            this.modified_at = c.getString(c.getColumnIndex("modified_at"));
            c.moveToNext();
        }

        c.close();
        db.endTransaction();

    }


    @Override
    public JSONObject getJSONObject() throws JSONException {
        return null;
    }
}
