/*
 * Connects a FacultySubjectActivity to its layout. The constructor finds required views under the
 * given root, fills the layRootDoc, btnEdit and tvEmptySubjectSection fields, and sends clicks on
 * btnEdit, ivBack and btnAdd to the matching activity methods through debounced listeners. The
 * clickable views are kept in view2 to view4 because unbind() needs them to clear their listeners.
 * Since unbind() nulls the target before anything else, it can run only once per binding.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

/**
 * Binds the activity's @BindView fields and @OnClick methods to the views under the given root.
 * unbind() reverses this and may be called only once.
 */
public class FacultySubjectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null here means the bindings are gone.
   */
  private FacultySubjectActivity target;

  /**
   * Holds btnEdit so that its listener can be detached later.
   */
  private View view2;

  private View view3;

  private View view4;

  public FacultySubjectActivity_ViewBinding(FacultySubjectActivity target) {
    // Assumes the content view is already set, because the lookup starts from the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public FacultySubjectActivity_ViewBinding(final FacultySubjectActivity target, View source) {
    this.target = target;

    View view;
    // Throws if layRootDoc is absent or is not a LinearLayout, naming the field in the message.
    target.layRootDoc = Utils.findRequiredViewAsType(source, R.id.layRootDoc, "field 'layRootDoc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onClickEdit'");
    target.btnEdit = view;
    view2 = view;
    // Debounced, so a second tap before the main thread's reset runs is dropped and onClickEdit
    // runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    // This view is only stored, with no listener, so unbind() just nulls the field.
    target.tvEmptySubjectSection = Utils.findRequiredView(source, R.id.tvEmptySubjectSection, "field 'tvEmptySubjectSection'");
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickSoftBack'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onClickAdd'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
  }

  @Override
  public void unbind() {
    FacultySubjectActivity target = this.target;
    // Guards the single allowed unbind. The next line clears the target, so any later call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layRootDoc = null;
    target.btnEdit = null;
    target.tvEmptySubjectSection = null;

    // Detaching the listeners releases the closures that capture the activity.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
