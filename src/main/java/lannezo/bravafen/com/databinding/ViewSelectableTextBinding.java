/*
 * Ties the view_selectable_text layout to a RelativeLayout root and one TextViewRegular named
 * txtChipName. inflate creates the tree, optionally adds it to a parent, and passes the root to
 * bind. bind requires the single child and builds the binding only once it is found.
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

public final class ViewSelectableTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextViewRegular txtChipName;

    private ViewSelectableTextBinding(@NonNull RelativeLayout rootView,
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
    public static ViewSelectableTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectableTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false while still passing parent keeps the parent's layout
        // params. Attaching is done by hand below, and a null parent with a true flag throws at
        // addView.
        View root = inflater.inflate(R.layout.view_selectable_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSelectableTextBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.txtChipName;
            // A view under this ID that is not a TextViewRegular causes ClassCastException on
            // assignment rather than the missing-view path.
            TextViewRegular txtChipName = rootView.findViewById(id);
            if (txtChipName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a RelativeLayout.
            return new ViewSelectableTextBinding((RelativeLayout) rootView, txtChipName);
        }
        // With only one lookup, a failure here always reports R.id.txtChipName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
