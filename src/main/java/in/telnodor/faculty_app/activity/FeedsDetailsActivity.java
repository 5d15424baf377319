/*
 * Shows one FeedSwipeFragment page per preference row read from the local database, as tabs over a
 * ViewPager. It opens on the tab given by the "positionType" extra, and only that tab's fragment
 * receives the "positions" extra. Left and right arrow images step one page at a time and are
 * hidden on the first and last page. The database is opened and closed inside onCreate, so the
 * adapter works only from the list it was given.
 */
package in.telnodor.faculty_app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import lannezo.bravafen.com.R;

import com.google.android.material.tabs.TabLayout;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.database.localDb.LocalDB;
import in.telnodor.faculty_app.fragment.FeedSwipeFragment;
import in.telnodor.faculty_app.model.PreferencePOJO;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class FeedsDetailsActivity extends BaseActivity implements View.OnClickListener
{

    private Intent intent;
    /**
     * tabPosition is read again in ViewPagerAdapter.getItem to decide which page receives
     * "positions".
     */
    private int tabPosition = 0, positions = 0;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private ImageView left,right;
    private ViewPagerAdapter viewpagerAdapter;
    private static String today;
    private LocalDB DBLocal;
    Context context = this;
    CommonUtils commonUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feeds_details_activity);

        commonUtils = new CommonUtils(context);

        findViewById(R.id.imgHeaderLeftBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        today = String.valueOf(Calendar.getInstance().get(Calendar.DATE));
        DBLocal = new LocalDB(context);
        // Both preference reads below must come between this open and the close at the end of
        // onCreate.
        DBLocal.open();
        left=findViewById(R.id.img_left);
        right=findViewById(R.id.img_right);
        left.setOnClickListener(this);
        right.setOnClickListener(this);
        mTabLayout = findViewById(R.id.tabs);
        mViewPager = findViewById(R.id.viewpager);
        // The preference list is read once here; getCount and the page titles use this same list.
        viewpagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),DBLocal.getAllPerference());


        mViewPager.setAdapter(viewpagerAdapter);

        // Tab titles come from getPageTitle, which returns each preference's name.
        mTabLayout.setupWithViewPager(mViewPager);
        intent = getIntent();
        tabPosition = intent.getIntExtra("positionType", 0);
        positions = intent.getIntExtra("positions", 0);
        mViewPager.setCurrentItem(tabPosition);

        // Arrow visibility is set here and on each page change: the right arrow is hidden on the
        // last tab and the left arrow on the first.
        if(DBLocal.getAllPerference().size()==tabPosition+1){
            right.setVisibility(View.GONE);
        }else{
            right.setVisibility(View.VISIBLE);
        }
        if(tabPosition ==0){
            left.setVisibility(View.GONE);
        }else{
            left.setVisibility(View.VISIBLE);
        }

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                right.setVisibility(position + 1 == viewpagerAdapter.getCount() ? View.GONE : View.VISIBLE);
                left.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }
        });
        // Sets the same page again after the listener is attached.
        mViewPager.setCurrentItem(tabPosition);
        // Closing here is possible because the adapter already holds the list it needs.
        DBLocal.close();
    }


    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.img_left)
        {
            // Steps are relative to the page currently shown.
            mViewPager.setCurrentItem(mViewPager.getCurrentItem()-1);
        }else if (id == R.id.img_right)
        {
            // ViewPager clamps the target to the valid page range, so taps past either end stay on
            // the end page.
            mViewPager.setCurrentItem(mViewPager.getCurrentItem()+1);
        }
    }

    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<PreferencePOJO> mFragmentTitleList = new ArrayList<>();


        /**
         * Weak references keyed by page position, added in instantiateItem and removed in
         * destroyItem, so a page can be looked up without keeping its fragment alive.
         */
        private final SparseArray<WeakReference<Fragment>> instantiatedFragments = new SparseArray<>();

        public ViewPagerAdapter(FragmentManager manager, ArrayList<PreferencePOJO> mFragmentTitleList) {
            super(manager);
            this.mFragmentTitleList = mFragmentTitleList;
        }

        @Override
        public Fragment getItem(int position) {
            FeedSwipeFragment frag = new FeedSwipeFragment();
            Bundle bundle = new Bundle();
            // Example: with tabPosition 2 and positions 5, page 2 gets 5 and every other page gets
            // 0.
            if (position == tabPosition)
                bundle.putInt("positions", positions);
            else
                bundle.putInt("positions", 0);


            bundle.putString("name", mFragmentTitleList.get(position).getName());
            // The id is turned into a String by concatenation because the fragment reads it as a
            // string argument.
            bundle.putString("id", mFragmentTitleList.get(position).getId() + "");
            frag.setArguments(bundle);

            return frag;

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final Fragment fragment = (Fragment) super.instantiateItem(container, position);
            instantiatedFragments.put(position, new WeakReference<>(fragment));
            return fragment;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            instantiatedFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        /**
         * Returns null when the page was never created, was destroyed, or its fragment has been
         * garbage-collected.
         */
        public Fragment getFragment(final int position) {
            final WeakReference<Fragment> wr = instantiatedFragments.get(position);
            if (wr != null) {
                return wr.get();
            } else {
                return null;
            }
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
