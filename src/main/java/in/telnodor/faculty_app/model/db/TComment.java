/*
 * Maps one comment record between a JSON object, a row in the TComment SQLite table, and this
 * object's fields, in the same pattern as the alert model. fromJSON fills the fields from server
 * JSON, getContentValues produces the column map for writing, and retrieveAll and retrieveSingle
 * rebuild objects from stored rows. The id is held both locally and in the parent through set_id,
 * and the "survey_id" key and column is held in polling_id. The table also has comments_count,
 * description and file_url columns that no field carries, so writes from this class leave them at
 * their defaults.
 */
package in.telnodor.faculty_app.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import in.telnodor.faculty_app.Jsonable;
import in.telnodor.faculty_app.database.INTObject;

import org.json.JSONException;
import org.json.JSONObject;

public class TComment extends INTObject<TComment> implements Jsonable {
    public static String TABLENAME = "TComment";
    /**
     * Integer link and flag columns default to 0 and text columns to NULL. The comments_count,
     * description and file_url columns are created here but are never set by getContentValues.
     */
    public static String DBCREATE =
        "CREATE TABLE "+ TABLENAME +" (\n" +
        "  `id` integer PRIMARY KEY,\n" +
        "  `is_deleted` integer default 0,\n" +
        "  `college_id` integer default 0,\n" +
        "  `student_id` integer default 0,\n" +
        "  `college_department_id` integer default 0,\n" +
        "  `roles_id` integer default 0,\n" +
        "  `notification_id` integer default 0,\n" +
        "  `survey_id` integer default 0,\n" +
        "  `material_id` integer default 0,\n" +
        "  `comments_count` integer default 0,\n" +
        "  `comment` text,\n" +
        "  `description` text,\n" +
        "  `file_url` text,\n" +
        "  `college_name` text,\n" +
        "  `student_name` text,\n" +
        "  `college_department_name` text,\n" +
        "  `roles_name` text,\n" +
        "  `created_at` text,\n" +
        "  `modified_at` text)";
    public static String DBDROP = "DROP TABLE IF EXISTS " + TABLENAME;
    /**
     * Every schema column is queried, but retrieveAll and retrieveSingle read back only the ones
     * that have a matching field.
     */
    public static String[] COLUMNS = {
        "id", "is_deleted",
        "college_id", "student_id", "college_department_id", "roles_id",
        "notification_id", "survey_id", "material_id",
        "comments_count", "comment", "description", "file_url", "college_name", "student_name", "college_department_name",
        "roles_name", "created_at", "modified_at"
    };

    int id;
    int is_deleted;
    int college_id;
    int student_id;
    int college_department_id;
    int roles_id;
    int notification_id;
    // stored in the "survey_id" column
    int polling_id;
    int material_id;
    String comment;
    String college_name;
    String student_name;
    String college_department_name;
    String roles_name;
    String created_at;
    String modified_at;

    @Override
    public void setPrimaryID(long pid) {
        set_id((int) pid);
    }

    public int getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(int is_deleted) {
        this.is_deleted = is_deleted;
    }

    public int getCollege_id() {
        return college_id;
    }

