/*
 * Maps rows of a SQLite table that ties a piece of generic content text to parent records
 * (notification, material, survey, questionnaire, video) through integer link columns, plus an
 * owner flag and an update stamp. The static strings hold the DDL for creating and dropping the
 * table, and COLUMNS is the projection every query here uses. getContentValues turns an instance
 * into a row for writing. retrieveAll, retrieveSingle and the two isContentExists overloads read
 * rows back, each inside a non-exclusive transaction that is begun, used for one query and ended
 * before returning. The id is kept both here and in the base class through set_id.
 */
package in.telnodor.faculty_app.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import in.telnodor.faculty_app.database.INTObject;

public class TGenericContent extends INTObject<TGenericContent> {

    public static String TABLENAME = "TGenericContent";
    /**
     * Each id_* column defaults to 0, and getContentValues always writes all five, so an absent
     * link is 0 rather than NULL; the equality filters in isContentExists can therefore match 0
     * for "no link". `updated_at_ms` is declared text although getContentValues writes a long, so
     * SQLite's text affinity stores it as a string and getLong converts it back on read.
     */
    public static String DBCREATE = "CREATE TABLE " + TABLENAME + " (\n" +
            "  `id` integer PRIMARY KEY AUTOINCREMENT,\n" +
            "  `id_notification` integer default 0,\n" +
            "  `id_material` integer default 0,\n" +
            "  `id_survey` integer default 0,\n" +
            "  `id_questionnaire` integer default 0,\n" +
            "  `id_video` integer default 0,\n" +
            "  `generic_content` text,\n" +
            "  `is_owner` integer default 0,\n" +
            "  `updated_at_ms` text" +
            ")";
    public static String DBDROP = "DROP TABLE IF EXISTS " + TABLENAME;
    /**
     * The order follows the CREATE statement. Reads look each column up by name with
     * getColumnIndex, so this order only shapes the projection and does not decide which field
     * gets which value.
     */
    public static String[] COLUMNS = {
            "id", //1
            "id_notification",//2
            "id_material",//3
            "id_survey",//4
            "id_questionnaire",//5
            "id_video",//6
            "generic_content",//7
            "is_owner",//8
            "updated_at_ms"//9
    };


    private int id;
    private int id_notification;
    private int id_material;
    private int id_survey;
    private int id_questionnaire;
    private int id_video;
    private String generic_content;
    private int is_owner;
    private long updated_at_ms;
    /**
     * fileUrl has no column. It is neither written by getContentValues nor set by any read, so it
     * exists only on the instance it was set on.
     */
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public int getId_video() {
        return id_video;
    }

