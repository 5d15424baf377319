/*
 * Shows a form for a questionnaire's title and expiry date and saves it to the local database. The
 * constructor loads the layout, finds the views in initUI, then fills them from an existing record
 * in updateSavedInfo. Pressing OK checks both fields through ErrorReport. It then updates the
 * record when it already has a positive id, or inserts it otherwise, stamping created and modified
 * times from the clock. The listener's onCompleted is called after a save and again from onDestroy
 * when a listener is set.
 */
package in.telnodor.faculty_app.popup;

import android.view.View;
import android.widget.EditText;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.model.db.TQuestionnaire;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ErrorReport;

public class SaveQuestionnaireDialog extends BaseDialog implements View.OnClickListener {
    BaseActivity baseActivity;

    private BaseDialogCommunicator baseDialogListener;
    /**
     * May be null when the dialog opens for a new entry; onClick creates an instance before
     * saving.
     */
    private TQuestionnaire tQuestionnaire;

    private EditText etTitle;
    private EditText etDoe;

    private TextInputLayout tilTitle;
    private TextInputLayout tilDoe;


    public SaveQuestionnaireDialog(BaseActivity baseActivity, BaseDialogCommunicator baseDialogCommunicator, TQuestionnaire tQuestionnaire) {
        super(baseActivity, R.style.ThemeDialogCustom);

        this.baseDialogListener = baseDialogCommunicator;
        this.baseActivity=baseActivity;
        this.tQuestionnaire=tQuestionnaire;
        // The layout must be set before initUI, because findViewById searches only the content
        // view. updateSavedInfo runs last because it writes into the fields that initUI looks up.
        setContentView(R.layout.popup_create_questionnaire);

        initUI();
        updateSavedInfo();
    }

    private void updateSavedInfo() {
        try {
            // An id above zero marks a stored record. A null questionnaire makes this call throw,
            // and the catch leaves the form blank.
            if (tQuestionnaire.get_id()>0){
                etTitle.setText(tQuestionnaire.getTitle());
                etDoe.setText(tQuestionnaire.getDoe());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initUI() {
        etDoe=findViewById(R.id.etDoe);
        etTitle=findViewById(R.id.etTitle);

        tilDoe=findViewById(R.id.tilDoe);
        tilTitle=findViewById(R.id.tilTitle);

        // The date field gets its picker behavior from the activity's helper, so the user picks a
        // date rather than typing free text.
        baseActivity.funcUtils.setupDateView(baseActivity,etDoe,0);

        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.tvOK).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (baseDialogListener != null)
            baseDialogListener.onCompleted();
    }

    @Override
    public void show() {
        super.show();
    }


    @Override
    public void onClick(View v) {
        // Cancel only dismisses; OK validates and saves, and a failed check leaves the dialog
        // open.
        switch (v.getId()) {

            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvOK:
                try {

                    ErrorReport errorReport=new ErrorReport(baseActivity);
                    // Both checks run before checkError, so every invalid field is marked at once
                    // rather than stopping at the first.
                    String title=errorReport.checkText(etTitle,tilTitle,true,"Invalid Title!");
                    String doe=errorReport.checkText(etDoe,tilDoe,true,"Invalid Date of Expiry!");

                    // Writing happens only when checkError returns true after both checks;
                    // otherwise nothing is saved or dismissed.
                    if (errorReport.checkError()) {
                        if (tQuestionnaire==null){
                            tQuestionnaire=new TQuestionnaire();
                        }
                        tQuestionnaire.setTitle(title);
                        tQuestionnaire.setDoe(doe);

                        // A positive id chooses update; an id of zero or below chooses insert,
                        // which also sets created_at. Each stamp uses the 19-character pattern
                        // yyyy-MM-dd HH:mm:ss.
                        if (tQuestionnaire.get_id()>0){
                            tQuestionnaire.setModified_at(DialogUtils.getDateStringFromMS(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"));
                            tQuestionnaire.dbupdate(baseActivity.dbManager.getWritableDatabase());
                        }else {
                            tQuestionnaire.setCreated_at(DialogUtils.getDateStringFromMS(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"));
                            tQuestionnaire.setModified_at(DialogUtils.getDateStringFromMS(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"));
                            tQuestionnaire.dbsafeInsert(baseActivity.dbManager.getWritableDatabase());
                        }

                        dismiss();
                        baseDialogListener.onCompleted();
                    }

                } catch (Exception e) {e.printStackTrace();}
                break;
        }
    }


}
