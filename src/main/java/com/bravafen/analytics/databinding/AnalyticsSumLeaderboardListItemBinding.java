/*
 * Holds typed references to the twelve child views of the analytics_sum_leaderboard_list_item
 * layout so callers use fields instead of repeated lookups. Both inflate overloads inflate that
 * layout and pass its root to bind, which also works on a view inflated elsewhere. bind returns an
 * instance only when every view is found and the root is a LinearLayout, and throws otherwise.
 */
package com.bravafen.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics.R;

public final class AnalyticsSumLeaderboardListItemBinding implements ViewBinding {
  /**
   * Returned through getRoot, which narrows the ViewBinding return type to LinearLayout; the cast
   * in bind makes that type hold.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor to the live view that bind found, not a copy,
   * so changes made through it show in the layout.
   */
  @NonNull
  public final View btmViewLine;

  @NonNull
  public final AppCompatTextView tOverallTitle;

  @NonNull
  public final View topViewLine;

  @NonNull
  public final AppCompatTextView tvCodingAttempted;

  @NonNull
  public final AppCompatTextView tvCodingReceived;

  @NonNull
  public final AppCompatTextView tvMcqAttempted;

  @NonNull
  public final AppCompatTextView tvMcqReceived;

  @NonNull
  public final AppCompatTextView tvOverallValue;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvStudentRollNo;

  @NonNull
  public final AppCompatTextView tvSubjectiveAttempted;

  @NonNull
  public final AppCompatTextView tvSubjectiveReceived;

  /**
   * Private, so every instance comes from bind, which has already rejected null views.
   */
  private AnalyticsSumLeaderboardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View btmViewLine, @NonNull AppCompatTextView tOverallTitle,
      @NonNull View topViewLine, @NonNull AppCompatTextView tvCodingAttempted,
      @NonNull AppCompatTextView tvCodingReceived, @NonNull AppCompatTextView tvMcqAttempted,
      @NonNull AppCompatTextView tvMcqReceived, @NonNull AppCompatTextView tvOverallValue,
      @NonNull AppCompatTextView tvStudentName, @NonNull AppCompatTextView tvStudentRollNo,
      @NonNull AppCompatTextView tvSubjectiveAttempted,
      @NonNull AppCompatTextView tvSubjectiveReceived) {
    this.rootView = rootView;
    this.btmViewLine = btmViewLine;
    this.tOverallTitle = tOverallTitle;
    this.topViewLine = topViewLine;
    this.tvCodingAttempted = tvCodingAttempted;
    this.tvCodingReceived = tvCodingReceived;
    this.tvMcqAttempted = tvMcqAttempted;
    this.tvMcqReceived = tvMcqReceived;
    this.tvOverallValue = tvOverallValue;
    this.tvStudentName = tvStudentName;
    this.tvStudentRollNo = tvStudentRollNo;
    this.tvSubjectiveAttempted = tvSubjectiveAttempted;
    this.tvSubjectiveReceived = tvSubjectiveReceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsSumLeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the layout_
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsSumLeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which bind
    // needs, rather than the parent; a true attachToParent with a null parent throws
    // NullPointerException on the next line.
    View root = inflater.inflate(R.layout.analytics_sum_leaderboard_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsSumLeaderboardListItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still holds the id that failed; the
    // checks run in order, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.btm_view_Line;
      View btmViewLine = rootView.findViewById(id);
      if (btmViewLine == null) {
        break missingId;
      }

      id = R.id.t_overall_title;
      AppCompatTextView tOverallTitle = rootView.findViewById(id);
      if (tOverallTitle == null) {
        break missingId;
      }

      id = R.id.top_view_Line;
      View topViewLine = rootView.findViewById(id);
      if (topViewLine == null) {
        break missingId;
      }

      id = R.id.tv_coding_attempted;
      AppCompatTextView tvCodingAttempted = rootView.findViewById(id);
      if (tvCodingAttempted == null) {
        break missingId;
      }

      id = R.id.tv_coding_received;
      AppCompatTextView tvCodingReceived = rootView.findViewById(id);
      if (tvCodingReceived == null) {
        break missingId;
      }

      id = R.id.tv_mcq_attempted;
      AppCompatTextView tvMcqAttempted = rootView.findViewById(id);
      if (tvMcqAttempted == null) {
        break missingId;
      }

      id = R.id.tv_mcq_received;
      AppCompatTextView tvMcqReceived = rootView.findViewById(id);
      if (tvMcqReceived == null) {
        break missingId;
      }

      id = R.id.tv_overall_value;
      AppCompatTextView tvOverallValue = rootView.findViewById(id);
      if (tvOverallValue == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      AppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_student_roll_no;
      AppCompatTextView tvStudentRollNo = rootView.findViewById(id);
      if (tvStudentRollNo == null) {
        break missingId;
      }

      id = R.id.tv_subjective_attempted;
      AppCompatTextView tvSubjectiveAttempted = rootView.findViewById(id);
      if (tvSubjectiveAttempted == null) {
        break missingId;
      }

      id = R.id.tv_subjective_received;
      AppCompatTextView tvSubjectiveReceived = rootView.findViewById(id);
      if (tvSubjectiveReceived == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new AnalyticsSumLeaderboardListItemBinding((LinearLayout) rootView, btmViewLine,
          tOverallTitle, topViewLine, tvCodingAttempted, tvCodingReceived, tvMcqAttempted,
          tvMcqReceived, tvOverallValue, tvStudentName, tvStudentRollNo, tvSubjectiveAttempted,
          tvSubjectiveReceived);
    }
    // If tv_coding_received were absent, four lookups pass, id holds R.id.tv_coding_received at
    // the break, and the message ends with its full resource name in package:id/tv_coding_received
    // form. The String local reuses the label's name, which Java allows because labels have their
    // own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
