/*
 * Supplies the pages of a flash-card pager, one FlashCardsFragment per DataItem, each built on
 * demand with its own arguments.
 */
package in.telnodor.faculty_app.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import in.telnodor.faculty_app.activity.FlashCardsActvity;
import in.telnodor.faculty_app.demo.Decks.DataItem;
import in.telnodor.faculty_app.fragment.FlashCardsFragment;
import in.telnodor.faculty_app.utils.ui.CustomViewPager;

import java.util.ArrayList;

import org.parceler.Parcels;

public class FlashCardsPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<DataItem> dataItemList =  new ArrayList<>();
    private FlashCardsActvity flashCardsActvity ;
    private String deckResponseString ;
    private CustomViewPager viewPager;

    public FlashCardsPagerAdapter(FlashCardsActvity flashCardsActvity, FragmentManager fm, String deckResponse, ArrayList<DataItem> dataItemList, CustomViewPager viewPager) {
        super(fm);
        this.deckResponseString = deckResponse;
        // The caller's list replaces the initial empty one and is used by reference for both
        // getCount and getItem.
        this.dataItemList = dataItemList;
        this.flashCardsActvity = flashCardsActvity ;
        this.viewPager = viewPager ;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each page gets the full deck response string, its own DataItem wrapped by Parceler, and
        // its index, all under fixed argument keys.
        FlashCardsFragment fragment = new FlashCardsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("deckResponse", deckResponseString);
        bundle.putParcelable("deckItem", Parcels.wrap(dataItemList.get(position)));
        bundle.putInt("position", position);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        return dataItemList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so no
        // page keeps old arguments after the list changes.
        return POSITION_NONE;
    }
}
