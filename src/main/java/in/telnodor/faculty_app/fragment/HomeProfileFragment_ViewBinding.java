/*
 * Binds a HomeProfileFragment to its layout. The constructor finds the profile widgets, such as
 * the picture, name, email, verified icon, gender and college texts, and assigns them to the
 * fragment's fields. It then attaches debouncing click listeners that route taps to the fragment's
 * profile, password, edit, logout and more-options handlers. unbind reverses this once, clearing
 * the fields and listeners, and throws if called again.
 */
package in.telnodor.faculty_app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class HomeProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses null here to reject a second
   * call.
   */
  private HomeProfileFragment target;

  private View view2131231079;

  private View view2131231117;

  private View view2131231081;

  private View view2131231080;

  private View view2131231078;

  public HomeProfileFragment_ViewBinding(final HomeProfileFragment target, View source) {
    this.target = target;

    View view;
    // The profile picture is both stored in ivProfilePic and made clickable, so the description
    // names both the field and onClickProfilePic for the error findRequiredView raises when the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.iv_home_pro_frag_picture, "field 'ivProfilePic' and method 'onClickProfilePic'");
    target.ivProfilePic = Utils.castView(view, R.id.iv_home_pro_frag_picture, "field 'ivProfilePic'", ImageView.class);
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfilePic();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_home_pro_frag_name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_home_pro_frag_mail, "field 'tvEmail'", TextView.class);
    // Like the text views around it, ivEmailVerified is bound as a field only, with no listener
    // and no private field here.
    target.ivEmailVerified = Utils.findRequiredViewAsType(source, R.id.iv_home_pro_frag_mail_verified, "field 'ivEmailVerified'", ImageView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_home_pro_frag_gender, "field 'tvGender'", TextView.class);
    target.tvCollegeName = Utils.findRequiredViewAsType(source, R.id.tv_home_pro_frag_college, "field 'tvCollegeName'", TextView.class);
    // The change-password, edit, logout and more-options views are bound for clicks only; the
    // fragment keeps no reference to them.
    view = Utils.findRequiredView(source, R.id.tv_home_pro_frag_change_pass, "method 'onChangePasswordClicked'");
    view2131231081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_pro_frag_edit, "method 'onClickProfileUpdate'");
    view2131231080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfileUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_pro_frag_logout, "method 'onClickLogout'");
    view2131231117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_pro_frag_more_options, "method 'onClickMoreOptions'");
    view2131231078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreOptions();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes any later unbind call fail the null check instead of
    // clearing twice.
    HomeProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfilePic = null;
    target.tvName = null;
    target.tvEmail = null;
    target.ivEmailVerified = null;
    target.tvGender = null;
    target.tvCollegeName = null;

    // The listeners hold the captured target, so they are detached here to stop the views from
    // keeping the fragment alive.
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131231081.setOnClickListener(null);
    view2131231081 = null;
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
    view2131231117.setOnClickListener(null);
    view2131231117 = null;
    view2131231078.setOnClickListener(null);
    view2131231078 = null;
  }
}
