/*
 * Collects a video conference's title, description and start and end date and time, checks the
 * time slot, then opens a receiver picker and sends the conference once the picker returns.
 * Control runs from onClickSendNotification through validation to startActivityForResult, then
 * onActivityResult builds the request and calls createVideoConference, and the presenter answers
 * through onMaterialCreated. The combined start and end strings pass between the two steps through
 * baseActivity.funcUtils.StartDateAndTime and EndDateAndTime, so a Send tap must come before the
 * picker result. Entries in imageHashes name files in the app's external "FacultyApp/uploads"
 * folder that are attached to the request.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.google.android.material.textfield.TextInputLayout;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.FilesAdapter;
import in.telnodor.faculty_app.contracts.MaterialContract;
import in.telnodor.faculty_app.presenter.MaterialPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ErrorReport;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class CreateVideoActivity extends BaseActivity implements FilesAdapter.ImageCommunicator, MaterialContract.View {

    private static final String TAG = "Create_Video_";

    /**
     * Request code for the receiver picker. onActivityResult acts only when the returned request
     * code equals this value and the result is RESULT_OK.
     */
    int INTENT_RECEIVER = 123;

    private BaseActivity baseActivity;
    FilesAdapter filesAdapter;
    MaterialContract.Presenter materialsPresenter;
    /**
     * Parallel lists in which index i of imageHashes and index i of imageNames describe the same
     * attachment. This is why onFileDelete removes the same index from both. Each hash is used as
     * a file name inside the uploads folder when the request is built.
     */
    ArrayList<String> imageHashes = new ArrayList<>(), imageNames = new ArrayList<>();
    private EditText etStartTime, etStartDate;
    private TextInputLayout tilStartTime, tilStartDate;
    private TextInputLayout tilEndTime, tilEndDate;
    private EditText etEndDate, etEndTime;
    /**
     * Each holds "<date> <24-hour time>" built in onClickSendNotification and then copied into
     * funcUtils.
     */
    private String startDateAndTime = "", EndDateAndTime = "";

    @BindView(R.id.etDescription)
    EditText etDescription;
    @BindView(R.id.sgPriority)
    SegmentedGroup sgPriority;
    @BindView(R.id.sgAnonymous)
    SegmentedGroup sgAnonymous;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.tilDescription)
    TextInputLayout tilDescription;
    @BindView(R.id.tilTitle)
    TextInputLayout tilTitle;

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_video_activity);
        ButterKnife.bind(this);
        baseActivity = this;
        materialsPresenter = new MaterialPresenter();
        // The presenter receives both the context and this view so it can report back through
        // onMaterialCreated.
        materialsPresenter.init(this, this);
        // Runs after ButterKnife.bind. The date and time fields are not annotated, so initUI looks
        // them up itself with findViewById.
        initUI();
    }

    private void initUI() {
        tilStartDate = findViewById(R.id.tilStartDate);
        tilEndDate = findViewById(R.id.tilEndDate);
        tilStartTime = findViewById(R.id.tilStartTime);
        tilEndTime = findViewById(R.id.tilEndTime);
        etStartDate = findViewById(R.id.etStartDate);
        etEndDate = findViewById(R.id.etEndDate);
        etEndTime = findViewById(R.id.etEndTime);
        etStartTime = findViewById(R.id.etStartTime);

        // funcUtils gives each start and end field a date picker or a time picker. The text these
        // fields end up holding is what onClickSendNotification reads back.
        baseActivity.funcUtils.setupDateView(baseActivity, etStartDate, 0);
        baseActivity.funcUtils.setupTimePickerView1(baseActivity, etStartTime, 0);

        baseActivity.funcUtils.setupDateView(baseActivity, etEndDate, 0);
        baseActivity.funcUtils.setupTimePickerView1(baseActivity, etEndTime, 0);

    }

    @OnClick(R.id.iv_header_back)
    public void onClickSoftBack() {
        onBackPressed();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled picker, leaves the form unchanged and sends
        // nothing.
        if (requestCode == INTENT_RECEIVER && resultCode == RESULT_OK) {

            try {


                ErrorReport errorReport = new ErrorReport(context);
                // Title and description are read again with a null layout argument. Both already
                // passed the same check before the picker was opened.
                String title = errorReport.checkText(etTitle, null, true, getString(R.string.invalid_input));
                String description = errorReport.checkText(etDescription, null, true, getString(R.string.invalid_input));

                Log.d(TAG, "Receiver Content : " + data.getStringExtra("content"));
                // The picker returns its selection as a JSON string in the "content" extra. A
                // missing or malformed value throws here and ends in the catch, which shows the
                // response_failed dialog.
                JSONObject jsonObject = new JSONObject(data.getStringExtra("content"));

                HashMap<String, String> params = new HashMap<>();
                params.put("title", title);
                params.put("description", description);
                // The times come from the funcUtils fields set when Send was tapped, not from the
                // EditTexts as they are now.
                params.put("start_time", baseActivity.funcUtils.StartDateAndTime);
                params.put("end_time", baseActivity.funcUtils.EndDateAndTime);
                String student_name="";

                // "students" is sent as the array's JSON text only when the key exists and the
                // array is non-empty, and student_name gets the same text. If the result is
                // {"students":[]} or has no "students" key, the parameter is an empty string and
                // student_name stays "".
                if (jsonObject.has("students") && jsonObject.getJSONArray("students").length() > 0) {
                    params.put("students", jsonObject.has("students") ? jsonObject.getJSONArray("students").toString() : "");
                    student_name = jsonObject.getJSONArray("students").toString();

                } else {
                    params.put("students", "");
                }


                ArrayList<File> files1 = new ArrayList<>();
                // Each hash is resolved against getExternalFilesDir("FacultyApp")/uploads. Hashes
                // whose file no longer exists are skipped without notice, so files1 can be shorter
                // than imageHashes.
                for (int i = 0; i < imageHashes.size(); i++) {
                    String file_hash = imageHashes.get(i);
                    File dir = new File(getExternalFilesDir("FacultyApp") + "/uploads");
                    File f = new File(dir, file_hash);

                    if (f.exists()) {
                        files1.add(f);
                    }

                }

                // onMaterialCreated dismisses this dialog as its first step.
                showProgressDialog();
                Log.d(TAG, "Receiver Content : " + "params = " + params.toString());
                materialsPresenter.createVideoConference(params,
                        files1, title, description, baseActivity.funcUtils.StartDateAndTime,
                        baseActivity.funcUtils.EndDateAndTime, student_name);


            } catch (Exception ex) {
                ex.printStackTrace();
                DialogUtils.showNotifyDialog(context, getString(R.string.response_failed), null);
            }
        }
    }


    @Override
    public void onFilePreview(View v, int position) {

    }

    @Override
    public void onFileDelete(View v, int position) {
        // Removing the same index from both lists keeps them aligned. An index outside the lists
        // makes remove throw.
        imageNames.remove(position);
        imageHashes.remove(position);
        filesAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.cv_header_send)
    public void onClickSendNotification() {
        // When CheckInternetConnection returns false, this method does nothing further.
        if (CheckInternetConnection()) {
            try {
                ErrorReport errorReport = new ErrorReport(context);
                // Each field is checked together with its own TextInputLayout. Whether to continue
                // is decided later by errorReport.checkError(), which runs only after the time
                // checks pass.
                String title = errorReport.checkText(etTitle, tilTitle, true, getString(R.string.invalid_input));
                String description = errorReport.checkText(etDescription, tilDescription, true, getString(R.string.invalid_input));
                String startDate = errorReport.checkText(etStartDate, tilStartDate, true, getString(R.string.invalid_input));
                String startTime = errorReport.checkText(etStartTime, tilStartTime, true, getString(R.string.invalid_input));
                String endDate = errorReport.checkText(etEndDate, tilEndDate, true, getString(R.string.invalid_input));
                String endTime = errorReport.checkText(etEndTime, tilEndTime, true, getString(R.string.invalid_input));

                // Each string is the date text, one space, then the 24-hour form of the time from
                // Conver12hrTo24hr. They are put on funcUtils so onActivityResult can read them
                // after the picker returns.
                startDateAndTime = startDate + " " + baseActivity.funcUtils.Conver12hrTo24hr(startTime);
                EndDateAndTime = endDate + " " + baseActivity.funcUtils.Conver12hrTo24hr(endTime);

                baseActivity.funcUtils.StartDateAndTime = startDateAndTime;
                baseActivity.funcUtils.EndDateAndTime = EndDateAndTime;

                // The millisecond values come from the raw field text, separately from the
                // combined strings.
                long timeInMillis = baseActivity.funcUtils.getTimeInMillis(etStartDate.getText().toString().trim(), etStartTime.getText().toString().trim());
                long timeInMillis_end = baseActivity.funcUtils.getTimeInMillis(etEndDate.getText().toString().trim(), etEndTime.getText().toString().trim());

                // The start must not be in the past, and the end must not be earlier than the
                // start. An end equal to the start passes here but fails the 10-minute minimum
                // below.
                if (timeInMillis < System.currentTimeMillis()) {
                    Toast.makeText(context, "Start Date & Time is Invalid", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (timeInMillis_end < timeInMillis) {
                    Toast.makeText(context, "End Date & Time is Invalid", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Accepted durations run from 10 to 180 minutes, both ends included. For a 10:00
                // start, a 10:09 end gives 540000 ms, below 600000, and is rejected. A 13:00 end
                // gives exactly 10800000 ms and is accepted, while a 13:01 end is rejected.
                long durationMillis = timeInMillis_end - timeInMillis;

// Define the minimum and maximum durations in millis
                long tenMinutesInMillis = TimeUnit.MINUTES.toMillis(10);  // 10 minutes in millis
                long threeHoursInMillis = TimeUnit.MINUTES.toMillis(180); // 180 minutes (3 hours) in millis

// Check if the duration is less than 10 minutes
                if (durationMillis < tenMinutesInMillis) {
                    // Both dialog callbacks are empty, and the return that follows leaves the form
                    // open for correction.
                    DialogUtils.showNotifyDialog1(baseActivity, baseActivity.getString(R.string.app_name_override) + " " + baseActivity.getString(R.string.t_alert), "Setup a meeting for atleast 10 minutes", new DialogUtils.FuncUtilsCommunicator() {
                        @Override
                        public void onYesClicked(int date) {

                        }

                        @Override
                        public void onNoClicked(int date) {

                        }
                    }, -1);
                    return;
                }
// Check if the duration is more than 3 hours
                else if (durationMillis > threeHoursInMillis) {
                    DialogUtils.showNotifyDialog1(baseActivity, baseActivity.getString(R.string.app_name_override) + " " + baseActivity.getString(R.string.t_alert), "Maximum time alloted for a meeting is 3hrs", new DialogUtils.FuncUtilsCommunicator() {
                        @Override
                        public void onYesClicked(int date) {

                        }

                        @Override
                        public void onNoClicked(int date) {

                        }
                    }, -1);
                    return;
                }
                if (errorReport.checkError()) {
                    // Role ids of 4 and above use SectionStudentSelectionActivity with activity_no
                    // 3, and lower roles use CreateReceiverActivity. Both pickers report back
                    // through INTENT_RECEIVER.
                    if (dataUtils.getRoleId() >= 4) {
                        Intent intent = new Intent(context, SectionStudentSelectionActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("activity_no", 3);
                        startActivityForResult(intent, INTENT_RECEIVER);
                    } else {
                        Intent intent = new Intent(context, CreateReceiverActivity.class);
                        intent.putExtra("title", title);
                        startActivityForResult(intent, INTENT_RECEIVER);
                    }
                }
            } catch (Exception ex) {
                // Any exception here is printed, and the user is told the input is invalid.
                ex.printStackTrace();
                DialogUtils.showNotifyDialog(context, getString(R.string.invalid_input), null);
            }
        }
    }

    /**
     * Presenter callback for the conference request. resultOk separates a server reply in result
     * from a transport failure described by errorMessage.
     */
    @Override
    public void onMaterialCreated(boolean resultOk, String errorMessage, String result) {
        try {
            dismissProgressDialog();
            if (resultOk) {
                JSONObject jsonObject = new JSONObject(result);
                // The request counts as a success only when "status" equals "200", ignoring case.
                // The server message, or ack_material when there is none, is stored under
                // "toast_content", then RESULT_OK is set and the screen closes.
                if (jsonObject.getString("status").equalsIgnoreCase("200")) {
                    String toast_content = jsonObject.has("message") ? jsonObject.getString("message") : getString(R.string.ack_material);

                    if (jsonObject.getString("status").equalsIgnoreCase("200")) {
                        dataUtils.setAmplitude(false, "Document_Created");
                    }

                    dataUtils.getSharedPreferences().edit().putString("toast_content", toast_content).apply();
                    setResult(RESULT_OK);
                    finish();

                } else {

                    String message = jsonObject.has("message") ? jsonObject.getString("message") : "";
                    // A missing or empty server message falls back to response_failed.
                    message = dataUtils.isEmpty(message) ? getString(R.string.response_failed) : message;
                    DialogUtils.showNotifyDialog(context, message, null);

                }
            } else {
                // A null or empty errorMessage is replaced with response_failed.
                errorMessage = (errorMessage == null || dataUtils.isEmpty(errorMessage)) ? getString(R.string.response_failed) : errorMessage;
                DialogUtils.showNotifyDialog(context, errorMessage, null);
            }

        } catch (Exception ex) {
            // A result that is not JSON, or that lacks "status", ends here and shows the
            // parse_failed dialog.
            ex.printStackTrace();
            String message = getString(R.string.parse_failed);
            DialogUtils.showNotifyDialog(context, message, null);
        }

    }

    @Override
    public void onRootTokenExpired() {

    }
}
