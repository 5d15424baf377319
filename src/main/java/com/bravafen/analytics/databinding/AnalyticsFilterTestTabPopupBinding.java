/*
 * Wraps the analytics_filter_test_tab_popup layout in an object holding eleven typed views and its
 * RelativeLayout root. Instances come only from bind, called directly or through the inflate
 * overloads, which inflate with attaching deferred and then call bind. bind checks each ID in
 * sequence and throws on the first one that resolves to null, so a returned instance has every
 * field set. Next to the summary popup binding, it adds calendar_view and leaves out
 * spinner_subjects, ll_subjects, t_subjects and tv_empty_subjects.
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

public final class AnalyticsFilterTestTabPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btmButtons;

  /**
   * Typed as CalendarPickerView from the imported picker library; bind throws ClassCastException
   * if calendar_view in the layout is another view class.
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

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final Spinner spinnerSemesters;

  @NonNull
  public final AppCompatTextView tvFilterApply;

  @NonNull
  public final AppCompatTextView tvFilterReset;

  /**
   * Only bind calls this private constructor, after checking each argument for null.
   */
  private AnalyticsFilterTestTabPopupBinding(@NonNull RelativeLayout rootView,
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
  public static AnalyticsFilterTestTabPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root has no parent LayoutParams and must
    // be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsFilterTestTabPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root instead of parent; parent still
    // supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.analytics_filter_test_tab_popup, parent, false);
    // parent must be non-null when attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsFilterTestTabPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from this block jumps straight to the throw after it, leaving id set to the ID that
    // came back null.
    missingId: {
      id = R.id.btm_buttons;
      LinearLayout btmButtons = rootView.findViewById(id);
      if (btmButtons == null) {
        break missingId;
      }

      // Checked second, so if both btm_buttons and calendar_view are absent, only btm_buttons is
      // named in the exception.
      id = R.id.calendar_view;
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

      // Runs only after all eleven lookups succeed; the cast also requires the inflated root to be
      // a RelativeLayout.
      return new AnalyticsFilterTestTabPopupBinding((RelativeLayout) rootView, btmButtons,
          calendarView, cvSubjects, ivFilterClose, llSelectedSubjects, llSubject, nestedScrollView,
          rvSubject, spinnerSemesters, tvFilterApply, tvFilterReset);
    }
    // Resolves the numeric id to its full resource name, so the message reads, for instance, with
    // id/calendar_view at the end rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
