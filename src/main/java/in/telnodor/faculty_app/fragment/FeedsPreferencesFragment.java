/*
 * Builds a three-column grid of feed categories, each with its subcategories under a sticky
 * header, and marks the subcategories already chosen in the local store. Setup first collects the
 * ids of stored preferences with a non-empty selected value, then asks the presenter for the
 * top-level categories. onCatDownloaded parses them and starts a chain: downloadSubCats requests
 * the subcategories of one category at a time, indexed by currentCategoryIndex, and
 * onSubCatDownloaded records the result, advances the index and asks for the next. When the index
 * passes the last category, or when any step fails, the progress dialog is dismissed and the grid
 * is built from what was gathered.
 */
package in.telnodor.faculty_app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lannezo.bravafen.com.R;

import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;
import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.adapter.FeedPreferencesAdapterNew;
import in.telnodor.faculty_app.contracts.FeedPreferenceContract;
import in.telnodor.faculty_app.database.localDb.LocalDB;
import in.telnodor.faculty_app.model.PreferencePOJO;
import in.telnodor.faculty_app.model.db.gson_model.FeedCategory;
import in.telnodor.faculty_app.model.db.gson_model.FeedMasterCategory;
import in.telnodor.faculty_app.presenter.FeedPreferencePresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedsPreferencesFragment extends BaseFragment implements FeedPreferenceContract.View {
    private LocalDB DBLocal;
    FeedPreferenceContract.Presenter presenter;
    BaseActivity baseActivity;
    FeedPreferencesAdapterNew adapter;
    /**
     * Ids of subcategories already chosen; onSubCatDownloaded marks a subcategory selected when
     * its id is here. Duplicates added by a repeated setup do not change the contains results.
     */
    ArrayList<Integer> lstExPreferences = new ArrayList<>();
    @BindView(R.id.rv)
    RecyclerView rv;
    View view;
    /**
     * Top-level categories from the last fetch, in response order; the chain walks them by index.
     */
    ArrayList<FeedCategory> feedCategories = new ArrayList<>();
    /**
     * One entry per category that had at least one subcategory; this is the list the adapter
     * shows.
     */
    ArrayList<FeedMasterCategory> feedMasterCategories = new ArrayList<>();
    /**
     * Cursor of the subcategory chain; it is reset to 0 for each new category list, and only one
     * subcategory request is outstanding at a time.
     */
    int currentCategoryIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier call is removed from its old parent; a fresh view is
        // inflated below either way.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.fragment_feeds_home, container, false);
            ButterKnife.bind(this, view);
            baseActivity = (BaseActivity) getActivity();
            presenter = new FeedPreferencePresenter();
            presenter.init(this, baseActivity);
            // Must run before the fetch so that the chosen ids are ready when the subcategories
            // arrive.
            assignExPreferences();
            // The dialog stays up across the whole chain and is dismissed only when the chain ends
            // or fails.
            baseActivity.showProgressDialog();
            // An empty parameter map is sent; the reply comes back through onCatDownloaded.
            presenter.fetchCats(new HashMap<String, String>());
        } catch (Exception ignored) {
        }
        return view;
    }

    private void assignExPreferences() {
        DBLocal = new LocalDB(baseActivity);
        DBLocal.open();
        ArrayList<PreferencePOJO> preferencePOJOArrayList = DBLocal.getAllPerference();
        DBLocal.close();
        for (PreferencePOJO preferencePOJO : preferencePOJOArrayList) {
            // Any non-empty selected value counts as chosen, whatever its content.
            if (!baseActivity.dataUtils.isEmpty(preferencePOJO.getSelected())) {
                lstExPreferences.add(preferencePOJO.getId());
            }
        }
    }

    public void invalidateFeedCats() {
        try {
            // 3 is the column count of the grid.
            final StickyHeaderGridLayoutManager layoutManager = new StickyHeaderGridLayoutManager(3);

            // Headers overlap the item below by the shadow size, so their shadow falls on the
            // content.
            layoutManager.setHeaderBottomOverlapMargin(getResources().getDimensionPixelSize(R.dimen.header_shadow_size));
            rv.setLayoutManager(layoutManager);
            // The adapter receives the list that the chain has built up.
            adapter = new FeedPreferencesAdapterNew(baseActivity, feedMasterCategories);
            // Removals finish at once without animation; returning false tells the animator there
            // is nothing pending to run.
            rv.setItemAnimator(new DefaultItemAnimator() {
                @Override
                public boolean animateRemove(RecyclerView.ViewHolder holder) {
                    dispatchRemoveFinished(holder);
                    return false;
                }
            });
            rv.setAdapter(adapter);
            rv.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCatDownloaded(boolean processSuccess, String errorMsg, String json) {
        try {
            if (processSuccess) {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.getBoolean("success")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    feedCategories.clear();
                    // Resetting the cursor restarts the chain at the first category, and
                    // downloadSubCats then clears the previous grid data.
                    currentCategoryIndex = 0;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        FeedCategory cat = new Gson().fromJson(obj.toString(), FeedCategory.class);
                        feedCategories.add(cat);
                    }
                    // Starts the chain; the progress dialog stays open until it finishes.
                    downloadSubCats();
                } else {
                    baseActivity.dismissProgressDialog();
                    String errorMessage = errorMsg;
                    // The message is chosen in this order: the server's message field, then the
                    // presenter's error text, then a fixed fallback.
                    if (jsonObject.has("message")) {
                        errorMessage = jsonObject.getString("message");
                    } else if (baseActivity.dataUtils.isEmpty(errorMessage)) {
                        errorMessage = "Invalid Feed Categories!";
                    }
                    DialogUtils.showNotifyDialog(baseActivity, errorMessage, null);
                }
            } else {
                baseActivity.dismissProgressDialog();
                DialogUtils.showNotifyDialog(baseActivity, errorMsg, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            baseActivity.dismissProgressDialog();
            DialogUtils.showNotifyDialog(baseActivity, baseActivity.getString(R.string.parse_failed), null);
        }
    }

    private void downloadSubCats() {
        // The list is cleared only at the start of a chain, so results from earlier steps
        // accumulate.
        if (currentCategoryIndex == 0) {
            feedMasterCategories.clear();
        }
        if (currentCategoryIndex < feedCategories.size()) {
            HashMap<String, String> params = new HashMap<>();
            // The category id is converted to a string for the request map.
            params.put("parent_id", feedCategories.get(currentCategoryIndex).getId() + "");
            presenter.fetchSubCats(params);
        } else {
            // End of the chain: with three categories this branch runs on the fourth call, when
            // the index equals 3.
            baseActivity.dismissProgressDialog();
            invalidateFeedCats();
        }
    }

    @Override
    public void onSubCatDownloaded(boolean processSuccess, String errorMsg, String json) {
        try {
            if (processSuccess) {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.getBoolean("success")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    ArrayList<FeedCategory> subCategories = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        FeedCategory subCat = new Gson().fromJson(obj.toString(), FeedCategory.class);
                        // The selection flag is set explicitly both ways, so each subcategory's
                        // flag reflects only the stored ids.
                        if (lstExPreferences.contains(subCat.getId())) {
                            subCat.setSelected(true);
                        } else {
                            subCat.setSelected(false);
                        }
                        subCategories.add(subCat);
                    }
                    FeedMasterCategory masterCategory = new FeedMasterCategory();
                    masterCategory.setFeedCategory(feedCategories.get(currentCategoryIndex));
                    masterCategory.setFeedSubCategories(subCategories);
                    // A category with no subcategories is left out of the grid, but the cursor
                    // still advances past it.
                    if (masterCategory.getFeedSubCategories().size() > 0) {
                        feedMasterCategories.add(masterCategory);
                    }
                    currentCategoryIndex++;
                    // Continues the chain; each callback triggers the next request until the index
                    // reaches the end.
                    downloadSubCats();
                } else {
                    baseActivity.dismissProgressDialog();
                    String errorMessage = errorMsg;
                    if (jsonObject.has("message")) {
                        errorMessage = jsonObject.getString("message");
                    } else if (baseActivity.dataUtils.isEmpty(errorMessage)) {
                        errorMessage = "Invalid Feed Sub Categories!";
                    }
                    // On failure the chain stops, and the grid is built from the categories
                    // gathered so far before the message is shown.
                    invalidateFeedCats();
                    DialogUtils.showNotifyDialog(baseActivity, errorMessage, null);
                }
            } else {
                baseActivity.dismissProgressDialog();
                invalidateFeedCats();
                DialogUtils.showNotifyDialog(baseActivity, errorMsg, null);
            }
        } catch (Exception e) {
            // A parse error, such as a missing data field, ends the chain the same way, with a
            // generic parse-failed message.
            e.printStackTrace();
            baseActivity.dismissProgressDialog();
            invalidateFeedCats();
            DialogUtils.showNotifyDialog(baseActivity, baseActivity.getString(R.string.parse_failed), null);
        }
    }
}
