/*
 * Shows, in a bottom sheet, every team in the challenge except the user's own. The arguments carry
 * our team id and the teams as a JSON array string. initializeView parses each object into
 * ChalAdminTeamListModel, works out the captain's name and drops our team. The rest goes to
 * ChallengeAdminTeamsListAdapter, with an empty-state text when nothing remains. An on-show
 * listener opens the sheet fully expanded.
 */
package in.telnodor.faculty_app.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import lannezo.bravafen.com.databinding.ChalUserTeamListDialogsheetBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import norsara.tabs.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.ChallengeAdminTeamsListAdapter;
import in.telnodor.faculty_app.model.ChalAdminTeamListModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeParticipantTeamListDialogFragment extends BottomSheetDialogFragment {
    View view;
    BaseActivity baseActivity;
    ChalUserTeamListDialogsheetBinding binding;
    /**
     * Argument keys written by newInstance and read back in initializeView.
     */
    private static final String KEY_TEAMS_ARRAY = "teams_array";
    private static final String KEY_MY_TEAM_ID = "team_id";

    public static ChallengeParticipantTeamListDialogFragment newInstance(String myTeamId, JSONArray otherTeamDetails) {
        ChallengeParticipantTeamListDialogFragment bottomSheetDialogFragment = new ChallengeParticipantTeamListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ChallengeParticipantTeamListDialogFragment.KEY_MY_TEAM_ID, myTeamId);
        bundle.putString(ChallengeParticipantTeamListDialogFragment.KEY_TEAMS_ARRAY, otherTeamDetails.toString());
        bottomSheetDialogFragment.setArguments(bundle);
        return bottomSheetDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Skipping the collapsed state makes the sheet open at full height; if the
        // design_bottom_sheet view is not found, the default behaviour is kept.
        if (getDialog() != null) {
            getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    BottomSheetDialog d = (BottomSheetDialog) dialog;
                    View bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                    if (bottomSheet == null) {
                        return;
                    }
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setSkipCollapsed(true);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
        }
        if (getActivity() != null) {
            // The cast requires the host activity to be a BaseActivity.
            baseActivity = (BaseActivity) getActivity();
        }


        // The view is built once per fragment instance and reused on later calls.
        if (view == null) {
            binding = ChalUserTeamListDialogsheetBinding.inflate(inflater, container, false);
            view = binding.getRoot();

            initializeView();
        }

        return view;
    }

    private void initializeView() {

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ArrayList<ChalAdminTeamListModel> notMyTeams = new ArrayList<>();
        JSONArray dataArray = new JSONArray();
        try {
            // Without arguments, the id stays "" and the array stays empty, which leads to the
            // empty state.
            String myTeamId = "";
            if (getArguments() != null) {
                myTeamId = getArguments().getString(ChallengeParticipantTeamListDialogFragment.KEY_MY_TEAM_ID);
                dataArray = new JSONArray(getArguments().getString(ChallengeParticipantTeamListDialogFragment.KEY_TEAMS_ARRAY));
            }
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject eachTeamObj = dataArray.optJSONObject(i);
                // Array entries that are not JSON objects are skipped.
                if (eachTeamObj != null) {
                    ChalAdminTeamListModel currentTeam = new Gson().fromJson(eachTeamObj.toString(), ChalAdminTeamListModel.class);

                    // ----- Setting captain name to all team models
                    String captainName = "";
                    for (int m = 0; m < currentTeam.getMembers().size(); m++) {
                        if (currentTeam.getMembers().get(m).getIsCaptain() == 1) {
                            captainName = currentTeam.getMembers().get(m).getStudentName();
                            if (captainName.isEmpty()) {
                                captainName = currentTeam.getMembers().get(m).getFacultyName();
                            }
                            break;
                        }
                    }
                    currentTeam.setCaptainName(captainName);

                    // Our team is dropped by comparing ids as strings, case-insensitively;
                    // example: myTeamId "12" against team id 12 excludes it.
                    if (!myTeamId.equalsIgnoreCase(currentTeam.getId() + "")) {
                        notMyTeams.add(currentTeam);
                    }
                }
            }
        } catch (JSONException e) {
            // If the array text cannot be parsed, no teams are listed and the empty state is
            // shown.
            e.printStackTrace();
        }

        ChallengeAdminTeamsListAdapter challengeAdminTeamsListAdapter = new ChallengeAdminTeamsListAdapter(baseActivity, true, notMyTeams);
        binding.rvOtherTeams.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.rvOtherTeams.setAdapter(challengeAdminTeamsListAdapter);

        // The list is hidden and the empty text shown only when no other team remains.
        binding.tvEmpty.setVisibility(View.GONE);
        if (notMyTeams.size() == 0) {
            binding.rvOtherTeams.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }
}
