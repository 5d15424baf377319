/*
 * Shows one swipeable page per category stored in the local database, or a placeholder view when
 * there are none. When the view is created, the stored preference list is read once and handed to
 * the nested pager adapter, and the database is then closed. Each page is a FeedsViewPagerFragment
 * built from the list entry at that page's index. The adapter also keeps weak references to live
 * pages, so callers can reach a page by position without keeping it in memory.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import lannezo.bravafen.com.R;

import com.google.android.material.tabs.TabLayout;

import in.telnodor.faculty_app.database.localDb.LocalDB;
import in.telnodor.faculty_app.model.PreferencePOJO;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FeedsRootFragment extends Fragment implements View.OnClickListener {

    View view;
    FragmentManager fragmentManager;
    Context context;
    CommonUtils shprf;
    FeedsRootFragment thisFragment;

    private LocalDB DBLocal;
    private ImageView homeMenu;
    private LinearLayout edit;
    private SearchView mSearchView;
    private TextView search;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private ViewPagerAdapter viewpagerAdapter;
    private String s = "";
    View tvEmpty;


    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_newsfeeds, container, false);
        initilizeObjects();

        return view;
    }



    /**
     * Must run after the layout is inflated because it looks up children of view; onCreateView
     * calls it right after inflation. The database is opened only for the single preference read.
     */
    public void initilizeObjects() {
        context = getActivity();
        fragmentManager = getActivity().getSupportFragmentManager();
        shprf = new CommonUtils(context);
        thisFragment = this;

        DBLocal = new LocalDB(context);
        DBLocal.open();

        tvEmpty = view.findViewById(R.id.tvEmpty);
        mViewPager = view.findViewById(R.id.viewpager);


        // The adapter keeps this list by reference, and the page count and titles come from it.
        ArrayList<PreferencePOJO> preferencePOJOArrayList = DBLocal.getAllPerference();
        // The child fragment manager nests the page fragments in this fragment's lifecycle rather
        // than the activity's.
        viewpagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), preferencePOJOArrayList);
        mViewPager.setAdapter(viewpagerAdapter);
        // Closing here is possible because the adapter works from the in-memory list and never
        // queries the database again.
        DBLocal.close();

        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        // The count equals the list size, so with zero stored preferences the pager is hidden and
        // tvEmpty is shown instead.
        if(viewpagerAdapter.getCount() > 0){
            mViewPager.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        }else {
            mViewPager.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Because it is a state pager adapter, off-screen pages may be destroyed and later recreated
     * through getItem, so pages must be rebuildable from their arguments alone.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<PreferencePOJO> mFragmentTitleList = new ArrayList<>();
        /**
         * Keyed by page position; weak references let destroyed or collected pages be freed even
         * if an entry lingers.
         */
        private final SparseArray<WeakReference<Fragment>> instantiatedFragments = new SparseArray<>();

        public ViewPagerAdapter(FragmentManager fm, ArrayList<PreferencePOJO> mFragmentTitleList) {
            super(fm);
            this.mFragmentTitleList = mFragmentTitleList;
        }

        /**
         * Builds a new page on every call and passes the position, name and id as arguments; the
         * id is turned into text by concatenation with an empty string. The position must lie
         * within 0 to getCount() minus 1, or the list lookup throws.
         */
        @Override
        public Fragment getItem(final int position) {
            FeedsViewPagerFragment fragment = new FeedsViewPagerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putString("name", mFragmentTitleList.get(position).getName());
            bundle.putString("id", "" + mFragmentTitleList.get(position).getId());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a restored fragment without calling getItem, so the page
            // is recorded here to cover both paths.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            instantiatedFragments.put(position, new WeakReference<>(fragment));
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The entry is removed first so getFragment returns null for a page that is being torn
            // down.
            instantiatedFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        /**
         * Returns null when the page was never created, has been destroyed, or has been garbage
         * collected, so callers must check the result.
         */
        public Fragment getFragment(int position) {
            final WeakReference<Fragment> wr = instantiatedFragments.get(position);
            return wr != null ? wr.get() : null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position).getName();
        }

        @Override
        public int getCount() {
            return mFragmentTitleList.size();
        }
    }

}
