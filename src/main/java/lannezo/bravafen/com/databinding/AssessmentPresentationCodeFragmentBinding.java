/*
 * Gives typed access to the two text views of the assessment_presentation_code_fragment layout,
 * whose root is a RelativeLayout. inflate produces the view tree, and bind checks both ids in
 * turn. It returns a binding only when tPresentationCodeHint and tvPresentationUniqueCode are both
 * present; otherwise it throws a NullPointerException naming the first one missing.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class AssessmentPresentationCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tPresentationCodeHint;

  @NonNull
  public final AppCompatTextView tvPresentationUniqueCode;

  private AssessmentPresentationCodeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tPresentationCodeHint,
      @NonNull AppCompatTextView tvPresentationUniqueCode) {
    this.rootView = rootView;
    this.tPresentationCodeHint = tPresentationCodeHint;
    this.tvPresentationUniqueCode = tvPresentationUniqueCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentPresentationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentPresentationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent when one is given. It is added to parent only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.assessment_presentation_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentPresentationCodeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      // The hint view is checked first, so a layout lacking both views reports
      // t_presentation_code_hint.
      id = R.id.t_presentation_code_hint;
      AppCompatTextView tPresentationCodeHint = rootView.findViewById(id);
      if (tPresentationCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_presentation_unique_code;
      AppCompatTextView tvPresentationUniqueCode = rootView.findViewById(id);
      if (tvPresentationUniqueCode == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other view type
      // throws ClassCastException.
      return new AssessmentPresentationCodeFragmentBinding((RelativeLayout) rootView,
          tPresentationCodeHint, tvPresentationUniqueCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
