/*
 * Holds a participant on a waiting screen until an enrolled challenge starts. The challenge model
 * is read from the host ChallengeParticipantQuizActivity, and a countdown to its start time is
 * shown. Hint texts are animated in the meantime, and two buttons forward to the activity through
 * ChallengeParticipantQuizActivityConnectors. When the countdown ends, the details are hidden and
 * the activity is asked to close this fragment; the timer is cancelled when the view is destroyed.
 */
package in.telnodor.faculty_app.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalUserEnrolledTimerFragmentBinding;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeParticipantQuizActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeParticipantQuizActivityConnectors;
import in.telnodor.faculty_app.model.ChalParticipantChallengeDetailsModel;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ChallengeParticipantEnrolledTimerFragment extends BaseFragment {


    /**
     * Cached root view: inflation and initializeView happen only while this is null.
     */
    View view;
    ChalUserEnrolledTimerFragmentBinding binding;
    ChallengeParticipantQuizActivityConnectors activityConnectors;
    ChalParticipantChallengeDetailsModel challengeDetailsModel;
    CountDownTimer countDownTimer;

    /**
     * No arguments are used; all data comes from the host activity.
     */
    public static ChallengeParticipantEnrolledTimerFragment getInstance() {
        ChallengeParticipantEnrolledTimerFragment fragment = new ChallengeParticipantEnrolledTimerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getActivity() != null) {
            BaseActivity.setStatusBarForLoaderView(getActivity());
        }

        if (view == null) {
            binding = ChalUserEnrolledTimerFragmentBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            initializeView();
        }
        return view;
    }

    private void initializeView() {
        // The model is read only from a ChallengeParticipantQuizActivity host; every later line
        // dereferences it, so that host must have its challengeDetailsModel set before this view
        // is created.
        if (baseActivity instanceof ChallengeParticipantQuizActivity) {
            challengeDetailsModel = ((ChallengeParticipantQuizActivity) baseActivity).challengeDetailsModel;
        }

        // The timer starts before the texts are filled; both read the same model's start date.
        showTimer();

        binding.tvChallengeName.setText(Html.fromHtml(challengeDetailsModel.getTitle().toUpperCase()));
        String startDateTime = "Challenge starts at " + DialogUtils.getDateStringFromMS
                (DialogUtils.getMSfromDate(challengeDetailsModel.getStartDate(), "yyyy-MM-dd HH:mm:ss"), "EEE, dd MMM yyyy hh:mm aa");
        binding.tvStartHint.setText(startDateTime);
        binding.tvLiveIn.setVisibility(View.GONE);
        // The first hint runs the zoom_in_zoom_out animation, and the second flashes forever,
        // reversing every 3000 ms.
        Animation zoomInAndOut = AnimationUtils.loadAnimation(baseActivity, R.anim.zoom_in_zoom_out);
        binding.tvHangOnHint1.startAnimation(zoomInAndOut);
        YoYo.with(Techniques.Flash)
                .duration(3000)
                .repeat(YoYo.INFINITE)
                .pivot(YoYo.CENTER_PIVOT, YoYo.CENTER_PIVOT)
                .repeatMode(ValueAnimator.REVERSE)
                .playOn(binding.tvHangOnHint2);

        binding.fabParticipantsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps do nothing when the host does not implement the connectors interface.
                if (activityConnectors != null) {
                    activityConnectors.showParticipantsListDialogFragment();
                }
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activityConnectors != null) {
                    activityConnectors.closeActivityWithWarning();
                }
            }
        });

    }

    /**
     * Counts down to the challenge start, writing tvTimer every second as
     * days:hours:minutes:seconds. For example, 90,061,000 ms shows "01:01:01:01"; the day field is
     * not capped, so 100 days shows as "100".
     */
    public void showTimer() {
        long startTime = DialogUtils.getMSfromDate(challengeDetailsModel.getStartDate(), "yyyy-MM-dd HH:mm:ss");
        long currentTime = System.currentTimeMillis();
        long difference = startTime - currentTime;
        // A start time already past is clamped to 0, so onFinish runs right away during
        // initializeView and the activity is asked to close this fragment at once.
        if (difference < 0) {
            difference = 0;
        }

        // A running timer is cancelled before a new one is made, so a repeated call never leaves
        // two timers updating tvTimer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(difference, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                String timerString;
                int days = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                int hours = (int) TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
                int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                timerString = String.format(Locale.US, "%02d:%02d:%02d:%02d", days, hours, minutes, seconds);

                binding.tvTimer.setText(timerString);
            }

            @Override
            public void onFinish() {
                // The details and the participants button are hidden first, so they are not
                // visible while the activity switches away.
                binding.llChalDetails.setVisibility(View.INVISIBLE);
                binding.fabParticipantsList.setVisibility(View.INVISIBLE);

                if (activityConnectors != null) {
                    activityConnectors.closeEnrolledTimerFragment();
                }
            }
        }.start();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Unlike the enroll sheet, the callbacks come from the host activity, not a parent
        // fragment.
        if (context instanceof ChallengeParticipantQuizActivityConnectors) {
            activityConnectors = (ChallengeParticipantQuizActivityConnectors) context;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops onTick and onFinish from touching the binding or asking the
        // activity to close the fragment after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            Log.v("COUNTDOWN_TIMER", "CANCELLED");
        }
    }
}
