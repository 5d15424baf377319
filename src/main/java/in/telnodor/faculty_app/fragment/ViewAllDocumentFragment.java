/*
 * Shows the learning documents of one unit in a list and opens follow-up screens from it.
 * newInstance stores the id as an argument. onCreateView builds a presenter and a bearer token,
 * wires the views, and after a 500 ms delay asks the presenter for that unit's content. The
 * presenter answers through the view callbacks: loadLearningContent fills the adapter and switches
 * between the list and the no-data views, while the error callbacks raise an alert dialog. Unit
 * selection depends on respSubjectTree, which only loadAdapterView sets, so that method must run
 * before any unit is picked.
 */
package in.telnodor.faculty_app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.FlashCardsActvity;
import in.telnodor.faculty_app.activity.ReportActivity;
import in.telnodor.faculty_app.adapter.LearingDocsAdapterHome;
import in.telnodor.faculty_app.contracts.HomeModuleContract;
import in.telnodor.faculty_app.interfaces.CategorySelectionListner;
import in.telnodor.faculty_app.interfaces.TextSelectionListner;
import in.telnodor.faculty_app.interfaces.TopicSelectionListner;
import in.telnodor.faculty_app.interfaces.UnitSelectionListner;
import in.telnodor.faculty_app.model.subjecttreeResponse.IsParentOfItem;
import in.telnodor.faculty_app.model.subjecttreeResponse.Response;
import in.telnodor.faculty_app.model.unitResponse.ContentItem;
import in.telnodor.faculty_app.model.unitResponse.DecksItem;
import in.telnodor.faculty_app.presenter.HomeModulePresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the selection listener interfaces so it can pass itself to the list adapter and
 * receive row, unit, topic and category events from it.
 */
