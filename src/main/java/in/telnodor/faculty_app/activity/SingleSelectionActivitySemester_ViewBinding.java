/*
 * Binds SingleSelectionActivitySemester's list field and its back button. Lookup is by id in the
 * given root, and the back view gets a debouncing listener that calls onClickSoftBack. unbind
 * clears the field, removes the listener and rejects a second call.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class SingleSelectionActivitySemester_ViewBinding implements Unbinder {
  private SingleSelectionActivitySemester target;

  private View view7f0a02e4;

  public SingleSelectionActivitySemester_ViewBinding(SingleSelectionActivitySemester target) {
    // The decor view is the search root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public SingleSelectionActivitySemester_ViewBinding(final SingleSelectionActivitySemester target,
      View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    // ivBack gets no activity field; it is stored only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickSoftBack'");
    view7f0a02e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
  }

  @Override
  public void unbind() {
    SingleSelectionActivitySemester target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.rvContent = null;

    view7f0a02e4.setOnClickListener(null);
    view7f0a02e4 = null;
  }
}
