package in.telnodor.faculty_app.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Base of the SQLite table models: each row is keyed by its "id" column.
 */
public abstract class INTObject<T> {

    private int _id;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public abstract String getTableName();

    public abstract ContentValues getContentValues(long... params);

    public abstract T[] retrieveAll(SQLiteDatabase db, long... params);

    public abstract void retrieveSingle(SQLiteDatabase db, long id);

    public abstract void setPrimaryID(long id);

    /**
     * Inserts the row, or replaces the row that has the same id; a new key is read back.
     */
    public void dbsafeInsert(SQLiteDatabase db) {
        long rowId = db.insertWithOnConflict(getTableName(), null, getContentValues(),
                SQLiteDatabase.CONFLICT_REPLACE);
        if (rowId > 0) {
            setPrimaryID(rowId);
        }
    }

    public void dbupdate(SQLiteDatabase db) {
        db.update(getTableName(), getContentValues(), "id = ?", new String[]{String.valueOf(get_id())});
    }

    public void dbdelete(SQLiteDatabase db) {
        db.delete(getTableName(), "id = ?", new String[]{String.valueOf(get_id())});
    }

    public void dbdeleteAll(SQLiteDatabase db) {
        db.delete(getTableName(), null, null);
    }
}
