/*
 * Shows a leaderboard screen with two ranked lists, participation and performance, as two pages of
 * a ViewPager. The launcher passes a department, semester, subject and class tree as a JSON extra.
 * From that tree the screen picks a default filter selection, then requests participation data
 * and, only after that succeeds, performance data, and rebuilds the pager from both. A filter
 * popup can replace the selection and reload both lists. A radio group and the pager keep each
 * other in sync. Both requests read only the selectedSubjects1 and selectedSections1 lists, and
 * progressCount pairs each progress dialog show with a delayed dismiss.
 */
package com.bravafen.analytics.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bravafen.analytics.R;
import com.bravafen.analytics.databinding.AnalyticsLeaderBoardActivityBinding;
import com.bravafen.analytics.network.ApiInstance;
import com.bravafen.analytics.network.ApiService;
import com.bravafen.analytics.ui.FilterPopup;
import com.bravafen.analytics.ui.adapter.AnalyticsFragViewPagerAdapter;
import com.bravafen.analytics.ui.fragment.AnalyticsFragment;
import com.bravafen.analytics.ui.fragment.AnalyticsLeaderBoardFragment;
import com.bravafen.analytics.ui.models.FilterSelectedItemsPojo;
import com.bravafen.analytics.ui.models.remote.assesment.LeaderboardModel;
import com.bravafen.analytics.ui.models.remote.filter.ClassesItem;
import com.bravafen.analytics.ui.models.remote.filter.Department;
import com.bravafen.analytics.ui.models.remote.filter.SubjectsItem;
import com.bravafen.analytics.utils.AlertUtil;
import com.bravafen.analytics.utils.CustomProgressDialogWithHint;
import com.bravafen.analytics.utils.CustomizedLoader;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the AnalyticsFragment listener, so fragments can report an expired session back to
 * this screen.
 */
public class AnalyticsLeaderBoardActivity extends AppCompatActivity implements AnalyticsFragment.AnalyticsFragmentListener {

    private static final String TAG = "LeaderBoard_";

    /**
     * Serializes the tree with Gson into the intent under KEY_FILTER_OPTIONS. onCreate reads it
     * back with a matching TypeToken, so the element type must stay ArrayList<Department> on both
     * sides.
     */
    public static void openAnalyticsActivity(Context context, ArrayList<Department> allDepartmentsWithSubjects) {
        Intent intent = new Intent(context, AnalyticsLeaderBoardActivity.class);

        String filter_options = new Gson().toJson(allDepartmentsWithSubjects);
        intent.putExtra(KEY_FILTER_OPTIONS, filter_options);

        context.startActivity(intent);
    }

    AnalyticsLeaderBoardActivityBinding binding;

    /**
     * Shared by the launcher and onCreate; changing it on one side only would leave the screen
     * with no filter data.
     */
    private static final String KEY_FILTER_OPTIONS = "filter_options";

    CustomizedLoader customizedLoader;
    CustomProgressDialogWithHint progressDialog;

    /**
     * Aliases of the activity for use inside the anonymous listeners and callbacks below, where
     * this refers to the listener object.
     */
    Activity activity = this;
    Context context = this;

    // All data related to Departments, Semesters, Subjects and Classes
    ArrayList<Department> allDepartmentsWithSubjects = new ArrayList<>();

    /**
     * Current selection used by both API calls and by the filter popup as its preselected values.
     * It is filled by the default search, by applyFilter, or by copying the performance defaults
     * when a performance reset runs.
     */
    ArrayList<FilterSelectedItemsPojo> selectedDepartments1 = new ArrayList<>();
    ArrayList<FilterSelectedItemsPojo> selectedSemesters1 = new ArrayList<>();
    ArrayList<FilterSelectedItemsPojo> selectedSubjects1 = new ArrayList<>();
    ArrayList<FilterSelectedItemsPojo> selectedSections1 = new ArrayList<>();

