/*
 * Inflates or wraps a view tree whose root is a LinearLayout and exposes that root along with the
 * TextViewBold found under ID tv_tittle. Both inflate overloads funnel into bind, and bind is the
 * only caller of the private constructor, so each instance holds references that were looked up
 * before it was built.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBold;

public final class LayoutTopicItemHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView: bind casts the root itself to fill this field and
     * does no child lookup for it.
     */
    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final TextViewBold tvTittle;

    private LayoutTopicItemHomeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llLayout, @NonNull TextViewBold tvTittle) {
        this.rootView = rootView;
        this.llLayout = llLayout;
        this.tvTittle = tvTittle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopicItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopicItemHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view, and the attach happens just below; when attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_topic_item_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopicItemHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        LinearLayout llLayout = (LinearLayout) rootView;

        // findViewById searches rootView and all its descendants, so tv_tittle may sit at any
        // depth; a null result is turned into an exception naming the resource instead of a later,
        // unexplained crash.
        TextViewBold tvTittle = (TextViewBold) rootView.findViewById(R.id.tv_tittle);
        if (tvTittle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_tittle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutTopicItemHomeBinding((LinearLayout) rootView, llLayout, tvTittle);
    }
}
