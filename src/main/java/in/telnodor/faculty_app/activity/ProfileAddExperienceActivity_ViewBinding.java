/*
 * Connects the layout of ProfileAddExperienceActivity to that activity's fields and click
 * handlers, and undoes the connection on unbind. The constructor finds each required view by id
 * inside the source view and stores it in the activity's field. It also attaches debounced
 * listeners to the back and save icons, which call onClickBack and onClickSave. The two clickable
 * views are kept here so unbind can detach their listeners, and unbind may run only once.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

public class ProfileAddExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ProfileAddExperienceActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View viewHeaderBack;

  private View viewSave;

  public ProfileAddExperienceActivity_ViewBinding(ProfileAddExperienceActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileAddExperienceActivity_ViewBinding(final ProfileAddExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not of the given type. A layout change therefore fails at bind time instead of leaving a
    // null field.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_pro_exp_title, "field 'etTitle'", EditText.class);
    target.tvTitleCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_exp_title_bal_char, "field 'tvTitleCharLeft'", TextView.class);
    target.etOrganisation = Utils.findRequiredViewAsType(source, R.id.et_pro_exp_org_name, "field 'etOrganisation'", EditText.class);
    target.tvOrgCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_exp_org_bal_char, "field 'tvOrgCharLeft'", TextView.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_pro_exp_loc, "field 'etLocation'", EditText.class);
    target.tvLocCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_exp_loc_bal_char, "field 'tvLocCharLeft'", TextView.class);
    target.etStartYearMonth = Utils.findRequiredViewAsType(source, R.id.et_pro_exp_start, "field 'etStartYearMonth'", EditText.class);
    target.etEndYearMonth = Utils.findRequiredViewAsType(source, R.id.et_pro_exp_end, "field 'etEndYearMonth'", EditText.class);
    target.checkBoxNowWorking = Utils.findRequiredViewAsType(source, R.id.checkbox_pro_exp_end, "field 'checkBoxNowWorking'", CheckBox.class);
    target.spinnerSector = Utils.findRequiredViewAsType(source, R.id.spinner_pro_exp_sector, "field 'spinnerSector'", Spinner.class);
    target.etSector = Utils.findRequiredViewAsType(source, R.id.et_pro_exp_sector, "field 'etSector'", EditText.class);
    target.tilSubject = Utils.findRequiredViewAsType(source, R.id.til_pro_exp_subject, "field 'tilSubject'", TextInputLayout.class);
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.et_pro_exp_subject, "field 'etSubject'", EditText.class);
    target.tvSubCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_exp_sub_bal_char, "field 'tvSubCharLeft'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_pro_exp_desc, "field 'etDesc'", EditText.class);
    target.tvDescCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_exp_desc_bal_char, "field 'tvDescCharLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickBack'");
    viewHeaderBack = view;
    // With the debounced listener, a second tap that arrives before the debounce resets is
    // ignored, so a quick double tap does not call onClickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onClickSave'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileAddExperienceActivity target = this.target;
    // A second unbind finds target null and fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping destroyed views alive after unbinding.
    target.etTitle = null;
    target.tvTitleCharLeft = null;
    target.etOrganisation = null;
    target.tvOrgCharLeft = null;
    target.etLocation = null;
    target.tvLocCharLeft = null;
    target.etStartYearMonth = null;
    target.etEndYearMonth = null;
    target.checkBoxNowWorking = null;
    target.spinnerSector = null;
    target.etSector = null;
    target.tilSubject = null;
    target.etSubject = null;
    target.tvSubCharLeft = null;
    target.etDesc = null;
    target.tvDescCharLeft = null;

    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
