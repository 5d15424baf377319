/*
 * Shows a questionnaire question's options as radio buttons and, on OK, marks the checked option
 * as the answer in the local database before notifying the caller. The constructor inflates the
 * layout, then initUI finds the RadioGroup and wires the buttons, and then updateSavedInfo builds
 * one button per option. That order matters because updateSavedInfo adds its buttons to rgOptions.
 * mappedOptions links each button id back to its option.
 */
package in.telnodor.faculty_app.popup;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.model.db.TQuestionnaireQuestionOption;

import java.util.ArrayList;
import java.util.HashMap;

public class SaveAnswerDialog extends BaseDialog implements View.OnClickListener{
    BaseActivity baseActivity;
    private BaseDialog.BaseDialogCommunicator baseDialogListener;
    private RadioGroup rgOptions;
    private ArrayList<TQuestionnaireQuestionOption> options = new ArrayList<>();
    /**
     * Keyed by each option's _id, which is also used as its radio button's view id; if an _id
     * repeats, only the last option with it is kept.
     */
    HashMap<Integer,  TQuestionnaireQuestionOption> mappedOptions = new HashMap<>();

    public SaveAnswerDialog(BaseActivity baseActivity,BaseDialogCommunicator baseDialogListener,ArrayList<TQuestionnaireQuestionOption> options) {
        super(baseActivity, R.style.ThemeDialogCustom1);
        this.baseDialogListener = baseDialogListener;
        this.baseActivity=baseActivity;
        this.options = options;
        setContentView(R.layout.popup_choose_answer);
        initUI();
        updateSavedInfo();
    }

    private void updateSavedInfo() {
        try {
            for (TQuestionnaireQuestionOption op: options) {
                RadioButton rdbtn = new RadioButton(baseActivity);
                rdbtn.setText(op.getName());
                rdbtn.setPadding(5, 5, 5, 5);
                rdbtn.setTextColor(Color.BLACK);
                // The one-argument setTextSize is in sp, while setPadding is in pixels.
                rdbtn.setTextSize(18);

                rdbtn.setId(op.get_id());

                mappedOptions.put(op.get_id(), op);

                rgOptions.addView(rdbtn);
            }

        } catch (Exception e) {
            // An exception stops the loop, so options after the failing one get no button, while
            // those already added stay.
            e.printStackTrace();
        }
    }

    private void initUI() {
        rgOptions = findViewById(R.id.rgOptions);
        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.tvOK).setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (baseDialogListener != null){
            baseDialogListener.onCompleted();
        }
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
                break;
            case R.id.tvOK:
                try {
                    // Only the checked option is written with is_answer set to 1; the other
                    // options are not updated here.
                    int selected = rgOptions.getCheckedRadioButtonId();
                    TQuestionnaireQuestionOption option = mappedOptions.get(selected);
                    option.setIs_answer(1);
                    option.dbupdate(baseActivity.dbManager.getWritableDatabase());
                    baseDialogListener.onCompleted();
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

}
