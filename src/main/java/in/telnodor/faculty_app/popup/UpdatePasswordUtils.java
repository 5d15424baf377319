/*
 * Runs the change-password and forgot-password dialogs for a BaseActivity and acts as the view
 * half of a presenter that receives the request parameters. showDialog builds the change-password
 * dialog, validates its three fields and passes a parameter map to presenter.updatePassword. The
 * result comes back through onPasswordUpdated, which closes the dialog only on success and reports
 * to the communicator. The forgot-password link opens a second dialog whose email goes to
 * presenter.forgotPassword, with the result arriving in onForgotPasswordAPIProceeded. Both paths
 * show the activity's progress dialog before the presenter call and dismiss it first thing in the
 * callback.
 */
package in.telnodor.faculty_app.popup;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.UpdatePasswordContract;
import in.telnodor.faculty_app.presenter.UpdatePasswordPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ErrorReport;

import java.util.HashMap;

import org.json.JSONObject;

public class UpdatePasswordUtils implements UpdatePasswordContract.View {

    BaseActivity baseActivity;
    UpdatePasswordCommunicator communicator;
    UpdatePasswordContract.Presenter presenter;
    /**
     * Set by showDialog and dismissed on a successful update, so showDialog must run before the
     * presenter reports a success.
     */
    Dialog dialog;
    /**
     * Set only once the forgot-password dialog is built; both the success branch and the
     * parse-error branch of onForgotPasswordAPIProceeded dismiss it.
     */
    Dialog forgotPassDialog;

    public UpdatePasswordUtils(BaseActivity baseActivity, UpdatePasswordCommunicator communicator) {
        this.baseActivity = baseActivity;
        this.communicator = communicator;
        presenter=new UpdatePasswordPresenter();
        // The presenter is bound to this view and activity here, before any updatePassword or
        // forgotPassword call can reach it.
        presenter.init(this,baseActivity);
    }

