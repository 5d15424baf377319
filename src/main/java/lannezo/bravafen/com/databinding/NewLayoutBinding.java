/*
 * Wraps the new_layout layout, a LinearLayout root, and exposes a LinearLayout, two
 * RelativeLayouts and two TextViewBold views as final public fields. The inflate overloads create
 * the view tree and pass its root to bind. bind resolves the five ids in order and throws a
 * NullPointerException naming the first missing one. Only when all five are found does it build
 * the object through the private constructor.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBold;

/**
 * Each instance is tied to one inflated tree; binding the same view twice gives two objects that
 * share the same views.
 */
public final class NewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final RelativeLayout deptSemlayout;

  @NonNull
  public final RelativeLayout deptSemlayout1;

  @NonNull
  public final TextViewBold txtChipName;

  @NonNull
  public final TextViewBold txtChipName1;

  private NewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLayout,
      @NonNull RelativeLayout deptSemlayout, @NonNull RelativeLayout deptSemlayout1,
      @NonNull TextViewBold txtChipName, @NonNull TextViewBold txtChipName1) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.deptSemlayout = deptSemlayout;
    this.deptSemlayout1 = deptSemlayout1;
    this.txtChipName = txtChipName;
    this.txtChipName1 = txtChipName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next branch, so the root is built unattached even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_layout, parent, false);
    // Adding the root needs a parent, so a null parent can only go with a false flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addLayout;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.deptSemlayout;
      RelativeLayout deptSemlayout = rootView.findViewById(id);
      if (deptSemlayout == null) {
        break missingId;
      }

      id = R.id.deptSemlayout1;
      RelativeLayout deptSemlayout1 = rootView.findViewById(id);
      if (deptSemlayout1 == null) {
        break missingId;
      }

      id = R.id.txtChipName;
      // The found view is cast to TextViewBold, so a view of another class under txtChipName
      // throws ClassCastException.
      TextViewBold txtChipName = rootView.findViewById(id);
      if (txtChipName == null) {
        break missingId;
      }

      id = R.id.txtChipName1;
      TextViewBold txtChipName1 = rootView.findViewById(id);
      if (txtChipName1 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new NewLayoutBinding((LinearLayout) rootView, addLayout, deptSemlayout, deptSemlayout1,
          txtChipName, txtChipName1);
    }
    // For example, if only deptSemlayout1 is missing, the two earlier lookups succeed, this line
    // runs with that id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
