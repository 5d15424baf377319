/*
 * Wraps the assessment_result_activity layout, whose top view is a LinearLayout, and exposes nine
 * named child views as final public fields, among them a RecyclerView. The inflate overloads
 * create the view tree and pass it to bind. bind looks up each child in a fixed order, then either
 * builds the object or throws naming the first absent id.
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

public final class AssessmentResultActivityBinding implements ViewBinding {
  /**
   * Private. getRoot returns it as a LinearLayout, the type an activity would pass to
   * setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAssessmentDetails;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final RecyclerView rvAssessmentQues;

  @NonNull
  public final AppCompatTextView tAssessmentQues;

  @NonNull
  public final AppCompatTextView tvAssessmentDesc;

  @NonNull
  public final AppCompatTextView tvAssessmentTiming;

  @NonNull
  public final AppCompatTextView tvAssessmentTitle;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvViewSummary;

  /**
   * Only bind constructs instances, after a null check on every argument, so no field is ever
   * null.
   */
  private AssessmentResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAssessmentDetails, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull RecyclerView rvAssessmentQues, @NonNull AppCompatTextView tAssessmentQues,
      @NonNull AppCompatTextView tvAssessmentDesc, @NonNull AppCompatTextView tvAssessmentTiming,
      @NonNull AppCompatTextView tvAssessmentTitle, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvViewSummary) {
    this.rootView = rootView;
    this.cvAssessmentDetails = cvAssessmentDetails;
    this.ivHeaderBack = ivHeaderBack;
    this.rvAssessmentQues = rvAssessmentQues;
    this.tAssessmentQues = tAssessmentQues;
    this.tvAssessmentDesc = tvAssessmentDesc;
    this.tvAssessmentTiming = tvAssessmentTiming;
    this.tvAssessmentTitle = tvAssessmentTitle;
    this.tvEmpty = tvEmpty;
    this.tvViewSummary = tvViewSummary;
  }

  /**
   * Returns the LinearLayout given to bind. Every field's view is a descendant of it or the view
   * itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching.
   */
  @NonNull
  public static AssessmentResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below. Passing parent only lets the inflater create layout
    // params for the root.
    View root = inflater.inflate(R.layout.assessment_result_activity, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentResultActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported: with both rv_assessment_ques and tv_empty
      // absent, only rv_assessment_ques is named. A view with a matching id but a different type
      // throws ClassCastException on assignment.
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

      id = R.id.rv_assessment_ques;
      // bind only finds the RecyclerView; no adapter or layout manager is set here.
      RecyclerView rvAssessmentQues = rootView.findViewById(id);
      if (rvAssessmentQues == null) {
        break missingId;
      }

      id = R.id.t_assessment_ques;
      AppCompatTextView tAssessmentQues = rootView.findViewById(id);
      if (tAssessmentQues == null) {
        break missingId;
      }

      id = R.id.tv_assessment_desc;
      AppCompatTextView tvAssessmentDesc = rootView.findViewById(id);
      if (tvAssessmentDesc == null) {
        break missingId;
      }

      id = R.id.tv_assessment_timing;
      AppCompatTextView tvAssessmentTiming = rootView.findViewById(id);
      if (tvAssessmentTiming == null) {
        break missingId;
      }

      id = R.id.tv_assessment_title;
      AppCompatTextView tvAssessmentTitle = rootView.findViewById(id);
      if (tvAssessmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_view_summary;
      AppCompatTextView tvViewSummary = rootView.findViewById(id);
      if (tvViewSummary == null) {
        break missingId;
      }

      // The root cast runs after all nine lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException.
      return new AssessmentResultActivityBinding((LinearLayout) rootView, cvAssessmentDetails,
          ivHeaderBack, rvAssessmentQues, tAssessmentQues, tvAssessmentDesc, tvAssessmentTiming,
          tvAssessmentTitle, tvEmpty, tvViewSummary);
    }
    // Reached only through a break, with id left at the lookup that returned null. The name has
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
