/*
 * Shows one student test-analytics tab (objective, subjective, coding or aptitude), loading a
 * chart, summary counts and a list for a date range and a set of subjects. The first onResume
 * copies the semesters and subjects from the parent StudentAnalyticsDetailsFragment, selects the
 * last 30 days and every subject of the first semester, and sends the first request. The filter
 * popups and the quick Monthly, Weekly and Today buttons change the shared fromDate, toDate,
 * selectedSemesterName and selectedSemWiseSubjects, and then call getDetailsFromAPI again. A
 * successful response goes through setView, which parses the JSON into a child chart fragment, the
 * summary views and a RecyclerView. The parent fragment must be attached before the first load,
 * because the loading code reads its semester data and calls its progress and token helpers.
 */
package com.bravafen.analytics_stu.ui.fragment;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravafen.analytics_stu.R;
import com.bravafen.analytics_stu.databinding.AnlStdAllTestTabFragmentBinding;
import com.bravafen.analytics_stu.databinding.AnlStdFilterSelectPopupBinding;
import com.bravafen.analytics_stu.databinding.AnlStdFilterTestTabPopupBinding;
import com.bravafen.analytics_stu.network.AnlStuApiInstance;
import com.bravafen.analytics_stu.network.AnlStuApiService;
import com.bravafen.analytics_stu.ui.adapter.AnlStuAllTestTabListAdapter;
import com.bravafen.analytics_stu.ui.adapter.AnlStuFilterPopupAdapter;
import com.bravafen.analytics_stu.ui.adapter.AnlStuSelectedItemAdapters;
import com.bravafen.analytics_stu.ui.models.PopUpListerListModels;
import com.bravafen.analytics_stu.ui.models.remote.assesment.SummaryItem;
import com.bravafen.analytics_stu.ui.models.remote.assesment.TestItem;
import com.bravafen.analytics_stu.ui.models.remote.filter.SubjectsItem;
import com.bravafen.analytics_stu.utils.AlertUtil;
import com.bravafen.analytics_stu.utils.CustomProgressDialogWithHint;
import com.bravafen.analytics_stu.utils.CustomizedLoader;
import com.bravafen.analytics_stu.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.wisnu.datetimerangepickerandroid.CalendarPickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the list adapter's click listener. The rows are informational, so the click
 * callback has no body.
 */
public class AnlStuAllTestTabFragment extends Fragment implements AnlStuAllTestTabListAdapter.TestListItemClickListener {

    /**
     * Bound once together with view in onCreateView and reused for as long as this fragment
     * instance lives.
     */
    AnlStdAllTestTabFragmentBinding binding;
    private static final String TAG = "TabDetails_";
    private static final String KEY_TAB_NAME = "tab_name";
    Context context;
    /**
     * Caches the inflated layout so that a repeated onCreateView returns the same view and does
     * not inflate or bind again.
     */
    View view;
    /**
     * Lower-cased from the arguments and compared case-insensitively everywhere. It picks the
     * endpoint, whether subjects and the chart are shown, and how the summary is laid out.
     */
    String tabName = "";
    /**
     * Set only when the parent fragment is a StudentAnalyticsDetailsFragment. While it is null,
     * onResume does not start the first load.
     */
    StudentAnalyticsDetailsFragment analyticsFragment;
    ArrayList<SummaryItem> summaryItems = new ArrayList<>();
    ArrayList<TestItem> testListItems = new ArrayList<>();
    CustomizedLoader customizedLoader;
    /**
     * Set to true after a response has been rendered. The loader's timeout callback reads it to
     * decide whether it may show the completion tick yet.
     */
    boolean isChartDataLoaded;
    Utils utils;
    /**
     * Holds the range start and, with toDate, the range end as pattern "yyy-MM-dd" strings. With
     * three letters SimpleDateFormat still writes the full year. The day-time bounds are added
     * only when the request is built.
     */
    String fromDate = "";
    String toDate = "";
    /**
     * Names of semesters that have a subject list in the parent, in the parent's order. A name's
     * index is its position in the semester spinner.
     */
    ArrayList<String> semesters = new ArrayList<>();
    /**
     * The full subject list for each semester. It is filled once per reset and never used for
     * selection, which keeps it free of selection flags.
     */
    Map<String, ArrayList<PopUpListerListModels>> semWiseSubjects = new HashMap<>();
    String selectedSemesterName = "";
    /**
     * A deep copy of semWiseSubjects whose selected flags the popups edit. Only the selected ids
     * of selectedSemesterName are sent with a request.
     */
    Map<String, ArrayList<PopUpListerListModels>> selectedSemWiseSubjects = new HashMap<>();
    /**
     * Makes the first full load run once, on the first onResume that has a parent.
     */
    boolean isFirstTime = true;

