/*
 * Binds the test_feedback_stats_activity layout to typed fields: a back icon, a list, a
 * swipe-refresh container and an empty-state text. inflate builds the view tree detached, adds it
 * to a parent only when asked, then hands it to bind. bind resolves the four child views by id and
 * builds the object only when every one is present; otherwise it throws with the missing view's
 * resource name.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewRegularRaleway;

public final class TestFeedbackStatsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvFeedbackStats;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutFeedbackStats;

  @NonNull
  public final TextViewRegularRaleway tvEmpty;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked to
   * be non-null.
   */
  private TestFeedbackStatsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvFeedbackStats,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutFeedbackStats,
      @NonNull TextViewRegularRaleway tvEmpty) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvFeedbackStats = rvFeedbackStats;
    this.swipeRefreshLayoutFeedbackStats = swipeRefreshLayoutFeedbackStats;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestFeedbackStatsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestFeedbackStatsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand means bind always receives the
    // layout's own root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.test_feedback_stats_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestFeedbackStatsActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if only tvEmpty is absent, the first three lookups pass and the message names
    // tvEmpty's resource.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvFeedbackStats;
      RecyclerView rvFeedbackStats = rootView.findViewById(id);
      if (rvFeedbackStats == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutFeedbackStats;
      SwipeRefreshLayout swipeRefreshLayoutFeedbackStats = rootView.findViewById(id);
      if (swipeRefreshLayoutFeedbackStats == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextViewRegularRaleway tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new TestFeedbackStatsActivityBinding((LinearLayout) rootView, ivBack, rvFeedbackStats,
          swipeRefreshLayoutFeedbackStats, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
