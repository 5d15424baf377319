/*
 * Wraps the feedback_ques_add_options_item layout, whose LinearLayout root holds one required
 * AppCompatEditText. Both inflate overloads go through bind, which checks that single ID and
 * throws a NullPointerException with its resource name if the view is absent.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class FeedbackQuesAddOptionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etAddQuesOptionCustom;

  private FeedbackQuesAddOptionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etAddQuesOptionCustom) {
    this.rootView = rootView;
    this.etAddQuesOptionCustom = etAddQuesOptionCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackQuesAddOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackQuesAddOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below through addView. A null
    // parent is therefore accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.feedback_ques_add_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackQuesAddOptionsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With one child there is a single check, so a failure here always reports
    // et_add_ques_option_custom.
    missingId: {
      id = R.id.et_add_ques_option_custom;
      AppCompatEditText etAddQuesOptionCustom = rootView.findViewById(id);
      if (etAddQuesOptionCustom == null) {
        break missingId;
      }

      // The cast requires the item's root to be a LinearLayout.
      return new FeedbackQuesAddOptionsItemBinding((LinearLayout) rootView,
          etAddQuesOptionCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
