/*
 * Binds the assessment_choose_ques_details_dialog layout. That layout has a LinearLayout root
 * holding a CardView, a CircleImageView, an inner LinearLayout and a MathJaxView. The inflate
 * overloads create the views and hand the root to bind. bind finds the four children by id and
 * passes them to the private constructor. If any child is absent, a NullPointerException naming
 * the first missing id is thrown instead of returning an instance.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.mathjaxview.MathJaxView;

public final class AssessmentChooseQuesDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final CircleImageView ivChooseQuesPic;

  /**
   * This is a child found by its own id, distinct from the private rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llChooseQuesOptions;

  @NonNull
  public final MathJaxView vChooseQuesTitle;

  private AssessmentChooseQuesDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvClose, @NonNull CircleImageView ivChooseQuesPic,
      @NonNull LinearLayout llChooseQuesOptions, @NonNull MathJaxView vChooseQuesTitle) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.ivChooseQuesPic = ivChooseQuesPic;
    this.llChooseQuesOptions = llChooseQuesOptions;
    this.vChooseQuesTitle = vChooseQuesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentChooseQuesDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentChooseQuesDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return this layout's root instead of the
    // parent. Attaching is left to addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.assessment_choose_ques_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentChooseQuesDetailsDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order cv_close, iv_choose_ques_pic, ll_choose_ques_options,
    // v_choose_ques_title. With the last two both missing, only ll_choose_ques_options is
    // reported.
    missingId: {
      id = R.id.cv_close;
      CardView cvClose = rootView.findViewById(id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.iv_choose_ques_pic;
      CircleImageView ivChooseQuesPic = rootView.findViewById(id);
      if (ivChooseQuesPic == null) {
        break missingId;
      }

      id = R.id.ll_choose_ques_options;
      LinearLayout llChooseQuesOptions = rootView.findViewById(id);
      if (llChooseQuesOptions == null) {
        break missingId;
      }

      id = R.id.v_choose_ques_title;
      MathJaxView vChooseQuesTitle = rootView.findViewById(id);
      if (vChooseQuesTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Any other type throws ClassCastException.
      return new AssessmentChooseQuesDetailsDialogBinding((LinearLayout) rootView, cvClose,
          ivChooseQuesPic, llChooseQuesOptions, vChooseQuesTitle);
    }
    // Maps the failed id to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
