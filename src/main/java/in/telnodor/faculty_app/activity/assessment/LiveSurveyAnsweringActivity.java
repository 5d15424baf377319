/*
 * Runs one live survey or test session end to end. A code typed by the user is checked over HTTP,
 * and the reply supplies the test id and a channel name; a second request returns an Ably token
 * request, which opens a realtime connection, subscribes to that channel and enters presence.
 * Channel messages named "content", "content_result" and "ques_timer" switch the screen between
 * the waiting hint, a question with options or a text box, result marks and a countdown. Answers
 * are published to the channel and posted to a submit endpoint, and questions passed over
 * unanswered are posted with empty values. Fields such as quesId, selectedAnswerId, fieldType,
 * tempQuesObject and countDownTimer carry state between these callbacks, and closeABLY is called
 * before each new realtime client is built and again in onDestroy.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import lannezo.bravafen.com.R;
import de.hdodenhof.circleimageview.CircleImageView;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.activity.ImageViewActivity;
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
import io.ably.lib.types.ClientOptions;
import io.ably.lib.types.ErrorInfo;
import io.ably.lib.types.Message;
import io.ably.lib.types.PaginatedResult;
import io.ably.lib.types.Param;
import io.ably.lib.types.PresenceMessage;
import io.mathjaxview.MathJaxView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveSurveyAnsweringActivity extends BaseActivity {

    private static final String TAG = "LiveAssess_Answering_";
    static String TAG_ABLY = "ABLY_";
    BaseActivity baseActivity;
    AblyRealtime ablyRealtime;
    Channel channel;
    /**
     * isAblyConnected stops connectAblyChannel from running again when a client reports
     * "connected" more than once; it is reset before each new client and on failure.
     * isSubmitAnswerClicked is set by submitAnswer and cleared when options are drawn.
     * isActivityClosed stops the presence handler from re-entering after the user chose to leave.
     */
    boolean isAblyConnected, isSubmitAnswerClicked, isActivityClosed;
    /**
     * clientId is the presence identity used for enter, update and leave. quesId is the id of the
     * question on screen, which checkAndValidateUnAttemptStat compares against the next one. For
     * selectedAnswerId, "" means no option is chosen, and "0" is sent for typed answers.
     */
    String clientId = "", testId = "", quesId = "", quesType = "", selectedAnswerId = "", selectedAnswerText = "";
    /**
     * Holds the most recent token request parsed inside the Ably auth callback.
     */
    Auth.TokenRequest tokenRequest;
    LinearLayout llTestView, llHintView, llOptions, llAnswerTyping, llTimer;
    RelativeLayout rlEnterCodeView, rlQuestionOptionView;
    TextView tTitle, tvTitle, tvTimerCount, tvHint, tvQuestion, tvCharsLeft, tvClose, tvJoin, tvSubmitAnswer, tvViewSolution;
    EditText etCode, etAnswer;
    MathJaxView jvQuestion;
    ImageView ivQuestion;
    /**
     * fieldType 1 means option buttons and 2 or 3 means a typed answer. answerTotalChar is the
     * typing limit: 32 for type 2 and 512 for type 3. Any other type keeps the previous limit,
     * which starts at 0.
     */
    int fieldType, answerTotalChar;
    /**
     * The countdown for the current question; it is cancelled on each handled channel event and on
     * every submit.
     */
    CountDownTimer countDownTimer;
    /**
     * The last question received in a "content" message. "content_result" uses it to redraw with
     * marks, and "ques_timer" uses it to match the question id.
     */
    JSONObject tempQuesObject;
    /**
     * Millisecond time at which the current question was drawn; submitAnswer subtracts it to get
     * the time taken.
     */
    long startTime = 0;
    /**
     * tempSubmittedQuesId is the last question answered or auto-submitted empty, so no second
     * empty answer is posted for it. tempSelectedAnswerId keeps the choice that addOptions saves
     * before clearing selectedAnswerId, so the result redraw can mark it.
     */
    String tempSubmittedQuesId = "", tempSelectedAnswerId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake so the screen does not sleep while waiting for live questions.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.live_survey_answering_activity);

        baseActivity = this;
        // Presence identity of the form id-name-role with spaces in the name replaced by "%". For
        // example, user 42 named "A B" with role "R" gives "42-A%B-R"; the presence handler takes
        // the part before the first "-" as the user id.
        clientId = dataUtils.getUserID() + "-" + dataUtils.getUserName().replace(" ", "%") + "-" + dataUtils.getRoleName();

        initializeView();
    }

    /**
     * Left empty; all view setup happens in initializeView, called from onCreate.
     */
    @Override
    public void initView() {
    }

    /**
     * Binds views, sets labels for the screen type, prefills the code from the intent and wires
     * every listener. Only the code entry view is left visible; later states are set by presence
     * and channel callbacks.
     */
    private void initializeView() {
        llTestView = findViewById(R.id.ll_test_screen);
        llHintView = findViewById(R.id.ll_live_assess_hint_view);
        llOptions = findViewById(R.id.ll_live_assess_options);
        llAnswerTyping = findViewById(R.id.ll_live_assess_answer_typing);
        rlEnterCodeView = findViewById(R.id.rl_entercode_screen);
        rlQuestionOptionView = findViewById(R.id.rl_ques_option_view);
        llTimer = findViewById(R.id.ll_timer);

        tvHint = findViewById(R.id.tv_live_assess_hint);
        tTitle = findViewById(R.id.t_live_assess_title);
        tvTitle = findViewById(R.id.tv_live_assess_title);
        tvQuestion = findViewById(R.id.tv_live_assess_ques);
        tvCharsLeft = findViewById(R.id.tv_live_assess_remaining_char);
        tvClose = findViewById(R.id.tv_live_assess_close);
        tvJoin = findViewById(R.id.tv_live_assess_start);
        tvSubmitAnswer = findViewById(R.id.tv_live_assess_submit);
        tvViewSolution = findViewById(R.id.tv_live_assess_view_solution);
        tvTimerCount = findViewById(R.id.tv_live_assess_timer_count);

        etAnswer = findViewById(R.id.et_live_assess_answer);
        jvQuestion = findViewById(R.id.jv_live_assess_ques);
        ivQuestion = findViewById(R.id.iv_live_assess_ques_pic);
        etCode = findViewById(R.id.et_live_assess_code);

        // SCREEN_TYPE comes from BaseActivity; if it matches neither constant, the layout's own
        // texts stay.
        if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST) {
            tTitle.setText("Assessment : ");
            tvJoin.setText("Join the test");
        } else if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY) {
            tTitle.setText("Survey : ");
            tvJoin.setText("Join the survey");
        }

        if (getIntent().getExtras() != null) {
            // A "show_alert" extra set to true shows a notice asking the user to rejoin before
            // anything else happens.
            if (getIntent().getExtras().getBoolean("show_alert", false)) {
                DialogUtils.showNotifyDialog(context, "Seems to be you were inactive for a while! Please rejoin to continue!", null);
            }
            // Prefill the code passed in the intent
            if (!getIntent().getExtras().getString("code", "").isEmpty()) {
                String testCode = getIntent().getExtras().getString("code", "");
                etCode.setText(testCode);
                // Puts the cursor after the prefilled code so the user can edit its end straight
                // away.
                etCode.setSelection(testCode.length());
            }
        }

        tvHint.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_anim));

        // Starting state: only the code entry view is shown. The waiting hint appears after
        // presence is entered, and the question appears after a "content" message.
        llTestView.setVisibility(View.GONE);
        llHintView.setVisibility(View.GONE);
        rlQuestionOptionView.setVisibility(View.GONE);
        tvViewSolution.setVisibility(View.GONE);
        rlEnterCodeView.setVisibility(View.VISIBLE);

        /**
         * Show how many characters are left for the typed answer.
         */
        etAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Remaining count is answerTotalChar minus the typed length; for example, a 32
                // limit with 5 typed shows "27 characters left!".
                String ansTxt = etAnswer.getText().toString();
                int typedChar = ansTxt.length();
                tvCharsLeft.setText(String.format(Locale.US, "%d characters left!", (answerTotalChar - typedChar)));
            }
        });

        // Goes through onBackPressed so the leave confirmation applies while the test view is
        // shown.
        tvClose.setOnClickListener(view -> {
            onBackPressed();
        });

        tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.hideSoftKeyboard(context, view);
                // The code is trimmed, so a code of only spaces counts as empty and gets the toast
                // instead of a request.
                String enteredText = etCode.getText().toString().trim();
                if (enteredText.isEmpty()) {
                    DialogUtils.showToast(context, "Please enter the valid code!");
                } else {
                    submitCodeStartTest(enteredText);
                }
            }
        });

        tvViewSolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tvSubmitAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option questions need a chosen option, and typed questions need non-blank text.
                // Typed answers are sent with option id "0". A fieldType below 1 passes both
                // checks and is submitted as is.
                if (fieldType == 1 && selectedAnswerId.isEmpty()) {
                    DialogUtils.showToast(context, "Please select any answer!");
                } else if (fieldType >= 2 && etAnswer.getText().toString().trim().isEmpty()) {
                    DialogUtils.showToast(context, "Please enter your answer!");
                } else {
                    if (fieldType >= 2) selectedAnswerId = "0";
                    submitAnswer();
                }
            }
        });
    }

    /**
     * Sends a GET with the URL-encoded code and a bearer token header. Success, network failure
     * and request-building failure all end in parseResponse, which also receives the code so the
     * token step can reuse it. The progress dialog shown here is dismissed there.
     */
    public void submitCodeStartTest(String code) {
        showProgressDialog();
        try {
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_survey_answering_validate_code);
            // Encoding keeps characters such as spaces valid in the query; for example, "AB 12" is
            // sent as "AB+12".
            url += "?code=" + URLEncoder.encode(code, "UTF-8");
            StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d(TAG, "Response : " + response);
                    parseResponse(true, null, response, code);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    parseResponse(false, getString(R.string.connection_failed), null, code);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(strReq);

        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building the request, such as an encoding error, is reported through
            // the same path as a failed response.
            parseResponse(false, getString(R.string.error_loading_data), null, code);
        }
    }

    /**
     * A reply counts as valid only with status 200 and a "data" object. Then testId and the title
     * are stored, and the channel name decides whether the token step runs. Other statuses show
     * the server's "message" or a default text, and a JSON parse failure shows the parse error
     * text. In every case the user stays on the code screen.
     */
    public void parseResponse(boolean isSuccess, String msg, String response, String code) {
        try {
            dismissProgressDialog();
            if (isSuccess) {
                JSONObject json = new JSONObject(response);
                JSONObject jsonData = json.optJSONObject("data");

                if (json.optInt("status") == 200 && jsonData != null) {
                    testId = jsonData.optString("test_id");
                    String channelName = jsonData.optString("channel_id");

                    tvTitle.setText(jsonData.optString("title"));
                    // Selecting the title is what lets a TextView set to marquee ellipsizing
                    // scroll a long title.
                    tvTitle.setSelected(true);

                    // An empty channel_id stops the flow with a toast, because no realtime channel
                    // could be joined.
                    if (channelName.isEmpty()) {
                        DialogUtils.showToast(context, "Configuration data is missing!!!");
                    } else {
                        getAblyTokenResponse(code, channelName);
                    }

                } else {
                    String tempError = json.optString("message");
                    if (tempError.isEmpty()) tempError = context.getString(R.string.error_loading_data);
                    showFailureAlert(tempError);
                }
            } else {
                if (msg == null || msg.isEmpty()) msg = context.getString(R.string.error_loading_data);
                showFailureAlert(msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
            showFailureAlert(getString(R.string.parse_failed));
        }
    }

    /**
     * Fetches the server's Ably token request for this code and passes the raw body to
     * startAblyConnectionByToken. Unlike validation errors, any failure here shows a toast and
     * finishes the activity. The failed-connection dialog also calls this method to retry with a
     * fresh token.
     */
    private void getAblyTokenResponse(String code, String channelName) {
        showProgressDialog();
        try {
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_assessment_ably_auth);
            // The user token is sent in the Authorization header.
            url += "?code=" + URLEncoder.encode(code, "UTF-8");
            StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d(TAG, "Response received");
                    startAblyConnectionByToken(response, code, channelName);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    DialogUtils.showToast(context, "Connection failed!!");
                    dismissProgressDialog();
                    finish();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(strReq);

        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showToast(context, "Connection failed!!");
            dismissProgressDialog();
            finish();
        }
    }

    /**
     * Builds a realtime client whose auth callback serves the token request from the first reply
     * and, for later renewals, calls fetchAblyTokenRequest. Any earlier client and channel are
     * torn down first. A listener then opens the channel on the first "connected" state and offers
     * a retry or exit on "failed".
     */
    private void startAblyConnectionByToken(String ablyResponseStr, String code, String channelName) {
        try {

            Log.i(TAG_ABLY, "AblyAuth Response received");

            ClientOptions options = new ClientOptions();
            options.authCallback = new Auth.TokenCallback() {
                // The first server reply; it is handed out once and then dropped.
                String reply = ablyResponseStr;

                @Override
                public Object getTokenRequest(Auth.TokenParams tokenParams) throws AblyException {
                    // A token request is good for one token: each renewal asks the server for a new one.
                    tokenRequest = new Gson().fromJson(reply != null ? reply : fetchAblyTokenRequest(code), Auth.TokenRequest.class);
                    // From here on reply is null, so each later call blocks on
                    // fetchAblyTokenRequest.
                    reply = null;
                    return tokenRequest;
                }
            };
            // Closing first means a retry from the failure dialog does not leave the earlier
            // client and channel running. On the first call there is no client yet, and closeABLY
            // catches the exception from closing it.
            closeABLY();
            // Reset so the new client's first "connected" state sets up the channel.
            isAblyConnected = false;
            ablyRealtime = new AblyRealtime(options);

            ablyRealtime.connection.on(new ConnectionStateListener() {
                @Override
                public void onConnectionStateChanged(ConnectionStateChange state) {
                    // Each state change dismisses the progress dialog, so it closes whether the
                    // connection succeeds or fails.
                    dismissProgressDialog();
                    Log.i(TAG_ABLY, "New state is " + state.current.name());
                    switch (state.current) {
                        case connected:
                            // Only the first "connected" state of this client subscribes, so a
                            // reconnect does not add duplicate listeners or a second presence
                            // enter.
                            if (isAblyConnected) break;
                            isAblyConnected = true;
                            connectAblyChannel(channelName);
                            break;

                        case failed:
                            isAblyConnected = false;
                            Log.e(TAG_ABLY, "Full Error : " + state.reason);
                            Log.e(TAG_ABLY, "Error Msg : " + state.reason.message);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String msg = "Connection failed! Please try again!";
                                    // When the failure reason code is 40300, the dialog shows a
                                    // support message and its OK button finishes the activity. For
                                    // any other code, OK closes the client and requests a new
                                    // token to try again.
                                    if (state.reason.code == 40300) {
                                        msg = "Internal connection issue! Please contact support team!";
                                    }
                                    DialogUtils.showNotifyDialog(baseActivity, msg, new DialogUtils.OkCommunicator() {
                                        @Override
                                        public void onOkClicked() {
                                            closeABLY();
                                            if (state.reason.code == 40300) {
                                                finish();
                                            } else {
                                                getAblyTokenResponse(code, channelName);
                                            }
                                        }
                                    });
                                }
                            });
                            break;

                        // Other states, such as connecting or disconnected, only produce the log
                        // line and the dialog dismissal above.
                        default:
                            break;
                    }
                }
            });

        } catch (AblyException e) {
            // Construction errors leave the user on the current screen with a toast and no retry.
            e.printStackTrace();
            dismissProgressDialog();
            DialogUtils.showToast(context, "Got connection exception! Please try again!");
        }
    }

    /** The server's next token request, fetched on Ably's own thread while it renews the token. */
    private String fetchAblyTokenRequest(String code) throws AblyException {
        // Uses a RequestFuture as both listener and error listener, then blocks for up to 15
        // seconds. A timeout, interruption, HTTP error or encoding error is rethrown as an
        // AblyException, so Ably treats it as a failed token renewal.
        try {
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_assessment_ably_auth)
                    + "?code=" + URLEncoder.encode(code, "UTF-8");
            RequestFuture<String> future = RequestFuture.newFuture();
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(new StringRequest(Request.Method.GET, url, future, future) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            });
            return future.get(15, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw AblyException.fromThrowable(e);
        }
    }

    /**
     * Opens the named channel, subscribes to messages and presence, then enters presence as
     * clientId. It runs only while isAblyConnected is true; otherwise it shows a toast.
     */
    private void connectAblyChannel(String channelName) {
        if (isAblyConnected) {
            channel = ablyRealtime.channels.get(channelName);
            try {
                channel.subscribe(new Channel.MessageListener() {
                    @Override
                    public void onMessage(Message message) {
                        Log.d(TAG_ABLY, "Message Received : ClientId - " + message.clientId);
                        if (message.data != null)
                            Log.i(TAG_ABLY, "Message Received : NAME - `" + message.name + "`; Message with data: " + message.data);
                        // Message callbacks arrive off the UI thread, so all view changes are
                        // posted through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Only these three event names are acted on; any other name is
                                    // only logged.
                                    if (message.name.equalsIgnoreCase("content")
                                            || message.name.equalsIgnoreCase("content_result")
                                            || message.name.equalsIgnoreCase("ques_timer")) {

                                        // Runs before the question is redrawn, so quesId still
                                        // holds the previous question's id when compared with the
                                        // new curr_ques_id.
                                        checkAndValidateUnAttemptStat(message);

                                        // Always cancel the existing timer on every new event in ABLY!
                                        try {
                                            if (countDownTimer != null) countDownTimer.cancel();
                                            llTimer.setVisibility(View.GONE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (message.name.equalsIgnoreCase("content")) {
                                            // A "content" message without a "started" key reads as
                                            // 0 through optInt, so it takes the completed branch
                                            // below.
                                            JSONObject jsonData = new JSONObject(message.data.toString());

                          /*
                          Get "started" in the data key, 1 means the test has started and 0 means it is completed
                          */
                                            if (jsonData.optInt("started") == 1) {
                                                // INITIAL / TEST STARTED
                                                llHintView.setVisibility(View.GONE);
                                                llTestView.setVisibility(View.VISIBLE);
                                                rlQuestionOptionView.setVisibility(View.VISIBLE);
                                                tvViewSolution.setVisibility(View.GONE);
                                                llTimer.setVisibility(View.GONE);
                                                tvSubmitAnswer.setVisibility(View.VISIBLE);
                                                rlEnterCodeView.setVisibility(View.GONE);

                                                JSONObject jsonQuestion = jsonData.optJSONObject("question");
                                                // The question is drawn without marks and then kept
                                                // in tempQuesObject, so later result and timer
                                                // events can check their ques_id against it.
                                                setQuestionView(jsonQuestion, false, 0);
                                                tempQuesObject = jsonQuestion;
                                            } else if (jsonData.optInt("started") == 0) {
                                                // TEST COMPLETED
                                                tvHint.setText("Test completed!");
                                                llHintView.setVisibility(View.VISIBLE);
                                                llTestView.setVisibility(View.VISIBLE);
                                                rlQuestionOptionView.setVisibility(View.GONE);
                                                rlEnterCodeView.setVisibility(View.GONE);

                                                // Shows the completion dialog whose OK opens the
                                                // result screen and ends this one.
                                                openResultActivity();
                                            }

                                        } else if (message.name.equalsIgnoreCase("content_result")) {
                                            JSONObject jsonData = new JSONObject(message.data.toString());
                                            int quesId = jsonData.optInt("ques_id");
                                            int correctAnsId = jsonData.optInt("correct_ans_id");

                                            // Results for any question other than the one on
                                            // screen are ignored.
                                            if (tempQuesObject != null && quesId == tempQuesObject.optInt("id")) {

                                                llHintView.setVisibility(View.GONE);
                                                llTestView.setVisibility(View.VISIBLE);
                                                rlQuestionOptionView.setVisibility(View.VISIBLE);

                                                // The solution button is shown only when the stored
                                                // question has non-empty "presentation_notes".
                                                if (tempQuesObject != null && !tempQuesObject.optString("presentation_notes").isEmpty()) {
                                                    tvViewSolution.setVisibility(View.VISIBLE);
                                                } else {
                                                    tvViewSolution.setVisibility(View.GONE);
                                                }

                                                llTimer.setVisibility(View.GONE);
                                                tvSubmitAnswer.setVisibility(View.GONE);
                                                rlEnterCodeView.setVisibility(View.GONE);

                                                // The redraw keeps the user's choice because
                                                // submitAnswer leaves selectedAnswerId set and
                                                // addOptions copies it before clearing. For example,
                                                // if the user chose 7 and correct_ans_id is 7,
                                                // option 7 gets the green icon; if correct_ans_id is
                                                // 9, option 7 gets the red icon and option 9 none.
                                                setQuestionView(tempQuesObject, true, correctAnsId);
                                            }

                                        } else if (message.name.equalsIgnoreCase("ques_timer")) {
                                            JSONObject jsonData = new JSONObject(message.data.toString());
                                            int startQuesId = jsonData.optInt("ques_id");
                                            long startTimer = jsonData.optLong("time");
                                            // "time" is used as a limit in seconds and
                                            // "end_timestamp" as an end time in milliseconds; see
                                            // showTimer.
                                            long startEnd = jsonData.optLong("end_timestamp");

                                            if (tempQuesObject != null && startQuesId == tempQuesObject.optInt("id")) {
                                                // Start timer only if question screen is displayed!
                                                if (llHintView.getVisibility() != View.VISIBLE) {
                                                    showTimer(startQuesId, startTimer, startEnd);
                                                    // The timer toast appears only when a countdown was
                                                    // actually requested for the visible question.
                                                    showCustomToastAlert("Timer enabled!", true);
                                                }
                                            }
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });

                // When presence reports that this same user left while the activity is still open,
                // presence is updated again with clientId to restore it. The user id is the part
                // before the first "-" of the client id. If the client id has no "-" and data is
                // present, the data string is split instead.
                channel.presence.subscribe(new Presence.PresenceListener() {
                    @Override
                    public void onPresenceMessage(PresenceMessage presenceMessage) {
                        Log.d(TAG_ABLY, "Presence Message Received Action : " + presenceMessage.action.name());
                        Log.d(TAG_ABLY, "Presence Message Received ClientId : " + presenceMessage.clientId);
                        if (presenceMessage.data != null)
                            Log.i(TAG_ABLY, "Presence Message Received `" + presenceMessage.memberKey() + "`; Message with data: " + presenceMessage.data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (presenceMessage.action.name().equalsIgnoreCase(PresenceMessage.Action.leave.name())) {
                                    Log.w(TAG_ABLY, "Presence LEAVE action received!");
                                    // For example, clientId "42-A%B-R" splits to a first part of
                                    // "42", which is compared with the logged-in user id.
                                    String[] clientArr = presenceMessage.clientId.split("-");
                                    if (!presenceMessage.clientId.contains("-") && presenceMessage.data != null) {
                                        clientArr = ((String) presenceMessage.data).split("-");
                                    }
                                    String leavingUserId = clientArr[0];
                                    // isActivityClosed is set before finish in onBackPressed, so
                                    // the leave sent by closeABLY during onDestroy is not answered
                                    // with a re-entry.
                                    if (!isActivityClosed && leavingUserId.equalsIgnoreCase("" + dataUtils.getUserID())) {
                                        Log.v(TAG_ABLY, "Presence LEAVE action received for same user! So enter the presence again!");
                                        try {
                                            channel.presence.update(clientId, new CompletionListener() {
                                                @Override
                                                public void onSuccess() {
                                                    Log.i(TAG_ABLY, "Presence Update Success!");
                                                }

                                                @Override
                                                public void onError(ErrorInfo reason) {
                                                    Log.e(TAG_ABLY, "Presence Update Failed. Reason : " + reason.message);
                                                }
                                            });
                                        } catch (AblyException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
                    }
                });

                // A successful enter replaces the code screen with the waiting hint until the
                // first "content" message arrives.
                channel.presence.enter(clientId, new CompletionListener() {
                    @Override
                    public void onSuccess() {
                        Log.i(TAG_ABLY, "Presence Success!");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvHint.setText("Please wait until the question is loaded!");
                                llHintView.setVisibility(View.VISIBLE);
                                llTestView.setVisibility(View.VISIBLE);
                                rlQuestionOptionView.setVisibility(View.GONE);
                                rlEnterCodeView.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onError(ErrorInfo reason) {
                        Log.e(TAG_ABLY, "Presence Failed. Reason : " + reason.message);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.showToast(context, "Could not make the Connection!!");
                            }
                        });
                    }
                });

            } catch (AblyException e) {
                // Errors from subscribe or enter are only logged, and the screen stays as it was.
                e.printStackTrace();
            }
        } else {
            DialogUtils.showToast(context, "Connection failed!! Please try again!");
        }
    }

    /**
     * Posts an empty answer for the question being left behind when a new "content" message names
     * a different current question. For example, with quesId "5", curr_ques_id "6" and
     * tempSubmittedQuesId "4", question 5 is posted empty. If 5 had been submitted,
     * tempSubmittedQuesId would be "5" and nothing is sent. Before the first question quesId is
     * empty, so nothing happens.
     */
    private void checkAndValidateUnAttemptStat(Message message) {
        try {
            if (message.name.equalsIgnoreCase("content")) {
                JSONObject jsonData = new JSONObject(message.data.toString());
                String currentQuesId = jsonData.optString("curr_ques_id");
                if (!quesId.isEmpty() && !quesId.equalsIgnoreCase(currentQuesId) && !quesId.equalsIgnoreCase(tempSubmittedQuesId)) {
                    Log.w(TAG, "Trying to submit UNATTEMPTED STAT");
                    submitNullAnswer(quesId);
                    // setQuestionView sets quesId from the drawn question anyway; this keeps it
                    // current even when no question object follows.
                    quesId = currentQuesId;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws a question and takes its id, type and field type into the shared fields. It does
     * nothing for a null object. With showResult true the options get result icons instead of
     * radio buttons. Field types other than 1 to 3 leave both the option list and the text box as
     * they were.
     */
    private void setQuestionView(JSONObject jsonQues, boolean showResult, int correctAnsId) {
        if (jsonQues == null) return;

        quesId = jsonQues.optString("id");
        quesType = jsonQues.optString("question_type");
        fieldType = jsonQues.optInt("field_type");

        if (fieldType == 2) {
            answerTotalChar = 32;
        } else if (fieldType == 3) {
            answerTotalChar = 512;
        }

        InputFilter[] fArray = new InputFilter[1];
        // The length filter caps typing at the same limit the character counter subtracts from.
        fArray[0] = new InputFilter.LengthFilter(answerTotalChar);
        etAnswer.setFilters(fArray);
        // Clearing after the new filter is set means each redraw, including the result redraw,
        // starts with an empty text box.
        etAnswer.setText("");

        String question = jsonQues.optString("name");
        // Any "$" in the text sends it to MathJaxView as TeX; for example, "Find $x^2$" uses
        // MathJax, while "Find x" is rendered as HTML in the TextView.
        if (question.contains("$")) {
            tvQuestion.setVisibility(View.GONE);
            jvQuestion.setVisibility(View.VISIBLE);
            jvQuestion.setText(question);
        } else {
            jvQuestion.setVisibility(View.GONE);
            tvQuestion.setVisibility(View.VISIBLE);
            tvQuestion.setText(Html.fromHtml(question));
        }

        String questionImg = jsonQues.optString("question_image", "").trim();
        // Android's optString returns a JSON null as the text "null", so that string is treated as
        // no image. The URL is stored in the view tag for openImageFullView.
        if (!questionImg.isEmpty() && !questionImg.equalsIgnoreCase("null")) {
            ivQuestion.setVisibility(View.VISIBLE);
            ivQuestion.setTag(questionImg);
            ivQuestion.setOnClickListener(view -> {
                openImageFullView(view);
            });

            Picasso.with(context)
                    .load(questionImg)
                    .placeholder(R.drawable.ic_default)
                    .error(R.drawable.ic_default)
                    .into(ivQuestion);
        } else {
            ivQuestion.setVisibility(View.GONE);
        }

        if (fieldType == 1) {
            llOptions.setVisibility(View.VISIBLE);
            llAnswerTyping.setVisibility(View.GONE);

            JSONArray jsonArray = jsonQues.optJSONArray("options");
            addOptions(jsonArray, showResult, correctAnsId);

        } else if (fieldType == 2 || fieldType == 3) {
            // Typed questions start timing here; option questions start timing in addOptions.
            startTime = System.currentTimeMillis();
            llOptions.setVisibility(View.GONE);
            llAnswerTyping.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the option rows from scratch. The previous selection is saved for result marking,
     * then selection, start time and the submit flag are reset. A null array leaves an empty list.
     */
    private void addOptions(JSONArray jsonArray, boolean showResult, int correctAnsId) {
        tempSelectedAnswerId = selectedAnswerId;

        selectedAnswerId = "";
        startTime = System.currentTimeMillis();
        isSubmitAnswerClicked = false;
        llOptions.removeAllViews();

        if (jsonArray == null) return;
        // The rows are separate inflated layouts inside a LinearLayout rather than a RadioGroup,
        // so single choice is kept by hand through this list.
        List<RadioButton> radioButtons = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonOption = jsonArray.optJSONObject(i);
            View optionItemView = LayoutInflater.from(context).inflate(R.layout.live_survey_answering_option_view, llOptions, false);
            LinearLayout llRoot = optionItemView.findViewById(R.id.ll_live_assess_option_root);
            RadioButton rbOption = optionItemView.findViewById(R.id.rb_live_assess_option);
            TextView tvOption = optionItemView.findViewById(R.id.tv_live_assess_option);
            MathJaxView jvOption = optionItemView.findViewById(R.id.jv_live_assess_option);
            CircleImageView ivOption = optionItemView.findViewById(R.id.iv_live_assess_option);
            ImageView ivOptionStat = optionItemView.findViewById(R.id.iv_live_assess_option_stat);

            ivOptionStat.setVisibility(View.GONE);

            ivOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openImageFullView(view);
                }
            });

            String optionContent = jsonOption.optString("name");
            if (optionContent.contains("$")) {
                tvOption.setVisibility(View.GONE);
                jvOption.setVisibility(View.VISIBLE);
                jvOption.setText(optionContent);
            } else {
                jvOption.setVisibility(View.GONE);
                tvOption.setVisibility(View.VISIBLE);
                tvOption.setText(Html.fromHtml(optionContent));
            }

            String optionImg = jsonOption.optString("option_image").trim();
            if (!optionImg.isEmpty() && !optionImg.equalsIgnoreCase("null")) {
                ivOption.setVisibility(View.VISIBLE);
                ivOption.setTag(optionImg);
                Picasso.with(context)
                        .load(optionImg)
                        .placeholder(R.drawable.ic_default)
                        .error(R.drawable.ic_default)
                        .into(ivOption);
            } else {
                ivOption.setVisibility(View.GONE);
            }

            // The row and its radio button carry the row index, while the text view carries the
            // option id that becomes selectedAnswerId.
            llRoot.setTag(i);
            rbOption.setTag(i);
            tvOption.setTag(jsonOption.optString("id"));

            llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedAnswerId = tvOption.getTag().toString();
                    // Checks only the button at the tapped index and unchecks the rest; for
                    // example, tapping row 2 of 4 checks button 2 and clears 0, 1 and 3. Taps only
                    // happen after the loop has added every button.
                    int myPos = (int) view.getTag();
                    for (int j = 0; j < radioButtons.size(); j++) {
                        radioButtons.get(j).setChecked(myPos == j);
                    }
                }
            });

            rbOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedAnswerId = tvOption.getTag().toString();
                    int myPos = (int) view.getTag();
                    for (int j = 0; j < radioButtons.size(); j++) {
                        radioButtons.get(j).setChecked(myPos == j);
                    }
                }
            });

            if (showResult) {
                rbOption.setVisibility(View.GONE);
                rbOption.setEnabled(false);
                llRoot.setEnabled(false);

                ivOptionStat.setVisibility(View.VISIBLE);
                // Clearing the image first leaves options that are neither chosen nor marked
                // without an icon.
                ivOptionStat.setImageResource(0);

                // An empty choice becomes "0" so parseInt does not throw; 0 then matches only an
                // option whose id is 0.
                if (tempSelectedAnswerId.isEmpty()) tempSelectedAnswerId = "0";

                // A chosen correct option gets the green icon and a chosen wrong one gets the red
                // icon. The correct option gets no icon unless it was the one chosen.
                if (Integer.parseInt(tempSelectedAnswerId) == jsonOption.optInt("id") && correctAnsId == jsonOption.optInt("id")) {
                    // Green check box
                    ivOptionStat.setImageResource(R.drawable.ic_right_circle);
                } else if (Integer.parseInt(tempSelectedAnswerId) == jsonOption.optInt("id")) {
                    // Red check box
                    ivOptionStat.setImageResource(R.drawable.ic_wrong_circle);
                }
            }

            radioButtons.add(rbOption);
            llOptions.addView(optionItemView);
        }
    }

    private void showTimer(int currQuesId, long quesTimer, long quesStartEnd) {
        // Remaining time is end_timestamp minus (now − 3000 ms). For example, an end 20,000 ms
        // away gives 23,000, and a limit of 20 s caps it at 20,000. A negative value means the
        // question has ended, so no timer starts.
        long remainingTimer = quesStartEnd - (System.currentTimeMillis() - 3000);
        if (remainingTimer < 0) return;

        remainingTimer = (remainingTimer > (quesTimer * 1000)) ? (quesTimer * 1000) : remainingTimer;
        llTimer.setVisibility(View.VISIBLE);
        // The extra 1000 ms makes the first tick read about 21 s for a 20,000 ms remainder, and
        // ticks come every second.
        countDownTimer = new CountDownTimer(remainingTimer + 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                tvTimerCount.setText(String.format(Locale.US, "%d s", (millisUntilFinished / 1000)));

                // With one-second ticks, only one tick falls in this (9000, 10000] window, so the
                // warning shows once.
                if (millisUntilFinished <= 10000 && millisUntilFinished > 9000) {
                    baseActivity.showCustomToastTimerWarning();
                }
            }

            // On expiry the waiting hint replaces the question and an answer is sent
            // automatically. An unanswered question is posted empty and recorded in
            // tempSubmittedQuesId so it is not posted again; otherwise the current choice or text
            // is submitted.
            public void onFinish() {
                tvHint.setText("Please wait until the next question is loaded!");
                llHintView.setVisibility(View.VISIBLE);
                llTestView.setVisibility(View.VISIBLE);
                rlQuestionOptionView.setVisibility(View.GONE);
                rlEnterCodeView.setVisibility(View.GONE);

                if ((fieldType == 1 && selectedAnswerId.isEmpty()) || (fieldType >= 2 && etAnswer.getText().toString().trim().isEmpty())) {
                    tempSubmittedQuesId = "" + currQuesId;
                    submitNullAnswer("" + currQuesId);
                } else {
                    if (fieldType >= 2) selectedAnswerId = "0";
                    submitAnswer();
                }
            }
        }.start();
    }

    /**
     * Opens the full-screen viewer with the URL kept in the view's tag. Views without a tag, such
     * as option images that had no URL, do nothing.
     */
    private void openImageFullView(View view) {
        if (view.getTag() != null) {
            String url = view.getTag().toString();
            Intent intent = new Intent(context, ImageViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    /**
     * Marks the question as submitted and works out the time taken. It publishes the answer on the
     * channel and then posts it to the submit endpoint. The countdown is cancelled, and the
     * progress dialog stays until parseSubmitAnswerResponse.
     */
    private void submitAnswer() {
        CommonUtils.hideSoftKeyboard(context, tvSubmitAnswer);

        Log.v(TAG, "Submitting answer for QuesId : " + quesId);

        tempSubmittedQuesId = quesId;
        isSubmitAnswerClicked = true;

        long currTime = System.currentTimeMillis();
        long diff = currTime - startTime;
        // Truncated to whole seconds since the question was drawn; for example, 12,700 ms gives
        // 12.
        long diffSecond = TimeUnit.MILLISECONDS.toSeconds(diff);

        // Always publish the answer to ABLY and then publish using API
        publishAnswerToAbly();

        if (countDownTimer != null) countDownTimer.cancel();
        showProgressDialog();
        try {
            final Map<String, String> params = new HashMap<>();
            params.put("survey_id", testId);
            params.put("question_id", quesId);
            params.put("option_id", selectedAnswerId);
            // For an option question this is normally empty text with option_id set, for example
            // option_id "7" and answer_text "".
            params.put("answer_text", etAnswer.getText().toString().trim());
            params.put("timetaken", String.valueOf((int) diffSecond));
            params.put("field_type", "" + fieldType);

            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_survey_answering_submit);
            StringRequest submitTestRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d(TAG, response);
                            parseSubmitAnswerResponse(true, null, response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d(TAG, String.valueOf(error.getMessage()));
                    // No message is passed on failure, so the default error text is shown.
                    parseSubmitAnswerResponse(false, null, null);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(submitTestRequest);

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, e.getMessage());
        }
    }

    /**
     * Posts an empty answer for the given question with option 0, no text and zero time. No
     * progress dialog is shown and the response is only logged. When called from
     * checkAndValidateUnAttemptStat the new question is not drawn yet, so fieldType is still the
     * earlier question's.
     */
    private void submitNullAnswer(String quesId) {
        Log.v(TAG, "Submitting UN_ATTEMPT answer for QuesId : " + quesId);
        try {
            final Map<String, String> params = new HashMap<>();
            params.put("survey_id", testId);
            params.put("question_id", quesId);
            params.put("option_id", "0");
            params.put("answer_text", "");
            params.put("timetaken", "0");
            params.put("field_type", "" + fieldType);

            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_survey_answering_submit);
            StringRequest submitTestRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d(TAG, response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d(TAG, String.valueOf(error.getMessage()));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(submitTestRequest);

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, e.getMessage());
        }
    }

    /**
     * Dismisses the progress dialog. A status of 200 hides the question behind the waiting hint.
     * Any other status, a network failure or a parse error shows a toast and leaves the question
     * visible.
     */
    private void parseSubmitAnswerResponse(boolean isSuccess, String apiStatusMsg, String apiResponseStr) {
        try {
            dismissProgressDialog();
            if (isSuccess) {
                JSONObject json = new JSONObject(apiResponseStr);
                JSONObject jsonData = json.optJSONObject("data");

                if (json.optInt("status") == 200) {
                    // Hide the question and show the waiting hint
                    tvHint.setText("Please wait until the next question is loaded!");
                    llHintView.setVisibility(View.VISIBLE);
                    llTestView.setVisibility(View.VISIBLE);
                    rlQuestionOptionView.setVisibility(View.GONE);
                    rlEnterCodeView.setVisibility(View.GONE);
                } else {
                    String tempError = json.optString("message");
                    if (tempError.isEmpty()) tempError = context.getString(R.string.error_loading_data);
                    showError(tempError);
                }

            } else {
                if (apiStatusMsg == null || apiStatusMsg.isEmpty())
                    apiStatusMsg = context.getString(R.string.error_loading_data);
                showError(apiStatusMsg);
            }

        } catch (Exception e) {
            e.printStackTrace();
            showError(getString(R.string.parse_failed));
        }

    }

    /**
     * Publishes a "student" message such as {"student_id":42,"question_id":5,"answer":7}. The
     * answer is the option id as a number for option questions and the trimmed text otherwise. The
     * publish result is only logged, and the HTTP submit goes ahead either way.
     */
    private void publishAnswerToAbly() {
        try {
            JsonObject objData = new JsonObject();

            Map<String, Number> myData = new HashMap<>();
            myData.put("student_id", Integer.parseInt(String.valueOf(dataUtils.getUserID())));
            myData.put("question_id", Integer.parseInt(quesId));

            for (Map.Entry<String, Number> entry : myData.entrySet())
                objData.addProperty(entry.getKey(), entry.getValue());

            if (fieldType == 1) {
                objData.addProperty("answer", Integer.parseInt(selectedAnswerId));
            } else {
                objData.addProperty("answer", etAnswer.getText().toString().trim());
            }

            channel.publish("student", objData, new CompletionListener() {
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

    private void openResultActivity() {
        // The result screen opens only after OK and receives the screen type and test id; this
        // activity then finishes.
        DialogUtils.showNotifyDialog(context, "Test has been completed!", new DialogUtils.OkCommunicator() {
            @Override
            public void onOkClicked() {
                Intent resultIntent = new Intent(context, LiveSurveyResultActivity.class);
                resultIntent.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, SCREEN_TYPE);
                resultIntent.putExtra("test_id", testId);
                context.startActivity(resultIntent);
                finish();
            }
        });
    }

    private void showFailureAlert(String msg) {
        DialogUtils.showNotifyDialog(context, msg, null);
    }

    private void showError(String msg) {
        DialogUtils.showToast(context, msg);
    }

    /**
     * Leaves presence, removes both subscriptions, detaches the channel and closes the client. The
     * client close has its own try, so it still runs if the channel teardown throws. channel is
     * not cleared, so a later call repeats the teardown on the same channel.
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

    @Override
    public void onBackPressed() {
        // While the test view is shown, leaving needs a yes in the dialog. From the code entry
        // screen the activity closes at once.
        if (llTestView.getVisibility() == View.VISIBLE) {
            DialogUtils.showYesOrNoDialog(context, "Alert", "Do you want to leave the test?", new DialogUtils.YesOrNoCommunicator() {
                @Override
                public void onYesClicked() {
                    try {
                        // Setting the flag before finish keeps the presence handler from
                        // re-entering when onDestroy sends the leave.
                        isActivityClosed = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                }

                @Override
                public void onNoClicked() {
                }
            });
        } else {
            isActivityClosed = true;
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Tears down presence, subscriptions and the realtime client before the activity goes
        // away.
        closeABLY();
        super.onDestroy();
    }

    /**
     * Left empty; this screen takes no action when the root token expires.
     */
    @Override
    public void onRootTokenExpired() {
    }

    /**
     * Reads one page of the channel's stored messages in the background, because history is a
     * blocking call. It prints each id and data. It relies on channel having been set by
     * connectAblyChannel.
     */
    class GetHistory extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            try {
                PaginatedResult<Message> resultPage = channel.history((Param[]) null);

                for (Message m : resultPage.items()) {
                    System.out.println("message: " + m.id + " - " + m.data);
                }

            } catch (AblyException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
