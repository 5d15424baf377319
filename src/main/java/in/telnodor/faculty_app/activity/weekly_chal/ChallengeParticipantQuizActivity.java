/*
 * Runs one live challenge for a participant or viewer: challenge details arrive as intent JSON, a
 * token from the presenter opens an Ably connection, and each channel message picks the next
 * content fragment while a loader fragment covers the gaps between steps. Presenter callbacks
 * parse server JSON and open team, teams-list or leaderboard screens. When participation type is
 * 1, team chat lives in a Firebase room named challengeId_teamId and is mirrored into messagePojos
 * for the chat dialog. Closing releases Ably presence and the chat listener, then returns a result
 * that tells the caller to refresh.
 */
package in.telnodor.faculty_app.activity.weekly_chal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalUserQuizActivityBinding;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.ChallengeParticipantContract;
import in.telnodor.faculty_app.fragment.ChallengeAdminLeaderboardFragment;
import in.telnodor.faculty_app.fragment.ChallengeParticipantChatDialogFragment;
import in.telnodor.faculty_app.fragment.ChallengeParticipantEnrolledTimerFragment;
import in.telnodor.faculty_app.fragment.ChallengeParticipantQuesAnsweringFragment;
import in.telnodor.faculty_app.fragment.ChallengeParticipantTeamDetailsFragment;
import in.telnodor.faculty_app.fragment.ChallengeParticipantTopicSelectionFragment;
import in.telnodor.faculty_app.fragment.ChallengeParticipantUserListDialogFragment;
import in.telnodor.faculty_app.fragment.ChallengeScreensLoaderFragment;
import in.telnodor.faculty_app.fragment.ChallengeViewerTeamsListFragment;
import in.telnodor.faculty_app.fragment.ChallengeZAllTeamsListDialogFragment;
import in.telnodor.faculty_app.model.ChalParticipantChallengeDetailsModel;
import in.telnodor.faculty_app.model.ChalParticipantChatPojo;
import in.telnodor.faculty_app.model.ChalParticipantsListModel;
import in.telnodor.faculty_app.presenter.ChallengeParticipantQuizFlowPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import io.ably.lib.realtime.AblyRealtime;
import io.ably.lib.realtime.Channel;
import io.ably.lib.realtime.CompletionListener;
import io.ably.lib.realtime.ConnectionStateListener;
import io.ably.lib.realtime.Presence;
import io.ably.lib.rest.Auth;
import io.ably.lib.types.AblyException;
import io.ably.lib.types.ClientOptions;
import io.ably.lib.types.ErrorInfo;
import io.ably.lib.types.Message;
import io.ably.lib.types.PresenceMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the connector, loader, flow-view and leaderboard-close interfaces, so its fragments,
 * its loader and the presenter all call back into this one activity, which owns every fragment
 * switch.
 */
public class ChallengeParticipantQuizActivity extends BaseActivity implements ChallengeParticipantQuizActivityConnectors, ChallengeScreensLoaderFragment.LoaderTimerListener, ChallengeParticipantContract.ParticipantChallengeQuizFlowView, ChallengeAdminLeaderboardFragment.LeaderBoardCloseListener {

    /**
     * Intent extra keys. openChallengeParticipantQuizActivity writes all three. initializeView
     * reads the details and viewer flag, and openLeaderboardFragment reads the participation type
     * back as a Serializable.
     */
    public static String
            KEY_CHALLENGE_DETAILS = "challenge_details",
            KEY_PARTICIPATION_TYPE = "participation_type",
            KEY_IS_VIEWER = "is_viewer";

    /**
     * Log tag shared by every Ably connection, presence and publish log line.
     */
    static String TAG_ABLY = "ABLY_";

    public ChalUserQuizActivityBinding binding;
    ChallengeParticipantContract.ParticipantChallengeQuizFlowPresenter presenter;

    public ChalParticipantChallengeDetailsModel challengeDetailsModel;

    /**
     * Starts from the details model's isCaptain flag and can be changed later through
     * setAreYouCaptain. Only a captain uploads the team chat history when the final leaderboard is
     * reached or the thank-you popup is confirmed.
     */
    public boolean areYouCaptain;
    /**
     * Recorded by areYouAcceptedCaptaincy and passed back to the team details fragment when a
     * regenerated team is refreshed in place.
     */
    boolean didYouAccepted;

    /**
     * Becomes true when a CAPTAIN_CONFIRMED message carries this user's team id. From then on
     * updateMemberStatusToAbly stops publishing member status.
     */
    public boolean isMyTeamCaptaincyConfirmed;

    /**
     * Read from the intent. A viewer uses the viewer channel without presence, never gets chat,
     * and sees generated teams as a full-screen list instead of a dialog.
     */
    public boolean isViewer;

    /**
     * Compared case-insensitively with the team id in CAPTAIN_CONFIRMED payloads, and forms the
     * second half of the Firebase chat room name.
     */
    public String teamId = "";

    /**
     * Filled from the TOPIC_SELECTION_ON payload just before the spin wheel loader is shown.
     */
    public JSONArray topicsArray;

    /**
     * The "data" object of the first team details response. openTeamDetailsFragment only opens
     * once both this and the team timer start are present.
     */
    public JSONObject myTeamDetailsObject;

    /**
     * Ably client, current channel and token request. isAblyConnected is updated by the connection
     * listener and checked before any channel is joined.
     */
    AblyRealtime ablyRealtime;
    Channel channel;
    Auth.TokenRequest tokenRequest;
    boolean isAblyConnected;

    /**
     * Participants other than the current user, fetched once. showParticipantsListDialogFragment
     * only asks the server again while this list is empty, so repeated fetches do not add
     * duplicates.
     */
    ArrayList<ChalParticipantsListModel> participantsListModels = new ArrayList<>();
    /**
     * Cached only by the dialog path of onSuccessOfGetAllTeamsList. Once set, the teams button
     * shows it without asking the server again.
     */
    JSONArray teamsDataArray;
    /**
     * Kept so that each Ably presence change can refresh the open participants dialog.
     */
    ChallengeParticipantUserListDialogFragment participantUserListDialogFragment;

    /**
     * mainDB is set as soon as chat setup begins, and its non-null value stops any second setup.
     * myTeamDBReference is set only after the room check completes, and messages can be pushed
     * only after that.
     */
    DatabaseReference mainDB, myTeamDBReference;
    /**
     * Built as challengeId + "_" + teamId, so challenge 42 with team "T7" gives the room "42_T7".
     */
    String teamRoomName = "";
    /**
     * Rebuilt in full on every room snapshot. The same list object is handed to the chat dialog
     * and serialised with Gson when the chat is uploaded.
     */
    ArrayList<ChalParticipantChatPojo> messagePojos = new ArrayList<>();
    /**
     * Receives the rebuilt message list after every Firebase snapshot. The chat dialog fragment is
     * registered as this listener when it opens.
     */
    public interface FirebaseMessageListener {
        void updateMessage(ArrayList<ChalParticipantChatPojo> messagePojos);
    }
    public interface ForceSubmitAnswerListener {
        void openLeaderBoard();
    }
    FirebaseMessageListener firebaseMessageListener;


