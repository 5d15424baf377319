/*
 * Shows a home feed of college content (notifications, materials, feedback, tests, video
 * conferences, live tests and surveys, challenges) as a filterable, endlessly scrolling list, and
 * routes the card actions to screens or presenters. Feed JSON arriving at ShowResults goes to
 * parseData, which builds a CollegeNotificationItem per entry, merges the batch into the local
 * database and calls updateViewCollege, which re-reads the database and redraws, so the list is
 * rebuilt from the database rather than from the raw page. Paging state lives in the "getDate"
 * preferences, where to_date holds the server's date_lt cursor, and in the paginate, loadMore and
 * tryCount fields. Short pages trigger up to ten automatic follow-up requests. Screens started for
 * a result come back through onActivityResult, which refetches the feed, redraws from the database
 * or sends an add-follower request whose reply lands in onFollowerAdded.
 */
package in.telnodor.faculty_app.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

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
import in.telnodor.faculty_app.activity.EditTestActivityNew;
import in.telnodor.faculty_app.activity.HomeContentDetailsActivityNew;
import in.telnodor.faculty_app.activity.ProfileActivity;
import in.telnodor.faculty_app.activity.ResendTestActivityNew;
import in.telnodor.faculty_app.activity.SurveyResultsActivity;
import in.telnodor.faculty_app.activity.TakeTestActvtyWeb;
import in.telnodor.faculty_app.activity.TestFeedbackStatsActivity;
import in.telnodor.faculty_app.activity.assessment.AssessmentPresentationActivity;
import in.telnodor.faculty_app.activity.assessment.AssessmentResultActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminCreateActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminLeaderBoardActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminQuizActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeEnums;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeParticipantQuizActivity;
import in.telnodor.faculty_app.adapter.HomeDashboardFragAdapter;
import in.telnodor.faculty_app.contracts.AddFollowerContract;
import in.telnodor.faculty_app.contracts.ChallengeAdminContract;
import in.telnodor.faculty_app.contracts.ChallengeParticipantContract;
import in.telnodor.faculty_app.contracts.HomeContract;
import in.telnodor.faculty_app.model.ChalAdminChallengeDetailsModel;
import in.telnodor.faculty_app.model.ChalParticipantChallengeDetailsModel;
import in.telnodor.faculty_app.model.Unans.AnsUnsResp;
import in.telnodor.faculty_app.model.db.TAlert;
import in.telnodor.faculty_app.model.db.TGenericContent;
import in.telnodor.faculty_app.popup.SaveTimerDialog1;
import in.telnodor.faculty_app.presenter.AddFollowerPresenter;
import in.telnodor.faculty_app.presenter.ChallengeAdminListPresenter;
import in.telnodor.faculty_app.presenter.ChallengeParticipantEnrollPresenter;
import in.telnodor.faculty_app.presenter.HomePresenter;
import in.telnodor.faculty_app.utils.ConstColumns;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StaticKeyValues;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the list adapter's click handler, as the view for the home, add-follower and
 * admin-challenge presenters, and as the enroll dialog's listener; the separate
 * challengeEnrollView field is the view for the participant-enroll presenter.
 */
public class HomeDashboardFragment extends Fragment implements HomeDashboardFragAdapter.HomeCommunicator, HomeContract.View, AddFollowerContract.View, ChallengeAdminContract.AdminChallengeListView, ChallengeParticipantEnrollDialogFragment.EnrollClickListener {

