/*
 * Shows a list of subject names read from a JSON file bundled as a raw resource, and on each
 * resume also requests FAQ data from the server. onCreate reads the raw file through
 * loadJSONFromAsset, maps it with Gson, and hands the names and the whole response to
 * AcademicProfAdapter. onResume calls GetFaqData, whose callback passes the JSON body to
 * parseResponse. The static context field is set in onCreate before loadJSONFromAsset reads
 * through it, and it is cleared in onDestroy.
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
import in.telnodor.faculty_app.adapter.AcademicProfAdapter;
import in.telnodor.faculty_app.model.AcademicProfPojo.AcademicProfResp;
import in.telnodor.faculty_app.model.AcademicProfPojo.DataItem;
import in.telnodor.faculty_app.model.FaqItem;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class AddNewAcadProfActivity extends BaseActivity {
    private static final String TAG = AddNewAcadProfActivity.class.getSimpleName();
    private BaseActivity baseActivity;
    private MyProgressDialog progressDialog;
    private RecyclerView recyclerView;
    /**
     * Static, so every instance shares it; onCreate sets it, and onDestroy clears it only if it
     * still points at the activity being destroyed.
     */
    static Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.faq_activity_new);

        // Set before loadJSONFromAsset runs below, because that method reads the resource through
        // this field.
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

        Log.d("POLKIMNJUH", "onCreate: acad ");

        try {
            String storeObject = loadJSONFromAsset();
            Log.d("POLKIMNJUH", "onCreate: acad 1 ");
            AcademicProfResp academicProfResp =  new Gson().fromJson(storeObject,
                    AcademicProfResp.class);
            // Each early return leaves the RecyclerView with no adapter, so the list stays empty.
            if(academicProfResp==null){
                return;
            }
            if(academicProfResp.getData()==null){
                return;
            }

            if(academicProfResp.getData().size()==0){
                return;
            }


           // Entry i is the subject name of data item i, so the adapter can pair names with
           // academicProfResp.getData() by index.
           ArrayList list = new ArrayList<String>();

            for(int i = 0 ;i < academicProfResp.getData().size(); i++){
                DataItem dataItem = academicProfResp.getData().get(i);
                list.add(dataItem.getSubjectName());
            }
            // The adapter receives both the name list and the full response, whose data items
            // share the list's indexes.
            AcademicProfAdapter mFilter_Adapter= new AcademicProfAdapter(AddNewAcadProfActivity.this, list,academicProfResp);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(mFilter_Adapter);

        }catch (Exception e){
            Log.d("POLKIMNJUH", "onCreate: acad "+e.getMessage());
        }

    }

    /**
     * Overrides without calling super, so neither the system back key nor the header arrow, which
     * calls this method, finishes the activity.
     */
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
    protected void onDestroy() {
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so each return to the screen sends a new request and shows the
        // progress dialog again.
        GetFaqData();

    }
    private void GetFaqData() {
        progressDialog.show();
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // The token is sent as stored, with no prefix.
        Call<ResponseBody> call = api.getFAQData(baseActivity.dataUtils.getUserToken());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {

                try {
                    // Dismissed before the body check, so the dialog closes even when the body is
                    // empty.
                    progressDialog.dismiss();

                    if (response.body() == null) {
                        return;
                    }

                    if (response.body() != null) {

                        // string() reads the whole body once; it cannot be read again from this
                        // response.
                        String body = response.body().string();
                        JSONObject root = new JSONObject(body);
                        parseResponse(root);
                    }
                } catch (IOException | JSONException e) {
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {

                }
            }
        });
    }
    /**
     * Reads data.faq as an array of objects and wraps each object's topic in a FaqItem; a missing
     * key throws JSONException, which stops the loop and keeps the items already added.
     */
    private void parseResponse(JSONObject root) {

        ArrayList<FaqItem> list = new ArrayList<>();
        try {
            JSONArray jsonArray = root.getJSONObject("data").getJSONArray("faq");

            for (int i = 0; i < jsonArray.length(); i++) {
                String faq = jsonArray.getJSONObject(i).getString("topic");

               FaqItem object = new FaqItem();
                object.setTopic(faq);
                list.add(object);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the raw resource as UTF-8 in 1024-character chunks into a StringWriter; if reading
     * fails, the stack trace is printed and whatever was read so far is returned, possibly an
     * empty string.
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