public class ViewAllDocumentFragment extends Fragment implements View.OnClickListener, HomeModuleContract.View,
        UnitSelectionListner, TopicSelectionListner, TextSelectionListner, CategorySelectionListner {
    private static final String TAG = ViewAllDocumentFragment.class.getSimpleName();
    private View rootView;
    private BaseActivity baseActivity;
    /**
     * Created and initialised in onCreateView; every server request in this class goes through it,
     * so no request can be made before the view is created.
     */
    private HomeModuleContract.Presenter preseneter;
    private Context context;
    /**
     * Parsed from the bundled subjecttree raw resource in loadAdapterView; loadContentData
     * dereferences it without a null check.
     */
    private Response respSubjectTree;
    /**
     * The last unit content parsed in loadLearningContent; onTextSelected indexes its content list
     * by the clicked row position.
     */
    private in.telnodor.faculty_app.model.unitResponse.Response responseUnitContent;
    private int mSelectedUnitId = 0;
    /**
     * Index into the subjects of the first semester, not an id; set by onCategorySelected and used
     * by loadSubjectList.
     */
    private int mSubjectSelected = 0;
    private ProgressBar progress;
    private int mSubjectId;
    /**
     * Sent as the last argument of getUnitContent; stays 0 until loadSubjectList reads it from a
     * subject.
     */
    private int mSubSemesterId = 0;
    /**
     * Holds "Bearer " followed by the stored user token, built once in onCreateView.
     */
    private String TOKEN = "";
    /**
     * Id of the selected subject as text, passed to the adapter on every refresh.
     */
    private String sub_id = "";
    private TextView tv_learing_content, tv_learing_content_copyright, tvNoData;
    private RecyclerView rcvLearningContent;
    private in.telnodor.faculty_app.model.subjectsResponse.Response responseHome;
    List<ContentItem> contentItems = new ArrayList<>();
    List<DecksItem> decksItems = new ArrayList<>();
    private ImageView ivHome, ivHomeOne, ivNoRecord, ic_move_back;
    private LinearLayout llPracticeTest, llFeedback, llLearningContent;
    private LearingDocsAdapterHome learingDocsAdapter;
    /**
     * Text form of the last unit chosen through onUnitSelected; empty until then, and passed to
     * the adapter with each refresh.
     */
    private String unit_id = "";
    private DrawerLayout drawerLayout;
    TextView tvLoading;
    private int AmpDeck_id = 0;
    /**
     * Set inside the loadContentData loop to each unit id it scans, so it ends as the matching
     * unit, or the last unit when none matches.
     */
    private int AmpUnit_id = 0;

    /**
     * These three type names are compared case-insensitively with each tree item's type in
     * getGrandTopic.
     */
    private static final String TYPE_GTOPIC = "GTopic";
    private static final String TYPE_GSUBTOPIC = "GSubtopic";
    private static final String TYPE_GGRANDTOPIC = "GGrandtopic";

    /**
     * Stores the id as a string under "subject_id"; onCreateView parses it with Integer.parseInt
     * and treats it as a unit id, so a non-numeric value throws there, and a missing key falls
     * back to "0".
     */
    public static ViewAllDocumentFragment newInstance(String subject_id) {
        Bundle args = new Bundle();
        args.putString("subject_id", subject_id);
        ViewAllDocumentFragment fragment = new ViewAllDocumentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_view_all_document, null, false);
        this.context = getActivity();
        // The cast requires the host activity to be a BaseActivity; the token and the error
        // strings are read from it.
        baseActivity = (BaseActivity) getActivity();
        preseneter = new HomeModulePresenter();
        // The presenter is initialised before the token is read, and initializeControlls runs
        // before the delayed post because that post is scheduled on tvLoading.
        preseneter.init(this, baseActivity);
        TOKEN = "Bearer " + baseActivity.dataUtils.getUserToken();
        initializeControlls();

        // The "subject_id" argument is used as the unit id for the first content request.
        final int unitId = Integer.parseInt(getArguments().getString("subject_id", "0"));
        // The runnable runs on the main thread 500 ms later and re-reads the token at that moment;
        // any exception from the request is printed and swallowed, which leaves the loading text
        // showing.
        tvLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    String token = "Bearer " + baseActivity.dataUtils.getUserToken();
                    preseneter.getUnitContentNew(token, unitId);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);

        return rootView;
    }

    /**
     * Must run after inflation, since every lookup goes through rootView. Only the practice-test
     * and feedback rows get this click listener.
     */
    private void initializeControlls() {
        progress = rootView.findViewById(R.id.progress);
        tv_learing_content = rootView.findViewById(R.id.tv_learing_content);
        tv_learing_content_copyright = rootView.findViewById(R.id.tv_learing_content_copyright);
        tvNoData = rootView.findViewById(R.id.tvNoData);
        tvLoading = rootView.findViewById(R.id.tv_loading);
        rcvLearningContent = rootView.findViewById(R.id.rcvLearningContent);
        drawerLayout = rootView.findViewById(R.id.drawer_layout);
        ivHome = rootView.findViewById(R.id.ivHome);
        ivHomeOne = rootView.findViewById(R.id.ivHomeOne);
        ivNoRecord = rootView.findViewById(R.id.ivNoRecord);

        llPracticeTest = rootView.findViewById(R.id.llPracticeTest);
        llFeedback = rootView.findViewById(R.id.llFeedback);
        llLearningContent = rootView.findViewById(R.id.llLearningContent);

        llPracticeTest.setOnClickListener(this);
        llFeedback.setOnClickListener(this);

        initializeRecyclerViews();

        // The loading text stays visible until showDocsView hides it after content arrives.
        tvLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up a vertical list with a divider line. Nested scrolling is turned off so the list
     * scrolls with its parent.
     */
    private void initializeRecyclerViews() {
        LinearLayoutManager learningLayoutManager = new LinearLayoutManager(getActivity());
        learningLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvLearningContent.setLayoutManager(learningLayoutManager);
        rcvLearningContent.setNestedScrollingEnabled(false);


        // divider line
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rcvLearningContent.getContext(),
                learningLayoutManager.getOrientation());
        rcvLearningContent.addItemDecoration(dividerItemDecoration);


        // The adapter starts with null data in mode 1 and this fragment as its listener;
        // refreshData in loadLearningContent supplies the real rows.
        learingDocsAdapter = new LearingDocsAdapterHome(context, null, null, 1, this);
        learingDocsAdapter.setFromViewAll(true);
        rcvLearningContent.setAdapter(learingDocsAdapter);
    }


    /**
     * ErrorLoadingData, SessionExpired and UpdateError all end in the same alert dialog;
     * UpdateError uses the connection-failed string as its message.
     */
    @Override
    public void ErrorLoadingData(String msg) {
        showDilog(msg);
    }

    @Override
    public void SessionExpired(String msg) {
        showDilog(msg);
    }

    @Override
    public void UpdateError() {
        showDilog(baseActivity.getString(R.string.connection_failed));
    }

    /**
     * Ignores its argument and parses the bundled subject tree instead. It then selects the first
     * unit and looks up that unit's child items. For example, top-level units with ids 7 and 9
     * give mSelectedUnitId 7.
     */
    @Override
    public void loadAdapterView(String jsonResponse) {
        String SubjectTree = loadJSONFromAssetSubjectsTree();
        Gson gson = new Gson();

        respSubjectTree = gson.fromJson(SubjectTree, Response.class);
        List<IsParentOfItem> isParentOfItems = new ArrayList<>();
        isParentOfItems.clear();

        List<IsParentOfItem> isParentOfItems1 = respSubjectTree.getSubjectTree().getIsParentOf();
        // An empty top-level list leaves mSelectedUnitId unchanged, and the loop below then finds
        // nothing.
        if (isParentOfItems1 != null && isParentOfItems1.size() > 0) {
            if (isParentOfItems1 != null) {
                mSelectedUnitId = isParentOfItems1.get(0).getUnitId(); // select first unit on load
            }
        }

        isParentOfItems.clear();
        for (int i = 0; i < isParentOfItems1.size(); i++) {
            int mUnitId = respSubjectTree.getSubjectTree().getIsParentOf().get(i).getUnitId();
            if (mSelectedUnitId == mUnitId) {
                isParentOfItems = respSubjectTree.getSubjectTree().getIsParentOf().get(i).getIsParentOf();
                break;
            }
        }

    }

    // Joins the codes of all items of the given type with commas; "0" when there are none.
    private String getGrandTopic(List<IsParentOfItem> items, String type) {
        String gtopic = "";
        Log.d("bhgvfcdx", "getGrandTopic: "+items.toString());
        try {
            for (IsParentOfItem isparent : items) {
                if (isparent == null) {
                    continue;
                }

                if (isparent.getType() == null) {
                    continue;
                }

                if (!isparent.getType().equalsIgnoreCase(type)) {
                    continue;
                }


                // Worked example: with items typed GTopic "A", GSubtopic "B" and GTopic "C", and
                // type "gtopic", the result is "A,C". Items that are null or have a null type are
                // skipped.
                if (gtopic.length() == 0) {
                    gtopic = isparent.getCode();
                } else {
                    gtopic += "," + isparent.getCode();
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            // An exception raised inside the loop gives the same "0" result as finding no match.
            return "0";
        }
        if (gtopic.length() == 0) {
            gtopic = "0";
        }

        return gtopic;

    }

    /**
     * Makes the item's unit the selected one and finds that unit's children in the subject tree.
     * It then requests the unit content, with the codes of each topic level joined by commas. When
     * no unit id matches, the child list stays empty and all three code strings become "0". For
     * example, children GGrandtopic "G1" and GTopic "T1", "T2" send "G1", "0" and "T1,T2".
     */
    private void loadContentData(IsParentOfItem item) {
        mSelectedUnitId = item.getUnitId();
        List<IsParentOfItem> isParentOfItems = new ArrayList<>();
        isParentOfItems.clear();

        List<IsParentOfItem> isParentOfItems1 = respSubjectTree.getSubjectTree().getIsParentOf();

        isParentOfItems.clear();
        for (int i = 0; i < isParentOfItems1.size(); i++) {
            int mUnitId = respSubjectTree.getSubjectTree().getIsParentOf().get(i).getUnitId();
            AmpUnit_id=mUnitId;
            if (mSelectedUnitId == mUnitId) {
                isParentOfItems = respSubjectTree.getSubjectTree().getIsParentOf().get(i).getIsParentOf();
                break;
            }
        }
        List<IsParentOfItem> isParentOfItems2 = isParentOfItems;

        preseneter.getUnitContent(TOKEN, mSelectedUnitId, getGrandTopic(isParentOfItems2, TYPE_GGRANDTOPIC),
                getGrandTopic(isParentOfItems2, TYPE_GSUBTOPIC),
                getGrandTopic(isParentOfItems2, TYPE_GTOPIC),
                String.valueOf(mSubSemesterId));

    }

    /**
     * The string "empty" skips parsing and reuses the cached responseHome, which is how
     * onCategorySelected reselects a subject without a new response. Each guard returns quietly on
     * a missing or empty semester or subject list.
     */
    @Override
    public void loadSubjectList(String jsonResponse) {

        Gson gson = new Gson();
        if (!jsonResponse.equalsIgnoreCase("empty"))
            responseHome = gson.fromJson(jsonResponse, in.telnodor.faculty_app.model.subjectsResponse.Response.class);
        if (responseHome == null) {
            return;
        }

        if (responseHome.getSemesters() == null) {
            return;
        }

        if (responseHome.getSemesters().size() == 0) {
            return;
        }

        if (responseHome.getSemesters().get(0).getSubjects().size() == 0) {
            return;
        }

        // mSubjectSelected is used as an index, so a value at or beyond the subject count throws
        // IndexOutOfBoundsException.
        sub_id = String.valueOf(responseHome.getSemesters().get(0).getSubjects().get(mSubjectSelected).getId());


        progress.setProgress(responseHome.getSemesters().get(0).getSubjects().get(mSubjectSelected).getUnderstandingLevel());
        mSubjectId = responseHome.getSemesters().get(0).getSubjects().get(mSubjectSelected).getId();
        mSubSemesterId = responseHome.getSemesters().get(0).getSubjects().get(mSubjectSelected).getmSubSemesterId();
        // Requests the subject tree from the server, then calls loadAdapterView, which reads the
        // bundled tree rather than that server response.
        preseneter.getSubjectTree(TOKEN, String.valueOf(mSubjectId));
        loadAdapterView("");


    }


    /**
     * VISIBLE shows the list and hides the no-data text and image. Any other value hides the list
     * and shows both. The loading text is always hidden.
     */
    private void showDocsView(int view) {
        rcvLearningContent.setVisibility(view);
        tvLoading.setVisibility(View.GONE);
        tvNoData.setVisibility(view == View.VISIBLE ? View.GONE : View.VISIBLE);
        ivNoRecord.setVisibility(view == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void showFlashCardsView(int view) {

    }

    private void showAllDocs(int i) {

    }

    /**
     * Parses the unit content and refreshes the adapter with its content list. The list is shown
     * only when that list has at least one item. A null list counts as 0, which shows the no-data
     * view.
     */
    @Override
    public void loadLearningContent(String jsonResponse) {

        Gson gson = new Gson();
        responseUnitContent = gson.fromJson(jsonResponse, in.telnodor.faculty_app.model.unitResponse.Response.class);

        if (contentItems != null && contentItems.size() > 0)
            contentItems.clear();
        if (decksItems != null && decksItems.size() > 0)
            decksItems.clear();

        // The fields are replaced with the new response's lists, so the clearing above only
        // empties the previous lists.
        contentItems = responseUnitContent.getContent();
        decksItems = responseUnitContent.getDecks();

        int count = contentItems == null ? 0 : contentItems.size();
        int count1 = decksItems == null ? 0 : decksItems.size();


        learingDocsAdapter.refreshData(contentItems, sub_id, unit_id);
        showDocsView(count > 0 ? View.VISIBLE : View.GONE);
        showFlashCardsView(count1 > 0 ? View.VISIBLE : View.GONE);

    }

    /**
     * Flash cards open only when ata equals "decks", ignoring case. The deck count comes from the
     * "data" array of deckResponse, and nothing starts when that array is empty.
     * A JSON error shows the alert dialog with an empty message.
     */
    @Override
    public void startFlashCardActvity(JsonObject deckResponse, DecksItem decksItem, String ata) {
        try {
            if (ata.equalsIgnoreCase("decks")) {
                JSONObject obj = new JSONObject(String.valueOf(deckResponse));
                JSONArray jsonArray = obj.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    addAmplitudeEvents(String.valueOf(AmpUnit_id),String.valueOf(mSubjectId),String.valueOf(AmpDeck_id));
                    Log.d("DECK_ID", "onCreate: " + obj.toString());
                    // Uses request code 1. onActivityResult acts only on code 5432, so the
                    // flash-card result is not used here.
                    startActivityForResult(new Intent(getActivity(), FlashCardsActvity.class).putExtra("DeckSize", jsonArray.length())
                            .putExtra("deckResponse", deckResponse.toString())
                            .putExtra("deck_id", decksItem.getId())
                            .putExtra("hashCode", "")
                            .putExtra("deck_pos", "")
                            .putExtra("type", "decks"), 1);

                }
            }
        } catch (JSONException e) {
            ErrorLoadingData("");
        }
    }


    /**
     * The first argument becomes the subject index, shadowing the mSubjectId field. position is
     * ignored. Passing "empty" reuses the cached subject response.
     */
    @Override
    public void onCategorySelected(int mSubjectId, int position) {
        mSubjectSelected = mSubjectId;
        loadSubjectList("empty");
    }

    /**
     * Dispatches on the clicked view id. Only the feedback and practice-test rows are registered
     * in initializeControlls.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_docs_view_all:
                showAllDocs(1);
                break;
            case R.id.llFeedback:
                GetFeedbackData();
                break;
            case R.id.llPracticeTest:
                doPracticeTest();
                break;

        }
    }

    /**
     * unit_id is set before loading so that the later refreshData call in loadLearningContent
     * receives this unit.
     */
    @Override
    public void onUnitSelected(IsParentOfItem object) {
        unit_id = String.valueOf(object.getUnitId());
        loadContentData(object);
    }

    /**
     * Passes an empty ata, which fails the "decks" check, so no flash-card screen opens from here.
     */
    @Override
    public void onTopicSelected(Object object) {
        Log.d(TAG, "onTopicSelected: ");
        startFlashCardActvity(new JsonObject(),new DecksItem(),"");
    }

    @Override
    public void onTopicSelected1(int parent) {

    }

    @Override
    public void onClassWiseDeckSelected(Object object) {

    }

    /**
     * position indexes the content of the last loaded unit. A position outside that list throws,
     * and so does a call before any content has loaded. Request code 5432 pairs with
     * onActivityResult.
     */
    @Override
    public void onTextSelected(Object object, int classPosition, int position) {

        List<ContentItem> contentItems = new ArrayList<>();
        contentItems.clear();
        contentItems = responseUnitContent.getContent();
        String materialId = String.valueOf(contentItems.get(position).getMaterialId());
        String upvoteType = contentItems.get(position).getType();
        startActivityForResult(new Intent(getActivity(), ReportActivity.class).putExtra("type", "learning_content").putExtra("materialId", String.valueOf(materialId)), 5432);
    }

    @Override
    public void onDeckSelected(Object object) {

    }

    @Override
    public void onUnitIDSelected(int unitId) {

    }

    /**
     * Shows the "message" extra of a successful report result in a notify dialog. Cancelled
     * results and those without data are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 5432) {

                DialogUtils.showNotifyDialog(context, data.getStringExtra("message"), null);
            }
        }
    }


    @Override
    public void SetBookmarkAdded(int position) {

    }

    @Override
    public void SetBookmarkDeleted(int position) {

    }

    public void enableSwipeToDeleteAndUndo() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads a raw resource as UTF-8 text in 1024-char chunks. On an I/O error the exception is
     * printed and the text read so far is returned, which may be empty.
     */
    public String loadJSONFromAssetSubjects() {
        Resources r = context.getResources();
        InputStream is = r.openRawResource(R.raw.subjects);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            is.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * Same reading as loadJSONFromAssetSubjects, for the subjecttree resource; loadAdapterView
     * parses this output into respSubjectTree.
     */
    public String loadJSONFromAssetSubjectsTree() {
        Resources r = context.getResources();
        InputStream is = r.openRawResource(R.raw.subjecttree);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            is.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * Same chunked UTF-8 reading, for the unitresponse resource.
     */
    public String loadJSONFromAssetUnit() {
        Resources r = context.getResources();
        InputStream is = r.openRawResource(R.raw.unitresponse);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            is.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * Same chunked UTF-8 reading, for the deck_data resource.
     */
    public String loadJSONFromAssetDecks() {
        Resources r = context.getResources();
        InputStream is = r.openRawResource(R.raw.deck_data);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            is.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return writer.toString();
    }

    /**
     * Single-line text list adapter whose item id is simply the row position.
     */
    private class SimpleArrayAdapter extends ArrayAdapter<String> {

        public SimpleArrayAdapter(Context context, List<String> values) {
            super(context, android.R.layout.simple_list_item_1, values);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }


    /**
     * Titles the alert with the app name plus the alert string and shows msg as the body. Both
     * buttons only dismiss, and any exception while showing the dialog is printed rather than
     * thrown.
     */
    public void showDilog(String msg) {
        try {
            DialogUtils.showNotifyDialog1(context, context.getString(R.string.app_name_override) + " " + context.getString(R.string.t_alert), msg, new DialogUtils.FuncUtilsCommunicator() {

                @Override
                public void onNoClicked(int type) {

                }

                @Override
                public void onYesClicked(int type) {

                }
            }, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void GetFeedbackData() {


    }

    private void doPracticeTest() {

    }

    private void addAmplitudeEvents(String unit_id, String subject_id, String deck_id) {

    }




    public static void onBackPressed() {

    }
}
