/*
 * Shows a faculty home feed of notifications, materials, surveys, questionnaires and video
 * conferences, read from the local TGenericContent table and refreshed through HomePresenter.
 * onCreateView wires the views and presenters and calls clearAndDownloadContent, which resets the
 * presenter's paging ids and asks for a first page. The presenter answers through
 * invalidateHomeAdapter, which rebuilds the adapter from the database, or through
 * invalidatePaginatedHomeAdapter, which appends newer pages. tGenericContentsResult keeps the full
 * list while filterByStatus hands the adapter a filtered copy. Row clicks open detail, result or
 * attachment screens, and forwarding runs through a follower picker, onActivityResult,
 * AddFollowerPresenter and onFollowerAdded.
 */
package in.telnodor.faculty_app.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.BaseFragment;
import in.telnodor.faculty_app.NewCollegeTab.pojo.CollegeNotificationItem;
import in.telnodor.faculty_app.activity.AnswdUnanswdActivity;
import in.telnodor.faculty_app.activity.AttachmentActivity;
import in.telnodor.faculty_app.activity.CreateFollowerActivity;
import in.telnodor.faculty_app.activity.CreateMaterialsActivity;
import in.telnodor.faculty_app.activity.CreateNotificationActivity;
import in.telnodor.faculty_app.activity.CreateVideoActivity;
import in.telnodor.faculty_app.activity.HomeContentDetailsActivity;
import in.telnodor.faculty_app.activity.QuestionnaireListActivity;
import in.telnodor.faculty_app.activity.ResendTestActivity;
import in.telnodor.faculty_app.activity.SurveyListActivity;
import in.telnodor.faculty_app.activity.SurveyResultsActivity;
import in.telnodor.faculty_app.activity.TakeTestActvtyWeb;
import in.telnodor.faculty_app.adapter.HomeAdapter;
import in.telnodor.faculty_app.contracts.AddFollowerContract;
import in.telnodor.faculty_app.contracts.HomeContract;
import in.telnodor.faculty_app.model.Unans.AnsUnsResp;
import in.telnodor.faculty_app.model.db.ListItem;
import in.telnodor.faculty_app.model.db.TAlert;
import in.telnodor.faculty_app.model.db.TGenericContent;
import in.telnodor.faculty_app.model.db.TQuestionnaire;
import in.telnodor.faculty_app.model.db.TSurvey;
import in.telnodor.faculty_app.model.db.gson_model.MaterialPOJO;
import in.telnodor.faculty_app.model.db.gson_model.NotificationPOJO;
import in.telnodor.faculty_app.model.db.gson_model.QuestionnairePOJO;
import in.telnodor.faculty_app.model.db.gson_model.SurveyPOJO;
import in.telnodor.faculty_app.popup.QuestionnaireTypeDialog;
import in.telnodor.faculty_app.popup.RollNumberUtils;
import in.telnodor.faculty_app.popup.SaveQuestionnaireDialog1;
import in.telnodor.faculty_app.popup.SaveSurveyDialog;
import in.telnodor.faculty_app.presenter.AddFollowerPresenter;
import in.telnodor.faculty_app.presenter.HomePresenter;
import in.telnodor.faculty_app.utils.ConstColumns;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.from_telnodor.EndlessRecyclerViewScrollListener;
import in.telnodor.faculty_app.utils.from_telnodor.SmileyLoadingView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements HomeContract.View, HomeAdapter.HomeCommunicator, AddFollowerContract.View {

    
    int i = 1;
    SimpleDateFormat df = null;
    String date_lt = "";
    /**
     * Root view kept across onCreateView calls; the load-more handlers and the callbacks look up
     * the footer views through it, so it must point at the current layout.
     */
    View view;
    BaseActivity baseActivity;
    HomeContract.Presenter presenter;
    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.tvEmpty)
    View tvEmpty;
    /**
     * Full, unfiltered feed list that filterByStatus reads from; it stays null until the first
     * invalidateHomeAdapter, which is why clearAndDownloadContent wraps its clear() in a try.
     */
    ArrayList<TGenericContent> tGenericContentsResult;
    @BindView(R.id.multiple_actions_down)
    FloatingActionMenu multiple_actions_down;
    /**
     * Replaced with a new instance on every full reload, so anything holding an older adapter
     * stops seeing updates.
     */
    public HomeAdapter adapter;
    @BindView(R.id.tvFilterStatus)
    TextView tvFilterStatus;
    /**
     * Copy of FILTER_STATUS taken when the user swipes to refresh, so invalidateHomeAdapter can
     * apply that filter again once the reload arrives.
     */
    private int status = 0;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    DataUtils dataUtils;
    AddFollowerContract.Presenter followerPresenter;
    @BindView(R.id.fabQuestionnaire)
    FloatingActionButton fabQuestionnaire;

    @BindView(R.id.viewFilter)
    View viewFilter;

    /**
     * Static, so every instance of this fragment shares it; filterByStatus writes it and the
     * swipe-refresh listener reads it.
     */
    public static int FILTER_STATUS = 0;

    /**
     * Read once in onCreateView; it chooses the questionnaire button's label and icon, and what
     * onClickQuestionnaire opens.
     */
    boolean isStudentAmbassador = false;

    boolean isPaginationActivated = false;
    int lastKnownPosition = 0;

    /**
     * Filter currently applied to this instance's adapter; 0 while the adapter shows the full list.
     */
    private int currentFilter = 0;

    private void updateQuestionnaireView() {
        fabQuestionnaire.setLabelText("Create a Test");
    }

    private void updateStudentAmbassadorView() {
        fabQuestionnaire.setLabelText("Edit Student");
        fabQuestionnaire.setImageResource(R.drawable.ic_user);
    }

    /**
     * Set to true by the refresh listener and never set back to false in this class, so after the
     * first swipe every full reload re-applies the saved status filter.
     */
    private boolean swipe_refresh = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A view kept from an earlier call is detached from its old parent before a new layout is
        // inflated to replace it.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }

        // Every setup step runs inside one try whose catch is empty, so a failure part way through
        // returns a view that may lack bindings, presenters or listeners.
        try {

            view = inflater.inflate(R.layout.fragement_home1, container, false);
            ButterKnife.bind(this, view);

            multiple_actions_down.setClosedOnTouchOutside(true);

            // The host activity must be a BaseActivity; the presenters, the dataUtils flag and the
            // database reads below all go through it.
            this.baseActivity = (BaseActivity) getActivity();
            presenter = new HomePresenter();
            presenter.init(this, baseActivity);
            this.followerPresenter = new AddFollowerPresenter();
            followerPresenter.init(this, baseActivity);

            isStudentAmbassador = (

                    baseActivity
            ).dataUtils.isStudentAmbassador();

            if (isStudentAmbassador) {
                updateStudentAmbassadorView();
            } else {
                updateQuestionnaireView();
            }

            // The first load starts before the refresh listener is attached, so a swipe cannot
            // begin until setup reaches that line.
            clearAndDownloadContent();

            swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    Log.d("SWIPE_REFRESH", "onRefresh: ");
                    // The swipe spinner is hidden at once because clearAndDownloadContent shows
                    // its own progress dialog for the reload.
                    swipe_refresh_layout.setRefreshing(false);
                    status = FILTER_STATUS;
                    clearAndDownloadContent();
                    swipe_refresh = true;

                }
            });


            // Today's date, formatted with the default locale and time zone as a four-digit year,
            // month and day joined by hyphens, is saved under empty_date_gte in the getDate
            // preferences file.
            SharedPreferences sharedPreferences = baseActivity.getSharedPreferences("getDate", Context.MODE_PRIVATE);
            Date date = Calendar.getInstance().getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String currentDateTime = dateFormat.format(date);
            sharedPreferences.edit().putString("empty_date_gte", currentDateTime).apply();

            Log.d("XCXCV", "onCreateView: "+sharedPreferences.getString("empty_date_gte", "")+" "+currentDateTime);

        } catch (Exception e) {
        }
        return view;
    }

    /**
     * Starts a full reload from scratch: it empties the visible list, clears the date_gte
     * preference, blanks all five max ids on the presenter and shows a progress dialog. It then
     * requests a first page; the presenter's answer comes back through invalidateHomeAdapter. The
     * casts need presenter to be the HomePresenter created in onCreateView.
     */
    public void clearAndDownloadContent() {
        Log.d("MYTAGS", "clearAndDownloadContent: called");
        try {
            tGenericContentsResult.clear();
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
        SharedPreferences sharedPreferences = baseActivity.getSharedPreferences("getDate", Context.MODE_PRIVATE);
        // date_gte is cleared here, so the empty-feed branch of invalidateHomeAdapter reads back
        // an empty string unless something else writes it in between.
        sharedPreferences.edit().putString("date_gte", "").apply();
        ((HomePresenter) presenter).notification_max_id = "";
        ((HomePresenter) presenter).survey_max_id = "";
        ((HomePresenter) presenter).material_max_id = "";
        ((HomePresenter) presenter).questionnaire_max_id = "";
        ((HomePresenter) presenter).video_max_id = "";
        HashMap<String, String> stringStringHashMap = new HashMap<>();

        baseActivity.showProgressDialog();

        Log.d("MYTAGS", "onLoad First  notificatoin =" + ((HomePresenter) presenter).notification_max_id + ((HomePresenter) presenter).material_max_id);
        // Mode 1 with empty params is also what the load-more handler sends; the only other call
        // in this class uses mode 0 together with delta_days.
        presenter.fetchNMSQ(stringStringHashMap, 1);
    }

    /**
     * Ignores its argument and rebuilds everything from the TGenericContent rows in the database:
     * a new list, a new adapter, a new layout manager and a new scroll listener. When the table is
     * empty it shows the empty view and asks the presenter for a wider fetch.
     */
    @Override
    public void invalidateHomeAdapter(ArrayList<TGenericContent> arrayListTGenericContents) {

        Log.d("FILTERSTATUS", "invalidateHomeAdapter: ");

        // Closes the progress dialog opened by clearAndDownloadContent or by onActivityResult
        // before the reload.
        baseActivity.dismissProgressDialog();

        try {
            if (swipe_refresh_layout.isRefreshing())
                swipe_refresh_layout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Stops and hides the load-more footer that onLoadMore may have shown; this has its
            // own try so that a missing footer does not prevent the rebuild.
            try {
                ((SmileyLoadingView) view.findViewById(R.id.progressLoadMore)).stop();
                view.findViewById(R.id.relLoadMore).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Rows come in whatever order retrieveAll returns them; only the pages appended later
            // are sorted here.
            final TGenericContent[] arrTGenericContents = new TGenericContent().retrieveAll(baseActivity.dbManager.getReadableDatabase());

            tGenericContentsResult = new ArrayList<>();
            tGenericContentsResult.addAll(Arrays.asList(arrTGenericContents));
            adapter = new HomeAdapter(baseActivity, tGenericContentsResult,
                    HomeFragment.this, rvData, tvEmpty);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity);
            rvData.setLayoutManager(linearLayoutManager);
            rvData.setAdapter(adapter);
            // The new adapter holds the full list, so the per-instance filter goes back to 0,
            // while the static FILTER_STATUS keeps its last value.
            currentFilter = 0;
            SharedPreferences sharedPreferences = baseActivity.getSharedPreferences("getDate", Context.MODE_PRIVATE);

            if (tGenericContentsResult.size() > 0) {
                rvData.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            } else {
                // Reads the date_gte preference into date_lt, which clearAndDownloadContent will
                // just have set to an empty string.
                date_lt = sharedPreferences.getString("date_gte", "");
                HashMap<String, String> params = new HashMap<>();
                // Passed as the string "100"; this fetch uses mode 0, unlike the first-page and
                // load-more calls.
                params.put("delta_days", "100");
                rvData.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                presenter.fetchNMSQ(params, 0);
            }

            // Each reload adds a fresh listener bound to the new layout manager; clearing first
            // stops older listeners from firing extra fetches alongside it.
            rvData.clearOnScrollListeners();
            rvData.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount) {
                    try {
                        // load the next page only while some content type still has a max id to page from
                        if (!(TextUtils.isEmpty(((HomePresenter) presenter).notification_max_id) && TextUtils.isEmpty(((HomePresenter) presenter).material_max_id) && TextUtils.isEmpty(((HomePresenter) presenter).survey_max_id) && TextUtils.isEmpty(((HomePresenter) presenter).questionnaire_max_id) && TextUtils.isEmpty(((HomePresenter) presenter).video_max_id))) {

                            ((SmileyLoadingView) HomeFragment.this.view.findViewById(R.id.progressLoadMore)).start();
                            // The footer is shown before the request goes out; both invalidate
                            // callbacks hide it again.
                            HomeFragment.this.view.findViewById(R.id.relLoadMore).setVisibility(View.VISIBLE);
                            HashMap<String, String> stringStringHashMap = new HashMap<>();

                            // page and totalItemsCount are not passed on; the only paging state is
                            // the max ids held on the presenter.
                            presenter.fetchNMSQ(stringStringHashMap, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onScrolledEdited(RecyclerView recyclerView, int dx, int dy) {
                    // Because && binds tighter than ||, any downward scroll (dy > 0) hides the
                    // menu button, while an upward scroll hides it only if it is shown; for
                    // example dy=5 always hides it and dy=-5 hides it only when isShown() is true.
                    if (dy > 0 || dy < 0 && multiple_actions_down.isShown()) {
                        multiple_actions_down.hideMenuButton(true);
                    }


                }

                @Override
                public void onScrollStateChangedEdited(RecyclerView recyclerView, int newState) {
                    // The menu button comes back once scrolling stops, so it is hidden only while
                    // the list is moving.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        multiple_actions_down.showMenuButton(true);
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Re-applies the filter saved at swipe time; for example, with Survey chosen,
        // FILTER_STATUS is 2, onRefresh copies it to status, and after the reload
        // filterByStatus(2, -1) limits the list to surveys again, so it matches tvFilterStatus,
        // which still reads Survey.
        if (swipe_refresh) {
            Log.d("FILTERSTATUS", "invalidateHomeAdapter: "+swipe_refresh+" "+status);
            filterByStatus(status, -1);
        }
    }


    /**
     * Handles the later pages: the incoming items are sorted newest first and appended to the end
     * of the full list, and the items already there are not re-sorted. With a filter active, the
     * filtered copy is rebuilt so the new items show up in it; an empty page changes nothing.
     */
    @Override
    public void invalidatePaginatedHomeAdapter(ArrayList<TGenericContent> arrayListTGenericContents) {


        Log.d("FILTERSTATUS", "invalidatePaginatedHomeAdapter: ");

        baseActivity.dismissProgressDialog();

        try {
            if (swipe_refresh_layout.isRefreshing())
                swipe_refresh_layout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            try {
                ((SmileyLoadingView) view.findViewById(R.id.progressLoadMore)).stop();
                view.findViewById(R.id.relLoadMore).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Collections.sort(arrayListTGenericContents, new Comparator<TGenericContent>() {
                @Override
                public int compare(TGenericContent tGenericContent, TGenericContent tGenericContent1) {
                    // Comparing the second item to the first gives descending order; an item with
                    // updated_at_ms 2000 comes before one with 1000.
                    return Long.valueOf(tGenericContent1.getUpdated_at_ms()).compareTo(Long.valueOf(tGenericContent.getUpdated_at_ms()));
                }
            });
            if (arrayListTGenericContents.size() > 0) {
                rvData.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
                // If no full load has happened yet the list is still null, the
                // NullPointerException is caught below and the page is dropped.
                tGenericContentsResult.addAll(arrayListTGenericContents);
                if (currentFilter != 0)
                    filterByStatus(currentFilter, -1);
                else
                    adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("LIST", "invalidatePaginatedHomeAdapter: end result list" + tGenericContentsResult.size());
    }

    /**
     * When the read fails and the TAlert table is empty, the status code is shown in a dialog;
     * otherwise the feed is rebuilt from whatever the database already holds. The empty list
     * passed in is ignored by invalidateHomeAdapter.
     */
    @Override
    public void onReadFailed(boolean isSuccess, String statusCode, String response) {

        baseActivity.dismissProgressDialog();

        try {
            if (new TAlert().retrieveAll(baseActivity.dbManager.getReadableDatabase()).length == 0)
                DialogUtils.showNotifyDialog(baseActivity, statusCode, null);
            else {
                invalidateHomeAdapter(new ArrayList<TGenericContent>());
            }
        } catch (Exception e) {
            Log.d("FAILEDPARSE", "parse_failed   onReadFailed error " + e.getMessage());
            e.printStackTrace();
            // Reached when the database read or the dialog itself throws; a generic parse_failed
            // message is shown instead.
            DialogUtils.showNotifyDialog(baseActivity, baseActivity.getString(R.string.parse_failed), null);

        }
    }

    @Override
    public void sendparam(String notification_max_id) {
        Log.d("MYTAGS", "sendparam: " + notification_max_id);
        ((HomePresenter) presenter).notification_max_id = notification_max_id;
    }

    @OnClick(R.id.viewFilter)
    public void onClickFilter() {
        Log.d("FILTERSTATUS", "onMenuItemClick: nbvnbvbnv ");
        // The popup is anchored to the filter view. Its items map to filter codes 0 to 4; code 5,
        // for videos, exists in filterByStatus but has no entry in this menu.
        PopupMenu popup = new PopupMenu(baseActivity, viewFilter);
        //Inflating the Popup using xml file
        popup.getMenuInflater()
                .inflate(R.menu.filter_menu, popup.getMenu());

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                Log.d("FILTERSTATUS", "onMenuItemClick: ");
                if (item.getItemId() == R.id.filterAll) {
                    filterByStatus(0, -1);
                    // The label is set only after filtering, and only for the menu ids listed
                    // here; any other item leaves both the list and the label unchanged.
                    tvFilterStatus.setText("All");
                } else if (item.getItemId() == R.id.filterNotification) {
                    filterByStatus(1, -1);
                    tvFilterStatus.setText("Notification");
                } else if (item.getItemId() == R.id.filterSurvey) {
                    filterByStatus(2, -1);
                    tvFilterStatus.setText("Survey");
                } else if (item.getItemId() == R.id.filterMaterial) {
                    filterByStatus(3, -1);
                    tvFilterStatus.setText("Material");
                } else if (item.getItemId() == R.id.filterQuestionnaire) {
                    filterByStatus(4, -1);
                    tvFilterStatus.setText("Questionnaire");
                }
                return true;
            }
        });

        popup.show(); //showing popup menu


    }


    /**
     * Rebuilds the adapter's list from tGenericContentsResult. Code 0 keeps every item; codes 1 to
     * 5 keep items whose notification, survey, material, questionnaire or video id is positive;
     * any other code yields an empty list. An item with more than one positive id passes more than
     * one of these filters.
     */
    public void filterByStatus(int status, int status2) {
        try {
            // Sets both the shared static filter, which swipe refresh reads, and this instance's
            // filter, which pagination reads.
            FILTER_STATUS = status;
            currentFilter = status;
            // A new list is built each time so that tGenericContentsResult stays complete and a
            // later filter change can widen the view again.
            ArrayList<TGenericContent> filtered = new ArrayList<>();
            for (TGenericContent tGenericContent : tGenericContentsResult) {
                if (status == 0) {
                    filtered.add(tGenericContent);
                } else if (status == 1) {
                    if (tGenericContent.getId_notification() > 0)
                        filtered.add(tGenericContent);

                } else if (status == 2) {
                    if (tGenericContent.getId_survey() > 0)
                        filtered.add(tGenericContent);
                } else if (status == 3) {
                    if (tGenericContent.getId_material() > 0)
                        filtered.add(tGenericContent);
                } else if (status == 4) {
                    if (tGenericContent.getId_questionnaire() > 0)
                        filtered.add(tGenericContent);
                } else if (status == 5) {
                    if (tGenericContent.getId_video() > 0)
                        filtered.add(tGenericContent);
                }
            }
            adapter.setLsTGenericContents(filtered);
            adapter.notifyDataSetChanged();
            // Switches between the list and the empty view according to the adapter's new
            // contents.
            baseActivity.funcUtils.decideEmptyView(baseActivity, rvData, tvEmpty);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void updateColumnEvaluation(String columnId, CollegeNotificationItem collegeNotificationItem) {

    }


    @Override
    public void updateColumnResultsRelease(String columnId, CollegeNotificationItem collegeNotificationItem) {

    }

    /**
     * position refers to the adapter's current, possibly filtered, list. The row's JSON is parsed
     * as a QuestionnairePOJO only to read its doe, which is converted from the yyyy-MM-dd HH:mm:ss
     * format to milliseconds for the details screen.
     */
    @Override
    public void onClickEvent(int position) {
        TGenericContent tGenericContent = adapter.getItem(position);


        int questionnaireId = tGenericContent.getId_questionnaire();


        String Tag = tGenericContent.getGeneric_content();
        QuestionnairePOJO questionnairePOJO = new Gson().fromJson(Tag, QuestionnairePOJO.class);

        Intent i = new Intent(baseActivity, HomeContentDetailsActivity.class);
        i.putExtra("id_tGenericContent", tGenericContent.get_id());
        i.putExtra("questionaire_id", questionnaireId);
        i.putExtra("doe", DialogUtils.getMSfromDate(questionnairePOJO.getDoe(), "yyyy-MM-dd HH:mm:ss"));
        // Started through the activity rather than the fragment, so the result for request code
        // 432 reaches the activity's onActivityResult.
        baseActivity.startActivityForResult(i, 432);
    }

    /**
     * Same path as onClickEvent, but for video rows: the video id goes in the questionaire_id
     * extra and the end time comes from parsing the same JSON as a ListItem.
     */
    @Override
    public void onClickEventVideoSubmitted(int position) {
        TGenericContent tGenericContent = adapter.getItem(position);


        int questionnaireId = tGenericContent.getId_video();


        String Tag = tGenericContent.getGeneric_content();
        QuestionnairePOJO questionnairePOJO = new Gson().fromJson(Tag, QuestionnairePOJO.class);
        ListItem listItem = new Gson().fromJson(Tag, ListItem.class);

        Intent i = new Intent(baseActivity, HomeContentDetailsActivity.class);
        i.putExtra("id_tGenericContent", tGenericContent.get_id());
        i.putExtra("questionaire_id", questionnaireId);
        i.putExtra("doe", DialogUtils.getMSfromDate(listItem.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
        baseActivity.startActivityForResult(i, 432);
    }

    /**
     * Passes the raw JSON of the row to the resend screen, together with the id list minus its
     * last character; for example "3,7," becomes "3,7". getIds must not be empty, because
     * substring(0, -1) throws and nothing here catches it.
     */
    @Override
    public void onClickResend(int position, String getIds) {
        TGenericContent tGenericContent = adapter.getItem(position);


        int questionnaireId = tGenericContent.getId_questionnaire();


        String tag = tGenericContent.getGeneric_content();
        QuestionnairePOJO questionnairePOJO = new Gson().fromJson(tag, QuestionnairePOJO.class);


        Intent i = new Intent(baseActivity, ResendTestActivity.class);
        i.putExtra("content", tag);
        String getIdModified = getIds.substring(0, getIds.length() - 1);
        i.putExtra("getIds", getIdModified);
        Log.d("IDDDDDDD", "onClickResend: ResendTest " + position + "  " + getIdModified);
        baseActivity.startActivityForResult(i, 432);


    }

    /**
     * Questionnaire rows ask the presenter for the unanswered count, which returns through
     * startAnsUnansActivity; all other rows open the same details screen as onClickEvent.
     */
    @Override
    public void onClickEvent1(int position) {
        TGenericContent tGenericContent = adapter.getItem(position);


        int questionnaireId = tGenericContent.getId_questionnaire();


        String Tag = tGenericContent.getGeneric_content();
        QuestionnairePOJO questionnairePOJO = new Gson().fromJson(Tag, QuestionnairePOJO.class);


        if (tGenericContent.getId_questionnaire() > 0) {
            presenter.getUnAnsweredCount(questionnaireId, "Test", Tag);
        } else {
            Intent i = new Intent(baseActivity, HomeContentDetailsActivity.class);
            i.putExtra("id_tGenericContent", tGenericContent.get_id());
            i.putExtra("questionaire_id", questionnaireId);
            i.putExtra("doe", DialogUtils.getMSfromDate(questionnairePOJO.getDoe(), "yyyy-MM-dd HH:mm:ss"));
            baseActivity.startActivityForResult(i, 432);
        }

    }

    /**
     * Checks notification, then material, then questionnaire, and the first positive id decides
     * the action. Notification and material file URLs are copied into a JSON array string for the
     * attachment viewer, so an empty URL list opens nothing; survey and video rows do nothing at
     * all.
     */
    @Override
    public void onClickAttachment(int position) {
        TGenericContent tGenericContent = adapter.getItem(position);
        baseActivity.dataUtils.setAmplitude(false, "Document_Viewed");

        if (tGenericContent.getId_notification() > 0) {
            try {
                String Tag = tGenericContent.getGeneric_content();
                NotificationPOJO notificationPOJO = new Gson().fromJson(Tag, NotificationPOJO.class);
                if (notificationPOJO.getFileUrl().size() > 0) {
                    JSONArray oArray = new JSONArray();
                    List<String> fileUrl = notificationPOJO.getFileUrl();
                    for (int i = 0; i < fileUrl.size(); i++)
                        oArray.put(fileUrl.get(i));
                    Intent intent = new Intent(baseActivity, AttachmentActivity.class);
                    intent.putExtra("content", oArray.toString());
                    startActivity(intent);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (tGenericContent.getId_material() > 0) {

            try {
                String Tag = tGenericContent.getGeneric_content();
                MaterialPOJO materialPOJO = new Gson().fromJson(Tag, MaterialPOJO.class);
                if (materialPOJO.getFileUrl().size() > 0) {
                    JSONArray oArray = new JSONArray();
                    List<String> fileUrl = materialPOJO.getFileUrl();
                    for (int i = 0; i < fileUrl.size(); i++)
                        oArray.put(fileUrl.get(i));
                    Intent intent = new Intent(baseActivity, AttachmentActivity.class);
                    intent.putExtra("content", oArray.toString());
                    startActivity(intent);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (tGenericContent.getId_questionnaire() > 0) {
            try {
                String Tag = tGenericContent.getGeneric_content();
                presenter.getUnAnsweredCount(tGenericContent.getId_questionnaire(), "Test", Tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * If the response parses and its data list is empty, nothing opens. A count of 1 sets AnsUnans
     * to true and a count of 2 sets it to false; any other count leaves the extra unset. Parse and
     * other errors are caught and only logged.
     */
    @Override
    public void startAnsUnansActivity(String resp, int count, String content) {

        try {
            AnsUnsResp ansUnsResp = new Gson().fromJson(resp, AnsUnsResp.class);
            if (ansUnsResp != null)
                if (ansUnsResp.getData().size() == 0) return;
            Intent i = new Intent(baseActivity, AnswdUnanswdActivity.class);
            i.putExtra("content", content);
            i.putExtra("resp", resp);
            if (count == 1) {
                i.putExtra("AnsUnans", true);
            } else if (count == 2) {
                i.putExtra("AnsUnans", false);
            }
            this.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClickQuesionnaireDetails(int position) {
        TGenericContent tGenericContent = adapter.getItem(position);
        int questionnaireId = -1;
        try {

            questionnaireId = tGenericContent.getId_questionnaire();

            Intent intent = new Intent(baseActivity, TakeTestActvtyWeb.class);
            intent.putExtra("testORresult", "Result");
            intent.putExtra("id", questionnaireId);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickSurveyDetails(int position) {
        TGenericContent tGenericContent = adapter.getItem(position);
        int surveyId = -1;
        try {
            surveyId = tGenericContent.getId_survey();
            Intent intent = new Intent(baseActivity, SurveyResultsActivity.class);
            intent.putExtra("id_tGenericContent", tGenericContent.get_id());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void updateResultReleaseTimeSuccess(int position, String updateText) {

    }

    @Override
    public void updateResultReleaseTimeFailed(String error) {

    }

    @Override
    public void ShowResults(String error) {

    }

    //---------- Forward Contents --------//

    @Override
    public void onClickContentForward(final int viewId) {
        String title = "";
        int currentInt = 0;
        TGenericContent genericContent = adapter.getItem(viewId);


        if (genericContent.getId_notification() > 0) {
            currentInt = INTENT_FORWARD_NOTIFICATION;
            // The static card type is read later in onFollowerAdded to choose which analytics
            // event to record.
            ConstColumns.aCardViewType = currentInt;
            try {
                String Tag = genericContent.getGeneric_content();
                NotificationPOJO notificationPOJO = new Gson().fromJson(Tag, NotificationPOJO.class);
                CURRENT_ID = notificationPOJO.getId();
                title = notificationPOJO.getTitle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (genericContent.getId_material() > 0) {
            currentInt = INTENT_FORWARD_MATERIAL;
            ConstColumns.aCardViewType = currentInt;
            try {
                String Tag = genericContent.getGeneric_content();
                MaterialPOJO materialPOJO = new Gson().fromJson(Tag, MaterialPOJO.class);
                CURRENT_ID = materialPOJO.getId();
                title = materialPOJO.getTitle();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (genericContent.getId_survey() > 0) {
            currentInt = INTENT_FORWARD_SURVEY;
            ConstColumns.aCardViewType = currentInt;
            try {
                String Tag = genericContent.getGeneric_content();
                SurveyPOJO notificationPOJO = new Gson().fromJson(Tag, SurveyPOJO.class);
                CURRENT_ID = notificationPOJO.getId();
                title = notificationPOJO.getName();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (genericContent.getId_questionnaire() > 0) {
            currentInt = INTENT_FORWARD_QUESTIONNAIRE;
            ConstColumns.aCardViewType = currentInt;
            try {
                String Tag = genericContent.getGeneric_content();
                QuestionnairePOJO notificationPOJO = new Gson().fromJson(Tag, QuestionnairePOJO.class);
                CURRENT_ID = notificationPOJO.getId();
                title = notificationPOJO.getName();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (genericContent.getId_video() > 0) {
            currentInt = INTENT_FORWARD_VIDEOCONFERENCE;
            ConstColumns.aCardViewType = currentInt;
            try {
                String Tag = genericContent.getGeneric_content();
                // Video rows are parsed with QuestionnairePOJO as well, and only getId and getName
                // are taken from it.
                QuestionnairePOJO notificationPOJO = new Gson().fromJson(Tag, QuestionnairePOJO.class);
                CURRENT_ID = notificationPOJO.getId();
                title = notificationPOJO.getName();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        Intent intent1 = new Intent(getActivity(), CreateFollowerActivity.class);
        intent1.putExtra("title", title);
        // Started on the fragment, so the picker's result returns to this fragment's
        // onActivityResult with the request code chosen above.
        startActivityForResult(intent1, currentInt);
    }


    /**
     * Request codes for the forward flow; onActivityResult maps each one back to the id parameter
     * name and the AddFollower endpoint of its content type.
     */
    int INTENT_FORWARD_NOTIFICATION = 431;
    int INTENT_FORWARD_MATERIAL = 432;
    int INTENT_FORWARD_SURVEY = 433;
    int INTENT_FORWARD_QUESTIONNAIRE = 434;
    int INTENT_FORWARD_VIDEOCONFERENCE = 435;

    /**
     * The id of the content being forwarded; it has to remain set from onClickContentForward until
     * onActivityResult reads it.
     */
    int CURRENT_ID = 0;

    /**
     * Only questionnaire rows trigger a request; the JSON is parsed before that check regardless
     * of the row type.
     */
    @Override
    public void onClickAnsweredCount(int position) {
        TGenericContent tGenericContent = adapter.getItem(position);
        baseActivity.dataUtils.setAmplitude(false, "Document_Viewed");
        String Tag = tGenericContent.getGeneric_content();
        QuestionnairePOJO questionnairePOJO = new Gson().fromJson(Tag, QuestionnairePOJO.class);

        if (tGenericContent.getId_questionnaire() > 0) {
            try {
                presenter.getAnsweredCount(tGenericContent.getId_questionnaire(), "Test", Tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Records one event by name and then a second event whose text is a JSON object holding
     * meet_url and vc_id. It then opens the link with the package fixed by setPackage, falling
     * back to any app that handles VIEW.
     */
    @Override
    public void onClickJoinMeeting(String meet_url, int vcId) {
        Log.d("CVBFDGG", "onClickJoinMeeting:  ");
        baseActivity.dataUtils.setAmplitude(false, "Faculty_Join_Video_Conference");

        JSONObject object = new JSONObject();
        try {
            object.put("meet_url", meet_url);
            object.put("vc_id", vcId);
            baseActivity.dataUtils.setAmplitude(false, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(meet_url));
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        browserIntent.setPackage("com.android.chrome");
        try {
            baseActivity.startActivity(browserIntent);
        } catch (ActivityNotFoundException ex) {
            // Chrome is not available: clear the package so any app handling
            // the VIEW action can open the link
            browserIntent.setPackage(null);
            // If no app at all handles the URL, this second call throws ActivityNotFoundException,
            // which is not caught here.
            baseActivity.startActivity(browserIntent);
        }
    }


    /**
     * Request code 54321 is shared by every create flow, and a successful result triggers a full
     * reload. Any other request code with RESULT_OK is treated as a follower-picker result: for
     * example 432 with content "[12,15]" sends material_id=CURRENT_ID and
     * college_account_id="[12,15]" to the material AddFollower endpoint.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 54321) {
            if (resultCode == Activity.RESULT_OK)
                clearAndDownloadContent();
        } else {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Logging the extra directly means a missing content extra throws here and
                    // skips the request; the catch below swallows the error.
                    Log.d("Receiver", data.getStringExtra("content"));
                    HashMap<String, String> stringStringHashMap = new HashMap<>();
                    String url = "";
                    if (requestCode == INTENT_FORWARD_NOTIFICATION) {
                        stringStringHashMap.put("notification_id", CURRENT_ID + "");
                        url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_Notification_AddFollower);
                    } else if (requestCode == INTENT_FORWARD_MATERIAL) {
                        stringStringHashMap.put("material_id", CURRENT_ID + "");
                        url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_Material_AddFollower);
                    } else if (requestCode == INTENT_FORWARD_SURVEY) {
                        stringStringHashMap.put("survey_id", CURRENT_ID + "");
                        url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_survey_AddFollower);
                    } else if (requestCode == INTENT_FORWARD_QUESTIONNAIRE) {
                        stringStringHashMap.put("questionnaire_id", CURRENT_ID + "");
                        url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_questionnaire_AddFollower);
                    } else if (requestCode == INTENT_FORWARD_VIDEOCONFERENCE) {
                        stringStringHashMap.put("videoConference_id", CURRENT_ID + "");
                        url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_videoconference_AddFollower);
                    }

                    String result = data.getStringExtra("content");

                    // Parsing both checks the picker's result and re-serializes it; text that is
                    // not a JSON array throws before the progress dialog is shown.
                    JSONArray jsonArray = new JSONArray(result);


                    stringStringHashMap.put("college_account_id", jsonArray.toString());
                    // The dialog is dismissed in onFollowerAdded.
                    baseActivity.showProgressDialog();

                    followerPresenter.addFollower(stringStringHashMap, "Test", url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }


    @OnClick(R.id.fabGNotification)
    public void onClickFABNotification() {
        multiple_actions_down.close(true);
        // All create screens use request code 54321, so returning with RESULT_OK from any of them
        // reloads the feed.
        startActivityForResult(new Intent(baseActivity, CreateNotificationActivity.class), 54321);
    }

    @OnClick(R.id.fabGMaterials)
    public void onClickFABMaterial() {
        multiple_actions_down.close(true);
        startActivityForResult(new Intent(baseActivity, CreateMaterialsActivity.class), 54321);
    }

    @OnClick(R.id.fabGVideoConference)
    public void onClickVideoConference() {
        baseActivity.dataUtils.setAmplitude(false, "Create_Video_Conference");
        multiple_actions_down.close(true);
        startActivityForResult(new Intent(baseActivity, CreateVideoActivity.class), 54321);
    }


    /**
     * With no surveys saved locally, SaveSurveyDialog is shown first and the survey list opens
     * when it completes; otherwise the list opens directly.
     */
    @OnClick(R.id.fabSurvey)
    public void onClickFABSurvey() {
        multiple_actions_down.close(true);
        try {
            if (new TSurvey().retrieveAll(baseActivity.dbManager.getReadableDatabase()).length == 0) {
                new SaveSurveyDialog(baseActivity, new BaseDialog.BaseDialogCommunicator() {
                    @Override
                    public void onCompleted() {
                        Intent i = new Intent(baseActivity, SurveyListActivity.class);
                        startActivityForResult(i, 54321);
                    }
                }, null).show();
            } else {
                startActivityForResult(new Intent(baseActivity, SurveyListActivity.class), 54321);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Student ambassadors get the roll-number dialog. Everyone else picks between an existing
     * test, which opens the web test screen in Test mode, and a new one, which follows the same
     * save-first-if-empty pattern as surveys using the TQuestionnaire table.
     */
    @OnClick(R.id.fabQuestionnaire)
    public void onClickQuestionnaire() {
        multiple_actions_down.close(true);
        try {

            if (!isStudentAmbassador) {

                new QuestionnaireTypeDialog(baseActivity, new QuestionnaireTypeDialog.QuestionnaireTypeCommunicator() {
                    @Override
                    public void onExistingQuestionnaireSelected() {

                        Log.d("PPPPOPOPO", "onExistingQuestionnaireSelected: ");


                        Intent intent = new Intent(baseActivity, TakeTestActvtyWeb.class).putExtra("testORresult", "Test");
                        startActivityForResult(intent, 54321);
                    }

                    @Override
                    public void onNewQuestionnaireSelected() {
                        if (new TQuestionnaire().retrieveAll(baseActivity.dbManager.getReadableDatabase()).length == 0) {
                            new SaveQuestionnaireDialog1(baseActivity, new BaseDialog.BaseDialogCommunicator() {
                                @Override
                                public void onCompleted() {
                                    Intent i = new Intent(baseActivity, QuestionnaireListActivity.class);
                                    startActivityForResult(i, 54321);
                                }
                            }, null).show();
                        } else {
                            Intent i = new Intent(baseActivity, QuestionnaireListActivity.class);
                            startActivityForResult(i, 54321);
                        }
                    }
                }

                ).show();
            } else {
                new RollNumberUtils(baseActivity).showDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();

            Log.d("PPPPOPOPO", "onExistingQuestionnaireSelected: "+e.getMessage());

        }
    }


    /**
     * Only successful calls are handled past the dialog dismissal. The analytics event depends on
     * the card type set in onClickContentForward, and questionnaire and video forwards record
     * none. A true success field shows the server message or a default toast. Otherwise the server
     * message is used only when dataUtils.isEmpty reports the status code as empty; in every other
     * case a generic failure dialog is shown.
     */
    @Override
    public void onFollowerAdded(boolean isSuccess, String statusCode, String response) {
        baseActivity.dismissProgressDialog();
        if (isSuccess) {
            try {
                JSONObject object = new JSONObject(response);

                if (ConstColumns.aCardViewType == INTENT_FORWARD_MATERIAL) {
                    baseActivity.dataUtils.setAmplitude(false, "Document_Comment");
                } else if (ConstColumns.aCardViewType == INTENT_FORWARD_QUESTIONNAIRE) {

                } else if (ConstColumns.aCardViewType == INTENT_FORWARD_SURVEY) {
                    baseActivity.dataUtils.setAmplitude(false, "Feedback_Comment");
                } else if (ConstColumns.aCardViewType == INTENT_FORWARD_NOTIFICATION) {
                    baseActivity.dataUtils.setAmplitude(false, "Notification_Comment");
                }

                if (object.has("success") && object.getBoolean("success")) {
                    String msg;
                    if (object.has("message"))
                        msg = object.getString("message");
                    else
                        msg = "Follower(s) added successfully!";
                    DialogUtils.showToast(baseActivity, msg);
                } else {
                    String msg;
                    if (baseActivity.dataUtils.isEmpty(statusCode) && object.has("message"))
                        msg = object.getString("message");
                    else
                        msg = "Failed to add Follower(s)";
                    DialogUtils.showNotifyDialog(baseActivity, msg, null);
                }

            } catch (Exception e) {
                Log.d("FAILEDPARSE", "parse_failed   onFollowerAAdded error " + e.getMessage());
                e.printStackTrace();
                DialogUtils.showToast(baseActivity, getString(R.string.parse_failed));
            }
        }
    }

    @Override
    public void showDialog(String actionName) {

    }
}
