/*
 * Holds the views of the activity_academic_profile layout: two TextViewMedium buttons, two
 * LinearLayouts and an empty-section TextViewRegular, plus the root LinearLayout returned by
 * getRoot. The inflate overloads build the tree and delegate to bind, which resolves every field
 * by id before the private constructor stores them once. Any missing view stops binding with a
 * NullPointerException.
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

import in.telnodor.faculty_app.utils.ui.TextViewMedium;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ActivityAcademicProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMedium btnAddMore;

  @NonNull
  public final TextViewMedium btnEdit;

  @NonNull
  public final LinearLayout layAction;

  @NonNull
  public final LinearLayout layRootDoc;

  @NonNull
  public final TextViewRegular tvEmptySubjectSection;

  private ActivityAcademicProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMedium btnAddMore, @NonNull TextViewMedium btnEdit,
      @NonNull LinearLayout layAction, @NonNull LinearLayout layRootDoc,
      @NonNull TextViewRegular tvEmptySubjectSection) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.btnEdit = btnEdit;
    this.layAction = layAction;
    this.layRootDoc = layRootDoc;
    this.tvEmptySubjectSection = tvEmptySubjectSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcademicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcademicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching is done afterwards with addView so that
    // bind still receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_academic_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcademicProfileBinding bind(@NonNull View rootView) {
    // On failure, id holds the view that could not be found.
    int id;
    missingId: {
      // Lookups stop at the first absent id. For example, if both btnEdit and layAction are
      // missing, the exception names btnEdit only.
      id = R.id.btnAddMore;
      TextViewMedium btnAddMore = rootView.findViewById(id);
      if (btnAddMore == null) {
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

      id = R.id.layRootDoc;
      LinearLayout layRootDoc = rootView.findViewById(id);
      if (layRootDoc == null) {
        break missingId;
      }

      id = R.id.tvEmptySubjectSection;
      TextViewRegular tvEmptySubjectSection = rootView.findViewById(id);
      if (tvEmptySubjectSection == null) {
        break missingId;
      }

      return new ActivityAcademicProfileBinding((LinearLayout) rootView, btnAddMore, btnEdit,
          layAction, layRootDoc, tvEmptySubjectSection);
    }
    // getResourceName returns the full package:type/entry form of the id that failed, which makes
    // up the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
