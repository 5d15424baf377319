/*
 * Connects ProfileUpdateDetailsActivity to its layout. The constructor looks up each required view
 * by id and assigns it to the matching activity field, and it attaches debounced click listeners
 * that call onClickBack and onClickSave. unbind reverses this by clearing the fields and removing
 * the listeners. A second call to unbind throws.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class ProfileUpdateDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ProfileUpdateDetailsActivity target;

  /**
   * The back and save views are kept so unbind can remove their click listeners.
   */
  private View view7f0a032b;

  private View view7f0a0355;

  public ProfileUpdateDetailsActivity_ViewBinding(ProfileUpdateDetailsActivity target) {
    // With only an activity given, its window's decor view is used as the root to search for
    // views.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileUpdateDetailsActivity_ViewBinding(final ProfileUpdateDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type, so the layout must contain every view listed.
    target.etFName = Utils.findRequiredViewAsType(source, R.id.et_pro_basic_fname, "field 'etFName'", EditText.class);
    target.tvFNameCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_basic_fname_bal_char, "field 'tvFNameCharLeft'", TextView.class);
    target.etLName = Utils.findRequiredViewAsType(source, R.id.et_pro_basic_lname, "field 'etLName'", EditText.class);
    target.tvLNameCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_basic_lname_bal_char, "field 'tvLNameCharLeft'", TextView.class);
    target.etEMail = Utils.findRequiredViewAsType(source, R.id.et_pro_basic_email, "field 'etEMail'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_pro_basic_phone, "field 'etPhone'", EditText.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_pro_basic_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_pro_basic_female, "field 'rbFemale'", RadioButton.class);
    target.rbOthers = Utils.findRequiredViewAsType(source, R.id.rb_pro_basic_others, "field 'rbOthers'", RadioButton.class);
    target.etDesignation = Utils.findRequiredViewAsType(source, R.id.et_pro_basic_designation, "field 'etDesignation'", EditText.class);
    target.etAboutMe = Utils.findRequiredViewAsType(source, R.id.et_pro_basic_about_me, "field 'etAboutMe'", EditText.class);
    target.tvAbtMeCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_basic_aboutme_bal_char, "field 'tvAbtMeCharLeft'", TextView.class);
    target.etFBLink = Utils.findRequiredViewAsType(source, R.id.et_pro_basic_fb_url, "field 'etFBLink'", EditText.class);
    target.etLinkedInLink = Utils.findRequiredViewAsType(source, R.id.et_pro_basic_in_url, "field 'etLinkedInLink'", EditText.class);
    target.etUTubeLink = Utils.findRequiredViewAsType(source, R.id.et_pro_basic_utube_url, "field 'etUTubeLink'", EditText.class);
    target.etTwitterLink = Utils.findRequiredViewAsType(source, R.id.et_pro_basic_twitter_url, "field 'etTwitterLink'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickBack'");
    view7f0a032b = view;
    // A debouncing listener ignores a second tap arriving in quick succession, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onClickSave'");
    view7f0a0355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileUpdateDetailsActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFName = null;
    target.tvFNameCharLeft = null;
    target.etLName = null;
    target.tvLNameCharLeft = null;
    target.etEMail = null;
    target.etPhone = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rbOthers = null;
    target.etDesignation = null;
    target.etAboutMe = null;
    target.tvAbtMeCharLeft = null;
    target.etFBLink = null;
    target.etLinkedInLink = null;
    target.etUTubeLink = null;
    target.etTwitterLink = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
    view7f0a0355.setOnClickListener(null);
    view7f0a0355 = null;
  }
}
