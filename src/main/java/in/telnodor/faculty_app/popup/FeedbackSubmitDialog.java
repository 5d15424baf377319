/*
 * Collects a start date and time and an expiry date and time through picker-backed fields, checks
 * them on Proceed, and signals the caller through BaseDialogCommunicator.onCompleted. initUI wires
 * the four fields to picker helpers and both buttons to onClick. On Proceed, each field is
 * required, and the times are converted from 12-hour to 24-hour text. Each time is then joined
 * with its date and parsed, so it can be compared against the current time. The two joined strings
 * are kept in public fields.
 */
package in.telnodor.faculty_app.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.utils.ErrorReport;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FeedbackSubmitDialog extends BaseDialog implements View.OnClickListener{
    BaseActivity baseActivity;
    private final BaseDialog.BaseDialogCommunicator baseDialogListener;
    private TextInputLayout tilStartDate,tilStartTime,tilDoe,tilEndTime;
    private EditText etStartDate,etStartTime,etDoe,etEndTime;

    /**
     * Set during Proceed to the joined "date time" strings just before each is parsed, so they
     * hold the last attempted values even when the checks then reject them.
     */
    public String startDateTime = "";
    public String endDateTime = "";

    public FeedbackSubmitDialog(BaseActivity baseActivity,BaseDialogCommunicator baseDialogListener) {
        super(baseActivity, R.style.ThemeDialogCustom1);
        this.baseDialogListener = baseDialogListener;
        this.baseActivity=baseActivity;
        setContentView(R.layout.feedback_submit_dialog);
        initUI();
    }

    private void initUI() {
        tilStartDate=findViewById(R.id.til_start_date);
        etStartDate=findViewById(R.id.et_start_date);
        tilStartTime=findViewById(R.id.til_start_time);
        etStartTime=findViewById(R.id.et_start_time);
        tilDoe=findViewById(R.id.til_expiry_date);
        etDoe=findViewById(R.id.et_expiry_date);
        tilEndTime=findViewById(R.id.til_expiry_time);
        etEndTime=findViewById(R.id.et_expiry_time);

        // Each text field gets a date or time picker helper. Parsing in onClick needs their text,
        // after 24-hour conversion, to match yyyy-MM-dd HH:mm:ss.
        baseActivity.funcUtils.setupDateView(baseActivity, etStartDate, 0);
        baseActivity.funcUtils.setupTimePickerView1(baseActivity, etStartTime, 0);
        baseActivity.funcUtils.setupDateView(baseActivity, etDoe, 0);
        baseActivity.funcUtils.setupTimePickerView1(baseActivity, etEndTime, 0);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_proceed).setOnClickListener(this);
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
        // Cancel only dismisses the dialog; onCompleted is not called from this branch.
        if(v.getId()==R.id.tv_cancel){
            dismiss();
        }else if (v.getId()==R.id.tv_proceed){
            try {
                ErrorReport errorReport = new ErrorReport((baseActivity));
                String startDate=errorReport.checkText(etStartDate,tilStartDate,true,"Invalid Start Date!");
                String startTime=errorReport.checkText(etStartTime,tilStartTime,true,"Invalid End Time!");
                String expiryDate=errorReport.checkText(etDoe,tilDoe,true,"Invalid Date of Expiry!");
                String expiryTime=errorReport.checkText(etEndTime,tilEndTime,true,"Invalid Time of Expiry!");
                startTime = baseActivity.funcUtils.Conver12hrTo24hr(startTime);
                expiryTime = baseActivity.funcUtils.Conver12hrTo24hr(expiryTime);

                // Locale.US makes the parsing independent of the device locale.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

                try {
                    Date date1 = sdf.parse(startDateTime = startDate + " " + startTime);
                    long startTimeInMs = date1.getTime();
                    // A start less than one minute in the past is still accepted. A start exactly
                    // 60 000 ms before now fails the <= test and is rejected with a toast, which
                    // leaves the dialog open.
                    if(startTimeInMs <= Calendar.getInstance().getTimeInMillis() - (60 * 1000)) {
                        Toast.makeText(baseActivity, "Invalid Date / Time", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Date date2 = sdf.parse(endDateTime = expiryDate + " " + expiryTime);
                    long expiryTimeInMs = date2.getTime();
                    // The expiry must also fall within the same one-minute grace window and must
                    // not be earlier than the start; because the test uses <, an expiry equal to
                    // the start passes.
                    if(
                            expiryTimeInMs < Calendar.getInstance().getTimeInMillis() - (60 * 1000) ||
                                    expiryTimeInMs < startTimeInMs) {
                        Toast.makeText(baseActivity, "Invalid Date / Time", Toast.LENGTH_SHORT).show();
                        return;
                    }


                } catch (ParseException e) {
                    // A parse failure is only printed, and control falls through to the checkError
                    // test below.
                    e.printStackTrace();
                }


                // Success requires checkError to return true for the four required fields; the
                // dialog then closes and onCompleted is called.
                if(errorReport.checkError()){
                    dismiss();
                    baseDialogListener.onCompleted();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
