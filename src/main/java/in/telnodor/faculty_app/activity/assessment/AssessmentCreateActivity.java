/*
 * Creates a new assessment or live survey, or edits the title and description of an existing one;
 * an incoming test_id puts the screen in edit mode. onCreate reads the extras, and initializeView
 * sets the heading, button text and prefilled fields. For the test screen type, initializeView
 * also asks the presenter for subjects. The presenter answers through the contract callbacks.
 * loadSubjects fills the subject spinner, onCreateAssessmentSuccess opens the question list with
 * request code 789, and onEditAssessmentSuccess returns the new name and description to the
 * caller. When the question list finishes with RESULT_OK, this screen also finishes with
 * RESULT_OK.
 */
package in.telnodor.faculty_app.activity.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.AssessmentSpinnerAdapter;
import in.telnodor.faculty_app.contracts.AssessmentCreateContract;
import in.telnodor.faculty_app.presenter.AssessmentCreatePresenter;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StaticKeyValues;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssessmentCreateActivity extends BaseActivity implements
        AssessmentCreateContract.View {

    @BindView(R.id.tv_heading)
    TextView tvHeading;
    @BindView(R.id.et_assessment_title)
    EditText etTitle;
    @BindView(R.id.et_assessment_desc)
    EditText etDesc;
    @BindView(R.id.ll_subject)
    LinearLayout llSubject;
    @BindView(R.id.spinner_subject)
    Spinner spinnerSubject;
    @BindView(R.id.tv_continue)
    TextView tvContinue;

    BaseActivity baseActivity;
    AssessmentCreateContract.Presenter presenter;
    public CommonUtils commonUtils;
    DataUtils dataUtils;

    /**
     * These default to "" so the isEmpty checks work when extras are missing. An empty testId
     * means create mode, and an empty subjectId is what the "Custom" entry sends.
     */
    String testId = "", name = "", description = "", subjectId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assessment_create_activity);
        ButterKnife.bind(this);
        commonUtils = new CommonUtils(context);
        dataUtils = new DataUtils(context);
        baseActivity = this;
        presenter = new AssessmentCreatePresenter();
        // The presenter must be set up before initializeView, which may call
        // presenter.getSubjects.
        presenter.init(this, baseActivity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            testId = bundle.getString("test_id", "");
            name = bundle.getString("name", "");
            description = bundle.getString("desc", "");
        }
        // This runs after the extras are read, because the heading, button text and prefilled
        // fields depend on them.
        this.initializeView();
    }

    /**
     * The contract's initView hook is left empty; setup happens in initializeView instead.
     */
    @Override
    public void initView() {

    }

    private void initializeView() {
        // INVISIBLE keeps the subject row's space while hiding it until loadSubjects fills the
        // spinner. Screen types other than test never request subjects, so for them the row stays
        // hidden.
        llSubject.setVisibility(View.INVISIBLE);
        String heading = "Update";
        String btnName = "Update";
        // For example, no test_id gives "Create" and "Continue". With a test_id both stay
        // "Update", and on the test screen type the heading becomes "Update Assessment".
        if (testId.isEmpty()) {
            heading = "Create";
            btnName = "Continue";
        }
        if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST) {
            heading = heading + " Assessment";
        } else if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_SURVEY) {
            heading = heading + " Live Survey";
        }
        tvHeading.setText(heading);
        tvContinue.setText(btnName);
        if (!name.isEmpty()) {
            etTitle.setText(name);
            // Puts the cursor after the prefilled text.
            etTitle.setSelection(name.length());
        }
        if (!description.isEmpty()) {
            etDesc.setText(description);
            etDesc.setSelection(description.length());
        }
        if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_TEST) {
            // Without a network only a toast is shown and the subject row stays hidden, so a new
            // assessment is created with an empty subjectId.
            if (isNetworkAvailable()) {
                showProgressDialog();
                presenter.getSubjects();
            } else {
                DialogUtils.showToast(context, context.getString(R.string.err_internet_connection));
            }
        }
    }

    @OnClick(R.id.iv_header_back)
    public void onclickBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.tv_continue)
    public void onClickCreateAssessment(View view) {
        CommonUtils.hideSoftKeyboard(context, view);
        String title = etTitle.getText().toString().trim();
        String desc = etDesc.getText().toString().trim();
        // Both values are trimmed first, so whitespace-only input counts as empty. Checking stops
        // at the first empty field, so only one toast appears.
        if (title.isEmpty()) {
            commonUtils.Toast_Short("Title should not be empty!");
        } else if (desc.isEmpty()) {
            commonUtils.Toast_Short("Description should not be empty!");
        } else {
            showProgressDialog();
            // Create sends the chosen subject, while edit sends only the id, title and
            // description. The subject of an existing assessment is therefore not changed from
            // this screen.
            if (testId.isEmpty()) {
                presenter.createAssessment(title, desc, subjectId);
            } else {
                presenter.editAssessment(testId, title, desc);
            }
        }
    }

    @Override
    public void showResultsError(String message) {
        dismissProgressDialog();
        DialogUtils.showNotifyDialog(context, message, null);
    }

    @Override
    public void showSessionExpired(String message) {

    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void showResultsFailure(String message) {

    }

    @Override
    public void loadSubjects(boolean isSuccess, String jsonString, String message) {
        dismissProgressDialog();
        // The id and name lists stay index-aligned, so a spinner position maps to the id at the
        // same index. Index 0 is always "Custom" with id "", which the spinner shows first.
        ArrayList<String> subjectIds_spinner = new ArrayList<>();
        ArrayList<String> subjectNames_spinner = new ArrayList<>();
        subjectIds_spinner.add("");
        subjectNames_spinner.add("Custom");
        // If the request fails, the status is not 200, data is empty or the JSON is bad, the
        // spinner still appears with only "Custom".
        if (isSuccess) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                if (jsonObject.optInt("status") == 200 &&
                        jsonArray != null &&
                        jsonArray.length() > 0) {
                    // Role ids up to 3 get subjects split into two groups under header rows. Other
                    // roles get a flat list in server order.
                    if (dataUtils.getRoleId() <= 3) {
                        ArrayList<String> subjectIds = new ArrayList<>();
                        ArrayList<String> subjectNames = new ArrayList<>();
                        ArrayList<String> subjectIds2 = new ArrayList<>();
                        ArrayList<String> subjectNames2 = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject item = jsonArray.optJSONObject(i);
                            JSONArray sections = item.optJSONArray("sections");
                            boolean isTeaching = false;
                            // A subject counts as teaching if any of its sections has
                            // teaching_class 1; the loop stops at the first match.
                            if (sections != null) {
                                for (int j = 0; j < sections.length(); j++) {
                                    // The try around each section means a bad entry, such as a
                                    // non-object that optJSONObject returns as null, only skips
                                    // that section and not the whole subject.
                                    try {
                                        JSONObject section = sections.optJSONObject(j);
                                        if (section.optInt("teaching_class") == 1) {
                                            isTeaching = true;
                                            break;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            if (isTeaching) {
                                subjectIds.add(item.optString("id"));
                                subjectNames.add(item.optString("name"));
                            } else {
                                subjectIds2.add(item.optString("id"));
                                subjectNames2.add(item.optString("name"));
                            }
                        }
                        // Header rows get id "" so the two lists stay aligned. For example, two
                        // teaching subjects and one non-teaching subject give Custom, Teaching
                        // subjects, T1, T2, Non teaching subjects, N1 at positions 0 to 5.
                        if (subjectNames.size() > 0) {
                            subjectIds_spinner.add("");
                            subjectNames_spinner.add("Teaching subjects");
                            subjectIds_spinner.addAll(subjectIds);
                            subjectNames_spinner.addAll(subjectNames);
                        }
                        if (subjectNames2.size() > 0) {
                            subjectIds_spinner.add("");
                            subjectNames_spinner.add("Non teaching subjects");
                            subjectIds_spinner.addAll(subjectIds2);
                            subjectNames_spinner.addAll(subjectNames2);
                        }
                    } else {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject item = jsonArray.optJSONObject(i);
                            subjectIds_spinner.add(item.optString("id"));
                            subjectNames_spinner.add(item.optString("name"));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AssessmentSpinnerAdapter adapterSpinner = new AssessmentSpinnerAdapter(
                context, R.id.tv_name, subjectNames_spinner) {
            @Override
            public boolean isEnabled(int position) {
                boolean isEnable = !subjectNames_spinner.get(position).toUpperCase(Locale.ROOT).equalsIgnoreCase("teaching subjects") &&
                        !subjectNames_spinner.get(position).toUpperCase(Locale.ROOT).equalsIgnoreCase("non teaching subjects");
                return isEnable;
            }
        };
        adapterSpinner.setDropDownViewResource(R.layout.view_spinner_item);
        spinnerSubject.setAdapter(adapterSpinner);
        llSubject.setVisibility(View.VISIBLE);
        spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps subjectId in step with the selection; it is read only when the create
                // button is pressed.
                subjectId = subjectIds_spinner.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onCreateAssessmentSuccess(String message, String testId, String name, String description, String subjectId) {
        dismissProgressDialog();
        // Storing the new id switches this screen to edit mode. If the user comes back from the
        // question list and presses the button again, it calls editAssessment rather than creating
        // a second assessment.
        this.testId = testId;
        commonUtils.Toast_Short(message);
        Intent intent = new Intent(baseActivity, AssessmentQuesListActivity.class);
        intent.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, SCREEN_TYPE);
        intent.putExtra("test_id", testId);
        intent.putExtra("name", name);
        intent.putExtra("desc", description);
        intent.putExtra("subject_id", subjectId);
        // Request code 789 is checked in onActivityResult.
        startActivityForResult(intent, 789);
    }

    @Override
    public void onEditAssessmentSuccess(String message, String testId, String name, String description) {
        dismissProgressDialog();
        commonUtils.Toast_Short(message);
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("desc", description);
        // The caller gets the edited values under "name" and "desc", the same keys this screen
        // reads at start.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the question list closes this screen. Any other result, such as
        // pressing back, returns to the form with testId already set.
        if (requestCode == 789) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }

    }
}
