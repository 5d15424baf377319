/*
 * Maps rows of one SQLite table of comments to instances of this class, on top of the INTObject
 * base. Static strings supply the create and drop SQL and the column list that every query
 * projects. getContentValues turns an instance into a row for writing, while the retrieve methods
 * go the other way, reading each column by name into new instances or into the instance they are
 * called on. Each read opens a non-exclusive transaction, runs one query and walks its cursor,
 * then closes the cursor before ending the transaction. The row key is held in two places, the
 * local id and the base class, and set_id keeps the two in step.
 */
package in.telnodor.faculty_app.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import in.telnodor.faculty_app.database.INTObject;

/**
 * One row holds a comment text, an id_content value and five parent keys (notification, material,
 * survey, video, questionnaire), where 0 means no link of that kind.
 */
public class TGenericComment extends INTObject<TGenericComment> {

    /**
     * Shared by the two SQL strings and getTableName, so every statement and query targets the
     * same table.
     */
    public static String TABLENAME = "TGenericComment";

    /**
     * The five parent key columns default to 0, so an insert that leaves one out stores 0, the
     * same value the int fields hold when never set. id is AUTOINCREMENT, which is why
     * getContentValues may omit it.
     */
    public static String DBCREATE = "CREATE TABLE "
            + TGenericComment.TABLENAME
            + " (" + "\n" + "  `"
            + "id" + "` integer PRIMARY KEY AUTOINCREMENT," + "\n" + "  `"
            + "id_notification" + "` integer default 0," + "\n" + "  `"
            + "id_material" + "` integer default 0," + "\n" + "  `"
            + "id_survey" + "` integer default 0," + "\n" + "  `"
            + "id_video" + "` integer default 0," + "\n" + "  `"
            + "id_questionnaire" + "` integer default 0," + "\n" + "  `"
            + "generic_comment_content" + "` text," + "\n" + "  `"
            + "id_content" + "` integer," + "\n" + "  `"
            + "updated_at_ms" + "` text" + ")";

    /**
     * IF EXISTS lets this run even when the table was never created.
     */
    public static String DBDROP = "DROP TABLE IF EXISTS " + TGenericComment.TABLENAME;

    /**
     * Projection used by every query here; the readers look each column up by name, so the order
     * of this array does not affect them.
     */
    public static String[] COLUMNS = new String[]{"id",
            "id_notification", "id_material", "id_survey","id_video","id_questionnaire",
            "generic_comment_content", "id_content",
            "updated_at_ms"};

    /**
     * Stays 0 until set through set_id or a read; getContentValues treats any value not above 0 as
     * "no key yet".
     */
    private int id;
    /**
     * Like the other parent keys below, 0 stands for "not linked", which matches the schema
     * default.
     */
    private int id_notification;
    private int id_material;
    private int id_survey;
    private int id_video;
    private int id_questionnaire;

    private String generic_comment_content;
    private int id_content;
    /**
     * Every list query and isContentExists order by this column, newest (largest) first.
     */
    private long updated_at_ms;

    /**
     * Narrows the long row id to int. A value above Integer.MAX_VALUE wraps, e.g. 2147483648
     * becomes -2147483648, and getContentValues would then leave the id out.
     */
    @Override
    public void setPrimaryID(long id) {
        set_id((int) id);
    }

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

    public String getGeneric_comment_content() {
        return generic_comment_content;
    }

    public void setGeneric_comment_content(String generic_comment_content) {
        this.generic_comment_content = generic_comment_content;
    }

    public long getUpdated_at_ms() {
        return updated_at_ms;
    }

    public void setUpdated_at_ms(long updated_at_ms) {
        this.updated_at_ms = updated_at_ms;
    }

    public int getId_content() {
        return id_content;
    }

    public void setId_content(int id_content) {
        this.id_content = id_content;
    }

    @Override
    public int get_id() {
        return id;
    }

