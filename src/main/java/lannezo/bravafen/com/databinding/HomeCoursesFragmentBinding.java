/*
 * Inflates or binds the home-courses layout, a LinearLayout root holding two header card views,
 * the rvCoursesFrag list and the tvEmptyCoursesFrag text view. The inflate overloads create the
 * view tree and pass its root to bind. bind resolves the four children by id in declaration order
 * and returns a binding only if every one is found. On the first miss it throws a
 * NullPointerException naming that view's resource, so a layout that drops or renames one of these
 * ids fails at bind time with that id's name.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class HomeCoursesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The add and edit header cards share the CardView type but come from separate ids,
   * cv_header_add_course and cv_header_edit_course.
   */
  @NonNull
  public final CardView cvHeaderAddCourse;

  @NonNull
  public final CardView cvHeaderEditCourse;

  @NonNull
  public final RecyclerView rvCoursesFrag;

  @NonNull
  public final AppCompatTextView tvEmptyCoursesFrag;

  private HomeCoursesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvHeaderAddCourse, @NonNull CardView cvHeaderEditCourse,
      @NonNull RecyclerView rvCoursesFrag, @NonNull AppCompatTextView tvEmptyCoursesFrag) {
    this.rootView = rootView;
    this.cvHeaderAddCourse = cvHeaderAddCourse;
    this.cvHeaderEditCourse = cvHeaderEditCourse;
    this.rvCoursesFrag = rvCoursesFrag;
    this.tvEmptyCoursesFrag = tvEmptyCoursesFrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCoursesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCoursesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching is handled by the branch below.
    View root = inflater.inflate(R.layout.home_courses_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCoursesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with both header cards present but rv_courses_frag missing, the third step breaks
    // and the message names rv_courses_frag; the text view lookup never runs.
    missingId: {
      id = R.id.cv_header_add_course;
      CardView cvHeaderAddCourse = rootView.findViewById(id);
      if (cvHeaderAddCourse == null) {
        break missingId;
      }

      id = R.id.cv_header_edit_course;
      CardView cvHeaderEditCourse = rootView.findViewById(id);
      if (cvHeaderEditCourse == null) {
        break missingId;
      }

      id = R.id.rv_courses_frag;
      RecyclerView rvCoursesFrag = rootView.findViewById(id);
      if (rvCoursesFrag == null) {
        break missingId;
      }

      id = R.id.tv_empty_courses_frag;
      AppCompatTextView tvEmptyCoursesFrag = rootView.findViewById(id);
      if (tvEmptyCoursesFrag == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout or this cast throws.
      return new HomeCoursesFragmentBinding((LinearLayout) rootView, cvHeaderAddCourse,
          cvHeaderEditCourse, rvCoursesFrag, tvEmptyCoursesFrag);
    }
    // id holds the value set just before the findViewById call that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
