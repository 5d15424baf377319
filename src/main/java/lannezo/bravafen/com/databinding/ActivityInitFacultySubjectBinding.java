/*
 * Gives typed access to the views in the activity_init_faculty_subject layout, found once. The
 * inflate overloads build the layout and hand its root to bind. bind checks each required id in
 * order and either builds the instance or throws, naming the first id that was not found. The
 * layout root must be a LinearLayout, because bind casts to it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

/**
 * Final binding type whose public fields are fixed after bind returns. Each field refers to a view
 * found under the root given to bind.
 */
public final class ActivityInitFacultySubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three CardView fields must each be CardView or a subclass in the layout, or bind throws
   * ClassCastException at that lookup.
   */
  @NonNull
  public final CardView cardDepartment;

  @NonNull
  public final CardView cardSubject;

  @NonNull
  public final CardView cardYear;

  @NonNull
  public final LinearLayout layRootDoc;

  @NonNull
  public final AppCompatTextView tvSelectedDept;

  @NonNull
  public final AppCompatTextView tvSelectedSubject;

  @NonNull
  public final AppCompatTextView tvSelectedYear;

  @NonNull
  public final AppCompatTextView tvTitleDept;

  /**
   * The numbered image fields are three separate ids, each with its own lookup and null check.
   */
  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final AppCompatImageView view2;

  @NonNull
  public final AppCompatImageView view3;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityInitFacultySubjectBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardDepartment, @NonNull CardView cardSubject, @NonNull CardView cardYear,
      @NonNull LinearLayout layRootDoc, @NonNull AppCompatTextView tvSelectedDept,
      @NonNull AppCompatTextView tvSelectedSubject, @NonNull AppCompatTextView tvSelectedYear,
      @NonNull AppCompatTextView tvTitleDept, @NonNull AppCompatImageView view1,
      @NonNull AppCompatImageView view2, @NonNull AppCompatImageView view3) {
    this.rootView = rootView;
    this.cardDepartment = cardDepartment;
    this.cardSubject = cardSubject;
    this.cardYear = cardYear;
    this.layRootDoc = layRootDoc;
    this.tvSelectedDept = tvSelectedDept;
    this.tvSelectedSubject = tvSelectedSubject;
    this.tvSelectedYear = tvSelectedYear;
    this.tvTitleDept = tvTitleDept;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitFacultySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   * Inflating with attachToRoot false keeps the returned view as the layout root passed to bind.
   */
  @NonNull
  public static ActivityInitFacultySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_init_faculty_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitFacultySubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break leaves this block with id holding the lookup that failed; if the cards are present
    // but tvSelectedDept is absent, the message names tvSelectedDept.
    missingId: {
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

      id = R.id.tvSelectedDept;
      AppCompatTextView tvSelectedDept = rootView.findViewById(id);
      if (tvSelectedDept == null) {
        break missingId;
      }

      id = R.id.tvSelectedSubject;
      AppCompatTextView tvSelectedSubject = rootView.findViewById(id);
      if (tvSelectedSubject == null) {
        break missingId;
      }

      id = R.id.tvSelectedYear;
      AppCompatTextView tvSelectedYear = rootView.findViewById(id);
      if (tvSelectedYear == null) {
        break missingId;
      }

      id = R.id.tvTitleDept;
      AppCompatTextView tvTitleDept = rootView.findViewById(id);
      if (tvTitleDept == null) {
        break missingId;
      }

      id = R.id.view1;
      AppCompatImageView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      AppCompatImageView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      AppCompatImageView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The LinearLayout cast is the last check
      // before construction.
      return new ActivityInitFacultySubjectBinding((LinearLayout) rootView, cardDepartment,
          cardSubject, cardYear, layRootDoc, tvSelectedDept, tvSelectedSubject, tvSelectedYear,
          tvTitleDept, view1, view2, view3);
    }
    // Turns the numeric id into its package:type/entry name so the exception says which element
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
