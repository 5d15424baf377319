/*
 * Shows one subject's learning content: its units, study documents and flash-card decks.
 * onCreateView creates the presenter, reads a bearer token, wires the views and three lists, then
 * asks the presenter for unit content using the "subject_id" argument. The presenter callbacks
 * read bundled raw JSON resources in a chain, from loadSubjectList to loadAdapterView to
 * loadLearningContent, filling the adapters as they go. Picking a unit re-queries the presenter
 * with that unit's topic codes, and picking a subject reruns the chain. Shared fields hold the
 * selected subject index, the selected unit id and the parsed responses, so views must exist
 * before any callback runs.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.content.Intent;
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

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.CreateLearningContentActivity;
import in.telnodor.faculty_app.activity.FlashCardsActvity;
import in.telnodor.faculty_app.adapter.LearingDocsAdapterHome;
import in.telnodor.faculty_app.adapter.LearningSnippetAdapter;
import in.telnodor.faculty_app.adapter.TopicsAdapterHome;
import in.telnodor.faculty_app.adapter.UnitsAdapterHme;
import in.telnodor.faculty_app.contracts.HomeModuleContract;
import in.telnodor.faculty_app.interfaces.CategorySelectionListner;
import in.telnodor.faculty_app.interfaces.LearningSnippetSectionListener;
import in.telnodor.faculty_app.interfaces.TextSelectionListner;
import in.telnodor.faculty_app.interfaces.TopicSelectionListner;
import in.telnodor.faculty_app.interfaces.UnitSelectionListner;
import in.telnodor.faculty_app.model.Filter_Object;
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
 * Implements the view contract and the adapters' selection listeners, so the presenter and each
 * list adapter call back into this fragment.
 */
public class LearningContentFragment extends Fragment implements View.OnClickListener, HomeModuleContract.View, UnitSelectionListner, TopicSelectionListner, TextSelectionListner, CategorySelectionListner, LearningSnippetSectionListener {
    private static final String TAG = LearningContentFragment.class.getSimpleName();
    private ImageView ivHome, ivNoRecord, ivHomeOne;
    private RecyclerView rcvUnits, rcvContent, rcvLearningContent, rcvFlashMemory;
    private View rootView;
    private Context context;

    private BaseActivity baseActivity;
    private TextView tv_subject, tvNoData, tv_docs_view_all, tv_docs_add, tv_learing_content, tv_description, tv_flash_memory;
    private ProgressBar progress;
    private UnitsAdapterHme unitsAdapter;
    /**
     * Id of the selected unit. loadAdapterView sets it to the first unit in the tree, and
     * loadContentData overwrites it when a unit is picked.
     */
    private int mSelectedUnitId = 0;
    private in.telnodor.faculty_app.model.subjectsResponse.Response responseHome;
    private Response respSubjectTree;
    /**
     * An index into the first semester's subjects list, not a subject id. It starts at 0, so the
     * first subject is shown until the dialog changes it.
     */
    private int mSubjectSelected = 0;
    private LinearLayout llPracticeTest, llFeedback, llHeader, llHeaderOne, llLearningContent;

    private LearingDocsAdapterHome learingDocsAdapter;

    /**
     * Copied from the selected subject in loadSubjectList and sent as a string to getUnitContent.
     */
    private int mSubSemesterId = 0;

    private HomeModuleContract.Presenter preseneter;
    private in.telnodor.faculty_app.model.unitResponse.Response responseUnitContent;

    /**
     * Matched case-insensitively against item types in getGrandTopic to split a unit's children
     * into three code lists.
     */
    private static final String TYPE_GGRANDTOPIC = "GGrandtopic";
    private static final String TYPE_GSUBTOPIC = "GSubtopic";
    private static final String TYPE_GTOPIC = "GTopic";
    /**
     * Holds the "Bearer " prefixed token set in onCreateView and is reused by loadContentData.
     */
    private String TOKEN = "";
    private NestedScrollView nestedscrollView;
    private String sub_id = "";
    /**
     * Replaced by the lists of each parsed unit response in loadLearningContent.
     */
    List<ContentItem> contentItems = new ArrayList<>();
    List<DecksItem> decksItems = new ArrayList<>();
    private String unit_id = "";
    /**
     * loadContentData reassigns AmpUnit_id on every loop pass, so it ends at the matched unit's
     * id, or at the last unit's id when nothing matched. loadSubjectList sets mSubjectId.
     */
    private int AmpDeck_id = 0, AmpUnit_id = 0, mSubjectId;
    private TopicsAdapterHome topicsAdapter;
    private LearningSnippetAdapter topicsAdapter1;

