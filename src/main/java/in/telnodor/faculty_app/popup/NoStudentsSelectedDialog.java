/*
 * Asks whether to go on with a default selection when no students are chosen, uses the given
 * activity name as the title, and reports the answer through NoStudentsSelectedCommunicator. All
 * setup happens in the constructor, so the dialog is ready to show once it is built.
 */
package in.telnodor.faculty_app.popup;

import android.view.View;
import android.widget.TextView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialogAd;

public class NoStudentsSelectedDialog extends BaseDialogAd implements View.OnClickListener {
    BaseActivity baseActivity;
    NoStudentsSelectedCommunicator communicator;
    String ActivityName;

    TextView TvTitleDialog,TvPrompt;

    public interface NoStudentsSelectedCommunicator {
        void ProceedWithDefaultSelection();

        void CancelSelection();
    }

    public NoStudentsSelectedDialog(BaseActivity baseActivity, NoStudentsSelectedCommunicator communicator, String ActivityName) {
        super(baseActivity, R.style.ThemeDialogCustom);
        this.communicator = communicator;
        this.baseActivity = baseActivity;
        this.ActivityName = ActivityName;

        setContentView((R.layout.popup_no_students_selected));

        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnYes).setOnClickListener(this);

        TvTitleDialog=findViewById(R.id.tvTitleDialog);
        TvPrompt=findViewById(R.id.tvPrompt);

        TvTitleDialog.setText(ActivityName);
        // The prompt is the first string resource, a space, ActivityName, a space, and then the
        // second resource, so any spaces at the edges of the resources would double up.
        String prompt=baseActivity.getString(R.string.no_students_selected_popup_1) + " "+ActivityName +" "+
                baseActivity.getString(R.string.no_students_selected_popup_2);
        TvPrompt.setText(prompt);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both buttons dismiss the dialog before notifying, so the communicator runs after the
            // dialog is closed; clicks from any other view are ignored.
            case R.id.btnCancel:
                dismiss();
                communicator.CancelSelection();
                break;
            case R.id.btnYes:
                dismiss();
                communicator.ProceedWithDefaultSelection();
                break;
        }
    }
}
