/*
 * Lets the user pick a department, then staff from that department, and returns the chosen staff
 * to the caller as follower data. onCreate requests the college's departments, and saveDepartments
 * stores them. The department card opens SingleSelectionActivity; its result sets
 * departmentSelected and starts fetchStaffs, which saveStaffs answers. The staff card opens
 * StaffSelectionActivity, whose result fills staffSelection. Because staffs is filled only after a
 * department is chosen, the department must be picked first. Send packs the selection into the
 * result intent.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.FollowerContract;
import in.telnodor.faculty_app.model.StringWithIntID;
import in.telnodor.faculty_app.model.db.gson_model.SimpleCollegeAccount;
import in.telnodor.faculty_app.presenter.FollowerPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CreateFollowerActivity extends BaseActivity implements FollowerContract.View {

    FollowerContract.Presenter presenter;

    @BindView(R.id.tvContentTitle)
    TextView tvContentTitle;

    @BindView(R.id.tvSelectedDept)
    TextView tvSelectedDept;

    @BindView(R.id.tvSelectedStaff)
    TextView tvSelectedStaff;

    String type = "";

    /**
     * Request codes that tell the two picker results apart in onActivityResult.
     */
    int INTENT_TASK_DEPARTMENT = 101, INTENT_TASK_STUDENT = 104;

    ArrayList<StringWithIntID> departments = new ArrayList<>();
    ArrayList<SimpleCollegeAccount> staffs = new ArrayList<>();

    /**
     * The staff accounts chosen in the last staff-picker result; send requires it to be non-empty.
     */
    ArrayList<SimpleCollegeAccount> staffSelection = new ArrayList<>();

    StringWithIntID departmentSelected;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_follower);
        ButterKnife.bind(this);
        presenter = new FollowerPresenter();
        presenter.init(this, this);
        tvContentTitle.setText(getIntent().getStringExtra("title"));
        // The launching intent must carry extras, because getExtras() is dereferenced directly
        // here and again in onClickSelectStaff.
        if (getIntent().getExtras().containsKey("type")) {
            type = getIntent().getExtras().getString("type", "");
        }

        try {
            HashMap<String, String> params = new HashMap<>();
            // The college id is sent as a string; saveDepartments dismisses the progress dialog
            // when the reply arrives.
            params.put("college_id", dataUtils.getCollegeId() + "");
            showProgressDialog();
            presenter.fetchDepartments(params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {
        tokenExpired();
    }

    @Override
    public void onReadFailed(boolean b, String s, String s1) {

    }

    @OnClick(R.id.iv_header_back)
    public void onClickSoftBack() {
        onBackPressed();
    }

    /**
     * Returns two JSON strings. "content" is the list of ids, for example [12,15].
     * "temp_followers" is a list of objects holding id, profile_pic, role_id, role_name and
     * faculty_name, where faculty_name is the first and last names joined by a space. If building
     * either string throws, nothing is returned and the screen stays open.
     */
    @OnClick(R.id.cv_header_select)
    public void onClickSend() {
        if (!staffSelection.isEmpty()) {
            try {
                JSONArray ids = new JSONArray();
                JSONArray tempFollowers = new JSONArray();
                for (SimpleCollegeAccount account : staffSelection) {
                    ids.put(account.getId());
                    JSONObject ob = new JSONObject();
                    ob.put("id", account.getId());
                    ob.put("profile_pic", account.getProfile_pic());
                    ob.put("role_id", account.getRole_id());
                    ob.put("faculty_name", account.getFirst_name() + " " + account.getLast_name());
                    ob.put("role_name", account.getRole_name());
                    tempFollowers.put(ob);
                }
                String content = ids.toString();

                Intent i = new Intent();
                i.putExtra("content", content);
                i.putExtra("temp_followers", tempFollowers.toString());

                setResult(RESULT_OK, i);
                finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            DialogUtils.showToast(context, "Please select at least 1 Follower");
        }

    }

    @OnClick(R.id.cardDepartment)
    public void onClickSelectDepartment() {
        // With no connection the click is ignored.
        if (!CheckInternetConnection()) {
            return;
        }
        try {
            JSONArray content = dataUtils.toJSONArray(departments);
            // If departments is still empty, because the list has not arrived or there are none, a
            // toast is shown instead of the picker.
            if (content.length() > 0) {
                Intent i = new Intent(context, SingleSelectionActivity.class);
                i.putExtra("content", content.toString());
                startActivityForResult(i, INTENT_TASK_DEPARTMENT);
            } else {
                DialogUtils.showToast(context, "Departments not available!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.cardStaff)
    public void onClickSelectStaff() {
        if (!CheckInternetConnection()) {
            return;
        }
        try {
            JSONArray content = dataUtils.toStaffArray(staffs);
            // staffs is empty until a department has been chosen and its staff loaded, so choosing
            // staff first only shows the toast.
            if (content.length() > 0) {
                Intent i = new Intent(context, StaffSelectionActivity.class);
                i.putExtra("content", content.toString());
                // Any followers id array from the caller is forwarded only when present and
                // non-empty.
                if (getIntent().getExtras().getIntArray("followers") != null &&
                        getIntent().getExtras().getIntArray("followers").length > 0) {
                    i.putExtra("followers", getIntent().getExtras().getIntArray("followers"));
                }
                startActivityForResult(i, INTENT_TASK_STUDENT);
            } else {
                DialogUtils.showToast(context, "Followers list not available!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveDepartments(ArrayList<StringWithIntID> contentDepartments) {
        // Replaces the list rather than copying it, and closes the dialog opened in onCreate.
        departments = contentDepartments;
        dismissProgressDialog();
    }

    @Override
    public void saveStaffs(ArrayList<SimpleCollegeAccount> contentStaffs) {
        // Closes the dialog opened in invalidateDepartmentSelection.
        staffs = contentStaffs;
        dismissProgressDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == INTENT_TASK_DEPARTMENT) {
                // A missing id_selection extra defaults to 0 before dataUtils looks up the
                // department.
                departmentSelected = dataUtils.getItem(departments, intent.getIntExtra("id_selection", 0));
                invalidateDepartmentSelection();
            } else if (requestCode == INTENT_TASK_STUDENT) {
                // id_selection is resolved against staffs twice: once into the chosen accounts and
                // once into their ids.
                staffSelection = dataUtils.getStaffItems(staffs, intent.getStringExtra("id_selection"));
                ArrayList<Integer> selectedIds = dataUtils.getSelectedStaffIDs(staffs, intent.getStringExtra("id_selection"));
                // Sets the flag on every staff entry, 1 if chosen and 0 otherwise, so the flags
                // reflect only the latest picker result.
                for (SimpleCollegeAccount staff : staffs) {
                    if (selectedIds.contains(staff.getId())) {
                        staff.setIsSelected(1);
                    } else {
                        staff.setIsSelected(0);
                    }
                }
                invalidateStudentSelection();
            }
        }
    }

    /**
     * Joins the chosen names with ", ", giving text such as "first1 last1, first2 last2". The
     * label is hidden when staffSelection is null or empty.
     */
    private void invalidateStudentSelection() {
        if (staffSelection != null && staffSelection.size() > 0) {
            String title = "";
            for (int i = 0; i < staffSelection.size(); i++) {
                if (dataUtils.isEmpty(title)) {
                    title = staffSelection.get(i).getFirst_name() + " " + staffSelection.get(i).getLast_name();
                } else {
                    title = title + ", " + staffSelection.get(i).getFirst_name() + " " + staffSelection.get(i).getLast_name();
                }
            }
            tvSelectedStaff.setText(title);
            tvSelectedStaff.setVisibility(View.VISIBLE);
        } else {
            tvSelectedStaff.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the chosen department and reloads staff for it. If there is no department, or its name
     * is empty, the label is hidden and no staff request is sent.
     */
    private void invalidateDepartmentSelection() {
        if (departmentSelected != null && !dataUtils.isEmpty(departmentSelected.getName())) {
            tvSelectedDept.setText(departmentSelected.getName());
            tvSelectedDept.setVisibility(View.VISIBLE);

            // Fetch staff
            staffs.clear();
            // The previous department's staff are cleared before this request, so the staff card
            // shows a toast until the new list arrives.
            try {
                HashMap<String, String> params = new HashMap<>();
                params.put("college_id", dataUtils.getCollegeId() + "");
                // The department filter uses the additional id of the selected item, not its main
                // id.
                params.put("college_university_degree_department_id", departmentSelected.getAdditionalID() + "");
                showProgressDialog();
                presenter.fetchStaffs(params);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            tvSelectedDept.setVisibility(View.GONE);
        }
    }

}
