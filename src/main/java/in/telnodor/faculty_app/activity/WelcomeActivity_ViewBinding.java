/*
 * Connects WelcomeActivity to its layout. It finds the username and title text views for the
 * activity's fields and attaches a debounced listener on the get-started view that calls gotoHome.
 * unbind clears the fields and the listener, and throws if called twice.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View view7f0b0a6f;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.welcome_username = Utils.findRequiredViewAsType(source, R.id.welcome_username, "field 'welcome_username'", TextView.class);
    target.tvWelcomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_welcome_title, "field 'tvWelcomeTitle'", TextView.class);
    // The get-started view has no activity field; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.welcome_get_started, "method 'gotoHome'");
    view7f0b0a6f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoHome();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcome_username = null;
    target.tvWelcomeTitle = null;

    view7f0b0a6f.setOnClickListener(null);
    view7f0b0a6f = null;
  }
}
