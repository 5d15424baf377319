/*
 * Binds the course_edit_activity layout to typed fields: a LinearLayout root with a toolbar, an
 * image view, an inner LinearLayout and a TextViewRegular. Inflation funnels through bind, which
 * finds each of the four children once by id. If one is missing it throws with that view's
 * resource name, so later code can use the fields without null checks.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class CourseEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final LinearLayout layRootDoc;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as TextViewRegular, so the view with this id must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextViewRegular tvEmptySubjectSection;

  private CourseEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHeaderBack, @NonNull LinearLayout layRootDoc,
      @NonNull Toolbar toolbar, @NonNull TextViewRegular tvEmptySubjectSection) {
    this.rootView = rootView;
    this.ivHeaderBack = ivHeaderBack;
    this.layRootDoc = layRootDoc;
    this.toolbar = toolbar;
    this.tvEmptySubjectSection = tvEmptySubjectSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.course_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseEditActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.layRootDoc;
      LinearLayout layRootDoc = rootView.findViewById(id);
      if (layRootDoc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptySubjectSection;
      TextViewRegular tvEmptySubjectSection = rootView.findViewById(id);
      if (tvEmptySubjectSection == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new CourseEditActivityBinding((LinearLayout) rootView, ivHeaderBack, layRootDoc,
          toolbar, tvEmptySubjectSection);
    }
    // Only reached by a break, so id names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
