/*
 * Binds the courses_add_activity layout to typed public fields: a LinearLayout root with a
 * toolbar, an image view, four CardViews, three text views and an inner LinearLayout. Inflating
 * goes through bind, which looks up all ten children by id in a fixed order. It builds the binding
 * only if each one is found, and otherwise throws naming the first missing id. The fields are
 * final references to the live views, so text set on tvSelectedDept, tvSelectedSemester or
 * tvSelectedSubjects shows in the layout directly.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class CoursesAddActivityBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, which returns it as LinearLayout instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDepartment;

  @NonNull
  public final CardView cvHeaderSave;

  @NonNull
  public final CardView cvSemester;

  @NonNull
  public final CardView cvSubjects;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final LinearLayout layRootDoc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSelectedDept;

  @NonNull
  public final AppCompatTextView tvSelectedSemester;

  @NonNull
  public final AppCompatTextView tvSelectedSubjects;

  /**
   * Four CardView and three AppCompatTextView parameters sit side by side, so arguments passed in
   * the wrong order still compile but wire fields to the wrong views. The call in bind must match
   * this order.
   */
  private CoursesAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvDepartment, @NonNull CardView cvHeaderSave, @NonNull CardView cvSemester,
      @NonNull CardView cvSubjects, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull LinearLayout layRootDoc, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvSelectedDept, @NonNull AppCompatTextView tvSelectedSemester,
      @NonNull AppCompatTextView tvSelectedSubjects) {
    this.rootView = rootView;
    this.cvDepartment = cvDepartment;
    this.cvHeaderSave = cvHeaderSave;
    this.cvSemester = cvSemester;
    this.cvSubjects = cvSubjects;
    this.ivHeaderBack = ivHeaderBack;
    this.layRootDoc = layRootDoc;
    this.toolbar = toolbar;
    this.tvSelectedDept = tvSelectedDept;
    this.tvSelectedSemester = tvSelectedSemester;
    this.tvSelectedSubjects = tvSelectedSubjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursesAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than the parent. Attaching
    // is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.courses_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesAddActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each findViewById searches the root and its descendants; a match of the wrong class throws
    // ClassCastException at assignment instead of breaking out.
    missingId: {
      id = R.id.cv_department;
      CardView cvDepartment = rootView.findViewById(id);
      if (cvDepartment == null) {
        break missingId;
      }

      id = R.id.cv_header_save;
      CardView cvHeaderSave = rootView.findViewById(id);
      if (cvHeaderSave == null) {
        break missingId;
      }

      id = R.id.cv_semester;
      CardView cvSemester = rootView.findViewById(id);
      if (cvSemester == null) {
        break missingId;
      }

      id = R.id.cv_subjects;
      CardView cvSubjects = rootView.findViewById(id);
      if (cvSubjects == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.layRootDoc;
      LinearLayout layRootDoc = rootView.findViewById(id);
      if (layRootDoc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_selected_dept;
      AppCompatTextView tvSelectedDept = rootView.findViewById(id);
      if (tvSelectedDept == null) {
        break missingId;
      }

      id = R.id.tv_selected_semester;
      AppCompatTextView tvSelectedSemester = rootView.findViewById(id);
      if (tvSelectedSemester == null) {
        break missingId;
      }

      id = R.id.tv_selected_subjects;
      AppCompatTextView tvSelectedSubjects = rootView.findViewById(id);
      if (tvSelectedSubjects == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new CoursesAddActivityBinding((LinearLayout) rootView, cvDepartment, cvHeaderSave,
          cvSemester, cvSubjects, ivHeaderBack, layRootDoc, toolbar, tvSelectedDept,
          tvSelectedSemester, tvSelectedSubjects);
    }
    // id holds the first missing view in lookup order. For example, if both cv_semester and
    // toolbar are absent, the message names cv_semester, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
