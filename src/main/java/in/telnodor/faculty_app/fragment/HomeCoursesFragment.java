/*
 * Shows the signed-in faculty member's subjects as a list and lets them add or edit courses or
 * open a subject. On the first view creation it binds views, builds the adapter, and starts an
 * asynchronous academic-profile request with a bearer token. `parseResponse` rebuilds
 * `subjectNameList` from the Gson-parsed reply, and `setListAdapter` switches between the empty
 * message and the list. The add and edit header cards start activities for a result under one
 * request code, and an OK result refetches the profile. A subject tap from the adapter arrives in
 * `onSubjectSelected`, which forwards its JSON fields as extras.
 */
package in.telnodor.faculty_app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.CoursesAddActivity;
import in.telnodor.faculty_app.activity.CoursesEditActivity;
import in.telnodor.faculty_app.activity.HmeContentActvty;
import in.telnodor.faculty_app.adapter.HomeCoursesAdapter;
import in.telnodor.faculty_app.model.AcademicProfPojo.AcademicProfResp;
import in.telnodor.faculty_app.model.AcademicProfPojo.DataItem;
import in.telnodor.faculty_app.networks.ApiClient;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeCoursesFragment extends Fragment implements HomeCoursesAdapter.SubjectSelectionListener {
    private static final String TAG = "Home_Courses_";
    @BindView(R.id.cv_header_edit_course)
    CardView cvEditCourse;
    @BindView(R.id.tv_empty_courses_frag)
    TextView tvEmpty;
    @BindView(R.id.rv_courses_frag)
    RecyclerView recyclerView;

    Context context;
    BaseActivity baseActivity;
    CommonUtils commonUtils;
    DataUtils dataUtils;
    HomeCoursesAdapter adapter;
    AcademicProfResp academicProfResp;
    /**
     * Shared with the adapter: it is cleared and refilled on every fetch, then handed over again
     * through `refreshData`.
     */
    ArrayList<String> subjectNameList = new ArrayList<>();
    /**
     * Kept after the first inflate, so a later `onCreateView` returns the same view without
     * rebinding or refetching.
     */
    View view;
    /**
     * One request code covers both the add and edit launches, so a result from either triggers the
     * same refetch.
     */
    int INTENT_EDIT = 765;


    public static HomeCoursesFragment getInstance() {
        HomeCoursesFragment fragment = new HomeCoursesFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        baseActivity = (BaseActivity) getActivity();
        context = getActivity();
        // Only the first call does inflation, binding, helper setup and the network fetch. Later
        // calls reuse `view` as it is.
        if (view == null) {
            view = inflater.inflate(R.layout.home_courses_fragment, container, false);
            ButterKnife.bind(this, view);
            commonUtils = new CommonUtils(context);
            dataUtils = new DataUtils(context);
            initView();
        }
        return view;
    }

    private void initView() {
        // `academicProfResp` is still null here because the fetch starts just below. The adapter
        // gets the parsed response later through `refreshData`.
        adapter = new HomeCoursesAdapter(context, subjectNameList, academicProfResp, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        getCourseDetails();
    }

    private void getCourseDetails() {
        // The progress dialog opened here is dismissed first in every response and failure path
        // below.
        baseActivity.showProgressDialog();
        ApiInterface apiInterface = ApiClient.getClient3(baseActivity.getString(R.string.api_base_url_logout)).create(ApiInterface.class);
        // The header value is the literal prefix "Bearer " followed by the stored user token.
        String token = "Bearer " + baseActivity.dataUtils.getUserToken();
        Call<ResponseBody> call = apiInterface.getAcademicProfile(token);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    baseActivity.dismissProgressDialog();
                    // With no body the method returns after hiding the progress dialog, so the
                    // list and empty views stay as they were.
                    if (response.body() == null) return;
                    final JSONObject jsonObject = new JSONObject(response.body().string());
                    parseResponse(jsonObject);
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    setListAdapter();
                    DialogUtils.showNotifyDialog(context, context.getString(R.string.parse_failed), null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                baseActivity.dismissProgressDialog();
                // On a network failure the list keeps its previous contents. `setListAdapter` only
                // refreshes visibility, for example the empty state if nothing was loaded before.
                setListAdapter();
                DialogUtils.showNotifyDialog(context, context.getString(R.string.error_loading_data), null);
            }
        });
    }

    private void parseResponse(JSONObject response) {
        try {
            // Clearing first makes a refetch after add or edit replace the names rather than
            // append to them.
            subjectNameList.clear();
            academicProfResp = new Gson().fromJson(response.toString(), AcademicProfResp.class);
            // Null data or an empty data array leaves the list empty, so `setListAdapter` shows
            // the empty state. For example, three data items yield three subject names in the same
            // order.
            if (academicProfResp != null && academicProfResp.getData() != null && academicProfResp.getData().size() != 0) {
                for (int index = 0; index < academicProfResp.getData().size(); index++) {
                    DataItem dataItem = academicProfResp.getData().get(index);
                    subjectNameList.add(dataItem.getSubjectName());
                }
            } else {
                setListAdapter();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setListAdapter();
    }

    private void setListAdapter() {
        try {
            // The edit header becomes `INVISIBLE` rather than `GONE`, so it keeps its layout space
            // while there is nothing to edit.
            if (subjectNameList.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                cvEditCourse.setVisibility(View.INVISIBLE);
            } else {
                adapter.refreshData(subjectNameList, academicProfResp);
                tvEmpty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                cvEditCourse.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to the empty message, but leaves the edit header's visibility unchanged.
            tvEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.cv_header_add_course)
    public void onClickAddCourse(View view) {
        startActivityForResult(new Intent(context, CoursesAddActivity.class), INTENT_EDIT);
    }

    @OnClick(R.id.cv_header_edit_course)
    public void onClickEditCourse(View view) {
        startActivityForResult(new Intent(context, CoursesEditActivity.class), INTENT_EDIT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both a `RESULT_OK` result and the shared request code are needed. A cancelled add or
        // edit leaves the list untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == INTENT_EDIT) {
            getCourseDetails();
        }
    }

    @Override
    public void onSubjectSelected(Object data) {
        try {
            // The adapter's object is turned into text and parsed as JSON. It must carry an
            // integer "subject_id", a "subject_name" string and a "units" array, or the
            // `JSONException` is caught and no screen opens.
            JSONObject jsonObject = new JSONObject(String.valueOf(data));
            Intent intent = new Intent(context, HmeContentActvty.class);
            intent.putExtra("subject_id", jsonObject.getInt("subject_id"));
            intent.putExtra("subject_name", jsonObject.getString("subject_name"));
            // The units travel as one JSON string extra, not as parsed objects.
            intent.putExtra("units", jsonObject.getJSONArray("units").toString());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
