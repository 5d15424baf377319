/*
 * Drives a summary analytics screen: it picks default filter selections from the parent fragment's
 * department tree, calls a chain of Retrofit endpoints with comma-joined ids, and swaps a child
 * chart fragment into a frame as each response arrives. Two independent selection sets are kept:
 * set 1 feeds the participation charts at the top, and set 2 feeds the unit, topic/Blooms, overall
 * and student requests below, and each filter popup edits only its own set. On the first resume
 * both sets get defaults and only the participation request runs. On that first pass the lower
 * chain (unit performance, then topic analysis, then overall stats) starts only after the top
 * loader finishes and the user reaches the bottom of the scroll view, or at once when the content
 * is too short to scroll. CustomizedLoader instances and the is*ChartDataLoaded flags keep the
 * loading animation in step with the responses, and analyticsFragment supplies the departments,
 * token, progress dialogs and expiry check.
 */
package com.bravafen.analytics.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravafen.analytics.R;
import com.bravafen.analytics.databinding.AnalyticsSumTabFragmentBinding;
import com.bravafen.analytics.network.ApiInstance;
import com.bravafen.analytics.network.ApiService;
import com.bravafen.analytics.ui.FilterPopup;
import com.bravafen.analytics.ui.activity.AnalyticsLeaderBoardActivity;
import com.bravafen.analytics.ui.adapter.LeaderboardListAdapter;
import com.bravafen.analytics.ui.models.remote.assesment.LeaderboardModel;
import com.bravafen.analytics.ui.models.remote.filter.ClassesItem;
import com.bravafen.analytics.ui.models.remote.filter.Department;
import com.bravafen.analytics.ui.models.remote.filter.SubjectsItem;
import com.bravafen.analytics.utils.AlertUtil;
import com.bravafen.analytics.utils.CustomProgressDialogWithHint;
import com.bravafen.analytics.utils.CustomizedLoader;
import com.bravafen.analytics.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.ncorti.slidetoact.SlideToActView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted as a child of AnalyticsFragment. initializeView reads
 * analyticsFragment.departmentsList straight away, and every request callback calls its
 * dismissProgress and isExpired, so any other parent leaves analyticsFragment null.
 */
public class AnalyticsSumTabFragment extends Fragment {
    /**
     * Log tag prefix. Error logs append "Error" and the short-content check appends "Scroll", so
     * filtering on the prefix catches all of them.
     */
    static final private String TAG = "SummaryTab_";
    /**
     * Set to the hosting activity in onCreateView. It is cast to Activity in
     * setScrollViewListener, so it must stay an Activity rather than an application context.
     */
    Context context;
    AnalyticsSumTabFragmentBinding binding;
    /**
     * Cached root view. onCreateView returns it as is when the fragment's view is rebuilt, so
     * inflation, binding and all listener setup run only once per fragment instance.
     */
    View view;
    Utils utils;
    CustomizedLoader customizedLoader;
    /**
     * Parent fragment, or null when the parent is another type. It also supplies the token,
     * progress dialogs and expiry check used by every request.
     */
    AnalyticsFragment analyticsFragment;
    /**
     * A private copy of the parent's departments. It is read when building default selections,
     * handed to both filter popups and to the leaderboard activity, and searched for the topic
     * subtitle.
     */
    ArrayList<Department> allDepartmentsWithSubjects = new ArrayList<>();
    /**
     * Selection set 1, used by the participation and subject-performance requests. The lists run
     * in parallel: an id and its name share the same index. Ids are stored as strings because they
     * are only ever joined into comma-separated request parameters.
     */
    ArrayList<String> selectedDepartmentIds1 = new ArrayList<>(),
            selectedDepartmentNames1 = new ArrayList<>(),
            selectedSemesterIds1 = new ArrayList<>(),
            selectedSubjectIds1 = new ArrayList<>(),
            selectedSubjectSemesterIds1 = new ArrayList<>(),
            selectedSubjectNames1 = new ArrayList<>(),
            selectedSectionIds1 = new ArrayList<>(),
            selectedSectionNames1 = new ArrayList<>();
    /**
     * Selection set 2, used by the unit, topic, overall and student requests. The default built
     * for it holds exactly one department, subject and section, unlike set 1, which can hold
     * several subjects and sections.
     */
    ArrayList<String> selectedDepartmentIds2 = new ArrayList<>(),
            selectedDepartmentNames2 = new ArrayList<>(),
            selectedSemesterIds2 = new ArrayList<>(),
            selectedSubjectIds2 = new ArrayList<>(),
            selectedSubjectSemesterIds2 = new ArrayList<>(),
            selectedSubjectNames2 = new ArrayList<>(),
            selectedSectionIds2 = new ArrayList<>(),
            selectedSectionNames2 = new ArrayList<>();
    /**
     * Student ids in the order the participation summary returned them. setLeaderboardListView
     * walks this list, so it fixes the leaderboard row order.
     */
    ArrayList<Integer> studentIdsForLeaderListOrderBy = new ArrayList<>();
    /**
     * Summary objects keyed by student_id. Participation and performance responses are joined on
     * this key when the leaderboard is built.
     */
    Map<Integer, JSONObject> studentParticipationResponse = new HashMap<>(),
            studentPerformanceResponse = new HashMap<>();
    /**
     * Unit wise performance data, passed on to the Blooms Analysis chart fragment together with the topic data
     */
    JSONArray unitPerformanceArray;
    /**
     * Per-chart flags set by the response callbacks and read by the loader's timeout check to
     * decide whether it may show its tick. isLoading stops a second unit request while one is in
     * flight, and isFirstTime makes onResume load defaults only once.
     */
    boolean isUnitPerformanceAPILoaded, is1stChartDataLoaded, is2ndChartDataLoaded, is3rdChartDataLoaded,
            is4thChartDataLoaded, is5thChartDataLoaded, isLoading, isFirstTime = true;

    /**
     * Creates the fragment with an empty arguments bundle. It takes no parameters because all data
     * comes from the parent fragment and from network calls.
     */
    public static AnalyticsSumTabFragment getInstance() {
        final AnalyticsSumTabFragment fragment = new AnalyticsSumTabFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates and binds the layout. Later calls, for example after the
        // fragment returns from the back stack, skip initialisation and hand back the same view.
        if (view == null) {
            binding = AnalyticsSumTabFragmentBinding.bind(view = inflater.inflate(R.layout.analytics_sum_tab_fragment, container, false));
            FragmentActivity activity = getActivity();
            context = activity;
            utils = new Utils(activity);
            Fragment parentFragment = getParentFragment();
            // The cast is guarded. If the parent is not AnalyticsFragment, the field stays null
            // and initializeView will fail on its first line.
            if (parentFragment instanceof AnalyticsFragment)
                analyticsFragment = (AnalyticsFragment) parentFragment;
            initializeView();
        }
        return view;
    }

