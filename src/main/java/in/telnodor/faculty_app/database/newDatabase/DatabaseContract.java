/*
 * Holds the table name and column names for a single SQLite table, as constants that
 * DatabaseHelper reads to build its CREATE and DROP statements. Each value is the literal
 * identifier used in SQL. Renaming a value changes the schema, and on installed databases the
 * change only takes effect after DATABASE_VERSION in DatabaseHelper is changed.
 */
package in.telnodor.faculty_app.database.newDatabase;

import android.provider.BaseColumns;

/**
 * Final, with a private constructor, so it serves only as a namespace for the nested constants.
 */
public final class DatabaseContract {

    private DatabaseContract() {}

    /**
     * Implementing BaseColumns adds the inherited _ID and _COUNT constants, but the table built by
     * DatabaseHelper uses COLUMN_ID, not _ID, as its primary key.
     */
    public static class FeedEntry implements BaseColumns {
        /**
         * Becomes the INTEGER PRIMARY KEY AUTOINCREMENT column, so SQLite assigns it on insert.
         */
        public static final String COLUMN_ID = "z_id";
        /**
         * Declared INTEGER in the table; every other column below is declared TEXT.
         */
        public static final String COLUMN_OBJECT_ID = "z_object_id";
        public static final String COLUMN_TITLE = "z_title";
        public static final String COLUMN_PK = "z_pk";
        public static final String COLUMN_ENT = "z_ent";
        public static final String COLUMN_OPT = "z_opt";
        public static final String COLUMN_COMMENT_COUNT = "z_comment_count";
        public static final String COLUMN_ISCOMMENTANONYMOUS = "z_iscomment_anonymous";
        public static final String COLUMN_CREATED_AT = "z_created_at";
        public static final String COLUMN_DESCRIPTIONTEXT = "z_description_text";
        public static final String COLUMN_DOE = "z_doe";
        public static final String COLUMN_FILEURL = "z_file_url";
        public static final String COLUMN_THUMBURL = "z_thumb_url";
        public static final String COLUMN_STARTTIME = "z_starttime";
        public static final String COLUMN_COLLEGE_ACC_DETAILS = "z_college_acc_details";
        public static final String COLUMN_FACULTY_ID = "z_faculty_id";
        public static final String COLUMN_FACULTY_NAME = "z_faculty_name";
        public static final String COLUMN_FACULTY_PROFILE_PIC = "z_faculty_profile_pic";
        public static final String COLUMN_FACULTY_ROLE_NAME = "z_faculty_role_name";
        public static final String COLUMN_ROLE_ID = "z_role_id";
        public static final String COLUMN_ROLE_NAME = "z_role_name";
        public static final String COLUMN_FOLLOWERS_LIST = "z_followers_list";
        public static final String COLUMN_SENT_TO = "z_sent_to";
        public static final String COLUMN_SUBJECT_ID = "z_subject_id";
        public static final String COLUMN_QUESTION_IDS_LIST = "z_ques_ids_list";
        public static final String COLUMN_ANSWERED = "z_answered";
        public static final String COLUMN_TYPE = "z_type";
        public static final String COLUMN_TYPE_INT = "z_type_int";
        public static final String COLUMN_VIDEO_START_DATETIME = "z_video_start_date";
        public static final String COLUMN_VIDEO_END_DATETIME = "z_video_end_date";
        public static final String COLUMN_VIDEO_URL = "z_video_url";
        public static final String COLUMN_TIMELIMIT = "z_timelimit";
        public static final String COLUMN_RESULT_RELEASE_TIME = "z_result_release_time";
        public static final String COLUMN_EVALUATION_STARTED = "z_evaluation_started";
        public static final String COLUMN_EVALUATION_START_TIME = "z_evaluation_start_time";
        public static final String COLUMN_EVALUATION_END_TIME = "z_evaluation_end_time";
        public static final String COLUMN_RESULTS_OBJECT = "z_results_object";
        public static final String COLUMN_RESULTS_RELEASE = "z_results_release";
        /**
         * Last column in the CREATE statement; adding a column after it means editing both this
         * class and the SQL string in DatabaseHelper.
         */
        public static final String COLUMN_FULL_OBJECT = "z_full_object";




        /**
         * Kept inside FeedEntry with the column names; DatabaseHelper uses it both to create and
         * to drop the table.
         */
        public static final String COLLEGE_TABLE_NAME = "CollegeTab";


    }
}
