/*
 * Shows analytics for one test category, chosen by the lowercased tab name in the arguments: a
 * chart child fragment, summary counts and a list. When it first resumes, it builds a default
 * filter of the last 30 days and the first department and semester that have sections, then calls
 * getDetailsFromAPI. getDetailsFromAPI picks one of four endpoints and passes the response to
 * setView. The filter popup, the quick-range buttons and getDetailsFromAPI all read and write the
 * same date and selection fields. The aptitude branch fills testListItems from categories instead
 * of tests and lets the user sort it by three columns.
 */
package com.bravafen.analytics.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravafen.analytics.R;
import com.bravafen.analytics.databinding.AnalyticsAllTestTabFragmentBinding;
import com.bravafen.analytics.network.ApiInstance;
import com.bravafen.analytics.network.ApiService;
import com.bravafen.analytics.ui.FilterPopup;
import com.bravafen.analytics.ui.activity.AnalyticsHomeActivity;
import com.bravafen.analytics.ui.adapter.AptitudeListAdapter;
import com.bravafen.analytics.ui.adapter.TestTabListAdapter;
import com.bravafen.analytics.ui.models.remote.assesment.SummaryItem;
import com.bravafen.analytics.ui.models.remote.assesment.TestItem;
import com.bravafen.analytics.ui.models.remote.filter.ClassesItem;
import com.bravafen.analytics.ui.models.remote.filter.Department;
import com.bravafen.analytics.ui.models.remote.filter.SubjectsItem;
import com.bravafen.analytics.utils.AlertUtil;
import com.bravafen.analytics.utils.CustomProgressDialogWithHint;
import com.bravafen.analytics.utils.CustomizedLoader;
import com.bravafen.analytics.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter rows report clicks through onTestItemClick, because setListItems passes this fragment as
 * the TestTabListAdapter listener.
 */
public class AnalyticsAllTestTabFragment extends Fragment implements TestTabListAdapter.TestListItemClickListener{

    /**
     * Used as a suffix after the uppercased tab name to build log tags, for example
     * "OBJECTIVE_TabDetails_".
     */
    private static final String TAG = "TabDetails_";
    /**
     * Kept after the first onCreateView so that later calls return the same view without inflating
     * again or re-running initializeView.
     */
    View view;
    /**
     * Set only when the parent fragment is an AnalyticsFragment; initializeView, getDetailsFromAPI
     * and the callbacks dereference it without a check.
     */
    AnalyticsFragment analyticsFragment;
    AnalyticsAllTestTabFragmentBinding binding;
    /**
     * Stays empty when no arguments are set, and then getDetailsFromAPI matches no endpoint and
     * sends nothing.
     */
    String tabName = "";
    Context context;
    /**
     * Filled from the "summary" array on each response; setSummaryData shows only its first
     * element.
     */
    ArrayList<SummaryItem> summaryItems = new ArrayList<>();
    /**
     * Holds the tests on the non-aptitude tabs and the categories on the aptitude tab; the sort
     * methods reorder it in place.
     */
    ArrayList<TestItem> testListItems = new ArrayList<>();
    Utils utils;
    /**
     * Set to true only after a successful response has been rendered; loaderTimeOut reads it to
     * decide whether to finish the loader.
     */
    boolean isChartDataLoaded;

    private static final String KEY_TAB_NAME = "tab_name";

    //Filter tags
    String fromDate = "";
    /**
     * Day strings produced by the shared date pattern; getDetailsFromAPI appends the start and end
     * times of the day.
     */
    String toDate = "";
    /**
     * Copy of the parent's departments list, taken in initializeView, from which the defaults and
     * the popup choices are built.
     */
    ArrayList<Department> allDepartmentsWithSubjects = new ArrayList<>();
    /**
     * These selection lists are parallel pairs, so an id and its name share an index. They are
     * emptied and refilled rather than reassigned, so the same list objects are the ones handed to
     * the popup.
     */
    ArrayList<String> selectedDepartmentIds = new ArrayList<>();
    ArrayList<String> selectedDepartmentNames = new ArrayList<>();
    ArrayList<String> selectedSemesterIds = new ArrayList<>();
    ArrayList<String> selectedSubjectIds = new ArrayList<>();
    ArrayList<String> selectedSubjectSemesterIds = new ArrayList<>();
    ArrayList<String> selectedSubjectNames = new ArrayList<>();
    ArrayList<String> selectedSectionIds = new ArrayList<>();
    ArrayList<String> selectedSectionNames = new ArrayList<>();
    /**
     * Created only by showCustomizedLoader, which runs only when getDetailsFromAPI is called with
     * showLoader true.
     */
    CustomizedLoader customizedLoader;

