/*
 * Gives typed access to the children of the view_academic_profile_subject layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds six child views by id and is the
 * only caller of the private constructor, so every returned binding holds all six. Callers either
 * inflate a fresh layout or bind one inflated elsewhere, then read the public final fields.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ViewAcademicProfileSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout deptSemlayout;

  @NonNull
  public final AppCompatImageView ivRemoveSection;

  @NonNull
  public final LinearLayout laySections;

  @NonNull
  public final AppCompatTextView tvSelSubject;

  @NonNull
  public final AppCompatTextView txtChipName;

  @NonNull
  public final AppCompatTextView txtChipName1;

  private ViewAcademicProfileSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deptSemlayout, @NonNull AppCompatImageView ivRemoveSection,
      @NonNull LinearLayout laySections, @NonNull AppCompatTextView tvSelSubject,
      @NonNull AppCompatTextView txtChipName, @NonNull AppCompatTextView txtChipName1) {
    this.rootView = rootView;
    this.deptSemlayout = deptSemlayout;
    this.ivRemoveSection = ivRemoveSection;
    this.laySections = laySections;
    this.tvSelSubject = tvSelSubject;
    this.txtChipName = txtChipName;
    this.txtChipName1 = txtChipName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAcademicProfileSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAcademicProfileSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater here. Attaching is done by addView
    // below, so bind always receives the inflated root rather than the parent, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_academic_profile_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAcademicProfileSubjectBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup. A break therefore leaves id naming the first
    // missing view in this order and skips the remaining searches.
    missingId: {
      id = R.id.deptSemlayout;
      RelativeLayout deptSemlayout = rootView.findViewById(id);
      if (deptSemlayout == null) {
        break missingId;
      }

      id = R.id.ivRemoveSection;
      AppCompatImageView ivRemoveSection = rootView.findViewById(id);
      if (ivRemoveSection == null) {
        break missingId;
      }

      id = R.id.laySections;
      LinearLayout laySections = rootView.findViewById(id);
      if (laySections == null) {
        break missingId;
      }

      id = R.id.tvSelSubject;
      AppCompatTextView tvSelSubject = rootView.findViewById(id);
      if (tvSelSubject == null) {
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

      // All six lookups have passed at this point; the cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new ViewAcademicProfileSubjectBinding((LinearLayout) rootView, deptSemlayout,
          ivRemoveSection, laySections, tvSelSubject, txtChipName, txtChipName1);
    }
    // getResourceName yields the full "package:id/name" form, so a layout lacking only
    // tvSelSubject reports a message ending in "id/tvSelSubject".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
