/*
 * Gives typed access to the eight child views of the scrl_create_survey_question layout, whose
 * root is a LinearLayout. The inflate methods build the view tree and pass its root to bind, which
 * finds each child by id in a fixed order. bind throws on the first id it cannot find; otherwise
 * it returns a binding whose final fields hold the views.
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
 * Each field is assigned once in the constructor and is non-null, since bind rejects any missing
 * view before construction.
 */
public final class ScrlCreateSurveyQuestionBinding implements ViewBinding {
  /**
   * The root LinearLayout, reached only through getRoot.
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
   * Private: bind is the single entry point, so no instance exists with a missing view.
   */
  private ScrlCreateSurveyQuestionBinding(@NonNull LinearLayout rootView,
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
   * Inflates without a parent and without attaching, so the caller places the root in a hierarchy.
   */
  @NonNull
  public static ScrlCreateSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrlCreateSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent instead of the new root. A non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.scrl_create_survey_question, parent, false);
    // attachToParent true requires a non-null parent; a null one makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrlCreateSurveyQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the first missing view is reported. If et1 and et2 exist but etQuestion does not, id
    // holds the etQuestion id when control leaves the block.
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

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ScrlCreateSurveyQuestionBinding((LinearLayout) rootView, et1, et2, etQuestion,
          layOptions, rb1, rb2, tvCancel, tvOK);
    }
    // The exception message carries the resource name, not the bare number, of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
