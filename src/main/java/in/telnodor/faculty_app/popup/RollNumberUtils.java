/*
 * Looks up a student by roll number and opens their profile, acting as the view side of
 * RollNumberContract. The constructor creates the presenter and initialises it with this object.
 * showDialog collects and checks the roll number and asks the presenter for the student. The
 * presenter answers through onGetStudentCompleted, which either opens StudentProfileActivity or
 * reports an error. The roll_number and dialog fields carry state from the request to that
 * callback.
 */
package in.telnodor.faculty_app.popup;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.StudentProfileActivity;
import in.telnodor.faculty_app.contracts.RollNumberContract;
import in.telnodor.faculty_app.presenter.RollNumberPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ErrorReport;

import java.util.HashMap;

import org.json.JSONObject;

public class RollNumberUtils implements RollNumberContract.View {
    BaseActivity baseActivity;
    Dialog dialog;
    /**
     * Holds the roll number from the latest Save so the callback can pass it to the profile
     * screen; a later Save overwrites it.
     */
    String roll_number;
    RollNumberContract.Presenter presenter;

    public RollNumberUtils(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        presenter = new RollNumberPresenter();
        presenter.init(this, baseActivity);
    }

    public void showDialog() {
        try {
            // No setCancelable(false) call is made, so back press and outside taps can close this
            // dialog.
            dialog = new Dialog(baseActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_roll_number);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ErrorReport errorReport = new ErrorReport(baseActivity);
                        roll_number = errorReport.checkText(dialog.findViewById(R.id.etRollNumber), null, true, "Invalid Input!");
                        if (errorReport.checkError()) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("roll_number", roll_number);
                            // The progress dialog shown here is dismissed at the start of
                            // onGetStudentCompleted.
                            baseActivity.showProgressDialog();
                            presenter.getStudent(map);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetStudentCompleted(boolean success, String errorMessage, String response) {
        try {
            // The progress dialog is dismissed first so it closes on every outcome, including the
            // exception path.
            baseActivity.dismissProgressDialog();
            if (success) {
                JSONObject jObject = new JSONObject(response);
                // A transport success still needs the JSON success flag to be true; a missing
                // success key or a malformed body throws and ends in the parse_failed message.
                if (jObject.getBoolean("success")) {
                    Intent intent = new Intent(baseActivity, StudentProfileActivity.class);
                    intent.putExtra("content",jObject.getJSONObject("data").toString());
                    intent.putExtra("roll_number", roll_number);
                    baseActivity.startActivity(intent);
                    // The popup closes only after the profile screen is started, so on any failure
                    // it stays open for another roll number.
                    dialog.dismiss();
                } else {
                    String errorMsg = jObject.has("message") ? jObject.getString("message") : "Failed to retrieve student profile!";
                    DialogUtils.showNotifyDialog(baseActivity, errorMsg, null);
                }
            } else {
                String error_msg = baseActivity.dataUtils.isEmpty(errorMessage) ?
                        "Failed to update password!" : errorMessage;
                DialogUtils.showNotifyDialog(baseActivity, error_msg, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showNotifyDialog(baseActivity, baseActivity.getString(R.string.parse_failed), null);
        }
    }
}
