/*
 * Wraps a second SQLite file that stores category preferences, cached news feeds, college
 * notifications, event types and a transaction log, each table keyed by an autoincrement sno
 * followed by text columns. Callers construct it, call open() to fill the db field, use the
 * insert, query and delete methods, then call close(); every data method reads the db field, so
 * none works before open(). Values are stored as text, and the list readers map cursor positions 1
 * onward back to model setters, parsing numeric ids with Integer.parseInt. An upgrade only creates
 * tables that are missing.
 */
package in.telnodor.faculty_app.database.localDb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import in.telnodor.faculty_app.model.EventCategoriesPOJO;
import in.telnodor.faculty_app.model.NewsListPOJO;
import in.telnodor.faculty_app.model.PreferencePOJO;

import java.util.ArrayList;

public class LocalDB {

    /**
     * This file is separate from the one DbManager manages, and version 4 here moves independently
     * of DbManager's version.
     */
    public static final String DATABASE_NAME = "AppLocalDB";

    public static final String PREFERNECE="tblPrefernece";
    public static final String TBL_TRANS="tblTrans";


    public static final int DATABASE_VERSION = 4;

    /**
     * Every column, cat_id included, is text; InsertPerference turns the numeric id into a string
     * and getAllPerference parses it back.
     */
    private static final String CREATE_TABLE_PERFERENCE = "create table if not exists "+ PREFERNECE +" (sno integer primary key autoincrement, cat_id text, cat_name text,cat_image text,cat_selected text);";
    private static final String CREATE_TABLE_TRNAS = "create table if not exists "+ TBL_TRANS +" (sno integer primary key autoincrement, trans_msg text, date_time text);";

    /**
     * Assigned only in open(); it stays null until then, and every query, insert and delete uses
     * it.
     */
    private SQLiteDatabase db;
    private LocalDB.DatabaseHelper DBHelper;
    Context context;
    public static final String CAT_NAME = "cat_name";

    public static final String CAT_IMAGE = "cat_image";
    public static final String CAT_ID = "cat_id";
    public static final String CAT_SELEXTED = "cat_selected";


    public static final String NEWFEEDS_LIST = "tblNewsfeedsList";
    public static final String FEEDS_ID="feeds_id";
    public static final String FEEDS_TITLE="feeds_title";
    public static final String FEEDS_DESCRIPTION="feeds_description";
    public static final String FEEDS_AUTHOUR="feeds_authour";
    public static final String FEEDS_CREATED_ON ="created_on";
    public static final String FEEDS_FEATURED_IMAGE ="feeds_featured_image";
    public static final String FEEDS_CATEGORY ="category";
    public static final String FEEDS_URL ="url";

    public static final String TRANS_MSG="trans_msg";
    public static final String TRANS_DT="date_time";



    /**
     * Column order here fixes the cursor indexes used by getCatgNewsFeeds: sno is 0, feeds_id is
     * 1, and so on through url at 8.
     */
    private static final String CREATE_TABLE_FEEDS_LIST= "create table if not exists "+ NEWFEEDS_LIST +"(sno integer primary key autoincrement, feeds_id text,feeds_title text" +
            ",feeds_description text,feeds_authour text,created_on text,feeds_featured_image text,category text,url text)";

    /**
     * Builds the helper only; no file is opened or created until open() is called.
     */
    public LocalDB(Context ctx)
    {
        this.context=ctx;
        DBHelper = new LocalDB.DatabaseHelper(context);
    }

    /**
     * Creates the five tables on first open; each statement uses if not exists, so running it
     * again skips tables already present.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper
    {
        DatabaseHelper(Context context)
        {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }
        @Override
        public void onCreate(SQLiteDatabase db)
        {
            // If any CREATE fails, the exception is logged and rethrown, so the helper rolls back,
            // leaves the version unmarked and the next open() tries again.
            try {
                db.execSQL(CREATE_TABLE_PERFERENCE);
                db.execSQL(CREATE_TABLE_FEEDS_LIST);
                db.execSQL(CREATE_TABLE_NOTIFICATION);
                db.execSQL(CREATE_EVENT_TYPE_TABLE);
                db.execSQL(CREATE_TABLE_TRNAS);
                Log.d("database",CREATE_TABLE_NOTIFICATION);
            }
            catch (SQLException e)
            {
                e.printStackTrace();
                Log.d("database","No Table Exists");
                throw e;
            }

        }
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Reruns the if-not-exists statements, so an upgrade adds only missing tables;
            // existing tables keep their old columns and rows.
            onCreate(db);

        }
    }
    /**
     * Both calls go through the helper, which creates or upgrades the file on first use, and db
     * keeps the handle from the second call. Returning this lets construction and opening be
     * chained.
     */
    public LocalDB open() throws SQLException
    {
        db = DBHelper.getWritableDatabase();
        db = DBHelper.getReadableDatabase();
        return this;
    }
    public void close()
    {
        DBHelper.close();
    }

    //--------------------insert Perferences........ Start-----------------------

