/*
 * Runs the administrator's side of a live quiz challenge, moving one screen container through the
 * participant list, the team list, a topic spin wheel, each question and a leaderboard, while a
 * second loader container covers the screen during transitions. Chained countdown timers in
 * showTimer and onTimerFinish advance the pre-start stages, and presenter callbacks bring in
 * server data that opens the next fragment. Each stage change is published over Ably: live data
 * goes to the participant channel, and the viewer channel gets the content of the previous
 * participant stage. Shared state includes the current question position and id, the running
 * timer, and the last payload that was successfully published to participants.
 */
package in.telnodor.faculty_app.activity.weekly_chal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminQuizActivityBinding;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.ChallengeAdminContract;
import in.telnodor.faculty_app.fragment.ChallengeAdminLeaderboardFragment;
import in.telnodor.faculty_app.fragment.ChallengeAdminParticipantsFragment;
import in.telnodor.faculty_app.fragment.ChallengeAdminQuesViewFragment;
import in.telnodor.faculty_app.fragment.ChallengeAdminTeamsListFragment;
import in.telnodor.faculty_app.fragment.ChallengeAdminTopicSelectionFragment;
import in.telnodor.faculty_app.fragment.ChallengeScreensLoaderFragment;
import in.telnodor.faculty_app.fragment.ChallengeZAllTeamsListDialogFragment;
import in.telnodor.faculty_app.model.ChalAdminChallengeDetailsModel;
import in.telnodor.faculty_app.model.ChalQuestionModel;
import in.telnodor.faculty_app.presenter.ChallengeAdminQuizFlowPresenter;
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
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the view for the quiz-flow presenter and the connector its fragments call back
 * into. It listens for the loader fragment's timer and for the leaderboard's close button, so
 * fragments never switch screens themselves.
 */
