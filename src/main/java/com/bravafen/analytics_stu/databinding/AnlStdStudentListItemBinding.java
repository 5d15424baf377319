/*
 * Gives typed access to the views of one student list row: a card, two inner layouts and three
 * text views. Both inflate overloads end in bind, which finds each required child under the root
 * and stops at the first one absent. It builds the instance only after all six are found, so a
 * returned binding never holds a null field. getRoot returns the LinearLayout to place into a
 * container.
 */
package com.bravafen.analytics_stu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics_stu.R;

public final class AnlStdStudentListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView cvLbRoot;

  public final LinearLayout llLbCardRoot;

  public final RelativeLayout rlLbRoot;

  public final AppCompatTextView tvRollNo;

  public final AppCompatTextView tvSno;

  public final AppCompatTextView tvStudentName;

  private AnlStdStudentListItemBinding(LinearLayout rootView, CardView cvLbRoot,
      LinearLayout llLbCardRoot, RelativeLayout rlLbRoot, AppCompatTextView tvRollNo,
      AppCompatTextView tvSno, AppCompatTextView tvStudentName) {
    this.rootView = rootView;
    this.cvLbRoot = cvLbRoot;
    this.llLbCardRoot = llLbCardRoot;
    this.rlLbRoot = rlLbRoot;
    this.tvRollNo = tvRollNo;
    this.tvSno = tvSno;
    this.tvStudentName = tvStudentName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AnlStdStudentListItemBinding inflate(LayoutInflater inflater) {
    // With no parent, attaching must stay false, since the two-argument overload would otherwise
    // call addView on null.
    return inflate(inflater, null, false);
  }

  public static AnlStdStudentListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach always false so the result is the row itself rather than the parent.
    // The parent, when given, still supplies layout params, and the requested attach is then done
    // by hand.
    View root = inflater.inflate(R.layout.anl_std_student_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnlStdStudentListItemBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id and
    // skips the remaining searches.
    missingId: {
      id = R.id.cv_lb_root;
      CardView cvLbRoot = rootView.findViewById(id);
      if (cvLbRoot == null) {
        break missingId;
      }

      id = R.id.ll_lb_card_root;
      LinearLayout llLbCardRoot = rootView.findViewById(id);
      if (llLbCardRoot == null) {
        break missingId;
      }

      id = R.id.rl_lb_root;
      RelativeLayout rlLbRoot = rootView.findViewById(id);
      if (rlLbRoot == null) {
        break missingId;
      }

      id = R.id.tv_roll_no;
      AppCompatTextView tvRollNo = rootView.findViewById(id);
      if (tvRollNo == null) {
        break missingId;
      }

      id = R.id.tv_sno;
      AppCompatTextView tvSno = rootView.findViewById(id);
      if (tvSno == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      AppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      return new AnlStdStudentListItemBinding((LinearLayout) rootView, cvLbRoot, llLbCardRoot,
          rlLbRoot, tvRollNo, tvSno, tvStudentName);
    }
    // Resolves the numeric id to its full resource name, e.g. a message ending in id/tv_sno when
    // that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
