/*
 * Ties the view_spinner_item_header layout to its RelativeLayout root and one AppCompatTextView
 * stored as tvName but looked up as tv_name. The inflate overloads build the tree and call bind.
 * bind creates the binding only when that child exists and otherwise throws with its ID.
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

public final class ViewSpinnerItemHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView tvName;

    private ViewSpinnerItemHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSpinnerItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and a false flag, so nothing is attached and no parent
        // layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSpinnerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the addView below does so at most once, and it throws when
        // the flag is true and parent is null.
        View root = inflater.inflate(R.layout.view_spinner_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSpinnerItemHeaderBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // The ID is tv_name, not tvName, so the layout must keep that ID for this lookup to
            // succeed.
            id = R.id.tv_name;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ViewSpinnerItemHeaderBinding((RelativeLayout) rootView, tvName);
        }
        // With only tv_name looked up, a failure always reports that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
