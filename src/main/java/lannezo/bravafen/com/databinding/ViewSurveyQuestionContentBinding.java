/*
 * Holds the RadioGroup and question TextViewMedium of view_survey_question_content, found by ID in
 * bind after either inflate overload builds the tree. bind fails with a NullPointerException
 * naming the first of the two that is absent.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewMedium;

public final class ViewSurveyQuestionContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RadioGroup keeps at most one RadioButton child checked at a time, so options placed in it
   * behave as a single choice.
   */
  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final TextViewMedium tvQuestion;

  private ViewSurveyQuestionContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup rgOptions, @NonNull TextViewMedium tvQuestion) {
    this.rootView = rootView;
    this.rgOptions = rgOptions;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSurveyQuestionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSurveyQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params only. A true attachToParent also needs parent to be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.view_survey_question_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSurveyQuestionContentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the ID being searched, e.g. R.id.tvQuestion when rgOptions is found but
    // tvQuestion is not.
    missingId: {
      id = R.id.rgOptions;
      RadioGroup rgOptions = rootView.findViewById(id);
      if (rgOptions == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextViewMedium tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ViewSurveyQuestionContentBinding((RelativeLayout) rootView, rgOptions, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
