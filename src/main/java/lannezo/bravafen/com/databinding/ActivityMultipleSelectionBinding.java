/*
 * Binds the activity_multiple_selection layout: a LinearLayout root holding a select-all
 * RelativeLayout, a checked text view and a RecyclerView. inflate creates the view tree, and bind
 * looks up the three children by id, building the holder when all three exist and throwing with
 * the first missing id otherwise.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ActivityMultipleSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView checkAll;

  @NonNull
  public final RelativeLayout laySelectAll;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Private, so a holder exists only after bind has found all three children.
   */
  private ActivityMultipleSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView checkAll, @NonNull RelativeLayout laySelectAll,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.laySelectAll = laySelectAll;
    this.rvContent = rvContent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own LinearLayout; a given parent only supplies
    // layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_multiple_selection, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The order is checkAll, laySelectAll, rvContent. If checkAll and rvContent are both missing,
    // checkAll is reported.
    missingId: {
      id = R.id.checkAll;
      AppCompatCheckedTextView checkAll = rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.laySelectAll;
      RelativeLayout laySelectAll = rootView.findViewById(id);
      if (laySelectAll == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed; a root of another type
      // throws ClassCastException.
      return new ActivityMultipleSelectionBinding((LinearLayout) rootView, checkAll, laySelectAll,
          rvContent);
    }
    // id still holds the id of the lookup that failed, and getResourceName expands it into the
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
