/*
 * Binds the student_analytics_select_stu_fragment layout, giving typed final fields for its root
 * LinearLayout and thirty-one child views: five card views, six linear layouts, two relative
 * layouts, four spinners, ten text views, an edit text, a TextInputLayout, a NestedScrollView and
 * a RecyclerView. inflate builds the tree, and bind resolves every child id in a fixed order,
 * constructing the binding only when all are present. A missing id stops the lookup at that view
 * and raises a NullPointerException carrying its resource name, so no partly filled binding is
 * created. The fields are set once, in the private constructor.
 */
package com.bravafen.analytics_stu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics_stu.R;
import com.google.android.material.textfield.TextInputLayout;

public final class StudentAnalyticsSelectStuFragmentBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, and its LinearLayout type rests on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled from the view whose id is the snake_case form of its name,
   * e.g. cvDepartments from R.id.cv_departments, as bind shows.
   */
  @NonNull
  public final CardView cvDepartments;

  @NonNull
  public final CardView cvSections;

  @NonNull
  public final CardView cvSemesters;

  @NonNull
  public final CardView cvStudents;

  @NonNull
  public final CardView cvSubjects;

  @NonNull
  public final AppCompatEditText etRollNo;

  @NonNull
  public final RelativeLayout lOrView;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final LinearLayout llSemester;

  @NonNull
  public final LinearLayout llStudents;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlFilterView;

  /**
   * Only the widget is bound here; no adapter or layout manager is set, so it shows no items until
   * the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvStudents;

  /**
   * The four spinners are bound without adapters; any entries come from the caller or from the
   * layout itself.
   */
  @NonNull
  public final Spinner spinnerDepartment;

  @NonNull
  public final Spinner spinnerSection;

  @NonNull
  public final Spinner spinnerSemesters;

  @NonNull
  public final Spinner spinnerSubject;

  @NonNull
  public final AppCompatTextView tDepartment;

  @NonNull
  public final AppCompatTextView tDummyBtm;

  @NonNull
  public final AppCompatTextView tSection;

  @NonNull
  public final AppCompatTextView tSemester;

  @NonNull
  public final AppCompatTextView tStudents;

  @NonNull
  public final AppCompatTextView tSubject;

  /**
   * Looked up independently of etRollNo, so the binding does not check that the edit text sits
   * inside this TextInputLayout.
   */
  @NonNull
  public final TextInputLayout tilRollNo;

  @NonNull
  public final AppCompatTextView tvEmptyData;

  @NonNull
  public final AppCompatTextView tvLoaderHint;

  @NonNull
  public final AppCompatTextView tvViewByRollNo;

  @NonNull
  public final AppCompatTextView tvViewByStudentId;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself performs no checks.
   */
  private StudentAnalyticsSelectStuFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvDepartments, @NonNull CardView cvSections, @NonNull CardView cvSemesters,
      @NonNull CardView cvStudents, @NonNull CardView cvSubjects,
      @NonNull AppCompatEditText etRollNo, @NonNull RelativeLayout lOrView,
      @NonNull LinearLayout llDepartment, @NonNull LinearLayout llLoader,
      @NonNull LinearLayout llSection, @NonNull LinearLayout llSemester,
      @NonNull LinearLayout llStudents, @NonNull LinearLayout llSubject,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlFilterView,
      @NonNull RecyclerView rvStudents, @NonNull Spinner spinnerDepartment,
      @NonNull Spinner spinnerSection, @NonNull Spinner spinnerSemesters,
      @NonNull Spinner spinnerSubject, @NonNull AppCompatTextView tDepartment,
      @NonNull AppCompatTextView tDummyBtm, @NonNull AppCompatTextView tSection,
      @NonNull AppCompatTextView tSemester, @NonNull AppCompatTextView tStudents,
      @NonNull AppCompatTextView tSubject, @NonNull TextInputLayout tilRollNo,
      @NonNull AppCompatTextView tvEmptyData, @NonNull AppCompatTextView tvLoaderHint,
      @NonNull AppCompatTextView tvViewByRollNo, @NonNull AppCompatTextView tvViewByStudentId) {
    this.rootView = rootView;
    this.cvDepartments = cvDepartments;
    this.cvSections = cvSections;
    this.cvSemesters = cvSemesters;
    this.cvStudents = cvStudents;
    this.cvSubjects = cvSubjects;
    this.etRollNo = etRollNo;
    this.lOrView = lOrView;
    this.llDepartment = llDepartment;
    this.llLoader = llLoader;
    this.llSection = llSection;
    this.llSemester = llSemester;
    this.llStudents = llStudents;
    this.llSubject = llSubject;
    this.nestedScrollView = nestedScrollView;
    this.rlFilterView = rlFilterView;
    this.rvStudents = rvStudents;
    this.spinnerDepartment = spinnerDepartment;
    this.spinnerSection = spinnerSection;
    this.spinnerSemesters = spinnerSemesters;
    this.spinnerSubject = spinnerSubject;
    this.tDepartment = tDepartment;
    this.tDummyBtm = tDummyBtm;
    this.tSection = tSection;
    this.tSemester = tSemester;
    this.tStudents = tStudents;
    this.tSubject = tSubject;
    this.tilRollNo = tilRollNo;
    this.tvEmptyData = tvEmptyData;
    this.tvLoaderHint = tvLoaderHint;
    this.tvViewByRollNo = tvViewByRollNo;
    this.tvViewByStudentId = tvViewByStudentId;
  }

  /**
   * Returns the same view passed to bind; on the inflate path this is the layout's top-level view
   * even when attachToParent added it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentAnalyticsSelectStuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentAnalyticsSelectStuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the new root rather than the
    // parent, and bind receives the correct view.
    View root = inflater.inflate(R.layout.student_analytics_select_stu_fragment, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentAnalyticsSelectStuFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // The labeled block lets any failed lookup break straight to the shared throw below; only when
    // every lookup succeeds does the return inside it leave the method.
    missingId: {
      // Lookups run in field declaration order, which decides which id is reported. For example,
      // if both cv_sections and tv_empty_data are missing, the exception names cv_sections,
      // because the break happens at the second lookup and the later ones never run.
      id = R.id.cv_departments;
      CardView cvDepartments = rootView.findViewById(id);
      if (cvDepartments == null) {
        break missingId;
      }

      id = R.id.cv_sections;
      CardView cvSections = rootView.findViewById(id);
      if (cvSections == null) {
        break missingId;
      }

      id = R.id.cv_semesters;
      CardView cvSemesters = rootView.findViewById(id);
      if (cvSemesters == null) {
        break missingId;
      }

      id = R.id.cv_students;
      CardView cvStudents = rootView.findViewById(id);
      if (cvStudents == null) {
        break missingId;
      }

      id = R.id.cv_subjects;
      CardView cvSubjects = rootView.findViewById(id);
      if (cvSubjects == null) {
        break missingId;
      }

      id = R.id.et_roll_no;
      AppCompatEditText etRollNo = rootView.findViewById(id);
      if (etRollNo == null) {
        break missingId;
      }

      id = R.id.l_or_view;
      RelativeLayout lOrView = rootView.findViewById(id);
      if (lOrView == null) {
        break missingId;
      }

      id = R.id.ll_department;
      LinearLayout llDepartment = rootView.findViewById(id);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.ll_loader;
      LinearLayout llLoader = rootView.findViewById(id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.ll_section;
      LinearLayout llSection = rootView.findViewById(id);
      if (llSection == null) {
        break missingId;
      }

      id = R.id.ll_semester;
      LinearLayout llSemester = rootView.findViewById(id);
      if (llSemester == null) {
        break missingId;
      }

      id = R.id.ll_students;
      LinearLayout llStudents = rootView.findViewById(id);
      if (llStudents == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so nesting depth in the layout
      // does not matter; if two views share an id, the first one found in that traversal is bound.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_filter_view;
      RelativeLayout rlFilterView = rootView.findViewById(id);
      if (rlFilterView == null) {
        break missingId;
      }

      id = R.id.rv_students;
      RecyclerView rvStudents = rootView.findViewById(id);
      if (rvStudents == null) {
        break missingId;
      }

      id = R.id.spinner_department;
      Spinner spinnerDepartment = rootView.findViewById(id);
      if (spinnerDepartment == null) {
        break missingId;
      }

      id = R.id.spinner_section;
      Spinner spinnerSection = rootView.findViewById(id);
      if (spinnerSection == null) {
        break missingId;
      }

      id = R.id.spinner_semesters;
      Spinner spinnerSemesters = rootView.findViewById(id);
      if (spinnerSemesters == null) {
        break missingId;
      }

      id = R.id.spinner_subject;
      Spinner spinnerSubject = rootView.findViewById(id);
      if (spinnerSubject == null) {
        break missingId;
      }

      id = R.id.t_department;
      AppCompatTextView tDepartment = rootView.findViewById(id);
      if (tDepartment == null) {
        break missingId;
      }

      id = R.id.t_dummy_btm;
      AppCompatTextView tDummyBtm = rootView.findViewById(id);
      if (tDummyBtm == null) {
        break missingId;
      }

      id = R.id.t_section;
      AppCompatTextView tSection = rootView.findViewById(id);
      if (tSection == null) {
        break missingId;
      }

      id = R.id.t_semester;
      AppCompatTextView tSemester = rootView.findViewById(id);
      if (tSemester == null) {
        break missingId;
      }

      id = R.id.t_students;
      AppCompatTextView tStudents = rootView.findViewById(id);
      if (tStudents == null) {
        break missingId;
      }

      id = R.id.t_subject;
      AppCompatTextView tSubject = rootView.findViewById(id);
      if (tSubject == null) {
        break missingId;
      }

      id = R.id.til_roll_no;
      TextInputLayout tilRollNo = rootView.findViewById(id);
      if (tilRollNo == null) {
        break missingId;
      }

      id = R.id.tv_empty_data;
      AppCompatTextView tvEmptyData = rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.tv_loader_hint;
      AppCompatTextView tvLoaderHint = rootView.findViewById(id);
      if (tvLoaderHint == null) {
        break missingId;
      }

      id = R.id.tv_view_by_roll_no;
      AppCompatTextView tvViewByRollNo = rootView.findViewById(id);
      if (tvViewByRollNo == null) {
        break missingId;
      }

      id = R.id.tv_view_by_student_id;
      AppCompatTextView tvViewByStudentId = rootView.findViewById(id);
      if (tvViewByStudentId == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a LinearLayout, for example when bind is given a
      // child view instead of the layout root.
      return new StudentAnalyticsSelectStuFragmentBinding((LinearLayout) rootView, cvDepartments,
          cvSections, cvSemesters, cvStudents, cvSubjects, etRollNo, lOrView, llDepartment,
          llLoader, llSection, llSemester, llStudents, llSubject, nestedScrollView, rlFilterView,
          rvStudents, spinnerDepartment, spinnerSection, spinnerSemesters, spinnerSubject,
          tDepartment, tDummyBtm, tSection, tSemester, tStudents, tSubject, tilRollNo, tvEmptyData,
          tvLoaderHint, tvViewByRollNo, tvViewByStudentId);
    }
    // id still holds the value set just before the failed lookup. getResourceName renders it as
    // package:type/entry and throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling a missing view must catch NullPointerException here, not a resource
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
