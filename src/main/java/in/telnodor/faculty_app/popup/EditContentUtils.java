/*
 * Shows a non-cancelable dialog with one text field, prefilled and configured by the caller, and
 * reports through EditContentListener whether the user submitted valid text or cancelled. Each
 * showDialog call builds a fresh Dialog into the shared field that the button handlers dismiss.
 */
package in.telnodor.faculty_app.popup;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.utils.ErrorReport;

public class EditContentUtils {
    EditContentListener listener;
    BaseActivity baseActivity;
    Dialog dialog;

    public interface EditContentListener {
        void onEditedSuccessfully(String edited_content);
        void onIgnored();
    }

    public EditContentUtils(BaseActivity baseActivity, EditContentListener listener) {
        this.baseActivity = baseActivity;
        this.listener = listener;
    }

    /**
     * Text must not be null, since its length places the cursor after the prefilled text.
     * input_type takes Android InputType flags. Any exception while building the dialog is
     * printed, and the dialog is then not shown.
     */
    public void showDialog(String hint, int input_type, String Text) {
        try {
            dialog = new Dialog(baseActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_single_edit_text);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            EditText etContent = dialog.findViewById(R.id.et_content);
            etContent.setInputType(input_type);
            etContent.setHint(hint);
            etContent.setText(Text);
            etContent.setSelection(Text.length());
            etContent.requestFocus();

            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before onIgnored is called, so the callback runs
                    // with the dialog already closed.
                    dialog.dismiss();
                    listener.onIgnored();
                }
            });

            dialog.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ErrorReport errorReport = new ErrorReport(baseActivity);
                        // The field is checked as required. When checkError returns true, the text
                        // is passed on and the dialog closes; otherwise the collected error is
                        // shown and the dialog stays open for correction.
                        String edited_content = errorReport.checkText(etContent, null, true, "Invalid Input!");
                        if (errorReport.checkError()) {
                            dialog.dismiss();
                            listener.onEditedSuccessfully(edited_content);
                        } else {
                            errorReport.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
