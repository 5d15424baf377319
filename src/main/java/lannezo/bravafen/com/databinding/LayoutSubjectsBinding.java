/*
 * Gives typed access to R.layout.layout_subjects, whose LinearLayout root contains thirty views:
 * four AppCompatImageViews, six LinearLayouts, a NestedScrollView, a ProgressBar, four
 * RecyclerViews and fourteen AppCompatTextViews. inflate creates the tree and hands its root to
 * bind. bind looks each view up by id in a fixed order and throws on the first one absent. Only
 * when all thirty are found does bind call the private constructor, so every public field of a
 * binding is set and non-null. Holding the results means the thirty tree searches happen once per
 * bind rather than on each access.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class LayoutSubjectsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor. A binding therefore
   * always refers to the views of the tree it was bound from, and binding a new tree needs a new
   * instance.
   */
  @NonNull
  public final AppCompatImageView ivDashboard;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivHomeOne;

  @NonNull
  public final AppCompatImageView ivNoRecord;

  @NonNull
  public final LinearLayout layLearningContentEmpty;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHeaderOne;

  @NonNull
  public final LinearLayout llLearningContent;

  @NonNull
  public final LinearLayout llPracticeTest;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RecyclerView rcvFlashMemory;

  @NonNull
  public final RecyclerView rcvLearningContent;

  @NonNull
  public final RecyclerView rcvUnits;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDocsAdd;

  @NonNull
  public final AppCompatTextView tvDocsViewAll;

  @NonNull
  public final AppCompatTextView tvFaculty;

  @NonNull
  public final AppCompatTextView tvFalshUrMemory;

  @NonNull
  public final AppCompatTextView tvLearingContent;

  @NonNull
  public final AppCompatTextView tvLearingContentCopyright;

  @NonNull
  public final AppCompatTextView tvLearingContentSub;

  @NonNull
  public final AppCompatTextView tvLearingSnippets;

  @NonNull
  public final AppCompatTextView tvLearingSnippetsSub;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Takes the root plus all thirty views in a fixed order. Many neighbouring parameters share a
   * type, so the argument order in bind is what keeps each view in its matching field.
   */
  private LayoutSubjectsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDashboard, @NonNull AppCompatImageView ivHome,
      @NonNull AppCompatImageView ivHomeOne, @NonNull AppCompatImageView ivNoRecord,
      @NonNull LinearLayout layLearningContentEmpty, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llHeaderOne,
      @NonNull LinearLayout llLearningContent, @NonNull LinearLayout llPracticeTest,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progress,
      @NonNull RecyclerView rcvContent, @NonNull RecyclerView rcvFlashMemory,
      @NonNull RecyclerView rcvLearningContent, @NonNull RecyclerView rcvUnits,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDocsAdd,
      @NonNull AppCompatTextView tvDocsViewAll, @NonNull AppCompatTextView tvFaculty,
      @NonNull AppCompatTextView tvFalshUrMemory, @NonNull AppCompatTextView tvLearingContent,
      @NonNull AppCompatTextView tvLearingContentCopyright,
      @NonNull AppCompatTextView tvLearingContentSub, @NonNull AppCompatTextView tvLearingSnippets,
      @NonNull AppCompatTextView tvLearingSnippetsSub, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvSubject,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.ivDashboard = ivDashboard;
    this.ivHome = ivHome;
    this.ivHomeOne = ivHomeOne;
    this.ivNoRecord = ivNoRecord;
    this.layLearningContentEmpty = layLearningContentEmpty;
    this.llFeedback = llFeedback;
    this.llHeader = llHeader;
    this.llHeaderOne = llHeaderOne;
    this.llLearningContent = llLearningContent;
    this.llPracticeTest = llPracticeTest;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.rcvContent = rcvContent;
    this.rcvFlashMemory = rcvFlashMemory;
    this.rcvLearningContent = rcvLearningContent;
    this.rcvUnits = rcvUnits;
    this.tvDescription = tvDescription;
    this.tvDocsAdd = tvDocsAdd;
    this.tvDocsViewAll = tvDocsViewAll;
    this.tvFaculty = tvFaculty;
    this.tvFalshUrMemory = tvFalshUrMemory;
    this.tvLearingContent = tvLearingContent;
    this.tvLearingContentCopyright = tvLearingContentCopyright;
    this.tvLearingContentSub = tvLearingContentSub;
    this.tvLearingSnippets = tvLearingSnippets;
    this.tvLearingSnippetsSub = tvLearingSnippetsSub;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvSubject = tvSubject;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the XML are not applied, and the result
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only shapes layout parameters; attaching
    // is done separately below. Passing true requires a non-null parent, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.layout_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree, so a layout missing any required id throws before this method
    // returns.
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so views nested inside other
      // containers are still found. If two views share an id, the first match in the search is
      // used.
      AppCompatImageView ivDashboard = rootView.findViewById(R.id.ivDashboard);
      if (ivDashboard == null) {
        id = R.id.ivDashboard;
        break missingId;
      }
      AppCompatImageView ivHome = rootView.findViewById(R.id.ivHome);
      if (ivHome == null) {
        id = R.id.ivHome;
        break missingId;
      }
      AppCompatImageView ivHomeOne = rootView.findViewById(R.id.ivHomeOne);
      if (ivHomeOne == null) {
        id = R.id.ivHomeOne;
        break missingId;
      }
      AppCompatImageView ivNoRecord = rootView.findViewById(R.id.ivNoRecord);
      if (ivNoRecord == null) {
        id = R.id.ivNoRecord;
        break missingId;
      }
      // The six LinearLayout lookups follow the image views. The order only decides which id is
      // named when several are absent, since each check stops the block at its first failure.
      LinearLayout layLearningContentEmpty = rootView.findViewById(R.id.layLearningContentEmpty);
      if (layLearningContentEmpty == null) {
        id = R.id.layLearningContentEmpty;
        break missingId;
      }
      LinearLayout llFeedback = rootView.findViewById(R.id.llFeedback);
      if (llFeedback == null) {
        id = R.id.llFeedback;
        break missingId;
      }
      LinearLayout llHeader = rootView.findViewById(R.id.llHeader);
      if (llHeader == null) {
        id = R.id.llHeader;
        break missingId;
      }
      LinearLayout llHeaderOne = rootView.findViewById(R.id.llHeaderOne);
      if (llHeaderOne == null) {
        id = R.id.llHeaderOne;
        break missingId;
      }
      LinearLayout llLearningContent = rootView.findViewById(R.id.llLearningContent);
      if (llLearningContent == null) {
        id = R.id.llLearningContent;
        break missingId;
      }
      LinearLayout llPracticeTest = rootView.findViewById(R.id.llPracticeTest);
      if (llPracticeTest == null) {
        id = R.id.llPracticeTest;
        break missingId;
      }
      // Example: a tree with every image view and LinearLayout but no nestedScrollView passes ten
      // checks, stores R.id.nestedScrollView here and skips the remaining twenty lookups.
      NestedScrollView nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
      if (nestedScrollView == null) {
        id = R.id.nestedScrollView;
        break missingId;
      }
      // The ProgressBar is required like any other view. No field in this binding is optional, so
      // each id here must exist in every layout variant bound by this class.
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }
      // The four RecyclerView lookups are independent of one another. Each only returns the view;
      // setting adapters or layout managers is left to the caller.
      RecyclerView rcvContent = rootView.findViewById(R.id.rcvContent);
      if (rcvContent == null) {
        id = R.id.rcvContent;
        break missingId;
      }
      RecyclerView rcvFlashMemory = rootView.findViewById(R.id.rcvFlashMemory);
      if (rcvFlashMemory == null) {
        id = R.id.rcvFlashMemory;
        break missingId;
      }
      RecyclerView rcvLearningContent = rootView.findViewById(R.id.rcvLearningContent);
      if (rcvLearningContent == null) {
        id = R.id.rcvLearningContent;
        break missingId;
      }
      RecyclerView rcvUnits = rootView.findViewById(R.id.rcvUnits);
      if (rcvUnits == null) {
        id = R.id.rcvUnits;
        break missingId;
      }
      // Fourteen AppCompatTextView lookups follow. Mixing snake_case ids such as tv_description
      // with camelCase ones such as tvFaculty is fine, because each field and its id are paired
      // explicitly here.
      AppCompatTextView tvDescription = rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        id = R.id.tv_description;
        break missingId;
      }
      AppCompatTextView tvDocsAdd = rootView.findViewById(R.id.tv_docs_add);
      if (tvDocsAdd == null) {
        id = R.id.tv_docs_add;
        break missingId;
      }
      AppCompatTextView tvDocsViewAll = rootView.findViewById(R.id.tv_docs_view_all);
      if (tvDocsViewAll == null) {
        id = R.id.tv_docs_view_all;
        break missingId;
      }
      AppCompatTextView tvFaculty = rootView.findViewById(R.id.tvFaculty);
      if (tvFaculty == null) {
        id = R.id.tvFaculty;
        break missingId;
      }
      AppCompatTextView tvFalshUrMemory = rootView.findViewById(R.id.tv_falsh_ur_memory);
      if (tvFalshUrMemory == null) {
        id = R.id.tv_falsh_ur_memory;
        break missingId;
      }
      AppCompatTextView tvLearingContent = rootView.findViewById(R.id.tv_learing_content);
      if (tvLearingContent == null) {
        id = R.id.tv_learing_content;
        break missingId;
      }
      // Each check uses the same id twice, once to look up and once to record on failure. Keeping
      // them identical is what makes the exception name the view that was actually absent.
      AppCompatTextView tvLearingContentCopyright = rootView.findViewById(R.id.tv_learing_content_copyright);
      if (tvLearingContentCopyright == null) {
        id = R.id.tv_learing_content_copyright;
        break missingId;
      }
      AppCompatTextView tvLearingContentSub = rootView.findViewById(R.id.tv_learing_content_sub);
      if (tvLearingContentSub == null) {
        id = R.id.tv_learing_content_sub;
        break missingId;
      }
      AppCompatTextView tvLearingSnippets = rootView.findViewById(R.id.tv_learing_snippets);
      if (tvLearingSnippets == null) {
        id = R.id.tv_learing_snippets;
        break missingId;
      }
      AppCompatTextView tvLearingSnippetsSub = rootView.findViewById(R.id.tv_learing_snippets_sub);
      if (tvLearingSnippetsSub == null) {
        id = R.id.tv_learing_snippets_sub;
        break missingId;
      }
      AppCompatTextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      // tvNoData and ivNoRecord are bound like any other view. bind changes no view state, so
      // their visibility is not decided here.
      AppCompatTextView tvNoData = rootView.findViewById(R.id.tvNoData);
      if (tvNoData == null) {
        id = R.id.tvNoData;
        break missingId;
      }
      AppCompatTextView tvSubject = rootView.findViewById(R.id.tv_subject);
      if (tvSubject == null) {
        id = R.id.tv_subject;
        break missingId;
      }
      // tv_unit is the last check; getting past it means all thirty views were found.
      AppCompatTextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        id = R.id.tv_unit;
        break missingId;
      }
      // The arguments must follow the constructor's parameter order. Swapping two of the same
      // type, such as two AppCompatTextViews, would still compile but would wire each view to the
      // other's field.
      return new LayoutSubjectsBinding((LinearLayout) rootView, ivDashboard, ivHome, ivHomeOne,
          ivNoRecord, layLearningContentEmpty, llFeedback, llHeader, llHeaderOne, llLearningContent,
          llPracticeTest, nestedScrollView, progress, rcvContent, rcvFlashMemory,
          rcvLearningContent, rcvUnits, tvDescription, tvDocsAdd, tvDocsViewAll, tvFaculty,
          tvFalshUrMemory, tvLearingContent, tvLearingContentCopyright, tvLearingContentSub,
          tvLearingSnippets, tvLearingSnippetsSub, tvName, tvNoData, tvSubject, tvUnit);
    }
    // Reached only through a break. getResourceName turns the stored id into its full
    // package:id/name form for the message, and the NullPointerException goes to whoever inflated
    // or bound the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
