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
    private ArrayList<String> itemm = new ArrayList<>();
    private String deckResponseString = "";
    private TestScannerActvity flashCardsActvity = null;
    private CustomViewPager viewPager;

    public TestScannerPagerAdapter(TestScannerActvity flashCardsActvity, FragmentManager fm, String deckResponseString, ArrayList<DataItem> itemList, CustomViewPager viewPager) {
        super(fm);
        this.deckResponseString = deckResponseString;
        this.dataItemList = itemList;
        this.flashCardsActvity = flashCardsActvity;
        this.viewPager = viewPager;
    }

    public TestScannerPagerAdapter(TestScannerActvity flashCardsActvity, FragmentManager fm, ArrayList<String> items, CustomViewPager viewPager) {
        super(fm);
        this.itemm = items;
        this.flashCardsActvity = flashCardsActvity;
        this.viewPager = viewPager;

    }

    @Override
    public Fragment getItem(int position) {

        TestScannerFragment fragment = new TestScannerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("position", String.valueOf(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return itemm.isEmpty() && dataItemList != null ? dataItemList.size() : itemm.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