    /**
     * Default selection computed for the performance side (no semester). It reaches an API call
     * only when a reset with type 2 copies it into the first set.
     */
    ArrayList<FilterSelectedItemsPojo> selectedDepartments2 = new ArrayList<>();
    ArrayList<FilterSelectedItemsPojo> selectedSubjects2 = new ArrayList<>();
    ArrayList<FilterSelectedItemsPojo> selectedSections2 = new ArrayList<>();

    /**
     * Rows for the two pages, cleared and refilled on each successful response, with a rank taken
     * from each row's position in the response.
     */
    ArrayList<LeaderboardModel> participationModels = new ArrayList<>();
    ArrayList<LeaderboardModel> performanceModels = new ArrayList<>();

    /**
     * isPerformanceDataLoaded becomes true after the first unfiltered performance load. The
     * loader's timeout callback reads it to decide whether to show the completion tick.
     */
    boolean isPerformanceDataLoaded;
    boolean isParticipationDataLoaded;
    /**
     * Number of showProgress calls not yet balanced by a delayed dismissProgress. For a filtered
     * load, participation shows the dialog (1), its response schedules a decrement, and
     * performance shows again (2). The first decrement sees 2 and leaves the dialog up (2→1). The
     * last sees 1, dismisses it, and ends at 0.
     */
    int progressCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // View binding replaces findViewById for the layout's views. It must be set before
        // initView touches any binding field.
        binding = AnalyticsLeaderBoardActivityBinding.inflate(getLayoutInflater());
        View dashboardView = binding.getRoot();
        setContentView(dashboardView);


        setStatusBarGradiant(this);

        // Without extras the field keeps its empty list. The default search loops then select
        // nothing, and both requests go out with empty id strings.
        if (getIntent().getExtras() != null) {
            String filterOptionsJson = getIntent().getExtras().getString(KEY_FILTER_OPTIONS, "");

            allDepartmentsWithSubjects = new Gson().fromJson(filterOptionsJson, new TypeToken<ArrayList<Department>>() {
            }.getType());
        }

