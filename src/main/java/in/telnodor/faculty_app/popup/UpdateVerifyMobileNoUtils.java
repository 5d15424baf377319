package in.telnodor.faculty_app.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.contracts.ProfileAddUpdateModulesContract;
import in.telnodor.faculty_app.presenter.ProfileAddUpdateModulesPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ErrorReport;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs a two-panel dialog for changing the user's mobile number and confirming it by OTP. It
 * implements the presenter's View callbacks so that the basic-details update reports back here:
 * the update button validates the input and then calls updatePhoneNumber, and onSuccess switches
 * to the OTP panel. From there, verifyOtp success closes the dialog and asks the listener to
 * refresh.
 */
public class UpdateVerifyMobileNoUtils implements ProfileAddUpdateModulesContract.View {

    BaseActivity baseActivity;
    /**
     * Created anew by each showDialog call; the click handlers and changeLayoutVisibility read it,
     * so showDialog must run before anything that touches the panels.
     */
    Dialog dialog;

    /**
     * Set only in onSuccess. Both cancel buttons use it to decide whether the caller must refresh,
     * because the server already holds the new number even if the OTP is never verified.
     */
    boolean isMobileNoUpdated;

    /**
     * Profile fields taken from here are sent back unchanged when only the number changes; see
     * updatePhoneNumber.
     */
    String basicDetailsJson = "";
    /**
     * The number the OTP panel is working on, which resend uses. It is set to the existing number
     * in verify mode, or to the new number once validation passes.
     */
    String enteredMobileNumber = "";

    ProfileAddUpdateModulesContract.Presenter profilePresenter;

    /**
     * Exactly one of these two panels is visible at a time; changeLayoutVisibility swaps them.
     */
    LinearLayout llPhoneNo, llVerifyOtp;
    TextView tvPhoneNo;

    UpdateVerifyMobileNoListener listener;

    public interface UpdateVerifyMobileNoListener {
        void closeAndRefresh();
    }

    /**
     * Registers this object as the presenter's view, so updateBasicDetails results arrive in
     * onTokenExpired, onSuccess or onFailure below.
     */
    public UpdateVerifyMobileNoUtils(BaseActivity activity, String basicDetailsJson, UpdateVerifyMobileNoListener listener) {
        this.baseActivity = activity;
        this.basicDetailsJson = basicDetailsJson;
        this.listener = listener;

        profilePresenter = new ProfileAddUpdateModulesPresenter();
        profilePresenter.init(this, activity);
    }

