/*
 * Lets the user edit one stored questionnaire question and its answer options. onCreate reads the
 * question id from the intent, and loadValues fills the question field, the two fixed option
 * fields et1 and et2, and up to three extra option rows in layOptions. initView then wires a focus
 * listener that records the field being typed in, and a text watcher that compares that field's
 * tag with the row count to append an empty row when the last field gets text. Saving deletes the
 * question's stored options, saves the question and inserts one option per non-empty field. It
 * then shows SaveAnswerDialog, whose completion clears the fields and finishes the screen.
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
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.model.db.TQuestionnaireQuestion;
import in.telnodor.faculty_app.model.db.TQuestionnaireQuestionOption;
import in.telnodor.faculty_app.popup.SaveAnswerDialog;
import in.telnodor.faculty_app.utils.ErrorReport;

import java.util.ArrayList;

public class QuestionnaireQuestionEditActivity extends BaseActivity {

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
     * Field that currently has focus, or null when none does; the text watcher reads its tag to
     * tell which option field is being edited.
     */
    EditText focusedView;

    /**
     * Both ids come from intent extras and default to 0 when the extra is absent.
     */
    int id_questionnaire;
    int id_questionnaireQuestion;

    TQuestionnaireQuestion questionnaireQuestion;

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void initView() {
        // Tags give each option field a position: et1 is -1, et2 is 0, and extra rows are numbered
        // from 1 by refreshETsAndTags.
        try {
            ivSave.setVisibility(View.INVISIBLE);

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

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // If no field has focus, focusedView is null, the call throws, and the catch prints
            // it, so no row is added.
            try {
                // Typing into the last option field adds a new empty option below it
                if (Integer.valueOf(focusedView.getTag().toString()) == layOptions.getChildCount()) {
                    // Example: with no extra rows the count is 0, so text in et2 (tag 0) adds row
                    // 1; with two rows, text in row 2 (tag 2) adds a third. et1's tag of -1 never
                    // matches, and addNewOption refuses a fourth row.
                    if (!dataUtils.isEmpty(charSequence.toString()))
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
            // Losing focus clears the field, so text set from code while nothing is focused never
            // adds rows.
            if (b)
                focusedView = (EditText) view;
            else
                focusedView = null;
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

    @OnClick(R.id.tvOK)
    public void onClickSaveQuestion() {
        // The question and both fixed options are required; nothing is written unless checkError()
        // returns true after all three checks.
        try {
            ErrorReport errorReport = new ErrorReport(context);
            String question = errorReport.checkText(etQuestion, null, true, "Invalid Question");
            String option1 = errorReport.checkText(et1, null, true, "Invalid Option");
            String option2 = errorReport.checkText(et2, null, true, "Invalid Option");
            if (errorReport.checkError()) {
                // All stored options are removed before the new ones are inserted, so saving again
                // replaces the option set instead of adding duplicates.
                TQuestionnaireQuestionOption[] oldOptions = new TQuestionnaireQuestionOption().retrieveAllBySurveyQuestion(dbManager.getReadableDatabase(), questionnaireQuestion.get_id());
                for (TQuestionnaireQuestionOption oldOption: oldOptions)
                    oldOption.dbdelete(dbManager.getWritableDatabase());

                questionnaireQuestion.setName(question);
                questionnaireQuestion.dbsafeInsert(dbManager.getWritableDatabase());

                ArrayList<TQuestionnaireQuestionOption> list = new ArrayList<>();
                // Each option is linked to the question through its id, which comes from the
                // record loaded in loadValues.
                TQuestionnaireQuestionOption option = new TQuestionnaireQuestionOption();
                option.setName(option1);
                option.setId_questionnaire_question(questionnaireQuestion.get_id());
                option.dbsafeInsert(dbManager.getWritableDatabase());
                list.add(option);

                TQuestionnaireQuestionOption option_2 = new TQuestionnaireQuestionOption();
                option_2.setName(option2);
                option_2.setId_questionnaire_question(questionnaireQuestion.get_id());
                option_2.dbsafeInsert(dbManager.getWritableDatabase());
                list.add(option_2);

                // Extra rows are optional; empty ones, such as the blank row the text watcher
                // keeps appending, are skipped rather than saved.
                for (int i = 0; i < layOptions.getChildCount(); i++) {
                    View child = layOptions.getChildAt(i);
                    EditText et = child.findViewById(R.id.etN);
                    ErrorReport errorReport2 = new ErrorReport(QuestionnaireQuestionEditActivity.this);
                    String option_opt = errorReport2.checkText(et, null, false, null);
                    if (!dataUtils.isEmpty(option_opt)) {
                        TQuestionnaireQuestionOption extraOption = new TQuestionnaireQuestionOption();
                        extraOption.setName(option_opt);
                        extraOption.setId_questionnaire_question(questionnaireQuestion.get_id());
                        extraOption.dbsafeInsert(dbManager.getWritableDatabase());
                        list.add(extraOption);
                    }
                }
                // The dialog receives only the options just written, in field order: et1, et2,
                // then extra rows top to bottom.
                showAnswerDialog(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAnswerDialog(ArrayList<TQuestionnaireQuestionOption> options) {
        try {
            new SaveAnswerDialog(QuestionnaireQuestionEditActivity.this, new BaseDialog.BaseDialogCommunicator() {
                @Override
                public void onCompleted() {
                    // The result code is left unset; the list screen reloads on any result for
                    // this request, so it still shows the edit.
                    etQuestion.setText("");
                    et1.setText("");
                    et2.setText("");
                    layOptions.removeAllViews();
                    finish();
                }
            }, options).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addNewOption(String optionText) {
        try {
            // At most three extra rows are allowed, which with et1 and et2 makes five options at
            // most.
            if (layOptions.getChildCount() < 3) {
                View option = getLayoutInflater().inflate(R.layout.view_option, null);
                EditText et = option.findViewById(R.id.etN);
                if (!dataUtils.isEmpty(optionText))
                    et.setText(optionText);
                ImageView ivRemove = option.findViewById(R.id.ivRemove);
                // The remove icon keeps a reference to its own row, so a click removes exactly
                // that row wherever it has moved.
                ivRemove.setTag(option);
                ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        layOptions.removeView((View) view.getTag());
                        refreshETsAndTags();
                    }
                });
                layOptions.addView(option);
                // Rows are renumbered after every add and remove so their tags stay 1 to n, which
                // the text watcher needs for its comparison with the row count.
                refreshETsAndTags();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshETsAndTags() {
        try {
            for (int i = 0; i < layOptions.getChildCount(); i++) {
                View view = layOptions.getChildAt(i);
                EditText et = view.findViewById(R.id.etN);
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
        // If all required fields are filled, the same path as the OK button saves; otherwise the
        // screen closes with RESULT_OK and nothing is written.
        if (checkForSave()) {
            onClickSaveQuestion();
        }
        else {
            setResult(RESULT_OK);
            finish();
        }
    }

    private boolean checkForSave() {
        ErrorReport errorReport = new ErrorReport(context);
        errorReport.checkText(etQuestion, null, true, "Invalid Question");
        errorReport.checkText(et1, null, true, "Invalid Option");
        errorReport.checkText(et2, null, true, "Invalid Option");
        if (errorReport.checkError()) {

            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_questionaire_question);
        ButterKnife.bind(this);

        id_questionnaire = getIntent().getIntExtra("id_questionnaire", 0);
        id_questionnaireQuestion = getIntent().getIntExtra("id_questionnaireQuestion", 0);
        // Values are loaded before initView attaches the listeners to et1 and et2, so filling
        // those fields does not trigger the text watcher.
        loadValues();
        initView();
    }

    private void loadValues() {
        try {
            questionnaireQuestion = new TQuestionnaireQuestion();
            questionnaireQuestion.retrieveSingle(dbManager.getReadableDatabase(), id_questionnaireQuestion);
            etQuestion.setText(questionnaireQuestion.getName());

            TQuestionnaireQuestionOption[] questionnaireQuestionOptions = new TQuestionnaireQuestionOption().retrieveAllBySurveyQuestion(dbManager.getReadableDatabase(), questionnaireQuestion.get_id());
            // Options beyond the first two go into extra rows; for example, six stored options
            // fill et1, et2 and three rows, and the sixth is not shown because addNewOption stops
            // at three rows.
            if (questionnaireQuestionOptions.length > 0) {
                if (questionnaireQuestionOptions.length == 1)
                    et1.setText(questionnaireQuestionOptions[0].getName());
                else if (questionnaireQuestionOptions.length == 2) {
                    et1.setText(questionnaireQuestionOptions[0].getName());
                    et2.setText(questionnaireQuestionOptions[1].getName());
                } else {
                    et1.setText(questionnaireQuestionOptions[0].getName());
                    et2.setText(questionnaireQuestionOptions[1].getName());
                    for (int i = 2; i < questionnaireQuestionOptions.length; i++)
                        addNewOption(questionnaireQuestionOptions[i].getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
