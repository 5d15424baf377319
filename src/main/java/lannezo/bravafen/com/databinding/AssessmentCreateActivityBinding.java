/*
 * Binds a layout with a RelativeLayout root to typed references for two edit fields, a spinner and
 * its LinearLayout wrapper, a nested RelativeLayout with a back image, and two text views. Both
 * inflate overloads inflate the layout and pass the result to bind. bind checks each child by ID
 * and builds the instance through the private constructor. The root is exposed twice, through
 * getRoot and as container.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class AssessmentCreateActivityBinding implements ViewBinding {
  /**
   * This is the same object as container; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child view: bind assigns the root view itself here, so this field always refers to the
   * same RelativeLayout as getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatEditText etAssessmentDesc;

  @NonNull
  public final AppCompatEditText etAssessmentTitle;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final Spinner spinnerSubject;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvHeading;

  private AssessmentCreateActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull AppCompatEditText etAssessmentDesc,
      @NonNull AppCompatEditText etAssessmentTitle, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull LinearLayout llSubject, @NonNull RelativeLayout rlTop,
      @NonNull Spinner spinnerSubject, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.container = container;
    this.etAssessmentDesc = etAssessmentDesc;
    this.etAssessmentTitle = etAssessmentTitle;
    this.ivHeaderBack = ivHeaderBack;
    this.llSubject = llSubject;
    this.rlTop = rlTop;
    this.spinnerSubject = spinnerSubject;
    this.tvContinue = tvContinue;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation, so parent must be non-null when it is
   * true. Otherwise parent only supplies layout params.
   */
  @NonNull
  public static AssessmentCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assessment_create_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentCreateActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast rather than looked up, so container can never be the missing view. A root
      // that is not a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      // From here on, each lookup sets id first, so a break reports the view that was just looked
      // for. For example, if et_assessment_desc is found but et_assessment_title is missing, the
      // message names et_assessment_title.
      id = R.id.et_assessment_desc;
      AppCompatEditText etAssessmentDesc = rootView.findViewById(R.id.et_assessment_desc);
      if (etAssessmentDesc == null) {
        break missingId;
      }

      id = R.id.et_assessment_title;
      AppCompatEditText etAssessmentTitle = rootView.findViewById(R.id.et_assessment_title);
      if (etAssessmentTitle == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(R.id.iv_header_back);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = rootView.findViewById(R.id.ll_subject);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.spinner_subject;
      Spinner spinnerSubject = rootView.findViewById(R.id.spinner_subject);
      if (spinnerSubject == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = rootView.findViewById(R.id.tv_continue);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = rootView.findViewById(R.id.tv_heading);
      if (tvHeading == null) {
        break missingId;
      }

      // rootView and container are passed as the same view, cast twice.
      return new AssessmentCreateActivityBinding((RelativeLayout) rootView, container,
          etAssessmentDesc, etAssessmentTitle, ivHeaderBack, llSubject, rlTop, spinnerSubject,
          tvContinue, tvHeading);
    }
    // Reached only through a break; id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
