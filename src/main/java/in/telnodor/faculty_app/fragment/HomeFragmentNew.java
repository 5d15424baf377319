/*
 * Shows the learning documents and flash-card decks for the units of one subject, and lets the
 * user open, report or re-display them. The units arrive as JSON text in the fragment arguments.
 * The first unit's content is requested from the home presenter, and loadLearningContent then
 * fills the documents list and the decks list. Tapping a unit in the horizontal strip stores its
 * id in unit_id and reloads. Tapping a deck asks the presenter for the deck's cards, and
 * startFlashCardActvity launches the card screen. unit_id is shared state read by the add,
 * view-all and adapter-refresh paths, and display-type changes are posted directly through the
 * app's Volley queue.
 */
package in.telnodor.faculty_app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.activity.CreateLearningContentActivity;
import in.telnodor.faculty_app.activity.FlashCardsActvity;
import in.telnodor.faculty_app.activity.ReportActivity;
import in.telnodor.faculty_app.activity.ViewAllDocuments;
import in.telnodor.faculty_app.adapter.LearingDocsAdapterHome;
import in.telnodor.faculty_app.adapter.LearningSnippetAdapter;
import in.telnodor.faculty_app.adapter.TopicsAdapterHome;
import in.telnodor.faculty_app.adapter.UnitsAdapterHomeNew;
import in.telnodor.faculty_app.contracts.HomeModuleContract;
import in.telnodor.faculty_app.contracts.LearningContentContract;
import in.telnodor.faculty_app.interfaces.CategorySelectionListner;
import in.telnodor.faculty_app.interfaces.LearningSnippetSectionListener;
import in.telnodor.faculty_app.interfaces.TextSelectionListner;
import in.telnodor.faculty_app.interfaces.TopicSelectionListner;
import in.telnodor.faculty_app.interfaces.UnitSelectionListner;
import in.telnodor.faculty_app.model.AcademicProfPojo.UnitsItem;
import in.telnodor.faculty_app.model.Filter_Object;
import in.telnodor.faculty_app.model.UnitTopicPOJO;
import in.telnodor.faculty_app.model.subjectsResponse.Response;
import in.telnodor.faculty_app.model.subjectsResponse.SemestersItem;
import in.telnodor.faculty_app.model.subjectsResponse.SubjectsItem;
import in.telnodor.faculty_app.model.subjecttreeResponse.IsParentOfItem;
import in.telnodor.faculty_app.model.unitResponse.ContentItem;
import in.telnodor.faculty_app.model.unitResponse.DecksItem;
import in.telnodor.faculty_app.presenter.HomeModulePresenter;
import in.telnodor.faculty_app.presenter.LearningContentPresenter;
import in.telnodor.faculty_app.utils.DataUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the listener interfaces so the adapters, the subject dialog and both presenters can
 * call back into one object. Every callback touches views or presenters created in onCreateView,
 * so none of them may run before it.
 */
