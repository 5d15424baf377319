/*
 * Binds a layout with a RelativeLayout root that holds an ImageView, three LinearLayouts, a
 * RecyclerView and five text views of the custom TextViewBold, TextViewRegularRaleway and
 * TextViewBoldRaleway types. Callers either inflate a fresh tree, optionally attaching it to a
 * parent, or pass an existing tree to bind. bind looks up each of the ten child views by ID in a
 * fixed order and builds the binding only when all are found. Because the private constructor is
 * reached only from bind, every public field of an instance is non-null.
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
import in.telnodor.faculty_app.utils.ui.TextViewBoldRaleway;
import in.telnodor.faculty_app.utils.ui.TextViewRegularRaleway;

public final class LayoutViewAllDocumentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivNoRecord;

    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final LinearLayout llLearningContent;

    @NonNull
    public final LinearLayout llPracticeTest;

    @NonNull
    public final RecyclerView rcvLearningContent;

    @NonNull
    public final TextViewBold tvLearingContent;

    @NonNull
    public final TextViewBold tvLearingContentCopyright;

    @NonNull
    public final TextViewRegularRaleway tvLearingContentSub;

    @NonNull
    public final TextViewBold tvLoading;

    @NonNull
    public final TextViewBoldRaleway tvNoData;

    /**
     * Private, so bind is the only way to create an instance; it stores the references as given,
     * relying on bind's null checks, and the argument order must match the call in bind.
     */
    private LayoutViewAllDocumentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivNoRecord, @NonNull LinearLayout llFeedback,
            @NonNull LinearLayout llLearningContent, @NonNull LinearLayout llPracticeTest,
            @NonNull RecyclerView rcvLearningContent, @NonNull TextViewBold tvLearingContent,
            @NonNull TextViewBold tvLearingContentCopyright,
            @NonNull TextViewRegularRaleway tvLearingContentSub, @NonNull TextViewBold tvLoading,
            @NonNull TextViewBoldRaleway tvNoData) {
        this.rootView = rootView;
        this.ivNoRecord = ivNoRecord;
        this.llFeedback = llFeedback;
        this.llLearningContent = llLearningContent;
        this.llPracticeTest = llPracticeTest;
        this.rcvLearningContent = rcvLearningContent;
        this.tvLearingContent = tvLearingContent;
        this.tvLearingContentCopyright = tvLearingContentCopyright;
        this.tvLearingContentSub = tvLearingContentSub;
        this.tvLoading = tvLoading;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutViewAllDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent, so the root gets no container-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutViewAllDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but the inflater does not attach the view; when
        // attachToParent is true, the parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_view_all_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutViewAllDocumentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step assigns id before calling findViewById, so when any lookup returns null the
        // break leaves id set to that view's ID, and no later lookups are made. For example, if
        // tv_loading is absent, the first eight lookups succeed, the break happens at the ninth,
        // and the message names tv_loading's resource.
        missingId: {
            id = R.id.ivNoRecord;
            // findViewById matches anywhere in the tree under rootView, including rootView itself;
            // a match of the wrong class throws ClassCastException at the cast instead of reaching
            // the null check.
            ImageView ivNoRecord = (ImageView) rootView.findViewById(id);
            if (ivNoRecord == null) {
                break missingId;
            }

            id = R.id.llFeedback;
            LinearLayout llFeedback = (LinearLayout) rootView.findViewById(id);
            if (llFeedback == null) {
                break missingId;
            }

            id = R.id.llLearningContent;
            LinearLayout llLearningContent = (LinearLayout) rootView.findViewById(id);
            if (llLearningContent == null) {
                break missingId;
            }

            id = R.id.llPracticeTest;
            LinearLayout llPracticeTest = (LinearLayout) rootView.findViewById(id);
            if (llPracticeTest == null) {
                break missingId;
            }

            id = R.id.rcvLearningContent;
            RecyclerView rcvLearningContent = (RecyclerView) rootView.findViewById(id);
            if (rcvLearningContent == null) {
                break missingId;
            }

            id = R.id.tv_learing_content;
            TextViewBold tvLearingContent = (TextViewBold) rootView.findViewById(id);
            if (tvLearingContent == null) {
                break missingId;
            }

            id = R.id.tv_learing_content_copyright;
            TextViewBold tvLearingContentCopyright = (TextViewBold) rootView.findViewById(id);
            if (tvLearingContentCopyright == null) {
                break missingId;
            }

            id = R.id.tv_learing_content_sub;
            TextViewRegularRaleway tvLearingContentSub = (TextViewRegularRaleway) rootView.findViewById(id);
            if (tvLearingContentSub == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextViewBold tvLoading = (TextViewBold) rootView.findViewById(id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            TextViewBoldRaleway tvNoData = (TextViewBoldRaleway) rootView.findViewById(id);
            if (tvNoData == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all ten lookups succeed, so a
            // missing child is always reported ahead of a wrong root type.
            return new LayoutViewAllDocumentBinding((RelativeLayout) rootView, ivNoRecord,
                    llFeedback, llLearningContent, llPracticeTest, rcvLearningContent,
                    tvLearingContent, tvLearingContentCopyright, tvLearingContentSub, tvLoading,
                    tvNoData);
        }
        // Reached only through a break, since a full pass returns inside the block;
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
