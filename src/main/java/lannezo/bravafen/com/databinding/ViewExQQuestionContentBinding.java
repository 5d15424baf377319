/*
 * Binds the view_ex_q_question_content layout, a RelativeLayout root with a RadioGroup of options,
 * a TextViewMedium question and a TextViewRegular tvSelect. inflate creates the views, and bind
 * checks the three children before calling the private constructor, so a returned binding has all
 * three.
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
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ViewExQQuestionContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the RadioGroup itself is bound; any child views inside it are not fields here and must be
   * reached through rgOptions.
   */
  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final TextViewMedium tvQuestion;

  @NonNull
  public final TextViewRegular tvSelect;

  private ViewExQQuestionContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup rgOptions, @NonNull TextViewMedium tvQuestion,
      @NonNull TextViewRegular tvSelect) {
    this.rootView = rootView;
    this.rgOptions = rgOptions;
    this.tvQuestion = tvQuestion;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExQQuestionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExQQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return is always the layout root. Attachment, if asked
    // for, happens via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ex_q_question_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExQQuestionContentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order rgOptions, tvQuestion, tvSelect decides which id is reported when more than
    // one is missing, which is why id is set before each search.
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

      id = R.id.tvSelect;
      TextViewRegular tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      return new ViewExQQuestionContentBinding((RelativeLayout) rootView, rgOptions, tvQuestion,
          tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
