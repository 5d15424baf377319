/*
 * Ties the view_result_legend layout to typed references for its RelativeLayout root, an
 * AppCompatTextView named tvName and a View named vIndication. The inflate overloads create the
 * tree and then call bind. bind resolves the two children in a fixed order and builds the binding
 * only when both exist, so every instance carries non-null views.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ViewResultLegendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final View vIndication;

    private ViewResultLegendBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView tvName, @NonNull View vIndication) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.vIndication = vIndication;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewResultLegendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached
        // and has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewResultLegendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so attaching happens once, below, and only when the
        // flag is set. A true flag with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.view_result_legend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewResultLegendBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.tvName;
            // If the found view is not an AppCompatTextView, the assignment throws
            // ClassCastException rather than reaching the null check.
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.vIndication;
            View vIndication = rootView.findViewById(id);
            if (vIndication == null) {
                break missingId;
            }

            // The root is cast only after every child is found, and the cast fails with
            // ClassCastException if the layout's top element is not a RelativeLayout.
            return new ViewResultLegendBinding((RelativeLayout) rootView, tvName, vIndication);
        }
        // id holds whichever lookup failed last. For example, a missing tvName stops the search
        // before vIndication is checked, and the message reports tvName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
