/*
 * Binds the back arrow of AlertsActivity to its onSoftBackPressed method through a debounced click
 * listener, keeping the view so unbind can detach the listener; unbind may run only once and
 * throws on a second call.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class AlertsActivity_ViewBinding implements Unbinder {
  private AlertsActivity target;

  private View Selecting_ViewBinding;

  public AlertsActivity_ViewBinding(AlertsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlertsActivity_ViewBinding(final AlertsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onSoftBackPressed'");
    // This is the only reference to the back arrow, since the activity has no field for it.
    Selecting_ViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoftBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    AlertsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    Selecting_ViewBinding.setOnClickListener(null);
    Selecting_ViewBinding = null;
  }
}
