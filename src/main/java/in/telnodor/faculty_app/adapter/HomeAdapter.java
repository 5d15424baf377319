/*
 * Binds a home feed of TGenericContent items into one shared card layout, picking a notification,
 * material, survey, questionnaire or video-meeting rendering from whichever id field is positive
 * first. Each item's JSON generic_content is parsed with Gson into the matching POJO. Two lists
 * hold the shared state: the full list and a filtered list. Filtering replaces the filtered list,
 * then decideEmptyView swaps the RecyclerView with the empty view and refreshes, and every bind,
 * count and getItem call reads the filtered list. Taps go through ViewHolder.onClick, or a
 * per-bind join listener, to a HomeCommunicator as adapter positions; expired questionnaires may
 * start a QuestionnaireStatPresenter fetch handed this adapter and the bound position.
 */
package in.telnodor.faculty_app.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.db.ListItem;
import in.telnodor.faculty_app.model.db.TGenericContent;
import in.telnodor.faculty_app.model.db.gson_model.MaterialPOJO;
import in.telnodor.faculty_app.model.db.gson_model.NotificationPOJO;
import in.telnodor.faculty_app.model.db.gson_model.QuestionnairePOJO;
import in.telnodor.faculty_app.model.db.gson_model.SimpleCollegeAccount;
import in.telnodor.faculty_app.model.db.gson_model.SurveyPOJO;
import in.telnodor.faculty_app.presenter.QuestionnaireStatPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Implements Filterable so a search query can narrow the shown items without touching the full
 * list; all positions handed out by this adapter index the filtered list.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> implements Filterable {
    private static final String TAG = HomeAdapter.class.getSimpleName();
    /**
     * Source of dataUtils and funcUtils for search matching, followers, descriptions and charts;
     * it is also the context for inflation, strings and colours.
     */
    BaseActivity baseActivity;
    HomeCommunicator homeCommunicator;
    /**
     * The RecyclerView and emptyView are toggled against each other by decideEmptyView, so both
     * must be non-null before any filter result is published.
     */
    RecyclerView rv;
    View emptyView;
    /**
     * Scratch field for the comma-joined question ids of the questionnaire being bound; it is
     * reset at the start of each questionnaire bind and its value is copied into tvResend's tag.
     */
    String getIds="";
    /**
     * Static, so it is shared by every HomeAdapter instance and holds whatever list the most
     * recently constructed adapter received.
     */
    private static ArrayList<TGenericContent> rawList;

    /**
     * Unfiltered source for the filter; the empty query returns this same list object.
     */
    ArrayList<TGenericContent> lsTGenericContents = new ArrayList<>();
    /**
     * The list actually displayed; getItemCount, getItem and onBindViewHolder all index into it.
     */
    ArrayList<TGenericContent> lsTGenericContentsFiltered = new ArrayList<>();

    CommonUtils commonUtils;

    /**
     * Points both lists at the same object, which also drops any active filter; it does not
     * refresh the view, so the caller must follow with decideEmptyView or a notify call.
     */
    public void setLsTGenericContents(ArrayList<TGenericContent> lsTGenericContents) {
        this.lsTGenericContents = lsTGenericContents;
        lsTGenericContentsFiltered = lsTGenericContents;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on every call. On Android, performFiltering runs on a worker
        // thread and publishResults on the main thread, so the displayed list only changes on the
        // main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // A null query would throw here, since toString is called directly on
                // charSequence.
                String charString = charSequence.toString();
                ArrayList<TGenericContent> filtered;
                // An empty query short-circuits to the full list itself rather than a copy, so the
                // displayed and full lists become the same object again.
                if (charString.isEmpty()) {
                    filtered = lsTGenericContents;
                } else {
                    // A fresh list per query keeps matches in the full list's order; each item is
                    // kept only when dataUtils.isHomeContentSearchTrue accepts the original
                    // charSequence for it.
                    ArrayList<TGenericContent> lsTGenericContentsFiltered1 = new ArrayList<>();
                    for (TGenericContent contentObj : lsTGenericContents) {
                        if (baseActivity.dataUtils.isHomeContentSearchTrue(charSequence, contentObj)) {
                            lsTGenericContentsFiltered1.add(contentObj);
                        }
                    }

                    filtered = lsTGenericContentsFiltered1;
                }

                // FilterResults.count is left unset; publishResults relies only on values.
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The unchecked cast holds because performFiltering only ever stores an
                // ArrayList<TGenericContent> in values.
                lsTGenericContentsFiltered = (ArrayList<TGenericContent>) filterResults.values;

                // Refreshes empty-view visibility and rebinds all rows for the new list in one
                // step.
                decideEmptyView();
            }
        };
    }

    /**
     * Resets the filter synchronously on the calling thread without going through the Filter, then
     * refreshes as publishResults does.
     */
    public void clearFilter() {
        lsTGenericContentsFiltered = lsTGenericContents;
        decideEmptyView();
    }

    /**
     * Shows the empty view and hides the list when the filtered list has zero items, and the
     * reverse otherwise; for example three matches show the RecyclerView and zero matches show
     * emptyView.
     */
    public void decideEmptyView() {
        if (lsTGenericContentsFiltered.size() > 0) {
            emptyView.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }

        // A full notifyDataSetChanged is used because the filtered list may be a completely
        // different list object with no per-item change information.
        notifyDataSetChanged();
    }

    /**
     * Writes the static rawList; the "this." qualifier still assigns the shared class field.
     */
    private void configSearchList(ArrayList<TGenericContent> lsTGenericContents) {
        this.rawList = lsTGenericContents;
    }

    /**
     * Both lists start as the same object, so until a non-empty query is filtered every row shows
     * the caller's list as given, and changes the caller makes to that list are visible here.
     */
    public HomeAdapter(BaseActivity baseActivity, ArrayList<TGenericContent> lsTGenericContents, HomeCommunicator homeCommunicator, RecyclerView rv, View emptyView) {
        this.rv = rv;
        this.emptyView = emptyView;
        this.baseActivity = baseActivity;
        this.lsTGenericContents = lsTGenericContents;
        lsTGenericContentsFiltered = lsTGenericContents;
        this.homeCommunicator = homeCommunicator;
        commonUtils = new CommonUtils(baseActivity);
        configSearchList(this.lsTGenericContents);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView;

        // A single layout serves every content kind; binding decides which sub-layouts are
        // visible, so each branch must set the visibility of the parts it uses or hides on a
        // recycled holder.
        itemView = LayoutInflater.from(baseActivity).inflate(R.layout.view_home_content, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes the filtered list, matching getItemCount.
        TGenericContent contentObj = lsTGenericContentsFiltered.get(position);

        // Stays 0 when the content has no college account or parsing fails, and is compared with
        // the user id at the end of the bind to decide whether the forward icon shows.
        int senderId = 0;
        // Starts empty so an item with no recognised id, or one whose parse fails before followers
        // are read, ends with the followers row hidden.
        ArrayList<SimpleCollegeAccount> lsFollowers = new ArrayList<>();

        // Branches are tried in a fixed order, so an item with more than one positive id renders
        // as the first kind matched: notification, then material, survey, questionnaire and video.
        if (contentObj.getId_notification() > 0) {
            try {
                NotificationPOJO notificationPOJO;
                String postDataString = contentObj.getGeneric_content();
                Gson gson = new Gson();
                notificationPOJO = gson.fromJson(postDataString, NotificationPOJO.class);

                // Followers are read from the raw JSON string with a kind label, independently of
                // the Gson parse above, and the same list later drives the shared followers row.
                lsFollowers = baseActivity.dataUtils.getFollowers(postDataString, "Notification");
                notificationPOJO.setFollowers(lsFollowers);

                // The inner catch lets a bad college account leave senderId at 0 without skipping
                // the rest of the card.
                try {
                    if (notificationPOJO.getCollegeAccount() != null) {
                        senderId = notificationPOJO.getCollegeAccount().getId();
                    }
                } catch (Exception e) {

                }

                // The attachment count is the size of the file URL list; a JSON body without that
                // list throws here, and the outer catch then stops binding this card.
                int attachmentCount = notificationPOJO.getFileUrl().size();
                holder.layNotificationInfo.setVisibility(View.VISIBLE);
                holder.layNotificationInfo1.setVisibility(View.GONE);
                holder.tvResend.setVisibility(View.GONE);

                holder.tvAttachmentCount.setText(attachmentCount + "");
                holder.tvTitle.setText(notificationPOJO.getTitle());
                holder.tvDescription.setText(notificationPOJO.getDescription());
                holder.tvDate.setText(DialogUtils.getDateStringFromMS(contentObj.getUpdated_at_ms(), "dd MMM yyyy HH:mm"));


                holder.tvCommentCount.setText(notificationPOJO.getCountComments() + "");
                holder.ivComment.setImageResource(R.drawable.comment);
                holder.tvSentCount.setText(notificationPOJO.getCountSent() + "");
                holder.tvSeenCount.setText(notificationPOJO.getCountSeen() + "");

                holder.layAttachmentCount.setVisibility(View.VISIBLE);
                holder.layCommentCount.setVisibility(View.VISIBLE);
                holder.layAnsweredCount.setVisibility(View.GONE);
                holder.layQuestionnaire.setVisibility(View.GONE);
                holder.laySurvey.setVisibility(View.GONE);
                holder.layJoinMeeting.setVisibility(View.GONE);
                holder.layVideoConference.setVisibility(View.GONE);
                holder.layForward.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (contentObj.getId_material() > 0) {
            // Material uses the same card fields as a notification, but with followers read under
            // the "Material" label and no change to the join-meeting row.
            try {

                MaterialPOJO materialPOJO;
                String postDataString = contentObj.getGeneric_content();
                Gson gson = new Gson();
                materialPOJO = gson.fromJson(postDataString, MaterialPOJO.class);

                lsFollowers = baseActivity.dataUtils.getFollowers(postDataString, "Material");
                materialPOJO.setFollowers(lsFollowers);

                try {
                    if (materialPOJO.getCollegeAccount() != null) {
                        senderId = materialPOJO.getCollegeAccount().getId();
                    }
                } catch (Exception e) {

                }

                // Resend is offered only on questionnaire cards, so every other branch hides it
                // explicitly for recycled holders.
                holder.tvResend.setVisibility(View.GONE);
                holder.layNotificationInfo.setVisibility(View.VISIBLE);
                holder.layNotificationInfo1.setVisibility(View.GONE);
                int attachmentCount = materialPOJO.getFileUrl().size();
                holder.tvTitle.setText(materialPOJO.getTitle());
                holder.tvDescription.setText(materialPOJO.getDescription());
                holder.tvDate.setText(DialogUtils.getDateStringFromMS(contentObj.getUpdated_at_ms(), "dd MMM yyyy HH:mm"));

                holder.tvAttachmentCount.setText(attachmentCount + "");
                holder.tvSentCount.setText(materialPOJO.getCountSent() + "");
                holder.tvSeenCount.setText(materialPOJO.getCountSeen() + "");

                holder.layAttachmentCount.setVisibility(View.VISIBLE);
                holder.layCommentCount.setVisibility(View.VISIBLE);
                holder.ivComment.setImageResource(R.drawable.comment);
                holder.tvCommentCount.setText(materialPOJO.getCountComments() + "");

                holder.layAnsweredCount.setVisibility(View.GONE);
                holder.layQuestionnaire.setVisibility(View.GONE);
                holder.laySurvey.setVisibility(View.GONE);
                holder.layForward.setVisibility(View.VISIBLE);
                holder.layVideoConference.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (contentObj.getId_survey() > 0) {
            // Surveys show answered counts instead of attachments; the result chart appears only
            // after the survey's doe time has passed.
            try {
                SurveyPOJO surveyPOJO;
                String postDataString = contentObj.getGeneric_content();
                Gson gson = new Gson();
                surveyPOJO = gson.fromJson(postDataString, SurveyPOJO.class);

                // The survey kind is labelled "Feedback" for follower lookup.
                lsFollowers = baseActivity.dataUtils.getFollowers(postDataString, "Feedback");
                surveyPOJO.setFollowers(lsFollowers);

                try {
                    if (surveyPOJO.getCollegeAccount() != null) {
                        senderId = surveyPOJO.getCollegeAccount().getId();
                    }
                } catch (Exception e) {

                }

                holder.layNotificationInfo.setVisibility(View.VISIBLE);
                holder.layNotificationInfo1.setVisibility(View.GONE);
                holder.tvResend.setVisibility(View.GONE);

                boolean expiredStatus = false;
                // doe is parsed with the pattern yyyy-MM-dd HH:mm:ss into epoch milliseconds; the
                // survey counts as expired when now is equal to or later than that instant.
                if (System.currentTimeMillis() < DialogUtils.getMSfromDate(surveyPOJO.getDoe(), "yyyy-MM-dd HH:mm:ss")) {
                    expiredStatus = false;
                } else {
                    expiredStatus = true;
                }

                // Both survey branches fill the same text fields and differ only in showing
                // laySurvey and filling the answered/unanswered chart once expired.
                if (!expiredStatus) {
                    holder.tvTitle.setText(surveyPOJO.getName());
                    holder.tvDescription.setText(baseActivity.dataUtils.getSurveyDescription(surveyPOJO));
                    holder.tvDate.setText(DialogUtils.getDateStringFromMS(contentObj.getUpdated_at_ms(), "dd MMM yyyy HH:mm"));

                    holder.tvAnsweredCount.setText(surveyPOJO.getCountAnswered() + "");
                    holder.tvCommentCount.setText(surveyPOJO.getCountComments() + "");
                    holder.ivComment.setImageResource(R.drawable.comment);
                    holder.tvSentCount.setText(surveyPOJO.getCountSent() + "");
                    holder.tvSeenCount.setText(surveyPOJO.getCountSeen() + "");

                    holder.layAttachmentCount.setVisibility(View.GONE);
                    holder.layAnsweredCount.setVisibility(View.VISIBLE);
                    holder.layCommentCount.setVisibility(View.VISIBLE);
                    holder.layQuestionnaire.setVisibility(View.GONE);
                    holder.laySurvey.setVisibility(View.GONE);
                    holder.layJoinMeeting.setVisibility(View.GONE);
                    holder.layForward.setVisibility(View.VISIBLE);
                    holder.layVideoConference.setVisibility(View.GONE);
                } else {

                    holder.tvTitle.setText(surveyPOJO.getName());
                    holder.tvDescription.setText(baseActivity.dataUtils.getSurveyDescription(surveyPOJO));
                    holder.tvDate.setText(DialogUtils.getDateStringFromMS(contentObj.getUpdated_at_ms(), "dd MMM yyyy HH:mm"));

                    holder.tvAnsweredCount.setText(surveyPOJO.getCountAnswered() + "");
                    holder.tvCommentCount.setText(surveyPOJO.getCountComments() + "");
                    holder.tvSentCount.setText(surveyPOJO.getCountSent() + "");
                    holder.tvSeenCount.setText(surveyPOJO.getCountSeen() + "");

                    holder.layAttachmentCount.setVisibility(View.GONE);
                    holder.layAnsweredCount.setVisibility(View.VISIBLE);
                    holder.ivComment.setImageResource(R.drawable.comment);
                    holder.layCommentCount.setVisibility(View.VISIBLE);
                    holder.layQuestionnaire.setVisibility(View.GONE);
                    holder.laySurvey.setVisibility(View.VISIBLE);
                    holder.layJoinMeeting.setVisibility(View.GONE);
                    holder.layForward.setVisibility(View.VISIBLE);
                    holder.layVideoConference.setVisibility(View.GONE);

                    // Fills the survey result pie chart and the answered and unanswered labels
                    // inside laySurvey, which was made visible just above.
                    baseActivity.funcUtils.setupSurveyResultHomeView(surveyPOJO,
                            holder.tvAnswered, holder.tvUnnswered,
                            holder.chartSurveyContent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (contentObj.getId_questionnaire() > 0) {
            // Questionnaires reuse the comment slot to show the unanswered count with a different
            // icon, and can be resent to a list of question ids.
            try {
                QuestionnairePOJO questionnairePOJO;
                String postDataString = contentObj.getGeneric_content();
                Gson gson = new Gson();
                questionnairePOJO = gson.fromJson(postDataString, QuestionnairePOJO.class);

                // The questionnaire kind is labelled "Test" for follower lookup.
                lsFollowers = baseActivity.dataUtils.getFollowers(postDataString, "Test");
                questionnairePOJO.setFollowers(lsFollowers);

                try {
                    if (questionnairePOJO.getCollegeAccount() != null) {
                        senderId = questionnairePOJO.getCollegeAccount().getId();
                    }
                } catch (Exception e) {

                }

                // The resend text is shown here, and its tag is set below to the ids that onClick
                // passes to onClickResend.
                holder.tvResend.setVisibility(View.VISIBLE);
                holder.layNotificationInfo.setVisibility(View.VISIBLE);
                holder.layNotificationInfo1.setVisibility(View.GONE);

                 // Reset before joining, otherwise ids from the previously bound questionnaire
                 // would be appended.
                 getIds="";
                // Joins the question ids with commas and no trailing comma: ids 4, 7 and 9 give
                // "4,7,9", one id 12 gives "12", and an empty list leaves "".
                int size = questionnairePOJO.getQuestionnaire_has_questionnaire_questions().size();
                if (size != 0){
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                             if (i < size - 1) getIds += questionnairePOJO.getQuestionnaire_has_questionnaire_questions().get(i).getQuestionnaireQuestionsId() + ",";

                            if (i == size - 1) {
                                 getIds += questionnairePOJO.getQuestionnaire_has_questionnaire_questions().get(i).getQuestionnaireQuestionsId() ;
                            }
                        }

                    }
                }
                // The tag carries the ids to the tap; ViewHolder.onClick reads it back with a
                // String cast.
                holder.tvResend.setTag(getIds);



                boolean expiredStatus = false;
                // The questionnaire is expired only when now is strictly later than doe; at
                // exactly doe a questionnaire still counts as open while a survey counts as
                // expired.
                if (System.currentTimeMillis() > DialogUtils.getMSfromDate(questionnairePOJO.getDoe(), "yyyy-MM-dd HH:mm:ss")) {
                    expiredStatus = true;
                } else {
                    expiredStatus = false;
                }

                if (expiredStatus) {
                    holder.tvTitle.setText(questionnairePOJO.getName());
                    holder.tvDescription.setText(baseActivity.dataUtils.getQuestionnaireDescription(questionnairePOJO));
                    holder.tvDate.setText(DialogUtils.getDateStringFromMS(contentObj.getUpdated_at_ms(), "dd MMM yyyy HH:mm"));
                    holder.tvAnsweredCount.setText(questionnairePOJO.getCountAnswered() + "");
                    // The comment count view is reused for unanswered replies, computed as sent
                    // minus answered; for example 30 sent and 22 answered shows 8.
                    holder.tvCommentCount.setText(questionnairePOJO.getCountSent() - questionnairePOJO.getCountAnswered() + "");
                    holder.tvSentCount.setText(questionnairePOJO.getCountSent() + "");
                    holder.tvSeenCount.setText(questionnairePOJO.getCountSeen() + "");

                    holder.layAttachmentCount.setVisibility(View.GONE);
                    holder.layAnsweredCount.setVisibility(View.VISIBLE);
                    // The un_answered icon replaces the comment icon so the reused count reads as
                    // unanswered replies.
                    holder.ivComment.setImageResource(R.drawable.un_answered);
                    holder.layCommentCount.setVisibility(View.VISIBLE);
                    holder.layQuestionnaire.setVisibility(View.GONE);
                    holder.laySurvey.setVisibility(View.GONE);
                    holder.layJoinMeeting.setVisibility(View.GONE);
                    holder.layForward.setVisibility(View.VISIBLE);
                    holder.layVideoConference.setVisibility(View.GONE);

                    // The shared-preference flag is keyed per questionnaire id, for example
                    // "q_analytics_57", and defaults to false, so the stats fetch runs on every
                    // bind until something stores true under that key.
                    boolean result = baseActivity.dataUtils.getSharedPreferences().getBoolean("q_analytics_" + questionnairePOJO.getId(), false);
                    if (!result) {
                        HashMap<String, String> getData = new HashMap<>();
                        getData.put("questionnaire_id", questionnairePOJO.getId() + "");
                        // The presenter gets this adapter, the parsed questionnaire and the bound
                        // position so its result can be tied back to this row.
                        QuestionnaireStatPresenter questionnaireStatPresenter = new QuestionnaireStatPresenter();
                        questionnaireStatPresenter.init(baseActivity, this, questionnairePOJO, position);
                        questionnaireStatPresenter.fetchResult(getData);
                    }

                    // Fills the five rating labels, the understanding level and the pie chart, and
                    // passes layQuestionnaire so the helper can decide its visibility after the
                    // GONE set above.
                    baseActivity.funcUtils.setupQuestionnarieResultHomeView(baseActivity, questionnairePOJO,
                            holder.tvExcellent, holder.tvVeryGood, holder.tvGood, holder.tvAverage, holder.tvBad,
                            holder.chartContent, holder.tvUnderstandingLevel, holder.layQuestionnaire);
                } else {
                    holder.tvTitle.setText(questionnairePOJO.getName());
                    holder.tvDescription.setText(baseActivity.dataUtils.getQuestionnaireDescription(questionnairePOJO));
                    holder.tvDate.setText(DialogUtils.getDateStringFromMS(contentObj.getUpdated_at_ms(), "dd MMM yyyy HH:mm"));

                    holder.tvAnsweredCount.setText(questionnairePOJO.getCountAnswered() + "");
                    // Same unanswered calculation as the expired branch; only the results area and
                    // stats fetch are absent for an open questionnaire.
                    holder.tvCommentCount.setText(questionnairePOJO.getCountSent() - questionnairePOJO.getCountAnswered() + "");
                    holder.ivComment.setImageResource(R.drawable.un_answered);
                    holder.tvSentCount.setText(questionnairePOJO.getCountSent() + "");
                    holder.tvSeenCount.setText(questionnairePOJO.getCountSeen() + "");

                    holder.layAttachmentCount.setVisibility(View.GONE);
                    holder.layAnsweredCount.setVisibility(View.VISIBLE);
                    holder.layCommentCount.setVisibility(View.VISIBLE);
                    holder.layQuestionnaire.setVisibility(View.GONE);
                    holder.laySurvey.setVisibility(View.GONE);
                    holder.layJoinMeeting.setVisibility(View.GONE);
                    holder.layForward.setVisibility(View.VISIBLE);
                    holder.layVideoConference.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (contentObj.getId_video() > 0) {
            // The video branch parses the same JSON twice: MaterialPOJO supplies followers, sender
            // and sent count, while ListItem supplies title, description, times, id and the
            // meeting URL.
            try {
                MaterialPOJO materialPOJO;
                ListItem listItem;
                String postDataString = contentObj.getGeneric_content();
                Gson gson = new Gson();
                materialPOJO = gson.fromJson(postDataString, MaterialPOJO.class);
                listItem = gson.fromJson(postDataString, ListItem.class);

                // The video kind is labelled "VideoConference" for follower lookup.
                lsFollowers = baseActivity.dataUtils.getFollowers(postDataString, "VideoConference");
                materialPOJO.setFollowers(lsFollowers);

                try {
                    if (materialPOJO.getCollegeAccount() != null) {
                        senderId = materialPOJO.getCollegeAccount().getId();
                    }
                } catch (Exception e) {

                }

                // Video cards use the alternate info row, so the standard info row is hidden and
                // tvSentCount1 carries the sent count.
                holder.layNotificationInfo.setVisibility(View.GONE);
                holder.layNotificationInfo1.setVisibility(View.VISIBLE);
                holder.tvResend.setVisibility(View.GONE);
                // trim throws on a null title, which the outer catch turns into a logged error for
                // this card.
                holder.tvTitle.setText(listItem.getTitle().trim());
                holder.tvDate.setText(DialogUtils.getDateStringFromMS(contentObj.getUpdated_at_ms(), "dd MMM yyyy HH:mm").trim());
                holder.tvDescription.setText(listItem.getDescription());
                holder.tvSentCount1.setText(materialPOJO.getCountSent() + "");

                holder.layAttachmentCount.setVisibility(View.GONE);
                holder.layCommentCount.setVisibility(View.GONE);
                holder.layAnsweredCount.setVisibility(View.GONE);
                holder.layQuestionnaire.setVisibility(View.GONE);
                holder.layForward.setVisibility(View.GONE);
                holder.laySurvey.setVisibility(View.GONE);
                holder.layVideoConference.setVisibility(View.VISIBLE);

                // Start and end are parsed from yyyy-MM-dd HH:mm:ss and reformatted as dd MMM yyyy
                // HH:mm for display.
                long start = DialogUtils.getMSfromDate(listItem.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                long end = DialogUtils.getMSfromDate(listItem.getEndTime(), "yyyy-MM-dd HH:mm:ss");

                holder.tvStartTimeText.setText(DialogUtils.getDateStringFromMS(start, "dd MMM yyyy HH:mm"));
                holder.tvEndTimeText.setText(DialogUtils.getDateStringFromMS(end, "dd MMM yyyy HH:mm"));

                holder.layJoinMeeting.setVisibility(View.VISIBLE);

                // A second, separate parse of the end time drives the join button state; it uses
                // the device's default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // With no end time the join row stays visible but neither its text nor its
                // listener is updated in this bind.
                if (listItem.getEndTime() != null) {
                    Date endDate = null;
                    try {
                        // A parse failure leaves endDate null, so the comparison below throws and
                        // the outer catch ends the bind.
                        endDate = sdf.parse(listItem.getEndTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Date currentDate = new Date();

                    // A meeting whose end time has passed shows a completed label and gets the
                    // ViewHolder back as its listener.
                    if (currentDate.getTime() > endDate.getTime()) {
                        // disable the join button
                        holder.layJoinMeeting.setClickable(false);
                        // ViewHolder.onClick has no branch for tvJoinMeeting, so taps on a
                        // completed meeting dispatch nothing.
                        holder.tvJoinMeeting.setOnClickListener(holder);
                        holder.tvJoinMeeting.setText("Meeting Completed");
                        holder.tvJoinMeeting.setTextColor(baseActivity.getResources().getColor(R.color.dark_gray));
                    } else {
                        DialogUtils.getDateAndTimeFromMS(System.currentTimeMillis());

                        // The start timestamp is captured by the listener below, so the scheduled
                        // or joinable decision is checked again at tap time, not only at bind
                        // time.
                        long startTimeStamp = DialogUtils.getTimeStampFromDateTime(listItem.getStartTime());

                        holder.layJoinMeeting.setClickable(true);

                        // Before the start time the label reads scheduled; from the start until
                        // the end it reads join.
                        if (System.currentTimeMillis() < startTimeStamp) {
                            holder.tvJoinMeeting.setText("MEETING SCHEDULED");
                        } else holder.tvJoinMeeting.setText("JOIN MEETING");
                        holder.tvJoinMeeting.setTextColor(baseActivity.getResources().getColor(R.color.dark_purple_900));

                        // This replaces the ViewHolder's own listener on tvJoinMeeting. Until a
                        // completed meeting is bound to this holder, taps on its join text come
                        // here and not to ViewHolder.onClick.
                        holder.tvJoinMeeting.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View view) {
                                // Compares the tap time with the start captured at bind, so a card
                                // bound before the start still allows joining once the start
                                // passes.
                                if (System.currentTimeMillis() < startTimeStamp) {
                                    DialogUtils.showNotifyDialog1(baseActivity,
                                            baseActivity.getString(R.string.please) + " " + baseActivity.getString(R.string.wait),
                                            "You can join the meeting 10 mins before the start time",
                                            new DialogUtils.FuncUtilsCommunicator() {
                                                @Override
                                                public void onYesClicked(int which) {
                                                }

                                                @Override
                                                public void onNoClicked(int which) {
                                                }
                                            }, -1);
                                } else {
                                    // Throws if the item has no college account or video
                                    // conference data; the exception happens inside the click
                                    // handler, outside the bind's catch.
                                    String url = listItem.getCollegeAccount().getCollegeAccountVideoConference().getUrl();
                                    // The item's id is passed in the parameter named pos, not the
                                    // adapter position.
                                    homeCommunicator.onClickJoinMeeting(url, listItem.getId());
                                }
                            }
                        });
                    }
                }


            } catch (Exception e) {
                // The stack trace and message are logged and the card is left with whatever was
                // set before the failure.
                e.printStackTrace();
                Log.d("REDFDS", "onBindViewHolder: errrror  material " + e.getMessage());
            }
        }


        try {
            // The forward icon is shown only when the parsed sender id equals the current user's
            // id; senderId stays 0 when no sender was found.
            if (senderId == baseActivity.dataUtils.getUserID()) {
                holder.ivForward.setVisibility(View.VISIBLE);
            } else {
                holder.ivForward.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        // The followers row is filled by dataUtils from the list built in whichever branch ran,
        // and hidden when it is empty.
        if (lsFollowers.size() > 0) {
            holder.layFollowers.setVisibility(View.VISIBLE);
            baseActivity.dataUtils.setupFollowersView(baseActivity, holder.layFollowers, lsFollowers, commonUtils);
        } else {
            holder.layFollowers.setVisibility(View.GONE);
        }
    }

    /**
     * Counts the filtered list, so during a search only matching items are laid out.
     */
    @Override
    public int getItemCount() {
        return lsTGenericContentsFiltered.size();
    }

    /**
     * Callers resolving a HomeCommunicator position must use this method, since positions refer to
     * the filtered list rather than the full list.
     */
    public TGenericContent getItem(int pos) {
        return lsTGenericContentsFiltered.get(pos);
    }

    /**
     * Holds every sub-view of the shared card layout and routes taps on registered views to the
     * HomeCommunicator with the current adapter position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvResend;
        View layFollowers;
        ImageView ivForward;

        /**
         * Each lay* view is a section that binding shows or hides depending on the content kind.
         */
        View layQuestionnaire, laySurvey, layAttachmentCount, layCommentCount, laySentCount, laySentCount1, layAnsweredCount;
        PieChart chartContent;
        PieChart chartSurveyContent;
        TextView tvExcellent, tvVeryGood, tvGood, tvAnswered, tvUnnswered, tvAverage, tvBad, tvTitle, tvUnderstandingLevel, tvDate, tvDescription;
        TextView tvSentCount, tvSeenCount, tvCommentCount, tvAttachmentCount, tvAnsweredCount;
        TextView tvStartTimeText, tvEndTimeText, tvSentCount1, tvJoinMeeting;
        View laySubRoot, layChartContent, laySurveyChartContent;
        ImageView ivComment;
        View layForward;

        View layJoinMeeting;
        View layVideoConference;

        View layNotificationInfo;
        View layNotificationInfo1;

        /**
         * All views are looked up once per holder; every lookup must succeed because the holder
         * registers listeners on several of them right away.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvResend = itemView.findViewById(R.id.tvResend);
            layFollowers = itemView.findViewById(R.id.layFollowers);
            ivForward = itemView.findViewById(R.id.ivForward);
            layQuestionnaire = itemView.findViewById(R.id.layQuestionnaire);
            laySurvey = itemView.findViewById(R.id.laySurvey);
            layAttachmentCount = itemView.findViewById(R.id.layAttachmentCount);
            laySentCount1 = itemView.findViewById(R.id.laySentCount1);
            layCommentCount = itemView.findViewById(R.id.layCommentCount);
            laySentCount = itemView.findViewById(R.id.laySentCount);
            layAnsweredCount = itemView.findViewById(R.id.layAnsweredCount);
            chartContent = itemView.findViewById(R.id.chartContent);
            chartSurveyContent = itemView.findViewById(R.id.chartSurveyContent);
            tvExcellent = itemView.findViewById(R.id.tvExcellent);
            tvVeryGood = itemView.findViewById(R.id.tvVeryGood);
            tvGood = itemView.findViewById(R.id.tvGood);
            tvAnswered = itemView.findViewById(R.id.tvAnswered);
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
            laySubRoot = itemView.findViewById(R.id.laySubRoot);
            layChartContent = itemView.findViewById(R.id.layChartContent);
            laySurveyChartContent = itemView.findViewById(R.id.laySurveyChartContent);
            ivComment = itemView.findViewById(R.id.ivComment);
            layForward = itemView.findViewById(R.id.layForward);

            layJoinMeeting = itemView.findViewById(R.id.layJoinMeeting);
            tvJoinMeeting = itemView.findViewById(R.id.tvJoinMeeting);
            layVideoConference = itemView.findViewById(R.id.layVideoConference);

            layNotificationInfo = itemView.findViewById(R.id.layNotificationInfo);
            layNotificationInfo1 = itemView.findViewById(R.id.layNotificationInfo1);

            // Registers this holder on eleven views; tvJoinMeeting's listener may later be
            // replaced per bind by the video branch.
            laySubRoot.setOnClickListener(this);
            layCommentCount.setOnClickListener(this);
            layAttachmentCount.setOnClickListener(this);
            laySentCount.setOnClickListener(this);
            laySentCount1.setOnClickListener(this);
            layChartContent.setOnClickListener(this);
            layAnsweredCount.setOnClickListener(this);
            laySurveyChartContent.setOnClickListener(this);
            tvJoinMeeting.setOnClickListener(this);
            ivForward.setOnClickListener(this);
            tvResend.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Dispatches by view id, so the first matching branch wins; getAdapterPosition can be
            // RecyclerView.NO_POSITION when the holder is not bound to a position.
            if (v.getId() == laySubRoot.getId() || v.getId() == laySentCount.getId()) {
                Log.d("CVBFDGG", "onClick:  1");
                if (homeCommunicator != null) {
                    homeCommunicator.onClickEvent(getAdapterPosition());
                }
            } else if (v.getId() == laySubRoot.getId() || v.getId() == laySentCount1.getId()) {
                // laySubRoot is already matched by the first branch, so only laySentCount1 taps
                // reach onClickEventVideoSubmitted.
                Log.d("CVBFDGG", "onClick:  11");
                if (homeCommunicator != null) {
                    homeCommunicator.onClickEventVideoSubmitted(getAdapterPosition());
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
            } else if (v.getId() == ivForward.getId()) {
                Log.d("CVBFDGG", "onClick:  4");
                if (homeCommunicator != null) {
                    homeCommunicator.onClickContentForward(getAdapterPosition());
                }
            } else if (v.getId() == layAttachmentCount.getId()) {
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
            }else if (v.getId() == tvResend.getId()) {
                // The tag is the comma-joined id string stored during the questionnaire bind.
                Log.d("CVBFDGG", "onClick:  8");
                if (homeCommunicator != null) {
                    homeCommunicator.onClickResend(getAdapterPosition(), (String) tvResend.getTag());
                }
            }
        }
    }

    /**
     * Callback surface for the screen hosting the list; every method taking a position receives an
     * index into the filtered list.
     */
    public interface HomeCommunicator {
        /**
         * Called for taps on the card body or the sent-count section.
         */
        void onClickEvent(int pos);

        /**
         * Called for taps on the video card's alternate sent-count section.
         */
        void onClickEventVideoSubmitted(int pos);

        /**
         * Called for taps on the comment-count section, which on questionnaire cards shows the
         * unanswered count.
         */
        void onClickEvent1(int pos);

        /**
         * Called for taps on the forward icon, which is visible only on the current user's own
         * items.
         */
        void onClickContentForward(int pos);

        /**
         * Receives the meeting URL and the content item's id, and is only called once the start
         * time has passed.
         */
        void onClickJoinMeeting(String url, int pos);

        void onClickAttachment(int pos);

        void onClickQuesionnaireDetails(int pos);

        void onClickAnsweredCount(int pos);

        /**
         * Receives the adapter position and the comma-joined question id string, such as "4,7,9".
         */
        void onClickResend(int pos,String ids);

        /**
         * Called for taps on the survey chart section, shown only for expired surveys.
         */
        void onClickSurveyDetails(int pos);

    }
}
