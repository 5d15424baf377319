/*
 * Binds the test_feedback_stats_option_view layout: a RelativeLayout root holding an options area,
 * option and answer-count texts, and two LinearLayouts. inflate creates it detached and forwards
 * it to bind. bind exposes the root twice, as getRoot() and as rlFeedbackOptionRoot, and looks up
 * the other five children by id in declaration order, failing on the first one that is absent.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewRegularRaleway;

public final class TestFeedbackStatsOptionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the single root; a change made through
   * either field affects one view.
   */
  @NonNull
  public final RelativeLayout rlFeedbackOptionRoot;

  @NonNull
  public final RelativeLayout rlOptions;

  @NonNull
  public final TextViewRegularRaleway tvFeedbackOption;

  @NonNull
  public final TextViewRegularRaleway tvFeedbackOptionAnswerCount;

  /**
   * view1 and view2 come from separate lookups of view_1 and view_2, and both must exist for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  private TestFeedbackStatsOptionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFeedbackOptionRoot, @NonNull RelativeLayout rlOptions,
      @NonNull TextViewRegularRaleway tvFeedbackOption,
      @NonNull TextViewRegularRaleway tvFeedbackOptionAnswerCount, @NonNull LinearLayout view1,
      @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.rlFeedbackOptionRoot = rlFeedbackOptionRoot;
    this.rlOptions = rlOptions;
    this.tvFeedbackOption = tvFeedbackOption;
    this.tvFeedbackOptionAnswerCount = tvFeedbackOptionAnswerCount;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestFeedbackStatsOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestFeedbackStatsOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller gets the unattached root, and parent only shapes its
    // layout params. With true, parent must be non-null.
    View root = inflater.inflate(R.layout.test_feedback_stats_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestFeedbackStatsOptionViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is taken as rlFeedbackOptionRoot without a lookup, so no break can happen for it.
      // A root that is not a RelativeLayout throws ClassCastException before any id is searched.
      RelativeLayout rlFeedbackOptionRoot = (RelativeLayout) rootView;

      id = R.id.rl_options;
      RelativeLayout rlOptions = rootView.findViewById(id);
      if (rlOptions == null) {
        break missingId;
      }

      id = R.id.tv_feedback_option;
      TextViewRegularRaleway tvFeedbackOption = rootView.findViewById(id);
      if (tvFeedbackOption == null) {
        break missingId;
      }

      id = R.id.tv_feedback_option_answer_count;
      TextViewRegularRaleway tvFeedbackOptionAnswerCount = rootView.findViewById(id);
      if (tvFeedbackOptionAnswerCount == null) {
        break missingId;
      }

      // If all earlier views exist but view_1 is missing, id is R.id.view_1 at the break and the
      // exception names that resource; view_2 is then never searched.
      id = R.id.view_1;
      LinearLayout view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      LinearLayout view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new TestFeedbackStatsOptionViewBinding((RelativeLayout) rootView,
          rlFeedbackOptionRoot, rlOptions, tvFeedbackOption, tvFeedbackOptionAnswerCount, view1,
          view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
