/*
 * Shows a bottom sheet that lists points to remember before creating a challenge and asks the user
 * to proceed. The text is read from a bundled asset file and rendered as HTML. Proceed is reported
 * to a host activity that implements ConfirmClickListener, and the close button dismisses the
 * sheet.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lannezo.bravafen.com.databinding.ChalAdminCreateConfirmDialogsheetFragmentBinding;

import com.bravafen.analytics.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import norsara.tabs.R;

public class ChallengeAdminCreateConfirmDialogFragment extends BottomSheetDialogFragment {

  View view;
  ChalAdminCreateConfirmDialogsheetFragmentBinding binding;
  ConfirmClickListener confirmClickListener;

  /**
   * The arguments Bundle is created empty, as no values are passed in.
   */
  public static ChallengeAdminCreateConfirmDialogFragment newInstance() {
    ChallengeAdminCreateConfirmDialogFragment fragment = new ChallengeAdminCreateConfirmDialogFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    //open the bottom sheet fully expanded
    getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        View bottomSheetInternal =
            bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheetInternal);
        bottomSheetBehaviour.setSkipCollapsed(true);
        bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
      }
    });
    // The view and binding are cached, so repeated onCreateView calls on this instance reuse them
    // and do not read the asset again.
    if (view == null) {
      binding =
          ChalAdminCreateConfirmDialogsheetFragmentBinding.inflate(inflater, container, false);
      view = binding.getRoot();
      initializeView();
    }
    return view;
  }

  private void initializeView() {
    // The file is read from the app's assets as text, and its contents are interpreted as HTML
    // markup when set on the view.
    Utils utils = new Utils(getActivity());
    String str = utils.readFromAssetFile("chal_create_remember_points.txt");
    binding.tvPoints.setText(Html.fromHtml(str));

    binding.tvProceed.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Proceed does not dismiss the sheet. Closing it or moving on is left to the host.
        if (confirmClickListener != null)
          confirmClickListener.onClickCreateChalConfirm();
      }
    });
    binding.cvClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The listener comes from the host activity only when that activity implements
    // ConfirmClickListener. Otherwise Proceed does nothing.
    if (context instanceof ConfirmClickListener) {
      confirmClickListener = (ConfirmClickListener) context;
    }
  }

  public interface ConfirmClickListener {
    void onClickCreateChalConfirm();
  }
}
