/*
 * Holds one option row for a survey question, linked to its parent by id_survey_question and
 * carrying a text name. The static strings create and drop the table and list the columns that
 * every query reads. getContentValues produces the row for writing, and the three retrieve methods
 * map queried rows back into new objects or into this one. fromJSON reads the id, the parent id
 * and the name, while getJSONObject emits only the name. set_id keeps the id here and in the
 * superclass matched.
 */
package in.telnodor.faculty_app.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import in.telnodor.faculty_app.Jsonable;
import in.telnodor.faculty_app.database.INTObject;

import org.json.JSONException;
import org.json.JSONObject;

public class TSurveyQuestionOption extends INTObject<TSurveyQuestionOption> implements Jsonable {

    public static String TABLENAME = "tSurveyQuestionOption";

    public static String DBCREATE = "CREATE TABLE " + TABLENAME + " (\n"
            + "  `id` integer PRIMARY KEY AUTOINCREMENT,\n"
            + "  `id_survey_question` integer default 0,\n"
            + "  `name` text)";
    public static String DBDROP = "DROP TABLE IF EXISTS " + TABLENAME;

    public static String[] COLUMNS = {"id", "id_survey_question", "name"};

    /**
     * Row key; while it is 0, getContentValues does not write the id column.
     */
    int id;
    int id_survey_question;
    String name;


    public String getName() {
        return name;
    }

    public void setName(String s) {
        name = s;
    }

    public int getId_survey_question() {
        return id_survey_question;
    }

    public void setId_survey_question(int i) {
        id_survey_question = i;
    }


    @Override
    public JSONObject getJSONObject() throws JSONException {
        try {
            JSONObject k = new JSONObject();
            k.put("name", name);
            return k;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public void fromJSON(JSONObject obj) {
        try {
            set_id(obj.getInt("id"));
            id_survey_question = obj.getInt("id_survey_question");
            name = obj.getString("name");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int get_id() {
        return id;
    }

    /**
     * Passes the id to the superclass and stores it here, so both report the same key.
     */
    public void set_id(int id) {
        super.set_id(id);
        this.id = id;
    }

    public String getTableName() {
        return TABLENAME;
    }

    public ContentValues getContentValues(long... param) {

        ContentValues cvs = new ContentValues();
        // An option with id 0 leaves the column out, so SQLite's AUTOINCREMENT assigns its key on
        // insert.
        if (id > 0)
            cvs.put("id", id);
        cvs.put("id_survey_question", id_survey_question);
        cvs.put("name", name);
        return cvs;
    }

    public TSurveyQuestionOption[] retrieveAll(SQLiteDatabase db, long... param) {

        db.beginTransactionNonExclusive();
        String[] selectionArgs = null;
        String orders = "id ASC";
        Cursor cs = db.query(false, getTableName(), COLUMNS, null, selectionArgs, null, null, orders, null);
        cs.moveToFirst();
        // An empty table gives a count of 0 and an empty array, not null.
        int nosOfCs = cs.getCount();
        TSurveyQuestionOption[] temp = new TSurveyQuestionOption[nosOfCs];
        // Maps each row in ascending id order, reading columns by name and then advancing the
        // cursor, so index i matches the i-th row.
        for (int i = 0; i < nosOfCs; i++) {
            temp[i] = new TSurveyQuestionOption();

            temp[i].set_id(cs.getInt(cs.getColumnIndex("id")));
            temp[i].id_survey_question = cs.getInt(cs.getColumnIndex("id_survey_question"));
            temp[i].name = cs.getString(cs.getColumnIndex("name"));


            cs.moveToNext();
        }
        cs.close();
        db.endTransaction();
        return temp;
    }


    /**
     * Same mapping as retrieveAll but filtered to one parent question, whose id is bound as a
     * string parameter; a question with no options yields an empty array.
     */
    public TSurveyQuestionOption[] retrieveAllBySurveyQuestion(SQLiteDatabase db, int id_survey_question) {
        db.beginTransactionNonExclusive();
        String selection = "id_survey_question = ?";
        String[] selectionArgs = {String.valueOf(id_survey_question)};
        String orders = "id ASC";
        Cursor cs = db.query(false, getTableName(), COLUMNS, selection, selectionArgs, null, null, orders, null);
        cs.moveToFirst();
        int nosOfCs = cs.getCount();
        TSurveyQuestionOption[] temp = new TSurveyQuestionOption[nosOfCs];
        for (int i = 0; i < nosOfCs; i++) {
            temp[i] = new TSurveyQuestionOption();

            temp[i].set_id(cs.getInt(cs.getColumnIndex("id")));
            temp[i].id_survey_question = cs.getInt(cs.getColumnIndex("id_survey_question"));
            temp[i].name = cs.getString(cs.getColumnIndex("name"));


            cs.moveToNext();
        }
        cs.close();
        db.endTransaction();
        return temp;
    }


    /**
     * Copies the row with the given id into this object; when nothing matches, every field keeps
     * its previous value.
     */
    public void retrieveSingle(SQLiteDatabase db, long reference) {

        db.beginTransactionNonExclusive();
        String selection = "id = ?";
        String[] selectionArgs = {String.valueOf(reference)};
        String orders = null;
        Cursor cs = db.query(false, getTableName(), COLUMNS, selection, selectionArgs, null, null, orders, null);
        cs.moveToFirst();
        if (cs.getCount() > 0) {

            set_id(cs.getInt(cs.getColumnIndex("id")));
            this.id_survey_question = cs.getInt(cs.getColumnIndex("id_survey_question"));
            this.name = cs.getString(cs.getColumnIndex("name"));


            cs.moveToNext();
        }
        cs.close();
        db.endTransaction();
    }

    @Override
    public void setPrimaryID(long id) {
        this.set_id((int) id);
    }
}