    /**
     * With verifyExistingNumber true, the dialog opens on the OTP panel and sends an OTP at once;
     * otherwise it opens on the update panel with the number prefilled.
     */
    public void showDialog(final String existingMobileNumber, boolean verifyExistingNumber) {
        try {
            dialog = new Dialog(baseActivity, R.style.ThemeDialogCustom);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.profile_update_verify_mobile_popup);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            llPhoneNo = dialog.findViewById(R.id.ll_update_mobile_no);
            final TextInputLayout tilPhone = dialog.findViewById(R.id.til_mobile_no);
            final EditText etPhoneNo = dialog.findViewById(R.id.et_mobile_no);

            llVerifyOtp = dialog.findViewById(R.id.ll_verify_otp);
            tvPhoneNo = dialog.findViewById(R.id.tv_mobile_no);
            final TextInputLayout tilOTP = dialog.findViewById(R.id.til_otp);
            final EditText etOTP = dialog.findViewById(R.id.et_otp);

            etPhoneNo.setText(existingMobileNumber);
            // Puts the cursor after the prefilled digits. A null existingMobileNumber throws here,
            // and the outer catch leaves the dialog unshown.
            etPhoneNo.setSelection(existingMobileNumber.length());
            tvPhoneNo.setText(existingMobileNumber);

            // Limits both fields to digit input.
            etPhoneNo.setInputType(InputType.TYPE_CLASS_NUMBER);
            etOTP.setInputType(InputType.TYPE_CLASS_NUMBER);

            // Either send an OTP for the existing number right away, or start on the update screen
            if (verifyExistingNumber) {
                // Assigned before the request so that a later resend targets the same number.
                enteredMobileNumber = existingMobileNumber;
                // Passing true means any failure of this automatic request closes the dialog,
                // since the user never asked for it.
                requestOtp(existingMobileNumber, true);
                changeLayoutVisibility(false);
            } else {
                changeLayoutVisibility(true);
            }

            etPhoneNo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clears a stale validation message as soon as the user edits the field.
                    tilPhone.setError(null);
                }
            });

            etOTP.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    tilOTP.setError(null);
                }
            });

            dialog.findViewById(R.id.tv_cancel_update_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Refreshes only when the server-side number changed during this dialog.
                    if (isMobileNoUpdated) {
                        listener.closeAndRefresh();
                    }
                }
            });

            dialog.findViewById(R.id.tv_update_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        tilPhone.setError(null);

                        ErrorReport check = new ErrorReport(baseActivity);
                        // The true flag makes an empty field an error with the given message; the
                        // steps below run only when checkError returns true.
                        String phone = check.checkText(etPhoneNo, tilPhone, true, "Phone number should not be empty!");
                        if (check.checkError()) {
                            // Only a minimum length is enforced. For example, "98765" (5 digits)
                            // is rejected, while 10 or more digits pass this check.
                            if (phone.length() < 10) {
                                tilPhone.setError("Phone number should be valid!");
                            } else if (existingMobileNumber.equalsIgnoreCase(phone)) {
                                tilPhone.setError("Please update with another number!");
                            } else {
                                // The OTP panel label shows the new number before the server has
                                // accepted it. If the update fails, onFailure keeps the update
                                // panel showing.
                                tvPhoneNo.setText(phone);
                                enteredMobileNumber = phone;
                                updatePhoneNumber(phone);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            dialog.findViewById(R.id.tv_change_mobile_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes back to the update panel without resetting isMobileNoUpdated, so a
                    // number that was already changed still triggers a refresh on cancel.
                    changeLayoutVisibility(true);
                }
            });

            dialog.findViewById(R.id.tv_resend_otp).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseActivity.showProgressDialog();
                    // false keeps the dialog open if resending fails, so the user can retry.
                    requestOtp(enteredMobileNumber, false);
                }
            });

            dialog.findViewById(R.id.tv_cancel_otp).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (isMobileNoUpdated) {
                        listener.closeAndRefresh();
                    }
                }
            });

            dialog.findViewById(R.id.tv_verify_otp).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        tilOTP.setError(null);

                        ErrorReport check = new ErrorReport(baseActivity);
                        String otp = check.checkText(etOTP, tilOTP, true, "OTP should not be empty!");
                        if (check.checkError()) {
                            // The spinner starts here because verifyOtp does not show one itself,
                            // unlike requestOtp.
                            baseActivity.showProgressDialog();
                            verifyOtp(otp);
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

    /**
     * Rebuilds the full basic-details update from the stored JSON, replacing only the phone
     * number. A missing key becomes an empty string through optString. If the JSON cannot be
     * parsed, nothing is sent and no spinner is shown.
     */
    private void updatePhoneNumber(String phone) {
        try {
            JSONObject jsonObject = new JSONObject(basicDetailsJson);
            String firstName = jsonObject.optString("first_name", "");
            String lastName = jsonObject.optString("last_name", "");
            String gender = jsonObject.optString("gender", "");
            String email = jsonObject.optString("email", "");
            String phoneNo = jsonObject.optString("mobile_number", "");
            String role = jsonObject.optString("role", "");
            String aboutMe = jsonObject.optString("about_me", "");
            String facebookLink = jsonObject.optString("facebook_link", "");
            String linkedinLink = jsonObject.optString("linkedin_link", "");
            String youtubeLink = jsonObject.optString("youtube_link", "");
            String twitterLink = jsonObject.optString("twitter_link", "");

            baseActivity.showProgressDialog();
            // The role id comes from shared preferences through getRoleId, not from the role value
            // read above. Results arrive asynchronously in this class's View callbacks.
            profilePresenter.updateBasicDetails(
                    firstName,
                    lastName,
                    gender,
                    email,
                    phone,
                    getRoleId(baseActivity.context),
                    aboutMe,
                    facebookLink,
                    linkedinLink,
                    youtubeLink,
                    twitterLink,
                    null
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Also called directly by the OTP listeners when the server answers with status 620.
     */
    @Override
    public void onTokenExpired() {
        baseActivity.dismissProgressDialog();
        baseActivity.tokenExpired();
    }

    /**
     * Ignores the response data. No OTP request is made here; the OTP panel's resend button is
     * what calls requestOtp for enteredMobileNumber.
     */
    @Override
    public void onSuccess(String data) {
        baseActivity.commonUtils.Toast_Long("Mobile number updated successfully. Please verify it!");
        isMobileNoUpdated = true;
        changeLayoutVisibility(false);

        baseActivity.dismissProgressDialog();
    }

    @Override
    public void onFailure(String msg) {
        baseActivity.dismissProgressDialog();
        // The dialog stays on the update panel, so the user can correct the number and try again.
        DialogUtils.showAlertDialog(baseActivity, "Alert", msg, null, 0);
    }

    /**
     * Sends a GET to the send-OTP endpoint and reads the status from the JSON body rather than
     * from HTTP. A status of 200 shows the server message, 620 goes to onTokenExpired, and
     * anything else shows the message and, for automatic requests, closes the dialog.
     */
    private void requestOtp(final String phoneNo, final boolean autoRequest) {
        try {
            // The resend button has already shown a spinner before calling this; the single
            // dismiss below runs either way.
            baseActivity.showProgressDialog();
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_profile_sendOtp);
            // Encodes the number as a query parameter; plain digits such as "9876543210" pass
            // through unchanged.
            url = url + "?mobile_number=" + URLEncoder.encode(phoneNo, "UTF-8");

            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    baseActivity.dismissProgressDialog();
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        Log.i("Http_", jsonResponse.toString());

                        String message = jsonResponse.optString("message");
                        // optInt yields 0 when status is missing or not a number, so that case
                        // reaches getInt below. getInt then throws, and the catch only prints the
                        // trace, leaving the dialog as it is.
                        if (jsonResponse.optInt("status") == 200) {

                            baseActivity.commonUtils.Toast_Short(message);
                        } else if (jsonResponse.getInt("status") == 620) {
                            onTokenExpired();
                            Log.w("Http_", "Token Expired!");
                        } else {
                            Log.w("Http_", "Response Failed!");
                            baseActivity.commonUtils.Toast_Short(message);

                            // A failed automatic request closes the dialog, because its OTP panel
                            // would have no OTP behind it.
                            if (autoRequest)
                                dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    baseActivity.dismissProgressDialog();
                    error.printStackTrace();
                    Log.e("Http_", "Failed!");
                    // Network or HTTP errors follow the same rule: only the automatic request
                    // closes the dialog.
                    if (autoRequest)
                        dialog.dismiss();
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return params;
                }
            };

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            // Covers failures before the request is queued, such as the encoding call or the
            // application cast, and clears the spinner the method started.
            baseActivity.dismissProgressDialog();
            e.printStackTrace();
            if (autoRequest)
                dialog.dismiss();
        }
    }

    /**
     * The request carries only the OTP and the bearer token, with no phone number. On status 200
     * it closes the dialog and calls closeAndRefresh regardless of isMobileNoUpdated. Any other
     * status leaves the OTP panel open so the user can retry.
     */
    private void verifyOtp(String otp) {
        try {
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_profile_verifyOtp);
            // URL-encodes the entered OTP as the otp query parameter.
            url = url + "?otp=" + URLEncoder.encode(otp, "UTF-8");

            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    baseActivity.dismissProgressDialog();
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        Log.i("Http_", jsonResponse.toString());

                        String message = jsonResponse.optString("message");
                        if (jsonResponse.optInt("status") == 200) {

                            baseActivity.commonUtils.Toast_Short(message);
                            dialog.dismiss();
                            // Verification succeeded, so the caller is told to refresh even when
                            // the number itself was not changed in this dialog.
                            listener.closeAndRefresh();
                        } else if (jsonResponse.getInt("status") == 620) {
                            onTokenExpired();
                            Log.w("Http_", "Token Expired!");
                        } else {
                            Log.w("Http_", "Response Failed!");
                            baseActivity.commonUtils.Toast_Short(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only the spinner is cleared; the dialog stays open for another attempt.
                    baseActivity.dismissProgressDialog();
                    error.printStackTrace();
                    Log.e("Http_", "Failed!");
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return params;
                }
            };

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            // Clears the spinner that the verify button started, since no request was queued.
            baseActivity.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * true shows the update panel and false shows the OTP panel; each also sets the title text. It
     * reads dialog and the panel fields, so it only works after showDialog has built them.
     */
    private void changeLayoutVisibility(boolean openPhoneLL) {
        if (openPhoneLL) {
            ((TextView) dialog.findViewById(R.id.tv_title)).setText("Update mobile number");
            llPhoneNo.setVisibility(View.VISIBLE);
            llVerifyOtp.setVisibility(View.GONE);
        } else {
            ((TextView) dialog.findViewById(R.id.tv_title)).setText("Verify mobile number");
            llPhoneNo.setVisibility(View.GONE);
            llVerifyOtp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the profile JSON saved under the package-named preferences and follows
     * student_profile, then roles, then id. If the preference is missing, the JSON is malformed or
     * any level is absent, it ends in the catch and returns an empty role id.
     */
    private static String getRoleId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        try {
            String profileJson = prefs.getString("pref_profile_data", "");
            JSONObject jsonObject = new JSONObject(profileJson);
            JSONObject studentProfileObject = jsonObject.getJSONObject("student_profile");

            JSONObject roles = studentProfileObject.getJSONObject("roles");
            return roles.getString("id");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
