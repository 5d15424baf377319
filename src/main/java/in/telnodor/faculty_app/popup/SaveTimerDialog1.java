/*
 * Lets the user pick an expiry date and time and hands the joined date-time text to a
 * BaseDialogCommunicator1 listener, without writing to the database. The questionnaire passed in
 * only prefills the pickers when it has a positive id. On OK the 12-hour time is turned into
 * 24-hour form and joined to the date. The result must parse and must not lie in the past before
 * the dialog is dismissed and the listener receives it.
 */
package in.telnodor.faculty_app.popup;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.model.db.TQuestionnaire;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ErrorReport;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SaveTimerDialog1 extends BaseDialog implements View.OnClickListener {
    BaseActivity baseActivity;
    public DialogUtils funcUtils;

    private BaseDialogCommunicator1 baseDialogListener;
    /**
     * Used only to prefill the pickers; nothing in this dialog changes or saves it.
     */
    private TQuestionnaire tQuestionnaire;

    private EditText etTitle;
    private EditText etDoe;
    private EditText etT1Time;

    private TextInputLayout tilTitle;
    private TextInputLayout tilDoe;
    private TextInputLayout tilTime;


    public SaveTimerDialog1(BaseActivity baseActivity, BaseDialogCommunicator1 baseDialogCommunicator, TQuestionnaire tQuestionnaire) {
        super(baseActivity, R.style.ThemeDialogCustom1);

        this.baseDialogListener = baseDialogCommunicator;
        this.baseActivity=baseActivity;
        this.tQuestionnaire=tQuestionnaire;
        // The layout is set before initUI runs its lookups, and updateSavedInfo follows so the
        // found views exist.
        setContentView(R.layout.popup_create_timer);

        initUI();
        updateSavedInfo();
    }

    private void updateSavedInfo() {
        try {
            if (tQuestionnaire.get_id()>0){
                // initUI never looks up etTitle, so it stays null and this check skips the title
                // while the date and time still fill in.
                if (etTitle != null)
                    etTitle.setText(tQuestionnaire.getTitle());
                // The stored expiry splits on its space into a date at index 0 and a 24-hour time
                // at index 1. A value with no space throws on index 1 and the catch ends the fill.
                String datetime[]=tQuestionnaire.getDoe().split(" ");
                etDoe.setText(datetime[0]);
                etT1Time.setText(baseActivity.funcUtils.Conver24hrTo12hr(datetime[1]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initUI() {
        etDoe=findViewById(R.id.etDoe);

        tilDoe=findViewById(R.id.tilDoe);
        tilTime=findViewById(R.id.tilTime);
        etT1Time=findViewById(R.id.etT1Time);

        baseActivity.funcUtils.setupDateView(baseActivity,etDoe,0);
        baseActivity.funcUtils.setupTimePickerView1(baseActivity,etT1Time,0);

        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.tvOK).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (baseDialogListener != null)
            baseDialogListener.onCompleted("");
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

                    // Holds the joined date and time so the same text that passed the parse is the
                    // one passed to the listener.
                    String utilsDateTime="";
                    ErrorReport errorReport=new ErrorReport(baseActivity);
                    String doe=errorReport.checkText(etDoe,tilDoe,true,"Invalid Date of Expiry!");
                    String toe=errorReport.checkText(etT1Time,tilTime,true,"Invalid Time of Expiry!");
                    toe=baseActivity.funcUtils.Conver12hrTo24hr(toe);

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date;
                    try {
                        utilsDateTime=doe+" "+toe;
                        date = simpleDateFormat.parse(utilsDateTime);
                        // A moment strictly before now shows the toast and returns, leaving the
                        // dialog open with no callback.
                        if (date.getTime() < Calendar.getInstance().getTimeInMillis()) {
                            Toast.makeText(baseActivity, "Invalid Date / Time", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // Text that will not parse also ends the click without dismissing or
                        // notifying, so the listener only ever gets a parsable value from OK.
                        return;
                    }
                    Log.d("TIMEZZZZzz", "onClick: "+toe+doe);

                    dismiss();
                    // The listener gets text in the yyyy-MM-dd HH:mm:ss layout, with the date and
                    // the 24-hour time joined by one space.
                    baseDialogListener.onCompleted(utilsDateTime);
                } catch (Exception e) {e.printStackTrace();}
                break;
        }
    }


}
