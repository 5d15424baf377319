/*
 * Shows the news items of one feed category as a foldable, page-by-page list that opens at a given
 * item. The category name, id and start index come from the fragment's arguments. Items stored in
 * the local database under that name are shown at once. When none are stored, they are fetched
 * with a Volley POST, saved to the database and then read back from it for display. Both paths
 * show the rows in the reverse of the database order and scroll to the start index.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import lannezo.bravafen.com.R;

import com.alexvasilkov.foldablelayout.FoldableListLayout;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.adapter.SwipePagerAdapterNew;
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

public class FeedSwipeFragment extends Fragment implements View.OnClickListener{
    FeedSwipeFragment thisFragment;
    Context context;
    FragmentManager fragmentManager;
    BaseActivity baseActivity;
    FoldableListLayout foldableListLayout;
    ArrayList<NewsListPOJO> newsListPOJOs = new ArrayList<>();
    CommonUtils prefsHelper;
    /**
     * Start index from the "positions" argument. It is applied after the first fill and again
     * whenever updatePreferences sets a new adapter.
     */
    private int positions = 0;
    private String id;
    /**
     * Static, so all instances share one handle, and each new instance's setup replaces it with
     * one for its own context.
     */
    static LocalDB DBLocal;
    private String name;
    private ImageView left;
    private ImageView right;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_swipe_feed_details, container, false);
        baseActivity = (BaseActivity) getActivity();
        initilizeObjects(view);

        return view;
    }

    private void initilizeObjects(View view) {
        context = getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        prefsHelper = new CommonUtils(context);
        thisFragment = this;
        DBLocal = new LocalDB(context);
        name = getArguments().getString("name");
        id = getArguments().getString("id");
        positions = getArguments().getInt("positions");

        left = view.findViewById(R.id.img_left);
        right  = view.findViewById(R.id.img_right);
        left.setOnClickListener(this);
        right.setOnClickListener(this);
        DBLocal.open();
        foldableListLayout = view.findViewById(R.id.foldable_list);
        // Cached rows are looked up by the category name. The id is used only for the server
        // request.
        if(DBLocal.getCatgNewsFeeds(name).size()!=0)
        {
          newsListPOJOs =  DBLocal.getCatgNewsFeeds(name);
          Collections.reverse(newsListPOJOs);
            foldableListLayout.setAdapter(new SwipePagerAdapterNew(context,newsListPOJOs));
        }
        else
        {
            getFeeds(id, name, "0", false);
        }
        DBLocal.close();
        foldableListLayout.scrollToPosition(positions);

        foldableListLayout.setOnFoldRotationListener(new FoldableListLayout.OnFoldRotationListener() {
            @Override
            public void onFoldRotation(float rotation, boolean isOnScreen) {
                Log.d("Rotation",rotation+"");
            }
        });
    }
    /**
     * Sends the category id as the only object of a JSON array, posted as the form field "payload"
     * with a bearer token header. The progress dialog shown here is dismissed in
     * onFeedsDownloaded. A response, an error and an exception while building the request each end
     * in onFeedsDownloaded, with the category name as its last argument.
     */
    private void getFeeds(String cat_id, String cat_name, final String status, final boolean isReq) {
        baseActivity.showProgressDialog();
        try {
            JSONObject data = new JSONObject();
            data.put("cat_id", cat_id);

            JSONArray payload = new JSONArray();
            payload.put(data);

            final HashMap<String, String> params = new HashMap<>();
            params.put("payload", payload.toString());

            String url = baseActivity.getString(R.string.api_base_url) + baseActivity.getString(R.string.api_feeds_getFeeds);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("Response", response);
                    onFeedsDownloaded(true, null, response,cat_name);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    onFeedsDownloaded(false, error.getMessage(), null,cat_name);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            onFeedsDownloaded(false, baseActivity.getString(R.string.connection_failed), null,cat_name);
        }
    }

    /**
     * The category name arrives in cat_id and is used as the database key.
     */
    private void onFeedsDownloaded(boolean status, String error, String data, String cat_id) {
        baseActivity.dismissProgressDialog();
        JSONObject response = null;
        try {
            // On the error paths data is null, so parsing throws here and response stays null.
            response = new JSONObject(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A reply without "success" counts as success, and a false "success" takes the else
            // branch. When response is null this check throws and the outer catch redraws from the
            // database, so no dialog is shown.
            if (!response.has("success") || response.getBoolean("success")) {
                DBLocal.open();
                JSONArray resData = response.getJSONArray("data");
                ArrayList<NewsListPOJO> newsListPOJOS = new ArrayList<>();
                for (int i = 0; i < resData.length(); i++) {
                    JSONObject object = resData.getJSONObject(i);
                    // Items from the "news_list" of every element of "data" are flattened into one
                    // list. For example, elements with 3 and 4 items give 7 saved rows.
                    JSONArray news_list = object.getJSONArray("news_list");
                    for (int j = 0; j < news_list.length(); j++) {
                        object = news_list.getJSONObject(j);
                        try {
                            NewsListPOJO newsListPOJO = new NewsListPOJO().fromJSON(object.toString());
                            // Items that parse to null or throw are neither saved nor counted.
                            if (newsListPOJO != null) {
                                DBLocal.InsertNewsFeedsList(newsListPOJO);
                                newsListPOJOS.add(newsListPOJO);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                DBLocal.close();
                // The display is rebuilt from the database rows for this name, not from the list
                // just parsed.
                updatePreferences(newsListPOJOS,cat_id);

            } else {
                baseActivity.dismissProgressDialog();
                if (response.has("message")) {
                    // A server message takes precedence over the transport error text.
                    error = response.getString("message");
                } else if (baseActivity.dataUtils.isEmpty(error)) {
                    error = "Invalid Feed Sub Categories!";
                }
                DialogUtils.showNotifyDialog(baseActivity, error, null);
            }
        } catch (Exception e) {
            // Any failure above falls back to what the database holds for this name.
            updatePreferences(newsListPOJOs,cat_id);
            e.printStackTrace();
        }
    }
    /**
     * Sets a new adapter only when the database row count for cat_id differs from the size of the
     * list on screen. For example, 0 shown and 7 stored reloads the list, while 7 shown and 7
     * stored leaves the view as it is.
     */
    private void updatePreferences(ArrayList<NewsListPOJO> newsListPOJOS, String cat_id) {
        try {
            DBLocal.open();
            Log.d("cat_id1",cat_id);
            if (DBLocal.getCatgNewsFeeds(cat_id).size() != newsListPOJOs.size()) {
                newsListPOJOs.clear();
                newsListPOJOs = DBLocal.getCatgNewsFeeds(cat_id);
                DBLocal.close();
                // Reversed to match the order used when the fragment fills from the cache.
                Collections.reverse(newsListPOJOs);
                foldableListLayout.setAdapter(new SwipePagerAdapterNew(context,newsListPOJOs));
                foldableListLayout.scrollToPosition(positions);

            } else {
                DBLocal.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {

        }

    }
}
