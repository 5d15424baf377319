/*
 * Binds the feedback_send_dialog layout, whose LinearLayout root holds three CardViews, into typed
 * fields. inflate creates the view tree and calls bind, which requires all three cards and throws
 * a NullPointerException naming the first one not found.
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

public final class FeedbackSendDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final CardView cvFeedbackSaveAndSend;

  @NonNull
  public final CardView cvFeedbackSaveAsDraft;

  private FeedbackSendDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView cvClose,
      @NonNull CardView cvFeedbackSaveAndSend, @NonNull CardView cvFeedbackSaveAsDraft) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.cvFeedbackSaveAndSend = cvFeedbackSaveAndSend;
    this.cvFeedbackSaveAsDraft = cvFeedbackSaveAsDraft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.feedback_send_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackSendDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks close, then save-and-send, then save-as-draft. A layout missing only the draft card
    // passes the first two checks and reports cv_feedback_save_as_draft.
    missingId: {
      id = R.id.cv_close;
      CardView cvClose = rootView.findViewById(id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.cv_feedback_save_and_send;
      CardView cvFeedbackSaveAndSend = rootView.findViewById(id);
      if (cvFeedbackSaveAndSend == null) {
        break missingId;
      }

      id = R.id.cv_feedback_save_as_draft;
      CardView cvFeedbackSaveAsDraft = rootView.findViewById(id);
      if (cvFeedbackSaveAsDraft == null) {
        break missingId;
      }

      // The cast assumes the dialog layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FeedbackSendDialogBinding((LinearLayout) rootView, cvClose,
          cvFeedbackSaveAndSend, cvFeedbackSaveAsDraft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a missing card is ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
