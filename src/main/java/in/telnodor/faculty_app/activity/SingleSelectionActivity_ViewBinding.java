/*
 * Binds SingleSelectionActivity's list field and the iv_header_back click to onClickSoftBack, then
 * undoes both in unbind. Views are looked up by id under the given root, and missing ones fail at
 * bind time.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class SingleSelectionActivity_ViewBinding implements Unbinder {
  private SingleSelectionActivity target;

  private View view7f0a032b;

  public SingleSelectionActivity_ViewBinding(SingleSelectionActivity target) {
    // The search root is the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public SingleSelectionActivity_ViewBinding(final SingleSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    // The back view is kept only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickSoftBack'");
    view7f0a032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
  }

  @Override
  public void unbind() {
    SingleSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, a second unbind throws IllegalStateException.
    this.target = null;

    target.rvContent = null;

    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
  }
}
