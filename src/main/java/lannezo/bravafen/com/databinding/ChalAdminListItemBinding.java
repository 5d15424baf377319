/*
 * Holds direct references to the views of the chal_admin_list_item layout, a LinearLayout row with
 * one image view and ten text views, so callers reach them without repeated lookups. A caller
 * either inflates the layout through one of the inflate overloads, both of which end in bind, or
 * passes an already inflated row to bind. bind looks up every id in a fixed order and constructs
 * the object only when all of them are found, so every public field is non-null once an instance
 * exists. If an id is missing, bind throws a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class ChalAdminListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; its type
   * matches the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCat;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvEnrollmentStatus;

  @NonNull
  public final AppCompatTextView tvHintDate;

  @NonNull
  public final AppCompatTextView tvHintMonth;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvViewLeaderboard;

  @NonNull
  public final AppCompatTextView tvViewParticipants;

  @NonNull
  public final AppCompatTextView tvWonby;

  private ChalAdminListItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivCat,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvEnrollmentStatus, @NonNull AppCompatTextView tvHintDate,
      @NonNull AppCompatTextView tvHintMonth, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStart, @NonNull AppCompatTextView tvViewLeaderboard,
      @NonNull AppCompatTextView tvViewParticipants, @NonNull AppCompatTextView tvWonby) {
    this.rootView = rootView;
    this.ivCat = ivCat;
    this.tvDate = tvDate;
    this.tvEdit = tvEdit;
    this.tvEnrollmentStatus = tvEnrollmentStatus;
    this.tvHintDate = tvHintDate;
    this.tvHintMonth = tvHintMonth;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvViewLeaderboard = tvViewLeaderboard;
    this.tvViewParticipants = tvViewParticipants;
    this.tvWonby = tvWonby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout params from the XML are not
    // resolved against any container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation never attaches here and the parent only supplies
    // layout params; attachment, when asked for, is done by addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.chal_admin_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalAdminListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in this order, so when several are missing the earliest one is reported;
    // with both tv_edit and tv_name absent, for example, the message names tv_edit.
    missingId: {
      id = R.id.iv_cat;
      AppCompatImageView ivCat = rootView.findViewById(id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_enrollment_status;
      AppCompatTextView tvEnrollmentStatus = rootView.findViewById(id);
      if (tvEnrollmentStatus == null) {
        break missingId;
      }

      id = R.id.tv_hint_date;
      AppCompatTextView tvHintDate = rootView.findViewById(id);
      if (tvHintDate == null) {
        break missingId;
      }

      id = R.id.tv_hint_month;
      AppCompatTextView tvHintMonth = rootView.findViewById(id);
      if (tvHintMonth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_view_leaderboard;
      AppCompatTextView tvViewLeaderboard = rootView.findViewById(id);
      if (tvViewLeaderboard == null) {
        break missingId;
      }

      id = R.id.tv_view_participants;
      AppCompatTextView tvViewParticipants = rootView.findViewById(id);
      if (tvViewParticipants == null) {
        break missingId;
      }

      id = R.id.tv_wonby;
      AppCompatTextView tvWonby = rootView.findViewById(id);
      if (tvWonby == null) {
        break missingId;
      }

      // The cast expects the given view itself to be a LinearLayout; any other root type fails
      // here with a ClassCastException even after every id was found.
      return new ChalAdminListItemBinding((LinearLayout) rootView, ivCat, tvDate, tvEdit,
          tvEnrollmentStatus, tvHintDate, tvHintMonth, tvName, tvStart, tvViewLeaderboard,
          tvViewParticipants, tvWonby);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // lannezo.bravafen.com:id/tv_wonby, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
