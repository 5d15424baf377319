/*
 * Inflates or wraps a student-list layout and keeps references to three children under a
 * LinearLayout root: a close image, a RecyclerView and a count text view. inflate builds the tree,
 * bind looks up each child by id, and the private constructor only stores the results, so an
 * instance exists only when every child was found.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class AssessmentPresentationStudentListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPresentationStudentListClose;

  @NonNull
  public final RecyclerView rvPresentationStudentList;

  @NonNull
  public final AppCompatTextView tvPresentationStudentListCount;

  /**
   * Private, so instances come only from bind, where each argument has already been checked for
   * null.
   */
  private AssessmentPresentationStudentListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPresentationStudentListClose,
      @NonNull RecyclerView rvPresentationStudentList,
      @NonNull AppCompatTextView tvPresentationStudentListCount) {
    this.rootView = rootView;
    this.ivPresentationStudentListClose = ivPresentationStudentListClose;
    this.rvPresentationStudentList = rvPresentationStudentList;
    this.tvPresentationStudentListCount = tvPresentationStudentListCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentPresentationStudentListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentPresentationStudentListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters but not attached here. Otherwise the inflater
    // would return the parent instead of this layout's root. A true attachToParent with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.assessment_presentation_student_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentPresentationStudentListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is recorded before each search, so a break leaves it naming the missing view. For
    // example, a missing list leaves id at rv_presentation_student_list, and the count view is
    // never searched.
    missingId: {
      id = R.id.iv_presentation_student_list_close;
      AppCompatImageView ivPresentationStudentListClose = rootView.findViewById(id);
      if (ivPresentationStudentListClose == null) {
        break missingId;
      }

      id = R.id.rv_presentation_student_list;
      RecyclerView rvPresentationStudentList = rootView.findViewById(id);
      if (rvPresentationStudentList == null) {
        break missingId;
      }

      id = R.id.tv_presentation_student_list_count;
      AppCompatTextView tvPresentationStudentListCount = rootView.findViewById(id);
      if (tvPresentationStudentListCount == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must itself be a LinearLayout, or
      // the cast throws ClassCastException.
      return new AssessmentPresentationStudentListFragmentBinding((LinearLayout) rootView,
          ivPresentationStudentListClose, rvPresentationStudentList, tvPresentationStudentListCount);
    }
    // Turns the numeric id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
