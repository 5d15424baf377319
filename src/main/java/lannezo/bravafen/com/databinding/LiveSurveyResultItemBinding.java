/*
 * Wraps the live_survey_result_item layout, a LinearLayout root, and exposes eleven views as final
 * public fields: a card, a RelativeLayout, two images, three text views, two MathJaxViews and two
 * plain views. A caller either inflates through the inflate methods, which delegate to bind, or
 * calls bind on an existing item view. bind finds each id in order, stops at the first one that is
 * absent, and reports it by name through a NullPointerException. The private constructor only
 * copies the found views, so the fields always match the views inside this one root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.mathjaxview.MathJaxView;

public final class LiveSurveyResultItemBinding implements ViewBinding {
  /**
   * This field is the root, typed as LinearLayout because bind casts the passed view to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CardView is a FrameLayout, not a LinearLayout, so this card cannot be the root itself; it is a
   * view inside the root.
   */
  @NonNull
  public final CardView cvResultQuesRoot;

  @NonNull
  public final CircleImageView ivLiveAssessQuesPic;

  @NonNull
  public final AppCompatImageView ivLiveAssessQuesStat;

  @NonNull
  public final RelativeLayout rlLiveAssessQuesRoot;

  @NonNull
  public final AppCompatTextView tvLiveAssessQuesAns;

  @NonNull
  public final AppCompatTextView tvLiveAssessQuesSno;

  @NonNull
  public final AppCompatTextView tvLiveAssessQuesTitle;

  /**
   * These two fields are typed as plain View, so any view class under these ids passes the cast in
   * bind.
   */
  @NonNull
  public final View vDummyLine1;

  @NonNull
  public final View vDummyLine2;

  /**
   * Both MathJaxView fields must be present under their ids; neither one is optional.
   */
  @NonNull
  public final MathJaxView vLiveAssessQuesAns;

  @NonNull
  public final MathJaxView vLiveAssessQuesTitle;

  /**
   * The argument order matches the order of the lookups in bind, so an added view needs a
   * parameter, a field and a lookup in matching positions.
   */
  private LiveSurveyResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvResultQuesRoot, @NonNull CircleImageView ivLiveAssessQuesPic,
      @NonNull AppCompatImageView ivLiveAssessQuesStat,
      @NonNull RelativeLayout rlLiveAssessQuesRoot, @NonNull AppCompatTextView tvLiveAssessQuesAns,
      @NonNull AppCompatTextView tvLiveAssessQuesSno,
      @NonNull AppCompatTextView tvLiveAssessQuesTitle, @NonNull View vDummyLine1,
      @NonNull View vDummyLine2, @NonNull MathJaxView vLiveAssessQuesAns,
      @NonNull MathJaxView vLiveAssessQuesTitle) {
    this.rootView = rootView;
    this.cvResultQuesRoot = cvResultQuesRoot;
    this.ivLiveAssessQuesPic = ivLiveAssessQuesPic;
    this.ivLiveAssessQuesStat = ivLiveAssessQuesStat;
    this.rlLiveAssessQuesRoot = rlLiveAssessQuesRoot;
    this.tvLiveAssessQuesAns = tvLiveAssessQuesAns;
    this.tvLiveAssessQuesSno = tvLiveAssessQuesSno;
    this.tvLiveAssessQuesTitle = tvLiveAssessQuesTitle;
    this.vDummyLine1 = vDummyLine1;
    this.vDummyLine2 = vDummyLine2;
    this.vLiveAssessQuesAns = vLiveAssessQuesAns;
    this.vLiveAssessQuesTitle = vLiveAssessQuesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSurveyResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSurveyResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the same code path serves both the attaching
    // and the non-attaching call.
    View root = inflater.inflate(R.layout.live_survey_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSurveyResultItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_result_ques_root;
      // The card is checked first, so it is the one reported when the item view has none of the
      // required ids.
      CardView cvResultQuesRoot = rootView.findViewById(id);
      if (cvResultQuesRoot == null) {
        break missingId;
      }

      id = R.id.iv_live_assess_ques_pic;
      CircleImageView ivLiveAssessQuesPic = rootView.findViewById(id);
      if (ivLiveAssessQuesPic == null) {
        break missingId;
      }

      id = R.id.iv_live_assess_ques_stat;
      AppCompatImageView ivLiveAssessQuesStat = rootView.findViewById(id);
      if (ivLiveAssessQuesStat == null) {
        break missingId;
      }

      id = R.id.rl_live_assess_ques_root;
      RelativeLayout rlLiveAssessQuesRoot = rootView.findViewById(id);
      if (rlLiveAssessQuesRoot == null) {
        break missingId;
      }

      id = R.id.tv_live_assess_ques_ans;
      AppCompatTextView tvLiveAssessQuesAns = rootView.findViewById(id);
      if (tvLiveAssessQuesAns == null) {
        break missingId;
      }

      id = R.id.tv_live_assess_ques_sno;
      AppCompatTextView tvLiveAssessQuesSno = rootView.findViewById(id);
      if (tvLiveAssessQuesSno == null) {
        break missingId;
      }

      id = R.id.tv_live_assess_ques_title;
      AppCompatTextView tvLiveAssessQuesTitle = rootView.findViewById(id);
      if (tvLiveAssessQuesTitle == null) {
        break missingId;
      }

      id = R.id.v_dummy_line1;
      // Because the local is a plain View, only a missing id can break out here; the type of the
      // view found does not matter.
      View vDummyLine1 = rootView.findViewById(id);
      if (vDummyLine1 == null) {
        break missingId;
      }

      id = R.id.v_dummy_line2;
      View vDummyLine2 = rootView.findViewById(id);
      if (vDummyLine2 == null) {
        break missingId;
      }

      id = R.id.v_live_assess_ques_ans;
      MathJaxView vLiveAssessQuesAns = rootView.findViewById(id);
      if (vLiveAssessQuesAns == null) {
        break missingId;
      }

      id = R.id.v_live_assess_ques_title;
      MathJaxView vLiveAssessQuesTitle = rootView.findViewById(id);
      if (vLiveAssessQuesTitle == null) {
        break missingId;
      }

      // All eleven lookups have succeeded before this point; a root that is not a LinearLayout
      // still fails, with a ClassCastException.
      return new LiveSurveyResultItemBinding((LinearLayout) rootView, cvResultQuesRoot,
          ivLiveAssessQuesPic, ivLiveAssessQuesStat, rlLiveAssessQuesRoot, tvLiveAssessQuesAns,
          tvLiveAssessQuesSno, tvLiveAssessQuesTitle, vDummyLine1, vDummyLine2, vLiveAssessQuesAns,
          vLiveAssessQuesTitle);
    }
    // The string is built only on failure, after the loop of checks has recorded the failing id in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
