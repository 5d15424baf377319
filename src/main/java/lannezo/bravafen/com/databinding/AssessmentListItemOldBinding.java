/*
 * Binds the assessment_list_item_old layout, whose root is a RelativeLayout, to seven typed child
 * views. It follows the same path as the LinearLayout-rooted list item binding. inflate turns the
 * layout into views, bind finds each child by id in declaration order, and the private constructor
 * stores them; the first id not found is reported in a NullPointerException. Unlike that binding
 * it has no vDummyLine1 or vDummyLine2 fields, and its text fields use TextViewLight, TextViewBold
 * and TextViewRegular.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBold;
import in.telnodor.faculty_app.utils.ui.TextViewLight;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class AssessmentListItemOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivEditAssessment;

  @NonNull
  public final AppCompatImageView ivSendAssessment;

  @NonNull
  public final TextViewLight tvDate;

  @NonNull
  public final TextViewRegular tvDesc;

  @NonNull
  public final TextViewBold tvQuestions;

  @NonNull
  public final TextViewRegular tvSendAssessment;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Receives only views that bind has already checked for null; no other code path can construct
   * an instance.
   */
  private AssessmentListItemOldBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivEditAssessment, @NonNull AppCompatImageView ivSendAssessment,
      @NonNull TextViewLight tvDate, @NonNull TextViewRegular tvDesc,
      @NonNull TextViewBold tvQuestions, @NonNull TextViewRegular tvSendAssessment,
      @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.ivEditAssessment = ivEditAssessment;
    this.ivSendAssessment = ivSendAssessment;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvQuestions = tvQuestions;
    this.tvSendAssessment = tvSendAssessment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentListItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentListItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent to get layout params, and it is added by hand only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.assessment_list_item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentListItemOldBinding bind(@NonNull View rootView) {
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
      // The generic findViewById result is cast to TextViewLight on assignment. If the view with
      // id tv_date has another class, this throws ClassCastException instead of breaking out with
      // the missing-view message.
      TextViewLight tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextViewRegular tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      TextViewBold tvQuestions = rootView.findViewById(id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_send_assessment;
      TextViewRegular tvSendAssessment = rootView.findViewById(id);
      if (tvSendAssessment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewBold tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a RelativeLayout, so bind must be given the
      // layout's own root.
      return new AssessmentListItemOldBinding((RelativeLayout) rootView, ivEditAssessment,
          ivSendAssessment, tvDate, tvDesc, tvQuestions, tvSendAssessment, tvTitle);
    }
    // With seven lookups in order, a break at the fourth null check means tv_desc was the first
    // missing view, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
