/*
 * Lets the user change their stored email address on the server. onCreate fills the field from
 * dataUtils.getUserEmail() and routes the back and Done views to onClick. Done checks the text
 * locally and calls GetEmailValidation, which posts the address as the multipart "email" part with
 * a bearer token through Retrofit. On status "200" or "422" the screen closes with RESULT_OK and
 * an intent carrying "message" and "email". Any other outcome shows a dialog, and the progress
 * dialog is dismissed in both callbacks.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.networks.ApiClient1;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ui.MyProgressDialog;

import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditEmailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private TextView tvDone, mHeaderText;
    private EditText editText;
    private String id;
    private BaseActivity baseActivity;
    RelativeLayout relativeLayout;
    private MyProgressDialog progressDialog;

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_email);
        // context must be set before MyProgressDialog is built, because that dialog is created
        // with it.
        context = EditEmailActivity.this;
        baseActivity = EditEmailActivity.this;
        progressDialog = new MyProgressDialog(context);
        relativeLayout = findViewById(R.id.relativeLayout_Header);
        relativeLayout.setVisibility(View.VISIBLE);
        mHeaderText = findViewById(R.id.txtHeader);
        mHeaderText.setText("Edit Email");
        tvDone = findViewById(R.id.tvDone);
        tvDone.setOnClickListener(this);
        editText = findViewById(R.id.edt_Number);
        String email = baseActivity.dataUtils.getUserEmail();
        editText.setText(email); // Set the email text
// Place cursor at the end
        editText.setSelection(editText.getText().length());
        back = findViewById(R.id.imgHeaderLeftBack);
        back.setOnClickListener(this);
        String email2 = editText.getText().toString().trim();
    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void onClick(View view) {

        // Both the back view and Done share this listener, so the view id decides the action.
        switch (view.getId()) {
            case R.id.imgHeaderLeftBack:
                onBackPressed();
                break;
            case R.id.tvDone:

                // Only an address that isValidEmail accepts is sent to the server. An invalid one
                // shows a toast and makes no request.
                if (baseActivity.dataUtils.isValidEmail(editText.getText().toString().trim())) {
                    tvDone.setTextColor(getResources().getColor(com.bravafen.analytics.R.color.black));
                    GetEmailValidation(editText.getText().toString().trim());
                } else {
                    Toast.makeText(getApplicationContext(), "Invalid email address", Toast.LENGTH_SHORT).show();
                }


                break;
        }
    }

    public void GetEmailValidation(String s) {

        progressDialog.show();

        // The stored user token is sent with a "Bearer " prefix.
        String token = "Bearer " + baseActivity.dataUtils.getUserToken();

        MultipartBody.Part email = MultipartBody.Part.createFormData("email", s);

        ApiInterface apiService =
                ApiClient1.getClient().create(ApiInterface.class);

        Call<ResponseBody> call = apiService.updateEmail(token, email);
        // enqueue runs the request in the background, and Retrofit on Android delivers onResponse
        // and onFailure on the main thread.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    progressDialog.dismiss();
                    // For a non-2xx reply Retrofit leaves body() null, and that case shows the
                    // generic dialog.
                    if (response.body() != null) {
                        // string() reads the body stream once and can throw IOException, which the
                        // second catch handles.
                        JSONObject jsonObject = new JSONObject(response.body().string());

                        Log.d("OIKLMNHYG", "onResponse: get update token " + jsonObject.toString());

                        // Cases are checked in order: "200" means success, then a message equal to
                        // signature_expired shows that text, then "422" returns the same result as
                        // success. A reply missing "status", or a non-200 reply missing "message",
                        // throws JSONException and shows the generic dialog.
                        if (jsonObject.getString("status").equals("200")) {
                            Intent intent = new Intent();
                            intent.putExtra("message", jsonObject.getString("message"));
                            intent.putExtra("email", s);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (jsonObject.getString("message").equalsIgnoreCase(
                                getResources().getString(R.string.signature_expired))) {
                            DialogUtils.showNotifyDialog(context, getResources().getString(
                                    R.string.signature_expired), null);

                        } else if (jsonObject.getString("status").equalsIgnoreCase("422")) {
                            Intent intent = new Intent();
                            intent.putExtra("message", jsonObject.getString("message"));
                            intent.putExtra("email", s);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            DialogUtils.showNotifyDialog(context, getResources().getString(R.string.something_went_wrong), null);

                        }

                    } else {
                        DialogUtils.showNotifyDialog(context, getResources().getString(R.string.something_went_wrong), null);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    DialogUtils.showNotifyDialog(context, getResources().getString(R.string.something_went_wrong), null);

                } catch (IOException e) {
                    e.printStackTrace();
                    DialogUtils.showNotifyDialog(context, getResources().getString(R.string.something_went_wrong), null);

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached on a network error or when the call cannot complete. The progress dialog
                // is dismissed before the generic dialog is shown.
                progressDialog.dismiss();
                DialogUtils.showNotifyDialog(context, getResources().getString(R.string.something_went_wrong), null);

            }
        });

    }
}
