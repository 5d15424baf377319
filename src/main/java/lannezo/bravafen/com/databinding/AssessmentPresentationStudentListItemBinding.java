/*
 * Inflates or binds a student-list row layout with a RelativeLayout root and stores five child
 * views: a circular image, a status image and three text views. inflate creates the view tree and
 * hands it to bind, and bind checks each required child before calling the private constructor,
 * which only copies the references. Because bind throws on the first missing child, callers never
 * receive a partly filled binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance is tied to one inflated row. Holding the child references avoids repeating id
 * lookups whenever the row's views are updated.
 */
public final class AssessmentPresentationStudentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivPresentationStudentList;

  @NonNull
  public final AppCompatImageView ivPresentationStudentListAnsStat;

  @NonNull
  public final AppCompatTextView tvPresentationStudentListAnsStat;

  @NonNull
  public final AppCompatTextView tvPresentationStudentListName;

  @NonNull
  public final AppCompatTextView tvPresentationStudentListRollno;

  /**
   * Private, so every instance passes through bind's null checks before its fields are set.
   */
  private AssessmentPresentationStudentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivPresentationStudentList,
      @NonNull AppCompatImageView ivPresentationStudentListAnsStat,
      @NonNull AppCompatTextView tvPresentationStudentListAnsStat,
      @NonNull AppCompatTextView tvPresentationStudentListName,
      @NonNull AppCompatTextView tvPresentationStudentListRollno) {
    this.rootView = rootView;
    this.ivPresentationStudentList = ivPresentationStudentList;
    this.ivPresentationStudentListAnsStat = ivPresentationStudentListAnsStat;
    this.tvPresentationStudentListAnsStat = tvPresentationStudentListAnsStat;
    this.tvPresentationStudentListName = tvPresentationStudentListName;
    this.tvPresentationStudentListRollno = tvPresentationStudentListRollno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentPresentationStudentListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentPresentationStudentListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout parameters, while false keeps the
    // returned view as the row root rather than the parent. Attaching, when asked for, happens on
    // the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.assessment_presentation_student_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentPresentationStudentListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gathers all five children. A break skips the return, so the code after
    // the block runs only on a failed lookup.
    missingId: {
      // The id is set before each search so it still names the failed view after a break. If only
      // the roll number view is absent, the first four lookups pass and id stays at
      // tv_presentation_student_list_rollno.
      id = R.id.iv_presentation_student_list;
      CircleImageView ivPresentationStudentList = rootView.findViewById(id);
      if (ivPresentationStudentList == null) {
        break missingId;
      }

      id = R.id.iv_presentation_student_list_ans_stat;
      AppCompatImageView ivPresentationStudentListAnsStat = rootView.findViewById(id);
      if (ivPresentationStudentListAnsStat == null) {
        break missingId;
      }

      id = R.id.tv_presentation_student_list_ans_stat;
      AppCompatTextView tvPresentationStudentListAnsStat = rootView.findViewById(id);
      if (tvPresentationStudentListAnsStat == null) {
        break missingId;
      }

      id = R.id.tv_presentation_student_list_name;
      AppCompatTextView tvPresentationStudentListName = rootView.findViewById(id);
      if (tvPresentationStudentListName == null) {
        break missingId;
      }

      id = R.id.tv_presentation_student_list_rollno;
      AppCompatTextView tvPresentationStudentListRollno = rootView.findViewById(id);
      if (tvPresentationStudentListRollno == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout. Any other type throws ClassCastException
      // here, even after all five views were found.
      return new AssessmentPresentationStudentListItemBinding((RelativeLayout) rootView,
          ivPresentationStudentList, ivPresentationStudentListAnsStat,
          tvPresentationStudentListAnsStat, tvPresentationStudentListName,
          tvPresentationStudentListRollno);
    }
    // The resource name, in package:id/entry form, makes the exception message identify the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
