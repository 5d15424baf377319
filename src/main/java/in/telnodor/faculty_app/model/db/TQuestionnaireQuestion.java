/*
 * Maps questions, each a name linked to a questionnaire by id_questionnaire, between JSON, SQLite
 * rows and objects. fromJSON and the retrieve methods fill instances, and getContentValues
 * produces a row, leaving the key out when it is not positive. retrieveAllBySurvey narrows the
 * read to one questionnaire's questions. Every read opens a non-exclusive transaction, runs one
 * query, builds instances from the cursor and ends the transaction before returning.
 */
package in.telnodor.faculty_app.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import in.telnodor.faculty_app.Jsonable;
import in.telnodor.faculty_app.database.INTObject;

import org.json.JSONException;
import org.json.JSONObject;

public class TQuestionnaireQuestion extends INTObject<TQuestionnaireQuestion> implements Jsonable {
    public static String TABLENAME = "TQuestionnaireQuestion";
    /**
     * id_questionnaire defaults to 0, so a question with no link has id_questionnaire 0 and is
     * returned by retrieveAllBySurvey(db, 0).
     */
    public static String DBCREATE = "CREATE TABLE " + TABLENAME + " (\n" +
            "  `id` integer PRIMARY KEY AUTOINCREMENT,\n" +
            "  `id_questionnaire` integer default 0,\n" +
            "  `name` text" +
            ")";
    public static String DBDROP = "DROP TABLE IF EXISTS " + TABLENAME;
    public static String[] COLUMNS = {
            "id",
            "id_questionnaire",
            "name"
    };

    /**
     * These fields are package-private, so other classes in this package can read and write them
     * without the accessors. id has no setter besides set_id.
     */
    int id;
    int id_questionnaire;
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId_questionnaire() {
        return id_questionnaire;
    }

    public void setId_questionnaire(int id_questionnaire) {
        this.id_questionnaire = id_questionnaire;
    }

    /**
     * A missing "id" key throws before anything is set. A missing "name" leaves id and
     * id_questionnaire set but name unchanged, because the exception is caught and only printed.
     */
    @Override
    public void fromJSON(JSONObject obj){
        try {
            this.set_id(obj.getInt("id"));
            this.id_questionnaire = obj.getInt("id_questionnaire");
            this.name = obj.getString("name");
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
     * params are ignored. id is left out when 0 or less so AUTOINCREMENT assigns the key;
     * id_questionnaire is always written.
     */
    @Override
    public ContentValues getContentValues(long... params) {
        ContentValues cv = new ContentValues();
        if(this.id > 0) {
            cv.put("id", this.id);
        }
        cv.put("id_questionnaire", this.id_questionnaire);
        cv.put("name", this.name);
        return cv;
    }

    /**
     * Returns every question across all questionnaires in ascending id order. set_id,
     * id_questionnaire and name cover all three columns.
     */
    @Override
    public TQuestionnaireQuestion[] retrieveAll(SQLiteDatabase db, long... params) {
        db.beginTransactionNonExclusive();
        Cursor c = db.query(false,this.getTableName(), COLUMNS,
                null,
                null,
                null,null, "id ASC",null);
        c.moveToFirst();

        TQuestionnaireQuestion[] qQ = new TQuestionnaireQuestion[c.getCount()];
        for(int i =0; i < qQ.length; i++){
            qQ[i] = new TQuestionnaireQuestion();
            qQ[i].set_id(c.getInt(c.getColumnIndex("id")));

            qQ[i].id_questionnaire = c.getInt(c.getColumnIndex("id_questionnaire"));
            qQ[i].name = c.getString(c.getColumnIndex("name"));

            c.moveToNext();
        }
        c.close();
        db.endTransaction();
        return qQ;
    }

    /**
     * Performs the same read as retrieveAll but keeps only rows whose id_questionnaire equals
     * surveryID. For example, 3 returns only the questions of questionnaire 3 in id order, and an
     * id with no questions returns an empty array.
     */
    public TQuestionnaireQuestion[] retrieveAllBySurvey(SQLiteDatabase db, int surveryID) {
        db.beginTransactionNonExclusive();
        Cursor c = db.query(false,this.getTableName(), COLUMNS,
                "id_questionnaire = ?",
                new String[] { String.valueOf(surveryID) },
                null,null, "id ASC",null);
        c.moveToFirst();

        TQuestionnaireQuestion[] qQ = new TQuestionnaireQuestion[c.getCount()];
        for(int i =0; i < qQ.length; i++){
            qQ[i] = new TQuestionnaireQuestion();
            qQ[i].set_id(c.getInt(c.getColumnIndex("id")));

            qQ[i].id_questionnaire = c.getInt(c.getColumnIndex("id_questionnaire"));
            qQ[i].name = c.getString(c.getColumnIndex("name"));

            c.moveToNext();
        }
        c.close();
        db.endTransaction();
        return qQ;
    }

    /**
     * Loads the row with this id into the object; with no match nothing changes.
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

            this.id_questionnaire = c.getInt(c.getColumnIndex("id_questionnaire"));
            this.name = c.getString(c.getColumnIndex("name"));

            c.moveToNext();
        }

        c.close();
        db.endTransaction();

    }

    /**
     * Narrows the long id to int via set_id, so both id copies follow; values above
     * Integer.MAX_VALUE would wrap.
     */
    @Override
    public void setPrimaryID(long lastinsertedID) {this.set_id((int)lastinsertedID);}

    @Override
    public JSONObject getJSONObject() throws JSONException {
        return null;
    }
}
