/*
 * Shows a leaderboard of students passed in as JSON: the first three names go on a trophy podium
 * and the full list goes in a RecyclerView where at most one row is selected. getInstance packs
 * the page name and the list into arguments, and onCreateView unpacks them and calls
 * initializeView, which builds either the list state or the empty state. Tapping the sort row
 * opens a popup rebuilt from selectedSortByOption and the direction flags. Picking an item runs
 * one of four in-place sorts, each of which flips its flag, refreshes the header label and icon,
 * and records the chosen option.
 */
package com.bravafen.analytics.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravafen.analytics.R;
import com.bravafen.analytics.databinding.AnalyticsLeaderBoardFragmentBinding;
import com.bravafen.analytics.ui.adapter.AnalyticsLeaderboardListAdapter;
import com.bravafen.analytics.ui.models.remote.assesment.LeaderboardModel;
import com.bravafen.analytics.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

@SuppressLint("UseCompatLoadingForDrawables")
public class AnalyticsLeaderBoardFragment extends Fragment {
    static String TAG = "LeaderBoard_";
    /**
     * The list travels as a Gson JSON string, so the fragment reads back new objects and its
     * selection and sorting never touch the caller's list.
     */
    private static final String KEY_PAGE_NAME = "page_name", KEY_DATA="data";

    /**
     * "participation" in any letter case makes participation the primary sort key; any other
     * value, including this empty default, makes it performance.
     */
    String pageName="";
    ArrayList<LeaderboardModel> leaderboardModels = new ArrayList<>();
    AnalyticsLeaderBoardFragmentBinding binding;
    Context context;
    Utils utils;
    PowerMenu powerMenu;
    /**
     * Current sort key: 1 for participation or performance, 2 for name, 3 for roll number.
     * addSortingMenuItem uses it to choose which menu item shows a direction icon and starts
     * selected.
     */
    int selectedSortByOption;
    /**
     * Each flag tells its sort method which direction to apply next and is flipped afterwards.
     * Only the page's primary flag is set in initializeView; the name and roll number flags start
     * false.
     */
    boolean isParticipationASEC, isPerformanceASEC, isNameASEC, isRollNoASEC;

    /**
     * onCreateView expects both arguments in the form written here, and it replaces
     * leaderboardModels with whatever Gson parses from the data string.
     */
    public static AnalyticsLeaderBoardFragment getInstance(String pageName, ArrayList<LeaderboardModel> leaderboardModels) {
        AnalyticsLeaderBoardFragment fragment = new AnalyticsLeaderBoardFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PAGE_NAME, pageName);
        Gson gson = new Gson();
        args.putString(KEY_DATA, gson.toJson(leaderboardModels));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = AnalyticsLeaderBoardFragmentBinding.inflate(inflater, container, false);
        context = getActivity();
        utils = new Utils(context);

        if (getArguments() != null) {
            pageName = getArguments().getString(KEY_PAGE_NAME, "");
            String dataLb = getArguments().getString(KEY_DATA, "");
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type at runtime, so Gson builds
            // LeaderboardModel objects instead of untyped maps.
            leaderboardModels =
                    gson.fromJson(dataLb, new TypeToken<ArrayList<LeaderboardModel>>(){}.getType());
        }

        initializeView();