    /**
     * The tab name goes into the arguments Bundle rather than a field, so it survives when the
     * system recreates the fragment.
     */
    public static AnlStuAllTestTabFragment getInstance(String tabName) {
        AnlStuAllTestTabFragment fragment = new AnlStuAllTestTabFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TAB_NAME, tabName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.anl_std_all_test_tab_fragment, container, false);
            binding = AnlStdAllTestTabFragmentBinding.bind(view);
            // The hosting activity serves as the context for dialogs, adapters and the loader.
            context = getActivity();
            utils = new Utils(getActivity());

            Fragment fragment = getParentFragment();
            if (fragment instanceof StudentAnalyticsDetailsFragment) {
                analyticsFragment = (StudentAnalyticsDetailsFragment) fragment;
            }

            // Listeners and the tab name are set here, but nothing is requested until onResume.
            initializeView();
        }
        return view;
    }

    private void initializeView() {
        if (getArguments() != null) {
            // A missing argument gives an empty name. That name matches no tab, so
            // getDetailsFromAPI later returns without sending anything.
            tabName = getArguments().getString(KEY_TAB_NAME, "").toLowerCase(Locale.ROOT);
        }

        // Kept invisible until setView shows it after the first rendered response, so empty views
        // are not shown.
        binding.nestedScrollView.setVisibility(View.INVISIBLE);

        // The filter card opens the combined date, semester and subject popup.
        binding.cvTestFilter.setOnClickListener(v -> showFilterViewPopup());

    }

    /**
     * Resets every filter to its default and loads data. It runs on the first onResume and from
     * the popup's Reset button, and each run rebuilds the lists from the parent's current data.
     */
    private void initializeFilterViewAndGetData(boolean showLoader) {

        Calendar calendar = Calendar.getInstance();
        // Default range: 30 days before now up to today. It matches what the Monthly button sets.
        calendar.add(Calendar.DATE, -30);
        Date date = calendar.getTime();
        Date date2 = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyy-MM-dd", Locale.US);
        fromDate = df.format(date);
        toDate = df.format(date2);
        Log.v(tabName.toUpperCase(Locale.ROOT) + TAG, "FROM DATE : " + fromDate + ", TO DATE : " + toDate);

        // Both lists are cleared first so that a Reset does not append duplicate semesters or
        // stale subjects.
        semesters.clear();
        semWiseSubjects.clear();
        ArrayList<PopUpListerListModels> subjects;
        ArrayList<SubjectsItem> subjectsItems;
        for (String key : analyticsFragment.semesterNames) {
            subjects = new ArrayList<>();
            subjectsItems = analyticsFragment.semesterWiseSubjects.get(key);
            if (subjectsItems != null) {
                for (SubjectsItem item : subjectsItems) {
                    // The master id becomes the model id, which is what ends up in the request's
                    // subject id list. The semester-scoped id is kept as extra id.
                    subjects.add(new PopUpListerListModels("" + item.getSubjectMasterId(), item.getSubjectName()).setExtraId("" + item.getSubjectSemesterId()));
                }
                semWiseSubjects.put(key, subjects);
                semesters.add(key);
            }
        }

        // Semesters without a list are skipped above. With no semester left there is nothing to
        // select, so nothing is loaded.
        if (semesters.isEmpty()) {
            return;
        }
        // The first semester with a subject list becomes the default selection.
        selectedSemesterName = semesters.get(0);
        // Deep Copy
        String jsonString = new Gson().toJson(semWiseSubjects);
        // The Gson round trip builds new model objects, so setSelected calls on the copy do not
        // touch semWiseSubjects. The TypeToken keeps the element type as PopUpListerListModels
        // instead of generic maps.
        selectedSemWiseSubjects = new Gson().fromJson(jsonString, new TypeToken<Map<String, ArrayList<PopUpListerListModels>>>() {
        }.getType());
        // Set Default Selections
        subjects = selectedSemWiseSubjects.get(selectedSemesterName);
        if (subjects != null) {
            for (PopUpListerListModels models : subjects) {
                models.setSelected(true);
            }
            selectedSemWiseSubjects.put(selectedSemesterName, subjects);
        }

        // Highlights Monthly because the default range set above is the 30-day range.
        setStaticFilterButtonsColor("monthly");
        getDetailsFromAPI(showLoader);

        // The quick-range listeners are registered here, so they do nothing before the first
        // initialisation. Each Reset registers them again, replacing the earlier ones. Each button
        // recomputes both dates from the current time and reloads without the full loader.
        binding.tvMonthly.setOnClickListener(v -> {
            setStaticFilterButtonsColor("monthly");
            Calendar calendar1 = Calendar.getInstance();
            calendar1.add(Calendar.DATE, -30);
            Date date1 = calendar1.getTime();
            Date date21 = new Date();
            SimpleDateFormat df1 = new SimpleDateFormat("yyy-MM-dd", Locale.US);
            fromDate = df1.format(date1);
            toDate = df1.format(date21);
            getDetailsFromAPI(false);
        });

        binding.tvWeekly.setOnClickListener(v -> {
            setStaticFilterButtonsColor("weekly");
            Calendar calendar1 = Calendar.getInstance();
            calendar1.add(Calendar.DATE, -7);
            Date date1 = calendar1.getTime();
            Date date21 = new Date();
            SimpleDateFormat df1 = new SimpleDateFormat("yyy-MM-dd", Locale.US);
            fromDate = df1.format(date1);
            toDate = df1.format(date21);
            getDetailsFromAPI(false);
        });

        // Today uses the same day for both ends. The request then covers it from 00:00:00 to
        // 23:59:59.
        binding.tvToday.setOnClickListener(v -> {
            setStaticFilterButtonsColor("today");
            Date date1 = new Date();
            Date date21 = new Date();
            SimpleDateFormat df1 = new SimpleDateFormat("yyy-MM-dd", Locale.US);
            fromDate = df1.format(date1);
            toDate = df1.format(date21);
            getDetailsFromAPI(false);
        });

    }

    /**
     * Resets all four range buttons to unselected and then highlights one. The strings "monthly",
     * "weekly" and "today" pick their own button. Any other string is shown as a custom-range
     * label, for example "<start> to <end>" built by Apply. That label takes the place of the
     * Today button.
     */
    private void setStaticFilterButtonsColor(String filter) {
        binding.tvCustomDate.setVisibility(View.GONE);
        binding.tvMonthly.setVisibility(View.VISIBLE);
        binding.tvWeekly.setVisibility(View.VISIBLE);
        binding.tvToday.setVisibility(View.VISIBLE);

        binding.tvCustomDate.setBackgroundResource(R.drawable.anl_std_bg_btm_unselected);
        binding.tvMonthly.setBackgroundResource(R.drawable.anl_std_bg_btm_unselected);
        binding.tvWeekly.setBackgroundResource(R.drawable.anl_std_bg_btm_unselected);
        binding.tvToday.setBackgroundResource(R.drawable.anl_std_bg_btm_unselected);
        binding.tvCustomDate.setTextColor(getResources().getColor(R.color.text_color_light_extra));
        binding.tvMonthly.setTextColor(getResources().getColor(R.color.text_color_light_extra));
        binding.tvWeekly.setTextColor(getResources().getColor(R.color.text_color_light_extra));
        binding.tvToday.setTextColor(getResources().getColor(R.color.text_color_light_extra));
        // The selected state is set on all four, including the ones just styled as unselected. The
        // highlight comes only from background and text colour, not from this flag.
        binding.tvCustomDate.setSelected(true);
        binding.tvMonthly.setSelected(true);
        binding.tvWeekly.setSelected(true);
        binding.tvToday.setSelected(true);

        if (filter.equalsIgnoreCase("monthly")) {
            binding.tvMonthly.setBackgroundResource(R.drawable.anl_std_bg_btm_selected);
            binding.tvMonthly.setTextColor(getResources().getColor(R.color.btn_bg_clicking));
        } else if (filter.equalsIgnoreCase("weekly")) {
            binding.tvWeekly.setBackgroundResource(R.drawable.anl_std_bg_btm_selected);
            binding.tvWeekly.setTextColor(getResources().getColor(R.color.btn_bg_clicking));
        } else if (filter.equalsIgnoreCase("today")) {
            binding.tvToday.setBackgroundResource(R.drawable.anl_std_bg_btm_selected);
            binding.tvToday.setTextColor(getResources().getColor(R.color.btn_bg_clicking));
        } else {
            binding.tvCustomDate.setBackgroundResource(R.drawable.anl_std_bg_btm_selected);
            binding.tvCustomDate.setTextColor(getResources().getColor(R.color.btn_bg_clicking));
            binding.tvCustomDate.setText(filter);
            binding.tvCustomDate.setVisibility(View.VISIBLE);
            // Today is hidden while the custom label is shown, so the row keeps the same number of
            // buttons.
            binding.tvToday.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the filter dialog. The calendar starts on the current range, the spinner on the
     * current semester, and the chips show that semester's selected subjects. Apply commits a new
     * date range and reloads. Reset restores the defaults.
     */
    private void showFilterViewPopup() {
        Dialog dialog = new Dialog(AnlStuAllTestTabFragment.this.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AnlStdFilterTestTabPopupBinding filterViewPopupBinding = AnlStdFilterTestTabPopupBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(filterViewPopupBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        // The calendar allows dates from six years back to one month ahead.
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.add(Calendar.MONTH, 1);

        Calendar sixYearsAgo = Calendar.getInstance();
        sixYearsAgo.add(Calendar.YEAR, -6);

        // Parses the current range back into Dates so the calendar preselects it. A string that
        // fails to parse, such as an empty one, is left out of the preselection.
        List<String> dateList = Arrays.asList(fromDate, toDate);
        List<Date> dates = new ArrayList<>();
        SimpleDateFormat df = new SimpleDateFormat("yyy-MM-dd", Locale.US);
        for (String date : dateList) {
            try {
                dates.add(df.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // RANGE mode makes getSelectedDates return every day between the two ends, which Apply
        // relies on.
        filterViewPopupBinding.calendarView
                .init(sixYearsAgo.getTime(), nextMonth.getTime())
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDates(dates);

        // Aptitude requests carry no subject ids, so subject selection is hidden for that tab.
        if (tabName.equalsIgnoreCase("aptitude")) {
            filterViewPopupBinding.cvSubjects.setVisibility(View.GONE);
        }

        // Bind Semesters List
        ArrayAdapter<String> semesterArrayAdapter = new ArrayAdapter<String>(context, R.layout.anl_std_spinner_custom, semesters);
        semesterArrayAdapter.setDropDownViewResource(R.layout.anl_std_spinner_custom_dropdown);
        filterViewPopupBinding.spinnerSemesters.setAdapter(semesterArrayAdapter);
        // Choosing a semester updates selectedSemesterName at once through
        // setFilterViewSubjectList. The next request uses that semester even if the dialog is
        // closed without Apply.
        filterViewPopupBinding.spinnerSemesters.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setFilterViewSubjectList(filterViewPopupBinding, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Restores the spinner to the semester used by the last request. This also fires the
        // selection listener, which fills the subject chips.
        int selectedSemPos = semesters.indexOf(selectedSemesterName);
        filterViewPopupBinding.spinnerSemesters.setSelection(selectedSemPos);

        // Select Subjects - Click
        filterViewPopupBinding.llSubject.setOnClickListener(v -> showSubjectSelectionPopup(filterViewPopupBinding, filterViewPopupBinding.spinnerSemesters.getSelectedItemPosition()));

        // Reset Button - Click
        filterViewPopupBinding.tvFilterReset.setOnClickListener(v -> {
            // Rebuilds all filters from the parent data and reloads while the current content
            // stays visible. It then closes the dialog.
            initializeFilterViewAndGetData(false);
            dialog.dismiss();
        });

        // Apply Button - Click
        filterViewPopupBinding.tvFilterApply.setOnClickListener(v -> {
            // In RANGE mode the list holds each day of the span in order. The first day sets both
            // fromDate and toDate, and the last day then overwrites toDate. For a span of eight
            // days, i == 0 sets the start and label, and i == 7 sets the end and appends " to "
            // plus its "MMM dd" text. A single day leaves from equal to to, with a one-date label.
            List<Date> selectedDates = filterViewPopupBinding.calendarView.getSelectedDates();
            String dateShow = "";
            // With no date selected, Apply only closes the dialog and keeps the previous range.
            if (!selectedDates.isEmpty()) {
                for (int i = 0; i < selectedDates.size(); i++) {
                    try {
                        SimpleDateFormat df1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
                        SimpleDateFormat df3 = new SimpleDateFormat("MMM dd", Locale.US);
                        SimpleDateFormat df2 = new SimpleDateFormat("yyy-MM-dd", Locale.US);
                        df1.parse(selectedDates.get(i).toString());
                        String date = df3.format(selectedDates.get(i));
                        if (i == 0) {
                            fromDate = df2.format(selectedDates.get(0));
                            toDate = fromDate;
                            dateShow = date;
                        } else if (i == (selectedDates.size() - 1)) {
                            toDate = df2.format(selectedDates.get(selectedDates.size() - 1));
                            dateShow += " to " + date;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The built label is not one of the three keywords, so it appears as the
                // custom-range button.
                setStaticFilterButtonsColor(dateShow);
                getDetailsFromAPI(false);
            }
            dialog.dismiss();
        });

        // Close - Click
        filterViewPopupBinding.ivFilterClose.setOnClickListener(v -> dialog.dismiss());

        // Back dismisses the dialog, but a tap outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Makes the semester at this spinner position current and shows its selected subject names as
     * a two-column grid. If that semester has no list or an empty one, the grid is left as it was.
     */
    private void setFilterViewSubjectList(AnlStdFilterTestTabPopupBinding binding, int position) {
        selectedSemesterName = semesters.get(position);
        ArrayList<PopUpListerListModels> subjects = selectedSemWiseSubjects.get(selectedSemesterName);
        if (subjects != null && !subjects.isEmpty()) {
            ArrayList<String> selectedSubjects = new ArrayList<>();
            for (PopUpListerListModels item : subjects) {
                if (item.getSelected())
                    selectedSubjects.add(item.getName());
            }

            // If every subject of the semester is deselected, the chip area is hidden.
            if (selectedSubjects.size() > 0) {
                binding.llSelectedSubjects.setVisibility(View.VISIBLE);
                AnlStuSelectedItemAdapters adapters = new AnlStuSelectedItemAdapters(context, selectedSubjects);
                binding.rvSubject.setLayoutManager(new GridLayoutManager(context, 2));
                binding.rvSubject.setAdapter(adapters);
            } else {
                binding.llSelectedSubjects.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens a checklist of the current semester's subjects. The adapter and the select-all handler
     * work on the same list object stored in selectedSemWiseSubjects, so flag changes stay in
     * place even when Close is pressed. Nothing is requested from here.
     */
    private void showSubjectSelectionPopup(AnlStdFilterTestTabPopupBinding filterViewPopupBinding, int position) {
        Dialog dialog = new Dialog(AnlStuAllTestTabFragment.this.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AnlStdFilterSelectPopupBinding popupSelectBinding = AnlStdFilterSelectPopupBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(popupSelectBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        ArrayList<PopUpListerListModels> subjectItems = selectedSemWiseSubjects.get(selectedSemesterName);
        AnlStuFilterPopupAdapter adapter = new AnlStuFilterPopupAdapter(context, popupSelectBinding.selectAll, subjectItems, null, "");
        popupSelectBinding.rvPopup.setLayoutManager(new LinearLayoutManager(context));
        popupSelectBinding.rvPopup.setAdapter(adapter);
        popupSelectBinding.filterPopupTitle.setText("Select Subjects");

        // Select-all writes the checkbox state into every model, then refreshes the adapter and
        // passes it the same state.
        popupSelectBinding.selectAll.setOnClickListener(v -> {
            for (int p = 0; p < subjectItems.size(); p++) {
                subjectItems.get(p).setSelected(popupSelectBinding.selectAll.isChecked());
            }
            adapter.notifyDataSetChanged();
            adapter.selectAllItems(popupSelectBinding.selectAll.isChecked());
        });

        popupSelectBinding.btnClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Closes the picker and redraws the chips in the outer filter dialog for the semester the
        // picker was opened with.
        popupSelectBinding.btnSelect.setOnClickListener(v -> {
            dialog.dismiss();
            setFilterViewSubjectList(filterViewPopupBinding, position);
        });

        // The picker can be closed only with its buttons, not with back or an outside tap.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Builds the subject id list, picks the endpoint for the tab, and sends the request with the
     * parent's token and student id. The date strings are widened to a whole day on each end. The
     * response is handled on the callback and rendered through setView.
     */
    void getDetailsFromAPI(boolean showLoader) {
        // With showLoader true the details are hidden behind the animated loader until its tick
        // finishes or the load fails. With false, the parent's progress indicator is used and the current content
        // stays visible.
        if (showLoader) {
            binding.llTestDetails.setVisibility(View.GONE);
            binding.llTestLoader.setVisibility(View.VISIBLE);
            binding.llTestLoader.removeAllViews();
            showCustomizedLoader();
        } else {
            analyticsFragment.showProgress(0);
        }

        // A semester without a list counts as having no selected subjects, which gives an empty id
        // string.
        ArrayList<PopUpListerListModels> subjects = selectedSemWiseSubjects.get(selectedSemesterName);
        if (subjects == null) {
            subjects = new ArrayList<>();
        }
        String subjectIds = "";
        // Joins the selected ids with commas in list order. For example, selected ids 12 and 15
        // give "12,15", and no selection gives "".
        for (PopUpListerListModels models : subjects) {
            if (models.getSelected()) {
                if (subjectIds.isEmpty()) {
                    subjectIds = models.getId();
                } else {
                    subjectIds += "," + models.getId();
                }
            }
        }

        AnlStuApiService service = AnlStuApiInstance.getRetrofitInstance().create(AnlStuApiService.class);
        Call<JsonElement> apiRequest = null;
        // Objective, subjective and coding send the same parameters. Aptitude sends no subject
        // ids. Any other tab name leaves apiRequest null.
        if (tabName.equalsIgnoreCase("objective")) {
            apiRequest = service.getObjectives(StudentAnalyticsDetailsFragment.getToken(context), StudentAnalyticsDetailsFragment.getStudentId(context),
                    fromDate + " 00:00:00", toDate + " 23:59:59", subjectIds);
        } else if (tabName.equalsIgnoreCase("subjective")) {
            apiRequest = service.getSubjectives(StudentAnalyticsDetailsFragment.getToken(context), StudentAnalyticsDetailsFragment.getStudentId(context),
                    fromDate + " 00:00:00", toDate + " 23:59:59", subjectIds);
        } else if (tabName.equalsIgnoreCase("coding")) {
            apiRequest = service.getCoding(StudentAnalyticsDetailsFragment.getToken(context), StudentAnalyticsDetailsFragment.getStudentId(context),
                    fromDate + " 00:00:00", toDate + " 23:59:59", subjectIds);
        } else if (tabName.equalsIgnoreCase("aptitude")) {
            apiRequest = service.getAptitude(StudentAnalyticsDetailsFragment.getToken(context), StudentAnalyticsDetailsFragment.getStudentId(context),
                    fromDate + " 00:00:00", toDate + " 23:59:59");
        }

        // A null request returns here with nothing sent. Otherwise the URL and body are logged
        // when present.
        if (apiRequest == null || (apiRequest.request() == null)) {
            if (apiRequest == null) {
                return;
            }
        } else {
            if (apiRequest.request().url() != null) {
                Log.i(tabName.toUpperCase(Locale.ROOT) + "_" + TAG, "URL : " + apiRequest.request().url().toString());
            }
            if (apiRequest.request().body() != null) {
                Log.i(tabName.toUpperCase(Locale.ROOT) + "_" + TAG, "Body : " + apiRequest.request().body());
            }
        }

        apiRequest.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // The parent's progress indicator is dismissed for every response, successful
                    // or not.
                    analyticsFragment.dismissProgress();
                    String jsonResp = "";
                    if (response.body() != null) {
                        jsonResp = response.body().toString();
                    }
                    // Only a 2xx response with a non-empty body is rendered. Anything else is
                    // reported as an error.
                    if (response.isSuccessful() && !jsonResp.isEmpty()) {
                        Log.d(tabName.toUpperCase(Locale.ROOT) + "_" + TAG, "Response : " + jsonResp);
                        // Check if token has expired
                        if (analyticsFragment.isExpired(jsonResp)) {
                            return;
                        }
                        // The view is rendered first and then marked as loaded. The tick's
                        // done-callback then swaps the loader out for the details.
                        setView(jsonResp);
                        isChartDataLoaded = true;
                        customizedLoader.showAnimatedTick(6);
                    } else {
                        // On an error response the code and message are toasted. The details area
                        // is shown directly, without the completion tick.
                        String errorRespStr = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(tabName.toUpperCase(Locale.ROOT) + "_" + TAG + "Error", response.code() + " " + errorRespStr);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + errorRespStr);
                        binding.llTestLoader.setVisibility(View.GONE);
                        binding.ivLoaderDummy.setVisibility(View.GONE);
                        binding.llTestDetails.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // An exception while handling the response is logged and shown as a generic
                    // toast.
                    e.printStackTrace();
                    Log.e(tabName.toUpperCase(Locale.ROOT) + "_" + TAG + "Error", e.getMessage());
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On a network failure the progress is dismissed, the loader is replaced by the
                // details area, and the error is toasted.
                analyticsFragment.dismissProgress();
                Log.e(tabName.toUpperCase(Locale.ROOT) + "_" + TAG + "Error", AlertUtil.getErrorMessage(t));
                binding.llTestLoader.setVisibility(View.GONE);
                binding.ivLoaderDummy.setVisibility(View.GONE);
                binding.llTestDetails.setVisibility(View.VISIBLE);
                AlertUtil.showQuickToast(getActivity(), AlertUtil.getErrorMessage(t));
            }
        });

    }

    /**
     * Parses the response. Except for aptitude, "graph_data" feeds the chart child fragment,
     * "summary" becomes SummaryItem objects and "tests" becomes the list. The aptitude tab has no
     * chart, and its summary and list come from the first "summary" entry instead.
     */
    private void setView(String jsonResp) {
        try {
            binding.nestedScrollView.setVisibility(View.VISIBLE);
            JSONObject jsonObject = new JSONObject(jsonResp);
            JSONObject graphData = jsonObject.optJSONObject("graph_data");
            if (tabName.equalsIgnoreCase("aptitude")) {
                binding.frameLayoutChart.setVisibility(View.GONE);
            } else {
                binding.frameLayoutChart.setVisibility(View.VISIBLE);
                // If "graph_data" is missing, optJSONObject returns null. The exception this
                // causes is caught inside addChartFragment, and the chart area keeps its previous
                // content.
                addChartFragment(graphData);
            }

            // Summary Data
            summaryItems.clear();
            // A missing "summary" leaves summaryItems empty, which setSummaryData shows as zero
            // counts.
            JSONArray jsonArray = jsonObject.optJSONArray("summary");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject eachSum = jsonArray.getJSONObject(i);
                    SummaryItem eachItem = new Gson().fromJson(eachSum.toString(), SummaryItem.class);
                    summaryItems.add(eachItem);
                }
            }
            if (tabName.equalsIgnoreCase("aptitude")) {
                // Aptitude summary fields differ from SummaryItem, so the raw array is passed on.
                setAptitudeSummaryData(jsonArray);
            } else {
                setSummaryData();
            }

            if (!tabName.equalsIgnoreCase("aptitude")) {
                testListItems.clear();
                JSONArray jsonArray1 = jsonObject.optJSONArray("tests");
                if (jsonArray1 != null) {
                    for (int j = 0; j < jsonArray1.length(); j++) {
                        JSONObject eachTest = jsonArray1.getJSONObject(j);
                        TestItem eachTestItem = new Gson().fromJson(eachTest.toString(), TestItem.class);
                        testListItems.add(eachTestItem);
                    }
                }

                // An empty or missing "tests" array shows the no-data text in place of the list.
                if (testListItems.isEmpty()) {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.rvTest.setVisibility(View.GONE);
                } else {
                    binding.tvNoData.setVisibility(View.GONE);
                    binding.rvTest.setVisibility(View.VISIBLE);
                    // Nested scrolling is turned off so the list scrolls together with the
                    // enclosing NestedScrollView.
                    binding.rvTest.setNestedScrollingEnabled(false);
                    setListItems();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(tabName.toUpperCase(Locale.ROOT) + "_" + TAG + "Error", e.getMessage());
            AlertUtil.showQuickToast(getActivity(), "Exception!");
        }
    }

    /**
     * Each load replaces the chart with a new fragment instance built from the graph JSON text and
     * the tab name, so no earlier chart remains. Custom animations of 0 turn off enter and exit
     * animations.
     */
    private void addChartFragment(JSONObject graphData) {
        try {
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.setCustomAnimations(0,0);
            transaction.replace(R.id.frame_layout_chart, AnlStuAllTestTabChartFragment.getInstance(graphData.toString(),tabName), "all_test_chart");
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSummaryData() {
        // These defaults apply when the summary is empty, giving "0 Tests", "0 Attempted", "0.00
        // Mins Spent" and "% Avg".
        int totalTests = 0;
        int totalSubmission = 0;
        double totalTimeSpent = 0;
        String totalAvg = "";
        if (summaryItems != null && !summaryItems.isEmpty()) {
            // Only the first summary entry is shown.
            SummaryItem item = summaryItems.get(0);
            totalTests = item.getTotalTests();
            totalSubmission = item.getTotalSubmissions();
            totalTimeSpent = item.getMinutesSpent();
            totalAvg = item.getAveragePercentage();
        }

        binding.totalTest.setText(totalTests + " Tests");
        binding.totalSubmission.setText(totalSubmission + " Attempted");
        // Formats with two decimals in the device's default locale, so 12.5 minutes shows as
        // "12.50", with that locale's decimal separator.
        binding.totalTimeSpent.setText(String.format("%.2f", totalTimeSpent) + " Mins Spent");
        binding.tvAvgPecentage.setText(totalAvg + "% Avg");
        binding.totalTest.setSelected(true);
        binding.totalSubmission.setSelected(true);
        binding.totalTimeSpent.setSelected(true);
        binding.tvAvgPecentage.setSelected(true);

        // Time spent is shown only on the objective tab.
        if (tabName.equalsIgnoreCase("objective")) {
            binding.ivTimeSpentDot.setVisibility(View.VISIBLE);
            binding.totalTimeSpent.setVisibility(View.VISIBLE);
        } else {
            binding.ivTimeSpentDot.setVisibility(View.GONE);
            binding.totalTimeSpent.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the aptitude summary from the first array element. Its counts reuse the shared summary
     * views, and the correct count takes the time-spent slot. Each entry of
     * "categories_performance" becomes a TestItem row. A null or empty array, or an empty category
     * list, shows the no-data text.
     */
    private void setAptitudeSummaryData(JSONArray jsonArrays) {
        if (jsonArrays != null) {
            // For an empty summary array the method returns early, so the summary texts keep their
            // previous values.
            if (jsonArrays.length() == 0) {
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.rvTest.setVisibility(View.GONE);
                return;
            }

            JSONObject jsonObject = jsonArrays.optJSONObject(0);
            int totalQuestions = jsonObject.optInt("total_questions");
            int attemptedQuestions = jsonObject.optInt("attempted_questions");
            int correctQuestions = jsonObject.optInt("correct_answers");
            // A missing average shows as "0% Avg".
            String averagePerformance = jsonObject.optString("average_performance", "0");

            binding.totalTest.setText(totalQuestions + " Questions");
            binding.totalSubmission.setText(attemptedQuestions + " Attempted");
            binding.totalTimeSpent.setText(correctQuestions + " Correct");
            binding.tvAvgPecentage.setText(averagePerformance + "% Avg");
            binding.totalTest.setSelected(true);
            binding.totalSubmission.setSelected(true);
            binding.totalTimeSpent.setSelected(true);
            binding.tvAvgPecentage.setSelected(true);

            // The list heading is renamed because this tab lists categories, not tests.
            binding.tTestListHeading.setText("Categories performance");
            JSONArray categories = jsonObject.optJSONArray("categories_performance");
            if (categories != null && categories.length()>0) {
                testListItems.clear();
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject catObj = categories.optJSONObject(i);
                    TestItem item = new TestItem();
                    item.setTitle(catObj.optString("name"));
                    item.setQuestionsCount(catObj.optInt("questions_count"));
                    item.setCorrectAnswers(catObj.optInt("correct_answers"));
                    item.setPercentageScored(catObj.optString("performance"));
                    item.setSubmissionStatus(1);
                    testListItems.add(item);
                }

                // The adapter flag is true here for category rows. setListItems passes false for
                // test rows.
                AnlStuAllTestTabListAdapter adapters = new AnlStuAllTestTabListAdapter(context, testListItems, this, true);
                binding.rvTest.setLayoutManager(new LinearLayoutManager(context));
                binding.rvTest.setAdapter(adapters);

                binding.tvNoData.setVisibility(View.GONE);
                binding.rvTest.setVisibility(View.VISIBLE);
                binding.rvTest.setNestedScrollingEnabled(false);
            } else {
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.rvTest.setVisibility(View.GONE);
            }

        } else {
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.rvTest.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter over testListItems on every load, so the list shows exactly the latest
     * response.
     */
    public void setListItems() {
        AnlStuAllTestTabListAdapter adapters = new AnlStuAllTestTabListAdapter(context, testListItems, this, false);
        binding.rvTest.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvTest.setAdapter(adapters);
    }

    @Override
    public void onTestItemClick(int position) {

    }

    /**
     * Creates a new animated loader inside llTestLoader. Chart id 6 matches the
     * showAnimatedTick(6) calls elsewhere. If the loader times out before data has arrived, no
     * tick is shown, and the successful response shows it later. Once the tick has finished, the
     * loader and placeholder are hidden and the details are shown.
     */
    private void showCustomizedLoader() {
        customizedLoader = new CustomizedLoader(context);
        customizedLoader.setChartId(6);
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
        // Puts the loader into the container that getDetailsFromAPI has just cleared and made
        // visible.
        customizedLoader.show(binding.llTestLoader, 4);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first load waits for the first resume that has a parent fragment. It uses the full
        // loader, and later loads use the parent's progress indicator.
        if (isFirstTime && analyticsFragment != null) {
            isFirstTime = false;
            initializeFilterViewAndGetData(true);
        }
    }

}
