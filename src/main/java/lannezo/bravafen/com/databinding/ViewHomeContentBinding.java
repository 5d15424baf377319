/*
 * Gives typed, non-null access to the views of the view_home_content layout so callers avoid
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up each required id in a fixed order and stops at the first one that is absent; if all are
 * found, it passes them to the private constructor, which stores them in final fields. A failed
 * lookup ends in a NullPointerException naming the missing resource instead of a partly filled
 * object. The layout's root must be a RelativeLayout, since bind casts it to that type, and
 * getRoot hands that same root back.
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
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.github.mikephil.charting.charts.PieChart;
import com.github.pavlospt.CircleView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.telnodor.faculty_app.utils.ui.TextViewBold;
import in.telnodor.faculty_app.utils.ui.TextViewMedium;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;
import in.telnodor.faculty_app.utils.ui.TextViewSemiBoldRaleway;

/**
 * An instance exists only when every view listed below was found, so no field needs a null check
 * after construction. The references are fixed for the life of the object and point into one
 * inflated view tree, so a second inflate call yields a separate tree with its own binding.
 */
public final class ViewHomeContentBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the root to that class; the
   * ViewBinding contract exposes it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both charts are PieChart views from the MPAndroidChart library; this class only stores them,
   * so data, colors and legends are left to the code that uses the binding.
   */
  @NonNull
  public final PieChart chartContent;

  @NonNull
  public final PieChart chartSurveyContent;

  /**
   * CircleView comes from an external library; this class only stores the reference and does no
   * setup of its own.
   */
  @NonNull
  public final CircleView cvMoreFollower;

  /**
   * The ImageView fields use the plain android.widget.ImageView type, so the layout may use
   * ImageView or any subclass of it under these ids and the lookup still passes.
   */
  @NonNull
  public final ImageView ivAnswered;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivComment;

  /**
   * The three CircleImageView fields hold the views found under ivFollower1 to ivFollower3. Like
   * all fields here they are public final, so callers can change the views' content but cannot
   * swap the reference.
   */
  @NonNull
  public final CircleImageView ivFollower1;

  @NonNull
  public final CircleImageView ivFollower2;

  @NonNull
  public final CircleImageView ivFollower3;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivForward1;

  @NonNull
  public final ImageView ivSeen;

  @NonNull
  public final ImageView ivSent;

  @NonNull
  public final ImageView ivSent1;

  @NonNull
  public final ImageView ivUnAnswered;

  /**
   * Container fields are typed as RelativeLayout or LinearLayout to match the layout. If a
   * container's class changes in the XML but its type here does not, the implicit cast on the
   * findViewById result in bind fails with a ClassCastException.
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
  public final RelativeLayout layForward1;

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

  /**
   * laySubRoot is always a different view from rootView: the root is cast to RelativeLayout, while
   * this lookup must yield a LinearLayout.
   */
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
   * This field and the next come from ids written with underscores, layout_afterpeerTopeer and
   * layout_peerTopeer, so a search for the field name will not find the id in the XML.
   */
  @NonNull
  public final LinearLayout layoutAfterpeerTopeer;

  @NonNull
  public final LinearLayout layoutPeerTopeer;

  @NonNull
  public final LinearLayout llStartEndTime;

  /**
   * The text fields use classes from in.telnodor.faculty_app.utils.ui. The declared class for each
   * must equal, or be a superclass of, the class the layout uses for that id, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextViewRegular tvAnswered;

  @NonNull
  public final TextViewRegular tvAnsweredCount;

  @NonNull
  public final TextViewRegular tvAttachmentCount;

  @NonNull
  public final TextViewRegular tvAverage;

  @NonNull
  public final TextViewRegular tvBad;

  @NonNull
  public final TextViewMedium tvButtonAddReleaseResult;

  @NonNull
  public final TextViewMedium tvButtonEditReleaseResult;

  /**
   * tvButtonEditTest and tvResend are the only fields of class TextViewSemiBoldRaleway; the other
   * tvButton fields use TextViewMedium, so code that handles the buttons together must go through
   * a common superclass.
   */
  @NonNull
  public final TextViewSemiBoldRaleway tvButtonEditTest;

  @NonNull
  public final TextViewMedium tvButtonViewFeedback;

  @NonNull
  public final TextViewMedium tvButtonViewResult;

  @NonNull
  public final TextViewRegular tvCommentCount;

  @NonNull
  public final TextViewRegular tvDate;

  @NonNull
  public final TextViewRegular tvDescription;

  @NonNull
  public final TextViewRegular tvEnablePeer;

  @NonNull
  public final TextViewRegular tvEndTime;

  @NonNull
  public final TextViewBold tvEndTimeText;

  @NonNull
  public final TextViewRegular tvEvaluate;

  @NonNull
  public final TextViewRegular tvExcellent;

  @NonNull
  public final TextViewRegular tvGood;

  @NonNull
  public final TextViewBold tvJoinMeeting;

  @NonNull
  public final TextViewBold tvReleaseResults;

  @NonNull
  public final TextViewSemiBoldRaleway tvResend;

  @NonNull
  public final TextViewRegular tvSeenCount;

  @NonNull
  public final TextViewRegular tvSentCount;

  @NonNull
  public final TextViewRegular tvSentCount1;

  @NonNull
  public final TextViewRegular tvStartTime;

  @NonNull
  public final TextViewBold tvStartTimeText;

  @NonNull
  public final TextViewMedium tvTitle;

  @NonNull
  public final TextViewRegular tvUnAnsweredCount;

  @NonNull
  public final TextViewMedium tvUnderstandingLevel;

  @NonNull
  public final TextViewRegular tvUnnswered;

  @NonNull
  public final TextViewRegular tvVeryGood;

  @NonNull
  public final TextViewRegular txtStartEndDate;

  /**
   * Declared as plain View, so whatever view class the layout uses under these ids satisfies the
   * lookup, and no class check can fail for them.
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
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked for null. Many parameters share a type, so swapping two of them in the
   * call at the end of bind still compiles but wires the wrong views; keep this parameter list and
   * that argument list in the same order.
   */
  private ViewHomeContentBinding(@NonNull RelativeLayout rootView, @NonNull PieChart chartContent,
      @NonNull PieChart chartSurveyContent, @NonNull CircleView cvMoreFollower,
      @NonNull ImageView ivAnswered, @NonNull ImageView ivAttachment, @NonNull ImageView ivComment,
      @NonNull CircleImageView ivFollower1, @NonNull CircleImageView ivFollower2,
      @NonNull CircleImageView ivFollower3, @NonNull ImageView ivForward,
      @NonNull ImageView ivForward1, @NonNull ImageView ivSeen, @NonNull ImageView ivSent,
      @NonNull ImageView ivSent1, @NonNull ImageView ivUnAnswered,
      @NonNull RelativeLayout layAnsweredCount, @NonNull RelativeLayout layAttachmentCount,
      @NonNull LinearLayout layChartContent, @NonNull RelativeLayout layCommentCount,
      @NonNull LinearLayout layFollowers, @NonNull RelativeLayout layForward,
      @NonNull RelativeLayout layForward1, @NonNull RelativeLayout layJoinMeeting,
      @NonNull LinearLayout layNotificationInfo, @NonNull LinearLayout layNotificationInfo1,
      @NonNull LinearLayout layQuestionnaire,
      @NonNull RelativeLayout layQuestionnaireChartResult, @NonNull RelativeLayout laySeenCount,
      @NonNull RelativeLayout laySentCount, @NonNull RelativeLayout laySentCount1,
      @NonNull LinearLayout laySubRoot, @NonNull LinearLayout laySurvey,
      @NonNull LinearLayout laySurveyChartContent, @NonNull RelativeLayout layUnAnsweredCount,
      @NonNull LinearLayout layVideoConference, @NonNull LinearLayout layoutAfterpeerTopeer,
      @NonNull LinearLayout layoutPeerTopeer, @NonNull LinearLayout llStartEndTime,
      @NonNull TextViewRegular tvAnswered, @NonNull TextViewRegular tvAnsweredCount,
      @NonNull TextViewRegular tvAttachmentCount, @NonNull TextViewRegular tvAverage,
      @NonNull TextViewRegular tvBad, @NonNull TextViewMedium tvButtonAddReleaseResult,
      @NonNull TextViewMedium tvButtonEditReleaseResult,
      @NonNull TextViewSemiBoldRaleway tvButtonEditTest,
      @NonNull TextViewMedium tvButtonViewFeedback, @NonNull TextViewMedium tvButtonViewResult,
      @NonNull TextViewRegular tvCommentCount, @NonNull TextViewRegular tvDate,
      @NonNull TextViewRegular tvDescription, @NonNull TextViewRegular tvEnablePeer,
      @NonNull TextViewRegular tvEndTime, @NonNull TextViewBold tvEndTimeText,
      @NonNull TextViewRegular tvEvaluate, @NonNull TextViewRegular tvExcellent,
      @NonNull TextViewRegular tvGood, @NonNull TextViewBold tvJoinMeeting,
      @NonNull TextViewBold tvReleaseResults, @NonNull TextViewSemiBoldRaleway tvResend,
      @NonNull TextViewRegular tvSeenCount, @NonNull TextViewRegular tvSentCount,
      @NonNull TextViewRegular tvSentCount1, @NonNull TextViewRegular tvStartTime,
      @NonNull TextViewBold tvStartTimeText, @NonNull TextViewMedium tvTitle,
      @NonNull TextViewRegular tvUnAnsweredCount, @NonNull TextViewMedium tvUnderstandingLevel,
      @NonNull TextViewRegular tvUnnswered, @NonNull TextViewRegular tvVeryGood,
      @NonNull TextViewRegular txtStartEndDate, @NonNull View vAnswered, @NonNull View vAverage,
      @NonNull View vBad, @NonNull View vExcellent, @NonNull View vGood,
      @NonNull View vUnnswered, @NonNull View vVeryGood) {
    // Each assignment stores one reference; nothing here checks, copies or alters the views
    // themselves.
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
    this.llStartEndTime = llStartEndTime;
    this.tvAnswered = tvAnswered;
    this.tvAnsweredCount = tvAnsweredCount;
    this.tvAttachmentCount = tvAttachmentCount;
    this.tvAverage = tvAverage;
    this.tvBad = tvBad;
    this.tvButtonAddReleaseResult = tvButtonAddReleaseResult;
    this.tvButtonEditReleaseResult = tvButtonEditReleaseResult;
    this.tvButtonEditTest = tvButtonEditTest;
    this.tvButtonViewFeedback = tvButtonViewFeedback;
    this.tvButtonViewResult = tvButtonViewResult;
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
   * Returns the same RelativeLayout passed to bind, which is also the view added to the parent
   * when inflate is called with attachToParent true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes have no parent to build
   * LayoutParams from. The result is attached nowhere, and the caller must supply layout
   * parameters when adding it to a container.
   */
  @NonNull
  public static ViewHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is accepted by the three-argument form as long as attachToParent is false,
    // because addView is reached only when it is true.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build LayoutParams from the root's layout_*
   * attributes even without attaching. attachToParent true requires a non-null parent; otherwise
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ViewHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says. LayoutInflater.inflate with attach true
    // returns the parent rather than the inflated view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.view_home_content, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same placement as attaching during inflation,
      // while keeping the reference to the inflated root.
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or a subclass, whose tree holds every id below;
   * findViewById checks the view itself and its descendants. A root of another class passes the
   * lookups but fails the cast in the final constructor call with ClassCastException. This entry
   * point also works for a view tree that other code has already inflated.
   */
  @NonNull
  public static ViewHomeContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block has one normal exit, the return at its end. Every break skips that return
    // and lands on the error path after the block, so the statements after the block run only when
    // a view is missing.
    missingId: {
      // id is set before each lookup so that, after a break, it holds the id that failed. For
      // example, if the layout lacked tvDate, every lookup from chartContent through
      // tvCommentCount succeeds, id becomes R.id.tvDate, and that lookup returns null. The
      // exception then names tvDate, and later ids such as tvDescription are never checked.
      id = R.id.chartContent;
      PieChart chartContent = rootView.findViewById(id);
      // The same pattern repeats for every view: a null result breaks out at once, so each call
      // reports at most one missing view even if several are absent.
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
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivForward1;
      ImageView ivForward1 = rootView.findViewById(id);
      if (ivForward1 == null) {
        break missingId;
      }

      id = R.id.ivSeen;
      ImageView ivSeen = rootView.findViewById(id);
      if (ivSeen == null) {
        break missingId;
      }

      id = R.id.ivSent;
      ImageView ivSent = rootView.findViewById(id);
      if (ivSent == null) {
        break missingId;
      }

      id = R.id.ivSent1;
      ImageView ivSent1 = rootView.findViewById(id);
      if (ivSent1 == null) {
        break missingId;
      }

      id = R.id.ivUnAnswered;
      ImageView ivUnAnswered = rootView.findViewById(id);
      if (ivUnAnswered == null) {
        break missingId;
      }

      // Adding a view to this binding takes matching edits in four places: a field, a constructor
      // parameter with its assignment, a lookup block here that sets id first, and an argument in
      // the final call, all in the same order.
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
      RelativeLayout layForward1 = rootView.findViewById(id);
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

      // Renaming this id in the XML removes the R.id constant used here, so this reference must
      // change with it or the class stops compiling.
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

      id = R.id.ll_StartEndTime;
      LinearLayout llStartEndTime = rootView.findViewById(id);
      if (llStartEndTime == null) {
        break missingId;
      }

      id = R.id.tvAnswered;
      TextViewRegular tvAnswered = rootView.findViewById(id);
      if (tvAnswered == null) {
        break missingId;
      }

      id = R.id.tvAnsweredCount;
      TextViewRegular tvAnsweredCount = rootView.findViewById(id);
      if (tvAnsweredCount == null) {
        break missingId;
      }

      id = R.id.tvAttachmentCount;
      TextViewRegular tvAttachmentCount = rootView.findViewById(id);
      if (tvAttachmentCount == null) {
        break missingId;
      }

      id = R.id.tvAverage;
      TextViewRegular tvAverage = rootView.findViewById(id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tvBad;
      TextViewRegular tvBad = rootView.findViewById(id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tvButtonAddReleaseResult;
      TextViewMedium tvButtonAddReleaseResult = rootView.findViewById(id);
      if (tvButtonAddReleaseResult == null) {
        break missingId;
      }

      id = R.id.tvButtonEditReleaseResult;
      TextViewMedium tvButtonEditReleaseResult = rootView.findViewById(id);
      if (tvButtonEditReleaseResult == null) {
        break missingId;
      }

      id = R.id.tvButtonEditTest;
      TextViewSemiBoldRaleway tvButtonEditTest = rootView.findViewById(id);
      if (tvButtonEditTest == null) {
        break missingId;
      }

      id = R.id.tvButtonViewFeedback;
      TextViewMedium tvButtonViewFeedback = rootView.findViewById(id);
      if (tvButtonViewFeedback == null) {
        break missingId;
      }

      id = R.id.tvButtonViewResult;
      TextViewMedium tvButtonViewResult = rootView.findViewById(id);
      if (tvButtonViewResult == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextViewRegular tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewRegular tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewRegular tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEnablePeer;
      TextViewRegular tvEnablePeer = rootView.findViewById(id);
      if (tvEnablePeer == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextViewRegular tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeText;
      TextViewBold tvEndTimeText = rootView.findViewById(id);
      if (tvEndTimeText == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextViewRegular tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvExcellent;
      TextViewRegular tvExcellent = rootView.findViewById(id);
      if (tvExcellent == null) {
        break missingId;
      }

      id = R.id.tvGood;
      TextViewRegular tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tvJoinMeeting;
      TextViewBold tvJoinMeeting = rootView.findViewById(id);
      if (tvJoinMeeting == null) {
        break missingId;
      }

      id = R.id.tvReleaseResults;
      TextViewBold tvReleaseResults = rootView.findViewById(id);
      if (tvReleaseResults == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextViewSemiBoldRaleway tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvSeenCount;
      TextViewRegular tvSeenCount = rootView.findViewById(id);
      if (tvSeenCount == null) {
        break missingId;
      }

      id = R.id.tvSentCount;
      TextViewRegular tvSentCount = rootView.findViewById(id);
      if (tvSentCount == null) {
        break missingId;
      }

      id = R.id.tvSentCount1;
      TextViewRegular tvSentCount1 = rootView.findViewById(id);
      if (tvSentCount1 == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextViewRegular tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeText;
      TextViewBold tvStartTimeText = rootView.findViewById(id);
      if (tvStartTimeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewMedium tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnAnsweredCount;
      TextViewRegular tvUnAnsweredCount = rootView.findViewById(id);
      if (tvUnAnsweredCount == null) {
        break missingId;
      }

      id = R.id.tvUnderstandingLevel;
      TextViewMedium tvUnderstandingLevel = rootView.findViewById(id);
      if (tvUnderstandingLevel == null) {
        break missingId;
      }

      id = R.id.tvUnnswered;
      TextViewRegular tvUnnswered = rootView.findViewById(id);
      if (tvUnnswered == null) {
        break missingId;
      }

      id = R.id.tvVeryGood;
      TextViewRegular tvVeryGood = rootView.findViewById(id);
      if (tvVeryGood == null) {
        break missingId;
      }

      id = R.id.txtStartEndDate;
      TextViewRegular txtStartEndDate = rootView.findViewById(id);
      if (txtStartEndDate == null) {
        break missingId;
      }

      // These lookups assign to plain View, so they need no cast and only absence can make them
      // fail.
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

      // This is the last check; reaching the next statement means every listed id was found under
      // rootView.
      id = R.id.vVeryGood;
      View vVeryGood = rootView.findViewById(id);
      if (vVeryGood == null) {
        break missingId;
      }

      // The cast succeeds only for a RelativeLayout root. The argument order must match the
      // constructor's parameter order exactly, since many neighbours share a type.
      return new ViewHomeContentBinding((RelativeLayout) rootView, chartContent, chartSurveyContent,
          cvMoreFollower, ivAnswered, ivAttachment, ivComment, ivFollower1, ivFollower2,
          ivFollower3, ivForward, ivForward1, ivSeen, ivSent, ivSent1, ivUnAnswered,
          layAnsweredCount, layAttachmentCount, layChartContent, layCommentCount, layFollowers,
          layForward, layForward1, layJoinMeeting, layNotificationInfo, layNotificationInfo1,
          layQuestionnaire, layQuestionnaireChartResult, laySeenCount, laySentCount, laySentCount1,
          laySubRoot, laySurvey, laySurveyChartContent, layUnAnsweredCount, layVideoConference,
          layoutAfterpeerTopeer, layoutPeerTopeer, llStartEndTime, tvAnswered, tvAnsweredCount,
          tvAttachmentCount, tvAverage, tvBad, tvButtonAddReleaseResult, tvButtonEditReleaseResult,
          tvButtonEditTest, tvButtonViewFeedback, tvButtonViewResult, tvCommentCount, tvDate,
          tvDescription, tvEnablePeer, tvEndTime, tvEndTimeText, tvEvaluate, tvExcellent, tvGood,
          tvJoinMeeting, tvReleaseResults, tvResend, tvSeenCount, tvSentCount, tvSentCount1,
          tvStartTime, tvStartTimeText, tvTitle, tvUnAnsweredCount, tvUnderstandingLevel,
          tvUnnswered, tvVeryGood, txtStartEndDate, vAnswered, vAverage, vBad, vExcellent, vGood,
          vUnnswered, vVeryGood);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry,
    // which makes the message readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull return type honest. The message
    // is the fixed prefix followed by that name, such as the tvDate entry from the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
