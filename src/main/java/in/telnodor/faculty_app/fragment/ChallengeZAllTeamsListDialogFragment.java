/*
 * Shows all teams of a challenge in a bottom sheet, with the viewer's own team first. newInstance
 * puts the viewer's team id and the teams array into the arguments as strings. onCreateView
 * inflates the layout once, and initializeView parses each team with Gson, sets its captain name,
 * moves the matching team to the top and tells the adapter whether that happened. The sheet opens
 * fully expanded at 75% of the window height, and an empty message replaces the list when no team
 * was parsed.
 */
package in.telnodor.faculty_app.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import in.telnodor.faculty_app.model.ChalAdminTeamMembersModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeZAllTeamsListDialogFragment extends BottomSheetDialogFragment {


    /**
     * Set from the host activity in onCreateView; used for the adapter, the layout manager and the
     * window size.
     */
    BaseActivity baseActivity;
    ChalUserTeamListDialogsheetBinding binding;
    /**
     * Cached root: once set, onCreateView returns it without rebuilding the list.
     */
    View view;

    private static final String KEY_MY_TEAM_ID = "team_id";
    private static final String KEY_TEAMS_ARRAY = "teams_array";

    public ChallengeZAllTeamsListDialogFragment() {
        // Required empty public constructor
    }

    /**
     * teamsArray must be non-null because toString is called on it.
     */
    public static ChallengeZAllTeamsListDialogFragment newInstance(String myTeamId, JSONArray teamsArray) {
        ChallengeZAllTeamsListDialogFragment fragment = new ChallengeZAllTeamsListDialogFragment();
        Bundle bundle = new Bundle();

        bundle.putString(KEY_MY_TEAM_ID, myTeamId);
        bundle.putString(KEY_TEAMS_ARRAY, teamsArray.toString());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (getDialog() != null) {
            getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // Once the dialog's sheet exists, it is sized to 75% of the window height and
                    // fully expanded, with the collapsed state skipped.
                    View bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                    if (bottomSheet == null) {
                        return;
                    }
                    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                    layoutParams.height = getBottomSheetDialogDefaultHeight();
                    bottomSheet.setLayoutParams(layoutParams);
                    BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                    bottomSheetBehavior.setSkipCollapsed(true);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
        }


        if(getActivity()!=null)// keep a reference to the hosting activity
        {
            baseActivity = (BaseActivity) getActivity();
        }

        if (view == null) {
            binding = ChalUserTeamListDialogsheetBinding.inflate(inflater, container, false);
            view = binding.getRoot();

            initializeView();
        }

        return view;
    }

    private void initializeView() {

        binding.tvHeading.setText("Team Details");

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        String myTeamId = "";
        // These defaults keep the method working without arguments: an empty array leads to the
        // empty message.
        JSONArray jsonArray = new JSONArray();
        ArrayList<ChalAdminTeamListModel> teamsListModels = new ArrayList<>();
        boolean isFirstTeamMine = false;
        try {
            if (getArguments() != null) {
                // A missing or null team id reads back as "", which matches no team.
                myTeamId = getArguments().getString(KEY_MY_TEAM_ID, "");
                jsonArray = new JSONArray(getArguments().getString(KEY_TEAMS_ARRAY));
            }


            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);

                if (jsonObject != null) {
                    ChalAdminTeamListModel teamListModel = new Gson().fromJson(jsonObject.toString(), ChalAdminTeamListModel.class);

                    String captainName = "";
                    for (int ii = 0; ii < teamListModel.getMembers().size(); ii++) {
                        ChalAdminTeamMembersModel membersModel = teamListModel.getMembers().get(ii);
                        if (membersModel.getIsCaptain() == 1) {
                            captainName = membersModel.getStudentName();

                            if (captainName.isEmpty())
                                captainName = membersModel.getFacultyName();

                            break;
                        }

                    }

                    teamListModel.setCaptainName(captainName);

                    // the user's own team goes to the top of the list
                    if (myTeamId.equalsIgnoreCase("" + teamListModel.getId())) {
                        // Set only on a match, so the adapter learns whether index 0 is the
                        // viewer's team.
                        isFirstTeamMine = true;
                        teamsListModels.add(0, teamListModel);
                    } else {
                        teamsListModels.add(teamListModel);
                    }

                }
            }
        } catch (JSONException e) {
            // On a parse error, the teams read so far are still shown.
            e.printStackTrace();
        }


        ChallengeAdminTeamsListAdapter adapter = new ChallengeAdminTeamsListAdapter(baseActivity, true, teamsListModels);
        adapter.setIsFirstTeamMine(isFirstTeamMine);
        binding.rvOtherTeams.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.rvOtherTeams.setAdapter(adapter);

        // The empty text is hidden by default and shown, with the list hidden, only when no team
        // was added.
        binding.tvEmpty.setVisibility(View.GONE);
        if(teamsListModels.size() == 0)
        {
            binding.rvOtherTeams.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private int getBottomSheetDialogDefaultHeight() {
        // For example, a 1600 px window gives a 1200 px sheet.
        return getWindowHeight() * 75 / 100;
    }

    private int getWindowHeight() {
        // Window height in pixels, 1000 if it can't be read
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            baseActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1000;
    }
}
