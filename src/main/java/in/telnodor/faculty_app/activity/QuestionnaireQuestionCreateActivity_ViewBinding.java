/*
 * Connects the question field, the two fixed option fields and the option-row container of
 * QuestionnaireQuestionCreateActivity. It also wires the back, OK and save controls to
 * onClickSoftBack, onClickSaveQuestion and onClickSaveSurvey. Lookups run under a given root, or
 * under the window's decor view in the one-argument constructor, and throw for any missing id or a
 * view of the wrong type. Each clicked view is held in a field so unbind can remove its listener.
 * unbind also nulls the activity's fields and refuses a second call.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class QuestionnaireQuestionCreateActivity_ViewBinding implements Unbinder {
    private QuestionnaireQuestionCreateActivity target;

    private View view7f0a02e4;

    private View view7f0a0747;

    private View view7f0a02fc;

    public QuestionnaireQuestionCreateActivity_ViewBinding(QuestionnaireQuestionCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuestionnaireQuestionCreateActivity_ViewBinding(final QuestionnaireQuestionCreateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also checks the view's class, so an id bound to something other
        // than an EditText throws here.
        target.etQuestion = Utils.findRequiredViewAsType(source, R.id.etQuestion, "field 'etQuestion'", EditText.class);
        target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
        target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
        target.layOptions = Utils.findRequiredViewAsType(source, R.id.layOptions, "field 'layOptions'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickSoftBack'");
        view7f0a02e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSoftBack();
            }
        });
        // tvOK saves the current question and keeps the screen open, while ivSave below may close
        // it through onClickSaveSurvey.
        view = Utils.findRequiredView(source, R.id.tvOK, "method 'onClickSaveQuestion'");
        view7f0a0747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSaveQuestion();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSave, "method 'onClickSaveSurvey'");
        view7f0a02fc = view;
        // The debouncing drops a second click in the same frame, so one tap on save cannot insert
        // the question twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSaveSurvey();
            }
        });
    }

    /**
     * The target is nulled before anything else, so a repeated unbind throws instead of touching
     * views that were already cleared.
     */
    @Override
    public void unbind() {
        QuestionnaireQuestionCreateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etQuestion = null;
        target.et1 = null;
        target.et2 = null;
        target.layOptions = null;

        // Removing each listener releases the anonymous classes that reference the activity.
        view7f0a02e4.setOnClickListener(null);
        view7f0a02e4 = null;
        view7f0a0747.setOnClickListener(null);
        view7f0a0747 = null;
        view7f0a02fc.setOnClickListener(null);
        view7f0a02fc = null;
    }
}
