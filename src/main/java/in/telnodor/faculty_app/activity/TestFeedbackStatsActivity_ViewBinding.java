/*
 * Connects TestFeedbackStatsActivity to its layout. The constructor finds the swipe layout, list
 * and empty-text views under the given root, assigns them to the activity's fields, and attaches a
 * debounced click listener on the back icon that calls onClickSoftBack. unbind reverses this by
 * clearing the fields and the listener, and it may run only once.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class TestFeedbackStatsActivity_ViewBinding implements Unbinder {
  private TestFeedbackStatsActivity target;

  private View view7f0b02d6;

  public TestFeedbackStatsActivity_ViewBinding(TestFeedbackStatsActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public TestFeedbackStatsActivity_ViewBinding(final TestFeedbackStatsActivity target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayoutFeedbackStats, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvFeedbackStats, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickSoftBack'");
    view7f0b02d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
  }

  @Override
  public void unbind() {
    TestFeedbackStatsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.tvEmpty = null;

    view7f0b02d6.setOnClickListener(null);
    view7f0b02d6 = null;
  }
}
