/*
 * Connects the activity's four view fields and two click handlers to views found under a root
 * view, and removes those links again in unbind. The single-argument constructor uses the window's
 * decor view as that root. Each click goes through a DebouncingOnClickListener that forwards to
 * onClickSoftBack or onClickCreateNew.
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

public class ObjectiveTestListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind sees null and throws.
   */
  private ObjectiveTestListActivity target;

  /**
   * Kept so that unbind can detach this view's click listener.
   */
  private View view2131362603;

  private View view2131362086;

  public ObjectiveTestListActivity_ViewBinding(ObjectiveTestListActivity target) {
    // Must run after setContentView so the decor view already contains the layout.
    this(target, target.getWindow().getDecorView());
  }

  public ObjectiveTestListActivity_ViewBinding(final ObjectiveTestListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or has
    // another view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_tests, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvTests = Utils.findRequiredViewAsType(source, R.id.rv_tests, "field 'rvTests'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickSoftBack'");
    view2131362603 = view;
    // The debouncing listener limits rapid repeat taps before calling back into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_header_add, "method 'onClickCreateNew'");
    view2131362086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateNew();
      }
    });
  }

  @Override
  public void unbind() {
    ObjectiveTestListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.swipeRefreshLayout = null;
    target.rvTests = null;
    target.tvEmpty = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131362603.setOnClickListener(null);
    view2131362603 = null;
    view2131362086.setOnClickListener(null);
    view2131362086 = null;
  }
}
