/*
 * Connects an AddFacultySubjectActivity to its layout: the constructor looks up each view by id,
 * stores it in the activity's fields and attaches debounced click listeners that forward to the
 * activity's handler methods, and unbind reverses all of it. The five clickable views are also
 * kept in this object's own fields so unbind can still detach their listeners after the activity's
 * references are cleared. The binding is single-use, so bind once and unbind once.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class AddFacultySubjectActivity_ViewBinding implements Unbinder {
  private AddFacultySubjectActivity target;

  private View Selecting_ViewBinding,Selecting_ViewBinding1,Selecting_ViewBinding2;

  private View view2;

  private View view3;

  public AddFacultySubjectActivity_ViewBinding(AddFacultySubjectActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist in the
    // activity's window; findRequiredView throws otherwise, with the quoted description naming the
    // missing field or method.
    this(target, target.getWindow().getDecorView());
  }

  public AddFacultySubjectActivity_ViewBinding(final AddFacultySubjectActivity target, View source) {
    this.target = target;

    View view;
    // The same view is both assigned to the activity and kept in Selecting_ViewBinding, because
    // unbind nulls the activity's field before it clears the listener.
    view = Utils.findRequiredView(source, R.id.ivSend, "field 'ivSend' and method 'onClickSend'");
    target.ivSend = view;
    Selecting_ViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
    target.tvSelectedDept = Utils.findRequiredViewAsType(source, R.id.tvSelectedDept, "field 'tvSelectedDept'", TextView.class);
    target.tvSelectedYear = Utils.findRequiredViewAsType(source, R.id.tvSelectedYear, "field 'tvSelectedYear'", TextView.class);
    target.tvSelectedSubject = Utils.findRequiredViewAsType(source, R.id.tvSelectedSubject, "field 'tvSelectedSubject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cardYear, "field 'Cardyear' and method 'onClickSelectYear'");
    // castView checks that the found view is a CardView before assigning it, while the untyped
    // view is the one that gets the listener.
    target.Cardyear = Utils.castView(view, R.id.cardYear, "field 'Cardyear'", CardView.class);
    Selecting_ViewBinding1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectYear();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardSubject, "field 'CardSubjects' and method 'onClickSelectSubject'");
    target.CardSubjects = Utils.castView(view, R.id.cardSubject, "field 'CardSubjects'", CardView.class);
    Selecting_ViewBinding2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectSubject();
      }
    });
    target.layRootDoc = Utils.findRequiredViewAsType(source, R.id.layRootDoc, "field 'layRootDoc'", LinearLayout.class);
    // The back arrow and department card have no activity field, so view2 and view3 are the only
    // references unbind has to them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickSoftBack'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoftBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardDepartment, "method 'onClickSelectDepartment'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectDepartment();
      }
    });
  }

  @Override
  public void unbind() {
    AddFacultySubjectActivity target = this.target;
    // A second unbind call fails here rather than touching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSend = null;
    target.tvSelectedDept = null;
    target.tvSelectedYear = null;
    target.tvSelectedSubject = null;
    target.Cardyear = null;
    target.CardSubjects = null;
    target.layRootDoc = null;

    Selecting_ViewBinding.setOnClickListener(null);
    Selecting_ViewBinding = null;
    Selecting_ViewBinding1.setOnClickListener(null);
    Selecting_ViewBinding1 = null;
    Selecting_ViewBinding2.setOnClickListener(null);
    Selecting_ViewBinding2 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