    /**
     * Shared timing values, plus the request and result code. BEFORE_START_TIME works out to 900
     * (15 times 60). CHALLENGE_LIST_REFRESH_CODE is both the request code in the launcher and the
     * result code set in closeActivity.
     */
    public static int
            CAPTAIN_CONFIRM_TIME = 120,
            BEFORE_START_TIME = 15 * 60,
            QUESTION_TIME = 60,
            LEADER_BOARD_TIME = 45,
            CHALLENGE_LIST_REFRESH_CODE = 641;

    /**
     * Parsed from the SHOW_TEAM_TIMER payload. It goes back to 0 once the team details fragment
     * opens, so a second call does nothing until a new timer message arrives.
     */
    long teamConfirmationTimerStartMilliSeconds = 0L;

    /**
     * Ably presence identity in the form userId-userName-roleName, with spaces in the name turned
     * into "%". For example, id 15, name "First Last" and role "Student" give
     * "15-First%Last-Student". The presence parser splits on "-" and turns "%" back into spaces,
     * so the two formats must stay in step.
     */
    String clientId = "";

    /**
     * Presence state by user id: 1 after any enter or update, 0 after a leave. The latest event
     * for an id overwrites the earlier one.
     */
    public HashMap<String, Integer> ablyPresenceUpdatedIds = new HashMap<>();

    /**
     * Stays -1 until the first question. It is then set from the question payload or from the
     * second part of a leaderboard payload, and handed to the leaderboard fragment.
     */
    public int currentQuestionPosition = -1;
    /**
     * Newest chat timestamp seen so far. Together with the flag below, it decides when the
     * new-message animation appears.
     */
    long lastMessageTimestamp = 0L;
    boolean canShowChatIntimationIcon = false;

