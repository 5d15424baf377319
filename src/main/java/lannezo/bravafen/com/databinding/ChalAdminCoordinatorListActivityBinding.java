/*
 * Gives typed access to the six views of the coordinator list screen, each found once by id so
 * callers never repeat the lookups. Either inflate overload builds the view tree from the layout
 * and passes its root to bind. bind checks the ids in a fixed order and throws
 * NullPointerException naming the first one that is absent. Only when all six are present does the
 * private constructor store them, with the root, in final fields for callers to read.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ChalAdminCoordinatorListActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHeaderAdd;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final RecyclerView rvCoordinators;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvHeading;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found
   * non-null.
   */
  private ChalAdminCoordinatorListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvHeaderAdd, @NonNull AppCompatImageView ivHeaderBack,
      @NonNull RecyclerView rvCoordinators, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.cvHeaderAdd = cvHeaderAdd;
    this.ivHeaderBack = ivHeaderBack;
    this.rvCoordinators = rvCoordinators;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminCoordinatorListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminCoordinatorListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from it without
    // adding the view; adding happens below only when the caller asks.
    View root = inflater.inflate(R.layout.chal_admin_coordinator_list_activity, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminCoordinatorListActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that failed;
      // for example, if cv_header_add is found but iv_header_back is not, the throw reports
      // iv_header_back.
      id = R.id.cv_header_add;
      CardView cvHeaderAdd = rootView.findViewById(id);
      if (cvHeaderAdd == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.rv_coordinators;
      RecyclerView rvCoordinators = rootView.findViewById(id);
      if (rvCoordinators == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all six
      // views were found.
      return new ChalAdminCoordinatorListActivityBinding((LinearLayout) rootView, cvHeaderAdd,
          ivHeaderBack, rvCoordinators, swipeRefreshLayout, tvEmpty, tvHeading);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
