/*
 * Shows one challenge's leaderboard to an admin, using the extras written by
 * openLeaderBoardActivity. On create it asks the presenter for the leaderboard and shows a loader
 * fragment at the same time. Two callbacks, loadLeaderboardList for the data and
 * onLoaderTimerFinished for the loader, each call validatingLoaderTimer, and that method swaps in
 * the leaderboard fragment only after both have happened. For group challenges a floating button
 * then opens a teams dialog; the teams list is fetched on the first tap and cached for later taps.
 * Failures while loading the leaderboard show a dialog whose OK closes the activity.
 */
package in.telnodor.faculty_app.activity.weekly_chal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminLeaderBoardActivityBinding;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.ChallengeAdminContract;
import in.telnodor.faculty_app.fragment.ChallengeAdminLeaderboardFragment;
import in.telnodor.faculty_app.fragment.ChallengeScreensLoaderFragment;
import in.telnodor.faculty_app.fragment.ChallengeZAllTeamsListDialogFragment;
import in.telnodor.faculty_app.presenter.ChallengeAdminLeaderboardListPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChallengeAdminLeaderBoardActivity extends BaseActivity implements ChallengeAdminContract.AdminChallengeLeaderboardView, ChallengeAdminLeaderboardFragment.LeaderBoardCloseListener, ChallengeScreensLoaderFragment.LoaderTimerListener {

    /**
     * Extra keys shared by openLeaderBoardActivity, which writes them, and the reads through
     * bundle below; the participation type uses ChallengeAdminQuizActivity's key instead of one of
     * these.
     */
    private static final String KEY_CHALLENGE_ID = "challenge_id";
    private static final String KEY_LAST_QUESTION_ID = "ques_id";
    private static final String KEY_CURRENT_QUES_POS = "ques_pos";
    private static final String KEY_MY_TEAM_ID = "my_team_id";
    private static final String KEY_IS_PARTICIPANT = "is_participant";
    ChalAdminLeaderBoardActivityBinding binding;

    ChallengeAdminContract.AdminChallengeLeaderboardPresenter presenter;

    /**
     * Together with leaderBoardDataArray this forms a two-part gate: validatingLoaderTimer needs
     * the flag true and the array non-null, whichever arrives first.
     */
    boolean isLoaderFinished;
    JSONArray leaderBoardDataArray = null;
    /**
     * Holds the first successful teams response so later button taps reuse it without another
     * request; it stays null while no response with a "data" array has arrived.
     */
    JSONArray teamsDataArray;

    /**
     * Packs every argument into the intent. With finish true the calling activity is closed after
     * this one starts. The list screen, for example, passes an empty team id, an empty question
     * id, position -1, false and false.
     */
    public static void openLeaderBoardActivity(BaseActivity activity, ChallengeEnums.ParticipantType participantType, int challengeId, String myTeamId, String questionId, int currentQuestionPosition, boolean isParticipant, boolean finish) {
        Intent intent = new Intent(activity, ChallengeAdminLeaderBoardActivity.class);
        intent.putExtra(ChallengeAdminQuizActivity.KEY_PARTICIPATION_TYPE, participantType);
        intent.putExtra(KEY_CHALLENGE_ID, challengeId);
        intent.putExtra(KEY_MY_TEAM_ID, myTeamId);
        intent.putExtra(KEY_LAST_QUESTION_ID, questionId);
        intent.putExtra(KEY_CURRENT_QUES_POS, currentQuestionPosition);
        intent.putExtra(KEY_IS_PARTICIPANT, isParticipant);
        activity.startActivity(intent);

        if (finish) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChalAdminLeaderBoardActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarGradiant(baseActivity, R.drawable.bg_chal_leaderboard_fragment);
        presenter = new ChallengeAdminLeaderboardListPresenter();
        presenter.init(this, baseActivity);
        initializeView();
    }

    @Override
    public void initView() {

    }

    private void initializeView() {
        int challengeId = bundle.getInt(KEY_CHALLENGE_ID);
        // Kept hidden until the leaderboard itself is shown, where it becomes visible only for
        // GROUP challenges.
        binding.fabTeams.setVisibility(View.GONE);

        // API Call for leaderboard details from API
        if (isNetworkAvailable()) {
            showProgressDialog();
            // The challenge id is sent as a string, and the last question id falls back to "" when
            // the extra is absent.
            presenter.getLeaderboardList(challengeId + "", bundle.getString(KEY_LAST_QUESTION_ID, ""));
        } else {
            // Without a network no request is made, so leaderBoardDataArray stays null and the
            // loader stays on screen.
            DialogUtils.showToast(context, "Internet might not be available!");
        }

        // Add loader fragment till API loads
        changeFragment(ChallengeScreensLoaderFragment.getInstance(ChallengeEnums.LoaderType.EXISTING_LEADER_BOARD_LOADER), "LoaderFragment");
        setStatusBarForLoaderView(baseActivity);

        binding.fabTeams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teamsDataArray == null) {
                    // The first tap only starts the fetch; the dialog is then opened from
                    // onSuccessOfGetAllTeamsList.
                    getAllTeamsList(challengeId + "");
                } else {
                    ChallengeZAllTeamsListDialogFragment.newInstance(bundle.getString(KEY_MY_TEAM_ID), teamsDataArray)
                            .show(getSupportFragmentManager(), "AllTeamsDialogView");
                }

            }
        });

    }

    private void getAllTeamsList(String challengeID) {
        if (baseActivity.isNetworkAvailable()) {
            baseActivity.showProgressDialog("Loading teams list!");
            presenter.getAllTeamsList(challengeID);
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    @Override
    public void showSessionExpired(String message) {
        dismissProgressDialog();
        DialogUtils.showToast(context, message);
        tokenExpired();
    }

    @Override
    public void showResultsError(String errorMessage) {
        dismissProgressDialog();
        // A null or empty message falls back to the generic string; OK then closes the activity,
        // since there is no leaderboard to show.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = getString(R.string.something_went_wrong);
        }
        DialogUtils.showNotifyDialog(baseActivity, errorMessage, new DialogUtils.OkCommunicator() {
            @Override
            public void onOkClicked() {
                finish();
            }
        });
    }

    @Override
    public void loadLeaderboardList(String response) {
        try {
            dismissProgressDialog();
            // Expects a top-level "data" array. If it is missing or not an array the activity
            // closes through the dialog, and a parse error shows the exception message with the
            // same closing dialog.
            JSONObject mainObject = new JSONObject(response);
            JSONArray dataArray = mainObject.optJSONArray("data");
            if (dataArray != null) {
                leaderBoardDataArray = dataArray;
                // If the loader timer has already finished this call shows the leaderboard right
                // away; otherwise onLoaderTimerFinished does it later.
                validatingLoaderTimer();
            } else {
                DialogUtils.showNotifyDialog(baseActivity, "Data not available!", new DialogUtils.OkCommunicator() {
                    @Override
                    public void onOkClicked() {
                        finish();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showNotifyDialog(baseActivity, e.getMessage(), new DialogUtils.OkCommunicator() {
                @Override
                public void onOkClicked() {
                    finish();
                }
            });
        }
    }

    @Override
    public void onSuccessOfGetAllTeamsList(String response) {
        try {
            baseActivity.dismissProgressDialog();
            JSONObject mainObject = new JSONObject(response);
            JSONArray dataArray = mainObject.optJSONArray("data");

            if (dataArray != null) {
                teamsDataArray = dataArray;
                ChallengeZAllTeamsListDialogFragment
                        .newInstance(bundle.getString(KEY_MY_TEAM_ID), dataArray)
                        .show(getSupportFragmentManager(), "AllTeamsDialogView");
            } else {
                DialogUtils.showToast(context, "Teams data not available!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // No OK callback is passed here, so unlike the leaderboard failures nothing in this
            // code finishes the activity.
            DialogUtils.showNotifyDialog(baseActivity, e.getMessage(), null);
        }
    }

    /**
     * This overload does nothing here; only the no-argument version below sets the gate flag.
     */
    @Override
    public void onLoaderTimerFinished(ChallengeEnums.LoaderType loaderType) {

    }

    @Override
    public void onLoaderTimerFinished() {
        // Example: data arrives at one second and the timer ends at three. The call from
        // loadLeaderboardList does nothing, and this one swaps in the leaderboard.
        isLoaderFinished = true;
        validatingLoaderTimer();
    }

    @Override
    public void onLoaderScreenCloseClicked() {
        onBackPressed();
    }

    private void validatingLoaderTimer() {
        // If the loader is still running, or the data has not arrived or arrived without a "data"
        // array, nothing happens and the loader stays.
        if (isLoaderFinished && leaderBoardDataArray != null) {
            // The participation type is read back as a Serializable and cast, and the leaderboard
            // JSON is passed on as a string; the other arguments are fixed values.
            changeFragment(ChallengeAdminLeaderboardFragment.getInstance((ChallengeEnums.ParticipantType) bundle.getSerializable(ChallengeAdminQuizActivity.KEY_PARTICIPATION_TYPE)
                    , bundle.getString(KEY_MY_TEAM_ID), bundle.getBoolean(KEY_IS_PARTICIPANT), true, "", leaderBoardDataArray.toString(), 0L, bundle.getInt(KEY_CURRENT_QUES_POS)), "LeaderboardFragment");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setStatusBarGradiant(baseActivity, R.drawable.bg_chal_leaderboard_fragment);
                    // Enum constants are singletons, so == is enough to check for GROUP.
                    if ((ChallengeEnums.ParticipantType) bundle.getSerializable(ChallengeAdminQuizActivity.KEY_PARTICIPATION_TYPE) == ChallengeEnums.ParticipantType.GROUP) {
                        binding.fabTeams.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void onReachedFinalLeaderboard() {

    }

    @Override
    public void onClickLeaderboardClose() {
        finish();
    }

    /**
     * Each call replaces whatever is in frame_layout_leader_board, so the leaderboard takes the
     * loader's place, and each change is added to the back stack.
     */
    private void changeFragment(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.screen_forward_in, R.anim.screen_forward_out, R.anim.screen_backward_in, R.anim.screen_backward_out);
        fragmentTransaction.replace(R.id.frame_layout_leader_board, fragment, tag);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole activity rather than popping the loader or leaderboard entries off
        // the back stack.
        finish();
    }

    @Override
    public void onRootTokenExpired() {

    }
}
