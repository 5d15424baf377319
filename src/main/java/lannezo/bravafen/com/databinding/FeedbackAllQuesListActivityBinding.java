/*
 * Gives typed access to the views of the feedback_all_ques_list_activity layout. Its LinearLayout
 * root holds a header save card, a back image, a RecyclerView and four text views. The two inflate
 * methods differ only in whether a parent is supplied. Both create the tree and call bind. bind
 * resolves the seven children by id in a fixed order, ending on the first one missing with a
 * NullPointerException that names it. A successful bind yields an instance whose fields are all
 * non-null and whose getRoot is the bound root.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class FeedbackAllQuesListActivityBinding implements ViewBinding {
    /**
     * Kept private so the root is reached only through getRoot. The cast in bind makes
     * LinearLayout the required root type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvHeaderSave;

    @NonNull
    public final AppCompatImageView ivHeaderBack;

    @NonNull
    public final RecyclerView rvFeedbackQues;

    @NonNull
    public final AppCompatTextView tvEmpty;

    @NonNull
    public final AppCompatTextView tvFeedbackAddQues;

    @NonNull
    public final AppCompatTextView tvFeedbackTitle;

    @NonNull
    public final AppCompatTextView tvNoOfQues;

    private FeedbackAllQuesListActivityBinding(@NonNull LinearLayout rootView, @NonNull CardView cvHeaderSave,
            @NonNull AppCompatImageView ivHeaderBack, @NonNull RecyclerView rvFeedbackQues,
            @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvFeedbackAddQues,
            @NonNull AppCompatTextView tvFeedbackTitle, @NonNull AppCompatTextView tvNoOfQues) {
        this.rootView = rootView;
        this.cvHeaderSave = cvHeaderSave;
        this.ivHeaderBack = ivHeaderBack;
        this.rvFeedbackQues = rvFeedbackQues;
        this.tvEmpty = tvEmpty;
        this.tvFeedbackAddQues = tvFeedbackAddQues;
        this.tvFeedbackTitle = tvFeedbackTitle;
        this.tvNoOfQues = tvNoOfQues;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackAllQuesListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the result is detached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackAllQuesListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent here only lets the inflater build fitting layout params. Because
        // attachToParent is never forwarded, the optional attachment happens below through
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.feedback_all_ques_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackAllQuesListActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // All seven lookups must succeed before the return is reached. A null result breaks out
        // with id left at the failing id, which the code after the block uses for the message.
        missingId: {
            id = R.id.cv_header_save;
            CardView cvHeaderSave = rootView.findViewById(id);
            if (cvHeaderSave == null) {
                break missingId;
            }

            id = R.id.iv_header_back;
            AppCompatImageView ivHeaderBack = rootView.findViewById(id);
            if (ivHeaderBack == null) {
                break missingId;
            }

            id = R.id.rv_feedback_ques;
            RecyclerView rvFeedbackQues = rootView.findViewById(id);
            if (rvFeedbackQues == null) {
                break missingId;
            }

            // tv_empty is required like the rest, so the layout must contain it even though the
            // code here never changes its visibility.
            id = R.id.tv_empty;
            AppCompatTextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_feedback_add_ques;
            AppCompatTextView tvFeedbackAddQues = rootView.findViewById(id);
            if (tvFeedbackAddQues == null) {
                break missingId;
            }

            id = R.id.tv_feedback_title;
            AppCompatTextView tvFeedbackTitle = rootView.findViewById(id);
            if (tvFeedbackTitle == null) {
                break missingId;
            }

            // The last lookup checked. It is reported only when the six earlier views were all
            // found, because any earlier miss breaks out first.
            id = R.id.tv_no_of_ques;
            AppCompatTextView tvNoOfQues = rootView.findViewById(id);
            if (tvNoOfQues == null) {
                break missingId;
            }

            return new FeedbackAllQuesListActivityBinding((LinearLayout) rootView, cvHeaderSave, ivHeaderBack,
                    rvFeedbackQues, tvEmpty, tvFeedbackAddQues, tvFeedbackTitle, tvNoOfQues);
        }
        // getResourceName maps the numeric id back to its resource name, so the message states
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
