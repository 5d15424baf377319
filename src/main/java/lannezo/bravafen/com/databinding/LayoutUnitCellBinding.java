/*
 * Wraps a layout whose root view is itself an AppCompatTextView, so the binding holds one view
 * under two names. inflate builds the tree, optionally attaches it, and delegates to bind; bind
 * only checks for null and casts, with no child lookups.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class LayoutUnitCellBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * The same object as rootView and as what getRoot returns, not a child of it.
     */
    @NonNull
    public final AppCompatTextView tvUnitName;

    private LayoutUnitCellBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvUnitName) {
        this.rootView = rootView;
        this.tvUnitName = tvUnitName;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUnitCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUnitCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_unit_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUnitCellBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView"; a
        // non-null root of any other type fails instead with ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView tvUnitName = (AppCompatTextView) rootView;

        return new LayoutUnitCellBinding((AppCompatTextView) rootView, tvUnitName);
    }
}
