/*
 * Connects SurveyResultsActivity's fields and click handlers to views found under a root view; the
 * one-argument constructor uses the activity window's decor view. Each lookup throws if its id is
 * missing, and the message names the field or method that needed it. The two clickable views are
 * kept in fields so that unbind can remove their listeners. unbind also nulls the target's view
 * fields, and a second call throws IllegalStateException.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class SurveyResultsActivity_ViewBinding implements Unbinder {
    private SurveyResultsActivity target;

    private View view7f0a012e;

    private View view7f0a032b;

    public SurveyResultsActivity_ViewBinding(SurveyResultsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SurveyResultsActivity_ViewBinding(final SurveyResultsActivity target, View source) {
        this.target = target;

        View view;
        // This view fills cvForward and also sends clicks to onClickForward through a listener
        // that debounces repeated taps.
        view = Utils.findRequiredView(source, R.id.cv_header_forward, "field 'cvForward' and method 'onClickForward'");
        target.cvForward = view;
        view7f0a012e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickForward();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'tvTitle'", TextView.class);
        target.rvSurveys = Utils.findRequiredViewAsType(source, R.id.rv_surveys, "field 'rvSurveys'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredView(source, R.id.tv_no_results, "field 'tvEmpty'");
        // The back view is not stored on the activity; it is held here only so its listener can be
        // removed later.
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
        SurveyResultsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cvForward = null;
        target.tvTitle = null;
        target.rvSurveys = null;
        target.tvEmpty = null;

        view7f0a012e.setOnClickListener(null);
        view7f0a012e = null;
        view7f0a032b.setOnClickListener(null);
        view7f0a032b = null;
    }
}
