/*
 * Shows a faculty member's college feed and handles actions on its items. Fetches go through
 * HomePresenter, and the raw JSON comes back in ShowResults. parseData turns it into
 * CollegeNotificationItem objects and hands them to DataUtils for the local database.
 * UpdateViewCollege then redraws the RecyclerView from that database and reapplies the chosen type
 * filter. Paging state lives in the "getDate" SharedPreferences: each response's date_lt becomes
 * to_date and paginate_date, which the scroll listener reads to ask for older items. Row callbacks
 * from HomeAdapter1 open detail, result and follower screens, and onActivityResult refetches,
 * reloads from the database or posts new followers through AddFollowerPresenter.
 */
package in.telnodor.faculty_app.NewCollegeTab;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.Gson;

import configs.ConfigValues;
import configs.Constants;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.NewCollegeTab.pojo.CollegeAccountDetails;
import in.telnodor.faculty_app.NewCollegeTab.pojo.CollegeNotificationItem;
import in.telnodor.faculty_app.NewCollegeTab.pojo.FollowersItem;
import in.telnodor.faculty_app.NewCollegeTab.pojo.Role;
import in.telnodor.faculty_app.NewCollegeTab.pojo.TestResult;
import in.telnodor.faculty_app.activity.AnswdUnanswdActivityNew;
import in.telnodor.faculty_app.activity.AttachmentActivity;
import in.telnodor.faculty_app.activity.CreateFollowerActivity;
import in.telnodor.faculty_app.activity.CreateMaterialsActivity;
import in.telnodor.faculty_app.activity.CreateNotificationActivity;
import in.telnodor.faculty_app.activity.CreateVideoActivity;
import in.telnodor.faculty_app.activity.EditTestActivityNew;
import in.telnodor.faculty_app.activity.FeedbacksListActivity;
import in.telnodor.faculty_app.activity.HomeContentDetailsActivityNew;
import in.telnodor.faculty_app.activity.LoginActivity;
import in.telnodor.faculty_app.activity.ResendTestActivityNew;
import in.telnodor.faculty_app.activity.SurveyResultsActivity;
import in.telnodor.faculty_app.activity.TakeTestActvtyWeb;
import in.telnodor.faculty_app.activity.TestFeedbackStatsActivity;
import in.telnodor.faculty_app.activity.UserProfileActivity;
import in.telnodor.faculty_app.activity.assessment.AssessmentListActivity;
import in.telnodor.faculty_app.activity.assessment.AssessmentPresentationActivity;
import in.telnodor.faculty_app.activity.assessment.AssessmentResultActivity;
import in.telnodor.faculty_app.contracts.AddFollowerContract;
import in.telnodor.faculty_app.contracts.CollegeScreenContract;
import in.telnodor.faculty_app.contracts.HomeContract;
import in.telnodor.faculty_app.database.newDatabase.DatabaseHelper;
import in.telnodor.faculty_app.demo.NewAcademicProfileActivity;
import in.telnodor.faculty_app.model.Unans.AnsUnsResp;
import in.telnodor.faculty_app.model.db.TAlert;
import in.telnodor.faculty_app.model.db.TGenericContent;
import in.telnodor.faculty_app.popup.RollNumberUtils;
import in.telnodor.faculty_app.popup.SaveTimerDialog1;
import in.telnodor.faculty_app.presenter.AddFollowerPresenter;
import in.telnodor.faculty_app.presenter.HomePresenter;
import in.telnodor.faculty_app.utils.ConstColumns;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements HomeAdapter1's row callbacks and the views of both the home and the add-follower
 * contracts. Both presenters are initialised with this activity, and the adapter is built with it
 * as its communicator, so all three report back here.
 */
public class CollegeScreenActivity extends BaseActivity implements HomeAdapter1.HomeCommunicator, HomeContract.View, AddFollowerContract.View {

