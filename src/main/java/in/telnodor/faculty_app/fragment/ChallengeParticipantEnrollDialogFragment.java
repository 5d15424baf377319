/*
 * Shows one challenge's enrollment details in a bottom sheet that opens fully expanded, built from
 * a JSON object passed in as a string argument. The sheet counts down to the enrollment end time
 * and reports two events to a parent fragment that implements EnrollClickListener: an enroll tap,
 * carrying the challenge id, and the countdown reaching zero. Each way of closing the sheet
 * cancels the shared countDownTimer before or during dismissal, so no tick or finish callback runs
 * against a sheet that is gone.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lannezo.bravafen.com.databinding.ChalUserEnrollDialogsheetFragmentBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import norsara.tabs.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeParticipantEnrollDialogFragment extends BottomSheetDialogFragment {

    /**
     * Argument key under which newInstance stores the challenge JSON as a string; initializeView
     * reads it back from the same key.
     */
    private static final String KEY_CHAL_DETAILS_OBJECT = "chal_details";
    /**
     * Cached root view: onCreateView inflates and initializes only while this is null, so
     * initializeView runs once per fragment instance.
     */
    View view;
    ChalUserEnrollDialogsheetFragmentBinding binding;
    EnrollClickListener enrollClickListener;
    BaseActivity baseActivity;
    CountDownTimer countDownTimer;

    public ChallengeParticipantEnrollDialogFragment() {
    }

    public static ChallengeParticipantEnrollDialogFragment newInstance(JSONObject object) {

        ChallengeParticipantEnrollDialogFragment fragment = new ChallengeParticipantEnrollDialogFragment();

        Bundle args = new Bundle();
        // A null object leaves the key unset, so initializeView parses an empty string, fails with
        // JSONException and shows the "details are not available" dialog.
        if (object != null) {
            args.putString(KEY_CHAL_DETAILS_OBJECT, object.toString());
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // On show, the sheet is forced to expanded and told to skip the collapsed state, so it
        // opens at full height instead of a peek height and a downward drag hides it rather than
        // collapsing it.
        if (getDialog() != null) {
            getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    BottomSheetDialog dialog1 = (BottomSheetDialog) dialog;
                    View bottomSheetInternal = dialog1.findViewById(R.id.design_bottom_sheet);
                    if (bottomSheetInternal == null) {
                        return;
                    }
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetInternal);
                    behavior.setSkipCollapsed(true);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
        }

        // The host activity is cast to BaseActivity; it is used as the context for the error
        // dialog.
        if (getActivity() != null) {
            baseActivity = (BaseActivity) getActivity();
        }
        if (view == null) {
            binding = ChalUserEnrollDialogsheetFragmentBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            initializeView();
        }
        return view;
    }

    private void initializeView() {

        String objectString = getArguments() != null ? getArguments().getString(KEY_CHAL_DETAILS_OBJECT, "") : "";
        try {
            JSONObject object = new JSONObject(String.valueOf(objectString));

            String chalId = object.optString("id");
            String chalTitle = object.optString("title");

            String startDate = DialogUtils.getDateStringFromMS(DialogUtils.getMSfromDate(object.optString("start_time"), "yyyy-MM-dd HH:mm:ss"), "EEE, dd MMM yyyy hh:mm aa");

            String enrollmentEndDate = DialogUtils.getDateStringFromMS(DialogUtils.getMSfromDate(object.optString("enrollment_end_time"), "yyyy-MM-dd HH:mm:ss"), "EEE, dd MMM yyyy hh:mm aa");

            // Missing counts read as 0 through optInt. For example, 50 participants with 48
            // enrolled shows "2 slots are remaining!"; the result is not clamped.
            int remainingSlots = object.optInt("no_of_participants") - object.optInt("enrolled_count");

            // The challenge id rides on the enroll button's tag so the click handler can hand it
            // to the listener.
            binding.tvEnroll.setTag(chalId);
            binding.tvChallengeName.setText(chalTitle);
            binding.tvStartTime.setText(startDate);
            binding.tvEnrollEndTime.setText(enrollmentEndDate);
            binding.tvRemainingSlots.setText(remainingSlots + " slots are remaining!");

            binding.tvOtherPoints.setVisibility(View.GONE);
            // The raw enrollment_end_time string is passed, not the formatted display date,
            // because showTimer parses it with the "yyyy-MM-dd HH:mm:ss" pattern.
            showTimer(object.optString("enrollment_end_time"));

        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse failure the text views keep their layout defaults; the dialog's OK
            // cancels any timer and closes the sheet.
            DialogUtils.showNotifyDialog(baseActivity, "Challenge details are not available!", new DialogUtils.OkCommunicator() {
                @Override
                public void onOkClicked() {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    dismiss();
                }
            });
        }

        binding.tvEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears the enroll tap before the sheet closes; with no listener
                // attached, the tap only dismisses.
                if (enrollClickListener != null) {
                    enrollClickListener.onClickParticipatingMemberEnroll(v.getTag().toString());
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                dismiss();
            }
        });

        binding.cvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                dismiss();
            }
        });
    }

    /**
     * Counts down from now to the given end time, refreshing tvTimer once a second. An empty
     * string hides the timer and starts nothing. A time already past is clamped to 0, so
     * CountDownTimer calls onFinish right away.
     */
    public void showTimer(String enrollmentEndTime) {

        if (!enrollmentEndTime.isEmpty()) {
            long endTime = DialogUtils.getMSfromDate(enrollmentEndTime, "yyyy-MM-dd HH:mm:ss");
            long currentTime = System.currentTimeMillis();
            long difference = endTime - currentTime;
            if (difference < 0) {
                difference = 0;
            }

            // Any earlier timer is cancelled first so that two timers never write to tvTimer or
            // fire onFinish twice.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new CountDownTimer(difference, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    String timerString;
                    // Split the remaining time into calendar parts. For example, 90,061,000 ms
                    // gives 1 day, 1 h, 1 min, 1 s, shown as "01 day 01:01:01", while 3,725,000 ms
                    // has no days and shows "01:02:05".
                    int days = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                    int hours = (int) TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
                    int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                    int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                    // Only the day word changes between singular and plural; under one day the day
                    // part is dropped.
                    if (days == 1) {
                        timerString = String.format(Locale.US, "%02d day %02d:%02d:%02d", days, hours, minutes, seconds);
                    } else if (days > 1) {
                        timerString = String.format(Locale.US, "%02d days %02d:%02d:%02d", days, hours, minutes, seconds);
                    } else {
                        timerString = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
                    }
                    binding.tvTimer.setText(timerString);
                }

                @Override
                public void onFinish() {
                    // Finishing only notifies the listener; the sheet itself stays open.
                    if (enrollClickListener != null) {
                        enrollClickListener.onEnrollTimerFinished();
                    }
                }
            }.start();
        } else {
            binding.tvTimer.setVisibility(View.GONE);
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is taken only from a parent fragment, not from the activity, so a sheet
        // shown directly by an activity has no listener.
        if (getParentFragment() instanceof EnrollClickListener) {
            enrollClickListener = (EnrollClickListener) getParentFragment();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cancelling here also covers closes that bypass the button handlers, such as back or
        // swipe-down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDismiss(dialog);
    }

    /**
     * Implemented by the parent fragment: one callback receives the enroll tap with the challenge
     * id, the other hears that enrollment time ran out.
     */
    public interface EnrollClickListener {
        void onClickParticipatingMemberEnroll(String challengeId);

        void onEnrollTimerFinished();
    }
}
