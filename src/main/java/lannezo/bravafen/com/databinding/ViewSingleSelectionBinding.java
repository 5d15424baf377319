/*
 * Ties the view_single_selection layout to its RelativeLayout root, a CardView named cardItem and
 * an AppCompatTextView named tvItemTitle. The inflate overloads create the tree and call bind.
 * bind resolves cardItem first and tvItemTitle second, and builds the binding only when both
 * exist.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ViewSingleSelectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardItem;

    @NonNull
    public final AppCompatTextView tvItemTitle;

    private ViewSingleSelectionBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardItem, @NonNull AppCompatTextView tvItemTitle) {
        this.rootView = rootView;
        this.cardItem = cardItem;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params, so the caller must place getRoot() into
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that attaching happens at most once, below, under
        // the caller's flag. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_single_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSingleSelectionBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.cardItem;
            // A view under this ID that is not a CardView throws ClassCastException here rather
            // than following the missing-view path.
            CardView cardItem = rootView.findViewById(id);
            if (cardItem == null) {
                break missingId;
            }

            id = R.id.tvItemTitle;
            AppCompatTextView tvItemTitle = rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast happens after both lookups and throws ClassCastException if
            // the layout's root is some other type.
            return new ViewSingleSelectionBinding((RelativeLayout) rootView, cardItem, tvItemTitle);
        }
        // Example: if cardItem is missing, id is R.id.cardItem and tvItemTitle is never looked up.
        // If only tvItemTitle is missing, id is R.id.tvItemTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
