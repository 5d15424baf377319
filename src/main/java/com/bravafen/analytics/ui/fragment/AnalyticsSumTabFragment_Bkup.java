/*
 * Renders the summary analytics screen: a participation chart for the selected test-type tab, a
 * subject performance chart, per-unit topic treemaps, a Bloom-level mosaic and an overall-stats
 * radar, each built from a separate API response. Loading is a chain. The first resume seeds both
 * filters and requests participation, whose success requests subject performance. The loader tick
 * for chart 2 reveals the upper charts and installs a scroll listener. Reaching the bottom, or
 * content shorter than the screen, requests topic analysis, whose success requests overall stats.
 * Filter 1 feeds the participation and subject calls and filter 2 feeds the topic and
 * overall-stats calls, each holding its own semester and subject selections.
 */
package com.bravafen.analytics.ui.fragment;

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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.anychart.APIlib;
import com.anychart.AnyChart;
import com.anychart.AnyChartView;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.chart.common.dataentry.TreeDataEntry;
import com.anychart.chart.common.dataentry.ValueDataEntry;
import com.anychart.charts.Mekko;
import com.anychart.charts.Radar;
import com.anychart.charts.TreeMap;
import com.anychart.core.radar.series.Line;
import com.anychart.data.Mapping;
import com.anychart.data.Set;
import com.anychart.enums.Align;
import com.anychart.enums.LegendLayout;
import com.anychart.enums.MarkerType;
import com.anychart.enums.Orientation;
import com.anychart.enums.SelectionMode;
import com.anychart.enums.TooltipDisplayMode;
import com.anychart.enums.TreeFillingMethod;
import com.anychart.scales.LinearColor;
import com.bravafen.analytics.R;
import com.bravafen.analytics.databinding.AnalyticsFilterSelectPopupBinding;
import com.bravafen.analytics.databinding.AnalyticsFilterSummaryTabPopupBinding;
import com.bravafen.analytics.databinding.AnalyticsSumTabFragmentBkupBinding;
import com.bravafen.analytics.network.ApiInstance;
import com.bravafen.analytics.network.ApiService;
import com.bravafen.analytics.ui.activity.AnalyticsHomeActivity;
import com.bravafen.analytics.ui.adapter.FilterPopupAdapter;
import com.bravafen.analytics.ui.adapter.SelectedItemAdapters;
import com.bravafen.analytics.ui.models.MultiSelectPopupPojo;
import com.bravafen.analytics.utils.AlertUtil;
import com.bravafen.analytics.utils.CustomProgressDialogWithHint;
import com.bravafen.analytics.utils.CustomizedLoader;
import com.bravafen.analytics.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The inflated view and binding are cached in fields, so a re-created view hierarchy reuses them
 * instead of rebuilding tabs and listeners; the load flags, filter selections and chart state
 * below are shared by the popup handlers, the API callbacks and the loader listener.
 */
public class AnalyticsSumTabFragment_Bkup extends Fragment {

    /**
     * Base log tag; error logs append "Error" to it, and the scroll check logs under its own tag.
     */
    private static final String TAG = "SummaryTab_";
    /**
     * Set once in onCreateView and reused on every later call, because view stays non-null after
     * the first inflate.
     */
    AnalyticsSumTabFragmentBkupBinding binding;
    View view;
    Context context;
    AnalyticsFragment analyticsFragment;
    Utils utils;
    CustomizedLoader customizedLoader;
    /**
     * Each isNth flag is set when that chart's response has been handled, and the loader timeout
     * reads them to decide whether to show its tick. isLoading is raised before a scroll-triggered
     * topic request and lowered in both of its callbacks, so only one such request runs at a time.
     */
    boolean is1stChartDataLoaded, is2ndChartDataLoaded, is3rdChartDataLoaded,
            is4thChartDataLoaded, is5thChartDataLoaded, isLoading;

    /**
     * semesters supplies the semester spinner rows in order, and semWiseSubjects is the master
     * subject list per semester that each filter deep-copies in initializeFilterViewAndGetData.
     */
    ArrayList<String> semesters = new ArrayList<>();
    Map<String, ArrayList<MultiSelectPopupPojo>> semWiseSubjects = new HashMap<>();

    /**
     * Filter 1 state, read by the participation and subject performance requests and edited by the
     * filter 1 popup.
     */
    String selectedSemester_Filter1 = "";
    Map<String, ArrayList<MultiSelectPopupPojo>> selectedSemWiseSubjects_Filter1 = new HashMap<>();
    /**
     * Filter 2 state, read by the topic analysis and overall stats requests; it keeps at most one
     * subject selected per semester after the popup spinner has run.
     */
    String selectedSemester_Filter2 = "";
    Map<String, ArrayList<MultiSelectPopupPojo>> selectedSemWiseSubjects_Filter2 = new HashMap<>();

    /**
     * Four parallel lists indexed by unit slot 0 to 9, rebuilt on each topic render so slot i
     * pairs a container, a unit title, a chart view and an empty-state label.
     */
    ArrayList<LinearLayout> llTopics = new ArrayList<>();
    ArrayList<TextView> tvTopicUnitNames = new ArrayList<>();
    ArrayList<AnyChartView> anyChartTopicViews = new ArrayList<>();
    ArrayList<TextView> tvTopicEmptyViews = new ArrayList<>();
    /**
     * Set to true only after the Bloom chart has been handed to its view.
     */
    boolean isBloomChartLoadedAlready = false;
    /**
     * Radar accumulation state filled by getRadarData: radarTypes and radarTypeNames are parallel
     * lists in first-seen order, radarData maps each type to its counts by slot, and maxValue
     * tracks the largest count for the axis interval.
     */
    ArrayList<String> radarTypes = new ArrayList<>(), radarTypeNames = new ArrayList<>();
    Map<String, ArrayList<Integer>> radarData = new HashMap<>();
    int maxValue = 0;
    int radarSlot = 0;
    /**
     * isTopicsPerformanceAPILoaded stops the scroll listener from requesting topic data again once
     * it has arrived; isFirstTime lets onResume start the initial load once.
     */
    boolean isTopicsPerformanceAPILoaded, isFirstTime = true;
    /**
     * Kept in fields after setBloomPerformanceChart builds them, replaced on each successful
     * render.
     */
    Mekko bloomChart;
    List<DataEntry> bloomChartData;

    /**
     * Creates the fragment with an empty argument bundle; no arguments are read in this class.
     */
    public static AnalyticsSumTabFragment_Bkup getInstance() {
        AnalyticsSumTabFragment_Bkup fragment = new AnalyticsSumTabFragment_Bkup();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and setup run only when no view is cached, which keeps the tabs and listeners
        // from being added twice when the fragment's view is requested again.
        if (view == null) {
            view = inflater.inflate(R.layout.analytics_sum_tab_fragment, container, false);
            binding = AnalyticsSumTabFragmentBkupBinding.bind(view);
            context = getActivity();
            utils = new Utils(getActivity());
            // analyticsFragment stays null when the parent is not an AnalyticsFragment; onResume
            // waits for it to be set before loading any data.
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof AnalyticsFragment)
                analyticsFragment = (AnalyticsFragment) parentFragment;

            initializeView();
        }

