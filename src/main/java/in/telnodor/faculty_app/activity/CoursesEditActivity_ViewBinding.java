/*
 * Connects CoursesEditActivity's layRootDoc and tvEmptySubjectSection fields to views found under
 * a root view, and routes clicks on the header back view to onClickSoftBack. unbind undoes both
 * and may run only once.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class CoursesEditActivity_ViewBinding implements Unbinder {
  private CoursesEditActivity target;

  /**
   * Keeps the back view so unbind can detach its click listener.
   */
  private View view7f0a032b;

  @UiThread
  public CoursesEditActivity_ViewBinding(CoursesEditActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursesEditActivity_ViewBinding(final CoursesEditActivity target, View source) {
    this.target = target;

    View view;
    target.layRootDoc = Utils.findRequiredViewAsType(source, R.id.layRootDoc, "field 'layRootDoc'", LinearLayout.class);
    target.tvEmptySubjectSection = Utils.findRequiredView(source, R.id.tvEmptySubjectSection, "field 'tvEmptySubjectSection'");
    // A required lookup throws if the layout lacks the id, so the course_edit_activity layout must
    // contain all three views.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickSoftBack'");
    view7f0a032b = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursesEditActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layRootDoc = null;
    target.tvEmptySubjectSection = null;

    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
  }
}
