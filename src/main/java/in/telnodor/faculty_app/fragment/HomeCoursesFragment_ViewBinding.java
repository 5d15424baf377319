/*
 * Connects `HomeCoursesFragment`'s annotated fields and click handlers to views under the given
 * root. The constructor looks up each required view, casts it, assigns it to the fragment, and
 * attaches debouncing click listeners that call `onClickEditCourse` or `onClickAddCourse`. The
 * edit card is both a field and a click target, while the add card is only a click target.
 * `unbind` undoes all of this, and calling it twice throws.
 */
package in.telnodor.faculty_app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class HomeCoursesFragment_ViewBinding implements Unbinder {
    private HomeCoursesFragment target;

    /**
     * Holds the add-course card so `unbind` can remove its click listener.
     */
    private View view2131362089;

    private View view2131362093;

    public HomeCoursesFragment_ViewBinding(final HomeCoursesFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with an exception if the view is missing from the layout or has
        // the wrong type.
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty_courses_frag, "field 'tvEmpty'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_courses_frag, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cv_header_edit_course, "field 'cvEditCourse' and method 'onClickEditCourse'");
        target.cvEditCourse = Utils.castView(view, R.id.cv_header_edit_course, "field 'cvEditCourse'", CardView.class);
        view2131362093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEditCourse(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_header_add_course, "method 'onClickAddCourse'");
        view2131362089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddCourse(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeCoursesFragment target = this.target;
        // A second `unbind` finds `target` already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEmpty = null;
        target.recyclerView = null;
        target.cvEditCourse = null;

        // Detaching the listeners stops later clicks from reaching a fragment whose fields are now
        // null.
        view2131362093.setOnClickListener(null);
        view2131362093 = null;
        view2131362089.setOnClickListener(null);
        view2131362089 = null;
    }
}
