/*
 * Shows the students listed in a JSON response passed in the launching intent. In unanswered mode
 * it also offers a remind action that posts those students' ids to the server. onCreate reads the
 * extras, parses the response with Gson, joins the student ids into the comma-separated user_ids
 * field and hands the items to AnsUnansAdapter. setAReminder later reads that field together with
 * the notification item parsed from the "content" extra. A tap on a list item comes back through
 * onTopicSelected, which asks for confirmation and then opens the dialer.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.NewCollegeTab.pojo.CollegeNotificationItem;
import in.telnodor.faculty_app.adapter.AnsUnansAdapter;
import in.telnodor.faculty_app.interfaces.TopicSelectionListner;
import in.telnodor.faculty_app.model.Unans.AnsUnsResp;
import in.telnodor.faculty_app.model.Unans.DataItem;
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

public class AnswdUnanswdActivityNew extends BaseActivity implements TopicSelectionListner, View.OnClickListener {

    /**
     * Defaults to true; false switches the screen to unanswered mode through setVisiblity, and the
     * value is also passed to the adapter.
     */
    private boolean whichResponse = true;
    /**
     * Holds the JSON of a CollegeNotificationItem from the "content" extra; setVisiblity and
     * setAReminder each parse it again.
     */
    private String genericContent = "";
    private ImageView img_back_arrow;
    private TextView toolbar_title,tv_Remind;
    private RecyclerView recyclerView;
    private LinearLayout empty_space_llayout;
    private BaseActivity baseActivity;
    /**
     * Built in onCreate, e.g. student ids 4, 9 and 12 give "4,9,12"; it stays empty when the
     * response is null or has no items, and setAReminder then sends an empty user_ids part.
     */
    String user_ids = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answrd_unaws);
        baseActivity = this;
        // initialize must run first, because setVisiblity writes to toolbar_title and tv_Remind,
        // which are null until they are looked up.
        initialize();

        Intent intent = getIntent();
        whichResponse = intent.getBooleanExtra("AnsUnans",true);
        String body = intent.getStringExtra("resp");
        genericContent = intent.getStringExtra("content");

        // This runs before the response is parsed, so the title and remind button are set even
        // when the list turns out to be empty.
        if (!whichResponse) {
            setVisiblity();
        }


        AnsUnsResp responseBody = new Gson().fromJson(body,AnsUnsResp.class);


        // Gson yields null for a null or empty body string; both early returns leave the recycler
        // without an adapter.
        if(responseBody == null)
        {
            return;
        }
        if(responseBody.getData().size() == 0)
        {
            return ;
        }

        List<DataItem> dataItems = responseBody.getData();

        for (int i = 0; i < dataItems.size(); i++) {

            DataItem obj = dataItems.get(i);

            // The last id gets no trailing comma, so separators only appear between ids.
            if (i == (dataItems.size() - 1))
            {
                //  last item
                user_ids =  user_ids.concat(String.valueOf(obj.getStudentId()));
            }
            else
            {
                // The comma is appended to the result of concat, giving "4," after the first of
                // three ids.
                user_ids =  user_ids.concat(String.valueOf(obj.getStudentId()))+",";

            }

        }



        // Passing this as the listener routes item taps to onTopicSelected.
        AnsUnansAdapter answeredAdapter = new AnsUnansAdapter(this, dataItems, this,whichResponse);
        LinearLayoutManager linearLayout = new LinearLayoutManager(getApplicationContext());

        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(answeredAdapter);


    }

    /**
     * Parses the expiry date ("doe") with the pattern yyyy-MM-dd HH:mm:ss. The remind button is
     * shown only while that moment is still ahead, e.g. an expiry one hour away shows it, and a
     * past expiry leaves the layout's own visibility unchanged.
     */
    private void setVisiblity() {



        toolbar_title.setText(baseActivity.getString(R.string.un_answered_students));

        CollegeNotificationItem obj = new Gson().fromJson(genericContent, CollegeNotificationItem.class);
        String doe = obj.getDoe();

        long remindAfterMs = DialogUtils.getMSfromDate(doe, "yyyy-MM-dd HH:mm:ss");

        long currentTime = System.currentTimeMillis();

        // Reminders can only be sent before the expiry date
        if (remindAfterMs > currentTime) {

            tv_Remind.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initView() {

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
     * Reads the raw resource un_resp as UTF-8 in 1024-char chunks. On an I/O error it logs the
     * error and returns whatever text was read up to that point.
     */
    public String getFileResp() {
        InputStream inputStream = getResources().openRawResource(R.raw.un_resp);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            int length;
            while ((length = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, length);
            }
            inputStream.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    @Override
    public void onRootTokenExpired() {
    }

    /**
     * The item data is used as a mobile number and prefixed with "+91", e.g. 9876543210 becomes
     * "+919876543210". The number is only acted on after the user answers yes in the confirmation
     * dialog.
     */
    @Override
    public void onTopicSelected(Object data) {
        String MobileNumber = String.valueOf(data);
        DialogUtils.showAlertDialogCall(context, context.getString(R.string.app_name_override) + " " + context.getString(R.string.t_alert), "Call " + "+91" + MobileNumber,
                new DialogUtils.FuncUtilsCommunicator() {
                    @Override
                    public void onYesClicked(int selectedCategoryId) {
                        CallUser("+91" + MobileNumber);
                    }

                    @Override
                    public void onNoClicked(int value) {

                    }
                }, -1);

    }

    /**
     * ACTION_DIAL opens the dialer prefilled with the tel: URI and does not place the call itself.
     */
    private void CallUser(String MobileNumber) {
        final String CALL_PREFIX = "tel:";
        Intent intent = new Intent(Intent.ACTION_DIAL);
        String numberWithPrefix = CALL_PREFIX + MobileNumber;
        intent.setData(Uri.parse(numberWithPrefix));
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only the back arrow and the remind button have this listener, both set in initialize.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back_arrow:
                onBackPressed();
                break;
            case R.id.tv_remind:
                setAReminder();
                break;
        }

    }

    @Override
    public void onTopicSelected1(int test_id) {

    }

    /**
     * Builds the multipart form from the notification item, user_ids and the faculty's name, then
     * posts it with the stored token as a Bearer header. The unanswered total is derived, e.g. 30
     * sent minus 18 answered sends "12".
     */
    public void setAReminder() {

        CollegeNotificationItem obj = new Gson().fromJson(genericContent, CollegeNotificationItem.class);

        try {

            MultipartBody.Part faculty_name = MultipartBody.Part.createFormData("faculty_name", baseActivity.dataUtils.getFirstName()+" "+baseActivity.dataUtils.getLastName());
            MultipartBody.Part total_answered = MultipartBody.Part.createFormData("total_answered", String.valueOf(obj.getAnswered()));
            MultipartBody.Part date_of_expiry = MultipartBody.Part.createFormData("date_of_expiry", obj.getDoe());
            MultipartBody.Part test_title = MultipartBody.Part.createFormData("test_title", obj.getTitle());
            MultipartBody.Part test_sent = MultipartBody.Part.createFormData("test_sent", String.valueOf(obj.getSentTo()));

            MultipartBody.Part total_unAnswered = MultipartBody.Part.createFormData("total_unAnswered", String.valueOf(obj.getSentTo() - obj.getAnswered()));
            MultipartBody.Part user_ids_mpart = MultipartBody.Part.createFormData("user_ids", user_ids);
            MultipartBody.Part test_ids = MultipartBody.Part.createFormData("test_id", String.valueOf(obj.getId()));

            ApiInterface service = ApiClient1.getClient().create(ApiInterface.class);
            Call<ResponseBody> call = service.setReminder("Bearer " + baseActivity.dataUtils.getUserToken(), faculty_name, total_answered, date_of_expiry, test_title, test_sent, total_unAnswered, user_ids_mpart,test_ids);
            // enqueue runs the request asynchronously, so this method returns before any result
            // arrives.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // A missing body, a non-200 HTTP code or a failure (onFailure is empty) all
                    // end without any message to the user.
                    if (response.body() == null)
                        return;

                    if (response.code() == 200) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());

                            Log.d("TOEKNNNNN", "onResponse: getAnsweredCount " + jsonObject.toString());

                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");

                            // The server's own status field is compared as the string "200"; only
                            // then is its message shown in a dialog.
                            if(status.equals("200"))
                            DialogUtils.showNotifyDialog1(context, context.getString(R.string.app_name_override) + " " + context.getString(R.string.t_alert), message,
                                    new DialogUtils.FuncUtilsCommunicator() {
                                        @Override
                                        public void onYesClicked(int selectedCategoryId) {

                                        }

                                        @Override
                                        public void onNoClicked(int value) {

                                        }
                                    }, -1);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                }
            });

        } catch (Exception e) {
            // This catches errors while building the request, e.g. a null item from an absent
            // "content" extra makes obj.getAnswered() throw here.
            Log.d("TOEKNNNNN", "onError getAnsweredCount " + e.getMessage());

            e.printStackTrace();
        }

    }
}
