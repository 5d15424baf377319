/*
 * Builds and shows a filter dialog where the user picks a date range and a chain of department,
 * semester, subject and section, then passes the result to a listener. The builder-style setters
 * load the department tree, any pre-selected values and the listener, and must run before show().
 * The chosen ids and names live in index-paired lists and in three maps. The list builders read
 * that state to offer the next level's choices, and setSelectedItemInHorizontalList writes it back
 * after each pick, clearing or rebuilding the lower levels. In multi-selection mode checkbox
 * popups and chip rows drive the chain; in single-selection mode chained spinners do, each
 * building the next after a short delay.
 */
package com.bravafen.analytics.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravafen.analytics.R;
import com.bravafen.analytics.databinding.AnalyticsFilterPopupBinding;
import com.bravafen.analytics.databinding.AnalyticsFilterSelectPopupBinding;
import com.bravafen.analytics.ui.adapter.FilterPopupAdapter;
import com.bravafen.analytics.ui.adapter.SelectedItemAdapters;
import com.bravafen.analytics.ui.fragment.AnalyticsFragment;
import com.bravafen.analytics.ui.models.FilterSelectedItemsPojo;
import com.bravafen.analytics.ui.models.MultiSelectPopupPojo;
import com.bravafen.analytics.ui.models.remote.filter.ClassesItem;
import com.bravafen.analytics.ui.models.remote.filter.Department;
import com.bravafen.analytics.ui.models.remote.filter.SubjectsItem;
import com.bravafen.analytics.utils.Utils;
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

/**
 * An instance keeps its selection in fields across show() calls, because each call inflates a new
 * dialog but does not reset that state; only the setPreSelectedValues overloads or the user's
 * choices replace it.
 */
public class FilterPopup {
    /**
     * When true, show() displays the date range picker and warns by toast if either stored date is
     * empty.
     */
    boolean needCalendarView = true;
    Context context;
    /**
     * Set by show(); besides choosing spinners or chip rows, it decides whether getSectionsList
     * appends the department name to section labels and whether chip rows are ever made visible.
     */
    boolean isSingleSelection = false;
    /**
     * Replaced on every show(), so the helper methods always write into the most recently inflated
     * dialog and must not run before the first show().
     */
    AnalyticsFilterPopupBinding filterViewPopupBinding;
    FilterPopupActionsListener popupActionsListener;
    Utils utils;

    /**
     * Held by reference, not copied; getDepartmentsList reads each Department's id, name,
     * semesters and subjects from it on every call, so changes made by the caller after setting it
     * still show up.
     */
    ArrayList<Department> allDepartmentsWithSubjects = new ArrayList<>();
    /**
     * Stored as year-month-day text; the apply button overwrites both fields with the picker's
     * first and last dates before handing them to the listener.
     */
    String fromDate = "";
    String toDate = "";

    /**
     * Department ids and names are paired by index, as are section ids and names; semesters keep
     * only ids, and their labels are rebuilt as "Semester N" by getSemesterIdsList.
     */
    ArrayList<String> selectedDepartmentIds = new ArrayList<>();
    ArrayList<String> selectedDepartmentNames = new ArrayList<>();
    ArrayList<String> selectedSemesterIds = new ArrayList<>();
    ArrayList<String> selectedSubjectIds = new ArrayList<>();
    /**
     * Paired by index with selectedSubjectIds: the same subject id can occur for several
     * semesters, so a subject counts as selected only when both lists match at the same position,
     * and the two lists must stay the same length.
     */
    ArrayList<String> selectedSubjectSemesterIds = new ArrayList<>();
    ArrayList<String> selectedSubjectNames = new ArrayList<>();
    ArrayList<String> selectedSectionIds = new ArrayList<>();
    ArrayList<String> selectedSectionNames = new ArrayList<>();

    /**
     * These maps are the only path from a chosen level to the next level's choices: semesters and
     * subjects are keyed by department id, sections by subject semester id. They are filled only
     * by setSelectedItemInHorizontalList, so until a department has been applied through it, the
     * semester, subject and section builders return empty lists.
     */
    Map<String, List<Integer>> selectedSemestersByDepartmentId = new HashMap<>();
    Map<String, List<SubjectsItem>> selectedSubjectsByDepartmentId = new HashMap<>();
    Map<String, List<ClassesItem>> selectedSectionsBySubjectId = new HashMap<>();

    /**
     * Utils is created here only to show the toasts used for warnings and validation messages.
     */
    public FilterPopup(Context context) {
        this.context = context;
        this.utils = new Utils(context);
    }

    /**
     * Returns this so the setters can be chained before show().
     */
    public FilterPopup setCalendarViewVisibility(boolean showCalendarView) {
        this.needCalendarView = showCalendarView;
        return this;
    }

    /**
     * Keeps the caller's list itself; an empty list leads the spinner path to the "Departments
     * list not available!" message and leaves the multi-select path with no department chips.
     */
    public FilterPopup setDepartmentsWithSubjectsArray(ArrayList<Department> allDepartmentsWithSubjects) {
        this.allDepartmentsWithSubjects = allDepartmentsWithSubjects;
        return this;
    }

    /**
     * Copies each list into the existing field lists with clear and addAll, so the popup never
     * edits the caller's lists. The maps are not touched here; show() rebuilds them from these ids
     * by cascading through setSelectedItemInHorizontalList.
     */
    public FilterPopup setPreSelectedValues(String fromDate, String toDate, ArrayList<String> selectedDepartmentIds, ArrayList<String> selectedDepartmentNames, ArrayList<String> selectedSemesterIds, ArrayList<String> selectedSubjectIds, ArrayList<String> selectedSubjectSemesterIds, ArrayList<String> selectedSubjectNames, ArrayList<String> selectedSectionIds, ArrayList<String> selectedSectionNames) {
        this.fromDate = fromDate;
        this.toDate = toDate;

        this.selectedDepartmentIds.clear();
        this.selectedDepartmentIds.addAll(selectedDepartmentIds);
        this.selectedDepartmentNames.clear();
        this.selectedDepartmentNames.addAll(selectedDepartmentNames);
        this.selectedSemesterIds.clear();
        this.selectedSemesterIds.addAll(selectedSemesterIds);
        this.selectedSubjectIds.clear();
        this.selectedSubjectIds.addAll(selectedSubjectIds);
        this.selectedSubjectSemesterIds.clear();
        this.selectedSubjectSemesterIds.addAll(selectedSubjectSemesterIds);
        this.selectedSubjectNames.clear();
        this.selectedSubjectNames.addAll(selectedSubjectNames);
        this.selectedSectionIds.clear();
        this.selectedSectionIds.addAll(selectedSectionIds);
        this.selectedSectionNames.clear();
        this.selectedSectionNames.addAll(selectedSectionNames);

        return this;
    }

