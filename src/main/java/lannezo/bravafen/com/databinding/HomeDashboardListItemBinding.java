/*
 * Binds the home_dashboard_list_item layout to one object that keeps a typed, final reference to
 * each of its named views, so callers can reach them through fields instead of repeated lookups.
 * Control runs from either inflate overload into LayoutInflater, which builds the tree; the result
 * is attached to the parent only when asked, and the root is then handed to bind. bind looks up
 * every ID and passes the views to the private constructor. bind can also be used alone on a tree
 * built elsewhere, as long as its root is a RelativeLayout and every ID is present. An instance is
 * built only after all lookups succeed; otherwise bind throws.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.github.mikephil.charting.charts.PieChart;
import com.github.pavlospt.CircleView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, so code written against that interface can call getRoot without knowing
 * the concrete layout. All view fields are public and final. They are set once in the constructor
 * and never reassigned, so a reference read early stays valid for as long as the binding lives.
 */
public final class HomeDashboardListItemBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, so callers reach the top of the tree only through getRoot. It
   * is the exact view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both chart fields use the MPAndroidChart PieChart class. That view type must match the layout
   * element, or bind fails with a ClassCastException.
   */
  @NonNull
  public final PieChart chartContent;

  @NonNull
  public final PieChart chartSurveyContent;

  /**
   * A CircleView from the pavlospt library. It is declared by its own class, so the layout must
   * use that class here, not a plain View.
   */
  @NonNull
  public final CircleView cvMoreFollower;

  @NonNull
  public final ImageView ivAnswered;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivComment;

  /**
   * The three follower images are separate views with separate IDs. Each is checked on its own in
   * bind, so the layout must contain all three even if fewer are shown.
   */
  @NonNull
  public final CircleImageView ivFollower1;

  @NonNull
  public final CircleImageView ivFollower2;

  @NonNull
  public final CircleImageView ivFollower3;

  /**
   * ivForward and ivForward1, like ivSent and ivSent1, are distinct views resolved from distinct
   * IDs. The numeric suffix is part of the ID name and does not index anything.
   */
  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final AppCompatImageView ivForward1;

  @NonNull
  public final ImageView ivSeen;

  @NonNull
  public final AppCompatImageView ivSent;

  @NonNull
  public final AppCompatImageView ivSent1;

  @NonNull
  public final AppCompatImageView ivUnAnswered;

  /**
   * The layout containers are split between RelativeLayout and LinearLayout to match the layout
   * file element by element. For example, layForward is a RelativeLayout while layForward1 is a
   * LinearLayout. Changing an element's type in the layout without changing the field here makes
   * bind throw ClassCastException at that lookup.
   */
  @NonNull
  public final RelativeLayout layAnsweredCount;

  @NonNull
  public final RelativeLayout layAttachmentCount;

  @NonNull
  public final LinearLayout layChartContent;

  @NonNull
  public final RelativeLayout layCommentCount;

  @NonNull
  public final LinearLayout layFollowers;

  @NonNull
  public final RelativeLayout layForward;

  @NonNull
  public final LinearLayout layForward1;

  @NonNull
  public final RelativeLayout layJoinMeeting;

  @NonNull
  public final LinearLayout layNotificationInfo;

  @NonNull
  public final LinearLayout layNotificationInfo1;

  @NonNull
  public final LinearLayout layQuestionnaire;

  @NonNull
  public final RelativeLayout layQuestionnaireChartResult;

  @NonNull
  public final RelativeLayout laySeenCount;

  @NonNull
  public final RelativeLayout laySentCount;

  @NonNull
  public final RelativeLayout laySentCount1;

  @NonNull
  public final LinearLayout laySubRoot;

  @NonNull
  public final LinearLayout laySurvey;

  @NonNull
  public final LinearLayout laySurveyChartContent;

  @NonNull
  public final RelativeLayout layUnAnsweredCount;

  @NonNull
  public final LinearLayout layVideoConference;

  /**
   * Named from the IDs layout_afterpeerTopeer and layout_peerTopeer, with the underscore dropped
   * and the next letter capitalised. The three ll fields below follow the same rule.
   */
  @NonNull
  public final LinearLayout layoutAfterpeerTopeer;

  @NonNull
  public final LinearLayout layoutPeerTopeer;

  @NonNull
  public final LinearLayout llChalTimerButton;

  @NonNull
  public final LinearLayout llChalType;

  @NonNull
  public final LinearLayout llStartEndTime;

  /**
   * Every text field is typed AppCompatTextView. A plain TextView in the layout at any of these
   * IDs would fail the typed assignment in bind.
   */
  @NonNull
  public final AppCompatTextView tvAnswered;

  @NonNull
  public final AppCompatTextView tvAnsweredCount;

  @NonNull
  public final AppCompatTextView tvAttachmentCount;

  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvBad;

  @NonNull
  public final AppCompatTextView tvBtnChalActions;

  @NonNull
  public final AppCompatTextView tvButtonAddReleaseResult;

  @NonNull
  public final AppCompatTextView tvButtonEditReleaseResult;

  @NonNull
  public final AppCompatTextView tvButtonEditTest;

  @NonNull
  public final AppCompatTextView tvButtonViewFeedback;

  @NonNull
  public final AppCompatTextView tvButtonViewResult;

  @NonNull
  public final AppCompatTextView tvChalCount;

  @NonNull
  public final AppCompatTextView tvChalHint;

  @NonNull
  public final AppCompatTextView tvChalTimer;

  @NonNull
  public final AppCompatTextView tvChalType;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEnablePeer;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvEndTimeText;

  @NonNull
  public final AppCompatTextView tvEvaluate;

  @NonNull
  public final AppCompatTextView tvExcellent;

  @NonNull
  public final AppCompatTextView tvGood;

  @NonNull
  public final AppCompatTextView tvJoinMeeting;

  @NonNull
  public final AppCompatTextView tvReleaseResults;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final AppCompatTextView tvSeenCount;

  @NonNull
  public final AppCompatTextView tvSentCount;

  @NonNull
  public final AppCompatTextView tvSentCount1;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStartTimeText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnAnsweredCount;

  @NonNull
  public final AppCompatTextView tvUnderstandingLevel;

  /**
   * The spelling tvUnnswered matches the ID R.id.tvUnnswered exactly. Renaming the field alone
   * does not change the ID it is bound to.
   */
  @NonNull
  public final AppCompatTextView tvUnnswered;

  @NonNull
  public final AppCompatTextView tvVeryGood;

  @NonNull
  public final AppCompatTextView txtStartEndDate;

  /**
   * These seven are typed as plain View. Any view class at these IDs satisfies bind, and callers
   * get only the View API without casting.
   */
  @NonNull
  public final View vAnswered;

  @NonNull
  public final View vAverage;

  @NonNull
  public final View vBad;

  @NonNull
  public final View vExcellent;

  @NonNull
  public final View vGood;

  @NonNull
  public final View vUnnswered;

  @NonNull
  public final View vVeryGood;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. Many
   * parameters share a type; for example, there are more than forty AppCompatTextView parameters
   * in a row. Swapping two of them in the call from bind would still compile but would wire a
   * field to the wrong view, so the argument order there must follow this parameter list.
   */
  private HomeDashboardListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PieChart chartContent, @NonNull PieChart chartSurveyContent,
      @NonNull CircleView cvMoreFollower, @NonNull ImageView ivAnswered,
      @NonNull ImageView ivAttachment, @NonNull ImageView ivComment,
      @NonNull CircleImageView ivFollower1, @NonNull CircleImageView ivFollower2,
      @NonNull CircleImageView ivFollower3, @NonNull AppCompatImageView ivForward,
      @NonNull AppCompatImageView ivForward1, @NonNull ImageView ivSeen,
      @NonNull AppCompatImageView ivSent, @NonNull AppCompatImageView ivSent1,
      @NonNull AppCompatImageView ivUnAnswered, @NonNull RelativeLayout layAnsweredCount,
      @NonNull RelativeLayout layAttachmentCount, @NonNull LinearLayout layChartContent,
      @NonNull RelativeLayout layCommentCount, @NonNull LinearLayout layFollowers,
      @NonNull RelativeLayout layForward, @NonNull LinearLayout layForward1,
      @NonNull RelativeLayout layJoinMeeting, @NonNull LinearLayout layNotificationInfo,
      @NonNull LinearLayout layNotificationInfo1, @NonNull LinearLayout layQuestionnaire,
      @NonNull RelativeLayout layQuestionnaireChartResult, @NonNull RelativeLayout laySeenCount,
      @NonNull RelativeLayout laySentCount, @NonNull RelativeLayout laySentCount1,
      @NonNull LinearLayout laySubRoot, @NonNull LinearLayout laySurvey,
      @NonNull LinearLayout laySurveyChartContent, @NonNull RelativeLayout layUnAnsweredCount,
      @NonNull LinearLayout layVideoConference, @NonNull LinearLayout layoutAfterpeerTopeer,
      @NonNull LinearLayout layoutPeerTopeer, @NonNull LinearLayout llChalTimerButton,
      @NonNull LinearLayout llChalType, @NonNull LinearLayout llStartEndTime,
      @NonNull AppCompatTextView tvAnswered, @NonNull AppCompatTextView tvAnsweredCount,
      @NonNull AppCompatTextView tvAttachmentCount, @NonNull AppCompatTextView tvAverage,
      @NonNull AppCompatTextView tvBad, @NonNull AppCompatTextView tvBtnChalActions,
      @NonNull AppCompatTextView tvButtonAddReleaseResult,
      @NonNull AppCompatTextView tvButtonEditReleaseResult,
      @NonNull AppCompatTextView tvButtonEditTest,
      @NonNull AppCompatTextView tvButtonViewFeedback,
      @NonNull AppCompatTextView tvButtonViewResult, @NonNull AppCompatTextView tvChalCount,
      @NonNull AppCompatTextView tvChalHint, @NonNull AppCompatTextView tvChalTimer,
      @NonNull AppCompatTextView tvChalType, @NonNull AppCompatTextView tvCommentCount,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvEnablePeer, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvEndTimeText, @NonNull AppCompatTextView tvEvaluate,
      @NonNull AppCompatTextView tvExcellent, @NonNull AppCompatTextView tvGood,
      @NonNull AppCompatTextView tvJoinMeeting, @NonNull AppCompatTextView tvReleaseResults,
      @NonNull AppCompatTextView tvResend, @NonNull AppCompatTextView tvSeenCount,
      @NonNull AppCompatTextView tvSentCount, @NonNull AppCompatTextView tvSentCount1,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvStartTimeText,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUnAnsweredCount,
      @NonNull AppCompatTextView tvUnderstandingLevel, @NonNull AppCompatTextView tvUnnswered,
      @NonNull AppCompatTextView tvVeryGood, @NonNull AppCompatTextView txtStartEndDate,
      @NonNull View vAnswered, @NonNull View vAverage, @NonNull View vBad, @NonNull View vExcellent,
      @NonNull View vGood, @NonNull View vUnnswered, @NonNull View vVeryGood) {
    // No null checks are made here. The @NonNull annotations are not enforced at run time; the
    // fields are non-null only because bind rejects a missing view before it calls this
    // constructor.
    this.rootView = rootView;
    this.chartContent = chartContent;
    this.chartSurveyContent = chartSurveyContent;
    this.cvMoreFollower = cvMoreFollower;
    this.ivAnswered = ivAnswered;
    this.ivAttachment = ivAttachment;
    this.ivComment = ivComment;
    this.ivFollower1 = ivFollower1;
    this.ivFollower2 = ivFollower2;
    this.ivFollower3 = ivFollower3;
    this.ivForward = ivForward;
    this.ivForward1 = ivForward1;
    this.ivSeen = ivSeen;
    this.ivSent = ivSent;
    this.ivSent1 = ivSent1;
    this.ivUnAnswered = ivUnAnswered;
    this.layAnsweredCount = layAnsweredCount;
    this.layAttachmentCount = layAttachmentCount;
    this.layChartContent = layChartContent;
    this.layCommentCount = layCommentCount;
    this.layFollowers = layFollowers;
    this.layForward = layForward;
    this.layForward1 = layForward1;
    this.layJoinMeeting = layJoinMeeting;
    this.layNotificationInfo = layNotificationInfo;
    this.layNotificationInfo1 = layNotificationInfo1;
    this.layQuestionnaire = layQuestionnaire;
    this.layQuestionnaireChartResult = layQuestionnaireChartResult;
    this.laySeenCount = laySeenCount;
    this.laySentCount = laySentCount;
    this.laySentCount1 = laySentCount1;
    this.laySubRoot = laySubRoot;
    this.laySurvey = laySurvey;
    this.laySurveyChartContent = laySurveyChartContent;
    this.layUnAnsweredCount = layUnAnsweredCount;
    this.layVideoConference = layVideoConference;
    this.layoutAfterpeerTopeer = layoutAfterpeerTopeer;
    this.layoutPeerTopeer = layoutPeerTopeer;
    this.llChalTimerButton = llChalTimerButton;
    this.llChalType = llChalType;
    this.llStartEndTime = llStartEndTime;
    this.tvAnswered = tvAnswered;
    this.tvAnsweredCount = tvAnsweredCount;
    this.tvAttachmentCount = tvAttachmentCount;
    this.tvAverage = tvAverage;
    this.tvBad = tvBad;
    this.tvBtnChalActions = tvBtnChalActions;
    this.tvButtonAddReleaseResult = tvButtonAddReleaseResult;
    this.tvButtonEditReleaseResult = tvButtonEditReleaseResult;
    this.tvButtonEditTest = tvButtonEditTest;
    this.tvButtonViewFeedback = tvButtonViewFeedback;
    this.tvButtonViewResult = tvButtonViewResult;
    this.tvChalCount = tvChalCount;
    this.tvChalHint = tvChalHint;
    this.tvChalTimer = tvChalTimer;
    this.tvChalType = tvChalType;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvEnablePeer = tvEnablePeer;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeText = tvEndTimeText;
    this.tvEvaluate = tvEvaluate;
    this.tvExcellent = tvExcellent;
    this.tvGood = tvGood;
    this.tvJoinMeeting = tvJoinMeeting;
    this.tvReleaseResults = tvReleaseResults;
    this.tvResend = tvResend;
    this.tvSeenCount = tvSeenCount;
    this.tvSentCount = tvSentCount;
    this.tvSentCount1 = tvSentCount1;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeText = tvStartTimeText;
    this.tvTitle = tvTitle;
    this.tvUnAnsweredCount = tvUnAnsweredCount;
    this.tvUnderstandingLevel = tvUnderstandingLevel;
    this.tvUnnswered = tvUnnswered;
    this.tvVeryGood = tvVeryGood;
    this.txtStartEndDate = txtStartEndDate;
    this.vAnswered = vAnswered;
    this.vAverage = vAverage;
    this.vBad = vBad;
    this.vExcellent = vExcellent;
    this.vGood = vGood;
    this.vUnnswered = vUnnswered;
    this.vVeryGood = vVeryGood;
  }

  /**
   * Narrows the return type from View to RelativeLayout, which is allowed because Java return
   * types are covariant. Callers get layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call, not a copy, so changes made through it affect
    // the displayed tree.
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent to build layout parameters for, so
   * the root element's layout_width, layout_height and margin attributes are dropped. The caller
   * or a later container must supply layout parameters.
   */
  @NonNull
  public static HomeDashboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The attach branch in the three-argument overload is
    // then skipped, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent; with a null parent, the addView call
   * throws NullPointerException. With false, the parent is used only to shape the root's layout
   * parameters.
   */
  @NonNull
  public static HomeDashboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the root of the inflated layout itself. With
    // true, LayoutInflater would return the parent, and bind would search and cast the wrong view.
    // The parent is still passed so the root's layout_width and layout_height are turned into
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.home_dashboard_list_item, parent, false);
    // Attaching is done here by hand, after inflation, which keeps the returned root the same
    // whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root is the RelativeLayout that bind casts. If the layout's top element changed
    // type, this call would throw ClassCastException after all ID lookups succeed.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById, so views nested at any depth are
   * found. IDs that belong to other layouts are not found. The cast at the end requires rootView
   * itself to be a RelativeLayout, even when every child lookup succeeds.
   */
  @NonNull
  public static HomeDashboardListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A labeled block used as a jump target. Any break skips the return at the end and falls
    // through to the error code after the block. At that point id still holds the ID of the view
    // that could not be found.
    missingId: {
      // id is assigned before each lookup rather than after. That way a break always leaves it
      // pointing at the view that failed, not the one before it.
      id = R.id.chartContent;
      // findViewById is generic, so the cast to PieChart happens on assignment. A view of another
      // class at this ID throws ClassCastException here rather than taking the missing-view path.
      PieChart chartContent = rootView.findViewById(id);
      if (chartContent == null) {
        break missingId;
      }

      id = R.id.chartSurveyContent;
      PieChart chartSurveyContent = rootView.findViewById(id);
      if (chartSurveyContent == null) {
        break missingId;
      }

      id = R.id.cvMoreFollower;
      CircleView cvMoreFollower = rootView.findViewById(id);
      if (cvMoreFollower == null) {
        break missingId;
      }

      id = R.id.ivAnswered;
      ImageView ivAnswered = rootView.findViewById(id);
      if (ivAnswered == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      ImageView ivAttachment = rootView.findViewById(id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivFollower1;
      CircleImageView ivFollower1 = rootView.findViewById(id);
      if (ivFollower1 == null) {
        break missingId;
      }

      id = R.id.ivFollower2;
      CircleImageView ivFollower2 = rootView.findViewById(id);
      if (ivFollower2 == null) {
        break missingId;
      }

      id = R.id.ivFollower3;
      CircleImageView ivFollower3 = rootView.findViewById(id);
      if (ivFollower3 == null) {
        break missingId;
      }

      id = R.id.ivForward;
      AppCompatImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivForward1;
      AppCompatImageView ivForward1 = rootView.findViewById(id);
      if (ivForward1 == null) {
        break missingId;
      }

      id = R.id.ivSeen;
      ImageView ivSeen = rootView.findViewById(id);
      if (ivSeen == null) {
        break missingId;
      }

      id = R.id.ivSent;
      AppCompatImageView ivSent = rootView.findViewById(id);
      if (ivSent == null) {
        break missingId;
      }

      id = R.id.ivSent1;
      AppCompatImageView ivSent1 = rootView.findViewById(id);
      if (ivSent1 == null) {
        break missingId;
      }

      id = R.id.ivUnAnswered;
      AppCompatImageView ivUnAnswered = rootView.findViewById(id);
      if (ivUnAnswered == null) {
        break missingId;
      }

      id = R.id.layAnsweredCount;
      RelativeLayout layAnsweredCount = rootView.findViewById(id);
      if (layAnsweredCount == null) {
        break missingId;
      }

      id = R.id.layAttachmentCount;
      RelativeLayout layAttachmentCount = rootView.findViewById(id);
      if (layAttachmentCount == null) {
        break missingId;
      }

      id = R.id.layChartContent;
      LinearLayout layChartContent = rootView.findViewById(id);
      if (layChartContent == null) {
        break missingId;
      }

      id = R.id.layCommentCount;
      RelativeLayout layCommentCount = rootView.findViewById(id);
      if (layCommentCount == null) {
        break missingId;
      }

      // Worked case: if a layout lacked layFollowers, the nineteen lookups from chartContent
      // through layCommentCount would succeed. id would then be set to R.id.layFollowers, this
      // lookup would return null, and the break would send control to the error path with that ID.
      id = R.id.layFollowers;
      LinearLayout layFollowers = rootView.findViewById(id);
      if (layFollowers == null) {
        break missingId;
      }

      id = R.id.layForward;
      RelativeLayout layForward = rootView.findViewById(id);
      if (layForward == null) {
        break missingId;
      }

      id = R.id.layForward1;
      LinearLayout layForward1 = rootView.findViewById(id);
      if (layForward1 == null) {
        break missingId;
      }

      id = R.id.layJoinMeeting;
      RelativeLayout layJoinMeeting = rootView.findViewById(id);
      if (layJoinMeeting == null) {
        break missingId;
      }

      id = R.id.layNotificationInfo;
      LinearLayout layNotificationInfo = rootView.findViewById(id);
      if (layNotificationInfo == null) {
        break missingId;
      }

      id = R.id.layNotificationInfo1;
      LinearLayout layNotificationInfo1 = rootView.findViewById(id);
      if (layNotificationInfo1 == null) {
        break missingId;
      }

      id = R.id.layQuestionnaire;
      LinearLayout layQuestionnaire = rootView.findViewById(id);
      if (layQuestionnaire == null) {
        break missingId;
      }

      id = R.id.layQuestionnaireChartResult;
      RelativeLayout layQuestionnaireChartResult = rootView.findViewById(id);
      if (layQuestionnaireChartResult == null) {
        break missingId;
      }

      id = R.id.laySeenCount;
      RelativeLayout laySeenCount = rootView.findViewById(id);
      if (laySeenCount == null) {
        break missingId;
      }

      id = R.id.laySentCount;
      RelativeLayout laySentCount = rootView.findViewById(id);
      if (laySentCount == null) {
        break missingId;
      }

      id = R.id.laySentCount1;
      RelativeLayout laySentCount1 = rootView.findViewById(id);
      if (laySentCount1 == null) {
        break missingId;
      }

      id = R.id.laySubRoot;
      LinearLayout laySubRoot = rootView.findViewById(id);
      if (laySubRoot == null) {
        break missingId;
      }

      id = R.id.laySurvey;
      LinearLayout laySurvey = rootView.findViewById(id);
      if (laySurvey == null) {
        break missingId;
      }

      id = R.id.laySurveyChartContent;
      LinearLayout laySurveyChartContent = rootView.findViewById(id);
      if (laySurveyChartContent == null) {
        break missingId;
      }

      id = R.id.layUnAnsweredCount;
      RelativeLayout layUnAnsweredCount = rootView.findViewById(id);
      if (layUnAnsweredCount == null) {
        break missingId;
      }

      id = R.id.layVideoConference;
      LinearLayout layVideoConference = rootView.findViewById(id);
      if (layVideoConference == null) {
        break missingId;
      }

      // The ID keeps its underscore form, layout_afterpeerTopeer, while the local and field use
      // the camel-case name. Both must be changed together if the ID is renamed in the layout.
      id = R.id.layout_afterpeerTopeer;
      LinearLayout layoutAfterpeerTopeer = rootView.findViewById(id);
      if (layoutAfterpeerTopeer == null) {
        break missingId;
      }

      id = R.id.layout_peerTopeer;
      LinearLayout layoutPeerTopeer = rootView.findViewById(id);
      if (layoutPeerTopeer == null) {
        break missingId;
      }

      // The IDs ll_chal_timer_button and ll_chal_type map to llChalTimerButton and llChalType by
      // dropping underscores and capitalising each following letter.
      id = R.id.ll_chal_timer_button;
      LinearLayout llChalTimerButton = rootView.findViewById(id);
      if (llChalTimerButton == null) {
        break missingId;
      }

      id = R.id.ll_chal_type;
      LinearLayout llChalType = rootView.findViewById(id);
      if (llChalType == null) {
        break missingId;
      }

      // The ID ll_StartEndTime keeps its capital S after the underscore, and the field name
      // llStartEndTime results from the same mapping.
      id = R.id.ll_StartEndTime;
      LinearLayout llStartEndTime = rootView.findViewById(id);
      if (llStartEndTime == null) {
        break missingId;
      }

      id = R.id.tvAnswered;
      AppCompatTextView tvAnswered = rootView.findViewById(id);
      if (tvAnswered == null) {
        break missingId;
      }

      id = R.id.tvAnsweredCount;
      AppCompatTextView tvAnsweredCount = rootView.findViewById(id);
      if (tvAnsweredCount == null) {
        break missingId;
      }

      id = R.id.tvAttachmentCount;
      AppCompatTextView tvAttachmentCount = rootView.findViewById(id);
      if (tvAttachmentCount == null) {
        break missingId;
      }

      id = R.id.tvAverage;
      AppCompatTextView tvAverage = rootView.findViewById(id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tvBad;
      AppCompatTextView tvBad = rootView.findViewById(id);
      if (tvBad == null) {
        break missingId;
      }

      // The ID is snake case, tv_btn_chal_actions, while neighbouring IDs such as
      // tvButtonViewResult are camel case. The lookup must use the exact ID constant, whichever
      // style it has.
      id = R.id.tv_btn_chal_actions;
      AppCompatTextView tvBtnChalActions = rootView.findViewById(id);
      if (tvBtnChalActions == null) {
        break missingId;
      }

      id = R.id.tvButtonAddReleaseResult;
      AppCompatTextView tvButtonAddReleaseResult = rootView.findViewById(id);
      if (tvButtonAddReleaseResult == null) {
        break missingId;
      }

      id = R.id.tvButtonEditReleaseResult;
      AppCompatTextView tvButtonEditReleaseResult = rootView.findViewById(id);
      if (tvButtonEditReleaseResult == null) {
        break missingId;
      }

      id = R.id.tvButtonEditTest;
      AppCompatTextView tvButtonEditTest = rootView.findViewById(id);
      if (tvButtonEditTest == null) {
        break missingId;
      }

      id = R.id.tvButtonViewFeedback;
      AppCompatTextView tvButtonViewFeedback = rootView.findViewById(id);
      if (tvButtonViewFeedback == null) {
        break missingId;
      }

      id = R.id.tvButtonViewResult;
      AppCompatTextView tvButtonViewResult = rootView.findViewById(id);
      if (tvButtonViewResult == null) {
        break missingId;
      }

      // Four IDs in a row use the tv_chal_ prefix. Their fields tvChalCount, tvChalHint,
      // tvChalTimer and tvChalType come from the same underscore-to-camel-case mapping.
      id = R.id.tv_chal_count;
      AppCompatTextView tvChalCount = rootView.findViewById(id);
      if (tvChalCount == null) {
        break missingId;
      }

      id = R.id.tv_chal_hint;
      AppCompatTextView tvChalHint = rootView.findViewById(id);
      if (tvChalHint == null) {
        break missingId;
      }

      id = R.id.tv_chal_timer;
      AppCompatTextView tvChalTimer = rootView.findViewById(id);
      if (tvChalTimer == null) {
        break missingId;
      }

      id = R.id.tv_chal_type;
      AppCompatTextView tvChalType = rootView.findViewById(id);
      if (tvChalType == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      AppCompatTextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEnablePeer;
      AppCompatTextView tvEnablePeer = rootView.findViewById(id);
      if (tvEnablePeer == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeText;
      AppCompatTextView tvEndTimeText = rootView.findViewById(id);
      if (tvEndTimeText == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      AppCompatTextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvExcellent;
      AppCompatTextView tvExcellent = rootView.findViewById(id);
      if (tvExcellent == null) {
        break missingId;
      }

      id = R.id.tvGood;
      AppCompatTextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tvJoinMeeting;
      AppCompatTextView tvJoinMeeting = rootView.findViewById(id);
      if (tvJoinMeeting == null) {
        break missingId;
      }

      id = R.id.tvReleaseResults;
      AppCompatTextView tvReleaseResults = rootView.findViewById(id);
      if (tvReleaseResults == null) {
        break missingId;
      }

      id = R.id.tvResend;
      AppCompatTextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvSeenCount;
      AppCompatTextView tvSeenCount = rootView.findViewById(id);
      if (tvSeenCount == null) {
        break missingId;
      }

      id = R.id.tvSentCount;
      AppCompatTextView tvSentCount = rootView.findViewById(id);
      if (tvSentCount == null) {
        break missingId;
      }

      id = R.id.tvSentCount1;
      AppCompatTextView tvSentCount1 = rootView.findViewById(id);
      if (tvSentCount1 == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeText;
      AppCompatTextView tvStartTimeText = rootView.findViewById(id);
      if (tvStartTimeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnAnsweredCount;
      AppCompatTextView tvUnAnsweredCount = rootView.findViewById(id);
      if (tvUnAnsweredCount == null) {
        break missingId;
      }

      id = R.id.tvUnderstandingLevel;
      AppCompatTextView tvUnderstandingLevel = rootView.findViewById(id);
      if (tvUnderstandingLevel == null) {
        break missingId;
      }

      // Looked up by the ID spelled tvUnnswered, matching the field. A layout ID spelled any other
      // way would not be found and would end in the missing-view exception.
      id = R.id.tvUnnswered;
      AppCompatTextView tvUnnswered = rootView.findViewById(id);
      if (tvUnnswered == null) {
        break missingId;
      }

      id = R.id.tvVeryGood;
      AppCompatTextView tvVeryGood = rootView.findViewById(id);
      if (tvVeryGood == null) {
        break missingId;
      }

      id = R.id.txtStartEndDate;
      AppCompatTextView txtStartEndDate = rootView.findViewById(id);
      if (txtStartEndDate == null) {
        break missingId;
      }

      // From here to the end, lookups assign to plain View. Only the null check can fail at these
      // IDs; a type mismatch cannot occur.
      id = R.id.vAnswered;
      View vAnswered = rootView.findViewById(id);
      if (vAnswered == null) {
        break missingId;
      }

      id = R.id.vAverage;
      View vAverage = rootView.findViewById(id);
      if (vAverage == null) {
        break missingId;
      }

      id = R.id.vBad;
      View vBad = rootView.findViewById(id);
      if (vBad == null) {
        break missingId;
      }

      id = R.id.vExcellent;
      View vExcellent = rootView.findViewById(id);
      if (vExcellent == null) {
        break missingId;
      }

      id = R.id.vGood;
      View vGood = rootView.findViewById(id);
      if (vGood == null) {
        break missingId;
      }

      id = R.id.vUnnswered;
      View vUnnswered = rootView.findViewById(id);
      if (vUnnswered == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every ID was found and every typed assignment
      // succeeded.
      id = R.id.vVeryGood;
      View vVeryGood = rootView.findViewById(id);
      if (vVeryGood == null) {
        break missingId;
      }

      // The only place rootView is cast. The arguments must follow the constructor's parameter
      // order one for one, because a misordered pair of views with the same type would compile
      // unnoticed.
      return new HomeDashboardListItemBinding((RelativeLayout) rootView, chartContent,
          chartSurveyContent, cvMoreFollower, ivAnswered, ivAttachment, ivComment, ivFollower1,
          ivFollower2, ivFollower3, ivForward, ivForward1, ivSeen, ivSent, ivSent1, ivUnAnswered,
          layAnsweredCount, layAttachmentCount, layChartContent, layCommentCount, layFollowers,
          layForward, layForward1, layJoinMeeting, layNotificationInfo, layNotificationInfo1,
          layQuestionnaire, layQuestionnaireChartResult, laySeenCount, laySentCount, laySentCount1,
          laySubRoot, laySurvey, laySurveyChartContent, layUnAnsweredCount, layVideoConference,
          layoutAfterpeerTopeer, layoutPeerTopeer, llChalTimerButton, llChalType, llStartEndTime,
          tvAnswered, tvAnsweredCount, tvAttachmentCount, tvAverage, tvBad, tvBtnChalActions,
          tvButtonAddReleaseResult, tvButtonEditReleaseResult, tvButtonEditTest,
          tvButtonViewFeedback, tvButtonViewResult, tvChalCount, tvChalHint, tvChalTimer,
          tvChalType, tvCommentCount, tvDate, tvDescription, tvEnablePeer, tvEndTime,
          tvEndTimeText, tvEvaluate, tvExcellent, tvGood, tvJoinMeeting, tvReleaseResults,
          tvResend, tvSeenCount, tvSentCount, tvSentCount1, tvStartTime, tvStartTimeText, tvTitle,
          tvUnAnsweredCount, tvUnderstandingLevel, tvUnnswered, tvVeryGood, txtStartEndDate,
          vAnswered, vAverage, vBad, vExcellent, vGood, vUnnswered, vVeryGood);
    }
    // Reached only through a break, so id is the ID that returned null. getResourceName returns
    // the name in the form package:id/entry; for example, a missing layFollowers reports its own
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object. The
    // message ends with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
