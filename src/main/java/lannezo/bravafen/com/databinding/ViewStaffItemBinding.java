/*
 * Ties the view_staff_item layout to typed references for its RelativeLayout root, a CardView, a
 * CircleImageView and five AppCompatTextViews. Either inflate overload builds the tree and passes
 * the root to bind. bind resolves the seven children in a fixed order and stops at the first one
 * missing. Because the constructor is private and called only after every lookup succeeds, any
 * instance holds all eight views as non-null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewStaffItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardStudent;

    /**
     * Found under the ID checked_textview, which differs in form from this field name.
     */
    @NonNull
    public final AppCompatTextView checkedTextview;

    @NonNull
    public final CircleImageView ivProfilePic;

    @NonNull
    public final AppCompatTextView tvDept;

    @NonNull
    public final AppCompatTextView tvDesignation;

    @NonNull
    public final AppCompatTextView tvSelectedStudent;

    @NonNull
    public final AppCompatTextView tvStudentName;

    /**
     * Takes views that bind has already resolved and only stores them. It performs no checks,
     * which is why it stays private.
     */
    private ViewStaffItemBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardStudent, @NonNull AppCompatTextView checkedTextview,
            @NonNull CircleImageView ivProfilePic, @NonNull AppCompatTextView tvDept,
            @NonNull AppCompatTextView tvDesignation,
            @NonNull AppCompatTextView tvSelectedStudent,
            @NonNull AppCompatTextView tvStudentName) {
        this.rootView = rootView;
        this.cardStudent = cardStudent;
        this.checkedTextview = checkedTextview;
        this.ivProfilePic = ivProfilePic;
        this.tvDept = tvDept;
        this.tvDesignation = tvDesignation;
        this.tvSelectedStudent = tvSelectedStudent;
        this.tvStudentName = tvStudentName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStaffItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStaffItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root the parent's layout params,
        // and the explicit addView is then the only attach. If attachToParent is true and parent
        // is null, addView throws.
        View root = inflater.inflate(R.layout.view_staff_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStaffItemBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.cardStudent;
            // Each lookup assigns id before searching, so id always names the lookup that failed.
            // A view of the wrong type under any of these IDs throws ClassCastException on
            // assignment instead.
            CardView cardStudent = rootView.findViewById(id);
            if (cardStudent == null) {
                break missingId;
            }

            // This ID uses an underscore form unlike the others, and renaming it in the layout
            // breaks only this lookup.
            id = R.id.checked_textview;
            AppCompatTextView checkedTextview = rootView.findViewById(id);
            if (checkedTextview == null) {
                break missingId;
            }

            id = R.id.ivProfilePic;
            // CircleImageView comes from an external library, and the layout element under
            // ivProfilePic must be that type.
            CircleImageView ivProfilePic = rootView.findViewById(id);
            if (ivProfilePic == null) {
                break missingId;
            }

            id = R.id.tvDept;
            AppCompatTextView tvDept = rootView.findViewById(id);
            if (tvDept == null) {
                break missingId;
            }

            id = R.id.tvDesignation;
            AppCompatTextView tvDesignation = rootView.findViewById(id);
            if (tvDesignation == null) {
                break missingId;
            }

            id = R.id.tvSelectedStudent;
            AppCompatTextView tvSelectedStudent = rootView.findViewById(id);
            if (tvSelectedStudent == null) {
                break missingId;
            }

            id = R.id.tvStudentName;
            AppCompatTextView tvStudentName = rootView.findViewById(id);
            if (tvStudentName == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all seven lookups pass and throws
            // ClassCastException if the layout's root is another type.
            return new ViewStaffItemBinding((RelativeLayout) rootView, cardStudent,
                    checkedTextview, ivProfilePic, tvDept, tvDesignation, tvSelectedStudent,
                    tvStudentName);
        }
        // Example: if cardStudent through tvDesignation are found but tvSelectedStudent is
        // missing, the loop breaks with id set to R.id.tvSelectedStudent. tvStudentName is never
        // checked, and the message names tvSelectedStudent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
