/*
 * Shows a student's profile for editing and saves it through StudentProfilePresenter. onCreate
 * gives the presenter this activity as its view, then fills the form from the "content" JSON extra
 * plus the college name and roll number. onClickProfileUpdate validates the fields, shows a
 * progress dialog and hands a field map to the presenter, which answers through
 * onUserProfileUpdated. That callback finishes on a status 200 response; otherwise it dismisses
 * the progress dialog and shows the error. The student id read while filling the form is kept in a
 * field so the save request can carry it.
 */
package in.telnodor.faculty_app.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.StudentProfileContract;
import in.telnodor.faculty_app.presenter.StudentProfilePresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ErrorReport;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class StudentProfileActivity extends BaseActivity implements StudentProfileContract.View {

    CommonUtils commonUtils;
    StudentProfileContract.Presenter updateProfilePresenter;
    /**
     * Record id taken from the content extra. It stays 0 if parsing fails before it is read, and
     * it is sent as text with the update.
     */
    int id;

    //bindings
    @BindView(R.id.tvCollegeNameBody)   TextView tvCollegeName;
    @BindView(R.id.tvRollNumber)        TextView tvRollNumber;

    @BindView(R.id.etName)              EditText etName;
    @BindView(R.id.tilName)             TextInputLayout tilName;

    @BindView(R.id.etEmail)             EditText etEmail;
    @BindView(R.id.tilEmail)            TextInputLayout tilEmail;

    @BindView(R.id.etMobile)            EditText etMobile;
    @BindView(R.id.tilMobile)           TextInputLayout tilMobile;

    @BindView(R.id.rgGender)            RadioGroup rgGender;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
        ButterKnife.bind(this);
        // The presenter is set up before updateUserInfo and before any save click can reach
        // updateUserProfile.
        updateProfilePresenter = new StudentProfilePresenter();
        updateProfilePresenter.init(this, this);
        commonUtils = new CommonUtils(context);
        updateUserInfo();
    }

    @OnClick(R.id.ivBack) public void OnSoftBackClicked() {onBackPressed();  }
    private void updateUserInfo() {
        try {
            tvCollegeName.setText(dataUtils.getCollegeName());
            tvRollNumber.setText(getIntent().getStringExtra("roll_number"));

            // Each key is read with a throwing getter, so one missing key aborts the rest: later
            // fields stay blank and the exception is only printed.
            JSONObject userObj = new JSONObject(this.getIntent().getStringExtra("content"));
            this.id = userObj.getInt("id");
            String email = userObj.getString("email");
            String mobile = userObj.getString("mobile_number");
            String gender = userObj.getString("gender");
            String name = userObj.getString("name");

            etName.setText(name);
            etEmail.setText(email);

            // Gender is matched after trimming and upper-casing. An empty value or " male " picks
            // rbMale, "Female" picks rbFemale, and any other value leaves the group as laid out.
            if (dataUtils.isEmpty(gender))
                rgGender.check(R.id.rbMale);
            else if (gender.trim().toUpperCase().equals("MALE"))
                rgGender.check(R.id.rbMale);
            else if (gender.trim().toUpperCase().equals("FEMALE"))
                rgGender.check(R.id.rbFemale);

            etMobile.setText(mobile);
        }catch (Exception e) {e.printStackTrace();}
    }

    @OnClick(R.id.btnSave) public void onClickProfileUpdate() {
        try {
            ErrorReport error = new ErrorReport(context);
            // All three fields go through ErrorReport as required inputs. An email failing
            // isValidEmail adds one more error, and the request is built only when checkError()
            // returns true.
            String name =  error.checkText(etName, tilName, true, getString(R.string.invalid_input));
            String mobile = error.checkText(etMobile, tilMobile, true, getString(R.string.invalid_input));
            String email = error.checkText(etEmail, tilEmail, true, getString(R.string.invalid_input));

            if (!dataUtils.isValidEmail(email))
                error.addError(getString(R.string.invalid_input));

            if (error.checkError()) {
                HashMap<String, String> userProfileHM = new HashMap<>();
                userProfileHM.put("name", name);
                userProfileHM.put("email", email);
                userProfileHM.put("id", id+"");
                userProfileHM.put("mobile_number", mobile);
                // Gender is sent as one of two values: any state other than rbMale checked,
                // including no selection, is sent as "Female".
                userProfileHM.put("gender", rgGender.getCheckedRadioButtonId() == R.id.rbMale ? "Male" : "Female");

                // The progress dialog stays up until onUserProfileUpdated answers.
                showProgressDialog();
                updateProfilePresenter.updateUserProfile(userProfileHM);
            }
        }catch (Exception e) {e.printStackTrace();  }
    }

    /**
     * Back only closes this screen, without setting any result.
     */
    @Override public void onBackPressed() { finish();   }
    @Override public void initView() {}
    @Override public void onRootTokenExpired() {}

    @Override
    public void onUserProfileUpdated(boolean isRequestSuccess, String errorResponse, String responseJson) {
        try {
            if (isRequestSuccess) {
                JSONObject response = new JSONObject(responseJson);
                if (response.getInt("status")==200) {
                    String message = response.has("message") ? response.getString("message") : "Profile updated successfully!";
                    DialogUtils.showToast(context, message);
                    finish();
                }
                else {
                    dismissProgressDialog();
                    String errorMsg = dataUtils.isEmpty(errorResponse) ? "Failed to update Profile!" : errorResponse;
                    DialogUtils.showNotifyDialog(context, errorMsg, null);
                }
            }
            else {
                dismissProgressDialog();
                DialogUtils.showNotifyDialog(context, errorResponse, null);
            }
        }catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
            DialogUtils.showNotifyDialog(context, getString(R.string.parse_failed), null);
        }
    }
}
