/*
 * Supplies a new TestScannerFragment for each page, telling it only its page position, as a string
 * under "position". The page count comes from either the string items list or the deck's DataItem
 * list, depending on which constructor was used. Because getItemPosition returns POSITION_NONE,
 * every notifyDataSetChanged makes the pager recreate all of its pages.
 */
package in.telnodor.faculty_app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import in.telnodor.faculty_app.demo.BeginTheTest.TestScannerActvity;
import in.telnodor.faculty_app.demo.Decks.DataItem;
import in.telnodor.faculty_app.fragment.TestScannerFragment;
import in.telnodor.faculty_app.utils.ui.CustomViewPager;

import java.util.ArrayList;

public class TestScannerPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<DataItem> dataItemList = new ArrayList<>();
    private ArrayList<String> items = new ArrayList<>();
    private String deckResponseString = "";
    private TestScannerActvity testScannerActvity = null;
    private CustomViewPager viewPager;

    public TestScannerPagerAdapter(TestScannerActvity testScannerActvity, FragmentManager fm, String deckResponseString, ArrayList<DataItem> itemList, CustomViewPager viewPager) {
        super(fm);
        this.deckResponseString = deckResponseString;
        this.dataItemList = itemList;
        this.testScannerActvity = testScannerActvity;
        this.viewPager = viewPager;
    }

    public TestScannerPagerAdapter(TestScannerActvity testScannerActvity, FragmentManager fm, ArrayList<String> items, CustomViewPager viewPager) {
        super(fm);
        this.items = items;
        this.testScannerActvity = testScannerActvity;
        this.viewPager = viewPager;

    }

    @Override
    public Fragment getItem(int position) {

        // A new fragment is built on every call, and the position is passed as text, so the
        // fragment has to parse it back to a number.
        TestScannerFragment fragment = new TestScannerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("position", String.valueOf(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // A non-empty items list takes precedence. The deck constructor leaves items empty, so the
        // count becomes the size of dataItemList. If items is empty and dataItemList is null, the
        // count falls back to items.size(), which is 0.
        return items.isEmpty() && dataItemList != null ? dataItemList.size() : items.size();
    }

    /**
     * Reporting every fragment as gone forces the pager to rebuild all of its pages whenever the
     * data changes.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