    private void initializeView() {
        // Copies the elements once. Departments the parent adds to its own list after this point
        // are not seen by this fragment.
        allDepartmentsWithSubjects.addAll(analyticsFragment.departmentsList);

        // Every chart area starts hidden. The first loader reveals the top card, and
        // loaderTickDone for chart 2 later swaps the loader for the charts.
        binding.cvFirst2ChartsRoot.setVisibility(View.GONE);
        binding.llFirst2ChartsLoader.setVisibility(View.GONE);
        binding.llFirst2Charts.setVisibility(View.GONE);
        binding.llLaunchLeaderboard.setVisibility(View.GONE);
        binding.llNext3ChartsRoot.setVisibility(View.GONE);
        binding.llNext3ChartsLoader.setVisibility(View.GONE);
        binding.llNext3Charts.setVisibility(View.GONE);

        binding.tabLayoutSummary.addTab(binding.tabLayoutSummary.newTab().setText("Objective"));
        binding.tabLayoutSummary.addTab(binding.tabLayoutSummary.newTab().setText("Subjective"));
        binding.tabLayoutSummary.addTab(binding.tabLayoutSummary.newTab().setText("Coding"));
        // The listener is registered after the three tabs are added, so any selection made while
        // adding them reaches no listener and sends no request.
        binding.tabLayoutSummary.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reloads the top charts for the newly chosen question type. Passing true for
                // isTabSelectionProcess shows the parent's progress dialog instead of the inline
                // loader, and it leaves the loaded flags and loader tick untouched.
                getParticipationDetailsFromAPI(false, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.slideBtnOpenLeaderboard.setOnSlideToActAnimationEventListener(new SlideToActView.OnSlideToActAnimationEventListener() {
            @Override
            public void onSlideCompleteAnimationStarted(SlideToActView slideToActView, float v) {
                // Starts the leaderboard screen as soon as the slide completes, passing the full
                // department list so that screen can build its own filters.
                AnalyticsLeaderBoardActivity.openAnalyticsActivity(context, allDepartmentsWithSubjects);
            }

            @Override
            public void onSlideCompleteAnimationEnded(SlideToActView slideToActView) {
                // Puts the slider back to its start once the completion animation ends, so the
                // user can slide again to reopen the leaderboard.
                binding.slideBtnOpenLeaderboard.resetSlider();
            }

            @Override
            public void onSlideResetAnimationStarted(SlideToActView slideToActView) {
            }

            @Override
            public void onSlideResetAnimationEnded(SlideToActView slideToActView) {
            }
        });

        binding.tabLayoutLeaderboard.addTab(binding.tabLayoutLeaderboard.newTab().setText("Participation"));
        binding.tabLayoutLeaderboard.addTab(binding.tabLayoutLeaderboard.newTab().setText("Performance"));
        binding.tabLayoutLeaderboard.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The adapter is null until setLeaderboardListView has run, so switching tabs
                // before the student data arrives does nothing.
                LeaderboardListAdapter adapter = (LeaderboardListAdapter) binding.rvLeaderboard.getAdapter();
                if (adapter != null) {
                    ArrayList<LeaderboardModel> models = adapter.getModels();
                    for (int i = 0; i < models.size(); i++) {
                        // Position 0 is "Participation". Each model gets true for that tab and
                        // false for "Performance", then the whole list redraws.
                        models.get(i).setParticipationView(binding.tabLayoutLeaderboard.getSelectedTabPosition() == 0);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.cvParticipationFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every click, preloaded with the current set-1 selection.
                // Its listener writes changes back into set 1 only.
                FilterPopup filterPopup = new FilterPopup(context);
                // The calendar is hidden, so empty strings are passed as the dates and the dates
                // returned in applyFilter are ignored.
                filterPopup.setCalendarViewVisibility(false)
                        .setDepartmentsWithSubjectsArray(allDepartmentsWithSubjects)
                        .setPreSelectedValues("", "",
                                selectedDepartmentIds1, selectedDepartmentNames1,
                                selectedSemesterIds1, selectedSubjectIds1, selectedSubjectSemesterIds1, selectedSubjectNames1,
                                selectedSectionIds1, selectedSectionNames1)
                        .show(false);
                filterPopup.setListener(new FilterPopup.FilterPopupActionsListener() {
                    @Override
                    public void applyFilter(String fromDate, String toDate, String dateFilterTitle, ArrayList<String> departmentIds, ArrayList<String> departmentNames, ArrayList<String> semesterIds, ArrayList<String> subIds, ArrayList<String> subSemIds, ArrayList<String> subNames, ArrayList<String> sectionIds, ArrayList<String> sectionNames) {
                        // Clears the existing lists and refills them rather than replacing them.
                        // This keeps the same list objects, which the next popup receives as its
                        // preselection.
                        selectedDepartmentIds1.clear();
                        selectedDepartmentIds1.addAll(departmentIds);
                        selectedDepartmentNames1.clear();
                        selectedDepartmentNames1.addAll(departmentNames);
                        selectedSemesterIds1.clear();
                        selectedSemesterIds1.addAll(semesterIds);
                        selectedSubjectIds1.clear();
                        selectedSubjectIds1.addAll(subIds);
                        selectedSubjectSemesterIds1.clear();
                        selectedSubjectSemesterIds1.addAll(subSemIds);
                        selectedSubjectNames1.clear();
                        selectedSubjectNames1.addAll(subNames);
                        selectedSectionIds1.clear();
                        selectedSectionIds1.addAll(sectionIds);
                        selectedSectionNames1.clear();
                        selectedSectionNames1.addAll(sectionNames);
                        // Reloads only the top charts. Passing true shows the parent's progress
                        // dialog rather than the inline loader.
                        getParticipationDetailsFromAPI(true, false);
                    }

                    @Override
                    public void resetFilter() {
                        // Rebuilds the default selection for set 1 only and reloads the
                        // participation charts with the progress dialog.
                        initializeFilterViewAndGetData(1, true);
                    }
                });
            }
        });
        binding.llPerformanceFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterPopup filterPopup = new FilterPopup(context);
                filterPopup.setCalendarViewVisibility(false)
                        .setDepartmentsWithSubjectsArray(allDepartmentsWithSubjects)
                        .setPreSelectedValues("", "",
                                selectedDepartmentIds2, selectedDepartmentNames2,
                                selectedSemesterIds2, selectedSubjectIds2, selectedSubjectSemesterIds2, selectedSubjectNames2,
                                selectedSectionIds2, selectedSectionNames2)
                        .show(true);
                filterPopup.setListener(new FilterPopup.FilterPopupActionsListener() {
                    @Override
                    public void applyFilter(String fromDate, String toDate, String dateFilterTitle, ArrayList<String> departmentIds, ArrayList<String> departmentNames, ArrayList<String> semesterIds, ArrayList<String> subIds, ArrayList<String> subSemIds, ArrayList<String> subNames, ArrayList<String> sectionIds, ArrayList<String> sectionNames) {
                        selectedDepartmentIds2.clear();
                        selectedDepartmentIds2.addAll(departmentIds);
                        selectedDepartmentNames2.clear();
                        selectedDepartmentNames2.addAll(departmentNames);
                        selectedSemesterIds2.clear();
                        selectedSemesterIds2.addAll(semesterIds);
                        selectedSubjectIds2.clear();
                        selectedSubjectIds2.addAll(subIds);
                        selectedSubjectSemesterIds2.clear();
                        selectedSubjectSemesterIds2.addAll(subSemIds);
                        selectedSubjectNames2.clear();
                        selectedSubjectNames2.addAll(subNames);
                        selectedSectionIds2.clear();
                        selectedSectionIds2.addAll(sectionIds);
                        selectedSectionNames2.clear();
                        selectedSectionNames2.addAll(sectionNames);
                        // Runs the whole lower chain again: unit performance, then topic analysis,
                        // then overall stats. The flag true makes each step show its own progress
                        // dialog instead of the inline loader.
                        getUnitPerformanceFromAPI(true);
                    }

                    @Override
                    public void resetFilter() {
                        // Rebuilds the default selection for set 2 only. That path calls
                        // getUnitPerformanceFromAPI with the progress dialog.
                        initializeFilterViewAndGetData(2, true);
                    }
                });
            }
        });
    }

    /**
     * Attached only after the top loader finishes, from loaderTickDone for chart 2. The lower
     * charts are requested either when the user reaches the bottom or by the delayed short-content
     * check below.
     */
    private void setScrollViewListener() {
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom of the scroll range is the child's height minus the viewport height. For
                // example, a 3000px child in a 1800px viewport is at the bottom when scrollY is
                // 1200.
                if (scrollY == (binding.nestedScrollView.getChildAt(0).getMeasuredHeight() - binding.nestedScrollView.getMeasuredHeight())) {
                    // After the first successful unit response, scrolling to the bottom no longer
                    // sends requests. isLoading also blocks repeat bottom hits while a request is
                    // pending; it is cleared in both unit callbacks.
                    if (!isUnitPerformanceAPILoaded && !isLoading) {
                        isLoading = true;
                        getUnitPerformanceFromAPI(false);
                    }
                }
            }
        });

        // Content shorter than the screen can't be scrolled to the bottom, so load the next charts directly
        binding.nestedScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int measuredChildHeight = binding.nestedScrollView.getChildAt(0).getMeasuredHeight();

                        // Runs one second after the listener is attached so the content has been
                        // measured. It shares the same two flags with the scroll path, so only one
                        // of the two paths starts the unit request.
                        if (measuredChildHeight < utils.getHeight() && !isUnitPerformanceAPILoaded && !isLoading) {
                            Log.w(TAG + "Scroll", "Scrollview seems less height!");
                            isLoading = true;
                            getUnitPerformanceFromAPI(false);
                        }
                    }
                });
            }
        }, 1000);
    }

    /**
     * filterType 0 rebuilds both selection sets, 1 only set 1 and 2 only set 2. The method then
     * sends one request: participation for 0 and 1, unit performance for 2. isFilterApply chooses
     * between the parent's progress dialog and the inline loader.
     */
    private void initializeFilterViewAndGetData(int filterType, boolean isFilterApply) {
        if (filterType == 0 || filterType == 1) {
            selectedDepartmentIds1.clear();
            selectedDepartmentNames1.clear();
            selectedSemesterIds1.clear();
            selectedSubjectIds1.clear();
            selectedSubjectSemesterIds1.clear();
            selectedSubjectNames1.clear();
            selectedSectionIds1.clear();
            selectedSectionNames1.clear();
            // Picks the first department, and within it the first semester, that has at least one
            // subject with classes. It selects every such subject in that semester and the union
            // of their sections. Example: semesters [3, 5], where semester 3's subjects have no
            // classes, and in semester 5 subject A has sections 10 and 11 and subject B has
            // sections 11 and 12. The result is semester 5, subjects [A, B] and sections [10, 11,
            // 12].
            loop1:
            for (int departmentIndex = 0; departmentIndex < allDepartmentsWithSubjects.size(); departmentIndex++) {
                selectedDepartmentIds1.add("" + allDepartmentsWithSubjects.get(departmentIndex).getDepartmentId());
                selectedDepartmentNames1.add(allDepartmentsWithSubjects.get(departmentIndex).getDepartmentName());
                List<Integer> allSemesters = allDepartmentsWithSubjects.get(departmentIndex).getSemesters();
                // A department without semesters gets the single value -1. That value matches
                // every subject and leaves the semester list empty.
                if (allSemesters == null || allSemesters.size() == 0) {
                    allSemesters = new ArrayList<>();
                    allSemesters.add(-1);
                }
                loop2:
                for (int semIndex = 0; semIndex < allSemesters.size(); semIndex++) {
                    if (allSemesters.get(semIndex) != -1) {
                        // Replaced rather than appended, so set 1 carries at most one semester:
                        // the one currently being tried.
                        selectedSemesterIds1.clear();
                        selectedSemesterIds1.add("" + allSemesters.get(semIndex));
                    }
                    List<SubjectsItem> allSubjects = allDepartmentsWithSubjects.get(departmentIndex).getSubjects();
                    // With no subjects, every semester of this department is skipped. The
                    // department is then dropped by the check after the semester loop.
                    if (allSubjects == null || allSubjects.size() == 0) {
                        continue loop2;
                    }
                    for (int subIndex = 0; subIndex < allSubjects.size(); subIndex++) {
                        // Only subjects of the current semester are taken, or all subjects when
                        // the sentinel -1 is in use.
                        if (allSemesters.get(semIndex) == -1 || allSemesters.get(semIndex) == allSubjects.get(subIndex).getSemesterId()) {
                            List<ClassesItem> allClasses = allSubjects.get(subIndex).getClasses();
                            if (allClasses == null || allClasses.size() == 0) {
                                if (selectedSectionIds1.size() == 0) {
                                    selectedSubjectIds1.clear();
                                    selectedSubjectSemesterIds1.clear();
                                    selectedSubjectNames1.clear();
                                }
                            } else {
                                selectedSubjectIds1.add("" + allSubjects.get(subIndex).getSubjectMasterId());
                                selectedSubjectSemesterIds1.add("" + allSubjects.get(subIndex).getSubjectSemesterId());
                                selectedSubjectNames1.add(allSubjects.get(subIndex).getSubjectName());
                                for (int classIndex = 0; classIndex < allClasses.size(); classIndex++) {
                                    // Sections are kept unique by id, compared case-insensitively
                                    // as strings. A section shared by two subjects is listed once,
                                    // with the name from the first subject that had it.
                                    boolean isSectionAlreadyAvailable = false;
                                    for (int j = 0; j < selectedSectionIds1.size(); j++) {
                                        if (selectedSectionIds1.get(j).equalsIgnoreCase("" + allClasses.get(classIndex).getSectionId())) {
                                            isSectionAlreadyAvailable = true;
                                            break;
                                        }
                                    }
                                    if (!isSectionAlreadyAvailable) {
                                        selectedSectionIds1.add("" + allClasses.get(classIndex).getSectionId());
                                        selectedSectionNames1.add(allClasses.get(classIndex).getSectionName());
                                    }
                                }
                            }
                        }
                    }
                    // The search stops at the first semester that produced any section. Otherwise
                    // the semester is cleared and the next one is tried with the subject lists
                    // left as they were.
                    if (selectedSectionIds1.size() == 0) {
                        selectedSemesterIds1.clear();
                        continue loop2;
                    } else {
                        break loop1;
                    }
                }
                // A department whose semesters all failed has its id and name removed, so only the
                // successful department remains in the lists.
                if (selectedSectionIds1.size() == 0) {
                    selectedDepartmentIds1.clear();
                    selectedDepartmentNames1.clear();
                    continue loop1;
                } else {
                    break loop1;
                }
            }
        }
        if (filterType == 0 || filterType == 2) {
            // Set when a section is chosen, so all three labelled loops can exit. The search takes
            // the first department, semester, subject with classes, and first class of that
            // subject.
            boolean stopLoop = false;
            loop1:
            for (int departmentIndex = 0; departmentIndex < allDepartmentsWithSubjects.size(); departmentIndex++) {
                // The department lists are reset for every department tried. If no subject
                // anywhere has classes, set 2 ends holding the last department and subject
                // visited, and its section lists are left as they were.
                selectedDepartmentIds2.clear();
                selectedDepartmentNames2.clear();
                selectedDepartmentIds2.add("" + allDepartmentsWithSubjects.get(departmentIndex).getDepartmentId());
                selectedDepartmentNames2.add(allDepartmentsWithSubjects.get(departmentIndex).getDepartmentName());
                List<Integer> allSemesters = allDepartmentsWithSubjects.get(departmentIndex).getSemesters();
                if (allSemesters == null || allSemesters.size() == 0) {
                    allSemesters = new ArrayList<>();
                    allSemesters.add(-1);
                }
                loop2:
                for (int semIndex = 0; semIndex < allSemesters.size(); semIndex++) {
                    if (allSemesters.get(semIndex) != -1) {
                        selectedSemesterIds2.clear();
                        selectedSemesterIds2.add("" + allSemesters.get(semIndex));
                    }
                    List<SubjectsItem> allSubjects = allDepartmentsWithSubjects.get(departmentIndex).getSubjects();
                    if (allSubjects == null || allSubjects.size() == 0) {
                        continue loop2;
                    }
                    loop3:
                    for (int subIndex = 0; subIndex < allSubjects.size(); subIndex++) {
                        if (allSemesters.get(semIndex) == -1 || allSemesters.get(semIndex) == allSubjects.get(subIndex).getSemesterId()) {
                            // The subject lists are overwritten for each matching subject, so set
                            // 2 always holds a single subject. A subject without classes stays
                            // selected only until the next match replaces it.
                            selectedSubjectIds2.clear();
                            selectedSubjectSemesterIds2.clear();
                            selectedSubjectNames2.clear();
                            selectedSubjectIds2.add("" + allSubjects.get(subIndex).getSubjectMasterId());
                            selectedSubjectSemesterIds2.add("" + allSubjects.get(subIndex).getSubjectSemesterId());
                            selectedSubjectNames2.add(allSubjects.get(subIndex).getSubjectName());
                            List<ClassesItem> allClasses = allSubjects.get(subIndex).getClasses();
                            if (allClasses == null || allClasses.size() == 0) {
                                continue loop3;
                            }
                            for (int classIndex = 0; classIndex < allClasses.size(); classIndex++) {
                                // The size check that follows is always true straight after an
                                // add, so the loop takes the first class of the subject and stops.
                                // Example: subject B with classes for sections 20 and 21 yields
                                // section 20 alone.
                                selectedSectionIds2.clear();
                                selectedSectionNames2.clear();
                                selectedSectionIds2.add("" + allClasses.get(classIndex).getSectionId());
                                selectedSectionNames2.add(allClasses.get(classIndex).getSectionName());
                                if (selectedSectionIds2.size() > 0) {
                                    stopLoop = true;
                                    break;
                                }
                            }
                            if (stopLoop) {
                                break loop3;
                            }
                        }
                    }
                    if (stopLoop) {
                        break loop2;
                    }
                }
                if (stopLoop) {
                    break loop1;
                }
            }
        }
        // For filterType 0 only the participation request is sent. The lower charts wait for the
        // scroll or short-content trigger set up once the top loader finishes.
        if (filterType == 0 || filterType == 1) {
            getParticipationDetailsFromAPI(isFilterApply, false);
        } else if (filterType == 2) {
            getUnitPerformanceFromAPI(isFilterApply);
        }
    }

    /**
     * Loads the participation chart for the selected question type using selection set 1. A filter
     * apply or a tab change shows the parent's progress dialog. The initial load instead reveals
     * the top card and starts loader 2, and only that path marks charts 1 and 2 loaded.
     */
    void getParticipationDetailsFromAPI(boolean isFilterApplyProcess, boolean isTabSelectionProcess) {
        if (isFilterApplyProcess || isTabSelectionProcess)
            analyticsFragment.showProgress(1);
        else {
            binding.cvFirst2ChartsRoot.setVisibility(View.VISIBLE);
            binding.llFirst2ChartsLoader.setVisibility(View.VISIBLE);
            binding.llFirst2ChartsLoader.removeAllViews();
            showCustomizedLoader(2);
        }

        // Tab positions 0, 1 and 2 give types 1, 2 and 3 (Objective, Subjective, Coding). A
        // position of -1, meaning no tab is selected, gives type 0; call stays null and the method
        // returns without a request.
        int type = binding.tabLayoutSummary.getSelectedTabPosition() + 1;

        // Joins the ids with commas. For example, ["12", "15"] becomes "12,15" and an empty list
        // becomes "". An empty first id leaves the builder empty, so the next id starts the string
        // without a leading comma.
        StringBuilder subjectIdsBuilder = new StringBuilder();
        for (String subIds : selectedSubjectIds1) {
            if (subjectIdsBuilder.toString().isEmpty()) {
                subjectIdsBuilder = new StringBuilder(subIds);
            } else {
                subjectIdsBuilder.append(",").append(subIds);
            }
        }
        String subjectIds = subjectIdsBuilder.toString();
        StringBuilder sectionIdsBuilder = new StringBuilder();
        for (String sctIds : selectedSectionIds1) {
            if (sectionIdsBuilder.toString().isEmpty()) {
                sectionIdsBuilder = new StringBuilder(sctIds);
            } else {
                sectionIdsBuilder.append(",").append(sctIds);
            }
        }
        String sectionIds = sectionIdsBuilder.toString();

        ApiService apiService = ApiInstance.getRetrofitInstance().create(ApiService.class);
        Call<JsonElement> call = null;
        // Each question type has its own endpoint. All three receive the token and the same joined
        // subject and section ids from set 1.
        if (type == 1) {
            call = apiService.getMCQSummary(AnalyticsFragment.getToken(context), subjectIds, sectionIds);
        } else if (type == 2) {
            call = apiService.getSubjectiveSummary(AnalyticsFragment.getToken(context), subjectIds, sectionIds);
        } else if (type == 3) {
            call = apiService.getCodingSummary(AnalyticsFragment.getToken(context), subjectIds, sectionIds);
        }
        // Only logs the outgoing URL and body. A null call is the single case that stops the
        // method here.
        if (call != null && call.request() != null) {
            if (call.request().url() != null)
                Log.i(TAG, "URL : " + call.request().url().toString());
            if (call.request().body() != null)
                Log.i(TAG, "Body : " + call.request().body());
        } else if (call == null)
            return;

        // Copied so the callback passes the type that was requested to the chart fragment, even if
        // the tab changes before the response arrives.
        int finalType = type;
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // The progress dialog is dismissed before the response is checked, so it
                    // closes on success, on an error code and on a parse exception alike.
                    analyticsFragment.dismissProgress();
                    String responseValue = "";
                    if (response.body() != null)
                        responseValue = response.body().toString();
                    if (response.isSuccessful() && !responseValue.isEmpty()) {
                        Log.d(TAG, "GetParticipation_Response : " + responseValue);
                        // When the parent reports the response as expired, the method returns
                        // without touching the chart or the loaded flags.
                        if (analyticsFragment.isExpired(responseValue))
                            return;

                        setParticipationChart(responseValue, finalType);
                        // A tab change leaves the flags and the loader alone. The initial load and
                        // filter applies mark both top charts loaded and tick loader 2; the
                        // loader's timeout may also tick it once the flag is set.
                        if (!isTabSelectionProcess) {
                            is1stChartDataLoaded = true;
                            is2ndChartDataLoaded = true;
                            customizedLoader.showAnimatedTick(2);
                        }
                    } else {
                        String msg = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "Error", response.code() + " " + msg);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String msg = e.getMessage();
                    Log.e(TAG + "Error", msg);
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                analyticsFragment.dismissProgress();
                String msg = AlertUtil.getErrorMessage(t);
                Log.e(TAG + "Error", msg);
            }
        });
    }

    /**
     * Unlike the other chart setters, this passes the whole response object, not its "data"
     * member, to the participation chart fragment.
     */
    private void setParticipationChart(String response, int finalType) {
        try {
            JSONObject resultObject = new JSONObject(response);
            replaceParticipationFragment(resultObject, finalType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the fragment in the participation frame through the child fragment manager, tagged
     * "participation". Any exception, including the one commit throws after the state has been
     * saved, is caught, and the old chart is then kept.
     */
    private void replaceParticipationFragment(JSONObject participationObject, int finalType) {
        try {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(0, 0);
            fragmentTransaction.replace(R.id.frame_layout_participation,
                    AnalyticsSumTabParticipationChartFragment.getInstance(participationObject.toString(), finalType), "participation");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the subject performance chart from selection set 1. On success it marks chart 2
     * loaded, ticks loader 2 and shows the response's "data" object.
     */
    void getSubjectsPerformanceDetailsFromAPI(boolean isFilterApplyProcess) {
        if (isFilterApplyProcess)
            analyticsFragment.showProgress(2);

        StringBuilder subjectIdsBuilder = new StringBuilder();
        for (String subIds : selectedSubjectIds1) {
            if (subjectIdsBuilder.toString().isEmpty()) {
                subjectIdsBuilder = new StringBuilder(subIds);
            } else {
                subjectIdsBuilder.append(",").append(subIds);
            }
        }
        String subjectIds = subjectIdsBuilder.toString();
        StringBuilder sectionIdsBuilder = new StringBuilder();
        for (String sctIds : selectedSectionIds1) {
            if (sectionIdsBuilder.toString().isEmpty()) {
                sectionIdsBuilder = new StringBuilder(sctIds);
            } else {
                sectionIdsBuilder.append(",").append(sctIds);
            }
        }
        String sectionIds = sectionIdsBuilder.toString();

        ApiService apiService = ApiInstance.getRetrofitInstance().create(ApiService.class);
        Call<JsonElement> call = apiService.getSubjectsPerformance(AnalyticsFragment.getToken(context), subjectIds, sectionIds);
        if (call != null && call.request() != null) {
            if (call.request().url() != null)
                Log.i(TAG, "URL : " + call.request().url().toString());
            if (call.request().body() != null)
                Log.i(TAG, "Body : " + call.request().body());
        } else if (call == null)
            return;
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    analyticsFragment.dismissProgress();
                    String responseValue = "";
                    if (response.body() != null)
                        responseValue = response.body().toString();
                    if (response.isSuccessful() && !responseValue.isEmpty()) {
                        Log.d(TAG, "GetSubjectsPerformance_Response : " + responseValue);
                        if (analyticsFragment.isExpired(responseValue))
                            return;

                        is2ndChartDataLoaded = true;
                        customizedLoader.showAnimatedTick(2);
                        setSubjectPerformanceView(responseValue);
                    } else {
                        String msg = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "Error", response.code() + " " + msg);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String msg = e.getMessage();
                    Log.e(TAG + "Error", msg);
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                analyticsFragment.dismissProgress();
                String msg = AlertUtil.getErrorMessage(t);
                Log.e(TAG + "Error", msg);
            }
        });
    }

    /**
     * optJSONObject returns null when "data" is missing. The toString inside the replace method
     * then throws within its try, and the frame keeps its previous chart.
     */
    private void setSubjectPerformanceView(String response) {
        try {
            JSONObject resultObject = new JSONObject(response);
            JSONObject subjectPerformanceObject = resultObject.optJSONObject("data");
            replaceSubjectPerformanceFragment(subjectPerformanceObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void replaceSubjectPerformanceFragment(JSONObject subjectPerformanceObject) {
        try {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(0, 0);
            fragmentTransaction.replace(R.id.frame_sub_performance,
                    AnalyticsSumTabSubjectChartFragment.getInstance(subjectPerformanceObject.toString()), "sub_per");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the lower chain with selection set 2, sending subject-semester ids rather than
     * subject ids. Success stores the unit array and calls getTopicAnalysisDetailsFromAPI, which
     * in turn calls getOverAllStatsFromAPI. A failure at any step stops the chain there.
     */
    void getUnitPerformanceFromAPI(boolean isFilterApplyProcess) {
        if (isFilterApplyProcess)
            analyticsFragment.showProgress(3);
        else {
            // Without a filter apply this is the scroll-triggered load: the lower card and loader
            // 5 are shown, and showCustomizedLoader scrolls to the bottom.
            binding.llNext3ChartsRoot.setVisibility(View.VISIBLE);
            binding.llNext3ChartsLoader.setVisibility(View.VISIBLE);
            binding.llNext3ChartsLoader.removeAllViews();
            showCustomizedLoader(5);
        }

        StringBuilder subjectSemesterIdsBuilder = new StringBuilder();
        for (String subSemIds : selectedSubjectSemesterIds2) {
            if (subjectSemesterIdsBuilder.toString().isEmpty()) {
                subjectSemesterIdsBuilder = new StringBuilder(subSemIds);
            } else {
                subjectSemesterIdsBuilder.append(",").append(subSemIds);
            }
        }
        String subjectSemesterIds = subjectSemesterIdsBuilder.toString();
        StringBuilder sectionIdsBuilder = new StringBuilder();
        for (String sctIds : selectedSectionIds2) {
            if (sectionIdsBuilder.toString().isEmpty()) {
                sectionIdsBuilder = new StringBuilder(sctIds);
            } else {
                sectionIdsBuilder.append(",").append(sctIds);
            }
        }
        String sectionIds = sectionIdsBuilder.toString();

        ApiService apiService = ApiInstance.getRetrofitInstance().create(ApiService.class);
        Call<JsonElement> call = apiService.getUnitPerformance(AnalyticsFragment.getToken(context), subjectSemesterIds, sectionIds);
        if (call != null && call.request() != null) {
            if (call.request().url() != null)
                Log.i(TAG, "URL : " + call.request().url().toString());
            if (call.request().body() != null)
                Log.i(TAG, "Body : " + call.request().body());
        } else if (call == null)
            return;
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Cleared here and in onFailure, but not on the early return for a null call, so
                // the scroll guard can fire again after any response.
                isLoading = false;
                try {
                    analyticsFragment.dismissProgress();
                    String responseValue = "";
                    if (response.body() != null)
                        responseValue = response.body().toString();
                    if (response.isSuccessful() && !responseValue.isEmpty()) {
                        Log.d(TAG, "GetUnitPerformance_Response : " + responseValue);
                        if (analyticsFragment.isExpired(responseValue))
                            return;

                        JSONObject resultObject = new JSONObject(responseValue);
                        JSONObject dataObject = resultObject.optJSONObject("data");
                        if (dataObject != null) {
                            // Kept in a field because the Blooms chart needs it together with the
                            // topic response that arrives next. If "data" is missing, the field
                            // keeps its previous value; if the key is missing, it becomes null.
                            unitPerformanceArray = dataObject.optJSONArray("units_performance");
                        }
                        // Setting this stops the scroll path from requesting again. Filter applies
                        // call this method directly and are not affected.
                        isUnitPerformanceAPILoaded = true;
                        is3rdChartDataLoaded = true;
                        // Chained rather than sent in parallel, so that unitPerformanceArray is
                        // set before the topic response builds the Blooms chart.
                        getTopicAnalysisDetailsFromAPI(isFilterApplyProcess);
                    } else {
                        String msg = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "Error", response.code() + " " + msg);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String msg = e.getMessage();
                    Log.e(TAG + "Error", msg);
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                isLoading = false;
                analyticsFragment.dismissProgress();
                String msg = AlertUtil.getErrorMessage(t);
                Log.e(TAG + "Error", msg);
            }
        });
    }

    /**
     * Loads per-topic performance for selection set 2 and sets the subtitle from the selected
     * subject. Success fills the topic and Blooms frames, marks chart 4 loaded and continues to
     * overall stats.
     */
    void getTopicAnalysisDetailsFromAPI(boolean isFilterApplyProcess) {
        if (isFilterApplyProcess)
            analyticsFragment.showProgress(4);

        StringBuilder subjectSemesterIdsBuilder = new StringBuilder();
        for (String subSemIds : selectedSubjectSemesterIds2) {
            if (subjectSemesterIdsBuilder.toString().isEmpty()) {
                subjectSemesterIdsBuilder = new StringBuilder(subSemIds);
            } else {
                subjectSemesterIdsBuilder.append(",").append(subSemIds);
            }
        }
        String subjectSemesterIds = subjectSemesterIdsBuilder.toString();
        StringBuilder sectionIdsBuilder = new StringBuilder();
        for (String sctIds : selectedSectionIds2) {
            if (sectionIdsBuilder.toString().isEmpty()) {
                sectionIdsBuilder = new StringBuilder(sctIds);
            } else {
                sectionIdsBuilder.append(",").append(sctIds);
            }
        }
        String sectionIds = sectionIdsBuilder.toString();

        // Searches every department for a subject whose subject-semester id is in set 2. The outer
        // loops do not stop on a match, so the last match found wins. Example: subject "Physics"
        // with department name "Science" gives "Physics\n(Science)"; without a department name it
        // is just "Physics".
        String topicBloomsSubName = "";
        for (int depIndex = 0; depIndex < allDepartmentsWithSubjects.size(); depIndex++) {
            List<SubjectsItem> thisDepSubjectsArray = allDepartmentsWithSubjects.get(depIndex).getSubjects();

            if (thisDepSubjectsArray == null)
                continue;
            for (int subIndex = 0; subIndex < thisDepSubjectsArray.size(); subIndex++) {
                loop2:
                for (int i = 0; i < selectedSubjectSemesterIds2.size(); i++) {
                    if (selectedSubjectSemesterIds2.get(i).equalsIgnoreCase("" + thisDepSubjectsArray.get(subIndex).getSubjectSemesterId())) {
                        topicBloomsSubName = thisDepSubjectsArray.get(subIndex).getSubjectName();
                        if (thisDepSubjectsArray.get(subIndex).getDepartmentName() != null && thisDepSubjectsArray.get(subIndex).getDepartmentName().length() > 0) {
                            topicBloomsSubName = topicBloomsSubName + "\n(" + thisDepSubjectsArray.get(subIndex).getDepartmentName() + ")";
                        }
                        break loop2;
                    }
                }
            }
        }
        binding.tvTopicPerformSubName.setText(topicBloomsSubName);
        binding.tvTopicPerformSubName.setSelected(true);

        ApiService apiService = ApiInstance.getRetrofitInstance().create(ApiService.class);
        Call<JsonElement> call = apiService.getTopicPerformance(AnalyticsFragment.getToken(context), subjectSemesterIds, sectionIds);
        if (call != null && call.request() != null) {
            if (call.request().url() != null)
                Log.i(TAG, "URL : " + call.request().url().toString());
            if (call.request().body() != null)
                Log.i(TAG, "Body : " + call.request().body());
        } else if (call == null)
            return;
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    analyticsFragment.dismissProgress();
                    String responseValue = "";
                    if (response.body() != null)
                        responseValue = response.body().toString();
                    if (response.isSuccessful() && !responseValue.isEmpty()) {
                        Log.d(TAG, "GetTopicAnalysis_Response : " + responseValue);
                        if (analyticsFragment.isExpired(responseValue))
                            return;

                        // The charts are drawn before the flag is set and the next request starts.
                        // A parse failure inside the setter is caught there, so the chain still
                        // continues.
                        setTopicBloomPerformanceView(responseValue);
                        is4thChartDataLoaded = true;
                        getOverAllStatsFromAPI(isFilterApplyProcess);
                    } else {
                        String msg = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "Error", response.code() + " " + msg);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String msg = e.getMessage();
                    Log.e(TAG + "Error", msg);
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                analyticsFragment.dismissProgress();
                String msg = AlertUtil.getErrorMessage(t);
                Log.e(TAG + "Error", msg);
            }
        });
    }

    /**
     * A missing "data" array hides the topic block and shows the empty message. An empty but
     * present array still builds both charts.
     */
    private void setTopicBloomPerformanceView(String response) {
        try {
            JSONObject resultObject = new JSONObject(response);
            JSONArray topicPerformanceArray = resultObject.optJSONArray("data");
            if (topicPerformanceArray != null) {
                binding.llTopicPerformance.setVisibility(View.VISIBLE);
                binding.tvEmptyTopicPerformance.setVisibility(View.GONE);
                // Both charts receive the same topic array. The Blooms chart also reads
                // unitPerformanceArray, which was set by the preceding unit request.
                setTopicAnalysisUnitWiseView(topicPerformanceArray);
                setBloomsAnalysisUnitWiseView(topicPerformanceArray);
            } else {
                binding.llTopicPerformance.setVisibility(View.GONE);
                binding.tvEmptyTopicPerformance.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setTopicAnalysisUnitWiseView(JSONArray topicPerformanceArray) {
        try {
            replaceTopicAnalysisFragment(topicPerformanceArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void replaceTopicAnalysisFragment(JSONArray topicPerformanceArray) {
        try {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(0, 0);
            fragmentTransaction.replace(R.id.frame_topic_analysis,
                    AnalyticsSumTabTopicChartFragment.getInstance(topicPerformanceArray.toString()), "topic");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setBloomsAnalysisUnitWiseView(JSONArray topicPerformanceArray) {
        try {
            replaceBloomsAnalysisFragment(topicPerformanceArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the Blooms chart in its frame, built from the stored unit array and the topic array. If
     * unitPerformanceArray is null, its toString throws inside this try and the frame keeps its
     * previous chart.
     */
    private void replaceBloomsAnalysisFragment(JSONArray topicPerformanceArray) {
        try {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(0, 0);
            fragmentTransaction.replace(R.id.frame_bloom_analysis,
                    AnalyticsSumTabUnitBloomsChartFragment.getInstance(unitPerformanceArray.toString(), topicPerformanceArray.toString()), "bloom");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the lower chain. On success it shows the overall stats from "data", marks chart
     * 5 loaded and ticks loader 5, which reveals the lower charts.
     */
    void getOverAllStatsFromAPI(boolean isFilterApplyProcess) {
        if (isFilterApplyProcess)
            analyticsFragment.showProgress(5);

        StringBuilder subjectIdsBuilder = new StringBuilder();
        for (String subIds : selectedSubjectIds2) {
            if (subjectIdsBuilder.toString().isEmpty()) {
                subjectIdsBuilder = new StringBuilder(subIds);
            } else {
                subjectIdsBuilder.append(",").append(subIds);
            }
        }
        String subjectIds = subjectIdsBuilder.toString();
        StringBuilder sectionIdsBuilder = new StringBuilder();
        for (String sctIds : selectedSectionIds2) {
            if (sectionIdsBuilder.toString().isEmpty()) {
                sectionIdsBuilder = new StringBuilder(sctIds);
            } else {
                sectionIdsBuilder.append(",").append(sctIds);
            }
        }
        String sectionIds = sectionIdsBuilder.toString();

        ApiService apiService = ApiInstance.getRetrofitInstance().create(ApiService.class);
        Call<JsonElement> call = apiService.getOverAllStats(AnalyticsFragment.getToken(context), subjectIds);
        if (call != null && call.request() != null) {
            if (call.request().url() != null)
                Log.i(TAG, "URL : " + call.request().url().toString());
            if (call.request().body() != null)
                Log.i(TAG, "Body : " + call.request().body());
        } else if (call == null)
            return;
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    analyticsFragment.dismissProgress();
                    String responseValue = "";
                    if (response.body() != null)
                        responseValue = response.body().toString();
                    if (response.isSuccessful() && !responseValue.isEmpty()) {
                        Log.d(TAG, "GetOverAllStatsFromAPI_Response : " + responseValue);
                        if (analyticsFragment.isExpired(responseValue))
                            return;

                        // The chart is drawn before the flag is set. A missing "data" object is
                        // absorbed by the catch in replaceOverallStatsFragment.
                        setOverallStatsView(responseValue);
                        is5thChartDataLoaded = true;
                        customizedLoader.showAnimatedTick(5);
                    } else {
                        String msg = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "Error", response.code() + " " + msg);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String msg = e.getMessage();
                    Log.e(TAG + "Error", msg);
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                analyticsFragment.dismissProgress();
                String msg = AlertUtil.getErrorMessage(t);
                Log.e(TAG + "Error", msg);
            }
        });
    }

    private void setOverallStatsView(String response) {
        try {
            JSONObject resultObject = new JSONObject(response);
            JSONObject overallStatsObject = resultObject.optJSONObject("data");
            replaceOverallStatsFragment(overallStatsObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void replaceOverallStatsFragment(JSONObject overallStatsObject) {
        try {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(0, 0);
            fragmentTransaction.replace(R.id.frame_overall_analysis,
                    AnalyticsSumTabOverallChartFragment.getInstance(overallStatsObject.toString()), "overall");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads participation per student for selection set 2 and records the order the summary
     * returned. A non-empty result chains to getStudentPerformanceFromAPI. An empty or missing
     * summary shows the empty leaderboard and completes chart 5 at once.
     */
    void getStudentParticipationFromAPI(boolean isFilterApplyProcess) {
        if (isFilterApplyProcess)
            analyticsFragment.showProgress(5);

        StringBuilder subjectIdsBuilder = new StringBuilder();
        for (String subIds : selectedSubjectIds2) {
            if (subjectIdsBuilder.toString().isEmpty()) {
                subjectIdsBuilder = new StringBuilder(subIds);
            } else {
                subjectIdsBuilder.append(",").append(subIds);
            }
        }
        String subjectIds = subjectIdsBuilder.toString();
        StringBuilder sectionIdsBuilder = new StringBuilder();
        for (String sctIds : selectedSectionIds2) {
            if (sectionIdsBuilder.toString().isEmpty()) {
                sectionIdsBuilder = new StringBuilder(sctIds);
            } else {
                sectionIdsBuilder.append(",").append(sctIds);
            }
        }
        String sectionIds = sectionIdsBuilder.toString();

        ApiService apiService = ApiInstance.getRetrofitInstance().create(ApiService.class);
        Call<JsonElement> call = apiService.getStudentsParticipation(AnalyticsFragment.getToken(context), subjectIds, sectionIds);
        if (call != null && call.request() != null) {
            if (call.request().url() != null)
                Log.i(TAG, "URL : " + call.request().url().toString());
            if (call.request().body() != null)
                Log.i(TAG, "Body : " + call.request().body());
        } else if (call == null)
            return;
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    analyticsFragment.dismissProgress();
                    String responseValue = "";
                    if (response.body() != null)
                        responseValue = response.body().toString();
                    if (response.isSuccessful() && !responseValue.isEmpty()) {
                        Log.d(TAG, "GetStudentParticipation_Response : " + responseValue);
                        if (analyticsFragment.isExpired(responseValue))
                            return;

                        // Both are cleared before parsing, so a new response fully replaces the
                        // previous order and data.
                        studentIdsForLeaderListOrderBy.clear();
                        studentParticipationResponse.clear();
                        JSONObject resultObject = new JSONObject(responseValue);
                        JSONArray summaryArray = resultObject.optJSONArray("summary");
                        if (summaryArray != null && summaryArray.length() > 0) {
                            for (int i = 0; i < summaryArray.length(); i++) {
                                JSONObject thisStudentObject = summaryArray.optJSONObject(i);
                                if (thisStudentObject != null) {
                                    // optInt yields 0 when student_id is absent. A repeated id
                                    // appears once per occurrence in the order list, but the map
                                    // holds only the last object with that id.
                                    int thisStudentId = thisStudentObject.optInt("student_id");
                                    studentIdsForLeaderListOrderBy.add(thisStudentId);
                                    studentParticipationResponse.put(thisStudentId, thisStudentObject);
                                }
                            }
                            // The list can still be empty if every summary entry was not an
                            // object. In that case nothing further happens and the loaded flag is
                            // not set.
                            if (studentIdsForLeaderListOrderBy.size() > 0) {
                                getStudentPerformanceFromAPI(isFilterApplyProcess);
                            }
                        } else {
                            binding.tabLayoutLeaderboard.setVisibility(View.GONE);
                            binding.rvLeaderboard.setVisibility(View.GONE);
                            binding.tvEmptyLeaderBoard.setVisibility(View.VISIBLE);
                            is5thChartDataLoaded = true;
                            customizedLoader.showAnimatedTick(5);
                        }
                    } else {
                        String msg = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "Error", response.code() + " " + msg);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String msg = e.getMessage();
                    Log.e(TAG + "Error", msg);
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                analyticsFragment.dismissProgress();
                String msg = AlertUtil.getErrorMessage(t);
                Log.e(TAG + "Error", msg);
            }
        });
    }

    /**
     * Second half of the leaderboard load. It refills studentPerformanceResponse, builds the list,
     * marks chart 5 loaded and ticks loader 5. It expects studentIdsForLeaderListOrderBy to have
     * been filled by the participation response first.
     */
    void getStudentPerformanceFromAPI(boolean isFilterApplyProcess) {
        if (isFilterApplyProcess)
            analyticsFragment.showProgress(5);

        StringBuilder subjectIdsBuilder = new StringBuilder();
        for (String subIds : selectedSubjectIds2) {
            if (subjectIdsBuilder.toString().isEmpty()) {
                subjectIdsBuilder = new StringBuilder(subIds);
            } else {
                subjectIdsBuilder.append(",").append(subIds);
            }
        }
        String subjectIds = subjectIdsBuilder.toString();
        StringBuilder sectionIdsBuilder = new StringBuilder();
        for (String sctIds : selectedSectionIds2) {
            if (sectionIdsBuilder.toString().isEmpty()) {
                sectionIdsBuilder = new StringBuilder(sctIds);
            } else {
                sectionIdsBuilder.append(",").append(sctIds);
            }
        }
        String sectionIds = sectionIdsBuilder.toString();

        ApiService apiService = ApiInstance.getRetrofitInstance().create(ApiService.class);
        Call<JsonElement> call = apiService.getStudentsPerformance(AnalyticsFragment.getToken(context), subjectIds, sectionIds);
        if (call != null && call.request() != null) {
            if (call.request().url() != null)
                Log.i(TAG, "URL : " + call.request().url().toString());
            if (call.request().body() != null)
                Log.i(TAG, "Body : " + call.request().body());
        } else if (call == null)
            return;
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    analyticsFragment.dismissProgress();
                    String responseValue = "";
                    if (response.body() != null)
                        responseValue = response.body().toString();
                    if (response.isSuccessful() && !responseValue.isEmpty()) {
                        Log.d(TAG, "GetStudentPerformance_Response : " + responseValue);
                        if (analyticsFragment.isExpired(responseValue))
                            return;

                        // A missing or empty summary just leaves the map empty. Rows are still
                        // built from participation data alone.
                        studentPerformanceResponse.clear();
                        JSONObject resultObject = new JSONObject(responseValue);
                        JSONArray summaryArray = resultObject.optJSONArray("summary");
                        if (summaryArray != null && summaryArray.length() > 0) {
                            for (int i = 0; i < summaryArray.length(); i++) {
                                JSONObject thisStudentObject = summaryArray.optJSONObject(i);
                                if (thisStudentObject != null) {
                                    int thisStudentId = thisStudentObject.optInt("student_id");
                                    studentPerformanceResponse.put(thisStudentId, thisStudentObject);
                                }
                            }
                        }
                        setLeaderboardListView();
                        is5thChartDataLoaded = true;
                        customizedLoader.showAnimatedTick(5);
                    } else {
                        String msg = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "Error", response.code() + " " + msg);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String msg = e.getMessage();
                    Log.e(TAG + "Error", msg);
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                analyticsFragment.dismissProgress();
                String msg = AlertUtil.getErrorMessage(t);
                Log.e(TAG + "Error", msg);
            }
        });
    }

    /**
     * Builds one row per participation entry, in participation order. Students who appear only in
     * the performance data get no row. The stored participation object is changed in place by the
     * merge.
     */
    private void setLeaderboardListView() {
        ArrayList<LeaderboardModel> models = new ArrayList<>();
        for (int i = 0; i < studentIdsForLeaderListOrderBy.size(); i++) {
            JSONObject thisParticipationObject = studentParticipationResponse.get(studentIdsForLeaderListOrderBy.get(i));
            if (thisParticipationObject == null)
                continue;
            JSONObject thisPerformanceObject = studentPerformanceResponse.get(studentIdsForLeaderListOrderBy.get(i));
            if (thisPerformanceObject != null) {
                try {
                    // Every performance key is copied into the participation object, and the
                    // performance value wins on a shared key. Example: {student_id, x} merged with
                    // {student_id, y} gives one object with student_id, x and y.
                    Iterator<String> keys = thisPerformanceObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        thisParticipationObject.put(key, thisPerformanceObject.get(key));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Gson maps the merged JSON onto LeaderboardModel. Each row starts in participation
            // mode, and the leaderboard tab listener switches it later.
            LeaderboardModel leaderboardModel = new Gson().fromJson(thisParticipationObject.toString(), LeaderboardModel.class);
            leaderboardModel.setParticipationView(true);
            models.add(leaderboardModel);
        }
        // An empty list hides the tabs and the list and shows the empty message. Otherwise a new
        // adapter and layout manager replace any earlier ones.
        if (models.size() > 0) {
            binding.tabLayoutLeaderboard.setVisibility(View.VISIBLE);
            binding.rvLeaderboard.setVisibility(View.VISIBLE);
            binding.tvEmptyLeaderBoard.setVisibility(View.GONE);
            LeaderboardListAdapter leaderboardListAdapter = new LeaderboardListAdapter(context, models);
            binding.rvLeaderboard.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.rvLeaderboard.setAdapter(leaderboardListAdapter);
        } else {
            binding.tabLayoutLeaderboard.setVisibility(View.GONE);
            binding.rvLeaderboard.setVisibility(View.GONE);
            binding.tvEmptyLeaderBoard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates a new loader each time and stores it in the shared field, so response callbacks tick
     * the most recently created loader. chartId 1 or 2 goes into the top container; higher ids go
     * into the lower container.
     */
    private void showCustomizedLoader(int chartId) {
        customizedLoader = new CustomizedLoader(context);
        customizedLoader.setChartId(chartId);
        // chartId is used directly as an index into hints, so every id passed here must be within
        // that array.
        customizedLoader.setLoaderText(CustomProgressDialogWithHint.hints[chartId]);
        customizedLoader.setLoaderListener(new CustomizedLoader.CustomizedLoaderListener() {
            @Override
            public void loaderTimeOut() {
                // When the loader times out, it shows the tick only if this chart's data has
                // already arrived. Otherwise the response callback shows the tick when it lands.
                if ((chartId == 1 && is1stChartDataLoaded) ||
                        (chartId == 2 && is2ndChartDataLoaded) ||
                        (chartId == 3 && is3rdChartDataLoaded) ||
                        (chartId == 4 && is4thChartDataLoaded) ||
                        (chartId == 5 && is5thChartDataLoaded)) {
                    customizedLoader.showAnimatedTick(chartId);
                }
            }

            @Override
            public void loaderTickDone(int completedChartId) {
                // After a tick: 1 moves on to loader 2, and 2 reveals the top charts and
                // leaderboard launcher and then arms the scroll trigger. 3 and 4 move on to loader
                // 5, and 5 swaps the lower loader for the lower charts.
                if (completedChartId == 1) {
                    showCustomizedLoader(2);
                } else if (completedChartId == 2) {
                    binding.ivLoaderDummy.setVisibility(View.GONE);
                    binding.llFirst2ChartsLoader.setVisibility(View.GONE);
                    binding.llFirst2Charts.setVisibility(View.VISIBLE);
                    binding.llLaunchLeaderboard.setVisibility(View.VISIBLE);
                    setScrollViewListener();
                } else if (completedChartId == 3) {
                    showCustomizedLoader(5);
                } else if (completedChartId == 4) {
                    showCustomizedLoader(5);
                } else if (completedChartId == 5) {
                    binding.llNext3ChartsLoader.setVisibility(View.GONE);
                    binding.llNext3Charts.setVisibility(View.VISIBLE);
                }
            }
        });
        if (chartId <= 2) {
            customizedLoader.show(binding.llFirst2ChartsLoader, 5);
        } else {
            customizedLoader.show(binding.llNext3ChartsLoader, 5);
            // Posted so the scroll runs after the loader has been laid out, bringing it into view
            // at the bottom.
            binding.nestedScrollView.post(new Runnable() {
                @Override
                public void run() {
                    binding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * Defaults are loaded here rather than in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Runs once per instance and only when the parent is an AnalyticsFragment. It builds both
        // default selections and starts the participation load with the inline loader.
        if (isFirstTime && analyticsFragment != null) {
            isFirstTime = false;
            initializeFilterViewAndGetData(0, false);
        }
    }
}
