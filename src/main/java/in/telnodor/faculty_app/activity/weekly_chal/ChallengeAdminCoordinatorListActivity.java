/*
 * Lists a college's challenge coordinators and lets the admin remove one or add new ones through a
 * dialog fragment. The activity is the view for a presenter. Each action checks the network, shows
 * a progress dialog and calls a presenter method, and the presenter answers through callbacks that
 * dismiss the dialog and update the UI. The add dialog calls back through its listener interface
 * to request faculty, submit selections or reload, and the activity routes the matching presenter
 * results back to the dialog through its stored reference. Shared state is the coordinator list,
 * used by the adapter and the dialog, and the cached departments array.
 */
package in.telnodor.faculty_app.activity.weekly_chal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminCoordinatorListActivityBinding;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.ChallengeAdminCoordinatorListAdapter;
import in.telnodor.faculty_app.contracts.ChallengeAdminContract;
import in.telnodor.faculty_app.fragment.ChallengeAdminCoordinatorAddDialogFragment;
import in.telnodor.faculty_app.model.ChalAdminCoordinatorModel;
import in.telnodor.faculty_app.presenter.ChallengeAdminCoordinatorListPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChallengeAdminCoordinatorListActivity extends BaseActivity implements
        ChallengeAdminContract.AdminChallengeCoordinatorListView, ChallengeAdminCoordinatorAddDialogFragment.CoordinatorAddDialogListener {

    ChalAdminCoordinatorListActivityBinding binding;
    ChallengeAdminContract.AdminChallengeCoordinatorListPresenter presenter;
    ChallengeAdminCoordinatorListAdapter adapter;
    /**
     * Cached department list for the add dialog. Null means it is not loaded yet or the last load
     * returned nothing usable.
     */
    JSONArray departmentsArray ;
    /**
     * This single list instance is given to the adapter and the add dialog. Loads and deletes
     * change it in place and then push it to the adapter with setData.
     */
    ArrayList<ChalAdminCoordinatorModel> coordinatorListModels = new ArrayList<>();

    /**
     * Null until the first dialog opens. Faculty-list and add-success callbacks are forwarded only
     * when it is set.
     */
    ChallengeAdminCoordinatorAddDialogFragment coordinatorAddDialogFragment;
    static int COORDINATOR_LIST_REFRESH_CODE = 642;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChalAdminCoordinatorListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter = new ChallengeAdminCoordinatorListPresenter();
        // The presenter is bound to this view before the first fetch below, since getDataFromAPI
        // calls it right away.
        presenter.init(this, baseActivity);

        initializeView();
        getDataFromAPI();
    }

    private void initializeView(){
        binding.tvEmpty.setVisibility(View.GONE);
        binding.ivHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.cvHeaderAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Departments load on the first add tap and the dialog opens from
                // loadDepartmentList; a loaded non-empty array is reused without
                // refetching.
                if (departmentsArray == null){
                    getDepartmentList();
                }else {
                    openAddCoordinatorView();
                }
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once; the progress dialog from getDataFromAPI
                // shows loading instead, and when offline only a toast appears.
                binding.swipeRefreshLayout.setRefreshing(false);
                getDataFromAPI();
            }
        });

        adapter = new ChallengeAdminCoordinatorListAdapter(this, coordinatorListModels, new ChallengeAdminCoordinatorListAdapter.ListActionListener() {
            @Override
            public void onClickRemove(int position) {
                // Removal runs only after Yes, using the position captured when the row was
                // tapped.
                DialogUtils.showYesOrNoDialog(context, "Remove Alert!", "Do you want to remove?", new DialogUtils.YesOrNoCommunicator() {
                    @Override
                    public void onYesClicked() {
                        deleteCoordinator(position);
                    }

                    @Override
                    public void onNoClicked() {

                    }
                });
            }
        });

        binding.rvCoordinators.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCoordinators.setAdapter(adapter);
    }

    /**
     * Offline, only a toast is shown, with no progress dialog, and the current list stays as it
     * is.
     */
    private void getDataFromAPI(){
        if (isNetworkAvailable()){
            showProgressDialog();
            presenter.getCoordinatorList();
        }else {
            DialogUtils.showToast(context,"Internet might not be available!");
        }
    }

    private void deleteCoordinator(int position){
        if (isNetworkAvailable()){
            showProgressDialog();
            // The ids are turned into strings by concatenation. The position is passed along so
            // onDeleteCoordinatorSuccess removes the same row.
            presenter.deleteCoordinator(""+coordinatorListModels.get(position).getId(), ""+dataUtils.getCollegeId(), position);
        }else {
            DialogUtils.showToast(context,"Internet might not be available!");
        }
    }

    private void getDepartmentList(){
        if (isNetworkAvailable()){
            showProgressDialog();
            presenter.getDepartments(""+dataUtils.getCollegeId());
        }else {
            DialogUtils.showToast(context,"Internet might not be available!");
        }
    }

    private void openAddCoordinatorView(){
        coordinatorAddDialogFragment = ChallengeAdminCoordinatorAddDialogFragment.newInstance(departmentsArray, coordinatorListModels);
        coordinatorAddDialogFragment.show(getSupportFragmentManager(), "AddCoordinator");
    }

    @Override
    public void initView() {

    }

    @Override
    public void showSessionExpired(String msg) {
        dismissProgressDialog();
        DialogUtils.showToast(context, msg);
        tokenExpired();
    }

    @Override
    public void showResultsError(String msg) {
        dismissProgressDialog();
        binding.tvEmpty.setVisibility(View.VISIBLE);
        binding.rvCoordinators.setVisibility(View.GONE);

        // A null or empty message falls back to something_went_wrong. The list is hidden and the
        // empty view shown whichever request failed.
        String error = TextUtils.isEmpty(msg)? getString(R.string.something_went_wrong) : msg;
        DialogUtils.showNotifyDialog(baseActivity, error, null);
    }

    @Override
    public void loadCoordinatorList(String resultsResp) {
        try{
            dismissProgressDialog();
            // Clearing first means a response with no usable entries leaves the model list empty
            // before the empty-state branch runs.
            coordinatorListModels.clear();

            JSONObject responseObject = new JSONObject(resultsResp);

            JSONArray dataArray = responseObject.optJSONArray("data");

            if (dataArray != null){
                for (int i=0; i<dataArray.length(); i++){
                    JSONObject eachObject = dataArray.optJSONObject(i);
                    // Null array entries are skipped instead of failing the whole parse.
                    if (eachObject != null) {
                        ChalAdminCoordinatorModel coordinatorModel = new Gson().fromJson(eachObject.toString(), ChalAdminCoordinatorModel.class);
                        coordinatorListModels.add(coordinatorModel);
                    }
                }
            }

            if (coordinatorListModels.size() == 0){
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.rvCoordinators.setVisibility(View.GONE);

                // The server message replaces the empty-state text only when it is non-empty;
                // otherwise tvEmpty keeps its current text.
                if (responseObject.optString("message").length() > 0){
                    binding.tvEmpty.setText(responseObject.optString("message"));
                }

            }else {
                binding.tvEmpty.setVisibility(View.GONE);
                binding.rvCoordinators.setVisibility(View.VISIBLE);

                adapter.setData(coordinatorListModels);
            }

        }catch (Exception e){
            e.printStackTrace();
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.rvCoordinators.setVisibility(View.GONE);

            // A parse failure shows the exception's own message, and the list is hidden as it is
            // for an error response.
            DialogUtils.showNotifyDialog(this, e.getMessage(), null);
        }
    }

    @Override
    public void onDeleteCoordinatorSuccess(int position) {
        dismissProgressDialog();
        // The row index comes back from the presenter. When the last row is removed, the empty
        // text is set explicitly because no reload happens here.
        coordinatorListModels.remove(position);
        adapter.setData(coordinatorListModels);

        if (coordinatorListModels.size() == 0){
            binding.tvEmpty.setText("Yet to add the coordinators!");
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.rvCoordinators.setVisibility(View.GONE);

        }
    }

    @Override
    public void onAddCoordinatorSuccess(String msg) {
        dismissProgressDialog();
        // The success is forwarded only to the open dialog. Refreshing the list goes through
        // reloadCoordinatorsList, which the dialog's listener interface exposes.
        if (coordinatorAddDialogFragment != null) {
            coordinatorAddDialogFragment.addCoordinatorSuccessProcess();
        }
    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void loadDepartmentList(String resp) {
        try{
            dismissProgressDialog();
            JSONObject dataObject = new JSONObject(resp);
            // Only a non-empty array is kept, so an empty result is requested again on the next add tap.
            departmentsArray = dataObject.optJSONArray("data");
            if (departmentsArray != null && departmentsArray.length() > 0){
                openAddCoordinatorView();
            }else {
                departmentsArray = null;
                String msg = "Departments list not available!";
                if (dataObject.optString("message").length() > 0){
                    msg = dataObject.optString("message");
                }
                DialogUtils.showNotifyDialog(baseActivity, msg, null);
            }
        }catch (Exception e){
            e.printStackTrace();
            DialogUtils.showNotifyDialog(baseActivity, e.getMessage(), null);
        }
    }

    @Override
    public void loadFacultyList(String resp) {
        try{
            dismissProgressDialog();
            JSONObject dataObject = new JSONObject(resp);
            // A missing "data" key gives null, which is still passed to the dialog unchanged. The
            // result is dropped if no dialog has been opened.
            JSONArray facultyArray = dataObject.optJSONArray("data");

            if (coordinatorAddDialogFragment != null){
                coordinatorAddDialogFragment.loadFacultyList(facultyArray);
            }
        }catch (Exception e){
            e.printStackTrace();
            DialogUtils.showNotifyDialog(baseActivity, e.getMessage(), null);
        }
    }

    @Override
    public void getFacultyByDepartment(String departmentId) {
        if (isNetworkAvailable()){
            showProgressDialog();
            presenter.getFacultyByDepartment(""+dataUtils.getCollegeId(), departmentId);
        }else {
            DialogUtils.showToast(context,"Internet might not be available!");
        }
    }

    @Override
    public void addCoordinators(JSONArray selectedFaculties) {
        if (isNetworkAvailable()){
            showProgressDialog();
            presenter.addCoordinator(""+dataUtils.getCollegeId(), selectedFaculties);
        }else {
            DialogUtils.showToast(context,"Internet might not be available!");
        }
    }

    @Override
    public void reloadCoordinatorsList() {
        getDataFromAPI();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
