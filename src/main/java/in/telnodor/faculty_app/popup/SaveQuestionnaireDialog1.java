/*
 * Shows a form for a questionnaire's title, expiry date and expiry time, and saves it to the local
 * database. initUI attaches a date picker and a time picker. updateSavedInfo splits a stored
 * expiry back into those two fields. On OK the 12-hour time is turned into 24-hour form and joined
 * to the date with one space. The result is parsed and refused when it lies in the past. After
 * that the fields are checked through ErrorReport and the record is updated or inserted by its id,
 * then the dialog is dismissed and the listener told.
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

public class SaveQuestionnaireDialog1 extends BaseDialog implements View.OnClickListener {
    BaseActivity baseActivity;
    public DialogUtils funcUtils;

    private BaseDialogCommunicator baseDialogListener;
    /**
     * May be null for a new entry; onClick creates one before the first save.
     */
    private TQuestionnaire tQuestionnaire;

    private EditText etTitle;
    private EditText etDoe;
    private EditText etT1Time;

    private TextInputLayout tilTitle;
    private TextInputLayout tilDoe;
    private TextInputLayout tilTime;


    public SaveQuestionnaireDialog1(BaseActivity baseActivity, BaseDialogCommunicator baseDialogCommunicator, TQuestionnaire tQuestionnaire) {
        super(baseActivity, R.style.ThemeDialogCustom1);

        this.baseDialogListener = baseDialogCommunicator;
        this.baseActivity=baseActivity;
        this.tQuestionnaire=tQuestionnaire;
        // setContentView must come before initUI so the lookups find views; updateSavedInfo then
        // fills those views.
        setContentView(R.layout.popup_create_questionnaire1);

        initUI();
        updateSavedInfo();
    }

    private void updateSavedInfo() {
        try {
            // A null questionnaire throws here, and the catch keeps the form empty for a new
            // entry.
            if (tQuestionnaire.get_id()>0){
                etTitle.setText(tQuestionnaire.getTitle());
                // The stored expiry is a date and a 24-hour time joined by one space, so index 0
                // is the date and index 1 the time, shown back in 12-hour form. A value with no
                // space makes index 1 throw after the date is set, and the catch ends the fill
                // there.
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
        etTitle=findViewById(R.id.etTitle);

        tilDoe=findViewById(R.id.tilDoe);
        tilTitle=findViewById(R.id.tilTitle);
        tilTime=findViewById(R.id.tilTime);
        etT1Time=findViewById(R.id.etT1Time);

        baseActivity.funcUtils.setupDateView(baseActivity,etDoe,0);
        // The time field uses the activity's picker helper, which yields the 12-hour text that
        // onClick converts back.
        baseActivity.funcUtils.setupTimePickerView1(baseActivity,etT1Time,0);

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
        switch (v.getId()) {

            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvOK:
                try {

                    ErrorReport errorReport=new ErrorReport(baseActivity);
                    String title=errorReport.checkText(etTitle,tilTitle,true,"Invalid Title!");
                    String doe=errorReport.checkText(etDoe,tilDoe,true,"Invalid Date of Expiry!");
                    String toe=errorReport.checkText(etT1Time,tilTime,true,"Invalid Time of Expiry!");
                    // The converted time has to match the HH:mm:ss half of the parse pattern
                    // below. Without it the 12-hour text would not parse as the expiry.
                    toe=baseActivity.funcUtils.Conver12hrTo24hr(toe);

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date;
                    try {
                        // The date and time are joined with a single space, giving the same
                        // yyyy-MM-dd HH:mm:ss layout that updateSavedInfo later splits.
                        date = simpleDateFormat.parse(doe+" "+toe);
                        // Only a moment strictly earlier than now is refused. For example, an
                        // expiry one minute in the past shows the toast and returns with the
                        // dialog open and nothing saved.
                        if (date.getTime() < Calendar.getInstance().getTimeInMillis()) {
                            Toast.makeText(baseActivity, "Invalid Date / Time", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Log.d("TIMEZZZZzz", "onClick: "+toe+doe);


                    // The past-time test runs before checkError, so a past expiry is refused even
                    // when every field passes.
                    if (errorReport.checkError()) {
                        if (tQuestionnaire==null){
                            tQuestionnaire=new TQuestionnaire();
                        }
                        tQuestionnaire.setTitle(title);
                        // The joined date-time string is stored as the expiry. The created and
                        // modified times come from the current clock.
                        tQuestionnaire.setDoe(doe+" "+toe);

                        // A positive id means the record exists and is updated; otherwise it is
                        // inserted with both timestamps set to the same moment.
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
