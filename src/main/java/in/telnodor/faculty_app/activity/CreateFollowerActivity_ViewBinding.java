/*
 * Connects CreateFollowerActivity's title, department and staff TextViews to views under a root
 * view. It also routes clicks to the matching handlers: the header back view to onClickSoftBack,
 * the header select card to onClickSend, the department card to onClickSelectDepartment and the
 * staff card to onClickSelectStaff. Each clickable view is kept in a field so unbind can detach
 * its listener. unbind also nulls the activity's fields and may run only once.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class CreateFollowerActivity_ViewBinding implements Unbinder {
  private CreateFollowerActivity target;

  /**
   * view7f0a032b, view7f0a0131, view7f0a00bd and view7f0a00c1 hold the four clickable views until
   * unbind.
   */
  private View view7f0a032b;

  private View view7f0a0131;

  private View view7f0a00bd;

  private View view7f0a00c1;

  @UiThread
  public CreateFollowerActivity_ViewBinding(CreateFollowerActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateFollowerActivity_ViewBinding(final CreateFollowerActivity target, View source) {
    this.target = target;

    View view;
    // The type-checked lookup throws if the view is missing or is not a TextView.
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContentTitle, "field 'tvContentTitle'", TextView.class);
    target.tvSelectedDept = Utils.findRequiredViewAsType(source, R.id.tvSelectedDept, "field 'tvSelectedDept'", TextView.class);
    target.tvSelectedStaff = Utils.findRequiredViewAsType(source, R.id.tvSelectedStaff, "field 'tvSelectedStaff'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickSoftBack'");
    view7f0a032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
    // Clicks go through a debouncing listener, so a quick double tap on send runs onClickSend
    // once.
    view = Utils.findRequiredView(source, R.id.cv_header_select, "method 'onClickSend'");
    view7f0a0131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardDepartment, "method 'onClickSelectDepartment'");
    view7f0a00bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectDepartment();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardStaff, "method 'onClickSelectStaff'");
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectStaff();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFollowerActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentTitle = null;
    target.tvSelectedDept = null;
    target.tvSelectedStaff = null;

    // Listeners are removed before the references are dropped, so later taps on these views reach
    // no handler.
    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
    view7f0a0131.setOnClickListener(null);
    view7f0a0131 = null;
    view7f0a00bd.setOnClickListener(null);
    view7f0a00bd = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
