/*
 * Gives typed access to the views of the feedback_create_activity_old layout. Its LinearLayout
 * root holds two edit fields and four text views of the app's own widget classes. inflate creates
 * the tree and delegates to bind, which looks up each child by id in a fixed order. The first
 * missing view produces a NullPointerException naming its id. Success gives an instance whose
 * fields are all set and whose getRoot is the bound root.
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

import in.telnodor.faculty_app.utils.ui.RegularEditText;
import in.telnodor.faculty_app.utils.ui.TextViewBold;
import in.telnodor.faculty_app.utils.ui.TextViewMedium;

public final class FeedbackCreateActivityOldBinding implements ViewBinding {
    /**
     * Not exposed as a field. getRoot is the only accessor, and bind's cast requires this layout's
     * top element to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RegularEditText etFeedbackDesc;

    @NonNull
    public final RegularEditText etFeedbackTitle;

    @NonNull
    public final TextViewBold tvFeedbackAddQuestion;

    @NonNull
    public final TextViewMedium tvFeedbackCancel;

    @NonNull
    public final TextViewMedium tvFeedbackQuestions;

    @NonNull
    public final TextViewMedium tvFeedbackSave;

    private FeedbackCreateActivityOldBinding(@NonNull LinearLayout rootView,
            @NonNull RegularEditText etFeedbackDesc, @NonNull RegularEditText etFeedbackTitle,
            @NonNull TextViewBold tvFeedbackAddQuestion, @NonNull TextViewMedium tvFeedbackCancel,
            @NonNull TextViewMedium tvFeedbackQuestions, @NonNull TextViewMedium tvFeedbackSave) {
        this.rootView = rootView;
        this.etFeedbackDesc = etFeedbackDesc;
        this.etFeedbackTitle = etFeedbackTitle;
        this.tvFeedbackAddQuestion = tvFeedbackAddQuestion;
        this.tvFeedbackCancel = tvFeedbackCancel;
        this.tvFeedbackQuestions = tvFeedbackQuestions;
        this.tvFeedbackSave = tvFeedbackSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackCreateActivityOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the caller gets an unattached tree without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackCreateActivityOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, is used only to create layout params. Attachment, if
        // requested, happens in the next step through addView, so it needs a non-null parent.
        View root = inflater.inflate(R.layout.feedback_create_activity_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackCreateActivityOldBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The six lookups share one id variable so the code after the block knows which one
        // failed. For example, if only tvFeedbackSave is missing, the five earlier lookups pass
        // and id ends as R.id.tvFeedbackSave.
        missingId: {
            id = R.id.etFeedbackDesc;
            RegularEditText etFeedbackDesc = rootView.findViewById(id);
            if (etFeedbackDesc == null) {
                break missingId;
            }

            id = R.id.etFeedbackTitle;
            RegularEditText etFeedbackTitle = rootView.findViewById(id);
            if (etFeedbackTitle == null) {
                break missingId;
            }

            // The field types must match the view classes in the layout. The assignment from
            // findViewById is unchecked, so a mismatch shows up as a ClassCastException at runtime
            // here.
            id = R.id.tvFeedbackAddQuestion;
            TextViewBold tvFeedbackAddQuestion = rootView.findViewById(id);
            if (tvFeedbackAddQuestion == null) {
                break missingId;
            }

            id = R.id.tvFeedbackCancel;
            TextViewMedium tvFeedbackCancel = rootView.findViewById(id);
            if (tvFeedbackCancel == null) {
                break missingId;
            }

            id = R.id.tvFeedbackQuestions;
            TextViewMedium tvFeedbackQuestions = rootView.findViewById(id);
            if (tvFeedbackQuestions == null) {
                break missingId;
            }

            id = R.id.tvFeedbackSave;
            TextViewMedium tvFeedbackSave = rootView.findViewById(id);
            if (tvFeedbackSave == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded. The root cast fails with
            // ClassCastException if the top element is not a LinearLayout.
            return new FeedbackCreateActivityOldBinding((LinearLayout) rootView, etFeedbackDesc, etFeedbackTitle,
                    tvFeedbackAddQuestion, tvFeedbackCancel, tvFeedbackQuestions, tvFeedbackSave);
        }
        // Turns the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
