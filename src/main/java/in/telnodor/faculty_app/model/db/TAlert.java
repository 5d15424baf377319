/*
 * Maps one alert record between three forms: a JSON object from outside, an Android SQLite row in
 * the TAlert table, and the plain fields of this object. fromJSON and the retrieve methods fill
 * the fields, and getContentValues turns them back into a column map for insert or update. The id
 * is kept both in the local field and through set_id in the parent class, and every path that sets
 * it goes through set_id so the two stay equal. The JSON key and column "survey_id" is held in the
 * polling_id field.
 */
package in.telnodor.faculty_app.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import in.telnodor.faculty_app.Jsonable;
import in.telnodor.faculty_app.database.INTObject;

import org.json.JSONException;
import org.json.JSONObject;

public class TAlert extends INTObject<TAlert> implements Jsonable {
    public static String TABLENAME = "TAlert";
    /**
     * Because `id` is declared integer PRIMARY KEY it aliases the SQLite rowid, so two rows can
     * never share an id. The default 0 on has_read means a row inserted without that column counts
     * as unread to retrieveAllUnread.
     */
    public static String DBCREATE =
        "CREATE TABLE "+ TABLENAME +" (\n" +
        "  `id` integer PRIMARY KEY,\n" +
        "  `has_read` integer default 0,\n" +
        "  `notification_id` integer default 0,\n" +
        "  `survey_id` integer default 0,\n" +
        "  `material_id` integer default 0,\n" +
        "  `title` text,\n" +
        "  `description` text,\n" +
        "  `created_at` text,\n" +
        "  `modified_at` text)";
    public static String DBDROP = "DROP TABLE IF EXISTS " + TABLENAME;
    /**
     * Lists the columns each query asks for. Rows are read by name through getColumnIndex, so this
     * order need not match the fields, but each name used when reading a row must appear here.
     */
    public static String[] COLUMNS = {
        "id", "has_read", "notification_id", "survey_id", "material_id", "title", "description", "created_at", "modified_at"
    };

    int id;
    int has_read;
    int notification_id;
    // stored in the "survey_id" column
    int polling_id;
    int material_id;
    String title;
    String description;
    String created_at;
    String modified_at;

    public int getNotification_id() {
        return notification_id;
    }

    public void setNotification_id(int notification_id) {
        this.notification_id = notification_id;
    }

    public int getPolling_id() {
        return polling_id;
    }

    public void setPolling_id(int polling_id) {
        this.polling_id = polling_id;
    }

    public int getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(int material_id) {
        this.material_id = material_id;
    }

    public int getHas_read() {
        return has_read;
    }

