/*
 * Binds view_academic_profile_section_edit, a RelativeLayout with a remove-section icon, a chip
 * container and two chip texts. inflate produces the layout detached, adds it to parent if asked,
 * and passes it to bind. bind finds ivRemoveSection, layChip, txtChipName and txtChipName1 in that
 * order. It stops at the first absent one and throws with its resource name; otherwise it casts
 * the root and builds the binding.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ViewAcademicProfileSectionEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivRemoveSection;

  @NonNull
  public final RelativeLayout layChip;

  @NonNull
  public final AppCompatTextView txtChipName;

  @NonNull
  public final AppCompatTextView txtChipName1;

  private ViewAcademicProfileSectionEditBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivRemoveSection, @NonNull RelativeLayout layChip,
      @NonNull AppCompatTextView txtChipName, @NonNull AppCompatTextView txtChipName1) {
    this.rootView = rootView;
    this.ivRemoveSection = ivRemoveSection;
    this.layChip = layChip;
    this.txtChipName = txtChipName;
    this.txtChipName1 = txtChipName1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAcademicProfileSectionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAcademicProfileSectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.view_academic_profile_section_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAcademicProfileSectionEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Order decides which view the error names. If both layChip and txtChipName1 are absent, the
    // break happens at layChip, so only layChip is named.
    missingId: {
      id = R.id.ivRemoveSection;
      AppCompatImageView ivRemoveSection = rootView.findViewById(id);
      if (ivRemoveSection == null) {
        break missingId;
      }

      id = R.id.layChip;
      RelativeLayout layChip = rootView.findViewById(id);
      if (layChip == null) {
        break missingId;
      }

      id = R.id.txtChipName;
      // findViewById searches the whole tree under the root, so txtChipName may sit inside layChip
      // or anywhere else in the layout.
      AppCompatTextView txtChipName = rootView.findViewById(id);
      if (txtChipName == null) {
        break missingId;
      }

      id = R.id.txtChipName1;
      AppCompatTextView txtChipName1 = rootView.findViewById(id);
      if (txtChipName1 == null) {
        break missingId;
      }

      return new ViewAcademicProfileSectionEditBinding((RelativeLayout) rootView,
          ivRemoveSection, layChip, txtChipName, txtChipName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
