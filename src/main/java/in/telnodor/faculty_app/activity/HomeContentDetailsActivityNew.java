/*
 * Shows one content item (notification, material, feedback survey, test or video conference) and
 * its comment thread, with the item itself passed in as JSON. onCreate reads the intent extras and
 * decodes the JSON into a CollegeNotificationItem. It then gives the comments presenter a numeric
 * kind (1 notification, 2 material, 3 feedback, 4 test) and the item id, fills the header through
 * initView, and asks for comments. The presenter answers through the CommentsContract.View
 * callbacks: invalidateComments rebuilds the list from the local database and syncs the comment
 * count, and onPostCommentCompleted refreshes the header after a post. The type string read at
 * launch picks the branch everywhere: which panels show, which attachment or results screen opens,
 * and which query loads the comments.
 */
package in.telnodor.faculty_app.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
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
import in.telnodor.faculty_app.NewCollegeTab.pojo.CollegeNotificationItem;
import in.telnodor.faculty_app.adapter.CommentsAdapter;
import in.telnodor.faculty_app.contracts.CommentsContract;
import in.telnodor.faculty_app.model.db.TGenericComment;
import in.telnodor.faculty_app.presenter.CommentsPresenter;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ErrorReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeContentDetailsActivityNew extends BaseActivity implements CommentsContract.View, CommentsAdapter.HomeCommunicator {

    /**
     * Page counter starting at 1; setPaginationEnabled advances it each time the presenter reports
     * that more pages exist.
     */
    int PageNumber = 1;
    /**
     * Content id from the intent, defaulting to 0 when absent; it is passed on unchanged to the
     * survey results screen.
     */
    int id_tGenericContent;
    /**
     * Raw JSON of the item as received, kept so it can be decoded here and forwarded verbatim to
     * SurveyResultsActivity.
     */
    private String content = "";
    /**
     * Due time in epoch milliseconds from the intent extra, 0 when absent; onClickViewResults
     * compares it with System.currentTimeMillis to decide whether test results may open.
     */
    private long doe = 0;

    /**
     * Content kind ("Notification", "Material", "Feedback", "Test" or "VideoConference") that
     * every branch in this class switches on; other values fall through all branches and leave the
     * header unfilled.
     */
    String type = "";


    @BindView(R.id.tvContentTitle)
    TextView tvContentTitle;

    @BindView(R.id.tvDescription)
    TextView tvDescription;

    @BindView(R.id.tvAttachmentCount)
    TextView tvAttachmentCount;

    @BindView(R.id.tvAnsweredCount)
    TextView tvAnsweredCount;

    @BindView(R.id.tvCommentCount)
    TextView tvCommentCount;

    @BindView(R.id.tvSentCount)
    TextView tvSentCount;

    /**
     * Second sent-count label, inside layNotificationInfo1, which every initView branch hides.
     */
    @BindView(R.id.tvSentCount1)
    TextView tvSentCount1;

    @BindView(R.id.tvJoinMeeting)
    TextView tvJoinMeeting;

    @BindView(R.id.layJoinMeeting)
    View layJoinMeeting;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.tvSeenCount)
    TextView tvSeenCount;

    @BindView(R.id.tvUnderstandingLevel)
    TextView tvUnderstandingLevel;

    @BindView(R.id.tvVeryGood)
    TextView tvVeryGood;

    @BindView(R.id.tvGood)
    TextView tvGood;

    @BindView(R.id.tvAverage)
    TextView tvAverage;

    @BindView(R.id.tvBad)
    TextView tvBad;

    @BindView(R.id.tvDoe)
    TextView tvDoe;

    @BindView(R.id.layCommentCount)
    View layCommentCount;

    @BindView(R.id.layRootComment)
    View layRootComment;

    @BindView(R.id.layQuestionnaireChart)
    View layQuestionnaireChart;

    @BindView(R.id.layQuestionnaire)
    View layQuestionnaire;

    @BindView(R.id.layAnsweredCount)
    View layAnsweredCount;

    @BindView(R.id.layNotificationInfo)
    View layNotificationInfo;

    @BindView(R.id.layNotificationInfo1)
    View layNotificationInfo1;

    @BindView(R.id.layAttachmentCount)
    View layAttachmentCount;

    @BindView(R.id.btnViewResults)
    View btnViewResults;

    @BindView(R.id.etComment)
    EditText etComment;

    /**
     * Last value reported by the presenter through setPaginationEnabled.
     */
    boolean paginationEnabled = false;

    @BindView(R.id.rvSurveys)
    RecyclerView rvComments;

    @BindView(R.id.chartContent)
    PieChart chartContent;

    /**
     * Placeholder that funcUtils.decideEmptyView toggles against rvComments when the list has no
     * comments.
     */
    @BindView(R.id.tvEmpty)
    View tvEmpty;

    @OnClick(R.id.btnSoftback)
    public void onClickSoftBack() {
        onBackPressed();
    }

    CommentsAdapter adapter;

    int countAnswered = 0;

    int id_questionnaire;
    int id_survey;
    /**
     * Anonymous-comment flag copied from the item in onCreate and handed to each CommentsAdapter
     * so it can render commenters accordingly.
     */
    int is_comment_anonymous_enabled;

    /**
     * Same object as this, set in onCreate; onClickJoinMeeting uses it to reach dataUtils and to
     * start the browser activity.
     */
    private BaseActivity baseActivity;
    CommentsContract.Presenter commentsPresenter;
    /**
     * Item decoded from the content extra; the header, attachment, results and comment lookups all
     * read from it, and updateCommentRootCount writes its comment counts back.
     */
    CollegeNotificationItem notificationsItem;

    @Override
    public void onBackPressed() {
        // RESULT_OK is always returned so the caller can reload counts that may have changed here,
        // such as the comment total.
        setResult(RESULT_OK);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_content_details);
        ButterKnife.bind(this);

        // The caller must supply a non-null "type" extra, because the type checks below call
        // equals on it outside any try block.
        id_tGenericContent = getIntent().getIntExtra("id_tGenericContent", 0);
        type = getIntent().getStringExtra("type");
        doe = getIntent().getLongExtra("doe", 0);
        content = getIntent().getStringExtra("content");
        baseActivity = this;
        // If content is missing, Gson yields null and every field read in the try blocks below
        // throws; the catches swallow it and leave the screen only partly filled.
        notificationsItem = new Gson().fromJson(content, CollegeNotificationItem.class);
        commentsPresenter = new CommentsPresenter();
        commentsPresenter.init(this, this);
        // The numbers passed to setConfigInfo tell the presenter which kind of content the
        // comments belong to; VideoConference sets none and only logs.
        Log.d("HCDA", "onCreate: started "+type+" "+doe+" "+id_tGenericContent);

