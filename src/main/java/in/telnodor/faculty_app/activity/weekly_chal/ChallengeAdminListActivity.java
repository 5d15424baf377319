/*
 * Lists challenges for an admin and is the starting point for creating, editing and running them.
 * The list is loaded through the presenter on create and on swipe, parsed in loadChalList into the
 * models list the adapter displays, and shown or replaced by an empty message. Row actions from
 * the adapter come back as positions in models. Edit and view-participants first fetch the
 * challenge details, then open the create screen or the quiz activity through one shared result
 * launcher. A result code of CHALLENGE_LIST_REFRESH_CODE or higher marks that something changed
 * and reloads the list, and back passes that code on to the caller.
 */
package in.telnodor.faculty_app.activity.weekly_chal;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminListActivityBinding;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.ChallengeAdminListAdapter;
import in.telnodor.faculty_app.contracts.ChallengeAdminContract;
import in.telnodor.faculty_app.model.ChalAdminChallengeDetailsModel;
import in.telnodor.faculty_app.model.ChalAdminListModel;
import in.telnodor.faculty_app.presenter.ChallengeAdminListPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StaticKeyValues;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeAdminListActivity extends BaseActivity implements ChallengeAdminContract.AdminChallengeListView, ChallengeAdminListAdapter.ListActionListener {

    /**
     * Threshold for the launcher callback: any result code at or above 641 reloads the list. It is
     * also the code this activity returns on back after changes.
     */
    public static int CHALLENGE_LIST_REFRESH_CODE = 641;
    ChallengeAdminContract.AdminChallengeListPresenter presenter;
    ChalAdminListActivityBinding binding;
    ChallengeAdminListAdapter adapter;
    /**
     * The same list instance is given to the adapter, and the adapter's callbacks give positions
     * that index into it; loadChalList clears and refills it on each load.
     */
    ArrayList<ChalAdminListModel> models = new ArrayList<>();
    /**
     * Set once any child screen returns a refresh code; onBackPressed turns it into this
     * activity's own result.
     */
    boolean anyChangesMade;


    /**
     * Registered as a field initializer, which meets the Activity Result API's rule that
     * registration happen before the activity is started. Example: RESULT_OK is -1 and
     * RESULT_CANCELED is 0, both below 641, so neither reloads the list.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Reuses the close button's listener so the button panel slides out before the list
            // reloads.
            if (binding.llButtons.getVisibility() == View.VISIBLE) {
                binding.cvHeaderClose.callOnClick();
            }
            // if any create / update is done, it will reload the list
            if (result.getResultCode() >= CHALLENGE_LIST_REFRESH_CODE) {
                anyChangesMade = true;
                getChallengeListFromAPI();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChalAdminListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter = new ChallengeAdminListPresenter();
        presenter.init(this, baseActivity);

        initializeView();
        // Runs after initializeView because loadChalList writes to the adapter and views set up
        // there.
        getChallengeListFromAPI();
    }

    @Override
    public void initView() {

    }

    private void initializeView() {
        binding.llButtons.setVisibility(View.GONE);
        binding.tvEmpty.setVisibility(View.GONE);

        binding.ivHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.cvHeaderAddChal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llButtons.setVisibility(View.VISIBLE);
                // The panel is made visible first so the 500 ms slide-in plays on a view that is
                // shown.
                YoYo.with(Techniques.SlideInRight).duration(500).playOn(binding.llButtons);
            }
        });

        binding.cvHeaderClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility changes only in onAnimationEnd, so the panel counts as VISIBLE for
                // the whole 300 ms slide-out.
                YoYo.with(Techniques.SlideOutRight).duration(300).withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.llButtons.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).playOn(binding.llButtons);
            }
        });

        binding.tvAddChallenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(baseActivity, ChallengeAdminCreateActivity.class);
                intent.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, StaticKeyValues.SCREEN_TYPE_ADD);
                // Goes through the launcher so that a result from the create screen can trigger a
                // reload.
                activityResultLauncher.launch(intent);
            }
        });

        binding.tvAddCoordinator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(baseActivity, ChallengeAdminCoordinatorListActivity.class);
                // Started without the launcher, so nothing this screen returns reloads the list.
                startActivity(intent);
            }
        });


        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; the progress dialog from
                // getChallengeListFromAPI stands in for it while loading.
                binding.swipeRefreshLayout.setRefreshing(false);
                getChallengeListFromAPI();
            }
        });

        adapter = new ChallengeAdminListAdapter(ChallengeAdminListActivity.this, models, ChallengeAdminListActivity.this);
        binding.rvChallenges.setLayoutManager(new LinearLayoutManager(ChallengeAdminListActivity.this));
        binding.rvChallenges.setAdapter(adapter);

    }

    private void getChallengeListFromAPI() {
        if (isNetworkAvailable()) {
            showProgressDialog();
            presenter.getChalList();
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    /**
     * isEdit picks the screen opened in parseChallengeDetailsResponse, and listPosition is passed
     * through unchanged to that callback.
     */
    private void getChallengeDetails(int id, boolean isEdit, int listPosition) {
        if (isNetworkAvailable()) {
            showProgressDialog();
            presenter.getChallengeDetails(id + "", isEdit, listPosition);
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    @Override
    public void onClickEdit(int position) {
        // Passes 0 as the list position, which the edit branch of parseChallengeDetailsResponse
        // does not read.
        getChallengeDetails(models.get(position).getId(), true, 0);
    }

    @Override
    public void onClickViewLeaderBoard(int position) {
        // A participation type of 0 maps to SINGLE and any other value to GROUP.
        ChallengeEnums.ParticipantType participantType = models.get(position).getParticipationType() == 0 ? ChallengeEnums.ParticipantType.SINGLE : ChallengeEnums.ParticipantType.GROUP;
        // Opened with no team id, no question id, position -1, not as a participant, and without
        // closing this list.
        ChallengeAdminLeaderBoardActivity.openLeaderBoardActivity(
                baseActivity,
                participantType,
                models.get(position).getId(),
                "",
                "",
                -1,
                false,
                false
        );

    }

    @Override
    public void onClickViewParticipants(int challengePos, int participantsPos) {
        // participantsPos becomes the listPosition that is handed to ChallengeAdminQuizActivity.
        getChallengeDetails(models.get(challengePos).getId(), false, participantsPos);
    }

    @Override
    public void showSessionExpired(String message) {
        dismissProgressDialog();
        DialogUtils.showToast(context, message);
        tokenExpired();
    }

    @Override
    public void showResultsError(String errorMessage) {
        dismissProgressDialog();
        // The empty message appears only when nothing is listed, so rows from an earlier load stay
        // visible after a failed refresh.
        if (adapter.getItemCount() == 0) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = getString(R.string.something_went_wrong);
        }
        DialogUtils.showNotifyDialog(baseActivity, errorMessage, null);
    }

    @Override
    public void loadChalList(String response) {
        try {
            dismissProgressDialog();
            // Cleared before parsing, so after a parse failure the backing list is empty.
            models.clear();
            JSONObject mainObject = new JSONObject(response);
            JSONArray dataArray = mainObject.optJSONArray("data");
            // cat counts only the objects actually added. Example: data [obj, null, obj] gives cat
            // values 0 and 1.
            int cat = 0;
            if (dataArray != null) {
                for (int i = 0; i < dataArray.length(); i += 1) {
                    JSONObject object = dataArray.optJSONObject(i);
                    if (object != null) {
                        ChalAdminListModel model = new Gson().fromJson(object.toString(), ChalAdminListModel.class);
                        model.setCat(cat);
                        models.add(model);
                        cat += 1;
                    }
                }
            }
            if (models.size() == 0) {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.rvChallenges.setVisibility(View.GONE);
                // optString gives "" for a missing key, and in that case the layout's existing
                // empty text is kept.
                String message = mainObject.optString("message");
                if (message.length() > 0) {
                    binding.tvEmpty.setText(mainObject.optString("message"));
                }
            } else {
                binding.tvEmpty.setVisibility(View.GONE);
                binding.rvChallenges.setVisibility(View.VISIBLE);
                adapter.setData(models);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.rvChallenges.setVisibility(View.GONE);
            DialogUtils.showNotifyDialog(this, e.getMessage(), null);
        }
    }

    @Override
    public void parseChallengeDetailsResponse(String response, boolean isEdit, int listPosition) {
        dismissProgressDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                if (isEdit) {
                    Intent intent = new Intent(baseActivity, ChallengeAdminCreateActivity.class);
                    intent.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, StaticKeyValues.SCREEN_TYPE_EDIT);
                    // The edit screen receives the raw details JSON as a string extra rather than
                    // a parsed model.
                    intent.putExtra(ChallengeAdminQuizActivity.KEY_CHALLENGE_DETAILS, dataObject.toString());
                    activityResultLauncher.launch(intent);
                } else {
                    ChalAdminChallengeDetailsModel chalModel = new Gson().fromJson(dataObject.toString(), ChalAdminChallengeDetailsModel.class);
                    // Here 1 maps to GROUP and any other value to SINGLE, so a value of 2 gives
                    // SINGLE here but GROUP in onClickViewLeaderBoard.
                    ChallengeEnums.ParticipantType participantType = chalModel.getParticipationType() == 1 ? ChallengeEnums.ParticipantType.GROUP : ChallengeEnums.ParticipantType.SINGLE;
                    // The launcher is passed along so the quiz activity's result reaches the same
                    // reload callback.
                    ChallengeAdminQuizActivity.openChallengeAdminQuizActivity(baseActivity,
                            chalModel,
                            listPosition,
                            participantType, activityResultLauncher);
                }
            } else {
                commonUtils.Toast_Short("Data missing!");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row each time the screen returns to the foreground.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open button panel; only a back press with the panel
        // hidden leaves the screen.
        if (binding.llButtons.getVisibility() == View.VISIBLE) {
            binding.cvHeaderClose.callOnClick();
        } else {
            if (anyChangesMade) {
                // Passes the same threshold code to the caller, so a caller using this activity's
                // rule also reloads.
                setResult(CHALLENGE_LIST_REFRESH_CODE);
            }
            finish();
        }
    }

    @Override
    public void onRootTokenExpired() {

    }


}
