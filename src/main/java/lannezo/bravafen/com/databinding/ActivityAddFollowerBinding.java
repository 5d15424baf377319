/*
 * Binds the activity_add_follower layout: two CardViews and four AppCompatTextViews under a root
 * LinearLayout. inflate builds the tree and hands its root to bind. bind fills each field by
 * findViewById and constructs the binding only when all six are present. A missing view ends the
 * call with a NullPointerException whose message holds the resource name of the first absent id.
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

public final class ActivityAddFollowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardDepartment;

  @NonNull
  public final CardView cardStaff;

  /**
   * AppCompatTextView fields accept any view with that id that is an AppCompatTextView or one of
   * its subclasses.
   */
  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final AppCompatTextView tvSelectedDept;

  @NonNull
  public final AppCompatTextView tvSelectedStaff;

  @NonNull
  public final AppCompatTextView tvTitleDept;

  private ActivityAddFollowerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardDepartment, @NonNull CardView cardStaff,
      @NonNull AppCompatTextView tvContentTitle, @NonNull AppCompatTextView tvSelectedDept,
      @NonNull AppCompatTextView tvSelectedStaff, @NonNull AppCompatTextView tvTitleDept) {
    this.rootView = rootView;
    this.cardDepartment = cardDepartment;
    this.cardStaff = cardStaff;
    this.tvContentTitle = tvContentTitle;
    this.tvSelectedDept = tvSelectedDept;
    this.tvSelectedStaff = tvSelectedStaff;
    this.tvTitleDept = tvTitleDept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root for bind, while a
    // non-null parent still produces matching LayoutParams. Attaching with a null parent calls
    // addView on null.
    View root = inflater.inflate(R.layout.activity_add_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFollowerBinding bind(@NonNull View rootView) {
    // On failure, id holds the view that could not be found.
    int id;
    missingId: {
      // Each lookup writes id before searching, so a failed check leaves the missing view's id in
      // place for the error path.
      id = R.id.cardDepartment;
      CardView cardDepartment = rootView.findViewById(id);
      if (cardDepartment == null) {
        break missingId;
      }

      id = R.id.cardStaff;
      CardView cardStaff = rootView.findViewById(id);
      if (cardStaff == null) {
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

      id = R.id.tvSelectedStaff;
      AppCompatTextView tvSelectedStaff = rootView.findViewById(id);
      if (tvSelectedStaff == null) {
        break missingId;
      }

      id = R.id.tvTitleDept;
      AppCompatTextView tvTitleDept = rootView.findViewById(id);
      if (tvTitleDept == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root must itself be a
      // LinearLayout or the cast throws.
      return new ActivityAddFollowerBinding((LinearLayout) rootView, cardDepartment, cardStaff,
          tvContentTitle, tvSelectedDept, tvSelectedStaff, tvTitleDept);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