    public void setHas_read(int has_read) {
        this.has_read = has_read;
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

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getModified_at() {
        return modified_at;
    }

    public void setModified_at(String modified_at) {
        this.modified_at = modified_at;
    }

    /**
     * Fills the fields from a JSON object in a fixed order and stops at the first missing or
     * mistyped required key. Fields set before the failure keep their new values, and later ones
     * keep what they had before the call.
     */
    @Override
    public void fromJSON(JSONObject json) {
        try {
            // The id is required. If it is missing, getInt throws at once and nothing else in the
            // object changes.
            set_id(json.getInt("id"));

            // These four integer keys are optional. When a key is absent, its field keeps its
            // previous value, which is 0 on a new object.
            if (json.has("has_read")) {
                this.has_read = json.getInt("has_read");
            }
            if (json.has("notification_id")) {
                this.notification_id = json.getInt("notification_id");
            }
            if (json.has("survey_id")) {
                this.polling_id = json.getInt("survey_id");
            }
            if (json.has("material_id")) {
                this.material_id = json.getInt("material_id");
            }

            // Title, description and the two timestamps are required. For example, JSON with an id
            // and title but no "description" sets id and title, then throws, and leaves
            // description, created_at and modified_at untouched.
            this.title = json.getString("title");
            this.description = json.getString("description");

            this.created_at = json.getString("created_at");
            this.modified_at = json.getString("modified_at");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int get_id() {
        return this.id;
    }

    /**
     * Stores the id in the parent first and then locally, so get_id and the parent's copy agree.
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
     * The luid arguments are ignored. Every field is written, including id, so an insert stores
     * the caller's id rather than letting SQLite choose one, and null strings become SQL NULL.
     */
    @Override
    public ContentValues getContentValues(long... luid) {
        ContentValues cv = new ContentValues();

        cv.put("id", id);
        cv.put("has_read", has_read);
        cv.put("notification_id", notification_id);
        cv.put("survey_id", polling_id);
        cv.put("material_id", material_id);

        cv.put("title", title);
        cv.put("description", description);

        cv.put("created_at", created_at);
        cv.put("modified_at", modified_at);

        return cv;
    }

    @Override
    public void setPrimaryID(long pid) {
        // The long is cast to int, so an id above Integer.MAX_VALUE wraps. For example, 2147483648
        // becomes -2147483648.
        set_id((int) pid);
    }

    @Override
    public TAlert[] retrieveAll(SQLiteDatabase db, long... luid) {
        db.beginTransactionNonExclusive();
        Cursor c = db.query(false, getTableName(), COLUMNS, null, null, null, null, "id DESC", null);
        c.moveToFirst();

        // The loop runs exactly getCount times and moves the cursor once per pass. Because of
        // this, reading when no rows exist never happens, even though moveToFirst returned false.
        int l = c.getCount();
        TAlert[] alerts = new TAlert[l];
        for (int i=0; i<l; i++) {
            alerts[i] = new TAlert();

            alerts[i].set_id(c.getInt(c.getColumnIndex("id")));
            alerts[i].id = c.getInt(c.getColumnIndex("id"));
            alerts[i].has_read = c.getInt(c.getColumnIndex("has_read"));

            alerts[i].notification_id = c.getInt(c.getColumnIndex("notification_id"));
            alerts[i].polling_id = c.getInt(c.getColumnIndex("survey_id"));
            alerts[i].material_id = c.getInt(c.getColumnIndex("material_id"));

            alerts[i].title = c.getString(c.getColumnIndex("title"));
            alerts[i].description = c.getString(c.getColumnIndex("description"));

            alerts[i].created_at = c.getString(c.getColumnIndex("created_at"));
            alerts[i].modified_at = c.getString(c.getColumnIndex("modified_at"));

            c.moveToNext();
        }
        c.close();

        db.endTransaction();
        return alerts;
    }

    /**
     * Works like retrieveAll but keeps only rows whose has_read is 0. Rows marked read with any
     * other value are left out.
     */
    public TAlert[] retrieveAllUnread(SQLiteDatabase db, long... luid) {
        db.beginTransactionNonExclusive();
        // The string argument "0" still matches the integer 0 stored in has_read, because the
        // column has integer affinity and SQLite converts the bound text before comparing.
        Cursor c = db.query(false, getTableName(), COLUMNS, "has_read = ?", new String[] { "0" }, null, null, "id DESC", null);
        c.moveToFirst();

        int l = c.getCount();
        TAlert[] alerts = new TAlert[l];
        for (int i=0; i<l; i++) {
            alerts[i] = new TAlert();

            alerts[i].set_id(c.getInt(c.getColumnIndex("id")));
            alerts[i].id = c.getInt(c.getColumnIndex("id"));
            alerts[i].has_read = c.getInt(c.getColumnIndex("has_read"));

            alerts[i].notification_id = c.getInt(c.getColumnIndex("notification_id"));
            alerts[i].polling_id = c.getInt(c.getColumnIndex("survey_id"));
            alerts[i].material_id = c.getInt(c.getColumnIndex("material_id"));

            alerts[i].title = c.getString(c.getColumnIndex("title"));
            alerts[i].description = c.getString(c.getColumnIndex("description"));

            alerts[i].created_at = c.getString(c.getColumnIndex("created_at"));
            alerts[i].modified_at = c.getString(c.getColumnIndex("modified_at"));

            c.moveToNext();
        }
        c.close();

        db.endTransaction();
        return alerts;
    }

    @Override
    public void retrieveSingle(SQLiteDatabase db, long luid) {
        db.beginTransactionNonExclusive();
        Cursor c = db.query(false, getTableName(), COLUMNS, "id = ?", new String[] { String.valueOf(luid) }, null, null, null, null);
        c.moveToFirst();

        if (c.getCount() > 0) {
            this.set_id(c.getInt(c.getColumnIndex("id")));
            this.id = c.getInt(c.getColumnIndex("id"));
            this.has_read = c.getInt(c.getColumnIndex("has_read"));

            this.notification_id = c.getInt(c.getColumnIndex("notification_id"));
            this.polling_id = c.getInt(c.getColumnIndex("survey_id"));
            this.material_id = c.getInt(c.getColumnIndex("material_id"));

            this.title = c.getString(c.getColumnIndex("title"));
            this.description = c.getString(c.getColumnIndex("description"));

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
