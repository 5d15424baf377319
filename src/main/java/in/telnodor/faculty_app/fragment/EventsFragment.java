package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;

import in.telnodor.faculty_app.activity.EventDetailsActivity;
import in.telnodor.faculty_app.adapter.EventsAdapter;
import in.telnodor.faculty_app.model.EventPOJO;
import in.telnodor.faculty_app.networks.ApiClient;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.networks.NetworkStatus;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;
import in.telnodor.faculty_app.utils.from_telnodor.EndlessRecyclerViewScrollListener;
import in.telnodor.faculty_app.utils.from_telnodor.SmileyLoadingView;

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

/**
 * Shows the events of one category, whose id comes from the "id" argument. The first page last
 * fetched for that id is cached in preferences and drawn at start, before the server is asked.
 * Pages are fetched with a cursor, and each page is appended to lstEvents; the start and a refresh
 * fetch the first page again and replace lstEvents with it.
 */
public class EventsFragment extends Fragment implements View.OnClickListener, EventsAdapter.EventItemCommunicator{
    /**
     * Cursor sent as "current_max_id". It is replaced by the value in every response, and a
     * negative value stops further page requests until the first page is fetched again.
     */
    public int current_max_id = 0;
    /**
     * True while a request is in flight. Only the load-more path checks it, so a swipe refresh can
     * still start a second request.
     */
    boolean isReq = false;
    Context context;
    View view;
    EventsAdapter dAdapter;
    ArrayList<EventPOJO> lstEvents= new ArrayList<>();
    CommonUtils prefsHelper;
    JSONArray jsonArrayEvents = new JSONArray();
    FragmentManager fragmentManager;
    EventsFragment thisFragment;
    SwipeRefreshLayout swipeRefreshLayout;
    private String id;
    private ImageView homeMenu;

