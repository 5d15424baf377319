/*
 * Shows the news items of one category in a vertical list, read from the local database or, when
 * nothing is stored, fetched from the server. The name, id and position arguments come from the
 * pager adapter; name selects database rows and id is sent to the server. A fetch posts a JSON
 * payload with a bearer token through the application's request queue. The reply is parsed in
 * onFeedsDownloaded, which saves each item to the database, and updatePreferences then reloads the
 * list from the database and attaches a new adapter.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.adapter.FeedsAdapter;
import in.telnodor.faculty_app.database.localDb.LocalDB;
import in.telnodor.faculty_app.model.NewsListPOJO;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedsViewPagerFragment extends Fragment {

    private TextView textView;
    CommonUtils shprf;
    Context context;
    FragmentManager fragmentManager;
    FeedsViewPagerFragment thisFragment;
    BaseActivity baseActivity;

    /**
     * Static, so it is shared by every instance of this fragment; each instance replaces it with
     * its own LocalDB when it is created.
     */
    static LocalDB DBLocal;
    /**
     * The list currently shown. It is replaced rather than refilled on reload, and its size
     * decides in updatePreferences whether a reload is needed.
     */
    ArrayList<NewsListPOJO> newsListPOJOs = new ArrayList<>();
    private RecyclerView recyclerView;
    private FeedsAdapter newsFeedsAdapter;

    private String name;
    private String id;
    private int position = 0;

    private SearchView mSearchView, mSearchView1;

    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feeds_viewpager, container, false);
        baseActivity = (BaseActivity) getActivity();
        initilizeObjects(view);
        return view;
    }


    /**
     * Requires the arguments bundle set by the pager adapter; without it getArguments returns null
     * and the reads below throw.
     */
    private void initilizeObjects(View view) {
        context = getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        shprf = new CommonUtils(context);
        thisFragment = this;

        DBLocal = new LocalDB(context);

        name = getArguments().getString("name");
        id = getArguments().getString("id");
        position = getArguments().getInt("position");


        Log.d("cat_id", name);

        recyclerView = view.findViewById(R.id.view_pager_recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        textView = view.findViewById(R.id.no_data);
        DBLocal.open();
        Log.d("cat_id", "" + DBLocal.getCatgNewsFeeds(name).size());
        // This first adapter wraps the still-empty list and is not attached; it only lets
        // searchData work before any data arrives.
        newsFeedsAdapter = new FeedsAdapter(getContext(), newsListPOJOs, "0", position);
        // Any stored rows for this category are shown directly with no network request, so a
        // refetch happens only while the category has no rows.
        if (DBLocal.getCatgNewsFeeds(name).size() != 0) {
            newsListPOJOs = DBLocal.getCatgNewsFeeds(name);
            // Shows the rows in the reverse of the order getCatgNewsFeeds returns them.
            Collections.reverse(newsListPOJOs);
            newsFeedsAdapter = new FeedsAdapter(getContext(), newsListPOJOs, "0", position);
            recyclerView.setAdapter(newsFeedsAdapter);
        } else {
            getFeeds(id, name, "0", false);
        }
        DBLocal.close();
    }


    /**
     * Builds a one-element array payload, so an id of "7" is sent as the form field payload with
     * the value [{"cat_id":"7"}]. Success, Volley errors and failures while building the request
     * all end in onFeedsDownloaded, the last with the connection_failed text.
     */
    private void getFeeds(String id, final String name, String flow, final boolean isMore) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cat_id", id);

            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject);

            // api call
            HashMap<String, String> params = new HashMap<>();
            params.put("payload", jsonArray.toString());

            String baseUrl = baseActivity.getString(R.string.api_base_url);
            String request_url = baseActivity.getString(R.string.api_feeds_getFeeds);
            // The endpoint is the base URL resource followed directly by the feeds path resource,
            // with no separator added.
            String url = baseUrl + request_url;
            StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("Response", response);
                    onFeedsDownloaded(true, null, response, name);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    String errorMessage = volleyError.getMessage();
                    onFeedsDownloaded(false, errorMessage, null, name);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            String message = baseActivity.getString(R.string.connection_failed);
            onFeedsDownloaded(false, message, null, name);
        }
    }

    /**
     * On a network error, data is null and parsing fails. responseObject then stays null, and the
     * failure message is shown.
     */
    private void onFeedsDownloaded(boolean isSuccessful, String message, String data, String name) {
        baseActivity.dismissProgressDialog();

        JSONObject responseObject = null;
        try {
            responseObject = new JSONObject(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A reply counts as successful when it parses as JSON and either has no success key or
            // has success set to true; a body of {"data":[]} therefore takes the success branch
            // with nothing to insert.
            boolean on = responseObject != null;
            if (on && responseObject.has("success")) {
                on = responseObject.getBoolean("success");
            }
            if (on) {
                DBLocal.open();
                ArrayList<NewsListPOJO> modelList = new ArrayList<>();
                try {
                    // Expects data to be an array of objects, each holding a news_list array;
                    // objects with an empty news_list are skipped.
                    JSONArray responseArray = responseObject.getJSONArray("data");
                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONArray subArray = responseArray.getJSONObject(i).getJSONArray("news_list");
                        if (subArray.length() < 1)
                            continue;
                        for (int j = 0; j < subArray.length(); j++) {
                            JSONObject jsonObject = subArray.getJSONObject(j);
                            // The per-item try lets one malformed item be skipped without losing
                            // the rest of the batch.
                            try {
                                NewsListPOJO model = new NewsListPOJO().fromJSON(jsonObject.toString());
                                if (model != null) {
                                    DBLocal.InsertNewsFeedsList(model);
                                    modelList.add(model);
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                } finally {
                    DBLocal.close();
                }
                // The inserted rows are read back from the database by category name, so the list
                // shown is the stored set, not just this batch.
                updatePreferences(modelList, name);
            } else {
                baseActivity.dismissProgressDialog();

                // The message shown is the server's message if the reply has one, otherwise a
                // fixed text when dataUtils.isEmpty reports the incoming message empty, otherwise
                // the network error text.
                String errorMessage = message;
                if (responseObject != null && responseObject.has("message")) {
                    errorMessage = responseObject.getString("message");
                } else if (baseActivity.dataUtils.isEmpty(message)) {
                    errorMessage = "Invalid Feed Sub Categories!";
                }
                DialogUtils.showNotifyDialog(baseActivity, errorMessage, null);
            }
        } catch (Exception e) {
            updatePreferences(newsListPOJOs, name);
            e.printStackTrace();
        }
    }

    /**
     * Attaches a new adapter only when the stored row count differs from the size of the list
     * shown. For example, showing 0 items with 12 now stored reloads, reverses and rebinds, while
     * an unchanged count leaves the view as it is.
     */
    private void updatePreferences(ArrayList<NewsListPOJO> modelList, String name) {
        try {
            DBLocal.open();
            Log.d("cat_id1", name);
            if (DBLocal.getCatgNewsFeeds(name).size() != newsListPOJOs.size()) {
                // Clearing empties the old list object, which the previous adapter still holds,
                // before the field is pointed at the fresh query result.
                newsListPOJOs.clear();
                newsListPOJOs = DBLocal.getCatgNewsFeeds(name);
                Collections.reverse(newsListPOJOs);
                newsFeedsAdapter = new FeedsAdapter(getContext(), newsListPOJOs, "0", position);

                recyclerView.setAdapter(newsFeedsAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DBLocal.close();
        }
    }


    /**
     * Public entry point for filtering this page. It filters only when items are loaded, and the
     * caught NullPointerException covers a call that arrives before the view has been created.
     */
    public void searchData(String str) {
        Log.d("token_name", str);
        try {
            if (newsListPOJOs.size() != 0)
                newsFeedsAdapter.getFilter().filter(str);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
