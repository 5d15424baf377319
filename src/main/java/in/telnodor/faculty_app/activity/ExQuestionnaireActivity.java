/*
 * Android screen for building a questionnaire out of existing questions. The faculty user picks a
 * subject, then a topic, then ticks questions, previews them and sends them. The int stage (1 to
 * 4) decides which layouts are visible: selecting a chip or pressing Next moves it forward, and
 * Back moves it back. Fetches go through the presenter, and the View callbacks saveSubjects,
 * saveTopics and saveQuestionnaireQuestions store the lists and rebuild the chips and the question
 * list. Sending opens a title/date/time dialog and then a section and student picker. Its result
 * starts a chain of requests: each previewed question is posted one at a time, the returned ids
 * are collected, and a final request creates the questionnaire from those ids.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.New.QSubjectResponse;
import in.telnodor.faculty_app.adapter.ExQuestionnaireQuestionsAdapter;
import in.telnodor.faculty_app.adapter.ExQuestionnaireQuestionsPreviewAdapter;
import in.telnodor.faculty_app.contracts.ExQuestionnaireContract;
import in.telnodor.faculty_app.model.db.gson_model.e_questionnaire.EQuestionaireQuestion;
import in.telnodor.faculty_app.model.db.gson_model.e_questionnaire.QTopic;
import in.telnodor.faculty_app.model.db.gson_model.e_questionnaire.QuestionnaireQuestionOptionsItem;
import in.telnodor.faculty_app.popup.SimpleSaveQuestionnaireDialog1;
import in.telnodor.faculty_app.presenter.ExQuestionnairePresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.from_telnodor.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExQuestionnaireActivity extends BaseActivity implements ExQuestionnaireContract.View, ExQuestionnaireQuestionsAdapter.QuestionnaireQuestionCommunicator {


    /**
     * Log tag built from the simple class name, used by the send-flow messages.
     */
    private static final String TAG = ExQuestionnaireActivity.class.getSimpleName();
    ExQuestionnaireContract.Presenter presenter;

    @BindView(R.id.rvSurveyQuestions) RecyclerView rvSurveyQuestions;
    @BindView(R.id.layPreview) View layPreview;
    @BindView(R.id.rvPreview) RecyclerView rvPreview;

    @BindView(R.id.laySelectedSubject) View laySelectedSubject;
    @BindView(R.id.laySelectedSubjectSpl) View laySelectedSubjectSpl;
    @BindView(R.id.laySelectedTopic) View laySelectedTopic;
    @BindView(R.id.laySetup) View laySetup;
    @BindView(R.id.laySubjectSelection) View laySubjectSelection;
    @BindView(R.id.laySubjects) FlowLayout laySubjects;
    @BindView(R.id.layTopicSelection) View layTopicSelection;
    @BindView(R.id.layTopics) FlowLayout layTopics;
    @BindView(R.id.tvNoOfSelectedQues) TextView tvNoOfSelectedQues;
    @BindView(R.id.tvSelectedSubject) TextView tvSelectedSubject;
    @BindView(R.id.tvSelectedUnit) TextView tvSelectedUnit;
    @BindView(R.id.tvNext) View tvNext;
    @BindView(R.id.tvSelSubject) TextView tvSelSubject;
    @BindView(R.id.tvSelTopic) TextView tvSelTopic;
    @BindView(R.id.ivSend) ImageView ivSend;

    /**
     * Screen step: 1 subject chips, 2 topic chips, 3 question list, 4 preview; invalidateStageView
     * maps each value to layout visibility.
     */
    int stage = 1;

    /**
     * Ordered snapshot of the selected questions, filled in initPreview; createQuestionnaire walks
     * it by processingIndex, so its order is the order questions are posted.
     */
    ArrayList<EQuestionaireQuestion> previewQuestions = new ArrayList<>();

    /**
     * Parsed "content" JSON from the section and student picker; getParams of the create request
     * reads college, section and student values from it.
     */
    JSONObject receiverContent;
    /**
     * Request code matched in onActivityResult to recognise the picker's result.
     */
    int INTENT_RECEIVER = 123;
    boolean isPreviewEnabled = false;

    /**
     * Selected questions rebuilt from mQuestionsMap in onClickNext and handed to the preview
     * adapter.
     */
    HashSet<EQuestionaireQuestion> questions = new HashSet<>();
    /**
     * Selected questions keyed by id. Only stage 1 clears it, so picks from several topics of one
     * subject add up here.
     */
    HashMap<Integer, EQuestionaireQuestion> mQuestionsMap = new HashMap<>();
    /**
     * Ids of the selected questions; the list adapter gets the same set, and the click handler
     * checks it to decide between select and deselect.
     */
    HashSet <Integer> questionNumbers = new HashSet<Integer>();

    /**
     * Filled by the save dialog callback and sent as name, doe and timelimit in the create
     * request.
     */
    String title, doe, timeLimitInseconds;

    /**
     * Display names of the current subject and topic; topic_selected is also the value pushed into
     * mTopicList.
     */
    String sub_selected = "", topic_selected = "" ;

    ArrayList<QSubjectResponse> subjects = new ArrayList<>();
    ArrayList<QTopic> topics = new ArrayList<>();
    ArrayList<EQuestionaireQuestion> questionaireQuestions = new ArrayList<>();
    /**
     * Holds one topic name per selected question, so it can contain duplicates: ticking two
     * questions under "Optics" gives ["Optics","Optics"]. onClickSend removes repeats before
     * building the title.
     */
    List<String> mTopicList  = new ArrayList<>();
    /**
     * Counter kept in step with mQuestionsMap, shown in tvNoOfSelectedQues.
     */
    int noOfSelectedQues = 0;
    ArrayList<Integer> mSelectedQuestnitemId = new ArrayList<>();
    /**
     * Rebuilt on every full list refresh, so code that needs the list currently on screen must
     * read this field again rather than keep an old reference.
     */
    ExQuestionnaireQuestionsAdapter adapter;
    /**
     * Index into previewQuestions of the next question to post; once it equals the list size,
     * every question has been posted and the create request goes out.
     */
    int processingIndex = 0;
    /**
     * Server ids of the posted questions, in posting order; sent as the "questions" parameter.
     */
    JSONArray jsQuestions = new JSONArray();


    /**
     * Contract method with an empty body, so the call in onCreate has no effect.
     */
    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    @OnClick(R.id.soft_back)
    public void onClickSoftBack() {
        // The on-screen back control follows the same stage logic as the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // In preview the stage is 4. Closing the preview restores the setup layout and drops the
        // stage to 3 with the selections kept. At stages 2 and 3, Back steps one stage down; only
        // at stage 1 does the activity close.
        if(isPreviewEnabled){
            closePreview();
            stage--;
            invalidateStageView();
        } else if(stage>1){
            stage--;
            invalidateStageView();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Going back to stage 1 also wipes every selection, while stages 2 and 3 keep them. Stage 4
     * only swaps the setup layout for the preview.
     */
    private void invalidateStageView() {
        switch (stage) {
            case 1:

                Log.d("SELECT", "invalidateStageView: case 1");

                laySubjectSelection.setVisibility(View.VISIBLE);
                layTopicSelection.setVisibility(View.GONE);

                laySelectedSubjectSpl.setVisibility(View.GONE);
                laySelectedSubject.setVisibility(View.GONE);
                laySelectedTopic.setVisibility(View.GONE);

                rvSurveyQuestions.setVisibility(View.GONE);

                laySetup.setVisibility(View.VISIBLE);
                layPreview.setVisibility(View.GONE);

                // Returning to subject selection discards all picked questions, their topic
                // entries and the counter, so a new subject starts with nothing selected.
                questions.clear();
                questionNumbers.clear();
                tvNoOfSelectedQues.setText("");
                noOfSelectedQues = 0;
                previewQuestions.clear();
                mQuestionsMap.clear();
                mTopicList.clear();

                break;

            case 2:

                Log.d("SELECT", "invalidateStageView: case 2");
                laySubjectSelection.setVisibility(View.GONE);
                layTopicSelection.setVisibility(View.VISIBLE);

                // Stage 2 shows the chosen subject name above the topic chips.
                laySelectedSubject.setVisibility(View.VISIBLE);
                tvSelectedSubject.setText(sub_selected);
                laySelectedSubjectSpl.setVisibility(View.VISIBLE);
                laySelectedTopic.setVisibility(View.GONE);

                rvSurveyQuestions.setVisibility(View.GONE);

                laySetup.setVisibility(View.VISIBLE);
                layPreview.setVisibility(View.GONE);

                break;


            case 3:
                Log.d("SELECT", "invalidateStageView: case 3");

                laySubjectSelection.setVisibility(View.GONE);
                layTopicSelection.setVisibility(View.GONE);

                laySelectedSubject.setVisibility(View.VISIBLE);
                laySelectedSubjectSpl.setVisibility(View.VISIBLE);
                laySelectedTopic.setVisibility(View.VISIBLE);

                tvSelectedUnit.setText(topic_selected);

                // Shown here regardless of content; invalidateQuestionanireQuestions hides it
                // again when the fetched list is empty.
                rvSurveyQuestions.setVisibility(View.VISIBLE);

                laySetup.setVisibility(View.VISIBLE);
                layPreview.setVisibility(View.GONE);

                break;

            case 4:

                Log.d("SELECT", "invalidateStageView: case 4");


                laySetup.setVisibility(View.GONE);
                layPreview.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Swaps the send icon back to Next and shows the setup layout; the caller adjusts the stage.
     */
    private void closePreview(){
        isPreviewEnabled = false;

        ivSend.setVisibility(View.GONE);
        tvNext.setVisibility(View.VISIBLE);

        laySetup.setVisibility(View.VISIBLE);
        layPreview.setVisibility(View.GONE);
    }

    /**
     * Sets the preview flag first so Back knows to close the preview. Next is hidden so only the
     * send icon can move on from here.
     */
    private void openPreview(){

        isPreviewEnabled = true;

        ivSend.setVisibility(View.VISIBLE);
        tvNext.setVisibility(View.GONE);

        laySetup.setVisibility(View.GONE);
        layPreview.setVisibility(View.VISIBLE);

        initPreview();

    }

    private void initPreview() {

        try{

            // previewQuestions was cleared in onClickNext just before, so it holds one copy of the
            // set in the set's iteration order.
            previewQuestions.addAll(questions);
            rvPreview.setLayoutManager(new LinearLayoutManager(context));

            // The preview adapter shows the same questions set; taps on preview rows do nothing.
            ExQuestionnaireQuestionsPreviewAdapter presAdap = new ExQuestionnaireQuestionsPreviewAdapter(this, questions, new ExQuestionnaireQuestionsPreviewAdapter.QuestionnaireQuestionCommunicator() {
                @Override
                public void onClickQuestionnaireQuestion(int position) {

                }
            });

            rvPreview.setAdapter(presAdap);

        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @OnClick(R.id.ivSend)
    public void onClickSend() {

        // Returns without any message when isNetworkAvailable reports false.
        if(!isNetworkAvailable()){
            return;
        }

        //remove duplicate topics
        ArrayList<String> topic_cleared = new ArrayList<>();
        // Keeps the first occurrence of each topic in its original order, e.g.
        // ["Optics","Optics","Waves"] becomes ["Optics","Waves"].
        for (String tp : mTopicList) {

            if (!topic_cleared.contains(tp)) {
                topic_cleared.add(tp);
            }
        }

        //activity topic title
        StringBuilder strB = new StringBuilder();
        strB.append(sub_selected + "-");
        int x = 0;

        // Joins the topics after "<subject>-" with commas, breaking before the comma on the last
        // entry. For subject "Physics" with ["Optics","Waves"] the title is
        // "Physics-Optics,Waves"; an empty list leaves "Physics-".
        for (String t : topic_cleared) {


            strB.append(t);
            if (x == topic_cleared.size() - 1) {
                break;
            }

            strB.append(",");
            x++;
        }

        String actTitle = strB.toString();
        Log.d(TAG, "onClickSend: After Selecting Questions title = " + actTitle);

        //init the dialog
        SimpleSaveQuestionnaireDialog1 dialog = new SimpleSaveQuestionnaireDialog1(this, new SimpleSaveQuestionnaireDialog1.QuestionnaireCommunicator() {
            @Override
            public void onCreated(String title, String date, String time) {
                ExQuestionnaireActivity.this.title = title;
                doe = date;
                timeLimitInseconds = time;

                Intent i = new Intent(context, SectionStudentSelectionActivity.class);
                i.putExtra("title", ExQuestionnaireActivity.this.title);
                i.putExtra("subject_id", presenter.getCurrentSubject().getSubjectSemester().getId());
                i.putExtra("activity_no", 4);
                startActivityForResult(i, INTENT_RECEIVER);

            }

            // Cancelling leaves the screen in preview with nothing sent.
            @Override
            public void onCancelled() {

            }
        }, actTitle);
        dialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_existing_questionnarie);
        // Views must be bound before the presenter and the chip builders below touch them.
        ButterKnife.bind(this);

        presenter = new ExQuestionnairePresenter();
        presenter.init(this, this);

        // Runs on the empty list, which clears both chip rows and the question list before any
        // data arrives.
        invalidateSubjects();
        initView();

        // The progress dialog is dismissed in saveSubjects when the subject list is stored.
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("university_degree_department_id", dataUtils.getUniversityDegreeDepartmentID());
        presenter.fetchSubjects(params);

        // Applies stage 1 visibility for the initial screen.
        invalidateStageView();

    }

    @OnClick(R.id.tvNext)
    public void onClickNext(){

        // Resets the posting state so each pass through Next starts a send from the first question
        // with no collected ids.
        previewQuestions.clear();
        processingIndex = 0;
        jsQuestions = new JSONArray();
        questions.clear();

        for (Map.Entry<Integer, EQuestionaireQuestion> entry : mQuestionsMap.entrySet()) {
            questions.add(entry.getValue());
        }


        // Moves from stage 3 to 4 only when at least one question is selected; otherwise a toast
        // is shown and the stage stays.
        if (questions.size() > 0) {
            stage++;
            invalidateStageView();
            openPreview();
        } else {
            DialogUtils.showToast(context, "Please select questions to proceed further!");
        }

    }

    private void onSubjectSelection(int position) {

        // The position comes from the chip tag, which is the index into subjects at the time the
        // chips were built.
        QSubjectResponse subject = subjects.get(position);

        sub_selected = subject.getSubjectSemester().getSubjectMaster().getName();

        // Advances from 1 to 2 even when no fetch follows, so the topic step is shown with
        // whatever topics are stored.
        stage++;
        invalidateStageView();

        // Topics are requested only for a positive semester id; this is also the only place the
        // presenter's current subject is set. The request sends the subject master id, while later
        // question fetches use the semester id.
        if (subject.getSubjectSemester().getId() > 0) {
            showProgressDialog();

            presenter.setCurrentSubject(subject);
            HashMap<String, String> params = new HashMap<>();
            params.put("subject_id", subject.getSubjectSemester().getSubjectMasterId() + "");
            params.put("university_degree_department_id", subject.getSubjectSemester().getUniversityDegreeDepartmentId() + "");
            presenter.fetchTopics(params);
        }
    }

    private void onTopicSelection(int position) {

        // Index taken from the topic chip tag built in invalidateTopics.
        QTopic topic = topics.get(position);

        topic_selected = topic.getName();

        // Advances from 2 to 3, showing the question list area before the questions arrive.
        stage++;
        invalidateStageView();

        // Questions are fetched only for a positive topic id; the progress dialog is dismissed in
        // saveQuestionnaireQuestions.
        if (topic.getId() > 0) {

            presenter.setCurrentTopic(topic);

            showProgressDialog();

            HashMap<String, String> params = new HashMap<>();
            params.put("subject_id", presenter.getCurrentSubject().getSubjectSemester().getId() + "");
            params.put("topic_id", presenter.getCurrentTopic().getId() + "");
            presenter.fetchQuestionnaireQuestions(params);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker starts sending; a cancelled picker leaves the
        // preview as it is.
        if (requestCode == INTENT_RECEIVER && resultCode == RESULT_OK) {
            try {
                Log.d("Receiver Content", data.getStringExtra("content"));
                // A missing or malformed "content" extra throws here, before the progress dialog,
                // so the failure is only logged.
                receiverContent = new JSONObject(data.getStringExtra("content"));
                showProgressDialog();
                // Starts the posting chain at the current processingIndex.
                createQuestionnaire();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void saveSubjects(ArrayList<QSubjectResponse> subjects) {
        // Replaces the list, then rebuilds the subject chips, which also empties the topics and
        // the question list.
        this.subjects = subjects;
        dismissProgressDialog();
        invalidateSubjects();
    }

    @Override
    public void saveTopics(ArrayList<QTopic> topics) {
        this.topics = topics;

        // With no topics a notice is shown, but the rebuild below still runs, leaving no chips and
        // the "select topic" label hidden.
        if (topics.isEmpty()) {
            try {
                DialogUtils.showNotifyDialog(context, "No Units are assigned to this subject yet. Please refer back to other Subjects.",
                        new DialogUtils.OkCommunicator() {
                            @Override
                            public void onOkClicked() {

                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        dismissProgressDialog();
        invalidateTopics();
    }

    @Override
    public void saveQuestionnaireQuestions(ArrayList<EQuestionaireQuestion> questionaireQuestions) {

        // Empties the previous list object before the field points at the new one.
        this.questionaireQuestions.clear();

        this.questionaireQuestions = questionaireQuestions;

        dismissProgressDialog();

        // With no questions, one entry for the current topic is removed from mTopicList and a
        // notice is shown.
        if (questionaireQuestions.isEmpty()) {

            mTopicList.remove(topic_selected);

            try {
                DialogUtils.showNotifyDialog(context, "No questions are available for this unit. Please refer back to other units.",
                        new DialogUtils.OkCommunicator() {
                            @Override
                            public void onOkClicked() {

                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Rebuilds the list with a new adapter over the new questions.
        invalidateQuestionanireQuestions();
    }

    @Override
    public void invalidateSubjects() {
        // Chips are rebuilt from scratch; each tag holds its index as a string, which the click
        // handler parses back.
        laySubjects.removeAllViews();
        for (int i = 0; i < subjects.size(); i++) {
            View subjectChip = LayoutInflater.from(this).inflate(R.layout.view_selectable_text, laySubjects, false);
            TextView tv = subjectChip.findViewById(R.id.txtChipName);
            tv.setText(subjects.get(i).getSubjectSemester().getSubjectMaster().getName());

            tv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            tv.setBackgroundResource(R.drawable.bg_btn_white);
            tv.setTag(i + "");
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = Integer.valueOf(v.getTag().toString());
                    // Highlights only the tapped chip and resets all others to the plain style, so
                    // exactly one subject chip looks selected.
                    for (int count = 0; count < laySubjects.getChildCount(); count++) {
                        TextView textView = laySubjects.getChildAt(count).findViewById(R.id.txtChipName);

                        if (count == position) {
                            textView.setTextColor(getResources().getColor(R.color.white));
                            textView.setBackgroundResource(R.drawable.bg_btn_dark);
                        } else {
                            textView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                            textView.setBackgroundResource(R.drawable.bg_btn_white);
                        }
                    }
                    onSubjectSelection(position);
                }
            });

            laySubjects.addView(subjectChip);
        }

        // Any new subject list makes the old topics meaningless, so they are cleared. This
        // cascades: invalidateTopics then clears the questions.
        topics.clear();
        invalidateTopics();
    }

    @Override
    public void invalidateTopics() {
        // Same chip scheme as subjects: tag is the index, and a tap highlights one chip and calls
        // onTopicSelection.
        layTopics.removeAllViews();
        for (int i = 0; i < topics.size(); i++) {

            View topicChip = LayoutInflater.from(this).inflate(R.layout.view_selectable_text, layTopics, false);
            TextView tv = topicChip.findViewById(R.id.txtChipName);
            tv.setText(topics.get(i).getName());

            tv.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            tv.setBackgroundResource(R.drawable.bg_btn_white);
            tv.setTag(i + "");
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d("SELECT", "onClick: topic Selected topic list is" + mTopicList.toString());


                    int position = Integer.valueOf(v.getTag().toString());
                    for (int count = 0; count < layTopics.getChildCount(); count++) {
                        TextView textView = layTopics.getChildAt(count).findViewById(R.id.txtChipName);

                        if (count == position) {
                            textView.setTextColor(getResources().getColor(R.color.white));
                            textView.setBackgroundResource(R.drawable.bg_btn_dark);


                        } else {
                            textView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                            textView.setBackgroundResource(R.drawable.bg_btn_white);
                        }
                    }
                    onTopicSelection(position);
                }
            });

            layTopics.addView(topicChip);
        }

        // The "select topic" label is shown only when there is at least one chip.
        if (layTopics.getChildCount() > 0) {
            tvSelTopic.setVisibility(View.VISIBLE);
        } else {
            tvSelTopic.setVisibility(View.GONE);
        }

        // Clearing the topics' questions here keeps the list from showing questions of a topic
        // that is no longer shown.
        questionaireQuestions.clear();
        invalidateQuestionanireQuestions();

    }

    /**
     * The argument is ignored; the whole list is refreshed. A null adapter before the first build
     * is caught and logged.
     */
    public void invalidateQuestionanireQuestions(int i) {
        try {

            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new adapter each time, but passes the shared questionNumbers set, so questions
     * picked earlier can still be marked when a topic list is shown again.
     */
    @Override
    public void invalidateQuestionanireQuestions() {


        try {
            adapter = new ExQuestionnaireQuestionsAdapter(this, questionaireQuestions, this,questionNumbers);

            rvSurveyQuestions.setLayoutManager(new LinearLayoutManager(this));
            adapter.notifyDataSetChanged();
            rvSurveyQuestions.setAdapter(adapter);

            // The list is hidden when empty, which also overrides the stage 3 visibility.
            if(questionaireQuestions.size() >0){
                rvSurveyQuestions.setVisibility(View.VISIBLE);
                Log.d("LISTQues","invalidateQuestionanireQuestions: visible");

            }else{
                rvSurveyQuestions.setVisibility(View.GONE);
                Log.d("LISTQues","invalidateQuestionanireQuestions: gone");

            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickQuestionnaireQuestion(int position) {


        // Uses the current adapter's item at the tapped position and decides the direction from
        // questionNumbers, keyed by question id.
        EQuestionaireQuestion question = adapter.getItem(position);

        if(questionNumbers.contains(question.getId())) {

            //Remove the topic
            mTopicList.remove(topic_selected);

            question.setSelected(false);
            adapter.notifyItemChanged(position);
            // Map, id set and counter are changed together so the count and the later questions
            // set agree.
            mQuestionsMap.remove(question.getId());
            questionNumbers.remove(question.getId());
            noOfSelectedQues--;

            //This is for Checking question is unselected
            Log.d("DESELECT", "onClickQuestionnaireQuestion: not selected " + mQuestionsMap.size());
        }else {

            //Add topic
            mTopicList.add(topic_selected);

            question.setSelected(true);
            adapter.notifyItemChanged(position);
            mQuestionsMap.put(question.getId(), question);
            questionNumbers.add(question.getId());
            noOfSelectedQues++;

            //This is for Checking question is selected
            Log.d("DESELECT", "onClickQuestionnaireQuestion:  selected " + mQuestionsMap.size());
        }



        // Refreshes the full list after the single-item update.
        invalidateQuestionanireQuestions(position);

        tvNoOfSelectedQues.setText("Selected Questions : " + noOfSelectedQues);

    }

    /**
     * One step of the send chain. While processingIndex is below the preview size, it posts the
     * next question; its success handler advances the index and calls back here. Once all are
     * posted, it sends the create request. With three questions the order is add, add, add, then
     * create, each started only after the previous response.
     */
    public void createQuestionnaire() {
        try {
            if(processingIndex==previewQuestions.size()){

                // Endpoint address is the base URL plus the create path, both from string
                // resources.
                String url = getString(R.string.api_base_url_php) + getString(R.string.api_questionnaire_CreateQuestionnaire);
                StringRequest strReq = new StringRequest(Request.Method.POST,
                        url, new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        Log.d("Response", response);
                        try {
                            JSONObject jsResponse = new JSONObject(response);
                            // The server's boolean "success" decides the outcome; on false its
                            // "message" text is shown.
                            if (jsResponse.getBoolean("success")) {
                                onQuestionnaireCreated(true, null, response);
                            } else {
                                onQuestionnaireCreated(false, jsResponse.getString("message"), null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onQuestionnaireCreated(false, getString(R.string.parse_failed), null);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        onQuestionnaireCreated(false, getString(R.string.connection_failed), null);
                    }
                }) {

                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<String, String>();
                        try {
                            params.put("name", title);
                            params.put("description", "This test is set to be expired on " + doe);
                            params.put("doe", doe);
                            params.put("timelimit", timeLimitInseconds);
                            params.put("is_comment_anonymous", "0");
                            params.put("questions", jsQuestions.toString());
                            params.put("college_id", receiverContent.getString("college_id"));
                            params.put("college_university_degree_department_id", receiverContent.getString("college_department_id"));
                            // The section ids are sent as the JSON array's text, not as separate
                            // fields.
                            params.put("college_department_section_id", receiverContent.getJSONArray("college_department_section_id").toString());
                            Log.d("SEND", "getParams: " +params.toString());

                            // An absent or empty "students" array is sent as an empty string;
                            // otherwise the array's JSON text is sent.
                            if(!receiverContent.has("students") || receiverContent.getJSONArray("students").length()<=0) {
                                params.put("students", "");
                            }else{
                                params.put("students", receiverContent.has("students") ? receiverContent.getJSONArray("students").toString() : "");
                            }
                            Log.d("params", params.toString());
                        } catch (Exception e){
                            // A missing key stops the filling here, and the map filled so far is
                            // still returned and sent.
                            e.printStackTrace();
                        }
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // Each request carries the stored user token as a Bearer token.
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("Authorization", "Bearer " + dataUtils.getUserToken());
                        return headers;
                    }
                };
                // Adding request to request queue
                ((FacultyApp) getApplicationContext()).addToRequestQueue(strReq);
            }else {
                Log.d("QUESTNS","createQuestionnaire: "+questions.size()+" == "+previewQuestions.size());
                // Posts only the question at processingIndex; the next one waits for this
                // response.
                createQuestionnaireQuestion(previewQuestions.get(processingIndex));
            }



        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building the request ends the send with a parse failure message.
            onQuestionnaireCreated(false, getString(R.string.parse_failed), null);
        }
    }

    /**
     * Always dismisses the progress dialog. On success the screen closes with RESULT_OK; on
     * failure it stays in preview with a dialog.
     */
    private void onQuestionnaireCreated(boolean success, String message, String response) {
        dismissProgressDialog();
        if(success){
            try {
                // Re-reads the raw response for a "message"; when that is empty, a default success
                // text is used instead.
                JSONObject q = new JSONObject(response);
                String msg = q.has("message")? q.getString("message"): "";
                message = dataUtils.isEmpty(msg)?"Test created successfully!":msg;
                DialogUtils.showToast(context, message);
                setResult(RESULT_OK);
                finish();
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            DialogUtils.showNotifyDialog(context, message, null);
        }
    }

    /**
     * Posts one question's text and options. On success onQuestionnaireQuestionAdded receives the
     * response JSON; any failure stops the chain.
     */
    public void createQuestionnaireQuestion(EQuestionaireQuestion q){
        try {
            String url = getString(R.string.api_base_url_php) + getString(R.string.api_questionnaire_addnewquestion);
            StringRequest strReq = new StringRequest(Request.Method.POST,
                    url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {

                    Log.d("Response", response);
                    try {
                        JSONObject jsResponse = new JSONObject(response);
                        if (jsResponse.getBoolean("success")) {
                            onQuestionnaireQuestionAdded(jsResponse);
                        } else {
                            onQuestionnaireQuestionFailedToAdd( jsResponse.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onQuestionnaireQuestionFailedToAdd(getString(R.string.parse_failed));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("Error.Response", String.valueOf(error.getMessage()));
                    onQuestionnaireQuestionFailedToAdd(getString(R.string.connection_failed));
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();

                    try {
                        params.put("question", q.getName());

                        // Options whose getJSONObject returns null are skipped, so the sent array
                        // can be shorter than the option list.
                        List<QuestionnaireQuestionOptionsItem> options = q.getQuestionnaireQuestionOptions();
                        JSONArray jsArr = new JSONArray();
                        for(QuestionnaireQuestionOptionsItem op : options){
                            JSONObject jsOp = op.getJSONObject();
                            if(jsOp!=null){
                                jsArr.put(jsOp);
                            }
                        }

                        params.put("question_options", jsArr.toString());

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Bearer " + dataUtils.getUserToken());
                    return headers;
                }
            };
            // Adding request to request queue
            ((FacultyApp) getApplicationContext()).addToRequestQueue(strReq);
        }catch (Exception e){
            e.printStackTrace();
            onQuestionnaireQuestionFailedToAdd(getString(R.string.parse_failed));
        }
    }

    /**
     * Stops the chain without touching processingIndex or jsQuestions. A later send from the same
     * preview resumes at the question that failed; only Next resets the chain.
     */
    private void onQuestionnaireQuestionFailedToAdd(String message){
        try {

            dismissProgressDialog();
            DialogUtils.showNotifyDialog(context, message, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The response must carry an integer "id". It is appended before the index advances, so
     * jsQuestions stays in the same order as previewQuestions.
     */
    public void onQuestionnaireQuestionAdded(JSONObject data){
        try{
            jsQuestions.put(data.getInt("id"));
            processingIndex++;
            createQuestionnaire();
        } catch (Exception e){
            e.printStackTrace();
            // A response without "id" ends the chain with a parse failure message.
            onQuestionnaireQuestionFailedToAdd(getString(R.string.parse_failed));
        }
    }
}
