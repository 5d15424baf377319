/*
 * Shows the participants enrolled in a challenge to its admin in a two-column grid, with one
 * action button that starts the challenge, generates teams or resumes it. When the view is
 * created, the fragment reads the challenge id, enroll status and participant type from its
 * arguments. It then sets the button's tag and label from the host activity's challenge details
 * and asks the presenter for the participant list. The presenter answers through
 * loadParticipantsList, loadTeams, onIndividualParticipantsConfirmed or the error callbacks, and
 * each next step is handed to the activity through the connectors interface. baseActivity is cast
 * to ChallengeAdminQuizActivity in several places, so the fragment expects to be hosted by that
 * activity.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminParticipantsListFragmentBinding;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminQuizActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminQuizActivityConnectors;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeEnums;
import in.telnodor.faculty_app.adapter.ChallengeParticipantsListAdapter;
import in.telnodor.faculty_app.contracts.ChallengeAdminContract;
import in.telnodor.faculty_app.model.ChalParticipantsListModel;
import in.telnodor.faculty_app.presenter.ChallengeAdminParticipantsListPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeAdminParticipantsFragment extends BaseFragment implements ChallengeAdminContract.AdminChallengeParticipantsListView {
    ChalAdminParticipantsListFragmentBinding binding;
    /**
     * Root view cached across onCreateView calls so that returning to this fragment reuses the
     * built view instead of fetching the list again.
     */
    View view;
    int challengeId = 0;
    /**
     * When 1, the count shows active against enrolled participants; any other value shows the list
     * size against the challenge's planned participant count.
     */
    public int enrollStatus = 0;
    ChallengeParticipantsListAdapter adapter;
    /**
     * Set in onAttach only when the host implements the interface; otherwise it stays null.
     */
    ChallengeAdminQuizActivityConnectors activityConnectors;
    ChallengeAdminContract.AdminChallengeParticipantsListPresenter presenter;
    /**
     * Rebuilt from scratch on every successful load and then mutated in place by presence updates.
     */
    ArrayList<ChalParticipantsListModel> participantsListModels = new ArrayList<>();
    /**
     * Remembers that the activity allowed the action button, so a later load can still reveal it.
     */
    boolean canShowButton = false;


    /**
     * Packs the arguments under the activity's keys; the participant type goes in as a
     * Serializable and is cast back to the enum in initializeView.
     */
    public static ChallengeAdminParticipantsFragment getInstance(int challengeId, int enrollStaus, ChallengeEnums.ParticipantType participantType) {
        ChallengeAdminParticipantsFragment fragment = new ChallengeAdminParticipantsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ChallengeAdminQuizActivity.KEY_CHALLENGE_ID, challengeId);
        bundle.putInt(ChallengeAdminQuizActivity.KEY_ENROLL_STATUS, enrollStaus);
        bundle.putSerializable(ChallengeAdminQuizActivity.KEY_PARTICIPATION_TYPE, participantType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The presenter and adapter are created only on the first call, so the list request is
        // also made only once per fragment instance.
        if (view == null) {
            binding = ChalAdminParticipantsListFragmentBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            presenter = new ChallengeAdminParticipantsListPresenter();
            // The presenter must be initialised before initializeView and getDataFromAPI, because
            // the first request goes through it.
            presenter.init(this, baseActivity);
            initializeView();
            getDataFromAPI(false);
        }
        return view;
    }

    private void initializeView() {
        // A missing key falls back to 0.
        challengeId = bundle.getInt(ChallengeAdminQuizActivity.KEY_CHALLENGE_ID, 0);
        enrollStatus = bundle.getInt(ChallengeAdminQuizActivity.KEY_ENROLL_STATUS, 0);
        ChallengeEnums.ParticipantType participantType = (ChallengeEnums.ParticipantType) bundle.getSerializable(ChallengeAdminQuizActivity.KEY_PARTICIPATION_TYPE);
        binding.tvEmpty.setVisibility(View.GONE);
        // The button stays hidden until showGenerateParticipantsButton is called and the list has
        // items.
        binding.tvGenerateTeams.setVisibility(View.GONE);
        // The tag, not the label, decides the click action. For a group challenge with isResume 0
        // and no published question position, the tag becomes resume_team_process if teams exist
        // and stays generate_teams if not. An isResume of 1 or a recorded question position gives
        // resume_ques_flow.
        if (participantType == ChallengeEnums.ParticipantType.GROUP) {
            binding.tvGenerateTeams.setTag("generate_teams");
            binding.tvGenerateTeams.setText("Generate teams");
            if (((ChallengeAdminQuizActivity) baseActivity).challengeDetailsModel.getIsResume() != 1 && ((ChallengeAdminQuizActivity) baseActivity).challengeDetailsModel.getLastPublishedQuesPos().isEmpty()) {
                if (((ChallengeAdminQuizActivity) baseActivity).challengeDetailsModel.getIsTeamsCreated() == 1) {
                    binding.tvGenerateTeams.setTag("resume_team_process");
                    binding.tvGenerateTeams.setText("Resume challenge");
                }
            } else {
                binding.tvGenerateTeams.setTag("resume_ques_flow");
                binding.tvGenerateTeams.setText("Resume challenge");
            }
        } else {
            binding.tvGenerateTeams.setTag("start_individual");
            binding.tvGenerateTeams.setText("Start challenge");
            // For individual challenges only the isResume flag matters; a last published question
            // position is not checked here.
            if (((ChallengeAdminQuizActivity) baseActivity).challengeDetailsModel.getIsResume() == 1) {
                binding.tvGenerateTeams.setTag("resume_ques_flow");
                binding.tvGenerateTeams.setText("Resume challenge");
            }
        }
        binding.tvGenerateTeams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tags are compared case-insensitively, and an unknown or null tag does nothing.
                if (v.getTag() != null) {
                    if (v.getTag().toString().equalsIgnoreCase("start_individual")) {
                        onClickIndividualStartChallenge();
                    } else if (v.getTag().toString().equalsIgnoreCase("generate_teams")) {
                        onClickGenerateTeams();
                    } else if (v.getTag().toString().equalsIgnoreCase("resume_team_process")) {
                        // Both resume paths first require at least one active member; the start
                        // and generate paths run their own check while building the id lists.
                        if (validateActiveMembersCount()) {
                            activityConnectors.getAllTeamsList(challengeId + "", false);
                        }
                    } else if (v.getTag().toString().equalsIgnoreCase("resume_ques_flow")) {
                        if (validateActiveMembersCount()) {
                            activityConnectors.resumeTheChallenge();
                        }
                    }
                }
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, and because the reload passes false, the
                // progress dialog and the offline toast appear instead.
                binding.swipeRefreshLayout.setRefreshing(false);
                getDataFromAPI(false);
            }
        });
        // Starts empty and is filled by loadParticipantsList.
        adapter = new ChallengeParticipantsListAdapter(baseActivity, new ArrayList<>(), enrollStatus);
        binding.rvParticipants.setLayoutManager(new GridLayoutManager(baseActivity, 2));
        binding.rvParticipants.setAdapter(adapter);
        // onAttach runs before onCreateView, so the connectors are already set here whenever the
        // host implements the interface.
        if (activityConnectors != null) {
            activityConnectors.initiateTimerProcess();
        }

    }

    /**
     * Shows the button now only when rows are already listed; otherwise loadParticipantsList shows
     * it later when enrollStatus is 1.
     */
    public void showGenerateParticipantsButton() {
        canShowButton = true;
        if (adapter.getItemCount() > 0) {
            binding.tvGenerateTeams.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any non-zero status counts as active. Statuses [0, 1, 0] give a count of 1 and return true;
     * an empty list shows the dialog and returns false.
     */
    private boolean validateActiveMembersCount() {
        int activeCount = 0;
        for (int i = 0; i < participantsListModels.size(); i++) {
            if (participantsListModels.get(i).getStatus() != 0) {
                activeCount++;
            }
        }
        if (activeCount > 0) {
            return true;
        }
        DialogUtils.showNotifyDialog(context, "No one is active to start the challenge!", null);
        return false;
    }

    /**
     * Passing true suppresses both the progress dialog and the offline toast. The result arrives
     * later in loadParticipantsList or showResultsError, and both dismiss the dialog.
     */
    public void getDataFromAPI(boolean fromSwipeView) {
        if (baseActivity.isNetworkAvailable()) {
            if (!fromSwipeView) {
                baseActivity.showProgressDialog();
            }
            presenter.getParticipantsList(challengeId + "");
        } else {
            if (!fromSwipeView) {
                DialogUtils.showToast(context, "Internet might not be available!");
            }
        }
    }

    /**
     * Collects the ids of active participants, with faculty ids taken from the college account id
     * and student ids from the student id. For example, active student "12", active faculty "7"
     * and inactive student "5" give studentList [12] and facultyList [7].
     */
    private void onClickGenerateTeams() {
        if (baseActivity.isNetworkAvailable()) {
            JSONArray studentList = new JSONArray();
            JSONArray facultyList = new JSONArray();
            for (int i = 0; i < participantsListModels.size(); i++) {
                if (participantsListModels.get(i).getStatus() != 0) {

                    if (participantsListModels.get(i).getIsFaculty() == 1) {
                        facultyList.put(Integer.parseInt(participantsListModels.get(i).getCollegeAccountId()));
                    } else {
                        studentList.put(Integer.parseInt(participantsListModels.get(i).getStudentId()));
                    }
                }
            }
            // With no active ids the method stops before touching the timer or showing the loader.
            if (studentList.length() <= 0 && facultyList.length() <= 0) {
                DialogUtils.showNotifyDialog(context, "No one is active to start the challenge!", null);
                return;
            }
            // Stops and clears the host's countdown before the challenge moves on; any exception,
            // such as a timer that is already null, is only printed, so the flow continues.
            try {
                ((ChallengeAdminQuizActivity) baseActivity).countDownTimer.cancel();
                ((ChallengeAdminQuizActivity) baseActivity).countDownTimer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The loader is shown before the request, and the reply comes back in loadTeams, or in
            // showResultsError, whose OK button hides the loader.
            activityConnectors.showLoaderFragment(ChallengeEnums.LoaderType.GENERATING_ALL_TEAM_LOADER);
            presenter.generateTeams(challengeId + "", studentList, facultyList);
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    /**
     * Uses the same active-id selection as team generation, but the reply arrives in
     * onIndividualParticipantsConfirmed.
     */
    private void onClickIndividualStartChallenge() {
        if (baseActivity.isNetworkAvailable()) {
            JSONArray studentList = new JSONArray();
            JSONArray facultyList = new JSONArray();
            for (int i = 0; i < participantsListModels.size(); i++) {
                if (participantsListModels.get(i).getStatus() != 0) {
                    if (participantsListModels.get(i).getIsFaculty() == 1) {
                        facultyList.put(Integer.parseInt(participantsListModels.get(i).getCollegeAccountId()));
                    } else {
                        studentList.put(Integer.parseInt(participantsListModels.get(i).getStudentId()));
                    }
                }
            }
            if (studentList.length() <= 0 && facultyList.length() <= 0) {
                DialogUtils.showNotifyDialog(context, "No one is active to start the challenge!", null);
                return;
            }
            try {
                ((ChallengeAdminQuizActivity) baseActivity).countDownTimer.cancel();
                ((ChallengeAdminQuizActivity) baseActivity).countDownTimer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            activityConnectors.showLoaderFragment(ChallengeEnums.LoaderType.INDIVIDUAL_FLOW_PREPARING_LOADER);
            presenter.confirmIndividualParticipants(challengeId + "", studentList, facultyList);
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    // Latest presence status per participant id, reapplied when the list is reloaded
    HashMap<String, Integer> ablyPresenceUpdateIds = new HashMap<>();

    /**
     * The id is checked against both the student id and the college account id, ignoring case, and
     * every matching row is updated before the whole adapter and the count are refreshed.
     */
    public void updateActiveStatus(String id, int status) {
        // The status is remembered even when no listed participant matches yet, so it is
        // reapplied on the next load.
        ablyPresenceUpdateIds.put(id, status);
        for (int i = 0; i < participantsListModels.size(); i++) {
            if (participantsListModels.get(i).getStudentId().equalsIgnoreCase(id) || participantsListModels.get(i).getCollegeAccountId().equalsIgnoreCase(id)) {
                participantsListModels.get(i).setStatus(status);
            }
        }
        adapter.setData(participantsListModels, enrollStatus);
        updateParticipantActiveCount();
    }

    /**
     * Counts only status 1, unlike validateActiveMembersCount, which accepts any non-zero status.
     * Statuses [1, 2, 0] give 1 here. The labels carry small tags for the activity to format.
     */
    private void updateParticipantActiveCount() {
        int activeCount = 0;
        for (int i = 0; i < participantsListModels.size(); i++) {
            if (participantsListModels.get(i).getStatus() == 1) {
                activeCount++;
            }
        }
        activityConnectors.setParticipantCount(activeCount + "<small> Active </small>", " " + participantsListModels.size() + "<small> Enrolled</small>");
    }


    /**
     * The message is not used; the activity handles the expired token.
     */
    @Override
    public void showSessionExpired(String message) {
        baseActivity.dismissProgressDialog();
        baseActivity.tokenExpired();
    }

    @Override
    public void showResultsError(String message) {
        baseActivity.dismissProgressDialog();
        // The empty view replaces the grid only when nothing is listed yet, so a failed refresh
        // keeps the earlier rows on screen.
        if (binding.rvParticipants.getAdapter() == null || binding.rvParticipants.getAdapter().getItemCount() == 0) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.rvParticipants.setVisibility(View.GONE);
        }
        // An empty or null message falls back to the generic string resource.
        String msg = TextUtils.isEmpty(message) ? getString(R.string.something_went_wrong) : message;
        DialogUtils.showNotifyDialog(baseActivity, msg, new DialogUtils.OkCommunicator() {
            @Override
            public void onOkClicked() {
                // Closing the dialog restores the status bar and removes any loader shown by the
                // start or generate actions.
                baseActivity.setStatusBarColorOriginal();
                activityConnectors.hideTheLoaderScreenOnErrorCases();
            }
        });
    }

    @Override
    public void loadParticipantsList(String response) {
        try {
            baseActivity.dismissProgressDialog();
            // Cleared before parsing, so a response without a "data" array ends in the "No one
            // joined yet!" state.
            participantsListModels.clear();
            JSONObject jsonObject = new JSONObject(response);
            JSONArray valueArray = jsonObject.optJSONArray("data");
            JSONObject mData;
            if (valueArray != null) {
                for (int i = 0; i < valueArray.length(); i++) {
                    mData = valueArray.optJSONObject(i);
                    if (mData != null) {
                        // Non-object entries in the array are skipped.
                        ChalParticipantsListModel participantsModel = new Gson().fromJson(mData.toString(), ChalParticipantsListModel.class);
                        String id = participantsModel.getStudentId();
                        // The presence key is the student id, or the college account id when the
                        // student id is empty, matching the ids given to updateActiveStatus.
                        if (id.isEmpty()) {
                            id = participantsModel.getCollegeAccountId();
                        }
                        // Any status in the response is replaced: rows start inactive unless a
                        // presence update for their id has been remembered.
                        participantsModel.setStatus(0);
                        if (ablyPresenceUpdateIds.containsKey(id)) {
                            try {
                                participantsModel.setStatus(ablyPresenceUpdateIds.get(id));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Rows without a student id are marked as faculty, and the start and
                        // generate actions rely on that mark to pick which id to send.
                        if (participantsModel.getStudentId().isEmpty()) {
                            participantsModel.setIsFaculty(1);
                        }
                        participantsListModels.add(participantsModel);
                    }
                }
            }
            if (participantsListModels.size() == 0) {
                binding.tvEmpty.setText("No one joined yet!");
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.rvParticipants.setVisibility(View.GONE);
                // INVISIBLE keeps the button's space in the layout, unlike GONE.
                binding.tvGenerateTeams.setVisibility(View.INVISIBLE);
            } else {
                binding.tvEmpty.setVisibility(View.GONE);
                binding.rvParticipants.setVisibility(View.VISIBLE);
                adapter.setData(participantsListModels, enrollStatus);
                if (enrollStatus == 1) {
                    if (canShowButton) {
                        binding.tvGenerateTeams.setVisibility(View.VISIBLE);
                    }
                    updateParticipantActiveCount();
                } else {
                    // Outside enroll status 1, the count shows the loaded list size against the
                    // challenge's planned number of participants.
                    activityConnectors.setParticipantCount("" + participantsListModels.size(), "" + ((ChallengeAdminQuizActivity) baseActivity).challengeDetailsModel.getNoOfParticipants());
                }
            }
        } catch (Exception e) {
            // Any failure, including bad JSON or a null student id, shows the empty view and the
            // exception message.
            e.printStackTrace();
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.rvParticipants.setVisibility(View.GONE);
            DialogUtils.showNotifyDialog(baseActivity, e.getMessage(), null);
        }
    }

    /**
     * A non-empty "data" array opens the teams list and sends the TEAM_GENERATED message, but only
     * when connectors are present. An empty or missing array shows a dialog that hides the loader
     * on OK. Malformed JSON is only printed.
     */
    @Override
    public void loadTeams(String response) {
        try {
            baseActivity.dismissProgressDialog();
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null && jsonArray.length() > 0) {
                if (activityConnectors != null) {
                    activityConnectors.openTeamsListFragment(jsonArray);
                    activityConnectors.sendAblyMessage(ChallengeEnums.AblyAdminMessageType.TEAM_GENERATED, null);
                }
            } else {
                DialogUtils.showNotifyDialog(baseActivity, "Team data not available at the moment! Please try again!", new DialogUtils.OkCommunicator() {
                    @Override
                    public void onOkClicked() {
                        baseActivity.setStatusBarColorOriginal();
                        activityConnectors.hideTheLoaderScreenOnErrorCases();
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onIndividualParticipantsConfirmed(String response) {
        try {
            baseActivity.dismissProgressDialog();
            // The response is parsed only so malformed JSON ends here; its contents are not read.
            JSONObject jsonObject = new JSONObject(response);
            if (activityConnectors != null) {
                // A random-questions flag of 1 fetches the questions directly; any other value
                // fetches the topics first.
                if (((ChallengeAdminQuizActivity) baseActivity).challengeDetailsModel.getRandomQuestions() == 1) {
                    activityConnectors.getChallengeQuestions();
                } else {
                    activityConnectors.getChallengeTopics();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves the connectors null.
        if (context instanceof ChallengeAdminQuizActivityConnectors) {
            activityConnectors = (ChallengeAdminQuizActivityConnectors) context;
        }
    }
}
