/*
 * Connects the views of a degree-entry screen to fields of ProfileAddDegreeActivity and sends taps
 * on five views to its click methods. The constructor looks up every required view in a source
 * view, fills fifteen fields and installs five debouncing click listeners, keeping each clicked
 * view in its own field. unbind reverses this once: it nulls the target's view fields, detaches
 * the listeners and clears its own references, and a second call fails.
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

public class ProfileAddDegreeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which also marks the bindings as
     * already cleared.
     */
    private ProfileAddDegreeActivity target;

    /**
     * Holds the view that carries the back-tap listener so unbind can remove it later; the next
     * four fields do the same for save, capture-image, add-image and add-file.
     */
    private View view7f0a032b;

    private View view7f0a0355;

    private View view7f0a011d;

    private View view7f0a0114;

    private View view7f0a0111;

    /**
     * Binds against the activity window's decor view, so every lookup searches the whole window
     * hierarchy.
     */
    public ProfileAddDegreeActivity_ViewBinding(ProfileAddDegreeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProfileAddDegreeActivity_ViewBinding(final ProfileAddDegreeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, with the quoted field name in its message, if the view is absent or
        // not of the requested class, so a layout missing any of these ids fails at bind time
        // instead of later.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_degree, "field 'nestedScrollView'", NestedScrollView.class);
        target.etCollege = Utils.findRequiredViewAsType(source, R.id.et_pro_degree_college, "field 'etCollege'", EditText.class);
        target.tvCollegeCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_degree_college_bal_char, "field 'tvCollegeCharLeft'", TextView.class);
        target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_pro_degree_type, "field 'spinnerType'", Spinner.class);
        target.etDegreeType = Utils.findRequiredViewAsType(source, R.id.et_pro_degree_type, "field 'etDegreeType'", EditText.class);
        target.etSpecialisation = Utils.findRequiredViewAsType(source, R.id.et_pro_degree_field, "field 'etSpecialisation'", EditText.class);
        target.tvSpecCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_degree_field_bal_char, "field 'tvSpecCharLeft'", TextView.class);
        target.etStartYear = Utils.findRequiredViewAsType(source, R.id.et_pro_degree_start, "field 'etStartYear'", EditText.class);
        target.etEndYear = Utils.findRequiredViewAsType(source, R.id.et_pro_degree_end, "field 'etEndYear'", EditText.class);
        target.etGrade = Utils.findRequiredViewAsType(source, R.id.et_pro_degree_grade, "field 'etGrade'", EditText.class);
        target.tvGradeCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_degree_grade_bal_char, "field 'tvGradeCharLeft'", TextView.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_pro_degree_desc, "field 'etDesc'", EditText.class);
        target.tvDescCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_degree_desc_bal_char, "field 'tvDescCharLeft'", TextView.class);
        target.tvAttachedFiles = Utils.findRequiredViewAsType(source, R.id.tv_attached_files, "field 'tvAttachedFiles'", TextView.class);
        target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_pro_degree_files, "field 'rvFiles'", RecyclerView.class);
        // The shared local is reused for each clickable view, so it is copied into its own field
        // at once, before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickBack'");
        view7f0a032b = view;
        // A tap that follows another too quickly is ignored by the debouncing listener, so a
        // double tap does not call onClickBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        // Save taps are debounced the same way, so a quick double tap does not start two
        // onClickSave calls.
        view = Utils.findRequiredView(source, R.id.iv_save, "method 'onClickSave'");
        view7f0a0355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSave();
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_degree_capture_image, "method 'onClickCaptureImage'");
        view7f0a011d = view;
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
        ProfileAddDegreeActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any code touching them after unbind
        // gets null.
        target.nestedScrollView = null;
        target.etCollege = null;
        target.tvCollegeCharLeft = null;
        target.spinnerType = null;
        target.etDegreeType = null;
        target.etSpecialisation = null;
        target.tvSpecCharLeft = null;
        target.etStartYear = null;
        target.etEndYear = null;
        target.etGrade = null;
        target.tvGradeCharLeft = null;
        target.etDesc = null;
        target.tvDescCharLeft = null;
        target.tvAttachedFiles = null;
        target.rvFiles = null;

        // The anonymous listeners capture target, so removing them keeps the views from holding
        // the activity reachable.
        view7f0a032b.setOnClickListener(null);
        view7f0a032b = null;
        view7f0a0355.setOnClickListener(null);
        view7f0a0355 = null;
        view7f0a011d.setOnClickListener(null);
        view7f0a011d = null;
        view7f0a0114.setOnClickListener(null);
        view7f0a0114 = null;
        view7f0a0111.setOnClickListener(null);
        view7f0a0111 = null;
    }
}
