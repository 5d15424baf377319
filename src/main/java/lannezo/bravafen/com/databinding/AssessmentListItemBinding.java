/*
 * Holds typed references to the views of the assessment_list_item layout, whose root is a
 * LinearLayout. The inflate overloads turn the layout into views and pass the root to bind. bind
 * looks up nine child views by id in a fixed order and then either builds an instance through the
 * private constructor or throws, naming the first id it could not find. Callers fill in a row
 * through the public final fields and use getRoot to get the view to place on screen.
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
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewRegular;

/**
 * Every field is final and is assigned once in the private constructor, so an instance exists only
 * after bind has found each view. The fields point straight at views inside the inflated tree.
 */
public final class AssessmentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivEditAssessment;

  @NonNull
  public final AppCompatImageView ivSendAssessment;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextViewRegular tvDesc;

  @NonNull
  public final AppCompatTextView tvQuestions;

  @NonNull
  public final AppCompatTextView tvSendAssessment;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDummyLine1;

  @NonNull
  public final View vDummyLine2;

  private AssessmentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivEditAssessment, @NonNull AppCompatImageView ivSendAssessment,
      @NonNull AppCompatTextView tvDate, @NonNull TextViewRegular tvDesc,
      @NonNull AppCompatTextView tvQuestions, @NonNull AppCompatTextView tvSendAssessment,
      @NonNull AppCompatTextView tvTitle, @NonNull View vDummyLine1, @NonNull View vDummyLine2) {
    this.rootView = rootView;
    this.ivEditAssessment = ivEditAssessment;
    this.ivSendAssessment = ivSendAssessment;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvQuestions = tvQuestions;
    this.tvSendAssessment = tvSendAssessment;
    this.tvTitle = tvTitle;
    this.vDummyLine1 = vDummyLine1;
    this.vDummyLine2 = vDummyLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater give the root layout params from
    // parent, while attaching stays under the caller's flag. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.assessment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_edit_assessment;
      AppCompatImageView ivEditAssessment = rootView.findViewById(id);
      if (ivEditAssessment == null) {
        break missingId;
      }

      id = R.id.iv_send_assessment;
      AppCompatImageView ivSendAssessment = rootView.findViewById(id);
      if (ivSendAssessment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextViewRegular tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      AppCompatTextView tvQuestions = rootView.findViewById(id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_send_assessment;
      AppCompatTextView tvSendAssessment = rootView.findViewById(id);
      if (tvSendAssessment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_dummy_line1;
      View vDummyLine1 = rootView.findViewById(id);
      if (vDummyLine1 == null) {
        break missingId;
      }

      id = R.id.v_dummy_line2;
      View vDummyLine2 = rootView.findViewById(id);
      if (vDummyLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind must be
      // given the layout's root and not one of its children.
      return new AssessmentListItemBinding((LinearLayout) rootView, ivEditAssessment,
          ivSendAssessment, tvDate, tvDesc, tvQuestions, tvSendAssessment, tvTitle, vDummyLine1,
          vDummyLine2);
    }
    // Reached only through a break, when id holds the id of the first lookup that returned null.
    // For example, if iv_edit_assessment and iv_send_assessment are found but tv_date is not, id
    // is R.id.tv_date and the message ends with its resource name in the package:id/tv_date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
