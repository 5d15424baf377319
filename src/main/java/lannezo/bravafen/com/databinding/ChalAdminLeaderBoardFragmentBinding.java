/*
 * Gives typed access to the views of the chal_admin_leader_board_fragment layout. inflate builds
 * the view tree from the layout resource, adds it to a parent only when asked, and hands the root
 * to bind. bind looks up the thirteen required ids under that root in a fixed order and then
 * either returns a binding holding all of them or throws for the first id it cannot find. The
 * binding holds only these references and keeps no other state.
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
 * Holds the views of chal_admin_leader_board_fragment. Every field is non-null once bind returns.
 */
public final class ChalAdminLeaderBoardFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout ll1stTrophy;

  @NonNull
  public final LinearLayout ll2ndTrophy;

  @NonNull
  public final LinearLayout ll3rdTrophy;

  @NonNull
  public final LinearLayout llTrophy;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final AppCompatTextView tvLeaderboardTimer;

  @NonNull
  public final AppCompatTextView tvNextQues;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvStudentName1;

  @NonNull
  public final AppCompatTextView tvStudentName2;

  @NonNull
  public final AppCompatTextView tvStudentName3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ChalAdminLeaderBoardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout ll1stTrophy,
      @NonNull LinearLayout ll2ndTrophy, @NonNull LinearLayout ll3rdTrophy,
      @NonNull LinearLayout llTrophy, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvLeaderBoard, @NonNull AppCompatTextView tvLeaderboardTimer,
      @NonNull AppCompatTextView tvNextQues, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvStudentName1, @NonNull AppCompatTextView tvStudentName2,
      @NonNull AppCompatTextView tvStudentName3) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ll1stTrophy = ll1stTrophy;
    this.ll2ndTrophy = ll2ndTrophy;
    this.ll3rdTrophy = ll3rdTrophy;
    this.llTrophy = llTrophy;
    this.rlTitle = rlTitle;
    this.rvLeaderBoard = rvLeaderBoard;
    this.tvLeaderboardTimer = tvLeaderboardTimer;
    this.tvNextQues = tvNextQues;
    this.tvNoData = tvNoData;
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
  public static ChalAdminLeaderBoardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not turned into layout
    // params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminLeaderBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies the type of the root's
    // layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.chal_admin_leader_board_fragment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminLeaderBoardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so when a check breaks out of the labelled
    // block, id still names the view that was missing. findViewById searches rootView and all of
    // its descendants.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_1st_trophy;
      LinearLayout ll1stTrophy = rootView.findViewById(id);
      if (ll1stTrophy == null) {
        break missingId;
      }

      id = R.id.ll_2nd_trophy;
      LinearLayout ll2ndTrophy = rootView.findViewById(id);
      if (ll2ndTrophy == null) {
        break missingId;
      }

      id = R.id.ll_3rd_trophy;
      LinearLayout ll3rdTrophy = rootView.findViewById(id);
      if (ll3rdTrophy == null) {
        break missingId;
      }

      id = R.id.ll_trophy;
      LinearLayout llTrophy = rootView.findViewById(id);
      if (llTrophy == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_leader_board;
      RecyclerView rvLeaderBoard = rootView.findViewById(id);
      if (rvLeaderBoard == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_timer;
      AppCompatTextView tvLeaderboardTimer = rootView.findViewById(id);
      if (tvLeaderboardTimer == null) {
        break missingId;
      }

      id = R.id.tv_next_ques;
      AppCompatTextView tvNextQues = rootView.findViewById(id);
      if (tvNextQues == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast requires the bound root itself
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new ChalAdminLeaderBoardFragmentBinding((LinearLayout) rootView, ivClose, ll1stTrophy,
          ll2ndTrophy, ll3rdTrophy, llTrophy, rlTitle, rvLeaderBoard, tvLeaderboardTimer,
          tvNextQues, tvNoData, tvStudentName1, tvStudentName2, tvStudentName3);
    }
    // getResourceName gives the full resource name: if ll_2nd_trophy is absent after iv_close and
    // ll_1st_trophy were found, the message ends with the package followed by :id/ll_2nd_trophy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
