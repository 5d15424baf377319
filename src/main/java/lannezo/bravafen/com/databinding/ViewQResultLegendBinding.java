/*
 * Ties the view_q_result_legend layout to typed references for its RelativeLayout root, a
 * TextViewRegular named tvName and a plain View named vIndication. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up both children by ID and creates the
 * object only after both are found, so a binding that exists always holds all three views.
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

public final class ViewQResultLegendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextViewRegular tvName;

    @NonNull
    public final View vIndication;

    private ViewQResultLegendBinding(@NonNull RelativeLayout rootView,
            @NonNull TextViewRegular tvName, @NonNull View vIndication) {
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
    public static ViewQResultLegendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewQResultLegendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below lets the parent supply layout params while
        // the caller's flag alone decides attaching. If attachToParent is true and parent is null,
        // the addView call throws.
        View root = inflater.inflate(R.layout.view_q_result_legend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewQResultLegendBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.tvName;
            // If the view under this ID is not a TextViewRegular, this assignment throws
            // ClassCastException instead of breaking out.
            TextViewRegular tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.vIndication;
            View vIndication = rootView.findViewById(id);
            if (vIndication == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed, and it throws ClassCastException if
            // the layout's root is not a RelativeLayout.
            return new ViewQResultLegendBinding((RelativeLayout) rootView, tvName, vIndication);
        }
        // Example: if tvName is found but vIndication is not, id still holds R.id.vIndication, so
        // the message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