    public void showDialog() {
        try {
            // Each call builds a new dialog and replaces the field, so later callbacks close the
            // most recently shown one.
            dialog = new Dialog(baseActivity, R.style.ThemeDialogCustom);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.profile_update_password_popup);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            //region initialize views
            TextInputLayout tilOldPass = dialog.findViewById(R.id.til_old_pass);
            TextInputLayout tilNewPass = dialog.findViewById(R.id.til_new_pass);
            TextInputLayout tilConfirmNewPass = dialog.findViewById(R.id.til_confirm_new_pass);
            EditText etOldPass = dialog.findViewById(R.id.et_old_pass);
            EditText etNewPass = dialog.findViewById(R.id.et_new_pass);
            EditText etConfirmNewPass = dialog.findViewById(R.id.et_confirm_new_pass);
            //endregion

            //region SETTING LISTENERS
            etOldPass.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An error on a field is cleared as soon as the user edits that field, so a
                    // message from the last submit doesn't stay up after a correction.
                    tilOldPass.setError(null);
                }
            });
            etNewPass.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    tilNewPass.setError(null);
                }
            });
            etConfirmNewPass.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    tilConfirmNewPass.setError(null);
                }
            });

            dialog.findViewById(R.id.tv_forgot_pass).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickForgotPassword();
                }
            });
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Cancel closes the dialog and tells the caller the update was skipped; no
                    // request is sent.
                    communicator.onPasswordUpdateIgnored();
                }
            });
            dialog.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // All three errors are reset before validating, so only problems from this
                        // submit are shown.
                        tilOldPass.setError(null);
                        tilNewPass.setError(null);
                        tilConfirmNewPass.setError(null);
                        ErrorReport errorReport = new ErrorReport(baseActivity);
                        // One ErrorReport collects the results of all three checks; submission
                        // continues only when checkError() returns true afterwards.
                        String oldPass = errorReport.checkText(etOldPass, tilOldPass, true, "Invalid Input!");
                        String newPass = errorReport.checkText(etNewPass, tilNewPass, true, "Invalid Input!");
                        String confirmNewPass = errorReport.checkText(etConfirmNewPass, tilConfirmNewPass, true, "Invalid Input!");
                        if (errorReport.checkError()){
                            // Both comparisons respect case, so "Abc" neither matches "abc" as
                            // the confirmation nor counts as the same as the old password.
                            if (newPass.equals(confirmNewPass)){
                                // For example, old "abc1" with new and confirm both "abc1" passes
                                // the match check but fails here, and the error goes on the
                                // new-password field.
                                if (!oldPass.equals(newPass)){
                                    HashMap<String,String> params=new HashMap<>();
                                    // By this point the confirmation equals the new password, so
                                    // both keys carry the same value.
                                    params.put("new_password",newPass);
                                    params.put("confirm_new_password",confirmNewPass);
                                    params.put("old_password",oldPass);
                                    // The progress dialog is dismissed in onPasswordUpdated,
                                    // whatever the outcome.
                                    baseActivity.showProgressDialog();
                                    presenter.updatePassword(params);
                                } else {
                                    tilNewPass.setError("New password should be different!");
                                }
                            } else {
                                tilConfirmNewPass.setError("Not matching with new password!");
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            //endregion

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * onPasswordUpdated is called after a confirmed success; onPasswordUpdateIgnored is called on
     * cancel and when OK is pressed on any failure notice.
     */
    public interface UpdatePasswordCommunicator{
        void onPasswordUpdated();
        void onPasswordUpdateIgnored();
    }

    public void onClickForgotPassword() {
        boolean isConnected = baseActivity.CheckInternetConnection();
        // Without a connection the method returns silently and no dialog opens.
        if (!isConnected) {
            return;
        }

        try {
            // This local dialog hides the field of the same name, so the listeners below act on
            // the forgot-password dialog, and the change-password dialog stays open beneath it.
            final Dialog dialog = new Dialog(baseActivity, R.style.ThemeDialogCustom1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_forgot_password);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel closes only this dialog; the change-password dialog is untouched.
                    dialog.dismiss();
                }
            });

            dialog.findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        final ErrorReport errorReport = new ErrorReport(baseActivity);
                        EditText emailpopup = dialog.findViewById(R.id.etEmail);
                        String email = errorReport.checkText(emailpopup, null, true, "Invalid Input!");
                        // The email format is checked only if the text check passed; a bad format
                        // adds an error, so the request below is skipped.
                        if (errorReport.checkError() && !baseActivity.dataUtils.isValidEmail(email)) {
                            errorReport.addError("Invalid Input!");
                        }
                        if (errorReport.checkError()) {
                            HashMap<String, String> mapper = new HashMap<>();
                            mapper.put("email", email);

                            baseActivity.showProgressDialog();
                            presenter.forgotPassword(mapper);

                        }
                    } catch (Exception myException) {
                        myException.printStackTrace();
                    }
                }
            });
            // Kept in the field so onForgotPasswordAPIProceeded can close this dialog later.
            forgotPassDialog = dialog;
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPasswordUpdated(boolean isSuccess, String errorMsg, String response) {
        try {
            // The progress dialog is closed before any branch, so it never outlives the request.
            baseActivity.dismissProgressDialog();
            // isSuccess only says a response arrived; the JSON "success" flag decides the outcome.
            // For example, {"success":false} with no message shows "Failed to update password!".
            if (isSuccess){
                JSONObject jsonObject=new JSONObject(response);
                String msg=jsonObject.optString("message");
                // optBoolean yields false when the key is missing, so such a response takes the
                // failure branch.
                if (jsonObject.optBoolean("success")){
                    String message="Password updated successfully!";
                    // A server message, when present, replaces the default success text.
                    if (jsonObject.has("message"))message=jsonObject.getString("message");
                    DialogUtils.showToast(baseActivity, message);
                    communicator.onPasswordUpdated();
                    // The change-password dialog closes only here; on every failure path it stays
                    // open behind the notice.
                    dialog.dismiss();
                } else {
                    if (baseActivity.dataUtils.isEmpty(msg))msg="Failed to update password!";
                    DialogUtils.showNotifyDialog(baseActivity, msg, new DialogUtils.OkCommunicator() {
                        @Override
                        public void onOkClicked() {
                                communicator.onPasswordUpdateIgnored();
                        }
                    });
                }
            } else {
                // An empty transport error message is replaced by the default failure text.
                DialogUtils.showNotifyDialog(baseActivity, baseActivity.dataUtils.isEmpty(errorMsg) ? "Failed to update password!" : errorMsg, new DialogUtils.OkCommunicator() {
                    @Override
                    public void onOkClicked() {
                        communicator.onPasswordUpdateIgnored();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A response that is not valid JSON ends up here and is reported as a parse failure,
            // again treated as the update being skipped.
            DialogUtils.showNotifyDialog(baseActivity, baseActivity.getString(R.string.parse_failed), new DialogUtils.OkCommunicator() {
                @Override
                public void onOkClicked() {
                    communicator.onPasswordUpdateIgnored();
                }
            });
        }
    }

    @Override
    public void onForgotPasswordAPIProceeded(boolean isSuccess, String errorMsg, String response){

        try {
            baseActivity.dismissProgressDialog();
            if(isSuccess){
                JSONObject jsonObject = new JSONObject(response);
                // Only a true "success" flag closes the forgot-password dialog; on a false flag it
                // stays open so the user can try again.
                if (jsonObject.optBoolean("success")){
                    //success
                    forgotPassDialog.dismiss();
                    String message="";
                    if (jsonObject.has("message")){
                        message =jsonObject.getString("message");
                    }
                    Log.d("PASS_CHANGE", "onForgotPasswordAPIProceeded: response "+message);
                    // With no message in the response the dialog closes without any notice.
                    if (!baseActivity.dataUtils.isEmpty(message)) DialogUtils.showNotifyDialog(baseActivity, message, null);
                } else {
                    String message="";
                    if (jsonObject.has("message")){
                        message =jsonObject.getString("message");
                    }
                    // A failure without a message shows nothing and leaves the dialog as it was.
                    if (!baseActivity.dataUtils.isEmpty(message)) DialogUtils.showNotifyDialog(baseActivity, message, null);
                }
            } else {
                // A transport failure shows errorMsg as given and leaves the forgot-password
                // dialog open.
                DialogUtils.showNotifyDialog(baseActivity, errorMsg, null);
            }
        }catch (Exception e){
            e.printStackTrace();
            // On a parse error the dialog is closed and the user is told the response failed.
            forgotPassDialog.dismiss();
            DialogUtils.showNotifyDialog(baseActivity, baseActivity.getString(R.string.parse_failed), null);
        }

    }
}
