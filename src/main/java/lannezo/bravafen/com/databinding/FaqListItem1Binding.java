/*
 * Gives typed access to the views of the faq_list_item1 layout, a card and a text view under a
 * RelativeLayout root. inflate builds the tree and delegates to bind. bind looks up both children
 * by id and throws a NullPointerException naming the first missing one. The instance it returns
 * keeps the given root for getRoot.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBold;

public final class FaqListItem1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardVideoRes;

    @NonNull
    public final TextViewBold tvName;

    private FaqListItem1Binding(@NonNull RelativeLayout rootView, @NonNull CardView cardVideoRes,
            @NonNull TextViewBold tvName) {
        this.rootView = rootView;
        this.cardVideoRes = cardVideoRes;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqListItem1Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach request, the inflated root is detached and has no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqListItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent here only supplies layout params. The view joins the parent through
        // addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.faq_list_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqListItem1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this block skips the return and leaves id pointing at the lookup that
        // failed. For example, a tree without tvName throws with id equal to R.id.tvName.
        missingId: {
            id = R.id.card_video_res;
            CardView cardVideoRes = rootView.findViewById(id);
            if (cardVideoRes == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextViewBold tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when both lookups succeed, so no field of the new instance is null.
            return new FaqListItem1Binding((RelativeLayout) rootView, cardVideoRes, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
