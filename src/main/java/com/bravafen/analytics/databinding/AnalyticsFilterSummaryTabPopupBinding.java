/*
 * Inflates or wraps the analytics_filter_summary_tab_popup layout and exposes fourteen of its
 * views, plus the RelativeLayout root, as typed final fields. Both inflate overloads end in bind,
 * and a caller can also call bind on a view tree it already holds. bind resolves each ID in a
 * fixed order and builds the object only after every lookup returns a view, so a returned instance
 * carries no null references. When a lookup fails, the id variable that drove the lookups becomes
 * the resource name in the exception message.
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

public final class AnalyticsFilterSummaryTabPopupBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btmButtons;

  @NonNull
  public final CardView cvSubjects;

  @NonNull
  public final AppCompatImageView ivFilterClose;

  @NonNull
  public final LinearLayout llSelectedSubjects;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llSubjects;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final Spinner spinnerSemesters;

  @NonNull
  public final Spinner spinnerSubjects;

  @NonNull
  public final AppCompatTextView tSubjects;

  @NonNull
  public final AppCompatTextView tvEmptySubjects;

  @NonNull
  public final AppCompatTextView tvFilterApply;

  @NonNull
  public final AppCompatTextView tvFilterReset;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private AnalyticsFilterSummaryTabPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btmButtons, @NonNull CardView cvSubjects,
      @NonNull AppCompatImageView ivFilterClose, @NonNull LinearLayout llSelectedSubjects,
      @NonNull LinearLayout llSubject, @NonNull LinearLayout llSubjects,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvSubject,
      @NonNull Spinner spinnerSemesters, @NonNull Spinner spinnerSubjects,
      @NonNull AppCompatTextView tSubjects, @NonNull AppCompatTextView tvEmptySubjects,
      @NonNull AppCompatTextView tvFilterApply, @NonNull AppCompatTextView tvFilterReset) {
    this.rootView = rootView;
    this.btmButtons = btmButtons;
    this.cvSubjects = cvSubjects;
    this.ivFilterClose = ivFilterClose;
    this.llSelectedSubjects = llSelectedSubjects;
    this.llSubject = llSubject;
    this.llSubjects = llSubjects;
    this.nestedScrollView = nestedScrollView;
    this.rvSubject = rvSubject;
    this.spinnerSemesters = spinnerSemesters;
    this.spinnerSubjects = spinnerSubjects;
    this.tSubjects = tSubjects;
    this.tvEmptySubjects = tvEmptySubjects;
    this.tvFilterApply = tvFilterApply;
    this.tvFilterReset = tvFilterReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsFilterSummaryTabPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no LayoutParams from a container and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsFilterSummaryTabPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so it returns the layout root rather than the parent;
    // parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.analytics_filter_summary_tab_popup, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsFilterSummaryTabPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break leaves this labeled block, skips the return and lands on the throw below, with id
    // still holding the ID whose lookup failed.
    missingId: {
      // Setting id before each lookup lets the exception name the right view; the order of these
      // checks decides which ID is reported when several are absent.
      id = R.id.btm_buttons;
      // findViewById searches rootView and all its descendants; its generic result is cast on
      // assignment, so a view with this ID but of another class throws ClassCastException.
      LinearLayout btmButtons = rootView.findViewById(id);
      if (btmButtons == null) {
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

      id = R.id.ll_subjects;
      LinearLayout llSubjects = rootView.findViewById(id);
      if (llSubjects == null) {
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

      id = R.id.spinner_subjects;
      Spinner spinnerSubjects = rootView.findViewById(id);
      if (spinnerSubjects == null) {
        break missingId;
      }

      id = R.id.t_subjects;
      AppCompatTextView tSubjects = rootView.findViewById(id);
      if (tSubjects == null) {
        break missingId;
      }

      id = R.id.tv_empty_subjects;
      AppCompatTextView tvEmptySubjects = rootView.findViewById(id);
      if (tvEmptySubjects == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast also requires the layout root
      // to be a RelativeLayout, or ClassCastException is thrown.
      return new AnalyticsFilterSummaryTabPopupBinding((RelativeLayout) rootView, btmButtons,
          cvSubjects, ivFilterClose, llSelectedSubjects, llSubject, llSubjects, nestedScrollView,
          rvSubject, spinnerSemesters, spinnerSubjects, tSubjects, tvEmptySubjects, tvFilterApply,
          tvFilterReset);
    }
    // Turns the integer ID into its package:type/entry name; for example, if btm_buttons is found
    // but cv_subjects is not, id equals R.id.cv_subjects and the name ends in id/cv_subjects.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
