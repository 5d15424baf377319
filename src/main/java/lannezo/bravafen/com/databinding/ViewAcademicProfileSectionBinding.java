/*
 * Binds view_academic_profile_section, a RelativeLayout holding a deptSemlayout LinearLayout and
 * two AppCompatTextView chip texts. inflate creates the tree detached, optionally attaches it, and
 * calls bind. bind resolves deptSemlayout, txtChipName and txtChipName1 in that order and
 * constructs the binding only when all three are present.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ViewAcademicProfileSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deptSemlayout;

  @NonNull
  public final AppCompatTextView txtChipName;

  @NonNull
  public final AppCompatTextView txtChipName1;

  private ViewAcademicProfileSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deptSemlayout, @NonNull AppCompatTextView txtChipName,
      @NonNull AppCompatTextView txtChipName1) {
    this.rootView = rootView;
    this.deptSemlayout = deptSemlayout;
    this.txtChipName = txtChipName;
    this.txtChipName1 = txtChipName1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAcademicProfileSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAcademicProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params only. The binding's root is always the
    // inflated view, whether or not it is then added to parent.
    View root = inflater.inflate(R.layout.view_academic_profile_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAcademicProfileSectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break skips both the constructor and the root cast, so a missing child is reported before
    // the root's type is checked.
    missingId: {
      id = R.id.deptSemlayout;
      LinearLayout deptSemlayout = rootView.findViewById(id);
      if (deptSemlayout == null) {
        break missingId;
      }

      id = R.id.txtChipName;
      AppCompatTextView txtChipName = rootView.findViewById(id);
      if (txtChipName == null) {
        break missingId;
      }

      id = R.id.txtChipName1;
      AppCompatTextView txtChipName1 = rootView.findViewById(id);
      if (txtChipName1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though all three children were found.
      return new ViewAcademicProfileSectionBinding((RelativeLayout) rootView, deptSemlayout,
          txtChipName, txtChipName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
