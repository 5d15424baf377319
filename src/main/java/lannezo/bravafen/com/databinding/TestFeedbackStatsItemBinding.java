/*
 * Binds one test_feedback_stats_item row: a container for feedback options plus question and
 * answered-by texts in two typefaces. inflate creates the row detached, attaches it only on
 * request, and passes it to bind. bind resolves the three children in the order options container,
 * answered-by, question, then casts the root to LinearLayout.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewRegularRaleway;
import in.telnodor.faculty_app.utils.ui.TextViewSemiBoldRaleway;

public final class TestFeedbackStatsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFeedbackOptions;

  @NonNull
  public final TextViewRegularRaleway tvFeedbackAnsweredBy;

  @NonNull
  public final TextViewSemiBoldRaleway tvFeedbackQuestion;

  private TestFeedbackStatsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFeedbackOptions,
      @NonNull TextViewRegularRaleway tvFeedbackAnsweredBy,
      @NonNull TextViewSemiBoldRaleway tvFeedbackQuestion) {
    this.rootView = rootView;
    this.llFeedbackOptions = llFeedbackOptions;
    this.tvFeedbackAnsweredBy = tvFeedbackAnsweredBy;
    this.tvFeedbackQuestion = tvFeedbackQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestFeedbackStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestFeedbackStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the row layout params for that parent. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.test_feedback_stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestFeedbackStatsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first null. If ll_feedback_options is missing, id still equals
    // R.id.ll_feedback_options and the later two views are never searched.
    missingId: {
      id = R.id.ll_feedback_options;
      LinearLayout llFeedbackOptions = rootView.findViewById(id);
      if (llFeedbackOptions == null) {
        break missingId;
      }

      id = R.id.tv_feedback_answered_by;
      // The assignment casts whatever findViewById returns, so a view with this id but a different
      // class fails with ClassCastException, not the missing-view error.
      TextViewRegularRaleway tvFeedbackAnsweredBy = rootView.findViewById(id);
      if (tvFeedbackAnsweredBy == null) {
        break missingId;
      }

      id = R.id.tv_feedback_question;
      TextViewSemiBoldRaleway tvFeedbackQuestion = rootView.findViewById(id);
      if (tvFeedbackQuestion == null) {
        break missingId;
      }

      return new TestFeedbackStatsItemBinding((LinearLayout) rootView, llFeedbackOptions,
          tvFeedbackAnsweredBy, tvFeedbackQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
