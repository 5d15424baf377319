/*
 * Shows the news articles of one category in a vertical pager. The local database acts as a cache,
 * and the backend is called only when the cache holds nothing for that category. Setup reads the
 * category name, id and start position from the fragment arguments, then either fills the pager
 * from stored rows or calls getFeeds. getFeeds stores each parsed article and hands over to
 * updatePreferences, which reloads the category from the database and rebuilds the pager only when
 * the stored count differs from the count on screen. Each database use is wrapped in open and
 * close, and the handle is a static field shared by all instances.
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
import androidx.viewpager.widget.ViewPager;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.SwipePagerAdapter;
import in.telnodor.faculty_app.database.localDb.LocalDB;
import in.telnodor.faculty_app.model.NewsListPOJO;
import in.telnodor.faculty_app.networks.ApiClient;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;
import in.telnodor.faculty_app.utils.from_telnodor.VerticalViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedSwipeFragmentBkup extends Fragment implements View.OnClickListener {
    /*****************************************************
     *                Local Variables
     *****************************************************/
    Context          context;
    CommonUtils      shprf;
    FragmentManager  fragmentManager;
    FeedSwipeFragmentBkup thisFragment;
    VerticalViewPager viewPager;
    /**
     * Static, so every instance of this fragment shares it; each new setup replaces it with a
     * fresh LocalDB for the current context.
     */
    static LocalDB DBLocal;
    /**
     * Articles currently in the pager; updatePreferences compares its size with the stored count
     * to decide whether to rebuild.
     */
    ArrayList<NewsListPOJO> newsListPOJOs  = new ArrayList<>();
    private ImageView left;
    private ImageView right;
    private String name,id;
    /**
     * Page index from the arguments, applied after setup and again each time the pager gets a new
     * adapter.
     */
    private int positions=0;
    BaseActivity baseActivity;

    /*****************************************************
     *                Overridden Functions
     *****************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_swipe_feed_details, container, false);
        // The cast expects the host activity to be a BaseActivity; its progress dialog is shown
        // and dismissed around the network call.
        baseActivity = (BaseActivity) getActivity();
        initilizeObjects(view);

        return view;
    }


    /*****************************************************
     *                Local Functions
     *****************************************************/

    /***
     * Local Function
     * Initializing necessary Variables
     */
    private void initilizeObjects(View view) {
        context = getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        shprf = new CommonUtils(context);
        thisFragment = this;
        DBLocal = new LocalDB(context);
        // The arguments must carry the keys name, id and positions; name keys the local cache
        // lookup and id is sent to the backend as cat_id.
        name=getArguments().getString("name");
        id=getArguments().getString("id");
        positions=getArguments().getInt("positions");
        left = view.findViewById(R.id.img_left);
        right = view.findViewById(R.id.img_right);
        left.setOnClickListener(this);
        right.setOnClickListener(this);

        // The database must be open before the cache query below, and it is closed once the pager
        // source is decided.
        DBLocal.open();

        // Getting Views
        viewPager = view.findViewById(R.id.vertical_viewpager);
        // Page change listener

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A non-empty cache skips the network entirely; the list is reversed, so the pager shows
        // the rows in the opposite order from the database query.
        if (DBLocal.getCatgNewsFeeds(name).size() != 0) {
            newsListPOJOs = DBLocal.getCatgNewsFeeds(name);
            Collections.reverse(newsListPOJOs);
            viewPager.setAdapter(new SwipePagerAdapter(context, newsListPOJOs));
        }else{
            // Passing 0 as last_updated_at asks for the category from its start; the response
            // arrives asynchronously, after this method has returned.
            getFeeds(id,name,"0",false);
        }
        DBLocal.close();
        // On the network path the pager has no adapter yet when this runs, which is why
        // updatePreferences sets the position again.
        viewPager.setCurrentItem(positions);

    }
    /**
     * fetch feed articles of a category from backend.
     */
    private void getFeeds(String id,String name,String lastUpdatedAt, boolean latest) {
        baseActivity.showProgressDialog();

        // The request body is a JSON array holding one object; for id 7 it is
        // [{"cat_id":"7","last_updated_at":"0"}].
        JSONArray jsonArray=new JSONArray();
        JSONObject popupObj= new JSONObject();
        try {
            popupObj.put("cat_id", id);
            popupObj.put("last_updated_at", lastUpdatedAt);
            jsonArray.put(popupObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("input",jsonArray.toString());
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonArray.toString());


        // Authentication comes from the stored credentials and feedArticles names the backend
        // action; the callback runs later, on completion.
        api.generateCode(shprf.getAuthentication(), "feedArticles", body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The dialog is dismissed first so that it closes whatever the parse outcome.
                baseActivity.dismissProgressDialog();
                try {
                    JSONObject obj=null;
                    try {
                        obj=new JSONObject(response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Rethrowing as JSONException sends a read failure to the same outer catch
                        // as a parse failure.
                        throw new JSONException(String.valueOf(e.getMessage()));
                    }
                    // When success is false nothing is stored and the pager is left as it was.
                    if(obj.getBoolean("success")){
                        DBLocal.open();
                        JSONArray listcat = obj.getJSONArray("data");
                        ArrayList<NewsListPOJO> lsCategory = new ArrayList<>();
                        // data is an array of groups, each holding its own news_list array; all
                        // groups are flattened into one list.
                        for (int j = 0; j < listcat.length(); j++) {
                            JSONArray remme = listcat.getJSONObject(j).getJSONArray("news_list");
                            for (int i = 0; i < remme.length(); i++) {
                                JSONObject jsonObject = remme.getJSONObject(i);
                                // A bad article is logged and skipped, so one malformed entry does
                                // not stop the rest from being stored.
                                try {
                                    NewsListPOJO preferencePOJO = new NewsListPOJO().fromJSON(jsonObject.toString());
                                    if (preferencePOJO != null) {
                                        DBLocal.InsertNewsFeedsList(preferencePOJO);
                                        lsCategory.add(preferencePOJO);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        DBLocal.close();
                        updatePreferences(lsCategory,name);

                    }
                } catch (Exception e) {
                    // After any failure the pager is refreshed from whatever the database already
                    // holds.
                    updatePreferences(newsListPOJOs,name);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                baseActivity.dismissProgressDialog();
            }
        });


    }

    private void updatePreferences(ArrayList<NewsListPOJO> newsListPOJOs, String name) {
        try {
            DBLocal.open();
            Log.d("cat_id1",name);

            // The pager is rebuilt only when the stored count for the category differs from the
            // count shown. For example, starting from an empty pager, five stored articles give 5
            // against 0, so the pager is rebuilt; equal counts leave it untouched.
            if (DBLocal.getCatgNewsFeeds(name).size()!=this.newsListPOJOs.size()){
                this.newsListPOJOs.clear();
                // The field now refers to the list the database returned, replacing the cleared
                // one.
                this.newsListPOJOs = DBLocal.getCatgNewsFeeds(name);
                // The database is closed before the UI work, since the rows are already in memory.
                DBLocal.close();
                Collections.reverse(this.newsListPOJOs);
                viewPager.setAdapter(new SwipePagerAdapter(context, this.newsListPOJOs));

                // Applies the requested page from the arguments to the new adapter.
                viewPager.setCurrentItem(positions);
            } else {
                DBLocal.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*****************************************************
     *                Click Listeners
     *****************************************************/
    @Override
    public void onClick(View v) {

        v.getId();

    }

}
