/*
 * Ties the view_spinner_item layout to its RelativeLayout root and one AppCompatTextView stored as
 * tvName under the ID tv_name. The inflate overloads build the tree and pass the root to bind.
 * bind verifies that the child exists before creating the binding.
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

public final class ViewSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView tvName;

    private ViewSpinnerItemBinding(@NonNull RelativeLayout rootView,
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
    public static ViewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards a null parent and a false flag, returning a detached root with no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false keeps its layout params while the caller's
        // flag alone decides attaching. A null parent with a true flag throws at addView.
        View root = inflater.inflate(R.layout.view_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSpinnerItemBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // The field is tvName but the lookup uses tv_name, and the layout must define that ID.
            id = R.id.tv_name;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the layout's root is not a
            // RelativeLayout.
            return new ViewSpinnerItemBinding((RelativeLayout) rootView, tvName);
        }
        // Only tv_name is checked, so this path always reports that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