    public long InsertPerference(PreferencePOJO perferenceSubs)
    {
        ContentValues values = new ContentValues();
        // The id is stored as its text form, so 7 becomes "7", matching the text column and the
        // comparison in deleteContact.
        values.put(CAT_ID,""+perferenceSubs.getId());
        values.put(CAT_NAME, perferenceSubs.getName());
        values.put(CAT_IMAGE, perferenceSubs.getBg_image());
        values.put(CAT_SELEXTED, perferenceSubs.getSelected());
        // Returns the new row id, or -1 if the insert fails. Duplicates are not checked, so
        // inserting the same category twice gives two rows.
        return db.insert(PREFERNECE, null, values);
    }

    //-------------------insert Perferences......... End-----------------------

    //-------------------insert News Feeds..........Start----------------------

    public long InsertNewsFeedsList(NewsListPOJO newsList)
    {

        ContentValues values = new ContentValues();
        values.put(FEEDS_ID,""+newsList.getId());
        values.put(FEEDS_TITLE,newsList.getTitle());
        values.put(FEEDS_DESCRIPTION,newsList.getDescription());
        values.put(FEEDS_AUTHOUR,newsList.getAuthor());
        values.put(FEEDS_CREATED_ON,newsList.getCreated_on());
        values.put(FEEDS_FEATURED_IMAGE,newsList.getFeatured_image());
        values.put(FEEDS_CATEGORY,newsList.getCategory());
        values.put(FEEDS_URL,newsList.getUrl());
        Log.d("catgory",newsList.getCategory());
        return db.insert(NEWFEEDS_LIST, null, values);
    }

    //---------------------insert News Feeds......... End-----------------------

