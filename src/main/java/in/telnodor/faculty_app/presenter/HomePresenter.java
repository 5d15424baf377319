/*
 * Fetches a home feed of notifications, materials, surveys, questionnaires and video conferences,
 * stores each item locally and passes lists to a HomeContract.View; it also makes one-shot calls
 * for answer counts, peer evaluation and result release. init must run first, as it supplies the
 * view, activity and preferences every method reads. fetchNMSQ posts one combined Volley request,
 * and parseNMSQ hands its JSON to per-type parsers chosen by HomeFragment.FILTER_STATUS. Each
 * parser writes rows, keeps the date part of its date_gte cursor, and picks a full or paginated
 * view update from isFirstTime. The Retrofit calls send a Bearer token and mostly act only on HTTP
 * 200 with a "status" field of "200".
 */
package in.telnodor.faculty_app.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.NewCollegeTab.pojo.CollegeNotificationItem;
import in.telnodor.faculty_app.contracts.HomeContract;
import in.telnodor.faculty_app.fragment.HomeFragment;
import in.telnodor.faculty_app.model.db.TGenericContent;
import in.telnodor.faculty_app.networks.ApiClient1;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Presenter half of HomeContract; it holds one view and one activity at a time, and the paging
 * state in the fields below is shared by every fetch and parse method, so the parsers run for one
 * reply change what the next fetchNMSQ sends.
 */
public class HomePresenter implements HomeContract.Presenter {
    private static final String TAG = HomePresenter.class.getSimpleName();

    /**
     * Both are null until init runs, and every fetch, parse and callback dereferences them to
     * reach strings, the token, the database or the view.
     */
    HomeContract.View view;
    BaseActivity baseActivity;
    /**
     * Opened from the private "getDate" file in init; parseNotification, parseMaterials and
     * parseQuestionnaire write its "date_gte" and "empty_date_gte" keys, and fetchNMSQ reads
     * "empty_date_gte" as a fallback.
     */
    private SharedPreferences sharedPref;
    /**
     * Loaded once from "date_gte" in init and not reassigned anywhere else in this class, so a
     * cursor a parser writes to the preferences is only picked up by the next init; an empty
     * string means no cursor was stored.
     */
    private String date_lt = "";
    /**
     * Each *_max_id holds the date part of the last date_gte seen for its type, or "" before any
     * reply; fetchNMSQ treats the request as the first page only while the notification, material,
     * survey and questionnaire values are all empty, so video_max_id takes no part in that test.
     */
    public String questionnaire_max_id = "";
    public String survey_max_id = "";
    public String notification_max_id = "";
    public String material_max_id = "";
    public String video_max_id = "";
    /**
     * Starts true; fetchNMSQ recomputes it on every call, and getParams and every parser read it
     * later, when the request is sent and when the reply arrives.
     */
    boolean isFirstTime = true;
    /**
     * Wires the presenter to its view and activity and preloads the stored cursor; call it before
     * any fetch so sharedPref and date_lt are set.
     */
    @Override
    public void init(HomeContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
        sharedPref = this.baseActivity.getSharedPreferences("getDate", Context.MODE_PRIVATE);
        // A missing key yields "", which fetchNMSQ treats as no cursor and answers by falling back
        // to "empty_date_gte".
        date_lt = sharedPref.getString("date_gte", "");

    }


