/*
 * Wraps activity_edit_questionaire_question under a LinearLayout root with no child view fields;
 * bind, reached from both inflate overloads or called directly, is the only path to an instance.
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

public final class ActivityEditQuestionaireQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEditQuestionaireQuestionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditQuestionaireQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditQuestionaireQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; when attachToParent is true the root is added by
    // hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_edit_questionaire_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditQuestionaireQuestionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view is a LinearLayout.
    return new ActivityEditQuestionaireQuestionBinding((LinearLayout) rootView);
  }
}
