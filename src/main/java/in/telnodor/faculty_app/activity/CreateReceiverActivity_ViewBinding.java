/*
 * Wires CreateReceiverActivity's views and click handlers in the ButterKnife manner. The
 * constructor finds each required view under the source view, assigns the TextViews to the
 * activity's fields, and installs DebouncingOnClickListener instances that call the matching click
 * methods. unbind reverses this, nulling the activity's view fields and detaching every listener.
 * It may run once per binding; a second call throws.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class CreateReceiverActivity_ViewBinding implements Unbinder {
    private CreateReceiverActivity target;

    /**
     * Clicked views are kept only so unbind can remove their listeners.
     */
    private View viewHeaderBack;
    private View viewHeaderSelect;
    private View viewCardDepartment;
    private View viewCardYear;
    private View viewCardSection;
    private View viewCardStudent;

    public CreateReceiverActivity_ViewBinding(CreateReceiverActivity target) {
        // The window's decor view is the lookup root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CreateReceiverActivity_ViewBinding(final CreateReceiverActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // description string names the field in that error.
        target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContentTitle, "field 'tvContentTitle'", TextView.class);
        target.tvSelectedDept = Utils.findRequiredViewAsType(source, R.id.tvSelectedDept, "field 'tvSelectedDept'", TextView.class);
        target.tvSelectedYear = Utils.findRequiredViewAsType(source, R.id.tvSelectedYear, "field 'tvSelectedYear'", TextView.class);
        target.tvSelectedSection = Utils.findRequiredViewAsType(source, R.id.tvSelectedSection, "field 'tvSelectedSection'", TextView.class);
        target.tvSelectedStudent = Utils.findRequiredViewAsType(source, R.id.tvSelectedStudent, "field 'tvSelectedStudent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickSoftBack'");
        viewHeaderBack = view;
        // ButterKnife's debouncing listener ignores a click on any bound view until the previous
        // click has been handled, so a quick double tap cannot run onClickSend twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSoftBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_header_select, "method 'onClickSend'");
        viewHeaderSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSend();
            }
        });
        view = Utils.findRequiredView(source, R.id.cardDepartment, "method 'onClickSelectDepartment'");
        viewCardDepartment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSelectDepartment();
            }
        });
        view = Utils.findRequiredView(source, R.id.cardYear, "method 'onClickSelectYear'");
        viewCardYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSelectYear();
            }
        });
        view = Utils.findRequiredView(source, R.id.cardSection, "method 'onClickSelectSection'");
        viewCardSection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSelectSection();
            }
        });
        view = Utils.findRequiredView(source, R.id.cardStudent, "method 'onClickSelectStudent'");
        viewCardStudent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSelectStudent();
            }
        });
    }

    @Override
    public void unbind() {
        CreateReceiverActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvContentTitle = null;
        target.tvSelectedDept = null;
        target.tvSelectedYear = null;
        target.tvSelectedSection = null;
        target.tvSelectedStudent = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        viewHeaderBack.setOnClickListener(null);
        viewHeaderBack = null;
        viewHeaderSelect.setOnClickListener(null);
        viewHeaderSelect = null;
        viewCardDepartment.setOnClickListener(null);
        viewCardDepartment = null;
        viewCardYear.setOnClickListener(null);
        viewCardYear = null;
        viewCardSection.setOnClickListener(null);
        viewCardSection = null;
        viewCardStudent.setOnClickListener(null);
        viewCardStudent = null;
    }
}