    /**
     * These views are bound by ButterKnife.bind in onCreate and are null until that call has run.
     */
    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.tvEmpty)
    View tvEmpty;
    @BindView(R.id.multiple_actions_down)
    FloatingActionMenu multiple_actions_down;

    @BindView(R.id.ivUser)
    ImageView ivUser;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvRoleName)
    TextView tvRoleName;
    @BindView(R.id.tvCollegeName)
    TextView tvCollegeName;


    @BindView(R.id.viewFilter)
    View viewFilter;
    @BindView(R.id.tvFilterStatus)
    TextView tvFilterStatus;
    /**
     * Static, so the chosen filter index is shared by every instance of the class. Any value other
     * than 0 stops the scroll listener from requesting older pages. Indices 0 to 8 match the
     * labels set in onClickFilter.
     */
    public static int FILTER_STATUS = 0;
    @BindView(R.id.fabQuestionnaire)
    FloatingActionButton fabQuestionnaire;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;

    /**
     * Created in onCreate after the first fetch has been started. UpdateViewCollege attaches it to
     * rvData when it first builds the adapter, and the scroll listener reads it to find the last
     * visible row.
     */
    private LinearLayoutManager manager;
    private BaseActivity baseActivity;
    private Context context;
    private DataUtils dataUtils;
    private DialogUtils dialogUtils;
    HomeAdapter1 homeAdapter;
    private HomeContract.Presenter presenter;
    private AddFollowerContract.Presenter followerPresenter;
    public CommonUtils commonUtils;
    private String from_date = "";
    private String to_date = "";
    private String delta_days = "0";
    /**
     * The full list as last read from the database. filterByStatus always filters from this list,
     * not from the adapter's current contents, so switching filters never loses items.
     */
    ArrayList<CollegeNotificationItem> tGenericContentsResult = new ArrayList<>();
    /**
     * Set to true by the scroll listener and consumed by parseData. parseData clears it and takes
     * the paged branch for that one response.
     */
    private boolean paginate = false;
    private String From_date = "null";
    /**
     * Anchor for a fresh fetch. It is set to the current date-time in onCreate, on
     * swipe-to-refresh and on some activity results. After a non-paged response it is written to
     * from_date.
     */
    private String Todays_date = "null";
    private boolean firstTime = false;
    /**
     * Sent as the day span of every fetch window.
     */
    private static final String DELTA_DAYS = "40";
    /**
     * Static and shared. It is cleared before each scroll-triggered page and set again only when a
     * response contains items, so the scroll listener has at most one page pending at a time.
     */
    static boolean loadmore = true;
    private static final String TAG = "ClassRoomTab_API_";
    /**
     * Cap on automatic retries when a window comes back empty. tryCount counts the retries and is
     * reset by the no-argument FetchData and by each scroll-triggered page.
     */
    private static final int AUTO_HIT_MAX_COUNT = 10;
    int tryCount = 0;
    boolean isStudentAmbassador = false;
    SharedPreferences pref;
    private boolean swipe_refresh = false;
    private CollegeScreenContract.Presenter collegeScreenPresenter;
    /**
     * Request codes for CreateFollowerActivity, one per content kind. onActivityResult uses them
     * to pick the follower endpoint and the id key. onFollowerAdded reads the same values back
     * through ConstColumns.aCardViewType to choose an analytics event.
     */
    int INTENT_FORWARD_NOTIFICATION = 431;
    int INTENT_FORWARD_MATERIAL = 432;
    int INTENT_FORWARD_SURVEY = 433;
    int INTENT_FORWARD_QUESTIONNAIRE = 434;
    int INTENT_FORWARD_VIDEOCONFERENCE = 435;
    int INTENT_FORWARD_SUBJECTIVE = 436;
    int INTENT_FORWARD_CODING = 437;
    int INTENT_FORWARD_ASSESSMENT = 438;
    /**
     * Id of the item whose followers are being edited. It is kept across the
     * CreateFollowerActivity round trip so that onActivityResult can put it in the POST.
     */
    int CURRENT_ID = 0;
    /**
     * Adapter position of that item. onFollowerAdded uses it to merge the new followers into the
     * right row.
     */
    int itemLocation = 0;
    View ivAcademicProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_college);
        ivAcademicProfile = findViewById(R.id.ivAcademicProfile);
        ivAcademicProfile.setVisibility(View.VISIBLE);
        ivAcademicProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads context only when the icon is tapped, and by then onCreate
                // has assigned it.
                Intent intent = new Intent(context, NewAcademicProfileActivity.class);
                // Request 12345 is shared with the profile screen. onActivityResult refreshes the
                // avatar and refetches only when the result code is 404.
                startActivityForResult(intent, 12345);
            }
        });
        new DatabaseHelper(context);
        ButterKnife.bind(this);

        context = this;

        commonUtils = new CommonUtils(this);

        dataUtils = new DataUtils(context);
        dialogUtils = new DialogUtils(context);
        baseActivity = this;
        presenter = new HomePresenter();
        presenter.init(this, baseActivity);
        followerPresenter = new AddFollowerPresenter();
        followerPresenter.init(this, baseActivity);
        initView();
        // The "getDate" preferences hold the paging dates written by parseData. From_date receives
        // the from_date left by an earlier fetch, or "" when there is none.
        pref = getSharedPreferences("getDate", Context.MODE_PRIVATE);
        From_date = pref.getString("from_date", "");
        // Each launch anchors its first fetch at the current date-time rather than at the stored
        // dates.
        Todays_date = DataUtils.getCurrentDateAndTime();
        Log.d(TAG, "httpGetCollegeContent: onCreate !readFirstFetch ");
        // The response is delivered to ShowResults, which parses it. The list is built there
        // through UpdateViewCollege.
        FetchData();
        pref.edit().putBoolean("first_time_fetch", true).apply();
        manager = new LinearLayoutManager(baseActivity);
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Load older items once the list is scrolled close to its end
                if (manager != null) {
                    // Example of the trigger: with 40 rows in the adapter, scrolling until row 25
                    // is the last visible one gives 25 + 15 = 40 >= 40, so the next page is
                    // requested. It also needs the "All" filter and no scroll page already
                    // pending.
                    if (manager.findLastVisibleItemPosition() + 15 >= homeAdapter.getItemCount() && loadmore && FILTER_STATUS == 0) {
                        try {
                            // paginate is raised before the paginate_date check. paginate_date is
                            // recorded from the date_lt of every parsed response, so it is unset
                            // only until the first fetch returns; until then no page is requested
                            // here.
                            paginate = true;
                            if (!pref.getString("paginate_date", "null").equalsIgnoreCase("null")) {
                                loadmore = false;
                                tryCount = 0;
                                // Older pages start from the stored to_date, which is the date_lt
                                // of the most recent response.
                                FetchData(readToDate());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a logged-in user id, this opens the login screen and closes this activity.
        // CLEAR_TOP drops any activities stacked above an existing login instance in the task.
        if (dataUtils.getUserID() <= 0) {
            Intent i = new Intent(this, LoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }

    /**
     * Shows an alert titled with the app name. Both buttons only close it, and a failure to show
     * it is only printed.
     */
    public void showDilog(String msg) {
        try {
            DialogUtils.showNotifyDialog1(context, context.getString(R.string.app_name_override) + " " + context.getString(R.string.t_alert), msg, new DialogUtils.FuncUtilsCommunicator() {
                @Override
                public void onNoClicked(int pos) {

                }

                @Override
                public void onYesClicked(int pos) {

                }
            }, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fresh fetch. It resets the retry count, shows the progress dialog that UpdateViewCollege
     * later dismisses, and requests the window anchored at Todays_date with an empty end date.
     * Without a network it shows the no-connection alert and requests nothing.
     */
    private void FetchData() {
        if (isNetworkAvailable()) {
            tryCount = 0;
            showProgressDialog();
            httpGetCollegeContent(true, Todays_date, DELTA_DAYS, "");
            Log.d(TAG, "FetchData: FirstTime ");
        } else {
            showDilog("No Internet Connection");
        }
    }

    /**
     * Paged or retry fetch anchored at the given stored date. It keeps tryCount as it is and shows
     * no progress dialog.
     */
    private void FetchData(String to_date) {
        if (isNetworkAvailable()) {
            httpGetCollegeContent(true, to_date, DELTA_DAYS, "");
        } else {
            showDilog("No Internet Connection");
        }
    }

    /**
     * Passes the user token, anchor date, day span and end date to the presenter in that order. An
     * empty span is sent as "0".
     */
    private void httpGetCollegeContent(boolean readFirstFetch, String from_date, String delta_days, String to_date) {
        Log.d(TAG, "httpGetCollegeContent: from_date=" + from_date + " days=" + delta_days + " todate=" + to_date);
        if (delta_days.equalsIgnoreCase("")) {
            delta_days = "0";
        }
        presenter.getData(dataUtils.getUserToken(), from_date, delta_days, to_date);

    }

    /**
     * The literal string "null" marks an unset date. This is the same sentinel the scroll listener
     * checks for paginate_date.
     */
    private String readFromDate() {
        return pref.getString("from_date", "null");
    }

    private String readToDate() {
        return pref.getString("to_date", "null");
    }

    /**
     * Puts the "null" sentinel back into from_date. WriteToDate does the same for to_date.
     */
    private void WriteFromDate() {
        pref.edit().putString("from_date", "null").apply();
    }

    private void WriteToDate() {
        pref.edit().putString("to_date", "null").apply();
    }

    /**
     * first_time_fetch reads as true when the key is absent. onCreate writes true after its first
     * fetch, and WriteFirstFetch writes false.
     */
    private Boolean ReadFirstFetch() {
        return pref.getBoolean("first_time_fetch", true);
    }

    private void WriteFirstFetch() {
        pref.edit().putBoolean("first_time_fetch", false).apply();
    }

    /**
     * Expects an object with a "college_notifications" array and a "date_lt" string. It first
     * records the paging dates, then either retries on an empty array or turns each element into
     * an item and stores the batch. Everything runs in one try, so a failure after the dates are
     * written leaves the new dates in place.
     */
    private void parseData(String response) {
        ArrayList<CollegeNotificationItem> feedItems = new ArrayList<>();
        try {
            JSONObject jsonObject1 = null;
            JSONArray jsonArray = null;
            Log.d("xszdasd", "onCreate: jsonArraylenth " + response);
            if (response != null && !response.equalsIgnoreCase("")) {
                jsonObject1 = new JSONObject(response);
                // getJSONArray here and getString("date_lt") below throw when the key is absent.
                // That lands in the catch at the end, which shows the parse-failed toast.
                jsonArray = jsonObject1.getJSONArray("college_notifications");
                Log.d("xszdasd", "onCreate: jsonArraylenth " + jsonArray.length());
                // paginate is cleared here, so the next response that was not triggered by
                // scrolling takes the other branch.
                if (paginate) {
                    paginate = false;
                    pref.edit().putString("paginate_date", jsonObject1.getString("date_lt")).apply();
                    this.pref.edit().putString("to_date", jsonObject1.getString("date_lt")).apply();
                } else {
                    // For a non-paged fetch, from_date records the moment this fetch started from,
                    // and to_date and paginate_date record where the next older window begins.
                    pref.edit().putString("from_date", Todays_date).apply();
                    pref.edit().putString("paginate_date", jsonObject1.getString("date_lt")).apply();
                    this.pref.edit().putString("to_date", jsonObject1.getString("date_lt")).apply();
                }
                if (jsonArray.length() == 0 || jsonArray.toString().equalsIgnoreCase("[]")) {
                    // Nothing in this date range: retry with the older range a limited number of times
                    if (tryCount < AUTO_HIT_MAX_COUNT) {
                        tryCount++;
                        // Example: the first empty window makes tryCount 1 and asks again from the
                        // date_lt just stored. After ten empty windows in a row the chain stops.
                        // loadmore is not touched on this path, so a scroll page that comes back
                        // empty keeps scrolling disabled until a later window has items.
                        FetchData(readToDate());
                    }
                    // The list is redrawn from the database even while retries continue, and that
                    // redraw also dismisses the progress dialog.
                    UpdateViewCollege();
                    return;
                }
                // Re-enables scroll paging once a window has returned items.
                loadmore = true;
                Log.d(TAG, " after getting response = from_date " + readFromDate());
                Log.d(TAG, " after getting response = to_date " + readToDate());
            } else {
                // A null or empty response leaves the stored dates untouched and reloads the list
                // from the database.
                UpdateViewCollege();
                return;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemObject = jsonArray.getJSONObject(i);
                CollegeNotificationItem item = new CollegeNotificationItem();
                // getInt and getString throw JSONException when a key is missing. The catch sits
                // outside the loop, so one bad item drops the whole response: nothing is stored,
                // the list is reloaded from the database and the user is told.
                item.setId(itemObject.getInt("id"));
                item.setTitle(itemObject.optString("title"));
                item.setDescription(itemObject.optString("description"));
                // type is required. Its value picks the branch below, and the comparison ignores
                // case.
                String type = itemObject.getString("type");
                item.setType(type);
                item.setCreatedAt(itemObject.getString("created_at"));
                String start_time = "";
                // Three spellings are checked in order, and a later one wins. With
                // "start_time":"10:00" and "starttime":"11:00", the item gets "11:00". A JSON
                // null, which optString reads as the text "null", becomes "".
                if (itemObject.has("start_time")) {
                    start_time = itemObject.optString("start_time");
                    if (start_time.equalsIgnoreCase("null")) {
                        start_time = "";
                    }
                }
                if (itemObject.has("startime")) {
                    start_time = itemObject.optString("startime");
                    if (start_time.equalsIgnoreCase("null")) {
                        start_time = "";
                    }
                }
                if (itemObject.has("starttime")) {
                    start_time = itemObject.optString("starttime");
                    if (start_time.equalsIgnoreCase("null")) {
                        start_time = "";
                    }
                }
                item.setStarttime(start_time);
                // college_account_details and role are required objects and are mapped with Gson.
                item.setCollegeAccountDetails(new Gson().fromJson(itemObject.getJSONObject("college_account_details").toString(), CollegeAccountDetails.class));
                item.setRole(new Gson().fromJson(itemObject.getJSONObject("role").toString(), Role.class));
                // A missing or non-array followers value gives an empty list. Every item parsed
                // here therefore carries a non-null list, which onClickContentForward relies on
                // when it sizes it.
                JSONArray jsonArray1 = itemObject.optJSONArray("followers");
                if (jsonArray1 == null) {
                    jsonArray1 = new JSONArray();
                }
                List<FollowersItem> followers = new ArrayList<>();
                for (int j = 0; j < jsonArray1.length(); j++) {
                    JSONObject obj = jsonArray1.getJSONObject(j);
                    FollowersItem item1 = new Gson().fromJson(obj.toString(), FollowersItem.class);
                    followers.add(item1);
                }
                item.setFollowers(followers);

                // A missing or null sent_to counts as 0.
                item.setSentTo(itemObject.optInt("sent_to"));
                // Keeps the raw element alongside the parsed fields.
                item.setFullJsonObject(itemObject);
                // Each branch stores a canonical type string that filterByStatus and the click
                // handlers compare with case-sensitive equals. For example, "test" from the server
                // is stored as "Test".
                if (type.equalsIgnoreCase("Test")) {
                    item.setType("Test");
                    item.setDoe(itemObject.getString("doe"));
                    // For a Test, doe, subject_id, question_ids, answered and results are all
                    // required. A missing results_release_time becomes "-1".
                    item.setResults_release_time(itemObject.optString("results_release_time","-1"));
                    item.setSubject_id(itemObject.getString("subject_id"));
                    JSONArray question_ids = itemObject.getJSONArray("question_ids");
                    List<Integer> questionIdList = new ArrayList<>();
                    for (int j = 0; j < question_ids.length(); j++) {
                        questionIdList.add(question_ids.getInt(j));
                    }
                    item.setQuestion_ids(questionIdList);
                    item.setAnswered(itemObject.getInt("answered"));
                    item.setResults(new Gson().fromJson(itemObject.getJSONObject("results").toString(), TestResult.class));;

                } else if (type.equalsIgnoreCase("Subjective") || type.equalsIgnoreCase("Coding test") || type.equalsIgnoreCase("Coding")) {
                    // "Subjective" keeps its name, while "Coding" and "Coding test" in any case
                    // are both stored as "Coding test". This branch reads most fields with opt
                    // calls, so missing ones become 0 or "" or stay unset.
                    if (type.equalsIgnoreCase("Subjective"))
                        item.setType("Subjective");
                    else
                        item.setType("Coding test");
                    item.setSubject_id(itemObject.optString("subject_id"));
                    item.setRelease_results(itemObject.optInt("release_results"));
                    item.setResults_release_time(itemObject.optString("results_release_time"));
                    item.setEvaluation_started(itemObject.optInt("evaluation_started"));
                    item.setEvaluation_started_time(itemObject.optString("evaluation_started_time"));
                    item.setAnswered(itemObject.optInt("answered"));
                    JSONArray question_ids = itemObject.optJSONArray("question_ids");
                    if (question_ids != null) {
                        List<Integer> questionIdList = new ArrayList<>();
                        for (int j = 0; j < question_ids.length(); j++) {
                            questionIdList.add(question_ids.getInt(j));
                        }
                        item.setQuestion_ids(questionIdList);
                    }
                    if (itemObject.optJSONObject("results") != null) {
                        item.setResults(new Gson().fromJson(itemObject.optJSONObject("results").toString(), TestResult.class));;
                    }

                    // Without doe, it is derived as start time plus timelimit seconds. For
                    // example, timelimit "3600" adds 3,600,000 ms, so doe is one hour after the
                    // start. A missing timelimit throws JSONException and a non-numeric one throws
                    // NumberFormatException, and either drops this whole response in the catch
                    // below.
                    if (itemObject.has("doe")) {
                        item.setDoe(itemObject.optString("doe"));
                    } else {
                        long startime = dataUtils.getTimeStampFromDateTimes(item.getStarttime());
                        long timeLimitInMiliSeconds = Long.parseLong(itemObject.getString("timelimit")) * 1000;
                        long doe = startime + timeLimitInMiliSeconds;
                        item.setDoe(dataUtils.getDateAndTimeFromMS1(doe));
                    }
                } else if (type.equalsIgnoreCase("Notification")) {
                    item.setType("Notification");
                    // A Notification requires file_url, thumb_url, comments_counts and
                    // is_comment_anonymous.
                    item.setFileUrl(itemObject.getString("file_url"));
                    item.setThumbUrl(itemObject.getString("thumb_url"));
                    item.setCommentsCounts(itemObject.getInt("comments_counts"));
                    item.setIsCommentAnonymous(itemObject.getInt("is_comment_anonymous"));
                } else if (type.equalsIgnoreCase("Material")) {
                    // A Material reads its count from comments_count. Its file_url is later parsed
                    // as a JSON array by onClickAttachment.
                    item.setType("Material");
                    item.setFileUrl(itemObject.getString("file_url"));

                    item.setThumbUrl(itemObject.getString("thumb_url"));
                    item.setCommentsCounts(itemObject.getInt("comments_count"));
                } else if (type.equalsIgnoreCase("Feedback")) {
                    // A Feedback requires results and doe in addition to its comment fields.
                    item.setType("Feedback");
                    item.setCommentsCounts(itemObject.getInt("comments_count"));
                    item.setIsCommentAnonymous(itemObject.getInt("is_comment_anonymous"));
                    item.setResults(new Gson().fromJson(itemObject.getJSONObject("results").toString(), TestResult.class));;
                    item.setDoe(itemObject.getString("doe"));
                } else if (type.equalsIgnoreCase("VideoConference")) {
                    // A VideoConference requires url, start_time, end_time and both comment
                    // fields.
                    item.setType("VideoConference");
                    item.setUrl(itemObject.getString("url"));
                    item.setStart_time(itemObject.getString("start_time"));
                    item.setEnd_time(itemObject.getString("end_time"));
                    item.setCommentsCounts(itemObject.getInt("comments_count"));
                    item.setIsCommentAnonymous(itemObject.getInt("is_comment_anonymous"));
                } else if (type.equalsIgnoreCase("Live Test")) {
                    // A Live Test stores attempted_by as its answered count, which is 0 when
                    // absent.
                    item.setType("Live Test");
                    item.setAnswered(itemObject.optInt("attempted_by"));
                    item.setStart_time(itemObject.getString("start_time"));
                    item.setEnd_time(itemObject.getString("end_time"));
                }

                // An item whose type matches no branch is still added. It carries its type exactly
                // as received and only the common fields.
                feedItems.add(item);
            }

            // DatabaseStatus() chooses between CheckForSimilarRecords and InsertDataintoDB for the
            // batch. Either way, the list is then reloaded from the database rather than from
            // feedItems.
            if (dataUtils.DatabaseStatus()) {
                dataUtils.CheckForSimilarRecords(feedItems);
            } else {
                dataUtils.InsertDataintoDB(feedItems);
            }
            UpdateViewCollege();

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            UpdateViewCollege();
            DialogUtils.showToast(baseActivity, getString(R.string.parse_failed));
        }

    }

    /**
     * The single redraw path. It reads the whole stored list and builds the adapter on first use,
     * attaching the layout manager; later calls only swap the adapter's data. It then reapplies
     * the filter shown in tvFilterStatus, so a refresh does not undo the user's choice.
     */
    private void UpdateViewCollege() {
        tGenericContentsResult = dataUtils.ReadDataFromDatabase();

        Log.d("DADADADAD", "onCreate: getdata " + tGenericContentsResult.size());
        if (homeAdapter == null) {

            homeAdapter = new HomeAdapter1(baseActivity, tGenericContentsResult, this, rvData, tvEmpty);
            rvData.setLayoutManager(manager);
            rvData.setAdapter(homeAdapter);
        } else {
            homeAdapter.setLsTGenericContents(tGenericContentsResult);
            homeAdapter.notifyDataSetChanged();
        }
        homeAdapter.decideEmptyView();
        filterUpdate();
        if (isInProgress())
            dismissProgressDialog();
        // A non-empty toast_content value is shown once and then set back to "", so it appears on
        // only one redraw.
        String text = dataUtils.getSharedPreferences().getString("toast_content", "");
        if (!TextUtils.isEmpty(text)) {
            DialogUtils.showToast(this, text);
            dataUtils.getSharedPreferences().edit().putString("toast_content", "").apply();
        }
    }

    /**
     * Turns the label text back into the index that onClickFilter used, so the labels must match
     * exactly. "All" does nothing because the adapter was just given the full list.
     */
    private void filterUpdate() {
        try {
            String value = tvFilterStatus.getText().toString();
            if (value.equals("All")) {

            } else if (value.equals("Notification")) {
                filterByStatus(1, -1);
            } else if (value.equals("Feedback")) {
                filterByStatus(2, -1);

            } else if (value.equals("Documents")) {
                filterByStatus(3, -1);

            } else if (value.equals("Test")) {
                filterByStatus(4, -1);
            } else if (value.equals("Video Conference")) {
                filterByStatus(5, -1);
            } else if (value.equals("Subjective Test")) {
                filterByStatus(6, -1);
            } else if (value.equals("Coding Test")) {
                filterByStatus(7, -1);
            } else if (value.equals("Live Test")) {
                filterByStatus(8, -1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateQuestionnaireView() {
        // Default label for the questionnaire button. Student ambassadors get the edit-student
        // label and icon instead.
        fabQuestionnaire.setLabelText("Create a Test");
    }

    private void updateStudentAmbassadorView() {
        fabQuestionnaire.setLabelText("Edit Student");
        fabQuestionnaire.setImageResource(R.drawable.ic_user);
    }

    @Override
    public void initView() {
        try {
            tvUserName.setText(dataUtils.getUserName());
            tvCollegeName.setText(dataUtils.getCollegeName());
            tvCollegeName.setSelected(true);
            tvRoleName.setText(dataUtils.getRoleName());
            String imageUrl = dataUtils.getUserImage();
            if (!dataUtils.isEmpty(imageUrl)) {
                commonUtils.aqueryBackground(ivUser, imageUrl);
            }
            multiple_actions_down.setClosedOnTouchOutside(true);
            // Builds a fresh pair of presenters bound to this activity.
            presenter = new HomePresenter();
            presenter.init(this, baseActivity);
            followerPresenter = new AddFollowerPresenter();
            followerPresenter.init(this, baseActivity);

            isStudentAmbassador = baseActivity.dataUtils.isStudentAmbassador();
            // For student ambassadors, the questionnaire button reads "Edit Student", and
            // onClickQuestionnaire opens the roll-number dialog instead of test creation.
            if (isStudentAmbassador) {
                updateStudentAmbassadorView();
            } else {
                updateQuestionnaireView();
            }
            swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    Log.d("SWIPE_REFRESH", "onRefresh: ");
                    // Refresh items
                    swipe_refresh_layout.setRefreshing(false);
                    swipe_refresh = true;
                    Todays_date = DataUtils.getCurrentDateAndTime();
                    FetchData();
                }
            });
            // Stores today's date as yyyy-MM-dd under empty_date_gte in the same "getDate"
            // preferences on every initView call.
            SharedPreferences sharedPreferences = baseActivity.getSharedPreferences("getDate", Context.MODE_PRIVATE);
            Date dt = Calendar.getInstance().getTime();
            String data_s = new SimpleDateFormat("yyyy-MM-dd").format(dt);
            sharedPreferences.edit().putString("empty_date_gte", data_s).apply();
            Log.d("XCXCV", "onCreateView: " + sharedPreferences.getString("empty_date_gte", "") + " " + data_s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the raw resource new_college_data as UTF-8 text in chunks of 1024 chars. On an I/O
     * error it returns whatever was read so far, which may be "".
     */
    public String loadJSONFromAsset() {
        InputStream is = context.getResources().openRawResource(R.raw.new_college_data);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            is.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String json = writer.toString();
        return json;
    }

    /**
     * Each ConfigValues menu id sets both the filter index and the label. filterUpdate later turns
     * the label back into the index, so a new entry needs a menu id, an index in filterByStatus
     * and a matching label in filterUpdate. ID_FILTER_ASSESSMENTS is shown as "Live Test".
     */
    @OnClick(R.id.viewFilter)
    public void onClickFilter() {
        Log.d("FILTERSTATUS", "onMenuItemClick: nbvnbvbnv ");
        PopupMenu popupMenu = new PopupMenu(baseActivity, viewFilter);
        Constants.setFilterMenu(popupMenu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Log.d("FILTERSTATUS", "onMenuItemClick: ");
                if (item.getItemId() == ConfigValues.ID_FILTER_ALL) {
                    filterByStatus(0, -1);
                    tvFilterStatus.setText("All");
                } else if (item.getItemId() == ConfigValues.ID_FILTER_NOTIFY) {
                    filterByStatus(1, -1);
                    tvFilterStatus.setText("Notification");
                } else if (item.getItemId() == ConfigValues.ID_FILTER_FEEDBACK) {
                    filterByStatus(2, -1);
                    tvFilterStatus.setText("Feedback");

                } else if (item.getItemId() == ConfigValues.ID_FILTER_DOCUMENTS) {
                    filterByStatus(3, -1);
                    tvFilterStatus.setText("Documents");

                } else if (item.getItemId() == ConfigValues.ID_FILTER_TEST) {
                    filterByStatus(4, -1);
                    tvFilterStatus.setText("Test");
                } else if (item.getItemId() == ConfigValues.ID_FILTER_VIDEO) {
                    filterByStatus(5, -1);
                    tvFilterStatus.setText("Video Conference");
                } else if (item.getItemId() == ConfigValues.ID_FILTER_SUBJECTIVE) {
                    filterByStatus(6, -1);
                    tvFilterStatus.setText("Subjective Test");
                } else if (item.getItemId() == ConfigValues.ID_FILTER_CODING) {
                    filterByStatus(7, -1);
                    tvFilterStatus.setText("Coding Test");
                } else if (item.getItemId() == ConfigValues.ID_FILTER_ASSESSMENTS) {
                    filterByStatus(8, -1);
                    tvFilterStatus.setText("Live Test");
                }

                return true;
            }
        });
        popupMenu.show();
    }


    /**
     * Builds the shown list from tGenericContentsResult by exact, case-sensitive type: 1
     * Notification, 2 Feedback, 3 Material (labelled "Documents"), 4 Test, 5 VideoConference, 6
     * Subjective, 7 Coding test, 8 Live Test, and 0 for everything. Any other index yields an
     * empty list.
     */
    public void filterByStatus(int filter, int showEmptyView) {
        try {
            FILTER_STATUS = filter;
            ArrayList<CollegeNotificationItem> dataTemp = new ArrayList<>();
            for (CollegeNotificationItem item : tGenericContentsResult) {
                if (filter == 0) {
                    dataTemp.add(item);
                } else if (filter == 1) {
                    if (item.getType().equals("Notification")) {
                        dataTemp.add(item);
                    }
                } else if (filter == 2) {
                    if (item.getType().equals("Feedback")) {
                        dataTemp.add(item);
                    }
                } else if (filter == 3) {
                    if (item.getType().equals("Material")) {
                        dataTemp.add(item);
                    }
                } else if (filter == 4) {
                    if (item.getType().equals("Test")) {
                        dataTemp.add(item);
                    }
                } else if (filter == 5) {
                    if (item.getType().equals("VideoConference")) {
                        dataTemp.add(item);
                    }
                } else if (filter == 6) {
                    if (item.getType().equals("Subjective")) {
                        dataTemp.add(item);
                    }
                } else if (filter == 7) {
                    if (item.getType().equals("Coding test")) {
                        dataTemp.add(item);
                    }
                } else if (filter == 8) {
                    if (item.getType().equals("Live Test")) {
                        dataTemp.add(item);
                    }
                }
            }
            homeAdapter.setLsTGenericContents(dataTemp);
            homeAdapter.decideEmptyView();
            baseActivity.funcUtils.decideEmptyView(baseActivity, rvData, tvEmpty);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Taps on tests, live tests and video conferences are ignored here. Other items open the
     * details screen with the item as JSON and its end_time converted to milliseconds as doe. The
     * 54322 result only reloads the list from the database, with no network call.
     */
    @Override
    public void onClickEvent(int pos) {
        CollegeNotificationItem currentClickedItem = homeAdapter.getItem(pos);
        String type = currentClickedItem.getType();

        if (type.equals("VideoConference") || type.equals("Test") || type.equals("Live Test")) {
            return;
        }
        int id = currentClickedItem.getId();
        String content = new Gson().toJson(currentClickedItem);
        Intent in = new Intent(baseActivity, HomeContentDetailsActivityNew.class);
        in.putExtra("id_tGenericContent", id);
        in.putExtra("questionaire_id", id);
        in.putExtra("type", currentClickedItem.getType());
        in.putExtra("content", content);
        Log.d("IDDDDDDD", "onClickEvent: " + id + " " + currentClickedItem.getEnd_time());
        in.putExtra("doe", DialogUtils.getMSfromDate(currentClickedItem.getEnd_time(), "yyyy-MM-dd HH:mm:ss"));
        baseActivity.startActivityForResult(in, 54322);
    }

    @Override
    public void onClickAttachment(int pos) {
        CollegeNotificationItem currentClickedItem = homeAdapter.getItem(pos);
        baseActivity.dataUtils.setAmplitude(false, "Document_Viewed");

        if (currentClickedItem.getType().equals("Notification")) {

            try {
                // A value starting with "[" is parsed as a JSON array, and any other value is
                // wrapped into a one-element array, so "a.pdf" becomes ["a.pdf"]. An empty value
                // or the text "null" opens nothing.
                String FileURL = dataUtils.getUrlfromString(currentClickedItem.getFileUrl());
                if (!TextUtils.isEmpty(FileURL) && !FileURL.equals("null")) {
                    JSONArray attachments = new JSONArray();
                    if (FileURL.startsWith("[")) {
                        attachments = new JSONArray(FileURL);
                    } else {
                        attachments.put(FileURL);
                    }
                    Intent in = new Intent(context, AttachmentActivity.class);
                    in.putExtra("content", attachments.toString());
                    startActivity(in);
                    Log.d("REDFDS", "onBindViewHolder: FileURL  3 " + FileURL);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (currentClickedItem.getType().equals("Material")) {


            try {
                if (currentClickedItem.getFileUrl() != null) {
                    // A Material's file_url must be a JSON array of strings. An empty array opens
                    // nothing, and a parse error is only printed.
                    JSONArray jsonArray1 = new JSONArray(currentClickedItem.getFileUrl());
                    String[] video_url = new String[jsonArray1.length()];
                    int length = video_url.length;
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        video_url[i] = jsonArray1.getString(i);
                    }

                    if (length > 0) {
                        JSONArray attachments = new JSONArray();
                        for (int j = 0; j < length; j++) {
                            attachments.put(video_url[j]);
                        }
                        Intent in = new Intent(context, AttachmentActivity.class);
                        in.putExtra("content", attachments.toString());
                        startActivity(in);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {

            // For other types, the presenter is asked for the item's unanswered list, with the
            // item passed as JSON.
            String content = new Gson().toJson(currentClickedItem);
            try {
                presenter.getUnAnsweredCount(currentClickedItem.getId(), currentClickedItem.getType(), content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the web test screen in "Result" mode for the item's id.
     */
    @Override
    public void onClickQuesionnaireDetails(int pos) {
        CollegeNotificationItem currentClickedItem = homeAdapter.getItem(pos);

        try {
            int id_tGenericContent = currentClickedItem.getId();
            String output = "Result";
            Intent in = new Intent(baseActivity, TakeTestActvtyWeb.class);
            in.putExtra("testORresult", output);
            in.putExtra("id", id_tGenericContent);
            startActivity(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens survey results with the item's id and its JSON.
     */
    @Override
    public void onClickSurveyDetails(int pos) {
        CollegeNotificationItem currentClickedItem = homeAdapter.getItem(pos);

        try {
            Intent in = new Intent(context, SurveyResultsActivity.class);
            in.putExtra("id_tGenericContent", currentClickedItem.getId());
            String content = new Gson().toJson(currentClickedItem);
            in.putExtra("content", content);
            startActivity(in);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Remembers the position and id because the follower POST happens only when
     * CreateFollowerActivity returns. The request code chosen from the type is stored in
     * ConstColumns.aCardViewType for onFollowerAdded, and the same code is what onActivityResult
     * matches on.
     */
    @Override
    public void onClickContentForward(int pos) {
        itemLocation = pos;
        CollegeNotificationItem item = homeAdapter.getItem(pos);

        // type stays "" except for Subjective, Coding test and Live Test. An unmatched type leaves
        // requestCode at 0 and the title empty.
        String title = "";
        String type = "";
        int requestCode = 0;
        if (item.getType().equals("Notification")) {
            requestCode = INTENT_FORWARD_NOTIFICATION;
            ConstColumns.aCardViewType = requestCode;
            try {
                CURRENT_ID = item.getId();
                title = item.getTitle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.getType().equals("Material")) {
            requestCode = INTENT_FORWARD_MATERIAL;
            ConstColumns.aCardViewType = requestCode;
            try {
                CURRENT_ID = item.getId();
                title = item.getTitle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.getType().equals("Feedback")) {
            requestCode = INTENT_FORWARD_SURVEY;
            ConstColumns.aCardViewType = requestCode;
            try {
                CURRENT_ID = item.getId();
                title = item.getTitle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.getType().equals("Test")) {
            requestCode = INTENT_FORWARD_QUESTIONNAIRE;
            ConstColumns.aCardViewType = requestCode;
            try {
                CURRENT_ID = item.getId();
                title = item.getTitle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.getType().equals("VideoConference")) {

            requestCode = INTENT_FORWARD_VIDEOCONFERENCE;
            ConstColumns.aCardViewType = requestCode;
            try {
                CURRENT_ID = item.getId();
                title = item.getTitle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.getType().equals("Subjective")) {
            requestCode = INTENT_FORWARD_SUBJECTIVE;
            ConstColumns.aCardViewType = requestCode;
            try {
                CURRENT_ID = item.getId();
                title = item.getTitle();
                type = item.getType();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.getType().equals("Coding test")) {
            requestCode = INTENT_FORWARD_CODING;
            ConstColumns.aCardViewType = requestCode;
            try {
                CURRENT_ID = item.getId();
                title = item.getTitle();
                type = item.getType();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.getType().equals("Live Test")) {
            requestCode = INTENT_FORWARD_ASSESSMENT;
            ConstColumns.aCardViewType = requestCode;
            try {
                CURRENT_ID = item.getId();
                title = item.getTitle();
                type = item.getType();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Current follower ids are sent as an int array, so followers with ids 7 and 9 give [7,
        // 9]. With no followers the extra is left out.
        int[] followers = null;
        if (item.getFollowers().size() > 0) {
            followers = new int[item.getFollowers().size()];
            for (int i = 0; i < item.getFollowers().size(); i++) {
                followers[i] = item.getFollowers().get(i).getId();
            }
        }

        Intent in = new Intent(this, CreateFollowerActivity.class);
        in.putExtra("title", title);
        in.putExtra("type", type);
        if (followers != null && followers.length > 0) {
            in.putExtra("followers", followers);
        }
        startActivityForResult(in, requestCode);
    }

    /**
     * Records the document-viewed analytics event, then asks the presenter for this item's
     * answered list.
     */
    @Override
    public void onClickAnsweredCount(int pos) {
        CollegeNotificationItem item = homeAdapter.getItem(pos);
        baseActivity.dataUtils.setAmplitude(false, "Document_Viewed");

        String content = new Gson().toJson(item);
        try {
            presenter.getAnsweredCount(item.getId(), item.getType(), content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A Test goes to the answered-count request. Every other type opens the details screen with
     * its raw doe string, unlike onClickEvent, which sends end_time in milliseconds.
     */
    @Override
    public void onClickEvent1(int pos) {
        CollegeNotificationItem currentClickedItem = homeAdapter.getItem(pos);
        int id_tGenericContent = currentClickedItem.getId();
        String content = new Gson().toJson(currentClickedItem);
        Log.d("IDDDDDDD", "onClickEvent: idddd " + id_tGenericContent+currentClickedItem.getType()+" "+currentClickedItem.getType());
        if (currentClickedItem.getType().equals("Test")) {
            Log.d("IDDDDDDD", "onClickEvent: idddd if ");
            try {
                presenter.getAnsweredCount(id_tGenericContent, "Test", content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.d("IDDDDDDD", "onClickEvent: idddd else ");
            Intent in = new Intent(baseActivity, HomeContentDetailsActivityNew.class);
            in.putExtra("id_tGenericContent", currentClickedItem.getId());
            in.putExtra("questionaire_id", id_tGenericContent);
            in.putExtra("doe", currentClickedItem.getDoe());
            in.putExtra("content", content);
            in.putExtra("type", currentClickedItem.getType());
            baseActivity.startActivityForResult(in, 54322);
        }
    }

    @Override
    public void onClickEventVideoSubmitted(int pos) {

    }

    /**
     * Logs two analytics events, the second carrying the URL and id as JSON, then opens the URL
     * with Chrome preferred. If Chrome is not installed, the package restriction is dropped and
     * the system picks any handler for the link.
     */
    @Override
    public void onClickJoinMeeting(String url_video, int id) {
        Log.d("CVBFDGG", "onClickJoinMeeting:  ");
        baseActivity.dataUtils.setAmplitude(false, "Faculty_Join_Video_Conference");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("meet_url", url_video);
            jsonObject.put("vc_id", id);
            baseActivity.dataUtils.setAmplitude(false, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url_video));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            baseActivity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            intent.setPackage(null);
            baseActivity.startActivity(intent);
        }
    }

    /**
     * Joins the question ids with commas, so [4, 9, 12] gives "4,9,12", and a null or empty list
     * gives "". A RESULT_OK return on 54321 refetches the feed.
     */
    @Override
    public void onClickResend(int pos, String duration) {
        CollegeNotificationItem currentClickedItem = homeAdapter.getItem(pos);
        List<Integer> input = currentClickedItem.getQuestion_ids();
        String getIds = "";
        if (input != null && input.size() > 0) {
            for (int i = 0; i < input.size(); i++) {
                if (TextUtils.isEmpty(getIds)) {
                    getIds = input.get(i) + "";
                } else {
                    getIds = getIds + "," + input.get(i);
                }
            }
        }
        Intent intent = new Intent(baseActivity, ResendTestActivityNew.class);
        intent.putExtra("content", new Gson().toJson(currentClickedItem));
        intent.putExtra("getIds", getIds);
        baseActivity.startActivityForResult(intent, 54321);
    }

    /**
     * Type "1" asks for an evaluation end time before starting peer review, and type "2" opens the
     * subjective results. Any other value does nothing.
     */
    @Override
    public void onClickBeginPeerToPeer(int pos, String type) {
        Log.d("TIMEZZZZzz", "onClickBeginPeerToPeer: 1 ");
        if (type.equalsIgnoreCase("1")) {
            showSubjectivePeerDialog(pos);
        } else if (type.equalsIgnoreCase("2")) {
            Intent intent = new Intent(baseActivity, TakeTestActvtyWeb.class).putExtra("testORresult", "subjectiveResults")
                    .putExtra("id", homeAdapter.getItem(pos).getId());
            startActivityForResult(intent, 54321);
        }
    }

    /**
     * Presenter callback: the updated item is written through DataUtils and the list is redrawn
     * from the database.
     */
    @Override
    public void updateColumnEvaluation(String result, CollegeNotificationItem result1) {
        Log.d("sdfsdfsd", "updateColumnEvaluation: " + result);
        dataUtils.updateColumnsEvaluation(result1);
        UpdateViewCollege();
    }

    /**
     * Same pattern as updateColumnEvaluation, but for the results-release columns.
     */
    @Override
    public void updateColumnResultsRelease(String result, CollegeNotificationItem result1) {
        Log.d("sdfsdfsd", "updateColumnResultsRelease: " + result);
        dataUtils.updateColumnsResults(result1);
        UpdateViewCollege();
    }

    /**
     * Empty. onReadFailed still calls it, so that path leaves the list as it is.
     */
    @Override
    public void invalidateHomeAdapter(ArrayList<TGenericContent> result) {

    }

    @Override
    public void invalidatePaginatedHomeAdapter(ArrayList<TGenericContent> result) {

    }

    /**
     * Refetches using the stored Todays_date, which is not renewed here. The window is therefore
     * anchored where the last fresh fetch was.
     */
    @Override
    public void updateResultReleaseTimeSuccess(int pos, String message) {
        dismissProgressDialog();
        FetchData();
    }

    @Override
    public void updateResultReleaseTimeFailed(String message) {
        dismissProgressDialog();
        DialogUtils.showToast(context, message);

    }

    /**
     * Yes closes this activity, and No only closes the dialog.
     */
    @Override
    public void showDialog(String message) {
        dismissProgressDialog();
        DialogUtils.showYesOrNoDialog(this, getString(R.string.app_name_override) + " ", message,
                new DialogUtils.YesOrNoCommunicator() {
                    @Override
                    public void onYesClicked() {
                        finish();
                    }

                    @Override
                    public void onNoClicked() {
                    }
                });
    }

    /**
     * A null or empty result from the timer dialog cancels. Otherwise the adapter's item object is
     * changed in place, with evaluation start set to now and end set to the chosen value, and then
     * handed to the presenter.
     */
    private void showSubjectivePeerDialog(int pos) {
        new SaveTimerDialog1(baseActivity, new BaseDialog.BaseDialogCommunicator1() {
            @Override
            public void onCompleted(String result) {
                if (result != null && !result.equalsIgnoreCase("")) {
                    String starttime = dataUtils.getDateAndTimeFromMS1(System.currentTimeMillis());
                    CollegeNotificationItem item = homeAdapter.getItem(pos);
                    item.setEvaluation_started_time(dataUtils.getDateAndTimeFromMS1(System.currentTimeMillis()));
                    item.setEvaluation_end_time(result);
                    Log.d("xcvfdsxcvfs", "onClickBeginPeerToPeer: sttime=" + starttime + "  " + result);
                    presenter.beginPeerToPeer(dataUtils.getUserToken(), item);
                }
            }
        }, null).show();
    }

    /**
     * Opens the web screen in "startEvaluation" mode for the item's id. A RESULT_OK return on
     * 54321 refetches the feed.
     */
    @Override
    public void onClickEvaluate(int pos, String type) {
        Intent intent = new Intent(baseActivity, TakeTestActvtyWeb.class).putExtra("testORresult", "startEvaluation")
                .putExtra("id", homeAdapter.getItem(pos).getId());
        startActivityForResult(intent, 54321);
    }

    /**
     * The profile screen uses request 12345, and only result code 404 triggers the refresh in
     * onActivityResult.
     */
    @OnClick(R.id.ivUser)
    public void onClickUserProfile() {
        Intent in = new Intent(context, UserProfileActivity.class);
        startActivityForResult(in, 12345);
    }

    /**
     * Sends the item to the presenter to release its results.
     */
    @Override
    public void onClickReleaseResults(int pos, String type) {
        presenter.getReleaseeReults(dataUtils.getUserToken(), homeAdapter.getItem(pos));
    }

    /**
     * The network is checked before the progress dialog is shown. The success callback refetches
     * and the failure callback shows a toast, and both dismiss the dialog.
     */
    @Override
    public void onClickUpdateResultReleaseTime(int position, String id, String dateTime) {
        if (isNetworkAvailable()) {
            showProgressDialog();
            presenter.updateResultReleaseTime(position, dataUtils.getUserToken(), id, dateTime);
        } else {
            showDilog("No Internet Connection");

        }
    }

    /**
     * The edit screen receives the item as JSON, and a RESULT_OK return on 54321 refetches the
     * feed.
     */
    @Override
    public void onClickEditTest(int pos) {
        CollegeNotificationItem item = homeAdapter.getItem(pos);
        Intent in = new Intent(baseActivity, EditTestActivityNew.class);
        String content = new Gson().toJson(item);
        in.putExtra("content", content);
        baseActivity.startActivityForResult(in, 54321);
    }

    @Override
    public void onClickViewFeedbackStats(int pos) {
        CollegeNotificationItem item = homeAdapter.getItem(pos);
        Intent i = new Intent(baseActivity, TestFeedbackStatsActivity.class);
        i.putExtra("test_id", item.getId());
        baseActivity.startActivity(i);
    }

    /**
     * test_id is sent as a string here, while the feedback-stats screen receives it as an int.
     */
    @Override
    public void onClickAssessmentOpenTest(int pos) {
        CollegeNotificationItem item = homeAdapter.getItem(pos);
        Intent intent = new Intent(baseActivity, AssessmentPresentationActivity.class);
        intent.putExtra("test_id", item.getId() + "");
        startActivity(intent);
    }

    @Override
    public void onClickAssessmentViewResult(int pos) {
        CollegeNotificationItem item = homeAdapter.getItem(pos);
        Intent intent = new Intent(baseActivity, AssessmentResultActivity.class);
        intent.putExtra("test_id", "" + item.getId());
        intent.putExtra("name", item.getTitle());
        startActivity(intent);
    }

    /**
     * Works the same way as onClickAnsweredCount, used for live-test attendee counts.
     */
    @Override
    public void onClickAssessmentAttendeesCount(int pos) {
        CollegeNotificationItem item = homeAdapter.getItem(pos);
        baseActivity.dataUtils.setAmplitude(false, "Document_Viewed");

        String content = new Gson().toJson(item);
        try {
            presenter.getAnsweredCount(item.getId(), item.getType(), content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendparam(String type) {

    }

    /**
     * When success is false, only the progress dialog closes. Otherwise the result JSON decides:
     * "success": true or "status": 200 counts as success. On success, tempFollowers is merged into
     * the item at itemLocation and only that row is refreshed. This changes only the in-memory
     * item.
     */
    @Override
    public void onFollowerAdded(boolean success, String message, String result) {
        baseActivity.dismissProgressDialog();
        if (success) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Picks the analytics event by content kind. Questionnaire, video conference and
                // the other test kinds log none.
                if (ConstColumns.aCardViewType == INTENT_FORWARD_MATERIAL) {
                    baseActivity.dataUtils.setAmplitude(false, "Document_Comment");
                } else if (ConstColumns.aCardViewType == INTENT_FORWARD_QUESTIONNAIRE || ConstColumns.aCardViewType == INTENT_FORWARD_VIDEOCONFERENCE) {

                } else if (ConstColumns.aCardViewType == INTENT_FORWARD_SURVEY) {
                    baseActivity.dataUtils.setAmplitude(false, "Feedback_Comment");
                } else if (ConstColumns.aCardViewType == INTENT_FORWARD_NOTIFICATION) {
                    baseActivity.dataUtils.setAmplitude(false, "Notification_Comment");
                }
                boolean isSuccess = false;
                if (jsonObject.has("success") && jsonObject.getBoolean("success"))
                    isSuccess = true;
                if (jsonObject.has("status") && jsonObject.getInt("status") == 200)
                    isSuccess = true;
                if (isSuccess) {
                    if (jsonObject.has("message")) {
                        message = jsonObject.getString("message");
                    } else
                        message = "Follower(s) added successfully!";
                    List<FollowersItem> exist_followers = homeAdapter.getItem(itemLocation).getFollowers();
                    if (exist_followers == null) {
                        exist_followers = new ArrayList<>();
                    }
                    exist_followers.addAll(tempFollowers);
                    homeAdapter.getItem(itemLocation).setFollowers(exist_followers);
                    homeAdapter.notifyItemChanged(itemLocation);
                    DialogUtils.showToast(baseActivity, message);
                } else {
                    // A non-empty message passed in is replaced by the fixed failure text. The
                    // JSON message is used only when no message was passed.
                    if (baseActivity.dataUtils.isEmpty(message) && jsonObject.has("message")) {
                        message = jsonObject.getString("message");
                    } else {
                        message = "Failed to add Follower(s)";
                    }
                    DialogUtils.showNotifyDialog(baseActivity, message, null);
                }
            } catch (Exception e) {
                Log.d("FAILEDPARSE", "parse_failed   onFollowerAAdded error " + e.getMessage());
                e.printStackTrace();
                DialogUtils.showToast(baseActivity, getString(R.string.parse_failed));
            }
        }
    }

    /**
     * The presenter delivers the raw fetch response here.
     */
    @Override
    public void ShowResults(String result) {
        parseData(result.toString());
    }

    @Override
    public void onRootTokenExpired() {

    }

    /**
     * When no TAlert rows are stored, the message is shown. Otherwise the empty
     * invalidateHomeAdapter is called, and the current list stays on screen.
     */
    @Override
    public void onReadFailed(boolean success, String message, String result) {
        baseActivity.dismissProgressDialog();
        try {
            if (new TAlert().retrieveAll(baseActivity.dbManager.getReadableDatabase()).length == 0) {
                DialogUtils.showNotifyDialog(baseActivity, message, null);
            } else {
                invalidateHomeAdapter(new ArrayList<TGenericContent>());
            }

        } catch (Exception e) {
            Log.d("FAILEDPARSE", "parse_failed   onReadFailed error " + e.getMessage());
            e.printStackTrace();
            DialogUtils.showNotifyDialog(baseActivity, baseActivity.getString(R.string.parse_failed), null);
        }
    }

    /**
     * Parses the response only to check for data, and an empty data list opens nothing. pos 1
     * sends AnsUnans true and pos 2 sends false; other values send no AnsUnans extra. The content
     * extra carries the type, and resp carries the raw JSON.
     */
    @Override
    public void startAnsUnansActivity(String content, int pos, String type) {
        try {
            AnsUnsResp modelObj = new Gson().fromJson(content, AnsUnsResp.class);
            if (modelObj != null && modelObj.getData().size() == 0) {
                return;
            }
            Intent in = new Intent(baseActivity, AnswdUnanswdActivityNew.class);
            in.putExtra("content", type);
            in.putExtra("resp", content);
            if (pos == 1) {
                in.putExtra("AnsUnans", true);
            } else if (pos == 2) {
                in.putExtra("AnsUnans", false);
            }
            startActivity(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each floating button closes the menu first and starts its screen with 54321, so a RESULT_OK
     * return refetches the feed.
     */
    @OnClick(R.id.fabNotification)
    public void onClickFABNotification() {
        multiple_actions_down.close(true);
        Intent in = new Intent(baseActivity, CreateNotificationActivity.class);
        baseActivity.startActivityForResult(in, 54321);
    }

    @OnClick(R.id.fabMaterial)
    public void onClickFABMaterial() {
        multiple_actions_down.close(true);
        Intent in = new Intent(baseActivity, CreateMaterialsActivity.class);
        baseActivity.startActivityForResult(in, 54321);
    }

    @OnClick(R.id.fabVideoConference)
    public void onClickVideoConference() {
        baseActivity.dataUtils.setAmplitude(false, "Create_Video_Conference");

        multiple_actions_down.close(true);
        Intent in = new Intent(baseActivity, CreateVideoActivity.class);
        baseActivity.startActivityForResult(in, 54321);
    }

    @OnClick(R.id.fabSubjectiveTest)
    public void onClickSubjective() {
        multiple_actions_down.close(true);

        Intent in = new Intent(baseActivity, TakeTestActvtyWeb.class).putExtra("testORresult", "Subjective");
        baseActivity.startActivityForResult(in, 54321);
    }

    @OnClick(R.id.fabFeedback)
    public void onClickFABSurvey() {
        multiple_actions_down.close(true);

        Intent in = new Intent(baseActivity, FeedbacksListActivity.class);
        baseActivity.startActivityForResult(in, 54321);
    }


    @OnClick(R.id.fabAssessmentTest)
    public void onClickAssessments() {
        multiple_actions_down.close(true);

        baseActivity.startActivityForResult(new Intent(baseActivity, AssessmentListActivity.class), 54321);
    }

    @OnClick(R.id.fabNewQuestionnaire)
    public void onClickQuestionnaire() {
        multiple_actions_down.close(true);
        try {
            // Student ambassadors get the roll-number dialog, and everyone else opens the web test
            // creator.
            if (!isStudentAmbassador) {
                String output = "Test";
                Intent in = new Intent(baseActivity, TakeTestActvtyWeb.class).putExtra("testORresult",
                        output);
                baseActivity.startActivityForResult(in, 54321);
            } else {
                new RollNumberUtils(baseActivity).showDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("PPPPOPOPO", "onExistingQuestionnaireSelected: " + e.getMessage());
        }
    }

    /**
     * Returns the width in pixels of the default display, read through the activity's window
     * manager.
     */
    public int getWidth() {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    /**
     * Branch order matters: 54321, 12345 and 54322 are checked before the generic RESULT_OK branch
     * that handles the follower codes 431 to 438. 12345 reacts only to result code 404 and
     * refreshes both the avatar and the feed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 54321) {
            if (resultCode == RESULT_OK) {
                Todays_date = DataUtils.getCurrentDateAndTime();
                FetchData();
            }
        } else if (requestCode == 12345 && resultCode == 404) {
            String imageUrl = dataUtils.getUserImage();
            if (!dataUtils.isEmpty(imageUrl)) {
                commonUtils.aqueryBackground(ivUser, imageUrl);
            }
            Todays_date = DataUtils.getCurrentDateAndTime();
            FetchData();
        } else if (requestCode == 54322) {
            if (resultCode == RESULT_OK) {
                UpdateViewCollege();
            }
        } else if (resultCode == RESULT_OK) {
            try {
                HashMap<String, String> postParam = new HashMap<>();
                String URL = "";
                String type = "";
                // Each content kind sends its id under its own key to its own endpoint. Only the
                // three test kinds set type, and it stays "" for the rest.
                if (requestCode == INTENT_FORWARD_NOTIFICATION) {
                    postParam.put("notification_id", CURRENT_ID + "");
                    URL = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_Notification_AddFollower);

                } else if (requestCode == INTENT_FORWARD_MATERIAL) {
                    postParam.put("material_id", CURRENT_ID + "");
                    URL = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_Material_AddFollower);

                } else if (requestCode == INTENT_FORWARD_SURVEY) {
                    postParam.put("survey_id", CURRENT_ID + "");
                    URL = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_survey_AddFollower);
                } else if (requestCode == INTENT_FORWARD_QUESTIONNAIRE) {
                    postParam.put("questionnaire_id", CURRENT_ID + "");
                    URL = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_questionnaire_AddFollower);

                } else if (requestCode == INTENT_FORWARD_VIDEOCONFERENCE) {
                    postParam.put("video_conference_id", CURRENT_ID + "");
                    URL = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_videoconference_AddFollower);
                } else if (requestCode == INTENT_FORWARD_SUBJECTIVE) {
                    postParam.put("questionnaire_id", CURRENT_ID + "");
                    URL = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_subjective_AddFollower);
                    type = "Subjective";
                } else if (requestCode == INTENT_FORWARD_CODING) {
                    postParam.put("questionnaire_id", CURRENT_ID + "");
                    URL = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_coding_AddFollower);
                    type = "Coding test";
                } else if (requestCode == INTENT_FORWARD_ASSESSMENT) {
                    postParam.put("questionnaire_id", CURRENT_ID + "");
                    URL = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_assessment_AddFollower);
                    type = "Live Test";
                }
                // content holds the chosen ids as a JSON array, so ["12","15"] becomes "12,15".
                // When none are chosen, no request is sent.
                JSONArray idsArray = new JSONArray(data.getStringExtra("content"));
                String ids = "";
                for (int i = 0; i < idsArray.length(); i++) {
                    if (TextUtils.isEmpty(ids)) {
                        ids = idsArray.getString(i);
                    } else {
                        ids = ids + "," + idsArray.getString(i);
                    }
                }
                if (!TextUtils.isEmpty(ids)) {
                    postParam.put("college_account_id", ids);
                    // tempFollowers is rebuilt for this request. If temp_followers is missing or
                    // malformed, parsing stops at that point and the request still goes out with
                    // whatever was read.
                    tempFollowers.clear();
                    try {
                        JSONArray followersArray = new JSONArray(data.getStringExtra("temp_followers"));
                        for (int j = 0; j < followersArray.length(); j++) {
                            FollowersItem item = new Gson().fromJson(followersArray.getJSONObject(j).toString(), FollowersItem.class);
                            tempFollowers.add(item);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    baseActivity.showProgressDialog();
                    followerPresenter.addFollower(postParam, type, URL);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Followers picked in the latest CreateFollowerActivity round. They are filled in by
     * onActivityResult and merged into the item by onFollowerAdded after a successful reply.
     */
    ArrayList<FollowersItem> tempFollowers = new ArrayList<>();

}
