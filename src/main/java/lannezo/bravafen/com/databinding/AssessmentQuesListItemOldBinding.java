/*
 * Wraps the assessment_ques_list_item_old layout, whose top view is a RelativeLayout, and exposes
 * ten named child views as final public fields. It uses a subset of the ids bound by
 * AssessmentQuesListItemBinding, without the card placeholder, the button row and the two line
 * views. Both inflate overloads end in bind, which finds each child in a fixed order. bind then
 * builds the object or throws naming the first missing id.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.mathjaxview.MathJaxView;

public final class AssessmentQuesListItemOldBinding implements ViewBinding {
  /**
   * Private. getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteQues;

  @NonNull
  public final AppCompatImageView ivEditQues;

  @NonNull
  public final CircleImageView ivQuesPic;

  @NonNull
  public final AppCompatImageView ivResultLayout;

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
  public final MathJaxView vQuesListTitle;

  private AssessmentQuesListItemOldBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDeleteQues, @NonNull AppCompatImageView ivEditQues,
      @NonNull CircleImageView ivQuesPic, @NonNull AppCompatImageView ivResultLayout,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llEditQues,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvOptions,
      @NonNull AppCompatTextView tvTitle, @NonNull MathJaxView vQuesListTitle) {
    this.rootView = rootView;
    this.ivDeleteQues = ivDeleteQues;
    this.ivEditQues = ivEditQues;
    this.ivQuesPic = ivQuesPic;
    this.ivResultLayout = ivResultLayout;
    this.llDetails = llDetails;
    this.llEditQues = llEditQues;
    this.tvHint = tvHint;
    this.tvOptions = tvOptions;
    this.tvTitle = tvTitle;
    this.vQuesListTitle = vQuesListTitle;
  }

  /**
   * Returns the RelativeLayout passed to bind, the parent of all the views held in the fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static AssessmentQuesListItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentQuesListItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off here. A non-null parent only supplies layout params for the new
    // root.
    View root = inflater.inflate(R.layout.assessment_ques_list_item_old, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static AssessmentQuesListItemOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. An
      // assignment to a view of the wrong type throws ClassCastException rather than reaching the
      // message below.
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

      id = R.id.v_ques_list_title;
      MathJaxView vQuesListTitle = rootView.findViewById(id);
      if (vQuesListTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, and only
      // after all ten lookups passed.
      return new AssessmentQuesListItemOldBinding((RelativeLayout) rootView, ivDeleteQues,
          ivEditQues, ivQuesPic, ivResultLayout, llDetails, llEditQues, tvHint, tvOptions, tvTitle,
          vQuesListTitle);
    }
    // The name has the package:type/entry form. For example, if only tv_hint is absent, the
    // message ends in "lannezo.bravafen.com:id/tv_hint".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The exception type is NullPointerException even though the
    // cause is a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