    /**
     * Writes the base class copy first and then the local field, so get_id and whatever the base
     * keeps agree after any call.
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
     * flags are not read. id goes in only when positive: a new instance with id 0 yields no "id"
     * key, so SQLite assigns the next AUTOINCREMENT value, while an instance loaded with id 7
     * writes id 7. Every other column is always put, and a null content string becomes SQL NULL.
     */
    @Override
    public ContentValues getContentValues(long... flags) {
        ContentValues cValues = new ContentValues();
        if (id > 0) {
            cValues.put("id", id);
        }
        cValues.put("id_notification", id_notification);
        cValues.put("id_material", id_material);
        cValues.put("id_survey", id_survey);
        cValues.put("id_video", id_video);
        cValues.put("id_questionnaire", id_questionnaire);
        cValues.put("generic_comment_content", generic_comment_content);
        cValues.put("id_content", id_content);
        cValues.put("updated_at_ms", updated_at_ms);
        return cValues;
    }

    /**
     * Returns every row of the table, newest first; flags are not read. An empty table gives a
     * zero-length array, not null.
     */
    @Override
    public TGenericComment[] retrieveAll(SQLiteDatabase db, long... flags) {
        // The transaction only brackets the query and the cursor walk, and is ended after the
        // cursor is closed below.
        db.beginTransactionNonExclusive();

        Cursor cursor = db.query(false, getTableName(), COLUMNS, null,
                null, null, null, "updated_at_ms DESC", null);

        // The boolean result is not checked; the loop is bounded by getCount, so with no rows no
        // column is read.
        cursor.moveToFirst();

        int count = cursor.getCount();
        TGenericComment[] records = new TGenericComment[count];

        for (int i = 0; i < count; i += 1) {
            records[i] = new TGenericComment();
            // set_id already stores the id locally, and the next line assigns the same value
            // again, so both copies end up equal.
            records[i].set_id(cursor.getInt(cursor.getColumnIndex("id")));
            records[i].id =cursor.getInt(cursor.getColumnIndex("id"));
            records[i].id_notification = cursor.getInt(cursor.getColumnIndex("id_notification"));
            records[i].id_material = cursor.getInt(cursor.getColumnIndex("id_material"));
            records[i].id_survey = cursor.getInt(cursor.getColumnIndex("id_survey"));
            records[i].id_video = cursor.getInt(cursor.getColumnIndex("id_video"));
            records[i].id_questionnaire = cursor.getInt(cursor.getColumnIndex("id_questionnaire"));
            records[i].generic_comment_content = cursor.getString(cursor.getColumnIndex("generic_comment_content"));
            records[i].id_content = cursor.getInt(cursor.getColumnIndex("id_content"));
            // Goes through the setter, which only assigns the field.
            records[i].setUpdated_at_ms(cursor.getLong(cursor.getColumnIndex("updated_at_ms")));
            cursor.moveToNext();
        }
        // Closed before endTransaction, so the cursor never outlives the transaction.
        cursor.close();

        db.endTransaction();

        return records;
    }

    /**
     * Same row mapping and ordering as retrieveAll, limited to rows whose id_notification equals
     * the argument. The int is bound as a string through "" + id_notification. Passing 0 returns
     * the rows with no notification link.
     */
    public TGenericComment[] retrieveAllByNotification(SQLiteDatabase db, int id_notification) {
        db.beginTransactionNonExclusive();

        // Binding with ? instead of splicing the number into the SQL keeps the query text fixed
        // for every id.
        Cursor cursor = db.query(false, getTableName(), COLUMNS, "id_notification=?",
                new String[]{"" + id_notification}, null, null, "updated_at_ms DESC", null);

        cursor.moveToFirst();

        int count = cursor.getCount();
        TGenericComment[] records = new TGenericComment[count];

        for (int i = 0; i < count; i += 1) {
            records[i] = new TGenericComment();
            records[i].set_id(cursor.getInt(cursor.getColumnIndex("id")));
            records[i].id =cursor.getInt(cursor.getColumnIndex("id"));
            records[i].id_notification = cursor.getInt(cursor.getColumnIndex("id_notification"));
            records[i].id_material = cursor.getInt(cursor.getColumnIndex("id_material"));
            records[i].id_survey = cursor.getInt(cursor.getColumnIndex("id_survey"));
            records[i].id_video = cursor.getInt(cursor.getColumnIndex("id_video"));
            records[i].id_questionnaire = cursor.getInt(cursor.getColumnIndex("id_questionnaire"));
            records[i].generic_comment_content = cursor.getString(cursor.getColumnIndex("generic_comment_content"));
            records[i].id_content = cursor.getInt(cursor.getColumnIndex("id_content"));
            records[i].setUpdated_at_ms(cursor.getLong(cursor.getColumnIndex("updated_at_ms")));
            cursor.moveToNext();
        }
        cursor.close();

        db.endTransaction();

        return records;
    }

