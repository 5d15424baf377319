/*
 * Lets the user change the stored account email through a themed dialog prefilled with the current
 * value. The Update button checks that the text is present and is a valid email, then calls
 * updateEmail. That method posts the address as a multipart form field with the user's bearer
 * token through Retrofit. The JSON reply's status decides the outcome. On "200" the dialog closes,
 * the server message is toasted and the listener is told. Other replies show a notify dialog and
 * leave the edit dialog open. showDialog must run before updateEmail, because the success path
 * dismisses the dialog field.
 */
package in.telnodor.faculty_app.popup;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.networks.ApiClient1;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ErrorReport;

import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateEmailPopup {

    BaseActivity baseActivity;
    UpdateEmailListener listener;
    /**
     * Set only by showDialog; the response handler dismisses it on success, so it must already
     * exist when updateEmail is called.
     */
    Dialog dialog;

    public UpdateEmailPopup(BaseActivity baseActivity, UpdateEmailListener listener) {
        this.baseActivity = baseActivity;
        this.listener = listener;
    }

    public void showDialog() {
        try {
            dialog = new Dialog(baseActivity, R.style.ThemeDialogCustom);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_update_email);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextInputLayout tilEmail = dialog.findViewById(R.id.til_email);
            EditText etEmail = dialog.findViewById(R.id.et_email);
            String email = baseActivity.dataUtils.getUserEmail();
            etEmail.setText(email);
            // Puts the cursor after the prefilled text; a null stored email would throw here, be
            // caught below, and the dialog would never show.
            etEmail.setSelection(email.length());

            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        ErrorReport errorReport = new ErrorReport(baseActivity);
                        String email = errorReport.checkText(etEmail, tilEmail, true, "Invalid Input!");
                        // A format failure is recorded and the handler returns, so no request is
                        // sent.
                        if (!baseActivity.dataUtils.isValidEmail(email)) {
                            errorReport.addError("Invalid email!");
                            return;
                        }
                        if (errorReport.checkError())
                            updateEmail(email);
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

    public void updateEmail(String email) {
        baseActivity.showProgressDialog();
        // Sent as multipart form data under the field name "email".
        MultipartBody.Part emailBody = MultipartBody.Part.createFormData("email", email);

        ApiInterface apiInterface = ApiClient1.getClient().create(ApiInterface.class);
        // The stored token is prefixed with "Bearer " to form the authorization argument.
        Call<ResponseBody> call = apiInterface.updateEmail("Bearer " + baseActivity.dataUtils.getUserToken(), emailBody);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The progress dialog is dismissed first, so it closes on every branch below,
                    // including parse failures.
                    baseActivity.dismissProgressDialog();
                    // Retrofit's body() is null for non-2xx HTTP responses, so the server's own
                    // status codes are read from inside the JSON body.
                    if (response.body() != null) {
                        JSONObject jsonResponse =
                                new JSONObject(response.body().string());
                        // Status is compared as a string; a missing "status" or "message" key
                        // throws JSONException, which ends up in the generic error dialog below.
                        if (jsonResponse.getString("status").equals("200")) {
                            dialog.dismiss();
                            DialogUtils.showToast(baseActivity.context, jsonResponse.getString("message"));
                            listener.onEmailUpdateSuccess();
                        } else if (jsonResponse.getString("message").equalsIgnoreCase(baseActivity.context.getResources().
                                getString(R.string.signature_expired))) {
                            DialogUtils.showNotifyDialog(baseActivity.context,
                                    baseActivity.context.getResources().getString(R.string.signature_expired),
                                    null);
                        } else if (jsonResponse.getString("status").equalsIgnoreCase("422")) {
                            DialogUtils.showNotifyDialog(baseActivity.context,
                                    jsonResponse.getString("message"),
                                    null);

                        } else {
                            DialogUtils.showNotifyDialog(baseActivity.context,
                                    baseActivity.context.getString(R.string.something_went_wrong),
                                    null);
                        }
                    } else
                        DialogUtils.showNotifyDialog(baseActivity.context,
                                baseActivity.context.getString(R.string.something_went_wrong),
                                null);
                } catch (JSONException | IOException e) {
                    // Covers both unparsable JSON and a failure reading the body stream.
                    e.printStackTrace();
                    DialogUtils.showNotifyDialog(baseActivity.context,
                            baseActivity.context.getString(R.string.something_went_wrong),
                            null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network-level failures show the same generic message; the edit dialog stays open
                // so the user can retry.
                baseActivity.dismissProgressDialog();
                DialogUtils.showNotifyDialog(baseActivity.context,
                        baseActivity.context.getString(R.string.something_went_wrong),
                        null);
            }
        });
    }

    public interface UpdateEmailListener {
        void onEmailUpdateSuccess();
    }
}
