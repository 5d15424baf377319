/*
 * Gives typed, non-null references to the views of the anl_std_all_test_list_item layout so
 * callers can read and set them without looking them up. There are two ways to get a binding.
 * inflate builds the layout and passes it to bind, or bind is called on a view tree that already
 * exists. bind searches for each required child by ID and then either hands all of them to the
 * private constructor or throws. The instance only holds these references, which are fixed once it
 * is built, and getRoot returns the top view.
 */
package com.bravafen.analytics_stu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics_stu.R;

public final class AnlStdAllTestListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView TimeLineCard;

  /**
   * bind does not search for this view by ID. It stores the root view itself here, so this is the
   * same LinearLayout object that getRoot returns.
   */
  @NonNull
  public final LinearLayout assessmentRoot;

  @NonNull
  public final View btmViewLine;

  @NonNull
  public final LinearLayout llAnswersCount;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llTestDetailsTile;

  @NonNull
  public final AppCompatTextView tPercentage;

  @NonNull
  public final View topViewLine;

  @NonNull
  public final AppCompatTextView tvAnswers;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvFacultyName;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvQuestions;

  @NonNull
  public final AppCompatTextView tvTestTitle;

  @NonNull
  public final AppCompatTextView tvUnAttempted;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * none of these arguments is null.
   */
  private AnlStdAllTestListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView TimeLineCard, @NonNull LinearLayout assessmentRoot,
      @NonNull View btmViewLine, @NonNull LinearLayout llAnswersCount,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llTestDetailsTile,
      @NonNull AppCompatTextView tPercentage, @NonNull View topViewLine,
      @NonNull AppCompatTextView tvAnswers, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvFacultyName, @NonNull AppCompatTextView tvPercentage,
      @NonNull AppCompatTextView tvQuestions, @NonNull AppCompatTextView tvTestTitle,
      @NonNull AppCompatTextView tvUnAttempted) {
    this.rootView = rootView;
    this.TimeLineCard = TimeLineCard;
    this.assessmentRoot = assessmentRoot;
    this.btmViewLine = btmViewLine;
    this.llAnswersCount = llAnswersCount;
    this.llEndDate = llEndDate;
    this.llTestDetailsTile = llTestDetailsTile;
    this.tPercentage = tPercentage;
    this.topViewLine = topViewLine;
    this.tvAnswers = tvAnswers;
    this.tvEndDate = tvEndDate;
    this.tvFacultyName = tvFacultyName;
    this.tvPercentage = tvPercentage;
    this.tvQuestions = tvQuestions;
    this.tvTestTitle = tvTestTitle;
    this.tvUnAttempted = tvUnAttempted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnlStdAllTestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from. The root's
    // layout_* attributes in the layout file therefore take no effect until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnlStdAllTestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the next step, so bind runs on the same unattached root in both cases.
    View root = inflater.inflate(R.layout.anl_std_all_test_list_item, parent, false);
    // When attachToParent is true the parent must be non-null, because a null parent here makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnlStdAllTestListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. After a break, id therefore names the first
    // required view that was missing. The checks run in this order and stop at the first failure,
    // so only one missing view is ever reported. For example, if tv_end_date is absent,
    // tv_faculty_name and the later IDs are never searched.
    missingId: {
      id = R.id.TimeLineCard;
      CardView TimeLineCard = rootView.findViewById(id);
      if (TimeLineCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout. This
      // happens before any later lookup runs.
      LinearLayout assessmentRoot = (LinearLayout) rootView;

      id = R.id.btm_view_Line;
      View btmViewLine = rootView.findViewById(id);
      if (btmViewLine == null) {
        break missingId;
      }

      id = R.id.ll_answers_count;
      LinearLayout llAnswersCount = rootView.findViewById(id);
      if (llAnswersCount == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = rootView.findViewById(id);
      if (llEndDate == null) {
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

      id = R.id.tv_answers;
      AppCompatTextView tvAnswers = rootView.findViewById(id);
      if (tvAnswers == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_faculty_name;
      AppCompatTextView tvFacultyName = rootView.findViewById(id);
      if (tvFacultyName == null) {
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

      // This line is reached only when every lookup found its view. The root is cast again for the
      // rootView field, so rootView and assessmentRoot refer to one object.
      return new AnlStdAllTestListItemBinding((LinearLayout) rootView, TimeLineCard, assessmentRoot,
          btmViewLine, llAnswersCount, llEndDate, llTestDetailsTile, tPercentage, topViewLine,
          tvAnswers, tvEndDate, tvFacultyName, tvPercentage, tvQuestions, tvTestTitle,
          tvUnAttempted);
    }
    // getResourceName turns the integer ID into its full resource name, ending in id/tv_end_date
    // for the example above. The message then names the view rather than a bare number. The
    // exception is unchecked, so callers are never forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
