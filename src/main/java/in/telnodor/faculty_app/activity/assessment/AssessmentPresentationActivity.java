/*
 * Runs the presenter's side of a live assessment or survey. It gets a realtime token, connects,
 * fetches the session code and questions, and then steps students through the questions over one
 * realtime channel. Control runs from initView to the presenter's token request, then into
 * onAblyTokenSuccess, which builds the client; the first connected state asks for the code, and
 * that reply shows the code screen and subscribes to the channel. Presence events fill studentList
 * and userCount, which gate Start, while student messages update option counts in models, the
 * question fragment and each student's status. Start, Next, the timer and Show Result publish
 * messages for the question at currentQuestionSlide, and closing publishes a stop message before
 * the presenter ends the session.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import configs.ConfigValues;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.contracts.AssessmentPresentationContract;
import in.telnodor.faculty_app.fragment.AssessmentPresentationCodeFragment;
import in.telnodor.faculty_app.fragment.AssessmentPresentationQuestionFragment;
import in.telnodor.faculty_app.fragment.AssessmentPresentationStudentsListDialogFragment;
import in.telnodor.faculty_app.fragment.AssessmentPresentationTimerFragment;
import in.telnodor.faculty_app.model.assessment.AssessmentQuesModel;
import in.telnodor.faculty_app.model.assessment.AssessmentQuesOptionsItem;
import in.telnodor.faculty_app.model.assessment.AssessmentStudentListModel;
import in.telnodor.faculty_app.presenter.AssessmentPresentationPresenter;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StaticKeyValues;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import io.ably.lib.realtime.AblyRealtime;
import io.ably.lib.realtime.Channel;
import io.ably.lib.realtime.CompletionListener;
import io.ably.lib.realtime.ConnectionStateListener;
import io.ably.lib.realtime.Presence;
import io.ably.lib.rest.Auth;
import io.ably.lib.types.AblyException;
import io.ably.lib.types.ErrorInfo;
import io.ably.lib.types.Message;
import io.ably.lib.types.PresenceMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter calls back into this activity through the contract's View methods, and the
 * on-screen question fragment reaches it through its listener interface.
 */