    /**
     * Creates a new instance of fragment
     * @param tabName name of the tab(Objective/Subjective/Coding/Aptitude)
     * @return instance of newly created fragment
     */
    public static AnalyticsAllTestTabFragment getInstance(String tabName) {
        // The tab name goes into the arguments bundle rather than a field, so it is still there
        // when the framework recreates the fragment.
        AnalyticsAllTestTabFragment f = new AnalyticsAllTestTabFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TAB_NAME, tabName);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null check makes the inflate, binding and listener setup happen once per fragment
        // instance.
        if (view == null) {
            view = inflater.inflate(R.layout.analytics_all_test_tab_fragment, container, false);
            binding = AnalyticsAllTestTabFragmentBinding.bind(view);
            context = getActivity();
            utils = new Utils(getActivity());
            // The enclosing fragment supplies the departments list, the token, the progress
            // indicator and the expiry check.
            Fragment fragment = this.getParentFragment();
            if (fragment instanceof AnalyticsFragment) {
                analyticsFragment = (AnalyticsFragment) fragment;
            }
            initializeView();
        }
        return view;
    }

    private void initializeView() {

        // Needs analyticsFragment to be set and its departmentsList to be already filled, because
        // the defaults and the popup are built only from this copy.
        allDepartmentsWithSubjects.addAll(analyticsFragment.departmentsList);

        if (getArguments() != null) {
            // Lowercased with Locale.ROOT so that the tab name does not change with the device
            // language.
            tabName = getArguments().getString(KEY_TAB_NAME, "");
            tabName = tabName.toLowerCase(Locale.ROOT);
        }

        // The content stays hidden until setView makes it visible after the first successful
        // response.
        binding.nestedScrollView.setVisibility(View.INVISIBLE);

        binding.cvTestFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each click and seeded with the current selection, so it
                // opens showing the filter in force.
                FilterPopup filterPopup = new FilterPopup(context);
                filterPopup.setCalendarViewVisibility(true)
                        .setDepartmentsWithSubjectsArray(allDepartmentsWithSubjects)
                        .setPreSelectedValues(fromDate, toDate, selectedDepartmentIds, selectedDepartmentNames,
                                selectedSemesterIds, selectedSubjectIds, selectedSubjectSemesterIds,
                                selectedSubjectNames, selectedSectionIds, selectedSectionNames)
                        .show(false);
                filterPopup.setListener(new FilterPopup.FilterPopupActionsListener() {
                   @Override
                   public void applyFilter(
                           String fDate, String tDate, String filterText, ArrayList<String> deptIds,
                           ArrayList<String> deptNames, ArrayList<String> semIds, ArrayList<String> subjIds,
                           ArrayList<String> subjSemIds, ArrayList<String> subjNames, ArrayList<String> secIds,
                           ArrayList<String> secNames) {
                       // The quick-range highlight changes only when the date range changed.
                       // filterText then becomes the custom-date label, unless it is "monthly",
                       // "weekly" or "today".
                       if (!fromDate.equalsIgnoreCase(fDate) || !toDate.equalsIgnoreCase(tDate)) {
                           setStaticFilterButtonsColor(filterText);
                       }
                       // Each selection list is cleared before it is refilled, so no ids from the
                       // previous filter remain.
                       fromDate = fDate;
                       toDate = tDate;
                       selectedDepartmentIds.clear();
                       selectedDepartmentIds.addAll(deptIds);
                       selectedDepartmentNames.clear();
                       selectedDepartmentNames.addAll(deptNames);
                       selectedSemesterIds.clear();
                       selectedSemesterIds.addAll(semIds);
                       selectedSubjectIds.clear();
                       selectedSubjectIds.addAll(subjIds);
                       selectedSubjectSemesterIds.clear();
                       selectedSubjectSemesterIds.addAll(subjSemIds);
                       selectedSubjectNames.clear();
                       selectedSubjectNames.addAll(subjNames);
                       selectedSectionIds.clear();
                       selectedSectionIds.addAll(secIds);
                       selectedSectionNames.clear();
                       selectedSectionNames.addAll(secNames);

                       // A filter change refreshes with the parent's progress indicator, not the
                       // full-screen loader.
                       getDetailsFromAPI(false);
                   }

                   @Override
                   public void resetFilter() {
                       // Reset rebuilds the default 30-day selection, refetches, and attaches the
                       // quick-range listeners again.
                       initializeFilterViewAndGetData(false);
                   }
               });
            }
        });

    }

    /**
     * Builds the default filter, fetches the data, then binds the Monthly, Weekly and Today
     * buttons. It runs on the first resume with showLoader true, and on reset with false.
     */
    private void initializeFilterViewAndGetData(boolean showLoader) {

        //Set last 30 days as default filter selection
        Calendar c = Calendar.getInstance();
        // Example: on the 31st of a 31-day month, subtracting 30 days gives the 1st, so the range
        // is the 1st to the 31st.
        c.add(Calendar.DATE, -30);
        Date date30daysAgo = c.getTime();
        Date currentDate = new Date();

        SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd", Locale.US);
        fromDate = sdf.format(date30daysAgo);
        toDate = sdf.format(currentDate);
        Log.v(tabName.toUpperCase(Locale.ROOT) + TAG, "FROM DATE : " + fromDate +
                ", TO DATE : " + toDate);

        // All selections are dropped first, so the loop below rebuilds them from scratch.
        selectedDepartmentIds.clear();
        selectedDepartmentNames.clear();
        selectedSemesterIds.clear();
        selectedSubjectIds.clear();
        selectedSubjectSemesterIds.clear();
        selectedSubjectNames.clear();
        selectedSectionIds.clear();
        selectedSectionNames.clear();

        //Select at least one department
        for (int i = 0; i < allDepartmentsWithSubjects.size(); i++) {
            selectedDepartmentIds.add(allDepartmentsWithSubjects.get(i).getDepartmentId()+"");
            selectedDepartmentNames.add(allDepartmentsWithSubjects.get(i).getDepartmentName());
            List<Integer> semesterIdsList = allDepartmentsWithSubjects.get(i).getSemesters();
            // A department without semesters gets the -1 sentinel, which lets every one of its
            // subjects match and leaves selectedSemesterIds empty.
            if (semesterIdsList == null || semesterIdsList.size() == 0) {
                semesterIdsList = new ArrayList<>();
                semesterIdsList.add(-1);
            }
            for (int j = 0; j < semesterIdsList.size(); j++) {
                // Select first semester
                if (semesterIdsList.get(j) != -1) {
                    // Clearing before adding keeps at most one semester selected: the one being
                    // tried now.
                    selectedSemesterIds.clear();
                    selectedSemesterIds.add(semesterIdsList.get(j)+"");
                }

                // Subjects belong to the department, so the same list is scanned again for each
                // semester and filtered by semester id.
                List<SubjectsItem> subjectsArrayList = allDepartmentsWithSubjects.get(i).getSubjects();
                if (subjectsArrayList == null || subjectsArrayList.size() == 0) {
                    // A department without subjects moves on to the next semester id without
                    // reaching the section check below.
                    continue;
                }
                for (int k = 0; k < subjectsArrayList.size(); k++) {
                    // Get all subjects and sections for the selected semester only
                    if (semesterIdsList.get(j) == -1 || semesterIdsList.get(j) == subjectsArrayList.get(k).getSemesterId()) {

                        // The subject is added to the three parallel lists before its classes are
                        // checked, so it can be removed below if it has none.
                        selectedSubjectIds.add(subjectsArrayList.get(k).getSubjectMasterId() + "");
                        selectedSubjectSemesterIds.add(subjectsArrayList.get(k).getSubjectSemesterId() + "");
                        selectedSubjectNames.add(subjectsArrayList.get(k).getSubjectName());

                        List<ClassesItem> classesList = subjectsArrayList.get(k).getClasses();
                        if (classesList == null || classesList.size() == 0) {
                            // Removes the subject just added from all three lists, so a subject
                            // without classes is never selected and the lists stay aligned.
                            selectedSubjectIds.remove(selectedSubjectIds.size() - 1);
                            selectedSubjectSemesterIds.remove(selectedSubjectSemesterIds.size() - 1);
                            selectedSubjectNames.remove(selectedSubjectNames.size() - 1);
                            continue;
                        }
                        for (int l = 0; l < classesList.size(); l++) {

                            // One section can appear under several subjects, so ids are compared
                            // as strings and each section is added only once.
                            boolean isContains = false;
                            for (int m = 0; m < selectedSectionIds.size(); m++) {
                                if (selectedSectionIds.get(m).equalsIgnoreCase(classesList.get(l).getSectionId()+"")) {
                                    isContains = true;
                                    break;
                                }
                            }
                            if (!isContains) {
                                selectedSectionIds.add(classesList.get(l).getSectionId()+"");
                                // The name is added together with the id, so the id and name lists
                                // keep matching indexes.
                                selectedSectionNames.add(classesList.get(l).getSectionName());
                            }
                        }
                    }
                }
                // Example: if semester 3 yields no sections, it is dropped and semester 5 is
                // tried; if semester 5 yields one, the loop stops with 5 selected.
                if (selectedSectionIds.size() == 0) {
                    selectedSemesterIds.clear();
                }
                else {
                    break;
                }
            }
            if (selectedSectionIds.size() == 0) {
                // A department with no usable section is removed from the selection, and the outer
                // loop tries the next department.
                selectedDepartmentIds.clear();
                selectedDepartmentNames.clear();
            }
            else {
                break;
            }
        }

        // Highlights Monthly because the default range is the same 30 days.
        setStaticFilterButtonsColor("monthly");
        getDetailsFromAPI(showLoader);

        // Attached on every run of this method, each setter replacing the previous listener on
        // that button.
        binding.tvMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStaticFilterButtonsColor("monthly");

                Calendar c = Calendar.getInstance();
                c.add(Calendar.DATE, -30);
                Date date30daysAgo = c.getTime();
                Date currentDate = new Date();

                SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd", Locale.US);
                fromDate = sdf.format(date30daysAgo);
                toDate = sdf.format(currentDate);
                // The quick-range buttons keep the current department, subject and section
                // selection and change only the dates.
                getDetailsFromAPI(false);
            }
        });

        binding.tvWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStaticFilterButtonsColor("weekly");

                Calendar c = Calendar.getInstance();
                // Example: 7 days before the 10th is the 3rd, so the range is the 3rd to the 10th.
                c.add(Calendar.DATE, -7);
                Date date7daysAgo = c.getTime();
                Date currentDate = new Date();

                SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd", Locale.US);
                fromDate = sdf.format(date7daysAgo);
                toDate = sdf.format(currentDate);
                getDetailsFromAPI(false);
            }
        });

        binding.tvToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStaticFilterButtonsColor("today");

                Date currentDate = new Date();
                Date currentDate1 = new Date();

                SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd", Locale.US);
                // From and to are the same day; getDetailsFromAPI widens this to 00:00:00 through
                // 23:59:59.
                fromDate = sdf.format(currentDate);
                toDate = sdf.format(currentDate1);
                getDetailsFromAPI(false);
            }
        });

    }

    /**
     * Resets all four range labels to the unselected style, then highlights one. Any text other
     * than the three fixed keys is shown on the custom-date label, which then takes the place of
     * Today.
     */
    private void setStaticFilterButtonsColor(String selectedButton) {

        binding.tvCustomDate.setVisibility(View.GONE);
        binding.tvMonthly.setVisibility(View.VISIBLE);
        binding.tvWeekly.setVisibility(View.VISIBLE);
        binding.tvToday.setVisibility(View.VISIBLE);
        binding.tvCustomDate.setBackgroundResource(R.drawable.bg_btm_unselected);
        binding.tvMonthly.setBackgroundResource(R.drawable.bg_btm_unselected);
        binding.tvWeekly.setBackgroundResource(R.drawable.bg_btm_unselected);
        binding.tvToday.setBackgroundResource(R.drawable.bg_btm_unselected);
        binding.tvCustomDate.setTextColor(getResources().getColor(R.color.text_color_light_extra));
        binding.tvMonthly.setTextColor(getResources().getColor(R.color.text_color_light_extra));
        binding.tvWeekly.setTextColor(getResources().getColor(R.color.text_color_light_extra));
        binding.tvToday.setTextColor(getResources().getColor(R.color.text_color_light_extra));
        binding.tvCustomDate.setSelected(true);
        binding.tvMonthly.setSelected(true);
        binding.tvWeekly.setSelected(true);
        binding.tvToday.setSelected(true);

        if (selectedButton.equalsIgnoreCase("monthly")) {
            binding.tvMonthly.setBackgroundResource(R.drawable.bg_btm_selected);
            binding.tvMonthly.setTextColor(getResources().getColor(R.color.btn_bg_clicking));
        }
        else if (selectedButton.equalsIgnoreCase("weekly")) {
            binding.tvWeekly.setBackgroundResource(R.drawable.bg_btm_selected);
            binding.tvWeekly.setTextColor(getResources().getColor(R.color.btn_bg_clicking));
        }
        else if (selectedButton.equalsIgnoreCase("today")) {
            binding.tvToday.setBackgroundResource(R.drawable.bg_btm_selected);
            binding.tvToday.setTextColor(getResources().getColor(R.color.btn_bg_clicking));
        }
        else {
            binding.tvCustomDate.setBackgroundResource(R.drawable.bg_btm_selected);
            binding.tvCustomDate.setTextColor(getResources().getColor(R.color.btn_bg_clicking));
            // Here selectedButton is the popup's filter text, shown as is on the custom-date
            // label.
            binding.tvCustomDate.setText(selectedButton);
            binding.tvCustomDate.setVisibility(View.VISIBLE);
            binding.tvToday.setVisibility(View.GONE);
        }

    }

    /**
     * Shows one of two progress styles, joins the selected ids, and sends the request for this
     * tab. The response is handled asynchronously in the callback.
     */
    void getDetailsFromAPI(boolean showLoader){

        if (showLoader) {
            // With the full loader the details are hidden, and showCustomizedLoader builds a fresh
            // loader inside the emptied llTestLoader.
            binding.llTestDetails.setVisibility(View.GONE);
            binding.llTestLoader.setVisibility(View.VISIBLE);
            binding.llTestLoader.removeAllViews();
            showCustomizedLoader();
        }
        else {
            analyticsFragment.showProgress(0);
        }

        // Example: subject ids ["12", "15"] become "12,15". An empty selection sends an empty
        // string.
        StringBuilder subjStr = new StringBuilder();
        for (String subjId : selectedSubjectIds) {
            if (subjStr.toString().isEmpty()) {
                // The first id replaces the empty builder, and each later id is appended after a
                // comma.
                subjStr = new StringBuilder(subjId);
            }
            else {
                subjStr.append(",").append(subjId);
            }
        }

        StringBuilder secStr = new StringBuilder();
        for (String secId : selectedSectionIds) {
            if (secStr.toString().isEmpty()) {
                secStr = new StringBuilder(secId);
            }
            else {
                secStr.append(",").append(secId);
            }
        }

        ApiService apiService = ApiInstance.getRetrofitInstance().create(ApiService.class);
        Call<JsonElement> call = null;
        // Exactly one endpoint matches a known tab name. Any other name leaves call null, and the
        // method returns before enqueueing.
        if (tabName.equalsIgnoreCase("objective")) {
            // The day strings are widened to whole days, from 00:00:00 on fromDate to 23:59:59 on
            // toDate.
            call = apiService.getObjectives(AnalyticsFragment.getToken(context), fromDate+" 00:00:00",
                    toDate+" 23:59:59", subjStr.toString(), secStr.toString());
        }
        else if (tabName.equalsIgnoreCase("subjective")) {
            call = apiService.getSubjectives(AnalyticsFragment.getToken(context),
                    fromDate+" 00:00:00", toDate+" 23:59:59",
                    subjStr.toString(), secStr.toString());
        }
        else if (tabName.equalsIgnoreCase("coding")) {
            call = apiService.getCoding(AnalyticsFragment.getToken(context), fromDate+" 00:00:00",
                    toDate+" 23:59:59", subjStr.toString(), secStr.toString());
        }
        else if (tabName.equalsIgnoreCase("aptitude")) {
            call = apiService.getAptitude(AnalyticsFragment.getToken(context),
                    fromDate+" 00:00:00", toDate+" 23:59:59",
                    subjStr.toString(), secStr.toString());
        }

        // The URL and body are logged only when a request is available; only a null call stops the
        // method.
        if (call == null || call.request() == null) {
            if (call == null) {
                return;
            }
        }
        else {
            if (call.request().url() != null) {
                Log.i(tabName.toUpperCase(Locale.ROOT) + "_" + TAG,
                        "URL : " + call.request().url().toString());
            }
            if (call.request().body() != null) {
                Log.i(tabName.toUpperCase(Locale.ROOT) + "_" + TAG,
                        "Body : " + call.request().body());
            }
        }

        // The request runs in the background. Retrofit on Android delivers these callbacks on the
        // main thread, which the view changes below need.
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // The parent's progress indicator is dismissed whatever the outcome.
                    analyticsFragment.dismissProgress();
                    String responseString = "";
                    if (response.body() != null) {
                        responseString = response.body().toString();
                    }
                    // Rendering needs both a 2xx status and a non-empty body; anything else takes
                    // the error path.
                    if (response.isSuccessful() && !responseString.isEmpty()) {
                        Log.d(tabName.toUpperCase(Locale.ROOT) + "_" + TAG, "Response : " + responseString);

                        // The parent decides whether the response signals an expired session; if
                        // it does, nothing is rendered here.
                        if (analyticsFragment.isExpired(responseString)) {
                            return;
                        }
                        setView(responseString);
                        isChartDataLoaded = true;
                        // Finishing the loader's tick leads to loaderTickDone, which swaps the
                        // loader for the details.
                        customizedLoader.showAnimatedTick(6);
                    }
                    else {
                        // The error message is read from the error body and shown with the HTTP
                        // code, for example "401 " plus that message. The details are then shown
                        // again in place of the loader.
                        String errorString = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(tabName.toUpperCase(Locale.ROOT) + "_" + TAG+"Error",
                                response.code() + " " + errorString);
                        AlertUtil.showQuickToast(getActivity(),
                                response.code() + " " + errorString);
                        binding.llTestLoader.setVisibility(View.GONE);
                        binding.ivLoaderDummy.setVisibility(View.GONE);
                        binding.llTestDetails.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e) {
                    // Any exception while handling the response ends in a log entry and a short
                    // "Exception!" toast.
                    e.printStackTrace();
                    Log.e(tabName.toUpperCase(Locale.ROOT)+ "_" + TAG+"Error",
                            e.getMessage());
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Network or conversion failures land here. The loader is replaced by the details
                // straight away, without the tick animation.
                analyticsFragment.dismissProgress();
                Log.e(tabName.toUpperCase(Locale.ROOT) + "_" + TAG+"Error",
                        AlertUtil.getErrorMessage(t));
                binding.llTestLoader.setVisibility(View.GONE);
                binding.ivLoaderDummy.setVisibility(View.GONE);
                binding.llTestDetails.setVisibility(View.VISIBLE);
                AlertUtil.showQuickToast(getActivity(), AlertUtil.getErrorMessage(t));
            }
        });
    }

    /**
     * Parses the "graph_data", "summary" and "tests" keys and fills the chart, summary and list
     * for the current tab. Any parse error is caught and shown as a toast.
     */
    private void setView(String responseString) {
        try {

            binding.nestedScrollView.setVisibility(View.VISIBLE);

            JSONObject mainObj = new JSONObject(responseString);

            // optJSONObject returns null when the key is missing or is not an object. The chart
            // methods then throw on toString and catch it themselves, so no chart is added.
            JSONObject chartObj = mainObj.optJSONObject("graph_data");
            // The aptitude tab shows the category card in place of the test list.
            if (tabName.equalsIgnoreCase("aptitude")) {
                addAptitudeChartFragment(chartObj);
                binding.cvAptitudePerformance.setVisibility(View.VISIBLE);
                binding.rvTest.setVisibility(View.GONE);
            }
            else {
                addChartFragment(chartObj);
                binding.cvAptitudePerformance.setVisibility(View.GONE);
                binding.rvTest.setVisibility(View.VISIBLE);
            }

            // Cleared first so that a repeated fetch replaces the items rather than adding to
            // them.
            summaryItems.clear();
            JSONArray summaryArray = mainObj.optJSONArray("summary");
            if (summaryArray != null) {
                for (int i = 0; i < summaryArray.length(); i++) {

                    JSONObject obj = summaryArray.getJSONObject(i);
                    Gson gson = new Gson();
                    // Each element is re-serialised and mapped by Gson onto SummaryItem.
                    SummaryItem summary = gson.fromJson(obj.toString(), SummaryItem.class);
                    summaryItems.add(summary);
                }
            }

            if (tabName.equalsIgnoreCase("aptitude")) {
                // The aptitude summary is read from the raw JSON array, because its keys differ
                // from the SummaryItem fields used by setSummaryData.
                setAptitudeSummaryData(summaryArray);
            }
            else {
                setSummaryData();
            }

            // Only non-aptitude tabs read "tests"; on the aptitude tab testListItems is filled
            // from categories instead.
            if (!tabName.equalsIgnoreCase("aptitude")) {
                testListItems.clear();
                JSONArray testsArray = mainObj.optJSONArray("tests");
                if (testsArray != null) {
                    for (int i = 0; i < testsArray.length(); i++) {

                        JSONObject obj = testsArray.getJSONObject(i);
                        Gson gson = new Gson();
                        TestItem testItem = gson.fromJson(obj.toString(), TestItem.class);
                        // Set submission status as 1 by default
                        testItem.setSubmissionStatus(1);
                        testListItems.add(testItem);
                    }
                }

                // An empty or missing "tests" array shows the no-data text in place of the list.
                if (testListItems.isEmpty()) {
                    // No data to show
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.rvTest.setVisibility(View.GONE);
                } else {
                    // Set list of tests
                    binding.tvNoData.setVisibility(View.GONE);
                    binding.rvTest.setVisibility(View.VISIBLE);
                    // Nested scrolling is turned off so that the list scrolls with the surrounding
                    // NestedScrollView rather than on its own.
                    binding.rvTest.setNestedScrollingEnabled(false);
                    setListItems();
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            Log.e(tabName.toUpperCase(Locale.ROOT)+ "_" + TAG+"Error", e.getMessage());
            AlertUtil.showQuickToast(getActivity(), "Exception!");
        }
    }

    private void addChartFragment(JSONObject chartObj) {
        // Uses replace inside frame_layout_chart, so each refresh swaps out the previous chart
        // instead of stacking another one. The child fragment manager ties the chart to this
        // fragment's lifecycle.
        try {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(0, 0);
            ft.replace(R.id.frame_layout_chart,
                    AnalyticsAllTestTabChartFragment.getInstance(chartObj.toString(), tabName),
                    "all_test_chart");
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // The commit is scheduled rather than run at once. Exceptions from it, or a null
            // chartObj, are swallowed and only printed.
            ft.commit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSummaryData() {
        // These defaults show when there is no summary item: "0 Tests", "0 Sent", "0 Submissions",
        // "0.000 Mins Spent".
        int tests=0, sent=0, subm=0;
        double timeSpent = 0.0;
        String avg = "";

        if (summaryItems!=null && !summaryItems.isEmpty()){
            // Only the first summary item is used; any further items are ignored.
            SummaryItem summaryItem = summaryItems.get(0);
            tests = summaryItem.getTotalTests();
            sent = summaryItem.getTotalSent();
            subm = summaryItem.getTotalSubmissions();
            timeSpent = summaryItem.getMinutesSpent();
            avg = summaryItem.getAveragePercentage();
        }

        //Setting values to the respective labels
        binding.totalTest.setText(tests + " Tests");
        binding.totalSent.setText(sent + " Sent");
        binding.totalSubmission.setText(subm + " Submissions");
        // Example: 12.5 minutes shows as "12.500 Mins Spent". Without a locale, the decimal
        // separator follows the device default.
        binding.totalTimeSpent.setText(String.format("%.3f", timeSpent) + " Mins Spent");
        binding.tvAvgPecentage.setText(avg + "% Avg");

        binding.totalTest.setSelected(true);
        binding.totalSent.setSelected(true);
        binding.totalSubmission.setSelected(true);
        binding.totalTimeSpent.setSelected(true);
        binding.tvAvgPecentage.setSelected(true);

        //Dynamic visibility of summary items
        if (tabName.equalsIgnoreCase("objective")) {
            binding.ivTimeSpentDot.setVisibility(View.VISIBLE);
            binding.totalTimeSpent.setVisibility(View.VISIBLE);
        }
        else {
            binding.ivTimeSpentDot.setVisibility(View.GONE);
            binding.totalTimeSpent.setVisibility(View.GONE);
        }

        // The average label gets its text but stays hidden on every tab that uses this method.
        binding.ivAvgPecentageDot.setVisibility(View.GONE);
        binding.tvAvgPecentage.setVisibility(View.GONE);
    }

    /**
     * Builds a new adapter on every refresh. The last flag is true only on the coding tab, and
     * this fragment receives the row clicks.
     */
    public void setListItems(){
        // Set adapter for test list
        TestTabListAdapter adapter = new TestTabListAdapter(context, testListItems,
                this, false, tabName.equalsIgnoreCase("coding"));
        // requireContext throws if the fragment is no longer attached when this runs.
        binding.rvTest.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvTest.setAdapter(adapter);
    }

    //******************************APTITUDE TAB***********************************//

    private void addAptitudeChartFragment(JSONObject chartObj) {
        // Replaces the chart in the same frame_layout_chart container as addChartFragment. That
        // keeps a single chart even when the tab type of the data changes.
        try {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(0, 0);
            ft.replace(R.id.frame_layout_chart,
                    AnalyticsAptitudeTabChartFragment.getInstance(chartObj.toString()), "aptitude_chart");
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.commit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the first summary element and puts aptitude figures into the shared labels. It also
     * fills testListItems from "categories_performance" and then applies an initial sort by
     * performance.
     */
    private void setAptitudeSummaryData(JSONArray summaryArray) {

        if (summaryArray != null && summaryArray.length() != 0) {
            JSONObject summary = summaryArray.optJSONObject(0);
            // optInt returns 0 for missing keys, so absent figures show as zero.
            int tQues = summary.optInt("total_questions");
            int qAtt = summary.optInt("attempted_questions");
            int cAns = summary.optInt("correct_answers");
            // Example: "72.5" is shown as "72.500% Avg". A value that is not numeric makes
            // parseDouble throw, and setView's catch handles it.
            String perf = summary.optString("average_performance", "0");

            //Setting values to the respective labels
            binding.totalTest.setText(tQues + " QODs");
            binding.totalSubmission.setText(qAtt + " Attempted");
            binding.totalTimeSpent.setText(cAns + " Correct");
            binding.tvAvgPecentage.setText(String.format(Locale.US, "%.3f", Double.parseDouble(perf)) + "% Avg");

            binding.totalTest.setSelected(true);
            binding.totalSubmission.setSelected(true);
            binding.totalTimeSpent.setSelected(true);
            binding.tvAvgPecentage.setSelected(true);

            //Dynamic visibility of summary items
            binding.ivTotalSentDot.setVisibility(View.GONE);
            binding.totalSent.setVisibility(View.GONE);
            binding.tTestListHeading.setText("Categories performance");

            JSONArray categoryArray = summary.optJSONArray("categories_performance");
            if (categoryArray != null && categoryArray.length() > 0) {
                // Cleared only when categories exist, so the list is rebuilt only from this
                // response.
                testListItems.clear();

                for (int i = 0; i < categoryArray.length(); i++) {
                    JSONObject catObj = categoryArray.optJSONObject(i);
                    TestItem catItem = new TestItem();
                    // Each category becomes a TestItem carrying its name, question count, correct
                    // answers and performance string; the performance string is later parsed for
                    // sorting.
                    catItem.setTitle(catObj.optString("name"));
                    catItem.setQuestionsCount(catObj.optInt("questions_count"));
                    catItem.setCorrectAnswers(catObj.optInt("correct_answers"));
                    catItem.setPercentageScored(catObj.optString("performance"));
                    catItem.setSubmissionStatus(1);

                    // Categories whose name is blank after trimming are left out of the list.
                    if (catItem.getTitle().trim().length() > 0) {
                        testListItems.add(catItem);
                    }
                }

                // After each sort, the sort methods call notifyDataSetChanged on this adapter
                // through rvAptitude.
                AptitudeListAdapter adapter = new AptitudeListAdapter(context, testListItems, null);
                binding.rvAptitude.setLayoutManager(new LinearLayoutManager(context));
                binding.rvAptitude.setAdapter(adapter);
                binding.tvNoData.setVisibility(View.GONE);
                binding.rvAptitude.setVisibility(View.VISIBLE);
                binding.rvAptitude.setNestedScrollingEnabled(false);

                // The flag keeps its value between loads. The first load sorts by performance
                // descending, for example 85, 60, 40, and each later load reverses the previous
                // direction.
                doPerformanceSorting();
            }
            else {
                // With no categories, or no summary at all, the no-data text is shown and the
                // category card is hidden.
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.cvAptitudePerformance.setVisibility(View.GONE);
            }
        }
        else {
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.cvAptitudePerformance.setVisibility(View.GONE);
        }

        binding.tvCatTitle.setSelected(true);
        binding.tvQuesTitle.setSelected(true);
        binding.tvPerformanceTitle.setSelected(true);

        // Sorting by category
        binding.llCatTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCategorySorting();
            }
        });

        // Sorting by questions
        binding.llQuesTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doQuestionsSorting();
            }
        });

        // Sorting by performance
        binding.llPerformanceTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPerformanceSorting();
            }
        });
    }

    /**
     * True after an ascending title sort, so the next click sorts descending.
     */
    boolean isCategoryASEC;
    private void doCategorySorting() {
        if (isCategoryASEC) {
            Collections.sort(testListItems, new Comparator<TestItem>() {
                @Override
                public int compare(TestItem o1, TestItem o2) {
                    // Compares titles ignoring case, with o2 first so the order is descending.
                    return o2.getTitle().compareToIgnoreCase(o1.getTitle());
                }
            });
            isCategoryASEC = false;
            binding.ivCatTitle.setImageResource(R.drawable.ic_sort_descending_20);
        }
        else {
            Collections.sort(testListItems, new Comparator<TestItem>() {
                @Override
                public int compare(TestItem o1, TestItem o2) {
                    return o1.getTitle().compareToIgnoreCase(o2.getTitle());
                }
            });
            isCategoryASEC = true;
            binding.ivCatTitle.setImageResource(R.drawable.ic_sort_ascending_20);
        }
        // Refreshes the whole list, because every position may have moved.
        binding.rvAptitude.getAdapter().notifyDataSetChanged();
        setStyleForSortedTitle(binding.tvCatTitle, binding.ivCatTitle);
    }

    /**
     * True after an ascending question-count sort, so the next click sorts descending.
     */
    boolean isQuestionsASEC;
    private void doQuestionsSorting() {
        if (isQuestionsASEC) {
            // Sort by questions count, descending
            Collections.sort(testListItems, new Comparator<TestItem>() {
                @Override
                public int compare(TestItem o1, TestItem o2) {
                    // Integer.compare orders the counts without the overflow that subtracting them
                    // could cause.
                    return Integer.compare(o2.getQuestionsCount(), o1.getQuestionsCount());
                }
            });
            isQuestionsASEC = false;
            binding.ivQuesTitle.setImageResource(R.drawable.ic_sort_descending_20);
        }
        else {
            // Sort by questions count, ascending
            Collections.sort(testListItems, new Comparator<TestItem>() {
                @Override
                public int compare(TestItem o1, TestItem o2) {
                    return Integer.compare(o1.getQuestionsCount(), o2.getQuestionsCount());
                }
            });
            isQuestionsASEC = true;
            binding.ivQuesTitle.setImageResource(R.drawable.ic_sort_ascending_20);
        }
        binding.rvAptitude.getAdapter().notifyDataSetChanged();
        setStyleForSortedTitle(binding.tvQuesTitle, binding.ivQuesTitle);
    }

    /**
     * Each call flips this flag, so successive calls alternate between the two sort directions.
     */
    boolean isPerformanceASEC;
    private void doPerformanceSorting() {
        if (isPerformanceASEC) {
            // Sort by performance, ascending
            Collections.sort(testListItems, new Comparator<TestItem>() {
                @Override
                public int compare(TestItem o1, TestItem o2) {
                    // Each performance string is parsed as a Double before comparing. Example:
                    // "40", "85" and "60" sort to 40, 60, 85 here.
                    return (Double.valueOf(o1.getPercentageScored()))
                            .compareTo(Double.valueOf(o2.getPercentageScored()));
                }
            });
            isPerformanceASEC = false;
            binding.ivPerformanceTitle.setImageResource(R.drawable.ic_sort_descending_20);
        }
        else {
            // Sort by performance, descending
            Collections.sort(testListItems, new Comparator<TestItem>() {
                @Override
                public int compare(TestItem o1, TestItem o2) {
                    // The operands are swapped, so the same example gives 85, 60, 40.
                    return (Double.valueOf(o2.getPercentageScored()))
                            .compareTo(Double.valueOf(o1.getPercentageScored()));
                }
            });
            isPerformanceASEC = true;
            binding.ivPerformanceTitle.setImageResource(R.drawable.ic_sort_ascending_20);
        }
        binding.rvAptitude.getAdapter().notifyDataSetChanged();
        setStyleForSortedTitle(binding.tvPerformanceTitle, binding.ivPerformanceTitle);
    }

    /**
     * Resets all three column headers to normal weight and the muted color, then bolds and tints
     * only the one that was just sorted.
     */
    private void setStyleForSortedTitle(TextView tv, ImageView iv) {
        binding.tvCatTitle.setTypeface(null, Typeface.NORMAL);
        binding.tvQuesTitle.setTypeface(null, Typeface.NORMAL);
        binding.tvPerformanceTitle.setTypeface(null, Typeface.NORMAL);

        binding.tvCatTitle.setTextColor(getResources().getColor(R.color.text_white_color_light_extra));
        binding.tvQuesTitle.setTextColor(getResources().getColor(R.color.text_white_color_light_extra));
        binding.tvPerformanceTitle.setTextColor(getResources().getColor(R.color.text_white_color_light_extra));

        binding.ivCatTitle.setColorFilter(ContextCompat.getColor(context,
                R.color.text_white_color_light_extra));
        binding.ivQuesTitle.setColorFilter(ContextCompat.getColor(context,
                R.color.text_white_color_light_extra));
        binding.ivPerformanceTitle.setColorFilter(ContextCompat.getColor(context,
                R.color.text_white_color_light_extra));

        tv.setTypeface(null, Typeface.BOLD);
        tv.setTextColor(getResources().getColor(R.color.btn_bg_clicking));
        iv.setColorFilter(ContextCompat.getColor(context, R.color.btn_bg_clicking));
    }

    // Redirect to objective result page
    @Override
    public void onTestItemClick(int position) {
        // On the objective tab the clicked item's id becomes a deep-link URL opened with
        // ACTION_VIEW. The other tabs show a notice instead.
        if (tabName.equalsIgnoreCase("objective")) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(AnalyticsHomeActivity.getDeepLinkUrlForResultPage(
                            testListItems.get(position).getId())));
            startActivity(browserIntent);
        }
        else {
            AlertUtil.showOkDialog(context, "Alert",
                    "This module will be made available in your mobile version soon!");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only on the first resume, and only when the parent was found, so returning to the
        // tab does not refetch. The first load uses the full loader.
        if (isFirstTime && analyticsFragment != null) {
            isFirstTime = false;
            initializeFilterViewAndGetData(true);
        }
    }

    /**
     * Cleared on the first resume that triggers the initial load.
     */
    boolean isFirstTime = true;

    /**
     * The loader sits inside llTestLoader. A timeout finishes with the tick only when data has
     * already arrived. Otherwise the tick comes from onResponse, and loaderTickDone then swaps the
     * loader for the details. A failed load swaps them at once, without the tick.
     */
    private void showCustomizedLoader() {
        // A new loader is built for each full-loader fetch, replacing any earlier one in this
        // field.
        customizedLoader = new CustomizedLoader(context);
        // The same id 6 is passed to showAnimatedTick in onResponse and loaderTimeOut.
        customizedLoader.setChartId(6);
        // Shows the first entry of the shared hints array as the loader text.
        customizedLoader.setLoaderText(CustomProgressDialogWithHint.hints[0]);
        customizedLoader.setLoaderListener(new CustomizedLoader.CustomizedLoaderListener() {
            @Override
            public void loaderTimeOut() {
                if (isChartDataLoaded) {
                    customizedLoader.showAnimatedTick(6);
                }
            }

            @Override
            public void loaderTickDone(int chartId) {
                binding.llTestLoader.setVisibility(View.GONE);
                binding.ivLoaderDummy.setVisibility(View.GONE);
                binding.llTestDetails.setVisibility(View.VISIBLE);
            }
        });
        // Shown inside llTestLoader, which getDetailsFromAPI has just emptied and made visible.
        customizedLoader.show(binding.llTestLoader, 4);
    }
}
