/*
 * Binds the anl_std_filter_test_tab_popup layout to eleven typed child views under a
 * RelativeLayout root. The flow is the same as the other popup holders: inflate builds the views,
 * bind resolves each id in order and throws on the first one missing, and the private constructor
 * stores the results in final fields. Unlike the summary tab holder, it requires a
 * CalendarPickerView under calendar_view. It needs no second spinner, ll_subjects, t_subjects or
 * tv_empty_subjects.
 */
package com.bravafen.analytics_stu.databinding;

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

import com.bravafen.analytics_stu.R;
import com.wisnu.datetimerangepickerandroid.CalendarPickerView;

public final class AnlStdFilterTestTabPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btmButtons;

  /**
   * Typed as the date range picker view from the wisnu library, so the layout must declare that
   * class under calendar_view or the lookup's implicit cast fails.
   */
  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final CardView cvSubjects;

  @NonNull
  public final AppCompatImageView ivFilterClose;

  @NonNull
  public final LinearLayout llSelectedSubjects;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the reference is kept; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final Spinner spinnerSemesters;

  @NonNull
  public final AppCompatTextView tvFilterApply;

  @NonNull
  public final AppCompatTextView tvFilterReset;

  /**
   * Private, so every instance comes from bind with all eleven views confirmed present.
   */
  private AnlStdFilterTestTabPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btmButtons, @NonNull CalendarPickerView calendarView,
      @NonNull CardView cvSubjects, @NonNull AppCompatImageView ivFilterClose,
      @NonNull LinearLayout llSelectedSubjects, @NonNull LinearLayout llSubject,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvSubject,
      @NonNull Spinner spinnerSemesters, @NonNull AppCompatTextView tvFilterApply,
      @NonNull AppCompatTextView tvFilterReset) {
    this.rootView = rootView;
    this.btmButtons = btmButtons;
    this.calendarView = calendarView;
    this.cvSubjects = cvSubjects;
    this.ivFilterClose = ivFilterClose;
    this.llSelectedSubjects = llSelectedSubjects;
    this.llSubject = llSubject;
    this.nestedScrollView = nestedScrollView;
    this.rvSubject = rvSubject;
    this.spinnerSemesters = spinnerSemesters;
    this.tvFilterApply = tvFilterApply;
    this.tvFilterReset = tvFilterReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnlStdFilterTestTabPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnlStdFilterTestTabPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.anl_std_filter_test_tab_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnlStdFilterTestTabPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The first null lookup in this order decides the message. A layout lacking calendar_view and
    // spinner_semesters reports calendar_view, because it is checked second, right after
    // btm_buttons.
    missingId: {
      id = R.id.btm_buttons;
      LinearLayout btmButtons = rootView.findViewById(id);
      if (btmButtons == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException here rather than returning null.
      CalendarPickerView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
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

      id = R.id.ll_selected_subjects;
      LinearLayout llSelectedSubjects = rootView.findViewById(id);
      if (llSelectedSubjects == null) {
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

      id = R.id.rv_subject;
      RecyclerView rvSubject = rootView.findViewById(id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.spinner_semesters;
      Spinner spinnerSemesters = rootView.findViewById(id);
      if (spinnerSemesters == null) {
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

      // The root cast comes last, so a non-RelativeLayout root with every child present still
      // throws.
      return new AnlStdFilterTestTabPopupBinding((RelativeLayout) rootView, btmButtons, calendarView,
          cvSubjects, ivFilterClose, llSelectedSubjects, llSubject, nestedScrollView, rvSubject,
          spinnerSemesters, tvFilterApply, tvFilterReset);
    }
    // The numeric id is turned into its package:type/entry name and thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
