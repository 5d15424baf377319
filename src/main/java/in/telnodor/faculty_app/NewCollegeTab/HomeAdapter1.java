/*
 * Binds a mixed feed of college items (notifications, materials, feedback surveys, video meetings,
 * tests, subjective and coding tests, live tests) into one RecyclerView row layout.
 * onBindViewHolder branches on the item's type string, switches sections of the shared layout on
 * or off, fills counts, and chooses time-dependent button labels and click handlers. Taps reach
 * HomeCommunicator in two ways: through ViewHolder.onClick, which is registered once per holder,
 * or through listeners that a bind installs. Every position passed to a callback indexes the
 * filtered list. Editing a result release time chains datePicker, then timePicker, then
 * onClickUpdateResultReleaseTime.
 */
package in.telnodor.faculty_app.NewCollegeTab;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.util.Log;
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
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * getItemViewType is not overridden, so every holder inflates the same layout with every section
 * in it, and each bind alone decides which sections are visible.
 */
public class HomeAdapter1 extends RecyclerView.Adapter<HomeAdapter1.ViewHolder> {

    private static final String TAG = HomeAdapter1.class.getSimpleName();
    /**
     * Shown in place of the list when the filtered list is empty; decideEmptyView always gives it
     * the opposite visibility to rv.
     */
    View emptyView;
    RecyclerView rv;
    /**
     * One field shared by all rows. Every Test, Subjective, Coding test or Live Test bind rebuilds
     * it. The resend, evaluate and release-results clicks build their ids from the tapped row
     * instead.
     */
    String getIds = "";
    /**
     * Static, so it holds the list given to the most recent constructor call and is shared by
     * every instance of this adapter; configSearchList is its only writer here.
     */
    private static ArrayList<CollegeNotificationItem> rawList;
    BaseActivity baseActivity;
    HomeCommunicator homeCommunicator;
    CommonUtils com;
    /**
     * The full list. The filtered list is the one rows and callbacks index. The constructor,
     * setLsTGenericContents and clearFilter assign the same reference to both, so until some other
     * list is assigned to the filtered field the two fields are one list object.
     */
    ArrayList<CollegeNotificationItem> lsTGenericContents = new ArrayList<>();
    ArrayList<CollegeNotificationItem> lsTGenericContentsFiltered = new ArrayList<>();

    public static final int ANSWERED = 1;
    public static final int UNANSWERED = 2;

    /**
     * Does not call decideEmptyView, so the empty view and the RecyclerView keep whatever
     * visibility they had until the caller asks for it.
     */
    public HomeAdapter1(BaseActivity baseActivity, ArrayList<CollegeNotificationItem> myDataSet,
                        HomeCommunicator homeCommunicator, RecyclerView rv, View emptyView) {
        this.rv = rv;
        this.emptyView = emptyView;
        this.baseActivity = baseActivity;
        lsTGenericContents = myDataSet;
        lsTGenericContentsFiltered = myDataSet;
        this.homeCommunicator = homeCommunicator;
        com = new CommonUtils(baseActivity);
        configSearchList(lsTGenericContents);
    }

    /**
     * Resets the filter by pointing both fields at the new list and redraws every row, but leaves
     * the empty-view visibility unchanged; call decideEmptyView after this if the new list may be
     * empty.
     */
    public void setLsTGenericContents(ArrayList<CollegeNotificationItem> lsTGenericContents) {
        this.lsTGenericContents = lsTGenericContents;
        this.lsTGenericContentsFiltered = lsTGenericContents;
        notifyDataSetChanged();
    }

    /**
     * Drops any filter by pointing the filtered field back at the full list, then refreshes
     * visibility and rows through decideEmptyView.
     */
    public void clearFilter() {
        lsTGenericContentsFiltered = lsTGenericContents;
        decideEmptyView();
    }

