/*
 * Creates and versions the on-device SQLite file that holds the one table described by
 * DatabaseContract. The framework calls onCreate the first time the file is opened. It calls
 * onUpgrade or onDowngrade when DATABASE_VERSION differs from the version stored in the file, and
 * both paths end in a fresh, empty table. Schema changes therefore reach an existing install only
 * when DATABASE_VERSION is changed.
 */
package in.telnodor.faculty_app.database.newDatabase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper compares this with the version stored in the file; raising it from 3 to 4,
     * for example, makes the next open call onUpgrade(db, 3, 4).
     */
    public static final int DATABASE_VERSION = 3;
    public static final String DATABASE_NAME = "Database.db";
    /**
     * Column order follows the contract; z_id is the only NOT NULL column and the only key, so any
     * other field may be stored as null.
     */
    private static final String SQL_CREATE_TABLE_COLLEGE =
            "CREATE TABLE " +
                    DatabaseContract.FeedEntry.COLLEGE_TABLE_NAME +
                    " (" +
                    DatabaseContract.FeedEntry.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    DatabaseContract.FeedEntry.COLUMN_OBJECT_ID + " INTEGER," +
                    DatabaseContract.FeedEntry.COLUMN_TITLE + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_PK+ " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_ENT + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_OPT+ " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_COMMENT_COUNT + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_ISCOMMENTANONYMOUS+ " TEXT," +

                    DatabaseContract.FeedEntry.COLUMN_CREATED_AT + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_DESCRIPTIONTEXT + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_DOE + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_FILEURL + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_THUMBURL + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_STARTTIME + " TEXT," +

                    DatabaseContract.FeedEntry.COLUMN_COLLEGE_ACC_DETAILS+ " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_FACULTY_ID + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_FACULTY_NAME + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_FACULTY_PROFILE_PIC + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_FACULTY_ROLE_NAME + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_ROLE_ID+ " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_ROLE_NAME+ " TEXT," +


                    DatabaseContract.FeedEntry.COLUMN_FOLLOWERS_LIST + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_SENT_TO + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_SUBJECT_ID + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_QUESTION_IDS_LIST + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_ANSWERED + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_TYPE + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_TYPE_INT + " TEXT," +

                    DatabaseContract.FeedEntry.COLUMN_VIDEO_START_DATETIME+ " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_VIDEO_END_DATETIME + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_VIDEO_URL + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_TIMELIMIT + " TEXT," +

                    DatabaseContract.FeedEntry.COLUMN_RESULT_RELEASE_TIME + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_EVALUATION_STARTED + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_EVALUATION_START_TIME + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_EVALUATION_END_TIME + " TEXT," +

                    DatabaseContract.FeedEntry.COLUMN_RESULTS_OBJECT + " TEXT," +
                    DatabaseContract.FeedEntry.COLUMN_RESULTS_RELEASE + " TEXT, " +
                    DatabaseContract.FeedEntry.COLUMN_FULL_OBJECT + " TEXT" + ")";



    /**
     * IF EXISTS keeps the drop from failing when the table was never created.
     */
    private static final String SQL_DELETE_TABLE_COLLEGE = "DROP TABLE IF EXISTS " + DatabaseContract.FeedEntry.COLLEGE_TABLE_NAME;

    /**
     * Passing null as the cursor factory selects the default cursors; the file is opened lazily on
     * first use, so no SQL runs here.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file has no version yet, inside the framework's transaction.
     */
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_TABLE_COLLEGE);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table and recreates it; stored rows are discarded
        db.execSQL(SQL_DELETE_TABLE_COLLEGE);
        // Reuses onCreate so the new table matches the current CREATE statement exactly.
        onCreate(db);
    }

    /**
     * Without this override SQLiteOpenHelper throws when the stored version is higher than
     * DATABASE_VERSION; here a downgrade, say from 4 to 3, also drops and recreates the table.
     */
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }
}