public class ChallengeAdminQuizActivity extends BaseActivity implements ChallengeAdminContract.AdminChallengeQuizFlowView,
        ChallengeAdminQuizActivityConnectors, ChallengeScreensLoaderFragment.LoaderTimerListener,
        ChallengeAdminLeaderboardFragment.LeaderBoardCloseListener {

    /**
     * Public so that hosted fragments can reach the header hint, timer and counter views directly.
     */
    public ChalAdminQuizActivityBinding binding;

    /**
     * Created again in ablyAuthenticationByToken each time a token response arrives, and closed in
     * closeABLY.
     */
    AblyRealtime ablyRealtime;
    /**
     * Both stay null until the connection reaches the connected state, so publishes made before
     * that are dropped without error.
     */
    Channel participantChannel, viewerChannel;
    /**
     * Set from connection state callbacks and checked before any channel is looked up.
     */
    boolean isAblyConnected;

    /**
     * Log tag prefix. Publish logs append "MSG" to it.
     */
    static String TAG_ABLY = "ABLY_";

    /**
     * Holds the last token request parsed in the auth callback.
     */
    Auth.TokenRequest tokenRequest;

    /**
     * Intent extra keys shared with the static launcher. The challenge details travel as a Gson
     * JSON string, not as a Parcelable.
     */
    public static String KEY_CHALLENGE_DETAILS = "challenge_details";
    public static String KEY_ENROLL_STATUS = "enroll_status";
    public static String KEY_CHALLENGE_ID = "challenge_id";
    public static String KEY_PARTICIPATION_TYPE = "participation_type";
    /**
     * Deserialized once in initializeView. Every timer, channel id and question count is read from
     * it.
     */
    public ChalAdminChallengeDetailsModel challengeDetailsModel;

    /**
     * Topic list kept for the spin wheel. It is filled either from the topics API or from the
     * resume response.
     */
    public JSONArray topicsArray;

    int enrollStatus = 0; // 0 - Enrollment is ON, 1 - Enrollment is CLOSED, 2 - Challenge completed.
    /**
     * At most one countdown runs at a time. Every screen change cancels and nulls it before
     * starting another, so an old onFinish cannot advance the flow twice.
     */
    public CountDownTimer countDownTimer;

    // In Seconds
    static int BEFORE_START_TIME = 900;
    /**
     * These defaults are overwritten with server values on every showTimer call, and because they
     * are static, the new values persist across instances.
     */
    static int CAPTAIN_CONFIRM_TIME = 120;
    static int QUESTION_TIME = 60;
    static int LEADER_BOARD_TIME = 45;

    /**
     * All network calls go through this presenter, and results come back through the
     * onSuccessOf... callbacks below.
     */
    ChallengeAdminContract.AdminChallengeQuizFlowPresenter presenter;

    /**
     * Question list held in server order. The spin wheel receives the entry at
     * currentQuestionPosition, or null once the position passes the end.
     */
    public ArrayList<ChalQuestionModel> randomQuestionsModel;
    /**
     * Zero-based index of the question being played. It goes into Ably payloads and decides
     * whether a leaderboard is the final one.
     */
    public int currentQuestionPosition = 0;

    /**
     * Id of the question most recently opened or resumed. It is appended to the leaderboard
     * messages as the third underscore field.
     */
    private int currentQuestionId = 0;
    /**
     * Built in onCreate as userId-name-role with spaces in the name turned into %. The presence
     * handler applies the same split on "-" and the same % substitution when it reads other
     * clients' ids.
     */
    String clientId = "";
    private boolean canLoadTeams;
    /**
     * Both flags must be true before closeLoaderFragment removes the loader. Whichever of the two
     * events arrives second triggers the reveal and the next timer.
     */
    boolean isLoaderTimerFinished = false;
    boolean isChangeFragmentRequestCame = false;

    /**
     * Cached team list for the floating button. It is filled only when the list was fetched for
     * the dialog.
     */
    JSONArray teamsDataArray;
    /**
     * Data of the last participant publish that succeeded. Viewer publishes replay this value,
     * which keeps viewers one stage behind participants.
     */
    String lastPublishedContentOfParticipantChannel = "";

    /**
     * Text of the back-press confirmation. It is swapped to a completion message once the final
     * leaderboard is reached.
     */
    String closeMessage = "Do you want to close?";

    /**
     * Serializes the challenge details into the intent. When no launcher is given, it falls back
     * to startActivityForResult with the list screen's refresh code, so either way the caller can
     * refresh its list when this screen closes.
     */
    public static void openChallengeAdminQuizActivity(BaseActivity activity, ChalAdminChallengeDetailsModel adminChalListDetailModel,
                                                      int status, ChallengeEnums.ParticipantType participantType,
                                                      ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent intent = new Intent(activity, ChallengeAdminQuizActivity.class);
        String content = new Gson().toJson(adminChalListDetailModel);
        intent.putExtra(KEY_CHALLENGE_DETAILS, content);
        intent.putExtra(KEY_ENROLL_STATUS, status);
        intent.putExtra(KEY_PARTICIPATION_TYPE, participantType);

        if (activityResultLauncher == null) {
            activity.startActivityForResult(intent, ChallengeAdminListActivity.CHALLENGE_LIST_REFRESH_CODE);
        } else {
            activityResultLauncher.launch(intent);
        }
    }

    /**
     * Creates the presenter before initializeView because the participants fragment opened there
     * may immediately call back into connector methods that use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for the length of the live session, since the timers drive the
        // flow and a sleeping screen would pause the admin.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ChalAdminQuizActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new ChallengeAdminQuizFlowPresenter();
        presenter.init(this, baseActivity);
        // Example: user id 12, user name "first last", role "role" gives "12-first%last-role".
        clientId = dataUtils.getUserID() + "-" + dataUtils.getUserName().replace(" ", "%") + "-" + dataUtils.getRoleName();
        initializeView();
    }

    /**
     * Decodes the challenge, decides the enrollment phase, shows the participant counter and opens
     * the participants list as the first content screen.
     */
    private void initializeView() {
        binding.frameLayoutLoader.setVisibility(View.GONE);
        binding.tvScreenHint.setSelected(true); // enable scrolling.
        binding.fabTeams.setVisibility(View.GONE); // Shown only on the spin, question and leaderboard screens.
        // A bundle without this extra would give a null model, and the next line would then fail.
        // The launcher always sets it.
        challengeDetailsModel = new Gson().fromJson(bundle.getString(KEY_CHALLENGE_DETAILS),
                ChalAdminChallengeDetailsModel.class);
        enrollStatus = bundle.getInt(KEY_ENROLL_STATUS, 0);

        // A completed challenge wins over the clock. Otherwise the phase is 0 before the
        // enrollment end time and 1 at or after it. Example: enrollment ends at 10:00 and the
        // screen opens at 09:50, giving phase 0.
        if (challengeDetailsModel.getIsCompleted() == 1) {
            enrollStatus = 2;
        } else {
            long startTimeTS = DialogUtils.getMSfromDate(challengeDetailsModel.getEnrollmentEndTime(),
                    "yyyy-MM-dd HH:mm:ss");
            if (System.currentTimeMillis() < startTimeTS) {
                enrollStatus = 0;
            } else {
                enrollStatus = 1;
            }
        }
        // Starts the counter as 0 present out of the enrolled total. Presence updates from the
        // fragment replace it later.
        setParticipantCount("0", "" + challengeDetailsModel.getNoOfParticipants());

        if (enrollStatus == 2) {
            binding.llHintTimer.setVisibility(View.GONE);
        } else {
            binding.llHintTimer.setVisibility(View.VISIBLE);
        }

        binding.ivHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The participation type is passed through untouched from the launching intent.
        changeFragment(ChallengeAdminParticipantsFragment.getInstance(challengeDetailsModel.getId(),
                enrollStatus, (ChallengeEnums.ParticipantType) bundle.getSerializable(KEY_PARTICIPATION_TYPE)), "ParticipantsList");

        binding.fabTeams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches once through the API when nothing is cached. That path shows the dialog
                // itself in onSuccessOfGetAllTeams and fills the cache for later taps.
                if (teamsDataArray == null) {
                    getAllTeamsList("" + challengeDetailsModel.getId(), true);
                } else {
                    ChallengeZAllTeamsListDialogFragment dialogFragment = ChallengeZAllTeamsListDialogFragment.newInstance("",
                            teamsDataArray);
                    dialogFragment.show(getSupportFragmentManager(), "AllTeamsDialogView");
                }
            }
        });
    }

    /**
     * Loads teams onto the full screen with the loader, not in the dialog.
     */
    private void proceedToGetTeamDetailsAfterAblyConnectSuccess() {
        getAllTeamsList("" + challengeDetailsModel.getId(), false);
    }

    public void setRandomQuestions(ArrayList<ChalQuestionModel> randomQuestionsModel) {
        this.randomQuestionsModel = randomQuestionsModel;
    }

    public void setTopics(JSONArray topicsArray) {
        this.topicsArray = topicsArray;
    }

    /**
     * Sets the hint text and counts down toward the next stage. The pre-start types take their
     * length from the challenge's dates; the teams, question and leaderboard types use the fixed
     * durations in seconds from the challenge model. A length of zero or less skips the countdown
     * and calls onTimerFinish at once, so a screen opened late runs through the pre-start stages
     * in one call.
     */
    public void showTimer(ChallengeEnums.TimerType timerType) {
        Log.v("SHOW_TIMER", timerType.toString());
        long timeMillisInFuture = 0;
        // Both timestamps come from the challenge's date strings in yyyy-MM-dd HH:mm:ss format.
        long startTimeTS = DialogUtils.getMSfromDate(challengeDetailsModel.getEnrollmentEndTime(),
                "yyyy-MM-dd HH:mm:ss");
        long startTS = DialogUtils.getMSfromDate(challengeDetailsModel.getStartDate(),
                "yyyy-MM-dd HH:mm:ss");

        // On-Board / Screen Specific Timers
        BEFORE_START_TIME = challengeDetailsModel.getStartButtonTimer();
        // The time per question arrives as a string. A non-numeric value throws
        // NumberFormatException here, before any timer starts.
        CAPTAIN_CONFIRM_TIME = challengeDetailsModel.getCaptainConmfirmationTimer();
        QUESTION_TIME = Integer.parseInt(challengeDetailsModel.getTimePerQuestion());
        LEADER_BOARD_TIME = challengeDetailsModel.getLeaderBoardTimer();


        String msg = "";
        // Counts down to the enrollment end time.
        if (timerType == ChallengeEnums.TimerType.PARTICIPATION_LIST_ENROLL_ON_TIMER) {
            timeMillisInFuture = startTimeTS - System.currentTimeMillis();
            msg = "Enrollment is open now and will be closed within";
            binding.tvScreenHint.setTextColor(Color.parseColor("#02AA13"));
        }
        if (timerType == ChallengeEnums.TimerType.PARTICIPATION_LIST_ENROLL_CLOSED_TIMER) {
            // Stops BEFORE_START_TIME seconds before the start. Example: start in 20 minutes with
            // a 900-second lead gives 1,200,000 − 900,000 = 300,000 ms, a 5-minute countdown.
            timeMillisInFuture = startTS - (BEFORE_START_TIME * 1000L) - System.currentTimeMillis();
            binding.tvScreenHint.setTextColor(Color.parseColor("#00838F"));
            msg = "Enrollment closed! The challenge will be open in";
        }
        // This stage runs from the end of the closed countdown to the actual start time. It is
        // where the Ably token is requested, so participant presence can be seen while players
        // join.
        if (timerType == ChallengeEnums.TimerType.PARTICIPATION_LIST_PRESENCE_RECEIVE_TIMER) {
            timeMillisInFuture = startTS - System.currentTimeMillis();
            // The token response reaches onAblyTokenSuccess, which builds the realtime connection.
            getAblyTokenResponse();
            binding.tvScreenHint.setTextColor(Color.parseColor("#00838F"));
            ((ChallengeAdminParticipantsFragment) getCurrentContentFragment()).showGenerateParticipantsButton();
            msg = "Lets wait, Participants are joining in!";
        }
        // This is the terminal pre-start state. It hides the counter and returns without a timer,
        // so the chain stops here and the admin proceeds through the generate button.
        if (timerType == ChallengeEnums.TimerType.PARTICIPATION_LIST_AFTER_START_TIME_TIMER) {
            String timeStr = DialogUtils.getDateStringFromMS(DialogUtils.getMSfromDate(challengeDetailsModel.getStartDate(),
                    "yyyy-MM-dd HH:mm:ss"), "dd MMM yyyy hh:mm aa");
            binding.tvScreenHint.setText(Html.fromHtml("The challenge start time has began.<br>Are you ready?"));

            binding.llTimerCount.setVisibility(View.GONE);
            return;
        }
        if (timerType == ChallengeEnums.TimerType.TEAMS_SCREEN_TIMER) {
            msg = "Captains are confirming their status!";
        }
        if (timerType == ChallengeEnums.TimerType.QUESTION_SCREEN_TIMER) {
            msg = "Participants are submitting their answer!";
        }

        binding.tvScreenHint.setText(Html.fromHtml(msg));
        binding.llTimerCount.setVisibility(View.VISIBLE);

        // A start time already passed gives a negative difference. Clamping it to 0 leads to the
        // immediate onTimerFinish branch.
        if (timeMillisInFuture < 0) {
            timeMillisInFuture = 0;
        }

        // These three types ignore the date arithmetic above and replace the length with their
        // configured seconds. Example: QUESTION_TIME 60 gives 60,000 ms.
        if (timerType == ChallengeEnums.TimerType.TEAMS_SCREEN_TIMER) {
            timeMillisInFuture = CAPTAIN_CONFIRM_TIME * 1000L;
        }
        if (timerType == ChallengeEnums.TimerType.QUESTION_SCREEN_TIMER) {
            timeMillisInFuture = QUESTION_TIME * 1000L;
        }

        if (timerType == ChallengeEnums.TimerType.LEADER_BOARD_TIMER) {
            timeMillisInFuture = LEADER_BOARD_TIME * 1000L;
        }

        // Cancels any running timer first so only one onFinish can fire.
        if (timeMillisInFuture > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // Ticks every second and formats the remaining time as HH:MM:SS, with a day count
            // prefixed once a day or more remains.
            countDownTimer = new CountDownTimer(timeMillisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Example: 90,061,000 ms is 1 day, 25 hours total so 1 by modulo 24, 1 minute
                    // and 1 second, shown as "01 day 01:01:01".
                    int days = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                            % 24;
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                            % 60;
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;

                    String str = String.format(Locale.US, "%02d:%02d:%02d", hours,
                            minutes, seconds);
                    String dummyTimerText = " 00:00:00 ";

                    // The second text view gets a template string of the same shape as the visible
                    // timer.
                    if (days == 1) {
                        str = String.format(Locale.US, "%02d day %02d:%02d:%02d", days, hours, minutes,
                                seconds);
                        dummyTimerText = String.format(Locale.US, " %02d day 99:99:99", days);
                    } else if (days > 1) {
                        str = String.format(Locale.US, "%02d days %02d:%02d:%02d", days, hours,
                                minutes, seconds);
                        dummyTimerText = String.format(Locale.US, " %02d days 00:00:00", days);
                    }

                    binding.tvTimer.setText(str);
                    binding.tvTimerDummy.setText(dummyTimerText);

                    // While the leaderboard is showing, the same text is pushed into the fragment
                    // so its own countdown stays in step with the header.
                    if (getCurrentContentFragment() instanceof ChallengeAdminLeaderboardFragment) {
                        ((ChallengeAdminLeaderboardFragment) getCurrentContentFragment()).setLeaderboardTimer(str);
                    }
                }

                // Captures timerType, so the finish handler knows which stage ended even if the
                // screen has since changed.
                public void onFinish() {
                    onTimerFinish(timerType);
                }
            }.start();
        } else {
            onTimerFinish(timerType);
        }
    }


    /**
     * Decides the next step from the screen currently shown, not only from the timer type. A timer
     * that finishes after a screen change is handled by the new screen's branch.
     */
    private void onTimerFinish(ChallengeEnums.TimerType timerType) {

        // If timer for participants is passed.
        if (getCurrentContentFragment() instanceof ChallengeAdminParticipantsFragment) {
            // The pre-start chain runs ON to CLOSED to PRESENCE_RECEIVE to AFTER_START_TIME. At
            // each step the list is reloaded so enrollment changes show.
            if (timerType == ChallengeEnums.TimerType.PARTICIPATION_LIST_ENROLL_ON_TIMER) {
                showTimer(ChallengeEnums.TimerType.PARTICIPATION_LIST_ENROLL_CLOSED_TIMER);
                ((ChallengeAdminParticipantsFragment) getCurrentContentFragment()).getDataFromAPI(true);
            } else if (timerType == ChallengeEnums.TimerType.PARTICIPATION_LIST_ENROLL_CLOSED_TIMER) {
                // Marks the fragment as closed for enrollment before reloading, so the reload
                // reflects the closed phase.
                showTimer(ChallengeEnums.TimerType.PARTICIPATION_LIST_PRESENCE_RECEIVE_TIMER);
                ((ChallengeAdminParticipantsFragment) getCurrentContentFragment()).enrollStatus = 1;
                ((ChallengeAdminParticipantsFragment) getCurrentContentFragment()).getDataFromAPI(true);
            } else if (timerType == ChallengeEnums.TimerType.PARTICIPATION_LIST_PRESENCE_RECEIVE_TIMER) {
                // Shows the generate-participants button again after the reload so the admin can
                // start once the start time has passed.
                showTimer(ChallengeEnums.TimerType.PARTICIPATION_LIST_AFTER_START_TIME_TIMER);
                ((ChallengeAdminParticipantsFragment) getCurrentContentFragment()).enrollStatus = 1;
                ((ChallengeAdminParticipantsFragment) getCurrentContentFragment()).getDataFromAPI(true);
                ((ChallengeAdminParticipantsFragment) getCurrentContentFragment()).showGenerateParticipantsButton();
            }
        } // If timer for teams is passed.
        else if (getCurrentContentFragment() instanceof ChallengeAdminTeamsListFragment) {
            binding.tvTimer.setText(String.format(Locale.US, "%02d:%02d", 0, 0));
            binding.tvTimerDummy.setText(String.format(Locale.US, " %02d:%02d ", 0, 0));
            ((ChallengeAdminTeamsListFragment) getCurrentContentFragment()).doVerifyTeamStatusOnTimerFinished();
        } // If timer for leaderboard is passed.
        else if (getCurrentContentFragment() instanceof ChallengeAdminLeaderboardFragment) {
            binding.tvTimer.setText(String.format(Locale.US, "%02d:%02d", 0, 0));
            binding.tvTimerDummy.setText(String.format(Locale.US, " %02d:%02d ", 0, 0));
            // When the leaderboard countdown ends, play moves to the spin wheel for the next
            // question.
            openSpinWheelFragment(currentQuestionPosition + 1);
        } // Any other screen, e.g. the question screen.
        else {
            // The question screen reaches here. Its timer only zeroes the display, and the next
            // step comes from the flow that fetches the leaderboard.
            binding.tvTimer.setText(String.format(Locale.US, "%02d:%02d", 0, 0));
            binding.tvTimerDummy.setText(String.format(Locale.US, " %02d:%02d ", 0, 0));
        }
    }

    // <editor-fold defaultstate="collapsed" desc="-------------------- Contract View --------------------">

    @Override
    public void onAblyTokenSuccess(String responseString) {
        ablyAuthenticationByToken(responseString);
    }

    /**
     * Both the dialog request and the full-screen request end here, and showInDialog says which
     * one made it. An empty or missing data array shows a retry notice without changing screens.
     */
    @Override
    public void onSuccessOfGetAllTeams(String response, boolean showInDialog) {
        try {
            baseActivity.dismissProgressDialog();
            JSONObject rootObj = new JSONObject(response);
            JSONArray dataArray = rootObj.optJSONArray("data");
            if (dataArray != null && dataArray.length() > 0) {
                // Only the dialog path fills teamsDataArray, so the floating button can reuse it
                // without another fetch.
                if (showInDialog) {
                    teamsDataArray = dataArray;
                    ChallengeZAllTeamsListDialogFragment dialogFragment = ChallengeZAllTeamsListDialogFragment.newInstance("",
                            dataArray);
                    dialogFragment.show(getSupportFragmentManager(), "AllTeamsDialogView");
                } else {
                    openTeamsListFragment(dataArray);
                    sendAblyMessage(ChallengeEnums.AblyAdminMessageType.TEAM_GENERATED, null);
                }
            } else {
                DialogUtils.showNotifyDialog(baseActivity, "Team data not available at the moment! Please " +
                                "try again!",
                        null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds play state after an interruption from the server copy of the challenge. The next
     * position is one past the last published question, and an empty value means start at 0. When
     * that position equals the question count, every question has been asked, so it steps back to
     * the last one and reloads its leaderboard. Otherwise it reopens the next question.
     */
    @Override
    public void onSuccessOfGetChallengeDetailsForResume(String response) {
        try {
            baseActivity.dismissProgressDialog();
            JSONObject rootObject = new JSONObject(response);
            JSONObject dataObj = rootObject.optJSONObject("data");
            if (dataObj == null) {
                dataObj = new JSONObject();
            }
            JSONArray topicsArray = dataObj.optJSONArray("topics");
            if (topicsArray != null && topicsArray.length() > 0) {
                setTopics(topicsArray);
            }

            // Setting the question number.
            if (challengeDetailsModel.getLastPublishedQuesPos().isEmpty()) {
                currentQuestionPosition = 0;
            } else {
                try {
                    // Example: last published "2" resumes at position 3. A value that is not a
                    // number leaves the position unchanged.
                    int currentPos = Integer.parseInt(challengeDetailsModel.getLastPublishedQuesPos()) + 1;
                    currentQuestionPosition = currentPos;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // Example: 5 questions with last published "4" gives 5, which equals the count, so the
            // leaderboard of the question at index 4 is restored.
            if (currentQuestionPosition == challengeDetailsModel.getNoOfQuestions()) {

                // Steps back onto the last question so the leaderboard is tied to it and counts as
                // the final one.
                currentQuestionPosition--;

                JSONArray questionsArray = dataObj.optJSONArray("questions");
                String currentQuestionId = "";
                if (questionsArray != null) {
                    try {
                        // Rebuilds the payload that the question stage would have published, with
                        // current_pos and timer_ts. Later viewer replays therefore have a question
                        // to send.
                        JSONObject quesObj = questionsArray.optJSONObject(currentQuestionPosition);
                        ChalQuestionModel questionModel = new Gson().fromJson(quesObj.toString(), ChalQuestionModel.class);
                        currentQuestionId = questionModel.getId() + "";

                        // JSONObject.put can throw JSONException, which is handled by the outer
                        // catch and ends with a toast.
                        quesObj.put("current_pos", currentQuestionPosition);
                        quesObj.put("timer_ts", System.currentTimeMillis());
                        lastPublishedContentOfParticipantChannel = quesObj.toString();

                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                // The loader is shown before the leaderboard request, so openLeaderboardFragment
                // can reveal the result through the normal flag handshake.
                this.currentQuestionId = Integer.parseInt(currentQuestionId);
                showLoaderFragment(ChallengeEnums.LoaderType.EXISTING_LEADER_BOARD_LOADER);
                presenter.getLeaderboardList(challengeDetailsModel.getId() + "", currentQuestionId);

            } else {
                JSONArray questionsArray = dataObj.optJSONArray("questions");
                // With a random-question challenge, the whole list is stored, so later spins can
                // index into it, and the next question opens right away.
                if (challengeDetailsModel.getRandomQuestions() == 1) {
                    if (questionsArray != null && questionsArray.length() > 0) {
                        ArrayList<ChalQuestionModel> questionModelArrayList = new ArrayList<>();
                        for (int i = 0; i < questionsArray.length(); i++) {
                            JSONObject obj = questionsArray.optJSONObject(i);
                            ChalQuestionModel questionModel = new Gson().fromJson(obj.toString(), ChalQuestionModel.class);
                            questionModelArrayList.add(questionModel);
                        }

                        setRandomQuestions(questionModelArrayList);
                        openQuestionFragment(questionModelArrayList.get(currentQuestionPosition));
                    }

                } else {
                    if (questionsArray != null && questionsArray.length() > 0) {

                        // For a challenge without random questions, a position equal to the array
                        // length opens the spin wheel there, and the wheel then gets a null
                        // question. Otherwise the question at that index is opened.
                        if (currentQuestionPosition == questionsArray.length()) {
                            openSpinWheelFragment(currentQuestionPosition);
                        } else {
                            JSONObject obj = questionsArray.optJSONObject(currentQuestionPosition);
                            ChalQuestionModel questionModel = new Gson().fromJson(obj.toString(), ChalQuestionModel.class);
                            openQuestionFragment(questionModel);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            baseActivity.commonUtils.Toast_Short("Exception in get questions!");
        }
    }

    /**
     * The first step of a fresh start: it stores the questions, then fetches topics, and the
     * topics callback opens the spin wheel. With no questions, the only way out is to close with
     * the refresh result.
     */
    @Override
    public void onSuccessOfGetChallengeDetailsWithQuestions(String response) {
        try {
            baseActivity.dismissProgressDialog();
            JSONObject rootObject = new JSONObject(response);
            JSONObject dataObj = rootObject.optJSONObject("data");
            if (dataObj == null) {
                dataObj = new JSONObject();
            }
            JSONArray questionsArray = dataObj.optJSONArray("questions");
            if (questionsArray != null && questionsArray.length() > 0) {
                ArrayList<ChalQuestionModel> questionModelArrayList = new ArrayList<>();
                for (int i = 0; i < questionsArray.length(); i++) {
                    JSONObject obj = questionsArray.optJSONObject(i);
                    ChalQuestionModel questionModel = new Gson().fromJson(obj.toString(), ChalQuestionModel.class);
                    questionModelArrayList.add(questionModel);
                }

                setRandomQuestions(questionModelArrayList);
                // Topics are fetched only after the question list is stored, because the spin
                // wheel for position 0 reads from it.
                getChallengeTopics();
            } else {
                // Cancels the timer before finishing so no pending onFinish touches views after
                // the activity closes.
                DialogUtils.showNotifyDialog(baseActivity, "Questions not available! Please try later!", new DialogUtils.OkCommunicator() {
                    @Override
                    public void onOkClicked() {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        setResult(ChallengeAdminListActivity.CHALLENGE_LIST_REFRESH_CODE);
                        finish();
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
            baseActivity.commonUtils.Toast_Short("Exception in get questions!");
        }
    }

    /**
     * Stores the topics, sends them to participants as the topic-selection stage, hides the loader
     * and opens the wheel for the first question.
     */
    @Override
    public void onSuccessOfGetTopics(String response) {
        try {
            baseActivity.dismissProgressDialog();
            JSONObject rootObject = new JSONObject(response);
            JSONArray topicsArray = rootObject.optJSONArray("data");
            if (topicsArray != null && topicsArray.length() > 0) {
                setTopics(topicsArray);
                // Sent before the wheel opens, so on success
                // lastPublishedContentOfParticipantChannel holds the topics. A later
                // TOPIC_SELECTED at position 0 replays that value to viewers.
                sendAblyMessage(ChallengeEnums.AblyAdminMessageType.TOPIC_SELECTION_ON, topicsArray.toString());
                binding.frameLayoutLoader.setVisibility(View.GONE);
                // Position 0 marks the start of a fresh run.
                openSpinWheelFragment(0);
            } else {
                DialogUtils.showNotifyDialog(baseActivity, "Topics not available!", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            baseActivity.commonUtils.Toast_Short("Exception in get topics!");
        }
    }

    /**
     * An empty array still opens the leaderboard. Only a missing data field shows the notice, and
     * any parse error is shown as its message.
     */
    @Override
    public void onSuccessOfGetLeaderboardList(String response) {
        try {
            JSONObject rootObject = new JSONObject(response);
            JSONArray dataArray = rootObject.optJSONArray("data");

            if (dataArray != null) {
                openLeaderboardFragment(dataArray);
            } else {
                DialogUtils.showNotifyDialog(baseActivity, "Data not available!", new DialogUtils.OkCommunicator() {
                    @Override
                    public void onOkClicked() {

                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showNotifyDialog(baseActivity, e.getMessage(), null);
        }
    }

    @Override
    public void onSuccessOfUpdateCompleteStatus(String response) {
        try {
            baseActivity.dismissProgressDialog();
            JSONObject rootObject = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
            baseActivity.commonUtils.Toast_Short("Exception in update status!");
        }
    }

    /**
     * Falls back to the generic string resource when the presenter gives no message.
     */
    @Override
    public void showResultsError(String errorMessage) {
        dismissProgressDialog();
        errorMessage = TextUtils.isEmpty(errorMessage) ? getString(R.string.something_went_wrong) : errorMessage;
        DialogUtils.showNotifyDialog(baseActivity, errorMessage, null);
    }

    /**
     * Shows the message as a toast before handing off to the base activity's token-expiry
     * handling.
     */
    @Override
    public void showSessionExpired(String message) {
        dismissProgressDialog();
        DialogUtils.showToast(context, message);
        tokenExpired();
    }


    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="-------------------- Loader Timer and ScreenClose Listener ----------------------">

    @Override
    public void onLoaderTimerFinished(ChallengeEnums.LoaderType loaderType) {
        // Sets one half of the loader handshake. closeLoaderFragment does nothing until a content
        // change has also been requested.
        isLoaderTimerFinished = true;
        closeLoaderFragment();
    }

    /**
     * Closing from the loader screen still needs confirmation. On yes it cancels the timer and
     * returns the refresh result.
     */
    @Override
    public void onLoaderScreenCloseClicked() {

        DialogUtils.showYesOrNoDialog(baseActivity, "Close alert!", "Do you want to close?", new DialogUtils.YesOrNoCommunicator() {
            @Override
            public void onYesClicked() {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                setResult(ChallengeAdminListActivity.CHALLENGE_LIST_REFRESH_CODE);
                finish();
            }

            @Override
            public void onNoClicked() {

            }
        });

    }
    // </editor-fold>

    @Override
    public void onReachedFinalLeaderboard() {
        // Changes only the wording of the later back-press dialog. Closing still needs
        // confirmation.
        closeMessage = "Challenge completed successfully! Do you want to close?";
    }

    /**
     * The leaderboard's close button goes through the same guarded back-press path.
     */
    @Override
    public void onClickLeaderboardClose() {
        onBackPressed();
    }

    // <editor-fold defaultstate="collapsed" desc="-------------------- Interface Connector --------------------">

    @Override
    public void initiateTimerProcess() {
        // Only phases 0 and 1 start a countdown. A completed challenge (2) shows no timer, which
        // matches the hidden timer row in initializeView.
        if (enrollStatus == 0) {
            binding.tvScreenHint.setTextColor(Color.parseColor("#FF9E57"));
            binding.tvScreenHint.setText("Enrollment is open now and will be closed within");
            showTimer(ChallengeEnums.TimerType.PARTICIPATION_LIST_ENROLL_ON_TIMER);
        } else if (enrollStatus == 1) {
            binding.tvScreenHint.setTextColor(Color.parseColor("#6DC972"));
            binding.tvScreenHint.setText("Enrollment closed! The challenge-initiating will begin within");
            showTimer(ChallengeEnums.TimerType.PARTICIPATION_LIST_ENROLL_CLOSED_TIMER);
        }
    }

    /**
     * Both parts are shown as given, for example "3/20".
     */
    @Override
    public void setParticipantCount(String presentCount, String totalParticipants) {
        binding.tvUserCount.setText(Html.fromHtml(String.format(Locale.US,
                "%s/%s", presentCount, totalParticipants)));
    }

    /**
     * When the dialog is wanted, a progress dialog is shown. Otherwise the full-screen loader
     * covers the switch to the team list. Without a network connection only a toast is shown and
     * nothing is requested.
     */
    @Override
    public void getAllTeamsList(String challengeId, boolean isOpenInDialog) {
        if (baseActivity.isNetworkAvailable()) {
            if (isOpenInDialog) {
                baseActivity.showProgressDialog("Getting all generated teams list!");
            } else {
                showLoaderFragment(ChallengeEnums.LoaderType.GENERATING_ALL_TEAM_LOADER);
            }

            presenter.getAllTeams(challengeId, isOpenInDialog);
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    /**
     * Cancels the running countdown and resets both handshake flags. The loader then stays up
     * until its own timer finishes and the next content fragment has been requested.
     */
    @Override
    public void showLoaderFragment(ChallengeEnums.LoaderType loaderType) {

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        try {
            binding.frameLayoutLoader.setVisibility(View.VISIBLE);
            // Resetting the flags here means that a change request made before this call cannot
            // reveal the new loader early.
            isLoaderTimerFinished = false;
            isChangeFragmentRequestCame = false;
            ChallengeScreensLoaderFragment fragment = ChallengeScreensLoaderFragment.getInstance(loaderType);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.screen_alpha_in, R.anim.screen_alpha_out,
                    R.anim.screen_backward_in, R.anim.screen_backward_out);
            fragmentTransaction.replace(R.id.frame_layout_loader, fragment, "LoaderFragment");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            // Recolors the status bar to match the loader overlay.
            setStatusBarForLoaderView(baseActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to the UI thread because it is reached from fragment timer callbacks as well as from
     * network results.
     */
    @Override
    public void closeLoaderFragment() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Example: if the teams list arrives before the loader animation ends, the first
                // call returns here, and the loader's finish callback makes the second call that
                // reveals the screen.
                if (isLoaderTimerFinished && isChangeFragmentRequestCame) {
                    binding.frameLayoutLoader.setVisibility(View.GONE);
                    // Runs the committed replace now, so the instanceof checks below see the new
                    // fragment and not the one it replaced.
                    getSupportFragmentManager().executePendingTransactions();

                    // The captain-confirmation countdown starts only when the team list is
                    // revealed. Its start time is sent so participants can line their own timer up
                    // with it.
                    if (getCurrentContentFragment() instanceof ChallengeAdminTeamsListFragment) {
                        showTimer(ChallengeEnums.TimerType.TEAMS_SCREEN_TIMER);
                        sendAblyMessage(ChallengeEnums.AblyAdminMessageType.SHOW_TEAM_TIMER,
                                "" + System.currentTimeMillis());
                    }

                    if (getCurrentContentFragment() instanceof ChallengeAdminLeaderboardFragment) {
                        // The leaderboard payload is timestamp_position_questionId, for example
                        // "<ts>_2_57".
                        if (((ChallengeAdminLeaderboardFragment) getCurrentContentFragment()).isFinalLeaderBoard) {
                            sendAblyMessage(ChallengeEnums.AblyAdminMessageType.FINAL_LEADER_BOARD,
                                    System.currentTimeMillis() + "_" + currentQuestionPosition + "_" + currentQuestionId);
                            // Closing Ably is delayed by one second, which gives the final publish
                            // issued just before time to leave before the channels detach.
                            binding.getRoot().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    closeABLY();
                                }
                            }, 1000);

                        } else {
                            // A leaderboard that is not the last one starts its countdown, and its
                            // finish opens the spin wheel for the next position.
                            sendAblyMessage(ChallengeEnums.AblyAdminMessageType.LEADER_BOARD,
                                    System.currentTimeMillis() + "_" + currentQuestionPosition + "_" + currentQuestionId);
                            showTimer(ChallengeEnums.TimerType.LEADER_BOARD_TIMER);
                        }

                    }
                }
            }
        });
    }

    /**
     * Drops the overlay without touching the handshake flags or the back stack entry.
     */
    @Override
    public void hideTheLoaderScreenOnErrorCases() {
        binding.frameLayoutLoader.setVisibility(View.GONE);
    }

    /**
     * Stops the previous timer, opens the list and sets its side of the handshake. The captain
     * timer starts later, when the loader closes.
     */
    @Override
    public void openTeamsListFragment(JSONArray jsonArray) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        binding.tvTimer.setText("00:00");
        changeFragment(ChallengeAdminTeamsListFragment.getInstance(jsonArray, false),
                "TeamsFragment");
        // Must be set after changeFragment so the reveal logic finds the teams fragment as the
        // current content.
        isChangeFragmentRequestCame = true;
        closeLoaderFragment();
    }

    /**
     * Shows the progress dialog and asks for the challenge with its progress so far. The response
     * is handled in onSuccessOfGetChallengeDetailsForResume.
     */
    @Override
    public void resumeTheChallenge() {
        if (baseActivity.isNetworkAvailable()) {
            baseActivity.showProgressDialog("Loading the challenge!");
            presenter.getChallengeDetailsForResume("" + challengeDetailsModel.getId());
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    /**
     * This is the fresh-start counterpart of resumeTheChallenge, and its result goes to
     * onSuccessOfGetChallengeDetailsWithQuestions.
     */
    @Override
    public void getChallengeQuestions() {
        if (baseActivity.isNetworkAvailable()) {
            baseActivity.showProgressDialog("Loading the challenge!");
            presenter.getChallengeDetailsWithQuestions("" + challengeDetailsModel.getId());
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    /**
     * Asks for topics filtered by the challenge's categories and its degree/department selection.
     */
    @Override
    public void getChallengeTopics() {
        if (baseActivity.isNetworkAvailable()) {
            baseActivity.showProgressDialog("Configuring the spin wheel!");
            // Wraps the model's id values in JSON arrays, which is the shape the presenter's topic
            // request takes.
            JSONArray jsonArray = new JSONArray(challengeDetailsModel.getCategoryIds());
            JSONArray dArray = new JSONArray(challengeDetailsModel.getCollegeUniversityDegreeDepartmentId());
            presenter.getTopics(jsonArray, dArray);
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    /**
     * Records the position as current and opens the wheel for it. Only a position inside the
     * question list hands over a question; any other position passes null.
     */
    @Override
    public void openSpinWheelFragment(int currentQuestionPosition) {

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Updated before the fragment is built, so everything published from the wheel screen
        // carries this position.
        this.currentQuestionPosition = currentQuestionPosition;

        changeFragment(ChallengeAdminTopicSelectionFragment.getInstance(
                        randomQuestionsModel != null && currentQuestionPosition < randomQuestionsModel.size() ?
                                randomQuestionsModel.get(this.currentQuestionPosition) : null),
                "SpinTopicFragment");
    }

    /**
     * Publishes the question to participants, with current_pos and timer_ts added, and starts the
     * answer countdown.
     */
    @Override
    public void openQuestionFragment(ChalQuestionModel questionModel) {

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // If the round trip through Gson fails, the empty object from above is sent instead.
        String questionAPIResponse = new Gson().toJson(questionModel);
        JSONObject questionObj = new JSONObject();
        try {
            questionObj = new JSONObject(questionAPIResponse);
            // Adding current pos to the json obj and sending it to ably.
            questionObj.put("current_pos", currentQuestionPosition);
            questionObj.put("timer_ts", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Stored so that later leaderboard payloads can name the question.
        currentQuestionId = questionModel.getId();
        changeFragment(ChallengeAdminQuesViewFragment.getInstance(questionModel), "QuestionFragment");
        // The QUESTION publish also replays the previous topic-selected payload to viewers.
        sendAblyMessage(ChallengeEnums.AblyAdminMessageType.QUESTION, questionObj.toString());

        binding.tvScreenHint.setText("Participants are submitting their answer!");
        showTimer(ChallengeEnums.TimerType.QUESTION_SCREEN_TIMER);
    }

    /**
     * Opens the standings for the current position. A position equal to the question count minus
     * one counts as final. Example: with 5 questions, position 4 is final and the challenge is
     * marked complete on the server.
     */
    @Override
    public void openLeaderboardFragment(JSONArray jsonArrayOfLB) {

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        binding.tvTimer.setText("00:00");
        // The final flag is passed to the fragment, and closeLoaderFragment reads it back to
        // choose between the final and the regular leaderboard messages.
        boolean isFinalLeaderBoard = currentQuestionPosition == challengeDetailsModel.getNoOfQuestions() - 1;

        changeFragment(ChallengeAdminLeaderboardFragment.getInstance((ChallengeEnums.ParticipantType) bundle.getSerializable(KEY_PARTICIPATION_TYPE), "",
                        false, isFinalLeaderBoard, "", jsonArrayOfLB.toString(), 0L,
                        currentQuestionPosition),
                "LeaderboardFragment");
        isChangeFragmentRequestCame = true;
        closeLoaderFragment();

        // Only the last leaderboard marks the challenge complete.
        if (isFinalLeaderBoard) {
            presenter.updateChallengeCompleteStatus("" + challengeDetailsModel.getId());
        }
    }

    /**
     * Skips the failed leaderboard and moves play on to the next question's wheel.
     */
    @Override
    public void openNextQuestionSpinWheelIfAnyErrorOnLeaderboard(int errNo) {
        binding.frameLayoutLoader.setVisibility(View.GONE);
        openSpinWheelFragment(currentQuestionPosition + 1);
    }

    /**
     * Maps each admin stage to Ably events. Participants get the live payload under the stage's
     * lower-case name. For the topic-selected, question and leaderboard stages, viewers get the
     * previous participant payload under the previous stage's name, which keeps them one step
     * behind.
     */
    @Override
    public void sendAblyMessage(ChallengeEnums.AblyAdminMessageType type, String message) {

        // This if is separate from the chain below. TEAM_GENERATED carries only the challenge id
        // and goes only to participants.
        if (type == ChallengeEnums.AblyAdminMessageType.TEAM_GENERATED) {
            publishMessageToParticipantAblyChannel(
                    ChallengeEnums.AblyAdminMessageType.TEAM_GENERATED.toString().toLowerCase(),
                    challengeDetailsModel.getId() + "");
        }

        // Example: TEAM_REGENERATED goes out with the event name "team_regenerated" and the
        // challenge id as data.
        if (type == ChallengeEnums.AblyAdminMessageType.SHOW_TEAM_TIMER) {
            publishMessageToParticipantAblyChannel(
                    ChallengeEnums.AblyAdminMessageType.SHOW_TEAM_TIMER.toString().toLowerCase(),
                    message);
        } else if (type == ChallengeEnums.AblyAdminMessageType.TEAM_REGENERATED) {
            publishMessageToParticipantAblyChannel(
                    ChallengeEnums.AblyAdminMessageType.TEAM_REGENERATED.toString().toLowerCase(),
                    challengeDetailsModel.getId() + "");
        } else if (type == ChallengeEnums.AblyAdminMessageType.TOPIC_SELECTION_ON) {
            // The TEAM_GENERATED replay to viewers is sent only for participation type 1. It
            // carries the challenge id, as TEAM_GENERATED does, since viewers load the teams by it.
            if (challengeDetailsModel.getParticipationType() == 1) {
                publishMessageToViewerAblyChannel(
                        ChallengeEnums.AblyAdminMessageType.TEAM_GENERATED.toString().toLowerCase(),
                        challengeDetailsModel.getId() + "");
            }

            publishMessageToParticipantAblyChannel(
                    ChallengeEnums.AblyAdminMessageType.TOPIC_SELECTION_ON.toString().toLowerCase(),
                    message);
        } else if (type == ChallengeEnums.AblyAdminMessageType.TOPIC_SELECTED) {
            // At the first question, the previous participant payload is the topic list, and it is
            // replayed to viewers as topic selection.
            if (currentQuestionPosition == 0) {
                publishMessageToViewerAblyChannel(
                        ChallengeEnums.AblyAdminMessageType.TOPIC_SELECTION_ON.toString().toLowerCase(),
                        lastPublishedContentOfParticipantChannel);
            } else {
                String leaderboardContentForViewer = "";

                // For later questions, the previous participant payload is a leaderboard string
                // "ts_pos_qid". Its position and question id are reused with a fresh timestamp.
                // Example: "<old>_2_57" becomes "<now>_2_57". Any other content gives an empty
                // string, which the viewer publisher skips.
                if (!lastPublishedContentOfParticipantChannel.isEmpty()) {
                    if (lastPublishedContentOfParticipantChannel.contains("_")) {
                        String[] arr = lastPublishedContentOfParticipantChannel.split("_");
                        String currentPos = "";
                        if (arr.length > 1) {
                            currentPos = arr[1];
                        }
                        String questionId = "";
                        if (arr.length > 2) {
                            questionId = arr[2];
                        }
                        leaderboardContentForViewer = System.currentTimeMillis() + "_" + currentPos +
                                "_" + questionId;
                    }
                }

                publishMessageToViewerAblyChannel(
                        ChallengeEnums.AblyAdminMessageType.LEADER_BOARD.toString().toLowerCase(),
                        leaderboardContentForViewer);
            }

            publishMessageToParticipantAblyChannel(
                    ChallengeEnums.AblyAdminMessageType.TOPIC_SELECTED.toString().toLowerCase(),
                    message);
        } else if (type == ChallengeEnums.AblyAdminMessageType.QUESTION) {
            // Viewers now see the topic that was selected before this question.
            publishMessageToViewerAblyChannel(
                    ChallengeEnums.AblyAdminMessageType.TOPIC_SELECTED.toString().toLowerCase(),
                    lastPublishedContentOfParticipantChannel);

            publishMessageToParticipantAblyChannel(
                    ChallengeEnums.AblyAdminMessageType.QUESTION.toString().toLowerCase(),
                    message);
        } else if (type == ChallengeEnums.AblyAdminMessageType.LEADER_BOARD) {
            // When the leaderboard opens, viewers get the question that was just answered.
            publishMessageToViewerAblyChannel(
                    ChallengeEnums.AblyAdminMessageType.QUESTION.toString().toLowerCase(),
                    lastPublishedContentOfParticipantChannel);

            publishMessageToParticipantAblyChannel(
                    ChallengeEnums.AblyAdminMessageType.LEADER_BOARD.toString().toLowerCase(),
                    message);
        } else if (type == ChallengeEnums.AblyAdminMessageType.FINAL_LEADER_BOARD) {
            // The final leaderboard replays the last question to viewers in the same way as a
            // regular leaderboard.
            publishMessageToViewerAblyChannel(
                    ChallengeEnums.AblyAdminMessageType.QUESTION.toString().toLowerCase(),
                    lastPublishedContentOfParticipantChannel);

            publishMessageToParticipantAblyChannel(
                    ChallengeEnums.AblyAdminMessageType.FINAL_LEADER_BOARD.toString().toLowerCase(),
                    message);
        } else if (type == ChallengeEnums.AblyAdminMessageType.FAILED) {
            publishMessageToParticipantAblyChannel(
                    ChallengeEnums.AblyAdminMessageType.FAILED.toString().toLowerCase(),
                    message);
        } else if (type == ChallengeEnums.AblyAdminMessageType.CLOSE) {
            publishMessageToParticipantAblyChannel(
                    ChallengeEnums.AblyAdminMessageType.CLOSE.toString().toLowerCase(),
                    message);
        }
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="-------------------- API Response --------------------">

    private void getAblyTokenResponse() {
        // Send API
        presenter.getAblyToken("" + challengeDetailsModel.getId());
    }


    /**
     * Builds a realtime client whose auth callback returns the server's token request parsed from
     * the captured response. Each time the library asks for a token, it gets that same parsed
     * response. Channels are attached only after the connection reports the connected state.
     */
    private void ablyAuthenticationByToken(final String responseString) {
        try {
            Log.d(TAG_ABLY, "AblyAuth Response received");

            ClientOptions options = new ClientOptions();
            // The callback runs on the library's schedule, not here, so a malformed response
            // surfaces as an auth failure and not as an exception from this method.
            options.authCallback = new Auth.TokenCallback() {
                @Override
                public Object getTokenRequest(Auth.TokenParams params) {
                    tokenRequest = new Gson().fromJson(responseString, Auth.TokenRequest.class);
                    return tokenRequest;
                }
            };
            // A new client is built on every token response, including the retry after a failure.
            // That retry follows closeABLY on the old client.
            ablyRealtime = new AblyRealtime(options);


            // Handles only the connected and failed states. Other states are just logged.
            ablyRealtime.connection.on(new ConnectionStateListener() {

                @Override
                public void onConnectionStateChanged(ConnectionStateChange state) {
                    Log.i(TAG_ABLY, "New state is " + state.current.name());

                    // Ably delivers state changes off the main thread, so channel setup and
                    // dialogs are posted to the UI thread.
                    switch (state.current) {
                        // Both channel ids come from the challenge model. An empty id skips that
                        // channel.
                        case connected:
                            isAblyConnected = true;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    connectParticipantAblyChannel(challengeDetailsModel.getParticipationChannelId());
                                    connectViewerAblyChannel(challengeDetailsModel.getViewerChannelId());
                                }
                            });
                            break;
                        // After OK, the client is closed. A failure reason code of 40300 then
                        // closes the screen, and any other code requests a fresh token, which
                        // rebuilds the client.
                        case failed:
                            isAblyConnected = false;
                            Log.e(TAG_ABLY, "Full Error : " + state.reason);
                            Log.e(TAG_ABLY, "Error Msg : " + state.reason.message);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    String msg = "Connection failed! Please try again!";
                                    // state is read later inside nested callbacks. It must be
                                    // effectively final for those anonymous classes to capture it.
                                    if (state.reason.code == 40300) {
                                        msg = "Internal connection issue! Please contact support team!";
                                    }

                                    DialogUtils.showNotifyDialog(baseActivity, msg,
                                            new DialogUtils.OkCommunicator() {
                                                @Override
                                                public void onOkClicked() {
                                                    closeABLY();
                                                    if (state.reason.code == 40300) {
                                                        finish();
                                                    } else {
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
        } catch (AblyException e) {
            e.printStackTrace();
            // Only a failure while building the client lands here, and this path closes the screen
            // instead of retrying.
            DialogUtils.showNotifyDialog(baseActivity, "Got connection exception! Please try again!", new DialogUtils.OkCommunicator() {
                @Override
                public void onOkClicked() {
                    finish();
                }
            });
        }

    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="-------------------- ABLY Server update  --------------------">

    private void connectParticipantAblyChannel(String participantAblyChannelId) {
        // Listens on the participant channel for team status events and presence changes. Existing
        // listeners are cleared first, so a repeated connected event does not deliver each message
        // twice.
        if (isAblyConnected) {
            if (participantAblyChannelId == null || participantAblyChannelId.isEmpty()) {
                return;
            }

            participantChannel = ablyRealtime.channels.get(participantAblyChannelId);
            try {
                participantChannel.unsubscribe();
                participantChannel.presence.unsubscribe();
                if (canLoadTeams) {
                    proceedToGetTeamDetailsAfterAblyConnectSuccess();
                    canLoadTeams = false;
                }

                // Message callbacks arrive off the UI thread. Updates are handed to the team list
                // only while that list is the current screen; on other screens they are dropped.
                participantChannel.subscribe(new Channel.MessageListener() {
                    @Override
                    public void onMessage(final Message message) {
                        Log.d(TAG_ABLY, "Message Received : ClientId - " + message.clientId);
                        if (message.data != null) {
                            Log.i(TAG_ABLY, "Message Received : NAME - `" + message.name
                                    + "`; Message with data: " + message.data);
                        }


                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Data is "teamId_status". Data without an underscore throws on
                                // the index, and the catch just logs it.
                                if (message.name.equalsIgnoreCase("captain_confirmed")) {
                                    if (message.data != null) {

                                        String msgData = (String) message.data;
                                        try {
                                            // Only the first two fields are used. Example: "14_1"
                                            // gives team 14 with status 1.
                                            String teamId = msgData.split("_")[0];
                                            String captainStatus = msgData.split("_")[1];

                                            if (getCurrentContentFragment() instanceof ChallengeAdminTeamsListFragment) {
                                                ((ChallengeAdminTeamsListFragment) getCurrentContentFragment()).updateTeamCaptainStatus(teamId, captainStatus);
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else if (message.name.equalsIgnoreCase("team_member_status")) {
                                    if (message.data != null) {

                                        String msgData = (String) message.data;
                                        try {
                                            String teamId = msgData.split("_")[0];
                                            String memberStatus = msgData.split("_")[1];

                                            if (getCurrentContentFragment() instanceof ChallengeAdminTeamsListFragment) {
                                                ((ChallengeAdminTeamsListFragment) getCurrentContentFragment()).updateTeamMemberActiveStatus(teamId, memberStatus);
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });

                    }
                });


                // Presence events mark participants active or inactive on the participants list,
                // and only while that list is shown.
                participantChannel.presence.subscribe(new Presence.PresenceListener() {
                    @Override
                    public void onPresenceMessage(final PresenceMessage message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d(TAG_ABLY, "Presence Message Received Action : " + message.action.name());
                                Log.d(TAG_ABLY, "Presence Message Received ClientId : " + message.clientId);
                                // The admin's own presence is ignored by comparing the id part of
                                // the client id with the logged-in user's id.
                                String strClientId1 = message.clientId.split("-")[0];
                                int exactClientId = dataUtils.getUserID();

                                if (strClientId1.equalsIgnoreCase(exactClientId + "")) {
                                    Log.w(TAG_ABLY, "ClientId belongs to same logged in user! so no further action taken!");
                                    return;
                                }


                                if (message.data != null) {
                                    Log.i(TAG_ABLY, "Presence Message Received `" + message.memberKey()
                                            + "`; Message with data: " + message.data);
                                }

                                // Uses the clientId layout built in onCreate, id-name-role. When
                                // the client id has no hyphen, the presence data is split the same
                                // way.
                                String[] splitArray = message.clientId.split("-");
                                if (!message.clientId.contains("-")) {
                                    if (message.data != null) {
                                        splitArray = ((String) message.data).split("-");
                                    }
                                }


                                // If the split yields nothing, the raw client id is used.
                                String receivedClientId = message.clientId;
                                String receivedUserName = "";
                                String receivedUserType = "";
                                if (splitArray.length > 0) {
                                    receivedClientId = splitArray[0];

                                    if (splitArray.length > 1) {
                                        receivedUserName = splitArray[1];
                                    }
                                    if (splitArray.length > 2) {
                                        receivedUserType = splitArray[2];
                                    }
                                    receivedUserName = receivedUserName.replace("%", " ");
                                }

                                // A leave sets status 0. Every other action, such as enter,
                                // present or update, sets status 1.
                                if (message.action == PresenceMessage.Action.leave) {
                                    if (getCurrentContentFragment() instanceof ChallengeAdminParticipantsFragment) {
                                        ((ChallengeAdminParticipantsFragment) getCurrentContentFragment()).updateActiveStatus(receivedClientId, 0);
                                    }
                                } else {
                                    if (getCurrentContentFragment() instanceof ChallengeAdminParticipantsFragment) {
                                        ((ChallengeAdminParticipantsFragment) getCurrentContentFragment()).updateActiveStatus(receivedClientId, 1);
                                    }
                                }
                            }
                        });
                    }
                });

            } catch (AblyException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only looks up the viewer channel. No listeners are added because the admin only publishes to
     * viewers.
     */
    private void connectViewerAblyChannel(String viewerAblyChannelId) {
        if (isAblyConnected) {
            if (viewerAblyChannelId == null || viewerAblyChannelId.isEmpty()) {
                return;
            }
            viewerChannel = ablyRealtime.channels.get(viewerAblyChannelId);
        }
    }

    /**
     * Publishes to participants. On a successful publish the data is recorded as the last
     * participant content, and viewer replays read that value. Since the record happens in the
     * async callback, a viewer replay made right after a publish may still see the earlier value.
     */
    private void publishMessageToParticipantAblyChannel(String eventName, String eventData) {
        try {

            if (participantChannel == null) {
                return;
            }

            participantChannel.publish(eventName, eventData, new CompletionListener() {
                @Override
                public void onSuccess() {
                    Log.i(TAG_ABLY + "MSG", "PARTICIPANT CHANNEL : Message published successfully!");
                    Log.d(TAG_ABLY + "MSG", "PARTICIPANT CHANNEL : Message :- " + eventName.toUpperCase());
                    Log.v(TAG_ABLY + "MSG", "-*-*-*-*-*-");
                    // Only successful publishes change the last participant content, so a failed
                    // publish leaves the previous stage's payload to be replayed.
                    lastPublishedContentOfParticipantChannel = eventData;
                }

                @Override
                public void onError(ErrorInfo reason) {
                    Log.e(TAG_ABLY + "MSG", "PARTICIPANT CHANNEL : Unable to publish message; err = " + reason.message);
                    Log.w(TAG_ABLY + "MSG", "PARTICIPANT CHANNEL : Message :- " + eventName.toUpperCase());
                    Log.v(TAG_ABLY + "MSG", "-*-*-*-*-*-");
                }
            });
        } catch (AblyException e) {
            e.printStackTrace();
        }
    }

    /**
     * Publishes to viewers. It does nothing when the channel is not yet attached or the data is
     * empty, so a replay with nothing recorded is skipped.
     */
    private void publishMessageToViewerAblyChannel(String eventName, String eventData) {
        try {

            if (viewerChannel == null) {
                return;
            }

            if (eventData.isEmpty()) {
                Log.w(TAG_ABLY + "MSG", "VIEWER CHANNEL : There is no message to publish!");
                return;
            }

            viewerChannel.publish(eventName, eventData, new CompletionListener() {
                @Override
                public void onSuccess() {
                    Log.i(TAG_ABLY + "MSG", "VIEWER CHANNEL : Message published successfully!");
                    Log.d(TAG_ABLY + "MSG", "VIEWER CHANNEL : Message :- " + eventName.toUpperCase());
                    Log.v(TAG_ABLY + "MSG", "-*-*-*-*-*-");
                }

                @Override
                public void onError(ErrorInfo reason) {
                    Log.e(TAG_ABLY + "MSG", "VIEWER CHANNEL : Unable to publish message; err = " + reason.message);
                    Log.w(TAG_ABLY + "MSG", "VIEWER CHANNEL : Message :- " + eventName.toUpperCase());
                    Log.v(TAG_ABLY + "MSG", "-*-*-*-*-*-");
                }
            });
        } catch (AblyException e) {
            e.printStackTrace();
        }
    }


    // </editor-fold>

    private void changeFragment(Fragment fragment, String tag) {
        // The floating teams button appears only for participation type 1, and only on the spin
        // wheel, question and leaderboard screens.
        if (challengeDetailsModel.getParticipationType() == 1) {
            if (tag.equalsIgnoreCase("SpinTopicFragment") ||
                    tag.equalsIgnoreCase("QuestionFragment") ||
                    tag.equalsIgnoreCase("LeaderboardFragment")) {
                binding.fabTeams.setVisibility(View.VISIBLE);
            } else {
                binding.fabTeams.setVisibility(View.GONE);
            }
        } else {
            binding.fabTeams.setVisibility(View.GONE);
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.screen_forward_in, R.anim.screen_forward_out,
                R.anim.screen_backward_in, R.anim.screen_backward_out);
        // The tag is checked above to decide the button's visibility, so the names passed by
        // callers must match those strings.
        fragmentTransaction.replace(R.id.frame_layout_weekly_quiz, fragment, tag);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Each screen is pushed onto the back stack, but onBackPressed is overridden and never
        // pops it.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Every instanceof check in the flow goes through this lookup of the main container. It
     * reports the screen as committed, and pending transactions are not included unless they were
     * executed first.
     */
    private Fragment getCurrentContentFragment() {
        Fragment frame = getSupportFragmentManager().findFragmentById(R.id.frame_layout_weekly_quiz);
        Log.i("CurrentFragment", String.valueOf(frame));
        return frame;
    }

    /**
     * Back is ignored while the loader overlay is visible. From the participants list it leaves at
     * once, and from any later screen it asks first using closeMessage.
     */
    @Override
    public void onBackPressed() {
        if (binding.frameLayoutLoader.getVisibility() != View.VISIBLE) {

            if (getSupportFragmentManager().findFragmentById(R.id.frame_layout_weekly_quiz) instanceof ChallengeAdminParticipantsFragment) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                setResult(ChallengeAdminListActivity.CHALLENGE_LIST_REFRESH_CODE);
                finish();
            } else {

                DialogUtils.showYesOrNoDialog(baseActivity, "Close alert!", closeMessage, new DialogUtils.YesOrNoCommunicator() {
                    @Override
                    public void onYesClicked() {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        setResult(ChallengeAdminListActivity.CHALLENGE_LIST_REFRESH_CODE);
                        finish();
                    }

                    @Override
                    public void onNoClicked() {

                    }
                });
            }
        }
    }

    /**
     * Cancels the timer before the views go away, so no tick or finish touches a destroyed
     * binding, and closes the realtime client.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Also reached after the final leaderboard's delayed close, so it can run twice.
        closeABLY();
        super.onDestroy();
    }

    /**
     * Removes listeners and detaches each channel, then closes the client. Each step has its own
     * catch so a failure in one does not skip the rest, and the last catch also covers a client
     * that was never created.
     */
    private void closeABLY() {
        if (participantChannel != null) {
            try {
                participantChannel.presence.unsubscribe();
                participantChannel.unsubscribe();
                participantChannel.detach();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (viewerChannel != null) {
            try {
                viewerChannel.unsubscribe();
                viewerChannel.detach();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            ablyRealtime.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing. View setup runs in initializeView from onCreate.
     */
    @Override
    public void initView() {

    }

    /**
     * This no-argument variant is empty. The loader flow uses the overload that takes a
     * LoaderType.
     */
    @Override
    public void onLoaderTimerFinished() {

    }

    /**
     * Empty. Session expiry from the API is handled in showSessionExpired.
     */
    @Override
    public void onRootTokenExpired() {

    }

}
