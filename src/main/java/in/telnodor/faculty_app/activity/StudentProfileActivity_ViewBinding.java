/*
 * Binds StudentProfileActivity's college, roll number, name, mobile, email and gender views. Taps
 * on the back icon and save button go to OnSoftBackClicked and onClickProfileUpdate. Every lookup
 * is required, so a layout lacking one of these ids fails at bind time instead of later. The two
 * click views are kept only so unbind can remove their listeners; unbind also nulls the activity's
 * view fields and throws if called twice.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

public class StudentProfileActivity_ViewBinding implements Unbinder {
  private StudentProfileActivity target;

  private View backClickView;
  private View saveClickView;

  public StudentProfileActivity_ViewBinding(StudentProfileActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public StudentProfileActivity_ViewBinding(final StudentProfileActivity target, View source) {
    this.target = target;

    View view;
    // Field tvCollegeName is bound to id tvCollegeNameBody, so renaming either one means updating
    // this lookup too.
    target.tvCollegeName = Utils.findRequiredViewAsType(source, R.id.tvCollegeNameBody, "field 'tvCollegeName'", TextView.class);
    target.tvRollNumber = Utils.findRequiredViewAsType(source, R.id.tvRollNumber, "field 'tvRollNumber'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextInputLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.tilMobile = Utils.findRequiredViewAsType(source, R.id.tilMobile, "field 'tilMobile'", TextInputLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.tilEmail, "field 'tilEmail'", TextInputLayout.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'rgGender'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'OnSoftBackClicked'");
    backClickView = view;
    // The debouncing listener drops a click that comes while a previous one is still being
    // handled, so a quick double tap on back or save runs its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSoftBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickProfileUpdate'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfileUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    StudentProfileActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCollegeName = null;
    target.tvRollNumber = null;
    target.etName = null;
    target.tilName = null;
    target.etMobile = null;
    target.tilMobile = null;
    target.etEmail = null;
    target.tilEmail = null;
    target.rgGender = null;

    // Detaching the listeners stops a late tap from reaching an activity whose view fields are now
    // null.
    backClickView.setOnClickListener(null);
    backClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
