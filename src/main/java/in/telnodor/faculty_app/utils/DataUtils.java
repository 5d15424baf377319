/*
 * Keeps the signed-in session as raw JSON strings in the app's private SharedPreferences and reads
 * fields out of them on every call, without caching. Most session getters fall back to "", 0 or
 * false when the stored JSON is missing or malformed. Other helpers format and parse dates in one
 * pattern, check text, map id selections to and from JSON, and keep a SQLite cache of home feed
 * items keyed by object id and type. Each cache operation opens and closes its own database.
 * getInstance shares one instance per application context.
 */
package in.telnodor.faculty_app.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.NewCollegeTab.pojo.CollegeAccountDetails;
import in.telnodor.faculty_app.NewCollegeTab.pojo.CollegeNotificationItem;
import in.telnodor.faculty_app.NewCollegeTab.pojo.FollowersItem;
import in.telnodor.faculty_app.NewCollegeTab.pojo.Role;
import in.telnodor.faculty_app.NewCollegeTab.pojo.TestResult;
import in.telnodor.faculty_app.database.newDatabase.DatabaseContract.FeedEntry;
import in.telnodor.faculty_app.database.newDatabase.DatabaseHelper;
import in.telnodor.faculty_app.model.SimpleStudent;
import in.telnodor.faculty_app.model.StringWithIntID;
import in.telnodor.faculty_app.model.db.TGenericContent;
import in.telnodor.faculty_app.model.db.TNotificationTemplate;
import in.telnodor.faculty_app.model.db.gson_model.QuestionnairePOJO;
import in.telnodor.faculty_app.model.db.gson_model.SimpleCollegeAccount;
import in.telnodor.faculty_app.model.db.gson_model.SurveyPOJO;
import in.telnodor.faculty_app.model.db.gson_model.subject_map.YearSemSubject;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The session (login reply and profile, kept as raw JSON in the app's preferences) and shared
 * helpers: dates, text checks, selection lists and the home feed cache.
 */
public class DataUtils {

    /**
     * Every format and parse here uses this pattern with Locale.ENGLISH, so the digits do not
     * follow the device locale.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * A string set of questionnaire ids whose stats were stored, so resetQuestionnaireStatResult
     * knows which keys to remove.
     */
    private static final String KEY_STAT_IDS = "questionnaire_stat_ids";
    private static final String KEY_PUSH_TOKEN = "push_token";

    /**
     * Replaced when getInstance is called with a different application context.
     */
    private static DataUtils instance;
    private final Context context;
    /**
     * One Gson instance, reused by the list and feed mappings.
     */
    private final Gson gson = new Gson();

    public DataUtils(Context context) {
        this.context = context;
    }

    public static DataUtils getInstance(Context context) {
        // Compares by identity against the application context, so passing an Activity reuses the
        // instance built from its application.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new DataUtils(context.getApplicationContext());
        }
        return instance;
    }

    public SharedPreferences getSharedPreferences() {
        // The preference file is named after the package, so every session key lives in one file,
        // and clearPreferences empties it, token included.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void clearPreferences() {
        // apply clears the in-memory values at once and writes to disk later, so getUserToken
        // returns "" right after this call.
        getSharedPreferences().edit().clear().apply();
    }

    //region session
    private JSONObject getTokenData() {
        try {
            // When nothing is stored, parsing fails and the catch returns an empty object, so the
            // token getters fall back to their defaults.
            return new JSONObject(getSharedPreferences().getString(context.getString(R.string.pref_token_data), ""));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private JSONObject getProfile() {
        try {
            JSONObject data = new JSONObject(getSharedPreferences().getString(context.getString(R.string.pref_profile_data), ""));
            // The profile sits under "student_profile" inside the stored profile reply; any other
            // shape yields an empty object.
            JSONObject profile = data.optJSONObject("student_profile");
            return profile != null ? profile : new JSONObject();
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private String profileString(String key) {
        JSONObject profile = getProfile();
        // isNull also catches an explicit JSON null, which optString would otherwise return as the
        // text "null".
        return profile.isNull(key) ? "" : profile.optString(key, "");
    }

    public String getUserToken() {
        return getTokenData().optString("token", "");
    }

    public int getUserID() {
        return getTokenData().optInt("user_id", 0);
    }

    public String getFirstName() {
        return profileString("first_name");
    }

    public String getLastName() {
        return profileString("last_name");
    }

    public String getUserName() {
        // For example, first name "Ann" and an empty last name give "Ann"; when both are empty,
        // the username is used.
        String name = (getFirstName() + " " + getLastName()).trim();
        return name.isEmpty() ? profileString("username") : name;
    }

    public String getUserImage() {
        return profileString("profile_pic");
    }

    public String getUserEmail() {
        return profileString("email");
    }

    public int IsEmailVerified() {
        return getProfile().optInt("is_email_verified", 0);
    }

    public String getUserGender() {
        return profileString("gender");
    }

    public int getRoleId() {
        JSONObject roles = getProfile().optJSONObject("roles");
        // roles is an object holding id and name; if it is missing, these getters give 0 or "".
        return roles == null ? 0 : roles.optInt("id", 0);
    }

    public String getRoleName() {
        JSONObject roles = getProfile().optJSONObject("roles");
        return roles == null ? "" : roles.optString("name", "");
    }

    public int getCollegeId() {
        JSONObject college = getProfile().optJSONObject("college");
        return college == null ? 0 : college.optInt("id", 0);
    }

    public String getCollegeName() {
        JSONObject college = getProfile().optJSONObject("college");
        return college == null ? "" : college.optString("name", "");
    }

    public String getSectionID() {
        return profileString("college_department_section_id");
    }

    public String getCollegeUniversityDegreeDepartmentID() {
        return profileString("college_university_degree_department_id");
    }

    public String getUniversityDegreeDepartmentID() {
        return profileString("university_degree_department_id");
    }

    public int getIsAdmin() {
        return getProfile().optInt("isAdmin", 0);
    }

    public boolean isStudentAmbassador() {
        return getProfile().optBoolean("isStudentAmbassador", false);
    }

    public boolean shouldUpdatePassword() {
        return getProfile().optBoolean("shouldUpdatePassword", false);
    }

    public boolean shouldOpenSubjectMapping() {
        return getProfile().optBoolean("shouldOpenSubjectMapping", false);
    }

    public String readForceLogOut() {
        // "None" when the flag was never stored.
        return getSharedPreferences().getString(context.getString(R.string.pref_force_update), "None");
    }

    public String readPushToken() {
        return getSharedPreferences().getString(KEY_PUSH_TOKEN, "");
    }

    public String getIMEI() {
        // Returns the ANDROID_ID setting, or "" when the system gives null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getAppVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void setAmplitude(boolean isUserProperty, String event) {
        // Only writes the event text to the debug log, prefixed by its kind.
        Log.d("Amplitude", (isUserProperty ? "user property: " : "event: ") + event);
    }

    public void addQuestionnaireStatResult(int questionnaireId) {
        // The set is copied because the set returned by getStringSet must not be modified in
        // place; a new set is written back.
        Set<String> ids = new HashSet<>(getSharedPreferences().getStringSet(KEY_STAT_IDS, new HashSet<>()));
        ids.add(String.valueOf(questionnaireId));
        getSharedPreferences().edit().putStringSet(KEY_STAT_IDS, ids).apply();
    }

    /**
     * Forgets the questionnaire stats fetched so far, so they are fetched again.
     */
    public void resetQuestionnaireStatResult() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        for (String id : getSharedPreferences().getStringSet(KEY_STAT_IDS, new HashSet<>())) {
            // Each stored id owns three keys. For example, id 7 removes q_analytics_7,
            // q_analytics_7_sp and q_analytics_7_qa.
            editor.remove("q_analytics_" + id).remove("q_analytics_" + id + "_sp").remove("q_analytics_" + id + "_qa");
        }
        // The key removals and the removal of the id list go out in one edit.
        editor.remove(KEY_STAT_IDS).apply();
    }
    //endregion

    //region text, dates, files
    public boolean isEmpty(String str) {
        // The empty test, whitespace handling included, is defined by DialogUtils.isEmpty.
        return isEmptySta(str);
    }

    public static boolean isEmptySta(String str) {
        return DialogUtils.isEmpty(str);
    }

    public boolean isValidEmail(String email) {
        // The text is trimmed before matching, so surrounding spaces do not reject an address, but
        // empty input does.
        return !isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public boolean isValidUrl(String url) {
        return !isEmpty(url) && Patterns.WEB_URL.matcher(url.trim()).matches();
    }

    public String getUrlfromString(String text) {
        return text == null ? "" : text.trim().replace("\\/", "/");
    }

    public static String MD5(String text) {
        try {
            // Gives lowercase hex with two characters per byte, 32 in all. A null text throws
            // inside the try and yields "".
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // & 0xff stops negative bytes from sign-extending, so byte -1 prints "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Writes every non-ASCII character as a \\uXXXX escape.
     */
    public static String encodeToNonLossyAscii(String original) {
        if (original == null) return "";
        StringBuilder sb = new StringBuilder();
        for (char c : original.toCharArray()) {
            if (c < 128) sb.append(c);
            else sb.append(String.format("\\u%04x", (int) c));
        }
        return sb.toString();
    }

    public static String decodeFromNonLossyAscii(Object encoded) {
        if (encoded == null) return "";
        Matcher m = Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(encoded.toString());
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    public static String getCurrentDateAndTime() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(new Date());
    }

    public String getDateAndTimeFromMS1(long ms) {
        // Formatted in the device's default time zone.
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(new Date(ms));
    }

    public long getTimeStampFromDateTimes(String dateTime) {
        try {
            // Null or badly formatted input gives 0, which getTimeStamp treats as "not a time".
            return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(dateTime).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Takes milliseconds or "yyyy-MM-dd HH:mm:ss"; gives "5 minutes ago" when relative, else the date.
     */
    public String getTimeStamp(String time, boolean relative) {
        if (isEmpty(time)) return "";
        // Text of digits only, such as "12345", is read as epoch milliseconds; anything else is
        // parsed with DATE_FORMAT.
        long ms = time.trim().matches("\\d+") ? Long.parseLong(time.trim()) : getTimeStampFromDateTimes(time);
        // Input that does not parse, or a value of 0, comes back unchanged, so the caller shows
        // what it passed in.
        if (ms <= 0) return time;
        if (relative) {
            // Relative to now, with minute resolution.
            return DateUtils.getRelativeTimeSpanString(ms, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
        }
        return getDateAndTimeFromMS1(ms);
    }

    public String getFileName(Context context, Uri uri) {
        String result = null;
        // Only content URIs are asked for a display name. Other schemes, a failed query or a
        // missing DISPLAY_NAME fall back to the last path segment, which can be null.
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) result = cursor.getString(index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }

    public static Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // The output takes the rotated bounds, so a 90-degree turn swaps width and height; true
        // turns on filtering.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public static File savebitmap(Context context, Bitmap bitmap) {
        // A new timestamped JPEG in the cache directory, saved at quality 90. The File is returned
        // even if writing failed.
        File file = new File(context.getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
    //endregion

    //region content text
    public String getQuestionnaireDescription(QuestionnairePOJO questionnaire) {
        return isEmpty(questionnaire.getDescription()) ? "" : questionnaire.getDescription();
    }

    public String getQuestionnaireDescription(CollegeNotificationItem item) {
        return isEmpty(item.getDescription()) ? "" : item.getDescription();
    }

    public String getSurveyDescription(SurveyPOJO survey) {
        return isEmpty(survey.getDescription()) ? "" : survey.getDescription();
    }

    public String getSurveyDescription(CollegeNotificationItem item) {
        return isEmpty(item.getDescription()) ? "" : item.getDescription();
    }

    public boolean isHomeContentSearchTrue(CharSequence query, TGenericContent content) {
        String text = content.getGeneric_content();
        // A case-insensitive substring match after trimming the query; content with null text
        // never matches.
        return text != null && text.toLowerCase().contains(query.toString().toLowerCase().trim());
    }

    public TNotificationTemplate getDefaultTemplate() {
        // An entry titled "Select Template" with an empty description, built here and not read
        // from storage.
        TNotificationTemplate template = new TNotificationTemplate();
        template.setTitle("Select Template");
        template.setDescription("");
        return template;
    }

    public ArrayList<SimpleCollegeAccount> getFollowers(String json, String type) {
        try {
            // Reads the "followers" array; a missing key or malformed JSON gives an empty list.
            JSONArray followers = new JSONObject(json).optJSONArray("followers");
            if (followers != null) {
                return gson.fromJson(followers.toString(), new TypeToken<ArrayList<SimpleCollegeAccount>>() {}.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public void setupFollowersView(BaseActivity baseActivity, View layFollowers, ArrayList<SimpleCollegeAccount> followers, CommonUtils commonUtils) {
        ArrayList<String> pics = new ArrayList<>();
        // Only the picture URLs are collected; both setupFollowersView variants share
        // setupFollowerPics.
        for (SimpleCollegeAccount follower : followers) pics.add(follower.getProfile_pic());
        setupFollowerPics(layFollowers, pics, commonUtils);
    }

    public void setupFollowersViewNew(BaseActivity baseActivity, View layFollowers, List<FollowersItem> followers, CommonUtils commonUtils) {
        ArrayList<String> pics = new ArrayList<>();
        for (FollowersItem follower : followers) pics.add(follower.getProfilePic());
        setupFollowerPics(layFollowers, pics, commonUtils);
    }

    /**
     * Shows up to three follower pictures; the "more" circle shows when there are more.
     */
    private void setupFollowerPics(View layFollowers, List<String> pics, CommonUtils commonUtils) {
        // For example, five pictures show all three slots plus the more circle, while two pictures
        // hide the third slot and the circle. A slot with an empty URL stays visible without
        // loading an image.
        int[] ids = {R.id.ivFollower1, R.id.ivFollower2, R.id.ivFollower3};
        for (int i = 0; i < ids.length; i++) {
            ImageView iv = layFollowers.findViewById(ids[i]);
            // Slots missing from the layout are skipped.
            if (iv == null) continue;
            if (i < pics.size()) {
                iv.setVisibility(View.VISIBLE);
                if (!isEmpty(pics.get(i))) commonUtils.aqueryBackground(iv, pics.get(i));
            } else {
                iv.setVisibility(View.GONE);
            }
        }
        View more = layFollowers.findViewById(R.id.cvMoreFollower);
        if (more != null) more.setVisibility(pics.size() > ids.length ? View.VISIBLE : View.GONE);
    }
    //endregion

    //region selection lists
    private ArrayList<Integer> parseIds(String idSelection) {
        ArrayList<Integer> ids = new ArrayList<>();
        try {
            // Expects a JSON array of ints such as "[3,7]"; malformed text gives an empty list, so
            // the selection getters then match nothing.
            JSONArray array = new JSONArray(idSelection);
            for (int i = 0; i < array.length(); i++) ids.add(array.getInt(i));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ids;
    }

    private <T> JSONArray toJson(List<T> list) {
        try {
            // Serialised through Gson's field names, then parsed into an org.json array; a failure
            // gives an empty array.
            return new JSONArray(gson.toJson(list));
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }

    public JSONArray toJSONArray(ArrayList<StringWithIntID> list) {
        return toJson(list);
    }

    public ArrayList<StringWithIntID> fromJSONArray(String json) {
        // Gson returns null for null input and throws on malformed JSON, since nothing here
        // catches it.
        return gson.fromJson(json, new TypeToken<ArrayList<StringWithIntID>>() {}.getType());
    }

    public JSONArray toStaffArray(ArrayList<SimpleCollegeAccount> list) {
        return toJson(list);
    }

    public ArrayList<SimpleCollegeAccount> fromStaffArray(String json) {
        return gson.fromJson(json, new TypeToken<ArrayList<SimpleCollegeAccount>>() {}.getType());
    }

    public JSONArray toStudentArray(ArrayList<SimpleStudent> list) {
        JSONArray array = new JSONArray();
        // Uses each model's own toJSONObject rather than Gson.
        for (SimpleStudent student : list) array.put(student.toJSONObject());
        return array;
    }

    public ArrayList<SimpleStudent> fromStudentArray(String json) {
        ArrayList<SimpleStudent> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                SimpleStudent student = new SimpleStudent();
                // A malformed element stops the loop, and the students read before it are kept.
                student.fromJSONObject(array.getJSONObject(i));
                list.add(student);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public JSONArray toSubjectArray(ArrayList<YearSemSubject> list) {
        JSONArray array = new JSONArray();
        for (YearSemSubject subject : list) array.put(subject.toJSONObject());
        return array;
    }

    public StringWithIntID getItem(ArrayList<StringWithIntID> list, int id) {
        for (StringWithIntID item : list) {
            // The first match in list order, or null when none matches.
            if (item.getId() == id) return item;
        }
        return null;
    }

    public ArrayList<StringWithIntID> getItems(ArrayList<StringWithIntID> list, String idSelection) {
        ArrayList<Integer> ids = parseIds(idSelection);
        ArrayList<StringWithIntID> items = new ArrayList<>();
        for (StringWithIntID item : list) {
            // Results keep the list's order, not the selection's. For example, ids 1, 2, 3 with
            // "[3,1]" give items 1 then 3.
            if (ids.contains(item.getId())) items.add(item);
        }
        return items;
    }

    public ArrayList<Integer> getSelectedStringWithIDs(ArrayList<StringWithIntID> list, String idSelection) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (StringWithIntID item : getItems(list, idSelection)) ids.add(item.getId());
        return ids;
    }

    public ArrayList<YearSemSubject> getSubjectItems(ArrayList<YearSemSubject> list, int subjectCode) {
        ArrayList<YearSemSubject> items = new ArrayList<>();
        for (YearSemSubject subject : list) {
            // Matches on subject code, not on an id.
            if (subject.getSubject_code() == subjectCode) items.add(subject);
        }
        return items;
    }

    public ArrayList<Integer> getSelectedSubjectIDs(ArrayList<YearSemSubject> list, int subjectCode) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (YearSemSubject subject : getSubjectItems(list, subjectCode)) ids.add(subject.getSubject_code());
        return ids;
    }

    public ArrayList<SimpleCollegeAccount> getStaffItems(ArrayList<SimpleCollegeAccount> list, String idSelection) {
        ArrayList<Integer> ids = parseIds(idSelection);
        ArrayList<SimpleCollegeAccount> items = new ArrayList<>();
        for (SimpleCollegeAccount account : list) {
            if (ids.contains(account.getId())) items.add(account);
        }
        return items;
    }

    public ArrayList<Integer> getSelectedStaffIDs(ArrayList<SimpleCollegeAccount> list, String idSelection) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (SimpleCollegeAccount account : getStaffItems(list, idSelection)) ids.add(account.getId());
        return ids;
    }

    public ArrayList<SimpleStudent> getSimpleStudentItems(ArrayList<SimpleStudent> list, String idSelection) {
        ArrayList<Integer> ids = parseIds(idSelection);
        ArrayList<SimpleStudent> items = new ArrayList<>();
        for (SimpleStudent student : list) {
            if (ids.contains(student.getId())) items.add(student);
        }
        return items;
    }

    public ArrayList<Integer> getSelectedIDs(ArrayList<SimpleStudent> list, String idSelection) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (SimpleStudent student : getSimpleStudentItems(list, idSelection)) ids.add(student.getId());
        return ids;
    }

    public List<Integer> getStudentIds(ArrayList<SimpleStudent> list) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (SimpleStudent student : list) ids.add(student.getId());
        return ids;
    }
    //endregion

    //region home feed cache (Database.db, table CollegeTab)
    private static final String WHERE_ITEM = FeedEntry.COLUMN_OBJECT_ID + " = ? AND " + FeedEntry.COLUMN_TYPE + " = ?";

    /**
     * The two values for WHERE_ITEM, the item's id and type as strings, which together identify a
     * cached entry.
     */
    private String[] itemArgs(CollegeNotificationItem item) {
        return new String[]{String.valueOf(item.getId()), String.valueOf(item.getType())};
    }

    private SQLiteDatabase feedDb() {
        // A new helper and writable database on each call; callers close it in finally, so no
        // connection is held between calls.
        return new DatabaseHelper(context).getWritableDatabase();
    }

    /**
     * True once the feed cache holds any entry.
     */
    public boolean DatabaseStatus() {
        SQLiteDatabase db = feedDb();
        try {
            return DatabaseUtils.queryNumEntries(db, FeedEntry.COLLEGE_TABLE_NAME) > 0;
        } finally {
            db.close();
        }
    }

    public void InsertDataintoDB(ArrayList<CollegeNotificationItem> items) {
        SQLiteDatabase db = feedDb();
        try {
            for (CollegeNotificationItem item : items) {
                // A plain insert with no lookup; CheckForSimilarRecords is the path that matches
                // existing rows by id and type.
                db.insert(FeedEntry.COLLEGE_TABLE_NAME, null, toValues(item));
            }
        } finally {
            db.close();
        }
    }

    /**
     * Updates the entries already cached (same id and type) and adds the new ones.
     */
    public void CheckForSimilarRecords(ArrayList<CollegeNotificationItem> items) {
        SQLiteDatabase db = feedDb();
        try {
            for (CollegeNotificationItem item : items) {
                ContentValues values = toValues(item);
                // Tries an update first and inserts only when no row matched. For example, a
                // cached id 5 of the same type is overwritten, while a new id 6 is added.
                if (db.update(FeedEntry.COLLEGE_TABLE_NAME, values, WHERE_ITEM, itemArgs(item)) == 0) {
                    db.insert(FeedEntry.COLLEGE_TABLE_NAME, null, values);
                }
            }
        } finally {
            db.close();
        }
    }

    /**
     * All cached entries, newest first.
     */
    public ArrayList<CollegeNotificationItem> ReadDataFromDatabase() {
        ArrayList<CollegeNotificationItem> items = new ArrayList<>();
        SQLiteDatabase db = feedDb();
        try (Cursor c = db.query(FeedEntry.COLLEGE_TABLE_NAME, null, null, null, null, null,
                FeedEntry.COLUMN_CREATED_AT + " DESC, " + FeedEntry.COLUMN_ID + " DESC")) {
            while (c.moveToNext()) {
                items.add(fromCursor(c));
            }
        } finally {
            db.close();
        }
        return items;
    }

    public void updateColumnsEvaluation(CollegeNotificationItem item) {
        ContentValues values = new ContentValues();
        // Flags are stored as the text "1", which intCol parses back into an int.
        values.put(FeedEntry.COLUMN_EVALUATION_STARTED, "1");
        values.put(FeedEntry.COLUMN_EVALUATION_START_TIME, item.getEvaluation_started_time());
        values.put(FeedEntry.COLUMN_EVALUATION_END_TIME, item.getEvaluation_end_time());
        updateItem(item, values);
        // The in-memory item is updated too, so the caller's object matches the row without a
        // reread.
        item.setEvaluation_started(1);
    }

    public void updateColumnsResults(CollegeNotificationItem item) {
        ContentValues values = new ContentValues();
        values.put(FeedEntry.COLUMN_RESULTS_RELEASE, "1");
        updateItem(item, values);
        item.setRelease_results(1);
    }

    private void updateItem(CollegeNotificationItem item, ContentValues values) {
        SQLiteDatabase db = feedDb();
        try {
            // Only the columns in values change; the other columns of the row keep their contents.
            db.update(FeedEntry.COLLEGE_TABLE_NAME, values, WHERE_ITEM, itemArgs(item));
        } finally {
            db.close();
        }
    }

    private ContentValues toValues(CollegeNotificationItem item) {
        ContentValues v = new ContentValues();
        v.put(FeedEntry.COLUMN_OBJECT_ID, item.getId());
        v.put(FeedEntry.COLUMN_TYPE, item.getType());
        v.put(FeedEntry.COLUMN_TITLE, item.getTitle());
        v.put(FeedEntry.COLUMN_DESCRIPTIONTEXT, item.getDescription());
        v.put(FeedEntry.COLUMN_CREATED_AT, item.getCreatedAt());
        v.put(FeedEntry.COLUMN_COMMENT_COUNT, String.valueOf(item.getCommentsCounts()));
        v.put(FeedEntry.COLUMN_ISCOMMENTANONYMOUS, String.valueOf(item.getIsCommentAnonymous()));
        v.put(FeedEntry.COLUMN_DOE, item.getDoe());
        v.put(FeedEntry.COLUMN_FILEURL, item.getFileUrl());
        v.put(FeedEntry.COLUMN_THUMBURL, item.getThumbUrl());
        v.put(FeedEntry.COLUMN_STARTTIME, item.getStarttime());
        CollegeAccountDetails account = item.getCollegeAccountDetails();
        // The account columns are set only when an account exists; on update, absent keys leave
        // the stored columns as they were.
        if (account != null) {
            v.put(FeedEntry.COLUMN_COLLEGE_ACC_DETAILS, gson.toJson(account));
            v.put(FeedEntry.COLUMN_FACULTY_ID, String.valueOf(account.getId()));
            v.put(FeedEntry.COLUMN_FACULTY_NAME, account.getFacultyName());
            v.put(FeedEntry.COLUMN_FACULTY_PROFILE_PIC, account.getProfilePic());
        }
        if (item.getRole() != null) v.put(FeedEntry.COLUMN_ROLE_NAME, gson.toJson(item.getRole()));
        if (item.getFollowers() != null) v.put(FeedEntry.COLUMN_FOLLOWERS_LIST, gson.toJson(item.getFollowers()));
        v.put(FeedEntry.COLUMN_SENT_TO, String.valueOf(item.getSentTo()));
        v.put(FeedEntry.COLUMN_SUBJECT_ID, item.getSubject_id());
        if (item.getQuestion_ids() != null) v.put(FeedEntry.COLUMN_QUESTION_IDS_LIST, gson.toJson(item.getQuestion_ids()));
        v.put(FeedEntry.COLUMN_ANSWERED, String.valueOf(item.getAnswered()));
        v.put(FeedEntry.COLUMN_VIDEO_START_DATETIME, item.getStart_time());
        v.put(FeedEntry.COLUMN_VIDEO_END_DATETIME, item.getEnd_time());
        v.put(FeedEntry.COLUMN_VIDEO_URL, item.getUrl());
        v.put(FeedEntry.COLUMN_TIMELIMIT, String.valueOf(item.getTimelimit()));
        v.put(FeedEntry.COLUMN_RESULT_RELEASE_TIME, item.getResults_release_time());
        v.put(FeedEntry.COLUMN_EVALUATION_STARTED, String.valueOf(item.getEvaluation_started()));
        v.put(FeedEntry.COLUMN_EVALUATION_START_TIME, item.getEvaluation_started_time());
        v.put(FeedEntry.COLUMN_EVALUATION_END_TIME, item.getEvaluation_end_time());
        if (item.getResults() != null) v.put(FeedEntry.COLUMN_RESULTS_OBJECT, gson.toJson(item.getResults()));
        v.put(FeedEntry.COLUMN_RESULTS_RELEASE, String.valueOf(item.getRelease_results()));
        // Stored as text, so fromCursor can rebuild the JSON object.
        if (item.getFullJsonObject() != null) v.put(FeedEntry.COLUMN_FULL_OBJECT, item.getFullJsonObject().toString());
        return v;
    }

    private String col(Cursor c, String column) {
        // getColumnIndexOrThrow throws if the table lacks the column; a NULL cell gives null.
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    private int intCol(Cursor c, String column) {
        try {
            // Non-numeric or NULL text becomes 0.
            return Integer.parseInt(col(c, column));
        } catch (Exception e) {
            return 0;
        }
    }

    private CollegeNotificationItem fromCursor(Cursor c) {
        CollegeNotificationItem item = new CollegeNotificationItem();
        item.setId(c.getInt(c.getColumnIndexOrThrow(FeedEntry.COLUMN_OBJECT_ID)));
        item.setType(col(c, FeedEntry.COLUMN_TYPE));
        item.setTitle(col(c, FeedEntry.COLUMN_TITLE));
        item.setDescription(col(c, FeedEntry.COLUMN_DESCRIPTIONTEXT));
        item.setCreatedAt(col(c, FeedEntry.COLUMN_CREATED_AT));
        item.setCommentsCounts(intCol(c, FeedEntry.COLUMN_COMMENT_COUNT));
        // The same stored count fills both setters.
        item.setCommentsCount(intCol(c, FeedEntry.COLUMN_COMMENT_COUNT));
        item.setIsCommentAnonymous(intCol(c, FeedEntry.COLUMN_ISCOMMENTANONYMOUS));
        item.setDoe(col(c, FeedEntry.COLUMN_DOE));
        item.setFileUrl(col(c, FeedEntry.COLUMN_FILEURL));
        item.setThumbUrl(col(c, FeedEntry.COLUMN_THUMBURL));
        item.setStarttime(col(c, FeedEntry.COLUMN_STARTTIME));
        String account = col(c, FeedEntry.COLUMN_COLLEGE_ACC_DETAILS);
        if (account != null) item.setCollegeAccountDetails(gson.fromJson(account, CollegeAccountDetails.class));
        item.setCollegeAccount(item.getCollegeAccountDetails());  // the author, as SurveyResultsActivity reads the item
        String role = col(c, FeedEntry.COLUMN_ROLE_NAME);
        if (role != null) item.setRole(gson.fromJson(role, Role.class));
        String followers = col(c, FeedEntry.COLUMN_FOLLOWERS_LIST);
        // A NULL followers column gives an empty list rather than null.
        item.setFollowers(followers == null ? new ArrayList<>()
                : gson.fromJson(followers, new TypeToken<List<FollowersItem>>() {}.getType()));
        item.setSentTo(intCol(c, FeedEntry.COLUMN_SENT_TO));
        item.setSubject_id(col(c, FeedEntry.COLUMN_SUBJECT_ID));
        String questionIds = col(c, FeedEntry.COLUMN_QUESTION_IDS_LIST);
        if (questionIds != null) item.setQuestion_ids(gson.fromJson(questionIds, new TypeToken<List<Integer>>() {}.getType()));
        item.setAnswered(intCol(c, FeedEntry.COLUMN_ANSWERED));
        item.setStart_time(col(c, FeedEntry.COLUMN_VIDEO_START_DATETIME));
        item.setEnd_time(col(c, FeedEntry.COLUMN_VIDEO_END_DATETIME));
        item.setUrl(col(c, FeedEntry.COLUMN_VIDEO_URL));
        item.setTimelimit(intCol(c, FeedEntry.COLUMN_TIMELIMIT));
        item.setResults_release_time(col(c, FeedEntry.COLUMN_RESULT_RELEASE_TIME));
        item.setEvaluation_started(intCol(c, FeedEntry.COLUMN_EVALUATION_STARTED));
        item.setEvaluation_started_time(col(c, FeedEntry.COLUMN_EVALUATION_START_TIME));
        item.setEvaluation_end_time(col(c, FeedEntry.COLUMN_EVALUATION_END_TIME));
        String results = col(c, FeedEntry.COLUMN_RESULTS_OBJECT);
        if (results != null) item.setResults(gson.fromJson(results, TestResult.class));
        item.setRelease_results(intCol(c, FeedEntry.COLUMN_RESULTS_RELEASE));
        String full = col(c, FeedEntry.COLUMN_FULL_OBJECT);
        try {
            // Missing or invalid stored text yields an empty object rather than null.
            item.setFullJsonObject(full == null ? new JSONObject() : new JSONObject(full));
        } catch (JSONException e) {
            item.setFullJsonObject(new JSONObject());
        }
        return item;
    }
    //endregion
}
