/*
 * Shows the details of one stored content record, which may be a notification, material, survey,
 * questionnaire or video meeting, and runs its comment thread. onCreate loads the row by id and
 * parses its JSON payload with Gson into the class for whichever id is positive, checked in the
 * order notification, material, survey, questionnaire, video. It then gives the comments presenter
 * a type code and item id, fills the header through initView and fetches comments. The contract
 * callbacks (invalidateComments, setPaginationEnabled, onPostCommentCompleted) rebuild the comment
 * list from the local database, write the comment count back into the stored JSON, and re-render
 * the header through initView. All handlers share genericContent, adapter, the survey and
 * questionnaire ids and the anonymity flag, and each one re-parses the payload string rather than
 * caching a parsed object.
 */
package in.telnodor.faculty_app.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.CommentsAdapter;
import in.telnodor.faculty_app.contracts.CommentsContract;
import in.telnodor.faculty_app.model.db.ListItem;
import in.telnodor.faculty_app.model.db.TGenericComment;
import in.telnodor.faculty_app.model.db.TGenericContent;
import in.telnodor.faculty_app.model.db.gson_model.MaterialPOJO;
import in.telnodor.faculty_app.model.db.gson_model.NotificationPOJO;
import in.telnodor.faculty_app.model.db.gson_model.QuestionnairePOJO;
import in.telnodor.faculty_app.model.db.gson_model.SurveyPOJO;
import in.telnodor.faculty_app.presenter.CommentsPresenter;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ErrorReport;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeContentDetailsActivity extends BaseActivity implements
        CommentsContract.View,
        CommentsAdapter.HomeCommunicator {

    /**
     * Points at this same activity once onCreate runs; the meeting join handler and
     * onClickJoinMeeting use it for resources, strings, analytics and startActivity.
     */
    private BaseActivity baseActivity;
    @BindView(R.id.tvContentTitle)
    TextView tvContentTitle;
    @BindView(R.id.tvUnderstandingLevel)
    TextView tvUnderstandingLevel;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvVeryGood)
    TextView tvVeryGood;
    @BindView(R.id.tvGood)
    TextView tvGood;
    @BindView(R.id.tvBad)
    TextView tvBad;
    @BindView(R.id.tvAverage)
    TextView tvAverage;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvAnsweredCount)
    TextView tvAnsweredCount;
    @BindView(R.id.tvAttachmentCount)
    TextView tvAttachmentCount;
    @BindView(R.id.tvCommentCount)
    TextView tvCommentCount;
    @BindView(R.id.tvSentCount)
    TextView tvSentCount;
    @BindView(R.id.tvSeenCount)
    TextView tvSeenCount;
    @BindView(R.id.layAnsweredCount)
    View layAnsweredCount;
    @BindView(R.id.layAttachmentCount)
    View layAttachmentCount;
    @BindView(R.id.layCommentCount)
    View layCommentCount;
    @BindView(R.id.layQuestionnaire)
    View layQuestionnaire;
    @BindView(R.id.layQuestionnaireChart)
    View layQuestionnaireChart;
    @BindView(R.id.chartContent)
    PieChart chartContent;
    @BindView(R.id.tvDoe)
    TextView tvDoe;
    @BindView(R.id.btnViewResults)
    View btnViewResults;
    @BindView(R.id.layRootComment)
    View layRootComment;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.rvSurveys)
    RecyclerView rvComments;
    @BindView(R.id.tvEmpty)
    View tvEmpty;
    @BindView(R.id.layNotificationInfo)
    View layNotificationInfo;

    @BindView(R.id.layNotificationInfo1)
    View layNotificationInfo1;
    @BindView(R.id.layJoinMeeting)
    View layJoinMeeting;
    @BindView(R.id.tvSentCount1)
    TextView tvSentCount1;
    @BindView(R.id.tvJoinMeeting)
    TextView tvJoinMeeting;

    /**
     * Replaced by a new instance on every invalidateComments call; updateCommentRootCount treats
     * its item count as the true comment total, so it must be set before that method runs.
     */
    CommentsAdapter adapter;
    /**
     * Loaded once in onCreate. Which of its ids is positive decides the content kind in every
     * handler, always with the same precedence, and its generic_content JSON is rewritten whenever
     * the comment count changes.
     */
    TGenericContent genericContent;
    int id_tGenericContent;
    CommentsContract.Presenter commentsPresenter;
    /**
     * Set only in onCreate, and only for survey content; a positive value sends onClickViewResults
     * to SurveyResultsActivity.
     */
    int id_survey;
    /**
     * Set in onCreate; a nonzero value skips the initial comment fetch and selects the
     * questionnaire results path in onClickViewResults.
     */
    int id_questionnaire;
    int countAnswered;
    /**
     * Starts at 1 and grows by one each time setPaginationEnabled(true) is called; for example,
     * two such calls leave it at 3.
     */
    int PageNumber=1;
    /**
     * Milliseconds read from the "doe" intent extra, 0 when the extra is absent; questionnaire
     * results open only once this moment has passed, and never while it is 0.
     */
    private long doe = 0;

    @Override
    public void onRootTokenExpired() {

    }

    @OnClick(R.id.btnSoftBack)
    public void onClickSoftBack() {
        // Routed through onBackPressed so the soft button also returns RESULT_OK.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The caller receives RESULT_OK on every exit, whether or not a comment was posted or a
        // count changed.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_content_details);
        // Binding must happen before any code touches the @BindView fields, and initView below
        // depends on it.
        ButterKnife.bind(this);
        // A missing extra gives 0, which is passed straight to retrieveSingle.
        id_tGenericContent = getIntent().getIntExtra("id_tGenericContent", 0);
       doe = getIntent().getLongExtra("doe", 0);
        baseActivity=this;

        genericContent = new TGenericContent();
        // retrieveSingle fills this object in place from the readable database; the if-chain below
        // only reads what it loaded.
        genericContent.retrieveSingle(dbManager.getReadableDatabase(), id_tGenericContent);

        commentsPresenter = new CommentsPresenter();
        // init must come before setConfigInfo and fetchComments, which the branches below and the
        // end of onCreate call.
        commentsPresenter.init(this, this);

        // Only the first positive id is acted on. If both the notification and material ids were
        // positive, the record would be treated as a notification here and in every other handler.
        if (genericContent.getId_notification() > 0) {
            try {
                String strContent = genericContent.getGeneric_content();
                Gson gson = new Gson();
                NotificationPOJO obj = gson.fromJson(strContent, NotificationPOJO.class);

                // Type codes passed to the presenter are 1 for notification, 2 for material, 3 for
                // survey and 4 for questionnaire; the video branch configures none.
                commentsPresenter.setConfigInfo(1, obj.getId());
                // Copied from the payload and later passed into every CommentsAdapter that
                // invalidateComments builds.
                is_comment_anonymous_enabled = obj.getIsCommentAnonymous();
                obj.getCountComments();


            } catch (Exception e) {
                // A payload that fails to parse leaves the presenter unconfigured and the flag at
                // 0, yet initView and the comment fetch below still run.
                e.printStackTrace();
            }
        }
        else if (genericContent.getId_material() > 0) {
            try {
                String strContent = genericContent.getGeneric_content();
                Gson gson = new Gson();
                MaterialPOJO obj = gson.fromJson(strContent, MaterialPOJO.class);

                commentsPresenter.setConfigInfo(2, obj.getId());
                is_comment_anonymous_enabled = obj.getIsCommentAnonymous();
                obj.getCountComments();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (genericContent.getId_survey() > 0) {
            try {
                id_survey=genericContent.getId_survey();
                String strContent = genericContent.getGeneric_content();
                Gson gson = new Gson();
                SurveyPOJO obj = gson.fromJson(strContent, SurveyPOJO.class);

                commentsPresenter.setConfigInfo(3, obj.getId());
                is_comment_anonymous_enabled = obj.getIsCommentAnonymous();
                obj.getCountComments();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (genericContent.getId_questionnaire() > 0) {
            try {
                id_questionnaire=genericContent.getId_questionnaire();
                String strContent = genericContent.getGeneric_content();
                Gson gson = new Gson();
                QuestionnairePOJO obj = gson.fromJson(strContent, QuestionnairePOJO.class);

                commentsPresenter.setConfigInfo(4, obj.getId());
                is_comment_anonymous_enabled = obj.getIsCommentAnonymous();
                obj.getCountComments();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (genericContent.getId_video()> 0) {
            try {
                id_questionnaire=genericContent.getId_questionnaire();
                String strContent = genericContent.getGeneric_content();
                Gson gson = new Gson();
                ListItem obj = gson.fromJson(strContent, ListItem.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs after the presenter setup so the header is filled before any comment callback
        // arrives.
        initView();
        // Questionnaire content gets no initial fetch, which matches initView hiding the comment
        // input for questionnaires; every other kind fetches with no extra parameters.
        if(id_questionnaire==0) {
            // The progress dialog shown here is dismissed in invalidateComments.
            showProgressDialog();
            commentsPresenter.fetchComments(new HashMap<String, String>());
        }
    }

    /**
     * Integer flag taken from the payload in onCreate; it stays 0 if parsing failed or the content
     * is a video.
     */
    int is_comment_anonymous_enabled;

    @OnClick(R.id.btnSend)
    public void onClickSendComment(){
        // Returns without any feedback beyond what CheckInternetConnection itself shows when the
        // device is offline.
        if(!CheckInternetConnection())
            return;

        try{
            ErrorReport errorReport = new ErrorReport(context);
            // Validates the text field, registering "Invalid Comment!" on failure; the post goes
            // ahead only when checkError() then returns true.
            String cmnt = errorReport.checkText(etComment, null, true, "Invalid Comment!");
            if(errorReport.checkError()) {
                HashMap<String, String> commentInfo = new HashMap<>();
                // The comment text goes through DataUtils.encodeToNonLossyAscii before it is
                // placed in the request map under the key "comment".
                commentInfo.put("comment", DataUtils.encodeToNonLossyAscii(cmnt));
                // This dialog is dismissed by invalidateComments or by the failure branch of
                // onPostCommentCompleted.
                showProgressDialog();
                commentsPresenter.postComment(commentInfo);
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        if (genericContent.getId_notification() > 0) {
            try {
                String strContent = genericContent.getGeneric_content();
                Gson gson = new Gson();
                NotificationPOJO obj = gson.fromJson(strContent, NotificationPOJO.class);

                // A null file list throws here, before any text is set, and the catch leaves the
                // whole header unfilled.
                int countAttachments = obj.getFileUrl().size();

                tvContentTitle.setText(obj.getTitle());
                tvDescription.setText(obj.getDescription());
                // The pattern uses a 12-hour clock with an AM/PM marker, formatted from the row's
                // updated_at_ms.
                tvDate.setText(DialogUtils.getDateStringFromMS(genericContent.getUpdated_at_ms(), "dd MMM yyyy hh:mm aa"));
                tvAttachmentCount.setText("" + countAttachments);
                tvCommentCount.setText("" + obj.getCountComments());
                tvSentCount.setText("" + obj.getCountSent());
                tvSeenCount.setText("" + obj.getCountSeen());

                // Notifications and materials share one layout: attachment count, comment count
                // and input, and the sent/seen info panel; answer and questionnaire panels are
                // hidden.
                layAttachmentCount.setVisibility(View.VISIBLE);
                layAnsweredCount.setVisibility(View.GONE);
                layQuestionnaire.setVisibility(View.GONE);
                btnViewResults.setVisibility(View.GONE);
                layRootComment.setVisibility(View.VISIBLE);
                layCommentCount.setVisibility(View.VISIBLE);
                layNotificationInfo.setVisibility(View.VISIBLE);
                layNotificationInfo1.setVisibility(View.GONE);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (genericContent.getId_material() > 0) {
            try {
                String strContent = genericContent.getGeneric_content();
                Gson gson = new Gson();
                MaterialPOJO obj = gson.fromJson(strContent, MaterialPOJO.class);

                int countAttachments = obj.getFileUrl().size();

                tvContentTitle.setText(obj.getTitle());
                tvDescription.setText(obj.getDescription());
                tvDate.setText(DialogUtils.getDateStringFromMS(genericContent.getUpdated_at_ms(), "dd MMM yyyy hh:mm aa"));
                tvAttachmentCount.setText("" + countAttachments);
                tvCommentCount.setText("" + obj.getCountComments());
                tvSentCount.setText("" + obj.getCountSent());
                tvSeenCount.setText("" + obj.getCountSeen());

                layAttachmentCount.setVisibility(View.VISIBLE);
                layAnsweredCount.setVisibility(View.GONE);
                layQuestionnaire.setVisibility(View.GONE);
                btnViewResults.setVisibility(View.GONE);
                layRootComment.setVisibility(View.VISIBLE);
                layCommentCount.setVisibility(View.VISIBLE);
                layNotificationInfo.setVisibility(View.VISIBLE);
                layNotificationInfo1.setVisibility(View.GONE);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (genericContent.getId_survey() > 0) {
            try {
                String strContent = genericContent.getGeneric_content();
                Gson gson = new Gson();
                SurveyPOJO obj = gson.fromJson(strContent, SurveyPOJO.class);

                tvContentTitle.setText(obj.getName());
                // The survey description is computed by dataUtils but hidden a few lines below, so
                // only the title, counts and due time are visible.
                tvDescription.setText(dataUtils.getSurveyDescription(obj));
                tvDate.setText(DialogUtils.getDateStringFromMS(genericContent.getUpdated_at_ms(), "dd MMM yyyy hh:mm aa"));
                tvAnsweredCount.setText("" + obj.getCountAnswered());
                tvCommentCount.setText("" + obj.getCountComments());
                tvSentCount.setText("" + obj.getCountSent());
                tvSeenCount.setText("" + obj.getCountSeen());

                layAttachmentCount.setVisibility(View.GONE);
                layAnsweredCount.setVisibility(View.VISIBLE);
                layQuestionnaire.setVisibility(View.VISIBLE);
                // Hides the understanding level and the chart but keeps the View Results button.
                tvUnderstandingLevel.setVisibility(View.GONE);
                layCommentCount.setVisibility(View.VISIBLE);
                btnViewResults.setVisibility(View.VISIBLE);
                layQuestionnaireChart.setVisibility(View.GONE);
                tvDescription.setVisibility(View.GONE);

//          drop the seconds part
                String[]date1= obj.getDoe().split(":");
                String date= date1[0]+":"+date1[1];
                tvDoe.setText(date);

                layRootComment.setVisibility(View.VISIBLE);
                layNotificationInfo.setVisibility(View.VISIBLE);
                layNotificationInfo1.setVisibility(View.GONE);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (genericContent.getId_questionnaire() > 0) {
            try {
                String strContent = genericContent.getGeneric_content();
                Gson gson = new Gson();
                QuestionnairePOJO obj = gson.fromJson(strContent, QuestionnairePOJO.class);

                tvContentTitle.setText(obj.getName());
                // Same layout as the survey branch, except that the comment count is made
                // INVISIBLE (it keeps its space) and the comment input is hidden.
                tvDescription.setText(dataUtils.getQuestionnaireDescription(obj));
                tvDate.setText(DialogUtils.getDateStringFromMS(genericContent.getUpdated_at_ms(), "dd MMM yyyy hh:mm aa"));
                tvAnsweredCount.setText("" + obj.getCountAnswered());
                tvCommentCount.setText("" + obj.getCountComments());
                tvSentCount.setText("" + obj.getCountSent());
                tvSeenCount.setText("" + obj.getCountSeen());

                layAttachmentCount.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the row's width, so the neighbouring counters
                // do not shift.
                layCommentCount.setVisibility(View.INVISIBLE);
                layAnsweredCount.setVisibility(View.VISIBLE);
                layQuestionnaire.setVisibility(View.VISIBLE);
                btnViewResults.setVisibility(View.VISIBLE);
                layQuestionnaireChart.setVisibility(View.GONE);
                tvDescription.setVisibility(View.GONE);

//          drop the seconds part
                String[]date1= obj.getDoe().split(":");
                String date= date1[0]+":"+date1[1];
                tvDoe.setText(date);

                tvDoe.setText(date);
                // Hiding the comment input matches onCreate, which skips the comment fetch for
                // questionnaires.
                layRootComment.setVisibility(View.GONE);
                layNotificationInfo.setVisibility(View.VISIBLE);
                layNotificationInfo1.setVisibility(View.GONE);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if(genericContent.getId_video()>0){
            try {

                String strContent = genericContent.getGeneric_content();
                Gson gson = new Gson();
                // Video meetings are parsed as ListItem and use the alternate info panel, where
                // the recipient count goes into tvSentCount1 and the join button is shown.
                ListItem obj = gson.fromJson(strContent, ListItem.class);

                tvContentTitle.setText(obj.getTitle());
                tvDescription.setText(obj.getDescription());
                tvDate.setText(DialogUtils.getDateStringFromMS(genericContent.getUpdated_at_ms(), "dd MMM yyyy hh:mm aa"));
                tvSentCount1.setText(obj.getSentTo()+"");

                layAttachmentCount.setVisibility(View.GONE);
                layAnsweredCount.setVisibility(View.GONE);
                layQuestionnaire.setVisibility(View.GONE);
                btnViewResults.setVisibility(View.GONE);
                layRootComment.setVisibility(View.GONE);
                layCommentCount.setVisibility(View.GONE);
                layNotificationInfo1.setVisibility(View.VISIBLE);
                layNotificationInfo.setVisibility(View.GONE);
                layJoinMeeting.setVisibility(View.VISIBLE);

                DialogUtils.getMSfromDate(obj.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                DialogUtils.getMSfromDate(obj.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                Log.d("REDFDS", "onBindViewHolder: errrror  material 9 ");

                // SimpleDateFormat parses in the device's default time zone, using the same
                // pattern passed to getMSfromDate above.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Without an end time the join label, colour and click listener are left as the
                // layout defines them.
                if(obj.getEndTime()!=null) {
                    Date endTime = null;
                    try {
                        endTime = formatter.parse(obj.getEndTime());

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Date currentTime = new Date();
                    // Once the end time has passed, the label reads "Meeting Completed" in gray
                    // and the container is made non-clickable.
                    if (currentTime.getTime() > endTime.getTime()) {
                        layJoinMeeting.setClickable(false);
                        tvJoinMeeting.setText("Meeting Completed");
                        tvJoinMeeting.setTextColor(baseActivity.getResources().getColor(com.bravafen.analytics.R.color.gray));
                    } else {
                        DialogUtils.getDateAndTimeFromMS(System.currentTimeMillis());
                        // Despite its name, endDate holds the meeting start time. For example,
                        // with a start of 10:00 and an end of 11:00, opening the screen at 09:50
                        // shows MEETING SCHEDULED, at 10:30 shows JOIN MEETING, and at 11:05 shows
                        // Meeting Completed.
                        long endDate = DialogUtils.getTimeStampFromDateTime(obj.getStartTime());

                        layJoinMeeting.setClickable(true);
                        if (System.currentTimeMillis() < endDate) {
                            tvJoinMeeting.setText("MEETING SCHEDULED");
                        } else {
                            tvJoinMeeting.setText("JOIN MEETING");
                        }
                        tvJoinMeeting.setTextColor(baseActivity.getResources().getColor(R.color.dark_purple_900));

                        tvJoinMeeting.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Compared again at tap time, so a screen opened before the start
                                // lets the user join once the start passes, even though the label
                                // still reads MEETING SCHEDULED.
                                if (System.currentTimeMillis() < endDate) {
                                    // Before the start, the tap only shows an alert whose yes/no
                                    // callbacks do nothing; -1 is passed as the request code.
                                    DialogUtils.showNotifyDialog1(baseActivity, baseActivity.getString(R.string.app_name_override) + " " + baseActivity.getString(R.string.t_alert), "You can join the meeting before 10 mins of the start time", new DialogUtils.FuncUtilsCommunicator() {
                                        @Override
                                        public void onYesClicked(int requestCode) {

                                        }

                                        @Override
                                        public void onNoClicked(int requestCode) {

                                        }
                                    }, -1);
                                } else {
                                    // From the start time on, the tap opens the URL configured on
                                    // the college account's video conference settings, together
                                    // with this meeting's id.
                                    String meetUrl = obj.getCollegeAccount().getCollegeAccountVideoConference().getUrl();
                                    onClickJoinMeeting(meetUrl, obj.getId());
                                }
                            }
                        });
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
    /**
     * Sends two analytics events and then opens the meeting URL in a browser. Chrome is tried
     * first; if no activity is found, the package restriction is removed so any app that handles
     * ACTION_VIEW for the URL can open it.
     */
    private void onClickJoinMeeting(String meetUrl,int id) {

        baseActivity.dataUtils.setAmplitude(false,"Faculty_Join_Video_Conference");
        JSONObject obj=new JSONObject();
        try {
            obj.put("meet_url",meetUrl);
            obj.put("vc_id",id);
            // The second event is the JSON text itself, for example {"meet_url":"…","vc_id":42};
            // if building it fails, only the first event is sent and the URL still opens.
            baseActivity.dataUtils.setAmplitude(false,obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(meetUrl));
        // NEW_TASK lets the browser start as its own task rather than in this activity's stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Restricting to one package makes startActivity throw ActivityNotFoundException when that
        // browser is absent, which triggers the retry below.
        intent.setPackage("com.android.chrome");
        try {
            baseActivity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Chrome is probably not installed
            // Try with the default browser
            intent.setPackage(null);
            baseActivity.startActivity(intent);
        }
    }

    @OnClick(R.id.layAttachment)
    public void onAttachmentClick(){
        if (genericContent.getId_notification() > 0) {
            try {
                String strContent = genericContent.getGeneric_content();
                Gson gson = new Gson();
                NotificationPOJO obj = gson.fromJson(strContent, NotificationPOJO.class);

                if(obj.getFileUrl().size() > 0) {
                    JSONArray fileUrl = new JSONArray();
                    List<String> fileList = obj.getFileUrl();

                    // Copies the URL list into a JSONArray so AttachmentActivity receives it as
                    // one string extra under "content", e.g. ["a.pdf","b.png"].
                    for (int i = 0; i < fileList.size(); ++i) {
                        fileUrl.put(fileList.get(i));
                    }
                    Intent intent = new Intent(context, AttachmentActivity.class);
                    intent.putExtra("content", fileUrl.toString());
                    startActivity(intent);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (genericContent.getId_material() > 0) {
            try {
                String strContent = genericContent.getGeneric_content();
                Gson gson = new Gson();
                MaterialPOJO obj = gson.fromJson(strContent, MaterialPOJO.class);

                if(obj.getFileUrl().size() > 0) {
                    JSONArray fileUrl = new JSONArray();
                    List<String> fileList = obj.getFileUrl();

                    for (int i = 0; i < fileList.size(); ++i) {
                        fileUrl.put(fileList.get(i));
                    }
                    Intent intent = new Intent(context, AttachmentActivity.class);
                    intent.putExtra("content", fileUrl.toString());
                    startActivity(intent);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @OnClick(R.id.btnViewResults)
    public void onClickViewResults() {
        if(genericContent.getId_questionnaire()>0) {

            // This parse is outside any try, so a malformed payload throws out of the click
            // handler.
            String strContent = genericContent.getGeneric_content();
            Gson gson = new Gson();
            QuestionnairePOJO obj = gson.fromJson(strContent, QuestionnairePOJO.class);
            if(obj.getCountAnswered()==0)
                return;
        }
        if(id_questionnaire>0) {
            if(doe!=0&& System.currentTimeMillis()>doe) {
                Intent intent = new Intent(context, TakeTestActvtyWeb.class);
                // The questionnaire id, not the content row id, is what TakeTestActvtyWeb
                // receives, alongside the "Result" mode extra.
                intent.putExtra("testORresult", "Result");
                intent.putExtra("id", genericContent.getId_questionnaire());
                Log.d("IDDDDDDD", "onClickQuesionnaireDetails: "+id_questionnaire+"  "+genericContent.getId_questionnaire());
                startActivity(intent);
            }
        }
        else if(id_survey>0) {
            Intent intent = new Intent(context, SurveyResultsActivity.class);
            // SurveyResultsActivity receives the content row id rather than the survey id and
            // loads the row itself.
            intent.putExtra("id_tGenericContent", id_tGenericContent);
            startActivity(intent);
        }
    }

    @Override
    public void setPaginationEnabled(boolean paginationEnabled) {

        if(paginationEnabled) {
            ++PageNumber;
        }
        this.paginationEnabled = paginationEnabled;
    }

    boolean paginationEnabled = false;
    @Override
    public void invalidateComments(boolean resetDATA) {

        try {
            etComment.setText("");
            closeKeyboard();
            dismissProgressDialog();

            if (resetDATA) {
                ArrayList<TGenericComment> list=new ArrayList<>();
                adapter = new CommentsAdapter(this, list, this, is_comment_anonymous_enabled);
                rvComments.setLayoutManager(new LinearLayoutManager(this));
                rvComments.setAdapter(adapter);
                // decideEmptyView inspects the adapter just set, so with an empty list the tvEmpty
                // view is the one shown.
                funcUtils.decideEmptyView(this, rvComments, tvEmpty);
            }
            else {
                // This first call still sees the previous adapter; the call after the rebuild
                // below is the one that reflects the reloaded list.
                funcUtils.decideEmptyView(this, rvComments, tvEmpty);
                TGenericComment tGenericComment = new TGenericComment();
                TGenericComment[] commentsArr = null;
                if(genericContent.getId_notification() > 0) {
                    commentsArr = tGenericComment.retrieveAllByNotification(dbManager.getReadableDatabase(), genericContent.getId_notification());
                }
                else if(genericContent.getId_material() > 0) {
                    commentsArr = tGenericComment.retrieveAllByMaterials(dbManager.getReadableDatabase(), genericContent.getId_material());
                }
                else if(genericContent.getId_survey() > 0) {
                    commentsArr = tGenericComment.retrieveAllBySurvey(dbManager.getReadableDatabase(), genericContent.getId_survey());
                }
                else if(genericContent.getId_questionnaire() > 0) {
                    commentsArr = tGenericComment.retrieveAllByQuestionnaire(dbManager.getReadableDatabase(), genericContent.getId_questionnaire());
                }
                ArrayList<TGenericComment> list=new ArrayList<>();
                // Copying into an ArrayList gives the adapter a growable list, since Arrays.asList
                // returns a fixed-size view.
                list.addAll(Arrays.asList(commentsArr));

                adapter = new CommentsAdapter(this, list, this, is_comment_anonymous_enabled);
                rvComments.setLayoutManager(new LinearLayoutManager(this));
                rvComments.setAdapter(adapter);
                funcUtils.decideEmptyView(this, rvComments, tvEmpty);
                // Must follow the adapter swap because the count is read from the new adapter.
                updateCommentRootCount();
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the payload's comment count with the number of loaded comments, saves the row,
     * then updates the label; for example, 7 adapter items give countComments 7 and the text "7".
     * Re-serializing with Gson keeps only the fields the POJO class declares, so any other JSON
     * keys in the stored payload are dropped on save.
     */
    private void updateCommentRootCount(){
        if (genericContent.getId_notification() > 0) {
            try {
                String strContent = genericContent.getGeneric_content();
                Gson gson = new Gson();
                NotificationPOJO obj = gson.fromJson(strContent, NotificationPOJO.class);

                obj.setCountComments(adapter.getItemCount());

                strContent = gson.toJson(obj);
                genericContent.setGeneric_content(strContent);
                genericContent.dbupdate(dbManager.getWritableDatabase());
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (genericContent.getId_material() > 0) {
            try {
                String strContent = genericContent.getGeneric_content();
                Gson gson = new Gson();
                MaterialPOJO obj = gson.fromJson(strContent, MaterialPOJO.class);

                obj.setCountComments(adapter.getItemCount());

                strContent = gson.toJson(obj);
                genericContent.setGeneric_content(strContent);
                genericContent.dbupdate(dbManager.getWritableDatabase());
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (genericContent.getId_survey() > 0) {
            try {
                String strContent = genericContent.getGeneric_content();
                Gson gson = new Gson();
                SurveyPOJO obj = gson.fromJson(strContent, SurveyPOJO.class);

                obj.setCountComments(adapter.getItemCount());

                strContent = gson.toJson(obj);
                genericContent.setGeneric_content(strContent);
                genericContent.dbupdate(dbManager.getWritableDatabase());
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (genericContent.getId_questionnaire() > 0) {
            try {
                String strContent = genericContent.getGeneric_content();
                Gson gson = new Gson();
                QuestionnairePOJO obj = gson.fromJson(strContent, QuestionnairePOJO.class);

                obj.setCountComments(adapter.getItemCount());

                strContent = gson.toJson(obj);
                genericContent.setGeneric_content(strContent);
                genericContent.dbupdate(dbManager.getWritableDatabase());
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Kept in its own try so the label still updates when parsing or saving the payload above
        // failed.
        try{
            tvCommentCount.setText( ""+adapter.getItemCount());
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onPostCommentCompleted(boolean status, String message, String jsonStr) {
        try{
            if(status) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                // A response without a boolean "success" throws JSONException; the outer catch
                // logs it and initView is skipped.
                if(jsonObject.getBoolean("success")) {
                    if (genericContent.getId_notification() > 0) {
                        try {
                            dataUtils.setAmplitude(false,"Notification_Comment");
                            String strContent = genericContent.getGeneric_content();
                            Gson gson = new Gson();
                            NotificationPOJO obj = gson.fromJson(strContent, NotificationPOJO.class);

                            // Adds one to the stored count, e.g. 4 becomes 5, instead of
                            // recounting; a later updateCommentRootCount replaces it with the
                            // adapter's actual count.
                            obj.setCountComments(obj.getCountComments() + 1);

                            strContent = gson.toJson(obj);
                            genericContent.setGeneric_content(strContent);
                            genericContent.dbupdate(dbManager.getWritableDatabase());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else if(genericContent.getId_material() > 0) {
                        try {
                            dataUtils.setAmplitude(false,"Document_Comment");
                            String strContent = genericContent.getGeneric_content();
                            Gson gson = new Gson();
                            MaterialPOJO obj = gson.fromJson(strContent, MaterialPOJO.class);

                            obj.setCountComments(obj.getCountComments() + 1);

                            strContent = gson.toJson(obj);
                            genericContent.setGeneric_content(strContent);
                            genericContent.dbupdate(dbManager.getWritableDatabase());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else if (genericContent.getId_survey() > 0) {
                        try {
                            dataUtils.setAmplitude(false,"Feedback_Comment");
                            String strContent = genericContent.getGeneric_content();
                            Gson gson = new Gson();
                            SurveyPOJO obj = gson.fromJson(strContent, SurveyPOJO.class);

                            obj.setCountComments(obj.getCountComments() + 1);

                            strContent = gson.toJson(obj);
                            genericContent.setGeneric_content(strContent);
                            genericContent.dbupdate(dbManager.getWritableDatabase());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else if (genericContent.getId_questionnaire() > 0) {
                        try {
                            String strContent = genericContent.getGeneric_content();
                            Gson gson = new Gson();
                            QuestionnairePOJO obj = gson.fromJson(strContent, QuestionnairePOJO.class);

                            obj.setCountComments(obj.getCountComments() + 1);

                            strContent = gson.toJson(obj);
                            genericContent.setGeneric_content(strContent);
                            genericContent.dbupdate(dbManager.getWritableDatabase());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
        }
                // Re-reads the payload just saved, so tvCommentCount shows the incremented value.
                initView();

            }
            else {
                dismissProgressDialog();
                // A null callback means dismissing the dialog triggers no further action.
                DialogUtils.showNotifyDialog(context, message, null);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Bound to buttons in the layout but empty, so taps on them have no effect.
     */
    @OnClick(R.id.btnViewAttachments)
    public void onClickAttachments() {
    }
    @OnClick(R.id.btnViewComments)
    public void onClickComments() {
    }

    /**
     * Required by CommentsAdapter.HomeCommunicator; comment taps reported through it are ignored
     * here.
     */
    @Override
    public void onClickEvent(TGenericComment tGenericComment) {
    }
}
