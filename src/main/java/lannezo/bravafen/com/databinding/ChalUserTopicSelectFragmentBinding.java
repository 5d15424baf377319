/*
 * Wraps the view tree of R.layout.chal_user_topic_select_fragment in a holder with one final field
 * per required view plus the LinearLayout root. Both inflate overloads build the tree and end in
 * bind. bind finds six views by id in a fixed order and throws a NullPointerException naming the
 * first that is absent. A finished holder never changes, and each field points into the tree that
 * getRoot returns.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.spinwheel.LuckyWheelView;

public final class ChalUserTopicSelectFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LuckyWheelView luckyWheel;

  @NonNull
  public final RelativeLayout rlSpinWheel;

  @NonNull
  public final AppCompatTextView tSelectedTopic;

  @NonNull
  public final AppCompatTextView tvQuesHint;

  @NonNull
  public final AppCompatTextView tvSelectedTopic;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way an instance is made, and bind passes in only views it has
   * already found.
   */
  private ChalUserTopicSelectFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LuckyWheelView luckyWheel, @NonNull RelativeLayout rlSpinWheel,
      @NonNull AppCompatTextView tSelectedTopic, @NonNull AppCompatTextView tvQuesHint,
      @NonNull AppCompatTextView tvSelectedTopic, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.luckyWheel = luckyWheel;
    this.rlSpinWheel = rlSpinWheel;
    this.tSelectedTopic = tSelectedTopic;
    this.tvQuesHint = tvQuesHint;
    this.tvSelectedTopic = tvSelectedTopic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalUserTopicSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalUserTopicSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater give the root layout params for that parent
    // while still returning the layout's own root; true would make it return the parent instead.
    View root = inflater.inflate(R.layout.chal_user_topic_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalUserTopicSelectFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the view it wanted,
    // so the later views are not looked up and the code after the block knows which one to name.
    missingId: {
      id = R.id.luckyWheel;
      LuckyWheelView luckyWheel = rootView.findViewById(id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.rl_spin_wheel;
      RelativeLayout rlSpinWheel = rootView.findViewById(id);
      if (rlSpinWheel == null) {
        break missingId;
      }

      id = R.id.t_selected_topic;
      AppCompatTextView tSelectedTopic = rootView.findViewById(id);
      if (tSelectedTopic == null) {
        break missingId;
      }

      id = R.id.tv_ques_hint;
      AppCompatTextView tvQuesHint = rootView.findViewById(id);
      if (tvQuesHint == null) {
        break missingId;
      }

      id = R.id.tv_selected_topic;
      AppCompatTextView tvSelectedTopic = rootView.findViewById(id);
      if (tvSelectedTopic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the view passed in is not a LinearLayout.
      return new ChalUserTopicSelectFragmentBinding((LinearLayout) rootView, luckyWheel,
          rlSpinWheel, tSelectedTopic, tvQuesHint, tvSelectedTopic, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
