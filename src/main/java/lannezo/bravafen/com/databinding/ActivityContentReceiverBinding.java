/*
 * Binds the activity_content_receiver layout: four CardView fields and six AppCompatTextView
 * fields under a LinearLayout root. inflate(inflater) delegates to the three-argument overload
 * with no parent, and both reach bind, the single place where views are resolved. bind checks the
 * ten IDs in a fixed order and stops at the first one that is absent, so an instance exists only
 * when every field refers to a found view. The fields are public and final, so a holder reads them
 * directly and cannot repoint them after binding.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ActivityContentReceiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardDepartment;

  @NonNull
  public final CardView cardSection;

  @NonNull
  public final CardView cardStudent;

  @NonNull
  public final CardView cardYear;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final AppCompatTextView tvSelectedDept;

  @NonNull
  public final AppCompatTextView tvSelectedSection;

  @NonNull
  public final AppCompatTextView tvSelectedStudent;

  @NonNull
  public final AppCompatTextView tvSelectedYear;

  @NonNull
  public final AppCompatTextView tvTitleDept;

  private ActivityContentReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardDepartment, @NonNull CardView cardSection, @NonNull CardView cardStudent,
      @NonNull CardView cardYear, @NonNull AppCompatTextView tvContentTitle,
      @NonNull AppCompatTextView tvSelectedDept, @NonNull AppCompatTextView tvSelectedSection,
      @NonNull AppCompatTextView tvSelectedStudent, @NonNull AppCompatTextView tvSelectedYear,
      @NonNull AppCompatTextView tvTitleDept) {
    this.rootView = rootView;
    this.cardDepartment = cardDepartment;
    this.cardSection = cardSection;
    this.cardStudent = cardStudent;
    this.cardYear = cardYear;
    this.tvContentTitle = tvContentTitle;
    this.tvSelectedDept = tvSelectedDept;
    this.tvSelectedSection = tvSelectedSection;
    this.tvSelectedStudent = tvSelectedStudent;
    this.tvSelectedYear = tvSelectedYear;
    this.tvTitleDept = tvTitleDept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container-derived layout params, and because
    // attachToParent is false, addView is never reached with that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent
    // while returning the root itself; parent must be non-null when attachToParent is true, since
    // parent.addView is called without a null check.
    View root = inflater.inflate(R.layout.activity_content_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentReceiverBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that failed; for example, if tvSelectedYear is absent, the first eight
    // lookups succeed, id is R.id.tvSelectedYear, and tvTitleDept is never searched.
    missingId: {
      id = R.id.cardDepartment;
      CardView cardDepartment = rootView.findViewById(id);
      if (cardDepartment == null) {
        break missingId;
      }

      id = R.id.cardSection;
      CardView cardSection = rootView.findViewById(id);
      if (cardSection == null) {
        break missingId;
      }

      id = R.id.cardStudent;
      CardView cardStudent = rootView.findViewById(id);
      if (cardStudent == null) {
        break missingId;
      }

      id = R.id.cardYear;
      CardView cardYear = rootView.findViewById(id);
      if (cardYear == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      AppCompatTextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedDept;
      AppCompatTextView tvSelectedDept = rootView.findViewById(id);
      if (tvSelectedDept == null) {
        break missingId;
      }

      id = R.id.tvSelectedSection;
      AppCompatTextView tvSelectedSection = rootView.findViewById(id);
      if (tvSelectedSection == null) {
        break missingId;
      }

      id = R.id.tvSelectedStudent;
      AppCompatTextView tvSelectedStudent = rootView.findViewById(id);
      if (tvSelectedStudent == null) {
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

      return new ActivityContentReceiverBinding((LinearLayout) rootView, cardDepartment,
          cardSection, cardStudent, cardYear, tvContentTitle, tvSelectedDept, tvSelectedSection,
          tvSelectedStudent, tvSelectedYear, tvTitleDept);
    }
    // getResourceName gives the fully qualified package:type/entry form, so the message names the
    // missing ID rather than its bare integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
