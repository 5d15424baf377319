/*
 * Gives typed access to the views of the faq_edit_activity layout, so callers use fields instead
 * of repeated lookups. The inflate methods build the view tree and pass its root to bind. A caller
 * that already has the tree can call bind directly. bind looks up each required child by id, stops
 * at the first one it cannot find and throws, so a returned instance has every field set. getRoot
 * returns the same view that bind received.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBold;

public final class FaqEditActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgHeaderLeftBack;

    @NonNull
    public final RecyclerView rcView;

    @NonNull
    public final RelativeLayout relRcv;

    @NonNull
    public final RelativeLayout relativeLayoutHeader;

    @NonNull
    public final TextViewBold txtHeader;

    private FaqEditActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHeaderLeftBack,
            @NonNull RecyclerView rcView, @NonNull RelativeLayout relRcv,
            @NonNull RelativeLayout relativeLayoutHeader, @NonNull TextViewBold txtHeader) {
        this.rootView = rootView;
        this.imgHeaderLeftBack = imgHeaderLeftBack;
        this.rcView = rcView;
        this.relRcv = relRcv;
        this.relativeLayoutHeader = relativeLayoutHeader;
        this.txtHeader = txtHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach request, so the root gets no parent layout params and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqEditActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params, and
        // attaching is always refused here. Attaching is done by hand below instead, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.faq_edit_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqEditActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup leaves the labeled block with id still holding the id that failed.
        // For example, if the back image is found but rcView is not, id stays R.id.rcView and the
        // exception names that resource.
        missingId: {
            id = R.id.imgHeaderLeftBack;
            ImageView imgHeaderLeftBack = rootView.findViewById(id);
            if (imgHeaderLeftBack == null) {
                break missingId;
            }

            id = R.id.rcView;
            RecyclerView rcView = rootView.findViewById(id);
            if (rcView == null) {
                break missingId;
            }

            id = R.id.rel_rcv;
            RelativeLayout relRcv = rootView.findViewById(id);
            if (relRcv == null) {
                break missingId;
            }

            id = R.id.relativeLayout_Header;
            RelativeLayout relativeLayoutHeader = rootView.findViewById(id);
            if (relativeLayoutHeader == null) {
                break missingId;
            }

            id = R.id.txtHeader;
            TextViewBold txtHeader = rootView.findViewById(id);
            if (txtHeader == null) {
                break missingId;
            }

            return new FaqEditActivityBinding((RelativeLayout) rootView, imgHeaderLeftBack, rcView, relRcv,
                    relativeLayoutHeader, txtHeader);
        }
        // This line is reached only after a break, and getResourceName turns the numeric id into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
