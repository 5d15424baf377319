/*
 * Connects the activity's two text fields and two character-count labels to its layout by id. It
 * also sends taps on the back and save icons to onClickBack and onClickSave. unbind clears the
 * fields, removes both listeners and can run only once.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class ProfileAddCareerActivity_ViewBinding implements Unbinder {
  private ProfileAddCareerActivity target;

  private View view7f0a032b;

  private View view7f0a0355;

  public ProfileAddCareerActivity_ViewBinding(ProfileAddCareerActivity target) {
    // This form searches the window's decor view, so the layout must already be set. onCreate
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileAddCareerActivity_ViewBinding(final ProfileAddCareerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws, and the quoted text names the field in the error.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_pro_career_title, "field 'etTitle'", EditText.class);
    target.tvTitleCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_career_title_bal_char, "field 'tvTitleCharLeft'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_pro_career_desc, "field 'etDesc'", EditText.class);
    target.tvDescCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_career_desc_bal_char, "field 'tvDescCharLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickBack'");
    view7f0a032b = view;
    // The debouncing listener ignores taps that follow too closely, so a quick double tap on save
    // sends one request.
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
    ProfileAddCareerActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.tvTitleCharLeft = null;
    target.etDesc = null;
    target.tvDescCharLeft = null;

    // Removing the listeners drops the views' references to the activity.
    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
    view7f0a0355.setOnClickListener(null);
    view7f0a0355 = null;
  }
}
