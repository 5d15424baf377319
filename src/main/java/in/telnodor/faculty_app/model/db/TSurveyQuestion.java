/*
 * Holds one survey-question row, which links to a survey through id_survey and has a text name.
 * The static strings create and drop the table and name the columns read by every query.
 * getContentValues builds the row to write, and retrieveAll, retrieveAllBySurvey and
 * retrieveSingle map queried rows back into objects. fromJSON reads the same three fields, while
 * getJSONObject returns null. set_id keeps the id here and in the superclass in step.
 */
package in.telnodor.faculty_app.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import in.telnodor.faculty_app.Jsonable;
import in.telnodor.faculty_app.database.INTObject;

import org.json.JSONException;
import org.json.JSONObject;

public class TSurveyQuestion extends INTObject<TSurveyQuestion> implements Jsonable {

	public static String TABLENAME = "tSurveyQuestion";

	public static String DBCREATE = "CREATE TABLE " + TABLENAME + " (\n"
		+ "  `id` integer PRIMARY KEY AUTOINCREMENT,\n"
		+ "  `id_survey` integer default 0,\n"
		+ "  `name` text)";
	public static String DBDROP = "DROP TABLE IF EXISTS " + TABLENAME;

	public static String[] COLUMNS = {"id", "id_survey", "name"};

	/**
	 * Row key; a value of 0 makes getContentValues omit the id column.
	 */
	int id;
    int id_survey;
    String name;



    public String getName() {
        return name;
    }
    public void setName(String s) {
        name = s;
    }

    public int getid_survey() {
        return id_survey;
    }
    public void setid_survey(int i) {
        id_survey = i;
    }


	@Override
	public JSONObject getJSONObject() throws JSONException {
		// Always returns null, so a question produces no JSON through this method.
		return null;
	}
	@Override
	public void fromJSON(JSONObject obj) {
		try {
			set_id(obj.getInt("id"));
            id_survey = obj.getInt("id_survey");
            name = obj.getString("name");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	public int get_id() {
		return id;
	}
	/**
	 * Writes the id to the superclass first and then to this field, keeping both copies equal.
	 */
	public void set_id(int id) {
		super.set_id(id);
		this.id = id;
	}
	public String getTableName() {
		return TABLENAME;
	}
	public ContentValues getContentValues(long...param) {

		ContentValues cvs = new ContentValues();
        // With id 0 the column is left out, so SQLite's AUTOINCREMENT assigns the key on insert.
        if (id > 0)
            cvs.put("id", id);
        cvs.put("id_survey", id_survey);
        cvs.put("name", name);
		return cvs;
	}
	public TSurveyQuestion[] retrieveAll(SQLiteDatabase db, long...param) {

		db.beginTransactionNonExclusive();
		String[] selectionArgs = null;
		String orders = "id ASC";
		Cursor cs = db.query(false, getTableName(), COLUMNS, null, selectionArgs, null, null, orders, null);
		cs.moveToFirst();
		// An empty table returns an empty array, not null.
		int nosOfCs = cs.getCount();
		TSurveyQuestion[] temp = new TSurveyQuestion[nosOfCs];
		for (int i = 0; i < nosOfCs; i++) {
			temp[i] = new TSurveyQuestion();

            temp[i].set_id(cs.getInt(cs.getColumnIndex("id")));
            temp[i].id_survey = cs.getInt(cs.getColumnIndex("id_survey"));
            temp[i].name = cs.getString(cs.getColumnIndex("name"));


			cs.moveToNext();
		}
		cs.close();
		db.endTransaction();
		return temp;
	}


    /**
     * Returns only questions whose id_survey equals the argument, in ascending id order; the id is
     * bound as a string parameter, and a survey with no questions gives an empty array.
     */
    public TSurveyQuestion[] retrieveAllBySurvey(SQLiteDatabase db, int id_survey) {
        db.beginTransactionNonExclusive();
        String selection = "id_survey = ?";
        String[] selectionArgs = {String.valueOf(id_survey)};
        String orders = "id ASC";
        Cursor cs = db.query(false, getTableName(), COLUMNS, selection, selectionArgs, null, null, orders, null);
        cs.moveToFirst();
        int nosOfCs = cs.getCount();
        TSurveyQuestion[] temp = new TSurveyQuestion[nosOfCs];
        for (int i = 0; i < nosOfCs; i++) {
            temp[i] = new TSurveyQuestion();

            temp[i].set_id(cs.getInt(cs.getColumnIndex("id")));
            temp[i].id_survey = cs.getInt(cs.getColumnIndex("id_survey"));
            temp[i].name = cs.getString(cs.getColumnIndex("name"));


            cs.moveToNext();
        }
        cs.close();
        db.endTransaction();
        return temp;
    }
	/**
	 * Loads the matching row into this object; if no row has that id, the fields are left
	 * unchanged.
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
            this.id_survey = cs.getInt(cs.getColumnIndex("id_survey"));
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
