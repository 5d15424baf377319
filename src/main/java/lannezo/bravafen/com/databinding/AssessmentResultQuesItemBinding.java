/*
 * Wraps the assessment_result_ques_item layout, whose top view is a LinearLayout, and exposes nine
 * named child views as final public fields. Among them are a CircleImageView and a MathJaxView
 * from the libraries imported here. The inflate overloads create the tree and hand it to bind.
 * bind finds each child in a fixed order and returns a new instance, or throws naming the first
 * missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

import io.mathjaxview.MathJaxView;

public final class AssessmentResultQuesItemBinding implements ViewBinding {
  /**
   * Private. getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvResultQuesRoot;

  @NonNull
  public final CircleImageView ivResultQuesPic;

  @NonNull
  public final MathJaxView jvResultQuesTitle;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final AppCompatTextView tvResultQuesTitle;

  @NonNull
  public final AppCompatTextView tvResultQuesTotalAnswered;

  @NonNull
  public final AppCompatImageView vArw;

  @NonNull
  public final View vDummyLine1;

  @NonNull
  public final View vDummyLine2;

  private AssessmentResultQuesItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvResultQuesRoot, @NonNull CircleImageView ivResultQuesPic,
      @NonNull MathJaxView jvResultQuesTitle, @NonNull LinearLayout llDetails,
      @NonNull AppCompatTextView tvResultQuesTitle,
      @NonNull AppCompatTextView tvResultQuesTotalAnswered, @NonNull AppCompatImageView vArw,
      @NonNull View vDummyLine1, @NonNull View vDummyLine2) {
    this.rootView = rootView;
    this.cvResultQuesRoot = cvResultQuesRoot;
    this.ivResultQuesPic = ivResultQuesPic;
    this.jvResultQuesTitle = jvResultQuesTitle;
    this.llDetails = llDetails;
    this.tvResultQuesTitle = tvResultQuesTitle;
    this.tvResultQuesTotalAnswered = tvResultQuesTotalAnswered;
    this.vArw = vArw;
    this.vDummyLine1 = vDummyLine1;
    this.vDummyLine2 = vDummyLine2;
  }

  /**
   * Returns the LinearLayout passed to bind, the container of every field's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root carries no container-based layout
   * params.
   */
  @NonNull
  public static AssessmentResultQuesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentResultQuesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. A non-null parent is used only to build layout
    // params for the root.
    View root = inflater.inflate(R.layout.assessment_result_ques_item, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentResultQuesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent id is reported. For example, if both
      // ll_details and v_arw are missing, the message names ll_details. A wrong-typed view throws
      // ClassCastException instead.
      id = R.id.cv_result_ques_root;
      CardView cvResultQuesRoot = rootView.findViewById(id);
      if (cvResultQuesRoot == null) {
        break missingId;
      }

      id = R.id.iv_result_ques_pic;
      CircleImageView ivResultQuesPic = rootView.findViewById(id);
      if (ivResultQuesPic == null) {
        break missingId;
      }

      id = R.id.jv_result_ques_title;
      MathJaxView jvResultQuesTitle = rootView.findViewById(id);
      if (jvResultQuesTitle == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.tv_result_ques_title;
      AppCompatTextView tvResultQuesTitle = rootView.findViewById(id);
      if (tvResultQuesTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_ques_total_answered;
      AppCompatTextView tvResultQuesTotalAnswered = rootView.findViewById(id);
      if (tvResultQuesTotalAnswered == null) {
        break missingId;
      }

      id = R.id.v_arw;
      AppCompatImageView vArw = rootView.findViewById(id);
      if (vArw == null) {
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

      // The LinearLayout cast happens only once all nine views were found. Any other root type
      // throws ClassCastException here.
      return new AssessmentResultQuesItemBinding((LinearLayout) rootView, cvResultQuesRoot,
          ivResultQuesPic, jvResultQuesTitle, llDetails, tvResultQuesTitle,
          tvResultQuesTotalAnswered, vArw, vDummyLine1, vDummyLine2);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
