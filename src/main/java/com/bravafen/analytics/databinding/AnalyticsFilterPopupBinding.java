/*
 * Gives typed access to the views of the analytics_filter_popup layout: a RelativeLayout root and
 * thirty-two descendants, held as public final fields. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or call bind directly on a view tree
 * they already inflated. bind looks up every required ID beneath the root. It either builds an
 * instance with all references set or throws, so an instance never holds a null view. The object
 * only keeps references; it adds no listeners and changes no view state.
 */
package com.bravafen.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics.R;
import com.wisnu.datetimerangepickerandroid.CalendarPickerView;

public final class AnalyticsFilterPopupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final and set once in the constructor. bind passes only
   * references that findViewById returned as non-null, so every field can be used without a null
   * check.
   */
  @NonNull
  public final LinearLayout btmButtons;

  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final CardView cvDepartments;

  @NonNull
  public final CardView cvSections;

  @NonNull
  public final CardView cvSemesters;

  @NonNull
  public final CardView cvSubjects;

  @NonNull
  public final AppCompatImageView ivFilterClose;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final LinearLayout llSelectedDepartments;

  @NonNull
  public final LinearLayout llSelectedSections;

  @NonNull
  public final LinearLayout llSelectedSemesters;

  @NonNull
  public final LinearLayout llSelectedSubjects;

  @NonNull
  public final LinearLayout llSemester;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvDepartment;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final RecyclerView rvSemester;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final Spinner spinnerDepartment;

  @NonNull
  public final Spinner spinnerSection;

  @NonNull
  public final Spinner spinnerSemesters;

  @NonNull
  public final Spinner spinnerSubject;

  @NonNull
  public final AppCompatTextView tSelectDepartment;

  @NonNull
  public final AppCompatTextView tSelectSection;

  @NonNull
  public final AppCompatTextView tSelectSemester;

  @NonNull
  public final AppCompatTextView tSelectSubject;

  @NonNull
  public final AppCompatTextView tvEmptyData;

  @NonNull
  public final AppCompatTextView tvFilterApply;

  @NonNull
  public final AppCompatTextView tvFilterReset;

  /**
   * Private, so bind is the only way to obtain an instance, which ensures all thirty-three
   * arguments were found in the same tree.
   */
  private AnalyticsFilterPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btmButtons, @NonNull CalendarPickerView calendarView,
      @NonNull CardView cvDepartments, @NonNull CardView cvSections, @NonNull CardView cvSemesters,
      @NonNull CardView cvSubjects, @NonNull AppCompatImageView ivFilterClose,
      @NonNull LinearLayout llCalendar, @NonNull LinearLayout llDepartment,
      @NonNull LinearLayout llSection, @NonNull LinearLayout llSelectedDepartments,
      @NonNull LinearLayout llSelectedSections, @NonNull LinearLayout llSelectedSemesters,
      @NonNull LinearLayout llSelectedSubjects, @NonNull LinearLayout llSemester,
      @NonNull LinearLayout llSubject, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvDepartment, @NonNull RecyclerView rvSection,
      @NonNull RecyclerView rvSemester, @NonNull RecyclerView rvSubject,
      @NonNull Spinner spinnerDepartment, @NonNull Spinner spinnerSection,
      @NonNull Spinner spinnerSemesters, @NonNull Spinner spinnerSubject,
      @NonNull AppCompatTextView tSelectDepartment, @NonNull AppCompatTextView tSelectSection,
      @NonNull AppCompatTextView tSelectSemester, @NonNull AppCompatTextView tSelectSubject,
      @NonNull AppCompatTextView tvEmptyData, @NonNull AppCompatTextView tvFilterApply,
      @NonNull AppCompatTextView tvFilterReset) {
    this.rootView = rootView;
    this.btmButtons = btmButtons;
    this.calendarView = calendarView;
    this.cvDepartments = cvDepartments;
    this.cvSections = cvSections;
    this.cvSemesters = cvSemesters;
    this.cvSubjects = cvSubjects;
    this.ivFilterClose = ivFilterClose;
    this.llCalendar = llCalendar;
    this.llDepartment = llDepartment;
    this.llSection = llSection;
    this.llSelectedDepartments = llSelectedDepartments;
    this.llSelectedSections = llSelectedSections;
    this.llSelectedSemesters = llSelectedSemesters;
    this.llSelectedSubjects = llSelectedSubjects;
    this.llSemester = llSemester;
    this.llSubject = llSubject;
    this.nestedScrollView = nestedScrollView;
    this.rvDepartment = rvDepartment;
    this.rvSection = rvSection;
    this.rvSemester = rvSemester;
    this.rvSubject = rvSubject;
    this.spinnerDepartment = spinnerDepartment;
    this.spinnerSection = spinnerSection;
    this.spinnerSemesters = spinnerSemesters;
    this.spinnerSubject = spinnerSubject;
    this.tSelectDepartment = tSelectDepartment;
    this.tSelectSection = tSelectSection;
    this.tSelectSemester = tSelectSemester;
    this.tSelectSubject = tSelectSubject;
    this.tvEmptyData = tvEmptyData;
    this.tvFilterApply = tvFilterApply;
    this.tvFilterReset = tvFilterReset;
  }

  /**
   * Satisfies ViewBinding by returning the same RelativeLayout that was passed to bind, the view a
   * caller attaches or shows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without parent layout params and stays detached,
   * so the caller must add it to a container or window itself.
   */
  @NonNull
  public static AnalyticsFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply a non-null parent, because parent.addView
   * is then called on it directly.
   */
  @NonNull
  public static AnalyticsFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets LayoutInflater use the parent to build layout params
    // while still returning the layout's own root rather than the parent, which bind needs to cast
    // and search.
    View root = inflater.inflate(R.layout.analytics_filter_popup, parent, false);
    // Attaching happens here after inflation instead of inside the inflater, so root stays the
    // layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsFilterPopupBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup assigns id first, then searches the tree, and breaks out at the first null;
    // lookups run in the order written, so with several views missing only the first in this order
    // is reported. For example, if cv_sections were absent, btm_buttons, calendar_view and
    // cv_departments are found, the fourth lookup breaks with id equal to R.id.cv_sections, and
    // later IDs are never searched.
    missingId: {
      id = R.id.btm_buttons;
      // findViewById checks rootView itself and all its descendants and returns null when no view
      // carries the ID; because the method is generic, a view of another class under this ID fails
      // here with ClassCastException.
      LinearLayout btmButtons = rootView.findViewById(id);
      if (btmButtons == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarPickerView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cv_departments;
      CardView cvDepartments = rootView.findViewById(id);
      if (cvDepartments == null) {
        break missingId;
      }

      id = R.id.cv_sections;
      CardView cvSections = rootView.findViewById(id);
      if (cvSections == null) {
        break missingId;
      }

      id = R.id.cv_semesters;
      CardView cvSemesters = rootView.findViewById(id);
      if (cvSemesters == null) {
        break missingId;
      }

      id = R.id.cv_subjects;
      CardView cvSubjects = rootView.findViewById(id);
      if (cvSubjects == null) {
        break missingId;
      }

      id = R.id.iv_filter_close;
      AppCompatImageView ivFilterClose = rootView.findViewById(id);
      if (ivFilterClose == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = rootView.findViewById(id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.ll_department;
      LinearLayout llDepartment = rootView.findViewById(id);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.ll_section;
      LinearLayout llSection = rootView.findViewById(id);
      if (llSection == null) {
        break missingId;
      }

      id = R.id.ll_selected_departments;
      LinearLayout llSelectedDepartments = rootView.findViewById(id);
      if (llSelectedDepartments == null) {
        break missingId;
      }

      id = R.id.ll_selected_sections;
      LinearLayout llSelectedSections = rootView.findViewById(id);
      if (llSelectedSections == null) {
        break missingId;
      }

      id = R.id.ll_selected_semesters;
      LinearLayout llSelectedSemesters = rootView.findViewById(id);
      if (llSelectedSemesters == null) {
        break missingId;
      }

      id = R.id.ll_selected_subjects;
      LinearLayout llSelectedSubjects = rootView.findViewById(id);
      if (llSelectedSubjects == null) {
        break missingId;
      }

      id = R.id.ll_semester;
      LinearLayout llSemester = rootView.findViewById(id);
      if (llSemester == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_department;
      RecyclerView rvDepartment = rootView.findViewById(id);
      if (rvDepartment == null) {
        break missingId;
      }

      id = R.id.rv_section;
      RecyclerView rvSection = rootView.findViewById(id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.rv_semester;
      RecyclerView rvSemester = rootView.findViewById(id);
      if (rvSemester == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      RecyclerView rvSubject = rootView.findViewById(id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.spinner_department;
      Spinner spinnerDepartment = rootView.findViewById(id);
      if (spinnerDepartment == null) {
        break missingId;
      }

      id = R.id.spinner_section;
      Spinner spinnerSection = rootView.findViewById(id);
      if (spinnerSection == null) {
        break missingId;
      }

      id = R.id.spinner_semesters;
      Spinner spinnerSemesters = rootView.findViewById(id);
      if (spinnerSemesters == null) {
        break missingId;
      }

      id = R.id.spinner_subject;
      Spinner spinnerSubject = rootView.findViewById(id);
      if (spinnerSubject == null) {
        break missingId;
      }

      id = R.id.t_select_department;
      AppCompatTextView tSelectDepartment = rootView.findViewById(id);
      if (tSelectDepartment == null) {
        break missingId;
      }

      id = R.id.t_select_section;
      AppCompatTextView tSelectSection = rootView.findViewById(id);
      if (tSelectSection == null) {
        break missingId;
      }

      id = R.id.t_select_semester;
      AppCompatTextView tSelectSemester = rootView.findViewById(id);
      if (tSelectSemester == null) {
        break missingId;
      }

      id = R.id.t_select_subject;
      AppCompatTextView tSelectSubject = rootView.findViewById(id);
      if (tSelectSubject == null) {
        break missingId;
      }

      id = R.id.tv_empty_data;
      AppCompatTextView tvEmptyData = rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.tv_filter_apply;
      AppCompatTextView tvFilterApply = rootView.findViewById(id);
      if (tvFilterApply == null) {
        break missingId;
      }

      id = R.id.tv_filter_reset;
      AppCompatTextView tvFilterReset = rootView.findViewById(id);
      if (tvFilterReset == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded; the cast still throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new AnalyticsFilterPopupBinding((RelativeLayout) rootView, btmButtons, calendarView,
          cvDepartments, cvSections, cvSemesters, cvSubjects, ivFilterClose, llCalendar,
          llDepartment, llSection, llSelectedDepartments, llSelectedSections, llSelectedSemesters,
          llSelectedSubjects, llSemester, llSubject, nestedScrollView, rvDepartment, rvSection,
          rvSemester, rvSubject, spinnerDepartment, spinnerSection, spinnerSemesters, spinnerSubject,
          tSelectDepartment, tSelectSection, tSelectSemester, tSelectSubject, tvEmptyData,
          tvFilterApply, tvFilterReset);
    }
    // Only reached through a break: getResourceName turns the failed ID into its full
    // package:type/entry name, for the example above a name ending in id/cv_sections.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required ID therefore fails at bind time with this
    // NullPointerException rather than later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
