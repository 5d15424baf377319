/*
 * Binds the leaderboard screen's layout to typed references, so callers can reach its views
 * without repeated lookups. Callers either call inflate, which builds the layout and hands its
 * root to bind, or call bind directly on a view tree inflated elsewhere. bind looks up all twelve
 * child views by resource ID in a fixed order and builds the binding only once every one is found.
 * The first missing view stops the lookup with an exception that names it. The instance holds
 * final references, so it reflects the tree as it was at bind time.
 */
package com.bravafen.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bravafen.analytics.R;

public final class AnalyticsLeaderBoardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLbSorting;

  @NonNull
  public final LinearLayout llSorting;

  @NonNull
  public final RelativeLayout llTrophy;

  @NonNull
  public final LottieAnimationView lottieAnimationCelebrate1;

  @NonNull
  public final LottieAnimationView lottieAnimationCelebrate2;

  @NonNull
  public final LottieAnimationView lottieAnimationCelebrate3;

  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSortingName;

  @NonNull
  public final AppCompatTextView tvStudentName1;

  @NonNull
  public final AppCompatTextView tvStudentName2;

  @NonNull
  public final AppCompatTextView tvStudentName3;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private AnalyticsLeaderBoardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLbSorting, @NonNull LinearLayout llSorting,
      @NonNull RelativeLayout llTrophy, @NonNull LottieAnimationView lottieAnimationCelebrate1,
      @NonNull LottieAnimationView lottieAnimationCelebrate2,
      @NonNull LottieAnimationView lottieAnimationCelebrate3, @NonNull RecyclerView rvLeaderBoard,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvSortingName,
      @NonNull AppCompatTextView tvStudentName1, @NonNull AppCompatTextView tvStudentName2,
      @NonNull AppCompatTextView tvStudentName3) {
    this.rootView = rootView;
    this.ivLbSorting = ivLbSorting;
    this.llSorting = llSorting;
    this.llTrophy = llTrophy;
    this.lottieAnimationCelebrate1 = lottieAnimationCelebrate1;
    this.lottieAnimationCelebrate2 = lottieAnimationCelebrate2;
    this.lottieAnimationCelebrate3 = lottieAnimationCelebrate3;
    this.rvLeaderBoard = rvLeaderBoard;
    this.tvNoData = tvNoData;
    this.tvSortingName = tvSortingName;
    this.tvStudentName1 = tvStudentName1;
    this.tvStudentName2 = tvStudentName2;
    this.tvStudentName3 = tvStudentName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsLeaderBoardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // parent-dependent layout attributes are not applied; use the three-argument form when the
    // target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsLeaderBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. The parent is still used to build layout
    // params, and the addView below does the attaching, so the value returned is the layout root
    // that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.analytics_leader_board_fragment, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsLeaderBoardFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails the block is left with this
    // still set, so the message after the block names exactly that view.
    int id;
    // The labeled block gives every failed lookup one exit: each break skips the constructor and
    // falls through to the throw. If several views are absent, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.iv_lb_sorting;
      // findViewById searches the root and its descendants, and the assignment expects the found
      // view to be of the declared class; a view with this ID of another type fails with a
      // ClassCastException.
      AppCompatImageView ivLbSorting = rootView.findViewById(id);
      if (ivLbSorting == null) {
        break missingId;
      }

      id = R.id.ll_sorting;
      LinearLayout llSorting = rootView.findViewById(id);
      if (llSorting == null) {
        break missingId;
      }

      id = R.id.ll_trophy;
      RelativeLayout llTrophy = rootView.findViewById(id);
      if (llTrophy == null) {
        break missingId;
      }

      id = R.id.lottie_animation_celebrate1;
      LottieAnimationView lottieAnimationCelebrate1 = rootView.findViewById(id);
      if (lottieAnimationCelebrate1 == null) {
        break missingId;
      }

      id = R.id.lottie_animation_celebrate2;
      LottieAnimationView lottieAnimationCelebrate2 = rootView.findViewById(id);
      if (lottieAnimationCelebrate2 == null) {
        break missingId;
      }

      id = R.id.lottie_animation_celebrate3;
      LottieAnimationView lottieAnimationCelebrate3 = rootView.findViewById(id);
      if (lottieAnimationCelebrate3 == null) {
        break missingId;
      }

      id = R.id.rv_leader_board;
      RecyclerView rvLeaderBoard = rootView.findViewById(id);
      if (rvLeaderBoard == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_sorting_name;
      AppCompatTextView tvSortingName = rootView.findViewById(id);
      if (tvSortingName == null) {
        break missingId;
      }

      id = R.id.tv_student_name1;
      AppCompatTextView tvStudentName1 = rootView.findViewById(id);
      if (tvStudentName1 == null) {
        break missingId;
      }

      id = R.id.tv_student_name2;
      AppCompatTextView tvStudentName2 = rootView.findViewById(id);
      if (tvStudentName2 == null) {
        break missingId;
      }

      id = R.id.tv_student_name3;
      AppCompatTextView tvStudentName3 = rootView.findViewById(id);
      if (tvStudentName3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's top-level view to
      // be a LinearLayout.
      return new AnalyticsLeaderBoardFragmentBinding((LinearLayout) rootView, ivLbSorting, llSorting,
          llTrophy, lottieAnimationCelebrate1, lottieAnimationCelebrate2,
          lottieAnimationCelebrate3, rvLeaderBoard, tvNoData, tvSortingName, tvStudentName1,
          tvStudentName2, tvStudentName3);
    }
    // getResourceName turns the numeric ID into its full name so the message is readable; for
    // example, it ends in id/tv_no_data when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
