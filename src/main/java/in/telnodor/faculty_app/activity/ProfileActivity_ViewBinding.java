/*
 * Finds each view the profile screen uses inside a source view, stores most of them in fields of
 * the target activity, and attaches click listeners that forward taps to the activity's handler
 * methods. All binding happens once, in the constructor. unbind() undoes it: it nulls the
 * activity's view fields, detaches every listener the constructor attached, and clears the target.
 * Because the target is cleared, unbind() can run only once. The fourteen private View fields
 * exist only so unbind() can reach the clickable views again.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. It is set to null in unbind(), and that null is how a second
   * unbind() call is detected.
   */
  private ProfileActivity target;

  /**
   * Each field of this kind keeps one view that received a click listener, so unbind() can remove
   * that listener later. Views bound only as fields are not kept here.
   */
  private View view7f0a0348;

  private View view7f0a08a6;

  private View view7f0a08a7;

  private View view7f0a0344;

  private View view7f0a0345;

  private View view7f0a0887;

  private View view7f0a0880;

  private View view7f0a0148;

  private View view7f0a0149;

  private View view7f0a0147;

  private View view7f0a014c;

  private View view7f0a014a;

  private View view7f0a014b;

  private View view7f0a014d;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * Call this only after the activity's content view is set, or the required-view lookups fail.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order and stops at the first missing or mistyped view. Fields bound before
   * that point stay set on the target.
   */
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when the id is not found. It names
    // both the field and the method that depend on this view.
    view = Utils.findRequiredView(source, R.id.iv_profile_picture, "field 'ivProfilePic' and method 'onClickProfilePic'");
    // castView checks that the found view is an ImageView before assigning it. The raw view is
    // still kept below because the listener must be removed from it later.
    target.ivProfilePic = Utils.castView(view, R.id.iv_profile_picture, "field 'ivProfilePic'", ImageView.class);
    view7f0a0348 = view;
    // ButterKnife's debouncing listener drops a repeated tap that arrives before the re-enable
    // step it posts to the main thread has run. This guards handlers such as opening a picker from
    // firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfilePic();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // get no listener, so the raw view is not needed afterwards.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_profile_mail, "field 'tvEmail'", TextView.class);
    target.ivEmailVerified = Utils.findRequiredViewAsType(source, R.id.iv_profile_mail_verified, "field 'ivEmailVerified'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_profile_verify_email, "field 'tvVerifyEmail' and method 'onClickVerifyEmail'");
    target.tvVerifyEmail = Utils.castView(view, R.id.tv_profile_verify_email, "field 'tvVerifyEmail'", TextView.class);
    view7f0a08a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike onClickProfilePic, this handler receives the tapped view p0.
        target.onClickVerifyEmail(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_profile_phone, "field 'tvPhone'", TextView.class);
    target.ivPhoneVerified = Utils.findRequiredViewAsType(source, R.id.iv_profile_phone_verified, "field 'ivPhoneVerified'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_profile_verify_mobile_no, "field 'tvVerifyPhone' and method 'onClickVerifyMobileNo'");
    target.tvVerifyPhone = Utils.castView(view, R.id.tv_profile_verify_mobile_no, "field 'tvVerifyPhone'", TextView.class);
    view7f0a08a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVerifyMobileNo(p0);
      }
    });
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_profile_gender, "field 'tvGender'", TextView.class);
    target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tv_profile_designation, "field 'tvDesignation'", TextView.class);
    target.tvCollegeName = Utils.findRequiredViewAsType(source, R.id.tv_profile_college, "field 'tvCollegeName'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_profile_about, "field 'tvAbout'", TextView.class);
    target.cvSocialLinks = Utils.findRequiredViewAsType(source, R.id.cv_social_links, "field 'cvSocialLinks'", CardView.class);
    target.tvFBLink = Utils.findRequiredViewAsType(source, R.id.tv_profile_fb, "field 'tvFBLink'", TextView.class);
    target.tvLinkedInLink = Utils.findRequiredViewAsType(source, R.id.tv_profile_linkedin, "field 'tvLinkedInLink'", TextView.class);
    target.tvYouTubeLink = Utils.findRequiredViewAsType(source, R.id.tv_profile_u_tube, "field 'tvYouTubeLink'", TextView.class);
    target.tvTwitterLink = Utils.findRequiredViewAsType(source, R.id.tv_profile_twitter, "field 'tvTwitterLink'", TextView.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_profile_details, "field 'llDetails'", LinearLayout.class);
    target.llCareerList = Utils.findRequiredViewAsType(source, R.id.ll_profile_career_research_list, "field 'llCareerList'", LinearLayout.class);
    target.llDegreeList = Utils.findRequiredViewAsType(source, R.id.ll_profile_degrees_list, "field 'llDegreeList'", LinearLayout.class);
    target.llAwardList = Utils.findRequiredViewAsType(source, R.id.ll_profile_awards_list, "field 'llAwardList'", LinearLayout.class);
    target.llPublicationList = Utils.findRequiredViewAsType(source, R.id.ll_profile_publications_list, "field 'llPublicationList'", LinearLayout.class);
    target.llExperienceList = Utils.findRequiredViewAsType(source, R.id.ll_profile_experience_list, "field 'llExperienceList'", LinearLayout.class);
    target.llProjectList = Utils.findRequiredViewAsType(source, R.id.ll_profile_projects_list, "field 'llProjectList'", LinearLayout.class);
    target.llShareList = Utils.findRequiredViewAsType(source, R.id.ll_profile_share_list, "field 'llShareList'", LinearLayout.class);
    target.vpShareList = Utils.findRequiredViewAsType(source, R.id.vp_profile_share_images, "field 'vpShareList'", ViewPager.class);
    // The back button is bound only to a method, not to a field on the target, so this private
    // field is its only reference.
    view = Utils.findRequiredView(source, R.id.iv_profile_back, "method 'onClickBack'");
    view7f0a0344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_profile_logout, "method 'onClickLogout'");
    view7f0a0345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
    // onClickProfileUpdate receives the tapped view. The change-password handler below takes no
    // argument.
    view = Utils.findRequiredView(source, R.id.tv_profile_edit, "method 'onClickProfileUpdate'");
    view7f0a0887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfileUpdate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profile_change_pass, "method 'onClickChangePassword'");
    view7f0a0880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangePassword();
      }
    });
    // Each "add" card from here to the end forwards to its own no-argument handler. Any new card
    // added to this group also needs its own private field and a matching detach step in unbind().
    view = Utils.findRequiredView(source, R.id.cv_profile_career_add, "method 'onClickAddCareer'");
    view7f0a0148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddCareer();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_profile_degree_add, "method 'onClickAddDegree'");
    view7f0a0149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddDegree();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_profile_award_add, "method 'onClickAddAward'");
    view7f0a0147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddAward();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_profile_publication_add, "method 'onClickAddPublication'");
    view7f0a014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddPublication();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_profile_experience_add, "method 'onClickAddExperience'");
    view7f0a014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddExperience();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_profile_project_add, "method 'onClickAddProjects'");
    view7f0a014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddProjects();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_profile_share_add, "method 'onClickAddShare'");
    view7f0a014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddShare();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind() fails loudly instead of calling setOnClickListener on fields already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first. The local copy is what lets the rest of the method still reach
    // the activity's fields.
    this.target = null;

    // After this block every bound view field on the activity reads as null. Code that touches
    // them after unbinding must handle that.
    target.ivProfilePic = null;
    target.tvName = null;
    target.tvEmail = null;
    target.ivEmailVerified = null;
    target.tvVerifyEmail = null;
    target.tvPhone = null;
    target.ivPhoneVerified = null;
    target.tvVerifyPhone = null;
    target.tvGender = null;
    target.tvDesignation = null;
    target.tvCollegeName = null;
    target.tvAbout = null;
    target.cvSocialLinks = null;
    target.tvFBLink = null;
    target.tvLinkedInLink = null;
    target.tvYouTubeLink = null;
    target.tvTwitterLink = null;
    target.llDetails = null;
    target.llCareerList = null;
    target.llDegreeList = null;
    target.llAwardList = null;
    target.llPublicationList = null;
    target.llExperienceList = null;
    target.llProjectList = null;
    target.llShareList = null;
    target.vpShareList = null;

    // Each anonymous listener captures the final target parameter. Removing the listeners stops
    // the views from keeping the activity reachable after unbinding.
    view7f0a0348.setOnClickListener(null);
    // Nulling this field also drops this binder's own reference to the view. Every clickable view
    // that follows gets the same two steps.
    view7f0a0348 = null;
    view7f0a08a6.setOnClickListener(null);
    view7f0a08a6 = null;
    view7f0a08a7.setOnClickListener(null);
    view7f0a08a7 = null;
    view7f0a0344.setOnClickListener(null);
    view7f0a0344 = null;
    view7f0a0345.setOnClickListener(null);
    view7f0a0345 = null;
    view7f0a0887.setOnClickListener(null);
    view7f0a0887 = null;
    view7f0a0880.setOnClickListener(null);
    view7f0a0880 = null;
    view7f0a0148.setOnClickListener(null);
    view7f0a0148 = null;
    view7f0a0149.setOnClickListener(null);
    view7f0a0149 = null;
    view7f0a0147.setOnClickListener(null);
    view7f0a0147 = null;
    view7f0a014c.setOnClickListener(null);
    view7f0a014c = null;
    view7f0a014a.setOnClickListener(null);
    view7f0a014a = null;
    view7f0a014b.setOnClickListener(null);
    view7f0a014b = null;
    view7f0a014d.setOnClickListener(null);
    view7f0a014d = null;
  }
}
