/*
 * Binds view_academic_profile_subject1, a LinearLayout with an addLayout LinearLayout, a
 * FlowLayout of sections and a subject text. inflate creates the view detached, attaches it to
 * parent only when attachToParent is true, and passes it to bind. bind resolves the three children
 * in order and builds the binding, or throws naming the first id it could not find.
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

import in.telnodor.faculty_app.utils.from_telnodor.FlowLayout;

public final class ViewAcademicProfileSubject1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  /**
   * Declared as FlowLayout, so the view with id laySections must be that class or a subclass;
   * otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final FlowLayout laySections;

  @NonNull
  public final AppCompatTextView tvSelSubject;

  private ViewAcademicProfileSubject1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull FlowLayout laySections,
      @NonNull AppCompatTextView tvSelSubject) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.laySections = laySections;
    this.tvSelSubject = tvSelSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAcademicProfileSubject1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the
    // caller must supply params when adding the view elsewhere if they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAcademicProfileSubject1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_academic_profile_subject1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAcademicProfileSubject1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.addLayout;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.laySections;
      FlowLayout laySections = rootView.findViewById(id);
      if (laySections == null) {
        break missingId;
      }

      id = R.id.tvSelSubject;
      AppCompatTextView tvSelSubject = rootView.findViewById(id);
      if (tvSelSubject == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null, so every field of the binding refers
      // to a real view.
      return new ViewAcademicProfileSubject1Binding((LinearLayout) rootView, addLayout, laySections,
          tvSelSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