    private static final String TAG = "Home_Dashboard_";
    /**
     * Index of the active filter: 0 for all and 1 to 10 for single content types, as set by
     * filterByStatus. It is static, so every instance of this fragment shares it, and the scroll
     * listener only paginates while it is 0.
     */
    public static int FILTER_STATUS;
    /**
     * Day window sent with each feed request; httpGetCollegeContent would turn an empty value into
     * "0".
     */
    private static final String DELTA_DAYS = "40";
    /**
     * Cap on the automatic follow-up requests that parseData fires after short pages. tryCount
     * counts them, and the first-page fetch or a scroll-triggered fetch resets it to 0.
     */
    private static final int AUTO_HIT_MAX_COUNT = 10;
    /**
     * Views bound by ButterKnife in onCreateView; tvEmpty is handed to the adapter and to the
     * empty-view checks to show the placeholder.
     */
    @BindView(R.id.srl_dashboard_frag)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_dashboard_frag_empty)
    View tvEmpty;
    @BindView(R.id.rv_dashboard_frag)
    RecyclerView rvData;
    @BindView(R.id.tv_dashboard_frag_name)
    TextView tvUserName;
    @BindView(R.id.tv_dashboard_frag_college_name)
    TextView tvCollegeName;
    @BindView(R.id.iv_dashboard_frag_user)
    ImageView ivUser;
    /**
     * Holds the current filter's label, which filterUpdate reads back after each reload to reapply
     * the filter, so its texts must match the cases there.
     */
    @BindView(R.id.tv_dashboard_frag_filter)
    TextView tvFilterStatus;
    @BindView(R.id.ll_dashboard_frag_filter)
    View viewFilter;
    /**
     * Inflated root kept across onCreateView calls: once it is set, later calls return it without
     * re-binding, re-creating presenters or fetching again.
     */
    View view;
    // variables
    SharedPreferences pref;
    Context context;
    CommonUtils commonUtils;
    DataUtils dataUtils;
    BaseActivity baseActivity;
    private HomeContract.Presenter presenter;
    private AddFollowerContract.Presenter followerPresenter;
    /**
     * Created in onCreateView after the first request is issued, and attached to rvData when
     * updateViewCollege first builds the adapter; the scroll listener skips its check while this
     * is null.
     */
    private LinearLayoutManager manager;
    /**
     * Gate against overlapping page requests: the scroll listener clears it before sending a
     * paginated request, and parseData sets it back once a response's cursor is stored. Being
     * static, it is shared by all instances of this fragment.
     */
    static boolean loadMore = true;
    /**
     * Latest full list read from the database by updateViewCollege; filterByStatus always filters
     * from this list, never from what the adapter currently shows.
     */
    ArrayList<CollegeNotificationItem> tGenericContentsResult = new ArrayList<>();
    HomeDashboardFragAdapter homeAdapter;
    /**
     * Set by the scroll listener before a paginated request and cleared by parseData on the next
     * response, which then writes paginate_date instead of overwriting from_date.
     */
    private boolean paginate = false;
    /**
     * fromDate is loaded from preferences in onCreateView. todayDate is the start point of
     * first-page requests and is reset to the current time by pull-to-refresh and by most
     * result-driven refreshes.
     */
    String fromDate = "null";
    String todayDate = "null";
    /**
     * Automatic follow-up requests sent since the last first-page or scroll-triggered fetch;
     * parseData stops adding them at AUTO_HIT_MAX_COUNT.
     */
    int tryCount = 0;

    // for following and unfollowing
    ArrayList<FollowersItem> tempFollowers = new ArrayList<>();
    /**
     * Request codes for CreateFollowerActivity, one per forwardable content type.
     * onClickContentForward picks one and also stores it in ConstColumns.aCardViewType, and
     * onActivityResult maps it back to an add-follower endpoint and id parameter.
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
     * Id and adapter position of the item being forwarded, saved by onClickContentForward and read
     * later by onActivityResult and onFollowerAdded, so the rows must not shift between the
     * forward tap and the reply.
     */
    int CURRENT_ID = 0;
    int itemLocation = 0;
    ChallengeAdminContract.AdminChallengeListPresenter chalAdminPresenter;
    ChallengeParticipantContract.ParticipantChallengeEnrollPresenter enrollPresenter;

    /**
     * Creates a fragment with an empty argument bundle.
     */
    public static HomeDashboardFragment getInstance() {
        HomeDashboardFragment f = new HomeDashboardFragment();
        Bundle bundle = new Bundle();
        f.setArguments(bundle);
        return f;
    }

    /**
     * Runs setup only on the first call, while view is null: binds views, creates the four
     * presenters, fills the header, wires pull-to-refresh, issues the first-page request and
     * installs the pagination scroll listener. baseActivity and context are reassigned on every
     * call, even when the kept view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        baseActivity = ((BaseActivity) getActivity());
        context = getActivity();
        if (view == null) {
            view = inflater.inflate(R.layout.home_dashboard_fragment,
                    container, false);
            ButterKnife.bind(this, view);
            commonUtils = new CommonUtils(context);
            dataUtils = new DataUtils(context);
            // Each presenter gets this fragment as its view except the enroll presenter, which
            // gets the challengeEnrollView field; that field is built during construction, so it
            // already exists here.
            presenter = new HomePresenter();
            presenter.init(this, baseActivity);
            followerPresenter = new AddFollowerPresenter();
            followerPresenter.init(this, baseActivity);
            chalAdminPresenter = new ChallengeAdminListPresenter();
            chalAdminPresenter.init(this, baseActivity);
            enrollPresenter = new ChallengeParticipantEnrollPresenter();
            enrollPresenter.init(challengeEnrollView, baseActivity);
            setHeaderUserDetails();
            // initView runs before pref is assigned below and opens its own handle to the same
            // preferences file.
            initView();
            pref = baseActivity.getSharedPreferences("getDate",
                    Context.MODE_PRIVATE);
            // Defaults to an empty string here, unlike readFromDate, whose default is the text
            // "null".
            fromDate = pref.getString("from_date", "");
            todayDate = DataUtils.getCurrentDateAndTime();
            fetchDataFromServer();  // first page of content, starting from now
            // Marks the next fetch as a first one; ReadFirstFetch also defaults to true when
            // nothing is stored.
            pref.edit().putBoolean("first_time_fetch", true).apply();
            manager = new LinearLayoutManager(baseActivity);
            rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Fires near the end of the list: with 40 items and the last visible position
                    // 25, 25 + 15 = 40 >= 40 triggers it. Because it is checked on every scroll
                    // event, it relies on loadMore to keep one paginated request at a time, and it
                    // does nothing while a filter is active.
                    if (manager != null && manager.findLastVisibleItemPosition() + 15 >= homeAdapter.getItemCount()) {
                        if (loadMore) {
                            if (FILTER_STATUS == 0) {
                                try {
                                    paginate = true;
                                    // A request goes out only after a response has stored
                                    // to_date, and that value persists in preferences across
                                    // launches. Until then, paginate stays true, so the next
                                    // parsed response, including an automatic follow-up, is
                                    // handled as paginated.
                                    if (!readToDate().equalsIgnoreCase("null")) {
                                        // Cleared before sending so further scroll events do not
                                        // repeat the request until parseData sets it back.
                                        loadMore = false;
                                        // Resets the follow-up budget, so this request may again
                                        // be followed by up to AUTO_HIT_MAX_COUNT automatic
                                        // requests.
                                        tryCount = 0;
                                        fetchDataFromServer(readToDate());   //paginated query for fetching data from the server
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });
        }
        return view;
    }

    /**
     * Fills the header from the values DataUtils returns and loads the photo only when a URL is
     * present. Any exception is printed and leaves the header partly filled. onResume calls it
     * again after a profile update.
     */
    public void setHeaderUserDetails() {
        try {
            tvUserName.setText(dataUtils.getUserName());
            tvCollegeName.setText(dataUtils.getCollegeName());
            tvCollegeName.setSelected(true);
            String photoUrl = dataUtils.getUserImage();
            if (!(dataUtils.isEmpty(photoUrl)))
                commonUtils.aqueryBackground(ivUser, photoUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pull-to-refresh hides the swipe spinner at once, leaving fetchDataFromServer's progress
     * dialog as the only indicator, and reloads the first page from the current time. It also
     * stores today's date as yyyy-MM-dd under empty_date_gte; Locale.US keeps the digits ASCII
     * whatever the device locale.
     */
    public void initView() {
        try {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    swipeRefreshLayout.setRefreshing(false);
                    todayDate = DataUtils.getCurrentDateAndTime();
                    fetchDataFromServer();
                }
            });
            SharedPreferences pref = baseActivity.getSharedPreferences("getDate",
                    Context.MODE_PRIVATE);
            Date date = Calendar.getInstance().getTime();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String currentTime = dateFormat.format(date);
            pref.edit().putString("empty_date_gte", currentTime).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a first-page request from todayDate behind a progress dialog. Without network it
     * calls showDialog, whose yes button finishes the host activity.
     */
    private void fetchDataFromServer() {   // first page of content, starting from todayDate
        if (baseActivity.isNetworkAvailable()) {
            tryCount = 0; // resets the number of successive automatic follow-up requests
            baseActivity.showProgressDialog();
            httpGetCollegeContent(todayDate, DELTA_DAYS, "");
            Log.d(TAG, "FetchData: FirstTime ");
        } else {
            showDialog("No Internet Connection");
        }
    }

    /**
     * Requests the page before the given cursor with no progress dialog and without resetting
     * tryCount, so automatic follow-ups keep counting. Without network it only shows a short
     * toast.
     */
    private void fetchDataFromServer(String from) {  //paginated query for fetching data from the server
        if (baseActivity.isNetworkAvailable()) {
            httpGetCollegeContent(from, DELTA_DAYS, "");
        } else {
            commonUtils.Toast_Short("No Internet Connection");
        }
    }

    /**
     * Sends the request through HomePresenter with the user token; an empty day count becomes "0".
     * Both fetch methods pass an empty scope.
     */
    private void httpGetCollegeContent(String strDate, String strDays, String scope) {
        String days = strDays.equalsIgnoreCase("") ? "0" : strDays;
        presenter.getData(dataUtils.getUserToken(), strDate, days, scope);
    }

    /**
     * These preference helpers use the field pref, so they must not run before onCreateView
     * assigns it. A missing cursor reads as the literal text "null", which is what the scroll
     * listener tests for.
     */
    private String readFromDate() {
        return pref.getString("from_date", "null");
    }

    private String readToDate() {
        return pref.getString("to_date", "null");
    }

    /**
     * Resets from_date to the "null" text, the same value readFromDate returns when nothing is
     * stored.
     */
    private void WriteFromDate() {
        pref.edit().putString("from_date", "null").apply();
    }

    /**
     * Same reset for to_date; after it the scroll listener sends no paginated request until a
     * response stores a new cursor.
     */
    private void WriteToDate() {
        pref.edit().putString("to_date", "null").apply();
    }

    /**
     * Reads first_time_fetch, defaulting to true when it is absent.
     */
    private Boolean ReadFirstFetch() {
        return pref.getBoolean("first_time_fetch", true);
    }

    private void WriteFirstFetch() {
        pref.edit().putBoolean("first_time_fetch", false).apply();
    }

    /**
     * Turns one feed response into items, merges them into the database and redraws. A null or
     * empty string is ignored without touching the view or the progress dialog. The cursor write
     * and any follow-up request happen before the items are read, so a JSONException or
     * NumberFormatException later in the loop leaves them in place, drops the whole page from the
     * database merge and shows parse_failed.
     */
    private void parseData(String json) {
        ArrayList<CollegeNotificationItem> ls = new ArrayList<>();
        if (json != null) {
            if (!json.equalsIgnoreCase("")) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A response without college_notifications throws here, before any preference
                    // is written.
                    JSONArray jsonArrayTGenericContent = jsonObject
                            .getJSONArray("college_notifications");
                    // A paginated response records its cursor under paginate_date; a first-page
                    // response instead saves the current todayDate as from_date.
                    if (paginate) {
                        paginate = false;
                        pref.edit().putString("paginate_date", jsonObject.getString("date_lt")).apply();
                    } else {
                        pref.edit().putString("from_date", todayDate).apply(); //populate first time the from_date from the device
                    }
                    // date_lt is stored as to_date in both cases and becomes the starting point of
                    // the next paginated request.
                    pref.edit().putString("to_date", jsonObject.getString("date_lt")).apply();
                    // All three tests reduce to length <= 10. A short page triggers another
                    // request from the new to_date, up to AUTO_HIT_MAX_COUNT in a row: a first
                    // page of 4 items raises tryCount to 1 and fetches again, the tenth short page
                    // in a row raises it to 10 with a last request, and an eleventh stops. A page
                    // of 11 or more items sends nothing more.
                    if (jsonArrayTGenericContent.length() == 0 || jsonArrayTGenericContent.toString().equalsIgnoreCase("[]") || jsonArrayTGenericContent.length() <= 10) {
                        if (tryCount < AUTO_HIT_MAX_COUNT) {
                            tryCount += 1;
                            fetchDataFromServer(readToDate());
                        }
                    }

                    // Set before the items are read, so the scroll listener may request the next
                    // page once this response's cursor is stored, even if the loop below throws.
                    loadMore = true;

                    for (int i = 0; i < jsonArrayTGenericContent.length(); i++) {
                        JSONObject jsonObjectTGenericContent = jsonArrayTGenericContent
                                .getJSONObject(i);
                        CollegeNotificationItem item = new CollegeNotificationItem();
                        String type = jsonObjectTGenericContent.optString("type");

                        if (type.isEmpty()) { //skip entries without a type
                            continue;
                        }

                        // getInt and getString throw for a missing id or created_at, which
                        // abandons the whole page; the opt calls fall back to an empty string
                        // instead.
                        item.setId(jsonObjectTGenericContent.getInt("id"));
                        item.setTitle(jsonObjectTGenericContent.optString("title"));
                        item.setDescription(jsonObjectTGenericContent.optString("description"));
                        item.setType(type);
                        item.setCreatedAt(jsonObjectTGenericContent.getString("created_at"));
                        // The start time comes from whichever of start_time, startime, starttime
                        // and start_date is present, with the later key winning: an entry with
                        // both start_time and start_date keeps start_date. A literal "null" in
                        // start_time is ignored, while "null" in any later key clears an earlier
                        // value to empty.
                        String startingTime = "";
                        if (jsonObjectTGenericContent.has("start_time")) {
                            String tempStartingTime = jsonObjectTGenericContent.optString("start_time");
                            if (!tempStartingTime.equalsIgnoreCase("null")) {
                                startingTime = tempStartingTime;
                            }
                        }
                        if (jsonObjectTGenericContent.has("startime")) {
                            startingTime = jsonObjectTGenericContent.optString("startime");
                            if (startingTime.equalsIgnoreCase("null")) {
                                startingTime = "";
                            }
                        }
                        if (jsonObjectTGenericContent.has("starttime")) {
                            startingTime = jsonObjectTGenericContent.optString("starttime");
                            if (startingTime.equalsIgnoreCase("null")) {
                                startingTime = "";
                            }
                        }

                        if (jsonObjectTGenericContent.has("start_date")) {
                            startingTime = jsonObjectTGenericContent.optString("start_date");
                            if (startingTime.equalsIgnoreCase("null")) {
                                startingTime = "";
                            }
                        }

                        item.setStarttime(startingTime);
                        // Nested objects and each follower are converted with Gson; a missing
                        // followers array yields an empty list for setFollowers.
                        JSONObject accountDetailsObject = jsonObjectTGenericContent.optJSONObject("college_account_details");
                        if (accountDetailsObject != null) {
                            item.setCollegeAccountDetails(new Gson().fromJson(accountDetailsObject.toString(), CollegeAccountDetails.class));
                        }
                        JSONObject roleObject = jsonObjectTGenericContent.optJSONObject("role");
                        if (roleObject != null) {
                            item.setRole((new Gson()).fromJson(roleObject.toString(), Role.class));
                        }
                        JSONArray jsonArrayFollowers = jsonObjectTGenericContent.optJSONArray("followers");
                        if (jsonArrayFollowers == null) {
                            jsonArrayFollowers = new JSONArray();
                        }
                        List<FollowersItem> followers = new ArrayList<>();
                        for (int j = 0; j < jsonArrayFollowers.length(); j++) {
                            JSONObject jsonObjectFollower = jsonArrayFollowers.getJSONObject(j);
                            followers.add((new Gson()).fromJson(jsonObjectFollower.toString(), FollowersItem.class));
                        }
                        item.setFollowers(followers);
                        // A missing or null sent_to counts as 0.
                        item.setSentTo(jsonObjectTGenericContent.optInt("sent_to"));
                        // The raw entry is stored on the item; onClickChallengeParticipantEnroll
                        // reads it back through getFullJsonObject to build the enroll dialog.
                        item.setFullJsonObject(jsonObjectTGenericContent);
                        // Types are rewritten in one fixed spelling because this chain matches
                        // ignoring case while filterByStatus and the click handlers use
                        // case-sensitive equals: "test" from the server is stored as "Test".
                        if (type.equalsIgnoreCase("Test")) {
                            item.setType("Test");
                            item.setDoe(jsonObjectTGenericContent.getString("doe"));
                            // For Test items, doe, subject_id, question_ids, answered and results
                            // are required and throw when absent; a missing results_release_time
                            // becomes "-1".
                            item.setResults_release_time(jsonObjectTGenericContent.optString("results_release_time","-1"));
                            item.setSubject_id(jsonObjectTGenericContent.getString("subject_id"));
                            JSONArray jsonArrayQuestionIds = jsonObjectTGenericContent.getJSONArray("question_ids");
                            List<Integer> questionIds = new ArrayList<>();
                            for (int j = 0; j < jsonArrayQuestionIds.length(); j++) {
                                questionIds.add(jsonArrayQuestionIds.getInt(j));
                            }
                            item.setQuestion_ids(questionIds);
                            item.setAnswered(jsonObjectTGenericContent.getInt("answered"));
                            JSONObject jsonObjectResults = jsonObjectTGenericContent
                                    .getJSONObject("results");
                            TestResult testResults = (new Gson()).fromJson(jsonObjectResults.toString(),
                                    TestResult.class);
                            item.setResults(testResults);

                        } else if (type.equalsIgnoreCase("Subjective") || type.equalsIgnoreCase("Coding test") || type.equalsIgnoreCase("Coding")) {
                            item.setType(type.equalsIgnoreCase("Subjective") ? "Subjective" : "Coding test");
                            item.setSubject_id(jsonObjectTGenericContent.optString("subject_id"));
                            item.setRelease_results(jsonObjectTGenericContent.optInt("release_results"));
                            item.setResults_release_time(jsonObjectTGenericContent.optString("results_release_time"));
                            item.setEvaluation_started(jsonObjectTGenericContent.optInt("evaluation_started"));
                            item.setEvaluation_started_time(jsonObjectTGenericContent.optString("evaluation_started_time"));
                            item.setAnswered(jsonObjectTGenericContent.optInt("answered"));
                            JSONArray jsonArrayQuestionIds = jsonObjectTGenericContent.optJSONArray("question_ids");
                            if (jsonArrayQuestionIds != null) {
                                List<Integer> questionIds = new ArrayList<>();
                                for (int j = 0; j < jsonArrayQuestionIds.length(); j++) {
                                    questionIds.add(jsonArrayQuestionIds.getInt(j));
                                }
                                item.setQuestion_ids(questionIds);
                            }
                            JSONObject jsonObjectResults = jsonObjectTGenericContent
                                    .optJSONObject("results");
                            if (jsonObjectResults != null) {
                                TestResult testResults = (new Gson()).fromJson(jsonObjectResults.toString(), TestResult.class);
                                item.setResults(testResults);
                            }

                            if (jsonObjectTGenericContent.has("doe")) {
                                String doe = jsonObjectTGenericContent.optString("doe");
                                item.setDoe(doe);
                            } else {
                                // no end date given: start time plus the time limit in seconds
                                long startTimestamp = dataUtils.getTimeStampFromDateTimes(item.getStarttime());
                                long timeLimit = Long.parseLong(jsonObjectTGenericContent.getString("timelimit"));
                                // Example: a start of 1,000,000 ms and a timelimit of "3600" give
                                // 1,000,000 + 3,600,000 = 4,600,000 ms, which
                                // getDateAndTimeFromMS1 formats as the end time. A non-numeric
                                // timelimit throws NumberFormatException, which the outer catch
                                // turns into parse_failed.
                                long endTimestamp = startTimestamp + (timeLimit * 1000);
                                String doe = dataUtils.getDateAndTimeFromMS1(endTimestamp);
                                item.setDoe(doe);
                            }

                        } else if (type.equalsIgnoreCase("Notification")) {
                            // Notifications read their count from comments_counts, while Material,
                            // Feedback and VideoConference read comments_count; the fields read
                            // with get calls in these branches are required for their type.
                            item.setType("Notification");
                            item.setFileUrl(jsonObjectTGenericContent.getString("file_url"));
                            item.setThumbUrl(jsonObjectTGenericContent.getString("thumb_url"));
                            item.setCommentsCounts(jsonObjectTGenericContent.getInt("comments_counts"));
                            item.setIsCommentAnonymous(jsonObjectTGenericContent.getInt("is_comment_anonymous"));

                        } else if (type.equalsIgnoreCase("Material")) {
                            item.setType("Material");
                            item.setFileUrl(jsonObjectTGenericContent.getString("file_url"));
                            item.setThumbUrl(jsonObjectTGenericContent.getString("thumb_url"));
                            item.setCommentsCounts(jsonObjectTGenericContent.getInt("comments_count"));

                        } else if (type.equalsIgnoreCase("Feedback")) {
                            item.setType("Feedback");
                            item.setCommentsCounts(jsonObjectTGenericContent.getInt("comments_count"));
                            item.setIsCommentAnonymous(jsonObjectTGenericContent.getInt("is_comment_anonymous"));
                            JSONObject jsonObjectResults = jsonObjectTGenericContent
                                    .getJSONObject("results");
                            TestResult testResults = (new Gson()).fromJson(jsonObjectResults.toString(), TestResult.class);
                            item.setResults(testResults);
                            item.setDoe(jsonObjectTGenericContent.getString("doe"));

                        } else if (type.equalsIgnoreCase("VideoConference")) {
                            item.setType("VideoConference");
                            item.setUrl(jsonObjectTGenericContent.getString("url"));
                            // VideoConference keeps the raw start_time and end_time strings,
                            // separate from the start time resolved above; url and both times are
                            // required.
                            item.setStart_time(jsonObjectTGenericContent.getString("start_time"));
                            item.setEnd_time(jsonObjectTGenericContent.getString("end_time"));
                            item.setCommentsCounts(jsonObjectTGenericContent.getInt(
                                    "comments_count"));
                            item.setIsCommentAnonymous(jsonObjectTGenericContent
                                    .getInt("is_comment_anonymous"));
                        } else if (type.equalsIgnoreCase("Live Test")) {
                            item.setType("Live Test");
                            // Live Test and Live Survey store attempted_by in the answered field,
                            // 0 when absent.
                            item.setAnswered(jsonObjectTGenericContent.optInt("attempted_by"));
                            item.setStart_time(jsonObjectTGenericContent.getString("start_time"));
                            item.setEnd_time(jsonObjectTGenericContent.getString("end_time"));
                        } else if (type.equalsIgnoreCase("Live Survey")) {
                            item.setType("Live Survey");
                            item.setAnswered(jsonObjectTGenericContent.optInt("attempted_by"));
                            item.setStart_time(jsonObjectTGenericContent.getString("start_time"));
                            item.setEnd_time(jsonObjectTGenericContent.getString("end_time"));
                        } else if (type.equalsIgnoreCase("Weekly_Challenge")) {
                            item.setType("Weekly_Challenge");
                            // For challenges, is_completed goes into the answered field and
                            // enrollment_end_time into the end time.
                            item.setAnswered(jsonObjectTGenericContent.optInt("is_completed"));
                            item.setStart_time(jsonObjectTGenericContent.getString("start_time"));
                            item.setEnd_time(jsonObjectTGenericContent.getString("enrollment_end_time"));
                        }
                        // Entries of any other non-empty type are still added with only the common
                        // fields set; filterByStatus shows them only under status 0.
                        ls.add(item);
                    }
                    // When the database already exists the batch goes through
                    // CheckForSimilarRecords, otherwise it is inserted directly. Either way the
                    // screen is then rebuilt from the database, not from ls.
                    if (dataUtils.DatabaseStatus()) { //Checking Db exits or not
                        dataUtils.CheckForSimilarRecords(ls);
                    } else {
                        dataUtils.InsertDataintoDB(ls);
                    }
                    updateViewCollege();
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                    showResultsError(getString(R.string.parse_failed));
                }

            }
        }
    }

    /**
     * Rebuilds the list from the database: the first call creates the adapter and attaches
     * manager, and later calls swap the adapter's data. The current filter is then reapplied, the
     * progress dialog closed if open, and a pending toast_content message shown once.
     */
    private void updateViewCollege() {
        ArrayList<CollegeNotificationItem> ls = dataUtils.ReadDataFromDatabase();
        tGenericContentsResult = ls;
        if (homeAdapter == null) {
            homeAdapter = new HomeDashboardFragAdapter(baseActivity, ls, this,
                    rvData, tvEmpty);
            rvData.setLayoutManager(manager);
            rvData.setAdapter(homeAdapter);
        } else {
            homeAdapter.setLsTGenericContents(ls);
            homeAdapter.notifyDataSetChanged();
        }
        homeAdapter.decideEmptyView();
        filterUpdate();
        if (baseActivity.isInProgress()) {
            baseActivity.dismissProgressDialog();
        }
        // toast_content is a one-shot message kept in DataUtils' preferences; clearing it after
        // showing stops it reappearing on the next redraw.
        String toast = dataUtils.getSharedPreferences().getString("toast_content", "");
        if (!TextUtils.isEmpty(toast)) {
            DialogUtils.showToast(context, toast);
            dataUtils.getSharedPreferences().edit().putString("toast_content", "").apply();
        }
    }

    /**
     * Reapplies the filter named by the label after a reload. The labels and numbers must match
     * those set in onClickFilter; "All" or an unknown label leaves the adapter with the full list
     * updateViewCollege just gave it.
     */
    private void filterUpdate() {
        try {
            String request = tvFilterStatus.getText().toString();
            if (!request.equals("All")) {
                switch (request) {
                    case "Notification":
                        filterByStatus(1, -1);
                        break;
                    case "Feedback":
                        filterByStatus(2, -1);
                        break;
                    case "Documents":
                        filterByStatus(3, -1);
                        break;
                    case "Test":
                        filterByStatus(4, -1);
                        break;
                    case "Video Conference":
                        filterByStatus(5, -1);
                        break;
                    case "Subjective Test":
                        filterByStatus(6, -1);
                        break;
                    case "Coding Test":
                        filterByStatus(7, -1);
                        break;
                    case "Live Test":
                        filterByStatus(8, -1);
                        break;
                    case "Live Survey":
                        filterByStatus(9, -1);
                        break;
                    case "Challenge":
                        filterByStatus(10, -1);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the menu built by Constants.setFilterMenu; each choice filters the list and sets the
     * label that filterUpdate later reads. A menu id matching none of the ConfigValues branches
     * changes nothing but still consumes the click.
     */
    @OnClick(R.id.ll_dashboard_frag_filter)
    public void onClickFilter() {
        PopupMenu popupMenu = new PopupMenu(baseActivity, viewFilter);
        Constants.setFilterMenu(popupMenu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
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
                } else if (item.getItemId() == ConfigValues.ID_FILTER_LIVE_SURVEY) {
                    filterByStatus(9, -1);
                    tvFilterStatus.setText("Live Survey");
                } else if (item.getItemId() == ConfigValues.ID_FILTER_WEEKLY_CHALLENGE) {
                    filterByStatus(10, -1);
                    tvFilterStatus.setText("Challenge");
                }
                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * Rebuilds the adapter's list from tGenericContentsResult, keeping items whose type exactly
     * equals the stored name for the status: 3 keeps "Material", 8 keeps "Live Test", 10 keeps
     * "Weekly_Challenge". Status 0 keeps everything, and a number outside 0 to 10 keeps nothing.
     * Any status other than 0 also pauses pagination through FILTER_STATUS.
     */
    public void filterByStatus(int status, int completed) {
        try {
            FILTER_STATUS = status;
            ArrayList<CollegeNotificationItem> temp = new ArrayList<>();
            for (CollegeNotificationItem model : tGenericContentsResult) {
                if (status == 0) {
                    temp.add(model);
                } else if (status == 1) {
                    if (model.getType().equals("Notification")) {
                        temp.add(model);
                    }
                } else if (status == 2) {
                    if (model.getType().equals("Feedback")) {
                        temp.add(model);
                    }
                } else if (status == 3) {
                    if (model.getType().equals("Material")) {
                        temp.add(model);
                    }
                } else if (status == 4) {
                    if (model.getType().equals("Test")) {
                        temp.add(model);
                    }
                } else if (status == 5) {
                    if (model.getType().equals("VideoConference")) {
                        temp.add(model);
                    }
                } else if (status == 6) {
                    if (model.getType().equals("Subjective")) {
                        temp.add(model);
                    }
                } else if (status == 7) {
                    if (model.getType().equals("Coding test")) {
                        temp.add(model);
                    }
                } else if (status == 8) {
                    if (model.getType().equals("Live Test")) {
                        temp.add(model);
                    }
                } else if (status == 9) {
                    if (model.getType().equals("Live Survey")) {
                        temp.add(model);
                    }
                } else if (status == 10) {
                    if (model.getType().equals("Weekly_Challenge")) {
                        temp.add(model);
                    }
                }
            }
            homeAdapter.setLsTGenericContents(temp);
            homeAdapter.decideEmptyView();

            baseActivity.funcUtils.decideEmptyView(baseActivity, rvData, tvEmpty);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the details screen for card types other than VideoConference, Test and Live Test,
     * which do nothing here. The item travels as Gson JSON, its id fills both id extras, and doe
     * is end_time converted to milliseconds with the yyyy-MM-dd HH:mm:ss pattern. The screen is
     * started on the host activity with code 54322.
     */
    @Override
    public void onClickEvent(int position) {
        CollegeNotificationItem tGenContent = homeAdapter.getItem(position);
        String status_id = tGenContent.getType();

        if (!status_id.equals("VideoConference") && !status_id.equals("Test") && !status_id.equals("Live Test")) {
            int ID_TGEN_CONTENT = tGenContent.getId();
            String stringjson = new Gson().toJson(tGenContent);
            Intent intent = new Intent(baseActivity, HomeContentDetailsActivityNew.class);
            intent.putExtra("id_tGenericContent", ID_TGEN_CONTENT);
            intent.putExtra("questionaire_id", ID_TGEN_CONTENT);
            intent.putExtra("type", tGenContent.getType());
            intent.putExtra("content", stringjson);
            intent.putExtra("doe", DialogUtils.getMSfromDate(tGenContent.getEnd_time(), "yyyy-MM-dd HH:mm:ss"));
            baseActivity.startActivityForResult(intent, 54322);
        }
    }

    @Override
    public void onClickEventVideoSubmitted(int position) {

    }

    /**
     * Logs the analytics event first, whatever the type. A Notification may hold one URL or a JSON
     * array: an extracted value starting with "[" is parsed as an array, anything else becomes a
     * one-element array, and an empty or "null" value opens nothing. Material file_url must be a
     * JSON array, and an empty one opens nothing. Other types ask the presenter for the unanswered
     * count with the item as JSON.
     */
    @Override
    public void onClickAttachment(int position) {
        CollegeNotificationItem tGenericContent = homeAdapter.getItem(position);
        baseActivity.dataUtils.setAmplitude(false, "Document_Viewed");

        if (tGenericContent.getType().equals("Notification")) {
            try {
                String content = dataUtils.getUrlfromString(tGenericContent.getFileUrl());
                if (!TextUtils.isEmpty(content) && !content.equals("null")) {
                    JSONArray attachment = new JSONArray();
                    if (content.startsWith("[")) {
                        attachment = new JSONArray(content);
                    } else {
                        attachment.put(content);
                    }
                    Intent intent = new Intent(context, AttachmentActivity.class);
                    intent.putExtra("content", attachment.toString());
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (tGenericContent.getType().equals("Material")) {
            try {
                if (tGenericContent.getFileUrl() != null) {
                    // Elements are copied one by one as strings into a fresh array, which becomes
                    // the content extra.
                    JSONArray jsonArray = new JSONArray(tGenericContent.getFileUrl());
                    String[] attachments = new String[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); i++) {
                        attachments[i] = jsonArray.getString(i);
                    }
                    if (attachments.length > 0) {
                        JSONArray jsonArrayAttachments = new JSONArray();
                        for (int i = 0; i < attachments.length; i++) {
                            jsonArrayAttachments.put(attachments[i]);
                        }
                        Intent intent = new Intent(context, AttachmentActivity.class);
                        intent.putExtra("content", jsonArrayAttachments.toString());
                        startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            String stringJson = new Gson().toJson(tGenericContent);
            try {
                presenter.getUnAnsweredCount(tGenericContent.getId(), tGenericContent.getType(), stringJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the web test screen in Result mode for the item's id.
     */
    @Override
    public void onClickQuestionnaireDetails(int position) {
        CollegeNotificationItem tGenericContent = homeAdapter.getItem(position);
        try {
            int questionnaireId = tGenericContent.getId();
            Intent newIntent = new Intent(baseActivity,
                    TakeTestActvtyWeb.class);
            newIntent.putExtra("testORresult", "Result");
            newIntent.putExtra("id", questionnaireId);
            startActivity(newIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens survey results with the item's id and the item serialized by Gson.
     */
    @Override
    public void onClickSurveyDetails(int position) {
        CollegeNotificationItem item = homeAdapter.getItem(position);
        Intent intent;
        try {
            intent = new Intent(context, SurveyResultsActivity.class);
            intent.putExtra("id_tGenericContent", item.getId());
            String content = (new Gson()).toJson(item);
            intent.putExtra("content", content);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the follower picker for a card, using the type's INTENT_FORWARD code as the request
     * code and recording it in ConstColumns.aCardViewType for onFollowerAdded. The type extra is
     * filled only for Subjective, Coding test and Live Test; other types send an empty string. A
     * type outside the eight handled here leaves status 0, title empty and CURRENT_ID at its
     * earlier value.
     */
    @Override
    public void onClickContentForward(int location) {
        this.itemLocation = location;
        CollegeNotificationItem genericContent = homeAdapter.getItem(location);
        int status = 0;
        String title = "", type = "";
        if (genericContent.getType().equals("Notification")) {
            status = INTENT_FORWARD_NOTIFICATION;
            ConstColumns.aCardViewType = status;
            try
            {
                CURRENT_ID = genericContent.getId();
                title = genericContent.getTitle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (genericContent.getType().equals(
                "Material")) {
            status = INTENT_FORWARD_MATERIAL;
            ConstColumns.aCardViewType = status;
            try {
                CURRENT_ID = genericContent.getId();
                title = genericContent.getTitle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (genericContent.getType().equals("Feedback")) {
            status = INTENT_FORWARD_SURVEY;
            ConstColumns.aCardViewType = status;
            try {
                CURRENT_ID = genericContent.getId();
                title = genericContent.getTitle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (genericContent.getType().equals("Test")) {
            status = INTENT_FORWARD_QUESTIONNAIRE;
            ConstColumns.aCardViewType = status;
            try {
                CURRENT_ID = genericContent.getId();
                title = genericContent.getTitle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (genericContent.getType().equals("VideoConference")) {
            status = INTENT_FORWARD_VIDEOCONFERENCE;
            ConstColumns.aCardViewType = status;
            try {
                CURRENT_ID = genericContent.getId();
                title = genericContent.getTitle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (genericContent.getType().equals("Subjective")) {
            status = INTENT_FORWARD_SUBJECTIVE;
            ConstColumns.aCardViewType = status;
            try {
                CURRENT_ID = genericContent.getId();
                title = genericContent.getTitle();
                type = genericContent.getType();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (genericContent.getType().equals("Coding test")) {
            status = INTENT_FORWARD_CODING;
            ConstColumns.aCardViewType = status;
            try {
                CURRENT_ID = genericContent.getId();
                title = genericContent.getTitle();
                type = genericContent.getType();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (genericContent.getType().equals("Live Test")) {
            status = INTENT_FORWARD_ASSESSMENT;
            ConstColumns.aCardViewType = status;
            try {
                CURRENT_ID = genericContent.getId();
                title = genericContent.getTitle();
                type = genericContent.getType();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Example: followers with ids 4 and 9 become the int array {4, 9}; an empty list leaves
        // followers null, and the extra is skipped.
        int[] followers = null;
        if (genericContent.getFollowers().size() > 0) {
            followers = new int[genericContent.getFollowers().size()];
            for (int i = 0; i < genericContent.getFollowers().size(); i++) {
                followers[i] = genericContent.getFollowers().get(i).getId();
            }
        }

        Intent intent = new Intent(context, CreateFollowerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        if (followers != null && followers.length > 0) {
            intent.putExtra("followers", followers);
        }
        // Started from the fragment, so the picker's result reaches onActivityResult here with
        // this code.
        startActivityForResult(intent, status);


    }

    /**
     * Logs the same analytics event as onClickAttachment and asks the presenter for this item's
     * answered count.
     */
    @Override
    public void onClickAnsweredCount(int position) {
        CollegeNotificationItem item = homeAdapter.getItem(position);
        baseActivity.dataUtils.setAmplitude(false, "Document_Viewed");
        String stringJson = new Gson().toJson(item);
        try {
            presenter.getAnsweredCount(item.getId(), item.getType(), stringJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Tests go to the answered-count request and everything else opens the details screen. Unlike
     * onClickEvent, doe here is the item's stored doe string rather than end_time in milliseconds.
     */
    @Override
    public void onClickEvent1(int position) {
        CollegeNotificationItem item = homeAdapter.getItem(position);
        int questionnaireId = item.getId();
        String stringJson = new Gson().toJson(item);
        if (item.getType().equals("Test")) {
            try {
                presenter.getAnsweredCount(questionnaireId, "Test", stringJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            Intent intent = new Intent(baseActivity, HomeContentDetailsActivityNew.class);
            intent.putExtra("id_tGenericContent", item.getId());
            intent.putExtra("questionaire_id", questionnaireId);
            String endTime = item.getDoe();
            intent.putExtra("doe", endTime);
            intent.putExtra("content", stringJson);
            intent.putExtra("type", item.getType());
            baseActivity.startActivityForResult(intent, 54322);
        }

    }

    /**
     * Logs two analytics events, the event name and a JSON object with meet_url and vc_id, then
     * opens the URL as a new task, aimed at Chrome first. If that package cannot take it, the
     * package restriction is removed and the system chooses the handler.
     */
    @Override
    public void onClickJoinMeeting(String meeturl, int code) {
        baseActivity.dataUtils.setAmplitude(false, "Faculty_Join_Video_Conference");
        JSONObject jsonObjectAmp = new JSONObject();
        try {
            jsonObjectAmp.put("meet_url", meeturl);
            jsonObjectAmp.put("vc_id", code);
            baseActivity.dataUtils.setAmplitude(false, jsonObjectAmp.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(meeturl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            baseActivity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Chrome is probably not installed
            // Try with the default browser
            intent.setPackage(null);
            baseActivity.startActivity(intent);
        }


    }

    /**
     * Joins the item's question ids with commas, so [3, 7, 9] becomes "3,7,9" and a null or empty
     * list gives "". It then opens the resend screen with the item JSON through the host activity
     * using code 54321.
     */
    @Override
    public void onClickResend(int position, String resultReleasetime) {

        String ids = "";
        CollegeNotificationItem intentItem = homeAdapter.getItem(position);
        List<Integer> lsQuestionIds = intentItem.getQuestion_ids();
        if (lsQuestionIds != null) {
            if (lsQuestionIds.size() > 0) {
                for (int i = 0; i < lsQuestionIds.size(); i++) {
                    if (TextUtils.isEmpty(ids)) {
                        ids = "" + lsQuestionIds.get(i);
                    } else {
                        ids = ids + "," + lsQuestionIds.get(i);
                    }
                }
            }
        }
        Intent i = new Intent(baseActivity, ResendTestActivityNew.class);
        String pojoString = new Gson().toJson(intentItem);
        i.putExtra("content", pojoString);
        i.putExtra("getIds", ids);
        baseActivity.startActivityForResult(i, 54321);

    }

    /**
     * "1" asks for an evaluation end time before starting peer evaluation; "2" opens subjective
     * results in the web screen from the fragment with code 54321, whose RESULT_OK refetches the
     * first page. Any other value does nothing.
     */
    @Override
    public void onClickBeginPeerToPeer(int position, String evalFlagIndex) {
        if (evalFlagIndex.equalsIgnoreCase("1"))
            showSubjectivePeerDialog(position);
        else if (evalFlagIndex.equalsIgnoreCase("2")) {
            Intent intent;
            intent = new Intent(baseActivity, TakeTestActvtyWeb.class);
            intent.putExtra("testORresult", "subjectiveResults");
            intent.putExtra("id", homeAdapter.getItem(position).getId());
            startActivityForResult(intent, 54321);
        }
    }

    /**
     * Writes the item's evaluation columns to the database and redraws from it.
     */
    @Override
    public void updateColumnEvaluation(String json, CollegeNotificationItem item) {
        dataUtils.updateColumnsEvaluation(item);
        updateViewCollege();
    }

    /**
     * Writes the item's results columns to the database and redraws from it.
     */
    @Override
    public void updateColumnResultsRelease(String json, CollegeNotificationItem item) {
        dataUtils.updateColumnsResults(item);
        updateViewCollege();
    }

    /**
     * Closes the dialog and refetches the first page; todayDate is not reset here, so the request
     * starts from its last stored value.
     */
    @Override
    public void updateResultReleaseTimeSuccess(int ID_TGEN_CONTENT, String resultReleaseTime) {
        baseActivity.dismissProgressDialog();
        fetchDataFromServer();
    }

    @Override
    public void updateResultReleaseTimeFailed(String message) {
        baseActivity.dismissProgressDialog();
        DialogUtils.showToast(context, message);
    }

    /**
     * Closes any progress dialog and shows a yes/no alert titled with the app name; yes finishes
     * the host activity and no only dismisses. fetchDataFromServer uses it for the no-network
     * case.
     */
    @Override
    public void showDialog(String message) {
        baseActivity.dismissProgressDialog();
        DialogUtils.showYesOrNoDialog(context, context.getString(R.string.app_name_override) + " " + context.getString(R.string.t_alert), message, new DialogUtils.YesOrNoCommunicator() {
            @Override
            public void onYesClicked() {
                baseActivity.finish();
            }

            @Override
            public void onNoClicked() {
            }
        });
    }

    /**
     * Asks for an evaluation end time; a null or empty answer cancels. Otherwise the adapter's
     * item gets the current time as its evaluation start and the chosen end, is mutated in place
     * in the adapter's list, and goes to the presenter with the user token.
     */
    private void showSubjectivePeerDialog(final int position) {
        new SaveTimerDialog1(baseActivity, new BaseDialog.BaseDialogCommunicator1() {
            @Override
            public void onCompleted(String evaluationEndTime) {
                if (evaluationEndTime == null || evaluationEndTime.equalsIgnoreCase("")) {
                    return;
                }
                dataUtils.getDateAndTimeFromMS1(new Date().getTime());
                CollegeNotificationItem item = homeAdapter.getItem(position);
                item.setEvaluation_started_time(dataUtils.getDateAndTimeFromMS1(new Date().getTime()));
                item.setEvaluation_end_time(evaluationEndTime);
                presenter.beginPeerToPeer(dataUtils.getUserToken(), item);
            }
        }, null).show();
    }

    /**
     * Opens the web screen in evaluation mode from the fragment with code 54321, so a RESULT_OK
     * return refetches the first page.
     */
    @Override
    public void onClickEvaluate(int position, String releaseResult) {
        Intent intent;
        intent = new Intent(baseActivity, TakeTestActvtyWeb.class);
        intent.putExtra("testORresult", "startEvaluation");
        intent.putExtra("id", homeAdapter.getItem(position).getId());
        startActivityForResult(intent, 54321);
    }

    /**
     * Opens the profile with code 12345; onActivityResult reloads the photo and refetches when it
     * returns 404.
     */
    @OnClick(R.id.iv_dashboard_frag_user)
    public void onClickUserProfile() {
        Intent intent = new Intent(context, ProfileActivity.class);
        startActivityForResult(intent, 12345);
    }

    /**
     * Sends the item to the presenter's release-results call with the user token.
     */
    @Override
    public void onClickReleaseResults(int position, String resultReleasetime) {
        presenter.getReleaseeReults(dataUtils.getUserToken(), homeAdapter.getItem(position));
    }

    /**
     * Shows a progress dialog and asks the presenter to change the release time; the success and
     * failed callbacks above both close it. Without network only a toast appears.
     */
    @Override
    public void onClickUpdateResultReleaseTime(int ID_TGEN_CONTENT, String resultReleaseTime, String currentTime) {
        if (baseActivity.isNetworkAvailable()) {
            baseActivity.showProgressDialog();
            presenter.updateResultReleaseTime(ID_TGEN_CONTENT, dataUtils.getUserToken(), resultReleaseTime, currentTime);
        } else {
            commonUtils.Toast_Short("No Internet Connection");
        }
    }

    /**
     * Opens the edit screen with the item JSON through the host activity using code 54321.
     */
    @Override
    public void onClickEditTest(int position) {
        CollegeNotificationItem item = homeAdapter.getItem(position);
        Intent intent = new Intent(baseActivity, EditTestActivityNew.class);
        String content = new Gson().toJson(item);
        intent.putExtra("content", content);
        baseActivity.startActivityForResult(intent, 54321);

    }

    @Override
    public void onClickViewFeedbackStats(int position) {
        CollegeNotificationItem item = homeAdapter.getItem(position);
        Intent intent = new Intent(baseActivity, TestFeedbackStatsActivity.class);
        intent.putExtra("test_id", item.getId());
        baseActivity.startActivity(intent);
    }

    /**
     * Opens the assessment screen with the given screen type and the id as a string extra; the
     * result screen below adds the title as name.
     */
    @Override
    public void onClickAssessmentOpenTest(int position, int codePracticeSingle) {
        CollegeNotificationItem i = homeAdapter.getItem(position);
        Intent intent = new Intent(baseActivity, AssessmentPresentationActivity.class);
        intent.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, codePracticeSingle);
        intent.putExtra("test_id", "" + i.getId());
        startActivity(intent);
    }

    @Override
    public void onClickAssessmentViewResult(int position, int codePracticeSingle) {
        CollegeNotificationItem i = homeAdapter.getItem(position);
        Intent intent = new Intent(baseActivity, AssessmentResultActivity.class);
        intent.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, codePracticeSingle);
        intent.putExtra("test_id", "" + i.getId());
        intent.putExtra("name", i.getTitle());
        startActivity(intent);
    }

    @Override
    public void onClickAssessmentAttendeesCount(int position) {
        CollegeNotificationItem i = homeAdapter.getItem(position);
        baseActivity.dataUtils.setAmplitude(false, "Document_Viewed");
        String stringJson = new Gson().toJson(i);
        try {
            presenter.getAnsweredCount(i.getId(), i.getType(), stringJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a progress dialog and requests the challenge details for viewing;
     * parseChallengeDetailsResponse receives isEdit false with this screenType and closes the
     * dialog.
     */
    @Override
    public void onClickChallengeAdminViewParticipant(int position, int screenType) {
        baseActivity.showProgressDialog();
        CollegeNotificationItem item = homeAdapter.getItem(position);
        chalAdminPresenter.getChallengeDetails("" + item.getId(), false, screenType);
    }

    /**
     * Same request with isEdit true and screen type 0, which takes the edit branch of
     * parseChallengeDetailsResponse.
     */
    @Override
    public void onClickChallengeAdminEdit(int position) {
        baseActivity.showProgressDialog();
        CollegeNotificationItem item = homeAdapter.getItem(position);
        chalAdminPresenter.getChallengeDetails("" + item.getId(), true, 0);
    }

    /**
     * Same as viewing participants with screen type 0.
     */
    @Override
    public void onClickChallengeAdminOpenChallengeScreen(int position) {
        onClickChallengeAdminViewParticipant(position, 0);
    }

    /**
     * Builds the enroll confirmation dialog from the raw JSON parseData kept and shows it as a
     * child fragment; this fragment implements its EnrollClickListener.
     */
    @Override
    public void onClickChallengeParticipantEnroll(int position) {
        CollegeNotificationItem item = homeAdapter.getItem(position);
        ChallengeParticipantEnrollDialogFragment.newInstance(item.getFullJsonObject()).show(getChildFragmentManager(), "EnrollConfirmView");
    }

    /**
     * The two booleans select leaderboard and viewer mode: start sends (false, false), viewer
     * start (false, true) and leaderboard (true, false). onGetChallengeDetailsSuccess receives
     * them and picks the screen; without network only a toast appears.
     */
    @Override
    public void onClickChallengeParticipantStart(int position) {
        if (baseActivity.isNetworkAvailable()) {
            baseActivity.showProgressDialog();
            CollegeNotificationItem item = homeAdapter.getItem(position);
            enrollPresenter.getChallengeDetails("" + item.getId(), false, false);
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    @Override
    public void onClickChallengeViewerStart(int position) {
        if (baseActivity.isNetworkAvailable()) {
            baseActivity.showProgressDialog();
            CollegeNotificationItem item = homeAdapter.getItem(position);
            enrollPresenter.getChallengeDetails("" + item.getId(), false, true);
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    @Override
    public void onClickChallengeLeaderboard(int position) {
        if (baseActivity.isNetworkAvailable()) {
            baseActivity.showProgressDialog();
            CollegeNotificationItem item = homeAdapter.getItem(position);
            enrollPresenter.getChallengeDetails("" + item.getId(), true, false);
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    /**
     * Handles the add-follower reply for the item at itemLocation; a false success flag only
     * closes the dialog. Otherwise the reply counts as successful when "success" is true or
     * "status" is 200, the status check winning over a false success. The followers captured in
     * tempFollowers are then appended to that row and only that row is redrawn.
     */
    @Override
    public void onFollowerAdded(boolean success, String errorTitle, String searchesJson) {
        baseActivity.dismissProgressDialog();
        if (success) {
            try {
                JSONObject jsonObject = new JSONObject(searchesJson);
                boolean suc = false;
                // The analytics event follows the card type stored by onClickContentForward;
                // questionnaire, video conference and the remaining types log nothing.
                if (ConstColumns.aCardViewType == INTENT_FORWARD_MATERIAL) {
                    baseActivity.dataUtils.setAmplitude(false, "Document_Comment");
                } else if (ConstColumns.aCardViewType == INTENT_FORWARD_QUESTIONNAIRE || ConstColumns.aCardViewType == INTENT_FORWARD_VIDEOCONFERENCE) {

                } else if (ConstColumns.aCardViewType == INTENT_FORWARD_SURVEY) {
                    baseActivity.dataUtils.setAmplitude(false, "Feedback_Comment");
                } else if (ConstColumns.aCardViewType == INTENT_FORWARD_NOTIFICATION) {
                    baseActivity.dataUtils.setAmplitude(false, "Notification_Comment");

                }
                if (jsonObject.has("success")) {
                    suc = jsonObject.getBoolean("success");
                }
                if (jsonObject.has("status") && jsonObject.getInt("status") == 200) {
                    suc = true;
                }
                if (suc) {
                    String message = "Follower(s) added successfully!";
                    if (jsonObject.has("message")) {
                        message = jsonObject.getString("message");
                    }
                    List<FollowersItem> followerUpdate = homeAdapter.getItem(itemLocation).getFollowers();
                    if (followerUpdate == null) {
                        followerUpdate = new ArrayList<>();
                    }

                    followerUpdate.addAll(tempFollowers);
                    homeAdapter.getItem(itemLocation).setFollowers(followerUpdate);
                    homeAdapter.notifyItemChanged(itemLocation);
                    DialogUtils.showToast(baseActivity, message);
                } else {
                    String errorMessage = "Failed to add Follower(s)";
                    // The server message replaces the default text only when errorTitle is empty.
                    if (dataUtils.isEmpty(errorTitle) && jsonObject.has("message")) {
                        errorMessage = jsonObject.getString("message");
                    }
                    DialogUtils.showNotifyDialog(baseActivity, errorMessage, null);
                }
            } catch (Exception e) {
                // Any JSON or lookup failure ends in a parse_failed toast rather than a dialog.
                e.printStackTrace();
                DialogUtils.showToast(baseActivity, getString(R.string.parse_failed));
            }
        }
    }

    /**
     * Feed responses enter here and go straight to parseData.
     */
    @Override
    public void ShowResults(String json) {
        parseData(json.toString());
    }

    /**
     * Closes the dialog, shows the message and leaves the expired token to the host activity.
     */
    @Override
    public void showSessionExpired(String message) {
        baseActivity.dismissProgressDialog();
        DialogUtils.showToast(context, message);
        baseActivity.tokenExpired();
    }

    /**
     * Falls back to something_went_wrong when the message is empty; parseData also routes its
     * parse failures here.
     */
    @Override
    public void showResultsError(String errorMessage) {
        baseActivity.dismissProgressDialog();
        String message = TextUtils.isEmpty(errorMessage) ? getString(R.string.something_went_wrong) : errorMessage;
        DialogUtils.showNotifyDialog(baseActivity, message, null);
    }

    @Override
    public void sendparam(String json) {

    }

    /**
     * Shows the failure message only when the local TAlert table is empty; with stored alerts it
     * calls invalidateHomeAdapter with an empty list instead. A database error shows parse_failed.
     */
    @Override
    public void onReadFailed(boolean success, String message, String request) {
        baseActivity.dismissProgressDialog();
        try {
            TAlert[] notifications = new TAlert().retrieveAll(baseActivity.dbManager.getReadableDatabase());
            if (notifications.length == 0)
                DialogUtils.showNotifyDialog(baseActivity, message, null);
            else {
                invalidateHomeAdapter(new ArrayList<TGenericContent>());
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showNotifyDialog(baseActivity, baseActivity.getString(R.string.parse_failed), null);
        }
    }

    @Override
    public void invalidateHomeAdapter(ArrayList<TGenericContent> lsContents) {

    }

    @Override
    public void invalidatePaginatedHomeAdapter(ArrayList<TGenericContent> lsContents) {

    }

    /**
     * Opens the answered/unanswered list unless the parsed reply has an empty data list. position
     * picks the mode: 1 sets AnsUnans true, 2 sets it false, and other values leave the extra out.
     * Any exception, including a malformed reply, is printed and nothing opens.
     */
    @Override
    public void startAnsUnansActivity(String resultJson, int position, String json) {
        try {
            AnsUnsResp ans = new Gson().fromJson(resultJson, AnsUnsResp.class);
            if (ans != null) {
                if (ans.getData().size() == 0)
                    return;
            }
            Intent intent = new Intent(baseActivity, AnswdUnanswdActivityNew.class);
            intent.putExtra("content", json);
            intent.putExtra("resp", resultJson);
            if (position == 1) {

                intent.putExtra("AnsUnans", true);
            } else if (position == 2) {
                intent.putExtra("AnsUnans", false);
            }
            startActivity(intent);
        } catch (Exception w) {
            w.printStackTrace();
        }
    }

    @Override
    public void loadChalList(String json) {

    }

    /**
     * Branch order matters: the first test accepts any request code whose result code is at least
     * CHALLENGE_LIST_REFRESH_CODE, so such results never reach the later branches. 54321 with
     * RESULT_OK and challenge refresh results refetch the first page; 12345 with 404 also reloads
     * the photo; 54322 redraws from the database on RESULT_OK only; any other RESULT_OK is handled
     * as a follower-picker return.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 54321 && resultCode == Activity.RESULT_OK) || resultCode >= ChallengeParticipantQuizActivity.CHALLENGE_LIST_REFRESH_CODE) {
            todayDate = DataUtils.getCurrentDateAndTime();
            fetchDataFromServer();
        } else if (requestCode == 12345 && resultCode == 404) {
            String userImage = dataUtils.getUserImage();
            if (!(dataUtils.isEmpty(userImage)))
                commonUtils.aqueryBackground(ivUser, userImage);
            todayDate = DataUtils.getCurrentDateAndTime();
            fetchDataFromServer();
        } else if (requestCode == 54322) {
            if (resultCode == Activity.RESULT_OK) {
                updateViewCollege();
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // Maps the picker's request code back to an endpoint and id parameter using CURRENT_ID
            // saved by onClickContentForward; type is set only for Subjective, Coding test and
            // Live Test, as in the forward step.
            try {
                String url = "", type = "";
                HashMap<String, String> params = new HashMap<>();
                if (requestCode == INTENT_FORWARD_NOTIFICATION) {
                    params.put("notification_id", "" + CURRENT_ID);
                    url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_Notification_AddFollower);

                } else if (requestCode == INTENT_FORWARD_MATERIAL) {
                    params.put("material_id", "" + CURRENT_ID);
                    url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_Material_AddFollower);
                } else if (requestCode == INTENT_FORWARD_SURVEY) {
                    params.put("survey_id", "" + CURRENT_ID);
                    url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_survey_AddFollower);
                } else if (requestCode == INTENT_FORWARD_QUESTIONNAIRE) {
                    params.put("questionnaire_id", "" + CURRENT_ID);
                    url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_questionnaire_AddFollower);
                } else if (requestCode == INTENT_FORWARD_VIDEOCONFERENCE) {
                    params.put("video_conference_id", "" + CURRENT_ID);
                    url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_videoconference_AddFollower);
                } else if (requestCode == INTENT_FORWARD_SUBJECTIVE) {
                    params.put("questionnaire_id", "" + CURRENT_ID);
                    url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_subjective_AddFollower);
                    type = "Subjective";
                } else if (requestCode == INTENT_FORWARD_CODING) {
                    params.put("questionnaire_id", "" + CURRENT_ID);
                    url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_coding_AddFollower);
                    type = "Coding test";
                } else if (requestCode == INTENT_FORWARD_ASSESSMENT) {
                    params.put("questionnaire_id", "" + CURRENT_ID);
                    url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_assessment_AddFollower);
                    type = "Live Test";
                }
                // The chosen account ids arrive as a JSON array: ["12", "15"] becomes "12,15" for
                // college_account_id. An empty selection sends nothing.
                JSONArray jsonArray = new JSONArray(data.getStringExtra("content"));
                String ids = "";
                for (int i = 0; i < jsonArray.length(); i++) {
                    if (TextUtils.isEmpty(ids))
                        ids = jsonArray.getString(i);
                    else
                        ids = ids + "," + jsonArray.getString(i);
                }
                if (!TextUtils.isEmpty(ids)) {
                    params.put("college_account_id", ids);
                    // tempFollowers is cleared and refilled before the request so onFollowerAdded
                    // appends this selection; a bad temp_followers extra is only printed and the
                    // request still goes out.
                    tempFollowers.clear();
                    try {
                        JSONArray followers = new JSONArray(data.getStringExtra("temp_followers"));
                        for (int i = 0; i < followers.length(); i++) {
                            FollowersItem item = (new Gson()).fromJson(followers.getJSONObject(i).toString(), FollowersItem.class);
                            tempFollowers.add(item);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    baseActivity.showProgressDialog();
                    followerPresenter.addFollower(params, type, url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * View for the participant enroll presenter, built as a field initializer so it exists before
     * onCreateView passes it to enrollPresenter.init. Its methods read baseActivity and context
     * when called, so they need onCreateView to have run.
     */
    ChallengeParticipantContract.ParticipantChallengeEnrollView challengeEnrollView = new ChallengeParticipantContract.ParticipantChallengeEnrollView() {
        // Shows the server's message, empty when absent, then refetches the first page from the
        // current time.
        @Override
        public void onEnrollSuccess(String jsonResponse) {
            baseActivity.dismissProgressDialog();
            try {
                JSONObject jsonObject = new JSONObject(jsonResponse);
                baseActivity.commonUtils.Toast_Short(jsonObject.optString("message"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            todayDate = DataUtils.getCurrentDateAndTime();
            fetchDataFromServer();
        }

        // Opens the challenge only when data is a non-empty object, otherwise shows "Data
        // missing!". participationType 1 means GROUP and any other value SINGLE. A server isViewer
        // of 1 forces viewer mode even when the tap asked for participant mode, and the
        // leaderboard opens with the negation of that viewer flag.
        @Override
        public void onGetChallengeDetailsSuccess(String json, boolean isLeaderBoard, boolean isViewer) {
            baseActivity.dismissProgressDialog();
            try {
                JSONObject jsonObject = new JSONObject(json);
                JSONObject jsonData = jsonObject.optJSONObject("data");
                if (jsonData != null && jsonData.keys().hasNext()) {
                    Gson gson = new Gson();
                    ChalParticipantChallengeDetailsModel detailsModel = gson.fromJson(jsonData.toString(), ChalParticipantChallengeDetailsModel.class);
                    ChallengeEnums.ParticipantType type = ChallengeEnums.ParticipantType.SINGLE;
                    if (detailsModel.getParticipationType() == 1) {
                        type = ChallengeEnums.ParticipantType.GROUP;
                    }
                    if (detailsModel.getIsViewer() == 1) {
                        isViewer = true;
                    }
                    if (isLeaderBoard) {
                        ChallengeAdminLeaderBoardActivity.openLeaderBoardActivity(baseActivity, type, detailsModel.getId(), detailsModel.getTeamId(), "", -1, !isViewer, false);

                    } else {
                        ChallengeParticipantQuizActivity.openChallengeParticipantQuizActivity(baseActivity, detailsModel, type, isViewer);
                    }

                } else {
                    commonUtils.Toast_Short("Data missing!");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void showSessionExpired(String message) {
            baseActivity.dismissProgressDialog();
            DialogUtils.showToast(context, message);
            baseActivity.tokenExpired();
        }

        @Override
        public void showResultsError(String errorMessage) {
            baseActivity.dismissProgressDialog();
            String message = TextUtils.isEmpty(errorMessage) ? getString(R.string.something_went_wrong) : errorMessage;
            DialogUtils.showNotifyDialog(baseActivity, message, null);
        }
    };

    /**
     * Closes the dialog and, when data is a non-empty object, opens the edit screen or the admin
     * quiz screen with the given screenType and a SINGLE or GROUP type from participationType. A
     * malformed reply is only printed.
     */
    @Override
    public void parseChallengeDetailsResponse(String json, boolean isEdit, int screenType) {
        baseActivity.dismissProgressDialog();
        try {
            JSONObject obj = new JSONObject(json);
            JSONObject jsonData = obj.optJSONObject("data");
            if (jsonData != null && jsonData.keys().hasNext()) {
                // When true (the admin card's edit button), the edit screen opens with
                // CHALLENGE_LIST_REFRESH_CODE as the request code.
                if (isEdit) {
                    Intent intent = new Intent(baseActivity, ChallengeAdminCreateActivity.class);
                    intent.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, StaticKeyValues.SCREEN_TYPE_EDIT);
                    intent.putExtra(ChallengeAdminQuizActivity.KEY_CHALLENGE_DETAILS, jsonData.toString());
                    startActivityForResult(intent, ChallengeParticipantQuizActivity.CHALLENGE_LIST_REFRESH_CODE);
                } else {
                    Gson gson = new Gson();
                    ChalAdminChallengeDetailsModel detailsModel = gson.fromJson(jsonData.toString(), ChalAdminChallengeDetailsModel.class);
                    ChallengeEnums.ParticipantType type = ChallengeEnums.ParticipantType.SINGLE;
                    if (detailsModel.getParticipationType() == 1) {
                        type = ChallengeEnums.ParticipantType.GROUP;
                    }
                    ChallengeAdminQuizActivity.openChallengeAdminQuizActivity(baseActivity, detailsModel, screenType, type, null);
                }
            } else {
                commonUtils.Toast_Short("Data missing!");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the chosen member id from the enroll dialog; with network it shows a progress
     * dialog and submits the enrollment, otherwise it only shows a toast.
     */
    @Override
    public void onClickParticipatingMemberEnroll(String memberId) {
        if (baseActivity.isNetworkAvailable()) {
            baseActivity.showProgressDialog();
            enrollPresenter.submitEnroll(memberId);
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    /**
     * Refetches the first page from the current time when the enroll dialog's timer runs out.
     */
    @Override
    public void onEnrollTimerFinished() {
        todayDate = DataUtils.getCurrentDateAndTime();
        fetchDataFromServer();
    }

    /**
     * Refreshes the header only when the host activity reports a profile update; the flag is not
     * changed here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (baseActivity.isProfileUpdatedAtProfileFragment) {
            setHeaderUserDetails();
        }
    }

}
