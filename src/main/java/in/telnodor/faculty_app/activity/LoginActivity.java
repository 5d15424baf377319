/*
 * Handles sign-in and password reset through two presenters. Login checks the network, validates
 * both fields with ErrorReport, shows a progress dialog and asks LoginPresenter to log in. On
 * success, onTokenParsed asks ProfilePresenter for the profile, and invalidateProfile then opens
 * WelcomeActivity. Failure callbacks dismiss the progress dialog and show a message; the profile
 * failure and token expiry also clear stored preferences. Forgot password opens a custom dialog,
 * checks the e-mail and calls forgotPassword, and the reply handler closes the dialog only when
 * the server reports success.
 */
package in.telnodor.faculty_app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ActivityLogin1Binding;
import lannezo.bravafen.com.databinding.PopupForgotPasswordBinding;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.LoginContract;
import in.telnodor.faculty_app.contracts.ProfileContract;
import in.telnodor.faculty_app.presenter.LoginPresenter;
import in.telnodor.faculty_app.presenter.ProfilePresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ErrorReport;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Log in with user name (or e-mail) and password. A good login stores the token, loads the
 * profile and opens the welcome screen; forgot password sends a reset link to an e-mail.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View, ProfileContract.View {

    ActivityLogin1Binding binding;
    /**
     * Handles the login and forgot-password requests and reports back through the LoginContract
     * callbacks.
     */
    LoginContract.Presenter presenter;
    /**
     * Fetches the profile once a token has been parsed, reporting through the ProfileContract
     * callbacks.
     */
    ProfileContract.Presenter profilePresenter;
    /**
     * The most recent reset dialog, kept so that the server reply can close it.
     */
    Dialog forgotPassDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogin1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter = new LoginPresenter();
        presenter.init(this, this);
        profilePresenter = new ProfilePresenter();
        profilePresenter.init(this, this);

        binding.buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLogin();
            }
        });
        binding.tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickForgotPassword();
            }
        });
    }

    private void onClickLogin() {
        // Does nothing further when CheckInternetConnection() returns false.
        if (!CheckInternetConnection())
            return;
        // Both fields are checked before anything is shown, so one report can cover an empty user
        // name and an empty password together.
        ErrorReport errorReport = new ErrorReport(context);
        String userName = errorReport.checkText(binding.etUserName, null, true, "Please enter your user name or e-mail");
        errorReport.checkText(binding.etPassword, null, true, "Please enter your password");
        // checkError() returns true when no errors were recorded, so the report is shown only when
        // at least one check failed.
        if (!errorReport.checkError()) {
            errorReport.show();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("username", userName);
        params.put("password", binding.etPassword.getText().toString());
        // The progress dialog stays up through the whole login chain. onTokenParsed does not
        // dismiss it; only the later failure or success callbacks do.
        showProgressDialog();
        presenter.loginUser(params);
    }

    private void onClickForgotPassword() {
        if (!CheckInternetConnection())
            return;
        final Dialog dialog = new Dialog(this, R.style.ThemeDialogCustom1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final PopupForgotPasswordBinding popup = PopupForgotPasswordBinding.inflate(getLayoutInflater());
        dialog.setContentView(popup.getRoot());
        // A transparent window background lets the popup layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popup.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        popup.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ErrorReport errorReport = new ErrorReport(context);
                String email = errorReport.checkText(popup.etEmail, null, true, "Invalid Input!");
                // The e-mail format is checked only when the field passed the empty check, so an
                // empty field produces one error, not two.
                if (errorReport.checkError() && !dataUtils.isValidEmail(email)) {
                    errorReport.addError("Invalid Input!");
                    popup.etEmail.setError("Invalid Input!");
                }
                // If validation fails, no request is sent and the dialog stays open with the field
                // error shown.
                if (errorReport.checkError()) {
                    HashMap<String, String> mapper = new HashMap<>();
                    mapper.put("email", email);
                    showProgressDialog();
                    presenter.forgotPassword(mapper);
                }
            }
        });
        // Overwritten on every open, so the reply handler always closes the newest dialog.
        forgotPassDialog = dialog;
        dialog.show();
    }

    @Override
    public void onLoginFailed(String message) {
        dismissProgressDialog();
        DialogUtils.showNotifyDialog(context, message, null);
    }

    /**
     * The login reply is stored by the presenter; the profile comes next.
     */
    @Override
    public void onTokenParsed(String token) {
        HashMap<String, String> params = new HashMap<>();
        // Appending "" turns the stored numeric user id into the string the params map needs.
        params.put("user_id", dataUtils.getUserID() + "");
        profilePresenter.getUserProfile(params);
    }

    @Override
    public void invalidateProfile() {
        dismissProgressDialog();
        // The flags and finish() remove the login screen from the back stack once the profile has
        // loaded.
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Without a profile there is no usable session, so the stored login is dropped too.
     */
    @Override
    public void onGetProfileFailed(String error) {
        dismissProgressDialog();
        dataUtils.clearPreferences();
        DialogUtils.showNotifyDialog(context, error, null);
    }

    @Override
    public void onTokenExpired() {
        dismissProgressDialog();
        // Clears the stored session the same way a failed profile load does, so a new login starts
        // from empty preferences.
        dataUtils.clearPreferences();
        DialogUtils.showNotifyDialog(context, "Session expired. Please log in again.", null);
    }

    @Override
    public void onLogout(String message) {
    }

    @Override
    public void onForgotPasswordAPIProceeded(boolean isSuccess, String errorMsg, String response) {
        dismissProgressDialog();
        try {
            if (isSuccess) {
                JSONObject jsonObject = new JSONObject(response);
                String message = jsonObject.optString("message");
                // When "success" is false or absent, the dialog stays open so the user can correct
                // the address.
                if (jsonObject.optBoolean("success") && forgotPassDialog != null) {
                    forgotPassDialog.dismiss();
                }
                // The server message is shown whenever it is non-empty, whether or not the reset
                // succeeded.
                if (!dataUtils.isEmpty(message))
                    DialogUtils.showNotifyDialog(context, message, null);
            } else {
                // Falls back to the generic connection message when the presenter gives no error
                // text.
                DialogUtils.showNotifyDialog(context, dataUtils.isEmpty(errorMsg)
                        ? getString(R.string.connection_failed) : errorMsg, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when the reply is not valid JSON.
            DialogUtils.showNotifyDialog(context, getString(R.string.parse_failed), null);
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void onRootTokenExpired() {
    }
}
