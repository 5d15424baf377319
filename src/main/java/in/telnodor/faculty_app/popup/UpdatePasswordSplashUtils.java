/*
 * Prompts for a new password on a splash screen and sends it with Volley. Submit reads the field
 * through ErrorReport, shows progress and calls updatePassword. That method builds a POST whose
 * form body holds new_password and whose header carries the user's bearer token, then queues it on
 * the application's request queue. Network success, network error and build failure all pass
 * through onPasswordUpdated. On a true "success" it toasts, calls onPasswordUpdated and closes the
 * dialog. Otherwise a notify dialog appears whose OK reports onPasswordUpdateIgnored, and Cancel
 * reports that as well.
 */
package in.telnodor.faculty_app.popup;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.telnodor.faculty_app.BaseSplashActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ErrorReport;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UpdatePasswordSplashUtils {

    BaseSplashActivity baseActivity;
    UpdatePasswordCommunicator communicator;
    Dialog dialog;

    public UpdatePasswordSplashUtils(BaseSplashActivity baseActivity, UpdatePasswordCommunicator communicator) {
        this.baseActivity = baseActivity;
        this.communicator = communicator;
    }

    public void showDialog() {
        try {
            dialog = new Dialog(baseActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_update_password);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Cancelling is reported to the communicator the same way a failed update is.
                    communicator.onPasswordUpdateIgnored();
                }
            });

            dialog.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        ErrorReport errorReport = new ErrorReport(baseActivity);
                        EditText etNewPassword = dialog.findViewById(R.id.et_new_pass);
                        // The field is looked up on each click; no TextInputLayout is passed, only
                        // the EditText.
                        String newPassword = errorReport.checkText(etNewPassword, null, true, "Invalid Input!");

                        if (errorReport.checkError()) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("new_password", newPassword);
                            // Progress is shown before the request; onPasswordUpdated dismisses it
                            // as its first step on every outcome.
                            baseActivity.showProgressDialog();
                            updatePassword(params);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updatePassword(HashMap<String, String> params) {
        try {
            // The endpoint is the base URL resource followed by the update-password path resource.
            String url = baseActivity.getString(R.string.api_base_url_python) +
                    baseActivity.getString(R.string.api_user_updatePassword);

            StringRequest request = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(final String response) {
                            Log.d("Response", response);
                            // A response Volley delivers here still needs its JSON "success" flag
                            // checked, so it is passed on as the raw string.
                            onPasswordUpdated(true, null, response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // getMessage() can be null, so the default text is shown when it is empty.
                    String errorMsg = error.getMessage();
                    // A VolleyError message can be null; an empty one is replaced with the default
                    // failure text.
                    onPasswordUpdated(false, baseActivity.dataUtils.isEmpty(errorMsg) ? "Failed to update password!" : errorMsg, null);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Volley encodes this map as the form body of the POST, so the only field sent
                    // is new_password.
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    // The token is read when Volley asks for headers, so it is the value stored at
                    // send time.
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            onPasswordUpdated(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    public void onPasswordUpdated(boolean success, String errorMsg, String res) {
        try {
            baseActivity.dismissProgressDialog();
            if (success) {
                // A reply that is not valid JSON, or lacks a boolean "success", throws and is
                // reported through the parse_failed dialog in the catch below.
                JSONObject jsonObject = new JSONObject(res);
                if (jsonObject.getBoolean("success")) {
                    String msg = "Password updated successfully!";
                    if (jsonObject.has("message"))
                        msg = jsonObject.getString("message");
                    DialogUtils.showToast(baseActivity, msg);
                    communicator.onPasswordUpdated();
                    // The communicator is notified before the dialog is dismissed.
                    dialog.dismiss();
                } else {
                    // The server's message is not read on failure; the text comes from errorMsg,
                    // which the success path receives as null from onResponse.
                    String msg = baseActivity.dataUtils.isEmpty(errorMsg) ? "Failed to update password!" : errorMsg;
                    DialogUtils.showNotifyDialog(baseActivity, msg, new DialogUtils.OkCommunicator() {
                        @Override
                        public void onOkClicked() {
                            communicator.onPasswordUpdateIgnored();
                        }
                    });
                }
            } else {
                // Here errorMsg is the Volley error text, its default, or the connection_failed
                // string from updatePassword.
                DialogUtils.showNotifyDialog(baseActivity, errorMsg, new DialogUtils.OkCommunicator() {
                    @Override
                    public void onOkClicked() {
                        communicator.onPasswordUpdateIgnored();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in handling, including JSON errors, shows parse_failed and still lets
            // the user continue through onPasswordUpdateIgnored.
            DialogUtils.showNotifyDialog(baseActivity, baseActivity.getString(R.string.parse_failed), new DialogUtils.OkCommunicator() {
                @Override
                public void onOkClicked() {
                    communicator.onPasswordUpdateIgnored();
                }
            });
        }
    }

    /**
     * Callbacks for the two outcomes: onPasswordUpdated only after a confirmed success, and
     * onPasswordUpdateIgnored for cancel and for every failure dialog's OK.
     */
    public interface UpdatePasswordCommunicator {
        void onPasswordUpdated();
        void onPasswordUpdateIgnored();
    }
}
