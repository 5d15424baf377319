/*
 * Binds a layout whose LinearLayout root holds three CardView children, giving callers direct
 * field access to them. Inflating always goes through bind. bind finds the three cards by ID in a
 * fixed order and throws on the first one that is absent.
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

public final class AssessmentFileTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddFileAudio;

  @NonNull
  public final CardView cvAddFileImage;

  @NonNull
  public final CardView cvClose;

  private AssessmentFileTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAddFileAudio, @NonNull CardView cvAddFileImage,
      @NonNull CardView cvClose) {
    this.rootView = rootView;
    this.cvAddFileAudio = cvAddFileAudio;
    this.cvAddFileImage = cvAddFileImage;
    this.cvClose = cvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentFileTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view to parent when attachToParent is true; that
   * case needs a non-null parent.
   */
  @NonNull
  public static AssessmentFileTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assessment_file_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentFileTypeDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it names the card that was not found. If only
    // cv_close is absent, the first two lookups pass and the message names cv_close.
    missingId: {
      id = R.id.cv_add_file_audio;
      CardView cvAddFileAudio = rootView.findViewById(R.id.cv_add_file_audio);
      if (cvAddFileAudio == null) {
        break missingId;
      }

      id = R.id.cv_add_file_image;
      CardView cvAddFileImage = rootView.findViewById(R.id.cv_add_file_image);
      if (cvAddFileImage == null) {
        break missingId;
      }

      id = R.id.cv_close;
      CardView cvClose = rootView.findViewById(R.id.cv_close);
      if (cvClose == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AssessmentFileTypeDialogBinding((LinearLayout) rootView, cvAddFileAudio,
          cvAddFileImage, cvClose);
    }
    // Converts the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
