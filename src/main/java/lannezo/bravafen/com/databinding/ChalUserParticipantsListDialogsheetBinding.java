/*
 * Binds the chal_user_participants_list_dialogsheet layout. inflate creates its LinearLayout root
 * and passes it to bind, which finds the close image, the RecyclerView and two text views and
 * stores them in public final fields. bind throws a NullPointerException naming the first absent
 * id instead of returning a partial binding.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ChalUserParticipantsListDialogsheetBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; a root of another type throws
   * ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * This class only finds the view. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvHeading;

  private ChalUserParticipantsListDialogsheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvParticipants,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvParticipants = rvParticipants;
    this.tvCount = tvCount;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalUserParticipantsListDialogsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalUserParticipantsListDialogsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-specific LayoutParams, while
    // the return value stays the root and not the parent.
    View root = inflater.inflate(R.layout.chal_user_participants_list_dialogsheet, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalUserParticipantsListDialogsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Checks run iv_close, rv_participants, tv_count, tv_heading. If rv_participants is missing,
    // id is R.id.rv_participants when the break fires, and the two text views are never searched.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_participants;
      RecyclerView rvParticipants = rootView.findViewById(id);
      if (rvParticipants == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      return new ChalUserParticipantsListDialogsheetBinding((LinearLayout) rootView, ivClose,
          rvParticipants, tvCount, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
