/*
 * Connects a ProfileAddProjectActivity to its layout: the constructor looks up each required view
 * by id, stores it in the activity's fields, and wires the back, save and add-file views to the
 * activity's click methods. unbind later reverses all of this. A missing or wrongly typed view
 * makes the lookup throw, and the error message names the field or method, so a layout change
 * fails at bind time rather than as a later null. The three click views are kept here only so
 * unbind can detach their listeners.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class ProfileAddProjectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that to detect a
   * second call.
   */
  private ProfileAddProjectActivity target;

  private View ivHeaderBack;

  private View ivSave;

  private View cvAddFile;

  public ProfileAddProjectActivity_ViewBinding(ProfileAddProjectActivity target) {
    // Searches the whole window, so it must be called only after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileAddProjectActivity_ViewBinding(final ProfileAddProjectActivity target,
      View source) {
    this.target = target;

    View view;
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_project, "field 'nestedScrollView'", NestedScrollView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_pro_project_title, "field 'etTitle'", EditText.class);
    target.tvTitleCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_project_title_bal_char, "field 'tvTitleCharLeft'", TextView.class);
    target.etAbstract = Utils.findRequiredViewAsType(source, R.id.et_pro_project_abstract, "field 'etAbstract'", EditText.class);
    target.tvAbstractCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_project_abstract_bal_char, "field 'tvAbstractCharLeft'", TextView.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_pro_project_url, "field 'etUrl'", EditText.class);
    target.etFunding = Utils.findRequiredViewAsType(source, R.id.et_pro_project_funding, "field 'etFunding'", EditText.class);
    target.spinnerCurrencyType = Utils.findRequiredViewAsType(source, R.id.spinner_pro_project_currency_type, "field 'spinnerCurrencyType'", Spinner.class);
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_pro_project_tags, "field 'tvTags'", TextView.class);
    target.spinnerTags = Utils.findRequiredViewAsType(source, R.id.spinner_pro_project_tags, "field 'spinnerTags'", Spinner.class);
    target.tvAttachedFiles = Utils.findRequiredViewAsType(source, R.id.tv_attached_files, "field 'tvAttachedFiles'", TextView.class);
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_pro_project_files, "field 'rvFiles'", RecyclerView.class);
    // Only a click target is needed here, so the view is fetched without a type check; the text is
    // the description used in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickBack'");
    ivHeaderBack = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onClickSave'");
    ivSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_add_file, "method 'onClickAddFile'");
    cvAddFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddFile();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileAddProjectActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail loudly instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.etTitle = null;
    target.tvTitleCharLeft = null;
    target.etAbstract = null;
    target.tvAbstractCharLeft = null;
    target.etUrl = null;
    target.etFunding = null;
    target.spinnerCurrencyType = null;
    target.tvTags = null;
    target.spinnerTags = null;
    target.tvAttachedFiles = null;
    target.rvFiles = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners, and through them the activity.
    ivHeaderBack.setOnClickListener(null);
    ivHeaderBack = null;
    ivSave.setOnClickListener(null);
    ivSave = null;
    cvAddFile.setOnClickListener(null);
    cvAddFile = null;
  }
}