public class AssessmentPresentationActivity extends BaseActivity implements AssessmentPresentationContract.View,
        AssessmentPresentationQuestionFragment.PresentationQuestionViewListener {

    private static final String TAG = "LiveAssess_sliding_";
    @BindView(R.id.ll_presentation_bottom_values)
    LinearLayout llPresentationButtons;
    @BindView(R.id.frame_layout_presentation)
    FrameLayout frameLayout;
    @BindView(R.id.rl_presentation_user_count)
    RelativeLayout rlUserCount;
    @BindView(R.id.tv_presentation_user_count)
    TextView tvUserCount;
    @BindView(R.id.rl_presentation_timer_count)
    RelativeLayout rlTimer;
    @BindView(R.id.tv_presentation_timer_count)
    TextView tvTimerCount;
    @BindView(R.id.tv_presentation_start_timer)
    TextView tvStartTimer;
    @BindView(R.id.btn_presentation_start)
    Button btnStart;
    @BindView(R.id.tv_presentation_close)
    TextView btnClose;
    @BindView(R.id.tv_presentation_next)
    TextView btnNext;
    @BindView(R.id.tv_presentation_total_ques)
    TextView tvTotalQues;
    @BindView(R.id.ll_presentation_show_result)
    LinearLayout llShowQuestionResult;
    @BindView(R.id.tv_presentation_show_result)
    TextView tvShowQuestionResult;
    /**
     * Created by showTimer for each timed question, and cancelled by Next so an old countdown
     * cannot hide the timer of the next question.
     */
    CountDownTimer countDownTimer;
    AssessmentPresentationContract.Presenter presenter;
    BaseActivity baseActivity;
    /**
     * Built in ablyAuthenticationByToken and closed in closeABLY; a retry after a failed
     * connection replaces it with a new client.
     */
    AblyRealtime ablyRealtime;
    Auth.TokenRequest tokenRequest;
    /**
     * Stays null until connectAblyChannel runs after the session code arrives; every publish
     * method and closeABLY go through this channel.
     */
    Channel channel;
    /**
     * Built as "id-name-role" with spaces in the name turned into "%", the same dash layout that
     * the presence handler splits for other members.
     */
    String clientId = "";
    /**
     * Kept equal to the size of studentList by the presence handler, and it must be above zero
     * before Start will build the questions.
     */
    int userCount = 0;
    String testId = "";
    String assessmentTitle = "";
    String channelId = "";
    String testCode = "";
    /**
     * Holds one entry per student id (joins for an id already present are ignored). Answer
     * messages rewrite each entry's answer text and status, and the list is passed to the student
     * list dialog.
     */
    ArrayList<AssessmentStudentListModel> studentList = new ArrayList<>();
    DataUtils dataUtils;
    public CommonUtils commonUtils;

    Timer timer;
    /**
     * Raw question JSON from the code response; onClickStart turns it into models and does not
     * read it again.
     */
    JSONArray questionsArray;
    /**
     * Filled once by onClickStart in the order of the questions array; currentQuestionSlide
     * indexes into it.
     */
    ArrayList<AssessmentQuesModel> models = new ArrayList<>();
    /**
     * Starts at -1 so the first showQuestionView call moves it to 0; every publish for the current
     * question reads models at this index.
     */
    int currentQuestionSlide = -1;
    /**
     * Set by Show Result and cleared for each new question; it is handed to the student list
     * dialog when that dialog opens.
     */
    boolean canShowAnswerByColor;
    static String TAG_ABLY = "ABLY_";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views bound before initView, which touches the bound views at
        // once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assessment_presentation_activity);
        ButterKnife.bind(this);

        commonUtils = new CommonUtils(context);
        dataUtils = new DataUtils(context);
        baseActivity = this;
        presenter = new AssessmentPresentationPresenter();
        // The presenter keeps this activity as its view, so its token, code and stop replies come
        // back through the contract methods below.
        presenter.init(this, baseActivity);

        // Only the test id is read from the extras; without extras it stays empty and is still
        // sent with the token and code requests.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            testId = bundle.getString("test_id", "");
        }

        clientId = dataUtils.getUserID() + "-" + dataUtils.getUserName().replace(" ", "%")
                + "-" + dataUtils.getRoleName();

        // initView starts the chain token → client → connected → code request, so it runs last,
        // once testId and the helpers are ready.
        initView();
    }

    @Override
    public void initView() {
        // Everything but the user count stays hidden until the code reply arrives;
        // onGetCodeSuccess shows the frame and the bottom buttons.
        frameLayout.setVisibility(View.INVISIBLE);
        rlTimer.setVisibility(View.INVISIBLE);
        llPresentationButtons.setVisibility(View.INVISIBLE);
        tvStartTimer.setVisibility(View.INVISIBLE);
        tvShowQuestionResult.setVisibility(View.INVISIBLE);

        // In survey mode the start and close labels change and the per-question result section
        // stays hidden for the whole session.
        if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY) {
            btnStart.setText("Start Survey");
            btnClose.setText("Close Survey");
            llShowQuestionResult.setVisibility(View.INVISIBLE);
        }

        setUserCount();
        // The progress dialog opened here is dismissed by onGetCodeSuccess or by one of the error
        // handlers.
        showProgressDialog();
        getAblyTokenResponse();
    }

    @OnClick(R.id.tv_presentation_start_timer)
    public void onClickStartTimer(View v) {
        // The timer dialog reports the chosen seconds and an end timestamp; both go to students
        // and the countdown runs locally.
        AssessmentPresentationTimerFragment fragment = AssessmentPresentationTimerFragment.newInstance();
        fragment.show(getSupportFragmentManager(), "Timer");
        fragment.setTimerFragmentListener(new AssessmentPresentationTimerFragment.TimerFragmentListener() {
            @Override
            public void onStartTimer(long seconds, long endTimestamp) {
                // Publishing is done before the local countdown starts; both use the question at
                // currentQuestionSlide.
                publishTimerValueToAbly(seconds, endTimestamp);
                showTimer(seconds);
            }

            @Override
            public void inValidSelection() {
                DialogUtils.showToast(context, "Please select any valid time!");
            }
        });
    }

    @OnClick(R.id.tv_presentation_show_result)
    public void onClickShowResult(View v) {
        // Sends the correct option id for the current question, then redraws the shown question
        // fragment in its result mode by calling initView(true).
        publishQuestionResultToAbly();
        commonUtils.Toast_Long("Result presented to students!");

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout_presentation);
        if (fragment instanceof AssessmentPresentationQuestionFragment) {
            ((AssessmentPresentationQuestionFragment) fragment).initView(true);
        }

        // From here until the next question, the student list dialog is opened with answer
        // colouring on.
        canShowAnswerByColor = true;
    }

    @OnClick(R.id.btn_presentation_start)
    public void onClickStart() {
        // Two guards: at least one student must be present, and the code reply must have held a
        // non-empty questions array. Each failing guard shows its own notice dialog.
        if (userCount > 0) {
            if (questionsArray != null && questionsArray.length() > 0) {

                for (int index = 0; index < questionsArray.length(); index++) {
                    // Entries that are not JSON objects are skipped, so models can end up shorter
                    // than questionsArray.
                    JSONObject jsonObject = questionsArray.optJSONObject(index);
                    if (jsonObject != null) {
                        try {
                            JSONArray optionsArray = jsonObject.optJSONArray("options");
                            if (optionsArray != null) {
                                for (int i = 0; i < optionsArray.length(); i++) {
                                    // Each option's answered_count is set to 0 in the raw JSON
                                    // before Gson reads it, so the vote tallies built from student
                                    // messages start from zero.
                                    optionsArray.getJSONObject(i).put("answered_count", 0);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        AssessmentQuesModel model = new Gson().fromJson(jsonObject.toString(), AssessmentQuesModel.class);
                        // The raw object is kept next to the parsed model because publishing and
                        // the question fragment work from the JSON form.
                        model.setFullObject(jsonObject);
                        models.add(model);
                    }
                }

                // Start is hidden for good after this, and Close becomes visible; onBackPressed
                // uses Close being visible to ask for confirmation instead of leaving at once.
                btnStart.setVisibility(View.INVISIBLE);
                btnClose.setVisibility(View.VISIBLE);
                // The start-timer control appears 5.5 seconds after this call, not straight away.
                showStartTimerButton();
                tvShowQuestionResult.setVisibility(View.VISIBLE);

                // Moves currentQuestionSlide from -1 to 0, so the first question is shown and
                // published.
                showQuestionView();

            } else {
                showResultsError(getString(R.string.no_data));
            }
        } else {
            showResultsError("There is no student to take test!");
        }
    }

    @OnClick(R.id.tv_presentation_close)
    public void onClickPresentationClose() {
        closePresentation();
    }

    @OnClick(R.id.tv_presentation_next)
    public void onClickPresentationNext() {
        // A countdown from the previous question is stopped so its onFinish cannot hide views or
        // change student states during the new question.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        rlTimer.setVisibility(View.INVISIBLE);
        tvStartTimer.setVisibility(View.INVISIBLE);
        // Schedules the start-timer control again for the new question, 5.5 seconds from now.
        showStartTimerButton();
        // Next is hidden on the last question, so this path does not step past the end of models.
        showQuestionView();
    }

    /**
     * Kept so the countdown's onFinish can refresh the open dialog's list after changing student
     * states.
     */
    AssessmentPresentationStudentsListDialogFragment studentsListDialogFragment;

    @OnClick(R.id.rl_presentation_user_count)
    public void onClickUserCount() {
        if (userCount == 0) commonUtils.Toast_Short("Students are yet to join the test!");
        else {
            // The dialog gets the live studentList and the current colouring flag, so later
            // changes to the list show after an adapter refresh.
            studentsListDialogFragment = AssessmentPresentationStudentsListDialogFragment.newInstance(studentList, canShowAnswerByColor);
            studentsListDialogFragment.setCancelable(false);
            studentsListDialogFragment.show(getSupportFragmentManager(), "StudentList");
        }
    }

    @Override
    public void showSessionExpired(String msg) {
        // The expiry path continues only after OK is tapped, through tokenExpired.
        DialogUtils.showNotifyDialog(context, msg, new DialogUtils.OkCommunicator() {
            @Override
            public void onOkClicked() {
                tokenExpired();
            }
        });
    }

    @Override
    public void showResultsFailure(String msg) {
        // Posted to the UI thread so callers on other threads can use it; after the toast,
        // onBackPressed either asks to close or finishes with RESULT_OK, depending on whether
        // Close is visible.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                DialogUtils.showToast(context, msg);
                onBackPressed();
            }
        });
    }

    @Override
    public void showResultsError(String msg) {
        // The notice has no OK action, so the user stays on this screen.
        dismissProgressDialog();
        DialogUtils.showNotifyDialog(context, msg, null);
    }

    @Override
    public void onFetchedStudentList(final JSONArray array) {

    }

    @Override
    public void onGetCodeSuccess(String msg, JSONObject jsonObject) {
        // This reply marks the end of setup: it gives the code, channel id, title and questions,
        // then shows the code screen and subscribes to the channel.
        dismissProgressDialog();

        // optString gives "" for a missing code; showCodeView then reports failure and leaves
        // through showResultsFailure.
        testCode = jsonObject.optString("code");
        channelId = jsonObject.optString("channel_id");
        assessmentTitle = jsonObject.optString("name");

        questionsArray = jsonObject.optJSONArray("questions");
        // Close and Next are hidden here so onBackPressed leaves without confirmation until Start
        // is pressed.
        btnClose.setVisibility(View.INVISIBLE);
        btnNext.setVisibility(View.INVISIBLE);
        btnStart.setVisibility(View.VISIBLE);
        llPresentationButtons.setVisibility(View.VISIBLE);
        showCodeView(testCode);
        // The subscription happens only if the connection flag is already set, which it is because
        // this reply is requested from the connected state.
        connectAblyChannel(channelId);
    }

    @Override
    public void onStartPresentationSuccess(String msg) {

    }

    @Override
    public void onStopPresentationSuccess(String msg) {
        // The presenter has ended the session, so the result screen opens with the same screen
        // type, test id and title, and this activity finishes with RESULT_OK.
        dismissProgressDialog();
        Intent intent = new Intent(baseActivity, AssessmentResultActivity.class);
        intent.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, SCREEN_TYPE);
        intent.putExtra("test_id", testId);
        intent.putExtra("name", assessmentTitle);
        startActivity(intent);

        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRootTokenExpired() {
    }

    @Override
    public void showQuestionResultButton() {
        // Called back from outside this activity to show the per-question result control again.
        tvShowQuestionResult.setVisibility(View.VISIBLE);
    }

    private void getAblyTokenResponse() {
        // The reply goes to onAblyTokenSuccess on success; failures go through the contract's
        // error methods.
        presenter.getAblyToken(testId);
    }

    @Override
    public void onAblyTokenSuccess(String response) {
        // The raw response text is passed on unparsed; the auth callback turns it into a token
        // request when the client first asks.
        ablyAuthenticationByToken(response);
    }

    /**
     * Set on the first connected state and cleared on failure; it guards the code request against
     * reconnects and gates connectAblyChannel.
     */
    boolean isAblyConnected;

    private void ablyAuthenticationByToken(String response) {
        try {
            Log.i(TAG_ABLY, "AblyAuth Response received");
            io.ably.lib.types.ClientOptions clientOptions = new io.ably.lib.types.ClientOptions();
            clientOptions.authCallback = new Auth.TokenCallback() {
                // Holds the presenter's first response so the first token request needs no network
                // call; it is used once and then set to null.
                String reply = response;

                @Override
                public Object getTokenRequest(Auth.TokenParams params) throws AblyException {
                    // A token request is good for one token: each renewal asks the server for a new one.
                    tokenRequest = new Gson().fromJson(reply != null ? reply : fetchAblyTokenRequest(), Auth.TokenRequest.class);
                    reply = null;
                    return tokenRequest;
                }
            };

            // Creating the client starts a connection, so the listener below may be called from
            // the library's own thread, which is why UI work is posted with runOnUiThread.
            ablyRealtime = new AblyRealtime(clientOptions);
            ablyRealtime.connection.on(new ConnectionStateListener() {
                @Override
                public void onConnectionStateChanged(ConnectionStateChange state) {
                    Log.i(TAG_ABLY, "New state is " + state.current.name());
                    switch (state.current) {
                        case connected:
                            // A reconnect keeps the running presentation and its listeners.
                            if (isAblyConnected) break;
                            // Set before posting the code request so a second connected event
                            // arriving before the post runs still hits the guard above.
                            isAblyConnected = true;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Asks for the session code only after the channel can be
                                    // used, since onGetCodeSuccess subscribes straight away.
                                    presenter.getPresentationCode(testId);
                                }
                            });
                            break;
                        case failed:
                            // Cleared so that, after a retry builds a new client, its first
                            // connected state passes the guard and asks for the code again.
                            isAblyConnected = false;
                            Log.e(TAG_ABLY, "Full Error : " + state.reason);
                            Log.e(TAG_ABLY, "Error Msg : " + state.reason.message);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A failure reason with code 40300 gets a contact-support
                                    // message and ends the screen once OK is tapped; any other
                                    // code gets a retry message.
                                    String dialogMessage = state.reason.code == 40300 ?
                                            "Internal connection issue! Please contact support team!"
                                            : "Connection failed! Please try again!";
                                    DialogUtils.showNotifyDialog(baseActivity, dialogMessage,
                                            new DialogUtils.OkCommunicator() {
                                                @Override
                                                public void onOkClicked() {
                                                    // The failed client is closed before either path, so
                                                    // a retry never leaves two clients running;
                                                    // getAblyTokenResponse then starts the whole chain
                                                    // again.
                                                    closeABLY();
                                                    if (state.reason.code == 40300) finish();
                                                    else getAblyTokenResponse();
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
            // Client construction failed, so there is nothing to retry with; OK ends the screen.
            DialogUtils.showNotifyDialog(baseActivity, "Got connection exception! Please try again!",
                    new DialogUtils.OkCommunicator() {
                        @Override
                        public void onOkClicked() {
                            finish();
                        }
                    });
        }
    }

    /** The server's next token request, fetched on Ably's own thread while it renews the token. */
    private String fetchAblyTokenRequest() throws AblyException {
        // The query key depends on screen type: survey_id for surveys and test_id otherwise, each
        // followed by the same testId.
        String url = getString(R.string.api_base_url_python) + getString(R.string.api_assessment_ably_auth)
                + (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY ? "?survey_id=" : "?test_id=") + testId;
        // RequestFuture acts as both the success and the error listener, so get() returns the body
        // or throws the request's error.
        RequestFuture<String> future = RequestFuture.newFuture();
        ((FacultyApp) getApplicationContext()).addToRequestQueue(new StringRequest(Request.Method.GET, url, future, future) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The user's bearer token goes with every renewal request, read from DataUtils
                // when Volley asks for the headers.
                headers.put("Authorization", "Bearer " + dataUtils.getUserToken());
                return headers;
            }
        });
        try {
            // Blocks the library's renewal thread for at most 15 seconds, so the UI thread never
            // waits on this request.
            return future.get(15, TimeUnit.SECONDS);
        } catch (Exception e) {
            // Timeouts, interruptions and HTTP errors all become an AblyException, which the
            // library treats as a failed token fetch.
            throw AblyException.fromThrowable(e);
        }
    }

    private void ablyAuthenticationByAPIKey() {
        try {
            io.ably.lib.types.ClientOptions clientOptions = new io.ably.lib.types.ClientOptions(ConfigValues.ABLY_API_KEY);
            clientOptions.clientId = clientId;

            ablyRealtime = new AblyRealtime(clientOptions);
            ablyRealtime.connection.on(new ConnectionStateListener() {
                @Override
                public void onConnectionStateChanged(ConnectionStateChange state) {
                    Log.i(TAG_ABLY, "New state is " + state.current.name());
                    switch (state.current) {
                        case connected:
                            isAblyConnected = true;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    presenter.getPresentationCode(testId);
                                }
                            });
                            break;
                        case failed:
                            isAblyConnected = false;
                            showResultsFailure("Connection failed! Please try again!");
                            break;
                    }
                }
            });
        } catch (AblyException e) {
            e.printStackTrace();
            showResultsFailure("Got connection exception! Please try again!");
        }
    }

    private void connectAblyChannel(String channel_id) {
        // Does nothing unless the client is connected and the channel id is non-empty, so channel
        // stays null in those cases.
        if (isAblyConnected && channel_id != null && !channel_id.isEmpty()) {
            channel = ablyRealtime.channels.get(channel_id);
            try {
                // Message handler: only messages named "student" with data are handled, and the
                // work is posted to the UI thread because it touches models, fragments and views.
                channel.subscribe(new Channel.MessageListener() {
                    @Override
                    public void onMessage(final Message message) {
                        Log.d(TAG_ABLY, "Message Received : ClientId - " + message.clientId);
                        if (message.data != null)
                            Log.i(TAG_ABLY, "Message Received : NAME - `" + message.name + "`; Message with data: " + message.data);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (message.name.equalsIgnoreCase("student") && message.data != null) {
                                    try {
                                        // The payload is read as JSON; optInt returns 0 for a
                                        // missing student_id or question_id, and those ids then
                                        // match nothing.
                                        JSONObject object = new JSONObject(message.data.toString());

                                        int student_id = object.optInt("student_id");
                                        int question_id = object.optInt("question_id");
                                        String answer = object.optString("answer");

                                        String studentAnswer = "";
                                        // Stays 0 unless a matching choice option sets it; any
                                        // value but 1 marks the student as status 2 below.
                                        int studentAnsStat = 0;
                                        A:
                                        for (int i = 0; i < models.size(); i++) {
                                            if (question_id == models.get(i).getId()) {
                                                // Field types "0" and "1" take the answer as an
                                                // option id, "2" counts free words and "3" collects
                                                // free answers.
                                                if (models.get(i).getFieldType().equalsIgnoreCase("0") // For Choice types
                                                        || models.get(i).getFieldType().equalsIgnoreCase("1")) {
                                                    for (int j = 0; j < models.get(i).getOptions().size(); j++) {
                                                        int answerId;
                                                        try {
                                                            // A non-numeric answer becomes option id 0, which
                                                            // only counts if an option really has id 0.
                                                            answerId = Integer.parseInt(answer);
                                                        } catch (NumberFormatException e) {
                                                            e.printStackTrace();
                                                            answerId = 0;
                                                        }
                                                        if (answerId == models.get(i).getOptions().get(j).getId()) {
                                                            int answeredCount = models.get(i).getOptions().get(j).getAnsweredCount();
                                                            // Adds one vote to the matched option; the question
                                                            // fragment shows these counts when it is redrawn
                                                            // below.
                                                            models.get(i).getOptions().get(j).setAnsweredCount(answeredCount + 1);

                                                            studentAnswer = models.get(i).getOptions().get(j).getName();
                                                            // Long, empty or "$"-bearing option names are shown
                                                            // by position. For example, a 14-character name on
                                                            // the third option (j = 2) is shown as "Option 3".
                                                            if (studentAnswer == null || studentAnswer.isEmpty()
                                                                    || studentAnswer.length() > 10 || studentAnswer.contains("$")) {
                                                                studentAnswer = "Option " + (j + 1);
                                                            }

                                                            studentAnsStat = models.get(i).getOptions().get(j).getIsAnswer();

                                                            // The labelled break leaves both loops once an
                                                            // option matches, so one message adds at most one
                                                            // vote.
                                                            break A;
                                                        }
                                                    }
                                                } else if (models.get(i).getFieldType().equalsIgnoreCase("2")) { // For WordCloud (Chat Sentence)
                                                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout_presentation);
                                                    if (fragment instanceof AssessmentPresentationQuestionFragment) {
                                                        AssessmentPresentationQuestionFragment questionFragment = (AssessmentPresentationQuestionFragment) fragment;
                                                        if (answer.length() > 0) {
                                                            // Word counts live in the shown question fragment's
                                                            // map. For example, a second "cell" gives cell → 2.
                                                            // Answers for word questions are only counted while
                                                            // a question fragment is on screen.
                                                            if (questionFragment.wordCloudChatData.containsKey(answer)) {
                                                                int value = questionFragment.wordCloudChatData.get(answer);
                                                                questionFragment.wordCloudChatData.put(answer, value + 1);
                                                            } else
                                                                questionFragment.wordCloudChatData.put(answer, 1);

                                                            studentAnswer = answer;
                                                        }
                                                    }
                                                } else if (models.get(i).getFieldType().equalsIgnoreCase("3")) { // For OpenEnded
                                                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout_presentation);
                                                    if (fragment instanceof AssessmentPresentationQuestionFragment) {
                                                        AssessmentPresentationQuestionFragment questionFragment = (AssessmentPresentationQuestionFragment) fragment;
                                                        if (answer.length() > 0) {
                                                            // Repeated answer texts are kept once; new ones go
                                                            // to the front so the newest appear first.
                                                            if (!questionFragment.openEndedAnswersList.contains(answer))
                                                                questionFragment.openEndedAnswersList.add(0, answer);

                                                            studentAnswer = answer;
                                                        }
                                                    }
                                                }
                                                // Only the first question with a matching id is handled
                                                break;
                                            }
                                        }

                                        // Redraws only when a question fragment is on screen, and
                                        // it shows the current question even if the answer was for
                                        // an earlier one.
                                        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout_presentation);
                                        if (fragment instanceof AssessmentPresentationQuestionFragment) {
                                            ((AssessmentPresentationQuestionFragment) fragment).model = models.get(currentQuestionSlide);
                                            ((AssessmentPresentationQuestionFragment) fragment).initView(false);
                                        }

                                        for (int i = 0; i < studentList.size(); i++) {
                                            // Every student entry with a matching id gets the
                                            // answer text and a status of 1 for a correct option,
                                            // or 2 for anything else, including free-text answers.
                                            if (student_id == studentList.get(i).getId()) {
                                                studentList.get(i).setStudentAnswer(studentAnswer);
                                                studentList.get(i).setStudentAnsStat(studentAnsStat == 1 ? 1 : 2);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                });

                // Presence handler: joins and updates add a student once, leaves remove them, and
                // each event refreshes the count shown.
                channel.presence.subscribe(new Presence.PresenceListener() {
                    @Override
                    public void onPresenceMessage(final PresenceMessage message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d(TAG_ABLY, "Presence Message Received Action : " + message.action.name());
                                Log.d(TAG_ABLY, "Presence Message Received ClientId : " + message.clientId);

                                String[] split = message.clientId.split("-");
                                // Presence events whose first dash part equals this user's id are
                                // skipped, so the presenter is never counted as a student.
                                if (split[0].equalsIgnoreCase("" + dataUtils.getUserID())) {
                                    Log.w(TAG_ABLY, "ClientId belongs to same logged in user! so no further action taken!");
                                    return;
                                }

                                if (message.data != null)
                                    Log.i(TAG_ABLY, "Presence Message Received `" + message.memberKey() + "`; Message with data: " + message.data);

                                split = message.clientId.split("-");
                                // A clientId with no dash takes its fields from the presence data
                                // string instead, which is cast to String.
                                if (!message.clientId.contains("-") && message.data != null) {
                                    String data = (String) message.data;
                                    split = data.split("-");
                                }

                                try {
                                    // Splitting "42-First%Last-7" gives id 42, name "First Last"
                                    // and roll value "7"; missing parts become empty strings.
                                    String id = split[0];
                                    String studentName = split.length > 1 ? split[1] : "";
                                    String roleNo = split.length > 2 ? split[2] : "";
                                    studentName = studentName.replace("%", " ");

                                    AssessmentStudentListModel model = new AssessmentStudentListModel();
                                    // A non-numeric id throws NumberFormatException, which the
                                    // catch below logs, and the event is then ignored.
                                    model.setId(Integer.parseInt(id));
                                    model.setStudentName(studentName);
                                    model.setRoleNo(roleNo);
                                    model.setProfilePic("");
                                    // New joiners start at -1; showQuestionView later moves
                                    // everyone present to 3.
                                    model.setStudentAnsStat(-1);

                                    // Any action other than leave, such as enter or update, counts
                                    // as a join, and the duplicate check below keeps one entry per
                                    // id.
                                    if (message.action != PresenceMessage.Action.leave) { // For Adding Student into List
                                        boolean canAdd = true;
                                        for (int i = 0; i < studentList.size(); i++) {
                                            if (studentList.get(i).getId() == model.getId()) canAdd = false;
                                        }
                                        if (canAdd) {
                                            studentList.add(model);
                                            userCount++;
                                        }
                                    } else { // For Removing Student from List
                                        // Each entry with the leaving id lowers userCount by one,
                                        // keeping it in step with the list size.
                                        for (int i = 0; i < studentList.size(); i++) {
                                            if (studentList.get(i).getId() == model.getId()) {
                                                userCount--;
                                                studentList.remove(i);
                                            }
                                        }
                                    }
                                    setUserCount();
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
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

    private void publishQuestionToAbly(int index) {
        try {
            // Options lose their is_answer field before the object is published, so students do
            // not receive the correct choice with the question.
            JSONObject object = models.get(index).getFullObject();
            JSONArray optionsArray = object.optJSONArray("options");
            if (optionsArray != null) {
                for (int j = 0; j < optionsArray.length(); j++) {
                    JSONObject jsonObject = optionsArray.optJSONObject(j);
                    jsonObject.remove("is_answer");
                }
            }

            // The org.json object is converted to a Gson tree through its string form, since the
            // message payload is built as a Gson JsonObject.
            JsonElement e = new Gson().fromJson(object.toString(), JsonElement.class);

            JsonObject obj = new JsonObject();
            Map<String, Number> map = new HashMap<>();
            // Message "content" carries started = 1, the question id and the question itself;
            // closePresentation sends the same name with started = 0 to end the session.
            map.put("started", 1);
            map.put("curr_ques_id", models.get(index).getId());
            for (Map.Entry<String, Number> entry : map.entrySet()) {
                obj.addProperty(entry.getKey(), entry.getValue());
            }

            obj.add("question", e);

            // Publishing happens in the background; a failure is only logged, and the question
            // stays on screen either way.
            channel.publish("content", obj, new CompletionListener() {
                @Override
                public void onSuccess() {
                    Log.i(TAG_ABLY, "Message successfully published!");
                }

                @Override
                public void onError(ErrorInfo reason) {
                    Log.e(TAG_ABLY, "Unable to publish message; err = " + reason.message);
                }
            });
        } catch (AblyException e) {
            e.printStackTrace();
        }
    }

    public void publishQuestionResultToAbly() {
        try {
            // Reads the options of the question at currentQuestionSlide from its model.
            List<AssessmentQuesOptionsItem> optionsItems = models.get(currentQuestionSlide).getOptions();
            int ans_id = 0;
            for (int i = 0; i < optionsItems.size(); i++) {
                // The last option marked as the answer wins; with no marked option, correct_ans_id
                // is sent as 0.
                if (optionsItems.get(i).getIsAnswer() == 1) {
                    ans_id = optionsItems.get(i).getId();
                }
            }

            JsonObject obj = new JsonObject();
            Map<String, Number> map = new HashMap<>();
            map.put("ques_id", models.get(currentQuestionSlide).getId());
            map.put("correct_ans_id", ans_id);
            for (Map.Entry<String, Number> entry : map.entrySet()) {
                obj.addProperty(entry.getKey(), entry.getValue());
            }

            // Students receive "content_result" with the question id and correct option id; a
            // failed publish is only logged, even though a success toast has already shown.
            channel.publish("content_result", obj, new CompletionListener() {
                @Override
                public void onSuccess() {
                    Log.i(TAG_ABLY, "Message successfully published!");
                }

                @Override
                public void onError(ErrorInfo reason) {
                    Log.e(TAG_ABLY, "Unable to publish message; err = " + reason.message);
                }
            });
        } catch (AblyException e) {
            e.printStackTrace();
        }
    }

    public void publishTimerValueToAbly(long time, long endTimestamp) {
        try {
            JsonObject obj = new JsonObject();
            Map<String, Number> map = new HashMap<>();
            // The timer message carries the question id, the chosen seconds and the end timestamp
            // from the timer dialog, so students can line up their own countdown.
            map.put("ques_id", (long) models.get(currentQuestionSlide).getId());
            map.put("time", time);
            map.put("end_timestamp", endTimestamp);
            for (Map.Entry<String, Number> entry : map.entrySet()) {
                obj.addProperty(entry.getKey(), entry.getValue());
            }

            channel.publish("ques_timer", obj, new CompletionListener() {
                @Override
                public void onSuccess() {
                    Log.i(TAG_ABLY, "Message successfully published!");
                }

                @Override
                public void onError(ErrorInfo reason) {
                    Log.e(TAG_ABLY, "Unable to publish message; err = " + reason.message);
                }
            });
        } catch (AblyException e) {
            e.printStackTrace();
        }
    }

    private void setUserCount() {
        // Locale.US keeps the digits Western whatever the device locale is.
        tvUserCount.setText(String.format(Locale.US, "%d", userCount));
    }

    public void closePresentation() {
        // Ending needs confirmation; "Close" dismisses the dialog and nothing is sent.
        DialogUtils.showYesOrNoDialog(this, getString(R.string.t_alert),
                "Please confirm to end the test!", new DialogUtils.YesOrNoCommunicator() {
                    @Override
                    public void onYesClicked() {
                        try {
                            JsonObject obj = new JsonObject();
                            Map<String, Number> map = new HashMap<>();
                            // started = 0 with question id 0 tells students the session is over.
                            map.put("started", 0);
                            map.put("curr_ques_id", 0);
                            for (Map.Entry<String, Number> entry : map.entrySet()) {
                                obj.addProperty(entry.getKey(), entry.getValue());
                            }

                            channel.publish("content", obj, new CompletionListener() {
                                @Override
                                public void onSuccess() {
                                    Log.i(TAG_ABLY, "Message successfully published!");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showProgressDialog();
                                            // The session is stopped on the server only after the
                                            // stop message is published, so students hear of the
                                            // end first; onStopPresentationSuccess then opens the
                                            // results.
                                            presenter.stopPresenter(testId);
                                        }
                                    });
                                }

                                @Override
                                public void onError(ErrorInfo reason) {
                                    Log.e(TAG_ABLY, "Unable to publish message; err = " + reason.message);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // If publishing fails, the presenter is not called and
                                            // the session stays open so the user can try again.
                                            showResultsError("Unable to end the test! Please try again!");
                                        }
                                    });
                                }
                            });
                        } catch (AblyException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNoClicked() {

                    }
                }, "Confirm", "Close");
    }

    private void showCodeView(String code) {
        frameLayout.setVisibility(View.VISIBLE);
        // An empty code goes through showResultsFailure, which leaves the screen because Close is
        // still hidden at this point.
        if (code.isEmpty()) {
            showResultsFailure("Test code is not available! Please try later!");
        } else {
            Fragment fragment = AssessmentPresentationCodeFragment.getInstance(code);
            changeFragment(fragment, "CodeScreen");
        }
    }

    private void showQuestionView() {
        // Posted to the UI thread because it swaps fragments and views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                frameLayout.setVisibility(View.VISIBLE);

                // A new question turns colouring off and puts every student present at status 3;
                // the countdown's onFinish turns those still at 3 into 4.
                canShowAnswerByColor = false;
                for (int i = 0; i < studentList.size(); i++) {
                    studentList.get(i).setStudentAnsStat(3);
                }

                currentQuestionSlide++;
                // With 3 questions: the first call gives index 0 (0 < 2, Next shown), the second
                // gives 1 (Next shown) and the third gives 2 (Next hidden).
                if (currentQuestionSlide < models.size() - 1) btnNext.setVisibility(View.VISIBLE);
                else btnNext.setVisibility(View.INVISIBLE);

                // The label is one-based, so index 0 of 3 reads "Question no 1 of 3".
                tvTotalQues.setText(String.format(Locale.US, "Question no %d of %d", currentQuestionSlide + 1, models.size()));

                Fragment fragment = AssessmentPresentationQuestionFragment
                        .getInstance(assessmentTitle, testCode, models.get(currentQuestionSlide).getFullObject(), false);
                changeFragment(fragment, "QuestionScreen");
                // The question is published right after the fragment swap, using the same index.
                publishQuestionToAbly(currentQuestionSlide);
            }
        });
    }

    private void showStartTimerButton() {
        try {
            // Cancelling the previous Timer leaves only one pending reveal when Next is pressed
            // several times within 5.5 seconds.
            if (timer != null) timer.cancel();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // java.util.Timer runs its task on a background thread, so the view change is
                    // posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvStartTimer.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }, 5500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTimer(long time) {
        rlTimer.setVisibility(View.VISIBLE);
        tvStartTimer.setVisibility(View.INVISIBLE);

        // One extra second makes the first tick show the chosen value: for 10 seconds the total is
        // 11000 ms, the first tick gets about 10999 ms, and 10999 / 1000 shows "10 s".
        countDownTimer = new CountDownTimer((time + 1) * 1000, 1000) {
            @Override
            public void onTick(long leftTimeInMilliseconds) {
                tvTimerCount.setText(String.format(Locale.US, "%d s", leftTimeInMilliseconds / 1000));
            }

            @Override
            public void onFinish() {
                rlTimer.setVisibility(View.INVISIBLE);
                tvStartTimer.setVisibility(View.INVISIBLE);
                for (int i = 0; i < studentList.size(); i++) {
                    // Only students still at status 3, who have not answered this question, move
                    // to 4; students who answered keep 1 or 2.
                    if (studentList.get(i).getStudentAnsStat() == 3) {
                        studentList.get(i).setStudentAnsStat(4);
                    }
                }

                if (studentsListDialogFragment != null) {
                    try {
                        // An open student list dialog is refreshed so the new states show; any
                        // exception from the refresh is logged and ignored.
                        studentsListDialogFragment.recyclerView.getAdapter().notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    private void changeFragment(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Each swap animates forward and is added to the back stack with no name.
        fragmentTransaction.setCustomAnimations(R.anim.screen_forward_in, R.anim.screen_forward_out, R.anim.screen_backward_in, R.anim.screen_backward_out);
        fragmentTransaction.replace(R.id.frame_layout_presentation, fragment, tag);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void closeABLY() {
        if (channel != null) {
            try {
                // Presence and message listeners are removed before the detach so no handler runs
                // while the screen is closing.
                channel.presence.unsubscribe();
                channel.unsubscribe();
                channel.detach();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // Closed in its own try, so an error while tearing down the channel still lets the
            // client close.
            ablyRealtime.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Close is visible only after Start, so once the session is running Back asks to end it;
        // before that Back leaves with RESULT_OK.
        if (btnClose.getVisibility() == View.VISIBLE)
            closePresentation();
        else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The pending reveal of the start-timer control is cancelled, and the realtime connection
        // is closed before the activity goes away.
        if (timer != null) timer.cancel();
        closeABLY();
        super.onDestroy();
    }
}
