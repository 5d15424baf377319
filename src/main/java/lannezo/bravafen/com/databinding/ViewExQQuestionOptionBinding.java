/*
 * Wraps the view tree of the view_ex_q_question_option layout: its RelativeLayout root, plus a
 * RadioButton and a TextViewRegular found by id. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind on a view that is already inflated. bind checks
 * that each required child exists and only then builds the immutable binding.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ViewExQQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radioOption;

  @NonNull
  public final TextViewRegular tvSelect;

  private ViewExQQuestionOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton radioOption, @NonNull TextViewRegular tvSelect) {
    this.rootView = rootView;
    this.radioOption = radioOption;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExQQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExQQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is always
    // done by hand below. A null parent with attachToParent true therefore throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_ex_q_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExQQuestionOptionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.radioOption;
      RadioButton radioOption = rootView.findViewById(id);
      if (radioOption == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextViewRegular tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not itself a
      // RelativeLayout.
      return new ViewExQQuestionOptionBinding((RelativeLayout) rootView, radioOption, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
