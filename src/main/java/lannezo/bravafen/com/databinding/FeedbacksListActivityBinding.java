/*
 * Wraps the feedback list screen layout, whose root is a LinearLayout, and exposes a header
 * CardView, a back image, a RecyclerView, a SwipeRefreshLayout and a text view as final fields.
 * inflate creates the layout and passes it to bind. bind looks up all five children and builds the
 * object only if each one is found; otherwise it throws, naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class FeedbacksListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHeaderAddFeedback;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final RecyclerView rvFeedbacks;

  @NonNull
  public final SwipeRefreshLayout srlFeedbacks;

  @NonNull
  public final AppCompatTextView tvNoData;

  private FeedbacksListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvHeaderAddFeedback, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull RecyclerView rvFeedbacks, @NonNull SwipeRefreshLayout srlFeedbacks,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.cvHeaderAddFeedback = cvHeaderAddFeedback;
    this.ivHeaderBack = ivHeaderBack;
    this.rvFeedbacks = rvFeedbacks;
    this.srlFeedbacks = srlFeedbacks;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbacksListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is involved, so the caller must place getRoot() into a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbacksListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens on the next lines, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.feedbacks_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbacksListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and stop at the first null. When several views are absent,
    // only the earliest one is reported, with cv_header_add_feedback checked first and tv_no_data
    // last.
    missingId: {
      id = R.id.cv_header_add_feedback;
      CardView cvHeaderAddFeedback = rootView.findViewById(id);
      if (cvHeaderAddFeedback == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.rv_feedbacks;
      RecyclerView rvFeedbacks = rootView.findViewById(id);
      if (rvFeedbacks == null) {
        break missingId;
      }

      id = R.id.srl_feedbacks;
      SwipeRefreshLayout srlFeedbacks = rootView.findViewById(id);
      if (srlFeedbacks == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so a layout with all the right ids but
      // a root that is not a LinearLayout still fails here with ClassCastException.
      return new FeedbacksListActivityBinding((LinearLayout) rootView, cvHeaderAddFeedback,
          ivHeaderBack, rvFeedbacks, srlFeedbacks, tvNoData);
    }
    // id is declared outside the labelled block so that it still holds the id of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