    /**
     * Same as the other overload but takes item objects and leaves fromDate and toDate as they
     * were. A subject's extra id goes into selectedSubjectSemesterIds at the same index as its id,
     * which keeps the pair matching in getSubjectsListBySemester intact.
     */
    public FilterPopup setPreSelectedValues(ArrayList<FilterSelectedItemsPojo> departments, ArrayList<FilterSelectedItemsPojo> semesters, ArrayList<FilterSelectedItemsPojo> subjects, ArrayList<FilterSelectedItemsPojo> sections) {
        this.selectedDepartmentIds.clear();
        this.selectedDepartmentNames.clear();
        for (int i = 0; i < departments.size(); i++) {
            this.selectedDepartmentIds.add(departments.get(i).getId());
            this.selectedDepartmentNames.add(departments.get(i).getName());
        }

        this.selectedSemesterIds.clear();
        for (int i = 0; i < semesters.size(); i++) {
            this.selectedSemesterIds.add(semesters.get(i).getId());
        }

        this.selectedSubjectIds.clear();
        this.selectedSubjectSemesterIds.clear();
        this.selectedSubjectNames.clear();
        for (int i = 0; i < subjects.size(); i++) {
            this.selectedSubjectIds.add(subjects.get(i).getId());
            this.selectedSubjectSemesterIds.add(subjects.get(i).getExtraId());
            this.selectedSubjectNames.add(subjects.get(i).getName());
        }

        this.selectedSectionIds.clear();
        this.selectedSectionNames.clear();
        for (int i = 0; i < sections.size(); i++) {
            this.selectedSectionIds.add(sections.get(i).getId());
            this.selectedSectionNames.add(sections.get(i).getName());
        }

        return this;
    }

    public FilterPopup setListener(FilterPopupActionsListener popupActionsListener) {
        this.popupActionsListener = popupActionsListener;
        return this;
    }

