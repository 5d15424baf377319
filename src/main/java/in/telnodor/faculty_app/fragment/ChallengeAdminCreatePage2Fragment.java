/*
 * Collects the second page of a challenge form: how questions are chosen, the time per question,
 * the question and participant counts, and single or group participation with a team size. In edit
 * mode it pre-fills these controls from the challenge JSON passed to getInstance. validating reads
 * the controls and writes them into a ChalAdminCreatePOJO only when every check passes.
 */
package in.telnodor.faculty_app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminCreatePage2Binding;

import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.model.ChalAdminCreatePOJO;

import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeAdminCreatePage2Fragment extends BaseFragment {

    View view;
    ChalAdminCreatePage2Binding binding;
    static String KEY_EXISTING_VALUE = "existing_value";
    String challengeDetails;

    public static ChallengeAdminCreatePage2Fragment getInstance(String challengeDetails) {
        ChallengeAdminCreatePage2Fragment mFrag = new ChallengeAdminCreatePage2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_EXISTING_VALUE, challengeDetails);
        mFrag.setArguments(bundle);
        return mFrag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view is built once and cached, so values already entered survive when the view is
        // requested again.
        if (view == null) {
            binding = ChalAdminCreatePage2Binding.inflate(inflater, container, false);
            view = binding.getRoot();
            initializeView();
        }
        return view;
    }

    private void initializeView() {

        challengeDetails = bundle.getString(KEY_EXISTING_VALUE, "");

        // Moves each cursor to the end of its current text.
        binding.etTotalQues.setSelection(getText(binding.etTotalQues).length());
        binding.etTotalParticipants.setSelection(getText(binding.etTotalParticipants).length());
        binding.etTeamSize.setSelection(getText(binding.etTeamSize).length());

        binding.llTeamSize.setVisibility(View.GONE);

        binding.rgParticipationType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_participation_group) {
                    binding.llTeamSize.setVisibility(View.VISIBLE);
                } else {
                    binding.llTeamSize.setVisibility(View.GONE);
                }
            }
        });
        // Random question choice is restored only when the stored value is exactly 1; any other
        // value selects choosing at quiz time.
        if (challengeDetails.length() > 0) {
            try {
                JSONObject mainObject = new JSONObject(challengeDetails);

                int random_questions = mainObject.optInt(ChalAdminCreatePOJO.KEY_RANDOM_QUESTIONS);
                if (random_questions == 1) {
                    binding.rbQuesChooseRandom.setChecked(true);
                } else {
                    binding.rbQuesChooseAtQuiz.setChecked(true);
                }
                String time_per_question = mainObject.optString(ChalAdminCreatePOJO.KEY_TIME_PER_QUESTION);

                // A time value with colons is cut down to its third part, so "00:00:30" becomes
                // "30"; values other than 30, 60 or 90 leave the time group unchanged.
                if (time_per_question.contains(":"))
                    time_per_question = time_per_question.split(":")[2];

                if (time_per_question.equalsIgnoreCase("30")) {
                    binding.rbQuesTime30.setChecked(true);
                } else if (time_per_question.equalsIgnoreCase("60")) {
                    binding.rbQuesTime60.setChecked(true);
                } else if (time_per_question.equalsIgnoreCase("90")) {
                    binding.rbQuesTime90.setChecked(true);
                }
                setText(binding.etTotalQues, mainObject.optString(ChalAdminCreatePOJO.KEY_NO_OF_QUESTIONS));
                setText(binding.etTotalParticipants, mainObject.optString(ChalAdminCreatePOJO.KEY_NO_OF_PARTICIPANTS));
                String team_size = mainObject.optString(ChalAdminCreatePOJO.KEY_TEAM_SIZE);
                // A stored team size of "0" is left out, so the field stays blank rather than
                // showing zero.
                if (!team_size.equalsIgnoreCase("0")) {
                    setText(binding.etTeamSize, team_size);
                }
                // Only participation type 1 selects group, which fires the listener above and
                // shows the team size row.
                int participation_type = mainObject.optInt(ChalAdminCreatePOJO.KEY_PARTICIPATION_TYPE);
                if (participation_type == 1) {
                    binding.rbParticipationGroup.setChecked(true);
                } else {
                    binding.rbParticipationSingle.setChecked(true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false after showing the toast for the first failing check; the pojo is written only
     * when every check passes.
     */
    public boolean validating(ChalAdminCreatePOJO pojo) {
        String no_of_questions = getText(binding.etTotalQues);
        String no_of_participants = getText(binding.etTotalParticipants);
        String team_size = getText(binding.etTeamSize);
        String random_questions = "0";
        String time_per_question = "";
        String participation_type = "";

        if (binding.rbQuesChooseRandom.isChecked()) {
            random_questions = "1";
        }

        // The time per question sent is the tag of whichever time radio button is checked, not its
        // label.
        time_per_question = binding.rgQuesTime.findViewById(binding.rgQuesTime.getCheckedRadioButtonId()).getTag().toString();
        if (binding.rbParticipationSingle.isChecked()) {
            participation_type = "0";
            // Single participation sends an empty team size and skips the team size checks.
            team_size = "";
        } else {
            participation_type = "1";
        }

        // Counts are rejected when empty or exactly "0".
        if (no_of_questions.isEmpty()) {
            baseActivity.commonUtils.Toast_Short("No of questions should not be empty!");
        }else if(no_of_questions.equalsIgnoreCase("0")){
            baseActivity.commonUtils.Toast_Short("No of questions should be valid!");
        }
        else if (no_of_participants.isEmpty()) {
            baseActivity.commonUtils.Toast_Short("No of participants should not be empty!");
        }else if(no_of_participants.equalsIgnoreCase("0")){
            baseActivity.commonUtils.Toast_Short("No of participants should be valid!");
        }

        else if ((participation_type.equalsIgnoreCase("1"))&&(team_size.isEmpty())) {
            baseActivity.commonUtils.Toast_Short("Team size should not be empty!");
        }
        else if ((participation_type.equalsIgnoreCase("1"))&&(team_size.equalsIgnoreCase("0"))) {
            baseActivity.commonUtils.Toast_Short("Team size should be valid!");
        } else {
            pojo.setRandomQuestions(random_questions);
            pojo.setTimePerQuestion(time_per_question);
            pojo.setNoofquestions(no_of_questions);
            pojo.setNoOfParticipants(no_of_participants);
            pojo.setParticipationType(participation_type);
            pojo.setTeamSize(team_size);
            return true;
        }
        return false;
    }
}
