/*
 * Gives typed access to the scrl_edit_survey_question layout, whose root is a LinearLayout. It
 * binds the same eight ids, with the same view types, as the create-question binding, but inflates
 * a different layout. Both inflate methods end in bind, which checks each id in order and throws
 * on the first one missing. On success, bind returns an object holding every view in a final
 * field.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.RegularEditText;
import in.telnodor.faculty_app.utils.ui.TextViewRegularRaleway;

/**
 * The field set matches ScrlCreateSurveyQuestionBinding, but the two classes share no type. Code
 * that handles both must be written against each class separately.
 */
public final class ScrlEditSurveyQuestionBinding implements ViewBinding {
  /**
   * The root LinearLayout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularEditText et1;

  @NonNull
  public final RegularEditText et2;

  @NonNull
  public final RegularEditText etQuestion;

  @NonNull
  public final LinearLayout layOptions;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextViewRegularRaleway tvCancel;

  @NonNull
  public final TextViewRegularRaleway tvOK;

  /**
   * Private, so every instance comes from bind, after all eight views have been found.
   */
  private ScrlEditSurveyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RegularEditText et1, @NonNull RegularEditText et2,
      @NonNull RegularEditText etQuestion, @NonNull LinearLayout layOptions,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull TextViewRegularRaleway tvCancel,
      @NonNull TextViewRegularRaleway tvOK) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.etQuestion = etQuestion;
    this.layOptions = layOptions;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is returned detached and without parent-based layout params.
   */
  @NonNull
  public static ScrlEditSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrlEditSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, which bind needs. Attaching, if
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.scrl_edit_survey_question, parent, false);
    // This needs a non-null parent; a null one with attachToParent true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrlEditSurveyQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if both
    // rb1 and tvOK are absent, only rb1 is named.
    missingId: {
      id = R.id.et1;
      RegularEditText et1 = rootView.findViewById(id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      RegularEditText et2 = rootView.findViewById(id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.etQuestion;
      RegularEditText etQuestion = rootView.findViewById(id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.layOptions;
      LinearLayout layOptions = rootView.findViewById(id);
      if (layOptions == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextViewRegularRaleway tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextViewRegularRaleway tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new ScrlEditSurveyQuestionBinding((LinearLayout) rootView, et1, et2, etQuestion,
          layOptions, rb1, rb2, tvCancel, tvOK);
    }
    // The id left in id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
