/*
 * Collects a subject and a message and returns them to the caller as the activity result. If the
 * "activity" extra equals "report" in any case, the screen shows Report with the subject fixed to
 * "Other" and locked. Any other value switches to Feedback mode and sets from to 1. Send checks
 * that both fields are non-empty, then returns the trimmed text with RESULT_OK and finishes.
 */
package in.telnodor.faculty_app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ui.MyProgressDialog;

public class ReportStatusActivity extends BaseActivity implements View.OnClickListener {

    Context context;
    EditText mEdittextSubject, mEdittextMessage;
    TextView textHeader;
    ImageView mImgSend;
    MyProgressDialog progressDialog;
    int from = 0; // 0 = report
    // 1 = feedback


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.report_status_activity);
        context = this;

        mEdittextSubject = findViewById(R.id.et_subject);
        mEdittextMessage = findViewById(R.id.et_message);

        textHeader = findViewById(R.id.txtHeader);
        mImgSend = findViewById(R.id.imgSend);
        progressDialog = new MyProgressDialog(context);

        // The "activity" extra must be present, because a missing extra gives null and the
        // comparison would throw.
        if (getIntent().getStringExtra("activity").equalsIgnoreCase("report")) {
            textHeader.setText("Report");
            mEdittextSubject.setText("Other");
            mEdittextSubject.setEnabled(false);
            mEdittextSubject.setFocusable(false);
            // Focus moves to the message because the subject cannot be edited in report mode.
            mEdittextMessage.requestFocus();
        } else {
            from = 1;
            textHeader.setText("Feedback");
        }

        findViewById(R.id.imgHeaderLeftBack).setOnClickListener(v -> onBackPressed());

        mImgSend.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The network check runs on each resume and only warns; it does not block sending.
        if (!isNetworkAvailable())
            DialogUtils.showNotifyDialog(context, getString(R.string.err_internet_connection), null);

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.imgSend) {
            // Emptiness is tested before trimming, so a field of only spaces passes and is
            // returned as an empty string.
            if (!mEdittextSubject.getText().toString().isEmpty()) {
                if (!mEdittextMessage.getText().toString().isEmpty()) {
                    // The intent carries only the extras that ReportActivity reads as "subject"
                    // and "message" in its result handler. Its target class has no effect on where
                    // the result is delivered.
                    setResult(RESULT_OK, new Intent(ReportStatusActivity.this, ReportActivity.class).putExtra("subject", mEdittextSubject.getText().toString().trim()).putExtra("message", mEdittextMessage.getText().toString().trim()));
                    finish();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.empty_appropriate_message), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.empty_subject_name), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }
}
