/*
 * Shows one quiz-challenge question, counts down its answer time and sends the chosen option or
 * typed answer to the presenter. The question JSON and its start timestamp arrive through the
 * arguments built by getInstance. onCreateView builds everything once: it sets up the presenter,
 * starts the timer, then fills the views. The option views and their ids are kept in two lists
 * with matching indexes. onClickOption writes selectedOptionId, and the submit button, the timer's
 * end and forced submits all read it. The presenter reports back through showSessionExpired,
 * showResultsError or onSubmitAnswerSuccess, and these clear or end the isSubmittingAnswer flag
 * that the timer checks.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalUserQuesAnsweringFragmentBinding;
import lannezo.bravafen.com.databinding.ChalUserQuesAnsweringOptionViewBinding;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.activity.ImageViewActivity;
import in.telnodor.faculty_app.activity.ProfileActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminLeaderBoardActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeEnums;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeParticipantQuizActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeParticipantQuizActivityConnectors;
import in.telnodor.faculty_app.contracts.ChallengeParticipantContract;
import in.telnodor.faculty_app.model.ChalQuesOptionsItem;
import in.telnodor.faculty_app.model.ChalQuestionModel;
import in.telnodor.faculty_app.presenter.ChallengeParticipantQuesAnswerPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import io.mathjaxview.MathJaxView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ChallengeParticipantQuesAnsweringFragment extends BaseFragment implements ChallengeParticipantContract.ParticipantChallengeQuesAnswerView {

    ChalUserQuesAnsweringFragmentBinding binding;
    static String KEY_QUESTION_OBJECT = "ques_object";
    static String KEY_TIMER_MILLISECONDS = "timer_start_timestamp";
    /**
     * The root view is cached, so onCreateView inflates, builds the presenter and starts the timer
     * only the first time; later calls return the same view.
     */
    View view;

    /**
     * With a null questionObject the bundle stays empty, so the timestamp is not stored either,
     * and showTimer later falls back to the current time.
     */
    public static ChallengeParticipantQuesAnsweringFragment getInstance(JSONObject questionObject, long timerStartTimeStampInMilliSeconds) {
        ChallengeParticipantQuesAnsweringFragment fragment = new ChallengeParticipantQuesAnsweringFragment();
        Bundle bundle = new Bundle();
        if (questionObject != null) {
            bundle.putString(KEY_QUESTION_OBJECT, questionObject.toString());
            bundle.putLong(KEY_TIMER_MILLISECONDS, timerStartTimeStampInMilliSeconds);

        }
        fragment.setArguments(bundle);
        return fragment;
    }

    CountDownTimer countDownTimer;
    ChallengeParticipantQuizActivity participantQuizActivity;
    ChallengeParticipantContract.ParticipantChallengeQuesAnswerPresenter presenter;
    ChallengeParticipantQuizActivityConnectors activityConnectors;

    ChalQuestionModel questionModel;
    /**
     * An empty selectedOptionId means no option is chosen; doSubmitProcess and the force-submit
     * check rely on this.
     */
    String selectedOptionId = "", teamId;
    int challengeId;
    long timerStartTimeInMilliSeconds = 0;
    /**
     * Counts timer ticks, one per second of the interval, and is sent as the time taken to answer.
     */
    int totalTimeTakenToAnswer = 0;
    boolean canGiveAnswer;
    /**
     * True from the moment a request goes out; the error and session callbacks reset it, and on
     * success the question closes instead.
     */
    boolean isSubmittingAnswer;
    /**
     * optionViews and optionIds stay in step, so position n in each list matches the tag n set on
     * that option's root layout.
     */
    ArrayList<ChalUserQuesAnsweringOptionViewBinding> optionViews = new ArrayList<>();
    ArrayList<String> optionIds = new ArrayList<>();

    public ChallengeParticipantQuesAnsweringFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            binding = ChalUserQuesAnsweringFragmentBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            presenter = new ChallengeParticipantQuesAnswerPresenter();
            presenter.init(this, baseActivity);
            // showTimer runs before initializeView, so challengeId, teamId and questionModel are
            // only read later, by onFinish or a submit, once they are set.
            showTimer();
            initializeView();
        }
        return view;
    }

    /**
     * Remaining time is the question time minus the time elapsed since the start timestamp, plus a
     * 910 ms margin, then clamped to the range 0 to the full time. Example: a 30 s question
     * started 5000 ms ago gives 30000 - 5000 + 910 = 25910 ms. A start time in the future is
     * capped at 30000, and anything more than 30910 ms old gives 0, so the timer finishes at once.
     */
    public void showTimer() {
        // The fallback applies only when the host is not the quiz activity; otherwise the
        // per-question seconds come from the challenge details as a string.
        int secondsPerQuestion = ChallengeParticipantQuizActivity.QUESTION_TIME;
        boolean isViewer = false;
        if (getActivity() != null && getActivity() instanceof ChallengeParticipantQuizActivity) {
            secondsPerQuestion = Integer.parseInt(((ChallengeParticipantQuizActivity) getActivity()).challengeDetailsModel.getTimePerQuestion());
            isViewer = ((ChallengeParticipantQuizActivity) getActivity()).isViewer;
        }

        long totalQuizTime = secondsPerQuestion * 1000L;
        // start time of the question, passed in the arguments
        timerStartTimeInMilliSeconds = bundle.getLong(KEY_TIMER_MILLISECONDS, 0);
        long currentTimeStamp = System.currentTimeMillis();

        long refreshGap = 910;
        if (timerStartTimeInMilliSeconds == 0) {
            timerStartTimeInMilliSeconds = System.currentTimeMillis();
        }
        // viewers always get the full question time
        long elapsedTime = isViewer ? refreshGap : currentTimeStamp - timerStartTimeInMilliSeconds;
        long timeDiff = (totalQuizTime - elapsedTime);
        timeDiff = timeDiff + refreshGap;
        if (timeDiff > totalQuizTime) {
            timeDiff = totalQuizTime;
        }
        if (timeDiff < 0) {
            timeDiff = 0;
        }
        // Cancelling any earlier timer keeps repeated calls from leaving two countdowns that both
        // tick and both finish.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(timeDiff, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                // Only minutes and seconds are shown, and minutes wrap at 60.
                String timerText = String.format(Locale.US, "%02d:%02d", minutes, seconds);

                binding.tvTimer.setText(timerText);
                totalTimeTakenToAnswer++;
                // Fires on the single tick whose remaining time falls between 9 and 10 seconds, so
                // the warning appears once, and only for answering users.
                if (millisUntilFinished <= 1000 * 10l && millisUntilFinished > 1000 * 9l) {
                    if (getActivity() != null && getActivity() instanceof ChallengeParticipantQuizActivity) {
                        if (!((ChallengeParticipantQuizActivity) getActivity()).isViewer) {
                            baseActivity.showCustomToastTimerWarning();
                        }
                    }
                }

            }

            @Override
            public void onFinish() {
                binding.tvTimer.setText(String.format(Locale.US, "%02d:%02d", 0, 0));
                // For a viewer on the last question this opens the final leaderboard before the
                // usual close or submit.
                validateIsViewerAndOpenFinalLeaderboard();
                // The answer in progress is sent as is when time runs out. If both the option and
                // the text are empty, doSubmitProcess only closes the question. While a submission
                // is still waiting for its reply, that reply closes the question instead.
                if (isSubmittingAnswer) {
                    return;
                }
                if (canGiveAnswer) {
                    String answerText = getText(binding.etAnswer);
                    doSubmitProcess(challengeId + "", teamId, questionModel.getId() + "", selectedOptionId, answerText, totalTimeTakenToAnswer + "", null);
                } else {
                    if (activityConnectors != null) {
                        activityConnectors.closeQuestionFragment();
                    }
                }
            }
        }.start();

    }

    /**
     * Reads challenge id, team id and role from the quiz activity. Viewers never answer and their
     * timer row is made invisible but keeps its space. For participation type 0 everyone answers;
     * otherwise only the captain can.
     */
    private void initializeView() {
        if (baseActivity instanceof ChallengeParticipantQuizActivity) {
            participantQuizActivity = (ChallengeParticipantQuizActivity) baseActivity;
            challengeId = participantQuizActivity.challengeDetailsModel.getId();
            teamId = participantQuizActivity.teamId;
            if (participantQuizActivity.isViewer) {
                canGiveAnswer = false;
                binding.llAnsViewTimer.setVisibility(View.INVISIBLE);
            } else {
                if (participantQuizActivity.challengeDetailsModel.getParticipationType() == 0) {
                    //individual
                    canGiveAnswer = true;
                } else {
                    canGiveAnswer = participantQuizActivity.areYouCaptain;
                }
                if (canGiveAnswer) {
                    binding.tvTimerHint.setText("Answer within");
                } else {
                    binding.tvTimerHint.setText("Captain should answer within");
                }
            }
            // currentQuestionPosition is zero-based, so it is shown plus one.
            binding.tvQuesNo.setText(String.format(Locale.US, "Question: %d", participantQuizActivity.currentQuestionPosition + 1));
        }

        if (!bundle.getString(KEY_QUESTION_OBJECT, "").isEmpty()) {
            // The question JSON from the arguments is parsed with Gson into the model that the
            // rest of the fragment reads.
            questionModel = new Gson().fromJson(bundle.getString((KEY_QUESTION_OBJECT)), ChalQuestionModel.class);
        }

        // setting question
        if (questionModel.getQuestion() == null) {
            binding.tvQues.setVisibility(View.GONE);
            binding.jvQues.setVisibility(View.GONE);

        } else {
            // for mathview
            if (questionModel.getQuestion().contains("$")) {
                binding.tvQues.setVisibility(View.GONE);
                binding.jvQues.setVisibility(View.VISIBLE);
                binding.jvQues.setText(questionModel.getQuestion());
            } else {
                binding.jvQues.setVisibility(View.GONE);
                binding.tvQues.setVisibility(View.VISIBLE);
                binding.tvQues.setText(Html.fromHtml(questionModel.getQuestion()));
            }
        }

        // if question contains image
        String imageUrl = questionModel.getQuestionImg();
        if (imageUrl == null) {
            imageUrl = "";
        } else {
            imageUrl = imageUrl.trim();
        }
        // A missing URL, a blank one or the literal string "null" in any case all count as no
        // image. Otherwise the URL goes into the view tag so openImageFullView can open it.
        if (imageUrl.isEmpty() || imageUrl.equalsIgnoreCase("null")) {
            binding.ivQuesPic.setVisibility(View.GONE);
        } else {
            binding.ivQuesPic.setVisibility(View.VISIBLE);
            binding.ivQuesPic.setTag(imageUrl);
            binding.ivQuesPic.setOnClickListener(v -> openImageFullView(v));
            Picasso.with(baseActivity).load(imageUrl).placeholder(R.drawable.ic_default).error(R.drawable.ic_default).into(binding.ivQuesPic);
        }

        // if question contains options
        if (questionModel.getFieldType() == 0) {
            addOptions();
            binding.llOptions.setVisibility(View.VISIBLE);
            binding.llAnswerTyping.setVisibility(View.GONE);
        } else {
            binding.llOptions.setVisibility(View.GONE);
            if (canGiveAnswer) {
                binding.llAnswerTyping.setVisibility(View.VISIBLE);
            } else {
                binding.llAnswerTyping.setVisibility(View.GONE);
            }
        }
        ProfileActivity.addCharsLeftListener(binding.etAnswer, binding.tvRemainingChar, 32);
        // The teammate hint is shown only to team members who are not the captain, never to
        // viewers.
        binding.tvTeamMateHint.setVisibility(View.GONE);

        if (canGiveAnswer) {
            binding.tvSubmitAnswer.setVisibility(View.VISIBLE);
        } else {
            binding.tvSubmitAnswer.setVisibility(View.GONE);
            if (participantQuizActivity != null) {
                if (!participantQuizActivity.isViewer) {
                    binding.tvTeamMateHint.setVisibility(View.VISIBLE);
                }
            }

        }
        binding.tvSubmitAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSubmit();
            }
        });

    }

    // Adding options
    private void addOptions() {

        // Options with neither text nor an image are skipped. optionIndex counts only the ones
        // added, so tags match list positions, while the letter comes from the source index i.
        // Example: options text, empty, text give letters A and C with tags 0 and 1.
        binding.llOptions.removeAllViews();
        int optionIndex = 0;
        for (int i = 0; i < questionModel.getOptions().size(); i++) {
            ChalQuesOptionsItem singleOption = questionModel.getOptions().get(i);
            String optionImageUrl = singleOption.getOptionImg();
            if (optionImageUrl == null) {
                optionImageUrl = "";
            } else {
                optionImageUrl = optionImageUrl.trim();
            }

            // && binds tighter than ||, so an option is added when it has non-empty text or any
            // non-blank image URL. A URL of "null" passes here but its image stays hidden below.
            if (singleOption.getOption() != null && singleOption.getOption().length() != 0 || !optionImageUrl.isEmpty()) {
                ChalUserQuesAnsweringOptionViewBinding optionViewBinding = ChalUserQuesAnsweringOptionViewBinding.inflate(LayoutInflater.from(baseActivity), binding.llOptions, false);
                View view = optionViewBinding.getRoot();
                LinearLayout rootLayout = view.findViewById(R.id.ll_chal_option_root);
                TextView tvAlphabet = view.findViewById(R.id.tv_chal_option_alphabet);
                TextView tvOption = view.findViewById(R.id.tv_chal_option);
                MathJaxView jvOption = view.findViewById(R.id.jv_chal_option);
                CircleImageView ivOption = view.findViewById(R.id.iv_chal_option);
                rootLayout.setBackgroundResource(R.drawable.bg_chal_option_nrml);
                tvAlphabet.setText(getCharForNumber(i));
                // For users who cannot answer the option row is disabled, so onClickOption never
                // runs for them.
                rootLayout.setEnabled(canGiveAnswer);
                ivOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openImageFullView(v);
                    }
                });
                // for mathview
                if (singleOption.getOption() == null) {
                    jvOption.setVisibility(View.GONE);
                    tvOption.setVisibility(View.GONE);
                } else {
                    if (singleOption.getOption().contains("$")) {
                        tvOption.setVisibility(View.GONE);
                        jvOption.setVisibility(View.VISIBLE);
                        jvOption.setText(singleOption.getOption(), "#353535");
                    } else {
                        jvOption.setVisibility(View.GONE);
                        tvOption.setVisibility(View.VISIBLE);
                        tvOption.setText(Html.fromHtml(singleOption.getOption()));
                        tvOption.setTextColor(Color.parseColor("#353535"));
                    }
                }
                // if option contains image url
                if (optionImageUrl.isEmpty() || optionImageUrl.equalsIgnoreCase("null")) {
                    ivOption.setVisibility(View.GONE);
                } else {
                    ivOption.setVisibility(View.VISIBLE);
                    ivOption.setTag(optionImageUrl);

                    Picasso.with(baseActivity).load(optionImageUrl).placeholder(R.drawable.ic_default).error(R.drawable.ic_default).into(ivOption);
                }

                rootLayout.setTag(optionIndex);
                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickOption(v);
                    }
                });
                binding.llOptions.addView(view);
                optionViews.add(optionViewBinding);
                optionIds.add(singleOption.getId() + "");
                optionIndex++;
            }

        }
    }

    /**
     * Maps 0 to "A" through 25 to "Z"; only indexes 0 to 25 are valid for substring.
     */
    private String getCharForNumber(int i) {
        // returning char for integer from 0
        String lineString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        return lineString.substring(i, i + 1);
    }

    /**
     * A non-null tag on the letter view marks the selected option. Every option is reset first,
     * and then the clicked one is highlighted unless it was already selected, so a second click
     * clears the choice and at most one option is ever selected.
     */
    private void onClickOption(View view) {
        int optionIndex = Integer.parseInt(view.getTag().toString());
        boolean isSelected = optionViews.get(optionIndex).tvChalOptionAlphabet.getTag() != null;
        for (int i = 0; i < optionViews.size(); i++) {
            optionViews.get(i).llChalOptionRoot.setBackgroundResource(R.drawable.bg_chal_option_nrml);
            optionViews.get(i).tvChalOptionAlphabet.setBackgroundResource(0);
            optionViews.get(i).tvChalOptionAlphabet.setTextColor(Color.BLACK);
            optionViews.get(i).tvChalOptionAlphabet.setTag(null);
            optionViews.get(i).tvChalOption.setTypeface(Typeface.DEFAULT);
        }
        if (isSelected) {
            selectedOptionId = "";
        } else {
            selectedOptionId = optionIds.get(optionIndex);
            optionViews.get(optionIndex).llChalOptionRoot.setBackgroundResource(R.drawable.bg_chal_option_sltd);
            optionViews.get(optionIndex).tvChalOptionAlphabet.setBackgroundResource(R.drawable.bg_chal_option_sltd_fr_alphabet);
            optionViews.get(optionIndex).tvChalOptionAlphabet.setTextColor(Color.WHITE);
            optionViews.get(optionIndex).tvChalOptionAlphabet.setTag(true);
            optionViews.get(optionIndex).tvChalOption.setTypeface(Typeface.DEFAULT_BOLD);
        }

    }

    /**
     * Field type 0 needs a chosen option and type 1 needs typed text. Any other type is submitted
     * as is, and doSubmitProcess then closes the question if both values are empty.
     */
    private void onClickSubmit() {
        String answerText = getText(binding.etAnswer);
        if (questionModel.getFieldType() == 0 && selectedOptionId.isEmpty()) {
            baseActivity.commonUtils.Toast_Short("Please select any option!");
        } else if (questionModel.getFieldType() == 1 && answerText.isEmpty()) {
            baseActivity.commonUtils.Toast_Short("Please give your answer!");
        } else {
            doSubmitProcess(challengeId + "", teamId, questionModel.getId() + "", selectedOptionId, answerText, totalTimeTakenToAnswer + "", null);
        }

    }

    /**
     * Returns true only when a submission was actually started, and the listener travels with it
     * so the success callback can open the leaderboard. After a successful submit the button is
     * invisible, so the same answer is not sent twice.
     */
    public boolean validateAndSubmittingAnswerWhileForceChange(ChallengeParticipantQuizActivity.ForceSubmitAnswerListener listener) {
        if (binding.tvSubmitAnswer.getVisibility() == View.VISIBLE && canGiveAnswer) {
            String answerText = getText(binding.etAnswer);
            if (selectedOptionId.length() > 0 || answerText.length() > 0) {
                doSubmitProcess(challengeId + "", teamId, questionModel.getId() + "", selectedOptionId, answerText, totalTimeTakenToAnswer + "", listener);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * An empty answer closes the question and opens the leaderboard without a request. When
     * offline, only a toast is shown: isSubmittingAnswer stays false and the question stays open
     * until the timer ends it.
     */
    private void doSubmitProcess(String challengeId, String teamId, String questionId, String selectedOptionId, String answerText, String totalTimeInSeconds, ChallengeParticipantQuizActivity.ForceSubmitAnswerListener listener) {
        CommonUtils.hideSoftKeyboard(baseActivity, binding.tvSubmitAnswer);

        if (selectedOptionId.isEmpty() && answerText.isEmpty()) {
            if (activityConnectors != null) {
                activityConnectors.closeQuestionFragment();
            }
            if (listener != null) {
                listener.openLeaderBoard();
            }
            return;
        }
        if (baseActivity.isNetworkAvailable()) {
            baseActivity.showProgressDialog("Submitting answer");
            isSubmittingAnswer = true;
            presenter.submitAnswer(challengeId, teamId, questionId, selectedOptionId, answerText, totalTimeInSeconds, listener);
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    /**
     * Clearing the flag lets a later timer finish submit or close the question again.
     */
    @Override
    public void showSessionExpired(String message) {
        isSubmittingAnswer = false;
        baseActivity.dismissProgressDialog();
        baseActivity.tokenExpired();
    }

    @Override
    public void showResultsError(String errorMessage) {
        isSubmittingAnswer = false;
        baseActivity.dismissProgressDialog();
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = getString(R.string.something_went_wrong);
        }
        DialogUtils.showNotifyDialog(baseActivity, errorMessage, null);
    }

    @Override
    public void onSubmitAnswerSuccess(String message, ChallengeParticipantQuizActivity.ForceSubmitAnswerListener listener) {
        binding.tvSubmitAnswer.setVisibility(View.INVISIBLE);
        baseActivity.dismissProgressDialog();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (activityConnectors != null) {
            activityConnectors.closeQuestionFragment();
        }
        if (listener != null) {
            listener.openLeaderBoard();
        }

    }

    /**
     * Views without a tag, such as images never loaded, are ignored; the URL from the tag is
     * passed as the "url" extra.
     */
    private void openImageFullView(View view) {
        if (view.getTag() != null) {
            String url = view.getTag().toString();
            Intent intent = new Intent(baseActivity, ImageViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    /**
     * Acts only for viewers on the last question, where the one-based position equals the number
     * of questions; participation type 1 is opened as a group leaderboard and anything else as
     * single.
     */
    private void validateIsViewerAndOpenFinalLeaderboard() {

        if (participantQuizActivity != null) {
            if (participantQuizActivity.isViewer && participantQuizActivity.currentQuestionPosition + 1 == participantQuizActivity.challengeDetailsModel.getNoOfQuestions()) {
                ChallengeEnums.ParticipantType participantType = ChallengeEnums.ParticipantType.SINGLE;
                if (participantQuizActivity.challengeDetailsModel.getParticipationType() == 1){
                    participantType = ChallengeEnums.ParticipantType.GROUP;
                }
                ChallengeAdminLeaderBoardActivity.openLeaderBoardActivity(baseActivity, participantType, participantQuizActivity.challengeDetailsModel.getId(), participantQuizActivity.teamId, questionModel.getId() + "", participantQuizActivity.currentQuestionPosition, !participantQuizActivity.isViewer, true);
            }
        }
    }

    /**
     * If the host does not implement the connectors interface the field stays null, which is why
     * every closeQuestionFragment call checks it first.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // get data from activity connectors
        if (context instanceof ChallengeParticipantQuizActivityConnectors) {
            activityConnectors = (ChallengeParticipantQuizActivityConnectors) context;
        }
    }

    /**
     * Cancelling the timer here stops onTick and onFinish from touching the binding or submitting
     * after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            Log.v("COUNTDOWN_TIMER", "CANCELLED");
        }
    }
}
