/*
 * Gives typed access to the views of the chal_admin_teams_list_item layout so callers can reach
 * them without repeated lookups. Instances come only from the static factories. Both inflate
 * overloads inflate the layout and hand its root to bind, which resolves fourteen required
 * descendants by id and passes them with the root to the private constructor. Every field is final
 * and non-null once built, so a binding stays tied to the one view tree it was bound to. A layout
 * lacking any of the ids makes bind throw rather than return a partly filled binding.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.ramotion.foldingcell.FoldingCell;

public final class ChalAdminTeamsListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cellContentView;

  @NonNull
  public final FrameLayout cellTitleView;

  @NonNull
  public final CardView cvTeamIcon;

  /**
   * FoldingCell comes from the foldingcell library; this class only stores the reference and
   * changes none of the cell's state.
   */
  @NonNull
  public final FoldingCell foldingCell;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTeamDetails;

  @NonNull
  public final LinearLayout llTeamMembers;

  @NonNull
  public final AppCompatTextView tNamePlaceHolder;

  @NonNull
  public final AppCompatTextView tvCaptainName;

  @NonNull
  public final AppCompatTextView tvCaptainStatus;

  @NonNull
  public final AppCompatTextView tvTeamIconName;

  @NonNull
  public final AppCompatTextView tvTeamName;

  @NonNull
  public final AppCompatTextView tvTeamSize;

  @NonNull
  public final AppCompatTextView tvViewDetails;

  /**
   * Private, so bind is the only caller, and every argument it receives has already passed a null
   * check.
   */
  private ChalAdminTeamsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cellContentView, @NonNull FrameLayout cellTitleView,
      @NonNull CardView cvTeamIcon, @NonNull FoldingCell foldingCell,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llTeamDetails,
      @NonNull LinearLayout llTeamMembers, @NonNull AppCompatTextView tNamePlaceHolder,
      @NonNull AppCompatTextView tvCaptainName, @NonNull AppCompatTextView tvCaptainStatus,
      @NonNull AppCompatTextView tvTeamIconName, @NonNull AppCompatTextView tvTeamName,
      @NonNull AppCompatTextView tvTeamSize, @NonNull AppCompatTextView tvViewDetails) {
    this.rootView = rootView;
    this.cellContentView = cellContentView;
    this.cellTitleView = cellTitleView;
    this.cvTeamIcon = cvTeamIcon;
    this.foldingCell = foldingCell;
    this.llRoot = llRoot;
    this.llTeamDetails = llTeamDetails;
    this.llTeamMembers = llTeamMembers;
    this.tNamePlaceHolder = tNamePlaceHolder;
    this.tvCaptainName = tvCaptainName;
    this.tvCaptainStatus = tvCaptainStatus;
    this.tvTeamIconName = tvTeamIconName;
    this.tvTeamName = tvTeamName;
    this.tvTeamSize = tvTeamSize;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalAdminTeamsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the layout_
    // attributes on the root element are not applied; use the three-argument form when the view is
    // headed for a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalAdminTeamsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false here, and attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.chal_admin_teams_list_item, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to its field type, so a view of the wrong class under a right
   * id throws ClassCastException instead of being reported as missing. An id may also match
   * rootView itself, not only its descendants.
   */
  @NonNull
  public static ChalAdminTeamsListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cell_content_view;
      FrameLayout cellContentView = rootView.findViewById(id);
      if (cellContentView == null) {
        break missingId;
      }

      id = R.id.cell_title_view;
      FrameLayout cellTitleView = rootView.findViewById(id);
      if (cellTitleView == null) {
        break missingId;
      }

      id = R.id.cv_team_icon;
      CardView cvTeamIcon = rootView.findViewById(id);
      if (cvTeamIcon == null) {
        break missingId;
      }

      id = R.id.folding_cell;
      FoldingCell foldingCell = rootView.findViewById(id);
      if (foldingCell == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_team_details;
      LinearLayout llTeamDetails = rootView.findViewById(id);
      if (llTeamDetails == null) {
        break missingId;
      }

      id = R.id.ll_team_members;
      LinearLayout llTeamMembers = rootView.findViewById(id);
      if (llTeamMembers == null) {
        break missingId;
      }

      id = R.id.t_name_place_holder;
      AppCompatTextView tNamePlaceHolder = rootView.findViewById(id);
      if (tNamePlaceHolder == null) {
        break missingId;
      }

      id = R.id.tv_captain_name;
      AppCompatTextView tvCaptainName = rootView.findViewById(id);
      if (tvCaptainName == null) {
        break missingId;
      }

      id = R.id.tv_captain_status;
      AppCompatTextView tvCaptainStatus = rootView.findViewById(id);
      if (tvCaptainStatus == null) {
        break missingId;
      }

      id = R.id.tv_team_icon_name;
      AppCompatTextView tvTeamIconName = rootView.findViewById(id);
      if (tvTeamIconName == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      AppCompatTextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_team_size;
      AppCompatTextView tvTeamSize = rootView.findViewById(id);
      if (tvTeamSize == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      AppCompatTextView tvViewDetails = rootView.findViewById(id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ChalAdminTeamsListItemBinding((LinearLayout) rootView, cellContentView,
          cellTitleView, cvTeamIcon, foldingCell, llRoot, llTeamDetails, llTeamMembers,
          tNamePlaceHolder, tvCaptainName, tvCaptainStatus, tvTeamIconName, tvTeamName, tvTeamSize,
          tvViewDetails);
    }
    // id still holds the value set just before the break, so the message names the lookup that
    // failed: a layout lacking tv_team_size passes the twelve earlier checks and reports that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
