/*
 * Binds the feedback-creation screen's heading, title and description fields and continue label
 * onto a FeedbackCreateActivity. Taps on continue are sent to onClickSave and taps on the header
 * back arrow to onClickCancel. The clickable views are held here so that unbind can remove their
 * listeners.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class FeedbackCreateActivity_ViewBinding implements Unbinder {
    private FeedbackCreateActivity target;

    private View continueView;
    private View backView;

    public FeedbackCreateActivity_ViewBinding(FeedbackCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackCreateActivity_ViewBinding(final FeedbackCreateActivity target, View source) {
        this.target = target;

        View view;
        target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_feedback_heading, "field 'tvHeading'", TextView.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_feedback_title, "field 'etTitle'", EditText.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_feedback_desc, "field 'etDesc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_feedback_continue, "field 'tvContinue' and method 'onClickSave'");
        // castView throws if the view found under this id is not a TextView, so a layout type
        // change fails at bind time rather than at first use.
        target.tvContinue = Utils.castView(view, R.id.tv_feedback_continue, "field 'tvContinue'", TextView.class);
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSave();
            }
        });
        // The back arrow only gets a handler and is never assigned to a target field, but its
        // reference is still kept so that unbind can clear the listener.
        view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickCancel'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackCreateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the guard above throw on any repeat call to unbind.
        this.target = null;

        target.tvHeading = null;
        target.etTitle = null;
        target.etDesc = null;
        target.tvContinue = null;

        // Detaching the listeners drops their captured reference to the activity once the screen
        // is unbound.
        continueView.setOnClickListener(null);
        continueView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
