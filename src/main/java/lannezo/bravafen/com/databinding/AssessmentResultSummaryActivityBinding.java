/*
 * Binds the assessment_result_summary_activity layout, a LinearLayout root holding a pie chart, a
 * LinearLayout container, a card, a back image, six text views and four plain View fields whose
 * names match four of the text views. inflate creates the tree and hands it to bind, and bind can
 * also be called on a tree the caller already holds. Fourteen ids are resolved in declaration
 * order and every one is required. As a result, the binding is built with all references non-null
 * or not built at all.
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
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.github.mikephil.charting.charts.PieChart;

public final class AssessmentResultSummaryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart chartContent;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final CardView cvAssessmentDetails;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvAvgPer;

  @NonNull
  public final AppCompatTextView tvBad;

  @NonNull
  public final AppCompatTextView tvGood;

  @NonNull
  public final AppCompatTextView tvTotalStudentAttempt;

  @NonNull
  public final AppCompatTextView tvVeryGood;

  /**
   * Declared as plain View, so an element of any class with the vAverage id satisfies bind; only
   * its presence is checked.
   */
  @NonNull
  public final View vAverage;

  @NonNull
  public final View vBad;

  @NonNull
  public final View vGood;

  @NonNull
  public final View vVeryGood;

  private AssessmentResultSummaryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart chartContent, @NonNull LinearLayout chartLayout,
      @NonNull CardView cvAssessmentDetails, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull AppCompatTextView tvAverage, @NonNull AppCompatTextView tvAvgPer,
      @NonNull AppCompatTextView tvBad, @NonNull AppCompatTextView tvGood,
      @NonNull AppCompatTextView tvTotalStudentAttempt, @NonNull AppCompatTextView tvVeryGood,
      @NonNull View vAverage, @NonNull View vBad, @NonNull View vGood, @NonNull View vVeryGood) {
    this.rootView = rootView;
    this.chartContent = chartContent;
    this.chartLayout = chartLayout;
    this.cvAssessmentDetails = cvAssessmentDetails;
    this.ivHeaderBack = ivHeaderBack;
    this.tvAverage = tvAverage;
    this.tvAvgPer = tvAvgPer;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvTotalStudentAttempt = tvTotalStudentAttempt;
    this.tvVeryGood = tvVeryGood;
    this.vAverage = vAverage;
    this.vBad = vBad;
    this.vGood = vGood;
    this.vVeryGood = vVeryGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentResultSummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, producing a tree that belongs to no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentResultSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets it supply layout params without adding
    // the view. The addView below is the only attach step, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.assessment_result_summary_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentResultSummaryActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run from chart_content to vVeryGood. The first absent id ends the block, so later
      // ids are never searched.
      id = R.id.chart_content;
      PieChart chartContent = rootView.findViewById(id);
      if (chartContent == null) {
        break missingId;
      }

      id = R.id.chart_layout;
      LinearLayout chartLayout = rootView.findViewById(id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.cv_assessment_details;
      CardView cvAssessmentDetails = rootView.findViewById(id);
      if (cvAssessmentDetails == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.tv_average;
      AppCompatTextView tvAverage = rootView.findViewById(id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_avg_per;
      AppCompatTextView tvAvgPer = rootView.findViewById(id);
      if (tvAvgPer == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      AppCompatTextView tvBad = rootView.findViewById(id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_good;
      AppCompatTextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_total_student_attempt;
      AppCompatTextView tvTotalStudentAttempt = rootView.findViewById(id);
      if (tvTotalStudentAttempt == null) {
        break missingId;
      }

      id = R.id.tv_very_good;
      AppCompatTextView tvVeryGood = rootView.findViewById(id);
      if (tvVeryGood == null) {
        break missingId;
      }

      // These four ids use camel-case names, unlike the snake-case ids above. R.id constants carry
      // the layout ids exactly as written, so this is vAverage, not v_average.
      id = R.id.vAverage;
      View vAverage = rootView.findViewById(id);
      if (vAverage == null) {
        break missingId;
      }

      id = R.id.vBad;
      View vBad = rootView.findViewById(id);
      if (vBad == null) {
        break missingId;
      }

      id = R.id.vGood;
      View vGood = rootView.findViewById(id);
      if (vGood == null) {
        break missingId;
      }

      id = R.id.vVeryGood;
      View vVeryGood = rootView.findViewById(id);
      if (vVeryGood == null) {
        break missingId;
      }

      // Reached only when all fourteen references were found. The LinearLayout cast needs the root
      // element itself to be a LinearLayout.
      return new AssessmentResultSummaryActivityBinding((LinearLayout) rootView, chartContent,
          chartLayout, cvAssessmentDetails, ivHeaderBack, tvAverage, tvAvgPer, tvBad, tvGood,
          tvTotalStudentAttempt, tvVeryGood, vAverage, vBad, vGood, vVeryGood);
    }
    // The message names the first missing id. For example, with tv_good absent the lookups stop
    // there and the error ends with id/tv_good, even if vBad is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