    /**
     * Builds a new dialog each time from the current field state, wires the level rows and
     * buttons, and restores any pre-selection before showing it.
     */
    public void show(boolean isSingleSelection) {
        this.isSingleSelection = isSingleSelection;
        // Only a warning: the dialog is still built and shown, and the picker simply gets fewer
        // pre-selected dates.
        if (needCalendarView && (fromDate.isEmpty() || toDate.isEmpty())) {
            utils.toastShort("Filter is not initiated properly!");
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterViewPopupBinding = AnalyticsFilterPopupBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(filterViewPopupBinding.getRoot());
        // The window fills the screen width and wraps its height; the transparent background lets
        // the layout's own card shape show.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        if (needCalendarView) {
            filterViewPopupBinding.llCalendar.setVisibility(View.VISIBLE);
            Calendar today = Calendar.getInstance();
            Calendar sixYearsAgo = Calendar.getInstance();
            // The picker spans from six years back up to now.
            sixYearsAgo.add(Calendar.YEAR, -6);
            // Each stored date is parsed on its own; one that fails to parse is logged and
            // skipped, so the picker may receive two, one or no pre-selected dates.
            List<String> dates = Arrays.asList(fromDate, toDate);
            List<Date> datesList = new ArrayList<>();
            SimpleDateFormat simple = new SimpleDateFormat("yyy-MM-dd", Locale.US);
            for (String date : dates) {
                try {
                    datesList.add(simple.parse(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Range mode lets the user drag a span; the apply handler later reads the first and
            // last of the selected dates.
            filterViewPopupBinding.calendarView.init(sixYearsAgo.getTime(), today.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDates(datesList);
        } else {
            filterViewPopupBinding.llCalendar.setVisibility(View.GONE);
        }
        // Only the department card starts visible; the lower cards are revealed by
        // setSelectedItemInHorizontalList as each level gets a selection.
        filterViewPopupBinding.cvDepartments.setVisibility(View.VISIBLE);
        filterViewPopupBinding.cvSemesters.setVisibility(View.GONE);
        filterViewPopupBinding.cvSubjects.setVisibility(View.GONE);
        filterViewPopupBinding.cvSections.setVisibility(View.GONE);
        filterViewPopupBinding.llSelectedDepartments.setVisibility(View.GONE);
        filterViewPopupBinding.llSelectedSemesters.setVisibility(View.GONE);
        filterViewPopupBinding.llSelectedSubjects.setVisibility(View.GONE);
        filterViewPopupBinding.llSelectedSections.setVisibility(View.GONE);
        filterViewPopupBinding.tvEmptyData.setVisibility(View.GONE);

        // In single-selection mode the spinners do all the picking: the rows that would open the
        // checkbox popups are disabled and their trailing icons removed.
        if (this.isSingleSelection) {
            filterViewPopupBinding.spinnerDepartment.setVisibility(View.VISIBLE);
            filterViewPopupBinding.spinnerSemesters.setVisibility(View.VISIBLE);
            filterViewPopupBinding.spinnerSubject.setVisibility(View.VISIBLE);
            filterViewPopupBinding.spinnerSubject.setVisibility(View.VISIBLE);
            filterViewPopupBinding.llDepartment.setEnabled(false);
            filterViewPopupBinding.llSemester.setEnabled(false);
            filterViewPopupBinding.llSubject.setEnabled(false);
            filterViewPopupBinding.llSection.setEnabled(false);
            filterViewPopupBinding.tSelectDepartment.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            filterViewPopupBinding.tSelectSemester.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            filterViewPopupBinding.tSelectSubject.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            filterViewPopupBinding.tSelectSection.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Starts the spinner chain; picking a department builds the semester spinner, which
            // builds the subject spinner, and so on down to sections.
            setUpSpinners(SelectionPopupType.DEPARTMENT, filterViewPopupBinding.spinnerDepartment);
            // For a role id of 4 or more the department and semester cards are shrunk to zero
            // height and weight instead of set GONE, which keeps them out of sight even when later
            // code sets them VISIBLE. parseInt throws if the role id is not numeric.
            if (Integer.parseInt(AnalyticsFragment.getRoleId(context)) >= 4) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) filterViewPopupBinding.cvDepartments.getLayoutParams();
                params.weight = 0;
                params.height = 0;
                filterViewPopupBinding.cvDepartments.setLayoutParams(params);
                LinearLayout.LayoutParams params21 = (LinearLayout.LayoutParams) filterViewPopupBinding.cvSemesters.getLayoutParams();
                params21.weight = 0;
                params21.height = 0;
                filterViewPopupBinding.cvSemesters.setLayoutParams(params21);

                filterViewPopupBinding.cvSubjects.setVisibility(View.VISIBLE);
            }
        } else {
            filterViewPopupBinding.spinnerDepartment.setVisibility(View.GONE);
            filterViewPopupBinding.spinnerSemesters.setVisibility(View.GONE);
            filterViewPopupBinding.spinnerSubject.setVisibility(View.GONE);
            filterViewPopupBinding.spinnerSection.setVisibility(View.GONE);
            // Restores the pre-selection: refreshChildren true rebuilds the department chips and
            // maps, then recurses into semesters, subjects and sections, keeping each level's
            // stored ids. For example, stored department "12" and semester "3" come back as chips
            // with semester 3 selected.
            setSelectedItemInHorizontalList(SelectionPopupType.DEPARTMENT, getDepartmentsList(), true, false);
            // Runs after the restore above, so its visibility choices win: the department and
            // semester cards stay hidden and the subject card is shown for a role id of 4 or more.
            if (Integer.parseInt(AnalyticsFragment.getRoleId(context)) >= 4) {
                filterViewPopupBinding.cvDepartments.setVisibility(View.GONE);
                filterViewPopupBinding.cvSemesters.setVisibility(View.GONE);
                filterViewPopupBinding.cvSubjects.setVisibility(View.VISIBLE);
            }
        }

        // Each row builds a fresh list from the current state on every click, so edits made in a
        // popup that is closed without Select are discarded.
        filterViewPopupBinding.llDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<MultiSelectPopupPojo> listPojo = getDepartmentsList();
                // The third argument hides Select all for departments and semesters; subjects and
                // sections show it.
                showMultiSelectionPopup(SelectionPopupType.DEPARTMENT, listPojo, true);
            }
        });

        filterViewPopupBinding.llSemester.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<MultiSelectPopupPojo> listPojo = getSemesterIdsList();
                showMultiSelectionPopup(SelectionPopupType.SEMESTER, listPojo, true);
            }
        });

        filterViewPopupBinding.llSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<MultiSelectPopupPojo> listPojo = getSubjectsListBySemester();
                showMultiSelectionPopup(SelectionPopupType.SUBJECT, listPojo, false);
            }
        });

        filterViewPopupBinding.llSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<MultiSelectPopupPojo> listPojo = getSectionsList();
                showMultiSelectionPopup(SelectionPopupType.SECTION, listPojo, false);
            }
        });

        // Reset only notifies the listener and closes; the selection fields here are left as they
        // are, so the caller decides what to pass back in before the next show().
        filterViewPopupBinding.tvFilterReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupActionsListener != null) {
                    popupActionsListener.resetFilter();
                    dialog.dismiss();
                } else {
                    utils.toastShort("Filter is not initiated properly!");
                }
            }
        });

        // Checks the levels top-down and stops at the first empty one; the semester check is
        // skipped for a role id of 4 or more, matching getSubjectsListBySemester, which then lists
        // subjects without a semester filter.
        filterViewPopupBinding.tvFilterApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedDepartmentIds.isEmpty()) {
                    utils.toastShort("Please select any department!");
                } else if (selectedSemesterIds.isEmpty() && Integer.parseInt(AnalyticsFragment.getRoleId(context)) < 4) {
                    utils.toastLong("Please select any semester! If you don't find any semester please try to select different department!");
                } else if (selectedSubjectIds.isEmpty()) {
                    utils.toastShort("Please select any subject! If you don't find any subject please try to select different semester/department!");
                } else if (selectedSectionIds.isEmpty()) {
                    utils.toastShort("Please select any section! If you don't find any section please try to select different subject/semester/department!");
                } else {

                    // The first picked date sets fromDate and the label start, the last sets
                    // toDate and the label end, and any dates between are ignored. For a span from
                    // Mar 3 to Mar 7 the label is "Mar 03 to Mar 07". With one date the label has
                    // no "to" part and toDate keeps its old value; with none both dates stay as
                    // stored and the label is empty.
                    List<Date> calendarDates = filterViewPopupBinding.calendarView.getSelectedDates();
                    String dateRange = "";
                    if (!calendarDates.isEmpty()) {
                        for (int i = 0; i < calendarDates.size(); i++) {
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
                                SimpleDateFormat format1 = new SimpleDateFormat("MMM dd", Locale.US);

                                SimpleDateFormat sdfFormatter = new SimpleDateFormat("yyy-MM-dd", Locale.US);

                                sdf.parse(calendarDates.get(i).toString());

                                String date = format1.format(calendarDates.get(i));

                                if (i == 0) {
                                    fromDate = sdfFormatter.format(calendarDates.get(i));
                                    dateRange = "" + date;
                                } else if (i == calendarDates.size() - 1) {
                                    toDate = sdfFormatter.format(calendarDates.get(i));
                                    dateRange = dateRange + " to " + date;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The field lists themselves are passed, not copies, so the listener sees any
                    // later change this popup makes to them.
                    if (popupActionsListener != null) {
                        popupActionsListener.applyFilter(fromDate, toDate, dateRange, selectedDepartmentIds, selectedDepartmentNames, selectedSemesterIds, selectedSubjectIds, selectedSubjectSemesterIds, selectedSubjectNames, selectedSectionIds, selectedSectionNames);

                        dialog.dismiss();
                    } else {
                        utils.toastShort("Filter is not initiated properly!");
                    }
                }
            }
        });

        filterViewPopupBinding.ivFilterClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Back closes the dialog, but a touch outside does not, so a stray tap cannot drop the
        // user's choices.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Builds the spinner for one level from the current state and pre-selects the last selected
     * item. Picking an item marks it as the only selection, stores it through
     * setSelectedItemInHorizontalList, and after a delay builds the next level's spinner. That
     * makes a chain that only goes downward and stops at sections or at any level that has no
     * items.
     */
    private void setUpSpinners(SelectionPopupType type, Spinner spinner) {
        ArrayList<MultiSelectPopupPojo> listPojo = new ArrayList<>();
        if (type == SelectionPopupType.DEPARTMENT) {
            listPojo = getDepartmentsList();
        } else if (type == SelectionPopupType.SEMESTER) {
            listPojo = getSemesterIdsList();
        } else if (type == SelectionPopupType.SUBJECT) {
            listPojo = getSubjectsListBySemester();
        } else if (type == SelectionPopupType.SECTION) {
            listPojo = getSectionsList();
        }
        // Semesters can be empty when the chosen departments carry no semester list, and subjects
        // are then offered straight away; this method still goes on with the empty semester list
        // afterwards.
        if (type == SelectionPopupType.SEMESTER && listPojo.size() == 0) {
            //If selected department has not semesters just display subjects
            setUpSpinners(SelectionPopupType.SUBJECT, filterViewPopupBinding.spinnerSubject);
        }
        final ArrayList<MultiSelectPopupPojo> finalSelectionListPojo = listPojo;
        ArrayList<String> spinnerValues = new ArrayList<>();
        // Ends as the index of the last selected item, or 0 when none is; with items A, B, C where
        // B and C are selected, it ends at 2.
        int setSelected = 0;
        for (int i = 0; i < finalSelectionListPojo.size(); i++) {
            spinnerValues.add(finalSelectionListPojo.get(i).getName());
            if (finalSelectionListPojo.get(i).getSelected()) {
                setSelected = i;
            }
        }
        // With nothing to show, the method returns before setting an adapter or listener, so the
        // chain stops at this level and the lower spinners are never built.
        if (spinnerValues.size() == 0) {
            //If no data available
            filterViewPopupBinding.tvEmptyData.setVisibility(View.VISIBLE);
            if (type == SelectionPopupType.DEPARTMENT) {
                filterViewPopupBinding.tvEmptyData.setText("Departments list not available!");
                filterViewPopupBinding.cvDepartments.setVisibility(View.GONE);
            } else if (type == SelectionPopupType.SUBJECT) {
                filterViewPopupBinding.tvEmptyData.setText("Subjects list not available!");
                filterViewPopupBinding.cvSubjects.setVisibility(View.GONE);
            } else if (type == SelectionPopupType.SECTION) {
                filterViewPopupBinding.tvEmptyData.setText("Sections list not available!");
                filterViewPopupBinding.cvSections.setVisibility(View.GONE);
            }
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.analytics_spinner_custom, spinnerValues);
        adapter.setDropDownViewResource(R.layout.analytics_spinner_custom_dropdown);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clears every flag and sets only the picked position, so a spinner level always
                // holds exactly one selection.
                for (int i = 0; i < finalSelectionListPojo.size(); i++) {
                    finalSelectionListPojo.get(i).setSelected(false);
                    if (i == position) {
                        finalSelectionListPojo.get(i).setSelected(true);
                    }
                }
                // refreshChildren false and getSelectedIfFound true store this level but keep the
                // lower levels' stored ids, so the next spinner can pre-select a matching earlier
                // choice.
                setSelectedItemInHorizontalList(type, finalSelectionListPojo, false, true);
                // The next spinner is built after a 500 ms delay on the UI thread; the cast needs
                // the context to be an Activity and throws ClassCastException otherwise.
                spinner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only department, semester and subject cascade; a section pick is
                                // the end of the chain.
                                if (type == SelectionPopupType.DEPARTMENT) {
                                    setUpSpinners(SelectionPopupType.SEMESTER, filterViewPopupBinding.spinnerSemesters);
                                } else if (type == SelectionPopupType.SEMESTER) {
                                    setUpSpinners(SelectionPopupType.SUBJECT, filterViewPopupBinding.spinnerSubject);
                                } else if (type == SelectionPopupType.SUBJECT) {
                                    setUpSpinners(SelectionPopupType.SECTION, filterViewPopupBinding.spinnerSection);
                                }
                            }
                        });
                    }
                }, 500);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Starts the spinner on the pre-selected item found above instead of always on the first
        // one.
        spinner.setSelection(setSelected);
    }

    /**
     * Makes one item per department in source order, carrying its semesters and subjects so that
     * selecting it lets setSelectedItemInHorizontalList fill the department-keyed maps. An item is
     * flagged selected when its id matches a stored department id, ignoring case.
     */
    private ArrayList<MultiSelectPopupPojo> getDepartmentsList() {
        ArrayList<MultiSelectPopupPojo> listPojo = new ArrayList<>();
        for (int i = 0; i < allDepartmentsWithSubjects.size(); i++) {
            MultiSelectPopupPojo pojo = new MultiSelectPopupPojo();
            pojo.setId("" + allDepartmentsWithSubjects.get(i).getDepartmentId());
            pojo.setName(allDepartmentsWithSubjects.get(i).getDepartmentName());
            pojo.setSemesterIds(allDepartmentsWithSubjects.get(i).getSemesters());
            pojo.setSubjects(allDepartmentsWithSubjects.get(i).getSubjects());

            boolean isIdPresent = false;
            for (int j = 0; j < selectedDepartmentIds.size(); j++) {
                if (selectedDepartmentIds.get(j).equalsIgnoreCase(pojo.getId())) {
                    isIdPresent = true;
                    break;
                }
            }
            pojo.setSelected(isIdPresent);
            listPojo.add(pojo);
        }
        return listPojo;
    }

    /**
     * Merges the semesters of all selected departments into one list in first-seen order, using
     * the map to drop repeats. For example, departments with semesters [1, 2] and [2, 3] yield
     * "Semester 1", "Semester 2", "Semester 3". Departments with no entry in
     * selectedSemestersByDepartmentId add nothing.
     */
    private ArrayList<MultiSelectPopupPojo> getSemesterIdsList() {
        Map<Integer, MultiSelectPopupPojo> map = new HashMap<>();
        ArrayList<MultiSelectPopupPojo> listPojo = new ArrayList<>();
        for (int i = 0; i < selectedDepartmentIds.size(); i++) {
            List<Integer> listSemesters = selectedSemestersByDepartmentId.get(selectedDepartmentIds.get(i));
            if (listSemesters == null) {
                continue;
            }
            for (int j = 0; j < listSemesters.size(); j++) {
                if (map.containsKey(listSemesters.get(j))) {
                    continue;
                }
                MultiSelectPopupPojo pojo = new MultiSelectPopupPojo();
                pojo.setId("" + listSemesters.get(j));
                pojo.setName("Semester " + listSemesters.get(j));

                boolean isIdPresent = false;
                for (int k = 0; k < selectedSemesterIds.size(); k++) {
                    if (selectedSemesterIds.get(k).equalsIgnoreCase(pojo.getId())) {
                        isIdPresent = true;
                        break;
                    }
                }
                pojo.setSelected(isIdPresent);
                map.put(listSemesters.get(j), pojo);
                listPojo.add(pojo);
            }
        }
        return listPojo;
    }


    /**
     * Lists the subjects of the selected departments that belong to one of the selected semesters.
     * For a role id below 4 a subject outside them is skipped; for 4 or more every subject is
     * kept. Each item's id is the subject master id and its extra id the subject semester id.
     * Subjects are not merged, so one appearing under two departments is listed twice.
     */
    private ArrayList<MultiSelectPopupPojo> getSubjectsListBySemester() {
        ArrayList<MultiSelectPopupPojo> listPojo = new ArrayList<>();
        for (int i = 0; i < selectedDepartmentIds.size(); i++) {
            List<SubjectsItem> listSubjects = selectedSubjectsByDepartmentId.get(selectedDepartmentIds.get(i));
            if (listSubjects == null) {
                continue;
            }
            for (int j = 0; j < listSubjects.size(); j++) {
                boolean isThisSemesterSubject = false;
                for (int k = 0; k < selectedSemesterIds.size(); k++) {
                    // For example, a subject with semester id 3 and selected semester ids ["1",
                    // "3"] matches on the second entry. parseInt throws if a stored semester id is
                    // not numeric.
                    if (listSubjects.get(j).getSemesterId() == Integer.parseInt(selectedSemesterIds.get(k))) {
                        isThisSemesterSubject = true;
                        break;
                    }
                }
                if (!isThisSemesterSubject) {
                    if (Integer.parseInt(AnalyticsFragment.getRoleId(context)) < 4) {
                        continue;
                    }
                }
                MultiSelectPopupPojo pojo = new MultiSelectPopupPojo();
                pojo.setId("" + listSubjects.get(j).getSubjectMasterId());
                pojo.setExtraId("" + listSubjects.get(j).getSubjectSemesterId());
                String subjectName = listSubjects.get(j).getSubjectName();
                // The department name goes on a second line in parentheses, and only when it is
                // non-empty.
                if (listSubjects.get(j).getDepartmentName() != null && listSubjects.get(j).getDepartmentName().length() > 0) {
                    subjectName = subjectName + "\n(" + listSubjects.get(j).getDepartmentName() + ")";
                }
                pojo.setName(subjectName);
                pojo.setClasses(listSubjects.get(j).getClasses());

                boolean isIdPresent = false;
                for (int k = 0; k < selectedSubjectIds.size(); k++) {
                    // Both the id and the extra id must match at the same index k, so the same
                    // subject master in a different semester is not marked selected.
                    if (selectedSubjectIds.get(k).equalsIgnoreCase(pojo.getId()) && selectedSubjectSemesterIds.get(k).equalsIgnoreCase(pojo.getExtraId())) {
                        isIdPresent = true;
                        break;
                    }
                }
                pojo.setSelected(isIdPresent);
                listPojo.add(pojo);
            }
        }
        return listPojo;
    }

    /**
     * Same as getSubjectsListBySemester but with no semester filter and no role check, so every
     * subject of the selected departments is listed; it appends the department name whenever it is
     * non-null, even when empty.
     */
    private ArrayList<MultiSelectPopupPojo> getSubjectsListByDepartment() {
        ArrayList<MultiSelectPopupPojo> listPojo = new ArrayList<>();
        for (int i = 0; i < selectedDepartmentIds.size(); i++) {
            List<SubjectsItem> listSubjects = selectedSubjectsByDepartmentId.get(selectedDepartmentIds.get(i));
            if (listSubjects == null) {
                continue;
            }
            for (int j = 0; j < listSubjects.size(); j++) {

                MultiSelectPopupPojo pojo = new MultiSelectPopupPojo();
                pojo.setId("" + listSubjects.get(j).getSubjectMasterId());
                pojo.setExtraId("" + listSubjects.get(j).getSubjectSemesterId());
                String subjectName = listSubjects.get(j).getSubjectName();
                if (listSubjects.get(j).getDepartmentName() != null) {
                    subjectName = subjectName + "\n(" + listSubjects.get(j).getDepartmentName() + ")";
                }
                pojo.setName(subjectName);
                pojo.setClasses(listSubjects.get(j).getClasses());

                boolean isIdPresent = false;
                for (int k = 0; k < selectedSubjectIds.size(); k++) {
                    if (selectedSubjectIds.get(k).equalsIgnoreCase(pojo.getId()) && selectedSubjectSemesterIds.get(k).equalsIgnoreCase(pojo.getExtraId())) {
                        isIdPresent = true;
                        break;
                    }
                }
                pojo.setSelected(isIdPresent);

                listPojo.add(pojo);
            }
        }
        return listPojo;
    }

    /**
     * Collects the sections of every selected subject semester id, keeping only the first item for
     * each section id, ignoring case. A section shared by two subjects therefore appears once,
     * labelled with the first subject's department. Section ids are not paired with subjects, so
     * the filter treats sections as one flat list.
     */
    private ArrayList<MultiSelectPopupPojo> getSectionsList() {
        ArrayList<MultiSelectPopupPojo> listPojo = new ArrayList<>();
        for (int i = 0; i < selectedSubjectSemesterIds.size(); i++) {
            List<ClassesItem> listSubjects = selectedSectionsBySubjectId.get(selectedSubjectSemesterIds.get(i));
            if (listSubjects == null) {
                continue;
            }
            for (int j = 0; j < listSubjects.size(); j++) {
                MultiSelectPopupPojo pojo = new MultiSelectPopupPojo();
                pojo.setId("" + listSubjects.get(j).getSectionId());

                String sectionName = listSubjects.get(j).getSectionName();
                // The department suffix is added only in multi-selection mode, keeping spinner
                // entries on one line.
                if (!isSingleSelection) {
                    if (listSubjects.get(j).getDepartmentName() != null && listSubjects.get(j).getDepartmentName().length() > 0) {
                        sectionName = sectionName + "\n(" + listSubjects.get(j).getDepartmentName() + ")";
                    }
                }
                pojo.setName(sectionName);

                boolean isIdPresent = false;
                for (int k = 0; k < selectedSectionIds.size(); k++) {
                    if (selectedSectionIds.get(k).equalsIgnoreCase(pojo.getId())) {
                        isIdPresent = true;
                        break;
                    }
                }
                pojo.setSelected(isIdPresent);

                if (!isPojoExisting(listPojo, pojo)) {
                    listPojo.add(pojo);
                }
            }
        }
        return listPojo;
    }

    /**
     * Linear scan on the id, ignoring case; called once per section, which makes getSectionsList
     * quadratic in the number of sections.
     */
    private static boolean isPojoExisting(ArrayList<MultiSelectPopupPojo> listPojo, MultiSelectPopupPojo pojo) {
        boolean isPresent = false;
        for (int i = 0; i < listPojo.size(); i++) {
            if (listPojo.get(i).getId().equalsIgnoreCase(pojo.getId())) {
                isPresent = true;
                break;
            }
        }
        return isPresent;
    }

    /**
     * Shows a checkbox list for one level. Select passes the same list objects to
     * setSelectedItemInHorizontalList, so the selected flags it reads are whatever has been set on
     * these items by the time it is tapped. Close just dismisses, and since each row click builds
     * a new list, anything ticked is dropped.
     */
    private void showMultiSelectionPopup(SelectionPopupType type, ArrayList<MultiSelectPopupPojo> listPojo, boolean hideSelectAll) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AnalyticsFilterSelectPopupBinding popupSelectBinding = AnalyticsFilterSelectPopupBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(popupSelectBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        if (type == SelectionPopupType.DEPARTMENT) {
            popupSelectBinding.tvTitle.setText("Select Department");
        } else if (type == SelectionPopupType.SEMESTER) {
            popupSelectBinding.tvTitle.setText("Select Semester");
        } else if (type == SelectionPopupType.SUBJECT) {
            popupSelectBinding.tvTitle.setText("Select Subject");
        } else if (type == SelectionPopupType.SECTION) {
            popupSelectBinding.tvTitle.setText("Select Section");
        }

        // Select all starts checked when every item is selected; an empty list also leaves the
        // flag true and the box checked.
        boolean allItemsSelected = true;
        for (int i = 0; i < listPojo.size(); i++) {
            if (!listPojo.get(i).getSelected()) {
                allItemsSelected = false;
                break;
            }
        }
        if (allItemsSelected) {
            popupSelectBinding.selectAll.setChecked(true);
        }
        FilterPopupAdapter adapter = new FilterPopupAdapter(context, popupSelectBinding.selectAll, listPojo, null, "", hideSelectAll);
        popupSelectBinding.rvPopup.setLayoutManager(new LinearLayoutManager(context));
        popupSelectBinding.rvPopup.setAdapter(adapter);

        if (hideSelectAll) {
            popupSelectBinding.selectAll.setVisibility(View.INVISIBLE);
        }

        // Writes the box's new state into every item, then refreshes the adapter so the rows show
        // it.
        popupSelectBinding.selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < listPojo.size(); i++) {
                    listPojo.get(i).setSelected(popupSelectBinding.selectAll.isChecked());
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
                // refreshChildren and getSelectedIfFound both false: storing a new choice clears
                // every lower level's selection, so the user must pick those again.
                setSelectedItemInHorizontalList(type, listPojo, false, false);
            }
        });

        // Not cancelable, so only Close or Select can dismiss it and the outcome is always one of
        // those two paths.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Refresh child elements of currently added data
     */
    private void setSelectedItemInHorizontalList(SelectionPopupType type, ArrayList<MultiSelectPopupPojo> listPojo, boolean refreshChildren, boolean getSelectedIfFound) {
        // An empty or null list returns without touching any state. Otherwise it gathers the
        // selected items' ids, extra ids and names, with semesters and subjects keyed by id and
        // classes keyed by extra id. It then updates the given level and the levels below.
        // refreshChildren true recurses downward using freshly built lists and keeps stored ids.
        // With it false, getSelectedIfFound false clears the lower selections and true keeps them.
        if (listPojo == null || listPojo.isEmpty()) {
            return;
        }
        ArrayList<String> listSelecteditems = new ArrayList<>();
        ArrayList<String> listSelecteditemsIds = new ArrayList<>();
        ArrayList<String> listSelecteditemsNames = new ArrayList<>();
        Map<String, List<Integer>> mapSemesters = new HashMap<>();
        Map<String, List<SubjectsItem>> mapSubjects = new HashMap<>();
        Map<String, List<ClassesItem>> mapClasses = new HashMap<>();
        for (MultiSelectPopupPojo pojo1 : listPojo) {
            if (pojo1.getSelected()) {
                listSelecteditems.add(pojo1.getId());
                listSelecteditemsIds.add(pojo1.getExtraId());
                listSelecteditemsNames.add(pojo1.getName());
                if (pojo1.getSemesterIds() != null && pojo1.getSemesterIds().size() > 0) {
                    mapSemesters.put(pojo1.getId(), pojo1.getSemesterIds());
                }
                if (pojo1.getSubjects() != null && pojo1.getSubjects().size() > 0) {
                    mapSubjects.put(pojo1.getId(), pojo1.getSubjects());
                }
                if (pojo1.getClasses() != null && pojo1.getClasses().size() > 0) {
                    mapClasses.put(pojo1.getExtraId(), pojo1.getClasses());
                }
            }
        }
        // Hides every lower card and chip row first, then shows only the next level that has data:
        // semesters if any selected department has them, otherwise subjects, otherwise the empty
        // message.
        if (type == SelectionPopupType.DEPARTMENT) {
            filterViewPopupBinding.llSelectedDepartments.setVisibility(View.GONE);
            filterViewPopupBinding.cvSemesters.setVisibility(View.GONE);
            filterViewPopupBinding.llSelectedSemesters.setVisibility(View.GONE);
            filterViewPopupBinding.cvSubjects.setVisibility(View.GONE);
            filterViewPopupBinding.llSelectedSubjects.setVisibility(View.GONE);
            filterViewPopupBinding.cvSections.setVisibility(View.GONE);
            filterViewPopupBinding.llSelectedSections.setVisibility(View.GONE);
            filterViewPopupBinding.tvEmptyData.setVisibility(View.GONE);
            if (listSelecteditems.size() > 0) {
                if (!isSingleSelection) {
                    filterViewPopupBinding.llSelectedDepartments.setVisibility(View.VISIBLE);
                }
                SelectedItemAdapters adapterSelected = new SelectedItemAdapters(context, listSelecteditemsNames);
                filterViewPopupBinding.rvDepartment.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                filterViewPopupBinding.rvDepartment.setAdapter(adapterSelected);

                // Department ids, names and both department-keyed maps are replaced as a whole, so
                // a department that is no longer selected drops its semesters and subjects from
                // all later lists.
                selectedDepartmentIds.clear();
                selectedDepartmentNames.clear();
                selectedSemestersByDepartmentId.clear();
                selectedSubjectsByDepartmentId.clear();
                selectedDepartmentIds.addAll(listSelecteditems);
                selectedDepartmentNames.addAll(listSelecteditemsNames);

                selectedSemestersByDepartmentId.putAll(mapSemesters);
                selectedSubjectsByDepartmentId.putAll(mapSubjects);
                if (mapSemesters.size() > 0) {
                    filterViewPopupBinding.cvSemesters.setVisibility(View.VISIBLE);
                } else if (mapSubjects.size() > 0) {
                    filterViewPopupBinding.cvSubjects.setVisibility(View.VISIBLE);
                } else {
                    filterViewPopupBinding.tvEmptyData.setVisibility(View.VISIBLE);
                    filterViewPopupBinding.tvEmptyData.setText("Subjects list not available!");
                }
                // Lower selections are cleared only for a popup Select; the show() restore and the
                // spinner path keep them so matching earlier choices stay selected.
                if (!refreshChildren) {
                    if (!getSelectedIfFound) {
                        selectedSemesterIds.clear();
                        selectedSubjectIds.clear();
                        selectedSubjectSemesterIds.clear();
                        selectedSubjectNames.clear();
                        selectedSectionsBySubjectId.clear();
                        selectedSectionIds.clear();
                        selectedSectionNames.clear();
                    }
                }
            } else {
                // No department selected: every level below is cleared, leaving nothing for the
                // other builders to list.
                selectedDepartmentIds.clear();
                selectedDepartmentNames.clear();
                selectedSemestersByDepartmentId.clear();
                selectedSemesterIds.clear();
                selectedSubjectsByDepartmentId.clear();
                selectedSubjectIds.clear();
                selectedSubjectSemesterIds.clear();
                selectedSubjectNames.clear();
                selectedSectionsBySubjectId.clear();
                selectedSectionIds.clear();
                selectedSectionNames.clear();
            }
            // Without semester data the subject level is rebuilt directly. For a role id below 4
            // with no selected semesters that list is empty and the recursion stops there.
            if (refreshChildren) {
                if (selectedSemestersByDepartmentId.size() > 0) {
                    setSelectedItemInHorizontalList(SelectionPopupType.SEMESTER, getSemesterIdsList(), true, getSelectedIfFound);
                } else {
                    setSelectedItemInHorizontalList(SelectionPopupType.SUBJECT, getSubjectsListBySemester(), true, getSelectedIfFound);
                }
            }
        } else if (type == SelectionPopupType.SEMESTER) {
            // The same pattern one level down: the subject and section cards and chips are hidden
            // until the new semester selection is stored.
            filterViewPopupBinding.llSelectedSemesters.setVisibility(View.GONE);
            filterViewPopupBinding.cvSubjects.setVisibility(View.GONE);
            filterViewPopupBinding.llSelectedSubjects.setVisibility(View.GONE);
            filterViewPopupBinding.cvSections.setVisibility(View.GONE);
            filterViewPopupBinding.llSelectedSections.setVisibility(View.GONE);
            filterViewPopupBinding.tvEmptyData.setVisibility(View.GONE);
            if (listSelecteditems.size() > 0) {
                if (!isSingleSelection) {
                    filterViewPopupBinding.llSelectedSemesters.setVisibility(View.VISIBLE);
                }
                SelectedItemAdapters adapterSelected = new SelectedItemAdapters(context, listSelecteditemsNames);
                filterViewPopupBinding.rvSemester.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                filterViewPopupBinding.rvSemester.setAdapter(adapterSelected);

                selectedSemesterIds.clear();
                selectedSemesterIds.addAll(listSelecteditems);

                // Always true inside this branch, because at least one semester was selected to
                // reach it.
                if (selectedSemesterIds.size() > 0) {
                    filterViewPopupBinding.cvSubjects.setVisibility(View.VISIBLE);
                } else {
                    filterViewPopupBinding.tvEmptyData.setVisibility(View.VISIBLE);
                    filterViewPopupBinding.tvEmptyData.setText("Subjects list not available!");
                }
                if (!refreshChildren) {
                    if (!getSelectedIfFound) {
                        selectedSubjectIds.clear();
                        selectedSubjectSemesterIds.clear();
                        selectedSubjectNames.clear();
                        selectedSectionsBySubjectId.clear();
                        selectedSectionIds.clear();
                        selectedSectionNames.clear();
                    }
                }
            } else {
                // Also clears selectedSubjectsByDepartmentId, so getSubjectsListBySemester returns
                // nothing until a department is stored again.
                selectedSemesterIds.clear();
                selectedSubjectsByDepartmentId.clear();
                selectedSubjectIds.clear();
                selectedSubjectSemesterIds.clear();
                selectedSubjectNames.clear();
                selectedSectionsBySubjectId.clear();
                selectedSectionIds.clear();
                selectedSectionNames.clear();
            }
            if (refreshChildren) {
                setSelectedItemInHorizontalList(SelectionPopupType.SUBJECT, getSubjectsListBySemester(), true, getSelectedIfFound);
            }
        } else if (type == SelectionPopupType.SUBJECT) {
            // Sections depend only on the selected subjects, so only the section card, its chips
            // and the message are reset here.
            filterViewPopupBinding.llSelectedSubjects.setVisibility(View.GONE);
            filterViewPopupBinding.cvSections.setVisibility(View.GONE);
            filterViewPopupBinding.llSelectedSections.setVisibility(View.GONE);
            filterViewPopupBinding.tvEmptyData.setVisibility(View.GONE);
            if (listSelecteditems.size() > 0) {
                if (!isSingleSelection) {
                    filterViewPopupBinding.llSelectedSubjects.setVisibility(View.VISIBLE);
                }
                SelectedItemAdapters adapterSelected = new SelectedItemAdapters(context, listSelecteditemsNames);
                filterViewPopupBinding.rvSubject.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                filterViewPopupBinding.rvSubject.setAdapter(adapterSelected);

                // The subject triplet and the section map are replaced together, which keeps the
                // three lists the same length and index-aligned.
                selectedSubjectIds.clear();
                selectedSubjectSemesterIds.clear();
                selectedSubjectNames.clear();
                selectedSectionsBySubjectId.clear();

                selectedSubjectIds.addAll(listSelecteditems);
                selectedSubjectSemesterIds.addAll(listSelecteditemsIds);
                selectedSubjectNames.addAll(listSelecteditemsNames);
                selectedSectionsBySubjectId.putAll(mapClasses);

                // The section card appears only if at least one selected subject carries classes;
                // otherwise the message explains why nothing follows.
                if (mapClasses.size() > 0) {
                    filterViewPopupBinding.cvSections.setVisibility(View.VISIBLE);
                } else {
                    filterViewPopupBinding.tvEmptyData.setVisibility(View.VISIBLE);
                    filterViewPopupBinding.tvEmptyData.setText("Sections list not available!");
                }
                // As at the other levels, only a popup Select clears the stored sections; the
                // restore and spinner paths keep them for re-matching.
                if (!refreshChildren) {
                    if (!getSelectedIfFound) {
                        selectedSectionIds.clear();
                        selectedSectionNames.clear();
                    }

                }
            } else {
                // Clearing the subjects also empties the section map, so getSectionsList then
                // returns nothing.
                selectedSubjectIds.clear();
                selectedSubjectSemesterIds.clear();
                selectedSubjectNames.clear();
                selectedSectionsBySubjectId.clear();
                selectedSectionIds.clear();
                selectedSectionNames.clear();
            }
            // The cascade ends at sections, which have no children to refresh.
            if (refreshChildren) {
                setSelectedItemInHorizontalList(SelectionPopupType.SECTION, getSectionsList(), true, getSelectedIfFound);
            }
        } else if (type == SelectionPopupType.SECTION) {
            // The last level: only its own chips and ids are replaced, and nothing below depends
            // on it.
            filterViewPopupBinding.llSelectedSections.setVisibility(View.GONE);
            filterViewPopupBinding.tvEmptyData.setVisibility(View.GONE);
            if (listSelecteditems.size() > 0) {
                if (!isSingleSelection) {
                    filterViewPopupBinding.llSelectedSections.setVisibility(View.VISIBLE);
                }
                SelectedItemAdapters adapterSelected = new SelectedItemAdapters(context, listSelecteditemsNames);
                filterViewPopupBinding.rvSection.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                filterViewPopupBinding.rvSection.setAdapter(adapterSelected);


                selectedSectionIds.clear();
                selectedSectionNames.clear();
                selectedSectionIds.addAll(listSelecteditems);
                selectedSectionNames.addAll(listSelecteditemsNames);
            } else {
                selectedSectionIds.clear();
                selectedSectionNames.clear();
            }
        }
    }

    /**
     * Receives the stored dates, a "MMM dd to MMM dd" label and the selected lists in the order
     * passed by the apply button; the subject lists are index-paired, as are the department and
     * section id and name lists.
     */
    public interface FilterPopupActionsListener {
        void applyFilter(String fromDate, String toDate, String dateString, ArrayList<String> selectedDepartments, ArrayList<String> selectedDepartmentNames, ArrayList<String> selectedSemesters, ArrayList<String> selectedSubjects, ArrayList<String> selectedSubjectSemesters, ArrayList<String> selectedSubjectNames, ArrayList<String> selectedSections, ArrayList<String> selectedSectionNames);

        /**
         * Called by the reset button just before the dialog closes; the caller decides what the
         * next filter state is.
         */
        void resetFilter();
    }

    /**
     * Listed in cascade order from top to bottom; every level's choices depend on the selections
     * stored for the level above it.
     */
    enum SelectionPopupType {
        DEPARTMENT,
        SEMESTER,
        SUBJECT,
        SECTION
    }
}
