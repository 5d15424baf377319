/*
 * Shows an editable list of subject names fetched from the server's academic-profile endpoint.
 * onCreate binds an AcademicEditProfAdapter to an empty list. Each onResume calls GetFaqData,
 * whose Retrofit callback passes the JSON body to parseResponse; that method clears the list, maps
 * the body with Gson, refills the list and calls refreshData on the adapter. The list field and
 * academicProfResp are the state shared between the adapter setup and each later response.
 */
package in.telnodor.faculty_app.demo;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import lannezo.bravafen.com.R;
import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.AcademicEditProfAdapter;
import in.telnodor.faculty_app.model.AcademicProfPojo.AcademicProfResp;
import in.telnodor.faculty_app.model.AcademicProfPojo.DataItem;
import in.telnodor.faculty_app.networks.ApiClient;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.utils.ui.MyProgressDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class EditNewAcadProfActivity extends BaseActivity {
    private static final String TAG = NewAcademicProfileActivity.class.getSimpleName();
    private BaseActivity baseActivity;
    private MyProgressDialog progressDialog;
    private RecyclerView recyclerView;
    /**
     * Static and shared by all instances; set in onCreate, and cleared in onDestroy only if it
     * still refers to the activity being destroyed.
     */
    static Context context;
    private AcademicEditProfAdapter mFilter_Adapter;
    /**
     * Null until the first successful response, then replaced by each later one.
     */
    AcademicProfResp academicProfResp;

    /**
     * The same instance is passed to the adapter at setup and to refreshData, and parseResponse
     * clears and refills it in place.
     */
    ArrayList<String> list = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before setContentView, since window features cannot be added once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.faq_edit_activity);

        context = this;

        baseActivity = this;
        progressDialog = new MyProgressDialog(context);
        recyclerView = findViewById(R.id.rcView);

        findViewById(R.id.imgHeaderLeftBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // This runs before any response arrives, so the adapter starts with an empty list and a
        // null academicProfResp.
        initializeAdapter();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a newer instance that has already set context from losing it when an
        // older instance is destroyed.
        if (context == this) {
            context = null;
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume refetches the profile and shows the progress dialog until the callback runs.
        GetFaqData();

    }
    private void initializeAdapter(){
        mFilter_Adapter = new AcademicEditProfAdapter(EditNewAcadProfActivity.this, list,academicProfResp);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mFilter_Adapter);
    }
    private void GetFaqData() {
        progressDialog.show();

        // Builds the client with getClient3 and a base URL taken from string resources.
        ApiInterface apiService =
                ApiClient.getClient3(baseActivity.getString(R.string.api_base_url_logout)).create(ApiInterface.class);

        // The stored token is sent with a "Bearer " prefix.
        Call<ResponseBody> call = apiService.getAcademicProfile("Bearer " + baseActivity.dataUtils
                .getUserToken());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {

                try {
                    // Dismissed first, so the dialog closes whether or not the body can be read.
                    progressDialog.dismiss();

                    if (response.body() == null) {
                        return;
                    }

                    if (response.body() != null) {

                        String body = response.body().string();
                        JSONObject root = new JSONObject(body);

                        parseResponse(root);
                    }
                } catch (IOException | JSONException e) {
                    // A read or parse failure is logged and leaves the list as it was before this
                    // response.
                    Log.e(TAG, "Failed to read academic profile response", e);
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    // On a network failure only the dialog is closed; the list keeps its previous
                    // contents.
                    progressDialog.dismiss();
                } catch (Exception e) {

                }
            }
        });
    }
    /**
     * Retrofit delivers callbacks on the Android main thread, so this method can update the
     * adapter directly.
     */
    private void parseResponse(JSONObject root) {

        try {
            // Clearing first keeps repeated resumes from appending duplicates. If the response has
            // no data, the early returns leave the list empty and the adapter shows it empty.
            list.clear();
            // Notifying right after clearing keeps the RecyclerView from holding rows past the
            // now-empty list, even when an early return below skips refreshData.
            mFilter_Adapter.notifyDataSetChanged();

            // Turning the JSONObject back into a string lets Gson map it. The previous academicProfResp
            // is replaced even when the new one carries no data.
            academicProfResp =  new Gson().fromJson(root.toString(),
                    AcademicProfResp.class);
            if(academicProfResp==null){
                return;
            }
            if(academicProfResp.getData()==null){
                return;
            }

            if(academicProfResp.getData().size()==0){
                return;
            }

            // Entry i is the subject name of data item i, so the list and academicProfResp share
            // their indexes.
            for(int i = 0 ;i < academicProfResp.getData().size(); i++){
                DataItem dataItem = academicProfResp.getData().get(i);
                list.add(dataItem.getSubjectName());
            }

            mFilter_Adapter.refreshData(list,academicProfResp);

            Log.d("POLKIMNJUH", "onCreate: " +
                    " "+root.toString());
        }catch (Exception e){
            Log.d("POLKIMNJUH", "onCreate: acad "+e.getMessage());
        }
    }

    /**
     * Reads the raw resource as UTF-8 in 1024-character chunks; on an I/O error it prints the
     * stack trace and returns the text read so far.
     */
    public String loadJSONFromAsset() {
        InputStream is     = context.getResources().openRawResource(R.raw.academic_resp);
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
        String jsonString = writer.toString();
        return jsonString;
    }

    private void ErrorLoadingData(String errormsg) {

    }
}
