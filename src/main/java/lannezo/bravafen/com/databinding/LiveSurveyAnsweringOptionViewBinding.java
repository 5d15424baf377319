/*
 * Wraps the live_survey_answering_option_view layout, whose root is a LinearLayout, and exposes
 * six of its views by id as final public fields. Both inflate methods end in bind, and a view that
 * is already inflated can go straight to bind. bind looks up every id before it calls the private
 * constructor. So an instance only exists with all six fields set, and a missing view ends in a
 * NullPointerException instead.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.mathjaxview.MathJaxView;

public final class LiveSurveyAnsweringOptionViewBinding implements ViewBinding {
  /**
   * Holds the very view that was passed to bind, cast to LinearLayout, and getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivLiveAssessOption;

  @NonNull
  public final AppCompatImageView ivLiveAssessOptionStat;

  @NonNull
  public final MathJaxView jvLiveAssessOption;

  @NonNull
  public final LinearLayout llLiveAssessOptionRoot;

  @NonNull
  public final RadioButton rbLiveAssessOption;

  @NonNull
  public final AppCompatTextView tvLiveAssessOption;

  /**
   * The constructor is private, so the only way to get an instance is bind, after every lookup has
   * succeeded.
   */
  private LiveSurveyAnsweringOptionViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivLiveAssessOption,
      @NonNull AppCompatImageView ivLiveAssessOptionStat, @NonNull MathJaxView jvLiveAssessOption,
      @NonNull LinearLayout llLiveAssessOptionRoot, @NonNull RadioButton rbLiveAssessOption,
      @NonNull AppCompatTextView tvLiveAssessOption) {
    this.rootView = rootView;
    this.ivLiveAssessOption = ivLiveAssessOption;
    this.ivLiveAssessOptionStat = ivLiveAssessOptionStat;
    this.jvLiveAssessOption = jvLiveAssessOption;
    this.llLiveAssessOptionRoot = llLiveAssessOptionRoot;
    this.rbLiveAssessOption = rbLiveAssessOption;
    this.tvLiveAssessOption = tvLiveAssessOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSurveyAnsweringOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the three-argument form with no parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSurveyAnsweringOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater can build the root's layout
    // params from it without adding the root. The add, when asked for, happens just below.
    View root = inflater.inflate(R.layout.live_survey_answering_option_view, parent, false);
    // When attachToParent is true, the root is added through parent.addView, so a parent is needed
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSurveyAnsweringOptionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_live_assess_option;
      // findViewById searches the root and all of its descendants. Its result is cast to the
      // declared type, so a view with this id but of another class throws ClassCastException
      // instead of breaking out.
      CircleImageView ivLiveAssessOption = rootView.findViewById(id);
      if (ivLiveAssessOption == null) {
        break missingId;
      }

      id = R.id.iv_live_assess_option_stat;
      AppCompatImageView ivLiveAssessOptionStat = rootView.findViewById(id);
      if (ivLiveAssessOptionStat == null) {
        break missingId;
      }

      id = R.id.jv_live_assess_option;
      MathJaxView jvLiveAssessOption = rootView.findViewById(id);
      if (jvLiveAssessOption == null) {
        break missingId;
      }

      id = R.id.ll_live_assess_option_root;
      LinearLayout llLiveAssessOptionRoot = rootView.findViewById(id);
      if (llLiveAssessOptionRoot == null) {
        break missingId;
      }

      id = R.id.rb_live_assess_option;
      RadioButton rbLiveAssessOption = rootView.findViewById(id);
      if (rbLiveAssessOption == null) {
        break missingId;
      }

      id = R.id.tv_live_assess_option;
      AppCompatTextView tvLiveAssessOption = rootView.findViewById(id);
      if (tvLiveAssessOption == null) {
        break missingId;
      }

      return new LiveSurveyAnsweringOptionViewBinding((LinearLayout) rootView, ivLiveAssessOption,
          ivLiveAssessOptionStat, jvLiveAssessOption, llLiveAssessOptionRoot, rbLiveAssessOption,
          tvLiveAssessOption);
    }
    // This is reached only through a break, so id still holds the first missing id in check order.
    // For example, if both the stat image and the radio button are missing, the message names
    // iv_live_assess_option_stat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
