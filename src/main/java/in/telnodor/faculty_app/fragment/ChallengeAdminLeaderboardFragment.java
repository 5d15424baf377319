/*
 * Shows a quiz challenge leaderboard built from a JSON array of entries, either between questions
 * with a countdown or as the final standings with a top-three trophy row and a close button.
 * getInstance packs every setting into the fragment arguments, and onAttach picks up whichever
 * listener and connector interfaces the host activity implements. onCreateView builds the view
 * once and runs initializeView, which parses the entries, fills the trophy names and the list, and
 * may start showTimer. When the countdown ends, an admin host is asked to open the spin wheel for
 * the next question and a participant host to close the leaderboard, while onDestroyView cancels
 * any countdown still running.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import lannezo.bravafen.com.databinding.ChalAdminLeaderBoardFragmentBinding;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminQuizActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminQuizActivityConnectors;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeEnums;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeParticipantQuizActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeParticipantQuizActivityConnectors;
import in.telnodor.faculty_app.adapter.ChallengeAdminLeaderboardListAdapter;
import in.telnodor.faculty_app.model.ChalAdminLeaderboardListModel;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeAdminLeaderboardFragment extends BaseFragment {
    ChalAdminLeaderBoardFragmentBinding binding;
    View view;
    /**
     * Holds at most one countdown: showTimer cancels the previous one before starting another, and
     * onDestroyView cancels it once the view is gone.
     */
    CountDownTimer countDownTimer;
    ChallengeAdminLeaderboardListAdapter adapter;
    /**
     * Each of these host references is set in onAttach only when the host implements that
     * interface and stays null otherwise, which is why every use is null-checked.
     */
    ChallengeAdminQuizActivityConnectors adminActivityConnectors;
    LeaderBoardCloseListener closeListener;
    public boolean isFinalLeaderBoard;

    String myTeamId = "";
    boolean isParticipant;
    /**
     * Argument keys written by getInstance and read back in initializeView; both sides must use
     * the same constant for a value to survive.
     */
    static String KEY_LEADERBOARD_JSON_OLD = "leader_board_json_old";
    static String KEY_LEADERBOARD_JSON_NEW = "leader_board_json_new";
    static String KEY_LEADERBOARD_TIMER_START_MILLI_SECS = "start_timer";
    static String KEY_LEADERBOARD_CURRENT_QUES_POS = "ques_pos";
    static String KEY_IS_FINAL_LEADERBOARD = "is_final_leader_board";
    private static final String KEY_MY_TEAM_ID = "my_team_id";
    private static final String KEY_IS_PARTICIPANT = "is_participant";

    /**
     * started_at is a wall-clock time in milliseconds that showTimer subtracts from
     * System.currentTimeMillis, and a value of 0 or less means no countdown is shown. ques_pos is
     * handed on to the list adapter unchanged.
     */
    public static ChallengeAdminLeaderboardFragment getInstance(ChallengeEnums.ParticipantType participationType,
                                                                String myTeamId,
                                                                boolean isParticipant,
                                                                boolean isFinalLeaderBoard,
                                                                String old_json,
                                                                String new_json,
                                                                long started_at,
                                                                int ques_pos) {
        ChallengeAdminLeaderboardFragment fragment = new ChallengeAdminLeaderboardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ChallengeAdminQuizActivity.KEY_PARTICIPATION_TYPE, participationType);
        bundle.putString(KEY_MY_TEAM_ID, myTeamId);
        bundle.putBoolean(KEY_IS_PARTICIPANT, isParticipant);
        bundle.putBoolean(KEY_IS_FINAL_LEADERBOARD, isFinalLeaderBoard);
        bundle.putString(KEY_LEADERBOARD_JSON_OLD, old_json);
        bundle.putString(KEY_LEADERBOARD_JSON_NEW, new_json);
        bundle.putLong(KEY_LEADERBOARD_TIMER_START_MILLI_SECS, started_at);
        bundle.putInt(KEY_LEADERBOARD_CURRENT_QUES_POS, ques_pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept in a field, so a later call returns that same view and neither
        // inflates again nor reruns initializeView.
        if(view == null) {
            binding = ChalAdminLeaderBoardFragmentBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            initializeView();
        }
        return view;
    }

    private void initializeView() {

        // The admin quiz header and hint timer are hidden while the leaderboard covers the screen.
        if (baseActivity instanceof ChallengeAdminQuizActivity) {
            ((ChallengeAdminQuizActivity) baseActivity).binding.rlQuizHeader.setVisibility(View.GONE);
            ((ChallengeAdminQuizActivity) baseActivity).binding.llHintTimer.setVisibility(View.GONE);
        }
        // Only a participant host with its isViewer flag set counts as a viewer; any other host
        // gives false.
        boolean isViewer = getActivity() != null && getActivity() instanceof ChallengeParticipantQuizActivity &&
                ((ChallengeParticipantQuizActivity) getActivity()).isViewer;
        // Missing arguments fall back to these defaults, so with no timer start the countdown is
        // skipped and an empty new_json yields an empty list.
        myTeamId = bundle.getString(KEY_MY_TEAM_ID, "");
        isParticipant = bundle.getBoolean(KEY_IS_PARTICIPANT, false);
        isFinalLeaderBoard = bundle.getBoolean(KEY_IS_FINAL_LEADERBOARD, false);
        String old_json = bundle.getString(KEY_LEADERBOARD_JSON_OLD, "");
        String new_json = bundle.getString(KEY_LEADERBOARD_JSON_NEW, "");
        long leader_board_started_at = bundle.getLong(KEY_LEADERBOARD_TIMER_START_MILLI_SECS, 0);
        int ques_pos= bundle.getInt(KEY_LEADERBOARD_CURRENT_QUES_POS, -1);

        binding.tvNextQues.setVisibility(View.GONE);
        // A countdown runs only when a start time was given, this is not the final leaderboard and
        // the user is not a viewer.
        if (leader_board_started_at > 0) {
            if (!isFinalLeaderBoard && !isViewer) {
                showTimer(leader_board_started_at);
            }
            binding.tvNextQues.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the timer's space in the layout for viewers.
        if (isViewer) {
            binding.tvLeaderboardTimer.setVisibility(View.INVISIBLE);
        }

        binding.rlTitle.setVisibility(View.GONE);
        binding.llTrophy.setVisibility(View.GONE);
        binding.ivClose.setVisibility(View.GONE);

        // The final leaderboard swaps the title for the trophy row and close button and tells the
        // close listener right away; closeListener is already set because onAttach runs before
        // onCreateView.
        if (isFinalLeaderBoard) {
            binding.llTrophy.setVisibility(View.VISIBLE);
            binding.ivClose.setVisibility(View.VISIBLE);
            if (closeListener != null) {
                closeListener.onReachedFinalLeaderboard();
            }
        } else {
            binding.rlTitle.setVisibility(View.VISIBLE);
        }

        // Asks the admin host to open the spin wheel for the question after the current one;
        // nothing happens for hosts without the admin connectors.
        binding.tvNextQues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adminActivityConnectors != null) {
                    adminActivityConnectors.openSpinWheelFragment(((ChallengeAdminQuizActivity) baseActivity).currentQuestionPosition + 1);
                }
            }
        });
        binding.ivClose.setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.onClickLeaderboardClose();
            }
        });
        ArrayList<ChalAdminLeaderboardListModel> arrData = new ArrayList<>();
        String name1 = "";
        String name2 = "";
        String name3 = "";
        try {
            // A value that is not a JSON array, such as the empty-string default, throws here, so
            // the catch leaves the list empty and the trophy names unset.
            JSONArray jsonArray = new JSONArray(new_json);
            // rank counts only entries that parse to objects, so a null slot in the array does not
            // use up a rank.
            int rank = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    ChalAdminLeaderboardListModel object = new Gson().fromJson(
                            jsonObject.toString(), ChalAdminLeaderboardListModel.class);

                    // The id falls back from team id to student id to college account id, taking
                    // the first that is neither null nor empty.
                    String team_or_student_id = object.getTeamId();
                    if (team_or_student_id == null || team_or_student_id.isEmpty()) {
                        team_or_student_id = object.getStudentId();
                    }
                    if (team_or_student_id == null || team_or_student_id.isEmpty()) {
                        team_or_student_id = object.getCollegeAccountId();
                    }

                    // The display name falls back the same way: team name, then student name, then
                    // faculty name.
                    String team_or_student_name = object.getTeamName();
                    if (team_or_student_name == null || team_or_student_name.isEmpty()) {
                        team_or_student_name = object.getStudentName();
                    }
                    if (team_or_student_name == null || team_or_student_name.isEmpty()) {
                        team_or_student_name = object.getFacultyName();
                    }
                    // The trophy names are the first three entries in the array's own order;
                    // nothing here sorts by score.
                    if (rank == 0) {
                        name1 = team_or_student_name;
                    } else if (rank == 1) {
                        name2 = team_or_student_name;
                    } else if (rank == 2) {
                        name3 = team_or_student_name;
                    }
                    rank++;
                    // Ranks are one-based because rank is incremented first: the first entry gets
                    // 1, the second 2.
                    object.setRank(rank);
                    object.setYourDetails(false);
                    // An entry is the user's own when the user is a participant and its id matches
                    // myTeamId or the user id, ignoring case.
                    if (isParticipant && (team_or_student_id.equalsIgnoreCase(myTeamId) ||
                            team_or_student_id.equalsIgnoreCase(baseActivity.dataUtils.getUserID() + ""))) {
                        object.setYourDetails(true);
                    }
                    // The current user's own entry is shown at the top of the list
                    if (object.isYourDetails()) {
                        // The user's entry moves to the top but keeps its rank, so a user ranked 5
                        // appears first and still shows 5.
                        arrData.add(0, object);
                    } else {
                        arrData.add(object);
                    }
                }
            }
            // A missing name hides its trophy slot with INVISIBLE, so the remaining trophies stay
            // in place.
            if (name1.isEmpty()) {
                binding.ll1stTrophy.setVisibility(View.INVISIBLE);
            } else {
                binding.tvStudentName1.setText(name1);
            }
            if (name2.isEmpty()) {
                binding.ll2ndTrophy.setVisibility(View.INVISIBLE);
            } else {
                binding.tvStudentName2.setText(name2);
            }
            if (name3.isEmpty()) {
                binding.ll3rdTrophy.setVisibility(View.INVISIBLE);
            } else {
                binding.tvStudentName3.setText(name3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapter = new ChallengeAdminLeaderboardListAdapter(
                baseActivity,
                arrData,
                (ChallengeEnums.ParticipantType) bundle.getSerializable(ChallengeAdminQuizActivity.KEY_PARTICIPATION_TYPE),
                ques_pos
        );
        binding.rvLeaderBoard.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.rvLeaderBoard.setAdapter(adapter);
        // The empty-state text replaces the list whenever no entry was parsed, including after a
        // parse failure.
        if (arrData.size() > 0) {
            binding.tvNoData.setVisibility(View.GONE);
            binding.rvLeaderBoard.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.rvLeaderBoard.setVisibility(View.GONE);
        }
    }

    public void showTimer(long leader_board_started_at) {
        // The default duration from ChallengeParticipantQuizActivity is replaced by the
        // challenge's own leaderboard timer when the host is a participant activity.
        int LEADER_BOARD_TIME = ChallengeParticipantQuizActivity.LEADER_BOARD_TIME;
        if (getActivity() != null && getActivity() instanceof ChallengeParticipantQuizActivity) {
            LEADER_BOARD_TIME = ((ChallengeParticipantQuizActivity) getActivity()).challengeDetailsModel.getLeaderBoardTimer();
        }

        // Remaining time is the full duration minus the time already elapsed, plus 910 ms. With a
        // 10 second leaderboard started 3000 ms ago this gives 10000 - 3000 + 910 = 7910 ms.
        long time = System.currentTimeMillis() - leader_board_started_at;
        long millis = (LEADER_BOARD_TIME * 1000L) - time + 910;

        // The result is clamped to the range 0 to the full duration: elapsed 0 gives 10910, cut to
        // 10000, and elapsed 12000 gives -1090, raised to 0.
        if (millis > (LEADER_BOARD_TIME * 1000L)) {
            millis = (LEADER_BOARD_TIME * 1000L);
        }
        if (millis < 0) {
            millis = 0;
        }

        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Ticks once per second; with 0 ms left the countdown goes straight to onFinish.
        countDownTimer = new CountDownTimer(millis, 1000) {

            public void onTick(long millisUntilFinished) {
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                // Only minutes and seconds are shown, so 7910 ms prints as "00:07".
                String text = String.format(Locale.US, "%02d:%02d",
                        minutes, seconds);
                setLeaderboardTimer(text);
            }

            // Shows 00:00, then asks an admin host to open the spin wheel for the next question
            // and a participant host to close this leaderboard. The admin call is wrapped so that
            // a failure there still lets the participant close run.
            public void onFinish() {
                setLeaderboardTimer(String.format(Locale.US, "%02d:%02d", 0, 0));
                try {
                    if (adminActivityConnectors != null) {
                        adminActivityConnectors.openSpinWheelFragment(((ChallengeAdminQuizActivity) baseActivity).currentQuestionPosition + 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (participantActivityConnectors != null) {
                    participantActivityConnectors.closeLeaderboardFragment();
                }
            }
        }.start();
    }

    /**
     * Called on every tick and at finish, so it relies on binding from onCreateView being set.
     */
    public void setLeaderboardTimer(String text) {
        binding.tvLeaderboardTimer.setText(text);
    }

    /**
     * Implemented by the host activity: onReachedFinalLeaderboard fires while the final view is
     * being built, and onClickLeaderboardClose fires from the close icon.
     */
    public interface LeaderBoardCloseListener {
        void onReachedFinalLeaderboard();

        void onClickLeaderboardClose();
    }

    ChallengeParticipantQuizActivityConnectors participantActivityConnectors;

    /**
     * One host may implement several of these interfaces, so each is checked on its own rather
     * than in an else chain.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof LeaderBoardCloseListener) {
            closeListener = (LeaderBoardCloseListener) context;
        }
        if (context instanceof ChallengeAdminQuizActivityConnectors) {
            adminActivityConnectors = (ChallengeAdminQuizActivityConnectors) context;
        }
        if (context instanceof ChallengeParticipantQuizActivityConnectors) {
            participantActivityConnectors = (ChallengeParticipantQuizActivityConnectors) context;
        }
    }
    /**
     * Cancels the countdown so that its ticks and finish actions stop once the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            Log.v("COUNTDOWN_TIMER", "CANCELLED");
        }
    }
}
