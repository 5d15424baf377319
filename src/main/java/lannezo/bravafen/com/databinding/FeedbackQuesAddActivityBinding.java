/*
 * Holds typed references to the views of the feedback_ques_add_activity layout, so callers read
 * fields instead of calling findViewById. Both inflate overloads end in bind, which looks up the
 * seventeen child IDs in a fixed order and builds the object only if every one is found; otherwise
 * it throws a NullPointerException naming the first missing ID. The layout's root must be a
 * LinearLayout. All fields are final, so one binding stays tied to one inflated tree for its whole
 * lifetime.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBold;

public final class FeedbackQuesAddActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddQuestion;

  @NonNull
  public final AppCompatEditText etAddQuesOption1;

  @NonNull
  public final AppCompatEditText etAddQuesOption2;

  @NonNull
  public final AppCompatEditText etAddQuesOption3;

  @NonNull
  public final AppCompatEditText etAddQuesOption4;

  @NonNull
  public final AppCompatEditText etAddQuesTitle;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final LinearLayout llAddQuesDelete;

  @NonNull
  public final LinearLayout llAddQuesEditPreDefined;

  @NonNull
  public final LinearLayout llAddQuesOptionExtra;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvAddQues;

  @NonNull
  public final SwitchCompat switchAddQuesAcademic;

  /**
   * A second switch under its own ID; nothing in this class links it to switchAddQuesAcademic.
   */
  @NonNull
  public final SwitchCompat switchAddQuesAcademic1;

  /**
   * Declared as the custom TextViewBold type, so the view under tv_add_ques_delete must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextViewBold tvAddQuesDelete;

  @NonNull
  public final AppCompatTextView tvAddQuesEditPreDefined;

  @NonNull
  public final AppCompatTextView tvAddQuesTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FeedbackQuesAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAddQuestion, @NonNull AppCompatEditText etAddQuesOption1,
      @NonNull AppCompatEditText etAddQuesOption2, @NonNull AppCompatEditText etAddQuesOption3,
      @NonNull AppCompatEditText etAddQuesOption4, @NonNull AppCompatEditText etAddQuesTitle,
      @NonNull AppCompatImageView ivHeaderBack, @NonNull LinearLayout llAddQuesDelete,
      @NonNull LinearLayout llAddQuesEditPreDefined, @NonNull LinearLayout llAddQuesOptionExtra,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvAddQues,
      @NonNull SwitchCompat switchAddQuesAcademic, @NonNull SwitchCompat switchAddQuesAcademic1,
      @NonNull TextViewBold tvAddQuesDelete, @NonNull AppCompatTextView tvAddQuesEditPreDefined,
      @NonNull AppCompatTextView tvAddQuesTitle) {
    this.rootView = rootView;
    this.cvAddQuestion = cvAddQuestion;
    this.etAddQuesOption1 = etAddQuesOption1;
    this.etAddQuesOption2 = etAddQuesOption2;
    this.etAddQuesOption3 = etAddQuesOption3;
    this.etAddQuesOption4 = etAddQuesOption4;
    this.etAddQuesTitle = etAddQuesTitle;
    this.ivHeaderBack = ivHeaderBack;
    this.llAddQuesDelete = llAddQuesDelete;
    this.llAddQuesEditPreDefined = llAddQuesEditPreDefined;
    this.llAddQuesOptionExtra = llAddQuesOptionExtra;
    this.llBottom = llBottom;
    this.rvAddQues = rvAddQues;
    this.switchAddQuesAcademic = switchAddQuesAcademic;
    this.switchAddQuesAcademic1 = switchAddQuesAcademic1;
    this.tvAddQuesDelete = tvAddQuesDelete;
    this.tvAddQuesEditPreDefined = tvAddQuesEditPreDefined;
    this.tvAddQuesTitle = tvAddQuesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static FeedbackQuesAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackQuesAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the addView below, so bind always gets the layout's own root and never the parent, which the
    // inflater would return if it attached by itself.
    View root = inflater.inflate(R.layout.feedback_ques_add_activity, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackQuesAddActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // With cv_add_question present but et_add_ques_option1 absent, the second check breaks and id
    // stays R.id.et_add_ques_option1.
    missingId: {
      id = R.id.cv_add_question;
      // findViewById searches rootView and all its descendants and returns the first match in its
      // traversal, so if an ID appears twice only one of those views is bound.
      CardView cvAddQuestion = rootView.findViewById(id);
      if (cvAddQuestion == null) {
        break missingId;
      }

      id = R.id.et_add_ques_option1;
      AppCompatEditText etAddQuesOption1 = rootView.findViewById(id);
      if (etAddQuesOption1 == null) {
        break missingId;
      }

      id = R.id.et_add_ques_option2;
      AppCompatEditText etAddQuesOption2 = rootView.findViewById(id);
      if (etAddQuesOption2 == null) {
        break missingId;
      }

      id = R.id.et_add_ques_option3;
      AppCompatEditText etAddQuesOption3 = rootView.findViewById(id);
      if (etAddQuesOption3 == null) {
        break missingId;
      }

      id = R.id.et_add_ques_option4;
      AppCompatEditText etAddQuesOption4 = rootView.findViewById(id);
      if (etAddQuesOption4 == null) {
        break missingId;
      }

      id = R.id.et_add_ques_title;
      AppCompatEditText etAddQuesTitle = rootView.findViewById(id);
      if (etAddQuesTitle == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.ll_add_ques_delete;
      LinearLayout llAddQuesDelete = rootView.findViewById(id);
      if (llAddQuesDelete == null) {
        break missingId;
      }

      id = R.id.ll_add_ques_edit_pre_defined;
      LinearLayout llAddQuesEditPreDefined = rootView.findViewById(id);
      if (llAddQuesEditPreDefined == null) {
        break missingId;
      }

      id = R.id.ll_add_ques_option_extra;
      LinearLayout llAddQuesOptionExtra = rootView.findViewById(id);
      if (llAddQuesOptionExtra == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_add_ques;
      RecyclerView rvAddQues = rootView.findViewById(id);
      if (rvAddQues == null) {
        break missingId;
      }

      id = R.id.switch_add_ques_academic;
      SwitchCompat switchAddQuesAcademic = rootView.findViewById(id);
      if (switchAddQuesAcademic == null) {
        break missingId;
      }

      id = R.id.switch_add_ques_academic1;
      SwitchCompat switchAddQuesAcademic1 = rootView.findViewById(id);
      if (switchAddQuesAcademic1 == null) {
        break missingId;
      }

      id = R.id.tv_add_ques_delete;
      TextViewBold tvAddQuesDelete = rootView.findViewById(id);
      if (tvAddQuesDelete == null) {
        break missingId;
      }

      id = R.id.tv_add_ques_edit_pre_defined;
      AppCompatTextView tvAddQuesEditPreDefined = rootView.findViewById(id);
      if (tvAddQuesEditPreDefined == null) {
        break missingId;
      }

      id = R.id.tv_add_ques_title;
      AppCompatTextView tvAddQuesTitle = rootView.findViewById(id);
      if (tvAddQuesTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new FeedbackQuesAddActivityBinding((LinearLayout) rootView, cvAddQuestion,
          etAddQuesOption1, etAddQuesOption2, etAddQuesOption3, etAddQuesOption4, etAddQuesTitle,
          ivHeaderBack, llAddQuesDelete, llAddQuesEditPreDefined, llAddQuesOptionExtra, llBottom,
          rvAddQues, switchAddQuesAcademic, switchAddQuesAcademic1, tvAddQuesDelete,
          tvAddQuesEditPreDefined, tvAddQuesTitle);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
