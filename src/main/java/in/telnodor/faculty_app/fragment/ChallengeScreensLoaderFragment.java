/*
 * Full-screen loader for the challenge flow, where the loader type picks one index that selects
 * the message, the Lottie animation file and how long the screen lasts. A background thread cycles
 * the trailing dots every second. For types with a positive duration, a one-shot Timer tells the
 * host through LoaderTimerListener when time is up; types with a zero duration stay until the host
 * removes them. The close icon forwards its click to the same listener, and onDestroy stops both
 * the timer and the dot thread.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalScreensLoaderFragmentBinding;

import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeEnums;

import java.util.Timer;
import java.util.TimerTask;

public class ChallengeScreensLoaderFragment extends BaseFragment {
    View view;
    ChalScreensLoaderFragmentBinding binding;
    Timer loaderTimer;
    LoaderTimerListener loaderTimerListener;
    static String KEY_LOADER_TYPE = "loader_type";
    /**
     * Duration in milliseconds for each loader index; only indexes 0 to 2 schedule the timer, for
     * example index 1 fires after 2500 ms.
     */
    int[] LOADER_SCREEN_TIMES = {3500,2500,5500,0,0,0,0,0,0,0};
    /**
     * LOADER_CONTENTS, LOTTIE_ANIM_FILE_NAMES and LOADER_SCREEN_TIMES are read with the same
     * index, so each needs ten entries in the order of the mapping in initializeView.
     */
    String[] LOADER_CONTENTS = {
            "Generating the final leaderboard",
            "Generating the leaderboard",
            "Generating the team",
            "Initializing your challenge environment",
            "Generating your team",
            "Initializing the challenge",
            "Surprise pick for you",
            "Generating the leaderboard for you!",
            "Initializing the viewer environment!\nPlease wait..\nThe challenge is yet to initiate!",
            "Fetching the participants leaderboard!"
            };
    String[] LOTTIE_ANIM_FILE_NAMES = {
            "lottie_chal_preparation_loader.json",
            "lottie_chal_waiting_for_ideas.json",
            "lottie_chal_team_preparation.json",
            "lottie_chal_waiting_for_ideas.json",
            "lottie_chal_team_preparation.json",
            "lottie_chal_preparation_loader.json",
            "lottie_chal_preparation_loader.json",
            "lottie_chal_preparation_loader.json",
            "lottie_chal_viewer_loader.json",
            "lottie_chal_preparation_loader.json"
            };

    /**
     * Created with the fragment and started from initializeView; a Thread cannot be started twice,
     * and the cached view in onCreateView keeps initializeView to one run per instance.
     */
    Thread dotTextChangeThread = new Thread() {
        @Override
        public void run() {
            try {
                // Stops when onDestroy interrupts it: the interrupt either wakes sleep with
                // InterruptedException, which the empty catch absorbs, or is seen by this check.
                while (!dotTextChangeThread.isInterrupted()) {
                    Thread.sleep(1000);
                    // Views may only be changed on the UI thread, so each tick posts the text
                    // update there.
                    baseActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String currentDotText = binding.tvLoaderDot.getText().toString();
                            int currentDotTextLength = currentDotText.length();
                            // Cycles by text length: " ." (2) becomes " . ." (4), then " . . ."
                            // (6), then " ." again; text of any other length is left unchanged.
                            if (currentDotTextLength == 2) {
                                binding.tvLoaderDot.setText(" . .");
                            } else if (currentDotTextLength == 4) {
                                binding.tvLoaderDot.setText(" . . .");
                            } else if (currentDotTextLength == 6) {
                                binding.tvLoaderDot.setText(" .");
                            }
                        }
                    });
                }
            } catch (InterruptedException e) {
            }
        }
    };

    /**
     * Passes the loader type as a Serializable argument, which initializeView reads back.
     */
    public static ChallengeScreensLoaderFragment getInstance(ChallengeEnums.LoaderType loaderType) {

        ChallengeScreensLoaderFragment fragment = new ChallengeScreensLoaderFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_LOADER_TYPE, loaderType);

        fragment.setArguments(args);

        return fragment;


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            binding = ChalScreensLoaderFragmentBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            initializeView();
        }
        return view;
    }

    private void initializeView() {
        // A null or unlisted type keeps index 0, which gives the final-leaderboard text, animation
        // and 3500 ms timing.
        ChallengeEnums.LoaderType loaderType = (ChallengeEnums.LoaderType) bundle.getSerializable(KEY_LOADER_TYPE);
        int selectedLoaderDetailsIndex = 0;
        if(loaderType == ChallengeEnums.LoaderType.FINAL_LEADER_BOARD_LOADER) {
            selectedLoaderDetailsIndex = 0;
        } else if(loaderType == ChallengeEnums.LoaderType.EXISTING_LEADER_BOARD_LOADER) {
            selectedLoaderDetailsIndex = 1;
        } else if(loaderType == ChallengeEnums.LoaderType.GENERATING_ALL_TEAM_LOADER) {
            selectedLoaderDetailsIndex = 2;
        } else if(loaderType == ChallengeEnums.LoaderType.INDIVIDUAL_FLOW_PREPARING_LOADER) {
            selectedLoaderDetailsIndex = 3;
        } else if(loaderType == ChallengeEnums.LoaderType.GENERATING_YOUR_TEAM_LOADER) {
            selectedLoaderDetailsIndex = 4;
        } else if(loaderType == ChallengeEnums.LoaderType.ENROLLED_TIMER_FINISHED_LOADER) {
            selectedLoaderDetailsIndex = 5;
        } else if(loaderType == ChallengeEnums.LoaderType.SPIN_WHEEL_LOADER) {
            selectedLoaderDetailsIndex = 6;
        } else if(loaderType == ChallengeEnums.LoaderType.FETCHING_LEADERBOARD_LOADER) {
            selectedLoaderDetailsIndex = 7;
        } else if(loaderType == ChallengeEnums.LoaderType.VIEWER_FLOW_INITIATING) {
            selectedLoaderDetailsIndex = 8;
        } else if(loaderType == ChallengeEnums.LoaderType.VIEWER_FLOW_LEADERBOARD) {
            selectedLoaderDetailsIndex = 9;
        }
        binding.tvLoaderText.setText(LOADER_CONTENTS[selectedLoaderDetailsIndex]);
        binding.tvLoaderHintBtm.setText("");
        Animation inAnimation = AnimationUtils.loadAnimation(baseActivity, R.anim.zoom_in_zoom_out);
        binding.llLoadingText.startAnimation(inAnimation);
        dotTextChangeThread.start();
        // Loaders with zero duration schedule nothing, so they never call the timer callbacks.
        if(LOADER_SCREEN_TIMES[selectedLoaderDetailsIndex] > 0) {
            loaderTimer = new Timer();
            // Runs once on the Timer's own thread, not the UI thread, and cancels the timer so
            // that thread ends. The listener gets both callbacks, first the plain one and then the
            // one carrying the type.
            loaderTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    loaderTimer.cancel();
                    if(loaderTimerListener != null) {
                        loaderTimerListener.onLoaderTimerFinished();
                        loaderTimerListener.onLoaderTimerFinished(loaderType);
                    }
                }
            }, LOADER_SCREEN_TIMES[selectedLoaderDetailsIndex]);
        }

        binding.lottieAnimationLoading.setAnimation(LOTTIE_ANIM_FILE_NAMES[selectedLoaderDetailsIndex]);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(loaderTimerListener != null)
                    loaderTimerListener.onLoaderScreenCloseClicked();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements LoaderTimerListener; otherwise timer
        // expiry and close clicks have no effect.
        if (context instanceof LoaderTimerListener) {
            loaderTimerListener = (LoaderTimerListener) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending expiry from reaching the listener after the fragment is
        // destroyed.
        if(loaderTimer != null) {
            loaderTimer.cancel();
        }
        dotTextChangeThread.interrupt();
    }

    public interface LoaderTimerListener {
        void onLoaderTimerFinished();
        void onLoaderTimerFinished(ChallengeEnums.LoaderType loaderType);
        void onLoaderScreenCloseClicked();
    }
}
