/*
 * Wraps the live_survey_result_activity layout, a LinearLayout root, and exposes eleven of its
 * views as final public fields: two cards, a back image, a RecyclerView and seven text views. The
 * inflate overloads inflate the layout, optionally add it to a parent, and hand the root to bind.
 * bind checks the eleven ids in a fixed order and builds the object only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing id. The binding keeps no
 * other state, and each call to bind makes a new instance over the same views.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class LiveSurveyResultActivityBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, so getRoot returns exactly what the caller bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLiveAssessCounts;

  @NonNull
  public final CardView cvLiveAssessPercentage;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final RecyclerView rvLiveAssessQues;

  @NonNull
  public final AppCompatTextView tLiveAssessHint;

  @NonNull
  public final AppCompatTextView tLiveAssessTitle;

  @NonNull
  public final AppCompatTextView tvLiveAssessAttempted;

  @NonNull
  public final AppCompatTextView tvLiveAssessCorrect;

  @NonNull
  public final AppCompatTextView tvLiveAssessPercentage;

  @NonNull
  public final AppCompatTextView tvLiveAssessTitle;

  @NonNull
  public final AppCompatTextView tvLiveAssessTotal;

  /**
   * Every argument is already non-null when bind reaches this constructor, so the fields never
   * need null checks later.
   */
  private LiveSurveyResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvLiveAssessCounts, @NonNull CardView cvLiveAssessPercentage,
      @NonNull AppCompatImageView ivHeaderBack, @NonNull RecyclerView rvLiveAssessQues,
      @NonNull AppCompatTextView tLiveAssessHint, @NonNull AppCompatTextView tLiveAssessTitle,
      @NonNull AppCompatTextView tvLiveAssessAttempted,
      @NonNull AppCompatTextView tvLiveAssessCorrect,
      @NonNull AppCompatTextView tvLiveAssessPercentage,
      @NonNull AppCompatTextView tvLiveAssessTitle, @NonNull AppCompatTextView tvLiveAssessTotal) {
    this.rootView = rootView;
    this.cvLiveAssessCounts = cvLiveAssessCounts;
    this.cvLiveAssessPercentage = cvLiveAssessPercentage;
    this.ivHeaderBack = ivHeaderBack;
    this.rvLiveAssessQues = rvLiveAssessQues;
    this.tLiveAssessHint = tLiveAssessHint;
    this.tLiveAssessTitle = tLiveAssessTitle;
    this.tvLiveAssessAttempted = tvLiveAssessAttempted;
    this.tvLiveAssessCorrect = tvLiveAssessCorrect;
    this.tvLiveAssessPercentage = tvLiveAssessPercentage;
    this.tvLiveAssessTitle = tvLiveAssessTitle;
    this.tvLiveAssessTotal = tvLiveAssessTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSurveyResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSurveyResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, whatever the caller asked for. The root is therefore inflated
    // on its own, and adding it is handled by the branch below.
    View root = inflater.inflate(R.layout.live_survey_result_activity, parent, false);
    // A false value leaves the root detached even when a parent was given; the parent then only
    // shapes the layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSurveyResultActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_live_assess_counts;
      // Each lookup is assigned to id before the call. Whichever lookup fails, the code after the
      // block knows which id to report.
      CardView cvLiveAssessCounts = rootView.findViewById(id);
      if (cvLiveAssessCounts == null) {
        break missingId;
      }

      id = R.id.cv_live_assess_percentage;
      CardView cvLiveAssessPercentage = rootView.findViewById(id);
      if (cvLiveAssessPercentage == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.rv_live_assess_ques;
      // When this RecyclerView is missing, the four text views checked after it are never looked
      // up, and the error names rv_live_assess_ques.
      RecyclerView rvLiveAssessQues = rootView.findViewById(id);
      if (rvLiveAssessQues == null) {
        break missingId;
      }

      id = R.id.t_live_assess_hint;
      AppCompatTextView tLiveAssessHint = rootView.findViewById(id);
      if (tLiveAssessHint == null) {
        break missingId;
      }

      id = R.id.t_live_assess_title;
      // t_live_assess_title and tv_live_assess_title are separate ids, both required, and they
      // fill two different fields.
      AppCompatTextView tLiveAssessTitle = rootView.findViewById(id);
      if (tLiveAssessTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_assess_attempted;
      AppCompatTextView tvLiveAssessAttempted = rootView.findViewById(id);
      if (tvLiveAssessAttempted == null) {
        break missingId;
      }

      id = R.id.tv_live_assess_correct;
      AppCompatTextView tvLiveAssessCorrect = rootView.findViewById(id);
      if (tvLiveAssessCorrect == null) {
        break missingId;
      }

      id = R.id.tv_live_assess_percentage;
      AppCompatTextView tvLiveAssessPercentage = rootView.findViewById(id);
      if (tvLiveAssessPercentage == null) {
        break missingId;
      }

      id = R.id.tv_live_assess_title;
      AppCompatTextView tvLiveAssessTitle = rootView.findViewById(id);
      if (tvLiveAssessTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_assess_total;
      AppCompatTextView tvLiveAssessTotal = rootView.findViewById(id);
      if (tvLiveAssessTotal == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout. Any other root class throws
      // ClassCastException here, after all eleven lookups.
      return new LiveSurveyResultActivityBinding((LinearLayout) rootView, cvLiveAssessCounts,
          cvLiveAssessPercentage, ivHeaderBack, rvLiveAssessQues, tLiveAssessHint, tLiveAssessTitle,
          tvLiveAssessAttempted, tvLiveAssessCorrect, tvLiveAssessPercentage, tvLiveAssessTitle,
          tvLiveAssessTotal);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