    private DrawerLayout drawerLayout;

    /**
     * The subject id is stored under "subject_id", which onCreateView reads back. A fragment built
     * without these arguments fails there, because getArguments() would be null.
     */
    public static LearningContentFragment newInstance(int subjectId) {
        Bundle args = new Bundle();
        args.putInt("subject_id", subjectId);
        LearningContentFragment fragment = new LearningContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the container's layout params are not applied to the
        // root view.
        rootView = inflater.inflate(R.layout.fragment_selectable_nodes, null, false);
        context = getActivity();
        // The cast needs the host activity to be a BaseActivity, and its dataUtils supplies the
        // token below.
        baseActivity = (BaseActivity) getActivity();
        preseneter = new HomeModulePresenter();
        // The presenter must be bound to this view before any request, because its results come
        // back through the contract methods.
        preseneter.init(this, baseActivity);
        TOKEN = "Bearer " + baseActivity.dataUtils.getUserToken();

        // Views and adapters are created before the request below, since its callbacks write
        // straight into them.
        initializeControlls();
        // Reads the same token as TOKEN, giving the same "Bearer " value.
        preseneter.getUnitContentNew("Bearer " + baseActivity.dataUtils.getUserToken(), getArguments().getInt("subject_id"));
        return rootView;
    }

    private void initializeControlls() {
        progress = rootView.findViewById(R.id.progress);
        tv_learing_content = rootView.findViewById(R.id.tv_learing_content);
        tvNoData = rootView.findViewById(R.id.tvNoData);
        tv_subject = rootView.findViewById(R.id.tv_subject);
        tv_description = rootView.findViewById(R.id.tv_description);
        tv_flash_memory = rootView.findViewById(R.id.tv_falsh_ur_memory);
        tv_docs_view_all = rootView.findViewById(R.id.tv_docs_view_all);
        tv_docs_add = rootView.findViewById(R.id.tv_docs_add);

        rcvUnits = rootView.findViewById(R.id.rcvUnits);
        rcvFlashMemory = rootView.findViewById(R.id.rcvFlashMemory);
        rcvContent = rootView.findViewById(R.id.rcvContent);
        rcvLearningContent = rootView.findViewById(R.id.rcvLearningContent);

        drawerLayout = rootView.findViewById(R.id.drawer_layout);
        ivHome = rootView.findViewById(R.id.ivHome);
        ivHomeOne = rootView.findViewById(R.id.ivHomeOne);
        ivNoRecord = rootView.findViewById(R.id.ivNoRecord);
        llPracticeTest = rootView.findViewById(R.id.llPracticeTest);
        llFeedback = rootView.findViewById(R.id.llFeedback);
        llHeader = rootView.findViewById(R.id.llHeader);
        llLearningContent = rootView.findViewById(R.id.llLearningContent);
        llHeaderOne = rootView.findViewById(R.id.llHeaderOne);
        nestedscrollView = rootView.findViewById(R.id.nestedScrollView);

        // Only these four views route clicks to onClick, which dispatches on view id.
        tv_docs_add.setOnClickListener(this);
        tv_docs_view_all.setOnClickListener(this);
        llPracticeTest.setOnClickListener(this);
        llFeedback.setOnClickListener(this);
        initializeRecyclerViews();
    }

