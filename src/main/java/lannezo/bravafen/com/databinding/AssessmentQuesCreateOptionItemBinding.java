/*
 * Binds the four views of the assessment_ques_create_option_item layout (an edit text, two image
 * views and a radio button) under a LinearLayout root. inflate builds the view tree and passes it
 * to bind. bind looks up the four views by ID and returns a binding only if all are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class AssessmentQuesCreateOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etQuesOption;

  @NonNull
  public final AppCompatImageView ivQuesOptionAddImage;

  @NonNull
  public final AppCompatImageView ivQuesOptionRemove;

  @NonNull
  public final RadioButton rbQuesOption;

  private AssessmentQuesCreateOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etQuesOption, @NonNull AppCompatImageView ivQuesOptionAddImage,
      @NonNull AppCompatImageView ivQuesOptionRemove, @NonNull RadioButton rbQuesOption) {
    this.rootView = rootView;
    this.etQuesOption = etQuesOption;
    this.ivQuesOptionAddImage = ivQuesOptionAddImage;
    this.ivQuesOptionRemove = ivQuesOptionRemove;
    this.rbQuesOption = rbQuesOption;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentQuesCreateOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentQuesCreateOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new view tree and returns a new binding, so bindings from separate
    // inflations never share views; parent is used only for layout params, and attaching is left
    // to addView.
    View root = inflater.inflate(R.layout.assessment_ques_create_option_item, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentQuesCreateOptionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: id ends up holding whichever ID broke the block, for
    // example R.id.rb_ques_option if only the radio button is absent.
    missingId: {
      id = R.id.et_ques_option;
      AppCompatEditText etQuesOption = rootView.findViewById(id);
      if (etQuesOption == null) {
        break missingId;
      }

      id = R.id.iv_ques_option_add_image;
      AppCompatImageView ivQuesOptionAddImage = rootView.findViewById(id);
      if (ivQuesOptionAddImage == null) {
        break missingId;
      }

      id = R.id.iv_ques_option_remove;
      AppCompatImageView ivQuesOptionRemove = rootView.findViewById(id);
      if (ivQuesOptionRemove == null) {
        break missingId;
      }

      id = R.id.rb_ques_option;
      RadioButton rbQuesOption = rootView.findViewById(id);
      if (rbQuesOption == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout only after all four lookups succeed, so a missing
      // view is reported before a wrong root type would be.
      return new AssessmentQuesCreateOptionItemBinding((LinearLayout) rootView, etQuesOption,
          ivQuesOptionAddImage, ivQuesOptionRemove, rbQuesOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
