/*
 * Shows a student's summary charts in two sections, fed by two independent subject filters built
 * from the semester and subject lists held by the parent analytics fragment. The first filter
 * allows many subjects and feeds the participation and subject performance charts, fetched one
 * after the other. The second filter holds one subject and feeds the topic, Bloom and overall
 * stats charts, again fetched as a chain. The first chain starts on the first resume, and the
 * second starts only after the first section's loader finishes and the user scrolls to the bottom
 * (or the content is too short to scroll). Each successful response is handed as a JSON string to
 * a child chart fragment that replaces the previous one in its frame.
 */
package com.bravafen.analytics_stu.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravafen.analytics_stu.R;
import com.bravafen.analytics_stu.databinding.AnlStdFilterSelectPopupBinding;
import com.bravafen.analytics_stu.databinding.AnlStdFilterSummaryTabPopupBinding;
import com.bravafen.analytics_stu.databinding.AnlStdSumTabFragmentBinding;
import com.bravafen.analytics_stu.network.AnlStuApiInstance;
import com.bravafen.analytics_stu.network.AnlStuApiService;
import com.bravafen.analytics_stu.ui.adapter.AnlStuFilterPopupAdapter;
import com.bravafen.analytics_stu.ui.adapter.AnlStuSelectedItemAdapters;
import com.bravafen.analytics_stu.ui.models.PopUpListerListModels;
import com.bravafen.analytics_stu.ui.models.remote.filter.SubjectsItem;
import com.bravafen.analytics_stu.utils.AlertUtil;
import com.bravafen.analytics_stu.utils.CustomProgressDialogWithHint;
import com.bravafen.analytics_stu.utils.CustomizedLoader;
import com.bravafen.analytics_stu.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expects to be a child of StudentAnalyticsDetailsFragment, whose semesterNames,
 * semesterWiseSubjects, showProgress, dismissProgress and isExpired members it reads and calls
 * throughout.
 */
public class AnlStuSummaryTabFragment extends Fragment {
    AnlStdSumTabFragmentBinding binding;
    /**
     * Cached root view; onCreateView inflates and initialises only while this is null, so tabs,
     * listeners and lists are not built twice when the view is requested again.
     */
    View view;
    private static final String TAG = "SummaryTab_";
    Context context;
    /**
     * Set only when the parent fragment is a StudentAnalyticsDetailsFragment; onResume checks it
     * for null before starting any loading.
     */
    StudentAnalyticsDetailsFragment analyticsFragment;
    Utils utils;
    /**
     * Replaced by a new loader on every showCustomizedLoader call, so the network callbacks tick
     * whichever loader was created last.
     */
    CustomizedLoader customizedLoader;
    /**
     * Semester names in the parent's order, skipping semesters without a subject list; spinner
     * positions index straight into this list.
     */
    ArrayList<String> semesters = new ArrayList<>();
    /**
     * Master subject lists per semester; the filters never change these objects, because each
     * filter works on its own Gson copy.
     */
    Map<String, ArrayList<PopUpListerListModels>> semWiseSubjects = new HashMap<>();

    /**
     * Semester currently chosen in each filter; filter 1 drives participation and subject
     * performance, filter 2 drives topic, Bloom and overall stats.
     */
    String selectedSemester_Filter1 = "", selectedSemester_Filter2 = "";
    /**
     * Each filter's own copy of the subject lists, whose selected flags record the user's choice
     * per semester.
     */
    Map<String, ArrayList<PopUpListerListModels>> selectedSemWiseSubjects_Filter1 = new HashMap<>();
    Map<String, ArrayList<PopUpListerListModels>> selectedSemWiseSubjects_Filter2 = new HashMap<>();

    /**
     * True while a topic analysis request started by scrolling is in flight; both callbacks of
     * that request clear it, so the scroll and fallback triggers cannot start a second one
     * meanwhile.
     */
    boolean isLoading;
    /**
     * Set after topic data has been shown, which stops the scroll and fallback triggers from
     * loading it again; filter apply and reset call the request directly and ignore it.
     */
    boolean isTopicsPerformanceAPILoaded;

    /**
     * Per-chart flags read by the loader timeout to decide whether that chart's data has already
     * arrived.
     */
    boolean is1stChartDataLoaded;
    boolean is2ndChartDataLoaded;
    boolean is3rdChartDataLoaded;
    boolean is4thChartDataLoaded;
    boolean is5thChartDataLoaded;

    /**
     * Returns a new instance with an empty arguments bundle; nothing is read from the arguments in
     * this class.
     */
    public static AnlStuSummaryTabFragment getInstance() {
        final AnlStuSummaryTabFragment summaryTabFragment = new AnlStuSummaryTabFragment();
        final Bundle args = new Bundle();
        summaryTabFragment.setArguments(args);
        return summaryTabFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the view only on the first call and returns the same view afterwards, keeping its
        // state and listeners.
        if (view == null) {
            view = inflater.inflate(R.layout.anl_std_sum_tab_fragment, container, false);
            binding = AnlStdSumTabFragmentBinding.bind(view);
            // The hosting activity serves as context for dialogs, adapters, the toast helper and
            // the runOnUiThread cast in the fallback check.
            context = getActivity();
            utils = new Utils(context);

            // Only a StudentAnalyticsDetailsFragment parent is kept; initializeView reads
            // analyticsFragment directly.
            Fragment parent = getParentFragment();
            if (parent instanceof StudentAnalyticsDetailsFragment) {
                analyticsFragment = (StudentAnalyticsDetailsFragment) parent;
            }
            initializeView();
        }
        return view;
    }

