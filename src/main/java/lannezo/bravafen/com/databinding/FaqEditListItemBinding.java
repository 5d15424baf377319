/*
 * Gives typed access to the two required views of the faq_edit_list_item layout. Either inflate
 * method builds the tree and passes its root to bind, which looks up the card and the text view,
 * checking the card first. A missing view stops bind with a NullPointerException naming that id.
 * Otherwise bind returns an instance whose getRoot is the view it was given.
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

public final class FaqEditListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardVideoRes;

    @NonNull
    public final TextViewBold tvName;

    private FaqEditListItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardVideoRes,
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
    public static FaqEditListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqEditListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always refused in the inflate call and done afterwards with addView, so a
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.faq_edit_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqEditListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in a fixed order, so when both views are missing, only card_video_res is
        // reported, because the first break ends the search.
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

            // The cast requires the layout's top element to be a RelativeLayout.
            return new FaqEditListItemBinding((RelativeLayout) rootView, cardVideoRes, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
