/*
 * Holds one option row of a table in which each row points to a parent row through
 * id_questionnaire_question and carries an integer is_answer flag and a text name. The static
 * strings give the SQL that creates and drops the table, and the column list that every query
 * reads. getContentValues turns the fields into a row for writing, and the retrieve methods query
 * rows back, either into new instances or into this one. fromJSON fills the same fields from a
 * JSON object, while getJSONObject writes only is_answer and name. The id is kept both here and in
 * the superclass, because set_id writes to both.
 */
package in.telnodor.faculty_app.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import in.telnodor.faculty_app.Jsonable;
import in.telnodor.faculty_app.database.INTObject;

import org.json.JSONException;
import org.json.JSONObject;

public class TQuestionnaireQuestionOption extends INTObject<TQuestionnaireQuestionOption> implements Jsonable {

	public static String TABLENAME = "TQuestionnaireQuestionOption";

	public static String DBCREATE = "CREATE TABLE " + TABLENAME + " (\n"
		+ "  `id` integer PRIMARY KEY AUTOINCREMENT,\n"
		+ "  `id_questionnaire_question` integer default 0,\n"
		+ "  `is_answer` integer default 0,\n"
		+ "  `name` text)";
	public static String DBDROP = "DROP TABLE IF EXISTS " + TABLENAME;

	public static String[] COLUMNS = {"id", "id_questionnaire_question", "is_answer", "name"};

	/**
	 * Row key; while it is 0, getContentValues leaves the id column out of the row it builds.
	 */
	int id;
    int id_questionnaire_question;
    int is_answer;
    String name;



    public String getName() {
        return name;
    }
    public void setName(String s) {
        name = s;
    }

    public int getId_questionnaire_question() {
        return id_questionnaire_question;
    }
    public void setId_questionnaire_question(int i) {
        id_questionnaire_question = i;
    }

    public int getIs_answer() {
        return is_answer;
    }
    public void setIs_answer(int i) {
        is_answer = i;
    }


	@Override
	public JSONObject getJSONObject() throws JSONException {
		try {
            JSONObject k = new JSONObject();
            k.put("is_answer", is_answer);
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
            id_questionnaire_question = obj.getInt("id_questionnaire_question");
            is_answer = obj.getInt("is_answer");
            name = obj.getString("name");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	public int get_id() {
		return id;
	}
	/**
	 * Passes the id to the superclass as well as to this field; the retrieve methods and
	 * setPrimaryID go through here, so both copies agree.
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
        // With id 0 the column is omitted so that SQLite's AUTOINCREMENT picks the key on insert;
        // a positive id is written as it is.
        if (id > 0)
            cvs.put("id", id);
        cvs.put("id_questionnaire_question", id_questionnaire_question);
        cvs.put("is_answer", is_answer);
        cvs.put("name", name);
		return cvs;
	}
	public TQuestionnaireQuestionOption[] retrieveAll(SQLiteDatabase db, long...param) {

		// The query and the cursor's use sit inside a non-exclusive transaction that is ended only
		// after the cursor is closed.
		db.beginTransactionNonExclusive();
		String[] selectionArgs = null;
		String orders = "id ASC";
		Cursor cs = db.query(false, getTableName(), COLUMNS, null, selectionArgs, null, null, orders, null);
		cs.moveToFirst();
		// An empty table gives a count of 0, so the method returns an empty array, not null.
		int nosOfCs = cs.getCount();
		TQuestionnaireQuestionOption[] temp = new TQuestionnaireQuestionOption[nosOfCs];
		// Walks exactly count rows in ascending id order; each pass maps columns by name and then
		// advances the cursor, so array index i holds the i-th row.
		for (int i = 0; i < nosOfCs; i++) {
			temp[i] = new TQuestionnaireQuestionOption();

            temp[i].set_id(cs.getInt(cs.getColumnIndex("id")));
            temp[i].id_questionnaire_question = cs.getInt(cs.getColumnIndex("id_questionnaire_question"));
            temp[i].is_answer = cs.getInt(cs.getColumnIndex("is_answer"));
            temp[i].name = cs.getString(cs.getColumnIndex("name"));


			cs.moveToNext();
		}
		cs.close();
		db.endTransaction();
		return temp;
	}
    /**
     * Same mapping as retrieveAll but limited to rows whose id_questionnaire_question equals the
     * argument, bound as a string parameter; a parent with no options yields an empty array.
     */
    public TQuestionnaireQuestionOption[] retrieveAllBySurveyQuestion(SQLiteDatabase db, int id_questionnaire_question) {
        db.beginTransactionNonExclusive();
        String selection = "id_questionnaire_question = ?";
        String[] selectionArgs = {String.valueOf(id_questionnaire_question)};
        String orders = "id ASC";
        Cursor cs = db.query(false, getTableName(), COLUMNS, selection, selectionArgs, null, null, orders, null);
        cs.moveToFirst();
        int nosOfCs = cs.getCount();
        TQuestionnaireQuestionOption[] temp = new TQuestionnaireQuestionOption[nosOfCs];
        for (int i = 0; i < nosOfCs; i++) {
            temp[i] = new TQuestionnaireQuestionOption();

            temp[i].set_id(cs.getInt(cs.getColumnIndex("id")));
            temp[i].id_questionnaire_question = cs.getInt(cs.getColumnIndex("id_questionnaire_question"));
            temp[i].is_answer = cs.getInt(cs.getColumnIndex("is_answer"));
            temp[i].name = cs.getString(cs.getColumnIndex("name"));


            cs.moveToNext();
        }
        cs.close();
        db.endTransaction();
        return temp;
    }
	/**
	 * Loads the row with the given id into this object; when no row matches, every field keeps its
	 * previous value.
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
            this.id_questionnaire_question = cs.getInt(cs.getColumnIndex("id_questionnaire_question"));
            this.is_answer = cs.getInt(cs.getColumnIndex("is_answer"));
            this.name = cs.getString(cs.getColumnIndex("name"));


			cs.moveToNext();
		}
		cs.close();
		db.endTransaction();
	}

	/**
	 * The narrowing cast keeps the low 32 bits, so 2147483648 becomes -2147483648.
	 */
	public void setPrimaryID(long id) {
		this.set_id((int)id);
	}

}