    /**
     * The notifyDataSetChanged at the end makes this the refresh point after any change to the
     * filtered list, as well as the place where the empty view is toggled.
     */
    public void decideEmptyView() {
        if (lsTGenericContentsFiltered.size() > 0) {
            emptyView.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the static field, so the class-qualified name is needed to assign the
     * static copy.
     */
    private void configSearchList(ArrayList<CollegeNotificationItem> rawList) {
        HomeAdapter1.rawList = rawList;
    }

    @Override
    public HomeAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(baseActivity).inflate(R.layout.view_home_content, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(HomeAdapter1.ViewHolder holder, int position) {
        CollegeNotificationItem notificationsItem = lsTGenericContentsFiltered.get(position);
        // Local to this bind; each branch copies the item's followers into it, and the end of the
        // method shows the followers strip only when it is non-empty.
        ArrayList<FollowersItem> lsTFollowersItems = new ArrayList();
        // Holders are reused for other rows, so these views are put back to a default before any
        // branch runs; without the reset, a button shown for one test row could appear on a
        // notification row bound into the same holder later.
        holder.llStartEndTime.setVisibility(View.GONE);
        holder.tvStartEndTime.setVisibility(View.VISIBLE);
        holder.tvJoinMeeting.setVisibility(View.VISIBLE);
        holder.tvViewResult.setVisibility(View.VISIBLE);
        holder.tvEditTest.setVisibility(View.GONE);
        holder.tvAddReleaseTime.setVisibility(View.GONE);
        holder.tvUpdateReleaseTime.setVisibility(View.GONE);
        holder.tvViewFeedback.setVisibility(View.GONE);
        // Stays 0 when no branch matches the type or when a branch throws before reading the
        // college account id; the forward-icon check at the end compares this value with the user
        // id.
        int mCollageId = 0;

        // Plain notifications show the attachment and comment counters and the forward section,
        // and hide every test, survey and meeting section.
        if (notificationsItem.getType().equals("Notification")) {
            try {
                lsTFollowersItems.clear();
                List<FollowersItem> followers = notificationsItem.getFollowers();
                if (followers != null && followers.size() > 0) {
                    lsTFollowersItems.addAll(followers);
                }

                mCollageId = notificationsItem.getCollegeAccountDetails().getId();
                Log.d("REDFDS", "onBindViewHolder: 3 int value= " + mCollageId);

                int attachmentCount = 0;
                Log.d("REDFDS", "onBindViewHolder: FileURL  fileurl " + notificationsItem.getTitle() + " " + notificationsItem.getFileUrl());
                // A list string is counted by dropping its last character and splitting on commas,
                // so "[a.pdf,b.pdf]" becomes "[a.pdf,b.pdf" and gives 2; any other non-empty value
                // such as "a.pdf" counts as 1; null, the text "null" and "[]" count as 0.
                if (notificationsItem.getFileUrl() != null && !notificationsItem.getFileUrl().equals("null") && !notificationsItem.getFileUrl().equals("[]")) {
                    if (notificationsItem.getFileUrl().startsWith("[")) {
                        String s = notificationsItem.getFileUrl();
                        String url = s.substring(0, s.length() - 1);
                        attachmentCount = url.split(",").length;
                    } else {
                        attachmentCount = 1;
                    }

                } else {
                    attachmentCount = 0;
                }


                holder.layPeerToPeer.setVisibility(View.GONE);
                holder.layAfterPeer.setVisibility(View.GONE);
                holder.layNotificationInfo.setVisibility(View.VISIBLE);
                holder.layNotificationInfo1.setVisibility(View.GONE);
                holder.tvResend.setVisibility(View.GONE);
                holder.tvAttachmentCount.setText("" + attachmentCount);

                holder.tvTitle.setText(notificationsItem.getTitle());
                holder.tvDescription.setText(notificationsItem.getDescription());
                holder.tvDate.setText(notificationsItem.getCreatedAt());
                holder.tvCommentCount.setText("" + notificationsItem.getCommentsCounts());
                holder.ivComment.setImageResource(R.drawable.comment);
                holder.tvSentCount.setText("" + notificationsItem.getSentTo());
                // Shows recipients minus answers, for example 40 sent and 25 answered gives 15;
                // the same difference is used for the unanswered counters of the test branches
                // below.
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
                // Applied after the count text is set above, and repeats that count.
                if (attachmentCount > 2)
                    holder.tvAttachmentCount.setText("" + attachmentCount);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("REDFDS", "onBindViewHolder: errrror  notification " + e.getMessage());
            }


        } else if (notificationsItem.getType().equals("Material")) {
            try {
                lsTFollowersItems.clear();
                List<FollowersItem> followers = notificationsItem.getFollowers();
                if (followers != null && followers.size() > 0) {
                    lsTFollowersItems.addAll(followers);
                }

                mCollageId = notificationsItem.getCollegeAccountDetails().getId();
                Log.d("REDFDS", "onBindViewHolder: 3 int value= feedback " + mCollageId);

                int attachmentCount = 0;
                Log.d("REDFDS", "onBindViewHolder: FileURL  material " + notificationsItem.getTitle() + " " + notificationsItem.getFileUrl());
                if (notificationsItem.getFileUrl() != null && !notificationsItem.getFileUrl().equals("null")) {
                    try {
                        JSONArray jsonArray = new JSONArray(notificationsItem.getFileUrl());

                        attachmentCount = jsonArray.length();
                        String[] streams = new String[attachmentCount];
                        for (int j = 0; j < jsonArray.length(); j++) {
                            streams[j] = jsonArray.getString(j);

                        }
                    } catch (Exception e) {
                        // unparsable file list counts as no attachments
                        attachmentCount = 0;
                    }

                } else {
                    attachmentCount = 0;
                }

                holder.layPeerToPeer.setVisibility(View.GONE);
                holder.layAfterPeer.setVisibility(View.GONE);

                holder.tvResend.setVisibility(View.GONE);
                holder.layNotificationInfo.setVisibility(View.VISIBLE);
                holder.layNotificationInfo1.setVisibility(View.GONE);
                holder.tvTitle.setText(notificationsItem.getTitle());
                holder.tvDescription.setText(notificationsItem.getDescription());
                holder.tvDate.setText(notificationsItem.getCreatedAt());
                holder.tvAttachmentCount.setText("" + attachmentCount);
                holder.tvSentCount.setText("" + notificationsItem.getSentTo());
                holder.tvSeenCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));

                holder.layAttachmentCount.setVisibility(View.VISIBLE);
                holder.layCommentCount.setVisibility(View.VISIBLE);
                holder.ivComment.setImageResource(R.drawable.comment);
                holder.tvCommentCount.setText("" + notificationsItem.getCommentsCounts());
                holder.layAnsweredCount.setVisibility(View.GONE);
                holder.layUnAnsweredCount.setVisibility(View.GONE);
                holder.layQuestionnaire.setVisibility(View.GONE);
                holder.laySurvey.setVisibility(View.GONE);
                holder.layForward.setVisibility(View.VISIBLE);
                holder.layVideoConference.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("REDFDS", "onBindViewHolder: errrror  material " + e.getMessage());
            }


        } else if (notificationsItem.getType().equals("Feedback")) {
            try {
                lsTFollowersItems.clear();
                List<FollowersItem> followers = notificationsItem.getFollowers();
                if (followers != null && followers.size() > 0) {
                    lsTFollowersItems.addAll(followers);
                }

                mCollageId = notificationsItem.getCollegeAccountDetails().getId();
                Log.d("REDFDS", "onBindViewHolder: 3 int value= feedback " + mCollageId);


                holder.layPeerToPeer.setVisibility(View.GONE);
                holder.layAfterPeer.setVisibility(View.GONE);
                holder.layNotificationInfo.setVisibility(View.VISIBLE);
                holder.layNotificationInfo1.setVisibility(View.GONE);
                holder.tvResend.setVisibility(View.GONE);
                if (DialogUtils.getMSfromDate(notificationsItem.getDoe(), "yyyy-MM-dd HH:mm:ss") > System.currentTimeMillis()) {
                    holder.tvTitle.setText(notificationsItem.getTitle());
                    holder.tvDescription.setText(baseActivity.dataUtils.getSurveyDescription(notificationsItem));
                    holder.tvDate.setText(notificationsItem.getCreatedAt());
                    holder.tvAnsweredCount.setText("" + notificationsItem.getAnswered());
                    holder.tvCommentCount.setText("" + notificationsItem.getCommentsCounts());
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
                } else {
                    holder.tvTitle.setText(notificationsItem.getTitle());
                    holder.tvDescription.setText(baseActivity.dataUtils.getSurveyDescription(notificationsItem));
                    holder.tvDate.setText(notificationsItem.getCreatedAt());
                    holder.tvAnsweredCount.setText("" + notificationsItem.getAnswered());
                    holder.tvCommentCount.setText("" + notificationsItem.getCommentsCounts());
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
                    // Fills the survey answered and unanswered views and the survey pie chart from
                    // the item; this runs only after doe has passed.
                    baseActivity.funcUtils.setupSurveyResultHomeViewNew(notificationsItem, holder.tvAnswered, holder.tvUnnswered, holder.chartSurveyContent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (notificationsItem.getType().equals("VideoConference")) {
            try {
                lsTFollowersItems.clear();
                List<FollowersItem> followers = notificationsItem.getFollowers();
                if (followers != null && followers.size() > 0) {
                    lsTFollowersItems.addAll(followers);
                }

                mCollageId = notificationsItem.getCollegeAccountDetails().getId();
                Log.d("REDFDS", "onBindViewHolder: 3 int value= feedback " + mCollageId);

                holder.layPeerToPeer.setVisibility(View.GONE);
                holder.layAfterPeer.setVisibility(View.GONE);
                holder.layNotificationInfo.setVisibility(View.GONE);
                holder.layNotificationInfo1.setVisibility(View.VISIBLE);
                holder.ivSentCount1.setImageResource(R.drawable.sent);
                holder.tvResend.setVisibility(View.GONE);
                holder.tvTitle.setText(notificationsItem.getTitle().trim());
                holder.tvDate.setText(notificationsItem.getCreatedAt());
                holder.tvDescription.setText(notificationsItem.getDescription());
                // Overwrites the description set on the line above, so the text shown is the one
                // built by getQuestionnaireDescription.
                holder.tvDescription.setText(baseActivity.dataUtils.getQuestionnaireDescription(notificationsItem));
                holder.tvAttachmentCount.setText(0 + "");
                holder.tvSentCount1.setText("" + notificationsItem.getSentTo());
                holder.tvSeenCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));

                holder.layAttachmentCount.setVisibility(View.GONE);
                holder.layCommentCount.setVisibility(View.VISIBLE);
                holder.tvCommentCount.setText("" + notificationsItem.getCommentsCounts());
                holder.layAnsweredCount.setVisibility(View.GONE);
                holder.layUnAnsweredCount.setVisibility(View.GONE);
                holder.layQuestionnaire.setVisibility(View.GONE);
                holder.layForward1.setVisibility(View.VISIBLE);
                holder.laySurvey.setVisibility(View.GONE);
                holder.layVideoConference.setVisibility(View.VISIBLE);

                // Both times are parsed from "yyyy-MM-dd HH:mm:ss" and shown as "dd MMM yyyy
                // HH:mm", so an end of 14:30:00 is shown as 14:30 with the seconds dropped.
                long startTimeMilli = DialogUtils.getMSfromDate(notificationsItem.getStart_time(), "yyyy-MM-dd HH:mm:ss");
                long endTimeMilli = DialogUtils.getMSfromDate(notificationsItem.getEnd_time(), "yyyy-MM-dd HH:mm:ss");
                holder.tvStartTimeText.setText(DialogUtils.getDateStringFromMS(startTimeMilli, "dd MMM yyyy HH:mm"));
                holder.tvEndTimeText.setText(DialogUtils.getDateStringFromMS(endTimeMilli, "dd MMM yyyy HH:mm"));

                holder.layJoinMeeting.setVisibility(View.VISIBLE);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date localCurrentDateForEndTime = null;
                if (notificationsItem.getEnd_time() != null) {
                    try {
                        localCurrentDateForEndTime = sdf.parse(notificationsItem.getEnd_time());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // A meeting whose end time is before now is shown as completed in gray;
                    // otherwise the label depends on whether its start time has been reached.
                    if (new Date().getTime() > (localCurrentDateForEndTime.getTime())) {
                        holder.layJoinMeeting.setClickable(false);
                        // Hands the tap back to the holder's own listener, which replaces any join
                        // listener a previous bind installed; none of the branches in
                        // ViewHolder.onClick tests tvJoinMeeting's id, so a tap on a completed
                        // meeting runs no callback.
                        holder.tvJoinMeeting.setOnClickListener(holder);
                        holder.tvJoinMeeting.setText("Meeting Completed");
                        holder.tvJoinMeeting.setTextColor(baseActivity.getResources().getColor(R.color.dark_gray));
                    } else {
                        DialogUtils.getDateAndTimeFromMS(System.currentTimeMillis());
                        // startDate is the meeting's start time. Before it the
                        // label reads "MEETING SCHEDULED" and a tap only shows a wait notice. From
                        // it onward a tap hands the item's url and id to onClickJoinMeeting.
                        long startDate = DialogUtils.getTimeStampFromDateTime(notificationsItem.getStart_time());

                        holder.layJoinMeeting.setClickable(true);
                        if (System.currentTimeMillis() < startDate) {
                            holder.tvJoinMeeting.setText("MEETING SCHEDULED");
                        }
                        else
                            holder.tvJoinMeeting.setText("JOIN MEETING");

                        holder.tvJoinMeeting.setTextColor(baseActivity.getResources().getColor(R.color.dark_purple_900));
                        // This listener replaces the ViewHolder's own listener set on
                        // tvJoinMeeting in the constructor. Until a completed meeting is bound to
                        // this holder, taps on the label come here and never reach
                        // ViewHolder.onClick.
                        holder.tvJoinMeeting.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (System.currentTimeMillis() < startDate) {
                                    DialogUtils.showNotifyDialog1(baseActivity, baseActivity.getString(R.string.please) + " " + baseActivity.getString(R.string.wait), "You can join the meeting 10 mins before the start time", new DialogUtils.FuncUtilsCommunicator() {

                                        @Override
                                        public void onNoClicked(int position) {

                                        }

                                        @Override
                                        public void onYesClicked(int position) {

                                        }
                                    }, -1);
                                }
                                else {
                                    String joinURI = notificationsItem.getUrl();
                                    homeCommunicator.onClickJoinMeeting(joinURI, notificationsItem.getId());

                                }


                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("REDFDS", "onBindViewHolder: errrror  material " + e.getMessage());
            }


        } else if (notificationsItem.getType().equals("Test")) {
            try {
                lsTFollowersItems.clear();
                List<FollowersItem> followers = notificationsItem.getFollowers();
                if (followers != null && followers.size() > 0) {
                    lsTFollowersItems.addAll(followers);
                }

                mCollageId = notificationsItem.getCollegeAccountDetails().getId();
                Log.d("REDFDS", "onBindViewHolder: 3 int value= feedback " + mCollageId);

                holder.layPeerToPeer.setVisibility(View.GONE);
                holder.layAfterPeer.setVisibility(View.GONE);
                // Resend appears only when the item has a subject id that is neither empty nor the
                // text "null" in any letter case.
                if (TextUtils.isEmpty(notificationsItem.getSubject_id()) || notificationsItem.getSubject_id().equalsIgnoreCase("null")) {
                    holder.tvResend.setVisibility(View.GONE);
                }
                else {
                    holder.tvResend.setVisibility(View.VISIBLE);
                }

                holder.layNotificationInfo.setVisibility(View.VISIBLE);
                holder.layNotificationInfo1.setVisibility(View.GONE);
                getIds = "";
                // Joins the ids with commas and no trailing separator, so [4, 7, 9] becomes
                // "4,7,9"; the clicks that need ids rebuild them from the tapped row through
                // getQuestionIds instead of reading this field.
                if (notificationsItem.getQuestion_ids() != null && notificationsItem.getQuestion_ids().size() > 0) {
                    for (int j = 0; j < notificationsItem.getQuestion_ids().size(); j++) {
                        getIds = (getIds + (notificationsItem.getQuestion_ids().get(j)) + "");
                        if ((j != notificationsItem.getQuestion_ids().size() - 1))
                            getIds = getIds + ",";
                    }
                }


                // Up to and including the release instant the row shows only counts; strictly
                // after it the result charts are built instead.
                if (System.currentTimeMillis() <= DialogUtils.getMSfromDate(notificationsItem.getResults_release_time(), "yyyy-MM-dd HH:mm:ss")) {

                    holder.tvTitle.setText(notificationsItem.getTitle());
                    holder.tvDescription.setText(baseActivity.dataUtils.getQuestionnaireDescription(notificationsItem));
                    holder.tvDate.setText(notificationsItem.getCreatedAt());
                    holder.tvAnsweredCount.setText("" + notificationsItem.getAnswered());
                    holder.tvUnAnsweredCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));
                    // The comment slot is reused for the unanswered count with the unanswered
                    // icon, though layCommentCount is hidden a few lines below.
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

                    // The add button shows only when no release time is stored; the update button
                    // shows only while a stored release time is still strictly in the future.
                    if (notificationsItem.getResults_release_time().isEmpty()) {
                        holder.tvAddReleaseTime.setVisibility(View.VISIBLE);
                    }
                    else {
                        holder.tvAddReleaseTime.setVisibility(View.GONE);

                        if (DialogUtils.getMSfromDate(notificationsItem.getResults_release_time(), "yyyy-MM-dd HH:mm:ss")
                                > System.currentTimeMillis()) {
                            holder.tvUpdateReleaseTime.setVisibility(View.VISIBLE);
                        }

                        else {
                            holder.tvUpdateReleaseTime.setVisibility(View.GONE);
                        }
                    }
                }
                else {
                    holder.tvTitle.setText(notificationsItem.getTitle());
                    holder.tvDescription.setText(baseActivity.dataUtils.getQuestionnaireDescription(notificationsItem));
                    holder.tvDate.setText(notificationsItem.getCreatedAt());
                    holder.tvAnsweredCount.setText("" + notificationsItem.getAnswered());
                    holder.tvSeenCount.setText("" + (notificationsItem.getSentTo() - notificationsItem.getAnswered()));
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

                    // Fills the rating labels, pie chart and understanding level and passes the
                    // questionnaire layouts so the helper can lay out the chart result.
                    baseActivity.funcUtils.setupQuestionnarieResultHomeViewNew(baseActivity, notificationsItem, holder.tvExcellent, holder.tvVeryGood, holder.tvGood
                            , holder.tvAverage, holder.tvBad
                            , holder.chartContent
                            , holder.tvUnderstandingLevel
                            , holder.layQuestionnaire
                            , holder.layQuestionnaireChartResult);

                    // optInt returns 0 when the key is missing or not numeric, so only an explicit
                    // collect_feedback value of 1 shows the feedback-stats button.
                    if (notificationsItem.getFullJsonObject().optInt("collect_feedback", 0) == 1) {
                        holder.tvViewFeedback.setVisibility(View.VISIBLE);
                    }

                    else {
                        holder.tvViewFeedback.setVisibility(View.GONE);
                    }
                }

                // Editing is offered only while doe is still in the future, independent of the
                // release-time state above.
                if (DialogUtils.getMSfromDate(notificationsItem.getDoe(), "yyyy-MM-dd HH:mm:ss") > System.currentTimeMillis())
                    holder.tvEditTest.setVisibility(View.VISIBLE);
                else holder.tvEditTest.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (notificationsItem.getType().equals("Subjective")) {
            try {
                holder.llStartEndTime.setVisibility(View.VISIBLE);
                lsTFollowersItems.clear();
                List<FollowersItem> followers = notificationsItem.getFollowers();
                if (followers != null && followers.size() > 0) {
                    lsTFollowersItems.addAll(followers);
                }
                mCollageId = notificationsItem.getCollegeAccountDetails().getId();

                Log.d("REDFDS", "onBindViewHolder: 3 int value= SUbjective " + notificationsItem.getDoe());

                holder.tvResend.setVisibility(View.GONE);
                holder.layNotificationInfo.setVisibility(View.VISIBLE);
                holder.layNotificationInfo1.setVisibility(View.GONE);
                getIds = "";
                if (notificationsItem.getQuestion_ids() != null && notificationsItem.getQuestion_ids().size() > 0) {
                    for (int i = 0; i < notificationsItem.getQuestion_ids().size(); i++) {
                        getIds = (getIds + (notificationsItem.getQuestion_ids().get(i)) + "") + ",";
                        if ((i == notificationsItem.getQuestion_ids().size() - 1))
                            getIds = getIds + (notificationsItem.getQuestion_ids().get(i).toString());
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

                //START END TIME TEXT
                String startTimeTextStr = notificationsItem.getStarttime();
                String endTimeTextStr = notificationsItem.getDoe();
                // An empty start or end string prints a dash, for example "Start Time : -" on the
                // first line when no start time is stored.
                String startEndTimeStr = "Start Time : " + (startTimeTextStr.isEmpty() ? "-" : startTimeTextStr) +
                        "\nEnd Time : " +  (endTimeTextStr.isEmpty() ? "-" : endTimeTextStr);
                holder.tvStartEndTime.setText(startEndTimeStr);


                long startTs = DialogUtils.getMSfromDate(notificationsItem.getStarttime(), "yyyy-MM-dd HH:mm:ss");
                long endTs = DialogUtils.getMSfromDate(notificationsItem.getDoe(), "yyyy-MM-dd HH:mm:ss");
                // -1 marks "no release time stored" and keeps the release-time clause of the
                // condition below from ever matching.
                long resultsReleaseTimeTs = -1;
                if (notificationsItem.getResults_release_time().length() > 0)
                    resultsReleaseTimeTs = DialogUtils.getMSfromDate(notificationsItem.getResults_release_time(), "yyyy-MM-dd HH:mm:ss");

                // Take start 10:00, end 11:00, release 12:00. At 09:00 the label reads "Test yet
                // to start". At 10:30 now is not past end, so the inner check hides the button. At
                // 11:30 neither clause holds and "Start Evaluation" shows. At 12:30 "View results"
                // shows. With no release time, every moment from start on gives "Start
                // Evaluation".
                if (System.currentTimeMillis() < startTs) {
                    setTextViewButtonStyle(false, holder.tvViewResult, "Test yet to start");
                    holder.tvViewResult.setClickable(false);
                }
                else if (resultsReleaseTimeTs != -1
                        && (System.currentTimeMillis() >= resultsReleaseTimeTs || System.currentTimeMillis() <= endTs)) {
                    if (System.currentTimeMillis() > resultsReleaseTimeTs) {
                        setTextViewButtonStyle(true, holder.tvViewResult, "View results");
                        holder.tvViewResult.setClickable(true);
                        holder.tvViewResult.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtils.showNotifyDialog(baseActivity, "The results can be viewed only from the Web application. Please log in on the Web.", null);
                            }
                        });
                    } else {
                        holder.tvViewResult.setVisibility(View.GONE);
                        holder.tvViewResult.setClickable(false);
                    }
                }
                else {
                    setTextViewButtonStyle(true, holder.tvViewResult, "Start Evaluation");
                    holder.tvViewResult.setClickable(true);
                    holder.tvViewResult.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.showNotifyDialog(baseActivity, "The evaluation can be done only from the Web application. Please log in on the Web.", null);
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("Exception", "Subjective parsing error!");
            }
        }
        else if (notificationsItem.getType().equals("Coding test")) {
            try {
                holder.llStartEndTime.setVisibility(View.VISIBLE);
                lsTFollowersItems.clear();
                List<FollowersItem> followers = notificationsItem.getFollowers();
                if (followers != null && followers.size() > 0) {
                    lsTFollowersItems.addAll(followers);
                }
                mCollageId = notificationsItem.getCollegeAccountDetails().getId();

                Log.d("REDFDS", "onBindViewHolder: 3 int value= SUbjective " + notificationsItem.getDoe());

                holder.tvResend.setVisibility(View.GONE);
                holder.layNotificationInfo.setVisibility(View.VISIBLE);
                holder.layNotificationInfo1.setVisibility(View.GONE);
                getIds = "";
                if (notificationsItem.getQuestion_ids() != null && notificationsItem.getQuestion_ids().size() > 0) {
                    for (int i = 0; i < notificationsItem.getQuestion_ids().size(); i++) {
                        getIds = (getIds + (notificationsItem.getQuestion_ids().get(i)) + "") + ",";
                        if ((i == notificationsItem.getQuestion_ids().size() - 1))
                            getIds = getIds + (notificationsItem.getQuestion_ids().get(i).toString());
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

                //START END TIME TEXT
                String startTimeTextStr = notificationsItem.getStarttime();
                String endTimeTextStr = notificationsItem.getDoe();
                String startEndTimeStr = "Start Time : " + (startTimeTextStr.isEmpty() ? "-" : startTimeTextStr) +
                        "\nEnd Time : " +  (endTimeTextStr.isEmpty() ? "-" : endTimeTextStr);
                holder.tvStartEndTime.setText(startEndTimeStr);


                long startTs = DialogUtils.getMSfromDate(notificationsItem.getStarttime(), "yyyy-MM-dd HH:mm:ss");
                long endTs = DialogUtils.getMSfromDate(notificationsItem.getDoe(), "yyyy-MM-dd HH:mm:ss");

                if (System.currentTimeMillis() < startTs) {
                    setTextViewButtonStyle(false, holder.tvViewResult, "Test yet to start");
                    holder.tvViewResult.setClickable(false);
                }
                else if (System.currentTimeMillis() > endTs) {
                    setTextViewButtonStyle(true, holder.tvViewResult, "View results");
                    holder.tvViewResult.setClickable(true);
                    holder.tvViewResult.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.showNotifyDialog(baseActivity, "The results can be viewed only from the Web application. Please log in on the Web.", null);
                        }
                    });
                }
                else {
                    holder.tvViewResult.setVisibility(View.GONE);
                    holder.tvViewResult.setClickable(false);
                }
            } catch (Exception e) {
                Log.e("Exception", "Coding parsing error!");
            }
        } else if (notificationsItem.getType().equals("Live Test")) {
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
                holder.ivSentCount1.setImageResource(R.drawable.answered);
                List<FollowersItem> followers = notificationsItem.getFollowers();
                if (followers != null && followers.size() > 0) {
                    lsTFollowersItems.addAll(followers);
                }
                mCollageId = notificationsItem.getCollegeAccountDetails().getId();

                //GET QUESTION IDS
                getIds = "";
                List<Integer> questionIds = notificationsItem.getQuestion_ids();
                if (questionIds != null && questionIds.size() > 0) {
                    for (int j = 0; j < questionIds.size(); j++) {
                        getIds = (getIds + (questionIds.get(j)) + "") + ",";
                        if ((j == questionIds.size() - 1))
                            getIds = getIds + (questionIds.get(j).toString());
                    }
                }

                holder.tvTitle.setText(notificationsItem.getTitle());
                holder.tvDate.setText(notificationsItem.getCreatedAt());
                holder.tvSentCount1.setText("" + notificationsItem.getAnswered());

                String startTimeStr = notificationsItem.getStart_time();
                String endTimeStr = notificationsItem.getEnd_time();
                long currentTS = System.currentTimeMillis();
                long startTs = DialogUtils.getMSfromDate(startTimeStr, "yyyy-MM-dd HH:mm:ss");
                long endTs = DialogUtils.getMSfromDate(endTimeStr, "yyyy-MM-dd HH:mm:ss");

                String presentationDescription;
                // Both comparisons are strict, so at exactly the start or end instant the row
                // falls through to the "will be started soon" case with the button hidden.
                if (currentTS > startTs && currentTS < endTs) {
                    presentationDescription = "The presentation started on " + startTimeStr + " and going on!";
                    holder.tvDescription.setText(presentationDescription);
                    setTextViewButtonStyle(true, holder.tvViewResult, "Open Test Screen");
                    holder.tvViewResult.setClickable(true);
                    holder.tvViewResult.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (homeCommunicator != null) {
                                // The position is read when the tap happens, not captured at bind
                                // time, so it still matches the row after items above it move.
                                homeCommunicator.onClickAssessmentOpenTest(holder.getAdapterPosition());
                            }
                        }
                    });
                }
                else if (System.currentTimeMillis() > endTs) {
                    presentationDescription = "The presentation started on " + startTimeStr + " and ended on " + endTimeStr;
                    holder.tvDescription.setText(presentationDescription);
                    setTextViewButtonStyle(true, holder.tvViewResult, "View results");
                    holder.tvViewResult.setClickable(true);
                    holder.tvViewResult.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (homeCommunicator != null) {
                                homeCommunicator.onClickAssessmentViewResult(holder.getAdapterPosition());
                            }
                        }
                    });
                }
                else {
                    presentationDescription = "The presentation will be started soon!";
                    holder.tvDescription.setText(presentationDescription);

                    holder.tvViewResult.setVisibility(View.GONE);
                    holder.tvViewResult.setClickable(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The forward icons in both info rows show only when the item's college account id equals
        // the signed-in user id from dataUtils; the try keeps a failure here from skipping the
        // followers setup below.
        try {
            if (mCollageId == baseActivity.dataUtils.getUserID()) {
                holder.ivForward.setVisibility(View.VISIBLE);
                holder.ivForward1.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.ivForward.setVisibility(View.GONE);
                holder.ivForward1.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Followers are drawn only when the branch copied at least one in; an empty or null
        // followers list hides the whole strip.
        if (lsTFollowersItems.size() > 0) {
            holder.layFollowers.setVisibility(View.VISIBLE);
            baseActivity.dataUtils.setupFollowersViewNew(baseActivity, holder.layFollowers, lsTFollowersItems, com);
        } else {
            holder.layFollowers.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the int stored under key, or 0 when data is not valid JSON or the key is missing or
     * not an int; for example data {"x":3} with key "x" gives 3.
     */
    public int getJSONObjectKeyValue(String data, String key) {
        int mOption = 0;
        try {
            JSONObject jsonObject = new JSONObject(data);
            mOption = jsonObject.getInt(key);
        } catch (JSONException e) {
            mOption = 0;
            e.printStackTrace();
        }
        return mOption;
    }


    @Override
    public int getItemCount() {
        return lsTGenericContentsFiltered.size();
    }

    /**
     * Positions passed to HomeCommunicator callbacks can be resolved with this method, because
     * both refer to the filtered list.
     */
    public CollegeNotificationItem getItem(int position) {
        return lsTGenericContentsFiltered.get(position);
    }

    /**
     * Holds every view of the shared layout and is the single click listener for most of them,
     * translating each tap into a HomeCommunicator call for the current adapter position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle, tvDescription, tvDate, tvSentCount, tvSeenCount, tvCommentCount, tvAttachmentCount,
                tvAnsweredCount;

        TextView tvExcellent, tvVeryGood, tvGood, tvAnswered, tvUnAnsweredCount, tvUnnswered;
        TextView tvAverage, tvBad, tvUnderstandingLevel;
        View layQuestionnaire, laySurvey;
        PieChart chartContent, chartSurveyContent;
        View layAttachmentCount, layCommentCount, laySentCount, layChartContent, laySurveyChartContent;
        View laySentCount1, layAnsweredCount, layUnAnsweredCount;
        View laySubRoot, layFollowers, layForward, layForward1;
        View layJoinMeeting, layQuestionnaireChartResult, layVideoConference;
        TextView tvJoinMeeting, tvResend;
        View layNotificationInfo, layNotificationInfo1;
        View layPeerToPeer, layAfterPeer;
        ImageView ivComment, ivForward,ivForward1, ivSentCount1;
        TextView tvEnablePeer, tvEvaluate, tvReleaseResults;
        LinearLayout llStartEndTime;
        TextView tvStartEndTime;
        TextView tvViewResult;
        TextView tvEditTest, tvAddReleaseTime, tvUpdateReleaseTime;
        TextView tvStartTimeText, tvEndTimeText, tvSentCount1;
        TextView tvViewFeedback;

        /**
         * Looks every view up once per holder, so binds only change content and visibility; the
         * last block registers this holder as listener on twenty views, including tvJoinMeeting,
         * which the video-conference bind may replace.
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
            layChartContent = itemView.findViewById(R.id.layChartContent);
            laySurveyChartContent = itemView.findViewById(R.id.laySurveyChartContent);
            ivComment = itemView.findViewById(R.id.ivComment);
            layForward = itemView.findViewById(R.id.layForward);
            layForward1 = itemView.findViewById(R.id.layForward1);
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

        @Override
        public void onClick(View v) {
            if (v.getId() == laySubRoot.getId() || v.getId() == laySentCount.getId()) {
                Log.d("CVBFDGG", "onClick:  1");
                String type = lsTGenericContentsFiltered.get(getAdapterPosition()).getType();
                Log.d("CVBFDGG", "onClick:  1; Type:"+type);
                // Subjective and coding tests deliberately do nothing on root or sent-count taps;
                // their actions live on the tvViewResult button set in the bind.
                if(type.equalsIgnoreCase("Subjective") || type.equalsIgnoreCase("Coding test")){
                    Log.d("CVBFDGG", "onClick:  1; Type:"+type+"; NO ACTION");
                }
                else if (homeCommunicator != null) {
                    Log.d("CVBFDGG", "onClick: homeCommunicator  1");
                    homeCommunicator.onClickEvent(getAdapterPosition());
                }
            } else if (v.getId() == laySubRoot.getId() || v.getId() == laySentCount1.getId()) {
                Log.d("CVBFDGG", "onClick:  11");
                if (homeCommunicator != null) {
                    if (lsTGenericContentsFiltered.get(getAdapterPosition()).getType().equals("Live Test")) {
                        homeCommunicator.onClickAssessmentAttendeesCount(getAdapterPosition());
                    } else {
                        homeCommunicator.onClickEventVideoSubmitted(getAdapterPosition());
                    }
                }
            } else if (v.getId() == layChartContent.getId()) {
                Log.d("CVBFDGG", "onClick:  2");
                if (homeCommunicator != null) {
                    homeCommunicator.onClickQuesionnaireDetails(getAdapterPosition());
                }
            } else if (v.getId() == laySurveyChartContent.getId()) {
                Log.d("CVBFDGG", "onClick:  3");
                if (homeCommunicator != null) {
                    homeCommunicator.onClickSurveyDetails(getAdapterPosition());
                }
            } else if (v.getId() == ivForward.getId() || v.getId() == ivForward1.getId()) {
                Log.d("CVBFDGG", "onClick:  4");
                if (homeCommunicator != null) {
                    homeCommunicator.onClickContentForward(getAdapterPosition());
                }
            } else if (v.getId() == layAttachmentCount.getId() || v.getId() == layUnAnsweredCount.getId()) {
                Log.d("CVBFDGG", "onClick:  5");
                if (homeCommunicator != null) {
                    homeCommunicator.onClickAttachment(getAdapterPosition());
                }
            } else if (v.getId() == layAnsweredCount.getId()) {
                Log.d("CVBFDGG", "onClick:  6");
                if (homeCommunicator != null) {
                    homeCommunicator.onClickAnsweredCount(getAdapterPosition());
                }
            } else if (v.getId() == layCommentCount.getId()) {
                Log.d("CVBFDGG", "onClick:  7");
                if (homeCommunicator != null) {
                    homeCommunicator.onClickEvent1(getAdapterPosition());
                }
            } else if (v.getId() == tvResend.getId()) {
                Log.d("CVBFDGG", "onClick:  8");
                if (homeCommunicator != null) {
                    homeCommunicator.onClickResend(getAdapterPosition(), getQuestionIds(getAdapterPosition()));
                }
            } else if (v.getId() == tvEnablePeer.getId()) {
                Log.d("CVBFDGG", "onClick:  9");
                if (homeCommunicator != null) {
                    // Passes "2" when the peer button currently reads "View Results" in any letter
                    // case, otherwise "1".
                    String viewType="1";
                    if(tvEnablePeer.getText().toString().equalsIgnoreCase("View Results")){
                        viewType="2"; //view results
                    }
                    homeCommunicator.onClickBeginPeerToPeer(getAdapterPosition(),viewType);
                }
            } else if (v.getId() == tvEvaluate.getId()) {
                Log.d("CVBFDGG", "onClick:  10");
                if (homeCommunicator != null) {
                    homeCommunicator.onClickEvaluate(getAdapterPosition(), getQuestionIds(getAdapterPosition()));
                }
            } else if (v.getId() == tvReleaseResults.getId()) {
                Log.d("CVBFDGG", "onClick:  11");
                if (homeCommunicator != null) {
                    homeCommunicator.onClickReleaseResults(getAdapterPosition(), getQuestionIds(getAdapterPosition()));
                }
            } else if (v.getId() == tvEditTest.getId()) {
                if (homeCommunicator != null) {
                    homeCommunicator.onClickEditTest(getAdapterPosition());
                }
            } else if (v.getId() == tvAddReleaseTime.getId()) {
                // Adding starts the pickers at the current date and time, while updating starts
                // them at the row's stored release time.
                datePicker(getAdapterPosition(), "");
            } else if (v.getId() == tvUpdateReleaseTime.getId()) {
                datePicker(getAdapterPosition(), lsTGenericContentsFiltered.get(getAdapterPosition()).getResults_release_time());
            }
            else if (v.getId() == tvViewFeedback.getId()) {
                if(homeCommunicator != null)
                    homeCommunicator.onClickViewFeedbackStats(getAdapterPosition());
            }
        }
    }

    /**
     * Callbacks receive adapter positions in the filtered list. The String ids arguments carry the
     * tapped row's question ids, comma-separated.
     */
    public interface HomeCommunicator {
        /**
         * Each position argument below indexes the filtered list as it stood when the tap
         * happened.
         */
        void onClickSurveyDetails(int position);

        void onClickQuesionnaireDetails(int position);

        void onClickAttachment(int position);

        void onClickAnsweredCount(int position);

        void onClickEvent(int position);

        void onClickEvent1(int position);

        void onClickEventVideoSubmitted(int position);

        void onClickReleaseResults(int position, String ids);

        void onClickResend(int position, String ids);

        void onClickEvaluate(int position, String ids);

        void onClickContentForward(int position);

        void onClickJoinMeeting(String joinURI, int id);

        void onClickAssessmentAttendeesCount(int position);

        void onClickAssessmentOpenTest(int position);

        void onClickAssessmentViewResult(int position);

        void onClickBeginPeerToPeer(int position, String viewType);

        void onClickEditTest(int position);

        /**
         * Receives the row position, the item id as text, and the chosen time as "yyyy-MM-dd"
         * followed by a space and hour:minute, with the hour not zero-padded.
         */
        void onClickUpdateResultReleaseTime(int position, String testID_TopicID, String updateTime);

        void onClickViewFeedbackStats(int position);

    }

    /**
     * Joins the tapped row's ids with commas, so [4, 7, 9] gives "4,7,9"; a null id list gives an
     * empty string.
     */
    private String getQuestionIds(int position) {
        List<Integer> questionIds = lsTGenericContentsFiltered.get(position).getQuestion_ids();
        return questionIds == null ? "" : TextUtils.join(",", questionIds);
    }

    /**
     * An empty label hides the view and leaves its style unchanged. Visibility is never set back
     * to VISIBLE here; each bind resets tvViewResult to visible at its start.
     */
    private void setTextViewButtonStyle(boolean isPrimaryBtnStyle, TextView txtView, String text){
        try {
            if(text.isEmpty()){
                txtView.setVisibility(View.GONE);
                return;
            }

            txtView.setText(text);

            if (isPrimaryBtnStyle) {
                txtView.setBackgroundResource(R.drawable.bg_btn_dark);
                txtView.setTextColor(baseActivity.getResources().getColor(R.color.white));
            } else {
                txtView.setBackgroundResource(android.R.color.transparent);
                txtView.setTextColor(baseActivity.getResources().getColor(R.color.colorPrimary));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens a date picker preset to dateTime, or to today when dateTime is empty, and passes the
     * chosen date on to timePicker together with the original dateTime so the time dialog can be
     * preset as well.
     */
    private void datePicker(int adapterPosition, String dateTime) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int year = currentYear;
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);


        String date;

        // Expects "yyyy-MM-dd HH:mm:ss" or a bare "yyyy-MM-dd"; the month is lowered by one
        // because Calendar and DatePickerDialog count months from 0.
        if(dateTime.length() != 0) {
            String time = "";
            if(dateTime.contains(" ")){
                date = dateTime.split(" ")[0];
                time = dateTime.split(" ")[1];
            }
            else date = dateTime;

            if (date.length() > 0) {
                String[] parts = date.split("-");
                year = Integer.parseInt(parts[0]);
                month = Integer.parseInt(parts[1]) - 1;
                day = Integer.parseInt(parts[2]);
            }

            if(time.length() > 0) {
                String[] partsTime = time.split(":");
                hour = Integer.parseInt(partsTime[0]);
                minute = Integer.parseInt(partsTime[1]);
                seconds = Integer.parseInt(partsTime[2]);
            }
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(baseActivity.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int mYear, int monthOfYear, int dayOfMonth) {
                // Rejects a year after the current year with a toast and opens no time picker.
                // Otherwise it zero-pads the month and day, so month index 2 and day 7 produce
                // "-03-07".
                if (mYear <= currentYear) {
                    String dateT = String.valueOf(mYear) + "-" + (monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1))
                            + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth));
                    timePicker(dateT, adapterPosition, dateTime);

                } else {
                    DialogUtils.showToast(baseActivity.context, "Invalid Date!");
                }
            }
        }, year, month, day);
        datePickerDialog.show();
        // Set after show(), so the dialog never lets the user pick a day before today, including
        // when editing a release time already in the past.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
    }

    /**
     * Presets the clock to the time part of dateTime when one is given, otherwise to now, and
     * reports the combined date and time through onClickUpdateResultReleaseTime.
     */
    private void timePicker(final String date, int adapterPosition, String dateTime) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);

        if(dateTime.length() !=0) {
            if(dateTime.contains(" ")){
                dateTime = dateTime.split(" ")[1];
            }
            if(dateTime.length() > 0) {
                String[] parts = dateTime.split(":");
                hour = Integer.parseInt(parts[0]);
                minute = Integer.parseInt(parts[1]);
                seconds = Integer.parseInt(parts[2]);
            }
        }

        // The final true selects 24-hour mode, so the hour received ranges from 0 to 23.
        new TimePickerDialog(baseActivity.context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int min) {
                String minS = String.valueOf(min);
                if(minS.length() == 1) minS = "0"+minS;
                // Only minutes are padded, so hour 9 and minute 5 give "9:05" after the date and a
                // single space.
                String updateT = (date.isEmpty() ? date : date + " ") + hour + ":" + minS;
                homeCommunicator.onClickUpdateResultReleaseTime(adapterPosition, lsTGenericContents.get(adapterPosition).getId()+"", updateT);
            }
        }, hour, minute, true).show();
    }
}
