/*
 * Shows a student's analytics screen as a set of tabs built from two chained API responses. On
 * view creation it clears its lists, starts a one-second timer and requests the display tabs; a
 * successful tabs response then triggers the filter request, which fills the semester and subject
 * lists. Both requests send the bearer token from shared preferences and the student id held by
 * the home activity. loadView builds the tab pager only once both the timer has fired and the
 * filter response has been processed, whichever happens second. An expired-session response is
 * reported once to a host implementing AnalyticsFragmentListener, and missing data shows a dialog
 * whose OK button navigates back.
 */
package com.bravafen.analytics_stu.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bravafen.analytics_stu.databinding.StudentAnalyticsDetailsFragmentBinding;
import com.bravafen.analytics_stu.network.AnlStuApiInstance;
import com.bravafen.analytics_stu.network.AnlStuApiService;
import com.bravafen.analytics_stu.ui.activity.StudentAnalyticsHomeActivity;
import com.bravafen.analytics_stu.ui.adapter.AnlStuFragViewPagerAdapter;
import com.bravafen.analytics_stu.ui.models.remote.filter.SubjectsItem;
import com.bravafen.analytics_stu.utils.AlertUtil;
import com.bravafen.analytics_stu.utils.CustomProgressDialogWithHint;
import com.bravafen.analytics_stu.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentAnalyticsDetailsFragment extends Fragment {

    /**
     * Prefix for every log tag; each call appends a suffix naming the request, giving tags such as
     * "Analytics_DisplayTabs".
     */
    static String TAG = "Analytics_";
    /**
     * Set in onCreateView to the host activity; the Activity casts in the timer callbacks and the
     * instanceof checks on the home activity depend on it.
     */
    Context context;

    StudentAnalyticsDetailsFragmentBinding binding;

    /*Analytics API Params*/
    ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Filled index-aligned with filterSubjectItems, covering every subject of every semester in
     * response order.
     */
    ArrayList<String> filterSubjectNames = new ArrayList<>();
    ArrayList<SubjectsItem> filterSubjectItems = new ArrayList<>();
    /**
     * Holds semesters in reverse response order; each name is also a key in semesterWiseSubjects.
     */
    ArrayList<String> semesterNames = new ArrayList<>();
    Map<String, ArrayList<SubjectsItem>> semesterWiseSubjects = new HashMap<>();

    /*Common Params*/
    CustomProgressDialogWithHint progressDialog;
    Utils utils;
    Timer timer;
    /**
     * isTimerFinished and isAPIProcessDone are the two gates loadView checks; each is set by a
     * different asynchronous path.
     */
    boolean isTimerFinished;
    boolean isAPIProcessDone;
    /**
     * Number of outstanding showProgress calls; dismissProgress decrements it and clamps it at
     * zero.
     */
    int progressCount = 0;

    /**
     * Keeps sessionExpired from being delivered more than once per fragment instance.
     */
    boolean isSessionExpiredTriggered = false;

    public static StudentAnalyticsDetailsFragment getInstance() {
        return new StudentAnalyticsDetailsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lists below are instance fields that outlive the view, so they are cleared here;
        // otherwise recreating the view would append duplicate tab titles and semesters.
        binding = StudentAnalyticsDetailsFragmentBinding.inflate(inflater, container, false);
        context = getActivity();
        utils = new Utils(getActivity());
        binding.llLoader.setVisibility(View.VISIBLE);


        tabTitles.clear();
        filterSubjectNames.clear();
        filterSubjectItems.clear();
        semesterNames.clear();
        semesterWiseSubjects.clear();
        // The timer starts before the request so the loader stays visible for at least one second.
        initiateTimer();
        getDisplayTabs();
        return binding.getRoot();
    }

    private void initiateTimer() {
        timer = new Timer();
        // TimerTask runs on the timer's background thread, so the work is posted to the UI thread
        // because loadView touches views; the timer is cancelled after this single run.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isTimerFinished = true;
                        timer.cancel();
                        loadView();
                    }
                });
            }
        }, 1000L);
    }

    /**
     * Method to initialize API connection
     */
    AnlStuApiService anlStuApiService() {
        // Builds a new service proxy from the shared Retrofit instance on each call.
        return AnlStuApiInstance.getRetrofitInstance().create(AnlStuApiService.class);
    }

    /**
     * API call to get Display Tabs list
     */
    void getDisplayTabs() {
        anlStuApiService().getDisplayTabs(getToken(context), getStudentId(context)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                try {
                    dismissProgress();
                    // An empty string stands in for a missing body, so a null body is handled like
                    // an HTTP failure below.
                    String jsonResponse = "";
                    if (response.body() != null) {
                        jsonResponse = response.body().toString();
                    }
                    if (response.isSuccessful() && !jsonResponse.isEmpty()) {
                        Log.d(TAG + "DisplayTabs", jsonResponse);

                        // isExpired returns true only for an expired session; a plain 500 shows an
                        // alert there but still lets parsing continue.
                        if (isExpired(jsonResponse)) {
                            return;
                        }

                        JSONObject rootObj = new JSONObject(jsonResponse);
                        JSONArray dataArray = rootObj.optJSONArray("data");
                        if (dataArray != null) {
                            for (int i = 0; i < dataArray.length(); i++) {
                                tabTitles.add(dataArray.getString(i));
                            }
                            // The filter request is issued only after the tab titles are stored,
                            // so tabTitles is complete before setViewPager can run.
                            getFilterView();
                        } else {
                            binding.llLoader.setVisibility(View.GONE);
                            // Falls back to a fixed message when the response carries no "message"
                            // field.
                            String msg = rootObj.optString("message", "No data found for the selected student!");
                            Log.w(TAG + "DisplayTabs_Error", msg);
                            AlertUtil.showOkDialog(getActivity(), "", msg, new AlertUtil.OkButtonListener() {
                                @Override
                                public void onOkClicked() {
                                    // Navigates back only when hosted by the home activity; in any
                                    // other host the dialog just closes.
                                    if (context instanceof StudentAnalyticsHomeActivity) {
                                        ((StudentAnalyticsHomeActivity) context).onBackPressed();
                                    }
                                }
                            });
                        }
                    } else {
                        // Covers non-2xx codes and empty bodies; the loader is left visible and
                        // only a toast with the code and error text appears.
                        String errorMsg = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "DisplayTabs_Error", response.code() + " : " + errorMsg);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + errorMsg);
                    }
                } catch (Exception e) {
                    // JSON parse failures and any other exception in the handler end here with a
                    // generic toast.
                    e.printStackTrace();
                    Log.e(TAG + "DisplayTabs_Error", e.getMessage());
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // Network-level failures are only logged, with no message shown to the user.
                dismissProgress();
                Log.e(TAG + "DisplayTabs_Error", AlertUtil.getErrorMessage(t));
            }
        });
    }

    /**
     * API call to get getFilter data
     */
    void getFilterView() {
        anlStuApiService().getFilterView(getToken(context), getStudentId(context)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                try {
                    dismissProgress();
                    String jsonResponse = "";
                    if (response.body() != null) {
                        jsonResponse = response.body().toString();
                    }
                    if (response.isSuccessful() && !jsonResponse.isEmpty()) {
                        Log.d(TAG + "GetFilter", jsonResponse);

                        if (isExpired(jsonResponse)) {
                            return;
                        }

                        // Expected shape is data.semesters[], each semester holding a subjects[]
                        // array.
                        JSONObject dataObj = new JSONObject(jsonResponse).optJSONObject("data");
                        JSONArray semesterArray = null;
                        if (dataObj != null) {
                            semesterArray = dataObj.optJSONArray("semesters");
                        }
                        if (semesterArray != null && semesterArray.length() > 0) {
                            for (int i = 0; i < semesterArray.length(); i++) {
                                //Filter Subjects
                                JSONObject semObj = semesterArray.optJSONObject(i);
                                if (semObj != null) {
                                    JSONArray subjectArray = semObj.optJSONArray("subjects");
                                    if (subjectArray != null && subjectArray.length() > 0) {
                                        for (int j = 0; j < subjectArray.length(); j++) {
                                            JSONObject subjectObj = subjectArray.optJSONObject(j);
                                            filterSubjectNames.add(subjectObj.optString("subject_name"));
                                            filterSubjectItems.add(new Gson().fromJson(subjectObj.toString(), SubjectsItem.class));
                                        }
                                    }
                                }

                                //Filter Semesters
                                JSONObject eachSemObj = semesterArray.optJSONObject(semesterArray.length() - 1 - i);
                                if (eachSemObj != null) {
                                    // Name falls back to "Semester " plus semester_id, or plus the
                                    // semester count if the id is missing too; with four unnamed,
                                    // id-less semesters all become "Semester 4", and the map keeps
                                    // only the last one's subjects.
                                    String semesterName = eachSemObj.optString("semester_name", "Semester " + eachSemObj.optString("semester_id", "" + semesterArray.length()));
                                    ArrayList<SubjectsItem> subjectsList = new ArrayList<>();
                                    JSONArray eachSubArray = eachSemObj.optJSONArray("subjects");
                                    if (eachSubArray != null && eachSubArray.length() > 0) {
                                        for (int j = 0; j < eachSubArray.length(); j++) {
                                            JSONObject subjectObj = eachSubArray.optJSONObject(j);
                                            subjectsList.add(new Gson().fromJson(subjectObj.toString(), SubjectsItem.class));
                                        }
                                        // Semesters with no subjects are left out of both the name
                                        // list and the map.
                                        semesterNames.add(semesterName);
                                        semesterWiseSubjects.put(semesterName, subjectsList);
                                    }
                                }

                            }
                        }

                        // Marks processing done; if the timer has already fired, loadView builds
                        // the pager now, otherwise the timer callback will.
                        isAPIProcessDone = true;
                        loadView();

                        // When no semester had subjects, a dialog reports that no data was found
                        // and its OK button navigates back.
                        if (semesterNames.size() > 0) {
                            loadView();
                        } else {
                            Log.w(TAG + "GetFilter_Error", "Semesters filter list not available!");
                            AlertUtil.showOkDialog(getActivity(), "", "No data found!", new AlertUtil.OkButtonListener() {
                                @Override
                                public void onOkClicked() {
                                    if (context instanceof StudentAnalyticsHomeActivity) {
                                        ((StudentAnalyticsHomeActivity) context).onBackPressed();
                                    }
                                }
                            });
                        }
                    } else {
                        String errorMsg = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "GetFilter_Error", response.code() + " : " + errorMsg);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + errorMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG + "GetFilter_Error", e.getMessage());
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                dismissProgress();
                Log.e(TAG + "GetFilter_Error", AlertUtil.getErrorMessage(t));
            }
        });
    }

    /**
     * Method to load completed view after all data values are retrieved
     */
    private void loadView() {
        // Builds the pager only when both flags are set; if the timer fires before the filter
        // response arrives, the hint text is changed instead.
        if (isTimerFinished && isAPIProcessDone) {
            binding.llLoader.setVisibility(View.GONE);
            setViewPager();
        } else if (!isAPIProcessDone) {
            binding.tvLoaderHint.setText("Taking few more seconds to personalize your data!");
        }
    }

    /**
     * Method to set ViewPager with tabs
     */
    void setViewPager() {
        // fragments and titles grow in step, so the adapter pairs the fragment and title at the
        // same index.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (String tabTitle : tabTitles) {
            // Titles are matched case-insensitively, while the original spelling is what reaches
            // the test fragment and the tab label.
            switch (tabTitle.toLowerCase()) {
                case "summary":
                    fragments.add(new AnlStuSummaryTabFragment());
                    break;
                case "objective":
                case "subjective":
                case "coding":
                case "aptitude":
                    fragments.add(AnlStuAllTestTabFragment.getInstance(tabTitle));
                    break;
                default:
                    // Unrecognised titles skip the rest of the loop body, so neither a fragment
                    // nor a title is added for them.
                    continue;
            }
            titles.add(tabTitle);
        }
        AnlStuFragViewPagerAdapter viewPagerAdapter = new AnlStuFragViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Keeps one page on each side of the current page alive.
        binding.viewPager.setOffscreenPageLimit(1);
        // Tab labels come from the adapter's titles, and selecting a tab changes the page.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // To disable the viewpager swipe
        binding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Method to initialize Progress dialog
     */
    private void initProgressDialog() {
        // Created lazily and then reused by every later showProgress call.
        if (progressDialog == null)
            progressDialog = new CustomProgressDialogWithHint(context);
    }

    /**
     * Method to show Progress dialog
     */
    public void showProgress(int hintType) {
        if (progressDialog == null) {
            initProgressDialog();
        }
        // The dialog is shown only if not already visible, but every call increments
        // progressCount.
        if (!progressDialog.isShowing()) {
            progressDialog.setHintType(hintType);
            progressDialog.show();
        }
        progressCount += 1;
    }

    /**
     * Method to dismiss Progress dialog
     */
    public void dismissProgress() {
        // Dismissal runs 1200 ms later on the UI thread and closes the dialog only when the count
        // is exactly 1; with two shows outstanding, the first dismiss lowers 2 to 1 and the second
        // closes the dialog and lowers it to 0.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null) {
                            if (progressCount == 1) {
                                progressDialog.dismiss();
                            }
                        }
                        // A dismiss with no outstanding show would take the count to -1; the clamp
                        // resets it to 0.
                        progressCount -= 1;
                        if (progressCount < 0) {
                            progressCount = 0;
                        }
                    }
                });
                // Cancelling stops this one-shot timer's thread after its single run.
                timer.cancel();
            }
        }, 1200);

    }

    /**
     * Method to get Token stored in Shared Preferences
     */
    static String getToken(Context context) {
        // Preferences are stored in a private file named after the package name.
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String token = "";
        try {
            // The stored value is JSON holding a "token" field; "abc" becomes "Bearer abc", while
            // a value already containing "Bearer" is returned as is. Missing or invalid JSON
            // leaves the result as an empty string.
            String token_data = pref.getString("pref_token_data", "");
            token = new JSONObject(token_data).getString("token");
            if (token.contains("Bearer")) return token;
            token = "Bearer " + token;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    /**
     * Method to get RoleId stored in Shared Preferences
     */
    public static String getRoleId(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String roleId = "";
        try {
            String profileData = pref.getString("pref_profile_data", "");
            // Reads student_profile.roles.id from the stored profile JSON; any missing key leads
            // to an empty string being returned.
            JSONObject roleObj = new JSONObject(profileData).getJSONObject("student_profile").getJSONObject("roles");
            roleId = roleObj.getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return roleId;
    }

    /**
     * Method to get StudentId held by the home activity
     */
    static String getStudentId(Context context) {
        String studentId = "";
        // Returns an empty string unless the host is the home activity.
        if (context instanceof StudentAnalyticsHomeActivity) {
            studentId = ((StudentAnalyticsHomeActivity) context).studentId;
        }
        return studentId;
    }

    /**
     * Set in onAttach only when the host implements the interface; otherwise it stays null and
     * expiry is just logged.
     */
    AnalyticsFragmentListener analyticsFragmentListener;

    public interface AnalyticsFragmentListener {
        void sessionExpired();
    }

    /**
     * Method to validate expiry of token
     */
    boolean isExpired(String jsonResponse) {
        // This value is returned only from the expiry branch; every other path returns false.
        boolean isExpired = true;
        try {
            JSONObject responseObj = new JSONObject(jsonResponse);
            // Expiry means status 401, or status 500 with this exact message compared
            // case-insensitively; optInt yields 0 when "status" is absent, so such responses are
            // not expired.
            if (responseObj.optInt("status") == 401 || (responseObj.optInt("status") == 500 && responseObj.optString("message").equalsIgnoreCase("Invalid token. Please log in again."))) {
                Log.e(TAG, "Token expiry error");
                if (analyticsFragmentListener != null && !isSessionExpiredTriggered) {
                    isSessionExpiredTriggered = true;
                    analyticsFragmentListener.sessionExpired();
                }
                return isExpired;
            } else if (responseObj.optInt("status") == 500) {
                Log.e(TAG, "500 error with following message : " + responseObj.optString("message"));
                AlertUtil.showOkDialog(context, "Alert", responseObj.optString("message"));
            }
        } catch (JSONException e) {
            // A body that is not a JSON object counts as not expired; the caller's own parse of it
            // then throws and ends in its catch block.
            e.printStackTrace();
            isExpired = false;
        }
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The hosting activity becomes the session-expiry listener only if it implements
        // AnalyticsFragmentListener.
        if (context instanceof AnalyticsFragmentListener) {
            analyticsFragmentListener = (AnalyticsFragmentListener) context;
        }
    }
}
