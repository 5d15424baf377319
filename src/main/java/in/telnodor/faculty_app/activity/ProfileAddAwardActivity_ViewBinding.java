/*
 * Binds ProfileAddAwardActivity's annotated fields and click handlers to the views in its layout.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * looks up each required view by id, stores it in the activity's field, and wraps the five
 * clickable views in DebouncingOnClickListener instances that call onClickBack, onClickSave,
 * onClickCaptureImage, onClickAddImage and onClickAddFile. Those views are kept in fields so
 * unbind can detach their listeners; unbind also clears the activity's fields and may run only
 * once.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class ProfileAddAwardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ProfileAddAwardActivity target;

  /**
   * Back button, kept so unbind can remove its listener.
   */
  private View view7f0a032b;

  /**
   * Save button, kept for listener removal.
   */
  private View view7f0a0355;

  /**
   * Capture-image card, kept for listener removal.
   */
  private View view7f0a0118;

  /**
   * Add-image card, kept for listener removal.
   */
  private View view7f0a0114;

  /**
   * Add-file card, kept for listener removal.
   */
  private View view7f0a0111;

  public ProfileAddAwardActivity_ViewBinding(ProfileAddAwardActivity target) {
    // The decor view is the window's root, so every view in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileAddAwardActivity_ViewBinding(final ProfileAddAwardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_award, "field 'nestedScrollView'", NestedScrollView.class);
    target.etYear = Utils.findRequiredViewAsType(source, R.id.et_pro_award_year, "field 'etYear'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_pro_award_title, "field 'etTitle'", EditText.class);
    target.tvTitleCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_award_title_bal_char, "field 'tvTitleCharLeft'", TextView.class);
    target.etGivenBy = Utils.findRequiredViewAsType(source, R.id.et_pro_award_given_by, "field 'etGivenBy'", EditText.class);
    target.tvGivenCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_award_given_bal_char, "field 'tvGivenCharLeft'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_pro_award_desc, "field 'etDesc'", EditText.class);
    target.tvDescCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_award_desc_bal_char, "field 'tvDescCharLeft'", TextView.class);
    target.tvAttachedFiles = Utils.findRequiredViewAsType(source, R.id.tv_attached_files, "field 'tvAttachedFiles'", TextView.class);
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_pro_award_certifies, "field 'rvFiles'", RecyclerView.class);
    // Debouncing ignores rapid repeat clicks, so a quick double tap does not run a handler twice.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickBack'");
    view7f0a032b = view;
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
    view = Utils.findRequiredView(source, R.id.cv_award_capture_image, "method 'onClickCaptureImage'");
    view7f0a0118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCaptureImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_add_image, "method 'onClickAddImage'");
    view7f0a0114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_add_file, "method 'onClickAddFile'");
    view7f0a0111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddFile();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileAddAwardActivity target = this.target;
    // A second call throws instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.etYear = null;
    target.etTitle = null;
    target.tvTitleCharLeft = null;
    target.etGivenBy = null;
    target.tvGivenCharLeft = null;
    target.etDesc = null;
    target.tvDescCharLeft = null;
    target.tvAttachedFiles = null;
    target.rvFiles = null;

    // Detaching listeners stops the views from keeping the activity reachable after unbind.
    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
    view7f0a0355.setOnClickListener(null);
    view7f0a0355 = null;
    view7f0a0118.setOnClickListener(null);
    view7f0a0118 = null;
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
    view7f0a0111.setOnClickListener(null);
    view7f0a0111 = null;
  }
}
