/*
 * Binds chal_admin_list_activity: nine required views under a LinearLayout root, among them a
 * SwipeRefreshLayout, a RecyclerView and two CardViews. Control goes from inflate, through an
 * optional addView on the parent, to bind. bind finds each id in turn under the root and builds
 * the binding only when all nine are present; otherwise it throws a NullPointerException that
 * names the first missing id.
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

/**
 * Holds the views of chal_admin_list_activity. Every field is non-null once bind returns.
 */
public final class ChalAdminListActivityBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHeaderAddChal;

  @NonNull
  public final CardView cvHeaderClose;

  @NonNull
  public final AppCompatImageView ivHeaderBack;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RecyclerView rvChallenges;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvAddChallenge;

  @NonNull
  public final AppCompatTextView tvAddCoordinator;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private ChalAdminListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvHeaderAddChal, @NonNull CardView cvHeaderClose,
      @NonNull AppCompatImageView ivHeaderBack, @NonNull LinearLayout llButtons,
      @NonNull RecyclerView rvChallenges, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvAddChallenge, @NonNull AppCompatTextView tvAddCoordinator,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.cvHeaderAddChal = cvHeaderAddChal;
    this.cvHeaderClose = cvHeaderClose;
    this.ivHeaderBack = ivHeaderBack;
    this.llButtons = llButtons;
    this.rvChallenges = rvChallenges;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddChallenge = tvAddChallenge;
    this.tvAddCoordinator = tvAddCoordinator;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived layout params and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chal_admin_list_activity, parent, false);
    // Attaching here instead of through the inflater keeps one code path for both cases; a null
    // parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminListActivityBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants, so the views may sit at any depth, but
    // each id must occur somewhere under this root.
    missingId: {
      id = R.id.cv_header_add_chal;
      CardView cvHeaderAddChal = rootView.findViewById(id);
      if (cvHeaderAddChal == null) {
        break missingId;
      }

      id = R.id.cv_header_close;
      CardView cvHeaderClose = rootView.findViewById(id);
      if (cvHeaderClose == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      AppCompatImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.rv_challenges;
      RecyclerView rvChallenges = rootView.findViewById(id);
      if (rvChallenges == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_challenge;
      AppCompatTextView tvAddChallenge = rootView.findViewById(id);
      if (tvAddChallenge == null) {
        break missingId;
      }

      id = R.id.tv_add_coordinator;
      AppCompatTextView tvAddCoordinator = rootView.findViewById(id);
      if (tvAddCoordinator == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Only reached after all nine lookups found a view; the cast then requires the root itself
      // to be a LinearLayout.
      return new ChalAdminListActivityBinding((LinearLayout) rootView, cvHeaderAddChal,
          cvHeaderClose, ivHeaderBack, llButtons, rvChallenges, swipeRefreshLayout, tvAddChallenge,
          tvAddCoordinator, tvEmpty);
    }
    // id still holds the lookup that failed: with swipe_refresh_layout absent, the first five
    // checks pass and the message ends with the package followed by :id/swipe_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