public class HomeFragmentNew extends Fragment implements View.OnClickListener,
        HomeModuleContract.View, UnitSelectionListner,
        TopicSelectionListner,
        TextSelectionListner, CategorySelectionListner, LearningSnippetSectionListener,
        LearingDocsAdapterHome.onLCUpdateListener, LearningContentContract.View {

    private static final String TAG = HomeFragmentNew.class.getSimpleName();
    /**
     * Read from the "subject_id" argument in onCreateView.
     */
    int SUBJECTID;
    private BaseActivity baseActivity;
    private View rootView;
    private ProgressBar progress;
    private RecyclerView rcvUnits, rcvFlashMemory, rcvContent, rcvLearningContent;
    private DrawerLayout drawerLayout;
    private TextView tv_learing_content, tv_docs_view_all, tv_subject, tv_learing_content_copyright;
    private TextView tv_description, tv_flash_memory, tv_learing_snippets, tv_learing_snippets_sub;
    private UnitsAdapterHomeNew unitsAdapter;
    private TopicsAdapterHome topicsAdapter;
    private LearingDocsAdapterHome learingDocsAdapter;
    private LearningSnippetAdapter topicsAdapter1;
    private ImageView ivHome, ivHomeOne, ic_move_back;
    /**
     * mSelectedUnitId is set only by loadContentData, and mSubjectId only by loadSubjectList. Both
     * stay 0 until then.
     */
    private int mSelectedUnitId = 0, mSubjectId;
    /**
     * Index into the first semester's subject list, not a subject id. It starts at the first
     * subject and changes only in onCategorySelected.
     */
    private int mSubjectSelected = 0;
    private int mSubSemesterId = 0;
    /**
     * Cached subject response. loadSubjectList("empty") reuses it instead of parsing again, so it
     * must outlive each call.
     */
    private Response responseHome;
    /**
     * Last unit-content response. onTextSelected indexes its content list by the adapter position,
     * so it has to match what the docs adapter shows.
     */
    private in.telnodor.faculty_app.model.unitResponse.Response responseUnitContent;
    private LinearLayout llPracticeTest, llHeader, llHeaderOne, llFeedback, llLearningContent;
    private static final String TYPE_GTOPIC = "GTopic", TYPE_GSUBTOPIC = "GSubtopic", TYPE_GGRANDTOPIC = "GGrandtopic";
    private HomeModuleContract.Presenter preseneter;
    /**
     * Built once here, while loadUnitContent, onTopicSelected and the display update read the
     * token again from DataUtils on each request.
     */
    private String TOKEN = "";
    String SUBJECTNAME = "";
    ArrayList<UnitsItem> unitsItems = new ArrayList<UnitsItem>();
    private Context context;
    /**
     * Selected subject id as text, handed to the docs adapter on each refresh. It stays empty
     * until loadSubjectList succeeds.
     */
    private String sub_id = "";
    List<ContentItem> contentItems = new ArrayList<>();
    List<DecksItem> decksItems = new ArrayList<>();
    ArrayList<UnitTopicPOJO> topicPOJOS = new ArrayList<UnitTopicPOJO>();
    /**
     * Id of the unit whose content is shown, as text. It is "0" until a unit is chosen and is read
     * when adding content, viewing all docs and refreshing the docs adapter.
     */
    private String unit_id = "0";
    /**
     * No code in this class assigns these two, so the event hook always receives "0" for them.
     */
    private int AmpDeck_id = 0;
    private int AmpUnit_id = 0;
    View layLearningContentEmpty;
    LearningContentContract.Presenter materialsPresenter;
    private NestedScrollView nestedscrollView;

    public HomeFragmentNew() {
    }

    /**
     * param3 must be the text of a JSON array of unit objects, because onCreateView parses it with
     * JSONArray. Text that does not parse leaves the unit list empty and loads no content.
     */
    public static HomeFragmentNew newInstance(int param1, String param2, String param3) {
        HomeFragmentNew fragment = new HomeFragmentNew();
        Bundle args = new Bundle();
        args.putInt("subject_id", param1);
        args.putString("subject_name", param2);
        args.putString("units", param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout params are not applied from the
        // container.
        rootView = inflater.inflate(R.layout.fragment_selectable_nodes, null, false);
        context = getActivity();
        // The host activity must be a BaseActivity, or this cast throws a ClassCastException. The
        // token, progress dialogs and string lookups all go through it.
        baseActivity = (BaseActivity) getActivity();
        preseneter = new HomeModulePresenter();
        preseneter.init(this, baseActivity);
        // initializeControlls must run before the units are parsed, because the block below calls
        // unitsAdapter.refreshData.
        TOKEN = "Bearer " + baseActivity.dataUtils.getUserToken();
        initializeControlls();

        // getArguments() is non-null only when the fragment was built through newInstance or given
        // arguments some other way.
        SUBJECTID = getArguments().getInt("subject_id");
        SUBJECTNAME = getArguments().getString("subject_name");
        String units = getArguments().getString("units");
        unitsItems.clear();
        // Each array element is converted separately with Gson, and the first failure ends the
        // loop. Units parsed before it stay in the list, so a bad third element still leaves two
        // units.
        try {
            JSONArray unitArry = new JSONArray(units);
            for (int i = 0; i < unitArry.length(); i++) {
                unitsItems.add(new Gson().fromJson(unitArry.getJSONObject(i).toString(), UnitsItem.class));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The first unit is selected by default. For a first unit with id 12, unit_id becomes "12"
        // and content for unit 12 is requested.
        if (unitsItems != null && unitsItems.size() > 0) {
            unitsAdapter.refreshData(unitsItems);
            unit_id = "" + unitsItems.get(0).getUnitId();
            loadUnitContent(unitsItems.get(0).getUnitId());
        }

        // Created after the initial load because only addLearningContent uses it, and that runs
        // from a click after the view exists.
        materialsPresenter = new LearningContentPresenter();
        materialsPresenter.init(this, baseActivity);
        return rootView;
    }

    /**
     * Sends an async request with a fresh bearer token. The parsing of unit content happens in
     * loadLearningContent, which replaces both lists when it runs.
     */
    private void loadUnitContent(int unitID) {
        preseneter.getUnitContentNew("Bearer " + baseActivity.dataUtils.getUserToken(), unitID);
    }

    /**
     * rootView must already be inflated. The recycler setup runs last because it needs the view
     * references gathered here.
     */
    private void initializeControlls() {
        progress = rootView.findViewById(R.id.progress);
        tv_learing_content = rootView.findViewById(R.id.tv_learing_content);
        tv_learing_content_copyright = rootView.findViewById(R.id.tv_learing_content_copyright);
        tv_subject = rootView.findViewById(R.id.tv_subject);
        tv_description = rootView.findViewById(R.id.tv_description);
        tv_flash_memory = rootView.findViewById(R.id.tv_falsh_ur_memory);
        tv_docs_view_all = rootView.findViewById(R.id.tv_docs_view_all);
        tv_learing_snippets = rootView.findViewById(R.id.tv_learing_snippets);
        tv_learing_snippets_sub = rootView.findViewById(R.id.tv_learing_snippets_sub);
        rcvUnits = rootView.findViewById(R.id.rcvUnits);
        rcvFlashMemory = rootView.findViewById(R.id.rcvFlashMemory);
        rcvContent = rootView.findViewById(R.id.rcvContent);
        rcvLearningContent = rootView.findViewById(R.id.rcvLearningContent);
        drawerLayout = rootView.findViewById(R.id.drawer_layout);
        ivHome = rootView.findViewById(R.id.ivHome);
        ivHomeOne = rootView.findViewById(R.id.ivHomeOne);
        layLearningContentEmpty = rootView.findViewById(R.id.layLearningContentEmpty);
        llPracticeTest = rootView.findViewById(R.id.llPracticeTest);
        llFeedback = rootView.findViewById(R.id.llFeedback);
        llHeader = rootView.findViewById(R.id.llHeader);
        llLearningContent = rootView.findViewById(R.id.llLearningContent);
        llHeaderOne = rootView.findViewById(R.id.llHeaderOne);
        nestedscrollView = rootView.findViewById(R.id.nestedScrollView);
        // The add button is hidden but still given the click listener. Its onClick branch can fire
        // only if something makes it visible again.
        rootView.findViewById(R.id.tv_docs_add).setVisibility(View.GONE);
        rootView.findViewById(R.id.tv_docs_add).setOnClickListener(this);
        tv_docs_view_all.setOnClickListener(this);
        llPracticeTest.setOnClickListener(this);
        llFeedback.setOnClickListener(this);

        initializeRecyclerViews();
    }

    /**
     * Sets up three lists: units scroll horizontally, documents vertically with dividers, and
     * decks horizontally. The document and deck adapters start with null data until the first
     * refreshData call.
     */
    private void initializeRecyclerViews() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvUnits.setLayoutManager(layoutManager);
        unitsAdapter = new UnitsAdapterHomeNew(context, new ArrayList<>(), this);
        rcvUnits.setAdapter(unitsAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rcvLearningContent.setLayoutManager(layoutManager2);
        // With nested scrolling off, the documents list scrolls together with the surrounding
        // NestedScrollView instead of on its own.
        rcvLearningContent.setNestedScrollingEnabled(false);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(rcvLearningContent.getContext(),
                layoutManager2.getOrientation());
        rcvLearningContent.addItemDecoration(mDividerItemDecoration);
        // The same fragment is both the constructor listener and the display-update listener, so
        // document taps, reports and display changes all come back here.
        learingDocsAdapter = new LearingDocsAdapterHome(context, null, null, 1, this);
        learingDocsAdapter.setLcUpdateListener(this);
        rcvLearningContent.setAdapter(learingDocsAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getActivity());
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvFlashMemory.setLayoutManager(layoutManager3);
        topicsAdapter1 = new LearningSnippetAdapter(context, null, this);
        rcvFlashMemory.setAdapter(topicsAdapter1);
    }

    @Override
    public void ErrorLoadingData(String error_message) {
        showDilog(error_message);
    }

    @Override
    public void SessionExpired(String message) {
        showDilog(message);
    }

    @Override
    public void UpdateError() {
        showDilog(baseActivity.getString(R.string.connection_failed));
    }

    // Comma-separated codes of the items of the given type, or "0" if there are none
    private String getGrandTopic(List<IsParentOfItem> topic_list, String mTopicType) {
        Log.d("bhgvfcdx", "getGrandTopic: " + topic_list.toString());
        // The string starts as "0" and is reset to "" inside the try, so an empty string means no
        // match yet. Matching is case-insensitive, and null nodes and null types are skipped. For
        // example, [GTopic A, GSubtopic B, GTopic C] with "GTopic" yields "A,C".
        String grandTopicCode = "0";
        try {
            grandTopicCode = "";
            for (IsParentOfItem node : topic_list) {
                if (node != null && node.getType() != null &&
                        node.getType().equalsIgnoreCase(mTopicType)) {
                    if (grandTopicCode.length() == 0)
                        grandTopicCode = node.getCode();
                    else grandTopicCode = grandTopicCode + "," + node.getCode();
                }
            }
            // No matching node gives "0" rather than an empty string.
            if (grandTopicCode.length() == 0) {
                grandTopicCode = "0";
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception while walking the list also gives "0".
            grandTopicCode = "0";
        }
        return grandTopicCode;
    }

    /**
     * Only records the unit id and does not request content, unlike onUnitIDSelected.
     */
    private void loadContentData(IsParentOfItem node) {
        mSelectedUnitId = node.getUnitId();
    }

    /**
     * Applies one fixed arrangement whatever the argument is: topic-level sections shown,
     * description, headers and feedback hidden.
     */
    private void visibleHideDataForTopics(int visiblity) {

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
     * Lists the first semester's subjects for the selection dialog and marks the one at
     * mSubjectSelected. With index 1 among [Math, Physics, Chem], only Physics is marked selected.
     * It returns quietly when nothing has been cached yet.
     */
    private void ShowSubjectsDialogList(String type) {

        if (responseHome == null)
            return;
        if (responseHome.getSemesters() == null)
            return;
        if (responseHome.getSemesters().size() == 0)
            return;

        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.clear();

        ArrayList<Filter_Object> filter_object_arrayList = new ArrayList<>();
        filter_object_arrayList.clear();

        int index = 0;
        // Only semester 0 is read, and its getSubjects() must be non-null.
        for (index = 0;
             index < responseHome.getSemesters().get(0).getSubjects().size(); index++) {

            String name = responseHome.getSemesters().get(0).getSubjects().get(index).getName();
            arrayList.add(name);

            Filter_Object filter_object = new Filter_Object();
            filter_object.mName = name;

            if (mSubjectSelected == index) {
                filter_object.mIsSelected = true;
            } else {
                filter_object.mIsSelected = false;
            }
            filter_object_arrayList.add(filter_object);

        }
        // Needs the fragment to be attached, or getActivity() is null here.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // This fragment is passed to the dialog. onCategorySelected is the method here that takes
        // a subject index.
        SelectItemsFragment dialogFragment = SelectItemsFragment.newInstance(this, 0, arrayList,
                mSubjectSelected, filter_object_arrayList);
        dialogFragment.show(fm, "Dialog");
    }

    /**
     * The text "empty" means "reuse the cached responseHome", which is how onCategorySelected
     * refreshes the header without new data. Any other text is parsed as the subject response.
     */
    @Override
    public void loadSubjectList(String data) {
        Gson gsonN = new Gson();
        if (!data.equalsIgnoreCase("empty")) {
            responseHome = gsonN.fromJson(data, Response.class);
        }
        if (responseHome == null)
            return;
        if (responseHome.getSemesters() == null)
            return;
        if (responseHome.getSemesters().size() == 0)
            return;
        // After this guard, mSubjectSelected must be a valid index into semester 0's subjects, or
        // the get calls below throw.
        if (responseHome.getSemesters().get(0).getSubjects().size() == 0)
            return;
        sub_id = String.valueOf(responseHome.getSemesters().get(0).getSubjects().
                get(mSubjectSelected).getId());
        tv_subject.setText(responseHome.getSemesters().get(0).getSubjects().
                get(mSubjectSelected).getName());
        // The progress bar shows the selected subject's understanding level.
        progress.setProgress(responseHome.getSemesters().get(0).getSubjects().
                get(mSubjectSelected).getUnderstandingLevel());

        mSubjectId = responseHome.getSemesters().get(0).getSubjects().
                get(mSubjectSelected).getId();
        mSubSemesterId = responseHome.getSemesters().get(0).getSubjects().
                get(mSubjectSelected).getmSubSemesterId();
    }

    /**
     * The documents list and the empty placeholder always take opposite visibility.
     */
    private void showDocsView(int visibility) {
        rcvLearningContent.setVisibility(visibility);
        layLearningContentEmpty.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * The flash-memory label is hidden whatever visibility the decks get.
     */
    private void showFlashCardsView(int visibility) {
        rcvFlashMemory.setVisibility(visibility);
        tv_learing_snippets.setVisibility(visibility);
        tv_learing_snippets_sub.setVisibility(visibility);
        tv_flash_memory.setVisibility(View.GONE);
    }

    /**
     * Replaces the shown documents and decks with those from one unit-content response, then sets
     * section visibility from their counts.
     */
    @Override
    public void loadLearningContent(String data) {
        Gson gsonN = new Gson();
        responseUnitContent = gsonN.fromJson(data, in.telnodor.faculty_app.model.unitResponse.Response.class);
        // Old contents are cleared before the fields are pointed at the new response's lists.
        if (contentItems != null && contentItems.size() > 0) {
            contentItems.clear();
        }
        if (decksItems != null && decksItems.size() > 0) {
            decksItems.clear();
        }
        contentItems = responseUnitContent.getContent();
        decksItems = responseUnitContent.getDecks();

        // A null list counts as size 0, so a response with no content or no decks key hides that
        // section.
        int contentSize = (contentItems == null ? 0 : contentItems.size());
        int deckSize = (decksItems == null ? 0 : decksItems.size());

        // Each refresh passes sub_id and unit_id as they are at this moment, along with the new
        // lists.
        learingDocsAdapter.refreshData(contentItems, sub_id, unit_id);
        topicsAdapter1.refreshData(decksItems);

        showDocsView(contentSize <= 0 ? View.GONE : View.VISIBLE);
        // "View all" appears only above seven documents: 8 shows it, 7 hides it.
        tv_docs_view_all.setVisibility(contentSize > 7 ? View.VISIBLE : View.GONE);

        showFlashCardsView(deckSize <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The from value must be "decks" or "pqp", and any other value does nothing. jsonObj must hold
     * a "data" array, and an empty array launches nothing. A parse failure shows an alert with an
     * empty message.
     */
    @Override
    public void startFlashCardActvity(JsonObject jsonObj, DecksItem decksItem, String from) {
        try {
            if (from.equalsIgnoreCase("decks")) {
                JSONObject jsonObject = new JSONObject(String.valueOf(jsonObj));
                JSONArray DecksArry = jsonObject.getJSONArray("data");
                if (DecksArry.length() > 0) {
                    addAmplitudeEvents(String.valueOf(AmpUnit_id), String.valueOf(mSubjectId),
                            String.valueOf(AmpDeck_id));
                    Log.d("DECK_ID", "onCreate: " + jsonObject.toString());
                    // Launched with request code 1, which onActivityResult does not handle.
                    startActivityForResult(new Intent(getActivity(), FlashCardsActvity.class).
                                    putExtra("DeckSize", DecksArry.length()).
                                    putExtra("deckResponse", jsonObj.toString()).
                                    putExtra("deck_id", decksItem.getId()).
                                    putExtra("hashCode", "").
                                    putExtra("deck_pos", "").
                                    putExtra("type", "decks"),
                            1);
                }
            } else if (from.equalsIgnoreCase("pqp")) {
                JSONObject jsonObject = new JSONObject(String.valueOf(jsonObj));
                JSONArray DecksArry = jsonObject.getJSONArray("data");
                // The hash input is the deck code followed directly by its name. Code "D1" with
                // name "Algebra" hashes "D1Algebra".
                String noHashCode = decksItem.getCode() + decksItem.getName();
                String hashCode = DataUtils.MD5(noHashCode);

                if (DecksArry.length() > 0) {
                    addAmplitudeEvents(String.valueOf(AmpUnit_id), String.valueOf(mSubjectId),
                            String.valueOf(AmpDeck_id));
                    Log.d("DECK_ID", "onCreate: PQP " + jsonObject.toString());
                    startActivityForResult(new Intent(getActivity(), FlashCardsActvity.class).
                                    putExtra("DeckSize", DecksArry.length()).
                                    putExtra("deckResponse", jsonObj.toString()).
                                    putExtra("deck_id", decksItem.getId()).
                                    putExtra("hashCode", hashCode).
                                    putExtra("deck_pos", 0).
                                    putExtra("type", "pqp"),
                            1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLoadingData("");
        }
    }

    @Override
    public void loadAdapterView(String data) {

    }

    @Override
    public void onDeckSelected(Object deck) {

    }

    @Override
    public void onClassWiseDeckSelected(Object deck) {

    }

    /**
     * Treats id as the subject index and ignores position. It needs responseHome to be loaded,
     * then refreshes through the "empty" path and scrolls the page to the top.
     */
    @Override
    public void onCategorySelected(int id, int position) {
        mSubjectSelected = id;
        tv_subject.setText(responseHome.getSemesters().get(0).getSubjects().get(mSubjectSelected).getName());
        loadSubjectList("empty");
        nestedscrollView.fullScroll(NestedScrollView.FOCUS_UP);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. The practice-test and feedback handlers have no
        // body, so those taps do nothing.
        switch (v.getId()) {
            case R.id.tv_docs_add:
                addLearningContent();
                break;
            case R.id.tv_docs_view_all:
                showAllDocs(1);
                break;
            case R.id.llPracticeTest:
                doPracticeTest();
                break;
            case R.id.llFeedback:
                GetFeedbackData();
                break;
        }
    }

    /**
     * The progress dialog shown here is dismissed at the start of loadUnitTopics, so the presenter
     * must always answer through that callback.
     */
    private void addLearningContent() {
        baseActivity.showProgressDialog();
        materialsPresenter.getUnitTopics(unit_id);
    }

    /**
     * Success needs the transport to succeed and the body's "status" to be 200. Topics are read
     * from data[0].topic. A failure inside that inner block leaves topicPOJOS partly filled and
     * still calls invalidateTopics. Unparseable JSON or a missing status shows the parse-failed
     * dialog.
     */
    @Override
    public void loadUnitTopics(boolean isSuccess, String errMsg, String bodyData) {
        try {
            baseActivity.dismissProgressDialog();
            if (isSuccess) {
                JSONObject jsonObjMain = new JSONObject(bodyData);
                if (jsonObjMain.getInt("status") == 200) {
                    Log.d("UnitTopics", bodyData);
                    // Cleared so topics from a previous unit never count toward this one.
                    topicPOJOS.clear();
                    try {
                        JSONArray matTypesArry = jsonObjMain.getJSONArray("data").getJSONObject(0).getJSONArray("topic");
                        for (int i = 0; i < matTypesArry.length(); i++) {
                            topicPOJOS.add(new Gson().fromJson(matTypesArry.getJSONObject(i).toString(), UnitTopicPOJO.class));
                        }
                    } catch (Exception exc) {
                        exc.printStackTrace();
                    }

                    invalidateTopics();
                } else {
                    String message;
                    if (jsonObjMain.has("message")) {
                        message = jsonObjMain.getString("message");
                    } else {
                        message = "";
                    }
                    // An absent, null or empty server message falls back to the generic failure
                    // text.
                    message = (message == null || TextUtils.isEmpty(message)) ? getString(R.string.response_failed) : message;
                    DialogUtils.showNotifyDialog(context, message, null);
                }
            } else {
                errMsg = (errMsg == null || TextUtils.isEmpty(errMsg)) ? getString(R.string.response_failed) : errMsg;
                DialogUtils.showNotifyDialog(context, errMsg, null);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
            String message = getString(R.string.parse_failed);
            DialogUtils.showNotifyDialog(context, message, null);
        }
    }

    /**
     * With zero topics, content can't be created, so a dialog is shown instead of opening the
     * create screen for unit_id.
     */
    private void invalidateTopics() {
        try {
            if (topicPOJOS.size() == 0) {
                DialogUtils.showNotifyDialog(baseActivity, "No curriculum mapped to this unit. Please add your content after the mapping.", null);
            } else {
                Intent intent = new Intent(getActivity(), CreateLearningContentActivity.class);
                intent.putExtra("unit_id", unit_id);
                startActivity(intent);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public void onUnitSelected(IsParentOfItem node) {
        unit_id = String.valueOf(node.getUnitId());
        loadContentData(node);
    }

    @Override
    public void onUnitIDSelected(int node) {
        unit_id = "" + node;
        loadUnitContent(node);
    }

    /**
     * topic must be a DecksItem, or the cast throws. The deck id and type go to the presenter, and
     * startFlashCardActvity here takes deck data and launches the card screen.
     */
    @Override
    public void onTopicSelected(Object topic) {
        Log.d(TAG, "onTopicSelected: ");
        DecksItem node = (DecksItem) topic;
        int node_id = node.getId();
        String node_type = node.getType();
        preseneter.getDataforDeck("Bearer " + baseActivity.dataUtils.getUserToken(), node_id, node, node_type);

    }

    @Override
    public void onTopicSelected1(int topic) {

    }

    /**
     * Uses request code 5432 so onActivityResult shows the report screen's returned message.
     */
    @Override
    public void onLSIReport(Object node) {
        DecksItem decksItem = (DecksItem) node;
        int node_id = decksItem.getId();
        startActivityForResult(new Intent(getActivity(), ReportActivity.class).
                        putExtra("type", decksItem.getType()).
                        putExtra("materialId", String.valueOf(node_id)).
                        putExtra("fromClick", "Concept Snippet"),
                5432);
    }

    @Override
    public void onLSIBookmark(String type, Object node) {
    }

    /**
     * pos indexes the content list of the last unit response, the same list given to the docs
     * adapter. The type is always "learning_content", and title and view are not read.
     */
    @Override
    public void onTextSelected(Object title, int view, int pos) {

        List<ContentItem> matTitles = new ArrayList<>();

        matTitles = responseUnitContent.getContent();

        String type = "learning_content";
        String materialId = String.valueOf(matTitles.get(pos).getMaterialId());
        matTitles.get(pos).getType();
        startActivityForResult(new Intent(getActivity(), ReportActivity.class).
                        putExtra("type", type).
                        putExtra("materialId", String.valueOf(materialId)),
                5432);
    }

    @Override
    public void onLCCreated(boolean isSuccess, String errMsg, String bodyData) {

    }

    @Override
    public void onLCUpdated(boolean isSuccess, String errMsg, String bodyData) {

    }

    @Override
    public void onLCDisplayTypeUpdate(ContentItem contentItem) {
        // The material id is converted to text, and an empty type is passed.
        updateLearningContentDisplay(contentItem.getMaterialId() + "", "");
    }

    @Override
    public void onLCDisplayUpdated(boolean isSuccess, String errMsg, String bodyData) {

    }

    /**
     * Posts material_id as a form parameter with a bearer header and queues the request on the
     * app-wide Volley queue. The type argument is not sent. Both the success and error listeners
     * dismiss the progress dialog shown first.
     */
    public void updateLearningContentDisplay(String materialId, String type) {
        try {
            baseActivity.showProgressDialog();

            // The endpoint is the base URL string followed directly by the path string.
            String url = context.getString(R.string.api_base_url_python);
            url = url + context.getString(R.string.api_lc_update_display);

            final HashMap<String, String> mParams = new HashMap<String, String>();
            mParams.put("material_id", materialId);

            // A local instance is needed because the anonymous listener and request classes below
            // read it.
            DataUtils dataUtils = new DataUtils(context);

            StringRequest strReq = new StringRequest(Request.Method.POST,
                    url, new com.android.volley.Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    baseActivity.dismissProgressDialog();
                    try {
                        Log.d("Response", response);
                        JSONObject jsonObjMain = new JSONObject(response);
                        // Status 200 gives a toast with the server message, or a default text when
                        // it is empty. Any other status gives a dialog instead.
                        if (jsonObjMain.getInt("status") == 200) {
                            String message;
                            if (jsonObjMain.has("message")) {
                                message = jsonObjMain.getString("message");
                            } else {
                                message = "";
                            }
                            message = (message == null || dataUtils.isEmpty(message)) ? "DisplayType updated successfully!" : message;
                            DialogUtils.showToast(context, message);
                        } else {
                            String message;
                            if (jsonObjMain.has("message")) {
                                message = jsonObjMain.getString("message");
                            } else {
                                message = "";
                            }
                            message = (message == null || dataUtils.isEmpty(message)) ? context.getString(R.string.response_failed) : message;
                            DialogUtils.showNotifyDialog(context, message, null);
                        }
                    } catch (Exception exc) {
                        exc.printStackTrace();
                        DialogUtils.showToast(context, "Failed to update display type");
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    baseActivity.dismissProgressDialog();
                    DialogUtils.showToast(context, "Failed to update display type");
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    return mParams;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Bearer " + dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) context.getApplicationContext()).addToRequestQueue(strReq);
        } catch (Exception exc) {
            exc.printStackTrace();
            DialogUtils.showToast(context, "Failed to update display type");
        }
    }

    /**
     * Sends the current unit id, not SUBJECTID, in the "subject_id" extra. The docs argument is
     * not read.
     */
    private void showAllDocs(int docs) {

        Intent intent = new Intent(getActivity(), ViewAllDocuments.class);

        intent.putExtra("subject_id", unit_id);
        intent.putExtra("subject_name", SUBJECTNAME);
        startActivity(intent);

    }

    public static void onBackPressed() {
    }

    @Override
    public void SetBookmarkAdded(int id) {

    }

    @Override
    public void SetBookmarkDeleted(int id) {

    }

    /**
     * Only RESULT_OK with request code 5432 is handled, showing the "message" extra. Code 1 from
     * the flash-card screen falls through.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 5432:
                    if (data != null) {
                        DialogUtils.showNotifyDialog(context, data.getStringExtra("message"), null);
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void enableSwipeToDeleteAndUndo() {
    }

    /**
     * Reads a raw resource as UTF-8 text in 1024-char chunks. On an IOException it returns
     * whatever was read before the failure.
     */
    public String loadJSONFromAssetSubjects() {
        InputStream is = context.getResources().openRawResource(R.raw.subjects);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));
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
     * Same read loop as loadJSONFromAssetSubjects, applied to the subject-tree raw resource.
     */
    public String loadJSONFromAssetSubjectsTree() {
        InputStream is = context.getResources().openRawResource(R.raw.subjecttree);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));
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
     * Same read loop as above, applied to the unit-response raw resource.
     */
    public String loadJSONFromAssetUnit() {
        InputStream is = context.getResources().openRawResource(R.raw.unitresponse);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));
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
     * Same read loop as above, applied to the deck-data raw resource.
     */
    public String loadJSONFromAssetDecks() {
        InputStream is = context.getResources().openRawResource(R.raw.deck_data);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));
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
     * The title is the app name, a space and the alert word. Both buttons just close the dialog,
     * -1 is passed as the dialog type, and failures are only logged.
     */
    public void showDilog(String message) {
        try {
            String title = context.getString(R.string.app_name_override) + " " + context.getString(R.string.t_alert);
            DialogUtils.showNotifyDialog1(context, title, message, new DialogUtils.FuncUtilsCommunicator() {
                @Override
                public void onYesClicked(int dialogType) {

                }

                @Override
                public void onNoClicked(int dialogType) {

                }
            }, -1);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    private void GetFeedbackData() {
    }

    private void doPracticeTest() {
    }

    /**
     * Has no body. It is called just before each flash-card launch.
     */
    private void addAmplitudeEvents(String github_ID, String subject_id, String deck_id) {
    }

    /**
     * Uses each row's position as its item id.
     */
    private class SimpleArrayAdapter extends ArrayAdapter<String> {
        public SimpleArrayAdapter(Context context, List<String> list) {
            super(context, android.R.layout.simple_list_item_1, list);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
