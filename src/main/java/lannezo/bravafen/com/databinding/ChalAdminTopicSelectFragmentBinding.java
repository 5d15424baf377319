/*
 * Gives typed access to the chal_admin_topic_select_fragment layout: a LinearLayout root holding a
 * button container, a LuckyWheelView and four text views. The inflate overloads inflate the layout
 * and pass the root to bind, which null-checks the six ids in order and builds the binding through
 * the private constructor. All fields are final, so each binding refers to one view tree for its
 * whole life.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.spinwheel.LuckyWheelView;

public final class ChalAdminTopicSelectFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * LuckyWheelView is a class of this program's spinwheel package; this binding stores the
   * reference and calls none of its methods.
   */
  @NonNull
  public final LuckyWheelView luckyWheel;

  @NonNull
  public final AppCompatTextView tvGetQues;

  @NonNull
  public final AppCompatTextView tvPublishQues;

  @NonNull
  public final AppCompatTextView tvSelectedTopic;

  @NonNull
  public final AppCompatTextView tvTopicHint;

  private ChalAdminTopicSelectFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutButtons, @NonNull LuckyWheelView luckyWheel,
      @NonNull AppCompatTextView tvGetQues, @NonNull AppCompatTextView tvPublishQues,
      @NonNull AppCompatTextView tvSelectedTopic, @NonNull AppCompatTextView tvTopicHint) {
    this.rootView = rootView;
    this.layoutButtons = layoutButtons;
    this.luckyWheel = luckyWheel;
    this.tvGetQues = tvGetQues;
    this.tvPublishQues = tvPublishQues;
    this.tvSelectedTopic = tvSelectedTopic;
    this.tvTopicHint = tvTopicHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminTopicSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminTopicSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true the addView below attaches the
    // view instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.chal_admin_topic_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminTopicSelectFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.layout_buttons;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      // This id is camelCase unlike the others; the R field must match the layout id exactly, so
      // renaming it in the layout means changing this line too.
      id = R.id.luckyWheel;
      LuckyWheelView luckyWheel = rootView.findViewById(id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.tv_get_ques;
      AppCompatTextView tvGetQues = rootView.findViewById(id);
      if (tvGetQues == null) {
        break missingId;
      }

      id = R.id.tv_publish_ques;
      AppCompatTextView tvPublishQues = rootView.findViewById(id);
      if (tvPublishQues == null) {
        break missingId;
      }

      id = R.id.tv_selected_topic;
      AppCompatTextView tvSelectedTopic = rootView.findViewById(id);
      if (tvSelectedTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_hint;
      AppCompatTextView tvTopicHint = rootView.findViewById(id);
      if (tvTopicHint == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast needs a LinearLayout root.
      return new ChalAdminTopicSelectFragmentBinding((LinearLayout) rootView, layoutButtons,
          luckyWheel, tvGetQues, tvPublishQues, tvSelectedTopic, tvTopicHint);
    }
    // Names the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
