/*
 * Connects an InitFacultySubjectActivity to its layout. The root layout, the three selected-value
 * texts and ivSend go into the activity's fields. Six views (back, skip, send and the department,
 * year and subject rows) get debounced click handlers that call the matching activity methods.
 * Each clickable view is kept in view2 to view7 so that unbind() can remove its listener. unbind()
 * then nulls the fields, and a repeated call throws because the target is already cleared.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

/**
 * Binds the activity's @BindView fields and @OnClick methods to the views under the given root.
 * unbind() reverses this and may be called only once.
 */
public class InitFacultySubjectActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); that null marks the bindings as released.
   */
  private InitFacultySubjectActivity target;

  /**
   * view2 to view7 exist only so that unbind() can reach the clicked views and detach their
   * listeners.
   */
  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  public InitFacultySubjectActivity_ViewBinding(InitFacultySubjectActivity target) {
    // Looks up the views from the window's decor view, which only holds them after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public InitFacultySubjectActivity_ViewBinding(final InitFacultySubjectActivity target, View source) {
    this.target = target;

    View view;
    target.layRootDoc = Utils.findRequiredViewAsType(source, R.id.layRootDoc, "field 'layRootDoc'", LinearLayout.class);
    // The three TextView fields must really be TextViews, or Butter Knife throws and names the
    // field.
    target.tvSelectedSubject = Utils.findRequiredViewAsType(source, R.id.tvSelectedSubject, "field 'tvSelectedSubject'", TextView.class);
    target.tvSelectedYear = Utils.findRequiredViewAsType(source, R.id.tvSelectedYear, "field 'tvSelectedYear'", TextView.class);
    target.tvSelectedDept = Utils.findRequiredViewAsType(source, R.id.tvSelectedDept, "field 'tvSelectedDept'", TextView.class);
    // ivSend is only stored in a field; clicks go to tvSend, bound below.
    target.ivSend = Utils.findRequiredView(source, R.id.ivSend, "field 'ivSend'");
    view = Utils.findRequiredView(source, R.id.ivLeftSoft, "method 'onClickSoftBack'");
    view2 = view;
    // Debounced: taps that come before the main thread's reset are ignored, so one fast double tap
    // leaves the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkip, "method 'onClickSkip'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'onClickSend'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
    // The whole department row is clickable, not just its text, so the handler is attached to
    // layDept.
    view = Utils.findRequiredView(source, R.id.layDept, "method 'onClickSelectDepartment'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectDepartment();
      }
    });
    // Same pattern for the year row, which calls onClickSelectYear.
    view = Utils.findRequiredView(source, R.id.layYear, "method 'onClickSelectYear'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectYear();
      }
    });
    // Same pattern for the subject row, which calls onClickSelectSubject.
    view = Utils.findRequiredView(source, R.id.laySubject, "method 'onClickSelectSubject'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectSubject();
      }
    });
  }

  @Override
  public void unbind() {
    InitFacultySubjectActivity target = this.target;
    // The check works because the target is nulled just below, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five fields filled in the constructor are cleared. The click-only views are handled
    // below through view2 to view7.
    target.layRootDoc = null;
    target.tvSelectedSubject = null;
    target.tvSelectedYear = null;
    target.tvSelectedDept = null;
    target.ivSend = null;

    // Removing each listener releases the anonymous handler holding the activity, then the stored
    // view reference is dropped.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
  }
}
