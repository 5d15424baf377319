/*
 * Binds the old feedback-creation screen's views to fields of a FeedbackCreateActivityOld and
 * sends taps on its cancel, save and add-question labels to the matching handlers. The constructor
 * finds each required view under a root view and assigns it to the target. It keeps the three
 * clickable views in its own fields so that unbind can detach their listeners later. Unbind may
 * run only once after binding.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class FeedbackCreateActivityOld_ViewBinding implements Unbinder {
    private FeedbackCreateActivityOld target;

    private View tvCancelView;
    private View tvSaveView;
    private View tvAddQuestionView;

    public FeedbackCreateActivityOld_ViewBinding(FeedbackCreateActivityOld target) {
        // The window's decor view is the search root, so the content view must already be set or
        // the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackCreateActivityOld_ViewBinding(final FeedbackCreateActivityOld target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception Butter Knife throws when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.tvFeedbackCancel, "field 'tvCancel' and method 'onClickCancel'");
        target.tvCancel = Utils.castView(view, R.id.tvFeedbackCancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap does not call
        // onClickCancel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFeedbackSave, "field 'tvSave' and method 'onClickSave'");
        target.tvSave = Utils.castView(view, R.id.tvFeedbackSave, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSave();
            }
        });
        // tvQuestions has no click handler, so no reference to it is kept for unbind.
        target.tvQuestions = Utils.findRequiredViewAsType(source, R.id.tvFeedbackQuestions, "field 'tvQuestions'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvFeedbackAddQuestion, "field 'tvAddQuestion' and method 'onClickAddQuestion'");
        target.tvAddQuestion = Utils.castView(view, R.id.tvFeedbackAddQuestion, "field 'tvAddQuestion'", TextView.class);
        tvAddQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddQuestion();
            }
        });
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.etFeedbackTitle, "field 'etTitle'", EditText.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.etFeedbackDesc, "field 'etDesc'", EditText.class);
    }

    @Override
    public void unbind() {
        FeedbackCreateActivityOld target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvSave = null;
        target.tvQuestions = null;
        target.tvAddQuestion = null;
        target.etTitle = null;
        target.etDesc = null;

        // The listeners capture the activity, so they are cleared so that the views no longer keep
        // it reachable.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        tvAddQuestionView.setOnClickListener(null);
        tvAddQuestionView = null;
    }
}
