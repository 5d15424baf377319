/*
 * Binds the activity_add_faculty_subject layout: three CardViews, two LinearLayouts, an ImageView
 * and five TextViewBold labels. Each is exposed as a final field beside the root LinearLayout from
 * getRoot. Both inflate overloads inflate the layout and call bind, which looks up all eleven ids
 * in declaration order. It builds the binding only when every lookup succeeds, and otherwise
 * throws a NullPointerException naming the first id that was absent. The fields are written once
 * in the private constructor and are non-null by the checks in bind.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBold;

public final class ActivityAddFacultySubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardDepartment;

  @NonNull
  public final CardView cardSubject;

  @NonNull
  public final CardView cardYear;

  @NonNull
  public final LinearLayout layRootDoc;

  /**
   * Declared as an ImageView, so the view with id laySubE in the layout must be an ImageView or an
   * ImageView subclass.
   */
  @NonNull
  public final ImageView laySubE;

  @NonNull
  public final LinearLayout linearSemester;

  @NonNull
  public final TextViewBold textSelectSem;

  @NonNull
  public final TextViewBold tvSelectedDept;

  @NonNull
  public final TextViewBold tvSelectedSubject;

  @NonNull
  public final TextViewBold tvSelectedYear;

  @NonNull
  public final TextViewBold tvTitleDept;

  private ActivityAddFacultySubjectBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardDepartment, @NonNull CardView cardSubject, @NonNull CardView cardYear,
      @NonNull LinearLayout layRootDoc, @NonNull ImageView laySubE,
      @NonNull LinearLayout linearSemester, @NonNull TextViewBold textSelectSem,
      @NonNull TextViewBold tvSelectedDept, @NonNull TextViewBold tvSelectedSubject,
      @NonNull TextViewBold tvSelectedYear, @NonNull TextViewBold tvTitleDept) {
    this.rootView = rootView;
    this.cardDepartment = cardDepartment;
    this.cardSubject = cardSubject;
    this.cardYear = cardYear;
    this.layRootDoc = layRootDoc;
    this.laySubE = laySubE;
    this.linearSemester = linearSemester;
    this.textSelectSem = textSelectSem;
    this.tvSelectedDept = tvSelectedDept;
    this.tvSelectedSubject = tvSelectedSubject;
    this.tvSelectedYear = tvSelectedYear;
    this.tvTitleDept = tvTitleDept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFacultySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFacultySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. When attachToParent is
    // true, the parent must be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.activity_add_faculty_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFacultySubjectBinding bind(@NonNull View rootView) {
    // On failure, id holds the view that could not be found.
    int id;
    missingId: {
      // Ids are checked in the same order as the fields. If cardSubject and tvTitleDept were both
      // absent, the message would name cardSubject, since the check stops there.
      id = R.id.cardDepartment;
      CardView cardDepartment = rootView.findViewById(id);
      if (cardDepartment == null) {
        break missingId;
      }

      id = R.id.cardSubject;
      CardView cardSubject = rootView.findViewById(id);
      if (cardSubject == null) {
        break missingId;
      }

      id = R.id.cardYear;
      CardView cardYear = rootView.findViewById(id);
      if (cardYear == null) {
        break missingId;
      }

      id = R.id.layRootDoc;
      LinearLayout layRootDoc = rootView.findViewById(id);
      if (layRootDoc == null) {
        break missingId;
      }

      id = R.id.laySubE;
      ImageView laySubE = rootView.findViewById(id);
      if (laySubE == null) {
        break missingId;
      }

      id = R.id.linearSemester;
      LinearLayout linearSemester = rootView.findViewById(id);
      if (linearSemester == null) {
        break missingId;
      }

      // The resource id is text_select_sem, while the field holding the view is textSelectSem.
      id = R.id.text_select_sem;
      TextViewBold textSelectSem = rootView.findViewById(id);
      if (textSelectSem == null) {
        break missingId;
      }

      id = R.id.tvSelectedDept;
      TextViewBold tvSelectedDept = rootView.findViewById(id);
      if (tvSelectedDept == null) {
        break missingId;
      }

      id = R.id.tvSelectedSubject;
      TextViewBold tvSelectedSubject = rootView.findViewById(id);
      if (tvSelectedSubject == null) {
        break missingId;
      }

      id = R.id.tvSelectedYear;
      TextViewBold tvSelectedYear = rootView.findViewById(id);
      if (tvSelectedYear == null) {
        break missingId;
      }

      id = R.id.tvTitleDept;
      TextViewBold tvTitleDept = rootView.findViewById(id);
      if (tvTitleDept == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // after all eleven views were found.
      return new ActivityAddFacultySubjectBinding((LinearLayout) rootView, cardDepartment,
          cardSubject, cardYear, layRootDoc, laySubE, linearSemester, textSelectSem,
          tvSelectedDept, tvSelectedSubject, tvSelectedYear, tvTitleDept);
    }
    // The message ends with the full resource name of the failing id, from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
