/*
 * Binds CreateLearningContentActivity's form views by id under a root view: the content-type
 * spinner, the topics FlowLayout, the public LabeledSwitch, the attachment area, the URL and title
 * fields, and the files RecyclerView. It routes taps on ivBack, ivAddFile, ivAddImge and btnSaveLC
 * to onClickSoftBack, onClickAddFile, onClickAddImage and onClickSave. unbind clears every field
 * and listener and may run only once.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

import com.github.angads25.toggle.widget.LabeledSwitch;

import in.telnodor.faculty_app.utils.from_telnodor.FlowLayout;

public class CreateLearningContentActivity_ViewBinding implements Unbinder {
  private CreateLearningContentActivity target;

  /**
   * view7f0a02e4, view7f0a02df, view7f0a02e0 and view7f0a00aa hold the four clickable views so
   * unbind can detach their listeners.
   */
  private View view7f0a02e4;

  private View view7f0a02df;

  private View view7f0a02e0;

  private View view7f0a00aa;

  @UiThread
  public CreateLearningContentActivity_ViewBinding(CreateLearningContentActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateLearningContentActivity_ViewBinding(final CreateLearningContentActivity target,
      View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if its id is missing or the view has the wrong class, so the layout
    // must supply all seven views with these types.
    target.spnrLCType = Utils.findRequiredViewAsType(source, R.id.spnrLCType, "field 'spnrLCType'", Spinner.class);
    target.layTopics = Utils.findRequiredViewAsType(source, R.id.layTopics, "field 'layTopics'", FlowLayout.class);
    target.togglePublic = Utils.findRequiredViewAsType(source, R.id.togglePublic, "field 'togglePublic'", LabeledSwitch.class);
    // layLCAttachment is looked up without a type check, so any View with this id is accepted.
    target.layLCAttachment = Utils.findRequiredView(source, R.id.layLCAttachment, "field 'layLCAttachment'");
    target.etURL = Utils.findRequiredViewAsType(source, R.id.etURL, "field 'etURL'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rvFiles, "field 'rvFiles'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickSoftBack'");
    view7f0a02e4 = view;
    // Debouncing stops a rapid double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddFile, "method 'onClickAddFile'");
    view7f0a02df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddImge, "method 'onClickAddImage'");
    view7f0a02e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddImage();
      }
    });
    // The save button is debounced as well, so one quick double tap calls onClickSave once.
    view = Utils.findRequiredView(source, R.id.btnSaveLC, "method 'onClickSave'");
    view7f0a00aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLearningContentActivity target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the form views.
    target.spnrLCType = null;
    target.layTopics = null;
    target.togglePublic = null;
    target.layLCAttachment = null;
    target.etURL = null;
    target.etTitle = null;
    target.rvFiles = null;

    // Each listener is removed before its view reference is dropped.
    view7f0a02e4.setOnClickListener(null);
    view7f0a02e4 = null;
    view7f0a02df.setOnClickListener(null);
    view7f0a02df = null;
    view7f0a02e0.setOnClickListener(null);
    view7f0a02e0 = null;
    view7f0a00aa.setOnClickListener(null);
    view7f0a00aa = null;
  }
}
