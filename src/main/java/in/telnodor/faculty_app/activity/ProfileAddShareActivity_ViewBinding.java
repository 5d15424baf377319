/*
 * Connects the share activity's layout views and click handlers to its fields and methods, in the
 * ButterKnife style. The constructor looks up each required view, stores it in the activity's
 * field, and attaches debouncing click listeners that call onClickBack, onClickSave,
 * onClickCaptureImage and onClickAddImage. unbind reverses this by nulling the fields and
 * detaching the listeners, and may run only once.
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

public class ProfileAddShareActivity_ViewBinding implements Unbinder {
  private ProfileAddShareActivity target;

  /**
   * Kept so unbind can remove the listeners it attached.
   */
  private View viewHeaderBack;
  private View viewSave;
  private View viewCaptureImage;
  private View viewAddImage;

  public ProfileAddShareActivity_ViewBinding(ProfileAddShareActivity target) {
    // With only an activity, its window's decor view is the root searched for every view id.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileAddShareActivity_ViewBinding(final ProfileAddShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // description string names the field in that error.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_share, "field 'nestedScrollView'", NestedScrollView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_pro_share_desc, "field 'etDesc'", EditText.class);
    target.tvDescCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_share_desc_bal_char, "field 'tvDescCharLeft'", TextView.class);
    target.tvAttachedFiles = Utils.findRequiredViewAsType(source, R.id.tv_attached_files, "field 'tvAttachedFiles'", TextView.class);
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_pro_share_images, "field 'rvFiles'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickBack'");
    viewHeaderBack = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap on save does not start two requests.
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
    view = Utils.findRequiredView(source, R.id.cv_share_capture_image, "method 'onClickCaptureImage'");
    viewCaptureImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCaptureImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_add_image, "method 'onClickAddImage'");
    viewAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddImage();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileAddShareActivity target = this.target;
    // target is nulled after the first unbind, so a second call fails here instead of
    // dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.etDesc = null;
    target.tvDescCharLeft = null;
    target.tvAttachedFiles = null;
    target.rvFiles = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the activity.
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCaptureImage.setOnClickListener(null);
    viewCaptureImage = null;
    viewAddImage.setOnClickListener(null);
    viewAddImage = null;
  }
}
