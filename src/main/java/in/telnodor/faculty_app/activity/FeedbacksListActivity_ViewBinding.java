/*
 * Connects FeedbacksListActivity's view fields and its two header click handlers to views found by
 * id, and unbind undoes all of it. The one-argument constructor searches the activity window's
 * decor view. Each lookup is required, so a layout without one of these ids fails during
 * construction. Click handlers go through DebouncingOnClickListener, which drops rapid repeated
 * clicks.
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

public class FeedbacksListActivity_ViewBinding implements Unbinder {
  private FeedbacksListActivity target;

  /**
   * Both header views are kept so unbind can remove their listeners.
   */
  private View viewHeaderBack;

  private View viewHeaderAddFeedback;

  public FeedbacksListActivity_ViewBinding(FeedbacksListActivity target) {
    // Uses the whole window's view tree as the place to search.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbacksListActivity_ViewBinding(final FeedbacksListActivity target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_feedbacks, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvFeedbacks = Utils.findRequiredViewAsType(source, R.id.rv_feedbacks, "field 'rvFeedbacks'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickSoftBack'");
    viewHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSoftBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_header_add_feedback, "method 'onClickCreateNew'");
    viewHeaderAddFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCreateNew();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbacksListActivity target = this.target;
    // A second unbind call throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.swipeRefreshLayout = null;
    target.rvFeedbacks = null;
    target.tvEmpty = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewHeaderAddFeedback.setOnClickListener(null);
    viewHeaderAddFeedback = null;
  }
}
