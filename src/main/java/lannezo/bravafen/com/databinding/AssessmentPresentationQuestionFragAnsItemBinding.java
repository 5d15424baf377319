/*
 * Binds the assessment_presentation_question_frag_ans_item layout, a LinearLayout root with a
 * nested LinearLayout and one text view, to typed fields. The inflate overloads build the views,
 * and bind resolves llOpenEndedRoot and then tvOpenEndedAns. It returns a new binding only when
 * both are found and otherwise throws, naming the missing id.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class AssessmentPresentationQuestionFragAnsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under rootView. findViewById also checks the view it is called on, so if the root
   * itself carried this id, this field and rootView would be the same view.
   */
  @NonNull
  public final LinearLayout llOpenEndedRoot;

  @NonNull
  public final AppCompatTextView tvOpenEndedAns;

  private AssessmentPresentationQuestionFragAnsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOpenEndedRoot, @NonNull AppCompatTextView tvOpenEndedAns) {
    this.rootView = rootView;
    this.llOpenEndedRoot = llOpenEndedRoot;
    this.tvOpenEndedAns = tvOpenEndedAns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentPresentationQuestionFragAnsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentPresentationQuestionFragAnsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; it is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.assessment_presentation_question_frag_ans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentPresentationQuestionFragAnsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ll_open_ended_root;
      LinearLayout llOpenEndedRoot = rootView.findViewById(id);
      if (llOpenEndedRoot == null) {
        break missingId;
      }

      id = R.id.tv_open_ended_ans;
      AppCompatTextView tvOpenEndedAns = rootView.findViewById(id);
      if (tvOpenEndedAns == null) {
        break missingId;
      }

      return new AssessmentPresentationQuestionFragAnsItemBinding((LinearLayout) rootView,
          llOpenEndedRoot, tvOpenEndedAns);
    }
    // Here id names ll_open_ended_root if the first check failed, or tv_open_ended_ans if only the
    // second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
