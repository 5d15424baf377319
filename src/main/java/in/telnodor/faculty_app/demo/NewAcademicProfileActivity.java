/*
 * Lists the faculty member's academic subjects fetched from the server and reloads them on every
 * onResume, so returning from the add or edit screens refreshes the list. GetFaqData sends the
 * request with the stored bearer token, and parseResponse maps the JSON with Gson into
 * AcademicProfResp, fills list with the subject names and hands both to the adapter.
 * invalidateEmptyView then switches between the list and the empty message based on the adapter's
 * item count. Picking a subject in the adapter calls onTopicSelected, which opens the content
 * screen with that subject's id, name and units.
 */
package in.telnodor.faculty_app.demo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import lannezo.bravafen.com.R;
import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.AddFacultySubjectActivity;
import in.telnodor.faculty_app.activity.FacultySubjectEditActivity;
import in.telnodor.faculty_app.activity.HmeContentActvty;
import in.telnodor.faculty_app.adapter.AcademicProfAdapter;
import in.telnodor.faculty_app.interfaces.TopicSelectionListner;
import in.telnodor.faculty_app.model.AcademicProfPojo.AcademicProfResp;
import in.telnodor.faculty_app.model.AcademicProfPojo.DataItem;
import in.telnodor.faculty_app.networks.ApiClient;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.utils.ui.MyProgressDialog;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class NewAcademicProfileActivity extends BaseActivity implements View.OnClickListener, TopicSelectionListner {
    private static final String TAG = NewAcademicProfileActivity.class.getSimpleName();
    RecyclerView recyclerView;
    AcademicProfAdapter mFilter_Adapter;
    /**
     * Subject names in response order, shared with the adapter and rebuilt on each response.
     */
    ArrayList<String> list = new ArrayList<>();
    TextView tvEmptyView, btnEdit, txtHeader, tvNonEmptyView, btnAddMore;
    MyProgressDialog progressDialog;


    BaseActivity baseActivity;
    Context context;

    /**
     * Last parsed response, also handed to the adapter; null until the first response is parsed.
     */
    AcademicProfResp academicProfResp;
    /**
     * Request code for both the add and the edit screen; the returned result triggers nothing
     * here, since onResume reloads the list.
     */
    int INTENT_EDIT = 765;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.faq_activity);
        context = this;
        baseActivity = this;
        progressDialog = new MyProgressDialog(context);
        recyclerView = findViewById(R.id.rcView);
        btnEdit = findViewById(R.id.btnEdit);
        btnAddMore = findViewById(R.id.btnAddMore);
        findViewById(R.id.imgHeaderLeftBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        txtHeader = findViewById(R.id.txtHeader);
        tvEmptyView = findViewById(R.id.tvEmptyView);
        tvNonEmptyView = findViewById(R.id.tvNonEmptyView);


        txtHeader.setText("Academic Profile");
        // The adapter starts with the empty list, so the empty message shows until the first
        // response is parsed.
        initializeAdapter();
        btnEdit.setOnClickListener(this);
        btnAddMore.setOnClickListener(this);
    }


    private void initializeAdapter() {

        mFilter_Adapter = new AcademicProfAdapter(this, list, academicProfResp);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mFilter_Adapter);
        invalidateEmptyView();
    }

    /**
     * Shows the list when the adapter has items and otherwise the empty message; tvNonEmptyView is
     * hidden in every branch. Any exception falls back to the empty state.
     */
    private void invalidateEmptyView() {
        try {
            if (mFilter_Adapter.getItemCount() > 0) {

                tvEmptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                tvNonEmptyView.setVisibility(View.GONE);

            } else {
                tvEmptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                tvNonEmptyView.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
            tvEmptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            tvNonEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the progress dialog, which both callbacks dismiss; the call runs asynchronously and
     * Retrofit delivers the callbacks on the main thread.
     */
    private void GetFaqData() {

        progressDialog.show();
        ApiClient.getClient3(baseActivity.getString(R.string.api_base_url_logout)).create(ApiInterface.class).getAcademicProfile("Bearer " + baseActivity.dataUtils.getUserToken())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                        try {
                            progressDialog.dismiss();
                            // A null body, as for a non-2xx reply whose content Retrofit puts in
                            // errorBody, leaves the list as it was.
                            if (response.body() == null) {
                                return;
                            }
                            if (response.body() != null) {

                                // string() reads and closes the body, so it can be consumed only
                                // once.
                                JSONObject object = new JSONObject(response.body().string());

                                parseResponse(object);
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


    private void parseResponse(JSONObject object) {
        try {
            // The list is cleared first, so when the response has no data it stays empty. The
            // early returns below refresh the adapter with the empty list first.
            list.clear();

            Gson gson = new Gson();


            academicProfResp = gson.fromJson(object.toString(), AcademicProfResp.class);
            if (academicProfResp == null) {
                mFilter_Adapter.refreshData(list, academicProfResp, this);
                invalidateEmptyView();
                return;
            }
            if (academicProfResp.getData() == null) {
                mFilter_Adapter.refreshData(list, academicProfResp, this);
                invalidateEmptyView();
                return;
            }
            if (academicProfResp.getData().size() == 0){
                mFilter_Adapter.refreshData(list, academicProfResp, this);
                invalidateEmptyView();
                return;
            }

            // Adds one name per DataItem in order; a null subject name is added as null.
            for (int i = 0; i < academicProfResp.getData().size(); i++) {

                DataItem item = academicProfResp.getData().get(i);
                list.add(item.getSubjectName());
            }


            mFilter_Adapter.refreshData(list, academicProfResp, this);
            invalidateEmptyView();
            Log.d("POLKIMNJUH", "onCreate:  " + object.toString());
        } catch (Exception e) {
            // Gson or data errors are only logged, and visibility is recomputed from the adapter's
            // current count.
            Log.d("POLKIMNJUH", "onCreate: acad " + e.getMessage());
            invalidateEmptyView();

        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here covers both the first launch and the return from the add or edit screens.
        GetFaqData();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnAddMore:
                startActivityForResult(new Intent(this, AddFacultySubjectActivity.class), INTENT_EDIT);
                break;
            case R.id.btnEdit:
                startActivityForResult(new Intent(this, FacultySubjectEditActivity.class), INTENT_EDIT);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTENT_EDIT) {
        }
    }




    @Override
    public void onTopicSelected(Object object) {
        try {
            // The selection arrives as JSON text with subject_id, subject_name and units; a
            // missing key throws JSONException and no screen is opened.
            JSONObject jsonObject = new JSONObject(String.valueOf(object));
            Intent unit = new Intent(this, HmeContentActvty.class);
            unit.putExtra("subject_id", jsonObject.getInt("subject_id"));
            unit.putExtra("subject_name", jsonObject.getString("subject_name"));
            // units is passed on as JSON array text for the next screen to parse.
            unit.putExtra("units", jsonObject.getJSONArray("units").toString());
            startActivity(unit);


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onTopicSelected1(int object) {

    }

    private void ErrorLoadingData(String msg) {


    }
}
