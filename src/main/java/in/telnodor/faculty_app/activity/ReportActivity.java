/*
 * Lets the user report a piece of material by choosing a reason from a fixed list. onCreate fills
 * the list, then reads the material type, the material id and an optional fromClick override from
 * the intent extras. A preset reason asks for confirmation and is submitted with an empty message.
 * "Other" opens ReportStatusActivity with request code 54321, and its subject and message come
 * back in onActivityResult for submission. submitReport maps the material type to a numeric report
 * type and posts it with the user's bearer token. A "200" status finishes with RESULT_OK and a
 * message, and every other outcome shows an error dialog.
 */
package in.telnodor.faculty_app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.ReportAdapter;
import in.telnodor.faculty_app.networks.ApiClient;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;
import in.telnodor.faculty_app.utils.ui.MyProgressDialog;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportActivity extends BaseActivity implements ReportAdapter.ReportItemClickListener {

    Context context;
    BaseActivity baseActivity;



    TextView textHeader;
    RecyclerView recyclerView;
    CommonUtils com;

    // Click Action Parameters
    String materialType, materialId;

    MyProgressDialog progressDialog;


    ArrayList<String> arrayList = new ArrayList<>();


    // Overrides materialType when not empty
    String clickFrom = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_activity);
        context = this;
        baseActivity = this;

        com = new CommonUtils(this);

        textHeader = findViewById(R.id.txtHeader);
        textHeader.setText("Report");
        progressDialog = new MyProgressDialog(context);
        recyclerView = findViewById(R.id.rcView);
        findViewById(R.id.imgHeaderLeftBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The list needs only the recycler found above, so it is filled before the extras are
        // read.
        GetData();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            materialType = bundle.getString("type", "");
            clickFrom = bundle.getString("fromClick", "");

            // materialId is taken from the extras only when it has no value yet.
            if (materialId == null)
                materialId = bundle.getString("materialId", "");

            // A non-empty fromClick replaces the type. For example, type "learning_content" with
            // fromClick "questionoftheday" is reported as type 7.
            if (!clickFrom.isEmpty()) {
                materialType = clickFrom;
            }
        }


    }

    // Fills the list of report reasons
    private void GetData() {

        // Clearing first stops a repeated call from adding the reasons twice.
        arrayList.clear();
        arrayList.add("Irrelevent to topic");
        arrayList.add("Inappropriate Content");
        arrayList.add("Too Tough to Understand");
        arrayList.add("Cannot access the file");
        arrayList.add("Inadequate Content");
        arrayList.add("Other");


        ReportAdapter reportAdapter = new ReportAdapter(this, arrayList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(reportAdapter);

    }


    @Override
    protected void onResume() {
        super.onResume();
        if (!isNetworkAvailable())
            DialogUtils.showNotifyDialog(context, getString(R.string.err_internet_connection), null);
    }

    @Override
    public void onUnitSelected(int Position) {
        // The chosen reason is matched against "Other" ignoring case, so only the last entry opens
        // the free-text screen.
        if (arrayList.get(Position).equalsIgnoreCase("other")) {
            startActivityForResult(new Intent(this, ReportStatusActivity.class).putExtra("activity", "Report"), 54321);
        } else {
            DialogUtils.showYesOrNoDialog(this, context.getString(R.string.app_name_override) + " Alert", "Do you want to report this content? ", new DialogUtils.YesOrNoCommunicator() {
                @Override
                public void onYesClicked() {
                    // Both values stay null when the activity was started without extras; then
                    // confirming does nothing.
                    if (materialType != null && materialId != null) {
                        String subject = arrayList.get(Position);
                        String message = "";
                        submitReport(subject, message);
                    }
                }

                @Override
                public void onNoClicked() {

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 54321 is the request code used when "Other" is picked in onUnitSelected.
        if (requestCode == 54321) {
            if (resultCode == RESULT_OK) {

                // On RESULT_OK the data is expected to carry extras, which ReportStatusActivity
                // always sets with both subject and message.
                submitReport(data.getExtras().getString("subject"), data.getExtras().getString("message"));
            }
        }
    }

    private void submitReport(String subject, String message) {
        progressDialog.show();
        // Type names are matched ignoring case, and any type not listed sends an empty
        // report_type.
        String report_type;
        if (materialType.equalsIgnoreCase("learning_content"))
            report_type = "2";
        else if (materialType.equalsIgnoreCase("Concept Snippet"))
            report_type = "1";
        else if (materialType.equalsIgnoreCase("questionoftheday"))
            report_type = "7";
        else if (materialType.equalsIgnoreCase("topicoftheday"))
            report_type = "8";
        else
            report_type = "";




        // The target language is always sent as "1".
        String targetLanguage = "1";


        ApiClient.getPyClient().create(ApiInterface.class).submitReport("Bearer " + dataUtils.getUserToken(), report_type, materialId, subject, message, targetLanguage).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    progressDialog.dismiss();
                    // A null body is checked first, then a 500 code, and only after that is the
                    // body parsed.
                    if (response.body() == null) {
                        errorLoadingData(baseActivity.getResources().getString(R.string.error_loading_data));
                    } else if (response.code() == 500) {
                        errorLoadingData(baseActivity.getResources().getString(R.string.failure));
                    } else {
                        // The body can be read only once, so it is turned into a string a single
                        // time here.
                        String str = response.body().string();
                        JSONObject jsonObject = new JSONObject(str);
                        String message = jsonObject.getString("message");

                        String status = jsonObject.getString("status");

                        // getString turns a numeric status into text, so
                        // {"status":200,"message":""} passes and, because its message is empty,
                        // finishes with the content_reported_successfully text.
                        if (status.equalsIgnoreCase("200")) {

                            exitOnSuccess(message.isEmpty() ? baseActivity.getString(R.string.content_reported_successfully) : message);
                        } else {
                            errorLoadingData(baseActivity.getResources().getString(R.string.error_loading_data));
                        }
                    }
                } catch (IOException | JSONException e) {
                    errorLoadingData(baseActivity.getResources().getString(R.string.error_loading_data));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    progressDialog.dismiss();
                    errorLoadingData(baseActivity.getResources().getString(R.string.error_loading_data));
                } catch (Exception e) {
                    errorLoadingData(baseActivity.getResources().getString(R.string.error_loading_data));
                }
            }
        });
    }

    /**
     * The message goes back to the caller in the result intent before the screen closes.
     */
    private void exitOnSuccess(String message) {
        setResult(RESULT_OK, new Intent().putExtra("message", message));
        finish();
    }

    private void errorLoadingData(String msg) {
        DialogUtils.showNotifyDialog(context, msg, null);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }
}
