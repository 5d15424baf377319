/*
 * Wraps the view tree of R.layout.chal_view_last_ques_stat_dialogsheet in a holder of its
 * LinearLayout root and nine required views. Among these are a CircleImageView, a MathJaxView, two
 * inner LinearLayouts and four text views. Both inflate overloads end in bind, which looks the
 * nine up by id in the order of its fields and throws a NullPointerException naming the first that
 * is missing, so a partly built holder never exists. Each field is final and points into the tree
 * returned by getRoot.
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
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.mathjaxview.MathJaxView;

public final class ChalViewLastQuesStatDialogsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivChalQuesPic;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final MathJaxView jvChalQues;

  @NonNull
  public final LinearLayout llChalInputAnswer;

  @NonNull
  public final LinearLayout llChalOptions;

  @NonNull
  public final AppCompatTextView tvChalQues;

  @NonNull
  public final AppCompatTextView tvInputAnswer;

  @NonNull
  public final AppCompatTextView tvQuesStat;

  @NonNull
  public final AppCompatTextView tvQuesTimeTaken;

  /**
   * Reached only from bind, after all nine lookups have returned non-null views.
   */
  private ChalViewLastQuesStatDialogsheetBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivChalQuesPic, @NonNull AppCompatImageView ivClose,
      @NonNull MathJaxView jvChalQues, @NonNull LinearLayout llChalInputAnswer,
      @NonNull LinearLayout llChalOptions, @NonNull AppCompatTextView tvChalQues,
      @NonNull AppCompatTextView tvInputAnswer, @NonNull AppCompatTextView tvQuesStat,
      @NonNull AppCompatTextView tvQuesTimeTaken) {
    this.rootView = rootView;
    this.ivChalQuesPic = ivChalQuesPic;
    this.ivClose = ivClose;
    this.jvChalQues = jvChalQues;
    this.llChalInputAnswer = llChalInputAnswer;
    this.llChalOptions = llChalOptions;
    this.tvChalQues = tvChalQues;
    this.tvInputAnswer = tvInputAnswer;
    this.tvQuesStat = tvQuesStat;
    this.tvQuesTimeTaken = tvQuesTimeTaken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalViewLastQuesStatDialogsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller adds it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalViewLastQuesStatDialogsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because true would make inflate return the parent, not
    // this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.chal_view_last_ques_stat_dialogsheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalViewLastQuesStatDialogsheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Example: with the first five views present and tv_chal_ques absent, the sixth check breaks
    // out with id at R.id.tv_chal_ques, and the remaining three views are never looked up.
    missingId: {
      id = R.id.iv_chal_ques_pic;
      CircleImageView ivChalQuesPic = rootView.findViewById(id);
      if (ivChalQuesPic == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.jv_chal_ques;
      MathJaxView jvChalQues = rootView.findViewById(id);
      if (jvChalQues == null) {
        break missingId;
      }

      id = R.id.ll_chal_input_answer;
      LinearLayout llChalInputAnswer = rootView.findViewById(id);
      if (llChalInputAnswer == null) {
        break missingId;
      }

      id = R.id.ll_chal_options;
      LinearLayout llChalOptions = rootView.findViewById(id);
      if (llChalOptions == null) {
        break missingId;
      }

      id = R.id.tv_chal_ques;
      AppCompatTextView tvChalQues = rootView.findViewById(id);
      if (tvChalQues == null) {
        break missingId;
      }

      id = R.id.tv_input_answer;
      AppCompatTextView tvInputAnswer = rootView.findViewById(id);
      if (tvInputAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ques_stat;
      AppCompatTextView tvQuesStat = rootView.findViewById(id);
      if (tvQuesStat == null) {
        break missingId;
      }

      id = R.id.tv_ques_time_taken;
      AppCompatTextView tvQuesTimeTaken = rootView.findViewById(id);
      if (tvQuesTimeTaken == null) {
        break missingId;
      }

      // Throws a ClassCastException when the root is not a LinearLayout, even if all nine views
      // were found.
      return new ChalViewLastQuesStatDialogsheetBinding((LinearLayout) rootView, ivChalQuesPic,
          ivClose, jvChalQues, llChalInputAnswer, llChalOptions, tvChalQues, tvInputAnswer,
          tvQuesStat, tvQuesTimeTaken);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
