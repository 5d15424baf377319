/*
 * Bottom sheet that lists challenge participants in a two-column grid and marks each one with a
 * presence status. The participants come from the fragment arguments. On creation, and again on
 * each refreshList call, each status is reset to 0 and replaced by the value that the host quiz
 * activity holds in its presence map for that participant's id. The sheet opens fully expanded,
 * skipping the collapsed state, and the close icon dismisses it.
 */
package in.telnodor.faculty_app.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import lannezo.bravafen.com.databinding.ChalUserParticipantsListDialogsheetBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import norsara.tabs.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeParticipantQuizActivity;
import in.telnodor.faculty_app.adapter.ChallengeParticipantsListAdapter;
import in.telnodor.faculty_app.model.ChalParticipantsListModel;

import java.util.ArrayList;
import java.util.HashMap;

public class ChallengeParticipantUserListDialogFragment extends BottomSheetDialogFragment {

    /**
     * Host activity, cast from getActivity in onCreateView; it supplies the presence map and is
     * used to build the adapter and the grid layout.
     */
    BaseActivity baseActivity;
    View view;
    ChalUserParticipantsListDialogsheetBinding binding;
    private static final String KEY_PARTICIPANT_LIST = "participant_list";
    ChallengeParticipantsListAdapter adapter;

    /**
     * Packs the list as a parcelable array list, as putParcelableArrayList requires, under
     * KEY_PARTICIPANT_LIST.
     */
    public static ChallengeParticipantUserListDialogFragment newInstance(ArrayList<ChalParticipantsListModel> participantsListModels) {

        ChallengeParticipantUserListDialogFragment fragment = new ChallengeParticipantUserListDialogFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_PARTICIPANT_LIST    , participantsListModels);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Expansion happens in the show listener because the sheet view inside the dialog is found
        // there by the Material id design_bottom_sheet; if it is not found, the default behaviour
        // stays.
        if (getDialog() != null) {
            getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                    View bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                    if (bottomSheet == null)
                        return;
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                    bottomSheetBehavior.setSkipCollapsed(true);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
        }
        // Set before initializeView runs, since initializeView needs it to reach the presence map
        // and to build the adapter.
        if (getActivity() != null) {
            baseActivity = (BaseActivity) getActivity();
        }

        if (view == null) {
            binding = ChalUserParticipantsListDialogsheetBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            initializeView();
        }
        return view;
    }

    private void initializeView() {

        binding.tvCount.setVisibility(View.GONE);

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Stays empty when the fragment has no arguments.
        ArrayList<ChalParticipantsListModel> participantsList = new ArrayList<>();
        if(getArguments() != null)
            participantsList = getArguments().getParcelableArrayList(KEY_PARTICIPANT_LIST);

        if(baseActivity instanceof ChallengeParticipantQuizActivity) {
            HashMap<String, Integer> ablyPresenceStatusIds = ((ChallengeParticipantQuizActivity) baseActivity).ablyPresenceUpdatedIds;
            // An empty presence map leaves every status as it arrived in the arguments; otherwise
            // every status is rewritten.
            if(ablyPresenceStatusIds.size() > 0) {
                for(int listIndex = 0; listIndex < participantsList.size(); listIndex++) {
                    String participantId = participantsList.get(listIndex).getStudentId();
                    // Presence entries are keyed by the student id, or by the college account id
                    // for participants whose student id is empty.
                    if(participantId.isEmpty()) {
                        participantId = participantsList.get(listIndex).getCollegeAccountId();
                    }
                    // Reset first, so a participant missing from the map shows status 0 rather
                    // than a value from an earlier pass.
                    participantsList.get(listIndex).setStatus(0);
                    if (ablyPresenceStatusIds.containsKey(participantId) && ablyPresenceStatusIds.get(participantId) != null) {
                        try {
                            // The map value is already an Integer; any failure while converting it
                            // is caught here and leaves the 0 set above.
                            int status = Integer.parseInt(String.valueOf(ablyPresenceStatusIds.get(participantId)));
                            participantsList.get(listIndex).setStatus(status);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }


        // The trailing 1 is the same mode value that refreshList passes to setData.
        adapter = new ChallengeParticipantsListAdapter(
                baseActivity,
                participantsList,
                1
        );

        binding.rvParticipants.setLayoutManager(new GridLayoutManager(baseActivity,2));
        binding.rvParticipants.setAdapter(adapter);

    }

    /**
     * Applies the same presence merge as initializeView to the list passed in, then hands that
     * list to the adapter. It must run after the view is created because it uses adapter; an
     * earlier call throws an exception that is caught and printed, and nothing updates. If the
     * host is not the quiz activity, nothing changes.
     */
    public void refreshList(ArrayList<ChalParticipantsListModel> participantsListModels) {
        try {
            if (baseActivity instanceof ChallengeParticipantQuizActivity) {

                HashMap<String, Integer> ablyPresenceStatusIds = ((ChallengeParticipantQuizActivity) baseActivity).ablyPresenceUpdatedIds;
                if(ablyPresenceStatusIds.size() > 0) {
                    for(int listIndex = 0; listIndex < participantsListModels.size(); listIndex++) {
                        String participantId = participantsListModels.get(listIndex).getStudentId();
                        if(participantId.isEmpty()) {
                            participantId = participantsListModels.get(listIndex).getCollegeAccountId();
                        }
                        participantsListModels.get(listIndex).setStatus(0);
                        if (ablyPresenceStatusIds.containsKey(participantId) && ablyPresenceStatusIds.get(participantId) != null) {
                            try {
                                int status = Integer.parseInt(String.valueOf(ablyPresenceStatusIds.get(participantId)));
                                participantsListModels.get(listIndex).setStatus(status);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }
                }
                adapter.setData(participantsListModels,1);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
