/*
 * Gives typed access to the views of the feedback_create_activity layout. Its RelativeLayout root
 * holds an AppBarLayout, two edit fields, a back image and two text views. inflate produces the
 * tree and forwards its root to bind. bind looks up the six children by id in order and throws a
 * NullPointerException naming the first one absent. When every lookup succeeds, the returned
 * instance holds each view in a final field and keeps the root for getRoot.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FeedbackCreateActivityBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast, so the layout's top element must be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Comes from the appcompat-independent Material library rather than the platform, and bind
     * requires it like every other child.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatEditText etFeedbackDesc;

    @NonNull
    public final AppCompatEditText etFeedbackTitle;

    @NonNull
    public final AppCompatImageView ivHeaderBack;

    @NonNull
    public final AppCompatTextView tvFeedbackContinue;

    @NonNull
    public final AppCompatTextView tvFeedbackHeading;

    private FeedbackCreateActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull AppCompatEditText etFeedbackDesc, @NonNull AppCompatEditText etFeedbackTitle,
            @NonNull AppCompatImageView ivHeaderBack, @NonNull AppCompatTextView tvFeedbackContinue,
            @NonNull AppCompatTextView tvFeedbackHeading) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.etFeedbackDesc = etFeedbackDesc;
        this.etFeedbackTitle = etFeedbackTitle;
        this.ivHeaderBack = ivHeaderBack;
        this.tvFeedbackContinue = tvFeedbackContinue;
        this.tvFeedbackHeading = tvFeedbackHeading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies no parent and no attach request, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackCreateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always false in this call and is performed separately below. A true
        // attachToParent with a null parent therefore fails at addView.
        View root = inflater.inflate(R.layout.feedback_create_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackCreateActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block works as an early exit. Each null lookup breaks out with id set to
        // that lookup's id. For example, a tree missing et_feedback_title but containing the two
        // views checked before it reports et_feedback_title.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.et_feedback_desc;
            AppCompatEditText etFeedbackDesc = rootView.findViewById(id);
            if (etFeedbackDesc == null) {
                break missingId;
            }

            id = R.id.et_feedback_title;
            AppCompatEditText etFeedbackTitle = rootView.findViewById(id);
            if (etFeedbackTitle == null) {
                break missingId;
            }

            // iv_header_back is also looked up by feedback_all_ques_list_activity's binding. The
            // search here runs from this root only, so it finds this layout's own view.
            id = R.id.iv_header_back;
            AppCompatImageView ivHeaderBack = rootView.findViewById(id);
            if (ivHeaderBack == null) {
                break missingId;
            }

            id = R.id.tv_feedback_continue;
            AppCompatTextView tvFeedbackContinue = rootView.findViewById(id);
            if (tvFeedbackContinue == null) {
                break missingId;
            }

            id = R.id.tv_feedback_heading;
            AppCompatTextView tvFeedbackHeading = rootView.findViewById(id);
            if (tvFeedbackHeading == null) {
                break missingId;
            }

            // Reached only after all six lookups return non-null views, so the constructor
            // receives no null argument.
            return new FeedbackCreateActivityBinding((RelativeLayout) rootView, appBarLayout, etFeedbackDesc,
                    etFeedbackTitle, ivHeaderBack, tvFeedbackContinue, tvFeedbackHeading);
        }
        // Builds the error message from the resource name of whichever id made the block exit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
