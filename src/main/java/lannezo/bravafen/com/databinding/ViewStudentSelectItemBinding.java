/*
 * Ties the view_student_select_item layout to a typed holder for its card, checked text view and
 * three text views. inflate builds the tree and passes its root to bind, which must find all five
 * children by ID before an instance exists. The holder then just keeps those references for
 * callers to fill and read.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ViewStudentSelectItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view handed to bind after a cast, so the layout's root
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardStudent;

  @NonNull
  public final AppCompatCheckedTextView checkedTextview;

  @NonNull
  public final AppCompatTextView tvRollNumber;

  @NonNull
  public final AppCompatTextView tvSelectedStudent;

  @NonNull
  public final AppCompatTextView tvStudentName;

  private ViewStudentSelectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardStudent, @NonNull AppCompatCheckedTextView checkedTextview,
      @NonNull AppCompatTextView tvRollNumber, @NonNull AppCompatTextView tvSelectedStudent,
      @NonNull AppCompatTextView tvStudentName) {
    this.rootView = rootView;
    this.cardStudent = cardStudent;
    this.checkedTextview = checkedTextview;
    this.tvRollNumber = tvRollNumber;
    this.tvSelectedStudent = tvSelectedStudent;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudentSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudentSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false, so the returned view is the layout
    // root rather than parent.
    View root = inflater.inflate(R.layout.view_student_select_item, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudentSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a jump to the throw below, with id still
    // holding that lookup's ID. For example, a layout lacking tvRollNumber stops right after
    // checkedTextview is found.
    missingId: {
      id = R.id.cardStudent;
      CardView cardStudent = rootView.findViewById(id);
      if (cardStudent == null) {
        break missingId;
      }

      id = R.id.checked_textview;
      AppCompatCheckedTextView checkedTextview = rootView.findViewById(id);
      if (checkedTextview == null) {
        break missingId;
      }

      id = R.id.tvRollNumber;
      AppCompatTextView tvRollNumber = rootView.findViewById(id);
      if (tvRollNumber == null) {
        break missingId;
      }

      id = R.id.tvSelectedStudent;
      AppCompatTextView tvSelectedStudent = rootView.findViewById(id);
      if (tvSelectedStudent == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      AppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ViewStudentSelectItemBinding((RelativeLayout) rootView, cardStudent, checkedTextview,
          tvRollNumber, tvSelectedStudent, tvStudentName);
    }
    // The resource name makes the error readable, e.g. ending in id/tvRollNumber rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
