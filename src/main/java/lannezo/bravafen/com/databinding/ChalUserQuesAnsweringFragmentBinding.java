/*
 * Binds the chal_user_ques_answering_fragment layout, whose RelativeLayout root contains an
 * EditText, a TextInputLayout, a circular image, a MathJaxView, several containers and text views.
 * inflate builds the views and passes the root to bind, which looks up fifteen children by id in a
 * fixed order and hands them all to the private constructor. The fields are final and set once, so
 * a binding always refers to the views of a single inflation. Any absent id makes bind throw a
 * NullPointerException carrying that id's resource name, and no binding is returned.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.mathjaxview.MathJaxView;

public final class ChalUserQuesAnsweringFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by its own id, et_answer, separately from tilAnswer; this class does not check how the
   * two are nested.
   */
  @NonNull
  public final AppCompatEditText etAnswer;

  @NonNull
  public final CircleImageView ivQuesPic;

  /**
   * findViewById is generic, so assigning its result here also requires the view at jv_ques to be
   * a MathJaxView or a subclass; otherwise a ClassCastException is thrown.
   */
  @NonNull
  public final MathJaxView jvQues;

  @NonNull
  public final LinearLayout llAnsViewTimer;

  @NonNull
  public final LinearLayout llAnswerTyping;

  /**
   * Only the container is bound; any rows placed in it are not fields of this class.
   */
  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final RelativeLayout rlBtm;

  @NonNull
  public final TextInputLayout tilAnswer;

  @NonNull
  public final AppCompatTextView tvQues;

  @NonNull
  public final AppCompatTextView tvQuesNo;

  @NonNull
  public final AppCompatTextView tvRemainingChar;

  @NonNull
  public final AppCompatTextView tvSubmitAnswer;

  @NonNull
  public final AppCompatTextView tvTeamMateHint;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvTimerHint;

  /**
   * Private, so instances come only from bind after all fifteen arguments were found.
   */
  private ChalUserQuesAnsweringFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etAnswer, @NonNull CircleImageView ivQuesPic,
      @NonNull MathJaxView jvQues, @NonNull LinearLayout llAnsViewTimer,
      @NonNull LinearLayout llAnswerTyping, @NonNull LinearLayout llOptions,
      @NonNull RelativeLayout rlBtm, @NonNull TextInputLayout tilAnswer,
      @NonNull AppCompatTextView tvQues, @NonNull AppCompatTextView tvQuesNo,
      @NonNull AppCompatTextView tvRemainingChar, @NonNull AppCompatTextView tvSubmitAnswer,
      @NonNull AppCompatTextView tvTeamMateHint, @NonNull AppCompatTextView tvTimer,
      @NonNull AppCompatTextView tvTimerHint) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.ivQuesPic = ivQuesPic;
    this.jvQues = jvQues;
    this.llAnsViewTimer = llAnsViewTimer;
    this.llAnswerTyping = llAnswerTyping;
    this.llOptions = llOptions;
    this.rlBtm = rlBtm;
    this.tilAnswer = tilAnswer;
    this.tvQues = tvQues;
    this.tvQuesNo = tvQuesNo;
    this.tvRemainingChar = tvRemainingChar;
    this.tvSubmitAnswer = tvSubmitAnswer;
    this.tvTeamMateHint = tvTeamMateHint;
    this.tvTimer = tvTimer;
    this.tvTimerHint = tvTimerHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalUserQuesAnsweringFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored at inflation; the caller
    // supplies params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalUserQuesAnsweringFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for LayoutParams but never attaches during inflation, so the returned View is
    // this layout's root rather than parent.
    View root = inflater.inflate(R.layout.chal_user_ques_answering_fragment, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so parent must not be null here. The add comes before bind, so
      // the view stays attached even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalUserQuesAnsweringFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups follow field order, and a null breaks out past the return with id on the missing
    // view. For example, if til_answer is absent, seven lookups succeed, id equals
    // R.id.til_answer, and the seven text-view lookups after it never run.
    missingId: {
      id = R.id.et_answer;
      AppCompatEditText etAnswer = rootView.findViewById(id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.iv_ques_pic;
      CircleImageView ivQuesPic = rootView.findViewById(id);
      if (ivQuesPic == null) {
        break missingId;
      }

      id = R.id.jv_ques;
      MathJaxView jvQues = rootView.findViewById(id);
      if (jvQues == null) {
        break missingId;
      }

      id = R.id.ll_ans_view_timer;
      LinearLayout llAnsViewTimer = rootView.findViewById(id);
      if (llAnsViewTimer == null) {
        break missingId;
      }

      id = R.id.ll_answer_typing;
      LinearLayout llAnswerTyping = rootView.findViewById(id);
      if (llAnswerTyping == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.rl_btm;
      RelativeLayout rlBtm = rootView.findViewById(id);
      if (rlBtm == null) {
        break missingId;
      }

      id = R.id.til_answer;
      TextInputLayout tilAnswer = rootView.findViewById(id);
      if (tilAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ques;
      AppCompatTextView tvQues = rootView.findViewById(id);
      if (tvQues == null) {
        break missingId;
      }

      id = R.id.tv_ques_no;
      AppCompatTextView tvQuesNo = rootView.findViewById(id);
      if (tvQuesNo == null) {
        break missingId;
      }

      id = R.id.tv_remaining_char;
      AppCompatTextView tvRemainingChar = rootView.findViewById(id);
      if (tvRemainingChar == null) {
        break missingId;
      }

      id = R.id.tv_submit_answer;
      AppCompatTextView tvSubmitAnswer = rootView.findViewById(id);
      if (tvSubmitAnswer == null) {
        break missingId;
      }

      id = R.id.tv_team_mate_hint;
      AppCompatTextView tvTeamMateHint = rootView.findViewById(id);
      if (tvTeamMateHint == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer_hint;
      AppCompatTextView tvTimerHint = rootView.findViewById(id);
      if (tvTimerHint == null) {
        break missingId;
      }

      return new ChalUserQuesAnsweringFragmentBinding((RelativeLayout) rootView, etAnswer,
          ivQuesPic, jvQues, llAnsViewTimer, llAnswerTyping, llOptions, rlBtm, tilAnswer, tvQues,
          tvQuesNo, tvRemainingChar, tvSubmitAnswer, tvTeamMateHint, tvTimer, tvTimerHint);
    }
    // Turns the int id into its package:id/entry name, which the message appends after the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
