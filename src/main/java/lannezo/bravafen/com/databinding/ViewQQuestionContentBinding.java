/*
 * Binds the view_q_question_content layout: a RelativeLayout root with two TextViewMedium
 * children, a LinearLayout, a RadioGroup and a TextViewBold. Both inflate overloads inflate the
 * layout and end in bind. bind looks up the five children in field order and either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBold;
import in.telnodor.faculty_app.utils.ui.TextViewMedium;

public final class ViewQQuestionContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewMedium btnDelete;

  @NonNull
  public final TextViewMedium btnEdit;

  @NonNull
  public final LinearLayout layAction;

  /**
   * Held as a RadioGroup, so RadioButtons added to it take part in its single-choice checking.
   */
  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final TextViewBold tvQuestion;

  private ViewQQuestionContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewMedium btnDelete, @NonNull TextViewMedium btnEdit,
      @NonNull LinearLayout layAction, @NonNull RadioGroup rgOptions,
      @NonNull TextViewBold tvQuestion) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.layAction = layAction;
    this.rgOptions = rgOptions;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQQuestionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached, with no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_q_question_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQQuestionContentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each step reassigns id before its lookup, so whichever lookup returns null leaves its own id
    // behind for the message below. For example, if btnDelete, btnEdit and layAction are found but
    // rgOptions is missing, the message names R.id.rgOptions.
    missingId: {
      id = R.id.btnDelete;
      TextViewMedium btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextViewMedium btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.layAction;
      LinearLayout layAction = rootView.findViewById(id);
      if (layAction == null) {
        break missingId;
      }

      id = R.id.rgOptions;
      RadioGroup rgOptions = rootView.findViewById(id);
      if (rgOptions == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextViewBold tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ViewQQuestionContentBinding((RelativeLayout) rootView, btnDelete, btnEdit,
          layAction, rgOptions, tvQuestion);
    }
    // A layout change that drops or renames any of these ids therefore fails here at bind time,
    // rather than later when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
