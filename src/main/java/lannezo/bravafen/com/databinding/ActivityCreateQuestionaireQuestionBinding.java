/*
 * Wraps the activity_create_questionaire_question layout behind a LinearLayout root and exposes no
 * child views; both inflate overloads end in bind, which is the only way to build an instance.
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

public final class ActivityCreateQuestionaireQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCreateQuestionaireQuestionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateQuestionaireQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateQuestionaireQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can derive layout params for the root; attaching, if
    // asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_create_questionaire_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateQuestionaireQuestionBinding bind(@NonNull View rootView) {
    // The explicit check rejects a null root with a message naming the argument, before the cast
    // is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout, so bind should receive
    // only the root of this layout.
    return new ActivityCreateQuestionaireQuestionBinding((LinearLayout) rootView);
  }
}
