/*
 * Gives typed access to the views in the activity_home_content_details layout, found once, so
 * callers need no findViewById calls of their own. Either inflate overload builds the layout and
 * passes its root to bind. bind looks up each required id in a fixed order and then either builds
 * the instance through the private constructor or throws, naming the first id it could not find.
 * Every public field is final and is set from a lookup that was checked for null. The layout's top
 * element has to be a LinearLayout, because bind casts the root to that type.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.utils.ui.RegularButton;

/**
 * Implements ViewBinding, whose only contract is getRoot. All other access goes through the public
 * final fields, which are fixed once bind returns.
 */
public final class ActivityHomeContentDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout to match the cast done in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so the declared field type acts as an unchecked cast. If the element
   * with this id is not a RegularButton or a subclass of it, bind fails with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final RegularButton btnAttachments;

  @NonNull
  public final RegularButton btnComments;

  /**
   * Bound as an AppCompatTextView even though it carries a button prefix. Whatever code sets on it
   * must therefore be valid for a text view.
   */
  @NonNull
  public final AppCompatTextView btnViewResults;

  /**
   * Chart view from the imported charting library. Like every other field, it must be present in
   * the layout for bind to succeed.
   */
  @NonNull
  public final PieChart chartContent;

  @NonNull
  public final AppCompatEditText etComment;

  /**
   * Some image fields are typed as plain ImageView and others as AppCompatImageView. Each declared
   * type must be the inflated class or a supertype of it, so changing a tag in the layout can
   * require changing the type here.
   */
  @NonNull
  public final ImageView ivAnswered;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final AppCompatImageView ivSeen;

  @NonNull
  public final AppCompatImageView ivSendComment;

  @NonNull
  public final AppCompatImageView ivSent;

  /**
   * A separate id from ivSent with its own lookup in bind. The numbered fields refer to distinct
   * views, not to the same view twice.
   */
  @NonNull
  public final ImageView ivSent1;

  @NonNull
  public final RelativeLayout layAnsweredCount;

  @NonNull
  public final RelativeLayout layAttachmentCount;

  @NonNull
  public final RelativeLayout layComment;

  @NonNull
  public final RelativeLayout layCommentCount;

  @NonNull
  public final RelativeLayout layJoinMeeting;

  @NonNull
  public final LinearLayout layNotificationInfo;

  @NonNull
  public final LinearLayout layNotificationInfo1;

  @NonNull
  public final LinearLayout layQuestionnaire;

  @NonNull
  public final LinearLayout layQuestionnaireChart;

  @NonNull
  public final LinearLayout layRootComment;

  @NonNull
  public final RelativeLayout laySentCount1;

  /**
   * A RecyclerView shows nothing until calling code gives it an adapter and a layout manager. This
   * binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rvSurveys;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAnsweredCount;

  @NonNull
  public final AppCompatTextView tvAttachmentCount;

  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvBad;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDoe;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvGood;

  @NonNull
  public final AppCompatTextView tvJoinMeeting;

  @NonNull
  public final AppCompatTextView tvSeenCount;

  @NonNull
  public final AppCompatTextView tvSentCount;

  @NonNull
  public final AppCompatTextView tvSentCount1;

  @NonNull
  public final AppCompatTextView tvUnderstandingLevel;

  @NonNull
  public final AppCompatTextView tvVeryGood;

  /**
   * Typed as plain View, so any element class with this id satisfies the lookup.
   */
  @NonNull
  public final View vAverage;

  @NonNull
  public final View vBad;

  @NonNull
  public final View vGood;

  @NonNull
  public final View vVeryGood;

  /**
   * Private, so instances come only from bind, and each argument reaching this constructor has
   * already passed a null check there.
   */
  private ActivityHomeContentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RegularButton btnAttachments, @NonNull RegularButton btnComments,
      @NonNull AppCompatTextView btnViewResults, @NonNull PieChart chartContent,
      @NonNull AppCompatEditText etComment, @NonNull ImageView ivAnswered,
      @NonNull ImageView ivAttachment, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivComment, @NonNull AppCompatImageView ivSeen,
      @NonNull AppCompatImageView ivSendComment, @NonNull AppCompatImageView ivSent,
      @NonNull ImageView ivSent1, @NonNull RelativeLayout layAnsweredCount,
      @NonNull RelativeLayout layAttachmentCount, @NonNull RelativeLayout layComment,
      @NonNull RelativeLayout layCommentCount, @NonNull RelativeLayout layJoinMeeting,
      @NonNull LinearLayout layNotificationInfo, @NonNull LinearLayout layNotificationInfo1,
      @NonNull LinearLayout layQuestionnaire, @NonNull LinearLayout layQuestionnaireChart,
      @NonNull LinearLayout layRootComment, @NonNull RelativeLayout laySentCount1,
      @NonNull RecyclerView rvSurveys, @NonNull TextInputLayout tilComment,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvAnsweredCount,
      @NonNull AppCompatTextView tvAttachmentCount, @NonNull AppCompatTextView tvAverage,
      @NonNull AppCompatTextView tvBad, @NonNull AppCompatTextView tvCommentCount,
      @NonNull AppCompatTextView tvContentTitle, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDoe,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvGood,
      @NonNull AppCompatTextView tvJoinMeeting, @NonNull AppCompatTextView tvSeenCount,
      @NonNull AppCompatTextView tvSentCount, @NonNull AppCompatTextView tvSentCount1,
      @NonNull AppCompatTextView tvUnderstandingLevel, @NonNull AppCompatTextView tvVeryGood,
      @NonNull View vAverage, @NonNull View vBad, @NonNull View vGood, @NonNull View vVeryGood) {
    // Plain field stores; the constructor does no validation of its own and relies on bind having
    // done it.
    this.rootView = rootView;
    this.btnAttachments = btnAttachments;
    this.btnComments = btnComments;
    this.btnViewResults = btnViewResults;
    this.chartContent = chartContent;
    this.etComment = etComment;
    this.ivAnswered = ivAnswered;
    this.ivAttachment = ivAttachment;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivSeen = ivSeen;
    this.ivSendComment = ivSendComment;
    this.ivSent = ivSent;
    this.ivSent1 = ivSent1;
    this.layAnsweredCount = layAnsweredCount;
    this.layAttachmentCount = layAttachmentCount;
    this.layComment = layComment;
    this.layCommentCount = layCommentCount;
    this.layJoinMeeting = layJoinMeeting;
    this.layNotificationInfo = layNotificationInfo;
    this.layNotificationInfo1 = layNotificationInfo1;
    this.layQuestionnaire = layQuestionnaire;
    this.layQuestionnaireChart = layQuestionnaireChart;
    this.layRootComment = layRootComment;
    this.laySentCount1 = laySentCount1;
    this.rvSurveys = rvSurveys;
    this.tilComment = tilComment;
    this.toolbar = toolbar;
    this.tvAnsweredCount = tvAnsweredCount;
    this.tvAttachmentCount = tvAttachmentCount;
    this.tvAverage = tvAverage;
    this.tvBad = tvBad;
    this.tvCommentCount = tvCommentCount;
    this.tvContentTitle = tvContentTitle;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDoe = tvDoe;
    this.tvEmpty = tvEmpty;
    this.tvGood = tvGood;
    this.tvJoinMeeting = tvJoinMeeting;
    this.tvSeenCount = tvSeenCount;
    this.tvSentCount = tvSentCount;
    this.tvSentCount1 = tvSentCount1;
    this.tvUnderstandingLevel = tvUnderstandingLevel;
    this.tvVeryGood = tvVeryGood;
    this.vAverage = vAverage;
    this.vBad = vBad;
    this.vGood = vGood;
    this.vVeryGood = vVeryGood;
  }

  /**
   * Returns the same LinearLayout object on every call, the one bind received. That is what
   * calling code should hand to the window or attach to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are not turned into LayoutParams.
   * Whoever later adds the root to a container decides its size.
   */
  @NonNull
  public static ActivityHomeContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly. When attachToParent is false, parent may be null and is used only to create
   * LayoutParams for the root.
   */
  @NonNull
  public static ActivityHomeContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching. That way inflate returns the
    // layout's own root rather than parent, and parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.activity_home_content_details, parent, false);
    if (attachToParent) {
      // Adds the root by hand after inflation, so bind below always receives the layout root
      // whether or not it was attached.
      parent.addView(root);
    }
    // Binding uses the same path as bind on an existing view, so the missing-id check also applies
    // to freshly inflated layouts.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree, including the view itself, contains all the listed ids. It can
   * therefore bind a layout that was inflated elsewhere, for example through an include.
   */
  @NonNull
  public static ActivityHomeContentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Labeled block used as a single exit for failures: a break skips the return and reaches the
    // throw with id still set to the lookup that failed. For example, if the first four views are
    // found but etComment is absent, id is R.id.etComment when the block ends. Only that first
    // missing id is reported, even if later ones are also absent.
    missingId: {
      id = R.id.btnAttachments;
      // Each lookup assigns id before calling findViewById, so the throw below always names the id
      // being searched when the break happened.
      RegularButton btnAttachments = rootView.findViewById(id);
      if (btnAttachments == null) {
        break missingId;
      }

      id = R.id.btnComments;
      RegularButton btnComments = rootView.findViewById(id);
      if (btnComments == null) {
        break missingId;
      }

      id = R.id.btnViewResults;
      AppCompatTextView btnViewResults = rootView.findViewById(id);
      if (btnViewResults == null) {
        break missingId;
      }

      id = R.id.chartContent;
      PieChart chartContent = rootView.findViewById(id);
      if (chartContent == null) {
        break missingId;
      }

      id = R.id.etComment;
      AppCompatEditText etComment = rootView.findViewById(id);
      if (etComment == null) {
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

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivSeen;
      AppCompatImageView ivSeen = rootView.findViewById(id);
      if (ivSeen == null) {
        break missingId;
      }

      id = R.id.ivSendComment;
      AppCompatImageView ivSendComment = rootView.findViewById(id);
      if (ivSendComment == null) {
        break missingId;
      }

      id = R.id.ivSent;
      AppCompatImageView ivSent = rootView.findViewById(id);
      if (ivSent == null) {
        break missingId;
      }

      id = R.id.ivSent1;
      ImageView ivSent1 = rootView.findViewById(id);
      if (ivSent1 == null) {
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

      id = R.id.layComment;
      RelativeLayout layComment = rootView.findViewById(id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.layCommentCount;
      RelativeLayout layCommentCount = rootView.findViewById(id);
      if (layCommentCount == null) {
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

      id = R.id.layQuestionnaireChart;
      LinearLayout layQuestionnaireChart = rootView.findViewById(id);
      if (layQuestionnaireChart == null) {
        break missingId;
      }

      id = R.id.layRootComment;
      LinearLayout layRootComment = rootView.findViewById(id);
      if (layRootComment == null) {
        break missingId;
      }

      id = R.id.laySentCount1;
      RelativeLayout laySentCount1 = rootView.findViewById(id);
      if (laySentCount1 == null) {
        break missingId;
      }

      // A missing list view here stops the lookups, so none of the tv and v fields after it are
      // searched.
      id = R.id.rvSurveys;
      RecyclerView rvSurveys = rootView.findViewById(id);
      if (rvSurveys == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = rootView.findViewById(id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.tvCommentCount;
      AppCompatTextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      AppCompatTextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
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

      id = R.id.tvDoe;
      AppCompatTextView tvDoe = rootView.findViewById(id);
      if (tvDoe == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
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

      id = R.id.tvUnderstandingLevel;
      AppCompatTextView tvUnderstandingLevel = rootView.findViewById(id);
      if (tvUnderstandingLevel == null) {
        break missingId;
      }

      id = R.id.tvVeryGood;
      AppCompatTextView tvVeryGood = rootView.findViewById(id);
      if (tvVeryGood == null) {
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

      id = R.id.vGood;
      View vGood = rootView.findViewById(id);
      if (vGood == null) {
        break missingId;
      }

      id = R.id.vVeryGood;
      View vVeryGood = rootView.findViewById(id);
      if (vVeryGood == null) {
        break missingId;
      }

      // All lookups have succeeded at this point. The cast of rootView to LinearLayout runs only
      // now, so a root of another type throws ClassCastException after the whole search, not
      // before.
      return new ActivityHomeContentDetailsBinding((LinearLayout) rootView, btnAttachments,
          btnComments, btnViewResults, chartContent, etComment, ivAnswered, ivAttachment, ivBack,
          ivComment, ivSeen, ivSendComment, ivSent, ivSent1, layAnsweredCount, layAttachmentCount,
          layComment, layCommentCount, layJoinMeeting, layNotificationInfo, layNotificationInfo1,
          layQuestionnaire, layQuestionnaireChart, layRootComment, laySentCount1, rvSurveys,
          tilComment, toolbar, tvAnsweredCount, tvAttachmentCount, tvAverage, tvBad, tvCommentCount,
          tvContentTitle, tvDate, tvDescription, tvDoe, tvEmpty, tvGood, tvJoinMeeting,
          tvSeenCount, tvSentCount, tvSentCount1, tvUnderstandingLevel, tvVeryGood, vAverage, vBad,
          vGood, vVeryGood);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // lannezo.bravafen.com:id/etComment. This makes the message identify which layout element is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resolved name, not as null
    // fields. Callers therefore never see a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
