/*
 * Ties the view_spinner_item_color layout to its RelativeLayout root and one TextViewMedium named
 * tvContent. inflate builds the tree, optionally attaches it, and calls bind. bind requires
 * tvContent and creates the binding only after finding it.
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

import in.telnodor.faculty_app.utils.ui.TextViewMedium;

public final class ViewSpinnerItemColorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextViewMedium tvContent;

    private ViewSpinnerItemColorBinding(@NonNull RelativeLayout rootView,
            @NonNull TextViewMedium tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSpinnerItemColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSpinnerItemColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the explicit addView below is the only attach. That call
        // throws if the flag is true and parent is null.
        View root = inflater.inflate(R.layout.view_spinner_item_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSpinnerItemColorBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.tvContent;
            // If the view found is not a TextViewMedium, the assignment throws ClassCastException
            // instead of breaking out.
            TextViewMedium tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a RelativeLayout.
            return new ViewSpinnerItemColorBinding((RelativeLayout) rootView, tvContent);
        }
        // The single lookup means id is always R.id.tvContent when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
