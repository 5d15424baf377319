/*
 * Collects a question and its answer options for the survey whose local id came in the "id_survey"
 * extra, and writes them to local tables. Validation runs over all required fields before anything
 * is written. The question row is inserted before any option, and each option is linked through
 * surveyQuestion.get_id(). Options are saved in on-screen order: the two fixed fields first, then
 * each filled row inside layOptions.
 */
package in.telnodor.faculty_app.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.db.TSurveyQuestion;
import in.telnodor.faculty_app.model.db.TSurveyQuestionOption;
import in.telnodor.faculty_app.utils.ErrorReport;

/**
 * Adds one question with its options to the local survey draft of the "id_survey" extra; OK
 * saves it and returns RESULT_OK.
 */
public class SurveyQuestionCreateActivity extends BaseActivity {
    EditText etQuestion, et1, et2;
    LinearLayout layOptions;
    int id_survey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_survey_question);
        // A missing extra yields 0.
        id_survey = getIntent().getIntExtra("id_survey", 0);
        etQuestion = findViewById(R.id.etQuestion);
        et1 = findViewById(R.id.et1);
        et2 = findViewById(R.id.et2);
        layOptions = findViewById(R.id.layOptions);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tvCancel).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tvOK).setOnClickListener(v -> onClickSaveQuestion());
        findViewById(R.id.ivSave).setOnClickListener(v -> onClickSaveQuestion());
    }

    /**
     * The question and the first two options are required; filled extra option rows are saved too.
     */
    private void onClickSaveQuestion() {
        // All three checks run before the verdict, so every invalid field is flagged together. If
        // checkError fails, the method returns before any insert, leaving the database untouched.
        ErrorReport errorReport = new ErrorReport(context);
        String question = errorReport.checkText(etQuestion, null, true, "Invalid Question");
        String option1 = errorReport.checkText(et1, null, true, "Invalid Option");
        String option2 = errorReport.checkText(et2, null, true, "Invalid Option");
        if (!errorReport.checkError())
            return;
        TSurveyQuestion surveyQuestion = new TSurveyQuestion();
        surveyQuestion.setid_survey(id_survey);
        surveyQuestion.setName(question);
        surveyQuestion.dbsafeInsert(dbManager.getWritableDatabase());
        saveOption(surveyQuestion, option1);
        saveOption(surveyQuestion, option2);
        // Each child of layOptions is expected to hold an EditText with id etN. A fresh
        // ErrorReport with required set to false means blank rows are skipped rather than failing
        // the save. For example, rows "A", "" and "B" save options A and B.
        for (int i = 0; i < layOptions.getChildCount(); i++) {
            String option = new ErrorReport(context).checkText((EditText) layOptions.getChildAt(i).findViewById(R.id.etN), null, false, null);
            if (!dataUtils.isEmpty(option))
                saveOption(surveyQuestion, option);
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Every call inserts a new option row. Duplicate text is not checked, so the same option typed
     * twice is saved twice.
     */
    private void saveOption(TSurveyQuestion surveyQuestion, String name) {
        TSurveyQuestionOption option = new TSurveyQuestionOption();
        option.setName(name);
        option.setId_survey_question(surveyQuestion.get_id());
        option.dbsafeInsert(dbManager.getWritableDatabase());
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }
}
