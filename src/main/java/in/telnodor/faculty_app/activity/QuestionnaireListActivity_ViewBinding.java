/*
 * Connects QuestionnaireListActivity's RecyclerView and empty-state fields, and wires the back and
 * add buttons to onClickSoftBack and onClickAddSurvey. The two-argument constructor looks views up
 * under a given root, and the one-argument form uses the activity window's decor view. Clicked
 * views are kept in fields so unbind can detach their listeners and drop every reference.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class QuestionnaireListActivity_ViewBinding implements Unbinder {
    private QuestionnaireListActivity target;

    private View view7f0a02e4;

    private View view7f0a009d;

    public QuestionnaireListActivity_ViewBinding(QuestionnaireListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuestionnaireListActivity_ViewBinding(final QuestionnaireListActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws when the id is not found under the root, so a layout
        // without these views fails at bind time rather than later.
        target.rvSurveys = Utils.findRequiredViewAsType(source, R.id.rvSurveys, "field 'rvSurveys'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickSoftBack'");
        view7f0a02e4 = view;
        // DebouncingOnClickListener drops further clicks posted in the same frame, so a double tap
        // does not run onClickSoftBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSoftBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddSurvey, "method 'onClickAddSurvey'");
        view7f0a009d = view;
        // The same debouncing keeps a quick double tap from opening two add dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAddSurvey();
            }
        });
    }

    @Override
    public void unbind() {
        QuestionnaireListActivity target = this.target;
        // The target is cleared first, so a second unbind call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSurveys = null;
        target.tvEmpty = null;

        // Detaching the listeners removes the anonymous classes' hold on the activity.
        view7f0a02e4.setOnClickListener(null);
        view7f0a02e4 = null;
        view7f0a009d.setOnClickListener(null);
        view7f0a009d = null;
    }
}
