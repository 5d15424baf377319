/*
 * Ties the view_spinner_choos_ques_2 layout to its RelativeLayout root and one AppCompatTextView
 * named tvContent. The inflate overloads build the tree and pass it to bind. bind checks for
 * tvContent and creates the binding only when it exists.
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

public final class ViewSpinnerChoosQues2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView tvContent;

    private ViewSpinnerChoosQues2Binding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSpinnerChoosQues2Binding inflate(@NonNull LayoutInflater inflater) {
        // Supplies a null parent and a false flag, so no layout params come from a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSpinnerChoosQues2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The explicit addView below does that when requested, and it
        // throws if parent is null.
        View root = inflater.inflate(R.layout.view_spinner_choos_ques_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSpinnerChoosQues2Binding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.tvContent;
            // A non-AppCompatTextView view under this ID causes ClassCastException on assignment
            // rather than the missing-view exception.
            AppCompatTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout's root is not a RelativeLayout.
            return new ViewSpinnerChoosQues2Binding((RelativeLayout) rootView, tvContent);
        }
        // With a single lookup, id is always R.id.tvContent when this is reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
