/*
 * Binds a faculty home feed of CollegeNotificationItem rows into a RecyclerView. Each row's
 * visible sections, counts, texts and buttons depend on the item's type string and on how the
 * current clock time compares with the item's start, end, due and result-release times. Two list
 * references are kept, the full list and a displayed list, and binding and row counting both read
 * the displayed one. ViewHolder turns taps into HomeCommunicator callbacks, and some bind branches
 * attach their own listeners that replace the holder's. Choosing a result release time runs
 * datePicker, then timePicker, then onClickUpdateResultReleaseTime, while Weekly_Challenge rows
 * run a per-holder CountDownTimer whose finish rebinds all rows.
 */
package in.telnodor.faculty_app.adapter;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import com.github.mikephil.charting.charts.PieChart;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.NewCollegeTab.pojo.CollegeNotificationItem;
import in.telnodor.faculty_app.NewCollegeTab.pojo.FollowersItem;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StaticKeyValues;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * to handle the home screen list adapter
 */
public class HomeDashboardFragAdapter extends RecyclerView.Adapter<HomeDashboardFragAdapter.ViewHolder> {

    /**
     * Static, so one value is shared by all instances of this adapter. configSearchList, called
     * from the constructor, points it at the list passed in, so the adapter built last decides
     * what it holds.
     */
    private static ArrayList<CollegeNotificationItem> rawList;
    public static final int ANSWERED = 1;
    public static final int UNANSWERED = 2;
    /**
     * Rebuilt from the item's question ids each time a Test, Subjective, Coding test, Live Test or
     * Live Survey row is bound, so it only reflects the row bound most recently. Click callbacks
     * compute their ids through getQuestionIds instead and do not read this field.
     */
    String getIds = "";
    BaseActivity baseActivity;
    RecyclerView rv;
    View emptyView;
    /**
     * Full list as supplied by the caller. clearFilter makes this reference the displayed list
     * again, and timePicker reads the item id from it.
     */
    ArrayList<CollegeNotificationItem> lsTGenericContents;
    /**
     * List actually displayed: onBindViewHolder, getItemCount, getItem, getQuestionIds and the
     * holder's click handling all index into it. It starts as the same reference as the full list,
     * so until a different list is assigned here, a change to one is a change to the other.
     */
    ArrayList<CollegeNotificationItem> lsTGenericContentsFiltered;
    /**
     * Receiver of the row actions. Most call sites check it for null first, so with a null
     * communicator those taps do nothing.
     */
    HomeCommunicator homeCommunicator;
    /**
     * Built once from the activity and reused for every followers strip drawn at the end of
     * onBindViewHolder.
     */
    CommonUtils com;

    /**
     * Keeps the RecyclerView and the empty view only so that decideEmptyView can switch between
     * them. The constructor does not call decideEmptyView, so the host must call it for an empty
     * initial list to show the empty view.
     */
    public HomeDashboardFragAdapter(BaseActivity baseActivity, ArrayList<CollegeNotificationItem> listItems
            , HomeCommunicator homeCommunicator, RecyclerView recyclerView, View emptyView) {
        rv = recyclerView;
        this.emptyView = emptyView;
        this.baseActivity = baseActivity;
        this.lsTGenericContents = listItems;
        this.lsTGenericContentsFiltered = listItems;
        this.homeCommunicator = homeCommunicator;
        com = new CommonUtils(baseActivity);
        configSearchList(lsTGenericContents);
    }

    /**
     * Replaces both the full and the displayed list with the same new reference and redraws.
     * Unlike clearFilter it leaves the empty view alone, and the static rawList keeps pointing at
     * the list given to the constructor.
     */
    public void setLsTGenericContents(ArrayList<CollegeNotificationItem> lsTGenericContents) {
        this.lsTGenericContents = lsTGenericContents;
        this.lsTGenericContentsFiltered = lsTGenericContents;
        notifyDataSetChanged();
    }

    /**
     * Ends any filtering by making the displayed list the full list again, then lets
     * decideEmptyView set visibility and refresh the rows.
     */
    public void clearFilter()
    {
        lsTGenericContentsFiltered = lsTGenericContents;
        decideEmptyView();
    }

