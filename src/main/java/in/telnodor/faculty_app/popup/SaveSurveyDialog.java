/*
 * Shows a form for a survey's title, expiry date and expiry time, and saves it as a survey record
 * in the local database. initUI wires a date picker and a time picker. updateSavedInfo splits a
 * stored expiry on its space to fill them. On OK the 12-hour time becomes 24-hour text and is
 * joined to the date. The joined text is parsed and refused when earlier than now. The fields are
 * then checked through ErrorReport, and the survey is updated or inserted by its id before the
 * dialog closes and the listener is told.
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
import in.telnodor.faculty_app.model.db.TSurvey;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ErrorReport;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SaveSurveyDialog extends BaseDialog implements View.OnClickListener {
    BaseActivity baseActivity;
    /**
     * Log tag taken from the class name.
     */
    private static final String TAG = SaveSurveyDialog.class.getSimpleName();
    private BaseDialogCommunicator baseDialogListener;
    /**
     * Null when creating a new survey; onClick then builds one before writing.
     */
    private TSurvey tSurvey;

    private EditText etTitle;
    private EditText etDoe;
    private EditText etT1Time;


    private TextInputLayout tilTitle;
    private TextInputLayout tilDoe;
    private TextInputLayout tilTime;


    public SaveSurveyDialog(BaseActivity baseActivity, BaseDialogCommunicator baseDialogCommunicator, TSurvey tSurvey) {
        super(baseActivity, R.style.ThemeDialogCustom1);

        this.baseDialogListener = baseDialogCommunicator;
        this.baseActivity=baseActivity;
        this.tSurvey=tSurvey;
        // Views are looked up only after the layout is set, and updateSavedInfo depends on the
        // views that initUI finds.
        setContentView(R.layout.popup_create_survey);

        initUI();
        updateSavedInfo();
    }

    private void updateSavedInfo() {
        try {
            // An id above zero marks a saved survey. A null survey throws here, and the catch
            // leaves the fields empty.
            if (tSurvey.get_id()>0){
                etTitle.setText(tSurvey.getTitle());
                // Index 0 holds the date and index 1 the 24-hour time, which is shown in 12-hour
                // form. An expiry without a space throws on index 1 after the date is filled, and
                // the catch stops the fill.
                String datetime[]=tSurvey.getDoe().split(" ");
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
                    // Converting to 24-hour form makes the time line up with the HH:mm:ss part of
                    // the parse pattern.
                    toe=baseActivity.funcUtils.Conver12hrTo24hr(toe);

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date;
                    try {
                        // The single space here matches the split in updateSavedInfo, so a saved
                        // expiry reads back into the same two fields.
                        date = simpleDateFormat.parse(doe+" "+toe);
                        // Strictly earlier than now is refused. An expiry already passed shows the
                        // toast and returns with nothing written and the dialog still showing.
                        if (date.getTime() < Calendar.getInstance().getTimeInMillis()) {
                            Toast.makeText(baseActivity, "Invalid Date / Time", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Log.d(TAG, "onClick: "+toe);
                    // Saving needs checkError to return true; a failed field leaves the dialog
                    // open.
                    if (errorReport.checkError()) {
                        if (tSurvey==null){
                            tSurvey=new TSurvey();
                        }
                        tSurvey.setTitle(title);
                        tSurvey.setDoe(doe+" "+toe);

                        // A positive id updates the stored survey and refreshes modified_at.
                        // Otherwise the survey is inserted with created_at and modified_at set
                        // from the same clock pattern.
                        if (tSurvey.get_id()>0){
                            tSurvey.setModified_at(DialogUtils.getDateStringFromMS(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"));
                            tSurvey.dbupdate(baseActivity.dbManager.getWritableDatabase());
                        }else {
                            tSurvey.setCreated_at(DialogUtils.getDateStringFromMS(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"));
                            tSurvey.setModified_at(DialogUtils.getDateStringFromMS(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"));
                            tSurvey.dbsafeInsert(baseActivity.dbManager.getWritableDatabase());
                        }

                        // The dialog is dismissed before the listener is called.
                        dismiss();
                        baseDialogListener.onCompleted();
                    }

                } catch (Exception e) {e.printStackTrace();}
                break;
        }
    }


}
