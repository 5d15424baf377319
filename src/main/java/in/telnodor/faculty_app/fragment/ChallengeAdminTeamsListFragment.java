/*
 * Lists the teams of an admin challenge while captains confirm, and decides when the admin can
 * start. getInstance puts the teams JSON array and an isDirect flag in the arguments.
 * initializeView turns each team object into a model with a derived captain name, feeds the shared
 * teamsListModels list to the adapter, and shows Start at once when isDirect is set. The public
 * update methods change entries in that list and refresh the adapter.
 * doVerifyTeamStatusOnTimerFinished sends unconfirmed teams with their active members to the
 * presenter, whose success callback replaces the list, shows Start and sends a TEAM_REGENERATED
 * message through the activity connectors.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminTeamsListFragmentBinding;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminQuizActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminQuizActivityConnectors;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeEnums;
import in.telnodor.faculty_app.adapter.ChallengeAdminTeamsListAdapter;
import in.telnodor.faculty_app.contracts.ChallengeAdminContract;
import in.telnodor.faculty_app.model.ChalAdminChallengeDetailsModel;
import in.telnodor.faculty_app.model.ChalAdminTeamListModel;
import in.telnodor.faculty_app.model.ChalAdminTeamMembersModel;
import in.telnodor.faculty_app.presenter.ChallengeAdminTeamsListPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeAdminTeamsListFragment extends BaseFragment implements
        ChallengeAdminContract.AdminChallengeTeamsListView {

    static String KEY_TEAMS_ARRAY = "teams_array";
    static String KEY_IS_DIRECT = "is_direct";
    View view;
    ChalAdminTeamsListFragmentBinding binding;
    ChalAdminChallengeDetailsModel challengeDetailsModel;
    ChallengeAdminQuizActivityConnectors activityConnectors;
    ChallengeAdminTeamsListAdapter adapter;
    ChallengeAdminContract.AdminChallengeTeamsListPresenter presenter;

    /**
     * Single list shared by the adapter and every update and verify method; it is cleared and
     * refilled in place rather than replaced.
     */
    ArrayList<ChalAdminTeamListModel> teamsListModels = new ArrayList<>();

    /**
     * jsonArray must not be null, since its text is stored directly; the flag is read back in
     * initializeView.
     */
    public static ChallengeAdminTeamsListFragment getInstance(JSONArray jsonArray, boolean isDirect) {

        ChallengeAdminTeamsListFragment fragment = new ChallengeAdminTeamsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEAMS_ARRAY, jsonArray.toString());
        bundle.putBoolean(KEY_IS_DIRECT, isDirect);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Built once and cached, so the teams are parsed and the presenter is created only on the
        // first call.
        if (view == null) {
            binding = ChalAdminTeamsListFragmentBinding.inflate(inflater, container, false);
            view = binding.getRoot();

            presenter = new ChallengeAdminTeamsListPresenter();
            presenter.init(this, baseActivity);

            initializeView();
        }
        return view;
    }

    private void initializeView() {

        // Header texts and challenge details come from the admin quiz activity. Under another host
        // challengeDetailsModel stays null, and the Start and verify paths depend on it.
        if (baseActivity instanceof ChallengeAdminQuizActivity) {
            ((ChallengeAdminQuizActivity) baseActivity).binding.tvHeading.setText("Teams detail");
            ((ChallengeAdminQuizActivity) baseActivity).binding.tvUserCount.setVisibility(View.GONE);
            ((ChallengeAdminQuizActivity) baseActivity).binding.tvScreenHint.setText("Captains are confirming their status!");
            challengeDetailsModel = ((ChallengeAdminQuizActivity) baseActivity).challengeDetailsModel;
        }

        // All three controls start hidden. Start appears on isDirect, when every captain confirms,
        // or after verification; the reassign pair appears only after a failed or offline
        // verification.
        binding.tvStartChallenge.setVisibility(View.GONE);
        binding.tvReassignCaptain.setVisibility(View.GONE);
        binding.tvCaptainReassignHint.setVisibility(View.GONE);

        binding.tvStartChallenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickStartChallenge();
            }
        });

        // The reassign button reruns the same verification the timer uses, serving as the retry
        // path.
        binding.tvReassignCaptain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doVerifyTeamStatusOnTimerFinished();
            }
        });


        try {
            // A malformed array is only logged, which leaves the list empty but still bound to the
            // adapter below.
            JSONArray teamsArray = new JSONArray(bundle.getString(KEY_TEAMS_ARRAY));
            teamsListModels.clear();
            for (int i = 0; i < teamsArray.length(); i++) {
                JSONObject object = teamsArray.optJSONObject(i);
                if (object != null) {
                    ChalAdminTeamListModel teamModel = new Gson().fromJson(object.toString(), ChalAdminTeamListModel.class);

                    // The captain is the first member with isCaptain 1. The student name is used
                    // unless it is empty, in which case the faculty name is used, and a team with
                    // no captain keeps an empty name.
                    String captainName = "";
                    for (int j = 0; j < teamModel.getMembers().size(); j++) {
                        ChalAdminTeamMembersModel adminTeamMembersModel = teamModel.getMembers().get(j);
                        if (adminTeamMembersModel.getIsCaptain() == 1) {
                            captainName = adminTeamMembersModel.getStudentName();
                            if (captainName.isEmpty()) {
                                captainName = adminTeamMembersModel.getFacultyName();
                            }
                            break;
                        }
                    }

                    teamModel.setCaptainName(captainName);

                    teamsListModels.add(teamModel);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        adapter = new ChallengeAdminTeamsListAdapter(baseActivity, false, teamsListModels);
        binding.rvTeams.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.rvTeams.setAdapter(adapter);


        // A direct start shows Start immediately instead of waiting for captain confirmations.
        boolean isDirect = bundle.getBoolean(KEY_IS_DIRECT, false);
        if (isDirect) {
            binding.tvStartChallenge.setVisibility(View.VISIBLE);
        }
    }

    private void onClickStartChallenge() {
        // A value of 1 fetches the questions straight away; any other value goes to topic
        // selection first.
        if (challengeDetailsModel.getRandomQuestions() == 1){
            activityConnectors.getChallengeQuestions();
        }else {
            activityConnectors.getChallengeTopics();
        }

    }

    /**
     * teamId must be numeric text, since it goes through Integer.parseInt; only the first team
     * with that id is renamed and marked confirmed.
     */
    public void updateTeamCaptainStatus(String teamId, String teamName) {

        for (int i = 0; i < teamsListModels.size(); i++) {
            if (teamsListModels.get(i).getId() == Integer.parseInt(teamId)) {
                teamsListModels.get(i).setTeamName(teamName);
                teamsListModels.get(i).setCaptainStatus(1);
                break;
            }
        }

        adapter.setData(teamsListModels);

        // Start is shown only when every team has captain status 1: statuses 1, 1, 0 keep it
        // hidden, while 1, 1, 1 show it. An empty list also counts as all set, and this method
        // never hides the button again.
        boolean allTeamCaptainsSet = true;
        for (int i = 0; i < teamsListModels.size(); i++) {
            if (teamsListModels.get(i).getCaptainStatus() != 1) {
                allTeamCaptainsSet = false;
                break;
            }
        }

        if (allTeamCaptainsSet) {
            binding.tvStartChallenge.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Marks one member active. The member id is the student id, or the faculty id when that is
     * empty, and it is compared ignoring case.
     */
    public void updateTeamMemberActiveStatus(String teamId, String studOrFacId) {

        team_loop: for (int i = 0; i < teamsListModels.size(); i++) {
            if (teamsListModels.get(i).getId() == Integer.parseInt(teamId)) {
                for (int j = 0; j < teamsListModels.get(i).getMembers().size(); j++) {
                    String userId = teamsListModels.get(i).getMembers().get(j).getStudentId();
                    if (userId.isEmpty()) {
                        userId = teamsListModels.get(i).getMembers().get(j).getFacultyId();
                    }
                    if (studOrFacId.equalsIgnoreCase(userId)) {
                        teamsListModels.get(i).getMembers().get(j).setActiveStatus(1);
                        break team_loop;
                    }
                }
                // The search stops at the first team with the id, whether or not a member matched,
                // so later teams are not scanned.
                break team_loop;
            }
        }

        adapter.setData(teamsListModels);
    }

    /**
     * Builds one entry per team whose captain status is still 0, each listing its active member
     * ids, taken as the student id or else the faculty id. For team 5 with active member "s1" and
     * one inactive member, the entry is {"team_id":5,"active_members":["s1"]}. An unconfirmed team
     * with no active members is left out.
     */
    public void doVerifyTeamStatusOnTimerFinished() {

        JSONArray teamsToValidate = new JSONArray();


        for (int i = 0; i < teamsListModels.size(); i++) {
            if (teamsListModels.get(i).getCaptainStatus() == 0) {

                JSONObject validateTeamObject = null;

                try {

                    JSONArray activeMembers = new JSONArray();
                    for (int j = 0; j < teamsListModels.get(i).getMembers().size(); j++) {
                        if (teamsListModels.get(i).getMembers().get(j).getActiveStatus() == 1) {
                            String studId = teamsListModels.get(i).getMembers().get(j).getStudentId();
                            if (studId.isEmpty()) {
                                studId = teamsListModels.get(i).getMembers().get(j).getFacultyId();
                            }
                            activeMembers.put(studId);
                        }
                    }

                    if (activeMembers.length() > 0) {
                        validateTeamObject = new JSONObject();
                        validateTeamObject.put("team_id", teamsListModels.get(i).getId());
                        validateTeamObject.put("active_members", activeMembers);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (validateTeamObject != null) {
                    teamsToValidate.put(validateTeamObject);
                }
            }
        }

        // With nothing to validate, Start is shown without a request. Otherwise a network check
        // decides between sending the request under a progress dialog and showing the retry
        // controls.
        if (teamsToValidate.length() > 0) {
            if (baseActivity.isNetworkAvailable()) {
                baseActivity.showProgressDialog("Validating team captain's status");
                presenter.verifyUnconfirmedCaptainsStatus(challengeDetailsModel.getId() + "", teamsToValidate);
            } else {
                DialogUtils.showToast(context, "Internet might not be available!");
                binding.tvReassignCaptain.setVisibility(View.VISIBLE);
                binding.tvCaptainReassignHint.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvStartChallenge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the question screen, no toast is shown; the progress dialog is closed before the base
     * activity handles the expired token.
     */
    @Override
    public void showSessionExpired(String msg) {
        baseActivity.dismissProgressDialog();
        baseActivity.tokenExpired();
    }

    /**
     * Besides the dialog, a failed request reveals the reassign button and hint, so the admin can
     * run verification again.
     */
    @Override
    public void showResultsError(String error) {
        baseActivity.dismissProgressDialog();

        if (TextUtils.isEmpty(error)) {
            error = getString(R.string.something_went_wrong);
        }

        DialogUtils.showNotifyDialog(baseActivity, error, null);
        binding.tvReassignCaptain.setVisibility(View.VISIBLE);
        binding.tvCaptainReassignHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessOfVerifyCaptainsStatus(String success) {

        try {
            baseActivity.dismissProgressDialog();
            JSONObject object = new JSONObject(success);

            // Anything but status 200 shows the server message, reveals the retry controls and
            // returns before Start or the message below are reached.
            int status = object.optInt("status");
            if (status == 200) {
                JSONArray data = object.optJSONArray("data");
                // With status 200 but an empty or missing data array, the current list stays as it
                // is and the steps below still run.
                if (data != null && data.length() > 0) {

                    teamsListModels.clear();

                    for (int i = 0; i < data.length(); i++) {
                        JSONObject teamObject = data.optJSONObject(i);
                        if (teamObject != null) {
                            ChalAdminTeamListModel teamModel = new Gson().fromJson(teamObject.toString(), ChalAdminTeamListModel.class);

                            String captainName = "";
                            for (int j = 0; j < teamModel.getMembers().size(); j++) {
                                ChalAdminTeamMembersModel adminTeamMembersModel = teamModel.getMembers().get(j);
                                if (adminTeamMembersModel.getIsCaptain() == 1) {
                                    captainName = adminTeamMembersModel.getStudentName();
                                    if (captainName.isEmpty()) {
                                        captainName = adminTeamMembersModel.getFacultyName();
                                    }
                                    break;
                                }
                            }

                            // Every team in the reply is marked confirmed, so the Start check in
                            // updateTeamCaptainStatus passes for each of them.
                            teamModel.setCaptainStatus(1);
                            teamModel.setCaptainName(captainName);

                            teamsListModels.add(teamModel);
                        }
                    }

                    adapter.setData(teamsListModels);
                }

            } else {
                DialogUtils.showToast(context, object.optString("message"));
                binding.tvReassignCaptain.setVisibility(View.VISIBLE);
                binding.tvCaptainReassignHint.setVisibility(View.VISIBLE);
                return;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Hides the retry controls and shows Start; the TEAM_REGENERATED message is sent with a
        // null payload.
        binding.tvReassignCaptain.setVisibility(View.GONE);
        binding.tvCaptainReassignHint.setVisibility(View.GONE);
        binding.tvStartChallenge.setVisibility(View.VISIBLE);

        activityConnectors.sendAblyMessage(ChallengeEnums.AblyAdminMessageType.TEAM_REGENERATED, null);
    }

    /**
     * Keeps the connectors only when the host implements them; Start and the verify success path
     * call them directly.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ChallengeAdminQuizActivityConnectors) {
            activityConnectors = (ChallengeAdminQuizActivityConnectors) context;
        }
    }
}
