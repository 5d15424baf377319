/*
 * Lists the students for one questionnaire, either those who answered or those who did not, from a
 * JSON response handed over in the launching intent. onCreate parses that response, fills the
 * RecyclerView through AnsUnansAdapter and gathers the student ids. In unanswered mode a remind
 * button appears, and tapping it posts the questionnaire details and those ids as a multipart
 * reminder request. Tapping a row reaches onTopicSelected with a phone number, which opens the
 * dialer after confirmation.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.AnsUnansAdapter;
import in.telnodor.faculty_app.interfaces.TopicSelectionListner;
import in.telnodor.faculty_app.model.Unans.AnsUnsResp;
import in.telnodor.faculty_app.model.Unans.DataItem;
import in.telnodor.faculty_app.model.db.gson_model.QuestionnairePOJO;
import in.telnodor.faculty_app.networks.ApiClient1;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnswdUnanswdActivity extends BaseActivity implements TopicSelectionListner, View.OnClickListener {


    private ImageView img_back_arrow;
    private LinearLayout empty_space_llayout;
    private RecyclerView recyclerView;
    private TextView toolbar_title, tv_Remind;
    private BaseActivity baseActivity;
    /**
     * True shows answered students and false shows unanswered ones; it is set from the AnsUnans
     * extra, which defaults to true.
     */
    private boolean whichResponse = true;
    /**
     * Holds the questionnaire JSON from the content extra, which is read only when a reminder is
     * sent.
     */
    private String genericContent = "";
    /**
     * Comma-separated student ids built in onCreate and sent with the reminder; it stays empty if
     * the response has no rows.
     */
    String user_ids = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answrd_unaws);
        baseActivity = this;
        initialize();
        Intent mIntent = getIntent();
        whichResponse = mIntent.getBooleanExtra("AnsUnans", true);
        String mJsonResponse = mIntent.getStringExtra("resp");
        genericContent = mIntent.getStringExtra("content");

        // In unanswered mode the toolbar title changes and the remind button is made visible,
        // using the views that initialize has already found.
        if (!whichResponse) {
            setVisiblity();
        }

        Gson gson = new Gson();

        AnsUnsResp response = gson.fromJson(mJsonResponse, AnsUnsResp.class);

        // A null resp extra makes Gson return null; in that case, or when data has no rows,
        // onCreate stops before attaching an adapter, so the list stays empty and user_ids stays
        // blank.
        if (response == null) {
            return;
        }
        if (response.getData().size() == 0) {
            return;
        }

        List<DataItem> userList = response.getData();

        // collect the student ids as a comma separated list for the reminder
        int size = userList.size();
        // Appends a comma after every id but the last, so ids 5, 7 and 9 give "5,", then "5,7,",
        // then "5,7,9".
        for (int j = 0; j < userList.size(); j++) {
            DataItem us = userList.get(j);
            if (j == size - 1) {
                user_ids = user_ids.concat(String.valueOf(us.getStudentId()));
            } else {
                user_ids = user_ids.concat(String.valueOf(us.getStudentId())) + ",";
            }
        }

        // The adapter receives this activity as its TopicSelectionListner, so row taps come back
        // to onTopicSelected, and it is also passed whichResponse.
        AnsUnansAdapter adapter = new AnsUnansAdapter(this, userList, this, whichResponse);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

    }

    private void setVisiblity() {
        toolbar_title.setText(baseActivity.getString(R.string.un_answered_students));
        tv_Remind.setVisibility(View.VISIBLE);
    }

    private void initialize() {
        img_back_arrow = findViewById(R.id.img_back_arrow);
        tv_Remind = findViewById(R.id.tv_remind);
        toolbar_title = findViewById(R.id.toolbar_title);
        empty_space_llayout = findViewById(R.id.empty_test_llayout);
        recyclerView = findViewById(R.id.recycler_view);
        img_back_arrow.setOnClickListener(this);
        tv_Remind.setOnClickListener(this);

    }

    /**
     * Swaps the list for the empty-state layout.
     */
    private void ShowEmptyView() {
        recyclerView.setVisibility(View.GONE);
        empty_space_llayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the raw un_resp resource as UTF-8 text in 1024-char chunks; if reading fails, the
     * stack trace is printed and whatever was read so far is returned.
     */
    public String getFileResp() {
        InputStream is = getResources().openRawResource(R.raw.un_resp);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            is.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();

    }

    @Override
    public void onTopicSelected(Object mobileNumber) {
        // The value is turned into text and prefixed with +91 both in the prompt and in the number
        // that gets dialled.
        final String MobileNumber = String.valueOf(mobileNumber);
        DialogUtils.showAlertDialogCall(context,
                context.getString(R.string.app_name_override) + " " + context.getString(R.string.t_alert),
                "Call +91" + MobileNumber, new DialogUtils.FuncUtilsCommunicator() {
                    @Override
                    public void onNoClicked(int requestCode) {

                    }

                    @Override
                    public void onYesClicked(int requestCode) {
                        CallUser("+91" + MobileNumber);
                    }
                }, -1);
    }

    private void CallUser(String MobileNumbers) {
        String uri = "tel:" + MobileNumbers;
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        startActivity(intent);
    }

    @Override
    public void onTopicSelected1(int topic_id) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow and the remind button are registered with this listener, in
        // initialize.
        switch (v.getId()) {
            case R.id.img_back_arrow:
                onBackPressed();
                break;
            case R.id.tv_remind:
                setAReminder();
                break;
        }
    }

    public void setAReminder() {
        Gson gson = new Gson();
        // genericContent is parsed on each tap; if it was null, Gson returns null, and the first
        // getter call below throws into the outer catch, which only logs.
        QuestionnairePOJO mobj = gson.fromJson(genericContent, QuestionnairePOJO.class);

        try {


            MultipartBody.Part name = MultipartBody.Part.createFormData("faculty_name",
                    baseActivity.dataUtils.getFirstName() + " " + baseActivity.dataUtils.getLastName());
            MultipartBody.Part total_answered = MultipartBody.Part.createFormData("total_answered",
                    String.valueOf(mobj.getCountAnswered()));
            MultipartBody.Part date_of_expiry = MultipartBody.Part.createFormData("date_of_expiry",
                    mobj.getDoe());
            MultipartBody.Part test_title = MultipartBody.Part.createFormData("test_title", mobj.getName());
            MultipartBody.Part test_sent = MultipartBody.Part.createFormData("test_sent",
                    String.valueOf(mobj.getCountSent()));

            // The unanswered count is derived rather than read, so 30 sent and 18 answered give
            // 12.
            MultipartBody.Part total_unAnswered = MultipartBody.Part.createFormData("total_unAnswered",
                    String.valueOf(mobj.getCountSent() - mobj.getCountAnswered()));
            MultipartBody.Part user_ids_mpart = MultipartBody.Part.createFormData("user_ids", user_ids);
            MultipartBody.Part test_id = MultipartBody.Part.createFormData("test_id", String.valueOf(mobj.getId()));


            ApiInterface my = ApiClient1.getClient().create(ApiInterface.class);
            // The stored user token is sent as a Bearer value. The request is queued
            // asynchronously, and Retrofit delivers the callbacks on the Android main thread, so
            // they can show toasts and dialogs directly.
            my.setReminder("Bearer " + baseActivity.dataUtils.getUserToken(),
                    name, total_answered, date_of_expiry, test_title, test_sent
                    , total_unAnswered, user_ids_mpart, test_id
            ).enqueue(new Callback<okhttp3.ResponseBody>() {
                @Override
                public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {

                    // Retrofit leaves the body null for error responses, so any non-2xx code lands
                    // here and shows the failure toast.
                    if (response.body() == null) {
                        Toast.makeText(context, "Reminder could not be sent", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (response.code() == 200) {
                        try {

                            JSONObject obj = new JSONObject(response.body().string());
                            Log.d("TOEKNNNNN", "onResponse: getAnsweredCount " + obj.toString());

                            // Success needs both HTTP 200 and a status field of "200" in the JSON;
                            // any other status shows nothing to the user.
                            String status = obj.getString("status");
                            String msg = obj.getString("message");

                            if (status.equals("200")) {
                                DialogUtils.showNotifyDialog1(context,
                                        context.getString(R.string.app_name_override) + " " + context.getString(R.string.t_alert),
                                        msg,
                                        new DialogUtils.FuncUtilsCommunicator() {
                                            @Override
                                            public void onNoClicked(int requestCode) {

                                            }

                                            @Override
                                            public void onYesClicked(int requestCode) {

                                            }

                                        }, -1);
                            }

                        } catch (Exception e) {
                            // Missing status or message keys, or an unreadable body, end here with
                            // only a stack trace.
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {
                    // Network failures and conversion errors both show the same toast as an empty
                    // body.
                    Toast.makeText(context, "Reminder could not be sent", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Log.d("TOEKNNNNN", "onError getAnsweredCount " + e.getMessage());
            e.printStackTrace();

        }
    }
}