    public void setCollege_id(int college_id) {
        this.college_id = college_id;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public int getCollege_department_id() {
        return college_department_id;
    }

    public void setCollege_department_id(int college_department_id) {
        this.college_department_id = college_department_id;
    }

    public int getRoles_id() {
        return roles_id;
    }

    public void setRoles_id(int roles_id) {
        this.roles_id = roles_id;
    }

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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCollege_name() {
        return college_name;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getCollege_department_name() {
        return college_department_name;
    }

    public void setCollege_department_name(String college_department_name) {
        this.college_department_name = college_department_name;
    }

    public String getRoles_name() {
        return roles_name;
    }

    public void setRoles_name(String roles_name) {
        this.roles_name = roles_name;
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

    @Override
    public void fromJSON(JSONObject json) {
        try {
            set_id(json.getInt("id"));
            this.is_deleted = json.getInt("is_deleted");
            this.college_id = json.getInt("college_id");
            this.student_id = json.getInt("student_id");
            this.college_department_id = json.getInt("college_department_id");
            this.roles_id = json.getInt("roles_id");

            // An absent optional key keeps the field's previous value, which is 0 on a freshly
            // built object.
            if (json.has("notification_id")) {
                this.notification_id = json.getInt("notification_id");
            }
            if (json.has("survey_id")) {
                this.polling_id = json.getInt("survey_id");
            }
            if (json.has("material_id")) {
                this.material_id = json.getInt("material_id");
            }

            // All five text keys and both timestamps are required. A JSON null for any of them is
            // read by getString as text, not as a Java null.
            this.comment = json.getString("comment");
            this.college_name = json.getString("college_name");
            this.student_name = json.getString("student_name");
            this.college_department_name = json.getString("college_department_name");
            this.roles_name = json.getString("roles_name");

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

    @Override
    public void set_id(int _id) {
        super.set_id(_id);
        this.id = _id;
    }

    @Override
    public String getTableName() {
        return TABLENAME;
    }

    @Override
    public ContentValues getContentValues(long... luid) {

        ContentValues cv = new ContentValues();

        cv.put("id", id);
        cv.put("is_deleted", is_deleted);
        cv.put("college_id", college_id);
        cv.put("student_id", student_id);
        cv.put("college_department_id", college_department_id);
        cv.put("roles_id", roles_id);

        cv.put("notification_id", notification_id);
        cv.put("survey_id", polling_id);
        cv.put("material_id", material_id);

        cv.put("comment", comment);
        cv.put("college_name", college_name);
        cv.put("student_name", student_name);
        cv.put("college_department_name", college_department_name);
        cv.put("roles_name", roles_name);

        cv.put("created_at", created_at);
        cv.put("modified_at", modified_at);

        return cv;
    }

    @Override
    public TComment[] retrieveAll(SQLiteDatabase db, long... luid) {
        db.beginTransactionNonExclusive();
        Cursor cursor = db.query(false, getTableName(), COLUMNS, null, null, null, null, "id ASC", null);
        cursor.moveToFirst();

        int length = cursor.getCount();
        TComment[] posts = new TComment[length];
        // The loop count comes from getCount and the cursor moves once per pass, so each array
        // slot is filled from a different row in query order.
        for (int loop = 0; loop < length; loop++) {
            posts[loop] = new TComment();

            posts[loop].set_id(cursor.getInt(cursor.getColumnIndex("id")));
            posts[loop].id = cursor.getInt(cursor.getColumnIndex("id"));
            posts[loop].is_deleted = cursor.getInt(cursor.getColumnIndex("is_deleted"));

            posts[loop].college_id = cursor.getInt(cursor.getColumnIndex("college_id"));
            posts[loop].student_id = cursor.getInt(cursor.getColumnIndex("student_id"));
            posts[loop].college_department_id = cursor.getInt(cursor.getColumnIndex("college_department_id"));
            posts[loop].roles_id = cursor.getInt(cursor.getColumnIndex("roles_id"));

            posts[loop].notification_id = cursor.getInt(cursor.getColumnIndex("notification_id"));
            // The value comes from the "survey_id" column, matching where getContentValues writes
            // polling_id, so a value survives a save and reload unchanged.
            posts[loop].polling_id = cursor.getInt(cursor.getColumnIndex("survey_id"));
            posts[loop].material_id = cursor.getInt(cursor.getColumnIndex("material_id"));

            posts[loop].comment = cursor.getString(cursor.getColumnIndex("comment"));
            posts[loop].college_name = cursor.getString(cursor.getColumnIndex("college_name"));
            posts[loop].student_name = cursor.getString(cursor.getColumnIndex("student_name"));
            posts[loop].college_department_name = cursor.getString(cursor.getColumnIndex("college_department_name"));
            posts[loop].roles_name = cursor.getString(cursor.getColumnIndex("roles_name"));

            posts[loop].created_at = cursor.getString(cursor.getColumnIndex("created_at"));
            posts[loop].modified_at = cursor.getString(cursor.getColumnIndex("modified_at"));

            cursor.moveToNext();
        }
        cursor.close();

        db.endTransaction();
        return posts;
    }

    @Override
    public void retrieveSingle(SQLiteDatabase db, long luid) {
        db.beginTransactionNonExclusive();
        Cursor c = db.query(false, getTableName(), COLUMNS, "id = ?", new String[] { String.valueOf(luid) }, null, null, null, null);
        c.moveToFirst();

        // This guard is needed because moveToFirst on an empty result leaves the cursor at no row,
        // and reading columns there would fail.
        if (c.getCount() > 0) {
            this.set_id(c.getInt(c.getColumnIndex("id")));
            this.id = c.getInt(c.getColumnIndex("id"));
            this.is_deleted = c.getInt(c.getColumnIndex("is_deleted"));

            this.college_id = c.getInt(c.getColumnIndex("college_id"));
            this.student_id = c.getInt(c.getColumnIndex("student_id"));
            this.college_department_id = c.getInt(c.getColumnIndex("college_department_id"));
            this.roles_id = c.getInt(c.getColumnIndex("roles_id"));

            this.notification_id = c.getInt(c.getColumnIndex("notification_id"));
            this.polling_id = c.getInt(c.getColumnIndex("survey_id"));
            this.material_id = c.getInt(c.getColumnIndex("material_id"));

            this.comment = c.getString(c.getColumnIndex("comment"));
            this.college_name = c.getString(c.getColumnIndex("college_name"));
            this.student_name = c.getString(c.getColumnIndex("student_name"));
            this.college_department_name = c.getString(c.getColumnIndex("college_department_name"));
            this.roles_name = c.getString(c.getColumnIndex("roles_name"));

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
