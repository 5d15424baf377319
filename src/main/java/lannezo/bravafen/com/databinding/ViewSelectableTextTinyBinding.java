/*
 * Ties the view_selectable_text_tiny layout to its RelativeLayout root and a TextViewRegular named
 * txtChipName. The inflate overloads build the tree and hand the root to bind. bind checks that
 * the single child exists before creating the binding, and otherwise throws with the missing ID.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ViewSelectableTextTinyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextViewRegular txtChipName;

    private ViewSelectableTextTinyBinding(@NonNull RelativeLayout rootView,
            @NonNull TextViewRegular txtChipName) {
        this.rootView = rootView;
        this.txtChipName = txtChipName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelectableTextTinyBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards a null parent and a false flag, so the result stays detached and has no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectableTextTinyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root correct layout params without
        // attaching it twice. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_selectable_text_tiny, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSelectableTextTinyBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.txtChipName;
            // If the view under this ID is not a TextViewRegular, the assignment throws
            // ClassCastException before the null check runs.
            TextViewRegular txtChipName = rootView.findViewById(id);
            if (txtChipName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the layout's top element is not a
            // RelativeLayout.
            return new ViewSelectableTextTinyBinding((RelativeLayout) rootView, txtChipName);
        }
        // Only one ID is ever looked up, so a failure always names R.id.txtChipName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
