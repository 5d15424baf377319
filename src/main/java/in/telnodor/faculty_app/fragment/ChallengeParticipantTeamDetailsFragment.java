/*
 * Shows the participant's own team during a challenge's captain-confirmation window and lets a
 * captain confirm, deny or rename. The team JSON and window start time come in through the
 * arguments and are parsed into a model. The model is rendered by initializeView, which also
 * starts the countdown in showTimer. Confirming and renaming both go through updateMyCaptaincy to
 * the presenter. The presenter answers through the view callbacks, which update the screen and
 * report to the host activity through activityConnectors. That field is set in onAttach only when
 * the host implements the connector interface, so every use of it is null-checked.
 */
package in.telnodor.faculty_app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalUserTeamDetailsFragmentBinding;
import lannezo.bravafen.com.databinding.ChalUserTeamMembersItemBinding;
import lannezo.bravafen.com.databinding.ChalUserTeamNameUpdatePopupBinding;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.activity.ProfileActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeParticipantQuizActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeParticipantQuizActivityConnectors;
import in.telnodor.faculty_app.contracts.ChallengeParticipantContract;
import in.telnodor.faculty_app.model.ChalParticipantTeamListModel;
import in.telnodor.faculty_app.model.ChalParticipantTeamMembersModel;
import in.telnodor.faculty_app.presenter.ChallengeParticipantTeamsPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeParticipantTeamDetailsFragment extends BaseFragment implements ChallengeParticipantContract.ParticipantChallengeTeamsView {

    View view;
    ChalUserTeamDetailsFragmentBinding binding;
    ChallengeParticipantContract.ParticipantChallengeTeamsPresenter presenter;
    Dialog teamNameUpdateDialog;
    CountDownTimer countDownTimer;
    ChallengeParticipantQuizActivityConnectors activityConnectors;
    /**
     * Argument keys shared by getInstance and onCreateView; the team is stored as a JSON string
     * because a Bundle cannot hold a JSONObject.
     */
    static String KEY_MY_TEAM_OBJECT = "my_team_details";
    static String KEY_MILLISECONDS = "milli_seconds";
    /**
     * Start of the confirmation window, read from the arguments with a default of 0. A start of 0
     * makes the elapsed time in showTimer larger than any window, so the countdown starts at zero.
     */
    long timerStartTimeInMilliSeconds = 0;

    public static ChallengeParticipantTeamDetailsFragment getInstance(JSONObject myTeamDetails, long milliSeconds) {
        ChallengeParticipantTeamDetailsFragment challengeParticipantTeamDetailsFragment = new ChallengeParticipantTeamDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ChallengeParticipantTeamDetailsFragment.KEY_MY_TEAM_OBJECT, myTeamDetails.toString());
        bundle.putLong(ChallengeParticipantTeamDetailsFragment.KEY_MILLISECONDS, milliSeconds);
        challengeParticipantTeamDetailsFragment.setArguments(bundle);
        return challengeParticipantTeamDetailsFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view and presenter are built only once per fragment instance; a later onCreateView
        // returns the cached view without parsing the arguments again.
        if (view == null) {
            binding = ChalUserTeamDetailsFragmentBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            // ----- Initially assigning Presenter to this view
            presenter = new ChallengeParticipantTeamsPresenter();
            presenter.init(this, baseActivity);

            String myTeamDetailsData = bundle.getString(KEY_MY_TEAM_OBJECT);
            timerStartTimeInMilliSeconds = bundle.getLong(KEY_MILLISECONDS, 0);
            initializeView(myTeamDetailsData, false, false);

            // ----- Show chat icon if team details response we have
            if (activityConnectors != null) {
                // Concatenating with "" turns the parsed team id into the string the chat setup
                // expects.
                String teamId = "" + new Gson().fromJson(myTeamDetailsData, ChalParticipantTeamListModel.class).getId();
                if (teamId.length() > 0) {
                    activityConnectors.showChatIconAndInitializeFireBase(teamId);
                }
            }
        }

        return view;
    }

    /**
     * Public so the host can re-render with new data. isCaptaincyALreadyConfirmed hides the accept
     * and deny controls, and isTimerExpired shows 00:00 instead of starting a countdown.
     */
    public void initializeView(String myTeamDetailsData, boolean isCaptaincyALreadyConfirmed, boolean isTimerExpired) {

        binding.ivClose.setVisibility(View.INVISIBLE);

        //--------- Converting Team members object
        if (myTeamDetailsData.length() <= 2) {
            DialogUtils.showNotifyDialog(baseActivity, "Team details missing!", new DialogUtils.OkCommunicator() {
                @Override
                public void onOkClicked() {
                    if (getActivity() != null && getActivity() instanceof ChallengeParticipantQuizActivity) {
                        ((ChallengeParticipantQuizActivity) getActivity()).closeActivity();
                    }
                }
            });
        }
        final ChalParticipantTeamListModel challengeParticipantTeamListModel = new Gson().fromJson(myTeamDetailsData, ChalParticipantTeamListModel.class);

        // ----- Timer showing for timer path
        if (isTimerExpired) {
            binding.tvTimer.setText(String.format(Locale.US, "%02d:%02d", 0, 0));
        } else {
            showTimer(challengeParticipantTeamListModel);
        }

        // ----- Converting Members details
        List<ChalParticipantTeamMembersModel> members = challengeParticipantTeamListModel.getMembers();
        // Each member's id and name come from the faculty fields, falling back to the student
        // fields when those are empty. The member whose id equals the logged-in user id, compared
        // case-insensitively, is flagged as you and stored as myDetails. If that member's captain
        // flag is 1, the team is marked as yours to captain. Example: facultyId "", studentId
        // "57", user id 57 gives id "57", a match.
        for (int i = 0; i < members.size(); i++) {
            String id = members.get(i).getFacultyId();
            if (id.isEmpty()) {
                id = members.get(i).getStudentId();
            }

            String name = members.get(i).getFacultyName();
            if (name.isEmpty()) {
                name = members.get(i).getStudentName();
            }
            members.get(i).setId(id);
            members.get(i).setName(name);

            if (id.equalsIgnoreCase(dataUtils.getUserID() + "")) {
                members.get(i).setYou(true);
                challengeParticipantTeamListModel.setMyDetails(members.get(i));
                if (members.get(i).getIsCaptain() == 1) {
                    challengeParticipantTeamListModel.setAreYouCaptain(true);
                }
            }
        }

        binding.tvTeamName.setText(challengeParticipantTeamListModel.getTeamName());

        // getMyDetails is non-null here because areYouCaptain is only set together with myDetails
        // in the loop above.
        if (challengeParticipantTeamListModel.isAreYouCaptain()) {
            binding.llCaptainDetails.setVisibility(View.VISIBLE);
            binding.tvCaptainName.setText(challengeParticipantTeamListModel.getMyDetails().getName());
            binding.tvRole.setText("You captain");
            binding.tvCaptainHint.setText("Confirm your captaincy");
        } else {
            binding.llCaptainDetails.setVisibility(View.GONE);
            binding.ivTeamNameEdit.setVisibility(View.GONE);
        }

        // Tells the host whether this user captains the team and which team id it is.
        if (activityConnectors != null) {
            activityConnectors.setAreYouCaptain(challengeParticipantTeamListModel.isAreYouCaptain(), challengeParticipantTeamListModel.getId() + "");
        }

        setTeamMembers(challengeParticipantTeamListModel.getMembers());

        // ----- Click and captaincy confirmation assigning
        binding.ivAccept.setTag(challengeParticipantTeamListModel.getId() + "");
        binding.ivAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = (String) v.getTag();
                String teamName = binding.tvTeamName.getText().toString();
                updateMyCaptaincy(id, teamName);
            }
        });
        binding.ivDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showYesOrNoDialog(baseActivity, "Captaincy deny!", "Do you want to deny your captaincy?", new DialogUtils.YesOrNoCommunicator() {
                    @Override
                    public void onYesClicked() {
                        // Denying only hides the confirmation controls on this screen; nothing is
                        // sent to the presenter.
                        binding.llCanptainConfirmView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNoClicked() {
                    }
                });
            }
        });

        // Once captaincy is confirmed or the window has ended, the accept, deny and rename
        // controls are removed so they cannot be used again.
        if (isCaptaincyALreadyConfirmed || isTimerExpired) {
            binding.ivAccept.setVisibility(View.GONE);
            binding.ivDeny.setVisibility(View.GONE);
            binding.tvCaptainHint.setText("Captaincy confirmed");
            binding.ivTeamNameEdit.setVisibility(View.INVISIBLE);
        }

        // ----- Team name edit click
        binding.ivTeamNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTeamNameUpdateDialog(challengeParticipantTeamListModel.getId(), binding.tvTeamName.getText().toString());
            }
        });

        binding.tvViewOtherTeams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null && getActivity() instanceof ChallengeParticipantQuizActivity) {
                    // The challenge id comes from the host activity's challengeDetailsModel, so
                    // the request is only made when the host is ChallengeParticipantQuizActivity.
                    String challengeId = "" + ((ChallengeParticipantQuizActivity) getActivity()).challengeDetailsModel.getId();
                    getOtherTeamDetails(challengeId);
                }
            }
        });
    }

    /**
     * The window length in seconds defaults to CAPTAIN_CONFIRM_TIME; when the host is
     * ChallengeParticipantQuizActivity, the challenge's own value is used instead.
     */
    public void showTimer(ChalParticipantTeamListModel challengeParticipantTeamListModel) {
        // ----- Timer calculations
        int captainConfirmationTime = ChallengeParticipantQuizActivity.CAPTAIN_CONFIRM_TIME;
        if (getActivity() != null && getActivity() instanceof ChallengeParticipantQuizActivity) {
            captainConfirmationTime = ((ChallengeParticipantQuizActivity) getActivity()).challengeDetailsModel.getCaptainConmfirmationTimer();
        }

        // ----- Calculating timer....
        long timeDifference = System.currentTimeMillis() - timerStartTimeInMilliSeconds;
        // Remaining time is the window minus elapsed time plus 910 ms, clamped to between 0 and
        // the full window. Example: a 60 s window that started 20,000 ms ago gives 60000 - 20000 +
        // 910 = 40910 ms, so the first tick shows 00:40.
        long milliSeconds = (captainConfirmationTime * 1000L) - timeDifference + 910; // extra 910 ms margin, capped at the full confirmation time
        if (milliSeconds > (captainConfirmationTime * 1000L)) {
            milliSeconds = captainConfirmationTime * 1000L;
        }
        if (milliSeconds < 0) {
            milliSeconds = 0;
        }

        // Any earlier timer is cancelled first, so calling initializeView again does not leave two
        // timers writing to tvTimer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(milliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;

                // Only minutes and seconds are displayed, and minutes are taken modulo 60.
                String timeValue = String.format(Locale.US, "%02d:%02d", minutes, seconds);
                binding.tvTimer.setText(timeValue);

                // ----- If counter is less than 5 seconds, sharing member status
                if (millisUntilFinished <= 5000 && millisUntilFinished >= 4000) {
                    if (activityConnectors != null) {
                        activityConnectors.updateMemberStatusToAbly(challengeParticipantTeamListModel.getId() + "", challengeParticipantTeamListModel.getMyDetails().getId());
                    }
                }

                // ----- If counter is less than 10 seconds, showing notification to user
                if (millisUntilFinished <= 10000 && millisUntilFinished > 9000) {
                    // The warning toast is shown only while the host reports that the team's
                    // captaincy is still unconfirmed.
                    if (getActivity() != null && getActivity() instanceof ChallengeParticipantQuizActivity && !((ChallengeParticipantQuizActivity) getActivity()).isMyTeamCaptaincyConfirmed) {
                        baseActivity.showCustomToastTimerWarning();
                    }
                }
            }

            @Override
            public void onFinish() {
                binding.tvTimer.setText(String.format(Locale.US, "%02d:%02d", 0, 0));
            }
        }.start();
    }

    /**
     * Lets the host replace the displayed team name, which is also what accept and rename send to
     * the presenter.
     */
    public void setTeamName(String name) {
        binding.tvTeamName.setText(name);
    }

    /**
     * Rebuilds the member rows from scratch each time. The current user as captain is skipped
     * because that user already appears in the captain block. Other members are labelled "You", or
     * "Student" when the faculty name is empty, or "Faculty" otherwise.
     */
    private void setTeamMembers(List<ChalParticipantTeamMembersModel> teamMembers) {
        // ----- Cleaing already added teams
        binding.llTeamMembers.removeAllViews();
        for (int i = 0; i < teamMembers.size(); i++) {
            ChalParticipantTeamMembersModel currentMember = teamMembers.get(i);
            ChalUserTeamMembersItemBinding teamMemberView = ChalUserTeamMembersItemBinding.inflate(LayoutInflater.from(baseActivity), binding.llTeamMembers, false);
            if (currentMember.isYou() && currentMember.getIsCaptain() == 1) {
                // ----- We already added my details while processing UI for participant team
            } else {
                teamMemberView.tvName.setText(currentMember.getName());
                if (currentMember.isYou()) {
                    teamMemberView.tvRole.setText("You");
                } else {
                    if (currentMember.getFacultyName().isEmpty()) {
                        teamMemberView.tvRole.setText("Student");
                    } else {
                        teamMemberView.tvRole.setText("Faculty");
                    }
                }
                if (currentMember.getIsCaptain() == 1) {
                    teamMemberView.tvCaptainStatus.setText("Captain");
                } else {
                    teamMemberView.tvCaptainStatus.setVisibility(View.GONE);
                }
                binding.llTeamMembers.addView(teamMemberView.getRoot());
            }

        }
    }

    /**
     * Used both by the accept button and by the rename dialog. It requires a network connection
     * and a ChallengeParticipantQuizActivity host. The progress dialog it opens is dismissed in
     * the presenter callbacks below.
     */
    public void updateMyCaptaincy(String id, String teamName) {
        if (baseActivity.isNetworkAvailable()) {
            if (getActivity() != null && getActivity() instanceof ChallengeParticipantQuizActivity) {
                String challengeId = "" + ((ChallengeParticipantQuizActivity) getActivity()).challengeDetailsModel.getId();
                baseActivity.showProgressDialog("Updating captaincy confirmation!");
                presenter.updateMyCaptaincy(challengeId, id, teamName);
            }
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    private void getOtherTeamDetails(String challengeId) {
        if (baseActivity.isNetworkAvailable()) {
            baseActivity.showProgressDialog("Getting team details!");
            presenter.getOtherTeamDetails(challengeId);
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    @Override
    public void showSessionExpired(String success) {
        baseActivity.dismissProgressDialog();
        baseActivity.tokenExpired();
    }

    @Override
    public void showResultsError(String failure) {
        baseActivity.dismissProgressDialog();
        // An empty failure message falls back to the generic string resource.
        String errorMessage = TextUtils.isEmpty(failure) ? getString(R.string.something_went_wrong) : failure;
        DialogUtils.showNotifyDialog(baseActivity, errorMessage, null);
    }


    @Override
    public void onUpdateMyCaptaincySuccess(String success) {
        // The progress dialog is dismissed before parsing, so it closes even if the reply is not
        // valid JSON.
        try {
            baseActivity.dismissProgressDialog();
            JSONObject jsonObj = new JSONObject(success);
            // On status 200, the rename dialog is closed if open, and captaincy is marked
            // confirmed. The host receives the tag id joined to the current name with an
            // underscore, for example "12_Falcons". Any other status shows the server's message.
            if (jsonObj.optInt("status") == 200) {
                try {
                    if (teamNameUpdateDialog != null) {
                        teamNameUpdateDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                baseActivity.commonUtils.Toast_Short("Captaincy updated successfully!");
                binding.ivAccept.setVisibility(View.GONE);
                binding.ivDeny.setVisibility(View.GONE);
                binding.tvCaptainHint.setText("Captaincy confirmed");
                binding.ivTeamNameEdit.setVisibility(View.INVISIBLE);

                if (activityConnectors != null) {
                    activityConnectors.areYouAcceptedCaptaincy(true, binding.ivAccept.getTag().toString() + "_" + binding.tvTeamName.getText().toString());
                }
            } else {
                baseActivity.commonUtils.Toast_Long(jsonObj.optString("message"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetOtherTeamDetailsSuccess(String success) {
        try {
            baseActivity.dismissProgressDialog();
            JSONObject jsonObj = new JSONObject(success);
            // Our own team id is passed along so the sheet can leave that team out of the list.
            JSONArray dataArray = jsonObj.optJSONArray("data");
            if (dataArray != null) {
               ChallengeParticipantTeamListDialogFragment
                        .newInstance(binding.ivAccept.getTag().toString(), dataArray)
                        .show(getChildFragmentManager(), "OtherTeamsListView");
            }else{
                baseActivity.commonUtils.Toast_Short("Teams data not available!");
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure here, including parse errors, is shown in a notify dialog using the
            // exception's message.
            DialogUtils.showNotifyDialog(baseActivity, e.getMessage(), null);
        }
    }

    // ----- Team name update section
    public void showTeamNameUpdateDialog(int teamId, String currentTeamName) {
        try {
            teamNameUpdateDialog = new Dialog(baseActivity, R.style.ThemeDialogCustom);
            teamNameUpdateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ChalUserTeamNameUpdatePopupBinding teamNameUpdatePopupBinding = ChalUserTeamNameUpdatePopupBinding.inflate(getLayoutInflater());
            teamNameUpdateDialog.setContentView(teamNameUpdatePopupBinding.getRoot());
            teamNameUpdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            teamNameUpdatePopupBinding.etName.setText(currentTeamName);
            teamNameUpdatePopupBinding.etName.setSelection(currentTeamName.length());
            ProfileActivity.addCharsLeftListener(teamNameUpdatePopupBinding.etName, teamNameUpdatePopupBinding.tvRemainingChar, 32);

            // Because the dialog is not cancelable, the cancel button is the only way to close it
            // without a successful update.
            teamNameUpdateDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    teamNameUpdateDialog.dismiss();
                }
            });
            // The trimmed name is shown right away, then sent through updateMyCaptaincy. The
            // dialog itself closes in onUpdateMyCaptaincySuccess on status 200.
            teamNameUpdateDialog.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.hideSoftKeyboard(baseActivity, v);
                    String teamName = teamNameUpdatePopupBinding.etName.getText().toString().trim();
                    binding.tvTeamName.setText(teamName);
                    updateMyCaptaincy(teamId + "", teamName);
                }
            });
            teamNameUpdateDialog.setCancelable(false);
            teamNameUpdateDialog.setCanceledOnTouchOutside(false);
            teamNameUpdateDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The connector is kept only when the host implements the interface; otherwise it stays
        // null and every call to it is skipped.
        if (context instanceof ChallengeParticipantQuizActivityConnectors) {
            activityConnectors = (ChallengeParticipantQuizActivityConnectors) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            Log.v("COUNTDOWN_TIMER", "PARTICIPANT_TEAM_DETAILS_FRAGMENT CANCELLED!!");
        }

    }
}
