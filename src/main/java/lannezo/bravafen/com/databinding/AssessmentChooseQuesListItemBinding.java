/*
 * Binds one list-row layout to typed references for its seventeen child views and its LinearLayout
 * root. A caller either inflates the layout through an inflate overload or passes an already
 * inflated view to bind. Both paths end in bind, which looks up every child by ID in a fixed order
 * and hands them to the private constructor. The finished binding only holds these references and
 * keeps no other state, so fields can be read in any order once bind has returned.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import in.telnodor.faculty_app.utils.ui.CheckBoxRegular;

import io.mathjaxview.MathJaxView;

/**
 * Instances come only from bind, because the constructor is private; every field is final and is
 * set once there.
 */
public final class AssessmentChooseQuesListItemBinding implements ViewBinding {
  /**
   * The inflated row itself, returned by getRoot. bind casts it to LinearLayout, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbChooseQues;

  @NonNull
  public final CheckBoxRegular cbChooseQues1;

  @NonNull
  public final CardView cvChooseQuesImgPlaceHolder;

  @NonNull
  public final CircleImageView ivChooseQuesAnswerPic;

  @NonNull
  public final CircleImageView ivChooseQuesPic;

  @NonNull
  public final CircleImageView ivChooseQuesPic1;

  @NonNull
  public final LinearLayout layoutAnswers;

  @NonNull
  public final LinearLayout llChooseQuesRoot;

  @NonNull
  public final AppCompatTextView tvChooseQuesAnswer;

  @NonNull
  public final AppCompatTextView tvChooseQuesOptions;

  @NonNull
  public final AppCompatTextView tvChooseQuesSno;

  @NonNull
  public final AppCompatTextView tvChooseQuesTitle;

  @NonNull
  public final AppCompatTextView tvChooseQuesView;

  @NonNull
  public final MathJaxView vChooseQuesAnswer;

  @NonNull
  public final MathJaxView vChooseQuesTitle;

  @NonNull
  public final View vDummyLine1;

  @NonNull
  public final View vDummyLine2;

  /**
   * Stores the references as given. bind has already checked that each one is non-null, so the
   * checks are not repeated here.
   */
  private AssessmentChooseQuesListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbChooseQues, @NonNull CheckBoxRegular cbChooseQues1,
      @NonNull CardView cvChooseQuesImgPlaceHolder, @NonNull CircleImageView ivChooseQuesAnswerPic,
      @NonNull CircleImageView ivChooseQuesPic, @NonNull CircleImageView ivChooseQuesPic1,
      @NonNull LinearLayout layoutAnswers, @NonNull LinearLayout llChooseQuesRoot,
      @NonNull AppCompatTextView tvChooseQuesAnswer,
      @NonNull AppCompatTextView tvChooseQuesOptions, @NonNull AppCompatTextView tvChooseQuesSno,
      @NonNull AppCompatTextView tvChooseQuesTitle, @NonNull AppCompatTextView tvChooseQuesView,
      @NonNull MathJaxView vChooseQuesAnswer, @NonNull MathJaxView vChooseQuesTitle,
      @NonNull View vDummyLine1, @NonNull View vDummyLine2) {
    this.rootView = rootView;
    this.cbChooseQues = cbChooseQues;
    this.cbChooseQues1 = cbChooseQues1;
    this.cvChooseQuesImgPlaceHolder = cvChooseQuesImgPlaceHolder;
    this.ivChooseQuesAnswerPic = ivChooseQuesAnswerPic;
    this.ivChooseQuesPic = ivChooseQuesPic;
    this.ivChooseQuesPic1 = ivChooseQuesPic1;
    this.layoutAnswers = layoutAnswers;
    this.llChooseQuesRoot = llChooseQuesRoot;
    this.tvChooseQuesAnswer = tvChooseQuesAnswer;
    this.tvChooseQuesOptions = tvChooseQuesOptions;
    this.tvChooseQuesSno = tvChooseQuesSno;
    this.tvChooseQuesTitle = tvChooseQuesTitle;
    this.tvChooseQuesView = tvChooseQuesView;
    this.vChooseQuesAnswer = vChooseQuesAnswer;
    this.vChooseQuesTitle = vChooseQuesTitle;
    this.vDummyLine1 = vDummyLine1;
    this.vDummyLine2 = vDummyLine2;
  }

  /**
   * Returns the same view object that bind received, rather than looking it up again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a null parent and no attaching, so the row starts detached and without a parent's
   * layout params.
   */
  @NonNull
  public static AssessmentChooseQuesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater but attach is always false, so the parent only supplies
   * layout params. Attaching happens afterwards through addView, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static AssessmentChooseQuesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assessment_choose_ques_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks any required ID throws the
    // same way as a direct bind call.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. A view found under an expected ID but with
   * an unexpected class fails at the assignment with ClassCastException; it is not reported as
   * missing.
   */
  @NonNull
  public static AssessmentChooseQuesListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.cb_choose_ques;
      AppCompatCheckBox cbChooseQues = rootView.findViewById(R.id.cb_choose_ques);
      if (cbChooseQues == null) {
        break missingId;
      }

      // For example, if cb_choose_ques is found but cb_choose_ques1 is not, id holds
      // R.id.cb_choose_ques1 when the break runs, and none of the later views are looked up.
      id = R.id.cb_choose_ques1;
      CheckBoxRegular cbChooseQues1 = rootView.findViewById(R.id.cb_choose_ques1);
      if (cbChooseQues1 == null) {
        break missingId;
      }

      id = R.id.cv_choose_ques_img_place_holder;
      CardView cvChooseQuesImgPlaceHolder = rootView.findViewById(R.id.cv_choose_ques_img_place_holder);
      if (cvChooseQuesImgPlaceHolder == null) {
        break missingId;
      }

      id = R.id.iv_choose_ques_answer_pic;
      CircleImageView ivChooseQuesAnswerPic = rootView.findViewById(R.id.iv_choose_ques_answer_pic);
      if (ivChooseQuesAnswerPic == null) {
        break missingId;
      }

      id = R.id.iv_choose_ques_pic;
      CircleImageView ivChooseQuesPic = rootView.findViewById(R.id.iv_choose_ques_pic);
      if (ivChooseQuesPic == null) {
        break missingId;
      }

      id = R.id.iv_choose_ques_pic1;
      CircleImageView ivChooseQuesPic1 = rootView.findViewById(R.id.iv_choose_ques_pic1);
      if (ivChooseQuesPic1 == null) {
        break missingId;
      }

      id = R.id.layout_answers;
      LinearLayout layoutAnswers = rootView.findViewById(R.id.layout_answers);
      if (layoutAnswers == null) {
        break missingId;
      }

      // This inner LinearLayout is found by ID like any other child and is stored separately from
      // rootView.
      id = R.id.ll_choose_ques_root;
      LinearLayout llChooseQuesRoot = rootView.findViewById(R.id.ll_choose_ques_root);
      if (llChooseQuesRoot == null) {
        break missingId;
      }

      id = R.id.tv_choose_ques_answer;
      AppCompatTextView tvChooseQuesAnswer = rootView.findViewById(R.id.tv_choose_ques_answer);
      if (tvChooseQuesAnswer == null) {
        break missingId;
      }

      id = R.id.tv_choose_ques_options;
      AppCompatTextView tvChooseQuesOptions = rootView.findViewById(R.id.tv_choose_ques_options);
      if (tvChooseQuesOptions == null) {
        break missingId;
      }

      id = R.id.tv_choose_ques_sno;
      AppCompatTextView tvChooseQuesSno = rootView.findViewById(R.id.tv_choose_ques_sno);
      if (tvChooseQuesSno == null) {
        break missingId;
      }

      id = R.id.tv_choose_ques_title;
      AppCompatTextView tvChooseQuesTitle = rootView.findViewById(R.id.tv_choose_ques_title);
      if (tvChooseQuesTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_ques_view;
      AppCompatTextView tvChooseQuesView = rootView.findViewById(R.id.tv_choose_ques_view);
      if (tvChooseQuesView == null) {
        break missingId;
      }

      id = R.id.v_choose_ques_answer;
      MathJaxView vChooseQuesAnswer = rootView.findViewById(R.id.v_choose_ques_answer);
      if (vChooseQuesAnswer == null) {
        break missingId;
      }

      id = R.id.v_choose_ques_title;
      MathJaxView vChooseQuesTitle = rootView.findViewById(R.id.v_choose_ques_title);
      if (vChooseQuesTitle == null) {
        break missingId;
      }

      id = R.id.v_dummy_line1;
      View vDummyLine1 = rootView.findViewById(R.id.v_dummy_line1);
      if (vDummyLine1 == null) {
        break missingId;
      }

      id = R.id.v_dummy_line2;
      View vDummyLine2 = rootView.findViewById(R.id.v_dummy_line2);
      if (vDummyLine2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded; the cast matches the root type
      // that getRoot declares.
      return new AssessmentChooseQuesListItemBinding((LinearLayout) rootView, cbChooseQues,
          cbChooseQues1, cvChooseQuesImgPlaceHolder, ivChooseQuesAnswerPic, ivChooseQuesPic,
          ivChooseQuesPic1, layoutAnswers, llChooseQuesRoot, tvChooseQuesAnswer, tvChooseQuesOptions,
          tvChooseQuesSno, tvChooseQuesTitle, tvChooseQuesView, vChooseQuesAnswer, vChooseQuesTitle,
          vDummyLine1, vDummyLine2);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException when bind or inflate is called, rather
    // than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