    /**
     * As retrieveAllByNotification, but filters on id_material; 0 selects rows that have no
     * material link.
     */
    public TGenericComment[] retrieveAllByMaterials(SQLiteDatabase db, int id_material) {
        db.beginTransactionNonExclusive();

        Cursor cursor = db.query(false, getTableName(), COLUMNS, "id_material=?",
                new String[]{"" + id_material}, null, null, "updated_at_ms DESC", null);

        cursor.moveToFirst();

        int count = cursor.getCount();
        TGenericComment[] records = new TGenericComment[count];

        for (int i = 0; i < count; i += 1) {
            records[i] = new TGenericComment();
            records[i].set_id(cursor.getInt(cursor.getColumnIndex("id")));
            records[i].id =cursor.getInt(cursor.getColumnIndex("id"));
            records[i].id_notification = cursor.getInt(cursor.getColumnIndex("id_notification"));
            records[i].id_material = cursor.getInt(cursor.getColumnIndex("id_material"));
            records[i].id_survey = cursor.getInt(cursor.getColumnIndex("id_survey"));
            records[i].id_video = cursor.getInt(cursor.getColumnIndex("id_video"));
            records[i].id_questionnaire = cursor.getInt(cursor.getColumnIndex("id_questionnaire"));
            records[i].generic_comment_content = cursor.getString(cursor.getColumnIndex("generic_comment_content"));
            records[i].id_content = cursor.getInt(cursor.getColumnIndex("id_content"));
            records[i].setUpdated_at_ms(cursor.getLong(cursor.getColumnIndex("updated_at_ms")));
            cursor.moveToNext();
        }
        cursor.close();

        db.endTransaction();

        return records;
    }

    /**
     * As retrieveAllByNotification, but filters on id_survey; 0 selects rows that have no survey
     * link.
     */
    public TGenericComment[] retrieveAllBySurvey(SQLiteDatabase db, int id_survey) {
        db.beginTransactionNonExclusive();

        Cursor cursor = db.query(false, getTableName(), COLUMNS, "id_survey=?",
                new String[]{"" + id_survey}, null, null, "updated_at_ms DESC", null);

        cursor.moveToFirst();

        int count = cursor.getCount();
        TGenericComment[] records = new TGenericComment[count];

        for (int i = 0; i < count; i += 1) {
            records[i] = new TGenericComment();
            records[i].set_id(cursor.getInt(cursor.getColumnIndex("id")));
            records[i].id =cursor.getInt(cursor.getColumnIndex("id"));
            records[i].id_notification = cursor.getInt(cursor.getColumnIndex("id_notification"));
            records[i].id_material = cursor.getInt(cursor.getColumnIndex("id_material"));
            records[i].id_survey = cursor.getInt(cursor.getColumnIndex("id_survey"));
            records[i].id_video = cursor.getInt(cursor.getColumnIndex("id_video"));
            records[i].id_questionnaire = cursor.getInt(cursor.getColumnIndex("id_questionnaire"));
            records[i].generic_comment_content = cursor.getString(cursor.getColumnIndex("generic_comment_content"));
            records[i].id_content = cursor.getInt(cursor.getColumnIndex("id_content"));
            records[i].setUpdated_at_ms(cursor.getLong(cursor.getColumnIndex("updated_at_ms")));
            cursor.moveToNext();
        }
        cursor.close();

        db.endTransaction();

        return records;
    }

