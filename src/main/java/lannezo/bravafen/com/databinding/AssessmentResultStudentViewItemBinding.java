/*
 * Gives typed access to the six views of the assessment_result_student_view_item layout: an image
 * view and five text views under a LinearLayout root. Both inflate overloads pass their result to
 * bind, so a tree they create and one inflated elsewhere are checked the same way. bind resolves
 * the ids in a fixed order, from iv_ans_stat to tv_spent_time, and stops at the first one that is
 * absent.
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
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class AssessmentResultStudentViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAnsStat;

  @NonNull
  public final AppCompatTextView tvMarks;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRollNo;

  @NonNull
  public final AppCompatTextView tvSelectedOption;

  @NonNull
  public final AppCompatTextView tvSpentTime;

  private AssessmentResultStudentViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAnsStat, @NonNull AppCompatTextView tvMarks,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRollNo,
      @NonNull AppCompatTextView tvSelectedOption, @NonNull AppCompatTextView tvSpentTime) {
    this.rootView = rootView;
    this.ivAnsStat = ivAnsStat;
    this.tvMarks = tvMarks;
    this.tvName = tvName;
    this.tvRollNo = tvRollNo;
    this.tvSelectedOption = tvSelectedOption;
    this.tvSpentTime = tvSpentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentResultStudentViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached instance: no parent is given and nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentResultStudentViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching even when a parent is supplied, so the parent only
    // shapes its layout params. addView then attaches it when asked, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.assessment_result_student_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentResultStudentViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_ans_stat;
      AppCompatImageView ivAnsStat = rootView.findViewById(id);
      if (ivAnsStat == null) {
        break missingId;
      }

      id = R.id.tv_marks;
      AppCompatTextView tvMarks = rootView.findViewById(id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_roll_no;
      AppCompatTextView tvRollNo = rootView.findViewById(id);
      if (tvRollNo == null) {
        break missingId;
      }

      id = R.id.tv_selected_option;
      AppCompatTextView tvSelectedOption = rootView.findViewById(id);
      if (tvSelectedOption == null) {
        break missingId;
      }

      id = R.id.tv_spent_time;
      AppCompatTextView tvSpentTime = rootView.findViewById(id);
      if (tvSpentTime == null) {
        break missingId;
      }

      // All lookups have found their views by this point. Casting rootView to LinearLayout fails
      // with ClassCastException if the layout's root is another class.
      return new AssessmentResultStudentViewItemBinding((LinearLayout) rootView, ivAnsStat, tvMarks,
          tvName, tvRollNo, tvSelectedOption, tvSpentTime);
    }
    // Because id is reassigned before each lookup, it names the view that caused the break. If
    // both tv_name and tv_roll_no were absent, only tv_name is reported, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