    /**
     * Turns the parent's subject items into popup models per semester, hides both chart sections,
     * adds the three summary tabs and wires the filter buttons.
     */
    private void initializeView() {
        semesters.clear();
        semWiseSubjects.clear();

        // Semesters with no subject list are skipped in both collections, so indexes stay aligned:
        // names [S1, S2, S3] with S2 missing give semesters [S1, S3], and spinner position 1 then
        // means S3.
        for (String semesterName : analyticsFragment.semesterNames) {
            ArrayList<PopUpListerListModels> semesterWiseSubjects_final = new ArrayList<>();
            ArrayList<SubjectsItem> respectiveSubjects = analyticsFragment.semesterWiseSubjects.get(semesterName);
            if (respectiveSubjects == null) {
                continue;
            }
            for (SubjectsItem item : respectiveSubjects) {
                // The id is the subject master id sent to the participation, subject performance
                // and overall stats calls; the extra id is what the topic analysis call sends.
                PopUpListerListModels popUpListerListModels = new PopUpListerListModels("" + item.getSubjectMasterId(), item.getSubjectName())
                        .setExtraId("" + item.getSubjectSemesterId()); //Pass extra ID i.e. subjectSemesterId to which this subject is tied to.
                semesterWiseSubjects_final.add(popUpListerListModels);
            }
            semWiseSubjects.put(semesterName, semesterWiseSubjects_final);
            semesters.add(semesterName);
        }

        // Both chart sections start hidden; the loading methods reveal them as data arrives.
        binding.cvFirst2ChartsRoot.setVisibility(View.GONE);
        binding.llFirst2ChartsLoader.setVisibility(View.GONE);
        binding.llFirst2Charts.setVisibility(View.GONE);

        binding.llNext3ChartsRoot.setVisibility(View.GONE);
        binding.llNext3ChartsLoader.setVisibility(View.GONE);
        binding.llNext3Charts.setVisibility(View.GONE);

        // Tab order matters: getParticipationDetailsFromAPI maps position 0, 1, 2 to summary type
        // 1 Objective, 2 Subjective, 3 Coding.
        binding.tabLayoutSummary.addTab(binding.tabLayoutSummary.newTab().setText("Objective"));
        binding.tabLayoutSummary.addTab(binding.tabLayoutSummary.newTab().setText("Subjective"));
        binding.tabLayoutSummary.addTab(binding.tabLayoutSummary.newTab().setText("Coding"));

        // Registered after the tabs are added, so the automatic selection of the first added tab
        // does not start a request. A tab change refetches only the participation chart with the
        // overlay progress and does not go on to subject performance.
        binding.tabLayoutSummary.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getParticipationDetailsFromAPI(false, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //Nothing to do
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //Nothing to do
            }
        });

        // The participation card opens filter 1; the topic subject name and the performance card
        // both open filter 2.
        binding.cvParticipationFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterViewPopup(1);
            }
        });
        binding.tvTopicPerformSubName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterViewPopup(2);
            }
        });
        binding.cvPerformanceFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterViewPopup(2);
            }
        });
    }

    /**
     * Installed only after the first section's loader reports tick 2, so the topic chain cannot
     * begin before the first section is shown.
     */
    private void setScrollViewListener() {
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom is reached when the scroll offset equals content height minus viewport
                // height; for content 2400 px and viewport 1600 px that is scrollY 800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (!isTopicsPerformanceAPILoaded && !isLoading) {
                        isLoading = true;
                        getTopicAnalysisDetailsFromAPI(false);
                    }
                }
            }
        });
        //Fallback mechanism: if the scroll view content is too short to be scrolled, load the next charts automatically
        binding.nestedScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int scrollViewHeight = binding.nestedScrollView.getMeasuredHeight();
                        View childView = binding.nestedScrollView.getChildAt(0);
                        int scrollContentHeight = childView.getMeasuredHeight();
                        // Uses the same two guards as the scroll trigger, so whichever path fires
                        // first is the only one that makes the request.
                        if (scrollContentHeight < utils.getHeight() && !isTopicsPerformanceAPILoaded && !isLoading) {
                            Log.w(TAG + "Scroll", "Scrollview seems less height!");
                            isLoading = true;
                            getTopicAnalysisDetailsFromAPI(false);
                        }
                    }
                });
            }
        }, 1000);
    }

    /**
     * Type 0 resets both filters, 1 only filter 1, 2 only filter 2, then fetches the matching
     * chain; isFilterAPIHit chooses overlay progress over the inline loaders.
     */
    private void initializeFilterViewAndGetData(int type, boolean isFilterAPIHit) {
        // Gson round-trips the master map to build new model objects, so each filter can toggle
        // its selected flags without touching semWiseSubjects or the other filter's copy. With no
        // semester there is nothing to select, so nothing is loaded.
        if (semesters.isEmpty()) {
            return;
        }
        // The master map is serialised once and parsed separately for each filter being reset, so
        // the two copies share no model objects.
        String filteredJSON = new Gson().toJson(semWiseSubjects);
        if (type == 0 || type == 1) {
            // Cannot go out of range, because the empty case returned above; each reset returns
            // the filter to the first semester.
            selectedSemester_Filter1 = semesters.get(0);

            // The TypeToken keeps the generic map and list types, so Gson builds
            // PopUpListerListModels objects instead of untyped maps.
            selectedSemWiseSubjects_Filter1 = new Gson().fromJson(filteredJSON, new TypeToken<Map<String, ArrayList<PopUpListerListModels>>>() {
            }.getType());
            ArrayList<PopUpListerListModels> filteredList = selectedSemWiseSubjects_Filter1.get(selectedSemester_Filter1);
            //Marking all subjects of first semester as selected by default.
            if (filteredList != null) {
                for (PopUpListerListModels model : filteredList) {
                    model.setSelected(true);
                }
                selectedSemWiseSubjects_Filter1.put(selectedSemester_Filter1, filteredList);
            }
        }
        if (type == 0 || type == 2) {
            selectedSemester_Filter2 = semesters.get(0);

            selectedSemWiseSubjects_Filter2 = new Gson().fromJson(filteredJSON, new TypeToken<Map<String, ArrayList<PopUpListerListModels>>>() {
            }.getType());
            ArrayList<PopUpListerListModels> filteredList = selectedSemWiseSubjects_Filter2.get(selectedSemester_Filter2);
            //Marking only the first subject of first semester as selected by default.
            if (filteredList != null) {
                // The break leaves only index 0 selected, which is the single-subject rule of
                // filter 2; an empty list leaves nothing selected.
                for (PopUpListerListModels model : filteredList) {
                    model.setSelected(true);
                    break;
                }
                selectedSemWiseSubjects_Filter2.put(selectedSemester_Filter2, filteredList);
            }
        }

        // Type 0 starts only the participation chain; the topic chain waits for the scroll
        // trigger, while a type 2 reset fetches it at once.
        if (type == 0 || type == 1) {
            getParticipationDetailsFromAPI(isFilterAPIHit, false);
        } else if (type == 2) {
            getTopicAnalysisDetailsFromAPI(isFilterAPIHit);
        }
    }

    /**
     * Builds a fresh filter dialog on every click; type 1 edits filter 1 and type 2 edits filter
     * 2, and the same type decides what Reset and Apply fetch.
     */
    private void showFilterViewPopup(final int type) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final AnlStdFilterSummaryTabPopupBinding filterSummaryTabPopupBinding = AnlStdFilterSummaryTabPopupBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(filterSummaryTabPopupBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        // The adapter is built on the semesters list itself, so each spinner position is an index
        // into semesters.
        ArrayAdapter<String> adapterSemesters = new ArrayAdapter<>(context, R.layout.anl_std_spinner_custom, semesters);
        adapterSemesters.setDropDownViewResource(R.layout.anl_std_spinner_custom_dropdown);
        filterSummaryTabPopupBinding.spinnerSemesters.setAdapter(adapterSemesters);
        // Picking a semester writes it into the filter's stored semester at once, before Apply,
        // and redraws the subject area for that semester.
        filterSummaryTabPopupBinding.spinnerSemesters.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                setSubjectsBySemester(type, filterSummaryTabPopupBinding, i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                //Nothing to do
            }
        });
        //Set the previously selected semester by default
        int index = 0;
        if (type == 1) {
            index = semesters.indexOf(selectedSemester_Filter1);
        } else if (type == 2) {
            index = semesters.indexOf(selectedSemester_Filter2);
        }
        // Restores the filter's current semester; the spinner's selection callback then fills in
        // the subjects for it.
        filterSummaryTabPopupBinding.spinnerSemesters.setSelection(index);

        filterSummaryTabPopupBinding.llSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSubjectSelectionPopup(filterSummaryTabPopupBinding, type, filterSummaryTabPopupBinding.spinnerSemesters.getSelectedItemPosition());
            }
        });
        // Reset restores this filter's default selection, refetches its chain with the overlay
        // progress, and closes the dialog.
        filterSummaryTabPopupBinding.tvFilterReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initializeFilterViewAndGetData(type, true);
                dialog.dismiss();
            }
        });

        // Apply checks the stored semester of the filter for at least one selected subject; if
        // there is none, a toast is shown and the dialog stays open.
        filterSummaryTabPopupBinding.tvFilterApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    // A missing list is treated as empty, so it fails the check instead of
                    // throwing.
                    ArrayList<PopUpListerListModels> models = selectedSemWiseSubjects_Filter1.get(selectedSemester_Filter1);
                    if (models == null) {
                        models = new ArrayList<>();
                    }

                    boolean isSubjectAvailable = false;
                    for (PopUpListerListModels model : models) {
                        if (model.getSelected()) {
                            isSubjectAvailable = true;
                            break;
                        }
                    }
                    if (!isSubjectAvailable) {
                        utils.toastShort("Please select atleast one subject!");
                    } else {
                        //Filter button clicked for Participation Chart
                        getParticipationDetailsFromAPI(true, false);
                        dialog.dismiss();
                    }
                } else if (type == 2) {
                    ArrayList<PopUpListerListModels> models = selectedSemWiseSubjects_Filter2.get(selectedSemester_Filter2);
                    if (models == null) {
                        models = new ArrayList<>();
                    }

                    boolean isSubjectAvailable = false;
                    for (PopUpListerListModels model : models) {
                        if (model.getSelected()) {
                            isSubjectAvailable = true;
                            break;
                        }
                    }
                    if (!isSubjectAvailable) {
                        utils.toastShort("Please select any subject!");
                    } else {
                        //Filter button clicked for Topic Analysis
                        getTopicAnalysisDetailsFromAPI(true);
                        dialog.dismiss();
                    }
                }
            }
        });
        filterSummaryTabPopupBinding.ivFilterClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Back dismisses the dialog, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Draws the subject area for the chosen semester: filter 2 gets a single-choice spinner,
     * filter 1 gets the chip list and the multi-select popup.
     */
    private void setSubjectsBySemester(final int type, AnlStdFilterSummaryTabPopupBinding filterSummaryTabPopupBinding, int semPosition) {
        filterSummaryTabPopupBinding.tvEmptySubjects.setVisibility(View.GONE);
        filterSummaryTabPopupBinding.llSubjects.setVisibility(View.VISIBLE);

        if (type == 2) {
            //Single subject selection with spinner for Topic Analysis
            filterSummaryTabPopupBinding.cvSubjects.setVisibility(View.GONE);
            selectedSemester_Filter2 = semesters.get(semPosition);
            ArrayList<PopUpListerListModels> models = selectedSemWiseSubjects_Filter2.get(selectedSemester_Filter2);
            ArrayList<String> subjectNames = new ArrayList<>();
            // Ends as the last selected index, or 0 if none is selected; flags [false, true,
            // false] give 1.
            int subjectSelectedIndex = 0;
            if (models != null) {
                for (int i = 0; i < models.size(); i++) {
                    subjectNames.add(models.get(i).getName());
                    if (models.get(i).getSelected()) {
                        subjectSelectedIndex = i;
                    }
                }
            }
            // A semester without subjects shows the empty message in place of the subject
            // controls.
            if (subjectNames.size() == 0) {
                filterSummaryTabPopupBinding.tvEmptySubjects.setVisibility(View.VISIBLE);
                filterSummaryTabPopupBinding.llSubjects.setVisibility(View.GONE);
            } else {
                ArrayAdapter<String> adapterSubjects = new ArrayAdapter<>(context, R.layout.anl_std_spinner_custom, subjectNames);
                adapterSubjects.setDropDownViewResource(R.layout.anl_std_spinner_custom_dropdown);
                filterSummaryTabPopupBinding.spinnerSubjects.setAdapter(adapterSubjects);
                filterSummaryTabPopupBinding.spinnerSubjects.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Keeps exactly one subject selected: picking index 2 of four subjects
                        // gives flags [false, false, true, false].
                        ArrayList<PopUpListerListModels> subjectModels = selectedSemWiseSubjects_Filter2.get(selectedSemester_Filter2);
                        for (int j = 0; j < subjectModels.size(); j++) {
                            subjectModels.get(j).setSelected(j == i);
                        }
                        selectedSemWiseSubjects_Filter2.put(selectedSemester_Filter2, subjectModels);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        //Nothing to do
                    }
                });
                //Show the previously selected subject of this semester
                filterSummaryTabPopupBinding.spinnerSubjects.setSelection(subjectSelectedIndex);
            }
        } else {
            //Multiple subject selection with popup for Participation Chart
            filterSummaryTabPopupBinding.tSubjects.setVisibility(View.GONE);
            filterSummaryTabPopupBinding.spinnerSubjects.setVisibility(View.GONE);
            // The names are collected only to detect an empty semester; the chips themselves are
            // drawn by setFilterViewSubjectList.
            selectedSemester_Filter1 = semesters.get(semPosition);
            ArrayList<PopUpListerListModels> models = selectedSemWiseSubjects_Filter1.get(selectedSemester_Filter1);
            ArrayList<String> names = new ArrayList<>();
            if (models != null) {
                for (int i = 0; i < models.size(); i++) {
                    names.add(models.get(i).getName());
                }
            }
            if (names.size() == 0) {
                filterSummaryTabPopupBinding.tvEmptySubjects.setVisibility(View.VISIBLE);
                filterSummaryTabPopupBinding.llSubjects.setVisibility(View.GONE);
            } else {
                setFilterViewSubjectList(filterSummaryTabPopupBinding, type, semPosition);
            }
        }
    }

    /**
     * Shows the selected subjects of filter 1's semester as chips in a two-column grid; called
     * when the semester changes and after the subject popup's Select.
     */
    private void setFilterViewSubjectList(AnlStdFilterSummaryTabPopupBinding filterSummaryTabPopupBinding, int type, int semPosition) {
        ArrayList<PopUpListerListModels> models = new ArrayList<>();
        if (type == 1 || type == 2) {
            // Re-reads the semester from the position passed in, so the chips always match the
            // semester the popup was opened for.
            selectedSemester_Filter1 = semesters.get(semPosition);
            models = selectedSemWiseSubjects_Filter1.get(selectedSemester_Filter1);
        }

        if (models != null && !models.isEmpty()) {
            ArrayList<String> names = new ArrayList<>();
            for (PopUpListerListModels model : models) {
                if (model.getSelected()) {
                    names.add(model.getName());
                }
            }

            // If nothing is selected, the chip area is hidden and not left showing an earlier
            // list.
            if (names.size() > 0) {
                filterSummaryTabPopupBinding.llSelectedSubjects.setVisibility(View.VISIBLE);
                AnlStuSelectedItemAdapters adapters = new AnlStuSelectedItemAdapters(context, names);
                filterSummaryTabPopupBinding.rvSubject.setLayoutManager(new GridLayoutManager(context, 2));
                filterSummaryTabPopupBinding.rvSubject.setAdapter(adapters);
            } else {
                filterSummaryTabPopupBinding.llSelectedSubjects.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Multi-select subject dialog for filter 1's current semester; it works on the stored model
     * list itself, so flags set here stay in the filter's map whichever button closes it.
     */
    private void showSubjectSelectionPopup(final AnlStdFilterSummaryTabPopupBinding filterSummaryTabPopupBinding,
                                           final int type, final int semPosition) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final AnlStdFilterSelectPopupBinding popupSelectBinding = AnlStdFilterSelectPopupBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(popupSelectBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        ArrayList<PopUpListerListModels> models = new ArrayList<>();
        if (type == 1 || type == 2) {
            models = selectedSemWiseSubjects_Filter1.get(selectedSemester_Filter1);
        }
        // Final alias needed by the anonymous listeners below; it points to the same list stored
        // in selectedSemWiseSubjects_Filter1.
        final ArrayList<PopUpListerListModels> list_Final = models;

        final AnlStuFilterPopupAdapter adapter = new AnlStuFilterPopupAdapter(context, popupSelectBinding.selectAll, list_Final, null, "");
        popupSelectBinding.rvPopup.setLayoutManager(new LinearLayoutManager(context));
        popupSelectBinding.rvPopup.setAdapter(adapter);
        popupSelectBinding.filterPopupTitle.setText("Select Subjects");
        popupSelectBinding.selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select All writes the checkbox state into every model, then refreshes the
                // adapter so the rows redraw.
                for (int i = 0; i < list_Final.size(); i++) {
                    list_Final.get(i).setSelected(popupSelectBinding.selectAll.isChecked());
                }
                adapter.notifyDataSetChanged();
                adapter.selectAllItems(popupSelectBinding.selectAll.isChecked());
            }
        });
        popupSelectBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        popupSelectBinding.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select closes the dialog and redraws the chips from the updated flags; Close
                // only closes it.
                dialog.dismiss();
                setFilterViewSubjectList(filterSummaryTabPopupBinding, type, semPosition);
            }
        });

        // Not cancelable by back or outside touch, so only Close or Select can end it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Requests the participation summary for the selected tab type and filter 1's selected
     * subjects. On success the chart is replaced, and unless the call came from a tab change the
     * chain continues to subject performance.
     */
    void getParticipationDetailsFromAPI(final boolean isFilterApplyProcess, final boolean isTabSelected) {
        //Show progress loading
        if (isFilterApplyProcess || isTabSelected) {
            analyticsFragment.showProgress(1);
        } else {
            binding.cvFirst2ChartsRoot.setVisibility(View.VISIBLE);
            binding.llFirst2ChartsLoader.setVisibility(View.VISIBLE);
            binding.llFirst2ChartsLoader.removeAllViews();
            showCustomizedLoader(2);
        }
        // Tab positions 0 to 2 become types 1 to 3, which choose the MCQ, subjective or coding
        // request below.
        final int finalSelectedType = binding.tabLayoutSummary.getSelectedTabPosition() + 1;

        ArrayList<PopUpListerListModels> subjectModels = selectedSemWiseSubjects_Filter1.get(selectedSemester_Filter1);
        if (subjectModels == null) {
            subjectModels = new ArrayList<>();
        }
        String subjectIDs = "";
        for (PopUpListerListModels model : subjectModels) {
            if (model.getSelected()) {
                // Joins the selected master ids with commas: selected ids 12 and 15 give "12,15",
                // and no selection gives an empty string.
                subjectIDs = subjectIDs.isEmpty() ? model.getId() : subjectIDs + "," + model.getId();
            }
        }

        AnlStuApiService apiService = AnlStuApiInstance.getRetrofitInstance().create(AnlStuApiService.class);
        Call<JsonElement> call = null;
        if (finalSelectedType == 1)
            call = apiService.getMCQSummary(StudentAnalyticsDetailsFragment.getToken(context), StudentAnalyticsDetailsFragment.getStudentId(context), subjectIDs);
        else if (finalSelectedType == 2)
            call = apiService.getSubjectiveSummary(StudentAnalyticsDetailsFragment.getToken(context), StudentAnalyticsDetailsFragment.getStudentId(context), subjectIDs);
        else if (finalSelectedType == 3)
            call = apiService.getCodingSummary(StudentAnalyticsDetailsFragment.getToken(context), StudentAnalyticsDetailsFragment.getStudentId(context), subjectIDs);

        // Only logs the request; the method stops early only when no call could be built.
        if (call != null && call.request() != null) {
            if (call.request().url() != null) Log.i(TAG, "URL : " + call.request().url().toString());
            if (call.request().body() != null) Log.i(TAG, "Body : " + call.request().body());
        } else if (call == null) {
            return;
        }

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    //Remove progress loading from screen
                    analyticsFragment.dismissProgress();

                    String apiResponse = "";
                    if (response.body() != null) {
                        apiResponse = response.body().toString();
                    }
                    // A response counts only when it has a 2xx code and a non-empty body; anything
                    // else shows the code and error message in a toast.
                    if (response.isSuccessful() && !apiResponse.isEmpty()) {
                        Log.d(TAG, "Response : " + apiResponse);
                        // When the parent's isExpired check reports true for this body, the chart
                        // is left as it is and the chain stops.
                        if (analyticsFragment.isExpired(apiResponse)) {
                            return;
                        }
                        setParticipationChart(apiResponse, finalSelectedType);
                        // Tab changes refresh only this chart; the first load and filter apply
                        // mark chart 1 as loaded and pass their flag on to the subject performance
                        // request.
                        if (!isTabSelected) {
                            is1stChartDataLoaded = true;
                            getSubjectsPerformanceDetailsFromAPI(isFilterApplyProcess);
                        }
                    } else {
                        String errorMessage = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "Error", response.code() + " " + errorMessage);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + errorMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG + "Error", e.getMessage());
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                //Remove progress loading from screen
                analyticsFragment.dismissProgress();
                Log.e(TAG + "Error", AlertUtil.getErrorMessage(t));
                // On failure the inline loader is hidden and the chart container is shown, so the
                // first section is not left on a loader.
                binding.llFirst2ChartsLoader.setVisibility(View.GONE);
                binding.llFirst2Charts.setVisibility(View.VISIBLE);
                AlertUtil.showQuickToast(getActivity(), AlertUtil.getErrorMessage(t));
            }
        });
    }

    /**
     * Parses the body only to pass it on as a string; malformed JSON is logged and the previous
     * chart stays.
     */
    private void setParticipationChart(String jsonString, int type) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            replaceParticipationFragment(jsonObject, type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces whatever chart is in the participation frame, so each response shows only the
     * latest data.
     */
    private void replaceParticipationFragment(JSONObject jsonObject, int type) {
        try {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(0, 0);
            fragmentTransaction.replace(R.id.frame_layout_participation, AnlStuSummaryTabParticipationChartFragment.getInstance(jsonObject.toString(), type), "participation");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second step of the first chain, started only after a successful participation response; it
     * sends the same filter 1 master ids.
     */
    void getSubjectsPerformanceDetailsFromAPI(final boolean isFilterApplyProcess) {
        //Show progress loading
        if (isFilterApplyProcess) {
            analyticsFragment.showProgress(2);
        }
        ArrayList<PopUpListerListModels> subjectModels = selectedSemWiseSubjects_Filter1.get(selectedSemester_Filter1);
        if (subjectModels == null) {
            subjectModels = new ArrayList<>();
        }
        String subjectIDs = "";
        for (PopUpListerListModels model : subjectModels) {
            if (model.getSelected()) {
                subjectIDs = subjectIDs.isEmpty() ? model.getId() : subjectIDs + "," + model.getId();
            }
        }
        AnlStuApiService apiService = AnlStuApiInstance.getRetrofitInstance().create(AnlStuApiService.class);
        Call<JsonElement> call = apiService.getSubjectsPerformance(StudentAnalyticsDetailsFragment.getToken(context), StudentAnalyticsDetailsFragment.getStudentId(context), subjectIDs);

        if (call != null && call.request() != null) {
            if (call.request().url() != null) Log.i(TAG, "URL : " + call.request().url().toString());
            if (call.request().body() != null) Log.i(TAG, "Body : " + call.request().body());
        } else if (call == null) {
            return;
        }

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    //Remove progress loading from screen
                    analyticsFragment.dismissProgress();

                    String apiResponse = "";
                    if (response.body() != null) {
                        apiResponse = response.body().toString();
                    }
                    if (response.isSuccessful() && !apiResponse.isEmpty()) {
                        Log.d(TAG, "Response : " + apiResponse);
                        if (analyticsFragment.isExpired(apiResponse)) {
                            return;
                        }
                        // The flag is set before the tick, so a loader timeout that happens later
                        // sees chart 2 as loaded.
                        is2ndChartDataLoaded = true;
                        customizedLoader.showAnimatedTick(2);
                        setSubjectPerformanceView(apiResponse);
                    } else {
                        String errorMessage = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "Error", response.code() + " " + errorMessage);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + errorMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG + "Error", e.getMessage());
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                //Remove progress loading from screen
                analyticsFragment.dismissProgress();
                Log.e(TAG + "Error", AlertUtil.getErrorMessage(t));
                binding.llFirst2ChartsLoader.setVisibility(View.GONE);
                binding.llFirst2Charts.setVisibility(View.VISIBLE);
                AlertUtil.showQuickToast(getActivity(), AlertUtil.getErrorMessage(t));
            }
        });
    }

    /**
     * Passes only the "data" object on; if it is missing, optJSONObject gives null, toString in
     * the replace step throws, and that catch leaves the old chart in place.
     */
    private void setSubjectPerformanceView(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject jsonObjectData = jsonObject.optJSONObject("data");
            replaceSubjectPerformanceFragment(jsonObjectData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void replaceSubjectPerformanceFragment(JSONObject jsonObjectData) {
        try {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(0, 0);
            fragmentTransaction.replace(R.id.frame_sub_performance, AnlStuSummaryTabSubjectChartFragment.getInstance(jsonObjectData.toString()), "sub_per");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void getTopicAnalysisDetailsFromAPI(final boolean isFilterApplyProcess) {
        //Show progress loading
        if (isFilterApplyProcess) {
            analyticsFragment.showProgress(3);
        } else {
            binding.llNext3ChartsRoot.setVisibility(View.VISIBLE);
            binding.llNext3ChartsLoader.setVisibility(View.VISIBLE);
            binding.llNext3ChartsLoader.removeAllViews();
            showCustomizedLoader(5);
        }
        ArrayList<PopUpListerListModels> subjectModels = selectedSemWiseSubjects_Filter2.get(selectedSemester_Filter2);
        if (subjectModels == null) {
            subjectModels = new ArrayList<>();
        }
        // subjectName ends up holding the name of the last selected subject, which is only used as
        // the header text. The request sends the subjectSemesterId values (extraId), not the
        // master ids used by the other calls. With the single-select spinner this is one id, for
        // example "42".
        String subjectName = "";
        String extraID = "";
        for (PopUpListerListModels model : subjectModels) {
            if (model.getSelected()) {
                subjectName = model.getName();
                extraID = extraID.isEmpty() ? model.getExtraId() : extraID + "," + model.getExtraId();
            }
        }

        // The header shows the chosen subject's name before the response arrives.
        binding.tvTopicPerformSubName.setText(subjectName);
        binding.tvTopicPerformSubName.setSelected(true);

        AnlStuApiService apiService = AnlStuApiInstance.getRetrofitInstance().create(AnlStuApiService.class);
        Call<JsonElement> call = apiService.getTopicPerformance(StudentAnalyticsDetailsFragment.getToken(context), StudentAnalyticsDetailsFragment.getStudentId(context), extraID);

        if (call != null && call.request() != null) {
            if (call.request().url() != null) Log.i(TAG, "URL : " + call.request().url().toString());
            if (call.request().body() != null) Log.i(TAG, "Body : " + call.request().body());
        } else if (call == null) {
            return;
        }

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Cleared first in both callbacks so that a later scroll can try again; after an
                // error the loaded flag stays false, so the next bottom reach retries.
                isLoading = false;
                try {
                    //Remove progress loading from screen
                    analyticsFragment.dismissProgress();

                    String apiResponse = "";
                    if (response.body() != null) {
                        apiResponse = response.body().toString();
                    }
                    if (response.isSuccessful() && !apiResponse.isEmpty()) {
                        Log.d(TAG, "Response : " + apiResponse);
                        if (analyticsFragment.isExpired(apiResponse)) {
                            return;
                        }
                        setTopicBloomPerformanceView(apiResponse);
                        // From now on the scroll and fallback triggers do nothing; filter apply
                        // and reset still reach this method directly.
                        isTopicsPerformanceAPILoaded = true;
                        is3rdChartDataLoaded = true;
                        // Continues the second chain to overall stats, passing on the flag that
                        // picks overlay or inline progress.
                        getOverAllStatsFromAPI(isFilterApplyProcess);
                    } else {
                        String errorMessage = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "Error", response.code() + " " + errorMessage);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + errorMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG + "Error", e.getMessage());
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Failure only clears the flags and overlay; the second section's loader views are
                // left as they are.
                isLoading = false;
                //Remove progress loading from screen
                analyticsFragment.dismissProgress();
                Log.e(TAG + "Error", AlertUtil.getErrorMessage(t));
            }
        });
    }

    /**
     * One "data" array feeds both the topic chart and the Bloom chart; a missing or non-array
     * value shows the empty message instead.
     */
    private void setTopicBloomPerformanceView(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null) {
                binding.llTopicPerformance.setVisibility(View.VISIBLE);
                binding.tvEmptyTopicPerformance.setVisibility(View.GONE);
                setTopicAnalysisUnitWiseView(jsonArray);
                setBloomsAnalysisUnitWiseView(jsonArray);
            } else {
                binding.llTopicPerformance.setVisibility(View.GONE);
                binding.tvEmptyTopicPerformance.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Thin wrapper that keeps a failure in the topic chart from stopping the Bloom chart from
     * being drawn.
     */
    private void setTopicAnalysisUnitWiseView(JSONArray jsonArray) {
        try {
            replaceTopicAnalysisFragment(jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the topic chart in its frame with one built from the whole array string.
     */
    private void replaceTopicAnalysisFragment(JSONArray jsonArray) {
        try {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(0, 0);
            fragmentTransaction.replace(R.id.frame_topic_analysis, AnlStuSummaryTabTopicChartFragment.getInstance(jsonArray.toString()), "topic");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Thin wrapper that keeps a failure here inside this step.
     */
    private void setBloomsAnalysisUnitWiseView(JSONArray jsonArray) {
        try {
            replaceBloomsAnalysisFragment(jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the Bloom chart in its frame from the same array as the topic chart.
     */
    private void replaceBloomsAnalysisFragment(JSONArray jsonArray) {
        try {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(0, 0);
            fragmentTransaction.replace(R.id.frame_bloom_analysis, AnlStuSummaryTabBloomsChartFragment.getInstance(jsonArray.toString()), "bloom");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the second chain; unlike the topic request it sends the selected subject's
     * master id, not its extra id.
     */
    void getOverAllStatsFromAPI(final boolean isFilterApplyProcess) {
        //Show progress loading
        if (isFilterApplyProcess) {
            analyticsFragment.showProgress(5);
        }
        ArrayList<PopUpListerListModels> subjectModels = selectedSemWiseSubjects_Filter2.get(selectedSemester_Filter2);
        if (subjectModels == null) {
            subjectModels = new ArrayList<>();
        }
        String subjectIDs = "";
        for (PopUpListerListModels model : subjectModels) {
            if (model.getSelected()) {
                // With filter 2's single selection this is one master id, for example "42".
                subjectIDs = subjectIDs.isEmpty() ? model.getId() : subjectIDs + "," + model.getId();
            }
        }

        AnlStuApiService apiService = AnlStuApiInstance.getRetrofitInstance().create(AnlStuApiService.class);
        Call<JsonElement> call = apiService.getOverAllStats(StudentAnalyticsDetailsFragment.getToken(context), StudentAnalyticsDetailsFragment.getStudentId(context), subjectIDs);

        if (call != null && call.request() != null) {
            if (call.request().url() != null)
                Log.i(TAG, "URL : " + call.request().url().toString());
            if (call.request().body() != null)
                Log.i(TAG, "Body : " + call.request().body());
        } else if (call == null) {
            return;
        }

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    //Remove progress loading from screen
                    analyticsFragment.dismissProgress();

                    String apiResponse = "";
                    if (response.body() != null) {
                        apiResponse = response.body().toString();
                    }
                    if (response.isSuccessful() && !apiResponse.isEmpty()) {
                        Log.d(TAG, "Response : " + apiResponse);
                        if (analyticsFragment.isExpired(apiResponse)) {
                            return;
                        }
                        setOverallStatsView(apiResponse);
                        // Marks chart 5 as loaded before ticking the current loader, so a later
                        // timeout also finds it loaded.
                        is5thChartDataLoaded = true;
                        customizedLoader.showAnimatedTick(5);
                    } else {
                        String errorMessage = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "Error", response.code() + " " + errorMessage);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + errorMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG + "Error", e.getMessage());
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                //Remove progress loading from screen
                analyticsFragment.dismissProgress();
                Log.e(TAG + "Error", AlertUtil.getErrorMessage(t));
            }
        });
    }

    /**
     * Same data extraction as the subject performance view; a missing "data" object ends in the
     * replace step's catch.
     */
    private void setOverallStatsView(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject jsonObjectData = jsonObject.optJSONObject("data");
            replaceOverallStatsFragment(jsonObjectData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the overall stats chart in its frame with the latest data.
     */
    private void replaceOverallStatsFragment(JSONObject jsonObjectData) {
        try {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(0, 0);
            fragmentTransaction.replace(R.id.frame_overall_analysis, AnlStuSummaryTabOverallChartFragment.getInstance(jsonObjectData.toString()), "overall");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a fresh loader for one chart and puts it in the first or second section's loader
     * container, with the hint text picked from the shared hints array by chart id.
     */
    private void showCustomizedLoader(final int chartId) {
        customizedLoader = new CustomizedLoader(context);
        customizedLoader.setChartId(chartId);
        customizedLoader.setLoaderText(CustomProgressDialogWithHint.hints[chartId]);
        customizedLoader.setLoaderListener(new CustomizedLoader.CustomizedLoaderListener() {
            @Override
            public void loaderTimeOut() {
                // At timeout the tick is shown only if that chart's data has already arrived;
                // otherwise the success callback shows it later.
                if ((chartId == 1 && is1stChartDataLoaded) ||
                        (chartId == 2 && is2ndChartDataLoaded) ||
                        (chartId == 3 && is3rdChartDataLoaded) ||
                        (chartId == 4 && is4thChartDataLoaded) ||
                        (chartId == 5 && is5thChartDataLoaded)) {
                    customizedLoader.showAnimatedTick(chartId);
                }
            }

            @Override
            public void loaderTickDone(int position) {
                // Tick 2 finishes the first section and installs the scroll trigger for the
                // second; tick 5 finishes the second section.
                if (position == 1) {
                    showCustomizedLoader(2);
                } else if (position == 2) {
                    binding.llFirst2ChartsLoader.setVisibility(View.GONE);
                    binding.llFirst2Charts.setVisibility(View.VISIBLE);
                    //Load next 3 charts once scrolled to the bottom
                    setScrollViewListener();
                } else if (position == 3) {
                    showCustomizedLoader(5);
                } else if (position == 4) {
                    showCustomizedLoader(5);
                } else if (position == 5) {
                    binding.llNext3ChartsLoader.setVisibility(View.GONE);
                    binding.llNext3Charts.setVisibility(View.VISIBLE);
                }
            }
        });
        // Charts 1 and 2 use the first section's container, higher ids the second's; for the
        // second, the scroll to the bottom is posted so that it runs after layout and the new
        // loader is in view.
        if (chartId <= 2) {
            customizedLoader.show(binding.llFirst2ChartsLoader, 5);
        } else {
            customizedLoader.show(binding.llNext3ChartsLoader, 5);
            //Scroll to next 3 charts
            binding.nestedScrollView.post(new Runnable() {
                @Override
                public void run() {
                    binding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * Makes sure the default filters and first load run on the first resume only; later resumes
     * keep the current charts.
     */
    boolean isFirstTime = true;

    @Override
    public void onResume() {
        super.onResume();
        // Waits for onResume so the view and the semester lists exist, and skips loading entirely
        // without a StudentAnalyticsDetailsFragment parent.
        if (isFirstTime && analyticsFragment != null) {
            isFirstTime = false;
            // Type 0 sets up both filters and starts the participation chain with inline loaders;
            // the topic chain follows after scrolling.
            initializeFilterViewAndGetData(0, false);
        }
    }
}
