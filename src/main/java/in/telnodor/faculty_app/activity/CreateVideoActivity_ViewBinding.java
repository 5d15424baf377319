/*
 * ButterKnife binding for CreateVideoActivity. The constructor looks up six annotated views by id,
 * assigns them to the activity's fields, and wires the back and send views to onClickSoftBack and
 * onClickSendNotification. unbind undoes this by clearing the fields and listeners, and it may run
 * only once. The one-argument constructor uses the window's decor view as the root, so binding
 * must come after setContentView, as it does in onCreate.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

public class CreateVideoActivity_ViewBinding implements Unbinder {
  private CreateVideoActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view, and the field below does the
   * same for the send view.
   */
  private View view7f0a032b;

  private View view7f0a0132;

  public CreateVideoActivity_ViewBinding(CreateVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateVideoActivity_ViewBinding(final CreateVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tilTitle = Utils.findRequiredViewAsType(source, R.id.tilTitle, "field 'tilTitle'", TextInputLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.tilDescription = Utils.findRequiredViewAsType(source, R.id.tilDescription, "field 'tilDescription'", TextInputLayout.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
    target.sgPriority = Utils.findRequiredViewAsType(source, R.id.sgPriority, "field 'sgPriority'", SegmentedGroup.class);
    target.sgAnonymous = Utils.findRequiredViewAsType(source, R.id.sgAnonymous, "field 'sgAnonymous'", SegmentedGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickSoftBack'");
    view7f0a032b = view;
    // A DebouncingOnClickListener ignores a click that arrives right after one it has already
    // handled, so a quick double tap runs the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_header_send, "method 'onClickSendNotification'");
    view7f0a0132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendNotification();
      }
    });
  }

  @Override
  public void unbind() {
    CreateVideoActivity target = this.target;
    // target is set to null just below, so a second unbind call throws instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilTitle = null;
    target.etTitle = null;
    target.tilDescription = null;
    target.etDescription = null;
    target.sgPriority = null;
    target.sgAnonymous = null;

    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
    view7f0a0132.setOnClickListener(null);
    view7f0a0132 = null;
  }
}
