/*
 * Lets the user choose between creating a new questionnaire and using an existing one, and reports
 * the choice through QuestionnaireTypeCommunicator. All three buttons are wired to onClick in the
 * constructor.
 */
package in.telnodor.faculty_app.popup;

import android.view.View;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialogAd;

public class QuestionnaireTypeDialog extends BaseDialogAd implements View.OnClickListener {
    BaseActivity baseActivity;
    QuestionnaireTypeCommunicator communicator;

    public interface QuestionnaireTypeCommunicator {
        void onNewQuestionnaireSelected();
        void onExistingQuestionnaireSelected();
    }

    public QuestionnaireTypeDialog(BaseActivity baseActivity,QuestionnaireTypeCommunicator communicator) {
        super(baseActivity , R.style.ThemeDialogCustom1);
        this.communicator = communicator;
        this.baseActivity = baseActivity;
        setContentView((R.layout.popup_ques_type));

        findViewById(R.id.tvExistingQues).setOnClickListener(this);
        findViewById(R.id.tvNewQues).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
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
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel only closes the dialog, so the communicator gets no callback for it.
            case R.id.btnCancel:
                dismiss();
                break;
            // Each choice dismisses the dialog first and then calls its matching communicator
            // method.
            case R.id.tvNewQues:
                dismiss();
                communicator.onNewQuestionnaireSelected();
                break;
            case R.id.tvExistingQues:
                dismiss();
                communicator.onExistingQuestionnaireSelected();
                break;
        }
    }
}
