/*
 * Binds the ButterKnife fields of AttachmentActivity: the required rv_attachments recycler view
 * and a debounced click handler on the header back icon that calls onClickSoftBack. unbind
 * releases both and drops the target.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class AttachmentActivity_ViewBinding implements Unbinder {
  private AttachmentActivity target;

  /**
   * The back icon is held here so unbind can remove its listener.
   */
  private View view7f0a032b;

  @UiThread
  public AttachmentActivity_ViewBinding(AttachmentActivity target) {
    // Without an explicit source view, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttachmentActivity_ViewBinding(final AttachmentActivity target, View source) {
    this.target = target;

    View view;
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachments, "field 'rvAttachment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickSoftBack'");
    view7f0a032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttachment = null;

    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
  }
}
