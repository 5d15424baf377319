/*
 * Binds a layout whose LinearLayout root contains a button, a card, two image views, a
 * RecyclerView and two text views, and exposes each one as a final field. The root is also exposed
 * as container, taken by a cast instead of a lookup. Inflation always ends in bind. bind either
 * finds every required child and builds the instance, or throws and names the first child that is
 * missing.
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

import com.google.android.material.button.MaterialButton;

/**
 * Built only by bind, through the private constructor.
 */
public final class AssessmentListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCreateAssessment;

  /**
   * Not a separate child: bind assigns the root view here, so container and getRoot refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView cvHeaderAddAssessment;

  @NonNull
  public final AppCompatImageView ivAddAssessment;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final RecyclerView rvAssessments;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvHeading;

  private AssessmentListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCreateAssessment, @NonNull LinearLayout container,
      @NonNull CardView cvHeaderAddAssessment, @NonNull AppCompatImageView ivAddAssessment,
      @NonNull AppCompatImageView ivHeaderBack, @NonNull RecyclerView rvAssessments,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.btnCreateAssessment = btnCreateAssessment;
    this.container = container;
    this.cvHeaderAddAssessment = cvHeaderAddAssessment;
    this.ivAddAssessment = ivAddAssessment;
    this.ivHeaderBack = ivHeaderBack;
    this.rvAssessments = rvAssessments;
    this.tvEmpty = tvEmpty;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater take layout params from parent
   * without adding the view. addView then attaches it only when attachToParent is true, which
   * requires parent to be non-null.
   */
  @NonNull
  public static AssessmentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assessment_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentListActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order and stop at the first null. id always holds the ID of the
    // lookup in progress.
    missingId: {
      id = R.id.btn_create_assessment;
      MaterialButton btnCreateAssessment = rootView.findViewById(R.id.btn_create_assessment);
      if (btnCreateAssessment == null) {
        break missingId;
      }

      // This cast cannot be reported as a missing view. If btn_create_assessment is absent, the
      // break happens first. If the root is not a LinearLayout, this line throws
      // ClassCastException instead.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.cv_header_add_assessment;
      CardView cvHeaderAddAssessment = rootView.findViewById(R.id.cv_header_add_assessment);
      if (cvHeaderAddAssessment == null) {
        break missingId;
      }

      id = R.id.iv_add_assessment;
      AppCompatImageView ivAddAssessment = rootView.findViewById(R.id.iv_add_assessment);
      if (ivAddAssessment == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(R.id.iv_header_back);
      if (ivHeaderBack == null) {
        break missingId;
      }

      // The RecyclerView is only found here; this binding sets no adapter or layout manager on it.
      id = R.id.rv_assessments;
      RecyclerView rvAssessments = rootView.findViewById(R.id.rv_assessments);
      if (rvAssessments == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = rootView.findViewById(R.id.tv_heading);
      if (tvHeading == null) {
        break missingId;
      }

      // rootView and container receive the same root view.
      return new AssessmentListActivityBinding((LinearLayout) rootView, btnCreateAssessment,
          container, cvHeaderAddAssessment, ivAddAssessment, ivHeaderBack, rvAssessments, tvEmpty,
          tvHeading);
    }
    // id here is the last ID assigned, which is the one whose lookup returned null. For example, a
    // missing tv_empty produces a message naming tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
