/*
 * Wraps the assessment_ques_list_item layout, whose top view is a LinearLayout, and exposes its
 * fourteen named child views as final public fields. Both inflate overloads end in bind, and
 * callers that already hold an inflated view can call bind directly. bind looks up each child by
 * id in a fixed order, then either builds the object through the private constructor or throws. An
 * instance therefore exists only when every child was found.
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

public final class AssessmentQuesListItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvQuesImgPlaceHolder;

  @NonNull
  public final AppCompatImageView ivDeleteQues;

  @NonNull
  public final AppCompatImageView ivEditQues;

  @NonNull
  public final CircleImageView ivQuesPic;

  @NonNull
  public final AppCompatImageView ivResultLayout;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llEditQues;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvOptions;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDummyLine1;

  @NonNull
  public final View vDummyLine2;

  @NonNull
  public final MathJaxView vQuesListTitle;

  private AssessmentQuesListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvQuesImgPlaceHolder, @NonNull AppCompatImageView ivDeleteQues,
      @NonNull AppCompatImageView ivEditQues, @NonNull CircleImageView ivQuesPic,
      @NonNull AppCompatImageView ivResultLayout, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llEditQues,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvOptions,
      @NonNull AppCompatTextView tvTitle, @NonNull View vDummyLine1, @NonNull View vDummyLine2,
      @NonNull MathJaxView vQuesListTitle) {
    this.rootView = rootView;
    this.cvQuesImgPlaceHolder = cvQuesImgPlaceHolder;
    this.ivDeleteQues = ivDeleteQues;
    this.ivEditQues = ivEditQues;
    this.ivQuesPic = ivQuesPic;
    this.ivResultLayout = ivResultLayout;
    this.layoutButtons = layoutButtons;
    this.llDetails = llDetails;
    this.llEditQues = llEditQues;
    this.tvHint = tvHint;
    this.tvOptions = tvOptions;
    this.tvTitle = tvTitle;
    this.vDummyLine1 = vDummyLine1;
    this.vDummyLine2 = vDummyLine2;
    this.vQuesListTitle = vQuesListTitle;
  }

  /**
   * Returns the same LinearLayout that bind received, so adding it to a container or setting it as
   * content shows every field's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root gets no layout params taken from a
   * container.
   */
  @NonNull
  public static AssessmentQuesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentQuesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets LayoutInflater build layout
    // params for the root from that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.assessment_ques_list_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static AssessmentQuesListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent only the first is reported. For
      // example, with both iv_delete_ques and tv_hint absent, the message names iv_delete_ques.
      id = R.id.cv_ques_img_place_holder;
      // findViewById is generic, so the result is cast to CardView on assignment. A view with this
      // id but another type throws ClassCastException instead of taking the missing-id path.
      CardView cvQuesImgPlaceHolder = rootView.findViewById(id);
      if (cvQuesImgPlaceHolder == null) {
        break missingId;
      }

      id = R.id.iv_delete_ques;
      AppCompatImageView ivDeleteQues = rootView.findViewById(id);
      if (ivDeleteQues == null) {
        break missingId;
      }

      id = R.id.iv_edit_ques;
      AppCompatImageView ivEditQues = rootView.findViewById(id);
      if (ivEditQues == null) {
        break missingId;
      }

      id = R.id.iv_ques_pic;
      CircleImageView ivQuesPic = rootView.findViewById(id);
      if (ivQuesPic == null) {
        break missingId;
      }

      id = R.id.iv_result_layout;
      AppCompatImageView ivResultLayout = rootView.findViewById(id);
      if (ivResultLayout == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_edit_ques;
      LinearLayout llEditQues = rootView.findViewById(id);
      if (llEditQues == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_options;
      AppCompatTextView tvOptions = rootView.findViewById(id);
      if (tvOptions == null) {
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

      id = R.id.v_ques_list_title;
      MathJaxView vQuesListTitle = rootView.findViewById(id);
      if (vQuesListTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new AssessmentQuesListItemBinding((LinearLayout) rootView, cvQuesImgPlaceHolder,
          ivDeleteQues, ivEditQues, ivQuesPic, ivResultLayout, layoutButtons, llDetails, llEditQues,
          tvHint, tvOptions, tvTitle, vDummyLine1, vDummyLine2, vQuesListTitle);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
