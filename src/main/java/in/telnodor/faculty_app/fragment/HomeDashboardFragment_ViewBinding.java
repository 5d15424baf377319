/*
 * Connects `HomeDashboardFragment`'s annotated fields and click handlers to views under the given
 * root. The constructor assigns eight fields, namely name, college name, user image, list, empty
 * view, swipe-refresh layout, filter status text and filter view. It also attaches debouncing
 * click listeners that call `onClickFilter` and `onClickUserProfile` without passing the clicked
 * view. The filter layout is both a field and a click target, while the profile layout is only a
 * click target. `unbind` nulls every field, detaches both listeners and clears `target`, and a
 * second call throws.
 */
package in.telnodor.faculty_app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class HomeDashboardFragment_ViewBinding implements Unbinder {
    private HomeDashboardFragment target;

    /**
     * Holds the filter layout so `unbind` can detach its listener.
     */
    private View view2131362843;

    /**
     * Holds the profile-opening layout for the same reason; no fragment field refers to it.
     */
    private View view2131362872;

    public HomeDashboardFragment_ViewBinding(final HomeDashboardFragment target, View source) {
        this.target = target;

        View view;
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_dashboard_frag_name, "field 'tvUserName'", TextView.class);
        target.tvCollegeName = Utils.findRequiredViewAsType(source, R.id.tv_dashboard_frag_college_name, "field 'tvCollegeName'", TextView.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_dashboard_frag_user, "field 'ivUser'", ImageView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_dashboard_frag, "field 'rvData'", RecyclerView.class);
        // `tvEmpty` is bound without a type cast, so only the plain `View` lookup applies here.
        target.tvEmpty = Utils.findRequiredView(source, R.id.tv_dashboard_frag_empty, "field 'tvEmpty'");
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_dashboard_frag, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvFilterStatus = Utils.findRequiredViewAsType(source, R.id.tv_dashboard_frag_filter, "field 'tvFilterStatus'", TextView.class);
        // One lookup serves as both the `viewFilter` field and the click target for
        // `onClickFilter`.
        view = Utils.findRequiredView(source, R.id.ll_dashboard_frag_filter, "field 'viewFilter' and method 'onClickFilter'");
        target.viewFilter = view;
        view2131362843 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no arguments, so the clicked view is not passed on.
                target.onClickFilter();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_open_profile, "method 'onClickUserProfile'");
        view2131362872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUserProfile();
            }
        });
    }

    @Override
    public void unbind() {
        HomeDashboardFragment target = this.target;
        // Guards against a second `unbind` after `target` has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserName = null;
        target.tvCollegeName = null;
        target.ivUser = null;
        target.rvData = null;
        target.tvEmpty = null;
        target.swipeRefreshLayout = null;
        target.tvFilterStatus = null;
        target.viewFilter = null;

        // Listeners are removed before the references are dropped, so clicks stop reaching the
        // unbound fragment.
        view2131362843.setOnClickListener(null);
        view2131362843 = null;
        view2131362872.setOnClickListener(null);
        view2131362872 = null;
    }
}
