/*
 * Binds a layout with a LinearLayout root and three AppCompatTextView children to final fields, so
 * callers reach each text view without doing their own lookups. Either inflate overload inflates
 * the layout and hands the result to bind. bind checks that every child exists before calling the
 * private constructor.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

/**
 * All four fields are set once, by the constructor, and only bind calls it.
 */
public final class AssessmentImageActionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvActionPreview;

  @NonNull
  public final AppCompatTextView tvActionRemove;

  @NonNull
  public final AppCompatTextView tvActionReplace;

  private AssessmentImageActionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvActionPreview, @NonNull AppCompatTextView tvActionRemove,
      @NonNull AppCompatTextView tvActionReplace) {
    this.rootView = rootView;
    this.tvActionPreview = tvActionPreview;
    this.tvActionRemove = tvActionRemove;
    this.tvActionReplace = tvActionReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentImageActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the view starts detached and without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentImageActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; it is applied by the addView call below
    // instead.
    View root = inflater.inflate(R.layout.assessment_image_action_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentImageActionFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this block leaves id set to the text view that was not found, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.tv_action_preview;
      AppCompatTextView tvActionPreview = rootView.findViewById(R.id.tv_action_preview);
      if (tvActionPreview == null) {
        break missingId;
      }

      id = R.id.tv_action_remove;
      AppCompatTextView tvActionRemove = rootView.findViewById(R.id.tv_action_remove);
      if (tvActionRemove == null) {
        break missingId;
      }

      id = R.id.tv_action_replace;
      AppCompatTextView tvActionReplace = rootView.findViewById(R.id.tv_action_replace);
      if (tvActionReplace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AssessmentImageActionFragmentBinding((LinearLayout) rootView, tvActionPreview,
          tvActionRemove, tvActionReplace);
    }
    // The full resource name makes the message readable; for example, it names tv_action_remove
    // instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
