/*
 * Ties the view_spinner_item_1 layout to its RelativeLayout root and one AppCompatTextView, held
 * in the field tvName but found under the ID tv_name. inflate creates the tree and calls bind.
 * bind builds the binding only once that child is found.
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

public final class ViewSpinnerItem1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView tvName;

    private ViewSpinnerItem1Binding(@NonNull RelativeLayout rootView,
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
    public static ViewSpinnerItem1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root is left for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSpinnerItem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the addView below attaches at most once. A true flag
        // with a null parent throws there.
        View root = inflater.inflate(R.layout.view_spinner_item_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSpinnerItem1Binding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // The resource ID is tv_name even though the field is tvName, so layout changes must
            // keep this ID.
            id = R.id.tv_name;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ViewSpinnerItem1Binding((RelativeLayout) rootView, tvName);
        }
        // A failure here reports the name of R.id.tv_name, the only ID looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