    /**
     * Shows the RecyclerView when the displayed list has at least one item and the empty view
     * otherwise, then redraws. With zero items, for example after a filter that matched nothing,
     * the list itself is hidden.
     */
    public void decideEmptyView()
    {
        if(lsTGenericContentsFiltered.size() > 0)
        {
            emptyView.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }
        else {
            emptyView.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
        notifyDataSetChanged();
    }

    /**
     * Only the reference is stored and no copy is made, so later changes to the list are also seen
     * through rawList.
     */
    private void configSearchList(ArrayList<CollegeNotificationItem> list) {
        rawList = list;
    }


    //recyclerview backing ui
    @Override
    public HomeDashboardFragAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row root get layout params from it.
        View v = LayoutInflater.from(baseActivity).inflate(R.layout.home_dashboard_list_item, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Holds every view any row type can need. onBindViewHolder decides per type which parts are
     * visible, and onClick maps the tapped view's id to a HomeCommunicator call for the row's
     * current adapter position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Countdown for the Weekly_Challenge row this holder is showing. It lives on the holder so
         * that a later bind can cancel it before starting a new one.
         */
        CountDownTimer countDownTimer;
        TextView tvTitle, tvDescription, tvDate, tvUnderstandingLevel
                , tvSentCount, tvCommentCount, tvAttachmentCount
                , tvExcellent, tvVeryGood, tvGood, tvAverage, tvBad
                , tvAnswered, tvUnnswered, tvSentCount1, tvJoinMeeting
                , tvAnsweredCount, tvUnAnsweredCount, tvSeenCount, tvResend, tvStartTimeText, tvEndTimeText, tvEnablePeer, tvEvaluate, tvReleaseResults;
        View layQuestionnaire, laySurvey,laySubRoot, layChartContent, laySurveyChartContent
                , layAttachmentCount, layCommentCount, layForward, layForward1, layJoinMeeting, laySentCount, laySentCount1, layAnsweredCount, layUnAnsweredCount;
        PieChart chartContent, chartSurveyContent;
        View layQuestionnaireChartResult;
        LinearLayout llStartEndTime;
        View layVideoConference, layFollowers;
        View layNotificationInfo, layNotificationInfo1;
        ImageView ivSentCount1, ivForward, ivForward1;
        TextView tvStartEndTime, tvViewResult, tvEditTest, tvAddReleaseTime, tvUpdateReleaseTime, tvViewFeedback;
        ImageView ivComment;

        View layPeerToPeer, layAfterPeer;

        LinearLayout llChalTimerButtons;
        TextView tvChalHint, tvChalTimer, tvChalCount, tvBtnChalActions;
        LinearLayout llChalType;
        TextView tvChalType;

        /**
         * All lookups run once per holder. Every id given a listener below must exist in
         * home_dashboard_list_item, otherwise findViewById returns null and the setOnClickListener
         * call throws.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            layQuestionnaireChartResult = itemView.findViewById(R.id.layQuestionnaireChartResult);
            tvResend = itemView.findViewById(R.id.tvResend);
            layFollowers = itemView.findViewById(R.id.layFollowers);

            ivForward = itemView.findViewById(R.id.ivForward);
            ivForward1 = itemView.findViewById(R.id.ivForward1);
            ivSentCount1 = itemView.findViewById(R.id.ivSent1);
            layQuestionnaire = itemView.findViewById(R.id.layQuestionnaire);
            laySurvey = itemView.findViewById(R.id.laySurvey);
            layAttachmentCount = itemView.findViewById(R.id.layAttachmentCount);
            layCommentCount = itemView.findViewById(R.id.layCommentCount);
            laySentCount = itemView.findViewById(R.id.laySentCount);
            laySentCount1 = itemView.findViewById(R.id.laySentCount1);
            layAnsweredCount = itemView.findViewById(R.id.layAnsweredCount);
            layUnAnsweredCount = itemView.findViewById(R.id.layUnAnsweredCount);
            chartContent = itemView.findViewById(R.id.chartContent);
            chartSurveyContent = itemView.findViewById(R.id.chartSurveyContent);
            tvExcellent = itemView.findViewById(R.id.tvExcellent);
            tvVeryGood = itemView.findViewById(R.id.tvVeryGood);
            tvGood = itemView.findViewById(R.id.tvGood);
            tvAnswered = itemView.findViewById(R.id.tvAnswered);
            tvUnAnsweredCount = itemView.findViewById(R.id.tvUnAnsweredCount);
            tvUnnswered = itemView.findViewById(R.id.tvUnnswered);
            tvAverage = itemView.findViewById(R.id.tvAverage);
            tvBad = itemView.findViewById(R.id.tvBad);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvUnderstandingLevel = itemView.findViewById(R.id.tvUnderstandingLevel);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvSentCount = itemView.findViewById(R.id.tvSentCount);
            tvSeenCount = itemView.findViewById(R.id.tvSeenCount);
            tvCommentCount = itemView.findViewById(R.id.tvCommentCount);
            tvAttachmentCount = itemView.findViewById(R.id.tvAttachmentCount);
            tvAnsweredCount = itemView.findViewById(R.id.tvAnsweredCount);
            tvStartTimeText = itemView.findViewById(R.id.tvStartTimeText);
            tvEndTimeText = itemView.findViewById(R.id.tvEndTimeText);
            tvSentCount1 = itemView.findViewById(R.id.tvSentCount1);
            tvEnablePeer = itemView.findViewById(R.id.tvEnablePeer);
            tvEvaluate = itemView.findViewById(R.id.tvEvaluate);
            tvReleaseResults = itemView.findViewById(R.id.tvReleaseResults);

            laySubRoot = itemView.findViewById(R.id.laySubRoot);
            //view Chart
            layChartContent = itemView.findViewById(R.id.layChartContent);
            laySurveyChartContent = itemView.findViewById(R.id.laySurveyChartContent);
            ivComment = itemView.findViewById(R.id.ivComment);
            //Forward
            layForward = itemView.findViewById(R.id.layForward);
            layForward1 = itemView.findViewById(R.id.layForward1);
            //meeting
            layJoinMeeting = itemView.findViewById(R.id.layJoinMeeting);
            tvJoinMeeting = itemView.findViewById(R.id.tvJoinMeeting);
            layVideoConference = itemView.findViewById(R.id.layVideoConference);
            layNotificationInfo = itemView.findViewById(R.id.layNotificationInfo);
            layNotificationInfo1 = itemView.findViewById(R.id.layNotificationInfo1);

            layPeerToPeer = itemView.findViewById(R.id.layout_peerTopeer);
            layAfterPeer = itemView.findViewById(R.id.layout_afterpeerTopeer);

            llStartEndTime = itemView.findViewById(R.id.ll_StartEndTime);
            tvStartEndTime = itemView.findViewById(R.id.txtStartEndDate);

            tvViewResult = itemView.findViewById(R.id.tvButtonViewResult);
            tvEditTest = itemView.findViewById(R.id.tvButtonEditTest);
            tvAddReleaseTime = itemView.findViewById(R.id.tvButtonAddReleaseResult);
            tvUpdateReleaseTime = itemView.findViewById(R.id.tvButtonEditReleaseResult);
            tvViewFeedback = itemView.findViewById(R.id.tvButtonViewFeedback);

            llChalTimerButtons = itemView.findViewById(R.id.ll_chal_timer_button);
            tvChalHint = itemView.findViewById(R.id.tv_chal_hint);
            tvChalTimer = itemView.findViewById(R.id.tv_chal_timer);
            tvChalCount = itemView.findViewById(R.id.tv_chal_count);
            tvBtnChalActions = itemView.findViewById(R.id.tv_btn_chal_actions);

            llChalType = itemView.findViewById(R.id.ll_chal_type);
            tvChalType = itemView.findViewById(R.id.tv_chal_type);

            // The holder is the default listener for these views. Some bind states replace the
            // listener of tvJoinMeeting and tvAddReleaseTime with anonymous ones, which is why
            // onBindViewHolder hands tvAddReleaseTime back to the holder on every bind.
            tvEnablePeer.setOnClickListener(this);
            tvEvaluate.setOnClickListener(this);
            tvReleaseResults.setOnClickListener(this);
            laySubRoot.setOnClickListener(this);
            layCommentCount.setOnClickListener(this);
            layAttachmentCount.setOnClickListener(this);
            layUnAnsweredCount.setOnClickListener(this);
            laySentCount.setOnClickListener(this);
            laySentCount1.setOnClickListener(this);
            layChartContent.setOnClickListener(this);
            layAnsweredCount.setOnClickListener(this);
            laySurveyChartContent.setOnClickListener(this);
            tvJoinMeeting.setOnClickListener(this);
            ivForward.setOnClickListener(this);
            ivForward1.setOnClickListener(this);
            tvResend.setOnClickListener(this);
            tvEditTest.setOnClickListener(this);
            tvAddReleaseTime.setOnClickListener(this);
            tvUpdateReleaseTime.setOnClickListener(this);
            tvViewFeedback.setOnClickListener(this);
        }

        /**
         * Compares the tapped view's id with each field's id in a fixed order, and the first
         * matching branch wins. Callbacks use getAdapterPosition at tap time, so they follow the
         * row even if items moved after it was bound.
         */
        @Override
        public void onClick(View v) {
            // Whole-row taps and taps on the first sent count open the item through onClickEvent.
            // Subjective and Coding test rows are ignored here, with the type compared
            // case-insensitively; those rows offer their actions through tvViewResult instead.
            if (v.getId() == laySubRoot.getId() || v.getId() == laySentCount.getId())
            {
                String type = lsTGenericContentsFiltered.get(getAdapterPosition()).getType();
                if(!type.equalsIgnoreCase("Subjective") && !type.equalsIgnoreCase("Coding test"))
                {
                    if(homeCommunicator != null)
                        homeCommunicator.onClickEvent(getAdapterPosition());
                }
            }
            else if (v.getId() == laySubRoot.getId() || v.getId() == laySentCount1.getId())
            {
                // Taps on the second sent count: a Live Test row opens the attendee count and any
                // other type opens the video-submitted view. Unlike the first branch, this type
                // comparison is case-sensitive.
                if(homeCommunicator != null && lsTGenericContentsFiltered.get(getAdapterPosition()).getType().equals("Live Test"))
                    homeCommunicator.onClickAssessmentAttendeesCount(getAdapterPosition());
                else if(homeCommunicator != null)
                    homeCommunicator.onClickEventVideoSubmitted(getAdapterPosition());
            }
            else if (v.getId() == layChartContent.getId())
            {
                // The chart areas are filled only on Test rows after result release and on
                // Feedback rows after the due time, so these taps open details for those states.
                if(homeCommunicator != null)
                    homeCommunicator.onClickQuestionnaireDetails(getAdapterPosition());
            }
            else if (v.getId() == laySurveyChartContent.getId())
            {
                if(homeCommunicator != null)
                    homeCommunicator.onClickSurveyDetails(getAdapterPosition());
            }
            else if (v.getId() == ivForward.getId() || v.getId() == ivForward1.getId())
            {
                // Both forward icons, one per info strip, lead to the same callback. They are made
                // visible only on items written by the signed-in user.
                if(homeCommunicator != null)
                    homeCommunicator.onClickContentForward(getAdapterPosition());
            }
            else if (v.getId() == layAttachmentCount.getId() || v.getId() == layUnAnsweredCount.getId())
            {
                // The attachment count and the unanswered count share one callback, so the
                // receiver must tell them apart from the item's type. Notification and Material
                // rows show the attachment layout, while Test, Subjective and Coding test rows
                // show the unanswered layout.
                if(homeCommunicator != null)
                    homeCommunicator.onClickAttachment(getAdapterPosition());
            }
            else if (v.getId() == layAnsweredCount.getId())
            {
                if(homeCommunicator != null)
                    homeCommunicator.onClickAnsweredCount(getAdapterPosition());
            }
            else if (v.getId() == layCommentCount.getId())
            {
                // Taps on the comment count use the separate onClickEvent1 callback rather than
                // onClickEvent.
                if(homeCommunicator != null)
                    homeCommunicator.onClickEvent1(getAdapterPosition());
            }
            else if (v.getId() == tvResend.getId())
            {
                // Resend, evaluate and release results pass the row's question ids as one
                // comma-separated string from getQuestionIds, or an empty string when the item has
                // none.
                if(homeCommunicator != null)
                    homeCommunicator.onClickResend(getAdapterPosition(), getQuestionIds(getAdapterPosition()));
            }
            else if (v.getId() == tvEnablePeer.getId())
            {
                // The mode comes from the button's current label: exactly View Results in any
                // letter case sends type 2, and any other label sends type 1, so changing the
                // label text changes which mode is requested.
                if(tvEnablePeer.getText().toString().equalsIgnoreCase("View Results"))
                {
                    if(homeCommunicator != null)
                        homeCommunicator.onClickBeginPeerToPeer(getAdapterPosition(), "2");
                }
                else if(homeCommunicator != null)
                    homeCommunicator.onClickBeginPeerToPeer(getAdapterPosition(), "1");
            }
            else if (v.getId() == tvEvaluate.getId())
            {
                if(homeCommunicator != null)
                    homeCommunicator.onClickEvaluate(getAdapterPosition(), getQuestionIds(getAdapterPosition()));
            }
            else if (v.getId() == tvReleaseResults.getId())
            {
                if(homeCommunicator != null)
                    homeCommunicator.onClickReleaseResults(getAdapterPosition(), getQuestionIds(getAdapterPosition()));
            }

            else if (v.getId() == tvEditTest.getId())
            {
                if(homeCommunicator != null)
                    homeCommunicator.onClickEditTest(getAdapterPosition());
            }

            else if(v.getId() == tvAddReleaseTime.getId())
            {
                // An empty stored value makes the date and time pickers open on the current date
                // and time.
                datePicker(getAdapterPosition(), "");
            }
            else if(v.getId() == tvUpdateReleaseTime.getId())
            {
                // Passing the stored release time opens the pickers on that value. It must look
                // like yyyy-MM-dd HH:mm:ss, because datePicker and timePicker split it on space,
                // dash and colon and parse each part as an integer.
                datePicker(getAdapterPosition(), lsTGenericContentsFiltered.get(getAdapterPosition()).getResults_release_time());
            }
            else if(v.getId() == tvViewFeedback.getId()) {
                if(homeCommunicator != null)
                    homeCommunicator.onClickViewFeedbackStats(getAdapterPosition());
            }
        }
    }


    /**
     * Builds a row in three steps: reset shared views to defaults, fill views for the item's type,
     * then set the forward icons and followers strip that all types share. Each type branch has
     * its own try block, so an exception leaves the row partly filled and skips the rest of that
     * branch instead of crashing the list. A type matching no branch gets only the defaults and
     * the shared step.
     */
    @Override
    public void onBindViewHolder(final HomeDashboardFragAdapter.ViewHolder holder, int position) {
        CollegeNotificationItem notificationsItem = lsTGenericContentsFiltered.get(position);

        // Holders are recycled across types, so each view that a branch may change is first put
        // back to a known state. Without this, a row could keep a challenge badge, an Edit button
        // or a hidden results button from the item that used the holder before.
        holder.llChalType.setVisibility(View.GONE);
        holder.llChalTimerButtons.setVisibility(View.GONE);
        holder.llStartEndTime.setVisibility(View.GONE);
        holder.tvStartEndTime.setVisibility(View.VISIBLE);
        holder.tvJoinMeeting.setVisibility(View.VISIBLE);
        holder.tvViewResult.setVisibility(View.VISIBLE);
        holder.tvEditTest.setVisibility(View.GONE);
        holder.tvAddReleaseTime.setVisibility(View.GONE);
        holder.tvAddReleaseTime.setText("Add result release time");
        holder.tvAddReleaseTime.setTextColor(baseActivity.getResources().getColor(R.color.colorPrimary));
        // Weekly_Challenge rows turn this button into an Edit button with its own listener.
        // Restoring the holder as listener, together with the text and color above, stops that
        // behavior from carrying over to a Test row that reuses the holder.
        holder.tvAddReleaseTime.setOnClickListener(holder);
        holder.tvUpdateReleaseTime.setVisibility(View.GONE);
        holder.tvViewFeedback.setVisibility(View.GONE);
        holder.tvViewResult.setAlpha(1.0f);
        holder.laySubRoot.setClickable(true);

        // Filled by whichever type branch runs. A non-empty list makes the followers strip visible
        // at the end of binding.
        List<FollowersItem> followersItemList = new ArrayList<>();

        // Stays 0 for a type with no branch here, or when a branch throws before reaching its
        // assignment. The forward icons are shown only when this equals the signed-in user's id.
        int authorId = 0;
        // Plain announcements show attachment and comment counts and the forward layout, and hide
        // answer counts, questionnaire, survey, meeting and video sections. Title and description
        // are rendered through Html.fromHtml.
        if(notificationsItem.getType().equals("Notification")) {
            try {
                List<FollowersItem> lsFollowersItem = notificationsItem.getFollowers();
                if(lsFollowersItem != null && lsFollowersItem.size() > 0)
                {
                    followersItemList.addAll(lsFollowersItem);
                }

                authorId = notificationsItem.getCollegeAccountDetails().getId();
                // Starts at 1, so a single file value that is not an array counts as one
                // attachment. A null value and the literal strings null and [] count as zero.
                int attachmentCount = 1;
                if(notificationsItem.getFileUrl() != null)
                {
                    if(notificationsItem.getFileUrl().equals("null") || notificationsItem.getFileUrl().equals("[]")) {
                        attachmentCount = 0;
                    }
                    else if(notificationsItem.getFileUrl().startsWith("["))
                    {
                        // Drops the last character and splits on commas, so the count is the
                        // number of commas plus one. For example, [a.pdf,b.pdf] loses its closing
                        // bracket and splits into 2 parts.
                        String items = notificationsItem.getFileUrl().substring(0, notificationsItem.getFileUrl().length() - 1);
                        String[] fileJsonArray = items.split(",");
                        attachmentCount = fileJsonArray.length;
                    }
                }
                else
                {
                    attachmentCount = 0;
                }
                holder.layPeerToPeer.setVisibility(View.GONE);
                holder.layAfterPeer.setVisibility(View.GONE);
                holder.layNotificationInfo.setVisibility(View.VISIBLE);
                holder.layNotificationInfo1.setVisibility(View.GONE);
                holder.tvResend.setVisibility(View.GONE);

                holder.tvAttachmentCount.setText("" + attachmentCount);
                holder.tvTitle.setText(Html.fromHtml(notificationsItem.getTitle()));
                holder.tvDescription.setText(Html.fromHtml(notificationsItem.getDescription()));
                holder.tvDate.setText(notificationsItem.getCreatedAt());

                holder.tvCommentCount.setText(""+notificationsItem.getCommentsCounts());
                holder.ivComment.setImageResource(R.drawable.comment);

                holder.tvSentCount.setText("" + notificationsItem.getSentTo());
                // Second count is recipients minus answered; for example, 30 sent with 12 answered
                // shows 18.
                holder.tvSeenCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));

                holder.layAttachmentCount.setVisibility(View.VISIBLE);
                holder.layCommentCount.setVisibility(View.VISIBLE);
                holder.layAnsweredCount.setVisibility(View.GONE);
                holder.layUnAnsweredCount.setVisibility(View.GONE);
                holder.layQuestionnaire.setVisibility(View.GONE);
                holder.laySurvey.setVisibility(View.GONE);
                holder.layJoinMeeting.setVisibility(View.GONE);
                holder.layVideoConference.setVisibility(View.GONE);
                holder.layForward.setVisibility(View.VISIBLE);

                //show attachment count
                if(attachmentCount > 2)
                {
                    holder.tvAttachmentCount.setText("" + attachmentCount);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(notificationsItem.getType().equals("Material")) {
            try {

                List<FollowersItem> lsFollowersItem = notificationsItem.getFollowers();
                if(lsFollowersItem != null && lsFollowersItem.size() > 0)
                {
                    followersItemList.addAll(lsFollowersItem);
                }

                authorId = notificationsItem.getCollegeAccountDetails().getId();
                // Unlike Notification rows, Material rows parse the file value as a real JSON
                // array and take its length, so a two-element array counts 2. The literal string
                // null is skipped before parsing and keeps the count at 0.
                int attachmentCounts = 0;
                try {
                    if(notificationsItem.getFileUrl() != null && !notificationsItem.getFileUrl().equals("null")) {
                        JSONArray fileJsonArray = new JSONArray(notificationsItem.getFileUrl());

                        String[] fileName = new String[fileJsonArray.length()];
                        for (int i = 0; i < fileJsonArray.length(); i++) {
                            fileName[i] = fileJsonArray.getString(i);
                        }
                        attachmentCounts = fileJsonArray.length();
                    }
                } catch (Exception e) {
                    // an unreadable file list counts as no attachments
                }
                holder.layPeerToPeer.setVisibility(View.GONE);
                holder.layAfterPeer.setVisibility(View.GONE);
                holder.tvResend.setVisibility(View.GONE);
                holder.layNotificationInfo.setVisibility(View.VISIBLE);
                holder.layNotificationInfo1.setVisibility(View.GONE);
                // Material title and description are set as plain text, not passed through
                // Html.fromHtml as Notification rows are.
                holder.tvTitle.setText(notificationsItem.getTitle());
                holder.tvDescription.setText(notificationsItem.getDescription());
                holder.tvDate.setText(notificationsItem.getCreatedAt());
                holder.tvAttachmentCount.setText("" + attachmentCounts);
                holder.tvSentCount.setText("" + notificationsItem.getSentTo());
                holder.tvSeenCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));

                holder.layAttachmentCount.setVisibility(View.VISIBLE);
                holder.layCommentCount.setVisibility(View.VISIBLE);

                holder.ivComment.setImageResource(R.drawable.comment);
                holder.tvCommentCount.setText(""+notificationsItem.getCommentsCounts());

                holder.layAnsweredCount.setVisibility(View.GONE);
                holder.layUnAnsweredCount.setVisibility(View.GONE);
                holder.layQuestionnaire.setVisibility(View.GONE);
                holder.laySurvey.setVisibility(View.GONE);
                holder.layForward.setVisibility(View.VISIBLE);
                holder.layVideoConference.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(notificationsItem.getType().equals("Feedback")) {
            try {

                List<FollowersItem> lsFollowersItem = notificationsItem.getFollowers();
                if(lsFollowersItem != null && lsFollowersItem.size() > 0)
                {
                    followersItemList.addAll(lsFollowersItem);
                }

                authorId = notificationsItem.getCollegeAccountDetails().getId();

                holder.layPeerToPeer.setVisibility(View.GONE);
                holder.layAfterPeer.setVisibility(View.GONE);
                holder.layNotificationInfo.setVisibility(View.VISIBLE);
                holder.layNotificationInfo1.setVisibility(View.GONE);
                holder.tvResend.setVisibility(View.GONE);

                // Before the due time a feedback row shows only its counts and comments. Once the
                // due time has passed, the else branch also shows the survey layout and fills its
                // chart.
                if(System.currentTimeMillis() < DialogUtils.getMSfromDate(notificationsItem.getDoe(), "yyyy-MM-dd HH:mm:ss"))
                {
                    holder.tvTitle.setText(notificationsItem.getTitle());
                    holder.tvDescription.setText(baseActivity.dataUtils.getSurveyDescription(notificationsItem));
                    holder.tvDate.setText(notificationsItem.getCreatedAt());

                    holder.tvAnsweredCount.setText("" + notificationsItem.getAnswered());

                    holder.tvCommentCount.setText(""+notificationsItem.getCommentsCounts());
                    holder.ivComment.setImageResource(R.drawable.comment);

                    holder.tvSentCount.setText("" + notificationsItem.getSentTo());
                    holder.tvSeenCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));

                    holder.layAttachmentCount.setVisibility(View.GONE);
                    holder.layAnsweredCount.setVisibility(View.GONE);
                    holder.layUnAnsweredCount.setVisibility(View.GONE);

                    holder.layCommentCount.setVisibility(View.VISIBLE);

                    holder.layQuestionnaire.setVisibility(View.GONE);
                    holder.laySurvey.setVisibility(View.GONE);
                    holder.layJoinMeeting.setVisibility(View.GONE);
                    holder.layForward.setVisibility(View.VISIBLE);
                    holder.layVideoConference.setVisibility(View.GONE);
                }
                else
                {
                    holder.tvTitle.setText(notificationsItem.getTitle());
                    holder.tvDescription.setText(baseActivity.dataUtils.getSurveyDescription(notificationsItem));
                    holder.tvDate.setText(notificationsItem.getCreatedAt());

                    holder.tvAnsweredCount.setText("" + notificationsItem.getAnswered());

                    holder.tvCommentCount.setText(""+notificationsItem.getCommentsCounts());

                    holder.tvSentCount.setText("" + notificationsItem.getSentTo());
                    holder.tvSeenCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));

                    holder.layAttachmentCount.setVisibility(View.GONE);
                    holder.layAnsweredCount.setVisibility(View.GONE);
                    holder.layUnAnsweredCount.setVisibility(View.GONE);

                    holder.ivComment.setImageResource(R.drawable.comment);
                    holder.layCommentCount.setVisibility(View.VISIBLE);
                    holder.layQuestionnaire.setVisibility(View.GONE);
                    holder.laySurvey.setVisibility(View.VISIBLE);
                    holder.layJoinMeeting.setVisibility(View.GONE);
                    holder.layForward.setVisibility(View.VISIBLE);
                    holder.layVideoConference.setVisibility(View.GONE);

                    // Helper on the activity fills the answered and unanswered labels and the
                    // survey pie chart from the item; it only runs once the due time has passed.
                    baseActivity.funcUtils.setupSurveyResultHomeViewNew(notificationsItem
                            , holder.tvAnswered
                            , holder.tvUnnswered
                            , holder.chartSurveyContent);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(notificationsItem.getType().equals("VideoConference")) {
            try {

                List<FollowersItem> lsFollowersItem = notificationsItem.getFollowers();
                if(lsFollowersItem != null && lsFollowersItem.size() > 0)
                {
                    followersItemList.addAll(lsFollowersItem);
                }

                authorId = notificationsItem.getCollegeAccountDetails().getId();

                // Meetings use the second info strip, with layForward1, the sent icon and
                // tvSentCount1, instead of the first strip.
                holder.layPeerToPeer.setVisibility(View.GONE);
                holder.layAfterPeer.setVisibility(View.GONE);

                holder.layNotificationInfo.setVisibility(View.GONE);
                holder.layNotificationInfo1.setVisibility(View.VISIBLE);

                holder.ivSentCount1.setImageResource(R.drawable.sent);
                holder.tvResend.setVisibility(View.GONE);

                holder.tvTitle.setText(notificationsItem.getTitle().trim());
                holder.tvDate.setText(notificationsItem.getCreatedAt());
                holder.tvDescription.setText(notificationsItem.getDescription());

                holder.tvDescription.setText(baseActivity.dataUtils.getQuestionnaireDescription(notificationsItem));

                holder.tvAttachmentCount.setText(0+"");
                holder.tvSentCount1.setText("" + notificationsItem.getSentTo());
                holder.tvSeenCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));

                holder.layAttachmentCount.setVisibility(View.GONE);
                holder.layCommentCount.setVisibility(View.VISIBLE);
                holder.tvCommentCount.setText(""+notificationsItem.getCommentsCounts());
                holder.layAnsweredCount.setVisibility(View.GONE);
                holder.layUnAnsweredCount.setVisibility(View.GONE);
                holder.layQuestionnaire.setVisibility(View.GONE);
                holder.layForward1.setVisibility(View.VISIBLE);
                holder.laySurvey.setVisibility(View.GONE);
                holder.layVideoConference.setVisibility(View.VISIBLE);

                // Start and end are parsed from yyyy-MM-dd HH:mm:ss into milliseconds, then shown
                // in the shorter form dd MMM yyyy HH:mm.
                long startTime = DialogUtils.getMSfromDate(notificationsItem.getStart_time(),"yyyy-MM-dd HH:mm:ss");
                long endTime = DialogUtils.getMSfromDate(notificationsItem.getEnd_time(),"yyyy-MM-dd HH:mm:ss");

                holder.tvStartTimeText.setText(DialogUtils.getDateStringFromMS(startTime, "dd MMM yyyy HH:mm"));
                holder.tvEndTimeText.setText(DialogUtils.getDateStringFromMS(endTime, "dd MMM yyyy HH:mm"));

                holder.layJoinMeeting.setVisibility(View.VISIBLE);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                if(notificationsItem.getEnd_time() != null) {
                    Date date = null;

                    try {
                        date = formatter.parse(notificationsItem.getEnd_time());
                    } catch (ParseException pE) {
                        pE.printStackTrace();
                    }

                    // After the parsed end time the meeting counts as over: the label and gray
                    // color change, and restoring the holder as listener replaces any join
                    // listener from an earlier bind. The holder's onClick has no branch for
                    // tvJoinMeeting, so a tap then does nothing.
                    if((new Date().getTime() > date.getTime())) {
                        holder.layJoinMeeting.setClickable(false);
                        holder.tvJoinMeeting.setOnClickListener(holder);
                        holder.tvJoinMeeting.setText("Meeting Completed");
                        holder.tvJoinMeeting.setTextColor(baseActivity.getResources().getColor(R.color.dark_gray));
                    } else {
                        DialogUtils.getDateAndTimeFromMS(System.currentTimeMillis());
                        // Before the parsed start time the button reads "MEETING SCHEDULED",
                        // and tapping it shows a wait dialog instead of joining.
                        final long startDate = DialogUtils.getTimeStampFromDateTime(notificationsItem.getStart_time());
                        holder.layJoinMeeting.setClickable(true);
                        // The label is picked by comparing the clock with the start time at bind
                        // time and is not refreshed later, so a row bound before the start keeps
                        // the scheduled label until it is rebound. The tap check below uses the
                        // clock at tap time.
                        if (System.currentTimeMillis() < startDate)
                            holder.tvJoinMeeting.setText("MEETING SCHEDULED");
                        else
                            holder.tvJoinMeeting.setText("JOIN MEETING");
                        holder.tvJoinMeeting.setTextColor(baseActivity.getResources().getColor(R.color.dark_purple_900));
                        holder.tvJoinMeeting.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(System.currentTimeMillis() < startDate)
                                {
                                    DialogUtils.showNotifyDialog1(baseActivity
                                            , baseActivity.getString(R.string.please)+ " "+baseActivity.getString(R.string.wait)
                                            , "You can join the meeting 10 mins before the start time"
                                            , new DialogUtils.FuncUtilsCommunicator() {
                                                @Override
                                                public void onYesClicked(int choice) {}
                                                @Override
                                                public void onNoClicked(int choice) {}
                                            }, -1);

                                    return;
                                }
                                // Uses the item captured at bind time rather than a position
                                // lookup, and passes its meeting URL and id to the host.
                                String mUrl = notificationsItem.getUrl();
                                homeCommunicator.onClickJoinMeeting(mUrl, notificationsItem.getId());
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(notificationsItem.getType().equals("Test")) {
            try {

                List<FollowersItem> lsFollowersItem = notificationsItem.getFollowers();
                if(lsFollowersItem != null && lsFollowersItem.size() > 0)
                {
                    followersItemList.addAll(lsFollowersItem);
                }

                authorId = notificationsItem.getCollegeAccountDetails().getId();

                holder.layPeerToPeer.setVisibility(View.GONE);
                holder.layAfterPeer.setVisibility(View.GONE);
                // Resend is offered only when the item has a subject id that is neither empty nor
                // the literal text null.
                String questId = notificationsItem.getSubject_id();
                if( !(TextUtils.isEmpty(questId))
                        && !questId.equalsIgnoreCase("null")){
                    holder.tvResend.setVisibility(View.VISIBLE);
                } else {
                    holder.tvResend.setVisibility(View.GONE);

                }
                holder.layNotificationInfo.setVisibility(View.VISIBLE);
                holder.layNotificationInfo1.setVisibility(View.GONE);
                getIds = "";
                List<Integer> questionnaireIds = notificationsItem.getQuestion_ids();
                if(questionnaireIds != null && questionnaireIds.size() > 0) {
                    for(int i=0;i<questionnaireIds.size(); i++) {
                        getIds = getIds + (questionnaireIds.get(i) + "") + ",";
                        if(i == questionnaireIds.size() - 1) {
                            getIds = getIds + questionnaireIds.get(i).toString();
                        }
                    }
                }

                // Once the result release time has passed, the row shows results: answered and
                // unanswered counts, and the questionnaire helper fills the rating labels, pie
                // chart and understanding level. Before that, the else branch shows counts plus
                // the release-time buttons.
                if(System.currentTimeMillis() > DialogUtils.getMSfromDate(notificationsItem.getResults_release_time(), "yyyy-MM-dd HH:mm:ss"))
                {
                    holder.tvTitle.setText(notificationsItem.getTitle());
                    holder.tvDescription.setText(baseActivity.dataUtils.getQuestionnaireDescription(notificationsItem));
                    holder.tvDate.setText(notificationsItem.getCreatedAt());

                    holder.tvAnsweredCount.setText("" + notificationsItem.getAnswered());
                    holder.tvSeenCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));
                    // Unanswered is recipients minus answered; for example, 40 sent with 25
                    // answered shows 15 in the unanswered, seen and comment-slot counts alike.
                    holder.tvUnAnsweredCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));
                    holder.tvSentCount.setText("" + notificationsItem.getSentTo());
                    holder.tvCommentCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));
                    holder.layAttachmentCount.setVisibility(View.GONE);
                    holder.layAnsweredCount.setVisibility(View.VISIBLE);
                    holder.layUnAnsweredCount.setVisibility(View.VISIBLE);
                    holder.ivComment.setImageResource(R.drawable.un_answered);
                    holder.layCommentCount.setVisibility(View.GONE);
                    holder.layQuestionnaire.setVisibility(View.GONE);
                    holder.laySurvey.setVisibility(View.GONE);
                    holder.layJoinMeeting.setVisibility(View.GONE);
                    holder.layForward.setVisibility(View.VISIBLE);
                    holder.layVideoConference.setVisibility(View.GONE);

                    baseActivity.funcUtils.setupQuestionnarieResultHomeViewNew(baseActivity, notificationsItem
                            , holder.tvExcellent
                            , holder.tvVeryGood
                            , holder.tvGood
                            , holder.tvAverage
                            , holder.tvBad
                            , holder.chartContent
                            , holder.tvUnderstandingLevel
                            , holder.layQuestionnaire
                            , holder.layQuestionnaireChartResult);
                    // The feedback-stats button appears only when the item's raw JSON has
                    // collect_feedback equal to 1; a missing key defaults to 0 and hides it.
                    if(notificationsItem.getFullJsonObject().optInt("collect_feedback", 0) == 1)
                    {
                        holder.tvViewFeedback.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.tvViewFeedback.setVisibility(View.GONE);
                    }
                }
                else
                {
                    holder.tvTitle.setText(notificationsItem.getTitle());
                    holder.tvDescription.setText(baseActivity.dataUtils.getQuestionnaireDescription(notificationsItem));
                    holder.tvDate.setText(notificationsItem.getCreatedAt());

                    holder.tvAnsweredCount.setText("" + notificationsItem.getAnswered());
                    holder.tvUnAnsweredCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));

                    holder.tvCommentCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));
                    holder.ivComment.setImageResource(R.drawable.un_answered);
                    holder.tvSentCount.setText("" + notificationsItem.getSentTo());

                    holder.layAttachmentCount.setVisibility(View.GONE);
                    holder.layAnsweredCount.setVisibility(View.VISIBLE);
                    holder.layUnAnsweredCount.setVisibility(View.VISIBLE);
                    holder.layCommentCount.setVisibility(View.GONE);
                    holder.layQuestionnaire.setVisibility(View.GONE);
                    holder.laySurvey.setVisibility(View.GONE);
                    holder.layJoinMeeting.setVisibility(View.GONE);
                    holder.layForward.setVisibility(View.VISIBLE);
                    holder.layVideoConference.setVisibility(View.GONE);
                    // With no release time stored only Add is shown; with one stored, Update is
                    // shown while that time is still ahead of the clock.
                    if(notificationsItem.getResults_release_time().isEmpty())
                    {
                        holder.tvAddReleaseTime.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.tvAddReleaseTime.setVisibility(View.GONE);
                        if(DialogUtils.getMSfromDate(notificationsItem.getResults_release_time(), "yyyy-MM-dd HH:mm:ss") > System.currentTimeMillis())
                            holder.tvUpdateReleaseTime.setVisibility(View.VISIBLE);
                        else
                            holder.tvUpdateReleaseTime.setVisibility(View.GONE);
                    }
                }

                // Edit is offered only while the due time is still in the future, in both the
                // results and the pre-release state.
                if(DialogUtils.getMSfromDate(notificationsItem.getDoe(), "yyyy-MM-dd HH:mm:ss") > System.currentTimeMillis())
                    holder.tvEditTest.setVisibility(View.VISIBLE);
                else
                    holder.tvEditTest.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(notificationsItem.getType().equals("Subjective")) {
            try {
                // Subjective and Coding test rows show the start and end block, and an empty start
                // or due string is shown as a dash.
                holder.llStartEndTime.setVisibility(View.VISIBLE);
                List<FollowersItem> lsFollowersItem = notificationsItem.getFollowers();
                if(lsFollowersItem != null && lsFollowersItem.size() > 0)
                {
                    followersItemList.addAll(lsFollowersItem);
                }

                authorId = notificationsItem.getCollegeAccountDetails().getId();
                holder.tvResend.setVisibility(View.GONE);
                holder.layNotificationInfo.setVisibility(View.VISIBLE);
                holder.layNotificationInfo1.setVisibility(View.GONE);
                getIds = "";
                List<Integer> questionnaireIds = notificationsItem.getQuestion_ids();
                if(questionnaireIds != null && questionnaireIds.size() > 0) {
                    for(int i=0;i<questionnaireIds.size(); i++) {
                        getIds = getIds + (questionnaireIds.get(i) + "") + ",";
                        if(i == questionnaireIds.size() - 1) {
                            getIds = getIds + questionnaireIds.get(i).toString();
                        }
                    }
                }
                holder.tvTitle.setText(notificationsItem.getTitle());
                holder.tvDescription.setText(baseActivity.dataUtils.getQuestionnaireDescription(notificationsItem));
                holder.tvDate.setText(notificationsItem.getCreatedAt());

                holder.tvCommentCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));
                holder.tvSeenCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));
                holder.tvSentCount.setText("" + notificationsItem.getSentTo());
                holder.tvAnsweredCount.setText("" + notificationsItem.getAnswered());
                holder.tvUnAnsweredCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));

                holder.layAnsweredCount.setVisibility(View.VISIBLE);
                holder.layUnAnsweredCount.setVisibility(View.VISIBLE);
                holder.layForward.setVisibility(View.VISIBLE);

                holder.layAttachmentCount.setVisibility(View.GONE);
                holder.ivComment.setImageResource(R.drawable.un_answered);
                holder.layCommentCount.setVisibility(View.GONE);

                holder.layQuestionnaire.setVisibility(View.GONE);
                holder.laySurvey.setVisibility(View.GONE);
                holder.layJoinMeeting.setVisibility(View.GONE);
                holder.layVideoConference.setVisibility(View.GONE);
                holder.layPeerToPeer.setVisibility(View.GONE);
                holder.layAfterPeer.setVisibility(View.GONE);

                String mStartTime = notificationsItem.getStarttime();
                String mEndTime = notificationsItem.getDoe();
                holder.tvStartEndTime.setText("Start Time : " + (mStartTime.isEmpty() ? "-" : mStartTime) + "\nEnd Time : " + (mEndTime.isEmpty() ? "-" : mEndTime));

                long startTime = DialogUtils.getMSfromDate(notificationsItem.getStarttime(),"yyyy-MM-dd HH:mm:ss");
                long endTime = DialogUtils.getMSfromDate(notificationsItem.getDoe(),"yyyy-MM-dd HH:mm:ss");

                // The value -1 marks that no release time is set, and in that case evaluation is
                // offered once the test has started, whether or not it has ended.
                long teacherResultsTime = -1;
                if(notificationsItem.getResults_release_time().length() > 0)
                    teacherResultsTime = DialogUtils.getMSfromDate(notificationsItem.getResults_release_time(),"yyyy-MM-dd HH:mm:ss");

                // Button state follows the clock: before start a flat Test yet to start; with no
                // release time, or after the end but before release, Start Evaluation; after
                // release, View results; otherwise hidden. With start 10:00, end 11:00 and release
                // 12:00: at 10:30 the button is hidden, at 11:30 it offers evaluation, at 12:30
                // results. Both active buttons only show a dialog pointing to the Web application.
                if(System.currentTimeMillis() < startTime)
                {
                    setTextViewButtonStyle(false, holder.tvViewResult, "Test yet to start");
                    holder.tvViewResult.setClickable(false);
                }
                else if(teacherResultsTime == -1
                        || (System.currentTimeMillis() < teacherResultsTime && System.currentTimeMillis() > endTime))
                {
                    setTextViewButtonStyle(true, holder.tvViewResult, "Start Evaluation");
                    holder.tvViewResult.setClickable(true);
                    holder.tvViewResult.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.showNotifyDialog(baseActivity
                                    , "The evaluation can be done only from the Web application. Please log in on the Web."
                                    , null);
                        }
                    });
                }
                else if(System.currentTimeMillis() > teacherResultsTime)
                {
                    setTextViewButtonStyle(true, holder.tvViewResult, "View results");
                    holder.tvViewResult.setClickable(true);
                    holder.tvViewResult.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.showNotifyDialog(baseActivity
                                    , "The results can be viewed only from the Web application. Please log in on the Web."
                                    , null);
                        }
                    });
                }
                else
                {
                    holder.tvViewResult.setVisibility(View.GONE);
                    holder.tvViewResult.setClickable(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(notificationsItem.getType().equals("Coding test")) {
            try {
                holder.llStartEndTime.setVisibility(View.VISIBLE);
                List<FollowersItem> lsFollowersItem = notificationsItem.getFollowers();
                if(lsFollowersItem != null && lsFollowersItem.size() > 0)
                {
                    followersItemList.addAll(lsFollowersItem);
                }

                authorId = notificationsItem.getCollegeAccountDetails().getId();
                holder.tvResend.setVisibility(View.GONE);
                holder.layNotificationInfo.setVisibility(View.VISIBLE);
                holder.layNotificationInfo1.setVisibility(View.GONE);
                getIds = "";
                List<Integer> questionnaireIds = notificationsItem.getQuestion_ids();
                if(questionnaireIds != null && questionnaireIds.size() > 0) {
                    for(int i=0;i<questionnaireIds.size(); i++) {
                        getIds = getIds + (questionnaireIds.get(i) + "") + ",";
                        if(i == questionnaireIds.size() - 1) {
                            getIds = getIds + questionnaireIds.get(i).toString();
                        }
                    }
                }
                holder.tvTitle.setText(notificationsItem.getTitle());
                holder.tvDescription.setText(baseActivity.dataUtils.getQuestionnaireDescription(notificationsItem));
                holder.tvDate.setText(notificationsItem.getCreatedAt());

                holder.tvCommentCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));
                holder.tvSeenCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));
                holder.tvSentCount.setText("" + notificationsItem.getSentTo());
                holder.tvAnsweredCount.setText("" + notificationsItem.getAnswered());
                holder.tvUnAnsweredCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));

                holder.layAnsweredCount.setVisibility(View.VISIBLE);
                holder.layUnAnsweredCount.setVisibility(View.VISIBLE);
                holder.layForward.setVisibility(View.VISIBLE);

                holder.layAttachmentCount.setVisibility(View.GONE);
                holder.ivComment.setImageResource(R.drawable.un_answered);
                holder.layCommentCount.setVisibility(View.GONE);

                holder.layQuestionnaire.setVisibility(View.GONE);
                holder.laySurvey.setVisibility(View.GONE);
                holder.layJoinMeeting.setVisibility(View.GONE);
                holder.layVideoConference.setVisibility(View.GONE);
                holder.layPeerToPeer.setVisibility(View.GONE);
                holder.layAfterPeer.setVisibility(View.GONE);

                String mStartTime = notificationsItem.getStarttime();
                String mEndTime = notificationsItem.getDoe();
                holder.tvStartEndTime.setText("Start Time : " + (mStartTime.isEmpty() ? "-" : mStartTime) + "\nEnd Time : " + (mEndTime.isEmpty() ? "-" : mEndTime));

                long startTime = DialogUtils.getMSfromDate(notificationsItem.getStarttime(),"yyyy-MM-dd HH:mm:ss");
                long endTime = DialogUtils.getMSfromDate(notificationsItem.getDoe(),"yyyy-MM-dd HH:mm:ss");

                // Coding tests use no release time: before start a flat Test yet to start, after
                // the end View results, which only shows a Web-application notice, and during the
                // test the button is hidden.
                if(System.currentTimeMillis() < startTime)
                {
                    setTextViewButtonStyle(false, holder.tvViewResult, "Test yet to start");
                    holder.tvViewResult.setClickable(false);
                }
                else if(System.currentTimeMillis() > endTime)
                {
                    setTextViewButtonStyle(true, holder.tvViewResult, "View results");
                    holder.tvViewResult.setClickable(true);
                    holder.tvViewResult.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.showNotifyDialog(baseActivity
                                    , "The results can be viewed only from the Web application. Please log in on the Web."
                                    , null);
                        }
                    });
                }
                else
                {
                    holder.tvViewResult.setVisibility(View.GONE);
                    holder.tvViewResult.setClickable(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if(notificationsItem.getType().equals("Live Test"))
        {
            // Live Test rows hide the date text in the start and end block and use the second info
            // strip, where tvSentCount1 with the answered icon shows how many have answered rather
            // than how many were sent.
            try {
                holder.tvResend.setVisibility(View.GONE);
                holder.tvEditTest.setVisibility(View.GONE);
                holder.llStartEndTime.setVisibility(View.VISIBLE);
                holder.tvStartEndTime.setVisibility(View.GONE);
                holder.tvViewResult.setVisibility(View.VISIBLE);

                holder.layPeerToPeer.setVisibility(View.GONE);
                holder.layAfterPeer.setVisibility(View.GONE);
                holder.layVideoConference.setVisibility(View.GONE);
                holder.layQuestionnaire.setVisibility(View.GONE);
                holder.laySurvey.setVisibility(View.GONE);
                holder.layNotificationInfo.setVisibility(View.GONE);
                holder.layNotificationInfo1.setVisibility(View.VISIBLE);
                holder.tvJoinMeeting.setVisibility(View.GONE);
                holder.layForward1.setVisibility(View.VISIBLE);
                holder.ivSentCount1.setImageResource(R.drawable.answered);

                List<FollowersItem> lsFollowersItem = notificationsItem.getFollowers();
                if(lsFollowersItem != null && lsFollowersItem.size() > 0)
                {
                    followersItemList.addAll(lsFollowersItem);
                }

                authorId = notificationsItem.getCollegeAccountDetails().getId();

                getIds = "";
                List<Integer> questionnaireIds = notificationsItem.getQuestion_ids();
                if(questionnaireIds != null && questionnaireIds.size() > 0) {
                    for(int i=0;i<questionnaireIds.size(); i++) {
                        getIds = getIds + (questionnaireIds.get(i) + "") + ",";
                        if(i == questionnaireIds.size() - 1) {
                            getIds = getIds + questionnaireIds.get(i).toString();
                        }
                    }
                }
                holder.tvTitle.setText(notificationsItem.getTitle());
                holder.tvDate.setText(notificationsItem.getCreatedAt());
                holder.tvSentCount1.setText(""+ notificationsItem.getAnswered());

                String startTime = notificationsItem.getStart_time();
                String endTime = notificationsItem.getEnd_time();

                long currentTimeStamp = System.currentTimeMillis();
                long startTimeStamp = DialogUtils.getMSfromDate(startTime,"yyyy-MM-dd HH:mm:ss");
                long endTimeStamp = DialogUtils.getMSfromDate(endTime,"yyyy-MM-dd HH:mm:ss");

                // Three clock states: strictly between start and end the host opens the live test
                // screen, after the end it opens results, and otherwise the button is hidden with
                // a started-soon text. Both actions pass SCREEN_TYPE_TEST so the host knows which
                // screen kind to open.
                if((currentTimeStamp > startTimeStamp) && (currentTimeStamp < endTimeStamp))
                {
                    String startedAndGoing = "The presentation started on " + startTime + " and going on!";
                    holder.tvDescription.setText(startedAndGoing);
                    setTextViewButtonStyle(true, holder.tvViewResult, "Open Test Screen");
                    holder.tvViewResult.setClickable(true);
                    holder.tvViewResult.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the holder's position at tap time, not the bind-time position,
                            // so the callback still targets this row if items above it were added
                            // or removed without a rebind.
                            if(homeCommunicator != null)
                                homeCommunicator.onClickAssessmentOpenTest(holder.getAdapterPosition(), StaticKeyValues.SCREEN_TYPE_TEST);
                        }
                    });
                }
                else if(System.currentTimeMillis() > endTimeStamp)
                {
                    String startedAndEnded = "The presentation started on " + startTime + " and ended on " + endTime;
                    holder.tvDescription.setText(startedAndEnded);

                    setTextViewButtonStyle(true, holder.tvViewResult, "View results");
                    holder.tvViewResult.setClickable(true);
                    holder.tvViewResult.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(homeCommunicator != null)
                                homeCommunicator.onClickAssessmentViewResult(holder.getAdapterPosition(), StaticKeyValues.SCREEN_TYPE_TEST);
                        }
                    });
                }
                else
                {
                    holder.tvDescription.setText("The presentation will be started soon!");
                    holder.tvViewResult.setVisibility(View.GONE);
                    holder.tvViewResult.setClickable(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if(notificationsItem.getType().equals("Live Survey"))
        {
            try {
                holder.tvResend.setVisibility(View.GONE);
                holder.tvEditTest.setVisibility(View.GONE);
                holder.llStartEndTime.setVisibility(View.VISIBLE);
                holder.tvStartEndTime.setVisibility(View.GONE);
                holder.tvViewResult.setVisibility(View.VISIBLE);

                holder.layPeerToPeer.setVisibility(View.GONE);
                holder.layAfterPeer.setVisibility(View.GONE);
                holder.layVideoConference.setVisibility(View.GONE);
                holder.layQuestionnaire.setVisibility(View.GONE);
                holder.laySurvey.setVisibility(View.GONE);
                holder.layNotificationInfo.setVisibility(View.GONE);
                holder.layNotificationInfo1.setVisibility(View.VISIBLE);
                holder.tvJoinMeeting.setVisibility(View.GONE);
                // Same three clock states as Live Test, but with survey wording,
                // SCREEN_TYPE_SURVEY and the second forward layout hidden.
                holder.layForward1.setVisibility(View.GONE);
                holder.ivSentCount1.setImageResource(R.drawable.answered);

                List<FollowersItem> lsFollowersItem = notificationsItem.getFollowers();
                if(lsFollowersItem != null && lsFollowersItem.size() > 0)
                {
                    followersItemList.addAll(lsFollowersItem);
                }

                authorId = notificationsItem.getCollegeAccountDetails().getId();
                getIds = "";
                List<Integer> questionnaireIds = notificationsItem.getQuestion_ids();
                if(questionnaireIds != null && questionnaireIds.size() > 0) {
                    for(int i=0;i<questionnaireIds.size(); i++) {
                        getIds = getIds + (questionnaireIds.get(i) + "") + ",";
                        if(i == questionnaireIds.size() - 1) {
                            getIds = getIds + questionnaireIds.get(i).toString();
                        }
                    }
                }
                holder.tvTitle.setText(notificationsItem.getTitle());
                holder.tvDate.setText(notificationsItem.getCreatedAt());
                holder.tvSentCount1.setText(""+ notificationsItem.getAnswered());

                String startTime = notificationsItem.getStart_time();
                String endTime = notificationsItem.getEnd_time();

                long currentTimeStamp = System.currentTimeMillis();
                long startTimeStamp = DialogUtils.getMSfromDate(startTime,"yyyy-MM-dd HH:mm:ss");
                long endTimeStamp = DialogUtils.getMSfromDate(endTime,"yyyy-MM-dd HH:mm:ss");

                if((currentTimeStamp > startTimeStamp) && (currentTimeStamp < endTimeStamp))
                {
                    String startedAndGoing = "The survey started on " + startTime + " and going on!";
                    holder.tvDescription.setText(startedAndGoing);
                    setTextViewButtonStyle(true, holder.tvViewResult, "Open Test Screen");
                    holder.tvViewResult.setClickable(true);
                    holder.tvViewResult.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(homeCommunicator != null)
                                homeCommunicator.onClickAssessmentOpenTest(holder.getAdapterPosition(), StaticKeyValues.SCREEN_TYPE_SURVEY);
                        }
                    });
                }
                else if(System.currentTimeMillis() > endTimeStamp)
                {
                    String startedAndEnded = "The survey started on " + startTime + " and ended on " + endTime;
                    holder.tvDescription.setText(startedAndEnded);

                    setTextViewButtonStyle(true, holder.tvViewResult, "View results");
                    holder.tvViewResult.setClickable(true);
                    holder.tvViewResult.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(homeCommunicator != null)
                                homeCommunicator.onClickAssessmentViewResult(holder.getAdapterPosition(), StaticKeyValues.SCREEN_TYPE_SURVEY);
                        }
                    });
                }
                else
                {
                    holder.tvDescription.setText("The survey will be started soon!");
                    holder.tvViewResult.setVisibility(View.GONE);
                    holder.tvViewResult.setClickable(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if(notificationsItem.getType().equals("Weekly_Challenge")) {
            // Weekly challenge rows hide the regular info strips and show the role badge, hint,
            // timer, enrolled count and a single action button. The row itself is made unclickable
            // so only tvBtnChalActions acts. Its label and callback depend on the role and on
            // where the clock sits relative to the enrollment close, which is the end time, and
            // the start time.
            try {
                holder.tvViewResult.setVisibility(View.GONE);
                holder.tvResend.setVisibility(View.GONE);
                holder.tvEditTest.setVisibility(View.GONE);

                holder.layPeerToPeer.setVisibility(View.GONE);
                holder.layAfterPeer.setVisibility(View.GONE);
                holder.layVideoConference.setVisibility(View.GONE);
                holder.layQuestionnaire.setVisibility(View.GONE);
                holder.laySurvey.setVisibility(View.GONE);
                holder.layNotificationInfo.setVisibility(View.GONE);
                holder.layNotificationInfo1.setVisibility(View.GONE);
                holder.tvJoinMeeting.setVisibility(View.GONE);
                holder.laySubRoot.setClickable(false);

                holder.llChalTimerButtons.setVisibility(View.VISIBLE);
                // Enabled and fully opaque are the defaults because later branches disable and dim
                // this button; without the reset a recycled holder would keep a disabled button.
                holder.tvBtnChalActions.setEnabled(true);
                holder.tvBtnChalActions.setAlpha(1f);

                holder.tvTitle.setText(Html.fromHtml(notificationsItem.getTitle()));
                holder.tvDate.setText(notificationsItem.getCreatedAt());

                // Values come from the item's raw JSON, where optInt yields 0 for a missing key.
                // An item without enrolled_count shows 0 and leaves all of no_of_participants
                // available in the enrollment check below.
                int enrolledCount = notificationsItem.getFullJsonObject().optInt("enrolled_count");
                holder.tvChalCount.setText("Total enrolled : " + enrolledCount);

                String startTime = notificationsItem.getStart_time();
                // Start and end are parsed from yyyy-MM-dd HH:mm:ss into milliseconds and
                // reformatted for messages as day name, date and 12-hour time with AM or PM.
                String msgStartTime = DialogUtils.getDateStringFromMS(DialogUtils.getMSfromDate(startTime,"yyyy-MM-dd HH:mm:ss"), "EEE, dd MMM yyyy hh:mm aa");

                String endTime = notificationsItem.getEnd_time();
                String msgEndTime = DialogUtils.getDateStringFromMS(DialogUtils.getMSfromDate(endTime,"yyyy-MM-dd HH:mm:ss"), "EEE, dd MMM yyyy hh:mm aa");

                // enrollment closes at the end time, the challenge itself begins at the start time
                long currentTimeStamp = System.currentTimeMillis();
                long startTimeStamp = DialogUtils.getMSfromDate(startTime,"yyyy-MM-dd HH:mm:ss");
                long endTimeStamp = DialogUtils.getMSfromDate(endTime,"yyyy-MM-dd HH:mm:ss");

                //common data
                int leaderboardStatus = notificationsItem.getAnswered();// is leaderboard available
                // The completion text uses the raw end_time string from JSON; when it is empty,
                // the formatted start time is shown instead.
                String leaderboardUpdatedAt = notificationsItem.getFullJsonObject().optString("end_time");
                int canEdit = notificationsItem.getFullJsonObject().optInt("is_admin");// is admin
                int isCoordinator = notificationsItem.getFullJsonObject().optInt("is_coordinator");

                int isParticipant = notificationsItem.getFullJsonObject().optInt("is_member");// is participant
                int isViewer = notificationsItem.getFullJsonObject().optInt("is_viewer");// is viewer
                int isParticipantEnrolledAlready = notificationsItem.getFullJsonObject().optInt("is_enrolled");// is participant enrolled already
                notificationsItem.getFullJsonObject().optInt("is_participant");

                //setup role
                holder.llChalType.setVisibility(View.VISIBLE);
                // Role flags are checked in the order admin, coordinator, participant, viewer, so
                // an item flagged for several roles shows the first one. The same order decides
                // which state flow runs below.
                if(canEdit == 1) {
                    //admin
                    holder.llChalType.setBackgroundResource(R.drawable.bg_chal_type_admin);
                    holder.tvChalType.setText("Admin");
                }
                else if(isCoordinator == 1) {
                    //coordinator
                    holder.llChalType.setBackgroundResource(R.drawable.bg_chal_type_coordinator);
                    holder.tvChalType.setText("Coordinator");
                }
                else if(isParticipant == 1){
                    //participant
                    holder.llChalType.setBackgroundResource(R.drawable.bg_chal_type_participant);
                    holder.tvChalType.setText("Participant");
                }
                else if(isViewer == 1){
                    //viewer
                    holder.llChalType.setBackgroundResource(R.drawable.bg_chal_type_viewer);
                    holder.tvChalType.setText("Viewer");
                }

                if(leaderboardStatus == 1) {
                    //challenge completed, show the leaderboard
                    String description = "The Challenge completed on " + (leaderboardUpdatedAt.isEmpty() ? msgStartTime : leaderboardUpdatedAt) + "!";

                    holder.tvDescription.setText(description);
                    holder.tvChalHint.setVisibility(View.GONE);
                    holder.tvChalTimer.setVisibility(View.GONE);

                    holder.tvBtnChalActions.setText("View leaderboard");
                    holder.tvBtnChalActions.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(homeCommunicator != null)
                                homeCommunicator.onClickChallengeLeaderboard(holder.getAdapterPosition());
                        }
                    });
                }
                else {
                    // Each role branch below fills these three values; after the branches they
                    // decide the description, whether the hint row shows and whether a timer runs.
                    String description = "";
                    String timerHint = "";
                    long timerTime = 0;
                    // Admins and coordinators share one flow. While enrollment is open, the button
                    // lists participants with type 0 and the timer counts to the close. Between
                    // close and start the timer counts to the start window or to the start, and
                    // from the start on the button offers Start challenge without a timer.
                    if(canEdit == 1 || isCoordinator == 1) {
                        //admin/coordinator stuffs
                        if(currentTimeStamp < endTimeStamp) {
                            //enroll period

                            description = "The Challenge will start on " + msgStartTime + " and enrollment will be closed at " + msgEndTime + "!" + "<br><br><strong><b>Enrollment is going on!</b></strong>";

                            timerHint = "Enrollment will be closed within";
                            timerTime = endTimeStamp - currentTimeStamp;

                            holder.tvBtnChalActions.setText("View participants");
                            holder.tvBtnChalActions.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if(homeCommunicator != null)
                                        homeCommunicator.onClickChallengeAdminViewParticipant(holder.getAdapterPosition(), 0);
                                }
                            });
                            // Only admins also get an Edit button during enrollment;
                            // tvAddReleaseTime is reused for it with its own text, color and
                            // listener.
                            if(canEdit == 1) {
                                holder.tvAddReleaseTime.setVisibility(View.VISIBLE);
                                holder.tvAddReleaseTime.setText("Edit");
                                holder.tvAddReleaseTime.setTextColor(baseActivity.getResources().getColor(R.color.semi_black));
                                holder.tvAddReleaseTime.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if(homeCommunicator != null)
                                            homeCommunicator.onClickChallengeAdminEdit(holder.getAdapterPosition());
                                    }
                                });
                            }
                        }
                        else if(currentTimeStamp < startTimeStamp) {
                            //enrollment closed, waiting for the start

                            description = "The Challenge will start on " + msgStartTime + "!" + "<br><br><strong><b>And enrollment closed!</b></strong>";

                            // The start window opens start_button_timer seconds before the start,
                            // and a missing key gives 0 here, so the window begins at the start
                            // itself. Multiplying by 1000L makes the product a long, so large
                            // second counts do not overflow int; for example, 600 seconds moves
                            // the window 600000 ms earlier. Both labels in this state send type 1.
                            long adminStartTimerPeriodStartDate = startTimeStamp - notificationsItem.getFullJsonObject().optInt("start_button_timer") * 1000L;
                            if(currentTimeStamp < adminStartTimerPeriodStartDate) {
                                holder.tvBtnChalActions.setText("View participants");
                                timerHint = "The challenge-initiating will begin within";
                                timerTime = adminStartTimerPeriodStartDate - currentTimeStamp;
                            }
                            else {
                                holder.tvBtnChalActions.setText("Start challenge");
                                timerHint = "The challenge can start within";
                                timerTime = startTimeStamp - currentTimeStamp;
                            }
                            holder.tvBtnChalActions.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if(homeCommunicator != null)
                                        homeCommunicator.onClickChallengeAdminViewParticipant(holder.getAdapterPosition(), 1);
                                }
                            });
                        }
                        else {
                            //admin can start the challenge
                            description = "The Challenge is ready to start!!" + "<br><br><strong><b>Start time is : " + msgStartTime + "</b></strong>";
                            holder.tvBtnChalActions.setText("Start challenge");
                            holder.tvBtnChalActions.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if(homeCommunicator != null)
                                        homeCommunicator.onClickChallengeAdminViewParticipant(holder.getAdapterPosition(), 1);
                                }
                            });
                        }
                    }
                    else if(isParticipant == 1){
                        //participant
                        if(currentTimeStamp < endTimeStamp) {
                            // An already enrolled participant sees a dimmed, disabled Join button
                            // during enrollment. The timer counts down to the start window, and
                            // start_button_timer defaults to 0 here when the key is missing.
                            if(isParticipantEnrolledAlready == 1) {
                                description = "The Challenge will start on " + msgStartTime + "!" + "<br><br><strong><b>You have enrolled already! Please wait to start the challenge!</b></strong>";

                                long startPeriodStartDate = startTimeStamp - notificationsItem.getFullJsonObject().optInt("start_button_timer") * 1000L;
                                timerHint = "You can join after";
                                timerTime = startPeriodStartDate - currentTimeStamp;

                                holder.tvBtnChalActions.setText("Join challenge");
                                holder.tvBtnChalActions.setEnabled(false);
                                holder.tvBtnChalActions.setAlpha(0.4f);
                            }
                            else {
                                //enrolment period

                                int maxParticipantCount = notificationsItem.getFullJsonObject().optInt("no_of_participants");
                                // Remaining slots are no_of_participants minus enrolled_count. For
                                // example, 50 minus 48 leaves 2 and shows an active Enroll button,
                                // while 50 minus 50 leaves 0 and shows a disabled Enroll at lower
                                // alpha with no timer and no hint. A missing no_of_participants
                                // gives 0, which counts as full.
                                int availableParticipantLeft = maxParticipantCount - enrolledCount;

                                String buttonHintMsg = "Enroll within";
                                String enrollHintMsg = "Please do enroll before end time!";

                                long buttonTimerValue = endTimeStamp - currentTimeStamp;

                                if(availableParticipantLeft > 0) {
                                    //available so show enroll button
                                    description = "The Challenge will start on " + msgStartTime + " and enrollment will be closed at " + msgEndTime + "!<br><br>" + "<strong><b>" + enrollHintMsg + "</b></strong>";

                                    timerHint = buttonHintMsg;
                                    timerTime = buttonTimerValue;

                                    holder.tvBtnChalActions.setText("Enroll");
                                    holder.tvBtnChalActions.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if(homeCommunicator != null)
                                                homeCommunicator.onClickChallengeParticipantEnroll(holder.getAdapterPosition());
                                        }
                                    });
                                }
                                else {
                                    //Slots are full, show a disabled button

                                    description = "The Challenge will start on " + msgStartTime + " and enrollment will be closed at " + msgEndTime + "!" + "<br><br><br>" + "<strong><b>But slots are full. Please wait for the next challenge!</b></strong>";

                                    timerTime = 0;

                                    holder.tvBtnChalActions.setText("Enroll");
                                    holder.tvBtnChalActions.setEnabled(false);
                                    holder.tvBtnChalActions.setAlpha(0.2f);
                                }
                            }

                        }
                        else if(currentTimeStamp < startTimeStamp) {
                            //enrollment closed, waiting for the start
                            int startButtonTimer = notificationsItem.getFullJsonObject().optInt("start_button_timer", 5 * 60);
                            int startButtonMinutes = startButtonTimer / 60;
                            // Here start_button_timer defaults to 300 seconds, which the text
                            // shows as 5 mins. Integer division drops leftover seconds, so 330
                            // also shows 5. The window start is the challenge start minus that
                            // many milliseconds.
                            long startPeriodStartDate = startTimeStamp - startButtonTimer * 1000L;
                            if(isParticipantEnrolledAlready == 1) {
                                if(currentTimeStamp < startPeriodStartDate) {
                                    description = "The Challenge will start on " + msgStartTime + "!<br>You have enrolled already!<br><br><strong><b>Join button will be enabled " + startButtonMinutes + "mins before!</b></strong>";
                                    timerHint = "You can join after";
                                    timerTime = startPeriodStartDate - currentTimeStamp;

                                    holder.tvBtnChalActions.setText("Join challenge");
                                    holder.tvBtnChalActions.setEnabled(false);
                                    holder.tvBtnChalActions.setAlpha(0.4f);
                                }
                                else {
                                    // Inside the window the Join button keeps the enabled default
                                    // and calls the participant start. No hint is set, so only the
                                    // countdown to the start is shown.
                                    description = "The Challenge will start on " + msgStartTime + "!<br><br><strong><b>Please click join button to update your presence!</b></strong>";
                                    timerTime = startTimeStamp - currentTimeStamp;

                                    holder.tvBtnChalActions.setText("Join challenge");
                                    holder.tvBtnChalActions.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if(homeCommunicator != null)
                                                homeCommunicator.onClickChallengeParticipantStart(holder.getAdapterPosition());
                                        }
                                    });
                                }
                            }
                            else {
                                // Participants who did not enroll can still watch: the View button
                                // stays disabled until the start window opens, then calls the
                                // viewer start.
                                description = "The Challenge will start on " + msgStartTime + " and enrollment closed already!!" + "<br><br><strong><b>You can join as a viewer, as you haven't enrolled!</b></strong>";
                                if(currentTimeStamp < startPeriodStartDate) {
                                    timerHint = "You can join as a viewer after";
                                    timerTime = startPeriodStartDate - currentTimeStamp;

                                    holder.tvBtnChalActions.setText("View challenge");
                                    holder.tvBtnChalActions.setEnabled(false);
                                    holder.tvBtnChalActions.setAlpha(0.4f);
                                }
                                else {
                                    timerTime = startTimeStamp - currentTimeStamp;

                                    holder.tvBtnChalActions.setText("View challenge");
                                    holder.tvBtnChalActions.setEnabled(true);
                                    holder.tvBtnChalActions.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if(homeCommunicator != null)
                                                homeCommunicator.onClickChallengeViewerStart(holder.getAdapterPosition());
                                        }
                                    });
                                }
                            }
                        }
                        else {
                            //Challenge started

                            description = "The Challenge started at " + msgStartTime + "!";
                            // After the start no timer value is set, so timerTime stays 0 and the
                            // timer text is hidden.
                            if(isParticipantEnrolledAlready == 1) {
                                holder.tvBtnChalActions.setText("Join challenge");
                                holder.tvBtnChalActions.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if(homeCommunicator != null)
                                            homeCommunicator.onClickChallengeParticipantStart(holder.getAdapterPosition());
                                    }
                                });
                            }
                            else {

                                // Participants who are not enrolled get an extra line saying they
                                // can only view.
                                description += "<br>You can join as viewer, as you haven't enrolled!";

                                holder.tvBtnChalActions.setText("View challenge");
                                holder.tvBtnChalActions.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if(homeCommunicator != null)
                                            homeCommunicator.onClickChallengeViewerStart(holder.getAdapterPosition());
                                    }
                                });
                            }
                        }
                    }
                    else if(isViewer == 1){
                        //viewer
                        if(currentTimeStamp < startTimeStamp) {
                            // Viewers wait for the start window, start_button_timer seconds before
                            // the start with a default of 300, before the View button is enabled;
                            // after the start they can view at once.
                            description = "The Challenge will start on " + msgStartTime + " and enrollment close time is " + msgEndTime;

                            long viewerStartTimerPeriodStartDate = startTimeStamp - notificationsItem.getFullJsonObject().optInt("start_button_timer", 5 * 60) * 1000L;
                            if(currentTimeStamp < viewerStartTimerPeriodStartDate) {
                                timerTime = viewerStartTimerPeriodStartDate - currentTimeStamp;
                                timerHint = "View button will be enabled after";

                                holder.tvBtnChalActions.setText("View challenge");
                                holder.tvBtnChalActions.setEnabled(false);
                                holder.tvBtnChalActions.setAlpha(0.4f);
                            }
                            else {
                                timerTime = startTimeStamp - currentTimeStamp;

                                holder.tvBtnChalActions.setText("View challenge");
                                holder.tvBtnChalActions.setEnabled(true);
                                holder.tvBtnChalActions.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if(homeCommunicator != null)
                                            homeCommunicator.onClickChallengeViewerStart(holder.getAdapterPosition());
                                    }
                                });
                            }
                        }
                        else {
                            //Challenge started
                            description = "The Challenge started at " + msgStartTime + " and you can join as a viewer now!";
                            holder.tvBtnChalActions.setText("View challenge");
                            holder.tvBtnChalActions.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if(homeCommunicator != null)
                                        homeCommunicator.onClickChallengeViewerStart(holder.getAdapterPosition());
                                }
                            });
                        }
                    }

                    // Descriptions contain br and strong tags, so they go through Html.fromHtml;
                    // the hint row is hidden when no branch set a hint.
                    holder.tvDescription.setText(Html.fromHtml(description));
                    if(!timerHint.isEmpty()) {
                        holder.tvChalHint.setVisibility(View.VISIBLE);
                        holder.tvChalHint.setText(Html.fromHtml(timerHint));
                    }
                    else
                        holder.tvChalHint.setVisibility(View.GONE);

                    // A timer runs only for a positive remaining time. States without a countdown
                    // leave timerTime at 0, and a zero or negative value hides the timer text.
                    if(timerTime > 0) {
                        holder.tvChalTimer.setVisibility(View.VISIBLE);
                        try {
                            // Cancelling the holder's previous timer first stops an old countdown
                            // from a recycled row writing into this row's timer text.
                            if(holder.countDownTimer != null)
                                holder.countDownTimer.cancel();
                            holder.countDownTimer = new CountDownTimer(timerTime, 1000) {
                                @Override
                                public void onTick(long millis) {
                                    // Splits the remaining time into whole days and the remainder
                                    // within the day. For example, 90061000 ms gives 1 day, 1
                                    // hour, 1 minute and 1 second and shows 01 day 01:01:01, while
                                    // 3725000 ms shows 01:02:05. Locale.US keeps the digits ASCII.
                                    int days = (int) TimeUnit.MILLISECONDS.toDays(millis);
                                    int hours = (int) TimeUnit.MILLISECONDS.toHours(millis) % 24;
                                    int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
                                    int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(millis) % 60;

                                    String timerString = "";
                                    if(days == 1)
                                        timerString = String.format(Locale.US,"%02d day %02d:%02d:%02d", days, hours, minutes, seconds);
                                    else if(days > 1)
                                        timerString = String.format(Locale.US,"%02d days %02d:%02d:%02d", days, hours, minutes, seconds);
                                    else
                                        timerString = String.format(Locale.US,"%02d:%02d:%02d", hours, minutes, seconds);
                                    holder.tvChalTimer.setText(timerString);
                                }

                                @Override
                                public void onFinish() {
                                    // When a countdown ends, every row is rebound, so the state
                                    // flow above runs again with the new clock time, for example
                                    // moving from the enrollment view to the waiting view.
                                    notifyDataSetChanged();
                                }
                            }.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        holder.tvChalTimer.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try
        {
            // Forward icons appear only on items written by the signed-in user; authorId stays 0
            // when the type branch did not set it.
            if(authorId == baseActivity.dataUtils.getUserID()) {
                holder.ivForward.setVisibility(View.VISIBLE);
                holder.ivForward1.setVisibility(View.VISIBLE);
            }
            else {
                holder.ivForward.setVisibility(View.GONE);
                holder.ivForward1.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Followers gathered by the type branch are drawn by a helper on the activity's data
        // utilities, which gets this adapter's CommonUtils.
        if(followersItemList.size() > 0)
        {
            holder.layFollowers.setVisibility(View.VISIBLE);
            baseActivity.dataUtils.setupFollowersViewNew(baseActivity, holder.layFollowers, followersItemList, com);
        }
        else
        {
            holder.layFollowers.setVisibility(View.GONE);
        }
    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Counts the displayed list, so a filter shrinks the row count.
        return lsTGenericContentsFiltered.size();
    }

    public CollegeNotificationItem getItem(int adapterPosition) {
        // The position must index the displayed list, as the holder's adapter position does.
        return lsTGenericContentsFiltered.get(adapterPosition);
    }

    private String getQuestionIds(int position) {
        // Joins ids with commas and no spaces; for example, 4, 7 and 9 become 4,7,9, and a null
        // list gives an empty string.
        List<Integer> questionIds = lsTGenericContentsFiltered.get(position).getQuestion_ids();
        return questionIds == null ? "" : TextUtils.join(",", questionIds);
    }

    /**
     * Implemented by the host screen. Each row action ends in one of these methods; most receive
     * the adapter position in the displayed list. onClickJoinMeeting instead receives the meeting
     * URL and item id, and onClickUpdateResultReleaseTime receives the position, item id and
     * chosen date-time.
     */
    public interface HomeCommunicator{
        void onClickEvent(int pos);

        void onClickEvent1(int pos);

        void onClickQuestionnaireDetails(int pos);

        void onClickSurveyDetails(int pos);

        void onClickContentForward(int pos);

        void onClickAttachment(int pos);

        void onClickAnsweredCount(int pos);

        void onClickEventVideoSubmitted(int pos);

        void onClickResend(int pos, String questionallIds);

        /**
         * type is 2 when the button label reads View Results and 1 otherwise.
         */
        void onClickBeginPeerToPeer(int pos, String type);

        void onClickEvaluate(int pos, String questionallIds);

        void onClickReleaseResults(int pos, String questionallIds);

        void onClickJoinMeeting(String url, int id);

        void onClickEditTest(int pos);
        /**
         * releaseDateTime comes from timePicker as the picked date, a space, the hour and the
         * two-digit minute, for example a picked 9:05 yields 9:05 after the date.
         */
        void onClickUpdateResultReleaseTime(int position, String questionId, String releaseDateTime);

        /**
         * screenType is StaticKeyValues.SCREEN_TYPE_TEST for Live Test rows and SCREEN_TYPE_SURVEY
         * for Live Survey rows.
         */
        void onClickAssessmentOpenTest(int adapterPosition, int screenType);
        void onClickAssessmentViewResult(int adapterPosition, int screenType);
        void onClickAssessmentAttendeesCount(int adapterPosition);

        void onClickChallengeParticipantStart(int adapterPosition);

        /**
         * type is 0 while enrollment is open and 1 once enrollment has closed.
         */
        void onClickChallengeAdminViewParticipant(int adapterPosition, int type);

        void onClickChallengeAdminEdit(int adapterPosition);

        void onClickChallengeParticipantEnroll(int adapterPosition);
        void onClickChallengeViewerStart(int adapterPosition);
        void onClickChallengeAdminOpenChallengeScreen(int adapterPosition);

        void onClickChallengeLeaderboard(int adapterPosition);

        void onClickViewFeedbackStats(int adapterPosition);
    }
    /**
     * An empty label hides the button instead of styling it. Primary buttons get the drawable
     * background and 65 px side padding, secondary ones a transparent background and 30 px; both
     * use semi-black text. setPadding takes pixels, so the padding does not scale with screen
     * density.
     */
    private void setTextViewButtonStyle(boolean primary, TextView tvButton, String changeText)
    {
        try {
            if(changeText.isEmpty()) {
                tvButton.setVisibility(View.GONE);
                return;
            }
            tvButton.setText(changeText);
            if(primary) {
                tvButton.setBackgroundResource(R.drawable.btn_bg_new);
                tvButton.setTextColor(baseActivity.getResources().getColor(R.color.semi_black));
                tvButton.setPadding(65, 10, 65, 10);
            } else {
                tvButton.setBackgroundResource(android.R.color.transparent);
                tvButton.setTextColor(baseActivity.getResources().getColor(R.color.semi_black));
                tvButton.setPadding(30, 10, 30, 10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First step of choosing a result release time. The dialog opens on the stored value if one is
     * given, otherwise on today. A chosen date is formatted as yyyy-MM-dd and handed to timePicker
     * together with the original stored value.
     */
    private void datePicker(final int adapterPosition, String questionDateTime){

        final String selectedDateTime;
        int hours, minute;
        final Calendar myCalendar = Calendar.getInstance();
        final int currentYear = myCalendar.get(Calendar.YEAR);
        int currentMonth = myCalendar.get(Calendar.MONTH);
        int currentDate = myCalendar.get(Calendar.DAY_OF_MONTH);
        hours = myCalendar.get(Calendar.HOUR_OF_DAY);
        minute = myCalendar.get(Calendar.MINUTE);
        int second = myCalendar.get(Calendar.SECOND);

        int initialYear = currentYear;
        int initialMonth = currentMonth;
        int initialDay = currentDate;

        // expected format: yyyy-MM-dd HH:mm:ss
        int initialHr = hours;
        int initialMinute = minute;
        int initialSecond = second;

        selectedDateTime = questionDateTime;

        // A non-empty value is split at its first space into a date and a time part, and a value
        // without a space is taken as a bare date. Missing or non-numeric parts make array
        // indexing or parseInt throw out of this method.
        if (questionDateTime.length() != 0){

            String date = "", time = "";
            if (questionDateTime.contains(" ")) {
                date = questionDateTime.split(" ")[0]; //date
                time = questionDateTime.split(" ")[1]; //time
            }else{
                date = questionDateTime;
            }

            if (date.length() > 0) {
                initialYear = Integer.parseInt(date.split("-")[0]);
                // DatePickerDialog counts months from 0, so a stored month of 07 becomes 6.
                initialMonth = Integer.parseInt(date.split("-")[1])-1;
                initialDay = Integer.parseInt(date.split("-")[2]);
            }

            if (time.length() > 0) {
                initialHr = Integer.parseInt(time.split(":")[0]);
                initialMinute = Integer.parseInt(time.split(":")[1]);
                initialSecond = Integer.parseInt(time.split(":")[2]);
            }

        }

        // Uses the activity's context field for the dialog; the initial year, month and day come
        // from the stored value or from today.
        DatePickerDialog
                datePickerDialog = new DatePickerDialog(baseActivity.context
                , new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // A date in a year after the current one is refused with an Invalid Date! toast,
                // and earlier days are already blocked by the minimum date set below.
                if(year <= currentYear){
                    String selectedDate = "",mDay="",mMonth="";

                    mDay = String.valueOf(day);
                    if(day < 10){
                        mDay = "0"+day;
                    }

                    // month is 0-based, so month 8 becomes 09 and month 9 becomes 10; the month <
                    // 9 check pads exactly the one-digit results.
                    mMonth = String.valueOf(month+1);
                    if(month < 9){
                        mMonth = "0"+(month+1);
                    }

                    selectedDate = year + "-"
                            + (mMonth) + "-"
                            + mDay;

                    // Passes the original stored value, not the chosen date, so the time picker
                    // opens on the stored time.
                    timePicker(selectedDate,adapterPosition, selectedDateTime);

                }else{
                    DialogUtils.showToast(baseActivity.context, "Invalid Date!");
                }
            }

        }, initialYear, initialMonth, initialDay);

        datePickerDialog.show();
        // The minimum date is set on the picker after it is shown and limits choices to today or
        // later.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
    }

    /**
     * Second step: opens a 24-hour time picker, first set to the time part of the stored value or
     * to the current time, then reports the combined date and time to the host.
     */
    private void timePicker(final String finalDate, final int adapterPosition, String questionDateTime){

        final Calendar myCalendar = Calendar.getInstance();
        int currentHr = myCalendar.get(Calendar.HOUR_OF_DAY);
        int currentMin = myCalendar.get(Calendar.MINUTE);
        int currentSeconds = myCalendar.get(Calendar.SECOND);

        int initialHr = currentHr;
        int initialMinute = currentMin;
        int initialSecond = currentSeconds;

        // expected format: yyyy-MM-dd HH:mm:ss
        if (questionDateTime.length() != 0){

            String time = "";
            // The time is the part after the first space. A value without a space is used whole
            // and must then contain hours, minutes and seconds separated by colons, or parsing
            // throws.
            if (questionDateTime.contains(" ")) {
                time = questionDateTime.split(" ")[1]; //time
            }else{
                time = questionDateTime;
            }

            if (time.length() > 0) {
                initialHr = Integer.parseInt(time.split(":")[0]);
                initialMinute = Integer.parseInt(time.split(":")[1]);
                initialSecond = Integer.parseInt(time.split(":")[2]);
            }

        }

        TimePickerDialog
                timePickerDialog = new TimePickerDialog(baseActivity.context
        , new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String selectedTime = "";

                // Minutes are padded to two digits while the hour is used as is, so 9 hours and 5
                // minutes gives 9:05, with no seconds part.
                selectedTime = String.valueOf(minute);
                if(selectedTime.length() == 1)
                    selectedTime = "0" +selectedTime;

                selectedTime = (finalDate.isEmpty() ? "" : finalDate + " ")
                        + hourOfDay + ":"
                        + selectedTime;

                // Reports the position, the item id as text and the composed date-time to the
                // host.
                homeCommunicator.onClickUpdateResultReleaseTime(adapterPosition
                        , "" + lsTGenericContents.get(adapterPosition).getId()
                        , selectedTime);
            }
        }, initialHr, initialMinute, true);

        timePickerDialog.show();
    }
}