    /**
     * Queues one POST for all home content types; the reply or error is routed to parseNMSQ. With
     * mode 0 the caller's map is the whole form body; any other mode builds the body from the
     * paging state at send time. Exceptions while building or queueing are reported through
     * parseNMSQ as connection_failed.
     */
    @Override
    public void fetchNMSQ(final HashMap<String, String> paramsTemp, final int mode) {
        try {
            HashMap<String, String> params = new HashMap<>();

                 // Example: before any reply all four ids are "", so isFirstTime becomes true and
                 // the progress dialog opens; once a reply has set notification_max_id, the next
                 // call counts as a later page.
                 if (TextUtils.isEmpty(notification_max_id)&&TextUtils.isEmpty(material_max_id)&&TextUtils.isEmpty(survey_max_id)&&TextUtils.isEmpty(questionnaire_max_id)) {
                     isFirstTime = true;
                     baseActivity.showProgressDialog();
                } else
                    isFirstTime = false;

                if(!isFirstTime)
                    Log.d("MYTAGS", "fetchNMSQ: firsttime = false");

            // Uses the second base URL resource, while the per-type fetches below use
            // api_base_url.
            String url = baseActivity.getString(R.string.api_base_url_python)+baseActivity.getString(R.string.api_common_getAllList);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("PREFS", "onResponse: fetchNMSQ");
                    // Volley hands over the body as a string; parseNMSQ does all JSON handling, so
                    // a malformed body ends in its parse_failed branch.
                    parseNMSQ(true, null, response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("PREFS", "onErrorResponse: "+error.toString());
                    // A VolleyError message can be null; parseNMSQ then substitutes
                    // response_failed.
                    parseNMSQ(false, error.getMessage(), null);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> data = new HashMap<>();
                    // Mode 0 returns paramsTemp untouched, so neither date_lt nor the first-page
                    // rule applies to that call.
                    if (mode == 0){
                        Log.d(TAG, "getParams: = 11 "+paramsTemp+" "+date_lt);
                        return paramsTemp;
                    }
                    // On the first page the map stays empty and the server gets no date_lt; later
                    // pages send the stored cursor. Example: date_lt "" with empty_date_gte "X"
                    // sends date_lt=X, while date_lt "Y" sends date_lt=Y.
                    if (!isFirstTime) {
                        if (date_lt.equals("")){
                            // Returns "" when the key was never written, so the server then
                            // receives an empty date_lt value.
                            String emptyDateGte = sharedPref.getString("empty_date_gte","");
                            Log.d("WWWWWW", "first time if:_date_lt = "+date_lt);
                            data.put("date_lt", emptyDateGte);
                        }else {
                            Log.d("WWWWWW", "first time else: date_lt = "+date_lt);
                            data.put("date_lt", date_lt);
                        }

                    }
                    return data;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // The token is read each time headers are built, so a token changed between
                    // creating and sending the request is the one sent.
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            // Routed through parseNMSQ as a failure so the view still receives onReadFailed with
            // connection_failed.
            parseNMSQ(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    /**
     * Reads the combined reply and, when "success" is true, passes the same raw string to the
     * parsers chosen by HomeFragment.FILTER_STATUS; each one reparses it and updates the view
     * itself. A reply without "success" goes to the 620 check or to onReadFailed.
     */
    @Override
    public void parseNMSQ(boolean isSuccess, String err, String response) {

        Log.d("ress", "parseNMSQ: sdasfffdfdf "+response);
        try {
            if (isSuccess) {
                // Throws for a null or non-JSON string, which lands in the catch and reports
                // parse_failed.
                JSONObject resObj = new JSONObject(response);
                if (resObj.has("success")) {
                    // Nothing is added to this list in this method; the parsers fill their own
                    // lists, so the view calls at the end of this branch always pass an empty
                    // list.
                    ArrayList<TGenericContent> contents = new ArrayList<>();
                    if (resObj.getBoolean("success")) {
                        // Mapping: 0 runs all five parsers in the order notification, materials,
                        // surveys, questionnaire, video; 1 notification, 2 surveys, 3 materials, 4
                        // questionnaire, 5 video; any other value runs none.
                        if (HomeFragment.FILTER_STATUS == 0 ){
                            parseNotification(true,err,response);
                            parseMaterials(true,err,response);
                            parseSurveys(true, err,response);
                            parseQuestionnaire(true,err,response);
                            parseVideoConference(true,err,response);


                        }else if (HomeFragment.FILTER_STATUS == 1) {
                            parseNotification(true,err,response);
                        }
                            else if (HomeFragment.FILTER_STATUS == 3) {
                             parseMaterials(true,err,response);
                        }
                            else if (HomeFragment.FILTER_STATUS == 2) {
                             parseSurveys(true, err,response);
                        }
                            else if (HomeFragment.FILTER_STATUS == 4) {
                             parseQuestionnaire(true,err,response);
                        }else  if (HomeFragment.FILTER_STATUS == 5){
                            parseVideoConference(true,err,response);
                        }

                    }
                    // Runs when "success" is false too, so a false flag still sends the empty list
                    // to the view rather than an error. The method chosen depends on isFirstTime
                    // as set by the latest fetchNMSQ.
                    if (isFirstTime) {
                        view.invalidateHomeAdapter(contents);
                    } else {
                        Log.e("LIST", "invalidatePaginatedHomeAdapter: nmsq ");
                        view.invalidatePaginatedHomeAdapter(contents);
                    }
                } else if (resObj.has("code") && resObj.getInt("code") == 620) {
                    // code 620: the root token has expired, so local data is wiped
                    baseActivity.dbManager.wipeOffData(baseActivity);
                    baseActivity.dataUtils.clearPreferences();
                    baseActivity.onRootTokenExpired();
                } else {
                    // Reached when the JSON lacks "success" and is not the 620 case; the success
                    // listener passes null for err, so response_failed is shown.
                    if (err == null || baseActivity.dataUtils.isEmpty(err))
                        err = baseActivity.getString(R.string.response_failed);
                    view.onReadFailed(false, err, null);

                }
            } else {
                if (err == null || baseActivity.dataUtils.isEmpty(err))
                    err = baseActivity.getString(R.string.response_failed);
                view.onReadFailed(false, err, null);
            }
        } catch (Exception e) {
            // Any exception in this method, such as a missing or non-boolean "success", ends here
            // as parse_failed.
            Log.d("FAILEDPARSE","parse_failed   parseNMSQ error "+e.getMessage());
            e.printStackTrace();
            view.onReadFailed(false, baseActivity.getString(R.string.parse_failed), null);
        }
    }

    /**
     * Posts to the notification list endpoint with the stored date_lt as the only form field and
     * sends the reply to parseNotification; a failure to build or queue becomes connection_failed.
     */
    @Override
    public void fetchNotification(HashMap<String, String> params){

        try {
            String url = baseActivity.getString(R.string.api_base_url)+baseActivity.getString(R.string.api_Notification_getList);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("Response", response);
                    parseNotification(true, null, response);
                    Log.d("MYTAGS", "onResponse:fetchNotification ");
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    parseNotification(false, error.getMessage(), null);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> data = new HashMap<>();
                    // date_lt may be "" here, in which case the server receives an empty value
                    // rather than no field.
                    data.put("date_lt", date_lt);
                    return data;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();
            parseNotification(false, baseActivity.getString(R.string.connection_failed), null);
        }

    }
    /**
     * Parses the "notification" object: each entry of its "List" is written to the database and
     * added to a list for the view, and the date part of "date_gte" becomes notification_max_id
     * and both preference values. isFirstTime decides between invalidateHomeAdapter and sendparam
     * plus invalidatePaginatedHomeAdapter.
     */
    @Override
    public void parseNotification(boolean isSuccess, String errorMessage, String respStr) {

        try {
            if (isSuccess) {
                JSONObject resp = new JSONObject(respStr);
                if (resp.has("success")) {
                    ArrayList<TGenericContent> contents = new ArrayList<>();
                    // When "success" is false this stays null, the split further down throws, and
                    // the view gets parse_failed.
                    String date_gte = null;
                    if (resp.getBoolean("success")) {
                        JSONObject object = resp.getJSONObject("notification");
                        // getString throws when "date_gte" is absent, so the has() check below is
                        // only reached once the key is known to exist.
                        date_gte = object.getString("date_gte");
                        try {
                            if(object.has("date_gte")) {
                                notification_max_id = object.getString("date_gte");
                            }
                        }catch (Exception e){

                        }
                        // getJSONArray throws when "List" is missing or not an array, which ends
                        // in parse_failed.
                        JSONArray list = object.getJSONArray("List");

                        Log.d("NOtification", "parseNotification: "+list);
                        if (list == null)
                            return;

                        // Each item needs "id" and "created_at"; a missing one throws and stops
                        // the loop, leaving earlier items already written to the database but
                        // giving the view no list.
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject eachObject = list.getJSONObject(i);

                            TGenericContent generic = new TGenericContent();
                            // Items without "is_owner" default to 1.
                            generic.setIs_owner(eachObject.has("is_owner")? eachObject.getInt("is_owner") : 1);
                            // created_at has to match "yyyy-MM-dd HH:mm:ss" for
                            // DialogUtils.getMSfromDate to turn it into milliseconds.
                            generic.setUpdated_at_ms(DialogUtils.getMSfromDate(eachObject.getString("created_at"), "yyyy-MM-dd HH:mm:ss"));
                            generic.setId_notification(eachObject.getInt("id"));
                            String list_content = eachObject.toString();
                            // Rewrites "file_url" in the stored JSON; if the key is absent
                            // getString throws, the catch only logs, and the item is kept with its
                            // original JSON.
                            try {
                                String fileUrls = eachObject.getString("file_url");
                                JSONArray filesList = new JSONArray();
                                // Values longer than two characters are taken as one URL and
                                // wrapped, so "u1.pdf" becomes ["u1.pdf"]; two characters or
                                // fewer, such as "[]" or "", leave the item's file URL empty.
                                if(fileUrls.length() > 2) {
                                    generic.setFileUrl(fileUrls);
                                    filesList.put(fileUrls);
                                    eachObject.put("file_url", filesList);
                                    list_content = eachObject.toString();
                                }else {
                                    generic.setFileUrl("");

                                }

                                // An empty value becomes an empty array; a non-empty value of one
                                // or two characters is left as it was.
                                if (baseActivity.dataUtils.isEmpty(fileUrls)){
                                    eachObject.put("file_url", new JSONArray());
                                    list_content = eachObject.toString();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            generic.setGeneric_content(list_content);
                            contents.add(generic);

                            // isContentExists fills check from the readable database, with the
                            // notification id in the first id slot and the other type slots zero.
                            // A positive get_id means a stored row matched, and its local id is
                            // copied so dbsafeInsert receives the existing row id.
                            TGenericContent check = new TGenericContent();
                            check.isContentExists(baseActivity.dbManager.getReadableDatabase(), eachObject.getInt("id"), 0, 0,0);
                            if (check.get_id() > 0)
                                generic.set_id(check.get_id());

                            // Runs per item, so database writes have already happened if a later
                            // item or the view call fails.
                            generic.dbsafeInsert(baseActivity.dbManager.getWritableDatabase());
                        }
                    }
                    // Keeps the text before the first space. Example: a value in the "yyyy-MM-dd
                    // HH:mm:ss" form keeps only its "yyyy-MM-dd" part; a value without a space is
                    // kept whole.
                    String products[] = date_gte.split(" ");

                    notification_max_id = products[0];
                    // Both keys get the same value; init reads "date_gte" into date_lt, and
                    // fetchNMSQ falls back to "empty_date_gte".
                    sharedPref.edit().putString("date_gte", products[0]).apply();
                    sharedPref.edit().putString("empty_date_gte", products[0]).apply();
                    if (isFirstTime) {

                        Log.e("LIST", "invalidateHomeAdapter: notification");
                        view.invalidateHomeAdapter(contents);

                    } else {

                        Log.e("LIST", "invalidateHomeAdapter: notification  else ");
                        // On later pages the view also receives the new cursor before the
                        // paginated list.
                        view.sendparam(notification_max_id);
                        view.invalidatePaginatedHomeAdapter(contents);
                    }

                } else if (resp.has("code") && resp.getInt("code") == 620) {
                    // Order matters: the database and preferences are cleared before
                    // onRootTokenExpired runs, so that callback starts with local data already
                    // gone.
                    baseActivity.dbManager.wipeOffData(baseActivity);
                    baseActivity.dataUtils.clearPreferences();
                    baseActivity.onRootTokenExpired();
                } else {
                    // Reached when the JSON has no "success" and is not the 620 case; the listener
                    // passes null here, so response_failed is shown.
                    if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage))
                        errorMessage = baseActivity.getString(R.string.response_failed);
                    view.onReadFailed(false, errorMessage, null);
                }
            } else {
                if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage))
                    errorMessage = baseActivity.getString(R.string.response_failed);
                view.onReadFailed(false, errorMessage, null);
            }
        } catch (Exception e) {
            // Any JSON error, including a missing "notification" object, "date_gte" or item field,
            // ends here.
            Log.d("FAILEDPARSE","parse_failed   parseNotification error "+e.getMessage());
            e.printStackTrace();
            view.onReadFailed(false, baseActivity.getString(R.string.parse_failed), null);
        }
    }
    /**
     * Same request shape as fetchNotification, sent to the material list endpoint, with the reply
     * handled by parseMaterials.
     */
    @Override
    public void fetchMaterials(HashMap<String, String> params){

        try {

            String url = baseActivity.getString(R.string.api_base_url)+baseActivity.getString(R.string.api_Material_getList);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("Response", response);
                    parseMaterials(true, null, response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    parseMaterials(false, error.getMessage(), null);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> data = new HashMap<>();
                    data.put("date_lt", date_lt);
                    return data;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);


        } catch (Exception e) {
            e.printStackTrace();
            parseMaterials(false, baseActivity.getString(R.string.connection_failed), null);
        }

    }
    /**
     * Parses the "material" object the way parseNotification handles notifications, with its own
     * id slot and "file_url" rule, and writes the same two preference keys, so a later parser in
     * the same pass can overwrite them.
     */
    @Override
    public void parseMaterials(boolean isSuccess, String errorMessage, String respStr) {

        try {
            if (isSuccess) {
                JSONObject resp = new JSONObject(respStr);
                if (resp.has("success")) {
                    ArrayList<TGenericContent> contents = new ArrayList<>();
                    String date_gte = null;
                    if (resp.getBoolean("success")) {
                        JSONObject object = resp.getJSONObject("material");
                         // Throws when "date_gte" is absent, so the reply ends in parse_failed
                         // before any item is stored.
                         date_gte = object.getString("date_gte");
                        try {
                            if(object.has("date_gte")) {
                                material_max_id = object.getString("date_gte");
                            }
                        }catch (Exception e){

                        }
                        JSONArray list = object.getJSONArray("List");

                        if (list == null)
                            return;

                        for (int i = 0; i < list.length(); i++) {
                            JSONObject eachObject = list.getJSONObject(i);

                            TGenericContent generic = new TGenericContent();
                            generic.setIs_owner(eachObject.has("is_owner")? eachObject.getInt("is_owner") : 1);
                            generic.setUpdated_at_ms(DialogUtils.getMSfromDate(eachObject.getString("created_at"), "yyyy-MM-dd HH:mm:ss"));
                            generic.setId_material(eachObject.getInt("id"));
                            String list_content = eachObject.toString();
                            try {
                                String fileUrls = eachObject.getString("file_url");
                                // An empty value is replaced by an empty array.
                                if (baseActivity.dataUtils.isEmpty(fileUrls)){

                                eachObject.put("file_url", new JSONArray());
                                list_content = eachObject.toString();
                            }else {
                                    // Only text starting with "[" is kept; a plain string such as
                                    // "a.pdf" becomes an empty array instead of being wrapped as
                                    // parseNotification does. No file URL field is set on the item
                                    // here.
                                    if (!fileUrls.startsWith("[")) {
                                        eachObject.put("file_url", new JSONArray());
                                        list_content = eachObject.toString();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            generic.setGeneric_content(list_content);
                            contents.add(generic);

                            TGenericContent check = new TGenericContent();
                            // Material ids go in the second id slot; as with notifications, a
                            // match copies the existing local id before dbsafeInsert.
                            check.isContentExists(baseActivity.dbManager.getReadableDatabase(), 0, eachObject.getInt("id"), 0,0);
                            if (check.get_id() > 0)
                                generic.set_id(check.get_id());

                            generic.dbsafeInsert(baseActivity.dbManager.getWritableDatabase());
                        }
                    }
                    // Same date-part rule as notifications; the value also goes to sendparam on
                    // later pages.
                    String products[] = date_gte.split(" ");
                    material_max_id = products[0];
                    // In a FILTER_STATUS 0 pass this overwrites what parseNotification just
                    // stored.
                    sharedPref.edit().putString("date_gte", products[0]).apply();
                    sharedPref.edit().putString("empty_date_gte", products[0]).apply();
                    Log.d("DATE", "parseMaterials: "+date_gte+ notification_max_id);
                    if (isFirstTime) {
                        view.invalidateHomeAdapter(contents);
                    } else {
                        // products[0] here equals material_max_id as set just above.
                        view.sendparam(products[0]);
                        view.invalidatePaginatedHomeAdapter(contents);
                    }

                } else if (resp.has("code") && resp.getInt("code") == 620) {
                    baseActivity.dbManager.wipeOffData(baseActivity);
                    baseActivity.dataUtils.clearPreferences();
                    baseActivity.onRootTokenExpired();
                } else {
                    if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage))
                        errorMessage = baseActivity.getString(R.string.response_failed);
                    view.onReadFailed(false, errorMessage, null);
                }
            } else {
                if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage))
                    errorMessage = baseActivity.getString(R.string.response_failed);
                view.onReadFailed(false, errorMessage, null);
            }
        } catch (Exception e) {
            Log.d("FAILEDPARSE","parse_failed   parseMaterials error "+e.getMessage());
            e.printStackTrace();
            view.onReadFailed(false, baseActivity.getString(R.string.parse_failed), null);
        }
    }