    /**
     * As retrieveAllByNotification, but filters on id_questionnaire; 0 selects rows that have no
     * questionnaire link.
     */
    public TGenericComment[] retrieveAllByQuestionnaire(SQLiteDatabase db, int id_questionnaire) {
        db.beginTransactionNonExclusive();

        Cursor cursor = db.query(false, getTableName(), COLUMNS, "id_questionnaire=?",
                new String[]{"" + id_questionnaire}, null, null, "updated_at_ms DESC", null);

        cursor.moveToFirst();

        int count = cursor.getCount();
        TGenericComment[] records = new TGenericComment[count];

        for (int i = 0; i < count; i += 1) {
            records[i] = new TGenericComment();
            records[i].set_id(cursor.getInt(cursor.getColumnIndex("id")));
            records[i].id =cursor.getInt(cursor.getColumnIndex("id"));
            records[i].id_notification = cursor.getInt(cursor.getColumnIndex("id_notification"));
            records[i].id_material = cursor.getInt(cursor.getColumnIndex("id_material"));
            records[i].id_survey = cursor.getInt(cursor.getColumnIndex("id_survey"));
            records[i].id_video = cursor.getInt(cursor.getColumnIndex("id_video"));
            records[i].id_questionnaire = cursor.getInt(cursor.getColumnIndex("id_questionnaire"));
            records[i].generic_comment_content = cursor.getString(cursor.getColumnIndex("generic_comment_content"));
            records[i].id_content = cursor.getInt(cursor.getColumnIndex("id_content"));
            records[i].setUpdated_at_ms(cursor.getLong(cursor.getColumnIndex("updated_at_ms")));
            cursor.moveToNext();
        }
        cursor.close();

        db.endTransaction();

        return records;
    }

    /**
     * As retrieveAllByNotification, but filters on id_video; 0 selects rows that have no video
     * link.
     */
    public TGenericComment[] retrieveAllByVideoConference(SQLiteDatabase db, int id_video) {
        db.beginTransactionNonExclusive();

        Cursor cursor = db.query(false, getTableName(), COLUMNS, "id_video=?",
                new String[]{"" + id_video}, null, null, "updated_at_ms DESC", null);

        cursor.moveToFirst();

        int count = cursor.getCount();
        TGenericComment[] records = new TGenericComment[count];

        for (int i = 0; i < count; i += 1) {
            records[i] = new TGenericComment();
            records[i].set_id(cursor.getInt(cursor.getColumnIndex("id")));
            records[i].id =cursor.getInt(cursor.getColumnIndex("id"));
            records[i].id_notification = cursor.getInt(cursor.getColumnIndex("id_notification"));
            records[i].id_material = cursor.getInt(cursor.getColumnIndex("id_material"));
            records[i].id_survey = cursor.getInt(cursor.getColumnIndex("id_survey"));
            records[i].id_video = cursor.getInt(cursor.getColumnIndex("id_video"));
            records[i].id_questionnaire = cursor.getInt(cursor.getColumnIndex("id_questionnaire"));
            records[i].generic_comment_content = cursor.getString(cursor.getColumnIndex("generic_comment_content"));
            records[i].id_content = cursor.getInt(cursor.getColumnIndex("id_content"));
            records[i].setUpdated_at_ms(cursor.getLong(cursor.getColumnIndex("updated_at_ms")));
            cursor.moveToNext();
        }
        cursor.close();

        db.endTransaction();

        return records;
    }

