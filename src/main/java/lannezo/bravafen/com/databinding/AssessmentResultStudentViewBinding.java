/*
 * Holds typed references to the views of the assessment_result_student_view layout: a LinearLayout
 * root with a RecyclerView and five text views. Callers can inflate the layout, optionally
 * attaching it to a parent, or pass an existing view tree to bind. Both routes end in bind, which
 * looks up each required id and fails at once if any is absent. The constructor is private, so
 * every instance comes from bind with all fields non-null.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class AssessmentResultStudentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStudentList;

  @NonNull
  public final AppCompatTextView tMarks;

  @NonNull
  public final AppCompatTextView tName;

  @NonNull
  public final AppCompatTextView tRollNo;

  @NonNull
  public final AppCompatTextView tSpentTime;

  @NonNull
  public final AppCompatTextView tStatus;

  private AssessmentResultStudentViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStudentList, @NonNull AppCompatTextView tMarks,
      @NonNull AppCompatTextView tName, @NonNull AppCompatTextView tRollNo,
      @NonNull AppCompatTextView tSpentTime, @NonNull AppCompatTextView tStatus) {
    this.rootView = rootView;
    this.rvStudentList = rvStudentList;
    this.tMarks = tMarks;
    this.tName = tName;
    this.tRollNo = tRollNo;
    this.tSpentTime = tSpentTime;
    this.tStatus = tStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentResultStudentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentResultStudentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root picks up layout params suited to it. Attaching is left
    // false here and done by the explicit addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.assessment_result_student_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentResultStudentViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.rv_student_list;
      RecyclerView rvStudentList = rootView.findViewById(id);
      if (rvStudentList == null) {
        break missingId;
      }

      id = R.id.t_marks;
      AppCompatTextView tMarks = rootView.findViewById(id);
      if (tMarks == null) {
        break missingId;
      }

      id = R.id.t_name;
      AppCompatTextView tName = rootView.findViewById(id);
      if (tName == null) {
        break missingId;
      }

      id = R.id.t_roll_no;
      AppCompatTextView tRollNo = rootView.findViewById(id);
      if (tRollNo == null) {
        break missingId;
      }

      id = R.id.t_spent_time;
      AppCompatTextView tSpentTime = rootView.findViewById(id);
      if (tSpentTime == null) {
        break missingId;
      }

      id = R.id.t_status;
      AppCompatTextView tStatus = rootView.findViewById(id);
      if (tStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast needs the root view itself to be a
      // LinearLayout; any other class throws ClassCastException.
      return new AssessmentResultStudentViewBinding((LinearLayout) rootView, rvStudentList, tMarks,
          tName, tRollNo, tSpentTime, tStatus);
    }
    // At this point id still holds the last id tried, which is the first one not found.
    // getResourceName turns it into the package:type/entry form, for example a name ending in
    // id/t_marks when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
