/*
 * Holds the seven child views of the assessment_presentation_question_frag_option_item layout,
 * under a LinearLayout root, as typed fields. Besides plain text views and layouts it binds a
 * CircleImageView and a MathJaxView from their libraries. inflate builds the tree and passes the
 * root to bind, which checks each id in declaration order. A binding is returned only when all
 * seven are found; otherwise a NullPointerException names the first one absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

import io.mathjaxview.MathJaxView;

public final class AssessmentPresentationQuestionFragOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivOption;

  @NonNull
  public final MathJaxView jvOption;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final LinearLayout llOptionRoot;

  @NonNull
  public final AppCompatTextView tOption;

  @NonNull
  public final AppCompatTextView tvOption;

  @NonNull
  public final AppCompatTextView tvOptionAnsweredBy;

  private AssessmentPresentationQuestionFragOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivOption, @NonNull MathJaxView jvOption,
      @NonNull LinearLayout layoutOption, @NonNull LinearLayout llOptionRoot,
      @NonNull AppCompatTextView tOption, @NonNull AppCompatTextView tvOption,
      @NonNull AppCompatTextView tvOptionAnsweredBy) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.jvOption = jvOption;
    this.layoutOption = layoutOption;
    this.llOptionRoot = llOptionRoot;
    this.tOption = tOption;
    this.tvOption = tvOption;
    this.tvOptionAnsweredBy = tvOptionAnsweredBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentPresentationQuestionFragOptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentPresentationQuestionFragOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent at inflation. The root is added to parent when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.assessment_presentation_question_frag_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentPresentationQuestionFragOptionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_option;
      CircleImageView ivOption = rootView.findViewById(id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.jv_option;
      // The result is cast to MathJaxView on assignment, so an id on a view of another class ends
      // bind with ClassCastException rather than the missing-view message.
      MathJaxView jvOption = rootView.findViewById(id);
      if (jvOption == null) {
        break missingId;
      }

      id = R.id.layout_option;
      LinearLayout layoutOption = rootView.findViewById(id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.ll_option_root;
      LinearLayout llOptionRoot = rootView.findViewById(id);
      if (llOptionRoot == null) {
        break missingId;
      }

      // t_option and tv_option are separate ids bound to separate fields. Both are
      // AppCompatTextView, so if the layout swapped them, bind would still succeed without any
      // error.
      id = R.id.t_option;
      AppCompatTextView tOption = rootView.findViewById(id);
      if (tOption == null) {
        break missingId;
      }

      id = R.id.tv_option;
      AppCompatTextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_option_answered_by;
      AppCompatTextView tvOptionAnsweredBy = rootView.findViewById(id);
      if (tvOptionAnsweredBy == null) {
        break missingId;
      }

      // Requires the view handed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AssessmentPresentationQuestionFragOptionItemBinding((LinearLayout) rootView,
          ivOption, jvOption, layoutOption, llOptionRoot, tOption, tvOption, tvOptionAnsweredBy);
    }
    // If iv_option is present but jv_option is not, the break comes after the second check and the
    // message names jv_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
