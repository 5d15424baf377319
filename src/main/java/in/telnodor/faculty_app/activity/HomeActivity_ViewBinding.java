/*
 * Binds a HomeActivity's drawer, profile picture, name and bottom navigation fields to views in
 * its layout, and routes clicks on six drawer entries to the activity's handler methods. The
 * constructor looks up every view immediately and fails fast if one is missing. unbind clears the
 * same fields and listeners and may be called only once per binding.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

import com.lorvelia.bottomnavbar.BottomNavBar;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call fails instead of silently repeating the
   * cleanup.
   */
  private HomeActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners later.
   */
  private View logoutView;

  private View profileLayoutView;

  private View surveyView;

  private View contactUsView;

  private View privacyPolicyView;

  private View tncView;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted string names the field in that error message.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_right_menu_pro_pic, "field 'ivProfilePic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_right_menu_name, "field 'tvName'", TextView.class);
    target.bottomNavBar = Utils.findRequiredViewAsType(source, R.id.bottom_nav_view, "field 'bottomNavBar'", BottomNavBar.class);
    view = Utils.findRequiredView(source, R.id.tv_right_menu_logout, "method 'onClickLogout'");
    logoutView = view;
    // A debouncing listener ignores a second click that arrives before the first is handled, so a
    // double tap calls onClickLogout only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogout(v);
      }
    });
    // Each drawer entry follows the logout pattern: find the required view, remember it, then
    // attach a debounced forwarder to one handler.
    view = Utils.findRequiredView(source, R.id.ll_right_menu_user_details, "method 'onClickProfileLayout'");
    profileLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickProfileLayout(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_menu_live_survey, "method 'onClickSurvey'");
    surveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSurvey(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_menu_contact_us, "method 'onClickContactus'");
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContactus(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_menu_privacy_policy, "method 'onClickPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrivacyPolicy(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_menu_tnc, "method 'onClickTNC'");
    tncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTNC(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.ivProfilePic = null;
    target.tvName = null;
    target.bottomNavBar = null;

    // Clearing each listener drops the anonymous class's reference to target, so a view that
    // outlives the activity does not keep it alive.
    logoutView.setOnClickListener(null);
    logoutView = null;
    profileLayoutView.setOnClickListener(null);
    profileLayoutView = null;
    surveyView.setOnClickListener(null);
    surveyView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    tncView.setOnClickListener(null);
    tncView = null;
  }
}