    /**
     * Posts date_lt to the survey list endpoint and sends the reply to parseSurveys; a failure to
     * build or queue becomes connection_failed.
     */
    @Override
    public void fetchSurveys(HashMap<String, String> params) {
        try {


            String url = baseActivity.getString(R.string.api_base_url)+baseActivity.getString(R.string.api_survey_getList);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("Response", response);
                    parseSurveys(true, null, response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    parseSurveys(false, error.getMessage(), null);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> data = new HashMap<>();
                    data.put("date_lt", date_lt);
                    return data;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();
            parseSurveys(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    /**
     * Parses the "survey" object into database rows and a view list and sets survey_max_id, but,
     * unlike notifications, materials and questionnaires, writes nothing to the preferences, so it
     * never changes what init or fetchNMSQ read later.
     */
    @Override
    public void parseSurveys(boolean isSuccess, String errorMessage, String respStr) {

        try {
            if (isSuccess) {
                JSONObject resp = new JSONObject(respStr);
                if (resp.has("success")) {
                    ArrayList<TGenericContent> contents = new ArrayList<>();
                    String date_gte = null;
                    if (resp.getBoolean("success")) {
                        JSONObject object = resp.getJSONObject("survey");
                        date_gte = object.getString("date_gte");
                        try {
                            if(object.has("date_gte")) {
                                survey_max_id = object.getString("date_gte");
                            }
                        }catch (Exception e){

                        }
                        JSONArray list = object.getJSONArray("List");

                        if (list == null)
                            return;

                        for (int i = 0; i < list.length(); i++) {
                            JSONObject eachObject = list.getJSONObject(i);

                            TGenericContent generic = new TGenericContent();
                            generic.setIs_owner(eachObject.has("is_owner")? eachObject.getInt("is_owner") : 1);
                            generic.setUpdated_at_ms(DialogUtils.getMSfromDate(eachObject.getString("created_at"), "yyyy-MM-dd HH:mm:ss"));
                            generic.setId_survey(eachObject.getInt("id"));
                            // The item JSON is stored unchanged; surveys get no "file_url"
                            // rewriting.
                            generic.setGeneric_content(eachObject.toString());

                            TGenericContent check = new TGenericContent();
                            // Survey ids go in the third id slot.
                            check.isContentExists(baseActivity.dbManager.getReadableDatabase(), 0, 0, eachObject.getInt("id"),0);
                            if (check.get_id() > 0)
                                generic.set_id(check.get_id());

                            // Here the row is written before it is added to the list, so an
                            // exception in dbsafeInsert leaves the item out of the view list.
                            generic.dbsafeInsert(baseActivity.dbManager.getWritableDatabase());
                            contents.add(generic);
                        }
                    }
                    // Date part only, such as the "yyyy-MM-dd" part of a "yyyy-MM-dd HH:mm:ss"
                    // value.
                    String products[] = date_gte.split(" ");
                    survey_max_id = products[0];
                    if (isFirstTime) {
                        view.invalidateHomeAdapter(contents);
                    } else {
                        view.sendparam(products[0]);
                        view.invalidatePaginatedHomeAdapter(contents);
                    }

                } else if (resp.has("code") && resp.getInt("code") == 620) {
                    baseActivity.dbManager.wipeOffData(baseActivity);
                    baseActivity.dataUtils.clearPreferences();
                    baseActivity.onRootTokenExpired();
                } else {
                    if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage))
                        errorMessage = baseActivity.getString(R.string.response_failed);
                    view.onReadFailed(false, errorMessage, null);
                }
            } else {
                if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage))
                    errorMessage = baseActivity.getString(R.string.response_failed);
                view.onReadFailed(false, errorMessage, null);
            }
        } catch (Exception e) {
            Log.d("FAILEDPARSE","parse_failed   parseSurveys error "+e.getMessage());
            e.printStackTrace();
            view.onReadFailed(false, baseActivity.getString(R.string.parse_failed), null);
        }
    }

