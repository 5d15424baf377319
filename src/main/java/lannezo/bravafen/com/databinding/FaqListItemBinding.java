/*
 * Gives typed access to the views of the faq_list_item layout. This item holds its own
 * RecyclerView along with a name row, a content container, an image and a text view. inflate
 * creates the tree and hands its root to bind. bind looks up the five children in a fixed order
 * and throws at the first absent one. Callers get either a fully populated instance or a
 * NullPointerException naming the missing id, and getRoot returns the root bind received.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBold;

public final class FaqListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is final and assigned once in the private constructor, which only
     * bind calls.
     */
    @NonNull
    public final ImageView ivExt;

    @NonNull
    public final LinearLayout laySContent;

    @NonNull
    public final RelativeLayout laySName;

    @NonNull
    public final RecyclerView rcView;

    @NonNull
    public final TextViewBold tvName;

    private FaqListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExt,
            @NonNull LinearLayout laySContent, @NonNull RelativeLayout laySName, @NonNull RecyclerView rcView,
            @NonNull TextViewBold tvName) {
        this.rootView = rootView;
        this.ivExt = ivExt;
        this.laySContent = laySContent;
        this.laySName = laySName;
        this.rcView = rcView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This variant delegates with a null parent and false, so the returned root is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false. The optional attach below uses addView, so a caller
        // asking to attach must supply a parent.
        View root = inflater.inflate(R.layout.faq_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups go ivExt, laySContent, laySName, rcView and tvName, in that order. The first
        // null breaks out with id holding that view's id. For example, a tree missing laySName and
        // tvName reports laySName only.
        missingId: {
            id = R.id.ivExt;
            ImageView ivExt = rootView.findViewById(id);
            if (ivExt == null) {
                break missingId;
            }

            id = R.id.laySContent;
            LinearLayout laySContent = rootView.findViewById(id);
            if (laySContent == null) {
                break missingId;
            }

            id = R.id.laySName;
            RelativeLayout laySName = rootView.findViewById(id);
            if (laySName == null) {
                break missingId;
            }

            id = R.id.rcView;
            RecyclerView rcView = rootView.findViewById(id);
            if (rcView == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextViewBold tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root, and any other root type raises
            // ClassCastException here instead of the missing-view error.
            return new FaqListItemBinding((RelativeLayout) rootView, ivExt, laySContent, laySName, rcView, tvName);
        }
        // Converts the failing numeric id into its resource name so the exception message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
