/*
 * Binds the activity_academic_profile_new layout, whose required views have the same ids and types
 * as the other academic profile bindings. inflate creates a detached or parent-aware tree and
 * passes its root to bind. bind calls findViewById for each id in turn, and either builds an
 * instance with all five children set or throws a NullPointerException that names the id it could
 * not find.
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

public final class ActivityAcademicProfileNewBinding implements ViewBinding {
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

  private ActivityAcademicProfileNewBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAcademicProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcademicProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach true would return the parent, so the view is inflated detached and added
    // by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_academic_profile_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcademicProfileNewBinding bind(@NonNull View rootView) {
    // On failure, id holds the view that could not be found.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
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

      // Returned from inside the labeled block, so the error path below runs only after a break.
      return new ActivityAcademicProfileNewBinding((LinearLayout) rootView, btnAddMore, btnEdit,
          layAction, layRootDoc, tvEmptySubjectSection);
    }
    // Reached only through a break, with id still holding the resource that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
