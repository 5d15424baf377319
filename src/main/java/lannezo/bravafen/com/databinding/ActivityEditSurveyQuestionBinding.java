/*
 * Holds the activity_edit_survey_question layout as a LinearLayout root with no child fields;
 * inflate overloads delegate down to bind, and getRoot returns the bound view.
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

public final class ActivityEditSurveyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEditSurveyQuestionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached separately, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_survey_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSurveyQuestionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ActivityEditSurveyQuestionBinding((LinearLayout) rootView);
  }
}
