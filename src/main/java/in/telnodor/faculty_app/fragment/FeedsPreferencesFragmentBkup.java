/*
 * Lists the feed categories from the backend in a three-column grid, marks those already stored
 * locally as selected, and controls a done view that closes the host activity. The done view is
 * shown only while the local store holds at least one preference. That is checked at setup and
 * again in onClickPreference, which the adapter calls back. getFeeds posts the user id to the
 * listcategories action and passes the parsed categories to updatePreferences, which swaps in a
 * new adapter. GridSpacingItemDecoration gives grid items equal gaps between columns and,
 * optionally, at the outer edges.
 */
package in.telnodor.faculty_app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import com.github.clans.fab.FloatingActionButton;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.FeedsPreferncesAdapter;
import in.telnodor.faculty_app.database.localDb.LocalDB;
import in.telnodor.faculty_app.model.PreferencePOJO;
import in.telnodor.faculty_app.networks.ApiClient;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedsPreferencesFragmentBkup extends Fragment implements View.OnClickListener, FeedsPreferncesAdapter.PreferenceCommunicator {
    /*****************************************************
     *                Local Variables
     *****************************************************/
    Context context;
    /**
     * Supplies the user id and the authentication sent with the request.
     */
    CommonUtils shprf;
    FragmentManager fragmentManager;
    FeedsPreferencesFragmentBkup thisFragment;
    /**
     * The list handed to the adapter; it is refilled in place on each successful response.
     */
    ArrayList<PreferencePOJO> lsPreference = new ArrayList<>();
    RecyclerView recyclerView;
    FloatingActionButton floatingActionButton;
    FeedsPreferncesAdapter feedsPreferncesAdapter;
    /**
     * Static, so all instances share it; each setup assigns a new LocalDB for the current context.
     */
    static LocalDB DBLocal;
    private ImageView homeMenu;
    public ArrayList<String> s1 = new ArrayList<>();
    BaseActivity baseActivity;
    View view;
    private View done;

    /**
     * done is the host's view. A fragment the system re-creates through the no-argument
     * constructor has none, and onCreateView gives it a detached view that nothing shows.
     */
    public FeedsPreferencesFragmentBkup(View done) {
        this.done = done;
    }

    public FeedsPreferencesFragmentBkup() {
    }

    /*****************************************************
     *                Overidden Functions
     *****************************************************/
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_feeds_home, container, false);

        context = getActivity();
        baseActivity = (BaseActivity) getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        shprf = new CommonUtils(context);
        thisFragment = this;
        DBLocal = new LocalDB(context);
        if (done == null) done = new View(context);
        // Clicking done reports RESULT_OK to the caller and closes the host activity.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });


        recyclerView = view.findViewById(R.id.rv);
        // The 3 columns here must match the span count given to the spacing decoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        // With a spacing of 3 dp and edges included, the outer margins and the gaps between items
        // all have the same width.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, dpToPx(3), true));
        DBLocal.open();
        // done is offered only once at least one preference is stored.
        if (DBLocal.getAllPerference().size() == 0) {
            done.setVisibility(View.GONE);
        } else {
            done.setVisibility(View.VISIBLE);
        }
        DBLocal.close();
        // The fetch runs asynchronously, so the grid stays empty until the response arrives.
        getFeeds();
        return view;
    }
    /*****************************************************
     *                Local Functions
     *****************************************************/

    /**
     * fetch Feed categories from backend and mark the ones already selected.
     */
    public void getFeeds() {
        baseActivity.showProgressDialog();
        JSONObject inputJsonObj = null;
        try {
            inputJsonObj = new JSONObject();
            // The body is a single object with the user id under name.
            inputJsonObj.put("name", shprf.readUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), inputJsonObj.toString());
        // listcategories names the backend action; the reply is handled on completion.
        api.generateCode(shprf.getAuthentication(), "listcategories", body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                baseActivity.dismissProgressDialog();
                try {
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Here success is read as an integer, and only the value 1 leads to an update;
                    // any other value leaves the grid unchanged.
                    if (obj.getInt("success") == 1) {
                        JSONArray remme = obj.getJSONArray("data");
                        ArrayList<PreferencePOJO> lsCategory = new ArrayList<>();
                        DBLocal.open();
                        for (int i = 0; i < remme.length(); i++) {
                            JSONObject jsonObject = remme.getJSONObject(i);
                            try {
                                PreferencePOJO preferencePOJO = new PreferencePOJO().fromJSON(jsonObject.toString());
                                if (preferencePOJO != null) {
                                    // Each parsed category is compared against every stored
                                    // preference, and a matching id sets selected to "1". For
                                    // stored ids 2 and 5 and server ids 1, 2 and 3, only category
                                    // 2 is marked.
                                    for (PreferencePOJO preference : DBLocal.getAllPerference()) {
                                        if (preference.getId() == preferencePOJO.getId()) {
                                            preferencePOJO.setSelected("1");
                                        }
                                    }

                                    lsCategory.add(preferencePOJO);
                                }
                            } catch (Exception e) {
                                // A malformed category is logged and skipped; the others are still
                                // listed.
                                e.printStackTrace();
                            }
                        }
                        DBLocal.close();
                        updatePreferences(lsCategory);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                baseActivity.dismissProgressDialog();
            }
        });
    }

    private void updatePreferences(ArrayList<PreferencePOJO> lsCategory) {
        try {
            // This replaces the listed categories with those of the latest call.
            lsPreference.clear();
            lsPreference.addAll(lsCategory);
            // A new adapter is created for each response, with this fragment as its communicator
            // for preference changes.
            feedsPreferncesAdapter = new FeedsPreferncesAdapter(getActivity(), this, lsPreference, "0");
            recyclerView.setAdapter(feedsPreferncesAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /*****************************************************
     *                Click Listeners
     *****************************************************/

    @Override
    public void onClick(View v) {
        // A click on the fab view finishes the host with RESULT_OK, the same as done.
        switch (v.getId()) {
            case R.id.fab:
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                break;
        }

    }


    @Override
    public void onClickPreference() {
        // Called by the adapter after a preference change; it recomputes done's visibility from
        // the stored count.
        DBLocal.open();
        if (DBLocal.getAllPerference().size() == 0) {
            done.setVisibility(View.GONE);
        } else {
            done.setVisibility(View.VISIBLE);
        }
        DBLocal.close();
    }

    /**
     * Converting spacing from dp to px
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        // Converts using the display density and rounds the result; at density 2.0, 3 dp gives 6
        // px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * RecyclerView item decoration - give equal margin around grid item
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Number of columns; it must equal the grid's span count for the column arithmetic to
         * hold.
         */
        private int spanCount;
        /**
         * Gap width in pixels.
         */
        private int spacing;
        /**
         * When true, the outer left, right and top edges also get a full gap; when false, only the
         * inner gaps are set.
         */
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // The column comes from the adapter position, which assumes every item occupies one
            // span.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Column c gets left = spacing - c*spacing/span and right = (c+1)*spacing/span.
                // Column c's right and column c+1's left therefore always sum to spacing, even
                // with integer division. With span 3 and spacing 9, the columns get left/right of
                // 9/3, 6/6 and 3/9, giving gaps of 9 everywhere.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // Only the first row gets a top margin, and every row gets a bottom margin, so the
                // vertical gaps also equal spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges the outer sides get nothing: with span 3 and spacing 9, the
                // columns get 0/6, 3/3 and 6/0, and the inner gaps are still 9.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // Every row except the first gets a top gap, giving spacing between rows and none
                // at the top or bottom edges.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