    //---------------get catg News Feeds wise.......start----------------
    public ArrayList<NewsListPOJO> getCatgNewsFeeds(String catgName) {
        ArrayList<NewsListPOJO> NewsList = new ArrayList<>();
        // The category is bound as a parameter rather than concatenated, and the match is exact
        // and case-sensitive under SQLite's default text comparison.
        String selectQuery = "SELECT  * FROM " + NEWFEEDS_LIST+" WHERE "+FEEDS_CATEGORY+"=?";
        Log.d("query",selectQuery);
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(catgName) });
        Log.d("count",""+cursor.getCount());
        // moveToFirst returns false on an empty result, so when no rows match the caller gets an
        // empty list, not null.
        if (cursor.moveToFirst()) {
            do {
                NewsListPOJO newsListPOJO = new NewsListPOJO();
                // feeds_id is stored as text; parseInt turns it back into the int id and throws
                // NumberFormatException if the stored text is not a number.
                newsListPOJO.setId(Integer.parseInt(cursor.getString(1)));
                newsListPOJO.setTitle(cursor.getString(2));
                newsListPOJO.setDescription(cursor.getString(3));
                newsListPOJO.setAuthor(cursor.getString(4));
                newsListPOJO.setCreated_on(cursor.getString(5));
                newsListPOJO.setFeatured_image(cursor.getString(6));
                newsListPOJO.setCategory(cursor.getString(7));
                newsListPOJO.setUrl(cursor.getString(8));

                NewsList.add(newsListPOJO);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return NewsList;
    }

    //---------------get catg News Feeds wise.......end------------------

    //---------------------get Perferences......... start-----------------------
    public ArrayList<PreferencePOJO> getAllPerference() {
        ArrayList<PreferencePOJO> list = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + PREFERNECE;
        Cursor cursor = db.rawQuery(selectQuery, null);
        // On an empty table the loop is skipped, but the list still ends up holding the
        // Recommended entry added below.
        if (cursor.moveToFirst()) {
            do {
                PreferencePOJO f = new PreferencePOJO();
                f.setId(Integer.parseInt(cursor.getString(1)));
                f.setName(cursor.getString(2));
                f.setBg_image(cursor.getString(3));
                f.setSelected(cursor.getString(4));
                list.add(f);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // A fixed entry with id 14, named Recommended, with an empty image and marked selected, is
        // built on every call and never written to the table.
        PreferencePOJO recommend=new PreferencePOJO();
        recommend.setId(14);
        recommend.setName("Recommended");
        recommend.setBg_image("");
        recommend.setSelected("1");
        // Inserting at index 0 shifts the stored preferences one place, so callers always see
        // Recommended first and the list is never empty.
        list.add(0,recommend);
        return list;
    }
    //---------------------get Perferences......... end-----------------------

//---------------------College Notifications......... Start-----------------------

    public static final String COLLEGE_NOTIFICATIONS = "collegeNotifications";

    //Here All Notifications..

    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOTIFICATION_ACTION_CHOICE = "notification_action_choice";
    public static final String NOTIFICATION_ACTION_CHOICES = "notification_action_choices";
    public static final String NOTIFICATION_ACTION_QUESTION = "notification_action_question";
    public static final String NOTIFICATION_ACTION_REQUIRED = "notification_action_required";
    public static final String NOTIFICATION_FILE_URL = "notification_file_url";
    public static final String NOTIFICATION_MESSAGE = "notification_message";
    public static final String NOTIFICATION_TITLE = "notification_title";
    public static final String NOTIFICATION_STATUS = "notification_status";
    public static final String NOTIFICATION_PRIORITY ="priority";
    public static final String NOTIFICATION_REMARKS ="remarks";
    public static final String NOTIFICATION_SENDER_COLLEGE = "sender_college";
    public static final String NOTIFICATION_SENDER_DEPARTMENT = "sender_department";
    public static final String NOTIFICATION_SENDER_NAME = "sender_name";
    public static final String NOTIFICATION_SENDER_IMAGE = "sender_image";
    public static final String NOTIFICATION_UPDATE_AT = "updated_at";
    public static final String NOTIFICATION_TYPE = "type";


    /**
     * All notification fields are text columns; the type column is the one deleteCollege filters
     * on.
     */
    private static final String CREATE_TABLE_NOTIFICATION = "create table if not exists "+COLLEGE_NOTIFICATIONS+"(sno integer primary key autoincrement" +
            ",notification_id text" +
            ",notification_action_choice text" +
            ",notification_action_choices text" +
            ",notification_action_question text" +
            ", notification_action_required text" +
            ", notification_file_url text" +
            ", notification_message text" +
            ", notification_title text" +
            ",notification_status text" +
            ",priority text" +
            ",remarks text" +
            ",sender_college text" +
            ",sender_department text" +
            ",sender_name text" +
            ",sender_image text" +
            ",updated_at text" +
            ",type text" +
            ");";

    //---------------------College Notifications......... End-----------------------
    //---------------------delete College Notifications......... Start-----------------------
    public void deleteCollege(String eventType) {
        // Removes every notification whose type equals eventType exactly; a type with no rows
        // deletes nothing.
        db.delete(COLLEGE_NOTIFICATIONS, NOTIFICATION_TYPE + " = ?", new String[] { String.valueOf(eventType) });
    }

    //---------------------delete College notification......... End-----------------------

    //---------------------insert Events Type......... Start-----------------------

    public static final String EVENTS_TYPE = "eventsType";

    public static final String EVENT__TYPE_ID = "event_type_id";
    public static final String EVENT_TYPE_NAME = "event_type_name";
    public static final String EVENT_TYPE_STATUS = "event_type_status";

    /**
     * Column order gives getAllEventTypes its indexes: event_type_id at 1, event_type_name at 2
     * and event_type_status at 3.
     */
    private static final String CREATE_EVENT_TYPE_TABLE = "create table if not exists "+EVENTS_TYPE+"(sno integer primary key autoincrement," +
            EVENT__TYPE_ID+" text," +
            EVENT_TYPE_NAME+" text," +
            EVENT_TYPE_STATUS+" text);";

    public long InsertEventsType(EventCategoriesPOJO eventCategories)
    {
        ContentValues values = new ContentValues();
        values.put(EVENT__TYPE_ID,""+eventCategories.getId());
        values.put(EVENT_TYPE_NAME, eventCategories.getEvent_type());
        // The status is stored as text, so 1 becomes "1", and getAllEventTypes converts it back
        // with Integer.valueOf.
        values.put(EVENT_TYPE_STATUS, ""+eventCategories.getActive_status());

        return db.insert(EVENTS_TYPE, null, values);
    }

    //---------------------insert Events Type......... End-----------------------

    //---------------------get vents Type......... start-----------------------
    public ArrayList<EventCategoriesPOJO> getAllEventTypes() {
        ArrayList<EventCategoriesPOJO> list = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + EVENTS_TYPE;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                EventCategoriesPOJO f = new EventCategoriesPOJO();
                f.setId(Integer.parseInt(cursor.getString(1)));
                f.setEvent_type(cursor.getString(2));
                // Text that is not a number makes Integer.valueOf throw NumberFormatException,
                // which ends the whole read.
                f.setActive_status(Integer.valueOf(cursor.getString(3)));
                list.add(f);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    //---------------------get Events Type......... end-----------------------
    public void deleteContact(PreferencePOJO cm) {
        // Deletes every preference row whose cat_id matches the model's id as text, so duplicate
        // rows for one category are removed together.
        db.delete(PREFERNECE, CAT_ID + " = ?", new String[] { String.valueOf(""+cm.getId()) });
    }

    public long insertTransactions(String trans_msg,String trans_dt)
    {
        ContentValues values= new ContentValues();
        values.put(TRANS_MSG,trans_msg);
        values.put(TRANS_DT,trans_dt);
        // The log has no uniqueness rule: each call appends a row and returns its id, or -1 on
        // failure.
        return db.insert(TBL_TRANS,null,values);
    }
    public Cursor getTransactions(String sdate,String edate)
    {
        // BETWEEN on text columns compares strings and includes both ends, so the stored and bound
        // values need a format that sorts correctly as text, such as fixed-width year-month-day.
        // The caller owns the returned cursor and has to close it.
        return db.rawQuery("SELECT * FROM "+ TBL_TRANS+" WHERE "+TRANS_DT+" BETWEEN ? AND ?",
                new String[] { String.valueOf(sdate), String.valueOf(edate) });
    }
    public void deleteTransactions()
    {
        // A null selection removes every row in the log while the table itself stays.
        db.delete(TBL_TRANS,null,null);
    }
}