    /**
     * Fills this instance from the row whose id equals _id instead of returning a new object. When
     * no row matches, every field keeps its previous value, so callers can check get_id
     * afterwards.
     */
    @Override
    public void retrieveSingle(SQLiteDatabase db, long _id) {
        db.beginTransactionNonExclusive();

        // id is the primary key, so at most one row can match and no ordering is needed.
        Cursor cursor = db.query(false, getTableName(), COLUMNS, "id = ?",
                new String[]{String.valueOf(_id)}, null, null, null, null);

        cursor.moveToFirst();

        // Guards the reads, since moveToFirst on an empty cursor leaves no row to read from.
        if (cursor.getCount() > 0) {

            set_id(cursor.getInt(cursor.getColumnIndex("id")));
            id =cursor.getInt(cursor.getColumnIndex("id"));
            id_notification = cursor.getInt(cursor.getColumnIndex("id_notification"));
            id_material = cursor.getInt(cursor.getColumnIndex("id_material"));
            id_survey = cursor.getInt(cursor.getColumnIndex("id_survey"));
            id_video = cursor.getInt(cursor.getColumnIndex("id_video"));
            id_questionnaire = cursor.getInt(cursor.getColumnIndex("id_questionnaire"));
            generic_comment_content = cursor.getString(cursor.getColumnIndex("generic_comment_content"));
            id_content = cursor.getInt(cursor.getColumnIndex("id_content"));
            setUpdated_at_ms(cursor.getLong(cursor.getColumnIndex("updated_at_ms")));
            // Only one row is read, so advancing here has no effect on the result.
            cursor.moveToNext();
        }
        cursor.close();

        db.endTransaction();
    }

    // Loads the newest row matching all given ids into this object; leaves it unchanged if none matches.
    public void isContentExists(SQLiteDatabase db, int id_notification, int id_material, int id_survey, int id_video, int id_questionnaire, int id_content) {
        // The six arguments must all match at once; a 0 matches only rows that hold 0 in that
        // column, not rows with any value.
        db.beginTransactionNonExclusive();

        // The placeholders and the array entries are paired by position, so the order of the six
        // String.valueOf calls must follow the order of the ? marks in the selection.
        Cursor cursor = db.query(false, getTableName(), COLUMNS, "id_notification=? AND id_material= ? AND id_survey = ? AND id_video = ? AND id_questionnaire = ? AND id_content = ?",
                new String[]{String.valueOf(id_notification),String.valueOf(id_material),String.valueOf(id_survey),String.valueOf(id_video),String.valueOf(id_questionnaire),String.valueOf(id_content)}, null, null, "updated_at_ms DESC", null);

        // moveToFirst returns false when nothing matches, which skips the copy. When several rows
        // match, only the first is read, and by the DESC order that is the one with the largest
        // updated_at_ms.
        if (cursor.moveToFirst()) {

            // Sets the base copy of the id as well as the local field on the next line, the same
            // pattern the other readers use.
            set_id(cursor.getInt(cursor.getColumnIndex("id")));
            id =cursor.getInt(cursor.getColumnIndex("id"));
            this.id_notification = cursor.getInt(cursor.getColumnIndex("id_notification"));
            this.id_material = cursor.getInt(cursor.getColumnIndex("id_material"));
            this.id_survey = cursor.getInt(cursor.getColumnIndex("id_survey"));
            this.id_video = cursor.getInt(cursor.getColumnIndex("id_video"));
            this.id_questionnaire = cursor.getInt(cursor.getColumnIndex("id_questionnaire"));
            this.generic_comment_content = cursor.getString(cursor.getColumnIndex("generic_comment_content"));
            this.id_content = cursor.getInt(cursor.getColumnIndex("id_content"));
            // Assigns the field directly; setUpdated_at_ms does the same, so the result is
            // identical to the other readers.
            this.updated_at_ms = (cursor.getLong(cursor.getColumnIndex("updated_at_ms")));
        }
        // Closed before the transaction ends, as in every other reader.
        cursor.close();

        db.endTransaction();
    }
}