    private void initializeRecyclerViews() {
        // Sets up three lists: units scroll horizontally, documents vertically with dividers, and
        // decks horizontally. Every adapter starts with null data and is filled later through
        // refreshData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvUnits.setLayoutManager(layoutManager);
        unitsAdapter = new UnitsAdapterHme(context, null, this);
        rcvUnits.setAdapter(unitsAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rcvLearningContent.setLayoutManager(layoutManager1);
        // With nested scrolling off, the document list scrolls along with the surrounding
        // NestedScrollView instead of on its own.
        rcvLearningContent.setNestedScrollingEnabled(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rcvLearningContent.getContext(),
                layoutManager1.getOrientation());

        rcvLearningContent.addItemDecoration(dividerItemDecoration);
        learingDocsAdapter = new LearingDocsAdapterHome(context, null, null, 1, this);
        rcvLearningContent.setAdapter(learingDocsAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvFlashMemory.setLayoutManager(layoutManager2);
        topicsAdapter1 = new LearningSnippetAdapter(context, null, this);
        rcvFlashMemory.setAdapter(topicsAdapter1);
    }

    /**
     * All three error callbacks end in the same alert dialog. Only the message differs.
     */
    @Override
    public void ErrorLoadingData(String error_msg) {
        showDilog(error_msg);
    }

    @Override
    public void SessionExpired(String error_msg) {
        showDilog(error_msg);
    }

    @Override
    public void UpdateError() {
        // A failed connection has no server message, so the shared connection_failed string is
        // shown.
        showDilog(baseActivity.getString(R.string.connection_failed));
    }

    @Override
    public void loadAdapterView(String subjectId) {
        // Ignores subjectId and parses the subject tree from the raw resource. It then loads the
        // top-level units into the units list and makes the first one selected.
        String json = loadJSONFromAssetSubjectsTree();
        // Hides the header, description, feedback and content list, and shows the units list and
        // the deck list.
        visibleHideDataForTopics(1);
        Gson gson = new Gson();
        respSubjectTree = gson.fromJson(json, Response.class);
        List<IsParentOfItem> list = new ArrayList<>();
        list.clear();
        list = respSubjectTree.getSubjectTree().getIsParentOf();
        // With no units, mSelectedUnitId keeps its earlier value. The list itself must be
        // non-null, because the loop below calls size() on it.
        if (list != null && list.size() > 0) {
            if (list != null) {
                unitsAdapter.refreshData(list);
                mSelectedUnitId = list.get(0).getUnitId();
            }
        }
        // Looks for the selected unit among the top-level items and takes its children into the
        // local list.
        for (int r = 0; r < list.size(); r++) {
            int unitBackendId = respSubjectTree.getSubjectTree().getIsParentOf().get(r).getUnitId();
            if (mSelectedUnitId == unitBackendId) {
                list = respSubjectTree.getSubjectTree().getIsParentOf().get(r).getIsParentOf();
                break;
            }
        }
        // Unit content comes from the bundled unitresponse JSON, not from a request for the
        // selected unit.
        loadLearningContent(loadJSONFromAssetUnit());
    }

    /**
     * Joins with commas the codes of all items whose type matches mType, ignoring case. For
     * example, items (GTopic,"A"), (GSubtopic,"B"), (GTopic,"C") with mType "GTopic" give "A,C".
     * It returns "0" when nothing matches or when an exception is caught. Items must be non-null,
     * because the log call runs before the try.
     */
    private String getGrandTopic(List<IsParentOfItem> Items, String mType) {
        String gGrandtopic = "0";
        Log.d("bhgvfcdx", "getGrandTopic: " + Items.toString());
        try {
            // Resets to empty so the first match is not joined onto the "0" default.
            gGrandtopic = "";
            for (IsParentOfItem item : Items) {
                if (item != null && item.getType() != null && item.getType().equalsIgnoreCase(mType)) {
                    if (gGrandtopic.length() == 0)
                        gGrandtopic = item.getCode();
                    else
                        gGrandtopic += "," + item.getCode();
                }
            }
            // A sentinel "0" takes the place of an empty string, so the request always carries a
            // value for each type.
            if (gGrandtopic.length() == 0) {
                gGrandtopic = "0";
            }
        } catch (Exception e) {
            e.getStackTrace();
            gGrandtopic = "0";
        }
        return gGrandtopic;
    }

    /**
     * Finds the children of the picked unit in the parsed tree, refreshes the topics adapter if
     * one exists, and requests that unit's content. respSubjectTree must already be parsed by
     * loadAdapterView.
     */
    private void loadContentData(IsParentOfItem data) {
        List<IsParentOfItem> listItems = new ArrayList<>();
        mSelectedUnitId = data.getUnitId();
        listItems.clear();
        List<IsParentOfItem> list = new ArrayList<>();
        list = respSubjectTree.getSubjectTree().getIsParentOf();
        listItems.clear();
        for (int r = 0; r < list.size(); r++) {
            // Chained assignment: AmpUnit_id follows every id compared, not only the matching one.
            int unitBackendId = AmpUnit_id = respSubjectTree.getSubjectTree().getIsParentOf().get(r).getUnitId();
            if (mSelectedUnitId == unitBackendId) {
                listItems = respSubjectTree.getSubjectTree().getIsParentOf().get(r).getIsParentOf();
                break;
            }
        }
        // If no unit matches, listItems stays empty and all three code arguments below become "0".
        if (topicsAdapter != null) {
            topicsAdapter.refreshData(listItems);
        }
        // Sends the grand-topic, sub-topic and topic code lists plus the sub-semester id for the
        // selected unit.
        preseneter.getUnitContent(TOKEN, mSelectedUnitId, getGrandTopic(listItems, TYPE_GGRANDTOPIC),
                getGrandTopic(listItems, TYPE_GSUBTOPIC), getGrandTopic(listItems, TYPE_GTOPIC), String.valueOf(mSubSemesterId));
        // Scrolls back to the top so the new unit's content is seen from its start.
        nestedscrollView.fullScroll(View.FOCUS_UP);
    }

    /**
     * Switches the screen to unit/topic mode. The flash-memory label is hidden here and again in
     * showFlashCardsView.
     */
    private void visibleHideDataForTopics(int notify) {
        tv_description.setVisibility(View.GONE);
        llHeader.setVisibility(View.GONE);
        rcvContent.setVisibility(View.GONE);
        llFeedback.setVisibility(View.GONE);
        llHeaderOne.setVisibility(View.VISIBLE);
        rcvUnits.setVisibility(View.VISIBLE);
        rcvFlashMemory.setVisibility(View.VISIBLE);
        tv_flash_memory.setVisibility(View.GONE);
    }

    /**
     * An ArrayAdapter whose item id is simply the position.
     */
    private class SimpleArrayAdapter extends ArrayAdapter<String> {
        public SimpleArrayAdapter(Context context, List<String> list) {
            super(context, android.R.layout.simple_list_item_1, list);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
    }

    /**
     * Returns silently when there is no subject data. Otherwise it lists the first semester's
     * subject names, marking the one at mSubjectSelected as selected, and shows
     * SelectItemsFragment with this fragment as its listener.
     */
    private void ShowSubjectsDialogList(String myWord) {
        if (responseHome == null)
            return;
        if (responseHome.getSemesters() == null)
            return;
        if (responseHome.getSemesters().size() == 0)
            return;
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        ArrayList<Filter_Object> mFilterList = new ArrayList<>();
        mFilterList.clear();
        // Only the first semester's subjects are offered, matching loadSubjectList.
        for (int i = 0; i < responseHome.getSemesters().get(0).getSubjects().size(); i++) {
            String subjectName = responseHome.getSemesters().get(0).getSubjects().get(i).getName();
            list.add(subjectName);
            Filter_Object mFilter = new Filter_Object();
            mFilter.mName = subjectName;
            if (mSubjectSelected == i) {
                mFilter.mIsSelected = true;
            } else {
                mFilter.mIsSelected = false;
            }
            mFilterList.add(mFilter);
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        SelectItemsFragment alertDialog = SelectItemsFragment.newInstance(this, 0, list, mSubjectSelected, mFilterList);
        alertDialog.show(fm, "Dialog");
    }

    @Override
    public void loadSubjectList(String subjectId) {
        // Reads the subjects from the raw resource, and subjectId is not read. Parsing is skipped
        // only when the resource text itself is "empty" (ignoring case), which keeps the earlier
        // responseHome.
        String json = loadJSONFromAssetSubjects();
        Gson gson = new Gson();
        if (!json.equalsIgnoreCase("empty"))
            responseHome = gson.fromJson(json, in.telnodor.faculty_app.model.subjectsResponse.Response.class);

        if (responseHome == null)
            return;
        if (responseHome.getSemesters() == null)
            return;
        if (responseHome.getSemesters().size() == 0)
            return;
        // The first semester must have a subjects list, and mSubjectSelected must be a valid index
        // into it, or the reads below throw.
        if (responseHome.getSemesters().get(0).getSubjects().size() == 0)
            return;
        // Caches the selected subject's id, name, understanding level (on the progress bar) and
        // sub-semester id. It then reloads the unit tree and content through loadAdapterView.
        sub_id = String.valueOf(responseHome.getSemesters().get(0).getSubjects().get(mSubjectSelected).getId());
        tv_subject.setText(responseHome.getSemesters().get(0).getSubjects().get(mSubjectSelected).getName());

        progress.setProgress(responseHome.getSemesters().get(0).getSubjects().get(mSubjectSelected).getUnderstandingLevel());
        mSubjectId = responseHome.getSemesters().get(0).getSubjects().get(mSubjectSelected).getId();
        mSubSemesterId = responseHome.getSemesters().get(0).getSubjects().get(mSubjectSelected).getmSubSemesterId();
        loadAdapterView("");
    }

    /**
     * Takes a visibility constant despite its name. VISIBLE shows the list and hides the
     * empty-state text and image, and any other value does the reverse.
     */
    private void showDocsView(int size) {
        rcvLearningContent.setVisibility(size);
        tvNoData.setVisibility(size == View.VISIBLE ? View.GONE : View.VISIBLE);
        ivNoRecord.setVisibility(size == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * The label stays hidden whatever visibility the deck list gets.
     */
    private void showFlashCardsView(int size) {
        rcvFlashMemory.setVisibility(size);
        tv_flash_memory.setVisibility(View.GONE);
    }

    @Override
    public void loadLearningContent(String unitId) {
        Gson gson = new Gson();
        // The argument is JSON text; loadAdapterView passes the unitresponse resource contents.
        responseUnitContent = gson.fromJson(unitId, in.telnodor.faculty_app.model.unitResponse.Response.class);
        if (contentItems != null && contentItems.size() > 0)
            contentItems.clear();
        if (decksItems != null && decksItems.size() > 0)
            decksItems.clear();
        contentItems = responseUnitContent.getContent();
        decksItems = responseUnitContent.getDecks();
        // Null lists count as zero, so a response with no content or no decks shows the empty
        // state instead of throwing.
        int itemSize = contentItems == null ? 0 : contentItems.size();
        int deckSize = decksItems == null ? 0 : decksItems.size();
        learingDocsAdapter.refreshData(contentItems, sub_id, unit_id);
        topicsAdapter1.refreshData(decksItems);
        showDocsView((itemSize > 0) ? View.VISIBLE : View.GONE);
        // "View all" appears only past five documents: 6 items show it, 5 do not.
        tv_docs_view_all.setVisibility((itemSize > 5) ? View.VISIBLE : View.GONE);
        showFlashCardsView((deckSize > 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void startFlashCardActvity(JsonObject response, DecksItem item, String type) {
        try {
            if (type.equalsIgnoreCase("decks")) {
                // Converts the Gson object to text and parses it again with org.json. getJSONArray
                // throws JSONException when "data" is missing or is not an array.
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                JSONArray array = jsonObject.getJSONArray("data");
                // Deck count comes from the "data" array of the deck response passed in; an empty
                // array means nothing is launched.
                if (array.length() > 0) {
                    addAmplitudeEvents(String.valueOf(AmpUnit_id), String.valueOf(mSubjectId), String.valueOf(AmpDeck_id));
                    Log.d("DECK_ID", "onCreate: " + jsonObject.toString());
                    // Starts the flash-card screen with request code 1, passing the deck count,
                    // the full response text and the deck id. Its result reaches onActivityResult,
                    // which only calls super.
                    startActivityForResult(new Intent(getActivity(), FlashCardsActvity.class)
                            .putExtra("DeckSize", array.length())
                            .putExtra("deckResponse", response.toString())
                            .putExtra("deck_id", item.getId())
                            .putExtra("hashCode", "")
                            .putExtra("deck_pos", "")
                            .putExtra("type", "decks"), 1);
                }
            }
        } catch (JSONException je) {
            // A malformed deck response shows the error dialog with an empty message.
            ErrorLoadingData("");
        }
    }

    @Override
    public void onCategorySelected(int category, int subCategory) {
        // Stores the index picked in the dialog. responseHome must already be parsed, and the
        // index must lie inside the first semester's subjects.
        mSubjectSelected = category;
        tv_subject.setText(responseHome.getSemesters().get(0).getSubjects().get(mSubjectSelected).getName());
        // Reruns the chain for the new index: subject fields, unit tree, then content.
        loadSubjectList("empty");
        nestedscrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void onClick(View view) {
        // Each case matches one of the four views given this listener in initializeControlls.
        switch (view.getId()) {
            case R.id.tv_docs_view_all:
                showAllDocs(1);
                break;
            case R.id.tv_docs_add:
                addLearningContent();
                break;
            case R.id.llPracticeTest:
                doPracticeTest();
                break;
            case R.id.llFeedback:
                GetFeedbackData();
                break;
        }
    }

    private void doPracticeTest() {
    }


    public static void onBackPressed() {
    }

    private void GetFeedbackData() {
    }

    private void addLearningContent() {
        // Passes the selected unit's id as a string. Before any unit is picked it is still "".
        startActivity(new Intent(getActivity(), CreateLearningContentActivity.class)
                .putExtra("unit_id", unit_id));
    }

    private void showAllDocs(int size) {
    }

    @Override
    public void SetBookmarkDeleted(int deckid) {

    }

    @Override
    public void SetBookmarkAdded(int deckid) {

    }

    public void enableSwipeToDeleteAndUndo() {

    }

    @Override
    public void onUnitSelected(IsParentOfItem data) {
        // unit_id is stored before loading, so the document adapter and the add-content screen get
        // the new unit.
        unit_id = String.valueOf(data.getUnitId());
        loadContentData(data);
    }

    @Override
    public void onDeckSelected(Object data) {

    }

    @Override
    public void onUnitIDSelected(int unitId) {

    }

    @Override
    public void onTopicSelected(Object data) {
        Log.d(TAG, "onTopicSelected: ");
        // Passes empty objects and an empty type, which startFlashCardActvity ignores, so no
        // activity starts.
        startFlashCardActvity(new JsonObject(), new DecksItem(), "");
    }

    @Override
    public void onClassWiseDeckSelected(Object data) {

    }

    @Override
    public void onTextSelected(Object data, int pos, int selected_item) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public String loadJSONFromAssetSubjects() {
        // Reads the raw resource as UTF-8 in 1024-char chunks into a string. On an IOException it
        // returns whatever was read before the failure, which may be "".
        InputStream inputStream = context.getResources().openRawResource(R.raw.subjects);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            inputStream.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    public String loadJSONFromAssetSubjectsTree() {
        // Same reading loop as loadJSONFromAssetSubjects, applied to the subject tree resource.
        InputStream inputStream = context.getResources().openRawResource(R.raw.subjecttree);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            inputStream.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    public String loadJSONFromAssetUnit() {
        // Same reading loop, applied to the unit content resource that loadLearningContent parses.
        InputStream inputStream = context.getResources().openRawResource(R.raw.unitresponse);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            inputStream.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    public String loadJSONFromAssetDecks() {
        // Same reading loop, applied to the deck data resource.
        InputStream inputStream = context.getResources().openRawResource(R.raw.deck_data);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            inputStream.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }

    @Override
    public void onLSIBookmark(String type, Object data) {

    }

    @Override
    public void onLSIReport(Object data) {

    }

    @Override
    public void onTopicSelected1(int data) {

    }

    private void addAmplitudeEvents(String unit_id, String sub_id, String deck_id) {
    }

    /**
     * Titles the alert with the app name followed by the alert string. Both button callbacks are
     * empty, and -1 is passed as the dialog id.
     */
    public void showDilog(String error_msg) {
        try {
            DialogUtils.showNotifyDialog1(context, context.getString(R.string.app_name_override) + " " +
                            context.getString(R.string.t_alert), error_msg,
                    new DialogUtils.FuncUtilsCommunicator() {
                        @Override
                        public void onYesClicked(int DialogBoxId) {

                        }

                        @Override
                        public void onNoClicked(int DialogBoxId) {

                        }
                    }, -1);
        } catch (Exception e) {
            // Any exception while building or showing the dialog is printed and swallowed, so an
            // error report never crashes the screen.
            e.printStackTrace();
        }
    }
}
