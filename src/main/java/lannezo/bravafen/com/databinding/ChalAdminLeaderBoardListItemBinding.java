/*
 * Binds chal_admin_leader_board_list_item, eleven required views under a LinearLayout root.
 * inflate always inflates unattached, attaches to the parent itself when asked, and then calls
 * bind. bind runs the lookups in the order the fields are declared and stops at the first absent
 * id. A returned binding therefore never holds a null view, and a failed bind throws instead of
 * returning a partial one.
 */
package lannezo.bravafen.com.databinding;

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

import lannezo.bravafen.com.R;

/**
 * Holds the views of chal_admin_leader_board_list_item. Every field is non-null once bind returns.
 */
public final class ChalAdminLeaderBoardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRankTrophy;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final RelativeLayout rlTrophy;

  /**
   * A RecyclerView nested inside each item; this binding only hands it out and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvQuesStats;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvViewDetails;

  @NonNull
  public final AppCompatTextView tvYourDetails;

  /**
   * Takes the views bind has already found and stores them without further checks.
   */
  private ChalAdminLeaderBoardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRankTrophy, @NonNull RelativeLayout rlRank,
      @NonNull RelativeLayout rlTrophy, @NonNull RecyclerView rvQuesStats,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvRole, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvViewDetails,
      @NonNull AppCompatTextView tvYourDetails) {
    this.rootView = rootView;
    this.ivRankTrophy = ivRankTrophy;
    this.rlRank = rlRank;
    this.rlTrophy = rlTrophy;
    this.rvQuesStats = rvQuesStats;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvRole = tvRole;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvViewDetails = tvViewDetails;
    this.tvYourDetails = tvYourDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminLeaderBoardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminLeaderBoardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; with a non-null parent, the root still
    // gets layout params of that parent's kind.
    View root = inflater.inflate(R.layout.chal_admin_leader_board_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminLeaderBoardListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, with id
    // left at the value that failed.
    missingId: {
      id = R.id.iv_rank_trophy;
      AppCompatImageView ivRankTrophy = rootView.findViewById(id);
      if (ivRankTrophy == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      RelativeLayout rlRank = rootView.findViewById(id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.rl_trophy;
      RelativeLayout rlTrophy = rootView.findViewById(id);
      if (rlTrophy == null) {
        break missingId;
      }

      id = R.id.rv_ques_stats;
      RecyclerView rvQuesStats = rootView.findViewById(id);
      if (rvQuesStats == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_role;
      AppCompatTextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      AppCompatTextView tvViewDetails = rootView.findViewById(id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.tv_your_details;
      AppCompatTextView tvYourDetails = rootView.findViewById(id);
      if (tvYourDetails == null) {
        break missingId;
      }

      // All eleven views were found; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ChalAdminLeaderBoardListItemBinding((LinearLayout) rootView, ivRankTrophy, rlRank,
          rlTrophy, rvQuesStats, tvName, tvRank, tvRole, tvScore, tvTime, tvViewDetails,
          tvYourDetails);
    }
    // Example: if tv_score is absent, the first seven lookups pass, id holds R.id.tv_score, and
    // the message is "Missing required view with ID: " followed by the package and :id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
