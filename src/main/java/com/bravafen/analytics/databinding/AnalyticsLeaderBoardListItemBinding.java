/*
 * Binds one leaderboard row layout: a LinearLayout root holding a card, nested layouts and seven
 * text views, all looked up once so the caller can fill them without further lookups. inflate
 * builds the layout and passes its root to bind, and bind can also wrap a row inflated elsewhere.
 * bind checks each of the eleven child views in a fixed order and throws, naming the first one
 * missing, so a built instance never holds a null reference.
 */
package com.bravafen.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bravafen.analytics.R;

public final class AnalyticsLeaderBoardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLbRoot;

  @NonNull
  public final LinearLayout llLbCardRoot;

  @NonNull
  public final LinearLayout llLbStats;

  @NonNull
  public final RelativeLayout rlLbRoot;

  @NonNull
  public final AppCompatTextView tvCoding;

  @NonNull
  public final AppCompatTextView tvObjective;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvRollNo;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvSubjective;

  @NonNull
  public final AppCompatTextView tvValue;

  private AnalyticsLeaderBoardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvLbRoot, @NonNull LinearLayout llLbCardRoot,
      @NonNull LinearLayout llLbStats, @NonNull RelativeLayout rlLbRoot,
      @NonNull AppCompatTextView tvCoding, @NonNull AppCompatTextView tvObjective,
      @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvRollNo,
      @NonNull AppCompatTextView tvStudentName, @NonNull AppCompatTextView tvSubjective,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.cvLbRoot = cvLbRoot;
    this.llLbCardRoot = llLbCardRoot;
    this.llLbStats = llLbStats;
    this.rlLbRoot = rlLbRoot;
    this.tvCoding = tvCoding;
    this.tvObjective = tvObjective;
    this.tvRank = tvRank;
    this.tvRollNo = tvRollNo;
    this.tvStudentName = tvStudentName;
    this.tvSubjective = tvSubjective;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsLeaderBoardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsLeaderBoardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards lets the parent supply layout params while the
    // returned view stays the row root that bind expects.
    View root = inflater.inflate(R.layout.analytics_leader_board_list_item, parent, false);
    // Attaching needs a non-null parent; a null one makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsLeaderBoardListItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that after a failed lookup the throw below reports the
    // right view.
    int id;
    // Each null result breaks out of this block, which skips the constructor; lookups run in the
    // order written, so only the first absent view is reported.
    missingId: {
      id = R.id.cv_lb_root;
      // The found view must match the declared type, or the assignment fails with a
      // ClassCastException.
      CardView cvLbRoot = rootView.findViewById(id);
      if (cvLbRoot == null) {
        break missingId;
      }

      id = R.id.ll_lb_card_root;
      LinearLayout llLbCardRoot = rootView.findViewById(id);
      if (llLbCardRoot == null) {
        break missingId;
      }

      id = R.id.ll_lb_stats;
      LinearLayout llLbStats = rootView.findViewById(id);
      if (llLbStats == null) {
        break missingId;
      }

      id = R.id.rl_lb_root;
      RelativeLayout rlLbRoot = rootView.findViewById(id);
      if (rlLbRoot == null) {
        break missingId;
      }

      id = R.id.tv_coding;
      AppCompatTextView tvCoding = rootView.findViewById(id);
      if (tvCoding == null) {
        break missingId;
      }

      id = R.id.tv_objective;
      AppCompatTextView tvObjective = rootView.findViewById(id);
      if (tvObjective == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_roll_no;
      AppCompatTextView tvRollNo = rootView.findViewById(id);
      if (tvRollNo == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      AppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_subjective;
      AppCompatTextView tvSubjective = rootView.findViewById(id);
      if (tvSubjective == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new AnalyticsLeaderBoardListItemBinding((LinearLayout) rootView, cvLbRoot,
          llLbCardRoot, llLbStats, rlLbRoot, tvCoding, tvObjective, tvRank, tvRollNo, tvStudentName,
          tvSubjective, tvValue);
    }
    // Converts the ID to its full resource name; for example, a row without the rank view produces
    // a message ending in id/tv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
