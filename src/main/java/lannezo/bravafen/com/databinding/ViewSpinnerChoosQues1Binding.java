/*
 * Ties the view_spinner_choos_ques_1 layout to its RelativeLayout root and one AppCompatTextView
 * named tvContent. inflate builds the tree, optionally adds it to a parent, and passes the root to
 * bind. bind requires tvContent before it creates the binding.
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

public final class ViewSpinnerChoosQues1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView tvContent;

    private ViewSpinnerChoosQues1Binding(@NonNull RelativeLayout rootView,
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
    public static ViewSpinnerChoosQues1Binding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent and a false flag, so the root is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSpinnerChoosQues1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false while passing parent gives the root its layout params without
        // attaching it twice. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_spinner_choos_ques_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSpinnerChoosQues1Binding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.tvContent;
            // If the found view is not an AppCompatTextView, this assignment throws
            // ClassCastException.
            AppCompatTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root element is not a RelativeLayout.
            return new ViewSpinnerChoosQues1Binding((RelativeLayout) rootView, tvContent);
        }
        // Only one lookup exists here, so a failure always names R.id.tvContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