        return view;
    }

    /**
     * Both master lists are emptied and both chart sections hidden, so nothing shows until the
     * first request makes a section visible with its loader.
     */
    private void initializeView() {
        semesters.clear();
        semWiseSubjects.clear();

        binding.cvFirst2ChartsRoot.setVisibility(View.GONE);
        binding.llFirst2ChartsLoader.setVisibility(View.GONE);
        binding.llFirst2Charts.setVisibility(View.GONE);
        binding.llNext3ChartsRoot.setVisibility(View.GONE);
        binding.llNext3ChartsLoader.setVisibility(View.GONE);
        binding.llNext3Charts.setVisibility(View.GONE);

        // Tab positions 0, 1 and 2 become types 1, 2 and 3 in getParticipationDetailsFromAPI,
        // choosing the MCQ, subjective and coding summary calls.
        binding.tabLayoutSummary.addTab(binding.tabLayoutSummary.newTab().setText("Objective"));
        binding.tabLayoutSummary.addTab(binding.tabLayoutSummary.newTab().setText("Subjective"));
        binding.tabLayoutSummary.addTab(binding.tabLayoutSummary.newTab().setText("Coding"));

        // Registered after the tabs are added, so selecting the first tab during setup does not
        // reach this listener and trigger an early request.
        binding.tabLayoutSummary.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab change reloads only the participation chart: isTabSelection routes
                // progress to the parent fragment and stops the chained subject performance
                // request.
                getParticipationDetailsFromAPI(false, true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        // The participation filter card opens the popup in filter 1 mode.
        binding.cvParticipationFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterViewPopup(1);
            }
        });

        // The performance filter card opens the popup in filter 2 mode, which drives the topic and
        // overall stats charts.
        binding.cvPerformanceFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterViewPopup(2);
            }
        });
    }

    /**
     * Installed when the loader for chart 2 finishes its tick, so the lower charts are requested
     * only after the upper ones are shown.
     */
    private void setScrollViewListener() {
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The view is at its end when scrollY equals content height minus viewport height;
                // with 3000 px of content in an 1800 px viewport that is scrollY 1200.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // The loaded flag prevents a second fetch after success, and isLoading stops
                    // repeated bottom events from stacking requests while one is in flight.
                    if (!isTopicsPerformanceAPILoaded && !(isLoading)) {
                        isLoading = true;
                        getTopicAnalysisDetailsFromAPI(false);
                    }
                }
            }
        });

        // After one second the content height is compared with the height reported by utils; when
        // the content is shorter the user cannot scroll to the bottom, so the topic request is
        // started directly.
        binding.nestedScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.nestedScrollView.getChildAt(0).getMeasuredHeight() < utils.getHeight()) {
                            Log.w("SummaryTab_Scroll", "Scrollview seems less height!");
                            isLoading = true;
                            getTopicAnalysisDetailsFromAPI(false);
                        }
                    }
                });
            }
        }, 1000);

    }

    /**
     * position 0 seeds both filters, 1 only filter 1 and 2 only filter 2. The Gson round trip of
     * semWiseSubjects builds new item objects for each filter, so toggling selection flags in one
     * filter changes neither the master list nor the other filter.
     */
    private void initializeFilterViewAndGetData(int position, boolean isFilterApplyProcess) {
        String json = new Gson().toJson(semWiseSubjects);

        if (position == 0 || position == 1) {
            // Each reset returns the filter to the first semester, so semesters must hold at least
            // one entry here or get(0) throws.
            selectedSemester_Filter1 = semesters.get(0);
            selectedSemWiseSubjects_Filter1 = new Gson().fromJson(json, new TypeToken<Map<String, ArrayList<MultiSelectPopupPojo>>>() {
            }.getType());
            ArrayList<MultiSelectPopupPojo> listF1 = selectedSemWiseSubjects_Filter1.get(selectedSemester_Filter1);
            if (listF1 != null) {
                // Filter 1 starts with every subject of the first semester selected; other
                // semesters keep whatever flags the master list carries.
                for (MultiSelectPopupPojo m : listF1) {
                    m.setSelected(true);
                }
                selectedSemWiseSubjects_Filter1.put(selectedSemester_Filter1, listF1);
            }
        }

        if (position == 0 || position == 2) {
            selectedSemester_Filter2 = semesters.get(0);
            selectedSemWiseSubjects_Filter2 = new Gson().fromJson(json, new TypeToken<Map<String, ArrayList<MultiSelectPopupPojo>>>() {
            }.getType());
            ArrayList<MultiSelectPopupPojo> listF2 = selectedSemWiseSubjects_Filter2.get(selectedSemester_Filter2);
            if (listF2 != null) {
                // Filter 2 is single-select, so only the first subject of the first semester is
                // marked; an empty list marks nothing and its request goes out with no ids.
                if (listF2.size() > 0) {
                    listF2.get(0).setSelected(true);
                }
                selectedSemWiseSubjects_Filter2.put(selectedSemester_Filter2, listF2);
            }
        }

        // Positions 0 and 1 start the participation request, which chains subject performance; at
        // position 0 the lower charts are not requested here but through the scroll listener once
        // the upper charts are shown.
        if (position == 0 || position == 1) {
            getParticipationDetailsFromAPI(isFilterApplyProcess, false);
        }

        // Position 2 reloads only the filter 2 charts; topic analysis chains overall stats on
        // success.
        if (position == 2) {
            getTopicAnalysisDetailsFromAPI(isFilterApplyProcess);
        }
    }

    /**
     * Builds one filter popup for filterType 1 or 2. Semester and subject choices are written into
     * that filter's fields as they are made, so Apply only checks the selection and reloads, while
     * Reset reseeds from the master list.
     */
    private void showFilterViewPopup(int filterType) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AnalyticsFilterSummaryTabPopupBinding filterSummaryTabPopupBinding = AnalyticsFilterSummaryTabPopupBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(filterSummaryTabPopupBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        // The semester spinner is backed directly by the semesters list, so spinner positions
        // equal indexes into semesters.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.analytics_spinner_custom, semesters);
        arrayAdapter.setDropDownViewResource(R.layout.analytics_spinner_custom_dropdown);
        filterSummaryTabPopupBinding.spinnerSemesters.setAdapter(arrayAdapter);

        filterSummaryTabPopupBinding.spinnerSemesters.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every semester selection re-renders the subject area and stores the chosen
                // semester as the filter's current one.
                setSubjectsBySemester(filterType, filterSummaryTabPopupBinding, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Restores the popup to the semester the filter currently uses; filter 1 and filter 2 may
        // be on different semesters.
        int pos = 0;
        if (filterType == 1) pos = semesters.indexOf(selectedSemester_Filter1);
        else if (filterType == 2) pos = semesters.indexOf(selectedSemester_Filter2);
        filterSummaryTabPopupBinding.spinnerSemesters.setSelection(pos);

        filterSummaryTabPopupBinding.llSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subject picker receives the spinner's current position so its chip list
                // refreshes for the semester shown.
                showSubjectSelectionPopup(filterSummaryTabPopupBinding, filterType, filterSummaryTabPopupBinding.spinnerSemesters.getSelectedItemPosition());
            }
        });

        filterSummaryTabPopupBinding.tvFilterReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset reseeds only this filter from the master list and reloads with
                // isFilterApplyProcess true, so progress is shown through the parent fragment.
                initializeFilterViewAndGetData(filterType, true);
                dialog.dismiss();
            }
        });

        filterSummaryTabPopupBinding.tvFilterApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apply requires at least one selected subject in the current semester; a missing
                // list counts as empty and shows a toast while the popup stays open.
                if (filterType == 1) {
                    boolean isAnySelected = false;
                    ArrayList<MultiSelectPopupPojo> listF1 = selectedSemWiseSubjects_Filter1.get(selectedSemester_Filter1);
                    if (listF1 == null) listF1 = new ArrayList<>();
                    for (MultiSelectPopupPojo m : listF1) {
                        if (m.getSelected()) {
                            isAnySelected = true;
                            break;
                        }
                    }
                    if (isAnySelected) {
                        // Filter 1 reload runs participation with the filter flag, which also
                        // chains the subject performance request.
                        getParticipationDetailsFromAPI(true, false);
                        dialog.dismiss();
                    } else {
                        utils.toastShort("Please select atleast one subject!");
                    }
                } else if (filterType == 2) {
                    boolean isAnySelected = false;
                    ArrayList<MultiSelectPopupPojo> listF2 = selectedSemWiseSubjects_Filter2.get(selectedSemester_Filter2);
                    if (listF2 == null) listF2 = new ArrayList<>();
                    for (MultiSelectPopupPojo m : listF2) {
                        if (m.getSelected()) {
                            isAnySelected = true;
                            break;
                        }
                    }
                    if (isAnySelected) {
                        // Filter 2 reload runs topic analysis, which chains overall stats on
                        // success.
                        getTopicAnalysisDetailsFromAPI(true);
                        dialog.dismiss();
                    } else {
                        utils.toastShort("Please select any subject!");
                    }
                }
            }
        });

        filterSummaryTabPopupBinding.ivFilterClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Back dismisses the popup, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Resets the empty-state and subject area before choosing a mode; a semester with no subjects
     * shows only the empty message.
     */
    private void setSubjectsBySemester(int filterType, AnalyticsFilterSummaryTabPopupBinding filterSummaryTabPopupBinding, int pos) {
        filterSummaryTabPopupBinding.tvEmptySubjects.setVisibility(View.GONE);
        filterSummaryTabPopupBinding.llSubjects.setVisibility(View.VISIBLE);
        // Filter 2 uses a single-choice subject spinner and hides the multi-select card used by
        // filter 1.
        if (filterType == 2) {
            filterSummaryTabPopupBinding.cvSubjects.setVisibility(View.GONE);
            selectedSemester_Filter2 = semesters.get(pos);
            ArrayList<MultiSelectPopupPojo> list = selectedSemWiseSubjects_Filter2.get(semesters.get(pos));
            ArrayList<String> spinnerList = new ArrayList<>();
            // The preselected position is the last entry flagged as selected, or 0 when none is;
            // with flags false, true, false it is 1.
            int preSelectedSubjectPos = 0;
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    spinnerList.add(list.get(i).getName());
                    if (list.get(i).getSelected()) {
                        preSelectedSubjectPos = i;
                    }
                }
            }

            if (spinnerList.size() == 0) {
                filterSummaryTabPopupBinding.tvEmptySubjects.setVisibility(View.VISIBLE);
                filterSummaryTabPopupBinding.llSubjects.setVisibility(View.GONE);
            } else {
                ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.analytics_spinner_custom, spinnerList);
                arrayAdapter.setDropDownViewResource(R.layout.analytics_spinner_custom_dropdown);
                filterSummaryTabPopupBinding.spinnerSubjects.setAdapter(arrayAdapter);
                filterSummaryTabPopupBinding.spinnerSubjects.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Picking a subject marks exactly that item selected and clears the rest,
                        // so filter 2 keeps one subject per semester. The list is read again
                        // through selectedSemester_Filter2, which was set just above to this
                        // semester.
                        ArrayList<MultiSelectPopupPojo> list = selectedSemWiseSubjects_Filter2.get(selectedSemester_Filter2);
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelected(i == position);
                        }
                        selectedSemWiseSubjects_Filter2.put(selectedSemester_Filter2, list);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // Applying the preselected position lets the listener write the single selection
                // back once the spinner reports it.
                filterSummaryTabPopupBinding.spinnerSubjects.setSelection(preSelectedSubjectPos);
            }
        } else {
            // Filter 1 hides the spinner and shows the chosen subjects as a chip grid, edited
            // through the separate selection popup.
            filterSummaryTabPopupBinding.tSubjects.setVisibility(View.GONE);
            filterSummaryTabPopupBinding.spinnerSubjects.setVisibility(View.GONE);
            selectedSemester_Filter1 = semesters.get(pos);
            ArrayList<MultiSelectPopupPojo> list = selectedSemWiseSubjects_Filter1.get(semesters.get(pos));
            ArrayList<String> spinnerList = new ArrayList<>();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    spinnerList.add(list.get(i).getName());
                }
            }

            if (spinnerList.size() == 0) {
                filterSummaryTabPopupBinding.tvEmptySubjects.setVisibility(View.VISIBLE);
                filterSummaryTabPopupBinding.llSubjects.setVisibility(View.GONE);
            } else {
                setFilterViewSubjectList(filterSummaryTabPopupBinding, filterType, pos);
            }
        }
    }

    /**
     * Reads filter 1's selections for the semester at pos and shows the selected names in a
     * two-column grid, hiding the grid when nothing is selected. A missing or empty list leaves
     * the grid's visibility as it was.
     */
    private void setFilterViewSubjectList(AnalyticsFilterSummaryTabPopupBinding filterSummaryTabPopupBinding, int filterType, int pos) {
        ArrayList<MultiSelectPopupPojo> list = new ArrayList<>();
        if (filterType == 1 || filterType == 2) {
            // Also moves filter 1's current semester to the one at pos, keeping it in step with
            // the spinner.
            selectedSemester_Filter1 = semesters.get(pos);
            list = selectedSemWiseSubjects_Filter1.get(semesters.get(pos));
        }

        if (list != null && !list.isEmpty()) {
            ArrayList<String> preSelectedSubjects = new ArrayList<>();
            for (MultiSelectPopupPojo m : list) {
                if (m.getSelected()) {
                    preSelectedSubjects.add(m.getName());
                }
            }

            if (preSelectedSubjects.size() > 0) {
                filterSummaryTabPopupBinding.llSelectedSubjects.setVisibility(View.VISIBLE);
                SelectedItemAdapters selectedItemAdapters = new SelectedItemAdapters(context, preSelectedSubjects);
                filterSummaryTabPopupBinding.rvSubject.setLayoutManager(new GridLayoutManager(context, 2));
                filterSummaryTabPopupBinding.rvSubject.setAdapter(selectedItemAdapters);
            } else {
                filterSummaryTabPopupBinding.llSelectedSubjects.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Opens the multi-select subject list for filter 1's current semester. Select-all writes flags
     * straight onto the shared item objects, and Select only refreshes the chip grid, so
     * selections reach the filter through those objects rather than through a copy.
     */
    private void showSubjectSelectionPopup(AnalyticsFilterSummaryTabPopupBinding filterSummaryTabPopupBinding, int filterType, int pos) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AnalyticsFilterSelectPopupBinding popupSelectBinding = AnalyticsFilterSelectPopupBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(popupSelectBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        ArrayList<MultiSelectPopupPojo> list = new ArrayList<>();
        if (filterType == 1 || filterType == 2) {
            list = selectedSemWiseSubjects_Filter1.get(selectedSemester_Filter1);
        }

        final FilterPopupAdapter adapter = new FilterPopupAdapter(context, popupSelectBinding.selectAll,
                list, null, "", false);
        popupSelectBinding.rvPopup.setLayoutManager(new LinearLayoutManager(context));
        popupSelectBinding.rvPopup.setAdapter(adapter);

        // Final reference to the same list so the select-all listener can change its items.
        final ArrayList<MultiSelectPopupPojo> finalSubjectItems = list;
        popupSelectBinding.selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every item takes the checkbox state, then the adapter is told to redraw and to
                // apply the same state.
                for (int i = 0; i < finalSubjectItems.size(); i++) {
                    finalSubjectItems.get(i).setSelected(popupSelectBinding.selectAll.isChecked());
                }
                adapter.notifyDataSetChanged();
                adapter.selectAllItems(popupSelectBinding.selectAll.isChecked());
            }
        });

        popupSelectBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        popupSelectBinding.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                setFilterViewSubjectList(filterSummaryTabPopupBinding, filterType, pos);
            }
        });

        // Back and outside touches are ignored; the list closes only through Close or Select.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /*
     *  API CALLS
     */

    void getParticipationDetailsFromAPI(boolean isFilterApplyProcess, boolean isTabSelection) {
        // Filter and tab reloads show progress through the parent fragment as stage 1; the initial
        // load reveals the upper section and starts the chart 2 loader in its own container
        // instead.
        if (isFilterApplyProcess || isTabSelection) {
            analyticsFragment.showProgress(1);
        } else {
            binding.cvFirst2ChartsRoot.setVisibility(View.VISIBLE);
            binding.llFirst2ChartsLoader.setVisibility(View.VISIBLE);
            binding.llFirst2ChartsLoader.removeAllViews();
            showCustomizedLoader(2);
        }

        // Tab position plus one, taken when the request starts, so the response is drawn for the
        // type that was requested: 1 is MCQ, 2 subjective, 3 coding.
        final int finalSelectedType = binding.tabLayoutSummary.getSelectedTabPosition() + 1;

        // Joins the ids of filter 1's selected subjects with commas, for example ids 4 and 9 give
        // "4,9"; no selection gives an empty string.
        ArrayList<MultiSelectPopupPojo> list = selectedSemWiseSubjects_Filter1.get(selectedSemester_Filter1);
        if (list == null) list = new ArrayList<>();
        String selectedSubjectIds = "";
        for (MultiSelectPopupPojo m : list) {
            if (m.getSelected()) {
                if (selectedSubjectIds.isEmpty())
                    selectedSubjectIds = m.getId();
                else
                    selectedSubjectIds = selectedSubjectIds + "," + m.getId();
            }
        }
        // A type outside 1 to 3 leaves apiCall null, and the check below returns before anything
        // is enqueued.
        Call<JsonElement> apiCall = null;
        ApiService retrofitInstance = ApiInstance.getRetrofitInstance().create(ApiService.class);
        if (finalSelectedType == 1) {
            apiCall = retrofitInstance.getMCQSummary(AnalyticsFragment.getToken(context), selectedSubjectIds, "");
        } else if (finalSelectedType == 2) {
            apiCall = retrofitInstance.getSubjectiveSummary(AnalyticsFragment.getToken(context), selectedSubjectIds, "");
        } else if (finalSelectedType == 3) {
            apiCall = retrofitInstance.getCodingSummary(AnalyticsFragment.getToken(context), selectedSubjectIds, "");
        }

        // A null call ends the method; a call without a request skips the logging but is still
        // enqueued.
        if (apiCall == null || apiCall.request() == null) {
            if (apiCall == null)
                return;
        } else {
            if (apiCall.request().url() != null) {
                Log.i(TAG, "URL : " + apiCall.request().url().toString());
            }
            if (apiCall.request().body() != null) {
                Log.i(TAG, "Body : " + apiCall.request().body());
            }
        }

        // Retrofit delivers these callbacks on the Android main thread, which the view updates
        // inside rely on.
        apiCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // Progress is dismissed before the body is checked, so success, error and
                    // exception paths all clear it.
                    analyticsFragment.dismissProgress();
                    String data = "";
                    if (response.body() != null) data = response.body().toString();
                    if (response.isSuccessful() && !data.isEmpty()) {
                        Log.d(TAG, "Response : " + data);
                        // When the parent reports the response as expired, nothing is drawn and no
                        // further request is chained.
                        if (analyticsFragment.isExpired(data)) return;

                        setParticipationChart(data, finalSelectedType);

                        // Tab changes stop after redrawing; initial and filter loads mark chart 1
                        // as loaded and move on, passing the filter flag along.
                        if (!isTabSelection) {
                            is1stChartDataLoaded = true;
                            // Loading next chart data..
                            getSubjectsPerformanceDetailsFromAPI(isFilterApplyProcess);
                        }
                    } else {
                        // A non-success code or an empty body shows the code and error text as a
                        // toast and chains nothing further.
                        String errorMessage = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "Error", response.code() + " " + errorMessage);
                        AlertUtil.showQuickToast(AnalyticsSumTabFragment_Bkup.this.getActivity(), response.code() + " " + errorMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG + "Error", e.getMessage());
                    AlertUtil.showQuickToast(AnalyticsSumTabFragment_Bkup.this.getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                analyticsFragment.dismissProgress();
                Log.e(TAG + "Error", AlertUtil.getErrorMessage(t));
            }
        });
    }

    /**
     * Parses the body so that malformed JSON stops here and leaves the current participation chart
     * in place.
     */
    private void setParticipationChart(String data, int selectedType) {
        try {
            JSONObject chartData = new JSONObject(data);
            replaceParticipationFragment(chartData, selectedType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps a new participation child fragment into frame_layout_participation, passing the JSON
     * as a string along with the test type; any exception from the transaction is caught and
     * printed.
     */
    private void replaceParticipationFragment(JSONObject chartData, int selectedType) {
        try {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.setCustomAnimations(0, 0);
            ft.replace(R.id.frame_layout_participation, AnalyticsSumTabParticipationChartFragment.getInstance(chartData.toString(), selectedType), "participation");
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Progress stage 2 is shown only for filter reloads; the initial load already has the chart 2
     * loader running.
     */
    void getSubjectsPerformanceDetailsFromAPI(boolean isFilterApplyProcess) {
        if (isFilterApplyProcess) {
            analyticsFragment.showProgress(2);
        }

        // Uses the same comma-joined filter 1 subject ids as the participation request.
        ArrayList<MultiSelectPopupPojo> list = selectedSemWiseSubjects_Filter1.get(selectedSemester_Filter1);
        if (list == null) list = new ArrayList<>();
        String selectedSubjectIds = "";
        for (MultiSelectPopupPojo m : list) {
            if (m.getSelected()) {
                if (selectedSubjectIds.isEmpty())
                    selectedSubjectIds = m.getId();
                else
                    selectedSubjectIds = selectedSubjectIds + "," + m.getId();
            }
        }

        Call<JsonElement> apiCall = ApiInstance.getRetrofitInstance().create(ApiService.class).getSubjectsPerformance(
                AnalyticsFragment.getToken(context), selectedSubjectIds, "");
        if (apiCall == null || apiCall.request() == null) {
            if (apiCall == null)
                return;
        } else {
            if (apiCall.request().url() != null) {
                Log.i(TAG, "URL : " + apiCall.request().url().toString());
            }
            if (apiCall.request().body() != null) {
                Log.i(TAG, "Body : " + apiCall.request().body());
            }
        }
        apiCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    analyticsFragment.dismissProgress();
                    String data = "";
                    if (response.body() != null) data = response.body().toString();
                    if (response.isSuccessful() && !data.isEmpty()) {
                        Log.d(TAG, "Response : " + data);
                        if (analyticsFragment.isExpired(data)) return;

                        // Marks chart 2 loaded and ticks its loader, whose tick-done callback
                        // reveals the upper charts and installs the scroll listener.
                        is2ndChartDataLoaded = true;
                        customizedLoader.showAnimatedTick(2);
                        setSubjectPerformanceView(data);
                    } else {
                        String errorMessage = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "Error", response.code() + " " + errorMessage);
                        AlertUtil.showQuickToast(AnalyticsSumTabFragment_Bkup.this.getActivity(), response.code() + " " + errorMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG + "Error", e.getMessage());
                    AlertUtil.showQuickToast(AnalyticsSumTabFragment_Bkup.this.getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                analyticsFragment.dismissProgress();
                Log.e(TAG + "Error", AlertUtil.getErrorMessage(t));
            }
        });
    }

    /**
     * Only the "data" object is passed on; when it is missing, the null reaches the replace
     * method, whose catch stops the swap.
     */
    private void setSubjectPerformanceView(String data) {
        try {
            JSONObject chartData = new JSONObject(data);
            replaceSubjectPerformanceFragment(chartData.optJSONObject("data"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps a new subject chart child fragment into frame_sub_performance, passing the JSON as a
     * string.
     */
    private void replaceSubjectPerformanceFragment(JSONObject chartData) {
        try {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.setCustomAnimations(0, 0);
            ft.replace(R.id.frame_sub_performance, AnalyticsSumTabSubjectChartFragment.getInstance(chartData.toString()), "sub_per");
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one entry per array element labelled by position, Sub 1, Sub 2 and so on, with
     * total_tests as the value and best_performance as jumpLine; a missing field gives NaN from
     * optDouble.
     */
    private void updateSubjectPerformanceChart(JSONArray chartData) {
        List<DataEntry> dataList = new ArrayList<>();
        for (int i = 0; i < chartData.length(); i++) {
            JSONObject data = chartData.optJSONObject(i);
            dataList.add(new CustomVerticalDataEntry("Sub " + (i + 1), data.optDouble("total_tests"), data.optDouble("best_performance")));
        }
    }

    /**
     * Filter reloads show progress stage 3; otherwise the lower section is revealed with the chart
     * 5 loader, which also scrolls the page to the bottom.
     */
    void getTopicAnalysisDetailsFromAPI(boolean isFilterApplyProcess) {
        if (isFilterApplyProcess) {
            analyticsFragment.showProgress(3);
        } else {
            binding.llNext3ChartsRoot.setVisibility(View.VISIBLE);
            binding.llNext3ChartsLoader.setVisibility(View.VISIBLE);
            binding.llNext3ChartsLoader.removeAllViews();
            showCustomizedLoader(5);
        }

        // Filter 2's selected subjects are joined through getExtraId here, while the overall stats
        // request joins getId values of the same items.
        ArrayList<MultiSelectPopupPojo> list = selectedSemWiseSubjects_Filter2.get(selectedSemester_Filter2);
        if (list == null) list = new ArrayList<>();
        String selectedSubjectIds = "";
        for (MultiSelectPopupPojo m : list) {
            if (m.getSelected()) {
                if (selectedSubjectIds.isEmpty())
                    selectedSubjectIds = m.getExtraId();
                else
                    selectedSubjectIds = selectedSubjectIds + "," + m.getExtraId();
            }
        }

        Call<JsonElement> apiCall = ApiInstance.getRetrofitInstance().create(ApiService.class).
                getTopicPerformance(AnalyticsFragment.getToken(context), selectedSubjectIds, "");
        if (apiCall == null || apiCall.request() == null) {
            if (apiCall == null)
                return;
        } else {
            if (apiCall.request().url() != null) {
                Log.i(TAG, "URL : " + apiCall.request().url().toString());
            }
            if (apiCall.request().body() != null) {
                Log.i(TAG, "Body : " + apiCall.request().body());
            }
        }
        apiCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Cleared first in both callbacks so a later scroll to the bottom can retry, even
                // after an error or an expired response.
                isLoading = false;
                try {
                    analyticsFragment.dismissProgress();

                    String data = "";
                    if (response.body() != null) data = response.body().toString();
                    if (response.isSuccessful() && !data.isEmpty()) {
                        Log.d(TAG, "Response : " + data);
                        if (analyticsFragment.isExpired(data)) return;

                        // Drawing happens before the loaded flag is set, and the flag is set even
                        // when the view shows only the empty state.
                        setTopicBloomPerformanceView(data);
                        isTopicsPerformanceAPILoaded = true;

                        is3rdChartDataLoaded = true;
                        // Marks chart 3 loaded and chains overall stats with the same filter flag.
                        getOverAllStatsFromAPI(isFilterApplyProcess);
                    } else {
                        String errorMessage = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "Error", response.code() + " " + errorMessage);
                        AlertUtil.showQuickToast(AnalyticsSumTabFragment_Bkup.this.getActivity(), response.code() + " " + errorMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG + "Error", e.getMessage());
                    AlertUtil.showQuickToast(AnalyticsSumTabFragment_Bkup.this.getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                isLoading = false;
                analyticsFragment.dismissProgress();
                Log.e(TAG + "Error", AlertUtil.getErrorMessage(t));
            }
        });
    }

    /**
     * A missing "data" array shows the empty topic state and hides the Bloom section; a present
     * array, even an empty one, shows both and hands it to both renderers.
     */
    private void setTopicBloomPerformanceView(String data) {
        try {
            JSONArray chartData = new JSONObject(data).optJSONArray("data");
            if (chartData != null) {
                binding.llTopicPerformance.setVisibility(View.VISIBLE);
                binding.tvEmptyTopicPerformance.setVisibility(View.GONE);

                binding.llBlooms.setVisibility(View.VISIBLE);

                setTopicPerformanceUnitWise(chartData);
                setBloomPerformanceChart(chartData);
            } else {
                binding.llTopicPerformance.setVisibility(View.GONE);
                binding.tvEmptyTopicPerformance.setVisibility(View.VISIBLE);

                binding.llBlooms.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps units onto ten fixed slots in the layout. The slot lists are rebuilt on each call, each
     * slot is hidden, then one slot per unit is shown and filled.
     */
    private void setTopicPerformanceUnitWise(JSONArray unitWiseData) {
        llTopics = new ArrayList<>();
        tvTopicUnitNames = new ArrayList<>();
        anyChartTopicViews = new ArrayList<>();
        tvTopicEmptyViews = new ArrayList<>();

        llTopics.add(binding.llChartTopicPerform1);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName1);
        anyChartTopicViews.add(binding.anychartTopicPerformance1);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance1);

        llTopics.add(binding.llChartTopicPerform2);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName2);
        anyChartTopicViews.add(binding.anychartTopicPerformance2);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance2);

        llTopics.add(binding.llChartTopicPerform3);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName3);
        anyChartTopicViews.add(binding.anychartTopicPerformance3);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance3);

        llTopics.add(binding.llChartTopicPerform4);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName4);
        anyChartTopicViews.add(binding.anychartTopicPerformance4);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance4);

        llTopics.add(binding.llChartTopicPerform5);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName5);
        anyChartTopicViews.add(binding.anychartTopicPerformance5);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance5);

        llTopics.add(binding.llChartTopicPerform6);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName6);
        anyChartTopicViews.add(binding.anychartTopicPerformance6);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance6);

        llTopics.add(binding.llChartTopicPerform7);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName7);
        anyChartTopicViews.add(binding.anychartTopicPerformance7);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance7);

        llTopics.add(binding.llChartTopicPerform8);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName8);
        anyChartTopicViews.add(binding.anychartTopicPerformance8);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance8);

        llTopics.add(binding.llChartTopicPerform9);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName9);
        anyChartTopicViews.add(binding.anychartTopicPerformance9);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance9);

        llTopics.add(binding.llChartTopicPerform10);
        tvTopicUnitNames.add(binding.tvTopicPerformUnitName10);
        anyChartTopicViews.add(binding.anychartTopicPerformance10);
        tvTopicEmptyViews.add(binding.tvEmptyTopicPerformance10);

        // Units beyond the tenth are ignored; with 3 units, slots 0 to 2 are shown and 3 to 9 stay
        // hidden.
        for (int i = 0; i < llTopics.size(); i++) llTopics.get(i).setVisibility(View.GONE);

        for (int i = 0; i < Math.min(unitWiseData.length(), 10); i++) {
            llTopics.get(i).setVisibility(View.VISIBLE);
            JSONObject data = unitWiseData.optJSONObject(i);

            // The shared subject title is overwritten for each unit, so it ends up showing the
            // last unit's subject name.
            String subName = data.optString("subject_name");
            binding.tvTopicPerformSubName.setText(subName);
            binding.tvTopicPerformSubName.setSelected(true);

            addTopicPerformanceChart(data, i, tvTopicUnitNames.get(i), anyChartTopicViews.get(i), tvTopicEmptyViews.get(i));
        }
    }

    private void addTopicPerformanceChart(JSONObject unitData, int unitPos, TextView tvUnitName, AnyChartView cv, TextView tvEmpty) {
        // The active AnyChart view is set before the chart is created, so the chart built below
        // attaches to cv rather than another chart view.
        APIlib.getInstance().setActiveAnyChartView(cv);
        TreeMap treeMap = AnyChart.treeMap();
        treeMap.background().fill(AnalyticsHomeActivity.getChartBGDarkColor(context));
        // finalData ends up holding the unit root first and then its topic rows; unitData_ holds
        // at most the one root.
        List<DataEntry> finalData = new ArrayList<>(), unitData_ = new ArrayList<>(), topicData = new ArrayList<>();

        String unit = unitData.optString("unit_name");
        tvUnitName.setText(unit);
        JSONArray topics = unitData.optJSONArray("topics");
        if (topics != null && topics.length() > 0) {
            int tq = 0, tScore = 0;
            topicData = new ArrayList<>();
            for (int i = 0; i < topics.length(); i++) {
                JSONObject d = topics.optJSONObject(i);
                String topic = d.optString("topic_name");
                // Topic ids come from the loop index, Topic1, Topic2 and so on, so they are unique
                // within a unit, and each names the unit as its parent.
                String topicRef = "Topic" + (i + 1);
                // Apostrophes are stripped from topic names before they become chart labels.
                if (topic.contains("'")) {
                    topic = topic.replace("'", "");
                }

                JSONObject performance = d.optJSONObject("performance");
                if (performance != null) {
                    int q = performance.optInt("total_questions");
                    int wScore = performance.optInt("weighted_percentage_scored");
                    // A weighted score of 0 falls back to the average percentage.
                    if (wScore == 0) {
                        wScore = performance.optInt("avg_percentage_scored");
                    }
                    // Topics with no questions are neither drawn nor counted in the unit totals.
                    if (q > 0) {
                        CustomTreeDataEntry t = new CustomTreeDataEntry(topicRef, unit, topic, q, wScore);
                        topicData.add(t);
                        // Unit totals add up question counts and question-weighted percentages.
                        // For example, topics with 10 questions at 60 and 5 questions at 40 give
                        // a unit of 15 questions with value 53.
                        tq += q;
                        tScore += q * wScore;
                    }
                }
            }

            if (tq > 0) {
                // The root uses the unit name as id with a null parent, making it the node the
                // topic rows point to; tScore / tq is integer division, so the value is truncated.
                CustomTreeDataEntry b = new CustomTreeDataEntry(unit, null, unit, tq, tScore / tq);
                unitData_.add(b);
                finalData.addAll(topicData);
            }
            // The chart is shown whenever the unit has topics, even if all were skipped; the size
            // check after setChart hides it again in that case.
            cv.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            cv.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }

        // The root is inserted at index 0 so it precedes its topics in the table-filled data.
        finalData.addAll(0, unitData_);

        treeMap.data(finalData, TreeFillingMethod.AS_TABLE);
        // Percentage bands are set on the color scale: below 25, 25 to 40, 40 to 60, 60 to 79 and
        // above 79.
        treeMap.colorScale().ranges(new String[]{"{ less: 25 }", "{ from: 25, to: 40 }",
                "{ from: 40, to: 60 }", "{ from: 60, to: 79 }",
                "{ greater: 79 }"});
        // A linear color scale running from the first given color to the second is assigned.
        treeMap.colorScale(LinearColor.instantiate().colors(new String[]{"#f2c769", "#0c8633"}));
        // A max depth of 1 shows the unit header with its topics as tiles one level below.
        treeMap.maxDepth(1d);
        treeMap.hovered().fill("#bdbdbd", 1d);
        treeMap.selectionMode(SelectionMode.NONE);
        treeMap.legend().enabled(true);
        treeMap.legend().
                padding(0d, 0d, 0d, 0d).
                position(Orientation.TOP).align(Align.CENTER).itemsLayout(LegendLayout.HORIZONTAL_EXPANDABLE);
        treeMap.labels().useHtml(true);
        treeMap.labels().fontColor("#212121");
        treeMap.labels().fontSize(9d);
        // Tile labels and the header both read the product field: the topic name for tiles and the
        // unit name for the header.
        treeMap.labels().format("function() {\n" +
                "      return this.getData('product');\n" +
                "    }");
        treeMap.headers()
                .format("function() {\n" +
                        "    return this.getData('product');\n" +
                        "  }");
        // The tooltip shows the size field as the question count and the value field as the
        // percentage.
        treeMap.tooltip()
                .useHtml(true)
                .titleFormat("{%product}")
                .format("function() {\n" +
                        "      return        'Questions: ' +\n" +
                        "       anychart.format.number(this.getData('size')) +' ' +\n" +
                        "        '<br>'+'<span style=\"color: #FFFFFF\">Percentage: ' +\n" +
                        "        anychart.format.number(this.getData('value')); +' </span>\\n'     \n" +
                        "}");

        cv.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY");
        treeMap.credits().enabled(false);
        cv.setChart(treeMap);

        if (finalData.size() <= 1) { // Only the unit root entry, no topics
            cv.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a mosaic with one column per unit whose first blooms_distribution entry has a nonzero
     * total of b1 to b4; units without counts are left out.
     */
    private void setBloomPerformanceChart(JSONArray data) {
        try {
            APIlib.getInstance().setActiveAnyChartView(binding.anychartBloomsPerformance);
            // AnyChart.mosaic returns the Mekko type stored in bloomChart, created after its view
            // has been made active.
            bloomChart = AnyChart.mosaic();

            bloomChart.background().fill(AnalyticsHomeActivity.getChartBGDarkColor(context));

            // set data
            bloomChartData = new ArrayList<>();
            // Tracks whether any unit contributed a column, which decides whether the section is
            // shown.
            boolean isValueAvailable = false;
            for (int i = 0; i < data.length(); i++) {
                JSONObject d = data.optJSONObject(i);
                String unit = d.optString("unit_name");
                int b4Value = 0, b3Value = 0, b2Value = 0, b1Value = 0, sum = 0;

                JSONArray bloomsDistribution = d.optJSONArray("blooms_distribution");
                if (bloomsDistribution != null && bloomsDistribution.length() > 0) {
                    // Only the first element of blooms_distribution is read for each unit.
                    JSONObject bloomsObj = bloomsDistribution.optJSONObject(0);
                    b1Value = bloomsObj.optInt("b1_value");
                    b2Value = bloomsObj.optInt("b2_value");
                    b3Value = bloomsObj.optInt("b3_value");
                    b4Value = bloomsObj.optInt("b4_value");

                    sum = b1Value + b2Value + b3Value + b4Value;
                }

                if (sum > 0) {
                    // Levels are stored in reverse, b4 as value through b1 as value4, matching the
                    // mappings below; b1 5, b2 3, b3 0, b4 2 gives value 2, value2 0, value3 3,
                    // value4 5.
                    bloomChartData.add(new CustomDataEntry(unit, b4Value, b3Value, b2Value, b1Value));
                    isValueAvailable = true;
                }
            }
            // With no counts for any unit the whole Bloom section is hidden and no chart is set.
            if (!isValueAvailable) { // No blooms data
                binding.llBlooms.setVisibility(View.GONE);
                return;
            }

            Set set = Set.instantiate();
            set.data(bloomChartData);
            // Each mapping reads one of the four value fields for the same x, so each Bloom level
            // becomes its own series.
            Mapping b4Mapping = set.mapAs("{ x: 'x', value: 'value' }");
            Mapping b3Mapping = set.mapAs("{ x: 'x', value: 'value2' }");
            Mapping b2Mapping = set.mapAs("{ x: 'x', value: 'value3' }");
            Mapping b1Mapping = set.mapAs("{ x: 'x', value: 'value4' }");

            bloomChart.mekko(b4Mapping).name("B4").stroke("#ffb55a").fill("#ffb55a").selected().fill("#ffb55a");
            bloomChart.mekko(b3Mapping).name("B3").stroke("#b2e061").fill("#b2e061").selected().fill("#b2e061");
            bloomChart.mekko(b2Mapping).name("B2").stroke("#7eb0d5").fill("#7eb0d5").selected().fill("#7eb0d5");
            bloomChart.mekko(b1Mapping).name("B1").stroke("#fd7f6f").fill("#fd7f6f").selected().fill("#fd7f6f");
            bloomChart.xAxis(0).orientation(Orientation.BOTTOM);
            bloomChart.tooltip().displayMode(TooltipDisplayMode.UNION);
            bloomChart.xAxis(0).labels().fontColor("#F1F1F1");
            bloomChart.yAxis(0).labels().fontColor("#F1F1F1");

            bloomChart.animation(true);
            bloomChart.legend().enabled(false);
            binding.anychartBloomsPerformance.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY");
            bloomChart.credits().enabled(false);
            binding.anychartBloomsPerformance.setChart(bloomChart);

            // Set only after the chart has been given to its view; exceptions anywhere above are
            // caught and printed.
            isBloomChartLoadedAlready = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a category x with four numbers under value, value2, value3 and value4, the field
     * names the Bloom mappings read.
     */
    private static class CustomDataEntry extends ValueDataEntry {
        CustomDataEntry(String x, Number value, Number value2, Number value3, Number value4) {
            super(x, value);
            setValue("value2", value2);
            setValue("value3", value3);
            setValue("value4", value4);
        }
    }

    /**
     * Stores a value plus a jumpLine field; the other constructors also add fname, with jumpLine
     * either a single number or an array.
     */
    private static class CustomVerticalDataEntry extends ValueDataEntry {
        public CustomVerticalDataEntry(String x, Number value, Number value2) {
            super(x, value);
            setValue("jumpLine", value2);
        }

        public CustomVerticalDataEntry(String x, String fName, Number value, Number value2) {
            super(x, value);
            setValue("jumpLine", value2);
            setValue("fname", fName);
        }

        public CustomVerticalDataEntry(String x, String fName, Number value, Number[] value2) {
            super(x, value);
            setValue("jumpLine", value2);
            setValue("fname", fName);
        }
    }

    /**
     * Tree rows keep the percentage as the node value, the label in product and the question count
     * in size, the fields the treemap formats read; the three-argument form sets no value or size.
     */
    private static class CustomTreeDataEntry extends TreeDataEntry {
        CustomTreeDataEntry(String id, String parent, String product, Integer q, Integer percent) {
            super(id, parent, percent);
            setValue("product", product);
            setValue("size", q);
        }

        CustomTreeDataEntry(String id, String parent, String product, String fName, Integer q, Integer percent) {
            super(id, parent, percent);
            setValue("product", product);
            setValue("size", q);
            setValue("f_name", fName);
        }

        CustomTreeDataEntry(String id, String parent, String product) {
            super(id, parent);
            setValue("product", product);
        }


    }

    void getOverAllStatsFromAPI(boolean isFilterApplyProcess) {
        // Progress stage 5 is shown only for filter reloads; otherwise the chart 5 loader started
        // by the topic request is already running.
        if (isFilterApplyProcess) analyticsFragment.showProgress(5);

        // Joins filter 2's selected subject ids with commas; this request takes the token and ids
        // only.
        ArrayList<MultiSelectPopupPojo> list = selectedSemWiseSubjects_Filter2.get(selectedSemester_Filter2);
        if (list == null) list = new ArrayList<>();
        String selectedSubjectIds = "";
        for (MultiSelectPopupPojo m : list) {
            if (m.getSelected()) {
                if (selectedSubjectIds.isEmpty())
                    selectedSubjectIds = m.getId();
                else
                    selectedSubjectIds = selectedSubjectIds + "," + m.getId();
            }
        }

        Call<JsonElement> apiCall = ApiInstance.getRetrofitInstance().create(ApiService.class).getOverAllStats(AnalyticsFragment.getToken(context), selectedSubjectIds);
        if (apiCall == null || apiCall.request() == null) {
            if (apiCall == null)
                return;
        } else {
            if (apiCall.request().url() != null) {
                Log.i(TAG, "URL : " + apiCall.request().url().toString());
            }
            if (apiCall.request().body() != null) {
                Log.i(TAG, "Body : " + apiCall.request().body());
            }
        }
        apiCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    analyticsFragment.dismissProgress();
                    String data = "";
                    if (response.body() != null) data = response.body().toString();
                    if (response.isSuccessful() && !data.isEmpty()) {
                        Log.d(TAG, "Response : " + data);
                        if (analyticsFragment.isExpired(data)) return;

                        // The view is drawn before the loader ticks, and that tick's done callback
                        // reveals the lower section.
                        setOverallStatsView(data);
                        is5thChartDataLoaded = true;
                        customizedLoader.showAnimatedTick(5);
                    } else {
                        String errorMessage = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "Error", response.code() + " " + errorMessage);
                        AlertUtil.showQuickToast(AnalyticsSumTabFragment_Bkup.this.getActivity(), response.code() + " " + errorMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG + "Error", e.getMessage());
                    AlertUtil.showQuickToast(AnalyticsSumTabFragment_Bkup.this.getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                analyticsFragment.dismissProgress();
                Log.e(TAG + "Error", AlertUtil.getErrorMessage(t));
            }
        });
    }

    private void setOverallStatsView(String data) {
        try {
            // A missing "data" object leaves all three arrays null and falls through to the empty
            // state.
            JSONObject chartData = new JSONObject(data).optJSONObject("data");
            JSONArray mcq = null, subjective = null, coding = null;
            if (chartData != null) {
                mcq = chartData.optJSONArray("mcq_performance");
                subjective = chartData.optJSONArray("subjective_performance");
                coding = chartData.optJSONArray("coding_performance");
            }
            // The radar is shown when at least one of the mcq, subjective or coding arrays has
            // entries; otherwise the empty message replaces it.
            if (chartData != null && ((mcq != null && mcq.length() > 0) || (subjective != null && subjective.length() > 0) || (coding != null && coding.length() > 0))) {
                binding.anychartOverallStats.setVisibility(View.VISIBLE);
                binding.tvEmptyOverallStats.setVisibility(View.GONE);
                setOverallStatsChart(chartData);
            } else {
                binding.anychartOverallStats.setVisibility(View.GONE);
                binding.tvEmptyOverallStats.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setOverallStatsChart(JSONObject data) {
        // Makes the overall-stats view active before the radar is created so the chart attaches to
        // it.
        APIlib.getInstance().setActiveAnyChartView(binding.anychartOverallStats);
        try {
            JSONArray mcq = data.optJSONArray("mcq_performance");
            JSONArray subjective = data.optJSONArray("subjective_performance");
            JSONArray coding = data.optJSONArray("coding_performance");

            // All accumulation state is reset so a reload does not add to counts from an earlier
            // response.
            radarTypes = new ArrayList<>();
            radarTypeNames = new ArrayList<>();
            radarData = new HashMap<>();
            maxValue = 0;
            // For each type, mcq, subjective and coding counts are placed at list positions 0, 1
            // and 2, with missing earlier counts filled by 0. RadarCustomDataEntry turns list
            // positions 0, 1 and 2 into value, value2 and
            // value3, which the lines below plot as MCQ, Subjective and Coding.
            radarSlot = 0;
            getRadarData(mcq);
            radarSlot = 1;
            getRadarData(subjective);
            radarSlot = 2;
            getRadarData(coding);

            Log.v(TAG, "Radar Max value : " + maxValue);
            // Integer tick interval: a max of 37 gives (37 + 10) / 5 = 9, and a max of 0 gives 2.
            int gap = (maxValue + 10) / 5;
            Radar radar = AnyChart.radar();
            radar.background().fill(AnalyticsHomeActivity.getChartBGDarkColor(context));

            radar.yScale().minimum(0d);
            radar.yScale().minimumGap(0d);
            radar.yScale().ticks().interval(gap);
            radar.yAxis().labels().fontColor("#F1F1F1");
            radar.xAxis().labels().padding(5d, 5d, 5d, 5d);
            radar.xAxis().labels().fontColor("#F1F1F1");
            radar.legend().fontColor("#F1F1F1").align(Align.CENTER).enabled(true);


            List<DataEntry> seriesData = new ArrayList<>();
            // One radar row per type in first-seen order, labelled with its display name.
            for (int i = 0; i < radarTypes.size(); i++) {
                ArrayList<Integer> d = radarData.get(radarTypes.get(i));
                if (d != null && d.size() > 0)
                    seriesData.add(new RadarCustomDataEntry(radarTypeNames.get(i), d));
            }

            // set data
            Set set = Set.instantiate();
            // The three mappings share the x labels and read value, value2 and value3, giving one
            // line per test kind.
            set.data(seriesData);
            Mapping mcqMapping = set.mapAs("{ x: 'x', value: 'value' }");
            Mapping subjectiveMapping = set.mapAs("{ x: 'x', value: 'value2' }");
            Mapping codingMapping = set.mapAs("{ x: 'x', value: 'value3' }");

            Line mcqLine = radar.line(mcqMapping);
            mcqLine.name("MCQ");
            mcqLine.color("#fd7f6f");
            mcqLine.markers().fill("#fd7f6f").enabled(true).type(MarkerType.CIRCLE).size(3d);
            // Tooltip titles show the type label and the body shows the plotted count.
            mcqLine.tooltip().titleFormat("{%x}").format("MCQ: {%Value} Tests");

            Line subjectiveLine = radar.line(subjectiveMapping);
            subjectiveLine.name("Subjective");
            subjectiveLine.color("#7eb0d5");
            subjectiveLine.markers().fill("#7eb0d5").enabled(true).type(MarkerType.CIRCLE).size(3d);
            subjectiveLine.tooltip().titleFormat("{%x}").format("Subjective: {%Value} Tests");

            Line codingLine = radar.line(codingMapping);
            codingLine.name("Coding");
            codingLine.color("#b2e061");
            codingLine.markers().fill("#b2e061").enabled(true).type(MarkerType.CIRCLE).size(3d);
            codingLine.tooltip().titleFormat("{%x}").format("Coding: {%Value} Tests");

            binding.anychartOverallStats.setLicenceKey("YOUR_ANYCHART_LICENCE_KEY");
            radar.credits().enabled(false);

            // When the chart view's first child is a WebView, its built-in zoom controls are
            // turned on before the chart is set.
            if (binding.anychartOverallStats.getChildAt(0) instanceof WebView) {
                WebView wv = (WebView) binding.anychartOverallStats.getChildAt(0);
                WebSettings settings = wv.getSettings();
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(true);
            }
            binding.anychartOverallStats.setChart(radar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each new type adds one row to radarTypes and radarTypeNames, and each item adds its count at
     * position radarSlot of that type's list in radarData. maxValue keeps the highest count seen.
     */
    private void getRadarData(JSONArray data) {
        // A null array adds nothing, so that test kind shows as 0 in every type that another array
        // created.
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject d = data.optJSONObject(i);
                String typeData = d.optString("type");
                String typeDataName = d.optString("name");
                // With no name, the type becomes the label with underscores turned to spaces and
                // the first letter uppercased: "short_answer" becomes "Short answer". An entry
                // whose type and name are both empty throws here, ending the radar build in the
                // caller's catch.
                if (typeDataName.isEmpty()) {
                    String displayType = typeData;
                    if (displayType.contains("_"))
                        displayType = displayType.replace("_", " ");
                    typeDataName = displayType.substring(0, 1).toUpperCase() + displayType.substring(1);
                }

                ArrayList<Integer> typeDataList = new ArrayList<>();
                // A type already present reuses its list; a null stored value is replaced by a
                // fresh list, which the put below stores.
                if (radarData.containsKey(typeData)) {
                    typeDataList = radarData.get(typeData);
                    if (typeDataList == null)
                        typeDataList = new ArrayList<>();
                } else {
                    radarData.put(typeData, typeDataList);
                }

                maxValue = Math.max(d.optInt("count"), maxValue);
                // Earlier slots are padded with 0, so a type first seen in the coding array
                // becomes [0, 0, n].
                while (typeDataList.size() < radarSlot)
                    typeDataList.add(0);
                typeDataList.add(d.optInt("count"));
                radarData.put(typeData, typeDataList);
                // The first display name seen for a type is kept.
                if (!radarTypes.contains(typeData)) {
                    radarTypes.add(typeData);
                    radarTypeNames.add(typeDataName);
                }
            }
        }
    }

    /**
     * Carries three counts under value, value2 and value3, the fields the radar mappings read.
     */
    private static class RadarCustomDataEntry extends ValueDataEntry {
        public RadarCustomDataEntry(String x, Number value, Number value2, Number value3) {
            super(x, value);
            setValue("value2", value2);
            setValue("value3", value3);
        }

        /**
         * The list must have at least one element for get(0); missing second or third counts
         * become 0, so [4] gives 4, 0, 0.
         */
        public RadarCustomDataEntry(String x, ArrayList<Integer> data) {
            super(x, data.get(0));
            if (1 < data.size())
                setValue("value2", data.get(1));
            else setValue("value2", 0);
            if (2 < data.size())
                setValue("value3", data.get(2));
            else setValue("value3", 0);
        }
    }

    private void showCustomizedLoader(int i) {
        // Each call creates a new loader and replaces the field, so showAnimatedTick calls in the
        // API callbacks reach the latest loader.
        customizedLoader = new CustomizedLoader(context);
        customizedLoader.setChartId(i);
        // The hint shown is the entry of CustomProgressDialogWithHint.hints at this chart id.
        customizedLoader.setLoaderText(CustomProgressDialogWithHint.hints[i]);
        customizedLoader.setLoaderListener(new CustomizedLoader.CustomizedLoaderListener() {
            @Override
            public void loaderTimeOut() {
                // On timeout the tick is shown only if that chart's data has already arrived;
                // otherwise the API callback ticks later. Because && binds tighter than ||, each
                // id is paired with its own flag.
                if (i == 1 && is1stChartDataLoaded || i == 2 && is2ndChartDataLoaded ||
                        i == 3 && is3rdChartDataLoaded || i == 4 && is4thChartDataLoaded ||
                        i == 5 && is5thChartDataLoaded)
                    customizedLoader.showAnimatedTick(i);
            }

            @Override
            public void loaderTickDone(int chartId) {
                // Tick completion advances the sequence: 1 starts loader 2, 2 reveals the upper
                // charts and installs the scroll listener, 3 and 4 start loader 5, and 5 reveals
                // the lower charts.
                if (chartId == 1) {
                    showCustomizedLoader(2);
                } else if (chartId == 2) {
                    binding.llFirst2ChartsLoader.setVisibility(View.GONE);
                    binding.llFirst2Charts.setVisibility(View.VISIBLE);

                    setScrollViewListener();

                } else if (chartId == 3) {
                    showCustomizedLoader(5);

                } else if (chartId == 4) {
                    showCustomizedLoader(5);

                } else if (chartId == 5) {
                    binding.llNext3ChartsLoader.setVisibility(View.GONE);
                    binding.llNext3Charts.setVisibility(View.VISIBLE);

                }
            }
        });

        // Ids 1 and 2 use the upper loader container and every other id uses the lower one.
        if (i <= 2) {
            customizedLoader.show(binding.llFirst2ChartsLoader, 5);
        } else {
            customizedLoader.show(binding.llNext3ChartsLoader, 5);

            // Posted so the scroll runs after the lower loader has been laid out, bringing it into
            // view.
            binding.nestedScrollView.post(new Runnable() {
                @Override
                public void run() {
                    binding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The initial load runs once, on the first resume that finds the parent fragment; until
        // then isFirstTime stays true so a later resume can start it.
        if (isFirstTime) {
            if (analyticsFragment != null) {
                isFirstTime = false;
                initializeFilterViewAndGetData(0, false);
            }
        }
    }
}
