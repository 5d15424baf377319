/*
 * Maps a SQLite table of notification templates (id, active flag, title, description) to objects.
 * fromJSON fills them from a JSON object, retrieveAll and retrieveSingle fill them from rows, and
 * getContentValues writes them back. The key is a plain INTEGER PRIMARY KEY that getContentValues
 * always writes, so the id a template carries in JSON becomes its row key. Each read runs one
 * query inside a non-exclusive transaction that is begun and ended around it.
 */
package in.telnodor.faculty_app.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import in.telnodor.faculty_app.Jsonable;
import in.telnodor.faculty_app.database.INTObject;

import org.json.JSONException;
import org.json.JSONObject;

public class TNotificationTemplate  extends INTObject<TNotificationTemplate> implements Jsonable {
    public static String TABLENAME = "TNotificationTemplate";
    /**
     * `id` has no AUTOINCREMENT. As an INTEGER PRIMARY KEY it is the rowid, so an insert carrying
     * id 0 stores key 0 rather than picking a new one.
     */
    public static String DBCREATE = "CREATE TABLE " + TABLENAME + " (\n" +
            "  `id` integer PRIMARY KEY,\n" +
            "  `active_status` integer default 0,\n" +
            "  `title` text,\n" +
            "  `description` text" +
            ")";
    public static String DBDROP = "DROP TABLE IF EXISTS " + TABLENAME;
    public static String[] COLUMNS = {
            "id", //1
            "active_status", // 2
            "title", // 3
            "description" // 4
    };

    private int    id;
    private int active_status;
    private String title;
    private String description;


    @Override
    public void setPrimaryID(long lastinsertedID) {this.set_id((int)lastinsertedID);}



    public int getActive_status() {
        return active_status;
    }

    public void setActive_status(int active_status) {
        this.active_status = active_status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Reads the four keys in order. A missing key, or a value getInt cannot convert, throws, and
     * the exception is caught and only printed, so fields set before it stay in place. For
     * example, a JSON object without "title" still sets id and active_status but leaves title and
     * description unchanged.
     */
    @Override
    public void fromJSON(JSONObject obj){
        try {
            // Goes through set_id so the base class copy of the id is set too.
            this.set_id(obj.getInt("id"));
            this.active_status = obj.getInt("active_status");
            this.title = obj.getString("title");
            this.description = obj.getString("description");

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int get_id() {
        return this.id;
    }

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
     * params are not used. id is always put, even when 0, so the row key is whatever this object
     * carries.
     */
    @Override
    public ContentValues getContentValues(long... params) {
        ContentValues cv = new ContentValues();
        cv.put("id", this.id);
        cv.put("active_status", this.active_status);
        cv.put("title", this.title);
        cv.put("description", this.description);
        return cv;
    }

    /**
     * Returns all templates in ascending id order, each getting its id only through set_id. The
     * loop runs getCount times, so an empty table yields a zero-length array.
     */
    @Override
    public TNotificationTemplate[] retrieveAll(SQLiteDatabase db, long... params) {
        db.beginTransactionNonExclusive();
        Cursor c = db.query(false,this.getTableName(), COLUMNS,
                null,
                null,
                null,null, "id ASC",null);
        c.moveToFirst();

        TNotificationTemplate[] nts= new TNotificationTemplate[c.getCount()];
        for(int i =0; i < nts.length; i++){
            nts[i] = new TNotificationTemplate();
            nts[i].set_id(c.getInt(c.getColumnIndex("id")));
            nts[i].active_status = c.getInt(c.getColumnIndex("active_status"));
            nts[i].title = c.getString(c.getColumnIndex("title"));
            nts[i].description = c.getString(c.getColumnIndex("description"));

            c.moveToNext();
        }
        c.close();
        db.endTransaction();
        return nts;
    }

    /**
     * Fills this object from the row with the given id; with no such row every field keeps its
     * value.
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
            this.active_status = c.getInt(c.getColumnIndex("active_status"));
            this.title = c.getString(c.getColumnIndex("title"));
            this.description = c.getString(c.getColumnIndex("description"));
            c.moveToNext();
        }

        c.close();
        db.endTransaction();
    }


    /**
     * Returns only the title, which is null for an instance whose title was never set.
     */
    @Override
    public String toString(){
        return title;
    }

    @Override
    public JSONObject getJSONObject() throws JSONException {
        return null;
    }
}
