/*
 * Collects a questionnaire title and expiry date and passes them to a QuestionnaireCommunicator,
 * without touching the database. One constructor can prefill the title. initUI sets up the fields
 * and the date picker. On OK both fields are checked through ErrorReport and only valid values
 * reach onCreated. Cancel dismisses and calls onCancelled.
 */
package in.telnodor.faculty_app.popup;

import android.view.View;
import android.widget.EditText;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.ErrorReport;

public class SimpleSaveQuestionnaireDialog extends BaseDialog implements View.OnClickListener {
    BaseActivity baseActivity;

    private QuestionnaireCommunicator baseDialogListener;

    private EditText etTitle;
    private EditText etDoe;

    private TextInputLayout tilTitle;
    private TextInputLayout tilDoe;
    /**
     * Optional starting title; it stays null with the two-argument constructor, so nothing is
     * prefilled.
     */
    String title;


    public SimpleSaveQuestionnaireDialog(BaseActivity baseActivity, QuestionnaireCommunicator baseDialogCommunicator) {
        super(baseActivity, R.style.ThemeDialogCustom);

        this.baseDialogListener = baseDialogCommunicator;
        this.baseActivity=baseActivity;
        setContentView(R.layout.popup_create_questionnaire);
        initUI();
    }

    public SimpleSaveQuestionnaireDialog(BaseActivity baseActivity, QuestionnaireCommunicator baseDialogCommunicator, String title) {
        super(baseActivity, R.style.ThemeDialogCustom);

        this.baseDialogListener = baseDialogCommunicator;
        this.baseActivity=baseActivity;
        setContentView(R.layout.popup_create_questionnaire);
        // The title is set before initUI because initUI reads it to prefill the field.
        this.title=title;
        initUI();
    }

    private void initUI() {
        etDoe=findViewById(R.id.etDoe);
        etTitle=findViewById(R.id.etTitle);

        tilDoe=findViewById(R.id.tilDoe);
        tilTitle=findViewById(R.id.tilTitle);

        // The title is prefilled only when DataUtils.isEmptySta does not report it empty.
        if (!DataUtils.isEmptySta(title)){
            etTitle.setText(title);
        }
        baseActivity.funcUtils.setupDateView(baseActivity,etDoe,0);

        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.tvOK).setOnClickListener(this);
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

            case R.id.tvCancel:
                dismiss();
                // Cancel is reported through its own callback, separate from onCreated.
                baseDialogListener.onCancelled();
                break;
            case R.id.tvOK:
                try {

                    ErrorReport errorReport=new ErrorReport(baseActivity);
                    // This local title reads the edited field and hides the prefill field of the
                    // same name.
                    String title=errorReport.checkText(etTitle,tilTitle,true,"Invalid Title!");
                    String doe=errorReport.checkText(etDoe,tilDoe,true,"Invalid Date of Expiry!");

                    // onCreated fires only when checkError returns true. Otherwise the marked
                    // fields stay visible and the dialog remains open.
                    if (errorReport.checkError()) {

                        dismiss();
                        baseDialogListener.onCreated(title,doe);
                    }

                } catch (Exception e) {e.printStackTrace();}
                break;
        }
    }


    /**
     * Callbacks for the two outcomes: onCreated receives the checked title and date, and
     * onCancelled signals the cancel button.
     */
    public interface QuestionnaireCommunicator {
        void onCreated(String title,String doe);
        void onCancelled();
    }

}