//Pass config info and finally request for comments


        if (type.equals("Notification")) {
            try {
                Log.d("HCDA", "onCreate: started notification ");
                commentsPresenter.setConfigInfo(1, notificationsItem.getId());
                is_comment_anonymous_enabled = notificationsItem.getIsCommentAnonymous();
                notificationsItem.getCommentsCounts();

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (type.equals("Material")) {
            try {

                Log.d("HCDA", "onCreate: started material ");
                commentsPresenter.setConfigInfo(2, notificationsItem.getId());
                is_comment_anonymous_enabled = notificationsItem.getIsCommentAnonymous();
                notificationsItem.getCommentsCount();


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (type.equals("Feedback")) {
            try {
                Log.d("HCDA", "onCreate: started survey ");

                commentsPresenter.setConfigInfo(3, notificationsItem.getId());
                is_comment_anonymous_enabled = notificationsItem.getIsCommentAnonymous();
                notificationsItem.getCommentsCount();

            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (type.equals("Test")) {
            try {
                Log.d("HCDA", "onCreate: started test ");
                commentsPresenter.setConfigInfo(4, notificationsItem.getId());
                is_comment_anonymous_enabled = notificationsItem.getIsCommentAnonymous();
                notificationsItem.getCommentsCount();


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (type.equals("VideoConference")) {
            try {
                Log.d("HCDA", "onCreate: started video ");

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        // initView must run after the type branches, since it reads the same item and type that
        // were just set up.
        initView();

        // When no questionnaire id is set, comments are fetched at once with no extra parameters;
        // the progress dialog stays up until invalidateComments dismisses it.
        if (id_questionnaire == 0) {
            showProgressDialog();
            commentsPresenter.fetchComments(new HashMap<String, String>());
        }
    }


    @OnClick(R.id.imBtnSend)
    public void onClickSendComment() {

        // Without a connection the send is dropped silently apart from whatever
        // CheckInternetConnection shows.
        if (!CheckInternetConnection()) {
            return;
        }

        try {
            ErrorReport errorReport = new ErrorReport(context);

            // Validates the comment box and records "Invalid Comment!" against it when the text
            // fails the check; checkError then decides whether to post.
            String commentContent = errorReport.checkText(etComment, null, true, "Invalid Comment!");

            if (errorReport.checkError()) {

                HashMap<String, String> commentBody = new HashMap<>();
                // The text is encoded to non-lossy ASCII so that characters outside ASCII, such as
                // emoji, survive transport; the presenter's reply comes back through
                // onPostCommentCompleted.
                commentBody.put("comment",  DataUtils.encodeToNonLossyAscii(commentContent));

                showProgressDialog();
                commentsPresenter.postComment(commentBody);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header and sets which panels are visible for the current type;
     * onPostCommentCompleted calls it again after a successful post to refresh the counts.
     */
    @Override
    public void initView() {
        if (type.equals("Notification")) {
            try {
                Log.d("HCDA", "initView: started notification ");
                int count = 0;
                if (notificationsItem.getFileUrl() != null) {
                    // The attachment string is treated as comma-separated with one trailing
                    // separator: "a.pdf,b.pdf," loses its last character, becomes "a.pdf,b.pdf"
                    // and splits into 2. An empty string makes substring throw, and the catch then
                    // skips the rest of this branch.
                    String url = notificationsItem.getFileUrl().substring(0, notificationsItem.getFileUrl().length() - 1);
                    String[] array = url.split(",");
                    Log.d("HCDA", "onBindViewHolder: FileURL  material " + array.length);
                    count = array.length;
                }
                tvContentTitle.setText(notificationsItem.getTitle());
                // Notification descriptions are rendered as HTML, while Material shows its
                // description as plain text.
                tvDescription.setText(Html.fromHtml(notificationsItem.getDescription()));
                tvDate.setText(notificationsItem.getCreatedAt());
                tvAttachmentCount.setText("" + count);
                // Notifications keep their count in getCommentsCounts, while the other kinds use
                // getCommentsCount; updateCommentRootCount sets both.
                int comments_count = notificationsItem.getCommentsCounts();
                tvCommentCount.setText("" + comments_count);
                tvSentCount.setText("" + notificationsItem.getSentTo());
                // Seen count is sent minus answered, so 40 sent with 15 answered shows 25.
                int seen_count = notificationsItem.getSentTo() - notificationsItem.getAnswered();
                tvSeenCount.setText("" + seen_count);

                layAttachmentCount.setVisibility(View.VISIBLE);
                layAnsweredCount.setVisibility(View.GONE);
                layQuestionnaire.setVisibility(View.GONE);
                btnViewResults.setVisibility(View.GONE);
                layRootComment.setVisibility(View.VISIBLE);
                layCommentCount.setVisibility(View.VISIBLE);
                layNotificationInfo.setVisibility(View.VISIBLE);
                layNotificationInfo1.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (type.equals("Material")) {
            try {
                int count = 0;
                if (notificationsItem.getFileUrl() != null) {
                    String url = notificationsItem.getFileUrl().substring(0, notificationsItem.getFileUrl().length() - 1);
                    String[] array = url.split(",");
                    Log.d("HCDA", "onBindViewHolder: FileURL  material " + array.length);
                    count = array.length;
                }
                Log.d("HCDA", "initView: started material ");
                tvContentTitle.setText(notificationsItem.getTitle());
                tvDescription.setText(notificationsItem.getDescription());
                tvDate.setText(notificationsItem.getCreatedAt());
                tvAttachmentCount.setText("" + count);
                int comments_count = notificationsItem.getCommentsCount();
                tvCommentCount.setText("" + comments_count);
                tvSentCount.setText("" + notificationsItem.getSentTo());
                int seen_count = notificationsItem.getSentTo() - notificationsItem.getAnswered();
                tvSeenCount.setText("" + seen_count);

                layAttachmentCount.setVisibility(View.VISIBLE);
                layAnsweredCount.setVisibility(View.GONE);
                layQuestionnaire.setVisibility(View.GONE);
                btnViewResults.setVisibility(View.GONE);
                layRootComment.setVisibility(View.VISIBLE);
                layCommentCount.setVisibility(View.VISIBLE);
                layNotificationInfo.setVisibility(View.VISIBLE);
                layNotificationInfo1.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (type.equals("Feedback")) {
            try {
                Log.d("HCDA", "initView: started feedback ");
                tvContentTitle.setText(notificationsItem.getTitle());
                // For surveys the text comes from dataUtils.getSurveyDescription, though the
                // description view is hidden further down in this branch.
                tvDescription.setText(dataUtils.getSurveyDescription(notificationsItem));
                tvDate.setText(notificationsItem.getDoe());
                tvAnsweredCount.setText("" + notificationsItem.getAnswered());
                tvCommentCount.setText("" + notificationsItem.getCommentsCount());
                tvSentCount.setText("" + notificationsItem.getSentTo());
                int seen_count = notificationsItem.getSentTo() - notificationsItem.getAnswered();
                tvSeenCount.setText("" + seen_count);

                layAttachmentCount.setVisibility(View.GONE);
                layAnsweredCount.setVisibility(View.GONE);
                layQuestionnaire.setVisibility(View.VISIBLE);
                tvUnderstandingLevel.setVisibility(View.GONE);
                layCommentCount.setVisibility(View.VISIBLE);
                btnViewResults.setVisibility(View.VISIBLE);
                layQuestionnaireChart.setVisibility(View.GONE);
                tvDescription.setVisibility(View.GONE);
                String doe = notificationsItem.getDoe();
                // Trims the seconds off the due time by keeping the first two colon-separated
                // pieces, so "x:y:z" becomes "x:y". A value with no colon makes strings[1] throw,
                // and the catch then skips the remaining visibility changes.
                String[] strings = doe.split(":");
                doe = strings[0] + ":" + strings[1];
                tvDoe.setText(doe);

                layRootComment.setVisibility(View.VISIBLE);
                layNotificationInfo.setVisibility(View.VISIBLE);
                layNotificationInfo1.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (type.equals("Test")) {

            try {
                Log.d("HCDA", "initView: started test ");
                tvContentTitle.setText(notificationsItem.getTitle());
                tvDescription.setText(dataUtils.getQuestionnaireDescription(notificationsItem));
                tvDate.setText(notificationsItem.getDoe());
                tvAnsweredCount.setText("" + notificationsItem.getAnswered());
                tvCommentCount.setText("" + notificationsItem.getCommentsCount());
                tvSentCount.setText("" + notificationsItem.getSentTo());
                int seen_count = notificationsItem.getSentTo() - notificationsItem.getAnswered();
                tvSeenCount.setText("" + seen_count);


                layAttachmentCount.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the comment-count slot's space in the layout
                // for tests while hiding it.
                layCommentCount.setVisibility(View.INVISIBLE);
                layAnsweredCount.setVisibility(View.VISIBLE);
                layQuestionnaire.setVisibility(View.VISIBLE);
                btnViewResults.setVisibility(View.VISIBLE);
                layQuestionnaireChart.setVisibility(View.GONE);
                tvDescription.setVisibility(View.GONE);
                String doe = notificationsItem.getDoe();
                String[] strings = doe.split(":");
                doe = strings[0] + ":" + strings[1];
                tvDoe.setText(doe);
                tvDoe.setText(doe);

                // Tests hide the whole comment area, so no comment can be entered for them.
                layRootComment.setVisibility(View.GONE);
                layNotificationInfo.setVisibility(View.VISIBLE);
                layNotificationInfo1.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Logs two analytics events, one fixed name and one with a JSON object of meet_url and vc_id,
     * then opens the meeting URL.
     */
    private void onClickJoinMeeting(String meet_url, int id_vc) {
        baseActivity.dataUtils.setAmplitude(false, "Faculty_Join_Video_Conference");

        JSONObject In = new JSONObject();
        try {
            In.put("meet_url", meet_url);
            In.put("vc_id", id_vc);
            baseActivity.dataUtils.setAmplitude(false, In.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(meet_url));
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Chrome is tried first; if it is not installed, the package restriction is cleared so any
        // app that handles the URL can open it.
        browserIntent.setPackage("com.android.chrome");
        try {
            baseActivity.startActivity(browserIntent);
        } catch (ActivityNotFoundException ex) {
            // Chrome browser presumably not installed so allow user to choose instead
            browserIntent.setPackage(null);
            baseActivity.startActivity(browserIntent);
        }
    }


    @OnClick(R.id.layAttachmentCount)
    public void onAttachmentClick() {
        // Only notifications and materials carry attachments; other types ignore the tap.
        if (type.equals("Notification")) {
            try {
                // The stored attachment string is converted by dataUtils.getUrlfromString before
                // being handed to AttachmentActivity under the "content" key.
                String fileUrl = dataUtils.getUrlfromString(notificationsItem.getFileUrl());
                Intent intent = new Intent(context, AttachmentActivity.class);
                intent.putExtra("content", fileUrl);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (type.equals("Material")) {
            try {
                String fileUrl = dataUtils.getUrlfromString(notificationsItem.getFileUrl());
                Intent intent = new Intent(context, AttachmentActivity.class);
                intent.putExtra("content", fileUrl);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @OnClick(R.id.layCommentCount)
    public void onClickComments() {

    }

    @OnClick(R.id.layAnsweredCount)
    public void onClickAttachments() {

    }

    @OnClick(R.id.btnViewResults)
    public void onClickViewResults() {
        // A test with no answers has no results, so the tap does nothing.
        if (type.equals("Test") && notificationsItem.getAnswered() == 0)
            return;

        if (type.equals("Test")) {
            // Test results open only after the due time has passed; with doe at 0, meaning no
            // extra was supplied, they never open.
            if (doe != 0 && System.currentTimeMillis() > doe) {
                Intent iOpenTest = new Intent(context, TakeTestActvtyWeb.class);
                iOpenTest.putExtra("testORresult", "Result");
                iOpenTest.putExtra("id", notificationsItem.getId());
                startActivity(iOpenTest);
            }
        } else if (type.equals("Feedback")) {
            Intent intent = new Intent(context, SurveyResultsActivity.class );
            intent.putExtra("id_tGenericContent", id_tGenericContent);
            // Passes the original JSON rather than re-serialising the item, so the results screen
            // receives exactly what this screen received.
            intent.putExtra("content", content);
            startActivity(intent);
        }
    }

    @Override
    public void setPaginationEnabled(boolean paginationEnabled) {

        // Each true report moves PageNumber to the next page, so two such calls from the start
        // leave it at 3.
        if(paginationEnabled) {
            PageNumber++;
        }
        this.paginationEnabled = paginationEnabled;
    }

    @Override
    public void onClickEvent(TGenericComment obj) {

    }

    @Override
    public void onRootTokenExpired() {
        // Token expiry reported by the presenter is handed to the shared BaseActivity handling.
        tokenExpired();
    }

    /**
     * Presenter callback after comments change: a refresh shows an empty list, otherwise comments
     * for this item are reloaded from the local database.
     */
    @Override
    public void invalidateComments(boolean isRefresh) {

        try {

            // Clears the input and keyboard here because this callback also follows a successful
            // post.
            etComment.setText("");
            closeKeyboard();

            dismissProgressDialog();
            adapter = new CommentsAdapter(this, new ArrayList<>(), this, is_comment_anonymous_enabled);
            if (isRefresh) {
                ArrayList<TGenericComment> mList = new ArrayList<>();
                adapter = new CommentsAdapter(this, mList, this, is_comment_anonymous_enabled);
                rvComments.setLayoutManager(new LinearLayoutManager(this));
                rvComments.setAdapter(adapter);
                funcUtils.decideEmptyView(this, rvComments, tvEmpty);
            } else {

                funcUtils.decideEmptyView(this, rvComments, tvEmpty);
                TGenericComment mComment = new TGenericComment();

                TGenericComment[] obj = null;
                // Each content type has its own lookup by item id; for a type outside these five,
                // obj stays null and Arrays.asList throws, which the catch absorbs.
                if (type.equals("Notification"))
                {
                    obj = mComment.retrieveAllByNotification(dbManager.getReadableDatabase(), notificationsItem.getId());
                } else if (type.equals("Material"))
                {
                    obj = mComment.retrieveAllByMaterials(dbManager.getReadableDatabase(), notificationsItem.getId());
                } else if (type.equals("Feedback"))
                {
                    obj = mComment.retrieveAllBySurvey(dbManager.getReadableDatabase(), notificationsItem.getId());
                } else if (type.equals("Test"))
                {
                    obj = mComment.retrieveAllByQuestionnaire(dbManager.getReadableDatabase(), notificationsItem.getId());
                } else if (type.equals("VideoConference"))
                {
                    obj = mComment.retrieveAllByVideoConference(dbManager.getReadableDatabase(), notificationsItem.getId());
                }



                ArrayList<TGenericComment> mList = new ArrayList<>();
                mList.addAll(Arrays.asList(obj));

                adapter = new CommentsAdapter(this, mList, this, is_comment_anonymous_enabled);
                rvComments.setLayoutManager(new LinearLayoutManager(this));
                rvComments.setAdapter(adapter);
                funcUtils.decideEmptyView(this, rvComments, tvEmpty);

                // Runs only on the database path, so the displayed count matches the rows just
                // loaded.
                updateCommentRootCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the loaded comment total into both count fields of the item and hands it, in a
     * one-item list, to dataUtils.CheckForSimilarRecords. It then updates the header label. For
     * example, 7 rows loaded sets both counts and the label to 7.
     */
    private void updateCommentRootCount() {

        notificationsItem.setCommentsCount(adapter.getItemCount());
        notificationsItem.setCommentsCounts(adapter.getItemCount());
        ArrayList<CollegeNotificationItem> mList = new ArrayList<>();
        mList.add(notificationsItem);
        dataUtils.CheckForSimilarRecords(mList);

        try{
            tvCommentCount.setText(""+adapter.getItemCount());

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPostCommentCompleted(boolean success, String message, String strResponse) {

        try {
            if(success){
                JSONObject Root = new JSONObject(strResponse);
                // Reading "status" throws if the response lacks it or it is not an integer; the
                // catch then skips the header refresh.
                Root.getInt("status");

                // Redraws the header from notificationsItem; the updated comment count appears
                // once invalidateComments has written it into the item.
                initView();
            } else {
                dismissProgressDialog();
                // On failure the presenter's message is shown in a dialog after the progress
                // dialog is closed.
                DialogUtils.showNotifyDialog(context, message, null);
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
