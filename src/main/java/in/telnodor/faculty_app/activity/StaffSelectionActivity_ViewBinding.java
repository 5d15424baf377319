/*
 * Connects StaffSelectionActivity's select-all row, checkbox and list to their views, and routes
 * taps on the checkbox, back icon and done button to the activity's handlers. The click views are
 * kept in fields only so unbind can detach their listeners. unbind then nulls every reference and
 * rejects a second call.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class StaffSelectionActivity_ViewBinding implements Unbinder {
  private StaffSelectionActivity target;

  private View checkAllClickView;
  private View backClickView;
  private View doneClickView;

  public StaffSelectionActivity_ViewBinding(StaffSelectionActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public StaffSelectionActivity_ViewBinding(final StaffSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.laySelectAll = Utils.findRequiredView(source, R.id.laySelectAll, "field 'laySelectAll'");
    // One view serves both as the checkAll field and as the click source for onAllSelectionDone.
    // castView fails if that view is not a CheckedTextView.
    view = Utils.findRequiredView(source, R.id.checkAll, "field 'checkAll' and method 'onAllSelectionDone'");
    target.checkAll = Utils.castView(view, R.id.checkAll, "field 'checkAll'", CheckedTextView.class);
    checkAllClickView = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllSelectionDone();
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickSoftBack'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_header_done, "method 'onSelectionDone'");
    doneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectionDone();
      }
    });
  }

  @Override
  public void unbind() {
    StaffSelectionActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.laySelectAll = null;
    target.checkAll = null;
    target.rvContent = null;

    // Listeners are removed from the stored views, since the activity's own fields are already
    // cleared above.
    checkAllClickView.setOnClickListener(null);
    checkAllClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    doneClickView.setOnClickListener(null);
    doneClickView = null;
  }
}
