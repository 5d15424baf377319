/*
 * Builds one tab per event category, each tab holding an EventsFragment for that category's id.
 * Categories come from the local database when it holds any; otherwise they are requested from the
 * server, saved to the database and then turned into tabs. Each time an adapter is set,
 * setupWithViewPager fills the tabs from that adapter's page titles.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import lannezo.bravafen.com.R;

import com.google.android.material.tabs.TabLayout;

import in.telnodor.faculty_app.database.localDb.LocalDB;
import in.telnodor.faculty_app.model.EventCategoriesPOJO;
import in.telnodor.faculty_app.networks.ApiClient;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventsRootFragment extends Fragment implements View.OnClickListener {
    View view;
    EventsRootFragment thisFragment;
    Context context;
    CommonUtils prefsHelper;
    FragmentManager fragmentManager;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    public static int current_max_id = 0;
    ViewPagerAdapter viewpagerAdapter;
    private LocalDB DBLocal;
    private String text = "";
    /**
     * Backs the pager: each adapter built here holds this same list object, so updatePreferences
     * refills it in place before handing it to a new adapter.
     */
    private ArrayList<EventCategoriesPOJO> eventCategoriesPOJOList = new ArrayList<>();
    boolean isReq = false;
    public EventsRootFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_event_root, container, false);
        initilizeObjects(view);
        return view;
    }

    /**
     * The database is opened and closed around the cached read only. The request path reopens it
     * in its callback, because enqueue returns at once and the reply arrives after this method has
     * closed it.
     */
    private void initilizeObjects(View view) {
        context = getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        prefsHelper = new CommonUtils(context);
        thisFragment = this;
        mTabLayout = view.findViewById(R.id.tabs);
        mViewPager = view.findViewById(R.id.viewpager);
        DBLocal = new LocalDB(context);
        DBLocal.open();
        // A non-empty table means an earlier request saved the categories, so the server is not
        // asked in this case.
        if(DBLocal.getAllEventTypes().size() != 0)
        {
            try {
                eventCategoriesPOJOList = DBLocal.getAllEventTypes();
                viewpagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), eventCategoriesPOJOList);
                mViewPager.setAdapter(viewpagerAdapter);

                mTabLayout.setupWithViewPager(mViewPager);
            }
            catch (IllegalStateException e)
            {
                e.printStackTrace();
            }
        }else
        {
            // Until the reply arrives the pager has no adapter, so no tabs are shown.
            getEventCategories();
        }
        DBLocal.close();
        // Moves the tab selection when the pager is swiped.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final int position = tab.getPosition();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }
    /**
     * Posts the user's id as the "get_event_categories" action and reads the "data" array of the
     * reply. Each item that parses is saved to the local database and also kept for the tabs. An
     * item that throws is skipped without stopping the loop. The failure callback does nothing, so
     * with an empty database the pager stays empty.
     */
    public void getEventCategories(){
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", prefsHelper.readUserId());
        }catch (Exception e){
            e.printStackTrace();
        }
        Log.d("token",jsonObject.toString());
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Call<ResponseBody> call = apiService.generateCode(prefsHelper.getAuthentication(),"get_event_categories", body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    JSONObject responseBody = null;
                    try {

                        responseBody = new JSONObject(response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // If reading the body threw, responseBody is still null here, so this line
                    // throws and the outer catch ends the handling with the tabs unchanged.
                    JSONArray data = responseBody.getJSONArray("data");
                    ArrayList<EventCategoriesPOJO> eventCategoriesPOJOS = new ArrayList<>();
                    DBLocal.open();
                    for (int i = 0; i < data.length(); i++) {
                        Log.d("POST SIZE1", "POST SIZE1");
                        JSONObject object = data.getJSONObject(i);
                        try {
                            EventCategoriesPOJO eventCategoriesPOJO = new EventCategoriesPOJO().fromJSON(object.toString());
                            eventCategoriesPOJOS.add(eventCategoriesPOJO);
                            DBLocal.InsertEventsType(eventCategoriesPOJO);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    DBLocal.close();
                    updatePreferences(eventCategoriesPOJOS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
    /**
     * Sets a new adapter instead of notifying the old one, then rebuilds the tabs from the titles
     * of the new adapter.
     */
    private void updatePreferences(ArrayList<EventCategoriesPOJO> eventCategoriesPOJOS) {
        eventCategoriesPOJOList.clear();
        eventCategoriesPOJOList.addAll(eventCategoriesPOJOS);
        viewpagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), eventCategoriesPOJOList);
        mViewPager.setAdapter(viewpagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        Log.d("POST SIZE", eventCategoriesPOJOList.size()+"");
        Log.d("POST SIZE", "POST SIZE");



    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }

    }
    /**
     * Creates a new EventsFragment for each page. Weak references record live pages by position,
     * so getFragment can return a shown page without keeping it from being collected.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<EventCategoriesPOJO> mFragmentTitleList = new ArrayList<>();
        private final SparseArray<WeakReference<Fragment>> instantiatedFragments = new SparseArray<>();

        public ViewPagerAdapter(FragmentManager manager, ArrayList<EventCategoriesPOJO> eventCategoriesPOJOList) {
            super(manager);
            // The list is stored, not copied, so changes to it change the page count and titles
            // this adapter reports.
            mFragmentTitleList = eventCategoriesPOJOList;
        }

        @Override
        public Fragment getItem(int position) {
            final EventsFragment fragment;

            fragment = new EventsFragment();

            Bundle bundle = new Bundle();
            // Concatenating with an empty string turns the id into text, for example 7 becomes
            // "7". EventsFragment uses it as its request parameter and as its cache key.
            bundle.putString("id", "" + mFragmentTitleList.get(position).getId());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // super returns either an existing page fragment or one made by getItem, and the map
            // records both.
            instantiatedFragments.put(position, new WeakReference<>(fragment));
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed first, so getFragment returns null for a page that is being destroyed.
            instantiatedFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        /**
         * Null when no page is recorded at that position or its fragment has been collected.
         */
        public Fragment getFragment(int position) {
            final WeakReference<Fragment> wr = instantiatedFragments.get(position);
            if (wr != null) {
                return wr.get();
            } else {
                return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position).getEvent_type();
        }

        @Override
        public int getCount() {
            return mFragmentTitleList.size();
        }

    }


}