    /**
     * Static entry point. It refuses a challenge whose isCompleted is 1 and shows a notice
     * instead. Otherwise it passes the model as Gson JSON, the participant type as a Serializable
     * and the viewer flag, and starts for a result so the caller can refresh its list.
     */
    public static void openChallengeParticipantQuizActivity(BaseActivity activity, ChalParticipantChallengeDetailsModel challengeDetailsModel, ChallengeEnums.ParticipantType participantType, boolean isViewer) {
        if (challengeDetailsModel.getIsCompleted() == 1) {
            DialogUtils.showNotifyDialog(activity.context, "Seems like the challenge has already been completed! Please refresh and check!", null);
            return;
        }
        Intent intent = new Intent(activity, ChallengeParticipantQuizActivity.class);
        intent.putExtra(KEY_CHALLENGE_DETAILS, new Gson().toJson(challengeDetailsModel));
        intent.putExtra(KEY_PARTICIPATION_TYPE, participantType);
        intent.putExtra(KEY_IS_VIEWER, isViewer);
        activity.startActivityForResult(intent, CHALLENGE_LIST_REFRESH_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the live challenge runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ChalUserQuizActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter = new ChallengeParticipantQuizFlowPresenter();
        // The presenter must be initialised before initializeView or the token fetch call into it.
        presenter.init(this, baseActivity);

        // Built before the Ably connection starts, because presence enter and leave both send this
        // value.
        clientId = dataUtils.getUserID() + "-" + dataUtils.getUserName().replace(" ", "%") + "-" + dataUtils.getRoleName();

        // initializeView parses challengeDetailsModel, and getAblyTokenResponse needs its id, so
        // these two calls must stay in this order.
        initializeView();

        getAblyTokenResponse();
    }

    private void initializeView() {

        // Both buttons and the new-message animation start hidden. Later Ably messages and the
        // chat setup reveal them.
        binding.fabTeams.setVisibility(View.GONE);
        binding.fabChat.setVisibility(View.GONE);
        binding.lottieChatIntimation.setVisibility(View.GONE);

        // Restores the model that the launcher serialised with Gson. The captain flag and team id
        // start from its fields.
        challengeDetailsModel = new Gson().fromJson(bundle.getString(KEY_CHALLENGE_DETAILS), ChalParticipantChallengeDetailsModel.class);
        isViewer = bundle.getBoolean(KEY_IS_VIEWER, false);
        areYouCaptain = challengeDetailsModel.getIsCaptain() == 1;
        teamId = challengeDetailsModel.getTeamId();

        // Three entry paths: a viewer waits on the viewer loader, an enrolled participant waits on
        // the timer-finished loader, and anyone else sees the enrolled countdown screen first.
        if (isViewer) {
            challengeDetailsModel.setIsViewer(1);
            showLoaderFragment(ChallengeEnums.LoaderType.VIEWER_FLOW_INITIATING);
        }
        else if (challengeDetailsModel.getIsParticipant() == 1) {
            showLoaderFragment(ChallengeEnums.LoaderType.ENROLLED_TIMER_FINISHED_LOADER);
        }
        else {
            changeFragment(ChallengeParticipantEnrolledTimerFragment.getInstance(), "EnrolledTimerScreen");
        }

        binding.fabTeams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap fetches the teams from the server. The challenge id goes in the
                // first argument, and the response caches the teams and shows the dialog. Later
                // taps reuse the cached array.
                if (teamsDataArray == null) {
                    getAllTeamsList(""+challengeDetailsModel.getId(), true);
                }
                else {
                    ChallengeZAllTeamsListDialogFragment dialogFragment = ChallengeZAllTeamsListDialogFragment.newInstance(teamId, teamsDataArray);
                    dialogFragment.show(getSupportFragmentManager(), "AllTeamsDialogView");
                }
            }
        });

        binding.fabChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the live message list and is registered as the Firebase
                // listener, so each later snapshot updates it. Opening it also hides the
                // new-message animation.
                ChallengeParticipantChatDialogFragment chalParticipantChatDialogFragment = ChallengeParticipantChatDialogFragment.getInstance(messagePojos);
                chalParticipantChatDialogFragment.show(getSupportFragmentManager(), "ChatFragment");
                firebaseMessageListener = chalParticipantChatDialogFragment;
                binding.lottieChatIntimation.setVisibility(View.GONE);
            }
        });
    }

    /**
     * With showUpdatedDetails false, it shows the generating loader and the response stores the
     * team and tries to open team details. With true, it shows only a progress dialog, so the team
     * details fragment stays in the quiz frame and is refreshed in place.
     */
    public void getMyTeamDetails(String teamId, boolean showUpdatedDetails) {
        if (baseActivity.isNetworkAvailable()) {
            if (showUpdatedDetails) {
                baseActivity.showProgressDialog("Fetching updated team details!");
            }
            else {
                showLoaderFragment(ChallengeEnums.LoaderType.GENERATING_YOUR_TEAM_LOADER);
            }
            // The reply arrives in onGetMyTeamDetailsSuccess with the same showUpdatedDetails
            // flag.
            presenter.getMyTeamDetails(teamId, showUpdatedDetails);
        }
        else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    /**
     * With isOnClick false for a viewer, the reply opens the full-screen viewer list. Otherwise
     * the reply caches the teams and opens the dialog.
     */
    private void getAllTeamsList(String timerDataValue, boolean isOnClick) {
        if (baseActivity.isNetworkAvailable()) {
            baseActivity.showProgressDialog("Getting all generated teams list!");
            presenter.getAllTeamsList(timerDataValue, isOnClick);
        }
        else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    /**
     * No progress dialog is shown here. The reply in onGetLeaderboardDetailsSuccess carries
     * isFinal and timerTs through to the fragment.
     */
    public void getLeaderBoardDetails(boolean isFinal, long timerTs, String imgUrl) {
        if (baseActivity.isNetworkAvailable()) {
            presenter.getLeaderboardDetails(""+challengeDetailsModel.getId(), imgUrl, isFinal, timerTs);
        }
        else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    @Override
    public void showSessionExpired(String msg) {
        dismissProgressDialog();
        DialogUtils.showToast(context, msg);
        tokenExpired();
    }

    @Override
    public void showResultsError(String msg) {
        dismissProgressDialog();
        // An empty or null server message is replaced by the generic error string before the
        // dialog is shown.
        if (TextUtils.isEmpty(msg)) {
            msg = getString(R.string.something_went_wrong);
        }
        DialogUtils.showNotifyDialog(baseActivity, msg, null);
    }

    @Override
    public void onAblyTokenSuccess(String jsonResponse) {
        // The raw token response is passed straight on to build the Ably client.
        ablyAuthenticationByToken(jsonResponse);
    }

    /**
     * Turns the "data" array into models. Each starts with status 0. One with an empty student id
     * is marked faculty and identified by its college account id instead. The current user is left
     * out. For example, an empty student id, college account id "88" and current user 88 means
     * that entry is skipped. Any parse failure ends in the catch, which shows the exception
     * message.
     */
    @Override
    public void onGetParticipantsListSuccess(String response) {
        try {
            baseActivity.dismissProgressDialog();
            JSONObject jsonObject = new JSONObject(response);
            JSONArray participantsArray = jsonObject.optJSONArray("data");
            if (participantsArray != null) {
                for (int i = 0; i < participantsArray.length(); i++) {
                    JSONObject participantObject = participantsArray.optJSONObject(i);
                    if (participantObject != null) {
                        ChalParticipantsListModel participantsListModel = new Gson().fromJson(participantObject.toString(), ChalParticipantsListModel.class);
                        participantsListModel.setStatus(0);
                        if (participantsListModel.getStudentId().isEmpty()) {
                            participantsListModel.setIsFaculty(1);
                        }
                        String participantId = participantsListModel.getStudentId();
                        if (participantId.isEmpty()) {
                            participantId = participantsListModel.getCollegeAccountId();
                        }
                        if (!participantId.equalsIgnoreCase(""+baseActivity.dataUtils.getUserID())) {
                            participantsListModels.add(participantsListModel);
                        }
                    }
                }
            }
            // If no one else has joined, the list stays empty, so the next request asks the server
            // again.
            if (participantsListModels.size() == 0) {
                baseActivity.commonUtils.Toast_Short("No other participant has joined!");
            }
            else {
                participantUserListDialogFragment = ChallengeParticipantUserListDialogFragment.newInstance(participantsListModels);
                participantUserListDialogFragment.show(getSupportFragmentManager(), "ParticipantsListView");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showNotifyDialog(baseActivity, e.getMessage(), null);
        }
    }

    /**
     * The first response stores the team and calls openTeamDetailsFragment. That opens only if
     * SHOW_TEAM_TIMER has also arrived, so whichever of the two comes second opens the screen. A
     * regenerated team closes the loader and reinitialises the team details fragment only if it is
     * currently shown.
     */
    @Override
    public void onGetMyTeamDetailsSuccess(String response, boolean showUpdatedDetails) {
        try {
            baseActivity.dismissProgressDialog();
            JSONObject jsonObject = new JSONObject(response);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                if (showUpdatedDetails) {
                    closeLoaderFragment();
                    // The fragment is refreshed only when it is the current content, which holds
                    // because the refresh path shows a progress dialog instead of a loader that
                    // would remove it.
                    if (getCurrentContentFragment() instanceof ChallengeParticipantTeamDetailsFragment) {
                        ((ChallengeParticipantTeamDetailsFragment) getCurrentContentFragment()).initializeView(dataObject.toString(), didYouAccepted, showUpdatedDetails);
                    }
                }
                else {
                    myTeamDetailsObject = dataObject;
                    openTeamDetailsFragment();
                }
            }
            else {
                baseActivity.commonUtils.Toast_Short("Team details missing!");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showNotifyDialog(baseActivity, e.getMessage(), null);
        }
    }

    @Override
    public void onSuccessOfGetAllTeamsList(String response, boolean isOnClick) {
        try {
            baseActivity.dismissProgressDialog();
            JSONObject jsonObject = new JSONObject(response);
            JSONArray teamsArray = jsonObject.optJSONArray("data");
            if (teamsArray != null) {
                // Automatic fetches for a viewer replace the content with the teams list. Taps,
                // and every participant fetch, cache the array and show it as a dialog.
                if (isViewer && !isOnClick) {
                    openViewerTeamsListFragment(teamsArray);
                }
                else {
                    teamsDataArray = teamsArray;
                    ChallengeZAllTeamsListDialogFragment dialogFragment = ChallengeZAllTeamsListDialogFragment.newInstance(teamId, teamsArray);
                    dialogFragment.show(getSupportFragmentManager(), "AllTeamsDialogView");
                }
            }
            else {
                baseActivity.commonUtils.Toast_Short("Teams data not available!");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showNotifyDialog(baseActivity, e.getMessage(), null);
        }
    }

    @Override
    public void onGetLeaderboardDetailsSuccess(String response, boolean isFinal, long timerTs) {
        try {
            baseActivity.dismissProgressDialog();
            JSONObject jsonObject = new JSONObject(response);
            JSONArray dataObject = jsonObject.optJSONArray("data");
            // The leaderboard "data" arrives as an array and is passed to the fragment as a JSON
            // string together with isFinal and the timer value.
            if (dataObject != null) {
                openLeaderboardFragment(isFinal, dataObject, timerTs);
            }
            else {
                DialogUtils.showNotifyDialog(baseActivity, "Data not available!", new DialogUtils.OkCommunicator() {
                    @Override
                    public void onOkClicked() {
                        //Added just for close. Nothing else in-hand!
                    }
                });
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showNotifyDialog(baseActivity, e.getMessage(), null);
        }

    }

    @Override
    public void onSuccessOfChatPost(String response) {
        try {
            baseActivity.dismissProgressDialog();
            // The response is only parsed. Nothing is read from it, and a parse failure is just
            // logged.
            JSONObject jsonObject = new JSONObject(response);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRootTokenExpired() {
        //Extra Stuff if needed
    }

    /**
     * Set when the leaderboard fragment reports the final board. It allows back presses to open
     * the thank-you popup and lets closeFirebaseListener delete the chat room.
     */
    boolean isFinalLeaderboardReached = false;

    @Override
    public void onReachedFinalLeaderboard() {
        isFinalLeaderboardReached = true;
    }

    @Override
    public void onClickLeaderboardClose() {
        // Thank-you popup. Done uploads the team chat and closes the screen, while the close icon
        // only hides the popup.
        Dialog alert = new Dialog(context);
        try {
            alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alert.setContentView(R.layout.chal_user_thank_u_popup);
            // Wraps the content size, and ColorDrawable(0) makes the window background fully
            // transparent so only the layout's own shape shows.
            alert.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            alert.findViewById(R.id.tv_thank_u_done).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Only a captain in participation type 1 with at least one chat message
                        // uploads the history as a JSON array. Dismissing and closing still run if
                        // the upload throws.
                        if (challengeDetailsModel.getParticipationType() == 1 && messagePojos.size() > 0 && areYouCaptain) {
                            JsonArray jsonArray = new Gson().toJsonTree(messagePojos).getAsJsonArray();
                            presenter.postTeamChat(""+challengeDetailsModel.getId(), teamId, jsonArray.toString());
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    alert.dismiss();
                    closeActivity();
                }
            });
            alert.findViewById(R.id.cv_thank_u_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });
            // Neither back nor an outside touch closes the popup, so one of its two buttons must
            // be used.
            alert.setCancelable(false);
            alert.setCanceledOnTouchOutside(false);
            alert.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showParticipantsListDialogFragment() {
        // Fetches only while the cached list is empty. The reply shows the dialog, and later calls
        // show the cached list at once.
        if (participantsListModels.size() == 0) {
            if (isNetworkAvailable()) {
                showProgressDialog();
                presenter.getParticipantsList(""+challengeDetailsModel.getId());
            }
            else {
                DialogUtils.showToast(context, "Internet might not be available!");
            }
        }
        else {
            participantUserListDialogFragment = ChallengeParticipantUserListDialogFragment.newInstance(participantsListModels);
            participantUserListDialogFragment.show(getSupportFragmentManager(), "ParticipantsListView");
        }
    }

    @Override
    public void closeEnrolledTimerFragment() {
        // When the enrolled countdown ends, the timer-finished loader takes over until the team
        // messages arrive.
        showLoaderFragment(ChallengeEnums.LoaderType.ENROLLED_TIMER_FINISHED_LOADER);
    }

    //Firebase Starts Here-------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public void showChatIconAndInitializeFireBase(String teamId) {
        // Viewers never get chat. The mainDB check lets the room be set up once per screen,
        // however many messages trigger this call.
        if (!isViewer) {
            if (mainDB == null) {
                binding.fabChat.setVisibility(View.VISIBLE);
                initializeFireBaseDB(teamId);
            }
        }
    }

    @Override
    public void sendFirebaseMessage(String message) {
        // The text is written to Firebase, and it comes back to every team member through the room
        // listener, including the sender.
        pushMessageToFirebaseDB(message);
    }
    //Firebase Ends Here-------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void initView() {
        //Extra Stuff if needed
    }

    @Override
    public void setAreYouCaptain(boolean isCaptain, String teamId) {
        // Updates captaincy and team id together, so chat room names and CAPTAIN_CONFIRMED
        // matching use the new team.
        areYouCaptain = isCaptain;
        this.teamId = teamId;
    }

    @Override
    public void areYouAcceptedCaptaincy(boolean didYouAccepted, String teamName) {
        this.didYouAccepted = didYouAccepted;
        publishMessageToAbly(ChallengeEnums.AblyParticipantMessageType.CAPTAIN_CONFIRMED.toString().toLowerCase(), teamName);
    }

    @Override
    public void updateMemberStatusToAbly(String teamMemberId, String teamMemberName) {
        if (!isMyTeamCaptaincyConfirmed) {
            // Publishes "memberId_memberName" under the member-status name until this team's
            // captaincy has been confirmed.
            publishMessageToAbly(ChallengeEnums.AblyParticipantMessageType.TEAM_MEMBER_STATUS.toString().toLowerCase(), teamMemberId+"_"+teamMemberName);
        }
    }

    @Override
    public void closeTeamsListFragment(JSONArray teamsArray) {

    }

    @Override
    public void closeSpinWheelFragment(JSONArray topicsArray, int chosenPosition) {

    }

    @Override
    public void closeQuestionFragment() {
        // After a question, both roles wait on a loader until the LEADER_BOARD message arrives.
        // Only the loader type differs by role.
        if (isViewer) {
            showLoaderFragment(ChallengeEnums.LoaderType.VIEWER_FLOW_LEADERBOARD);
        }
        else {
            showLoaderFragment(ChallengeEnums.LoaderType.FETCHING_LEADERBOARD_LOADER);
        }

    }

    @Override
    public void closeLeaderboardFragment() {
        // After a leaderboard, the spin wheel loader waits for the next topic selection.
        showLoaderFragment(ChallengeEnums.LoaderType.SPIN_WHEEL_LOADER);
    }

    @Override
    public void onLoaderTimerFinished() {
        //Extra Stuff if needed
    }

    @Override
    public void onLoaderScreenCloseClicked() {
        // The loader's close button asks for confirmation instead of closing at once.
        closeActivityWithWarning();
    }

    @Override
    public void onLoaderTimerFinished(ChallengeEnums.LoaderType loaderType) {
    }

    @Override
    public void closeActivityWithWarning() {
        // Only Yes closes the screen, and it goes through closeActivity, which also releases Ably
        // and Firebase.
        DialogUtils.showYesOrNoDialog(baseActivity, "Alert!", "Do you want to close?", new DialogUtils.YesOrNoCommunicator() {
            @Override
            public void onYesClicked() {
                closeActivity();
            }

            @Override
            public void onNoClicked() {
                //Closing Dialog only!!
            }
        });
    }

    private void getAblyTokenResponse() {
        // The reply arrives in onAblyTokenSuccess. This is also the retry path after a failed
        // connection.
        presenter.getAblyToken(""+challengeDetailsModel.getId());
    }

    private void ablyAuthenticationByToken(String itemResponse) {
        // Each time Ably asks for a token request, the callback parses the same response string
        // captured here. A new request comes only through a new token fetch, which the
        // failed-state retry does.
        try {
            Log.d(TAG_ABLY, "AblyAuth Response received");
            ClientOptions options = new ClientOptions();
            options.logLevel = Log.VERBOSE;
            options.authCallback = new Auth.TokenCallback() {
                @Override
                public Object getTokenRequest(Auth.TokenParams params) {
                    tokenRequest = new Gson().fromJson(itemResponse, Auth.TokenRequest.class);
                    return tokenRequest;
                }
            };
            // Creating the client starts the connection. Every step after it is driven by the
            // connection state listener.
            ablyRealtime = new AblyRealtime(options);
            // State changes arrive off the main thread, so every UI or fragment step is posted
            // with runOnUiThread.
            ablyRealtime.connection.on(new ConnectionStateListener() {
                @Override
                public void onConnectionStateChanged(ConnectionStateChange state) {
                    Log.i(TAG_ABLY, "New state is " + state.current.name());
                    switch (state.current) {
                        // Each time the connection reaches connected, the role's channel is joined
                        // again. The joins clear earlier listeners first, so a reconnect does not
                        // stack handlers.
                        case connected:
                            isAblyConnected = true;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isViewer) {
                                        connectViewerAblyChannel(challengeDetailsModel.getViewerChannelId());
                                    }
                                    else {
                                        connectParticipantAblyChannel(challengeDetailsModel.getParticipationChannelId());
                                    }
                                }
                            });
                            break;
                        // On failure the user is told. Error code 40300 closes the screen, and any
                        // other code closes the client and starts again from the token fetch.
                        case failed:
                            isAblyConnected = false;
                            Log.e(TAG_ABLY, "Full Error : " + state.reason);
                            Log.e(TAG_ABLY, "Error Msg : " + state.reason.message);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String error = "Connection failed! Please try again!";
                                    if (state.reason.code == 40300) {
                                        error = "Internal connection issue! Please contact support team!";
                                    }
                                    DialogUtils.showNotifyDialog(baseActivity, error, new DialogUtils.OkCommunicator() {
                                        @Override
                                        public void onOkClicked() {
                                            if (state.reason.code == 40300) {
                                                closeActivity();
                                            }
                                            else {
                                                closeABLY();
                                                getAblyTokenResponse();
                                            }
                                        }
                                    });
                                }
                            });
                            break;
                    }
                }
            });
        }
        catch (AblyException e) {
            e.printStackTrace();
            DialogUtils.showNotifyDialog(baseActivity, "Got connection exception! Please try again!", null);
        }
    }

    private void connectParticipantAblyChannel(String initialChannelId) {
        // Does nothing until the connection is up and the channel id is non-empty.
        if (isAblyConnected && initialChannelId != null) {
            if (!initialChannelId.isEmpty()) {
                channel = ablyRealtime.channels.get(initialChannelId);
                try {
                    // Clears message and presence listeners left from an earlier connection before
                    // adding new ones.
                    channel.unsubscribe();
                    channel.presence.unsubscribe();
                    // Every message is handed to the UI thread and goes through
                    // validateReceivedAblyMessages.
                    channel.subscribe(new Channel.MessageListener() {
                        @Override
                        public void onMessage(Message message) {
                            Log.d(TAG_ABLY, "Message Received : ClientId - " + message.clientId);
                            if (message.data != null) {
                                Log.i(TAG_ABLY, "Message Received : NAME - `" + message.name + "`; Message with data: " + message.data);
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    validateReceivedAblyMessages(message);
                                }
                            });
                        }
                    });

                    channel.presence.subscribe(new Presence.PresenceListener() {
                        @Override
                        public void onPresenceMessage(PresenceMessage message) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d(TAG_ABLY, "Presence Message Received Action : " + message.action.name());
                                    Log.d(TAG_ABLY, "Presence Message Received ClientId : " + message.clientId);
                                    if (message.data != null) {
                                        Log.i(TAG_ABLY, "Presence Message Received `" + message.memberKey() + "`; Message with data: " + message.data);
                                    }
                                    // Splits the member id on "-" into user id, name and role. For
                                    // example, "15-First%Last-Student" gives "15", "First Last"
                                    // and "Student". If the id has no "-", the presence data
                                    // string is split instead. If that also has none, the whole id
                                    // is used as the user id.
                                    String[] clientArray = message.clientId.split("-");
                                    if (!message.clientId.contains("-")) {
                                        String msg = (String) message.data;
                                        if (msg != null) {
                                            clientArray = msg.split("-");
                                        }
                                    }
                                    String updatedClientName = message.clientId, clientUserId = message.clientId, clientName = "", clientType = "";
                                    if (clientArray.length > 0) {
                                        clientUserId = clientArray[0];
                                        if (clientArray.length > 1) {
                                            clientName = clientArray[1];
                                        }
                                        if (clientArray.length > 2) {
                                            clientType = clientArray[2];
                                        }
                                        updatedClientName = clientName.replace("%", " ");
                                    }
                                    // A leave stores 0. Any other action, such as enter, update or
                                    // present, stores 1.
                                    if (message.action == PresenceMessage.Action.leave) {
                                        //Leaving
                                        ablyPresenceUpdatedIds.put(clientUserId, 0);
                                    }
                                    else {
                                        //Entering
                                        ablyPresenceUpdatedIds.put(clientUserId, 1);
                                    }
                                    // The open participants dialog is refreshed after every
                                    // presence change with the same cached list.
                                    if (participantUserListDialogFragment != null) {
                                        participantUserListDialogFragment.refreshList(participantsListModels);
                                    }
                                }
                            });
                        }
                    });

                    // clientId is sent as the presence data, which is the string the parser falls
                    // back to when a member's connection id has no "-".
                    channel.presence.enter(clientId, new CompletionListener() {
                        @Override
                        public void onSuccess() {
                            Log.i(TAG_ABLY, "Presence Success!");
                        }

                        @Override
                        public void onError(ErrorInfo reason) {
                            Log.e(TAG_ABLY, "Presence Failed. Reason : " + reason.message);
                        }
                    });
                }
                catch (AblyException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void connectViewerAblyChannel(String initialChannelId) {
        // Viewers subscribe to messages only. They neither enter presence nor listen to it, so
        // they never appear as joined participants.
        if (isAblyConnected && initialChannelId != null) {
            if (!initialChannelId.isEmpty()) {
                channel = ablyRealtime.channels.get(initialChannelId);
                try {
                    channel.unsubscribe();
                    channel.subscribe(new Channel.MessageListener() {
                        @Override
                        public void onMessage(Message message) {
                            Log.d(TAG_ABLY, "Message Received : ClientId - " + message.clientId);
                            if (message.data != null) {
                                Log.i(TAG_ABLY, "Message Received : NAME - `" + message.name + "`; Message with data: " + message.data);
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    validateReceivedAblyMessages(message);
                                }
                            });
                        }
                    });
                }
                catch (AblyException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Works in three passes on every message: it makes sure chat is set up, then sets the teams
     * button and shows a toast for the phase, then dispatches on the message name.
     */
    private void validateReceivedAblyMessages(Message message) {
        
        // Any message except TEAM_GENERATED sets up team chat for a non-viewer in participation
        // type 1. Because an empty team id returns before mainDB is set, setup is tried again on
        // each later message until a team id is known.
        if (!message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.TEAM_GENERATED.toString().toLowerCase())) {
            if (challengeDetailsModel.getParticipationType() == 1) {
                if (!isViewer) {
                    if (!(mainDB != null && myTeamDBReference != null)) {
                        showChatIconAndInitializeFireBase(teamId);
                    }
                    else {
                        binding.fabChat.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // The teams button is visible only during topic, question and leaderboard messages. Every
        // other message, and every challenge whose participation type is not 1, hides it.
        if (challengeDetailsModel.getParticipationType() == 1) {
            if (
                    message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.TOPIC_SELECTION_ON.toString().toLowerCase()) ||
                            message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.TOPIC_SELECTED.toString().toLowerCase()) ||
                            message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.QUESTION.toString().toLowerCase()) ||
                            message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.LEADER_BOARD.toString().toLowerCase()) ||
                            message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.FINAL_LEADER_BOARD.toString().toLowerCase())
            ) {
                binding.fabTeams.setVisibility(View.VISIBLE);
                if (!isViewer) {
                    if (
                            message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.TOPIC_SELECTED.toString().toLowerCase()) ||
                                    message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.QUESTION.toString().toLowerCase()) ||
                                    message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.LEADER_BOARD.toString().toLowerCase()) ||
                                    message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.FINAL_LEADER_BOARD.toString().toLowerCase())
                    ) {
                        // Participants get a short toast for each new phase. QUESTION passes true
                        // to the toast and the others pass false.
                        if (message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.TOPIC_SELECTED.toString().toLowerCase())) {
                            baseActivity.showCustomToastAlert("Picking a new topic!", false);
                        }
                        else if (message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.QUESTION.toString().toLowerCase())) {
                            baseActivity.showCustomToastAlert("New question displayed!", true);
                        }
                        else {
                            baseActivity.showCustomToastAlert("Leaderboard displayed!", false);
                        }
                    }
                }
            }
            else {
                binding.fabTeams.setVisibility(View.GONE);
            }

        }
        else {
            binding.fabTeams.setVisibility(View.GONE);
        }

        // Every parse or number failure below ends in this catch and is only logged, so a bad
        // payload leaves the current screen as it is.
        try {
            if (
                    message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.TEAM_GENERATED.toString().toLowerCase()) ||
                            message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.TEAM_REGENERATED.toString().toLowerCase())
            ) {
                // The payload string is forwarded unchanged as the first argument. Viewers fetch
                // every team, and participants fetch their own team, with TEAM_REGENERATED
                // choosing the in-place refresh.
                if (message.data != null) {
                    String timerData = (String) message.data;
                    if (isViewer) {
                        getAllTeamsList(timerData, false);
                    }
                    else {
                        getMyTeamDetails(timerData, message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.TEAM_REGENERATED.toString().toLowerCase()));
                    }
                }
            }
            else if (message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.SHOW_TEAM_TIMER.toString().toLowerCase())) {
                if (message.data != null) {
                    String timerData = (String) message.data;
                    // The payload must be a plain number. A non-numeric value throws into the
                    // catch and the team screen does not open.
                    teamConfirmationTimerStartMilliSeconds = Long.parseLong(timerData);
                    openTeamDetailsFragment();
                }
            }
            else if (message.name.equalsIgnoreCase(ChallengeEnums.AblyParticipantMessageType.CAPTAIN_CONFIRMED.toString().toLowerCase())) {
                if (message.data != null) {
                    String tempData = (String) message.data;
                    // Payload form is "teamId_teamName". Only a match with this user's team marks
                    // captaincy confirmed and updates the name on a team details fragment that is
                    // currently shown.
                    String cTeamId = tempData.split("_")[0];
                    String cTeamName = tempData.split("_")[1];
                    if (teamId.equalsIgnoreCase(cTeamId)) {
                        isMyTeamCaptaincyConfirmed = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getCurrentContentFragment() instanceof ChallengeParticipantTeamDetailsFragment) {
                                    ((ChallengeParticipantTeamDetailsFragment) getCurrentContentFragment()).setTeamName(cTeamName);
                                }
                            }
                        });
                    }
                }
            }
            else if (message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.TOPIC_SELECTION_ON.toString().toLowerCase())) {
                if (message.data != null) {
                    String tempData = (String) message.data;
                    // The topics arrive as a JSON array string and are stored before the spin
                    // wheel loader is shown.
                    topicsArray = new JSONArray(tempData);
                    openSpinWheelLoader();
                }
            }
            else if (message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.TOPIC_SELECTED.toString().toLowerCase())) {
                if (message.data != null) {
                    String selectedTopic = (String) message.data;
                    // The chosen topic string goes straight to the topic selection fragment, which
                    // replaces the loader.
                    openSpinWheelFragment(selectedTopic);
                }
            }
            else if (message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.QUESTION.toString().toLowerCase())) {
                if (message.data != null) {
                    String questionData = (String) message.data;
                    // The question arrives as a JSON object string. openQuestionFragment reads its
                    // position and timer.
                    JSONObject questionObject = new JSONObject(questionData);
                    openQuestionFragment(questionObject);
                }
            }
            else if (message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.LEADER_BOARD.toString().toLowerCase())) {
                if (message.data != null) {
                    String leaderBoardData = (String) message.data;
                    String timerValue = "";
                    String userSelectedImgUrl = "";
                    // Payload form is "timer_position_imgUrl". For example, "5000_3_pic" gives
                    // timer 5000, position 3 and image "pic". Without any "_", the timer stays
                    // empty, parseLong throws, and no leaderboard is fetched.
                    if (leaderBoardData.contains("_")) {
                        timerValue = leaderBoardData.split("_")[0];
                        if (leaderBoardData.split("_").length > 1) {
                            currentQuestionPosition = Integer.parseInt(leaderBoardData.split("_")[1]);
                        }
                        if (leaderBoardData.split("_").length > 2) {
                            userSelectedImgUrl = leaderBoardData.split("_")[2];
                        }
                    }
                    getLeaderBoardDetails(false, Long.parseLong(timerValue), userSelectedImgUrl);
                }
            }

            else if (message.name.equalsIgnoreCase(ChallengeEnums.AblyAdminMessageType.FINAL_LEADER_BOARD.toString().toLowerCase())) {
                if (message.data != null) {
                    String leaderBoardData = (String) message.data;
                    String userSelectedImgUrl = "";
                    // The first part of the final payload is ignored. The position and image are
                    // read as for LEADER_BOARD, and the timer passed on is always 0.
                    if (leaderBoardData.contains("_")) {
                        if (leaderBoardData.split("_").length > 1) {
                            currentQuestionPosition = Integer.parseInt(leaderBoardData.split("_")[1]);
                        }
                        if (leaderBoardData.split("_").length > 2) {
                            userSelectedImgUrl = leaderBoardData.split("_")[2];
                        }
                    }
                    getLeaderBoardDetails(true, 0L, userSelectedImgUrl);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void publishMessageToAbly(String messageName, String messageData) {
        try {
            // Returns quietly until a channel has been joined, so captain and member updates made
            // before connecting are dropped.
            if (channel == null) {
                return;
            }
            channel.publish(messageName, messageData, new CompletionListener() {
                @Override
                public void onSuccess() {
                    Log.i(TAG_ABLY, "Message successfully published!");
                }

                @Override
                public void onError(ErrorInfo reason) {
                    Log.e(TAG_ABLY, "Unable to publish message; err = " + reason.message);
                }
            });
        }
        catch (AblyException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole database root once to check whether the room key exists, and writes it with
     * an empty value if it does not. It then listens to that room for messages. mainDB is set
     * before the read, so pushes fail with a try-later toast until the read finishes.
     */
    private void initializeFireBaseDB(String teamId) {
        Log.i("FB_DB_", "Initializing the FireBase DB!!");
        if (teamId.isEmpty()) {
            Log.w("FB_DB_", "Team Id Missing???");
            return;
        }
        teamRoomName = ""+challengeDetailsModel.getId() + "_" + teamId;
        mainDB = FirebaseDatabase.getInstance().getReference().getRoot();
        mainDB.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Log.d("FB_DB_MAIN", "FireBase DB Listener triggered!");
                // Detaches this one-time listener as soon as the root has been read.
                mainDB.removeEventListener(this);
                boolean needRoomToBeCreated = true;
                for (DataSnapshot item : dataSnapshot.getChildren()) {
                    Log.v("FB_DB_MAIN", "" + item.toString());
                    if (item.getKey() != null) {
                        if (item.getKey().equalsIgnoreCase(teamRoomName)) {
                            needRoomToBeCreated = false;
                            Log.i("FB_DB_MAIN", "TeamId_RoomId (" + teamRoomName + ") was already created!");
                            break;
                        }
                    }
                }
                // The room key is created with an empty string as its value. Pushed messages then
                // become its children.
                if (needRoomToBeCreated) {
                    Map<String, Object> map = new HashMap<>();
                    map.put(teamRoomName, "");
                    mainDB.updateChildren(map);
                    Log.i("FB_DB_MAIN", "TeamId_RoomId (" + teamRoomName + ") created!");
                }

                // This listener stays attached until closeFirebaseListener or onDestroy removes it.
                myTeamDBReference = FirebaseDatabase.getInstance().getReference().getRoot().child(teamRoomName);
                myTeamDBReference.addValueEventListener(messagesEventListener);
            }

            // If the read is cancelled, mainDB stays set and myTeamDBReference stays null, so no
            // second read starts and pushes keep showing the try-later toast.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }

    private void pushMessageToFirebaseDB(String userMessage) {
        // push() produces a unique child key under the room. Every field is stored as a string,
        // and the timestamp is taken from this device's clock. Until the room is read there is no
        // room to push to, and the user is asked to try later.
        String key = myTeamDBReference == null ? null : myTeamDBReference.push().getKey();
        if (key != null) {
            DatabaseReference teamTargetLocation = myTeamDBReference.child(key);
            // These four field names must match the ones read back in messagesEventListener.
            Map<String, Object> map = new HashMap<>();
            map.put("id", ""+dataUtils.getUserID());
            map.put("name", dataUtils.getUserName());
            map.put("msg", userMessage);
            map.put("ts", ""+System.currentTimeMillis());
            teamTargetLocation.updateChildren(map);
        }
        else {
            commonUtils.Toast_Short("Please try later!");
        }
    }

    public void openTeamDetailsFragment() {
            // Needs both the team details and the timer start, because the presenter reply and
            // SHOW_TEAM_TIMER can arrive in either order. Resetting the timer afterwards makes the
            // screen open once per timer message.
            if (myTeamDetailsObject != null && teamConfirmationTimerStartMilliSeconds > 0L) {
                changeFragment(ChallengeParticipantTeamDetailsFragment.getInstance(myTeamDetailsObject, teamConfirmationTimerStartMilliSeconds), "TeamsFragment");
                teamConfirmationTimerStartMilliSeconds = 0L;
                closeLoaderFragment();
            }
    }

    public void openViewerTeamsListFragment(JSONArray teamsArray) {
        // Viewer teams list replaces the quiz content and then the loader is removed. The same tag
        // is used as the participant team screen.
        changeFragment(ChallengeViewerTeamsListFragment.getInstance(teamsArray), "TeamsFragment");
        closeLoaderFragment();
    }

    public void openSpinWheelLoader() {
        showLoaderFragment(ChallengeEnums.LoaderType.SPIN_WHEEL_LOADER);
    }

    /**
     * The topic fragment replaces the content before the loader is removed, so the screen is never
     * left empty between them.
     */
    public void openSpinWheelFragment(String selectedTopic) {
        changeFragment(ChallengeParticipantTopicSelectionFragment.getInstance(selectedTopic), "SpinTopicFragment");
        closeLoaderFragment();
    }

    //ChallengeParticipantQuesAnsweringFragment
    public void openQuestionFragment(JSONObject questionObject) {
        // optInt returns 0 when "current_pos" is missing, so the fallback increment runs only for
        // a negative position. For example, 4 sets the position to 4, while -1 after question 4
        // gives 5.
        long timerValue = 0;
        int questionPostion = -1;
        try {
            questionPostion = questionObject.optInt("current_pos");
            timerValue = questionObject.optLong("timer_ts");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (questionPostion > -1) {
            currentQuestionPosition = questionPostion;
        }
        else {
            currentQuestionPosition++;
        }
        changeFragment(ChallengeParticipantQuesAnsweringFragment.getInstance(questionObject, timerValue), "QuestionFragment");
        closeLoaderFragment();
    }

    public void openLeaderboardFragment(boolean isFinal, JSONArray dataArray, long qId) {
        // The participant type comes back from the intent, and the qId argument carries the timer
        // value from the leaderboard message. Participants, unlike viewers, get the true flag.
        changeFragment(ChallengeAdminLeaderboardFragment.getInstance(
                (ChallengeEnums.ParticipantType) bundle.getSerializable(KEY_PARTICIPATION_TYPE),
                teamId,
                !isViewer,
                isFinal,
                "",
                dataArray.toString(),
                qId,
                currentQuestionPosition
        ), "LeaderboardFragment");

        closeLoaderFragment();

        // On the final board, a captain in participation type 1 uploads the team chat as a JSON
        // array.
        if (isFinal) {
            if (challengeDetailsModel.getParticipationType() == 1) {
                if (messagePojos.size() > 0 && areYouCaptain) {
                    JsonArray jsonArray = new Gson().toJsonTree(messagePojos).getAsJsonArray();
                    presenter.postTeamChat(""+challengeDetailsModel.getId(), teamId, jsonArray.toString());
                }
            }
        }

        // After the final board no more channel messages are needed, so Ably is released here,
        // after the chat upload.
        if (isFinal) {
            closeABLY();
        }
    }

    /**
     * Shows the loader frame and puts a fresh loader in it. It then removes whatever is in the
     * quiz frame, so after any loader the current content fragment is null until the next
     * changeFragment.
     */
    public void showLoaderFragment(ChallengeEnums.LoaderType loaderType) {
        try {
            binding.frameLayoutLoader.setVisibility(View.VISIBLE);
            ChallengeScreensLoaderFragment loaderFragment = ChallengeScreensLoaderFragment.getInstance(loaderType);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.screen_alpha_in, R.anim.screen_alpha_out, R.anim.screen_backward_in, R.anim.screen_backward_out);
            transaction.replace(R.id.frame_layout_loader, loaderFragment, "LoaderFragment");
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // The loader goes on the back stack, but onBackPressed never calls super, so the back
            // key never pops it.
            transaction.addToBackStack(null);
            transaction.commit();
            setStatusBarForLoaderView(baseActivity);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Fragment loaderFragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout_quiz);
            if (loaderFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(loaderFragment).commit();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the loader frame and removes its fragment. With no loader present, only the frame is
     * hidden.
     */
    public void closeLoaderFragment() {
        binding.frameLayoutLoader.setVisibility(View.GONE);
        try {
            Fragment loaderFragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout_loader);
            if (loaderFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(loaderFragment).commit();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces the quiz content with forward animations and adds it to the back stack. Back
     * presses are handled by onBackPressed instead of popping this stack.
     */
    private void changeFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.screen_forward_in, R.anim.screen_forward_out, R.anim.screen_backward_in, R.anim.screen_backward_out);
        transaction.replace(R.id.frame_layout_quiz, fragment, tag);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Returns the fragment in the quiz frame, or null while a loader has removed it. Several
     * callbacks check this before updating a screen.
     */
    private Fragment getCurrentContentFragment() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout_quiz);
        Log.i("CurrentFragment", "" + currentFragment);
        return currentFragment;
    }

    @Override
    public void onBackPressed() {
        // Back only acts on the enrolled countdown, by asking to close, or after the final
        // leaderboard, by showing the thank-you popup. Every other screen ignores it.
        if (getCurrentContentFragment() instanceof ChallengeParticipantEnrolledTimerFragment) {
            closeActivityWithWarning();
        }
        else if (isFinalLeaderboardReached) {
            onClickLeaderboardClose();
        }
    }

    public void closeActivity() {
        // Ably is released first. The chat listener comes next, while the current fragment can
        // still be checked for the final leaderboard. The result code then tells the caller to
        // refresh.
        closeABLY();
        closeFirebaseListener();
        setResult(CHALLENGE_LIST_REFRESH_CODE);
        finish();
    }

    @Override
    protected void onDestroy() {
        // However the screen goes, Ably and the chat listener are released. The team chat room
        // is not deleted here: closeFirebaseListener does that when the user closes the screen.
        closeABLY();
        // Only the room's message listener is removed here. The room itself stays in the database.
        if (myTeamDBReference != null) {
            myTeamDBReference.removeEventListener(messagesEventListener);
        }
        super.onDestroy();
    }

    /**
     * Leaves presence, drops listeners, detaches and closes the client. The channel is kept
     * afterwards, so the later calls from closeActivity and onDestroy run the same steps again,
     * and any AblyException is logged.
     */
    private void closeABLY() {
        if (channel != null) {
            try {
                channel.presence.leave(clientId, new CompletionListener() {
                    @Override
                    public void onSuccess() {
                        Log.w(TAG_ABLY, "Presence Left Update Success!!!");
                    }

                    @Override
                    public void onError(ErrorInfo reason) {
                        Log.e(TAG_ABLY, "Presence Left Update Failed. Reason : " + reason.message);
                    }
                });
                channel.presence.unsubscribe();
                channel.unsubscribe();
                channel.detach();
                ablyRealtime.close();
            }
            catch (AblyException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each room change delivers the whole room, so the list is cleared and rebuilt from every
     * child. String.valueOf turns a missing field into the text "null", which is why the timestamp
     * check skips it.
     */
    ValueEventListener messagesEventListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            Log.d("FB_DB_CHILD", "FireBase Team Chat("+teamRoomName+") Listener triggered!");
            messagePojos.clear();
            for (DataSnapshot messageTree : dataSnapshot.getChildren()) {
                Log.i("FB_DB", messageTree.toString());
                String
                        userId = String.valueOf(messageTree.child("id").getValue()),
                        userName = String.valueOf(messageTree.child("name").getValue()),
                        message = String.valueOf(messageTree.child("msg").getValue()),
                        timeStamp = String.valueOf(messageTree.child("ts").getValue());

                if (!timeStamp.isEmpty() && !timeStamp.equalsIgnoreCase("null")) {
                    // Any timestamp newer than the last seen one sets the flag. For example, with
                    // last seen 0 and messages at 100 and 250, the last seen becomes 250. The flag
                    // is never reset here, so each later snapshot shows the animation again until
                    // the chat button hides it.
                    if (Long.parseLong(timeStamp) > lastMessageTimestamp) {
                        canShowChatIntimationIcon = true;
                        lastMessageTimestamp = Long.parseLong(timeStamp);
                    }
                }
                ChalParticipantChatPojo messagePojo = new ChalParticipantChatPojo();
                messagePojo.setId(userId);
                messagePojo.setName(userName);
                messagePojo.setMsg(message);
                messagePojo.setTs(timeStamp);
                messagePojos.add(messagePojo);
            }
            // The open chat dialog gets the same rebuilt list. Before any dialog has opened, the
            // list is only kept for later.
            if (firebaseMessageListener != null) {
                firebaseMessageListener.updateMessage(messagePojos);
            }
            if (canShowChatIntimationIcon) {
                binding.lottieChatIntimation.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    };

    /**
     * Always removes the room listener. It deletes the whole room only when the current content is
     * the final leaderboard fragment and the final board has been reached.
     */
    private void closeFirebaseListener() {
        if (myTeamDBReference != null) {
            if (messagesEventListener != null) {
                myTeamDBReference.removeEventListener(messagesEventListener);
            }
        }
        //Deletes the team chat room once the final leaderboard has been reached
        if (getCurrentContentFragment() instanceof ChallengeAdminLeaderboardFragment) {
            if (((ChallengeAdminLeaderboardFragment) getCurrentContentFragment()).isFinalLeaderBoard) {
                if (myTeamDBReference != null && isFinalLeaderboardReached) {
                    myTeamDBReference.removeValue();
                }
            }
        }
    }

}
