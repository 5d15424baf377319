/*
 * Holds typed references to the views of the analytics_test_list_item layout so callers don't
 * repeat findViewById calls. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks up each required child by id and throws a named error if one is absent; otherwise it
 * hands all views to the private constructor. Callers then read the public final fields and
 * getRoot. Nothing is looked up again after construction, so the references stay tied to the one
 * view tree that was passed to bind.
 */
package com.bravafen.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics.R;

/**
 * Instances come only from bind, because the constructor is private; each field is set once and
 * never reassigned.
 */
public final class AnalyticsTestListItemBinding implements ViewBinding {
  /**
   * The top-level view of the item. assessmentRoot refers to this same object, because bind casts
   * the root instead of looking it up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView TimeLineCard;

  @NonNull
  public final LinearLayout assessmentRoot;

  @NonNull
  public final View btmViewLine;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llPerformance;

  @NonNull
  public final LinearLayout llSentCount;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llSubmittedCount;

  @NonNull
  public final LinearLayout llTestDetailsTile;

  @NonNull
  public final AppCompatTextView tPercentage;

  @NonNull
  public final View topViewLine;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvQuestions;

  @NonNull
  public final AppCompatTextView tvSentCount;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvSubmittedCount;

  @NonNull
  public final AppCompatTextView tvTestFacultyName;

  @NonNull
  public final AppCompatTextView tvTestSubjectName;

  @NonNull
  public final AppCompatTextView tvTestTitle;

  @NonNull
  public final AppCompatTextView tvUnAttempted;

  /**
   * Only stores the references and does no checks. bind, its sole caller, has already confirmed
   * every view is non-null.
   */
  private AnalyticsTestListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView TimeLineCard, @NonNull LinearLayout assessmentRoot,
      @NonNull View btmViewLine, @NonNull LinearLayout llEndDate, @NonNull LinearLayout llPerformance,
      @NonNull LinearLayout llSentCount, @NonNull LinearLayout llStartDate,
      @NonNull LinearLayout llSubmittedCount, @NonNull LinearLayout llTestDetailsTile,
      @NonNull AppCompatTextView tPercentage, @NonNull View topViewLine,
      @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvPercentage,
      @NonNull AppCompatTextView tvQuestions, @NonNull AppCompatTextView tvSentCount,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvSubmittedCount,
      @NonNull AppCompatTextView tvTestFacultyName, @NonNull AppCompatTextView tvTestSubjectName,
      @NonNull AppCompatTextView tvTestTitle, @NonNull AppCompatTextView tvUnAttempted) {
    this.rootView = rootView;
    this.TimeLineCard = TimeLineCard;
    this.assessmentRoot = assessmentRoot;
    this.btmViewLine = btmViewLine;
    this.llEndDate = llEndDate;
    this.llPerformance = llPerformance;
    this.llSentCount = llSentCount;
    this.llStartDate = llStartDate;
    this.llSubmittedCount = llSubmittedCount;
    this.llTestDetailsTile = llTestDetailsTile;
    this.tPercentage = tPercentage;
    this.topViewLine = topViewLine;
    this.tvEndDate = tvEndDate;
    this.tvPercentage = tvPercentage;
    this.tvQuestions = tvQuestions;
    this.tvSentCount = tvSentCount;
    this.tvStartDate = tvStartDate;
    this.tvSubmittedCount = tvSubmittedCount;
    this.tvTestFacultyName = tvTestFacultyName;
    this.tvTestSubjectName = tvTestSubjectName;
    this.tvTestTitle = tvTestTitle;
    this.tvUnAttempted = tvUnAttempted;
  }

  /**
   * Returns the same LinearLayout object that assessmentRoot holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root have no parent to build
   * layout params from and are not applied.
   */
  @NonNull
  public static AnalyticsTestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.analytics_test_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order inside a labeled block. The first null lookup breaks
   * out with id still holding that view's id, so the error names only the first missing view in
   * this order.
   */
  @NonNull
  public static AnalyticsTestListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.TimeLineCard;
      CardView TimeLineCard = rootView.findViewById(id);
      if (TimeLineCard == null) {
        break missingId;
      }

      // The root itself serves as assessmentRoot. If the root is not a LinearLayout, this cast
      // throws ClassCastException rather than the named error below.
      LinearLayout assessmentRoot = (LinearLayout) rootView;

      id = R.id.btm_view_Line;
      View btmViewLine = rootView.findViewById(id);
      if (btmViewLine == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = rootView.findViewById(id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_performance;
      LinearLayout llPerformance = rootView.findViewById(id);
      if (llPerformance == null) {
        break missingId;
      }

      id = R.id.ll_sent_count;
      LinearLayout llSentCount = rootView.findViewById(id);
      if (llSentCount == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = rootView.findViewById(id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.ll_submitted_count;
      LinearLayout llSubmittedCount = rootView.findViewById(id);
      if (llSubmittedCount == null) {
        break missingId;
      }

      id = R.id.ll_test_details_tile;
      LinearLayout llTestDetailsTile = rootView.findViewById(id);
      if (llTestDetailsTile == null) {
        break missingId;
      }

      id = R.id.t_percentage;
      AppCompatTextView tPercentage = rootView.findViewById(id);
      if (tPercentage == null) {
        break missingId;
      }

      id = R.id.top_view_Line;
      View topViewLine = rootView.findViewById(id);
      if (topViewLine == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      AppCompatTextView tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      AppCompatTextView tvQuestions = rootView.findViewById(id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_sent_count;
      AppCompatTextView tvSentCount = rootView.findViewById(id);
      if (tvSentCount == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_submitted_count;
      AppCompatTextView tvSubmittedCount = rootView.findViewById(id);
      if (tvSubmittedCount == null) {
        break missingId;
      }

      id = R.id.tv_test_faculty_name;
      AppCompatTextView tvTestFacultyName = rootView.findViewById(id);
      if (tvTestFacultyName == null) {
        break missingId;
      }

      id = R.id.tv_test_subject_name;
      AppCompatTextView tvTestSubjectName = rootView.findViewById(id);
      if (tvTestSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_test_title;
      AppCompatTextView tvTestTitle = rootView.findViewById(id);
      if (tvTestTitle == null) {
        break missingId;
      }

      id = R.id.tv_un_attempted;
      AppCompatTextView tvUnAttempted = rootView.findViewById(id);
      if (tvUnAttempted == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here to match the
      // constructor's LinearLayout parameter.
      return new AnalyticsTestListItemBinding((LinearLayout) rootView, TimeLineCard,
          assessmentRoot, btmViewLine, llEndDate, llPerformance, llSentCount, llStartDate,
          llSubmittedCount, llTestDetailsTile, tPercentage, topViewLine, tvEndDate, tvPercentage,
          tvQuestions, tvSentCount, tvStartDate, tvSubmittedCount, tvTestFacultyName,
          tvTestSubjectName, tvTestTitle, tvUnAttempted);
    }
    // getResourceName turns the recorded id into its full resource name. A missing tv_questions,
    // for example, yields a message ending in id/tv_questions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
