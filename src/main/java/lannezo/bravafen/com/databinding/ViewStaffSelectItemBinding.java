/*
 * Wraps a view_staff_select_item tree in an object whose fields point straight at its seven
 * required children, so callers need not look them up again. Both inflate overloads build the tree
 * and pass its root to bind. bind searches for each child by ID in a fixed order, stops at the
 * first one absent and throws; otherwise it stores the root and all children in a new instance
 * whose final fields never change.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewStaffSelectItemBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot. bind casts the incoming view to RelativeLayout, so
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardStudent;

  @NonNull
  public final AppCompatCheckedTextView checkedTextview;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final AppCompatTextView tvDept;

  @NonNull
  public final AppCompatTextView tvDesignation;

  @NonNull
  public final AppCompatTextView tvSelectedStudent;

  @NonNull
  public final AppCompatTextView tvStudentName;

  private ViewStaffSelectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardStudent, @NonNull AppCompatCheckedTextView checkedTextview,
      @NonNull CircleImageView ivProfilePic, @NonNull AppCompatTextView tvDept,
      @NonNull AppCompatTextView tvDesignation, @NonNull AppCompatTextView tvSelectedStudent,
      @NonNull AppCompatTextView tvStudentName) {
    this.rootView = rootView;
    this.cardStudent = cardStudent;
    this.checkedTextview = checkedTextview;
    this.ivProfilePic = ivProfilePic;
    this.tvDept = tvDept;
    this.tvDesignation = tvDesignation;
    this.tvSelectedStudent = tvSelectedStudent;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStaffSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStaffSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater derive layout params from
    // parent, yet still return the layout's own root, which bind needs rather than parent itself.
    View root = inflater.inflate(R.layout.view_staff_select_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStaffSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup. Breaking out of this labeled block
    // therefore skips the return and leaves id naming the first missing child; later children are
    // never searched.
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

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = rootView.findViewById(id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.tvDept;
      AppCompatTextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvDesignation;
      AppCompatTextView tvDesignation = rootView.findViewById(id);
      if (tvDesignation == null) {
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

      return new ViewStaffSelectItemBinding((RelativeLayout) rootView, cardStudent, checkedTextview,
          ivProfilePic, tvDept, tvDesignation, tvSelectedStudent, tvStudentName);
    }
    // getResourceName gives the package:type/entry form, so a missing tvDept yields a message
    // ending in id/tvDept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
