/*
 * Wires the views of ProfileActivityOld's layout to its fields and click handlers in the style of
 * the ButterKnife library. The constructor finds each required view under the source view, assigns
 * six view fields on the target, and attaches debouncing click listeners that forward to five
 * target methods. The clicked views are kept in fields so unbind can detach their listeners.
 * unbind clears those fields and listeners and may run only once.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class ProfileActivityOld_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private ProfileActivityOld target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View profilePicView;
  private View backView;
  private View changePasswordView;
  private View editView;
  private View logoutView;

  public ProfileActivityOld_ViewBinding(ProfileActivityOld target) {
    // The decor view is the root of the whole window, so every lookup searches the full activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivityOld_ViewBinding(final ProfileActivityOld target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_profile_picture, "field 'ivProfilePic' and method 'onClickProfilePic'");
    target.ivProfilePic = Utils.castView(view, R.id.iv_profile_picture, "field 'ivProfilePic'", ImageView.class);
    profilePicView = view;
    // The debouncing listener ignores repeat clicks until it is re-enabled on the main thread, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfilePic();
      }
    });
    // These views need only a typed lookup and no listener; a view of the wrong class makes the
    // cast throw.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_profile_mail, "field 'tvEmail'", TextView.class);
    target.ivEmailVerified = Utils.findRequiredViewAsType(source, R.id.iv_profile_mail_verified, "field 'ivEmailVerified'", ImageView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_profile_gender, "field 'tvGender'", TextView.class);
    target.tvCollegeName = Utils.findRequiredViewAsType(source, R.id.tv_profile_college, "field 'tvCollegeName'", TextView.class);
    // The back button only triggers a method, so no target field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_profile_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profile_change_pass, "method 'onChangePasswordClicked'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profile_edit, "method 'onClickProfileUpdate'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfileUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_profile_logout, "method 'onClickLogout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivityOld target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.ivProfilePic = null;
    target.tvName = null;
    target.tvEmail = null;
    target.ivEmailVerified = null;
    target.tvGender = null;
    target.tvCollegeName = null;

    // Removing the listeners drops the anonymous classes' references to the target activity.
    profilePicView.setOnClickListener(null);
    profilePicView = null;
    backView.setOnClickListener(null);
    backView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    editView.setOnClickListener(null);
    editView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
