/*
 * Connects SectionStudentSelectionActivity's view fields and click handlers to the views in a
 * layout, then detaches them again. The constructor finds each required view by id and casts it
 * where a field needs a specific type. It stores each view in the activity's field and registers
 * debouncing click listeners that call onClickSend, onAllSelectionDone and onClickSoftBack. The
 * clicked views are also kept in this object's own fields so that unbind can remove their
 * listeners later. unbind works once per binding; a second call throws.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class SectionStudentSelectionActivity_ViewBinding implements Unbinder {
  private SectionStudentSelectionActivity target;

  private View view7f0a0131;

  private View view7f0a00de;

  private View view7f0a032b;

  public SectionStudentSelectionActivity_ViewBinding(SectionStudentSelectionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SectionStudentSelectionActivity_ViewBinding(final SectionStudentSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout; the description string names the
    // field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.cv_header_select, "field 'cvSelectAction' and method 'onClickSend'");
    target.cvSelectAction = Utils.castView(view, R.id.cv_header_select, "field 'cvSelectAction'", CardView.class);
    // The raw view is kept here because unbind needs it to remove the listener after the activity
    // field is nulled.
    view7f0a0131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
    target.tvSelSubject = Utils.findRequiredView(source, R.id.tvSelSubject, "field 'tvSelSubject'");
    target.laySubjects = Utils.findRequiredViewAsType(source, R.id.laySubjects, "field 'laySubjects'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.checkAll, "field 'checkAll' and method 'onAllSelectionDone'");
    target.checkAll = Utils.castView(view, R.id.checkAll, "field 'checkAll'", CheckedTextView.class);
    view7f0a00de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllSelectionDone();
      }
    });
    target.laySelectAll = Utils.findRequiredView(source, R.id.laySelectAll, "field 'laySelectAll'");
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.layStudents = Utils.findRequiredView(source, R.id.layStudents, "field 'layStudents'");
    target.tvEmptyStudent = Utils.findRequiredView(source, R.id.tvEmptyStudent, "field 'tvEmptyStudent'");
    // The back view is bound only for its click handler, so no activity field receives it.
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
  public void unbind() {
    SectionStudentSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind hit the exception
    // above.
    this.target = null;

    target.cvSelectAction = null;
    target.tvSelSubject = null;
    target.laySubjects = null;
    target.checkAll = null;
    target.laySelectAll = null;
    target.rvContent = null;
    target.layStudents = null;
    target.tvEmptyStudent = null;

    // Removing each listener drops the anonymous listener, which captured the activity, from the
    // view.
    view7f0a0131.setOnClickListener(null);
    view7f0a0131 = null;
    view7f0a00de.setOnClickListener(null);
    view7f0a00de = null;
    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
  }
}
