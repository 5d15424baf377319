/*
 * Owns the SQLite file that holds the app's content, comment, alert, notification-template, survey
 * and questionnaire tables, and creates each one from its model class's DBCREATE statement. Schema
 * changes drop every table through the models' DBDROP statements and then rebuild them, so raising
 * the version passed to the constructor discards all stored rows. wipeOffData clears rows but
 * keeps the schema. getDatabase gives callers a writable handle, and the helper reopens the file
 * if an earlier wipe closed it.
 */
package in.telnodor.faculty_app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import in.telnodor.faculty_app.model.db.TAlert;
import in.telnodor.faculty_app.model.db.TComment;
import in.telnodor.faculty_app.model.db.TGenericComment;
import in.telnodor.faculty_app.model.db.TGenericContent;
import in.telnodor.faculty_app.model.db.TNotificationTemplate;
import in.telnodor.faculty_app.model.db.TQuestionnaire;
import in.telnodor.faculty_app.model.db.TQuestionnaireQuestion;
import in.telnodor.faculty_app.model.db.TQuestionnaireQuestionOption;
import in.telnodor.faculty_app.model.db.TSurvey;
import in.telnodor.faculty_app.model.db.TSurveyQuestion;
import in.telnodor.faculty_app.model.db.TSurveyQuestionOption;

public class DbManager extends SQLiteOpenHelper {

    static final String dbName="telnodor_faculty_app.db";

    public DbManager(Context context) {
        // Version 18: when an installed file carries a lower number, onUpgrade runs on the next
        // open and rebuilds every table empty.
        super(context, dbName, null, 18);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(TGenericContent.DBCREATE);
        db.execSQL(TComment.DBCREATE);
        db.execSQL(TAlert.DBCREATE);
        db.execSQL(TNotificationTemplate.DBCREATE);
        db.execSQL(TSurvey.DBCREATE);
        db.execSQL(TSurveyQuestion.DBCREATE);
        db.execSQL(TSurveyQuestionOption.DBCREATE);
        db.execSQL(TQuestionnaire.DBCREATE);
        db.execSQL(TQuestionnaireQuestion.DBCREATE);
        db.execSQL(TQuestionnaireQuestionOption.DBCREATE);
        db.execSQL(TGenericComment.DBCREATE);
    }

    public boolean isColumnExists(SQLiteDatabase db, String tableName, String columnName) {

        boolean isExists = false;

        Cursor cursor = db.rawQuery("PRAGMA table_info("+tableName+")", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                // Matching ignores case, so asking for ID finds a column declared id, in line with
                // SQLite treating column names case-insensitively.
                if (columnName.equalsIgnoreCase(name)) {
                    isExists = true;
                    break;
                }
            }
            cursor.close();
        }
        return isExists;
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops all eleven tables so the onCreate call below can recreate them from scratch; no
        // rows are carried across versions.
        db.execSQL(TGenericContent.DBDROP);
        db.execSQL(TComment.DBDROP);
        db.execSQL(TAlert.DBDROP);
        db.execSQL(TNotificationTemplate.DBDROP);
        db.execSQL(TSurvey.DBDROP);
        db.execSQL(TSurveyQuestion.DBDROP);
        db.execSQL(TSurveyQuestionOption.DBDROP);
        db.execSQL(TQuestionnaire.DBDROP);
        db.execSQL(TQuestionnaireQuestion.DBDROP);
        db.execSQL(TQuestionnaireQuestionOption.DBDROP);
        db.execSQL(TGenericComment.DBDROP);
        onCreate(db);

    }

    /**
     * Empties every table through each model's dbdeleteAll on one writable handle, and keeps the
     * schema in place.
     */
    public void wipeOffData(Context context)
    {
        SQLiteDatabase db = getWritableDatabase();
        new TGenericContent().dbdeleteAll(db);
        new TComment().dbdeleteAll(db);
        new TAlert().dbdeleteAll(db);
        new TNotificationTemplate().dbdeleteAll(db);
        new TSurvey().dbdeleteAll(db);
        new TSurveyQuestion().dbdeleteAll(db);
        new TSurveyQuestionOption().dbdeleteAll(db);
        new TQuestionnaire().dbdeleteAll(db);
        new TQuestionnaireQuestion().dbdeleteAll(db);
        new TQuestionnaireQuestionOption().dbdeleteAll(db);
        new TGenericComment().dbdeleteAll(db);

        // Closing here releases the shared handle; a later call to getDatabase gets a freshly
        // opened one from the helper.
        db.close();
    }

    public SQLiteDatabase getDatabase() {
        return this.getWritableDatabase();
    }
}
