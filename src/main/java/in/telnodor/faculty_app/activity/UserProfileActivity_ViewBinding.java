/*
 * Connects UserProfileActivity to its layout. The constructor finds each required view under the
 * given root and assigns the field-backed ones to the activity. It attaches debounced click
 * listeners that forward to the activity's handlers for the profile button, profile picture,
 * change-password, back, edit and logout views. The six click views are kept in fields so unbind
 * can detach their listeners. unbind also nulls the activity's view fields and refuses to run a
 * second time.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class UserProfileActivity_ViewBinding implements Unbinder {
  private UserProfileActivity target;

  private View view7f0b014d;

  private View view7f0b021a;

  private View view7f0b037d;

  private View view7f0b02d6;

  private View view7f0b0286;

  private View view7f0b0172;

  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    View view;
    // btnProfile is stored as a plain View field and also receives the academic-profile click
    // handler.
    view = Utils.findRequiredView(source, R.id.btnProfile, "field 'btnProfile' and method 'onClickAcademicProfile'");
    target.btnProfile = view;
    view7f0b014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAcademicProfile();
      }
    });
    target.email_verified = Utils.findRequiredViewAsType(source, R.id.email_verified, "field 'email_verified'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivProfilePic, "field 'ivProfilePic' and method 'onClickProfilePic'");
    // The view is looked up once and then cast, so the same object serves as both the ivProfilePic
    // field and the click target.
    target.ivProfilePic = Utils.castView(view, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
    view7f0b021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfilePic();
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etUserMail = Utils.findRequiredViewAsType(source, R.id.etUserMail, "field 'etUserMail'", EditText.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'rgGender'", RadioGroup.class);
    // The change-password, back, edit and logout views have no activity field; only this class
    // holds them, so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tvChangePassword, "method 'onChangePasswordClicked'");
    view7f0b037d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'OnSoftBackClicked'");
    view7f0b02d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSoftBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabEditProfile, "method 'onClickProfileUpdate'");
    view7f0b0286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfileUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogout, "method 'onLogoutClicked'");
    view7f0b0172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserProfileActivity target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnProfile = null;
    target.email_verified = null;
    target.ivProfilePic = null;
    target.etUserName = null;
    target.etUserMail = null;
    target.rgGender = null;

    // Listeners are removed so the views stop holding references back to the activity after
    // unbinding.
    view7f0b014d.setOnClickListener(null);
    view7f0b014d = null;
    view7f0b021a.setOnClickListener(null);
    view7f0b021a = null;
    view7f0b037d.setOnClickListener(null);
    view7f0b037d = null;
    view7f0b02d6.setOnClickListener(null);
    view7f0b02d6 = null;
    view7f0b0286.setOnClickListener(null);
    view7f0b0286 = null;
    view7f0b0172.setOnClickListener(null);
    view7f0b0172 = null;
  }
}
