/*
 * Runs an analytics screen that waits for both a one-second timer and two chained network calls
 * before showing its tabbed pages. Creating the view shows a loader, starts the timer and requests
 * the display tab names. When that request succeeds, it requests the department filters for the
 * stored role. The timer callback and the filter callback each call loadView, which builds the
 * view pager only once both flags are set. The token and role id come from JSON strings in shared
 * preferences. A response that signals an expired session tells the host once, through the
 * listener.
 */
package com.bravafen.analytics.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bravafen.analytics.databinding.AnalyticsFragmentBinding;
import com.bravafen.analytics.network.ApiInstance;
import com.bravafen.analytics.network.ApiService;
import com.bravafen.analytics.ui.activity.AnalyticsHomeActivity;
import com.bravafen.analytics.ui.adapter.AnalyticsFragViewPagerAdapter;
import com.bravafen.analytics.ui.models.remote.filter.Department;
import com.bravafen.analytics.utils.AlertUtil;
import com.bravafen.analytics.utils.CustomProgressDialogWithHint;
import com.bravafen.analytics.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnalyticsFragment extends Fragment {

    Utils utils;
    Timer timer;
    /**
     * Prefix for log tags, with a per-request suffix appended at each call site.
     */
    static String TAG = "Analytics_";
    // boolean for timer
    boolean isTimerFinished;
    /**
     * Set by the filter callback once its response is parsed; together with isTimerFinished it
     * gates loadView.
     */
    boolean isAPIProcessDone;

    AnalyticsFragmentBinding binding;
    CustomProgressDialogWithHint progressDialog;
    /**
     * Filled in server order from the display tabs response and never cleared, so a second
     * getDisplayTabs call would append duplicates.
     */
    ArrayList<String> tabTitles = new ArrayList<>();
    Context context;

    /**
     * Appended to once per department object in the filter response.
     */
    public ArrayList<Department> departmentsList = new ArrayList<>();
    /**
     * Implemented by the host activity and picked up in onAttach.
     */
    public interface AnalyticsFragmentListener {
        void onClickStudentAnalyticsButton();
        void sessionExpired();
    }

    public AnalyticsFragment() {

    }

    /**
     * Stays null when the host does not implement the interface, so every use checks for null
     * first.
     */
    AnalyticsFragmentListener analyticsFragmentListener;

    /**
     * Counts showProgress calls not yet matched by dismissProgress; the dialog closes only when
     * the last one ends.
     */
    int progressCount = 0;

    /**
     * Makes sessionExpired fire at most once per fragment, even if both requests report an expired
     * token.
     */
    boolean isSessionExpiredTriggered = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AnalyticsFragmentBinding.inflate(inflater, container, false);
        FragmentActivity activity = getActivity();
        // Kept for the Activity casts in the timer and dialog callbacks, which assume the fragment
        // is still attached when they run.
        context = activity;
        utils = new Utils(activity);

        binding.ivHeaderHome.setOnClickListener(v -> ((Activity) context).finish());

        binding.ivHeaderStudentAnalytics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (analyticsFragmentListener != null) {
                    analyticsFragmentListener.onClickStudentAnalyticsButton();
                }
            }
        });
        // The loader is shown before the timer and the request start, so the pager can appear no
        // sooner than one second after creation.
        binding.rlLoader.setVisibility(View.VISIBLE);
        initiateTimer();

        getDisplayTabs();
        return binding.getRoot();
    }

    /**
     * One-shot task after 1000 ms. It runs on the Timer's thread, so it switches to the UI thread
     * before touching the flag and views; cancel then ends the timer thread.
     */
    private void initiateTimer() {
        timer = new Timer();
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
        }, 1000);
    }

    /**
     * The filter request starts only from this call's success path, so the tab titles are always
     * known before the pages are built.
     */
    void getDisplayTabs() {
        ApiService api = ApiInstance.getRetrofitInstance().create(ApiService.class);
        Call<JsonElement> call = api.getDisplayTabs(getToken(context));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    dismissProgress();
                    String strResponse = "";
                    // A null body leaves the empty string, which sends the response to the error
                    // branch.
                    if (response.body() != null) strResponse = response.body().toString();

                    if (response.isSuccessful() && !strResponse.isEmpty()) {
                        Log.d(TAG + "DisplayTabs", strResponse);
                        // handling the session expired
                        if (isExpired(strResponse)) {
                            // Returning leaves the loader visible; the host handles the expired
                            // session through the listener.
                            return;
                        }

                        JSONObject jResponse = new JSONObject(strResponse);
                        // optJSONArray gives null when "data" is missing or not an array; for
                        // example {"message":"x"} leads to a dialog showing "x".
                        JSONArray jArr = jResponse.optJSONArray("data");
                        if (jArr != null) {
                            for (int i = 0; i < jArr.length(); i++) {
                                tabTitles.add(jArr.getString(i));
                            }
                            getFilterView();

                        } else {
                            // The loader is hidden because no pager will be built on this path.
                            binding.rlLoader.setVisibility(View.GONE);
                            String message = jResponse.optString("message", "No data found!");
                            Log.w(TAG + "DisplayTabs_Error", message);
                            AlertUtil.showOkDialog(getActivity(), "", message, new AlertUtil.OkButtonListener() {
                                @Override
                                public void onOkClicked() {
                                    // Going back happens only when the host is
                                    // AnalyticsHomeActivity; any other host just closes the
                                    // dialog.
                                    if (context instanceof AnalyticsHomeActivity) {
                                        ((AnalyticsHomeActivity) context).onBackPressed();
                                    }
                                }
                            });
                        }

                    } else {
                        // A non-2xx status or empty body only shows a toast; the loader stays
                        // visible.
                        String errorMessage = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "DisplayTabs_Error", response.code() + " : " + errorMessage);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + errorMessage);
                    }
                } catch (Exception e) {
                    // Reached on JSON parse errors, for example when an element of "data" cannot
                    // be read as a string.
                    e.printStackTrace();
                    Log.e(TAG + "DisplayTabs_Error", e.getMessage());
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }


            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Called for transport failures such as no connection, where no HTTP response
                // exists.
                dismissProgress();
                Log.e(TAG + "DisplayTabs_Error", AlertUtil.getErrorMessage(t));
                binding.rlLoader.setVisibility(View.GONE);
                AlertUtil.showQuickToast(getActivity(), AlertUtil.getErrorMessage(t));
            }
        });
    }

    /**
     * Sends the bearer token and role id; if the profile data is missing, the role id is an empty
     * string.
     */
    void getFilterView() {
        ApiService api = ApiInstance.getRetrofitInstance().create(ApiService.class);
        Call<JsonElement> call = api.getFilterView(getToken(context), getRoleId(context));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    dismissProgress();
                    String strResponse = "";
                    if (response.body() != null) strResponse = response.body().toString();

                    if (response.isSuccessful() && !strResponse.isEmpty()) {
                        Log.d(TAG + "GetFilter", strResponse);

                        // handling the session expired
                        if (isExpired(strResponse)) {
                            return;
                        }

                        JSONObject jResponse = new JSONObject(strResponse);
                        JSONArray jArray = null;
                        // Departments are nested two levels down;
                        // {"data":{"departments":[{...},{...}]}} yields two Department objects.
                        JSONObject jData = jResponse.optJSONObject("data");
                        if (jData != null)
                            jArray = jData.optJSONArray("departments");

                        if (jArray != null && jArray.length() > 0) {
                            for (int i = 0; i < jArray.length(); i++) {
                                // getJSONObject throws when an element is not an object, so such
                                // an element ends up in the catch below.
                                if (jArray.getJSONObject(i) != null) {

                                    // Each element is turned back into a string and mapped onto
                                    // Department by Gson.
                                    Department department = new Gson().fromJson(jArray.getJSONObject(i).toString(), Department.class);
                                    departmentsList.add(department);
                                }
                            }
                        }
                        // Marked done whether or not any departments were parsed.
                        isAPIProcessDone = true;
                        // Only a non-empty list calls loadView from here; an empty one shows a
                        // dialog instead.
                        if (departmentsList.size() > 0) {
                            loadView();
                        } else {
                            Log.w(TAG + "GetFilter_Error", "Departments filter list not available!");
                            AlertUtil.showOkDialog(getActivity(), "", "No data found!", new AlertUtil.OkButtonListener() {
                                @Override
                                public void onOkClicked() {
                                    if (context instanceof AnalyticsHomeActivity) {
                                        ((AnalyticsHomeActivity) context).onBackPressed();
                                    }
                                }
                            });
                        }

                    } else {
                        String errorMessage = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "GetFilter_Error", response.code() + " : " + errorMessage);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + errorMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG + "GetFilter_Error", e.getMessage());
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dismissProgress();
                Log.e(TAG + "GetFilter_Error", AlertUtil.getErrorMessage(t));
                binding.rlLoader.setVisibility(View.GONE);
                AlertUtil.showQuickToast(getActivity(), AlertUtil.getErrorMessage(t));
            }
        });
    }

    /**
     * Both callers run on the main thread (the timer through runOnUiThread, Retrofit callbacks by
     * default on Android), so the two flags are not raced. If the filter returns at 600 ms, this
     * does nothing until the timer at 1000 ms builds the pager. If the filter is still pending at
     * 1000 ms, the hint text is shown and the later filter callback builds the pager.
     */
    private void loadView() {
        if (isTimerFinished && isAPIProcessDone) {
            binding.rlLoader.setVisibility(View.GONE);
            setViewPager();
        } else if (!isAPIProcessDone) {
            binding.tvLoaderHint.setText("Taking few more seconds to personalize your data!");
        }
    }

    /**
     * Builds matching lists of pages and titles from the server's tab names, keeping their order.
     */
    void setViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> tabTitle = new ArrayList<>();
        for (String tabTitleStr : tabTitles) {
            // Titles match case-insensitively. Only these five names create a page fragment and
            // a tab title; any other title is skipped.
            switch (tabTitleStr.toLowerCase()) {
                case "summary":
                    fragments.add(new AnalyticsSumTabFragment());
                    break;
                case "objective":
                case "subjective":
                case "coding":
                case "aptitude":
                    // The title is passed in its original casing, not lower-cased.
                    fragments.add(AnalyticsAllTestTabFragment.getInstance(tabTitleStr));
                    break;
                default:
                    // Skipping here also skips the title add below, so fragments and titles stay
                    // aligned by index.
                    continue;
            }
            tabTitle.add(tabTitleStr);
        }

        AnalyticsFragViewPagerAdapter adapter = new AnalyticsFragViewPagerAdapter(getChildFragmentManager(), fragments, tabTitle);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Returning true consumes every touch on the pager, so swiping is turned off and pages
        // change only through the tab layout.
        binding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    private void initProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialogWithHint(context);
        }
    }

    /**
     * The count goes up on every call, even when the dialog is already showing, so each call needs
     * its own dismissProgress.
     */
    public void showProgress(int hintType) {
        if (progressDialog == null) {
            initProgressDialog();
        }
        if (!progressDialog.isShowing()) {
            progressDialog.setHintType(hintType);
            progressDialog.show();
        }
        progressCount++;
    }

    /**
     * Runs 1200 ms later on the UI thread. The dialog closes only when the count is exactly 1
     * before the decrement. Clamping at zero keeps surplus calls from driving the count negative;
     * for example, a count of 0 stays 0.
     */
    public void dismissProgress() {

        // This local timer hides the field of the same name, so the field's timer is not affected.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null) {
                            if (progressCount == 1) {
                                progressDialog.dismiss();
                            }
                        }
                        progressCount--;
                        if (progressCount < 0) {
                            progressCount = 0;
                        }

                    }
                });
            }
        }, 1200);

    }

    /**
     * Reads "token" from the JSON stored under pref_token_data and adds "Bearer " unless the value
     * already contains it; "abc" becomes "Bearer abc". A missing or invalid JSON string, or a
     * missing key, returns "".
     */
    public static String getToken(Context context) {
        String token = "";
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        try {
            String tokenDataStr = sharedPreferences.getString("pref_token_data", "");
            JSONObject jTokenData = new JSONObject(tokenDataStr);
            token = jTokenData.getString("token");

            if (token.contains("Bearer")) {
                return token;
            } else {
                token = "Bearer " + token;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    /**
     * Follows student_profile.roles.id in the stored profile JSON; if any level is missing,
     * getJSONObject or getString throws and "" is returned.
     */
    public static String getRoleId(Context context) {
        String roleId = "";
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        try {
            String profileDataStr = sharedPreferences.getString("pref_profile_data", "");
            JSONObject jProfileData = new JSONObject(profileDataStr);
            JSONObject jsonObject1 = jProfileData.getJSONObject("student_profile");
            JSONObject roleObj = jsonObject1.getJSONObject("roles");
            roleId = roleObj.getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return roleId;
    }

    /**
     * Reads from a different preferences file than getToken and getRoleId.
     */
    static String getStudentName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        String name = sharedPreferences.getString("nameKey", "");
        Log.v(TAG + "Student Name", name);
        return  name;
    }

    /**
     * Returns true for status 401, or for status 500 with that exact message compared
     * case-insensitively. Any other 500 shows an alert but returns false, so the caller goes on
     * parsing. A body that is not a JSON object also returns false.
     */
    boolean isExpired(String strResponse) {

        boolean isValid = false;
        try {
            JSONObject j = new JSONObject(strResponse);

            if (j.optInt("status") == 401 || (j.optInt("status") == 500 && j.optString("message").equalsIgnoreCase("Invalid token. Please log in again."))) {
                isValid = true;
                Log.e(TAG, "Token expiry error");
                if (analyticsFragmentListener != null && !isSessionExpiredTriggered) {
                    isSessionExpiredTriggered = true;
                    analyticsFragmentListener.sessionExpired();
                }
            } else if (j.optInt("status") == 500) {
                Log.e(TAG, "500 error with following message : " + j.optString("message"));
                AlertUtil.showOkDialog(context, "Alert", j.optString("message"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isValid;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements the interface; otherwise the clicks
        // and session-expiry notices are ignored.
        if (context instanceof AnalyticsFragmentListener) {
            analyticsFragmentListener = (AnalyticsFragmentListener) context;
        }
    }
}