    public void setId_video(int id_video) {
        this.id_video = id_video;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Narrows the long row id to int and routes it through set_id, so both the base class and this
     * class hold it; a value above Integer.MAX_VALUE would wrap.
     */
    @Override
    public void setPrimaryID(long lastinsertedID) {this.set_id((int)lastinsertedID);}

    public int getId_notification() {
        return id_notification;
    }

    public void setId_notification(int id_notification) {
        this.id_notification = id_notification;
    }

    public int getId_material() {
        return id_material;
    }

    public void setId_material(int id_material) {
        this.id_material = id_material;
    }

    public int getId_survey() {
        return id_survey;
    }

    public void setId_survey(int id_survey) {
        this.id_survey = id_survey;
    }

    public int getId_questionnaire() {
        return id_questionnaire;
    }

    public void setId_questionnaire(int id_questionnaire) {
        this.id_questionnaire = id_questionnaire;
    }

    public int getIs_owner() {
        return is_owner;
    }

    public void setIs_owner(int is_owner) {
        this.is_owner = is_owner;
    }

    public String getGeneric_content() {
        return generic_content;
    }

    public void setGeneric_content(String generic_content) {
        this.generic_content = generic_content;
    }

    public long getUpdated_at_ms() {
        return updated_at_ms;
    }

    public void setUpdated_at_ms(long updated_at_ms) {
        this.updated_at_ms = updated_at_ms;
    }

    @Override
    public int get_id() {
        return this.id;
    }

    /**
     * Stores the id in the base class first, then in the local field that get_id, getContentValues
     * and the queries use. Setting only one of them would let the two copies differ.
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
     * The params are not used, and each call builds a fresh ContentValues. An id of 0 or less is
     * left out so the AUTOINCREMENT key picks the next id on insert. For example, a new object
     * with id 0 yields eight entries, and one read back with id 12 yields nine.
     */
    @Override
    public ContentValues getContentValues(long... params) {
        ContentValues cv = new ContentValues();
        if(this.id > 0) {
            cv.put("id", this.id);
        }
        cv.put("id_notification", this.id_notification);
        cv.put("id_material", this.id_material);
        cv.put("id_survey", this.id_survey);
        cv.put("id_questionnaire", this.id_questionnaire);
        cv.put("id_video", this.id_video);
        cv.put("generic_content", this.generic_content);
        cv.put("is_owner", this.is_owner);
        cv.put("updated_at_ms", this.updated_at_ms);

        return cv;
    }

    /**
     * Returns every row as new instances, ordered by updated_at_ms descending; params are ignored.
     * The array is sized from getCount before the loop, and each step reads the current row and
     * then advances. An empty table therefore gives a zero-length array without the loop reading
     * the cursor.
     */
    @Override
    public TGenericContent[] retrieveAll(SQLiteDatabase db, long... params) {
        // Only a read runs inside this transaction, so ending it without marking it successful
        // discards nothing.
        db.beginTransactionNonExclusive();
        Cursor c = db.query(false,this.getTableName(), COLUMNS,
                null,
                null,
                null,null, "updated_at_ms DESC",null);
        c.moveToFirst();

        TGenericContent[] gCs= new TGenericContent[c.getCount()];
        for(int i =0; i < gCs.length; i++){
            gCs[i] = new TGenericContent();
            gCs[i].set_id(c.getInt(c.getColumnIndex("id")));

            gCs[i].id = c.getInt(c.getColumnIndex("id"));
            gCs[i].id_notification = c.getInt(c.getColumnIndex("id_notification"));
            gCs[i].id_material = c.getInt(c.getColumnIndex("id_material"));
            gCs[i].id_survey = c.getInt(c.getColumnIndex("id_survey"));
            gCs[i].id_questionnaire = c.getInt(c.getColumnIndex("id_questionnaire"));
            gCs[i].id_video = c.getInt(c.getColumnIndex("id_video"));
            gCs[i].generic_content = c.getString(c.getColumnIndex("generic_content"));
            gCs[i].is_owner = c.getInt(c.getColumnIndex("is_owner"));
            gCs[i].updated_at_ms = c.getLong(c.getColumnIndex("updated_at_ms"));
            c.moveToNext();
        }
        c.close();
        db.endTransaction();
        return gCs;
    }

    /**
     * Loads the row whose id equals _id into this object. Only one row can match because id is the
     * primary key. When none matches, the cursor is empty and every field keeps its previous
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
            this.id = c.getInt(c.getColumnIndex("id"));
            this.id_notification = c.getInt(c.getColumnIndex("id_notification"));
            this.id_material = c.getInt(c.getColumnIndex("id_material"));
            this.id_survey = c.getInt(c.getColumnIndex("id_survey"));
            this.id_questionnaire = c.getInt(c.getColumnIndex("id_questionnaire"));
            this.id_video = c.getInt(c.getColumnIndex("id_video"));
            this.generic_content = c.getString(c.getColumnIndex("generic_content"));
            this.is_owner = c.getInt(c.getColumnIndex("is_owner"));
            this.updated_at_ms = c.getLong(c.getColumnIndex("updated_at_ms"));

            c.moveToNext();
        }

        c.close();
        db.endTransaction();

    }


    /**
     * Looks for rows whose four link ids all equal the arguments and copies the first row of the
     * updated_at_ms DESC ordering into this object. The result comes back only through these
     * fields, so on a fresh object get_id() stays 0 when nothing matched. id_video is not
     * filtered: (5, 0, 0, 0) matches a row with id_notification 5, the other three 0, and any
     * id_video.
     */
    public void isContentExists(SQLiteDatabase db, int idNotification, int idMaterial, int idSurvey, int idQuestionnaire){
        db.beginTransactionNonExclusive();
        Cursor c = db.query(false,this.getTableName(), COLUMNS,
                "id_notification=? AND id_material= ? AND id_survey = ? AND id_questionnaire=?",
                new String[] { String.valueOf(idNotification), String.valueOf(idMaterial), String.valueOf(idSurvey), String.valueOf(idQuestionnaire) },
                null,null, "updated_at_ms DESC",null);
        // moveToFirst returns false on an empty cursor, which is the no-match case.
        if(c.moveToFirst()) {
            this.set_id(c.getInt(c.getColumnIndex("id")));
            this.id = c.getInt(c.getColumnIndex("id"));
            this.id_notification = c.getInt(c.getColumnIndex("id_notification"));
            this.id_material = c.getInt(c.getColumnIndex("id_material"));
            this.id_survey = c.getInt(c.getColumnIndex("id_survey"));
            this.id_questionnaire = c.getInt(c.getColumnIndex("id_questionnaire"));
            this.id_video = c.getInt(c.getColumnIndex("id_video"));
            this.generic_content = c.getString(c.getColumnIndex("generic_content"));
            this.is_owner = c.getInt(c.getColumnIndex("is_owner"));
            this.updated_at_ms = c.getLong(c.getColumnIndex("updated_at_ms"));
        }
        c.close();
        db.endTransaction();
    }

    /**
     * Runs the same lookup as the four-argument overload but also requires id_video to equal
     * idVideo. So (5, 0, 0, 0, 0) no longer matches a row whose id_video is 7.
     */
    public void isContentExists(SQLiteDatabase db, int idNotification, int idMaterial, int idSurvey, int idQuestionnaire, int idVideo){
        db.beginTransactionNonExclusive();
        Cursor c = db.query(false,this.getTableName(), COLUMNS,
                "id_notification=? AND id_material= ? AND id_survey = ? AND id_questionnaire = ? AND id_video=?",
                new String[] { String.valueOf(idNotification), String.valueOf(idMaterial), String.valueOf(idSurvey), String.valueOf(idQuestionnaire),
                        String.valueOf(idVideo) },
                null,null, "updated_at_ms DESC",null);
        if(c.moveToFirst()) {
            this.set_id(c.getInt(c.getColumnIndex("id")));
            this.id = c.getInt(c.getColumnIndex("id"));
            this.id_notification = c.getInt(c.getColumnIndex("id_notification"));
            this.id_material = c.getInt(c.getColumnIndex("id_material"));
            this.id_survey = c.getInt(c.getColumnIndex("id_survey"));
            this.id_questionnaire = c.getInt(c.getColumnIndex("id_questionnaire"));
            this.id_video = c.getInt(c.getColumnIndex("id_video"));
            this.generic_content = c.getString(c.getColumnIndex("generic_content"));
            this.is_owner = c.getInt(c.getColumnIndex("is_owner"));
            this.updated_at_ms = c.getLong(c.getColumnIndex("updated_at_ms"));
        }
        c.close();
        db.endTransaction();
    }

}
