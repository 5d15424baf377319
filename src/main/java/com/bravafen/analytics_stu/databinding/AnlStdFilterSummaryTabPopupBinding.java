/*
 * Binds the anl_std_filter_summary_tab_popup layout to fourteen typed child views under a
 * RelativeLayout root. The path is inflate, then bind, then the private constructor. bind looks up
 * each id in turn and stops at the first null, throwing with that id's resource name. This means a
 * returned holder always has every field set. The two spinners, the recycler view and the apply,
 * reset and close views are exposed as plain fields, and this class attaches no listeners,
 * adapters or data to them.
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

public final class AnlStdFilterSummaryTabPopupBinding implements ViewBinding {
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

  /**
   * Holds the scroll container found under nested_scroll_view. Because findViewById searches the
   * whole subtree, it is found wherever it sits under the root.
   */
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
   * Private, so instances come only from bind after all fourteen lookups have passed.
   */
  private AnlStdFilterSummaryTabPopupBinding(@NonNull RelativeLayout rootView,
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
  public static AnlStdFilterSummaryTabPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container, which
    // matters if the root is later added somewhere by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnlStdFilterSummaryTabPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.anl_std_filter_summary_tab_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnlStdFilterSummaryTabPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks run in field order starting at btm_buttons. If ll_subject and tv_filter_reset were
    // both missing, the message would name ll_subject, since it is reached first.
    missingId: {
      id = R.id.btm_buttons;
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

      // ll_subject and ll_subjects are separate ids and both are required, so removing either from
      // the layout makes bind throw.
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

      // The id is t_subjects as written; the layout must use that exact name.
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

      // The root is cast to RelativeLayout only after all lookups succeed, so a wrong root type
      // with all children present throws ClassCastException here.
      return new AnlStdFilterSummaryTabPopupBinding((RelativeLayout) rootView, btmButtons,
          cvSubjects, ivFilterClose, llSelectedSubjects, llSubject, llSubjects, nestedScrollView,
          rvSubject, spinnerSemesters, spinnerSubjects, tSubjects, tvEmptySubjects, tvFilterApply,
          tvFilterReset);
    }
    // getResourceName gives the package:type/entry form of the id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
