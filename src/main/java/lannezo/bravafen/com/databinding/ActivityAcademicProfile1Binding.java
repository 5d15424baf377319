/*
 * Wraps the activity_academic_profile1 layout in an object whose final fields hold its root
 * LinearLayout, a nested BottomBarBinding and five child views, so callers skip repeated lookups.
 * Both inflate overloads build the view tree and pass it to bind, which checks each required id in
 * a fixed order. It builds the instance only when every view is found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityAcademicProfile1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included bottom bar, built from that child view rather than from the
   * layout root.
   */
  @NonNull
  public final BottomBarBinding bottomBar;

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

  private ActivityAcademicProfile1Binding(@NonNull LinearLayout rootView,
      @NonNull BottomBarBinding bottomBar, @NonNull TextViewMedium btnAddMore,
      @NonNull TextViewMedium btnEdit, @NonNull LinearLayout layAction,
      @NonNull LinearLayout layRootDoc, @NonNull TextViewRegular tvEmptySubjectSection) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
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
  public static ActivityAcademicProfile1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout_ attributes get no LayoutParams until some
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcademicProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, because attach true would make
    // inflate return the parent instead of the layout root that bind needs. The parent still
    // supplies LayoutParams. Passing attachToParent as true requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_academic_profile1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcademicProfile1Binding bind(@NonNull View rootView) {
    // On failure, id holds the view that could not be found.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the bottom bar is found, before the remaining
      // five ids are looked up.
      BottomBarBinding binding_bottomBar = BottomBarBinding.bind(bottomBar);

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

      // Every id has been found at this point, but the cast still throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityAcademicProfile1Binding((LinearLayout) rootView, binding_bottomBar,
          btnAddMore, btnEdit, layAction, layRootDoc, tvEmptySubjectSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