        return binding.getRoot();
    }

    public void initializeView(){

        // With data, the three animations play, the trophy is fully opaque, and the sort row and
        // list are shown. Without data, the animations pause, the trophy is dimmed to 25%, and
        // only the no-data text is shown.
        if(leaderboardModels.size()>0) {
            binding.lottieAnimationCelebrate1.playAnimation();
            binding.lottieAnimationCelebrate2.playAnimation();
            binding.lottieAnimationCelebrate3.playAnimation();
            binding.llTrophy.setAlpha(1);
            // The names are cleared first and then filled only for positions that exist, so a
            // two-item list leaves the third name blank. They follow the order received and are
            // not refreshed by later sorts.
            binding.tvStudentName1.setText("");
            binding.tvStudentName2.setText("");
            binding.tvStudentName3.setText("");
            binding.llSorting.setVisibility(View.VISIBLE);
            binding.rvLeaderBoard.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);

            if(leaderboardModels.size()>0)
                binding.tvStudentName1.setText(leaderboardModels.get(0).getStudentName());
            if(leaderboardModels.size()>1)
                binding.tvStudentName2.setText(leaderboardModels.get(1).getStudentName());
            if(leaderboardModels.size()>2)
                binding.tvStudentName3.setText(leaderboardModels.get(2).getStudentName());

            AnalyticsLeaderboardListAdapter adapter = new AnalyticsLeaderboardListAdapter(context, leaderboardModels,
                    new AnalyticsLeaderboardListAdapter.LeaderboardListItemClickListener() {
                        @Override
                        public void onListItemClick(int itemPosition) {
                            // The tapped row toggles and every other row is cleared. Tapping row 2
                            // while row 0 is selected selects 2 and clears 0; tapping row 2 again
                            // leaves nothing selected.
                            for(int i=0; i<leaderboardModels.size(); i++){
                                if(i==itemPosition && !leaderboardModels.get(i).isSelected()){
                                    //List item select
                                    Log.i(TAG, "List item selected!");
                                    leaderboardModels.get(i).setSelected(true);
                                } else{
                                    //List item unselected
                                    leaderboardModels.get(i).setSelected(false);
                                }
                            }
                            binding.rvLeaderBoard.getAdapter().notifyDataSetChanged();
                        }
                    });
            binding.rvLeaderBoard.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.rvLeaderBoard.setAdapter(adapter);
        } else{
            binding.lottieAnimationCelebrate1.pauseAnimation();
            binding.lottieAnimationCelebrate2.pauseAnimation();
            binding.lottieAnimationCelebrate3.pauseAnimation();
            binding.llTrophy.setAlpha(0.25f);
            binding.tvStudentName1.setText("");
            binding.tvStudentName2.setText("");
            binding.tvStudentName3.setText("");
            // INVISIBLE keeps the row's space in the layout, and an invisible view receives no
            // taps. This keeps the sort methods, which call getAdapter() on a list that has no
            // adapter in this branch, from running.
            binding.llSorting.setVisibility(View.INVISIBLE);
            binding.rvLeaderBoard.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }


        // This runs in both branches and marks the primary key as current with the ascending icon,
        // but the list itself is not sorted here.
        if(pageName.equalsIgnoreCase("participation")) {
            isParticipationASEC = true;
            setSortingNameIcon("Participation",true);
        }else {
            isPerformanceASEC = true;
            setSortingNameIcon("Performance",true);
        }
        selectedSortByOption = 1;

        binding.llSorting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSortingPopup(view);
            }
        });

    }

    /**
     * Sorts in place by overall participation, in the direction given by isParticipationASEC, then
     * flips the flag. Starting from true, the first tap gives 40, 75, 90 and leaves the flag
     * false, so the header shows the descending icon and the next tap gives 90, 75, 40.
     */
    private void doParticipationSorting() {
        if(isParticipationASEC){
            Collections.sort(leaderboardModels, new Comparator<LeaderboardModel>() {
                @Override
                public int compare(LeaderboardModel o1, LeaderboardModel o2) {
                    return Double.compare(o1.getOverallParticipation(), o2.getOverallParticipation());
                }
            });
            isParticipationASEC=false;
        }else{
            Collections.sort(leaderboardModels, new Comparator<LeaderboardModel>() {
                @Override
                public int compare(LeaderboardModel o1, LeaderboardModel o2) {
                    return Double.compare(o2.getOverallParticipation(), o1.getOverallParticipation());
                }
            });
            isParticipationASEC=true;
        }
        binding.rvLeaderBoard.getAdapter().notifyDataSetChanged();
        setSortingNameIcon("Participation",isParticipationASEC);
        selectedSortByOption = 1;
    }

    /**
     * Follows the participation pattern, keyed on overall performance. Both record option 1
     * because a page offers only one of them.
     */
    private void doPerformanceSorting() {
        if(isPerformanceASEC){
            Collections.sort(leaderboardModels, new Comparator<LeaderboardModel>() {
                @Override
                public int compare(LeaderboardModel o1, LeaderboardModel o2) {
                    return Double.compare(o1.getOverallPerformance(), o2.getOverallPerformance());
                }
            });
            isPerformanceASEC=false;
        }else{
            Collections.sort(leaderboardModels, new Comparator<LeaderboardModel>() {
                @Override
                public int compare(LeaderboardModel o1, LeaderboardModel o2) {
                    return Double.compare(o2.getOverallPerformance(), o1.getOverallPerformance());
                }
            });
            isPerformanceASEC=true;
        }
        binding.rvLeaderBoard.getAdapter().notifyDataSetChanged();
        setSortingNameIcon("Performance",isPerformanceASEC);
        selectedSortByOption = 1;
    }

    /**
     * When isNameASEC is true, the comparator swaps its arguments for Z to A order. Otherwise it
     * sorts A to Z, ignoring case, so "adam" comes before "Beth". The flag starts false, so the
     * first tap gives A to Z. Names must be non-null because compareToIgnoreCase is called on
     * them.
     */
    private void doNameSorting() {
        if(isNameASEC) {
            Collections.sort(leaderboardModels, new Comparator<LeaderboardModel>() {
                @Override
                public int compare(LeaderboardModel o1, LeaderboardModel o2) {
                    return o2.getStudentName().compareToIgnoreCase(o1.getStudentName());
                }
            });
            isNameASEC=false;
        }else{
            Collections.sort(leaderboardModels, new Comparator<LeaderboardModel>() {
                @Override
                public int compare(LeaderboardModel o1, LeaderboardModel o2) {
                    return o1.getStudentName().compareToIgnoreCase(o2.getStudentName());
                }
            });
            isNameASEC=true;
        }
        binding.rvLeaderBoard.getAdapter().notifyDataSetChanged();
        setSortingNameIcon("Name",isNameASEC);
        selectedSortByOption = 2;
    }

    /**
     * Roll numbers compare as text, so "10" comes before "9" in ascending order. Direction
     * handling matches doNameSorting.
     */
    private void doRollNoSorting() {
        if(isRollNoASEC) {
            Collections.sort(leaderboardModels, new Comparator<LeaderboardModel>() {
                @Override
                public int compare(LeaderboardModel o1, LeaderboardModel o2) {
                    return o2.getStudentRollNumber().compareToIgnoreCase(o1.getStudentRollNumber());
                }
            });
            isRollNoASEC=false;
        }else{
            Collections.sort(leaderboardModels, new Comparator<LeaderboardModel>() {
                @Override
                public int compare(LeaderboardModel o1, LeaderboardModel o2) {
                    return o1.getStudentRollNumber().compareToIgnoreCase(o2.getStudentRollNumber());
                }
            });
            isRollNoASEC=true;
        }
        binding.rvLeaderBoard.getAdapter().notifyDataSetChanged();
        setSortingNameIcon("RollNo",isRollNoASEC);
        selectedSortByOption = 3;
    }

    /**
     * A new popup is built on every tap so its items match the current option and directions. The
     * field keeps the latest popup so the item listener can dismiss it.
     */
    @SuppressLint("InflateParams")
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void showSortingPopup(View view) {
        View titleView = LayoutInflater.from(context).inflate(R.layout.analytics_sorting_title, null);

        powerMenu = new PowerMenu.Builder(context)
                .setHeaderView(titleView)
                .setLifecycleOwner(this)
                .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(ContextCompat.getColor(context, R.color.btn_bg_clicking))
                .setTextGravity(Gravity.START)
                .setMenuColorResource(R.color.text_white_color)
                .setSelectedEffect(false)
                .setShowBackground(true)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.btn_bg_light))
                .setOnMenuItemClickListener(new OnMenuItemClickListener<PowerMenuItem>() {
                    @Override
                    public void onItemClick(int position, PowerMenuItem item) {
                        // These positions match the fixed order from addSortingMenuItem: 0 is the
                        // primary metric, 1 is name, 2 is roll number.
                        if(position==0){
                            if(pageName.equalsIgnoreCase("participation")) {
                                doParticipationSorting();
                            }else {
                                doPerformanceSorting();
                            }
                        } else if (position==1){
                            doNameSorting();
                        } else if (position==2){
                            doRollNoSorting();
                        }
                        powerMenu.dismiss();
                    }
                })
                .setAutoDismiss(true)
                .build();

        addSortingMenuItem(powerMenu);
        powerMenu.setIconSize(20);
        // The popup drops below the sort row, shifted 70 pixels left.
        powerMenu.showAsDropDown(view, -70, 0 );
    }

    /**
     * Always yields three items in the order primary metric, Name, RollNo, which keeps the click
     * handler's positions valid. The current option's item goes in at its fixed index with a
     * direction icon and is marked selected; the others get the placeholder icon. For option 2,
     * for example, the primary item is appended, Name is inserted at index 1 and RollNo is
     * appended at index 2.
     */
    private void addSortingMenuItem(PowerMenu powerMenu) {
        if(selectedSortByOption==1){
            if(pageName.equalsIgnoreCase("participation")) {
                if(isParticipationASEC) powerMenu.addItem(0, new PowerMenuItem("Participation", R.drawable.ic_sort_ascending_20, true));
                else powerMenu.addItem(0, new PowerMenuItem("Participation", R.drawable.ic_sort_descending_20, true));
            }else {
                if(isPerformanceASEC) powerMenu.addItem(0, new PowerMenuItem("Performance", R.drawable.ic_sort_ascending_20, true));
                else powerMenu.addItem(0, new PowerMenuItem("Performance", R.drawable.ic_sort_descending_20, true));
            }
            powerMenu.addItem(new PowerMenuItem("Name", R.drawable.ic_sort_dummy, false));
            powerMenu.addItem(new PowerMenuItem("RollNo", R.drawable.ic_sort_dummy, false));
        } else if (selectedSortByOption==2){
            if(pageName.equalsIgnoreCase("participation")) powerMenu.addItem(new PowerMenuItem("Participation", R.drawable.ic_sort_dummy, false));
            else powerMenu.addItem(new PowerMenuItem("Performance", R.drawable.ic_sort_dummy, false));

            if(isNameASEC) powerMenu.addItem(1, new PowerMenuItem("Name", R.drawable.ic_sort_ascending_20, true));
            else powerMenu.addItem(1, new PowerMenuItem("Name", R.drawable.ic_sort_descending_20, true));

            powerMenu.addItem(new PowerMenuItem("RollNo", R.drawable.ic_sort_dummy, false));
        } else if (selectedSortByOption==3){
            if(pageName.equalsIgnoreCase("participation")) powerMenu.addItem(new PowerMenuItem("Participation", R.drawable.ic_sort_dummy, false));
            else {
                powerMenu.addItem(new PowerMenuItem("Performance", R.drawable.ic_sort_dummy, false));
            }
            powerMenu.addItem(new PowerMenuItem("Name", R.drawable.ic_sort_dummy, false));

            if(isRollNoASEC) powerMenu.addItem(2, new PowerMenuItem("RollNo", R.drawable.ic_sort_ascending_20, true));
            else powerMenu.addItem(2, new PowerMenuItem("RollNo", R.drawable.ic_sort_descending_20, true));
        }
    }

    /**
     * The icon is chosen from isASEC and tinted with the menu text colour.
     */
    private void setSortingNameIcon(String name, boolean isASEC){
        binding.tvSortingName.setText(name);
        if(isASEC) binding.ivLbSorting.setImageResource(R.drawable.ic_sort_ascending_20);
        else binding.ivLbSorting.setImageResource(R.drawable.ic_sort_descending_20);
        binding.ivLbSorting.setColorFilter(ContextCompat.getColor(context, R.color.btn_bg_clicking));
    }


}