    public EventsFragment() {
    }

    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_events_rv, container, false);
        context = getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        prefsHelper = new CommonUtils(context);
        thisFragment = this;

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        // The fragment must be created with arguments holding "id", as ViewPagerAdapter.getItem
        // does. The id is also the preferences key for the cache.
        id = getArguments().getString("id");
        if(!prefsHelper.getPreferences_string(id).equals(""))
        {
            Log.d("responseData",prefsHelper.getPreferences_string(id));
            Log.d("responseData",id);
            updateEventsView(prefsHelper.getPreferences_string(id));
            // The request starts again from cursor 0, so the cached list is replaced by the
            // first page rather than continued from the cached cursor.
            httpGetEvents(true);
        }
        else
        {
            // The spinner is shown only when nothing is cached. With a cache, the cached list
            // stays visible while loading.
            swipeRefreshLayout.setRefreshing(true);
            httpGetEvents(true);
        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!checkInternetConn()) {
                    swipeRefreshLayout.setRefreshing(false);
                    ((SmileyLoadingView) view.findViewById(R.id.progressLoadMore)).stop();
                    view.findViewById(R.id.relLoadMore).setVisibility(View.GONE);
                } else {
                    swipeRefreshLayout.setRefreshing(true);
                    // Refresh asks for the first page again, which replaces lstEvents.
                    httpGetEvents(true);

                }
            }
        });
        view.findViewById(R.id.relLoadMore).setVisibility(View.GONE);
        return view;
    }

    private boolean checkInternetConn() {
        if (NetworkStatus.getInstance(context).isOnline()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Posts user_id, categoryid, the cursor and a page size of 10 as the "get_my_events" action.
     * forceReload sends cursor 0 and replaces lstEvents with the reply. Otherwise, when the cursor
     * is negative it only shows a toast.
     */
    public void httpGetEvents(final boolean forceReload) {
        if (forceReload || current_max_id >= 0) {
            isReq = true;
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("user_id", prefsHelper.readUserId());
                jsonObject.put("categoryid", id);
                jsonObject.put("current_max_id", forceReload ? 0 : current_max_id);
                jsonObject.put("max_items", 10);

            } catch (Exception e) {
                e.printStackTrace();
            }

            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            Call<ResponseBody> call = apiService.generateCode(prefsHelper.getAuthentication(), "get_my_events", body);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Cleared before parsing, so load-more can fire again even when the body turns
                    // out to be unusable.
                    isReq = false;
                    swipeRefreshLayout.setRefreshing(false);
                    try {
                        ((SmileyLoadingView) view.findViewById(R.id.progressLoadMore)).stop();
                        view.findViewById(R.id.relLoadMore).setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        try {
                            // On a non-2xx reply Retrofit gives a null body(), so this throws and
                            // the outer catch drops the reply.
                            JSONObject responseObject = new JSONObject(response.body().string());

                            // Only success == 1 is cached and drawn. Any other value is ignored
                            // without a message.
                            if (responseObject.getInt("success") == 1) {
                                if (forceReload) lstEvents.clear();
                                processEventData(responseObject.toString());
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    isReq = false;
                    swipeRefreshLayout.setRefreshing(false);
                    ((SmileyLoadingView) view.findViewById(R.id.progressLoadMore)).stop();
                    view.findViewById(R.id.relLoadMore).setVisibility(View.GONE);
                }
            });
        } else {
            prefsHelper.Toast_Short("No More Events to load!");
        }
    }
    private void processEventData(String response){
        try {
            if(response!=null)
            {
                // Only the first page (the list is empty or was just cleared for a reload) is
                // cached, so a later start draws the top of the list.
                if (lstEvents.isEmpty()) prefsHelper.setPreferences_string(id,response);
                updateEventsView(response);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }




    }
    /**
     * Appends the items of one response and redraws the list. When "data" has no current_max_id,
     * nothing is appended and the cursor stays as it was. Items are read from "List", falling back
     * to "categoryList". If neither exists, the whole redraw is skipped.
     */
    private void updateEventsView(String response){

        try {
            Log.d("token11",response);
            JSONObject results = new JSONObject(response);
            JSONObject data = results.getJSONObject("data");
            if (data.has("current_max_id")) {
                current_max_id = data.getInt("current_max_id");

                JSONArray eventArray;
                if (data.has("List")) {
                    eventArray = data.getJSONArray("List");
                } else {
                    eventArray = data.getJSONArray("categoryList");
                }
                ArrayList<EventPOJO> lstTMp = new ArrayList<>();

                for (int i = 0; i < eventArray.length(); i++) {
                    JSONObject eventObject = eventArray.getJSONObject(i);
                    // Parsed one item at a time, so a malformed item is dropped without losing the
                    // rest of the page.
                    try {
                        EventPOJO eventPOJO = new EventPOJO().fromJSON(eventObject.toString());
                        if (eventPOJO != null) {
                            lstTMp.add(eventPOJO);
                            jsonArrayEvents.put(eventObject);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                lstEvents.addAll(lstTMp);

            }
            RecyclerView recyclerView = view.findViewById(R.id.rv);
            recyclerView.setHasFixedSize(true);
            // The layout manager and the adapter are set once per view, so a later page or a reload
            // keeps the scroll position: the adapter shares lstEvents and is told that it changed.
            if (recyclerView.getLayoutManager() == null)
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            // Each response replaces the load-more listener with a fresh one, which waits for the
            // next page even when a reload brings as many items as the list held.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    Log.d("Recycler Bottom", "Reached Page :" + page + ", Total Count " + totalItemsCount);
                    try {
                        // Paging only starts when the server has not ended it (cursor >= 0) and no
                        // request is running.
                        if (current_max_id >= 0 && !isReq) {
                            ((SmileyLoadingView) view.findViewById(R.id.progressLoadMore)).start();
                            view.findViewById(R.id.relLoadMore).setVisibility(View.VISIBLE);
                            httpGetEvents(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onScrollStateChangedEdited(RecyclerView view, int newState) {

                }

                @Override
                public void onScrolledEdited(RecyclerView view, int dx, int dy) {

                }
            });
            if (recyclerView.getAdapter() == null) {
                dAdapter = new EventsAdapter(getActivity(),lstEvents,this);
                recyclerView.setAdapter(dAdapter);
            } else {
                recyclerView.getAdapter().notifyDataSetChanged();
            }

            // With no events, txtEmpty is shown. The RecyclerView stays visible in both cases.
            if (lstEvents.size() > 0) {
                view.findViewById(R.id.rv).setVisibility(View.VISIBLE);
                view.findViewById(R.id.txtEmpty).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.rv).setVisibility(View.VISIBLE);
                view.findViewById(R.id.txtEmpty).setVisibility(View.VISIBLE);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onClickEvent(EventPOJO eventPOJO) {
        // The event is passed to EventDetailsActivity as Gson JSON under the "event_json" extra.
        try {
            Gson gson = new Gson();
            String eventJson = gson.toJson(eventPOJO);
            Log.d("Event POJO", eventJson);
            Intent i = new Intent(context, EventDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("event_json", eventJson);
            i.putExtras(bundle);
            startActivity(i);
            // An exit animation of 0 leaves the outgoing screen without one.
            getActivity().overridePendingTransition(R.anim.screen_forward_in, 0);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Filtering is skipped while no events are loaded. The catch covers dAdapter not yet being
     * created.
     */
    public void searchData(String s) {
        try {
            if (lstEvents.size() != 0) {
                dAdapter.getFilter().filter(s);

            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
