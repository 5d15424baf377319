/*
 * Maps the activity_test_scanner layout onto nine typed fields under a RelativeLayout root. Both
 * inflate methods produce the view tree and delegate to bind. bind resolves each ID in turn and
 * constructs the object only once all nine lookups succeed; otherwise it throws with the resource
 * name of the first ID that came back null. The text fields use four different TextView classes,
 * and bind's assignments enforce each declared class at lookup time.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.viewpagerindicator.LinePageIndicator;

import in.telnodor.faculty_app.utils.ui.TextViewBold;
import in.telnodor.faculty_app.utils.ui.TextViewBoldRaleway;
import in.telnodor.faculty_app.utils.ui.TextViewRegularRaleway;
import in.telnodor.faculty_app.utils.ui.TextViewSemiBoldRaleway;

public final class ActivityTestScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Found under R.id.pager_indicator; its type comes from the com.viewpagerindicator library.
   */
  @NonNull
  public final LinePageIndicator pagerIndicator;

  /**
   * A TextViewBold view found under R.id.position.
   */
  @NonNull
  public final TextViewBold position;

  /**
   * rcvImages and rcvQNos are separate RecyclerViews. bind only checks that both exist; it sets no
   * adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView rcvImages;

  @NonNull
  public final RecyclerView rcvQNos;

  @NonNull
  public final RelativeLayout relQues;

  @NonNull
  public final TextViewRegularRaleway tvMarks;

  @NonNull
  public final TextViewBoldRaleway tvNumber;

  @NonNull
  public final TextViewSemiBoldRaleway tvUpload;

  private ActivityTestScannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LinePageIndicator pagerIndicator, @NonNull TextViewBold position,
      @NonNull RecyclerView rcvImages, @NonNull RecyclerView rcvQNos,
      @NonNull RelativeLayout relQues, @NonNull TextViewRegularRaleway tvMarks,
      @NonNull TextViewBoldRaleway tvNumber, @NonNull TextViewSemiBoldRaleway tvUpload) {
    this.rootView = rootView;
    this.image = image;
    this.pagerIndicator = pagerIndicator;
    this.position = position;
    this.rcvImages = rcvImages;
    this.rcvQNos = rcvQNos;
    this.relQues = relQues;
    this.tvMarks = tvMarks;
    this.tvNumber = tvNumber;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container, no layout params from one, and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind then
    // searches. When attaching is asked for, it is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_test_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestScannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      // A view under this ID that is not a LinePageIndicator fails the implicit cast with
      // ClassCastException instead of reaching the null check.
      LinePageIndicator pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.position;
      TextViewBold position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.rcvImages;
      RecyclerView rcvImages = rootView.findViewById(id);
      if (rcvImages == null) {
        break missingId;
      }

      id = R.id.rcvQNos;
      RecyclerView rcvQNos = rootView.findViewById(id);
      if (rcvQNos == null) {
        break missingId;
      }

      id = R.id.rel_ques;
      RelativeLayout relQues = rootView.findViewById(id);
      if (relQues == null) {
        break missingId;
      }

      id = R.id.tv_marks;
      TextViewRegularRaleway tvMarks = rootView.findViewById(id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextViewBoldRaleway tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextViewSemiBoldRaleway tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only after all nine checks pass. The root cast needs the top element of
      // activity_test_scanner to be a RelativeLayout.
      return new ActivityTestScannerBinding((RelativeLayout) rootView, image, pagerIndicator,
          position, rcvImages, rcvQNos, relQues, tvMarks, tvNumber, tvUpload);
    }
    // If image and tv_upload are both missing, image is reported, since it is checked first and
    // the labeled block is left at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