        // Runs after the tree is parsed, because initView immediately computes default selections
        // from it and starts the first load.
        initView();
    }

    private void initView() {
        // Both panels start hidden. The initial participation load shows llLoader, and the
        // leaderboard appears only when the loader reports its chart 6 tick done.
        binding.llLeaderboard.setVisibility(View.GONE);
        binding.llLoader.setVisibility(View.GONE);

        binding.ivHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Listener for filter
        binding.llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterPopup filterPopup = new FilterPopup(context);
                filterPopup.setCalendarViewVisibility(false).setDepartmentsWithSubjectsArray(allDepartmentsWithSubjects);

                RadioButton rbLBType = findViewById(binding.rgLbType.getCheckedRadioButtonId());
                Integer.parseInt(rbLBType.getTag().toString());


                // The popup is preselected from the shared first selection set whichever
                // leaderboard type is checked, since that set is what the last requests used.
                filterPopup.setPreSelectedValues(selectedDepartments1, selectedSemesters1, selectedSubjects1, selectedSections1)
                        .show(true);

                filterPopup.setListener(new FilterPopup.FilterPopupActionsListener() {
                    // The id, sub-id and title lists arrive in parallel: index i in each describes
                    // the same item. Unequal lengths would make get(i) throw inside the loops
                    // below.
                    @Override
                    public void applyFilter(String analyticsType,
                                            String activityType,
                                            String testType,
                                            ArrayList<String> selectedDepartmentsId,
                                            ArrayList<String> selectedDepartmentsTitles,
                                            ArrayList<String> selectedSemestersId,
                                            ArrayList<String> selectedSubjectsId,
                                            ArrayList<String> selectedSubjectsSubId,
                                            ArrayList<String> selectedSubjectsTitles,
                                            ArrayList<String> selectedSectionsId,
                                            ArrayList<String> selectedSectionsTitles) {

                        // Results are built in temporary lists and only then swapped in, so an
                        // exception while building leaves the previous selection untouched.
                        ArrayList<FilterSelectedItemsPojo> tempSelectedDepartments = new ArrayList<>();
                        ArrayList<FilterSelectedItemsPojo> tempSelectedSemesters = new ArrayList<>();
                        ArrayList<FilterSelectedItemsPojo> tempSelectedSubjects = new ArrayList<>();
                        ArrayList<FilterSelectedItemsPojo> tempSelectedSections = new ArrayList<>();

                        for (int i = 0; i < selectedDepartmentsId.size(); i++) {
                            tempSelectedDepartments.add(
                                    new FilterSelectedItemsPojo(
                                            selectedDepartmentsId.get(i),
                                            "",
                                            selectedDepartmentsTitles.get(i)));
                        }

                        // Semesters have no title of their own. The label is built from the id, so
                        // id "3" shows as "Semester 3", the same format the default search uses.
                        for (int i = 0; i < selectedSemestersId.size(); i++) {
                            tempSelectedSemesters.add(
                                    new FilterSelectedItemsPojo(
                                            selectedSemestersId.get(i),
                                            "",
                                            "Semester " + selectedSemestersId.get(i)));
                        }

                        for (int i = 0; i < selectedSubjectsId.size(); i++) {
                            tempSelectedSubjects.add(
                                    new FilterSelectedItemsPojo(
                                            selectedSubjectsId.get(i),
                                            selectedSubjectsSubId.get(i),
                                            selectedSubjectsTitles.get(i)));
                        }

                        for (int i = 0; i < selectedSectionsId.size(); i++) {
                            tempSelectedSections.add(
                                    new FilterSelectedItemsPojo(
                                            selectedSectionsId.get(i),
                                            "",
                                            selectedSectionsTitles.get(i)));
                        }

                        // The header shows only the first selected subject. With no subjects
                        // selected, the previous text stays.
                        if (selectedSubjectsTitles.size() > 0) {
                            binding.tvFilterSubName.setText(selectedSubjectsTitles.get(0));
                            binding.tvFilterSubName.setSelected(true);
                        }

                        selectedDepartments1.clear();
                        selectedDepartments1.addAll(tempSelectedDepartments);

                        selectedSemesters1.clear();
                        selectedSemesters1.addAll(tempSelectedSemesters);

                        selectedSubjects1.clear();
                        selectedSubjects1.addAll(tempSelectedSubjects);

                        selectedSections1.clear();
                        selectedSections1.addAll(tempSelectedSections);

                        // A filtered reload always starts with participation, which chains into
                        // performance. Passing true uses the progress dialog instead of the inline
                        // loader.
                        getStudentParticipationFromAPI(true);
                    }

                    @Override
                    public void resetFilter() {
                        // The checked radio button's tag picks which defaults to recompute: 1 for
                        // participation and 2 for performance. The tag must parse as an integer.
                        int selectedLBTypeId = Integer.parseInt(((RadioButton) findViewById(binding.rgLbType.getCheckedRadioButtonId())).getTag().toString());

                        initializeFilterViewAndGetData(selectedLBTypeId, true);
                    }
                });
            }
        });

        // Maps the checked button's tag to a pager page: 1 selects page 0 and 2 selects page 1.
        // Any other tag leaves the page unchanged.
        binding.rgLbType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup radioGroup, int isChecked) {
                RadioButton rbLBType = findViewById(isChecked);
                String type = rbLBType.getTag().toString();

                if (Integer.parseInt(type) == 1) {
                    binding.viewPager.setCurrentItem(0);
                } else if (Integer.parseInt(type) == 2) {
                    binding.viewPager.setCurrentItem(1);
                }
            }

        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Leave it empty here
            }

            @Override
            public void onPageSelected(int position) {
                // Check the selection over Radio button
                if (position == 0) {
                    binding.rbLbTypeParticipation.setChecked(true);
                } else {
                    binding.rbLbTypePerformance.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Leave it empty here
            }

        });

        // Type 0 computes both default sets and, because isFilterApply is false, uses the inline
        // animated loader for the first load.
        initializeFilterViewAndGetData(0, false);

    }

    /**
     * Preselected values for department, semester, subject and section for Participation and Performance
     * according to the Participation and Performance API calls
     * @param parameterType (for both = 0, only for participation = 1, only for performance = 2)
     * @param isFilterApply whether the data is loaded after applying or resetting a filter
     */
    private void initializeFilterViewAndGetData(int parameterType, boolean isFilterApply) {
        // Searches departments in order, then each department's semesters, then its subjects, for
        // the first subject in that semester that has at least one class. It selects that
        // department, semester, subject and first section. Lists are cleared per attempt, so each
        // holds the latest candidate. Example: semesters [1,2], subject Y (semester 1, no
        // classes), subject X (semester 2, class S1). Semester 1 matches only Y, which has no
        // classes. Semester 2 selects X and S1.
        if(parameterType == 0 || parameterType == 1) {
            // ***** Initialize department, semester, subject and section for participation *****
            // Pre filter Department
            for (int i = 0; i < allDepartmentsWithSubjects.size(); i++) {
                selectedDepartments1.clear();

                String preSelectedDepartmentId = allDepartmentsWithSubjects.get(i).getDepartmentId() + "";
                String preSelectedDepartmentTitle = allDepartmentsWithSubjects.get(i).getDepartmentName();
                selectedDepartments1.add(new FilterSelectedItemsPojo(preSelectedDepartmentId, "", preSelectedDepartmentTitle));

                List<Integer> semesterIdsList = allDepartmentsWithSubjects.get(i).getSemesters();
                // A missing or empty semester list becomes the single marker -1. The marker adds
                // no semester to the selection and lets every subject match.
                if (semesterIdsList == null || semesterIdsList.size() == 0) {
                    semesterIdsList = new ArrayList<>();
                    semesterIdsList.add(-1);
                }

                boolean isSemesterFound = false;
                // Pre filter Semester row.
                for (int j = 0; j < semesterIdsList.size(); j++) {
                    selectedSemesters1.clear();
                    if (semesterIdsList.get(j) != -1){
                        String preSelectedSemesterId = semesterIdsList.get(j) + "";
                        selectedSemesters1.add(new FilterSelectedItemsPojo(
                                preSelectedSemesterId,
                                "",
                                "Semester " + semesterIdsList.get(j)));
                    }

                    // Preselect first matching subject
                    List<SubjectsItem> subjectsItemList = allDepartmentsWithSubjects.get(i).getSubjects();
                    // A department without subjects moves on to its next semester with only the
                    // department and semester recorded.
                    if (subjectsItemList == null || subjectsItemList.size() == 0) {
                        continue;
                    }

                    boolean isSubjectFound = false;
                    for (int k = 0; k < subjectsItemList.size(); k++) {
                        // Subjects whose classes list is empty are skipped by the continue below,
                        // so the search moves on to the next matching subject.
                        if (semesterIdsList.get(j) == -1 || semesterIdsList.get(j) == subjectsItemList.get(k).getSemesterId()) {
                            selectedSubjects1.clear();
                            String preSelectedSubjectId = subjectsItemList.get(k).getSubjectMasterId() + "";
                            String preSelectedSubjectSubId = subjectsItemList.get(k).getSubjectSemesterId() + "";
                            String preSelectedSubjectTitle = subjectsItemList.get(k).getSubjectName();
                            selectedSubjects1.add(new FilterSelectedItemsPojo(preSelectedSubjectId, preSelectedSubjectSubId, preSelectedSubjectTitle));

                            // Selected Subject TextView
                            binding.tvFilterSubName.setText(preSelectedSubjectTitle);
                            binding.tvFilterSubName.setSelected(true);

                            List<ClassesItem> classesList = subjectsItemList.get(k).getClasses();
                            if (classesList == null || classesList.size() == 0) {
                                continue;
                            }

                            // Preselect first section
                            selectedSections1.clear();
                            String preSelectedSectionId = classesList.get(0).getSectionId() + "";
                            String preSelectedSectionTitle = classesList.get(0).getSectionName();
                            selectedSections1.add(new FilterSelectedItemsPojo(preSelectedSectionId, "",preSelectedSectionTitle));

                            isSubjectFound = true;
                            break;
                        }
                    }

                    if (isSubjectFound) {
                        isSemesterFound = true;
                        break;
                    }
                } // semesterIdsList loop

                // Stops the department loop at the first complete match. Otherwise the next
                // department would clear the selection.
                if (isSemesterFound) {
                    break;
                }
            }// allDepartmentsWithSubjects loop ends
        }

        // Ignores semesters: picks the first department that has a subject with at least one
        // class, then that subject and its first section. A null subject list skips the
        // department.
        if(parameterType == 0 || parameterType == 2) {
            // ***** Initialize department, subject and section for performance *****

            boolean isDepartmentFound = false;
            // Pre filter Department
            for (int i = 0; i < allDepartmentsWithSubjects.size(); i++) {
                selectedDepartments2.clear();

                String preSelectedDepartmentId = allDepartmentsWithSubjects.get(i).getDepartmentId() + "";
                String preSelectedDepartmentTitle = allDepartmentsWithSubjects.get(i).getDepartmentName();
                selectedDepartments2.add(new FilterSelectedItemsPojo(preSelectedDepartmentId, "", preSelectedDepartmentTitle));

                // Preselect first subject that has sections
                List<SubjectsItem> subjectsItemList = allDepartmentsWithSubjects.get(i).getSubjects();
                if (subjectsItemList == null) {
                    continue;
                }

                for (int k = 0; k < subjectsItemList.size(); k++) {
                    selectedSubjects2.clear();
                    String preSelectedSubjectId = subjectsItemList.get(k).getSubjectMasterId() + "";
                    String preSelectedSubjectSubId = subjectsItemList.get(k).getSubjectSemesterId() + "";
                    String preSelectedSubjectTitle = subjectsItemList.get(k).getSubjectName();
                    selectedSubjects2.add(new FilterSelectedItemsPojo(preSelectedSubjectId, preSelectedSubjectSubId, preSelectedSubjectTitle));

                    List<ClassesItem> classesList = subjectsItemList.get(k).getClasses();
                    if (classesList == null || classesList.size() == 0) {
                        continue;
                    }

                    // Preselect first section
                    selectedSections2.clear();
                    String preSelectedSectionId = classesList.get(0).getSectionId() + "";
                    String preSelectedSectionTitle = classesList.get(0).getSectionName();
                    selectedSections2.add(new FilterSelectedItemsPojo(preSelectedSectionId, "", preSelectedSectionTitle));

                    isDepartmentFound = true;
                    break;

                } // subjectsItemList loop

                if (isDepartmentFound) {
                    break;
                }
            }
        }

        // Types 0 and 1 load participation, which chains to performance, so for type 0 both
        // requests use the participation-side defaults. Type 2 copies the performance defaults
        // into the first set, clearing semesters, because both requests read only that set.
        if (parameterType == 0 || parameterType == 1) {
            getStudentParticipationFromAPI(isFilterApply);
        } else if (parameterType == 2) {
            selectedDepartments1.clear();
            selectedDepartments1.addAll(selectedDepartments2);
            selectedSemesters1.clear();
            selectedSubjects1.clear();
            selectedSubjects1.addAll(selectedSubjects2);
            selectedSections1.clear();
            selectedSections1.addAll(selectedSections2);
            getStudentPerformanceFromAPI(isFilterApply);
        }
    }

    /**
     * Call API for Student Participation, store the received data and then load the performance data.
     * */
    void getStudentParticipationFromAPI(boolean isFilterApply) {

        // A filtered load shows dialog hint 7. The initial load shows the inline loader for chart
        // 6, clearing llLoader first so repeated loads do not stack loader views.
        if (isFilterApply) {
            showProgress(7);
        } else {
            binding.llLoader.setVisibility(View.VISIBLE);
            binding.llLoader.removeAllViews();
            showCustomizedLoader(6);
        }

        // Subject
        StringBuilder subjectIds = new StringBuilder();
        for (FilterSelectedItemsPojo subject : selectedSubjects1) {
            if (subjectIds.toString().isEmpty()) {
                subjectIds = new StringBuilder(subject.getId());
            } else {
                subjectIds.append(",").append(subject.getId());
            }
        }

        // Section
        StringBuilder sectionIds = new StringBuilder();
        for (FilterSelectedItemsPojo section : selectedSections1) {
            if (sectionIds.toString().isEmpty()) {
                sectionIds = new StringBuilder(section.getId());
            } else {
                sectionIds.append(",").append(section.getId());
            }
        }

        // The auth token comes from AnalyticsFragment.getToken. Only subject ids and section ids
        // form the request.
        Call<JsonElement> call = ApiInstance.getRetrofitInstance().create(ApiService.class)
                .getStudentsParticipation(AnalyticsFragment.getToken(context), subjectIds.toString(), sectionIds.toString());

        // Logs the request URL and body when available. A null call returns before enqueueing,
        // with no callback and no dismiss.
        if (call != null && call.request() != null) {
            if (call.request().url() != null) {
                Log.i(TAG, "URL : " + call.request().url().toString());
            }
            if (call.request().body() != null) {
                Log.i(TAG, "Body : " + call.request().body());
            }
        } else if (call == null) {
            return;
        }

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // Dismiss is scheduled first on every response path, including error bodies
                    // and exceptions, keeping progressCount balanced.
                    dismissProgress();
                    String strResp = "";
                    if (response.body() != null) {
                        strResp = response.body().toString();
                    }
                    // Parsing needs both a 2xx status and a non-empty body. Anything else is
                    // reported as a toast with the HTTP code and error body text.
                    if (response.isSuccessful() && !strResp.isEmpty()) {
                        Log.d(TAG, "GetStudentParticipation_Response : " + strResp);

                        JSONObject jsonObject = new JSONObject(strResp);
                        // The server can report a failure inside a successful HTTP reply with
                        // status 500. The message is shown in a dialog and the chain stops, so
                        // performance is not requested.
                        if(jsonObject.optInt("status") == 500) {
                            Log.e(TAG, "GetStudentParticipation_Response 500 error with following message : " + jsonObject.optString("message"));
                            AlertUtil.showOkDialog(context, "Alert", jsonObject.optString("message"));
                            return;
                        }
                        // Cleared only after the status check, so an in-body error keeps the
                        // previously loaded rows.
                        participationModels.clear();
                        JSONArray summaryArray = jsonObject.optJSONArray("summary");
                        if(summaryArray!=null && summaryArray.length()>0){
                            for(int i=0; i<summaryArray.length(); i++){
                                JSONObject summaryObject = summaryArray.optJSONObject(i);
                                if(summaryObject!=null) {
                                    LeaderboardModel model = new Gson().fromJson(summaryObject.toString(), LeaderboardModel.class);
                                    // Rank is the position in the summary array plus one, so the
                                    // server's order is the ranking. Null entries are skipped but
                                    // still use an index, so [a, null, b] gives ranks 1 and 3.
                                    model.setRank(i+1);
                                    model.setParticipationView(true);
                                    participationModels.add(model);
                                }
                            }
                        }

                        // Performance is requested only after participation has parsed, so the
                        // pager is built with both lists current.
                        getStudentPerformanceFromAPI(isFilterApply);
                    } else {
                        String errMessage = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "Error", response.code() + " " + errMessage);
                        AlertUtil.showQuickToast(activity, response.code() + " " + errMessage);
                    }
                } catch (Exception ex) {
                    // A malformed body, for example one whose text is not a JSON object, ends here
                    // with a generic toast and no pager update.
                    ex.printStackTrace();

                    Log.e(TAG + "Error", ex.getMessage());
                    AlertUtil.showQuickToast(activity, "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On network failure only the dialog count is reduced and the error is logged. The
                // inline loader, if shown, keeps running.
                dismissProgress();

                Log.e(TAG + "Error", AlertUtil.getErrorMessage(t));
            }
        });
    }

    /**
     * Call API for Student Performance and set the received data to list and set the Adapter  accordingly.
     * */
    void getStudentPerformanceFromAPI(boolean isFilterApply) {
        // Hint 8 is applied only if the dialog is not already visible. During a filtered chain the
        // participation dialog is still up, so its hint stays while the count rises.
        if (isFilterApply) {
            showProgress(8);
        }

        // Subject
        StringBuilder subjectIds = new StringBuilder();
        for (FilterSelectedItemsPojo subject : selectedSubjects1) {
            if (subjectIds.toString().isEmpty()) {
                subjectIds = new StringBuilder(subject.getId());
            } else {
                subjectIds.append(",").append(subject.getId());
            }
        }

        // Section
        StringBuilder sectionIds = new StringBuilder();
        for (FilterSelectedItemsPojo section : selectedSections1) {
            if (sectionIds.toString().isEmpty()) {
                sectionIds = new StringBuilder(section.getId());
            } else {
                sectionIds.append(",").append(section.getId());
            }
        }

        Call<JsonElement> call = ApiInstance.getRetrofitInstance().create(ApiService.class)
                .getStudentsPerformance(AnalyticsFragment.getToken(context), subjectIds.toString(), sectionIds.toString());

        if (call != null && call.request() != null) {
            if (call.request().url() != null) {
                Log.i(TAG, "URL : " + call.request().url().toString());
            }
            if (call.request().body() != null) {
                Log.i(TAG, "Body : " + call.request().body());
            }
        } else if (call == null) {
            return;
        }

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    dismissProgress();
                    String strResp = "";
                    if (response.body() != null) {
                        strResp = response.body().toString();
                    }
                    if (response.isSuccessful() && !strResp.isEmpty()) {
                        Log.d(TAG, "GetStudentPerformance_Response : " + strResp);

                        JSONObject jsonObject = new JSONObject(strResp);
                        if(jsonObject.optInt("status") == 500) {
                            Log.e(TAG, "GetStudentPerformance_Response 500 error with following message : " + jsonObject.optString("message"));
                            AlertUtil.showOkDialog(context, "Alert", jsonObject.optString("message"));
                            return;
                        }
                        // Same parsing rules as participation: in-body status 500 stops here, and
                        // ranks come from array positions.
                        performanceModels.clear();
                        JSONArray summaryArray = jsonObject.optJSONArray("summary");
                        if(summaryArray!=null && summaryArray.length()>0){
                            for(int i=0; i<summaryArray.length(); i++){
                                JSONObject summaryObject = summaryArray.optJSONObject(i);
                                if(summaryObject!=null) {
                                    LeaderboardModel model = new Gson().fromJson(summaryObject.toString(), LeaderboardModel.class);
                                    model.setRank(i+1);
                                    model.setParticipationView(false);
                                    performanceModels.add(model);
                                }
                            }
                        }

                        // Both branches rebuild the pager. Only the initial load marks performance
                        // as loaded and triggers the chart 6 tick, which the loader listener turns
                        // into revealing the leaderboard.
                        if (isFilterApply) {
                            setViewPager();
                        } else {
                            setViewPager();
                            isPerformanceDataLoaded = true;
                            customizedLoader.showAnimatedTick(6);
                        }
                    } else {
                        String errMessage = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "Error", response.code() + " " + errMessage);
                        AlertUtil.showQuickToast(activity, response.code() + " " + errMessage);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                    Log.e(TAG + "Error", ex.getMessage());
                    AlertUtil.showQuickToast(activity, "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dismissProgress();

                Log.e(TAG + "Error", AlertUtil.getErrorMessage(t));
            }
        });
    }

    /**
     * Builds fresh fragments for both lists and a new adapter on every load. It restores the page
     * that was showing so a reload does not jump back to participation. Page 0 is participation
     * and page 1 is performance, matching the radio mapping.
     */
    void setViewPager() {
        int previousSelectedPage = 0;
        if(binding.viewPager.getAdapter()!=null){
            previousSelectedPage = binding.viewPager.getCurrentItem();
        }

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(AnalyticsLeaderBoardFragment.getInstance("participation", participationModels));
        fragments.add(AnalyticsLeaderBoardFragment.getInstance("performance", performanceModels));
        titles.add("Participation");
        titles.add("Performance");

        AnalyticsFragViewPagerAdapter analyticsFragViewPagerAdapter = new AnalyticsFragViewPagerAdapter(
                getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(analyticsFragViewPagerAdapter);
        // With only two pages, a limit of 1 keeps the page that is not showing alive as well.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setCurrentItem(previousSelectedPage);
    }

    /**
     * Replaces the content of frame_layout_leader_board with a leaderboard fragment built from the
     * given rows, with no animation and an empty type string. Any exception from the transaction
     * is printed and dropped.
     */
    public void addFragment(ArrayList<LeaderboardModel> staticLeaderboardArray) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(0, 0);
            fragmentTransaction.replace(R.id.frame_layout_leader_board, AnalyticsLeaderBoardFragment.getInstance("", staticLeaderboardArray), "topic");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClickStudentAnalyticsButton() {

    }

    @Override
    public void sessionExpired() {
        finish();
    }

    /**
     * Creates the dialog lazily, once, and reuses it for every later load.
     */
    private void initProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialogWithHint(context);
        }
    }

    /**
     * Every call increases progressCount and must be matched by exactly one dismissProgress. The
     * hint changes only when the dialog is not already showing.
     */
    public void showProgress(int whichHintToShow) {
        if (progressDialog == null) {
            initProgressDialog();
        }

        if (!progressDialog.isShowing()) {
            progressDialog.setHintType(whichHintToShow);
            progressDialog.show();
        }

        progressCount++;
    }

    /**
     * Waits 1200 ms on a Timer thread, then decrements progressCount on the UI thread. The dialog
     * closes only when the count is exactly 1, so the last pending call closes it.
     */
    public void dismissProgress() {
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task ends this one-shot Timer's thread after the single
                // run.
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

                        // Clamped because the initial load also calls dismissProgress without a
                        // matching showProgress. A count of 0 goes to -1 and is reset to 0.
                        if (progressCount < 0) {
                            progressCount = 0;
                        }
                    }
                });
            }
        };

        timer.schedule(timerTask, 1200);
    }

    /**
     * Creates a new loader each time. The chart id selects the loader text from
     * CustomProgressDialogWithHint.hints, so it must be a valid index there. The loader is placed
     * inside llLoader.
     */
    private void showCustomizedLoader(int whichChart) {
        customizedLoader = new CustomizedLoader(context);
        customizedLoader.setChartId(whichChart);
        customizedLoader.setLoaderText(CustomProgressDialogWithHint.hints[whichChart]);
        customizedLoader.setLoaderListener(new CustomizedLoader.CustomizedLoaderListener() {
            @Override
            public void loaderTimeOut() {
                // If the loader times out after performance has already loaded, the tick is shown
                // again so the reveal still happens.
                if (whichChart == 6 && isPerformanceDataLoaded) {
                    customizedLoader.showAnimatedTick(whichChart);
                }
            }

            @Override
            public void loaderTickDone(int whichChartId) {
                // Only chart 6's tick completion swaps the loader panel for the leaderboard panel.
                if (whichChartId == 6) {
                    binding.llLoader.setVisibility(View.GONE);
                    binding.llLeaderboard.setVisibility(View.VISIBLE);
                }
            }
        });
        customizedLoader.show(binding.llLoader, 5);
    }

    /**
     * On API 21 and above, makes the status and navigation bars transparent and sets the
     * leaderboard gradient as the window background so it shows behind them. Older versions are
     * left unchanged.
     */
    public void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = ContextCompat.getDrawable(activity, R.drawable.bg_analytics_leader_board);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

}