    /**
     * Posts date_lt with a Bearer token and routes the reply to parseQuestionnaire, which reads
     * the "questionnaire" key; failures to build or queue become connection_failed.
     */
    @Override
    public void fetchQuestionnaire(HashMap<String, String> params) {

        try {


            String url = baseActivity.getString(R.string.api_base_url)+baseActivity.getString(R.string.api_survey_getList);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("Response", response);
                    parseQuestionnaire(true, null, response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    parseQuestionnaire(false, error.getMessage(), null);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> data = new HashMap<>();
                    data.put("date_lt", date_lt);
                    return data;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();
            parseQuestionnaire(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    /**
     * Parses the "questionnaire" object into database rows and a view list, sets
     * questionnaire_max_id and writes both preference keys.
     */
    @Override
    public void parseQuestionnaire(boolean isSuccess, String errorMessage, String respStr) {

        try {
            if (isSuccess) {
                JSONObject resp = new JSONObject(respStr);
                if (resp.has("success")) {
                    ArrayList<TGenericContent> contents = new ArrayList<>();
                    String date_gte = null;
                    if (resp.getBoolean("success")) {
                        JSONObject object = resp.getJSONObject("questionnaire");
                        date_gte = object.getString("date_gte");
                        try {
                            if(object.has("date_gte")) {
                                questionnaire_max_id = object.getString("date_gte");
                            }
                        }catch (Exception e){

                        }
                        JSONArray list = object.getJSONArray("List");

                        if (list == null)
                            return;

                        for (int i = 0; i < list.length(); i++) {
                            JSONObject eachObject = list.getJSONObject(i);

                            TGenericContent generic = new TGenericContent();
                            generic.setIs_owner(eachObject.has("is_owner")? eachObject.getInt("is_owner") : 1);
                            generic.setUpdated_at_ms(DialogUtils.getMSfromDate(eachObject.getString("created_at"), "yyyy-MM-dd HH:mm:ss"));
                            generic.setId_questionnaire(eachObject.getInt("id"));
                            // Stored as received, with no "file_url" changes.
                            generic.setGeneric_content(eachObject.toString());

                            TGenericContent check = new TGenericContent();
                            // Questionnaire ids go in the fourth id slot.
                            check.isContentExists(baseActivity.dbManager.getReadableDatabase(), 0, 0, 0,eachObject.getInt("id"));
                            if (check.get_id() > 0)
                                generic.set_id(check.get_id());

                            generic.dbsafeInsert(baseActivity.dbManager.getWritableDatabase());
                            contents.add(generic);
                        }
                    }
                    String products[] = date_gte.split(" ");

                    questionnaire_max_id = products[0];
                    // In a FILTER_STATUS 0 pass this is the last parser to write the preferences,
                    // so its date part is what init and fetchNMSQ read next.
                    sharedPref.edit().putString("date_gte", products[0]).apply();
                    sharedPref.edit().putString("empty_date_gte", products[0]).apply();
                    if (isFirstTime) {
                        view.invalidateHomeAdapter(contents);
                    } else {
                        view.sendparam(products[0]);
                        view.invalidatePaginatedHomeAdapter(contents);
                    }

                } else if (resp.has("code") && resp.getInt("code") == 620) {
                    baseActivity.dbManager.wipeOffData(baseActivity);
                    baseActivity.dataUtils.clearPreferences();
                    baseActivity.onRootTokenExpired();
                } else {
                    if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage))
                        errorMessage = baseActivity.getString(R.string.response_failed);
                    view.onReadFailed(false, errorMessage, null);
                }
            } else {
                if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage))
                    errorMessage = baseActivity.getString(R.string.response_failed);
                view.onReadFailed(false, errorMessage, null);
            }
        } catch (Exception e) {
            Log.d("FAILEDPARSE","parse_failed   parseQuestionnaire error "+e.getMessage());
            e.printStackTrace();
            view.onReadFailed(false, baseActivity.getString(R.string.parse_failed), null);
        }
    }

