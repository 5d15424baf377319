/*
 * Inflates or binds the test-cards layout, a RelativeLayout root with five required children: a
 * bold position label, the rcvImages RecyclerView, the relQues container, and the tvMarks and
 * tvUpload text views. bind checks them by id in exactly that order. It keeps the id of the
 * current lookup in one local, so a failure reports the first view not found. inflate can attach
 * the new root to a parent, but bind is the only path that creates a binding, so every instance
 * has all five views.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBold;
import in.telnodor.faculty_app.utils.ui.TextViewRegularRaleway;
import in.telnodor.faculty_app.utils.ui.TextViewSemiBoldRaleway;

public final class FragmentTestCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewBold position;

  @NonNull
  public final RecyclerView rcvImages;

  /**
   * A nested RelativeLayout looked up by id, separate from the root even though both share the
   * type.
   */
  @NonNull
  public final RelativeLayout relQues;

  @NonNull
  public final TextViewRegularRaleway tvMarks;

  @NonNull
  public final TextViewSemiBoldRaleway tvUpload;

  private FragmentTestCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewBold position, @NonNull RecyclerView rcvImages,
      @NonNull RelativeLayout relQues, @NonNull TextViewRegularRaleway tvMarks,
      @NonNull TextViewSemiBoldRaleway tvUpload) {
    this.rootView = rootView;
    this.position = position;
    this.rcvImages = rcvImages;
    this.relQues = relQues;
    this.tvMarks = tvMarks;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off whatever attachToParent says, so the tree is
    // complete before bind runs.
    View root = inflater.inflate(R.layout.fragment_test_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Five lookups run in sequence. Example: if only tv_marks is absent, position, rcvImages and
    // rel_ques succeed, then the fourth step breaks with id equal to R.id.tv_marks.
    missingId: {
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

      id = R.id.tv_upload;
      // Last lookup; reaching the constructor below means none of the five was null.
      TextViewSemiBoldRaleway tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws if the view handed to bind has another type.
      return new FragmentTestCardsBinding((RelativeLayout) rootView, position, rcvImages, relQues,
          tvMarks, tvUpload);
    }
    // The exception message carries the resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
