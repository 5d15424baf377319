/*
 * Gives typed access to the feedback_add_ques_dialog layout, a LinearLayout holding three CardView
 * children. inflate builds the tree and hands its root to bind. bind finds the cards in a fixed
 * order and throws a NullPointerException naming the first one absent. The instance it returns
 * exposes the cards as fields, and getRoot returns the LinearLayout it was given.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class FeedbackAddQuesDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvAddQuestion;

    @NonNull
    public final CardView cvChooseQuestion;

    @NonNull
    public final CardView cvClose;

    private FeedbackAddQuesDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAddQuestion,
            @NonNull CardView cvChooseQuestion, @NonNull CardView cvClose) {
        this.rootView = rootView;
        this.cvAddQuestion = cvAddQuestion;
        this.cvChooseQuestion = cvChooseQuestion;
        this.cvClose = cvClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackAddQuesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the dialog content comes back as a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackAddQuesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always refused in the inflate call. When attachToParent is true, the root
        // is added through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.feedback_add_ques_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackAddQuesDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Order matters only for error reporting. For example, if all three cards are missing, the
        // exception names cv_add_question, because the first break ends the search.
        missingId: {
            id = R.id.cv_add_question;
            CardView cvAddQuestion = rootView.findViewById(id);
            if (cvAddQuestion == null) {
                break missingId;
            }

            id = R.id.cv_choose_question;
            CardView cvChooseQuestion = rootView.findViewById(id);
            if (cvChooseQuestion == null) {
                break missingId;
            }

            id = R.id.cv_close;
            CardView cvClose = rootView.findViewById(id);
            if (cvClose == null) {
                break missingId;
            }

            return new FeedbackAddQuesDialogBinding((LinearLayout) rootView, cvAddQuestion, cvChooseQuestion, cvClose);
        }
        // Runs only after a break, with id holding the card that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
