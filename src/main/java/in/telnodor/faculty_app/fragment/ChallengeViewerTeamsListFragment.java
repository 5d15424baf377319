/*
 * Lists challenge teams in a RecyclerView, built from a JSON array passed at creation. getInstance
 * stores the array as a string argument. onCreateView inflates the layout once, and initializeView
 * parses each team object with Gson, records its captain's name, and hands the list to
 * ChallengeAdminTeamsListAdapter in the array's order.
 */
package in.telnodor.faculty_app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import lannezo.bravafen.com.databinding.ChalViewerTeamsListFragmentBinding;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.adapter.ChallengeAdminTeamsListAdapter;
import in.telnodor.faculty_app.model.ChalAdminTeamListModel;
import in.telnodor.faculty_app.model.ChalAdminTeamMembersModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeViewerTeamsListFragment extends BaseFragment {

    ChalViewerTeamsListFragmentBinding binding;
    View view;


    /**
     * Key for the JSON text of the teams array.
     */
    static String KEY_TEAMS_ARRAY = "teams_array";

    ChallengeAdminTeamsListAdapter adapter;
    /**
     * Cleared before each parse so no team is listed twice.
     */
    ArrayList<ChalAdminTeamListModel> teamsListModels = new ArrayList<>();

    public ChallengeViewerTeamsListFragment() {
        // Required empty public constructor
    }


    /**
     * The array is stored as text because a Bundle cannot hold a JSONArray; jsonArray must be
     * non-null.
     */
    public static ChallengeViewerTeamsListFragment getInstance(JSONArray jsonArray)
    {
        ChallengeViewerTeamsListFragment fragment = new ChallengeViewerTeamsListFragment();

        Bundle mBundle = new Bundle();
        mBundle.putString(KEY_TEAMS_ARRAY, jsonArray.toString());
        fragment.setArguments(mBundle);
        return fragment;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);


        // Inflates and fills only once per fragment instance; later calls reuse the cached root.
        if (view == null) {
            binding = ChalViewerTeamsListFragmentBinding.inflate(inflater, container, false);
            view = binding.getRoot();


            initializeView();
        }

        return view;
    }

    private void initializeView() {


        try {

            // Reads the teams text from bundle, a member not declared in this class.
            JSONArray jsonArray = new JSONArray(bundle.getString(KEY_TEAMS_ARRAY));
            teamsListModels.clear();
            for( int i = 0; i < jsonArray.length(); i++)
            {
                JSONObject jsonObject = jsonArray.optJSONObject(i);

                // Entries that are not JSON objects are skipped.
                if(jsonObject!=null)
                {
                    ChalAdminTeamListModel teamListModel = new Gson().fromJson(jsonObject.toString(), ChalAdminTeamListModel.class);

                    String captainName = "";
                    for( int ii = 0; ii < teamListModel.getMembers().size(); ii++)
                    {
                        ChalAdminTeamMembersModel membersModel = teamListModel.getMembers().get(ii);
                        // The first member flagged as captain wins; a blank student name falls
                        // back to the faculty name, and with no captain the name stays empty.
                        if(membersModel.getIsCaptain() == 1)
                        {
                            captainName = membersModel.getStudentName();

                            if(captainName.isEmpty())
                                captainName = membersModel.getFacultyName();

                            break;
                        }

                    }

                    teamListModel.setCaptainName(captainName);
                    teamsListModels.add(teamListModel);

                }
            }
        } catch (JSONException e) {
            // A parse error stops reading but keeps the teams already added, and the list is still
            // shown below.
            e.printStackTrace();
        }

        adapter = new ChallengeAdminTeamsListAdapter(baseActivity, true, teamsListModels);
        binding.rvTeams.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.rvTeams.setAdapter(adapter);


    }
}
