/*
 * Edits one stored survey question by reading its text and answer options from the local database
 * into a question field, two fixed option fields and up to three extra option rows, then writing
 * them back on OK. A shared focus listener keeps the focused option field in focusedView. The
 * shared text watcher reads that field's numeric tag and compares it with the row count, adding an
 * empty row when the user types into the last option field. Saving deletes all stored options of
 * the question and rebuilds them from the fields.
 */
package in.telnodor.faculty_app.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.model.db.TSurveyQuestion;
import in.telnodor.faculty_app.model.db.TSurveyQuestionOption;
import in.telnodor.faculty_app.utils.ErrorReport;

import java.util.ArrayList;

public class SurveyQuestionEditActivity extends BaseActivity {

    @BindView(R.id.ivSave)
    View ivSave;

    @BindView(R.id.etQuestion)
    EditText etQuestion;

    @BindView(R.id.et1)
    EditText et1;

    @BindView(R.id.et2)
    EditText et2;

    @BindView(R.id.layOptions)
    LinearLayout layOptions;

    /**
     * Read from the launching intent, and 0 when an extra is missing.
     */
    int id_survey, id_surveyQuestion;

    TSurveyQuestion surveyQuestion;

    /**
     * Option field that currently has focus, or null; written by focusListener and read by
     * textWatcher.
     */
    EditText focusedView;

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int before, int count) {
            // Tags are -1 for et1, 0 for et2 and 1..n for extra rows, so the test matches et2
            // while no rows exist and the last row otherwise; e.g. with two rows, typing into the
            // row tagged 2 adds a third. If no field has focus, focusedView is null and the
            // resulting exception is caught below.
            try {
                // Typing into the last option field adds another empty option
                if (Integer.valueOf(focusedView.getTag().toString()) == layOptions.getChildCount() && !dataUtils.isEmpty(s.toString())) {
                    addNewOption("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if (b) {
                focusedView = (EditText) view;
            } else {
                focusedView = null;
            }
        }
    };

    @OnClick(R.id.ivBack)
    public void onClickSoftBack() {
        onBackPressed();
    }


    @OnClick(R.id.tvCancel)
    public void onClickCancel() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_survey_question);
        ButterKnife.bind(this);
        id_survey = getIntent().getIntExtra("id_survey", 0);
        id_surveyQuestion = getIntent().getIntExtra("id_surveyQuestion", 0);
        // Must run before initView, because the fields are filled while no text watcher is
        // attached and loading text therefore cannot trigger addNewOption.
        loadValues();
        initView();
    }

    private void loadValues() {
        try {
            surveyQuestion = new TSurveyQuestion();
            surveyQuestion.retrieveSingle(dbManager.getReadableDatabase(), id_surveyQuestion);
            etQuestion.setText(surveyQuestion.getName());

            TSurveyQuestionOption[] tSurveyQuestionOptions = new TSurveyQuestionOption().retrieveAllBySurveyQuestion(dbManager.getReadableDatabase(), surveyQuestion.get_id());
            // With no stored options, both fixed fields stay empty.
            if (tSurveyQuestionOptions.length > 0) {
                if (tSurveyQuestionOptions.length == 1) {
                    et1.setText(tSurveyQuestionOptions[0].getName());
                } else if (tSurveyQuestionOptions.length == 2) {
                    et1.setText(tSurveyQuestionOptions[0].getName());
                    et2.setText(tSurveyQuestionOptions[1].getName());
                } else {
                    et1.setText(tSurveyQuestionOptions[0].getName());
                    et2.setText(tSurveyQuestionOptions[1].getName());
                    // addNewOption stops at three rows, so at most five options are shown; with
                    // seven stored, options six and seven are not displayed.
                    for (int i = 2; i < tSurveyQuestionOptions.length; i++) {
                        addNewOption(tSurveyQuestionOptions[i].getName());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initView() {
        try {
            ivSave.setVisibility(View.INVISIBLE);
            // Tag -1 never equals the child count, so typing into et1 never adds a row, while tag
            // 0 matches when layOptions is empty, so typing into et2 adds the first extra row.
            et1.setTag(-1);
            et2.setTag(0);
            et1.setOnFocusChangeListener(focusListener);
            et1.addTextChangedListener(textWatcher);
            et2.setOnFocusChangeListener(focusListener);
            et2.addTextChangedListener(textWatcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tvOK)
    public void onClickSaveQuestion() {
        try {
            // The three required fields are checked before anything is written; unless
            // checkError() returns true, nothing is deleted or saved.
            ErrorReport errorReport = new ErrorReport(context);
            String question = errorReport.checkText(etQuestion, null, true, "Invalid Question");
            String option1 = errorReport.checkText(et1, null, true, "Invalid Option");
            String option2 = errorReport.checkText(et2, null, true, "Invalid Option");

            if (errorReport.checkError()) {
                // Every stored option is deleted first and then rebuilt from the fields, so the
                // stored set matches the non-empty fields on screen, in field order.
                TSurveyQuestionOption[] tSurveyQuestionOptions = new TSurveyQuestionOption().retrieveAllBySurveyQuestion(dbManager.getReadableDatabase(), surveyQuestion.get_id());
                for (TSurveyQuestionOption option : tSurveyQuestionOptions) {
                    option.dbdelete(dbManager.getWritableDatabase());
                }

                surveyQuestion.setName(question);
                // Writes the record loaded in loadValues with its new text; its get_id() is what
                // the options below are linked to.
                surveyQuestion.dbsafeInsert(dbManager.getWritableDatabase());

                ArrayList<TSurveyQuestionOption> arrayList = new ArrayList<>();

                TSurveyQuestionOption tSurveyQuestionOption = new TSurveyQuestionOption();
                tSurveyQuestionOption.setName(option1);
                tSurveyQuestionOption.setId_survey_question(surveyQuestion.get_id());
                tSurveyQuestionOption.dbsafeInsert(dbManager.getWritableDatabase());
                arrayList.add(tSurveyQuestionOption);

                TSurveyQuestionOption tSurveyQuestionOption1 = new TSurveyQuestionOption();
                tSurveyQuestionOption1.setName(option2);
                tSurveyQuestionOption1.setId_survey_question(surveyQuestion.get_id());
                tSurveyQuestionOption1.dbsafeInsert(dbManager.getWritableDatabase());
                arrayList.add(tSurveyQuestionOption1);

                for (int i = 0; i < layOptions.getChildCount(); i++) {
                    EditText editText = layOptions.getChildAt(i).findViewById(R.id.etN);
                    // Extra rows are checked with false and no message instead of true and an
                    // error text, and empty values are skipped, so the trailing empty row is never
                    // stored.
                    String val = new ErrorReport(SurveyQuestionEditActivity.this).checkText(editText, null, false, null);
                    if (!dataUtils.isEmpty(val)) {
                        TSurveyQuestionOption tSurveyQuestionOption2 = new TSurveyQuestionOption();
                        tSurveyQuestionOption2.setName(val);
                        tSurveyQuestionOption2.setId_survey_question(surveyQuestion.get_id());
                        tSurveyQuestionOption2.dbsafeInsert(dbManager.getWritableDatabase());
                        arrayList.add(tSurveyQuestionOption2);
                    }
                }

                // Finishes without setting a result.
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Caps the extra rows at three, so later calls do nothing. The preset text is set before the
     * row is added and before refreshETsAndTags attaches the watcher, so it does not trigger
     * another row.
     */
    private void addNewOption(String name) {
        try {
            if (layOptions.getChildCount() < 3) {
                View inflate = getLayoutInflater().inflate(R.layout.view_option, null);
                EditText et = inflate.findViewById(R.id.etN);
                if (!dataUtils.isEmpty(name)) {
                    et.setText(name);
                }
                ImageView ivRemove = inflate.findViewById(R.id.ivRemove);
                // The remove button carries its own row as its tag, so the click handler removes
                // exactly that row before the remaining rows are re-tagged.
                ivRemove.setTag(inflate);
                ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        layOptions.removeView((View) v.getTag());
                        refreshETsAndTags();
                    }
                });
                layOptions.addView(inflate);
                refreshETsAndTags();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tags the rows 1..n in their current order, so the last row's tag equals the child count;
     * e.g. removing the middle of three rows re-tags the other two as 1 and 2.
     */
    private void refreshETsAndTags() {
        try {
            for (int i = 0; i < layOptions.getChildCount(); i++) {
                EditText et = layOptions.getChildAt(i).findViewById(R.id.etN);
                et.setOnFocusChangeListener(focusListener);
                et.addTextChangedListener(textWatcher);
                et.setTag(i + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ivSave)
    public void onClickSaveSurvey() {
        // Without a connection nothing happens; when checkForSave passes, the question is saved
        // through onClickSaveQuestion, which finishes without setting a result.
        if (CheckInternetConnection())
            if (checkForSave()) {
                onClickSaveQuestion();
            } else {
                // RESULT_OK is returned here while finishing without saving.
                setResult(RESULT_OK);
                finish();
            }
    }

    /**
     * Repeats the required-field checks of onClickSaveQuestion on the question and both fixed
     * options, and returns what checkError() reports.
     */
    private boolean checkForSave() {
        ErrorReport errorReport = new ErrorReport(context);
        errorReport.checkText(etQuestion, null, true, "Invalid Question");
        errorReport.checkText(et1, null, true, "Invalid Option");
        errorReport.checkText(et2, null, true, "Invalid Option");

        if (errorReport.checkError()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onRootTokenExpired() {

    }

}
