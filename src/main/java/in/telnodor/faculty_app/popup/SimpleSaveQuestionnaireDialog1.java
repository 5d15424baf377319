/*
 * Collects a questionnaire title, an expiry date and an expiry time, and then asks for a time
 * limit in minutes in a second, number-picker dialog. Pressing OK reads the three fields through
 * one ErrorReport and converts the time to 24-hour form. It then works out how many milliseconds
 * remain until expiry and opens the picker. The picker's OK checks that the limit fits before
 * expiry. It then closes both dialogs and hands the title, the joined date-time string and the
 * limit in seconds to the QuestionnaireCommunicator. Cancel dismisses and reports onCancelled
 * instead.
 */
package in.telnodor.faculty_app.popup;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Toast;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.ErrorReport;
import in.telnodor.faculty_app.utils.ui.RegularButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class SimpleSaveQuestionnaireDialog1 extends BaseDialog implements View.OnClickListener {

    private static final String TAG = SimpleSaveQuestionnaireDialog1.class.getSimpleName();

    /**
     * Receives exactly one of onCreated or onCancelled from this dialog; both constructors set it
     * before any click can happen.
     */
    private QuestionnaireCommunicator baseDialogListener;
    private EditText etTitle, etDoe, etT1Time, etT1TimeLimit;
    private TextInputLayout tilTitle, tilDoe, tilTime, tilTimeLimit;
    /**
     * Prefill text for the title field; it stays null with the two-argument constructor, and
     * initUI then leaves the field as the layout defines it.
     */
    String title;
    BaseActivity baseActivity;

    public SimpleSaveQuestionnaireDialog1(BaseActivity activity, QuestionnaireCommunicator listener) {
        super(activity, R.style.ThemeDialogCustom);
        this.baseDialogListener = listener;
        this.baseActivity = activity;
        setContentView(R.layout.popup_create_questionnaire1);
        initUI();

    }

    public SimpleSaveQuestionnaireDialog1(BaseActivity activity, QuestionnaireCommunicator listener, String qTitle) {
        super(activity, R.style.ThemeDialogCustom);
        this.baseDialogListener = listener;
        this.baseActivity = activity;
        setContentView(R.layout.popup_create_questionnaire1);
        // Must be assigned before initUI runs, because initUI reads it to prefill the title field.
        this.title = qTitle;
        Log.d(TAG, "SimpleSaveQuestionnaireDialog1: " + qTitle);
        initUI();

    }

    @SuppressLint("SetTextI18n")
    private void initUI() {

        etDoe = findViewById(R.id.etDoe);
        etTitle = findViewById(R.id.etTitle);

        tilDoe = findViewById(R.id.tilDoe);
        tilTitle = findViewById(R.id.tilTitle);

        tilTime= findViewById(R.id.tilTime);
        etT1Time = findViewById(R.id.etT1Time);

        tilTimeLimit = findViewById(R.id.tilTimeLimit);
        etT1TimeLimit = findViewById(R.id.etTimeLimit);

        if (!DataUtils.isEmptySta(title)) {
            etTitle.setText(title);
        }

        // The date and time fields are wired to pickers here; the time text they produce is later
        // passed through Conver12hrTo24hr before parsing.
        baseActivity.funcUtils.setupDateView(baseActivity, etDoe, 0);

        baseActivity.funcUtils.setupTimePickerView1(baseActivity, etT1Time, 0);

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
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tvCancel:
                // The dialog is dismissed before the listener hears of the cancel.
                dismiss();
                baseDialogListener.onCancelled();
                break;

            case R.id.tvOK:

                try {
                    // This ErrorReport is also captured by the picker's OK listener, where
                    // checkError finally decides whether the questionnaire is created.
                    ErrorReport errorReport = new ErrorReport(baseActivity);

                    String title = errorReport.checkText(etTitle, tilTitle, true, "Invalid Title!");

                    String doe = errorReport.checkText(etDoe, tilDoe, true, "Invalid Date of Expiry!");

                    String time = errorReport.checkText(etT1Time, tilTime, true, "Invalid Time of Expiry!");
                    // The parse pattern below uses HH, so the picked time has to be in 24-hour
                    // form before it is joined to the date.
                    String convertedtime = baseActivity.funcUtils.Conver12hrTo24hr(time);

                    @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    long millisToExpiry = 0;
                    try {
                        // Parsing needs doe and convertedtime together to fit yyyy-MM-dd HH:mm:ss.
                        // If parsing fails, millisToExpiry stays 0, so every picker value (at least
                        // 60 seconds) fails the limit check below.
                        long expiryEpoch = dateFormat.parse(doe + " " + convertedtime).getTime();
                        millisToExpiry = expiryEpoch - Calendar.getInstance().getTimeInMillis();
                        // The clock is read again here; an expiry already in the past shows a
                        // toast and returns before the picker ever opens.
                        if(expiryEpoch < Calendar.getInstance().getTimeInMillis()){
                            Toast.makeText(baseActivity, "Invalid Date / Time", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // This final copy is what the listener captures, because millisToExpiry is
                    // reassigned above.
                    final long finalMillisToExpiry = millisToExpiry;
                    AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
                    View view1 = baseActivity.getLayoutInflater().inflate(R.layout.number_picker_dialog1, null);
                    builder.setView(view1);

                    NumberPicker numberPicker =  view1.findViewById(R.id.dialog_number_picker);
                    RegularButton tvCancel = view1.findViewById(R.id.tvCancel);
                    RegularButton tvOk = view1.findViewById(R.id.tvOK);

                    // Minutes from 1 to 60 with no wrapping, so scrolling past 60 does not jump
                    // back to 1.
                    numberPicker.setMaxValue(60);
                    numberPicker.setMinValue(1);
                    numberPicker.setWrapSelectorWheel(false);

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                        }
                    });
                    tvOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Picker minutes become seconds, giving 60 to 3600.
                            int timeLimitInSeconds = numberPicker.getValue() * 60;
                            Log.d("XXXXXXX", "onClick: " + String.valueOf(timeLimitInSeconds) + "  " + String.valueOf(TimeUnit.MILLISECONDS.toSeconds(finalMillisToExpiry)));
                            // Both sides are in seconds: with expiry 90 minutes away,
                            // finalMillisToExpiry is 5,400,000, that is 5400 seconds, so even the
                            // maximum of 60 minutes (3600) is accepted, while with 30 minutes left
                            // (1800) any pick above 30 is refused and the picker stays open.
                            if (timeLimitInSeconds > TimeUnit.MILLISECONDS.toSeconds(finalMillisToExpiry)) {
                                Toast.makeText(baseActivity, "Set Test Limit within the Date and Time of Expiry of the Test", Toast.LENGTH_SHORT).show();
                            } else {
                                // If checkError returns false, nothing is dismissed and the picker
                                // stays open.
                                if (errorReport.checkError()) {
                                    alertDialog.dismiss();
                                    dismiss();
                                    // Date and 24-hour time are passed as one space-joined string,
                                    // and the limit as a decimal string of seconds.
                                    baseDialogListener.onCreated(title, doe + " " + convertedtime, String.valueOf(timeLimitInSeconds));
                                }
                            }

                        }
                    });


                } catch (Exception e) {
                    // Any exception while validating or building the picker is only printed; the
                    // main dialog stays open.
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * Callback contract for the dialog's outcome; onCreated receives the title, the "date time"
     * string and the limit in seconds.
     */
    public interface QuestionnaireCommunicator {
        void onCreated(String tille, String doe, String t1timelimit);
        void onCancelled();
    }
}