    /**
     * Parses the "videoconference" object into database rows and a view list and sets
     * video_max_id; it writes no preferences, and video_max_id is not part of the first-page test
     * in fetchNMSQ.
     */
    @Override
    public void parseVideoConference(boolean isSuccess, String errorMessage, String respStr) {

        try {
            if (isSuccess) {
                JSONObject resp = new JSONObject(respStr);
                if (resp.has("success")) {
                    ArrayList<TGenericContent> contents = new ArrayList<>();
                    String date_gte = null;
                    if (resp.getBoolean("success")) {
                        JSONObject object = resp.getJSONObject("videoconference");
                        date_gte = object.getString("date_gte");
                        try {
                            if(object.has("date_gte")) {
                                video_max_id = object.getString("date_gte");
                            }
                        }catch (Exception e){

                        }
                        JSONArray list = object.getJSONArray("List");
                        if (list == null)
                            return;
                        Log.d("olhjhjkj", "parseVideoConference: size "+list.length());

                        for (int i = 0; i < list.length(); i++) {
                            Log.d("olhjhjkj", "parseVideoConference: "+i);

                            JSONObject eachObject = list.getJSONObject(i);

                            TGenericContent generic = new TGenericContent();
                            generic.setIs_owner(eachObject.has("is_owner")? eachObject.getInt("is_owner") : 1);
                            generic.setUpdated_at_ms(DialogUtils.getMSfromDate(eachObject.getString("created_at"), "yyyy-MM-dd HH:mm:ss"));
                            generic.setId_video(eachObject.getInt("id"));
                            generic.setGeneric_content(eachObject.toString());

                            TGenericContent check = new TGenericContent();
                            // The video id is passed as a fifth id argument after four zero slots.
                            check.isContentExists(baseActivity.dbManager.getReadableDatabase(), 0, 0, 0, 0,eachObject.getInt("id"));
                            if (check.get_id() > 0)
                                generic.set_id(check.get_id());

                            generic.dbsafeInsert(baseActivity.dbManager.getWritableDatabase());
                            contents.add(generic);
                        }
                    }
                    String products[] = date_gte.split(" ");

                    // Only the date part is kept, as in the other parsers.
                    video_max_id = products[0];

                    if (isFirstTime) {
                        view.invalidateHomeAdapter(contents);
                    } else {
                        view.sendparam(products[0]);
                        view.invalidatePaginatedHomeAdapter(contents);
                    }

                } else if (resp.has("code") && resp.getInt("code") == 620) {
                    baseActivity.dbManager.wipeOffData(baseActivity);
                    baseActivity.dataUtils.clearPreferences();
                    baseActivity.onRootTokenExpired();
                } else {
                    if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage))
                        errorMessage = baseActivity.getString(R.string.response_failed);
                    view.onReadFailed(false, errorMessage, null);
                }
            } else {
                if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage))
                    errorMessage = baseActivity.getString(R.string.response_failed);
                view.onReadFailed(false, errorMessage, null);
            }
        } catch (Exception e) {
            Log.d("FAILEDPARSE","parse_failed   parseVideoConference error "+e.getMessage());
            e.printStackTrace();
            view.onReadFailed(false, baseActivity.getString(R.string.parse_failed), null);
        }
    }

    /**
     * Looks up answer data for one item by its type label and forwards it to parseAnswers, which
     * opens the answered or unanswered screen. "Test", "Subjective", "Coding test" and "Live Test"
     * pick the endpoint; any other label returns without a request. Nothing reaches the view for a
     * null body, an HTTP code other than 200, or a JSON "status" other than "200".
     */
    @Override
    public void getAnsweredCount(int id, String type,String questionnairePOJO) {
        final ApiInterface apiService;
        // A fresh ApiInterface proxy is created from ApiClient1's client on every call.
        apiService = ApiClient1.getClient().create(ApiInterface.class);
        Call<ResponseBody> responseCall ;
        switch (type){
            case "Test":
                // The id is sent as a string on this path, while getUnAnsweredCount passes the
                // int.
                responseCall =  apiService.getAnswered("Bearer " + baseActivity.dataUtils.getUserToken(), String.valueOf(id));
                break;
            case "Subjective":
                responseCall =  apiService.getSubjectiveAnswered("Bearer " + baseActivity.dataUtils.getUserToken(), String.valueOf(id));
                break;
            case "Coding test":
                responseCall =  apiService.getCodingAnswered("Bearer " + baseActivity.dataUtils.getUserToken(), String.valueOf(id));
                break;
            case "Live Test":
                // The live label uses the attendees endpoint and, further down, its own mode
                // value.
                responseCall =  apiService.getAssessmentAttendees("Bearer " + baseActivity.dataUtils.getUserToken(), String.valueOf(id));

                break;
            default:
                return;

        }
        try {
            responseCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    // Retrofit gives a null body for non-2xx replies, so those end the callback
                    // with no view call.
                    if (response.body() == null) {
                        return;
                    }
                    if (response.code() == 200) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            Log.d("TOEKNNNNN", "onResponse: getAnsweredCount "+jsonObject.toString());
                            // getString throws when "status" is missing, sending control to the
                            // catch below; a numeric status is returned as its text, so both 200
                            // and "200" match.
                            String status = jsonObject.getString("status");
                            String statusMsg = "";
                            if (jsonObject.has("message"))
                                statusMsg = jsonObject.getString("message");
                            if (status.equals("200"))
                            {
                                // Mode -1 marks live-test attendees and 1 marks answered lists;
                                // the view receives this value through parseAnswers. This check
                                // ignores case, while the switch above matched the label exactly.
                                if (type.equalsIgnoreCase("Live Test"))
                                    parseAnswers(true, null,jsonObject.toString(),questionnairePOJO,-1);
                                else
                                    parseAnswers(true, null,jsonObject.toString(),questionnairePOJO,1);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            // Passes the Retrofit response's text form, which is not a JSON
                            // object, so parseAnswers ends in parse_failed and the view still gets
                            // an error.
                            parseAnswers(true, null, String.valueOf(response),questionnairePOJO,1);
                        }
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // isSuccess false makes parseAnswers ignore the " " body and show the
                    // throwable's message, or response_failed when that is null or empty.
                    parseAnswers(false, t.getMessage(), " ",questionnairePOJO,1);

                }
            });

        } catch (Exception e) {
            Log.d("TOEKNNNNN", "onError getAnsweredCount "+e.getMessage());

            e.printStackTrace();
            // Reached only if enqueue itself throws; the view gets connection_failed.
            parseAnswers(false, baseActivity.getString(R.string.connection_failed), null,questionnairePOJO,1);

        }
    }

    /**
     * Shared tail for the answer-count calls. When the JSON has "status" it opens the answers
     * screen with the full JSON, the mode (1 answered, 2 unanswered, -1 live attendees) and the
     * caller's questionnairePOJO string; otherwise it follows the same 620 and onReadFailed rules
     * as the list parsers.
     */
    private void parseAnswers(boolean isSuccess, String errorMessage, String respStr,String questionnairePOJO,int type) {
        try {
            if (isSuccess) {
                JSONObject resp = new JSONObject(respStr);
                if (resp.has("status")) {
                    // Any "status" value qualifies here, but the success callers only reach this
                    // method after checking for "200".
                    view.startAnsUnansActivity(resp.toString(),type,questionnairePOJO);

                } else if (resp.has("code") && resp.getInt("code") == 620) {
                    baseActivity.dbManager.wipeOffData(baseActivity);
                    baseActivity.dataUtils.clearPreferences();
                    baseActivity.onRootTokenExpired();
                } else {
                    if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage))
                        errorMessage = baseActivity.getString(R.string.response_failed);
                    view.onReadFailed(false, errorMessage, null);
                }
            } else {
                if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage))
                    errorMessage = baseActivity.getString(R.string.response_failed);
                view.onReadFailed(false, errorMessage, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.onReadFailed(false, baseActivity.getString(R.string.parse_failed), null);
        }
    }

    /**
     * Same flow as getAnsweredCount for unanswered data, with mode 2; only "Test", "Subjective"
     * and "Coding test" are handled, so "Live Test" and any other label return without a request.
     */
    @Override
    public void getUnAnsweredCount(int id, String type,String questionnairePOJO) {
        final ApiInterface apiService;
        apiService = ApiClient1.getClient().create(ApiInterface.class);
        Call<ResponseBody> responseCall ;
        switch (type){
            case "Test":
                // The id is passed as an int on this path.
                responseCall =  apiService.getUnAnswered("Bearer " + baseActivity.dataUtils.getUserToken(), id);
                break;
            case "Subjective":
                responseCall =  apiService.getSubjectiveUnanswered("Bearer " + baseActivity.dataUtils.getUserToken(), id);
                break;
            case "Coding test":
                responseCall =  apiService.getCodingUnanswered("Bearer " + baseActivity.dataUtils.getUserToken(), id);
                break;
            default:
                return;

        }
        try {
            responseCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    if (response.body() == null) {
                        return;
                    }
                    if (response.code() == 200) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            Log.d("TOEKNNNNN", "onResponse: " + jsonObject.toString());
                            String status = jsonObject.getString("status");

                            if (status.equals("200"))
                            {
                                Log.d("TOENNNNN", "onResponse: "+response);
                                // Mode 2 tells the view this is the unanswered list.
                                parseAnswers(true, null,jsonObject.toString(),questionnairePOJO,2);
                            }


                        } catch (Exception e) {
                            Log.d("TOEKNNNNN", "onResponse: errrrrrrpor "+e.getMessage());

                            e.printStackTrace();
                            // As in getAnsweredCount, the response's text form is not JSON, so the
                            // view ends up with parse_failed.
                            parseAnswers(true, null, String.valueOf(response),questionnairePOJO,2);
                        }
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Shows the throwable's message, or response_failed when it is null or empty.
                    parseAnswers(false, t.getMessage(), " ",questionnairePOJO,2);

                }
            });

        } catch (Exception e) {
            Log.d("TOEKNNNNN", "onError"+e.getMessage());

            e.printStackTrace();
            parseAnswers(false, baseActivity.getString(R.string.connection_failed), null,questionnairePOJO,2);

        }
    }

    /**
     * Requests a date-range list with the given token and passes the raw JSON to view.ShowResults
     * when "status" is "200". Null arguments become "" before sending. Errors reach the view as
     * response_failed for a null body, the server's "message" for another status, parse_failed for
     * bad JSON and connection_failed for a network failure; an exception while building the call
     * is only logged.
     */
    @Override
    public void getData(String userToken, String fromDat, String deltaDays, String toDate) {
        if (toDate==null)
        {toDate="";}
        if (fromDat==null)
        {fromDat="";}
        if (deltaDays==null)
        {deltaDays="";}
        Log.d("PAGINATION", "getData: fromdate ="+fromDat+" days="+deltaDays+" todate="+toDate);

        try {
            MultipartBody.Part from_dateP = MultipartBody.Part.createFormData("from_date", fromDat);
            MultipartBody.Part delta_daysP = MultipartBody.Part.createFormData("delta_days", deltaDays);
            MultipartBody.Part to_dateP = MultipartBody.Part.createFormData("to_date", "");

            final ApiInterface apiService;
            apiService = ApiClient1.getClient().create(ApiInterface.class);

            // The from, delta and to strings go to getALLList directly, after the null-to-""
            // substitution above.
            Call<ResponseBody> responseCall =  apiService.getALLList("Bearer " + userToken, fromDat, deltaDays, toDate);

            responseCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    // The error body is read only for logging; an IOException while reading it is
                    // logged too, and the view still gets response_failed.
                    if (response.body() == null) {
                        try {
                            Log.d("HITQAPI", "onResponse: null "+response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.d("HITQAPI", "onResponse: null error "+e.getMessage());

                        }
                        view.onReadFailed(false, baseActivity.getString(R.string.response_failed), null);
                        return;
                    }
                    // Only an exact 200 is handled; any other 2xx code with a body ends the
                    // callback without a view call.
                    if (response.code() == 200) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            Log.d("HITQAPI", "onResponse: " + jsonObject.toString());
                            // getString also returns a numeric status as text, so both 200 and
                            // "200" pass the check below.
                            String status = jsonObject.getString("status");

                            if (status.equals("200"))
                            {
                                // The whole JSON object is passed on as a string; parsing it is
                                // left to the view.
                                view.ShowResults(jsonObject.toString());
                            }
                            else
                            {
                                // getString throws if message is missing, and that exception is
                                // reported as parse_failed.
                                view.onReadFailed(false,jsonObject.getString("message"),null);
                            }
                        } catch (Exception e) {
                            Log.d("HITQAPI", "onResponse: errrrrrrpor "+e.getMessage());

                            e.printStackTrace();
                            view.onReadFailed(false, baseActivity.getString(R.string.parse_failed), null);
                        }
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Any transport failure shows connection_failed; the throwable's message is
                    // not shown.
                    view.onReadFailed(false, baseActivity.getString(R.string.connection_failed), null);
                }
            });

        } catch (Exception e) {
            // No view callback on this path, so the screen receives neither results nor an error.
            Log.d("TOEKNNNNN", "onError"+e.getMessage());

            e.printStackTrace();

        }
    }

    /**
     * Asks the server to begin peer-to-peer evaluation for one item, sending its id and evaluation
     * end time. Status "200" passes the JSON and the item to updateColumnEvaluation and "204"
     * shows a dialog; other statuses, a null body, parse errors and network failures only log or
     * do nothing.
     */
    @Override
    public void beginPeerToPeer(String userToken, CollegeNotificationItem notificationsItem) {
        Log.d("HITQAPI", "beginPeerToPeer:  sdfsdfsd "+" id="+notificationsItem.getId()+" endtime="+notificationsItem.getEnd_time());
        Log.d("xcvfdsxcvfs", "onClickBeginPeerToPeer: sttime="+notificationsItem.getEvaluation_started_time()+"  "+notificationsItem.getEvaluation_end_time());


        try {
            final ApiInterface apiService;
            apiService = ApiClient1.getClient().create(ApiInterface.class);

            // The id is converted to a string; the evaluation end time is sent as the item returns
            // it.
            Call<ResponseBody> responseCall =  apiService.getBeginPeertoPeer("Bearer " + userToken, String.valueOf(notificationsItem.getId()), notificationsItem.getEvaluation_end_time());

            responseCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    if (response.body() == null) {
                        try {
                            Log.d("HITQAPI", "onResponse: null "+response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.d("HITQAPI", "onResponse: null error "+e.getMessage());

                        }
                        return;
                    }
                    if (response.code() == 200) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            String status = jsonObject.getString("status");

                            if (status.equals("200"))
                            {
                                Log.d("HITQAPI", "onResponse: 200 " + jsonObject.toString());

                                view.updateColumnEvaluation(jsonObject.toString(),notificationsItem);
                            }
                            else if (status.equals("204"))
                            {
                                Log.d("HITQAPI", "onResponse: 204 " + jsonObject.toString());

                                // A "204" in the JSON status field, not the HTTP code, is read as
                                // the end time having been set already.
                                view.showDialog("End Time is already updated");
                            }
                        } catch (Exception e) {
                            Log.d("HITQAPI", "onResponse: errrrrrrpor "+e.getMessage());

                            e.printStackTrace();
                        }
                    }

                }

                // Transport failures are not reported to the view.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });

        } catch (Exception e) {
            Log.d("TOEKNNNNN", "onError"+e.getMessage());

            e.printStackTrace();

        }

    }

    /**
     * Asks the server to release results for one item by id. Status "200" passes the JSON and item
     * to updateColumnResultsRelease; every other status shows the "already Released" dialog. A
     * null body, parse error or network failure produces no view call.
     */
    @Override
    public void getReleaseeReults(String userToken, CollegeNotificationItem notificationsItem) {
        Log.d("HITQAPI", "getData: "+" id="+notificationsItem.getId());


        try {
            final ApiInterface apiService;
            apiService = ApiClient1.getClient().create(ApiInterface.class);

            Call<ResponseBody> responseCall =  apiService.getReleaseResults("Bearer " + userToken, String.valueOf(notificationsItem.getId()));

            responseCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    if (response.body() == null) {
                        try {
                            Log.d("HITQAPI", "onResponse: null "+response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.d("HITQAPI", "onResponse: null error "+e.getMessage());

                        }
                        return;
                    }
                    if (response.code() == 200) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            Log.d("HITQAPI", "onResponse: " + jsonObject.toString());
                            String status = jsonObject.getString("status");

                            if (status.equals("200"))
                            {
                                view.updateColumnResultsRelease(jsonObject.toString(),notificationsItem);
                            }
                            else
                            {
                                view.showDialog("Results are already Released");
                            }
                        } catch (Exception e) {
                            Log.d("HITQAPI", "onResponse: errrrrrrpor "+e.getMessage());

                            e.printStackTrace();
                        }
                    }

                }

                // Transport failures leave the view without any callback.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });

        } catch (Exception e) {
            Log.d("TOEKNNNNN", "onError"+e.getMessage());

            e.printStackTrace();

        }
    }

    /**
     * Sends a new result release time for one item. On status "200" the view gets the adapter
     * position and the same dateTime that was sent, not a value from the reply; any other status
     * calls updateResultReleaseTimeFailed with the reply's "message". Null bodies, parse errors
     * and network failures produce no view call.
     */
    @Override
    public void updateResultReleaseTime(int adapterPosition, String userToken,String id, String dateTime) {

        try {
            final ApiInterface apiService;
            apiService = ApiClient1.getClient().create(ApiInterface.class);

            Call<ResponseBody> responseCall =  apiService.updateResultReleaseTime("Bearer " + userToken, id,dateTime);

            responseCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    if (response.body() == null) {
                        try {
                            Log.d("HITQAPI", "onResponse: null "+response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.d("HITQAPI", "onResponse: null error "+e.getMessage());

                        }
                        return;
                    }
                    if (response.code() == 200) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            Log.d("HITQAPI", "onResponse: " + jsonObject.toString());
                            String status = jsonObject.getString("status");
                            if (status.equals("200"))
                            {
                                // adapterPosition was captured when the call was made, so the view
                                // receives the position as it was then.
                                view.updateResultReleaseTimeSuccess(adapterPosition, dateTime);
                            }
                            else
                            {
                                // optString returns "" when "message" is absent, so the failure
                                // callback receives an empty string rather than an exception.
                                view.updateResultReleaseTimeFailed(jsonObject.optString("message"));
                            }
                        } catch (Exception e) {
                            Log.d("HITQAPI", "onResponse: errrrrrrpor "+e.getMessage());

                            e.printStackTrace();
                        }
                    }

                }

                // Transport failures leave the view without any callback.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });

        } catch (Exception e) {
            Log.d("TOEKNNNNN", "onError"+e.getMessage());

            e.printStackTrace();

        }

    }


}
